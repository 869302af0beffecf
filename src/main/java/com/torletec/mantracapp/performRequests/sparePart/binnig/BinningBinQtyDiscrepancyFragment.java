/*
 * Shows the bin-quantity discrepancies of one binning request and lets the user reopen an item,
 * edit the request or sync it. newInstance packs the request keys into the argument Bundle,
 * onCreate copies them into fields, and provideYourFragmentView inflates the layout and runs init.
 * init wires the buttons and back handling and observes the PartViewModel query for "Bin Qty
 * Disc". Each result is sorted and shown through a BinningDiscrepancyAdapter that reports taps to
 * itemClicked, which restarts MainActivity with the item's keys and closes the current activity.
 */
package com.torletec.mantracapp.performRequests.sparePart.binnig;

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

public class BinningBinQtyDiscrepancyFragment extends BaseFragment implements BinningDiscrepancyAdapter.ItemClickListener {

    /**
     * Bundle keys shared by newInstance and onCreate. Changing a key in only one of them makes
     * onCreate read null for that value.
     */
    private static final String SECOND_LEVEL_DATA = "secondLevelData";
    private static final String TRANSACTION_TYPE = "secondLevelType";
    private static final String MOB_TRNS_TYPE = "mobTransactionType";
    private static final String MOB_BRANCH_CODE_TO = "branchCodeTo";
    private static final String MOB_RE_BIN = "reBin";
    private static final String MOB_HEADER_SUPPLIER = "headerSupplier";
    private static final String IS_LAST_FRAGMENT = "isLastFragment";
    private String secondLevelData;
    private String transactionType;
    private String mobTransactionType;
    /**
     * These start as empty strings, but onCreate overwrites them with whatever getString returns,
     * which is null when the Bundle holds null for that key.
     */
    private String branchCodeTo = "";
    private String reBin = "";
    private boolean isLastFragment;
    private String headerSupplier = "";
    private RecyclerView discrepancyRecyclerView;
    private BinningDiscrepancyAdapter binningDiscrepancyAdapter;
    private PartViewModel partViewModel;
    private Button syncButton;

    // Factory method to create a new instance of the fragment
    public static BinningBinQtyDiscrepancyFragment newInstance(String secondLevelData, String SECOND_LEVEL_TYPE, boolean isLastFragment, String mobileTransactionType, String MOB_BRAN_CODE_TO, String mobReBin, String MOB_HEADER_SUPP) {
        // The values go through setArguments rather than a constructor so they survive when the
        // framework recreates the fragment from saved state.
        BinningBinQtyDiscrepancyFragment fragment = new BinningBinQtyDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(SECOND_LEVEL_DATA, secondLevelData);
        args.putString(TRANSACTION_TYPE, SECOND_LEVEL_TYPE);
        args.putString(MOB_TRNS_TYPE, mobileTransactionType);
        args.putString(MOB_BRANCH_CODE_TO, MOB_BRAN_CODE_TO);
        args.putString(MOB_RE_BIN, mobReBin);
        args.putBoolean(IS_LAST_FRAGMENT, isLastFragment);
        args.putString(MOB_HEADER_SUPPLIER, MOB_HEADER_SUPP);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments each field keeps its initializer: secondLevelData, transactionType and
        // mobTransactionType stay null, the other three strings stay empty, and isLastFragment
        // stays false.
        if (getArguments() != null) {
            secondLevelData = getArguments().getString(SECOND_LEVEL_DATA);
            transactionType = getArguments().getString(TRANSACTION_TYPE);
            mobTransactionType = getArguments().getString(MOB_TRNS_TYPE);
            branchCodeTo = getArguments().getString(MOB_BRANCH_CODE_TO);
            reBin = getArguments().getString(MOB_RE_BIN);
            headerSupplier = getArguments().getString(MOB_HEADER_SUPPLIER);
            isLastFragment = getArguments().getBoolean(IS_LAST_FRAGMENT, false);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binning_stock_discrepancy, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        // ViewModelProviders.of(this) scopes the PartViewModel to this fragment, so it survives
        // configuration changes.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        syncButton = view.findViewById(R.id.syncButton);
        // The sync button, the edit button and the back handler all pass the same six values read
        // in onCreate. Sync goes to BinningSync, while edit and back go to returnToMainActivity.
        syncButton.setOnClickListener(v -> BinningSync(secondLevelData, transactionType, mobTransactionType, branchCodeTo, reBin, headerSupplier));
        Button editButton = view.findViewById(R.id.editButton);
        editButton.setOnClickListener(v -> returnToMainActivity(secondLevelData, transactionType, mobTransactionType, branchCodeTo, reBin, headerSupplier));

        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is started and is removed when the fragment is destroyed. Back therefore
        // runs returnToMainActivity instead of the default pop.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                returnToMainActivity(secondLevelData, transactionType, mobTransactionType, branchCodeTo, reBin, headerSupplier);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        discrepancyRecyclerView.setHasFixedSize(true);
        // "Bin Qty Disc" is passed as the discrepancy kind. The location screen makes the same
        // call with "Loc Disc".
        partViewModel.getBinningDiscrepancy(secondLevelData, transactionType, "Bin Qty Disc", mobTransactionType, branchCodeTo, reBin, headerSupplier)
                .observe(this, parts -> {
                    // A result is shown only when it has a header, because the adapter is built
                    // from it. A null result or header leaves the list as it was.
                    if (parts != null && parts.getItemHeader() != null) {
                        List<Item> discrepancyList = parts.getItems();
                        // Sorts the view model's own list in place with Item.processedComparator
                        // before it is submitted, so the stored result itself is reordered.
                        Collections.sort(discrepancyList, Item.processedComparator);
                        // A new adapter is built on every emission, so the list is replaced rather
                        // than diffed against earlier data. The last argument is the tag the
                        // adapter gets for this screen.
                        binningDiscrepancyAdapter = new BinningDiscrepancyAdapter(getContext(), parts.getItemHeader(), this, "ExtraBinningBinQtyDiscrepancy");
                        binningDiscrepancyAdapter.submitList(discrepancyList);
                        discrepancyRecyclerView.setAdapter(binningDiscrepancyAdapter);
                    }
                });

        // hide upload button if not last fragment
        showHideUploadBtn(isLastFragment);
    }

    private void showHideUploadBtn(boolean isLastFragment) {
        // GONE removes the sync button from the layout, so it takes no space on screens that are
        // not the last.
        syncButton.setVisibility(isLastFragment ? View.VISIBLE : View.GONE);
    }

    @Override
    public void itemClicked(String headerId, String ID2, String partNumber, String HEADER_TRANSACTION_TYPE,
                            String headerSupplier, String mobileTransactionType, String
                                    branchCodeTo, String reBin, String HEADER_SUPPLIER, String
            coreId, String enteredActualBinLocation) {
        // Each argument goes to its own extra. For example, headerSupplier goes to "ExtraSupplier"
        // and HEADER_SUPPLIER to "ExtraHeaderSupplier", so swapping them would switch the two
        // supplier values MainActivity reads.
        Intent intent = new Intent(requireActivity(), MainActivity.class);

        // CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
        // stacking a second copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ExtraParentNumber", headerId);
        intent.putExtra("ExtraChildNumber", ID2);
        intent.putExtra("ExtraSecondLevelType", HEADER_TRANSACTION_TYPE);
        intent.putExtra("ExtraMobileTransactionType", mobileTransactionType);
        intent.putExtra("ExtraBranchCodeTo", branchCodeTo);
        intent.putExtra("ExtraReBin", reBin);
        intent.putExtra("ExtraHeaderSupplier", HEADER_SUPPLIER);
        intent.putExtra("ExtraCoreID", coreId);

        intent.putExtra("ExtraFromDiscrepancy", true);

        intent.putExtra("ExtraPartNo", partNumber);

        intent.putExtra("ExtraSupplier", headerSupplier);
        intent.putExtra("ExtraEnteredActBinLoc", enteredActualBinLocation);

        // Clears the shared static edit flag before MainActivity starts, so it begins with no edit
        // recorded.
        Global.EDITED = false;

        startActivity(intent);

        // Finishing the host activity after the launch removes this screen from the back stack, so
        // back from MainActivity does not return here.
        requireActivity().finish();
    }
}
