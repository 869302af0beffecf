/*
 * Shows the location discrepancies of one binning request and lets the user reopen an item, edit
 * the request or sync it. newInstance stores the request keys in the argument Bundle, onCreate
 * reads them back into fields, and provideYourFragmentView inflates the layout and calls init.
 * init wires the buttons and back handling and observes the PartViewModel query for "Loc Disc".
 * Each result is sorted and handed to a BinningDiscrepancyAdapter whose taps come back to
 * itemClicked, which restarts MainActivity with the tapped item's keys and closes the current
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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.Collections;
import java.util.List;

public class BinningLocationDiscrepancyFragment extends BaseFragment implements BinningDiscrepancyAdapter.ItemClickListener {

    /**
     * Bundle keys used by both newInstance and onCreate. The transaction type is stored under
     * "transactionType" here, so a Bundle built for the bin-quantity screen would not be read
     * correctly by this one.
     */
    private static final String SECOND_LEVEL_DATA = "secondLevelData";
    private static final String TRNS_TYPE = "transactionType";
    private static final String MOB_TRNS_TYPE = "mobTransactionType";
    private static final String MOB_BRANCH_CODE_TO = "branchCodeTo";
    private static final String MOB_HEADER_SUPPLIER = "headerSupplier";
    private static final String MOB_RE_BIN = "reBin";
    private static final String IS_LAST_FRAGMENT = "isLastFragment";
    private String secondLevelData;
    private String transactionType;
    private String mobTransactionType;
    /**
     * These start empty, but onCreate replaces them with getString results, which are null when
     * the Bundle holds null for that key.
     */
    private String branchCodeTo = "";
    private String reBin = "";
    private String headerSupplier = "";
    private RecyclerView discrepancyRecyclerView;
    private BinningDiscrepancyAdapter binningDiscrepancyAdapter;
    private boolean isLastFragment;
    private Button syncButton;

    /**
     * The framework recreates fragments through a public no-argument constructor, so all request
     * data must travel in the arguments Bundle.
     */
    public BinningLocationDiscrepancyFragment() {
        // Required empty public constructor
    }

    // Factory method to create a new instance of the fragment
    public static BinningLocationDiscrepancyFragment newInstance(String secondLevelData, String secondLevelType, boolean isLastFragment, String mobileTransactionType, String mobBrnchCodeTo, String mobReBin, String headerSupp) {
        // Arguments set here are restored with the fragment after process death or a configuration
        // change.
        BinningLocationDiscrepancyFragment fragment = new BinningLocationDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(SECOND_LEVEL_DATA, secondLevelData);
        args.putString(TRNS_TYPE, secondLevelType);
        args.putString(MOB_TRNS_TYPE, mobileTransactionType);
        args.putString(MOB_BRANCH_CODE_TO, mobBrnchCodeTo);
        args.putString(MOB_RE_BIN, mobReBin);
        args.putBoolean(IS_LAST_FRAGMENT, isLastFragment);
        args.putString(MOB_HEADER_SUPPLIER, headerSupp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their initializers: three strings stay null, three
        // stay empty, and isLastFragment stays false.
        if (getArguments() != null) {
            secondLevelData = getArguments().getString(SECOND_LEVEL_DATA);
            transactionType = getArguments().getString(TRNS_TYPE);
            mobTransactionType = getArguments().getString(MOB_TRNS_TYPE);
            branchCodeTo = getArguments().getString(MOB_BRANCH_CODE_TO);
            reBin = getArguments().getString(MOB_RE_BIN);
            headerSupplier = getArguments().getString(MOB_HEADER_SUPPLIER);
            isLastFragment = getArguments().getBoolean(IS_LAST_FRAGMENT, false);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binning_loc_discrepancy, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        // Kept local because only the observer registered below uses it. It is scoped to this
        // fragment through ViewModelProviders.of(this).
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        syncButton = view.findViewById(R.id.syncButton);
        // The sync button, the edit button and the back handler all use the six values read in
        // onCreate. Sync calls BinningSync, while edit and back call returnToMainActivity.
        syncButton.setOnClickListener(v -> BinningSync(secondLevelData, transactionType, mobTransactionType, branchCodeTo, reBin, headerSupplier));
        Button editButton = view.findViewById(R.id.editButton);
        editButton.setOnClickListener(v -> returnToMainActivity(secondLevelData, transactionType, mobTransactionType, branchCodeTo, reBin, headerSupplier));

        // Tied to this fragment's lifecycle by addCallback, so it overrides back only while the
        // fragment is started and is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                returnToMainActivity(secondLevelData, transactionType, mobTransactionType, branchCodeTo, reBin, headerSupplier);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lets RecyclerView avoid re-measuring itself when the adapter's contents change.
        discrepancyRecyclerView.setHasFixedSize(true);
        // "Loc Disc" is passed as the discrepancy kind. The bin-quantity screen passes "Bin Qty
        // Disc" to the same call.
        partViewModel.getBinningDiscrepancy(secondLevelData, transactionType, "Loc Disc", mobTransactionType, branchCodeTo, reBin, headerSupplier)
                .observe(this, parts -> {
                    // Only a result with a header is displayed, since the adapter is built from
                    // it. A null result or header leaves the current list unchanged.
                    if (parts != null && parts.getItemHeader() != null) {
                        List<Item> discrepancyList = parts.getItems();
                        // Collections.sort reorders the view model's own list in place with
                        // Item.processedComparator before the adapter receives it.
                        Collections.sort(discrepancyList, Item.processedComparator);
                        // A new adapter is made for each emission, replacing the previous one. The
                        // last argument is the tag the adapter gets for this screen.
                        binningDiscrepancyAdapter = new BinningDiscrepancyAdapter(getContext(), parts.getItemHeader(), this, "ExtraBinningLocDiscrepancy");
                        binningDiscrepancyAdapter.submitList(discrepancyList);
                        discrepancyRecyclerView.setAdapter(binningDiscrepancyAdapter);
                    }
                });

        // hide upload button if not last fragment
        showHideUploadBtn(isLastFragment);
    }

    private void showHideUploadBtn(boolean isLastFragment) {
        // The sync button is shown only on the last fragment. GONE removes it from the layout
        // elsewhere.
        syncButton.setVisibility(isLastFragment ? View.VISIBLE : View.GONE);
    }

    /**
     * onAttach and onDetach only call super and add no behaviour.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void itemClicked(String parentNumber, String ID2, String partNumber, String PASSED_TRANSAC_TYPE, String headerSupplier, String mobileTransactionType, String
            branchCodeTo, String reBin, String HEADER_SUPPLIER, String
            coreId, String enteredActualBinLocation) {
        // Each argument maps to one extra. For example, headerSupplier goes to "ExtraSupplier" and
        // HEADER_SUPPLIER to "ExtraHeaderSupplier", so the two supplier values must not be
        // swapped.
        Intent intent = new Intent(requireActivity(), MainActivity.class);

        // CLEAR_TOP closes activities above an existing MainActivity in the task rather than
        // stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ExtraParentNumber", parentNumber);
        intent.putExtra("ExtraChildNumber", ID2);
        intent.putExtra("ExtraSecondLevelType", PASSED_TRANSAC_TYPE);
        intent.putExtra("ExtraMobileTransactionType", mobileTransactionType);
        intent.putExtra("ExtraBranchCodeTo", branchCodeTo);
        intent.putExtra("ExtraReBin", reBin);
        intent.putExtra("ExtraHeaderSupplier", HEADER_SUPPLIER);
        intent.putExtra("ExtraCoreID", coreId);

        // Always true from this screen, so MainActivity can tell the launch came from a
        // discrepancy list.
        intent.putExtra("ExtraFromDiscrepancy", true);

        intent.putExtra("ExtraPartNo", partNumber);

        intent.putExtra("ExtraSupplier", headerSupplier);
        intent.putExtra("ExtraEnteredActBinLoc", enteredActualBinLocation);

        // Resets the shared static edit flag so MainActivity starts with no edit recorded.
        Global.EDITED = false;

        startActivity(intent);

        // Finishing the host after the launch removes this screen from the back stack, so back
        // from MainActivity does not return here.
        requireActivity().finish();
    }
}
