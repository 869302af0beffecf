/*
 * Shows the parts of one request, chosen by a mobile transaction type code, and opens the matching
 * work screen when a part is tapped. newInstance packs the request keys into the arguments bundle,
 * and onCreate copies them back into fields. provideYourFragmentView blanks the keys a given code
 * does not use, then asks PartViewModel for the parts. It fills the title, toolbar and user header
 * from those same fields. Every emission from the view model builds a new adapter and shows the
 * items sorted by processedComparator, then locationComparator. onCreateOptionsMenu hides
 * reverse-discrepancy menu entries by code, and itemClicked pops this screen and replaces the
 * frame with a receive, binning, picking, stock-take or worn-core fragment.
 */
package com.torletec.mantracapp.performRequests.parts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.sparePart.binnig.BinningFragment;
import com.torletec.mantracapp.performRequests.sparePart.picking.PickingFragment;
import com.torletec.mantracapp.performRequests.sparePart.receiving.ReceiveFragment;
import com.torletec.mantracapp.performRequests.sparePart.stockTake.StockTakeFragment;
import com.torletec.mantracapp.performRequests.sparePart.wornCore.WornCoreFragment;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.List;

/**
 * Registers itself with ListPartsAdapter as the click listener, so a tapped row calls itemClicked
 * with that row's values.
 */
public class ListPartsFragment extends BaseFragment implements ListPartsAdapter.ItemClickListener{

    /**
     * Bundle keys shared by newInstance and onCreate; a value survives only if both sides use the
     * same constant. ARG_SHIP_NO holds secondLevelData and ARG_CASE_NO holds thirdLevelData.
     */
    private static final String ARG_MOB_TRANSACTION_TYPE = "mobTransactionType";
    private static final String ARG_CASE_NO = "thirdLevelData";
    private static final String ARG_REPICK = "rePcik";
    private static final String ARG_RE_BIN = "REBIN";
    private static final String ARG_SHIP_NO = "secondLevelData";
    private static final String ARG_HEADER_SUPPLIER = "headerSupplier";
    private static final String ARG_SECOND_LEVEL_TYPE = "SecondLevelType";
    private static final String ARG_BRANCH_CODE_TO = "branchCodeTo";
    /**
     * The empty-string defaults last only when there is no arguments bundle. Otherwise onCreate
     * overwrites them with Bundle.getString, which yields null for a key stored as null.
     */
    private String secondLevelData ="";
    private String thirdLevelData ="";
    private String headerSupplier ="";
    /**
     * Filled from ARG_SECOND_LEVEL_TYPE and passed to the view model as the transaction type.
     */
    private String transactionType ="";
    private String mobTransactionType ="";
    private String rePick ="";
    private String branchCodeTo ="";
    private String reBin ="";
    /**
     * Replaced by a new instance on every emission of the parts LiveData.
     */
    private ListPartsAdapter adapter;
    private RecyclerView partsRecyclerView;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. Values
     * are supplied through newInstance and the arguments bundle instead.
     */
    public ListPartsFragment() { }

    /**
     * Stores every value in the arguments bundle rather than in fields, so onCreate can read them
     * again after the framework re-creates the fragment.
     */
    public static ListPartsFragment newInstance(String secondLevelData, String thirdLevelData, String headerSupplier, String secondLevelType, String mobTransactionType, String rePick, String branchCodeTo, String reBin) {
        ListPartsFragment fragment = new ListPartsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHIP_NO, secondLevelData);
        args.putString(ARG_CASE_NO, thirdLevelData);
        args.putString(ARG_HEADER_SUPPLIER, headerSupplier);
        args.putString(ARG_SECOND_LEVEL_TYPE, secondLevelType);
        args.putString(ARG_MOB_TRANSACTION_TYPE, mobTransactionType);
        args.putString(ARG_REPICK,rePick);
        args.putString(ARG_BRANCH_CODE_TO,branchCodeTo);
        args.putString(ARG_RE_BIN,reBin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            secondLevelData = getArguments().getString(ARG_SHIP_NO);
            thirdLevelData = getArguments().getString(ARG_CASE_NO);
            headerSupplier = getArguments().getString(ARG_HEADER_SUPPLIER);
            transactionType = getArguments().getString(ARG_SECOND_LEVEL_TYPE);
            mobTransactionType = getArguments().getString(ARG_MOB_TRANSACTION_TYPE);
            rePick = getArguments().getString(ARG_REPICK);
            branchCodeTo = getArguments().getString(ARG_BRANCH_CODE_TO);
            reBin = getArguments().getString(ARG_RE_BIN);
        }
    }

    /**
     * Inflates nothing. It only looks up items that must already be in the menu, so each id below
     * has to be present when this runs.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hidden on this screen together with the inbound quantity discrepancy entry, for every
        // transaction code.
        MenuItem item = menu.findItem(R.id.menu_list_parts);
        item.setVisible(false);
        MenuItem qtyDiscItem = menu.findItem(R.id.menu_inbound_qty_disc);
        qtyDiscItem.setVisible(false);
        // Hide the reverse discrepancy options that don't apply to this transaction type
        switch (mobTransactionType) {
            // Receiving codes keep only the reverse receive discrepancy entry.
            case "MRSVSHP":
            case "MRSVIBT": {
                MenuItem itemRevBinDisc = menu.findItem(R.id.menu_rev_bin_qty_disc);
                itemRevBinDisc.setVisible(false);
                MenuItem itemRevPickDisc = menu.findItem(R.id.menu_rev_pick_qty_disc);
                itemRevPickDisc.setVisible(false);
                MenuItem itemRevWornCoreDisc = menu.findItem(R.id.menu_rev_worn_core_qty_disc);
                itemRevWornCoreDisc.setVisible(false);
                break;
            }
            // Picking codes keep only the reverse pick discrepancy entry.
            case "MPKIBT":
            case "MPKCSORD":
            case "MPKSHPORD":
            case "MPKWC": {
                MenuItem itemRevRcvDisc = menu.findItem(R.id.menu_rev_rcv_qty_disc);
                itemRevRcvDisc.setVisible(false);
                MenuItem itemRevBinDisc = menu.findItem(R.id.menu_rev_bin_qty_disc);
                itemRevBinDisc.setVisible(false);
                MenuItem itemRevWornCoreDisc = menu.findItem(R.id.menu_rev_worn_core_qty_disc);
                itemRevWornCoreDisc.setVisible(false);
                break;
            }
            // Binning codes, worn-core binning included, keep only the reverse bin discrepancy
            // entry.
            case "MBINCSTRTRN":
            case "MBINWKRTRN":
            case "MBINSHP":
            case "MBINIBT":
            case "MBINWCIBT":
            case "MBINWCCSTRTRN":
            case "MBINWCWKRTRN":{
                MenuItem itemRevRcvDisc = menu.findItem(R.id.menu_rev_rcv_qty_disc);
                itemRevRcvDisc.setVisible(false);
                MenuItem itemRevPickDisc = menu.findItem(R.id.menu_rev_pick_qty_disc);
                itemRevPickDisc.setVisible(false);
                MenuItem itemRevWornCoreDisc = menu.findItem(R.id.menu_rev_worn_core_qty_disc);
                itemRevWornCoreDisc.setVisible(false);
                break;
            }
            // The worn-core shipment code keeps only the reverse worn-core discrepancy entry.
            case "MWRNCRSHP":{
                MenuItem itemRevRcvDisc = menu.findItem(R.id.menu_rev_rcv_qty_disc);
                itemRevRcvDisc.setVisible(false);
                MenuItem itemRevBinDisc = menu.findItem(R.id.menu_rev_bin_qty_disc);
                itemRevBinDisc.setVisible(false);
                MenuItem itemRevPickDisc = menu.findItem(R.id.menu_rev_pick_qty_disc);
                itemRevPickDisc.setVisible(false);
                break;
            }
            // Any other code, including every stock-take code, hides all four reverse discrepancy
            // entries.
            default: {
                MenuItem itemRevRcvDisc = menu.findItem(R.id.menu_rev_rcv_qty_disc);
                itemRevRcvDisc.setVisible(false);
                MenuItem itemRevBinDisc = menu.findItem(R.id.menu_rev_bin_qty_disc);
                itemRevBinDisc.setVisible(false);
                MenuItem itemRevPickDisc = menu.findItem(R.id.menu_rev_pick_qty_disc);
                itemRevPickDisc.setVisible(false);
                MenuItem itemRevWornCoreDisc = menu.findItem(R.id.menu_rev_worn_core_qty_disc);
                itemRevWornCoreDisc.setVisible(false);
            }
        }
    }

    /**
     * Builds the list screen's view, starts loading the parts and fills the static header, title
     * and toolbar in one pass.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_parts, parent, false);

        partsRecyclerView = view.findViewById(R.id.partsRecyclerView);
        partsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that item changes do not alter the RecyclerView's own size, so it can skip
        // relayout of itself on updates.
        partsRecyclerView.setHasFixedSize(true);
        // Scoped to this fragment, so the same PartViewModel instance is returned while this
        // fragment lives.
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        // Clear the request filters that don't apply to this transaction type
        switch (mobTransactionType){
            // Blanking writes to the fields themselves, so updateTitle later reads the blanked
            // values. For example, MPKIBT sends secondLevelData, branchCodeTo and rePick but an
            // empty supplier, case and rebin. A code with no case here keeps every value as
            // received.
            case "MPKSHPORD" : {
                headerSupplier = thirdLevelData = reBin = "";
                break;
            }
            case "MPKIBT" : {
                headerSupplier = thirdLevelData = reBin = "";
                break;
            }
            case "MPKCSORD" : {
                headerSupplier = thirdLevelData = reBin = "";
                break;
            }
            case "MBINIBT" : {
                // Binning codes keep headerSupplier, branchCodeTo and reBin but drop the repick
                // flag and thirdLevelData.
                rePick = thirdLevelData = "";
                break;
            }
            case "MBINWKRTRN" :
            case "MBINCSTRTRN" : {
                rePick = thirdLevelData = "";
                break;
            }
            case "MBINSHP" : {
                rePick = thirdLevelData = "";
                break;
            }
            case "MBINWCIBT" :
            case "MBINWCCSTRTRN" :
            case "MBINWCWKRTRN" :{
                rePick = thirdLevelData = "";
                break;
            }
            case "MWRNCRSHP" : {
                rePick = thirdLevelData = reBin = "";
                break;
            }
            case "MSTKTKWTC" : {
                // Stock-take codes keep thirdLevelData because updateTitle shows it as the order
                // or page number.
                headerSupplier = reBin = rePick = branchCodeTo = "";
                break;
            }
            case "MSTKTKWRN" : {
                headerSupplier = reBin = rePick = branchCodeTo = "";
                break;
            }
            case "MSTKTKGNR" : {
                headerSupplier = reBin = rePick = branchCodeTo = "";
                break;
            }
            case "MSTKTKABC" : {
                headerSupplier = reBin = rePick = branchCodeTo = "";
                break;
            }
            case "MRSVSHP" : {
                // MRSVSHP keeps thirdLevelData for the case number row in updateTitle, while
                // MRSVIBT below drops it.
                branchCodeTo = reBin = rePick = "";
                break;
            }
            case "MRSVIBT" :{
                thirdLevelData = branchCodeTo = reBin = rePick = "";
                break;
            }
            case "MPKWC" :{
                headerSupplier = thirdLevelData = reBin ="";
                break;
            }
        }

        // Only these four are null-guarded before the request; secondLevelData, thirdLevelData and
        // both type codes are passed as they are. A key stored as null therefore reaches the view
        // model as an empty string.
        String supplier = headerSupplier == null ? "" : headerSupplier;
        String bin = reBin == null ? "" : reBin;
        String pick = rePick == null ? "" : rePick;
        String branchTo = branchCodeTo == null ? "" : branchCodeTo;

        // Bound to the fragment's own lifecycle. On each emission a fresh adapter is built from
        // the item header with this fragment as click listener, and the new adapter is set on the
        // list.
        partViewModel.getPartsForRequest(secondLevelData, thirdLevelData, supplier,transactionType,mobTransactionType,branchTo,bin,pick).observe(this, parts -> {
            adapter = new ListPartsAdapter(getContext(), parts.getItemHeader(),this);
            partsRecyclerView.setAdapter(adapter);
            List<Item> items = parts.getItems();

            // Sorts the list returned by getItems in place before it is submitted. Items that tie
            // under processedComparator are ordered by locationComparator.
            items.sort(Item.processedComparator.thenComparing(Item.locationComparator));

            adapter.submitList(items);
        });

        // Runs at once, before any parts arrive, because these three depend only on the fields and
        // Global.USER_INFO.
        updateTitle(view);
        initializeToolBar(view);
        fillHeaderData(view);

        return view;
    }

    /**
     * The first value defaults to secondLevelData, and each case may replace it. When no case
     * matches, both rows keep their layout labels and the second value stays as laid out.
     */
    private void updateTitle(View view) {
        TextView title1Tv = view.findViewById(R.id.title1Tv);
        TextView title1ValueTv = view.findViewById(R.id.title1ValueTv);
        title1ValueTv.setText(secondLevelData);

        TextView title2Tv = view.findViewById(R.id.title2Tv);
        TextView title2ValueTv = view.findViewById(R.id.title2ValueTv);
        switch (mobTransactionType){
            case "MPKSHPORD" : {
                title1Tv.setText(getResources().getString(R.string.shopOrdNumber));
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MPKIBT" : {
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                // Appends the target branch after a space; for example, "1001" and "B2" show "1001
                // B2". branchCodeTo is not blanked for this code, so the value still holds here.
                title1ValueTv.setText(secondLevelData.concat(" ").concat(branchCodeTo));
                break;
            }
            case "MPKWC" : {
                title1Tv.setText(getResources().getString(R.string.wornCoreNumber));
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                title1ValueTv.setText(secondLevelData.concat(" ").concat(branchCodeTo));
                break;
            }
            case "MPKCSORD" : {
                title1Tv.setText(getResources().getString(R.string.custOrdNumber));
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MBINIBT" : {
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                // Splits a combined number and zone at the hyphens. For "1001-Z3", the first value
                // is "1001" and the zone is "Z3", taken from after the last hyphen. Without a
                // hyphen, the whole string is the number and the zone row is hidden.
                title1ValueTv.setText(secondLevelData.split("-")[0]);
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MBINCSTRTRN" : {
                title1Tv.setText(getResources().getString(R.string.custRetNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                // Unlike MBINIBT and MBINSHP, this case and the other return and worn-core binning
                // cases keep the full secondLevelData in the first value, zone suffix included.
                // Only the zone row is split out.
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MBINSHP" : {
                title1Tv.setText(getResources().getString(R.string.shipmentNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                title1ValueTv.setText(secondLevelData.split("-")[0]);
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MBINWKRTRN" : {
                title1Tv.setText(getResources().getString(R.string.wrkshopReturnNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MBINWCCSTRTRN" : {
                title1Tv.setText(getResources().getString(R.string.wrnCoreCustRetNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MBINWCIBT" : {
                title1Tv.setText(getResources().getString(R.string.wrnCoreIbtNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MBINWCWKRTRN" : {
                title1Tv.setText(getResources().getString(R.string.wrnCoreWrkShopNumber));
                title2Tv.setText(getResources().getString(R.string.zone));
                if (secondLevelData.contains("-")) {
                    title2ValueTv.setText(secondLevelData.substring(secondLevelData.lastIndexOf("-") + 1));
                }else{
                    title2Tv.setVisibility(View.GONE);
                    title2ValueTv.setVisibility(View.GONE);
                }
                break;
            }
            case "MWRNCRSHP" : {
                title1Tv.setText(getResources().getString(R.string.shipmentNumber));
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MSTKTKWTC" : {
                title1Tv.setText(getResources().getString(R.string.orderNumber));
                // Stock-take codes show thirdLevelData in the first value instead of
                // secondLevelData.
                title1ValueTv.setText(thirdLevelData);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MSTKTKWRN" : {
                title1Tv.setText(getResources().getString(R.string.pageNumber));
                title1ValueTv.setText(thirdLevelData);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MSTKTKGNR" : {
                title1Tv.setText(getResources().getString(R.string.pageNumber));
                title1ValueTv.setText(thirdLevelData);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MSTKTKABC" : {
                title1Tv.setText(getResources().getString(R.string.pageNumber));
                title1ValueTv.setText(thirdLevelData);
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }
            case "MRSVSHP" : {
                title1Tv.setText(getResources().getString(R.string.shipmentNumber));
                title2Tv.setText(getResources().getString(R.string.caseNumber));
                // Shows the case number kept by the blanking step for MRSVSHP.
                title2ValueTv.setText(thirdLevelData);
                break;
            }
            case "MRSVIBT" : {
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                title2Tv.setVisibility(View.GONE);
                title2ValueTv.setVisibility(View.GONE);
                break;
            }

        }
    }

    /**
     * The hosting activity must be an AppCompatActivity, or the cast below throws a
     * ClassCastException. The toolbar from this layout becomes the activity's support action bar.
     */
    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        pageTitle.setText(getResources().getString(R.string.listParts));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    /**
     * Reads the shared Global.USER_INFO, which must be set before this screen is shown, or the
     * calls below have nothing to read.
     */
    private void fillHeaderData(View view) {
        TextView userCodeTv = view.findViewById(R.id.userCodeTv);
        TextView branchCodeTv = view.findViewById(R.id.branchCodeTv);
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The parameters shadow the fields of the same names, so routing and the new screen use the
     * values the adapter supplies for the tapped row.
     */
    @Override
    public void itemClicked(String secondLevelData, String thirdLevelData, String transactionType, String headerSupplier, String itemNo, String mobTransactionType, String guidP, String zone, String lineGuid, String binGuid, String partNo, String binNo) {

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // Pops back to and including the entry named "FragmentTagListParts" before showing the
        // next screen. The replacements below are not added to the back stack.
        fm.popBackStack("FragmentTagListParts",FragmentManager.POP_BACK_STACK_INCLUSIVE);


        // Each check is a separate if. The five groups start with different prefixes (MRSV, MBIN,
        // MPK, MSTKTK, MWRNCR), so at most one branch can match. A code that matches none leaves
        // the frame unreplaced after the pop.
        if (mobTransactionType.startsWith("MRSVSHP") || mobTransactionType.startsWith("MRSVIBT")) {
            fm.beginTransaction().replace(R.id.frame, ReceiveFragment.newInstance(secondLevelData, thirdLevelData, headerSupplier, true, transactionType,itemNo,mobTransactionType,partNo)).commit();
        }

        // The shipment and IBT codes match by prefix, while the return and worn-core binning codes
        // must match exactly. All of them open BinningFragment with the row's line, bin and zone
        // values.
        if (mobTransactionType.startsWith("MBINSHP") || mobTransactionType.startsWith("MBINIBT") || mobTransactionType.equals("MBINWKRTRN") || mobTransactionType.equals("MBINCSTRTRN") || mobTransactionType.equals("MBINWCCSTRTRN") || mobTransactionType.equals("MBINWCWKRTRN") || mobTransactionType.equals("MBINWCIBT")) {
            fm.beginTransaction().replace(R.id.frame, BinningFragment.newInstance(secondLevelData, headerSupplier, true, transactionType,partNo,mobTransactionType,lineGuid,binGuid,zone, itemNo, binNo)).commit();
        }

        // Opens PickingFragment with guidP, the line id and the zone from the tapped row.
        if (mobTransactionType.startsWith("MPKIBT") || mobTransactionType.startsWith("MPKCSORD") || mobTransactionType.equals("MPKSHPORD") || mobTransactionType.equals("MPKWC")) {
            fm.beginTransaction().replace(R.id.frame, PickingFragment.newInstance(secondLevelData, headerSupplier, true, transactionType,mobTransactionType,guidP,itemNo,lineGuid, zone)).commit();
        }

        // Every stock-take code opens StockTakeFragment with thirdLevelData, the bin number and
        // the zone.
        if (mobTransactionType.startsWith("MSTKTKWTC") || mobTransactionType.startsWith("MSTKTKWRN") || mobTransactionType.startsWith("MSTKTKGNR") || mobTransactionType.startsWith("MSTKTKABC")) {
            fm.beginTransaction().replace(R.id.frame, StockTakeFragment.newInstance(secondLevelData, thirdLevelData, headerSupplier, true,transactionType,mobTransactionType,itemNo,binNo,zone)).commit();
        }

        // Opens WornCoreFragment with the zone, line id and part number from the tapped row.
        if (mobTransactionType.startsWith("MWRNCRSHP")) {
            fm.beginTransaction().replace(R.id.frame, WornCoreFragment.newInstance(secondLevelData, headerSupplier, true, transactionType,itemNo,mobTransactionType, zone,lineGuid,partNo)).commit();
        }

    }
}
