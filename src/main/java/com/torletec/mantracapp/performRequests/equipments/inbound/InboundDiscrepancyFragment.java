/*
 * Shows the discrepancy list for one inbound transaction and sends the user back to MainActivity
 * from it. The transaction identifiers arrive through the arguments built by newInstance and are
 * read in onCreate. init then observes EquipViewModel for the transaction's equipment, sorts the
 * items and hands them to InboundDiscrepancyAdapter, which adds its own header row. A row tap, the
 * back button and the system back gesture each restart MainActivity with these identifiers as
 * extras and finish the current activity. The confirm button first updates the equipment header
 * and then offers a sync.
 */
package com.torletec.mantracapp.performRequests.equipments.inbound;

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

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.Collections;
import java.util.List;

/**
 * Used for Inbound Discrepancy Screen in list form
 */
public class InboundDiscrepancyFragment extends BaseFragment implements InboundDiscrepancyAdapter.ItemClickListener {

    /**
     * Filled from the arguments in onCreate and left null when there are none; updateTitle
     * switches on mobTransactionType, and a switch on a null String throws NullPointerException.
     */
    private String ID, transNo, transactionType, mobTransactionType, repick;
    /**
     * These keys are shared by newInstance and onCreate, so a key renamed in one place must be
     * renamed in the other or the value reads back as null.
     */
    private static final String ARG_1 = "Arg1";
    private static final String ARG_2 = "Arg2";
    private static final String ARG_3 = "Arg3";
    private static final String ARG_4 = "Arg4";
    private static final String ARG_5 = "Arg5";
    private RecyclerView discrepancyRecyclerView;
    private InboundDiscrepancyAdapter inboundDiscrepancyAdapter;
    private EquipViewModel equipViewModel;
    private TextView userCodeTv, branchCodeTv;

    public InboundDiscrepancyFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments Bundle rather than fields, because Android restores a
     * fragment's arguments when it recreates the fragment through the empty constructor.
     */
    public static InboundDiscrepancyFragment newInstance(String id, String transNo, String transactionType, String mobTransactionType, String rePick) {
        InboundDiscrepancyFragment fragment = new InboundDiscrepancyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_1, id);
        args.putString(ARG_2, transNo);
        args.putString(ARG_3, transactionType);
        args.putString(ARG_4, mobTransactionType);
        args.putString(ARG_5, rePick);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        this.setHasOptionsMenu(true);
        if (getArguments() != null) {
            ID = getArguments().getString(ARG_1);
            transNo = getArguments().getString(ARG_2);
            transactionType = getArguments().getString(ARG_3);
            mobTransactionType = getArguments().getString(ARG_4);
            repick = getArguments().getString(ARG_5);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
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

    /**
     * Steps run in order: views are looked up first, because fillHeaderData writes to userCodeTv
     * and branchCodeTv, which are assigned here.
     */
    private void init(@NonNull View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        userCodeTv = view.findViewById(R.id.userCodeTv);
        branchCodeTv = view.findViewById(R.id.branchCodeTv);

        final TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        pageTitle.setText(getResources().getString(R.string.discrepancy));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        TextView titleValTv = view.findViewById(R.id.titleValueDiscTv);
        titleValTv.setText(ID);

        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        discrepancyRecyclerView = view.findViewById(R.id.discrepancyRecyclerView);

        Button confirmBtn = view.findViewById(R.id.confirmBtn);
        Button backBtn = view.findViewById(R.id.backBtn);
        confirmBtn.setOnClickListener(view1 -> syncButtonPressed());
        backBtn.setOnClickListener(view1 -> editOrBackPressed());

        // Registered with this fragment as lifecycle owner, so the system back press reaches
        // editOrBackPressed only while the fragment is started and is unregistered when it is
        // destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                editOrBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // The last argument is true only for the MIRB and MIRO mobile types, the same test the
        // adapter uses to show the case columns.
        equipViewModel.getInboundDiscrepancy(transNo, transactionType, mobTransactionType, repick, "MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType)).observe(this, equipmentProcess -> {
            if (equipmentProcess != null) {
                if (equipmentProcess.getEquipmentHeader() != null) {
                    List<EquipmentItem> equipments = equipmentProcess.getEquipmentItemList();
                    // Sorts the emitted list in place by EquipmentItem's natural order before it
                    // is submitted; the list must be non-null.
                    Collections.sort(equipments);
                    // A new adapter is built on each non-null emission, because it reads the
                    // transaction number, types and booking ID from the header when it is
                    // constructed.
                    inboundDiscrepancyAdapter = new InboundDiscrepancyAdapter(getContext(), equipmentProcess.getEquipmentHeader(), this);
                    inboundDiscrepancyAdapter.submitList(equipments);
                    discrepancyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    discrepancyRecyclerView.setHasFixedSize(true);
                    discrepancyRecyclerView.setAdapter(inboundDiscrepancyAdapter);
                }
            }
        });

        fillHeaderData();
        updateTitle(view);
    }

    /**
     * Only the four listed mobile types set a title; any other value leaves the text the layout
     * gives it.
     */
    private void updateTitle(View view){
        TextView titleTv = view.findViewById(R.id.discrepancyTitleTv);
        switch (mobTransactionType){
            case "MIIO":
                titleTv.setText(getResources().getString(R.string.ibt));
                break;
            case "MIRB":
                titleTv.setText(getResources().getString(R.string.booking));
                break;
            case "MIRO":
                titleTv.setText(getResources().getString(R.string.order));
                break;
            case "MICI":
                titleTv.setText(getResources().getString(R.string.custRetNumber));
                break;
            default:

        }
    }


    private void fillHeaderData(){
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * Global.EDITED is set to true only when the view model counts zero or fewer unprocessed
     * equipments for the request; otherwise it keeps its current value. CLEAR_TOP returns to an
     * existing MainActivity and drops the activities above it.
     */
    private void editOrBackPressed(){
        int countForAUnProcessedEquipments = equipViewModel.getCountTotalUnProcessedEquipsForRequest(transNo, transactionType, mobTransactionType, repick);
        if(countForAUnProcessedEquipments<=0) {
            Global.EDITED = true;
        }
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("ExtraID", ID);
        intent.putExtra("ExtraTransNo", transNo);
        intent.putExtra("ExtraSecondLevelType", transactionType);
        intent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        intent.putExtra("ExtraRePick", repick);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void itemClicked(String id, String trans, String serialAttachID, String transactionType, String mobTransactionType, String parentID_PartNO, String parentSerialAttachID) {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ExtraID", id);
        intent.putExtra("ExtraTransNo", trans);
        intent.putExtra("ExtraPartNo", serialAttachID);
        intent.putExtra("ExtraSecondLevelType", transactionType);
        intent.putExtra("ExtraMobileTransactionType", mobTransactionType);
        intent.putExtra("ExtraFromDiscrepancy", true);
        intent.putExtra("ExtraRePick", repick);
        intent.putExtra("ExtraParentIdPartNo", parentID_PartNO);
        intent.putExtra("ExtraParentSerialAttachId", parentSerialAttachID);
        intent.putExtra("ExtraChildAttach", !parentID_PartNO.isEmpty() && !parentSerialAttachID.isEmpty());

        // Reset to false on this path, while the back path can only set it to true.
        Global.EDITED = false;
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Opens a dialog of type 3 with translated message "818". If updateEquipmentHeader returns
     * true, OK closes the dialog and starts syncEquipments, and Cancel only closes it. If it
     * returns false, the same dialog switches to type 1 with message "809", with no sync.
     */
    private void syncButtonPressed() {
        openDialog(3, getTranslatedMessage("818"));
        if (updateEquipmentHeader(transNo, transactionType, true, false, mobTransactionType, repick, "")) {
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.dialog_ok), dialog -> {
                closeDialog();
                syncEquipments(transNo, transactionType, mobTransactionType, repick, "");
            });
            pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel), dialog -> closeDialog());
        } else {
            changeDialogType(1, getTranslatedMessage("809"));
        }
    }

}
