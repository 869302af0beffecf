/*
 * Shows the discrepancy screen for one receiving request: a toolbar, a title block, the user and
 * branch codes, and a table of the request's parts loaded through PartViewModel. The request's
 * keys arrive as fragment arguments and are read in onCreate, before provideYourFragmentView calls
 * init to wire the view. The edit button and back press share editOrBackPressed, a tapped part
 * goes to itemClicked, and the sync button confirms and then syncs the request. Both leaving paths
 * restart MainActivity with request keys as extras and finish the current activity. The part path
 * sets Global.EDITED to false, and the edit path sets it to true only when the unprocessed count
 * is zero or less.
 */
package com.torletec.mantracapp.performRequests.sparePart.receiving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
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
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.Collections;
import java.util.List;

public class ReceivingDiscrepancyFragment extends BaseFragment implements ReceivingDiscrepancyAdapter.ItemClickListener {

    /**
     * Argument keys. The other three arguments use literal keys that match the extra names sent to
     * MainActivity.
     */
    private static final String SECOND_LEVEL_DATA = "secondLevelData";

    private static final String THIRD_LEVEL_DATA = "thirdLevelData";
    private PartViewModel partViewModel;
    private String secondLevelData;
    private String thirdLevelData;
    private String secondLevelType;
    private String mobTransactionType;
    private RecyclerView discrepancyRecyclerView;
    private String headerSupplier;
    private ReceivingDiscrepancyAdapter receivingDiscrepancyAdapter;

    /**
     * Empty public constructor, which the framework needs to recreate the fragment. The arguments
     * bundle carries the state instead.
     */
    public ReceivingDiscrepancyFragment() {

    }

    /**
     * Stores the five request keys in the arguments so they survive the fragment being recreated.
     * onCreate reads them back under the same keys.
     */
    public static ReceivingDiscrepancyFragment newInstance(String secondLevelData, String thirdLevelData, String secondLevelType, String mobTransactionType, String headerSupplier) {
        ReceivingDiscrepancyFragment receivingDiscrepancyFragment = new ReceivingDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(SECOND_LEVEL_DATA, secondLevelData);
        args.putString(THIRD_LEVEL_DATA, thirdLevelData);
        args.putString("ExtraSecondLevelType", secondLevelType);
        args.putString("ExtraMobileTransactionType", mobTransactionType);
        args.putString("ExtraHeaderSupplier", headerSupplier);
        receivingDiscrepancyFragment.setArguments(args);
        return receivingDiscrepancyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all five keys stay null and are passed on as null to the view model
        // and the title.
        if (getArguments() != null) {
            secondLevelData = getArguments().getString(SECOND_LEVEL_DATA);
            thirdLevelData = getArguments().getString(THIRD_LEVEL_DATA);
            secondLevelType = getArguments().getString("ExtraSecondLevelType");
            mobTransactionType = getArguments().getString("ExtraMobileTransactionType");
            headerSupplier = getArguments().getString("ExtraHeaderSupplier");
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receiving_discrepancy, parent, false);
        init(view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void init(View view) {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        updateTitle(view);
        Button syncButton = view.findViewById(R.id.syncButton);
        syncButton.setOnClickListener(v -> {
            syncButtonPressed();
        });
        Button editButton = view.findViewById(R.id.editButton);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        editButton.setOnClickListener(v -> {
            editOrBackPressed();
        });
        // Back press does the same as the edit button. It is registered with this fragment as
        // lifecycle owner, so it is active only while the fragment is at least started and is
        // removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                editOrBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // The observer is bound to the fragment's lifecycle, so it runs each time the data changes
        // while the fragment is started.
        partViewModel.getReceivingDiscrepancy(secondLevelData, thirdLevelData,
                headerSupplier, secondLevelType, mobTransactionType, "", "")
                .observe(this, downloadParts -> {
                    // A result without an item header is ignored, so the adapter is never built
                    // without the ItemHeader its holders read.
                    if (downloadParts != null && downloadParts.getItemHeader() != null) {
                        List<Item> items = downloadParts.getItems();
                        // Sorts the downloaded list in place with Item.processedComparator before
                        // the adapter receives it. The table shows rows in that order.
                        Collections.sort(items, Item.processedComparator);
                        // Every emission builds a new adapter and layout manager and replaces the
                        // old ones, rather than submitting the list to the existing adapter.
                        receivingDiscrepancyAdapter = new ReceivingDiscrepancyAdapter(getContext(), downloadParts.getItemHeader(), this);
                        receivingDiscrepancyAdapter.submitList(items);
                        discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        discrepancyRecyclerView.setHasFixedSize(true);
                        discrepancyRecyclerView.setAdapter(receivingDiscrepancyAdapter);
                    }
                });
        initializeToolBar(view);
        fillHeaderData(view);
    }

    /**
     * Title value 1 is always the second-level key. The labels and the second value depend on the
     * mobile transaction type, and other types keep the layout's defaults.
     */
    private void updateTitle(View view) {
        TextView title1Tv = view.findViewById(R.id.title1Tv);
        TextView title1ValueTv = view.findViewById(R.id.title1ValueTv);
        title1ValueTv.setText(secondLevelData);
        TextView title2Tv = view.findViewById(R.id.title2Tv);
        TextView title2ValueTv = view.findViewById(R.id.title2ValueTv);
        if ("MRSVSHP".equals(mobTransactionType)) {
            title1Tv.setText(getResources().getString(R.string.shipmentNumber));
            title2Tv.setText(getResources().getString(R.string.caseNumber));
            title2ValueTv.setText(thirdLevelData);
        } else if ("MRSVIBT".equals(mobTransactionType)) {
            title1Tv.setText(getResources().getString(R.string.ibtNumber));
            title2Tv.setVisibility(View.GONE);
            // INVISIBLE keeps the value's space in the layout, while the label is removed entirely
            // with GONE.
            title2ValueTv.setVisibility(View.INVISIBLE);
        }

    }

    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView pageTitleTv = toolbar.findViewById(R.id.pageTitle);
        pageTitleTv.setText(getResources().getString(R.string.discrepancy));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData(View view) {
        TextView userCodeTv = view.findViewById(R.id.userCodeTv);
        // Global.USER_INFO must be non-null by the time this view is built.
        userCodeTv.setText(Global.USER_INFO.getUserName());
        TextView branchCodeTv = view.findViewById(R.id.branchCodeTv);
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void editOrBackPressed() {
        // The count is read directly on the calling thread. Zero or fewer marks Global.EDITED
        // true, and any positive count leaves the flag as it was.
        int edited = partViewModel.getCountTotalUnProcessedPartsForRequest(secondLevelData,
                thirdLevelData, secondLevelType, mobTransactionType, "", headerSupplier);
        if (edited <= 0) {
            Global.EDITED = true;
        }
        Intent i = new Intent(getContext(), MainActivity.class);
        // Passes back the request keys this fragment received, three of them under the same names
        // newInstance used.
        i.putExtra("ExtraParentNumber", secondLevelData);
        i.putExtra("ExtraChildNumber", thirdLevelData);
        i.putExtra("ExtraFirstLevel", 0);
        i.putExtra("ExtraSecondLevelType", secondLevelType);
        i.putExtra("ExtraMobileTransactionType", mobTransactionType);
        i.putExtra("ExtraHeaderSupplier", headerSupplier);
        // CLEAR_TOP brings an existing MainActivity to the top by closing the activities above it,
        // and this activity is finished right after.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        requireActivity().finish();
    }

    private void syncButtonPressed() {
        // The warning dialog opens before the header update runs, so pDialog exists when buttons
        // or an error state are attached to it below.
        openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("356"));
        // The returned flag decides the branch. On true the user must confirm before syncParts
        // runs; on false the same dialog turns into an error and no sync happens.
        boolean isSynced = updatePartHeader(secondLevelData, secondLevelType, thirdLevelData,
                true, false, mobTransactionType, "", "", "", headerSupplier);
        if (isSynced) {
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        closeDialog();
                        // The dialog closes before syncParts starts, and the sync uses the same
                        // request keys as the header update.
                        syncParts(secondLevelData, secondLevelType, thirdLevelData, mobTransactionType,
                                headerSupplier, "", "", "");
                    });
            pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel),
                    sweetAlertDialog -> closeDialog());
        } else {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("343"));
        }
    }

    @Override
    public void itemClicked(String id1, String id2, String partNo, String hdTransactionType,
                            String supplier, String mobTransactionType, String coreID,
                            String branchCodeTo, String headerSupplier, String rePick) {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ExtraParentNumber", id1);
        intent.putExtra("ExtraChildNumber", id2);
        intent.putExtra("ExtraSecondLevelType", hdTransactionType);
        // mobTransactionType and headerSupplier here are the parameters taken from the tapped
        // row's ItemHeader. They shadow the fragment's fields of the same names.
        intent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        intent.putExtra("ExtraHeaderSupplier", headerSupplier);
        // ExtraFromDiscrepancy, the part number and the supplier are sent only on this path, while
        // editOrBackPressed sends ExtraFirstLevel instead.
        intent.putExtra("ExtraFromDiscrepancy", true);
        intent.putExtra("ExtraPartNo", partNo);
        intent.putExtra("ExtraSupplier", supplier);
        // Cleared here, whereas editOrBackPressed can only set it to true.
        Global.EDITED = false;
        startActivity(intent);
        requireActivity().finish();
    }


}
