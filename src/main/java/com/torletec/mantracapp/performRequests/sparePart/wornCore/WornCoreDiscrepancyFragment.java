/*
 * Shows the discrepancy list for one worn-core shipment and case, and sends the user back to the
 * main screen when they edit, go back, sync or pick a row. onCreate copies six strings from the
 * arguments into fields, and init later reads them to fill the header, query PartViewModel and
 * build the list. Edit, back and row clicks each start MainActivity with CLEAR_TOP and NEW_TASK
 * and then finish the current activity. Edit and back may set Global.EDITED to true, and a row
 * click sets it to false.
 */
package com.torletec.mantracapp.performRequests.sparePart.wornCore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.sparePart.receiving.ReceivingDiscrepancyAdapter;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.Collections;
import java.util.List;

public class WornCoreDiscrepancyFragment extends BaseFragment implements ReceivingDiscrepancyAdapter.ItemClickListener {

    /**
     * Copied from the arguments in onCreate; each stays null if the fragment was created without
     * an arguments bundle.
     */
    private String secondLevelData, thirdLevelData, secondLevelType, mobTransactionType, branchCodeTo, headerSupplier;
    /**
     * The other four argument keys are string literals, the same names used as intent extras in
     * editOrBackPressed and itemClicked.
     */
    private static final String SECOND_LEVEL_DATA = "secondLevelData";
    private static final String THIRD_LEVEL_DATA = "thirdLevelData";


    private ReceivingDiscrepancyAdapter receivingDiscrepancyAdapter;
    private RecyclerView discrepancyRecyclerView;
    private PartViewModel partViewModel;

    /**
     * Only this factory sets the arguments that onCreate reads, so creating the fragment directly
     * leaves every field null.
     */
    public static WornCoreDiscrepancyFragment newInstance(String secondLevelData, String thirdLevelData, String secondLevelType, String mobTransactionType, String branchCodeTo, String headerSupplier) {
        WornCoreDiscrepancyFragment wornCoreDiscrepancyFragment = new WornCoreDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(SECOND_LEVEL_DATA, secondLevelData);
        args.putString(THIRD_LEVEL_DATA, thirdLevelData);
        args.putString("ExtraSecondLevelType", secondLevelType);
        args.putString("ExtraMobileTransactionType", mobTransactionType);
        args.putString("ExtraBranchCodeTo", branchCodeTo);
        args.putString("ExtraHeaderSupplier", headerSupplier);
        wornCoreDiscrepancyFragment.setArguments(args);
        return wornCoreDiscrepancyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            secondLevelData = getArguments().getString(SECOND_LEVEL_DATA);
            thirdLevelData = getArguments().getString(THIRD_LEVEL_DATA);
            secondLevelType = getArguments().getString("ExtraSecondLevelType");
            mobTransactionType = getArguments().getString("ExtraMobileTransactionType");
            branchCodeTo = getArguments().getString("ExtraBranchCodeTo");
            headerSupplier = getArguments().getString("ExtraHeaderSupplier");

        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_worn_core_discrepancy, parent, false);
        init(v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void init(View view) {

        TextView shipNoTv = view.findViewById(R.id.shipmentNumberTv);
        shipNoTv.setText(secondLevelData);
        TextView caseNoTv = view.findViewById(R.id.caseNumberTv);
        caseNoTv.setText(thirdLevelData);

        // Scoped to this fragment, so the same PartViewModel instance is returned when the
        // fragment's view is rebuilt.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        Button syncButton = view.findViewById(R.id.syncButton);
        syncButton.setOnClickListener(v -> syncButtonPressed());

        Button editButton = view.findViewById(R.id.editButton);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        editButton.setOnClickListener(v -> editOrBackPressed());
        // Enabled from the start and registered with this fragment as lifecycle owner, so system
        // back follows the same path as the edit button only while the fragment is alive.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                editOrBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // The trailing empty string is passed as is; the observer runs on every emission while the
        // fragment is at least started.
        partViewModel.getReceivingDiscrepancy(secondLevelData, thirdLevelData, headerSupplier, secondLevelType, mobTransactionType, branchCodeTo, "").observe(this, downloadPartItems -> {

            // An emission with no data or no header is ignored, so the list keeps whatever adapter
            // it last had.
            if (downloadPartItems != null && downloadPartItems.getItemHeader() != null) {

                List<Item> items = downloadPartItems.getItems();
                // Collections.sort reorders the list returned by getItems in place before it is
                // handed to the adapter.
                Collections.sort(items, Item.processedComparator);
                // A new adapter is built for each emission, with the header for its rows and this
                // fragment as the click listener.
                receivingDiscrepancyAdapter = new ReceivingDiscrepancyAdapter(getContext(), downloadPartItems.getItemHeader(), this);

                receivingDiscrepancyAdapter.submitList(items);
                // The layout manager and fixed-size flag are set again on each emission, together
                // with the new adapter.
                discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                discrepancyRecyclerView.setHasFixedSize(true);
                discrepancyRecyclerView.setAdapter(receivingDiscrepancyAdapter);
            }
        });

        initializeToolBar(view);
        fillHeaderData(view);
    }

    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView textView = toolbar.findViewById(R.id.pageTitle);
        textView.setText(getResources().getString(R.string.discrepancy));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData(View view) {
        TextView userTv = view.findViewById(R.id.userCodeTv);
        TextView branchTv = view.findViewById(R.id.branchCodeTv);
        userTv.setText(Global.USER_INFO.getUserName());
        branchTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * EDITED is set only when no unprocessed parts remain (count 0 gives true); with 3 unprocessed
     * parts it keeps its previous value.
     */
    private void editOrBackPressed() {
        if (partViewModel.getCountTotalUnProcessedPartsForRequest(secondLevelData, thirdLevelData, secondLevelType, mobTransactionType, branchCodeTo, headerSupplier) <= 0)
            Global.EDITED = true;
        Intent discrepancyIntent = new Intent(getContext(), MainActivity.class);
        discrepancyIntent.putExtra("ExtraParentNumber", secondLevelData);
        discrepancyIntent.putExtra("ExtraChildNumber", thirdLevelData);
        // First level 4 is passed so MainActivity reopens at this request, with the same
        // identifying extras.
        discrepancyIntent.putExtra("ExtraFirstLevel", 4);
        discrepancyIntent.putExtra("ExtraSecondLevelType", secondLevelType);
        discrepancyIntent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        discrepancyIntent.putExtra("ExtraHeaderSupplier", headerSupplier);
        discrepancyIntent.putExtra("ExtraBranchCodeTo", branchCodeTo);
        // CLEAR_TOP with NEW_TASK clears the activities above MainActivity, and finish() then
        // closes the activity hosting this fragment.
        discrepancyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(discrepancyIntent);
        requireActivity().finish();
    }

    private void syncButtonPressed() {

        // The warning dialog opens before the header update, so it is shown in both outcomes: with
        // OK/Cancel buttons on success, or turned into an error on failure.
        openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("356"));
        // Parts are synced only after updatePartHeader returns true and the user confirms.
        if (updatePartHeader(secondLevelData, secondLevelType, thirdLevelData, true, false, mobTransactionType, "", branchCodeTo, "", headerSupplier)) {
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.dialog_ok), sweetAlertDialog -> {
                closeDialog();
                // The dialog is closed before syncParts runs, so the sync does not happen behind
                // the confirmation dialog.
                syncParts(secondLevelData, secondLevelType, thirdLevelData, mobTransactionType, headerSupplier, branchCodeTo, "", "");
            });
            pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
        } else {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("343"));
        }
    }

    /**
     * The extras come from the clicked row, not from this fragment's fields: its transactionType
     * becomes ExtraSecondLevelType and its origin becomes ExtraSupplier.
     */
    @Override
    public void itemClicked(String shipmentOrderNo, String caseNo, String partNo, String transactionType, String origin, String mobTransactionType, String coreId, String branchCodeTo, String headerSupplier, String partTypeCode) {

        Intent extraLevelIntent = new Intent(requireActivity(), MainActivity.class);
        extraLevelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        extraLevelIntent.putExtra("ExtraParentNumber", shipmentOrderNo);
        extraLevelIntent.putExtra("ExtraChildNumber", caseNo);
        extraLevelIntent.putExtra("ExtraSecondLevelType", transactionType);
        extraLevelIntent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        extraLevelIntent.putExtra("ExtraBranchCodeTo", branchCodeTo);
        extraLevelIntent.putExtra("ExtraHeaderSupplier", headerSupplier);
        // Marks this launch of MainActivity as coming from the discrepancy list, along with the
        // part number and core ID.
        extraLevelIntent.putExtra("ExtraFromDiscrepancy", true);
        extraLevelIntent.putExtra("ExtraPartNo", partNo);
        extraLevelIntent.putExtra("ExtraSupplier", origin);
        extraLevelIntent.putExtra("ExtraCoreID", coreId);
        // Reset before leaving, so an EDITED value set earlier by editOrBackPressed does not carry
        // over to the part screen.
        Global.EDITED = false;
        startActivity(extraLevelIntent);
        requireActivity().finish();
    }
}
