/*
 * Shows the quantity discrepancies of one binning request and lets the user sync, go back or
 * reopen a single part. The values given to newInstance travel in the arguments bundle and are
 * read back in onCreate. init then uses them for three things: the sync and edit/back actions, and
 * the view model query for "Qty Disc" rows. The sync button shows only when the fragment was
 * created as the last one. A tapped row reopens MainActivity on that part and closes the current
 * activity.
 */
package com.torletec.mantracapp.performRequests.sparePart.binnig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.List;

/**
 * Receives row taps from BinningDiscrepancyAdapter through itemClicked, so the adapter needs this
 * fragment as its listener.
 */
public class BinningQtyDiscrepancyFragment extends BaseFragment implements BinningDiscrepancyAdapter.ItemClickListener {

    private PartViewModel partViewModel;
    private RecyclerView discrepancyRecyclerView;
    private BinningDiscrepancyAdapter binningDiscrepancyAdapter;
    /**
     * Bundle keys shared by newInstance and onCreate. A value written under one key and read under
     * another comes back null.
     */
    private static final String SECOND_LEVEL_DATA = "secondLevelData";
    private static final String TRANSACTION_TYPE = "transactionType";
    private static final String MOB_TRNS_TYPE = "mobTransactionType";
    private static final String MOB_BRANCH_CODE_TO = "branchCodeTo";
    private static final String MOB_RE_BIN = "reBin";
    private static final String MOB_HEADER_SUPPLIER = "headerSupplier";
    private static final String IS_LAST_FRAGMENT = "isLastFragment";
    private String secondLevelData;
    private String transactionType;
    private String mobTransactionType;
    /**
     * These empty defaults last only when there is no arguments bundle. Otherwise onCreate
     * replaces them with what newInstance stored, which may be null.
     */
    private String branchCodeTo = "";
    private String reBin = "";
    private String headerSupplier = "";
    private boolean isLastFragment;
    private Button syncButton;

    public BinningQtyDiscrepancyFragment()
    {
        // Required empty public constructor
    }

    /**
     * Keeps every value in the arguments bundle rather than in fields, so the framework can
     * rebuild the fragment with the same request after recreation.
     */
    public static BinningQtyDiscrepancyFragment newInstance(String secondLevelData,
                                                            String transactionType, boolean isLastFragment, String mobTransactionType
                                                            , String branchCodeTo, String reBin, String headerSupplier) {
        BinningQtyDiscrepancyFragment fragment = new BinningQtyDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(SECOND_LEVEL_DATA, secondLevelData);
        args.putString(TRANSACTION_TYPE, transactionType);
        args.putString(MOB_TRNS_TYPE, mobTransactionType);
        args.putString(MOB_BRANCH_CODE_TO, branchCodeTo);
        args.putString(MOB_RE_BIN, reBin);
        args.putBoolean(IS_LAST_FRAGMENT , isLastFragment);
        args.putString(MOB_HEADER_SUPPLIER, headerSupplier);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            secondLevelData = getArguments().getString(SECOND_LEVEL_DATA);
            transactionType = getArguments().getString(TRANSACTION_TYPE);
            mobTransactionType = getArguments().getString(MOB_TRNS_TYPE);
            branchCodeTo = getArguments().getString(MOB_BRANCH_CODE_TO);
            headerSupplier = getArguments().getString(MOB_HEADER_SUPPLIER);
            reBin = getArguments().getString(MOB_RE_BIN);
            // Falls back to false, which keeps the sync button hidden when the flag was never
            // stored.
            isLastFragment = getArguments().getBoolean(IS_LAST_FRAGMENT , false);
        }
    }

    @Override
    public View provideYourFragmentView(@NonNull LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binning_qty_discrepancy, container, false);
        init(view);
        return view;
    }

    private void init(View view)
    {
        // The view model is scoped to this fragment, so it is shared only with later calls made
        // from this same fragment instance.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        syncButton = view.findViewById(R.id.syncButton);
        // The lambda reads the fields when the button is clicked, not when it is set up, so it
        // uses the values onCreate restored.
        syncButton.setOnClickListener(v ->
                BinningSync(secondLevelData , transactionType
                , mobTransactionType, branchCodeTo , reBin
                        , headerSupplier)
        );

        Button editButton = view.findViewById(R.id.editButton);
        editButton.setOnClickListener(v -> returnToMainActivity(secondLevelData, transactionType, mobTransactionType,
                branchCodeTo, reBin, headerSupplier));


        // Enabled from the start and tied to this fragment's lifecycle. While the fragment is
        // alive, back leads to the same place as the edit button instead of the default back
        // behaviour.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                returnToMainActivity(secondLevelData, transactionType, mobTransactionType,
                        branchCodeTo, reBin, headerSupplier);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        discrepancyRecyclerView.setHasFixedSize(true);
        // Asks only for rows of the "Qty Disc" kind. The observer runs again on every new emission
        // while the fragment is active.
        partViewModel.getBinningDiscrepancy(
                secondLevelData , transactionType , "Qty Disc"
                , mobTransactionType, branchCodeTo, reBin, headerSupplier)
        .observe(this, parts -> {
            // With no data or no header, nothing is set, and the list keeps whatever adapter it
            // had before.
            if (parts != null && parts.getItemHeader() != null)
            {
                List<Item> items = parts.getItems();
                // Sorts the model's own list in place with the processed comparator before the
                // adapter sees it.
                items.sort(Item.processedComparator);
                // Builds a new adapter on each emission and replaces the old one. The
                // "ExtraBinningQtyDiscrepancy" tag is passed to it along with the header.
                binningDiscrepancyAdapter = new BinningDiscrepancyAdapter(getContext(),
                        parts.getItemHeader(), this, "ExtraBinningQtyDiscrepancy");
                binningDiscrepancyAdapter.submitList(items);
                discrepancyRecyclerView.setAdapter(binningDiscrepancyAdapter);
            }
        });

        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        showHideUploadBtn(isLastFragment);
    }

    private void showHideUploadBtn(boolean show) {
        syncButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Renames fields on the way out: supplier goes to ExtraSecondLevelType, itemId to
     * ExtraSupplier, transportNumber to ExtraCoreID and binLabel to ExtraEnteredActBinLoc. EDITED
     * is cleared before the new MainActivity starts, and the current activity is finished so only
     * the new one stays.
     */
    @Override
    public void itemClicked(String secondLevelData, String transactionType, String partNo, String supplier
            , String itemId, String mobileTransactionType,String bc ,String reBin,
                            String headerSupplier , String transportNumber , String binLabel)
    {
        Intent profileScreen = new Intent(requireActivity(), MainActivity.class);
        profileScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        profileScreen.putExtra("ExtraParentNumber", secondLevelData);
        profileScreen.putExtra("ExtraChildNumber", transactionType);
        profileScreen.putExtra("ExtraSecondLevelType", supplier);
        profileScreen.putExtra("ExtraMobileTransactionType", mobileTransactionType);
        profileScreen.putExtra("ExtraBranchCodeTo", bc);
        profileScreen.putExtra("ExtraReBin", reBin);
        profileScreen.putExtra("ExtraHeaderSupplier", headerSupplier);
        profileScreen.putExtra("ExtraCoreID", transportNumber);
        profileScreen.putExtra("ExtraFromDiscrepancy", true);
        profileScreen.putExtra("ExtraPartNo", partNo);
        profileScreen.putExtra("ExtraSupplier", itemId);
        profileScreen.putExtra("ExtraEnteredActBinLoc", binLabel);
        Global.EDITED = false;
        startActivity(profileScreen);
        requireActivity().finish();
    }
}
