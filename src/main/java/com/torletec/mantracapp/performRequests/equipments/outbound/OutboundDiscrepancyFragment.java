/*
 * Shows the discrepancy screen for one outbound transaction. Five string arguments from
 * newInstance are read in onCreate, then init sets the titles, observes the discrepancy list from
 * EquipViewModel, and builds a new OutboundDiscrepancyAdapter for each list that arrives. The
 * confirm button updates the equipment header and, after the user accepts a dialog, syncs the
 * equipment. The back button, the system back action and a row tap each restart MainActivity with
 * the transaction as extras and finish the current activity. Global.EDITED is set on these exits.
 */
package com.torletec.mantracapp.performRequests.equipments.outbound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.Collections;
import java.util.List;

public class OutboundDiscrepancyFragment extends BaseFragment implements OutboundDiscrepancyAdapter.ItemClickListener {

    /**
     * Argument keys, in the same order as the parameters of newInstance.
     */
    private static final String ARG_1 = "Arg1";
    private static final String ARG_2 = "Arg2";
    private static final String ARG_3 = "Arg3";
    private static final String ARG_4 = "Arg4";
    private static final String ARG_5 = "Arg5";

    private String ID;
    private String transNo;
    private String transactionType;
    private String mobTransactionType;
    private String repick;

    private TextView userCodeTv;
    private TextView branchCodeTv;
    private TextView title2ValueTv;
    private TextView titleValueDiscTv;
    private RecyclerView discrepancyRecyclerView;
    private OutboundDiscrepancyAdapter outboundDiscrepancyAdapter;

    private EquipViewModel equipViewModel;

    public OutboundDiscrepancyFragment() {
    }

    /**
     * Any of the five strings may be null in the bundle. They are read back unchanged in onCreate.
     */
    public static OutboundDiscrepancyFragment newInstance(String ID, String transNo, String transactionType,
                                                          String mobTransactionType, String repick) {
        OutboundDiscrepancyFragment fragment = new OutboundDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_1, ID);
        args.putString(ARG_2, transNo);
        args.putString(ARG_3, transactionType);
        args.putString(ARG_4, mobTransactionType);
        args.putString(ARG_5, repick);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Create the fragment through newInstance. init switches on mobTransactionType and calls
        // ID.contains, and both throw NullPointerException on null values.
        if (getArguments() != null) {
            ID = getArguments().getString(ARG_1);
            transNo = getArguments().getString(ARG_2);
            transactionType = getArguments().getString(ARG_3);
            mobTransactionType = getArguments().getString(ARG_4);
            repick = getArguments().getString(ARG_5);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbound_discrepancy, parent, false);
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
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        userCodeTv = view.findViewById(R.id.userCodeTv);
        TextView title2Tv = view.findViewById(R.id.title2Tv);

        title2Tv.setVisibility(View.VISIBLE);
        title2ValueTv = view.findViewById(R.id.title2ValueTv);
        title2ValueTv.setVisibility(View.VISIBLE);

        branchCodeTv = view.findViewById(R.id.branchCodeTv);

        TextView toolbarPageTitle = toolbar.findViewById(R.id.pageTitle);
        TextView discrepancyTitleTv = view.findViewById(R.id.discrepancyTitleTv);

        //showing correspondent page title
        switch (mobTransactionType) {
            // Only MOCI and MOIO set titles. Any other type keeps the layout's default texts.
            case "MOCI":
                toolbarPageTitle.setText(getResources().getString(R.string.picking));
                discrepancyTitleTv.setText(getString(R.string.custInvNumber));
                break;
            case "MOIO":
                toolbarPageTitle.setText(getResources().getString(R.string.picking));
                discrepancyTitleTv.setText(getString(R.string.ibt));
                break;
            default:
                break;
        }

        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

        titleValueDiscTv = view.findViewById(R.id.titleValueDiscTv);
        titleValueDiscTv.setText(ID);
        updateTitleValues();
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);
        Button confirmBtn = view.findViewById(R.id.confirmBtn);

        confirmBtn.setOnClickListener(view1 -> syncButtonPressed());
        Button backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view12 -> editOrBackPressed());

        // System back takes the same path as the back button.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                editOrBackPressed();
            }
        };
        // The callback is tied to this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        equipViewModel.getInboundDiscrepancy(this.transNo, this.transactionType, this.mobTransactionType, this.repick, false).observe(this, equipmentHeaderAndItemList -> {
            if (equipmentHeaderAndItemList != null && equipmentHeaderAndItemList.getEquipmentHeader() != null) {
                List<EquipmentItem> itemList = equipmentHeaderAndItemList.getEquipmentItemList();
                // The list is sorted in place by EquipmentItem's natural order before the adapter
                // sees it.
                Collections.sort(itemList);
                // A new adapter is needed here because the adapter copies its header values once,
                // in its constructor. An emission with no header is skipped and leaves the current
                // list on screen.
                outboundDiscrepancyAdapter = new OutboundDiscrepancyAdapter(getContext(), equipmentHeaderAndItemList.getEquipmentHeader(), this);
                outboundDiscrepancyAdapter.submitList(itemList);
                discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                discrepancyRecyclerView.setHasFixedSize(true);
                discrepancyRecyclerView.setAdapter(outboundDiscrepancyAdapter);
            }
        });
        // Depends on Global.USER_INFO being set before this screen opens.
        fillHeaderData();
    }

    private void updateTitleValues() {
        // The text after the last dash goes to the second title. For "AB-12-3", the last dash is
        // at index 5, giving "AB-12" and "3". For "ABC-", the second title is empty.
        if (ID.contains("-")) {
            int idAfterIndex = ID.lastIndexOf('-');
            titleValueDiscTv.setText(ID.substring(0, ID.lastIndexOf("-")));
            title2ValueTv.setText(ID.substring(idAfterIndex + 1));
        } else {
            titleValueDiscTv.setText(ID);
            title2ValueTv.setText("");
        }
    }

    private void fillHeaderData() {
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void editOrBackPressed() {
        // EDITED is set to true only when no unprocessed equipment is left. Otherwise it keeps its
        // current value.
        if (equipViewModel.getCountTotalUnProcessedEquipsForRequest(this.transNo, this.transactionType,
                this.mobTransactionType, this.repick) <= 0) {
            Global.EDITED = true;
        }
        //defining an intent
        Intent intent = new Intent(getContext(), MainActivity.class);
        //creating extras
        intent.putExtra("ExtraID", ID);
        intent.putExtra("ExtraTransNo", transNo);
        intent.putExtra("ExtraSecondLevelType", transactionType);
        intent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        intent.putExtra("ExtraRePick", repick);
        // CLEAR_TOP with NEW_TASK brings an existing MainActivity to the top and clears the
        // activities above it. finish then closes the host activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    private void syncButtonPressed() {
        // The header is updated right away, while the dialog is open. Only the sync waits for the
        // user to press OK.
        openDialog(3, getTranslatedMessage("818"));
        if (updateEquipmentHeader(transNo, transactionType, true, false, mobTransactionType, repick, "")) {
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.dialog_ok), sweetAlertDialog -> {
                closeDialog();
                syncEquipments(transNo, transactionType, mobTransactionType, repick, "");
            });
            pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
        } else {
            // On failure the same dialog switches to an error with message 809 and gets no confirm
            // action.
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("809"));
        }
    }


    @Override
    public void itemClicked(String IDNo, String transactionNo,
                            String serialAttachID, String transactionType,
                            String mobTransactionType, String parentIdPartNo, String parentSerialAttachId) {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ExtraID", IDNo);
        intent.putExtra("ExtraTransNo", transactionNo);
        intent.putExtra("ExtraPartNo", serialAttachID);
        intent.putExtra("ExtraSecondLevelType", transactionType);
        intent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        intent.putExtra("ExtraFromDiscrepancy", true);
        // repick comes from this fragment's field, since the click listener does not carry it.
        intent.putExtra("ExtraRePick", repick);
        intent.putExtra("ExtraParentIdPartNo", parentIdPartNo);
        intent.putExtra("ExtraParentSerialAttachId", parentSerialAttachId);
        // True only when both parent values are non-empty. An item whose parent ID/part number is
        // "" gives false.
        intent.putExtra("ExtraChildAttach", !parentIdPartNo.isEmpty() && !parentSerialAttachId.isEmpty());
        // EDITED is cleared before leaving for a single item, unlike the back path, which may set
        // it.
        Global.EDITED = false;
        startActivity(intent);
        requireActivity().finish();
    }
}
