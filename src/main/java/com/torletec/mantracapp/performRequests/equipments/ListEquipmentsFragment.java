/*
 * Shows the equipment list for one request. It takes a transaction number, two transaction types,
 * a booking number or page ID and a repick flag as arguments, loads the request through the view
 * model and hands the items to ListEquipmentsAdapter. Titles, visible menu items and the screen
 * opened on a row click all depend on the mobile transaction type. onCreate reads the arguments
 * before provideYourFragmentView builds the view, and both the view code and the query use those
 * fields. A row click comes back through itemClicked, which swaps the frame for an inbound,
 * outbound or stock-take fragment.
 */
package com.torletec.mantracapp.performRequests.equipments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.equipments.inbound.InboundFragment;
import com.torletec.mantracapp.performRequests.equipments.outbound.OutboundFragment;
import com.torletec.mantracapp.performRequests.equipments.stockTake.EquipStockTakeFragment;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.Collections;
import java.util.List;

public class ListEquipmentsFragment extends BaseFragment implements ListEquipmentsAdapter.ItemClickListener {

    /**
     * Bundle keys. Each newInstance parameter is stored under one of them in order and read back
     * under the same key in onCreate.
     */
    private static final String ARG_1 = "ARG1";
    private static final String ARG_2 = "ARG2";
    private static final String ARG_3 = "ARG3";
    private static final String ARG_4 = "ARG4";
    private static final String ARG_5 = "ARG5";

    private RecyclerView partsRecyclerView;
    /**
     * Start as empty strings and are overwritten only when arguments exist. A key absent from the
     * bundle gives null here.
     */
    private String transNo = "";
    private String transactionType = "";
    private String mobTransactionType = "";
    private String bookingNo_pageId = "";
    private String repick = "";

    private TextView title1Tv;
    private TextView title1ValueTv;
    private TextView title2Tv;
    private TextView title2ValueTv;
    private TextView userCodeTv;
    private TextView branchCodeTv;
    private ListEquipmentsAdapter adapter;

    /**
     * The values go into the fragment's arguments bundle and are read back in onCreate.
     */
    public static ListEquipmentsFragment newInstance(String transaction, String transactionType, String mobTransactionType, String bookingNo_pageId, String repick) {
        ListEquipmentsFragment fragment = new ListEquipmentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_1, transaction);
        args.putString(ARG_2, transactionType);
        args.putString(ARG_3, mobTransactionType);
        args.putString(ARG_4, bookingNo_pageId);
        args.putString(ARG_5, repick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            transNo = getArguments().getString(ARG_1);
            transactionType = getArguments().getString(ARG_2);
            mobTransactionType = getArguments().getString(ARG_3);
            bookingNo_pageId = getArguments().getString(ARG_4);
            repick = getArguments().getString(ARG_5);
        }
    }

    /**
     * The list-parts item is hidden for every type. Both cases then hide the same four
     * discrepancy-review items, one case for inbound types and the other for outbound and
     * stock-take types. A type matching neither case leaves those four as they were. The switch
     * compares exact strings, so case matters here, unlike the inbound check in itemClicked.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem = menu.findItem(R.id.menu_list_parts);
        menuItem.setVisible(false);
        switch (mobTransactionType) {
            case "MICI":
            case "MIIO":
            case "MIRB":
            case "MIRO":
                menuItem = menu.findItem(R.id.menu_rev_rcv_qty_disc);
                menuItem.setVisible(false);
                menuItem = menu.findItem(R.id.menu_rev_bin_qty_disc);
                menuItem.setVisible(false);
                menuItem = menu.findItem(R.id.menu_rev_pick_qty_disc);
                menuItem.setVisible(false);
                menuItem = menu.findItem(R.id.menu_rev_worn_core_qty_disc);
                menuItem.setVisible(false);
                break;
            case "MOCI":
            case "MOIO":
            case "MSTT":
                menuItem = menu.findItem(R.id.menu_rev_pick_qty_disc);
                menuItem.setVisible(false);
                menuItem = menu.findItem(R.id.menu_rev_rcv_qty_disc);
                menuItem.setVisible(false);
                menuItem = menu.findItem(R.id.menu_rev_bin_qty_disc);
                menuItem.setVisible(false);
                menuItem = menu.findItem(R.id.menu_rev_worn_core_qty_disc);
                menuItem.setVisible(false);
                break;
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_equipments, parent, false);

        title1Tv = view.findViewById(R.id.title1Tv);
        title1ValueTv = view.findViewById(R.id.title1ValueTv);
        // This value and the book-number caption below are defaults, which updateTitle replaces
        // for the seven listed types.
        title1ValueTv.setText(bookingNo_pageId);
        title2Tv = view.findViewById(R.id.title2Tv);
        title2ValueTv = view.findViewById(R.id.title2ValueTv);
        userCodeTv = view.findViewById(R.id.userCodeTv);
        branchCodeTv = view.findViewById(R.id.branchCodeTv);

        title1Tv.setText(getResources().getString(R.string.bookNumber));

        partsRecyclerView = view.findViewById(R.id.partsRecyclerView);

        partsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        partsRecyclerView.setHasFixedSize(true);

        // The view model is scoped to this fragment. For MSTT the page ID is passed as the last
        // query argument; otherwise an empty string is passed.
        EquipViewModel viewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        // The observer follows this fragment's lifecycle. Each emission builds a fresh adapter
        // from the new header, because the adapter copies header values only in its constructor.
        // It then sorts the items and submits them.
        viewModel.getEquipsForRequest(transNo,transactionType,mobTransactionType,repick, "MSTT".equalsIgnoreCase(mobTransactionType)? bookingNo_pageId : "").observe(this, equipment -> {

            adapter = new ListEquipmentsAdapter(getContext(), equipment.getEquipmentHeader(), ListEquipmentsFragment.this);

            partsRecyclerView.setAdapter(adapter);

            List<EquipmentItem> equipmentItems = equipment.getEquipmentItemList();
            // Uses EquipmentItem's natural ordering and reorders the list object the model
            // returned in place.
            Collections.sort(equipmentItems);
            adapter.submitList(equipmentItems);

        });

        // Runs right after the observer is registered. The header cells and titles come from the
        // arguments and the global user info, not from the loaded request.
        initializeToolBar(view);
        fillHeaderData();
        updateTitle();
        return view;
    }

    private void initializeToolBar(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        pageTitle.setText(getString(R.string.listEquipment));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

    }

    private void fillHeaderData() {
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * Inbound types show the booking or page value on one line and hide the second title. Outbound
     * and stock-take types split their value in updateTitleValues.
     */
    private void updateTitle() {
        switch (mobTransactionType) {
            case "MIRB":
                title1Tv.setText(getResources().getString(R.string.bookingNumber));
                title1ValueTv.setText(bookingNo_pageId);
                title2ValueTv.setVisibility(View.GONE);
                title2Tv.setVisibility(View.GONE);
                break;
            case "MICI":
                title1Tv.setText(getResources().getString(R.string.custRetNumber));
                title1ValueTv.setText(bookingNo_pageId);
                title2ValueTv.setVisibility(View.GONE);
                title2Tv.setVisibility(View.GONE);
                break;
            case "MIIO":
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                title1ValueTv.setText(bookingNo_pageId);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            case "MIRO":
                title1Tv.setText(getResources().getString(R.string.orderNumber));
                title1ValueTv.setText(bookingNo_pageId);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            case "MOCI":
                title1Tv.setText(getResources().getString(R.string.custInvNumber));
                updateTitleValues();
                break;
            case "MOIO":
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                updateTitleValues();
                break;
            case "MSTT":
                title1Tv.setText(getResources().getString(R.string.stockTakeNum));
                updateTitleValues();
                break;
        }
    }

    /**
     * Stock take splits the transaction number; the other types split the booking or page value.
     * The text is cut at the last hyphen: "AB-12-3" puts "AB-12" in the first value and "3" in the
     * second. Without a hyphen the whole string goes first and the second is blanked.
     */
    private void updateTitleValues() {

        String trans;

        if ("MSTT".equalsIgnoreCase(mobTransactionType))
            trans = transNo;
        else
        trans = bookingNo_pageId;

        if (trans.contains("-")) {
            int lastIndex = trans.lastIndexOf('-');
            title1ValueTv.setText(trans.substring(0, trans.lastIndexOf("-")));
            title2ValueTv.setText(trans.substring(lastIndex + 1));
        } else {
            title1ValueTv.setText(trans);
            title2ValueTv.setText("");
        }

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
     * Popping "FragmentTagListParts" inclusive removes that entry and everything above it before
     * the frame is replaced, and the replacement is not added to the back stack. Inbound types are
     * matched ignoring case, while outbound and stock take are matched by a case-sensitive prefix.
     * A type matching none of them only pops the stack. The id is the page number for stock take
     * and the booking ID otherwise, as chosen by the adapter.
     */
    @Override
    public void itemClicked(String id, String transNo, String serialAttachId, String transactionType, String mobTransactionType, String rePick,String linetype, int countNo) {

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // Clearing the back stack
        fragmentManager.popBackStack("FragmentTagListParts", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if ("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType)
                || "MIIO".equalsIgnoreCase(mobTransactionType) || "MICI".equalsIgnoreCase(mobTransactionType)) {
            // Each target gets the clicked serial attach ID and a true flag. The inbound and
            // outbound calls also pass two empty strings and false, outbound adds the repick flag,
            // and stock take passes the line type and count instead.
            fragmentManager.beginTransaction().replace(R.id.frame, InboundFragment.newInstance(id, transNo, transactionType, true, serialAttachId, mobTransactionType, "", "", false)).commit();
        } else if (mobTransactionType.startsWith("MOIO")
                || mobTransactionType.startsWith("MOCI")) {
            fragmentManager.beginTransaction().replace(R.id.frame, OutboundFragment.newInstance(id, transNo, transactionType, true, serialAttachId, mobTransactionType, "", "", false,rePick)).commit();
        }
        else if (mobTransactionType.startsWith("MSTT")) {
            fragmentManager.beginTransaction().replace(R.id.frame, EquipStockTakeFragment.newInstance(id, transNo, transactionType, mobTransactionType, true, serialAttachId, linetype, countNo)).commit();
        }

    }
}
