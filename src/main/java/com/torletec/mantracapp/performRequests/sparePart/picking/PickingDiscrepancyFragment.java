/*
 * Shows the discrepancy list of one picking request through the receiving discrepancy adapter,
 * with a header whose label depends on the mobile transaction type. Request values come from the
 * arguments bundle. Edit and back both restart MainActivity on the request, setting Global.EDITED
 * when no unprocessed parts remain. Sync may first offer to print a label for MPKIBT requests, and
 * then uploads. Upload updates the part header and, once the user confirms, syncs the parts.
 * Printing reports back through a callback that can retry, upload or do nothing, depending on the
 * printer's answer.
 */
package com.torletec.mantracapp.performRequests.sparePart.picking;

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
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.sparePart.receiving.ReceivingDiscrepancyAdapter;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;

import java.util.Collections;
import java.util.List;

/**
 * Implements the receiving adapter's click listener, since picking discrepancies reuse that
 * adapter.
 */
public class PickingDiscrepancyFragment extends BaseFragment implements ReceivingDiscrepancyAdapter.ItemClickListener
{
    private PartViewModel partViewModel;
    private RecyclerView discrepancyRecyclerView;
    private ReceivingDiscrepancyAdapter receivingDiscrepancyAdapter;
    /**
     * Only two keys are constants. The rest are literal "Extra..." strings that newInstance and
     * onCreate must spell the same way.
     */
    private static final String SECOND_LEVEL_DATA = "secondLevelData";
    private static final String THIRD_LEVEL_DATA = "thirdLevelData";
    private String secondLevelData;
    private String thirdLevelData;
    private String secondLevelType;
    private String mobTransactionType;
    private String branchCodeTo;
    private String rePick;

    public PickingDiscrepancyFragment()
    {
        // Required empty public constructor
    }

    public static PickingDiscrepancyFragment newInstance(String secondLevelData,
                                                         String thirdLevelData, String secondLevelType
                                                         , String mobTransactionType, String rePick
                                                         , String branchCodeTo)
    {
        PickingDiscrepancyFragment fragment = new PickingDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(SECOND_LEVEL_DATA, secondLevelData);
        args.putString(THIRD_LEVEL_DATA, thirdLevelData);
        // These literal keys match MainActivity's extra names but are only read back by this
        // fragment's onCreate.
        args.putString("ExtraSecondLevelType",secondLevelType);
        args.putString("ExtraMobileTransactionType", mobTransactionType);
        args.putString("ExtraRePick", rePick);
        args.putString("ExtraBranchCodeTo", branchCodeTo);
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
            thirdLevelData = getArguments().getString(THIRD_LEVEL_DATA);
            secondLevelType = getArguments().getString("ExtraSecondLevelType");
            mobTransactionType = getArguments().getString("ExtraMobileTransactionType");
            rePick = getArguments().getString("ExtraRePick");
            branchCodeTo = getArguments().getString("ExtraBranchCodeTo");
        }
    }

    @Override
    public View provideYourFragmentView(@NonNull LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_picking_discrepancy, container, false);
        init(view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    private void init(View view)
    {
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        Button syncButton = view.findViewById(R.id.syncButton);
        syncButton.setOnClickListener(v -> syncButtonPressed());
        Button editButton = view.findViewById(R.id.editButton);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        editButton.setOnClickListener(v -> editOrBackPressed());
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                editOrBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        // The observer rebuilds the adapter and resets the layout manager on every emission. It
        // skips any emission with no data or no header.
        partViewModel.getReceivingDiscrepancy(secondLevelData
                , thirdLevelData, "", secondLevelType, mobTransactionType
                , branchCodeTo, rePick)
                .observe(this, parts -> {
                    if (parts != null && parts.getItemHeader() != null)
                    {
                        List<Item> items = parts.getItems();
                        // Sorts the model's list in place, so the adapter receives it already
                        // ordered by processed state.
                        Collections.sort(items, Item.processedComparator);
                        receivingDiscrepancyAdapter = new ReceivingDiscrepancyAdapter(getContext()
                                , parts.getItemHeader(), this);
                        receivingDiscrepancyAdapter.submitList(items);
                        discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        discrepancyRecyclerView.setHasFixedSize(true);
                        discrepancyRecyclerView.setAdapter(receivingDiscrepancyAdapter);
                    }
                });
        // The header, toolbar and user fields are filled at once and do not wait for the list data
        // to arrive.
        updateTitle(view);
        initializeToolBar(view);
        fillHeaderData(view);
    }

    private void updateTitle(View view) {
        TextView title1Tv = view.findViewById(R.id.title1Tv);
        TextView title1ValueTv = view.findViewById(R.id.title1ValueTv);
        // Default text for the value label. The MPKIBT and MPKWC cases overwrite it; for example,
        // "1234" with branchCodeTo "B2" shows "1234 B2".
        title1ValueTv.setText(secondLevelData);

        // Any code other than the four cases leaves title1Tv with the layout's own text.
        switch (mobTransactionType){
            case "MPKSHPORD":
                title1Tv.setText(getResources().getString(R.string.shopOrdNumber));
                break;
            case "MPKCSORD":
                title1Tv.setText(getResources().getString(R.string.custOrdNumber));
                break;
            case "MPKIBT":
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                title1ValueTv.setText(secondLevelData.concat(" ").concat(branchCodeTo));
                break;
            case "MPKWC":
                title1Tv.setText(getResources().getString(R.string.wornCoreNumber));
                title1ValueTv.setText(secondLevelData.concat(" ").concat(branchCodeTo));
                break;
        }
    }

    private void initializeToolBar(View view)
    {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        pageTitle.setText(getResources().getString(R.string.discrepancy));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData(View view)
    {
        TextView userCodeTv = view.findViewById(R.id.userCodeTv);
        TextView branchCodeTv = view.findViewById(R.id.branchCodeTv);

        // Reads the logged-in user from Global.USER_INFO, which must already be set when the view
        // is built.
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void editOrBackPressed()
    {
        // Counted synchronously on the calling thread, before the intent is built.
        int countTotalUnProcessedPartsForRequest = partViewModel
                .getCountTotalUnProcessedPartsForRequest(secondLevelData,
                        thirdLevelData, secondLevelType, mobTransactionType
                        , branchCodeTo, "");
        // Sets EDITED to true only when nothing is left unprocessed. Otherwise it leaves EDITED as
        // it was, whereas itemClicked always clears it.
        if (countTotalUnProcessedPartsForRequest <=0)
            Global.EDITED = true;

        Intent mainActivity = new Intent(getContext(), MainActivity.class);
        mainActivity.putExtra("ExtraParentNumber", secondLevelData);
        mainActivity.putExtra("ExtraChildNumber", thirdLevelData);
        // ExtraFirstLevel is fixed at 2 for every return made from this screen.
        mainActivity.putExtra("ExtraFirstLevel", 2);
        mainActivity.putExtra("ExtraSecondLevelType", secondLevelType);
        mainActivity.putExtra("ExtraMobileTransactionType", mobTransactionType);
        mainActivity.putExtra("ExtraHeaderSupplier", "");
        mainActivity.putExtra("ExtraBranchCodeTo", branchCodeTo);
        mainActivity.putExtra("ExtraRePick", rePick);
        // CLEAR_TOP with NEW_TASK, and then finish, so the restarted MainActivity replaces the
        // current one rather than stacking on top of it.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainActivity);
        requireActivity().finish();
    }

    private void syncButtonPressed()
    {
       // Case-insensitive check. Only MPKIBT gets the print question: "yes" prints first, and "no"
       // uploads at once. All other types go straight to upload.
       if ("MPKIBT".equalsIgnoreCase(mobTransactionType))
       {
           openDialog(SweetAlertDialog.WARNING_TYPE,
                   getResources().getString(R.string.doYouWantToPrint));
           pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog ->
                   printIBtLabel());
           pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog ->
                   upload());
       }
       else
           upload();
    }

    private void upload()
    {
        // Closes any dialog already shown, such as the print question or a printer warning, before
        // opening the upload prompt.
        closeDialog();
        openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("356"));
        // The header is updated before the user answers, so it stays updated even if they then
        // press cancel.
        boolean success = updatePartHeader(secondLevelData, secondLevelType, thirdLevelData, true, false, mobTransactionType, rePick, branchCodeTo, "", "");
        if(success) {
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.dialog_ok), sweetAlertDialog -> {
                closeDialog();
                // Parts are synced only after the user presses OK, and the dialog is closed first.
                syncParts(secondLevelData, secondLevelType, thirdLevelData, mobTransactionType,
                        "", branchCodeTo, "", rePick);
            });
            pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
        }
        else
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("343"));
    }

    private void printIBtLabel()
    {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        // Fetches the request header to print from. A null result means there is nothing to print,
        // and the else branch shows a warning instead.
        DownloadParts partHeader = partViewModel.getPartForUpload2(secondLevelData, "", secondLevelType,
                        mobTransactionType, "", branchCodeTo,
                        "", rePick);

        if (partHeader != null) {
            // The progress dialog closes before the printer connects, so each outcome opens its
            // own dialog.
            closeDialog();
            // The printer's answer is compared with string resources, ignoring case. "Unable to
            // connect" offers retry, which runs this whole method again, or upload. "Success"
            // uploads. Any other answer shows nothing more.
            new PrinterConnectionClass(requireActivity(), rs -> {
                if(getResources().getString(R.string.unableToConnect).equalsIgnoreCase(rs)) {
                    openDialog(SweetAlertDialog.WARNING_TYPE, rs);
                    pDialog.setConfirmButton(getResources().getString(R.string.retry), sweetAlertDialog -> printIBtLabel());
                    // Upload is posted to the UI thread because it opens and changes dialogs.
                    pDialog.setCancelButton(getResources().getString(R.string.upload), sweetAlertDialog -> requireActivity().runOnUiThread(this::upload));
                }
                else if(getResources().getString(R.string.success).equalsIgnoreCase(rs)) {
                    requireActivity().runOnUiThread(this::upload);
                }
            }).print(partHeader, mobTransactionType, null, null, null,
                    true);
        } else {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.noDataFoundToPrint));
            pDialog.setCancelButton(getResources().getString(R.string.ok), sweetAlertDialog -> closeDialog());
        }
    }

    /**
     * Renames fields on the way out: supplier goes to ExtraSecondLevelType, itemId to
     * ExtraSupplier and coreId to ExtraCoreID. ExtraHeaderSupplier is always sent empty here.
     * EDITED is cleared, MainActivity restarts on the chosen part, and the current activity
     * finishes.
     */
    @Override
    public void itemClicked(String secondLevelData, String transactionType, String partNo, String supplier
            , String itemId, String mobileTransactionType
            , String coreId, String bc, String headerSupplier
            , String rePick)
    {
        Intent profileScreen = new Intent(requireActivity(), MainActivity.class);
        profileScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        profileScreen.putExtra("ExtraParentNumber", secondLevelData);
        profileScreen.putExtra("ExtraChildNumber", transactionType);
        profileScreen.putExtra("ExtraSecondLevelType", supplier);
        profileScreen.putExtra("ExtraMobileTransactionType", mobileTransactionType);
        profileScreen.putExtra("ExtraHeaderSupplier", "");
        profileScreen.putExtra("ExtraBranchCodeTo", bc);
        profileScreen.putExtra("ExtraRePick", rePick);
        profileScreen.putExtra("ExtraCoreID", coreId);
        profileScreen.putExtra("ExtraFromDiscrepancy", true);
        profileScreen.putExtra("ExtraPartNo", partNo);
        profileScreen.putExtra("ExtraSupplier", itemId);
        Global.EDITED = false;
        startActivity(profileScreen);
        requireActivity().finish();
    }
}
