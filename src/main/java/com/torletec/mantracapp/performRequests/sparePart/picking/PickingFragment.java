/*
 * Runs the picking screen for one spare-part request. It loads the request header and items from
 * the local model, or downloads and stores them when absent, then shows one item at a time and
 * checks each scan against that item before accepting a picked quantity. Control flows from
 * provideYourFragmentView through prepareScreenValues to setScreenPartFields;
 * scanPartButtonClicked reveals the quantity row, and nextPartButtonClicked leads to processItem,
 * updatePart and then checkLastItem. checkLastItem either advances to another item, routes to
 * discrepancy handling or uploads the finished request. shownPart holds the request and its
 * current item and is shared by nearly all methods, so init must run first to create the model and
 * bind the views.
 */
package com.torletec.mantracapp.performRequests.sparePart.picking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.Reason;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.google.common.collect.Multimap;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Dialog, translation, network, barcode-mapping and upload helpers used here (openDialog,
 * changeDialogType, pDialog, getTranslatedMessage, isNetworkAvailable, getMappingPossibilities,
 * syncParts, updatePartHeader) are not declared in this class and are inherited through
 * BaseFragment.
 */
public class PickingFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARENT_NUMBER = "ParentNumber";
    private static final String ARG_SECOND_LEVEL_TYPE = "SecondLevelType";
    private static final String ARG_MOB_TRANSACTION_TYPE = "mobTransactionType";
    private static final String ARG_SUPPLIER = "supplier";
    private static final String ARG_PART_NO = "partNumber";
    private static final String ARG_FROM_LIST_PARTS = "fromListParts";
    private static final String ARG_REPICK = "rePick";
    private static final String ARG_BRANCH_CODE_TO = "branchCodeTo";
    private static final String ARG_CORE_ID = "coreID";

    /**
     * Copied from the arguments in onCreate; partNo, supplier and coreId only pick a specific item
     * when the screen is opened from a parts list.
     */
    private String parentNo, secondLevelType, supplier, partNo, coreId;
    /**
     * True when opened from a parts list; setScreenPartFields then validates the prefilled scan
     * text at once. onResume sets it back to false, so later item changes are not auto-validated.
     */
    private boolean isPartSelected;
    /**
     * The whole request (header plus item list) together with the item on screen, read through
     * getItem and set through setItem; prepareScreenValues replaces it.
     */
    private DownloadParts shownPart;
    private TextView countTv, totalCountTv, binLoc1Tv, binLoc2Tv, supplierTv, partTv, reqQtyTv,
            userCodeTv, branchCodeTv, partDescTv, coreIdTv, pickingTypeHeaderTv;
    private EditText scannedPartEt, actReqQtyEt;
    private TableRow qtyRow;
    private AppPreference appPreference;

    /**
     * Each instance holds its own model, reassigned in init for every new view.
     */
    private PartViewModel partViewModel;
    /**
     * fillCounter loads both from the database, and updatePart raises processedCount locally the
     * first time an item is processed; being static, they are shared by all instances of this
     * class.
     */
    private static int processedCount, totalCount;
    /**
     * headerRepick comes from the rePick argument and, like branchCodeTo, is passed to every model
     * query for this request.
     */
    private String mobTransactionType, headerRepick, branchCodeTo;

    public PickingFragment() {
        // Required empty public constructor
    }


    /**
     * Packs all nine values into the argument bundle so the framework can recreate the fragment
     * with them; onCreate reads them back under the same keys.
     */
    public static PickingFragment newInstance(String parentNumber, String secondLevelType, boolean fromListParts, String partNumber, String mobTransactionType, String rePick, String supplier, String branchCodeTo, String coreID) {
        PickingFragment fragment = new PickingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARENT_NUMBER, parentNumber);
        args.putString(ARG_SECOND_LEVEL_TYPE, secondLevelType);
        args.putBoolean(ARG_FROM_LIST_PARTS, fromListParts);
        args.putString(ARG_PART_NO, partNumber);
        args.putString(ARG_SUPPLIER, supplier);
        args.putString(ARG_MOB_TRANSACTION_TYPE, mobTransactionType);
        args.putString(ARG_REPICK, rePick);
        args.putString(ARG_BRANCH_CODE_TO, branchCodeTo);
        args.putString(ARG_CORE_ID, coreID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu, where the menu items are shown or
        // hidden.
        setHasOptionsMenu(true);
        // initialise any and all important variables
        if (getArguments() != null) {
            parentNo = getArguments().getString(ARG_PARENT_NUMBER);
            secondLevelType = getArguments().getString(ARG_SECOND_LEVEL_TYPE);
            isPartSelected = getArguments().getBoolean(ARG_FROM_LIST_PARTS, false);
            partNo = getArguments().getString(ARG_PART_NO);
            supplier = getArguments().getString(ARG_SUPPLIER);
            mobTransactionType = getArguments().getString(ARG_MOB_TRANSACTION_TYPE);
            headerRepick = getArguments().getString(ARG_REPICK);
            branchCodeTo = getArguments().getString(ARG_BRANCH_CODE_TO);
            coreId = getArguments().getString(ARG_CORE_ID);

        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_picking, parent, false);
        // init must come first because it creates partViewModel, which the lookup below uses.
        init(v);
        openDialog(5, getResources().getString(R.string.initializing));
        // A null result means this request has not been stored locally yet.
        DownloadParts parts = partViewModel.getPartForUpload2(parentNo, "", secondLevelType, mobTransactionType, "", branchCodeTo, "", headerRepick);
        if (parts == null) {
            // download
            DownloadRequest request = createDownloadRequest(parentNo, "", secondLevelType, "", mobTransactionType, headerRepick, branchCodeTo, "");
            // The observer is bound to this fragment's lifecycle. A response code starting with
            // "1" takes the store path; any other code shows the server message, or translated
            // text 305 when that message is empty, and OK finishes the activity. Code "99" also
            // writes a log line.
            partViewModel.downloadApi(request).observe(this, _parts -> {
                if (!_parts.getResponse().getCode().startsWith("1")) {
                    if (_parts.getResponse().getCode().equals("99")) {
                        appendLog("Trying To download Picking Request");
                    }
                    changeDialogType(1, (TextUtils.isEmpty(_parts.getResponse().getMessage()) ? getTranslatedMessage("305") : _parts.getResponse().getMessage()));
                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
                } else {
                    // Header and items are written in one transaction. Only on success are the
                    // reasons saved, which showReasonSelectionDialog later offers for under-picks,
                    // and the screen filled.
                    boolean success = partViewModel.insertPartAndHeaderInTransaction(_parts.getItemHeader(), _parts.getItems());
                    if (success) {
                        appPreference.setReasons(_parts.getReasonList());
                        prepareScreenValues(_parts, isPartSelected);
                        // Publishes the header's request type through a static field of
                        // MainActivity so other screens can read it.
                        MainActivity.HD_REQUEST_TYPE = _parts.getItemHeader().getReqType();
                        fillCounter();
                        closeDialog();
                    } else {
                        changeDialogType(1, getTranslatedMessage("416"));
                    }
                }
            });
        } else {
            // An open request resumes picking. When opened from a list, the scan field is
            // prefilled with the core id for MPKWC and with the part number otherwise.
            if (!parts.getItemHeader().isCompleted() && !parts.getItemHeader().isConfirmed()) {
                if (isPartSelected) {
                    if("MPKWC".equalsIgnoreCase(mobTransactionType)) {
                        scannedPartEt.setText(coreId);
                    }else{
                        scannedPartEt.append(partNo);
                    }
                    // setScreenPartFields later resets the field to the scanning state and, since
                    // isPartSelected is true, runs scanPartButtonClicked on this prefilled text.
                    // The quantity row stays visible only if that text matches the item.
                    enableAndShowFields(false);
                }
                prepareScreenValues(parts, isPartSelected);
                MainActivity.HD_REQUEST_TYPE = parts.getItemHeader().getReqType();
                fillCounter();
                closeDialog();
            } else {
                // A completed or confirmed request is only uploaded; without a network, OK
                // finishes the activity and nothing is shown for picking.
                if (isNetworkAvailable()) {
                    closeDialog();
                    uploadCompletedAndConfirmedParts(parts);
                } else {
                    changeDialogType(1, getTranslatedMessage("344"));
                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
                }
            }
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPartSelected = false;
    }

    private void init(View view) {
        // The model is scoped to this fragment, so each new view gets the instance tied to its
        // owner.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        scannedPartEt = view.findViewById(R.id.scannedPartEt);
        scannedPartEt.requestFocus();
        qtyRow = view.findViewById(R.id.qtyRow);
        TableRow bttnsRow = view.findViewById(R.id.bttnsRow);
        actReqQtyEt = view.findViewById(R.id.actReqQtyEt);
        pickingTypeHeaderTv = view.findViewById(R.id.pickingTypeHeaderTv);
        TextView pickingRequestNumber = view.findViewById(R.id.pickingRequestNumberTv);
        // For these two types the title joins the request number and target branch with a space,
        // e.g. parent "P100" and branch "B2" give "P100 B2".
        if ("MPKIBT".equalsIgnoreCase(mobTransactionType) || "MPKWC".equalsIgnoreCase(mobTransactionType)) {
            pickingRequestNumber.setText(parentNo.concat(" ").concat(branchCodeTo));
        } else {
            pickingRequestNumber.setText(parentNo);
        }
        countTv = view.findViewById(R.id.countTv);
        TextView slashTv = view.findViewById(R.id.slashTv);
        totalCountTv = view.findViewById(R.id.totalCountTv);
        binLoc1Tv = view.findViewById(R.id.binLoc1Tv);
        binLoc2Tv = view.findViewById(R.id.binLoc2Tv);
        supplierTv = view.findViewById(R.id.supplierTv);
        partTv = view.findViewById(R.id.partTv);
        partDescTv = view.findViewById(R.id.partDescTv);
        reqQtyTv = view.findViewById(R.id.reqQtyTv);
        userCodeTv = view.findViewById(R.id.userCodeTv);
        branchCodeTv = view.findViewById(R.id.branchCodeTv);
        TableRow coreRow = view.findViewById(R.id.coreRow);
        coreIdTv = view.findViewById(R.id.coreIdTv);
        TextView partCoreTitleTv = view.findViewById(R.id.partCoreTitleTv);
        // coreIdTv is filled in setScreenPartFields only for this type, and scanPartButtonClicked
        // compares scans against it.
        if ("MPKWC".equalsIgnoreCase(mobTransactionType)) {
            // worn core picking scans the core id instead of the part
            coreRow.setVisibility(View.VISIBLE);
            scannedPartEt.setHint(getResources().getString(R.string.scanCore));
            partCoreTitleTv.setText(getResources().getString(R.string.coreId));
        }
        Button nextButton = view.findViewById(R.id.nextButtonPickFragment);
        nextButton.setOnClickListener(view1 -> nextPartButtonClicked());
        Button skipButton = view.findViewById(R.id.skipButtonPickFragment);
        skipButton.setOnClickListener(view1 -> skipPartButtonClicked());
        Button _scanBtn = view.findViewById(R.id.scanBtn);
        _scanBtn.setOnClickListener(view1 -> scanPartButtonClicked());
        // This preference store holds the reason list saved after download and read back in
        // processItem.
        appPreference = new AppPreference(getContext(), "MantracPref");
        initializeToolBar(view);
        fillHeaderData();
        updateTitle();
        // Back always goes to the work list instead of popping the fragment, so picking can't be
        // left mid-screen any other way.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                returnToWorkList();
            }
        };
        // Registering with the fragment as lifecycle owner removes the callback automatically when
        // the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        addKeyEvents();

    }

    private void addKeyEvents() {
        // One listener serves both edit texts. TAB on a focused, non-empty scan field swallows the
        // key-down and scans on the release, so one press scans once. ENTER on release moves to
        // the next step only while the quantity row is shown. Every other key returns false and is
        // handled normally.
        View.OnKeyListener keyListener = (view, keyCode, keyEvent) -> {
            String _pickedPartNo = scannedPartEt.getText().toString();
            if (keyCode == KeyEvent.KEYCODE_TAB) {
                //scan
                if (scannedPartEt.isFocused() && _pickedPartNo.length() > 0) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    scanPartButtonClicked();
                    return true;
                }
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                //next
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (qtyRow.getVisibility() == View.VISIBLE) {
                        nextPartButtonClicked();
                        return true;
                    }
                }
            }
            return false;
        };
        scannedPartEt.setOnKeyListener(keyListener);
        actReqQtyEt.setOnKeyListener(keyListener);
    }

    // initializeToolBar
    private void initializeToolBar(final View view) {
        // The toolbar becomes the support action bar so the options menu built in
        // onCreateOptionsMenu appears in it.
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView viewById = toolbar.findViewById(R.id.pageTitle);
        viewById.setText(getResources().getString(R.string.pickingPart));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData() {
        // The header shows the logged-in user from the global user info, not values from the
        // request.
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void updateTitle() {
        // Each known transaction type picks its header label; any other type leaves the layout's
        // default text. A null type would throw here.
        switch (mobTransactionType) {
            case "MPKCSORD":
                pickingTypeHeaderTv.setText(getResources().getString(R.string.custOrdNumber));
                break;
            case "MPKIBT":
                pickingTypeHeaderTv.setText(getResources().getString(R.string.ibtNumber));
                break;
            case "MPKWC":
                pickingTypeHeaderTv.setText(getResources().getString(R.string.wornCoreNumber));
                break;
            case "MPKSHPORD":
                pickingTypeHeaderTv.setText(getResources().getString(R.string.shopOrdNumber));
                break;
        }
    }


    /**
     * Opens a loading dialog first; each branch either closes it and shows the quantity row on a
     * match, or replaces it with an error and clears the scan field.
     */
    private void scanPartButtonClicked() {
        openDialog(5, getContext().getResources().getString(R.string.loading));
        String _partNo = scannedPartEt.getText().toString().trim();
        if (TextUtils.isEmpty(_partNo)) {
            changeDialogType(3, getTranslatedMessage("315"));
        } else {
            // A disabled field means a part was already accepted. Scanning again only clears the
            // text, so the next scan press on the empty field hits the error above.
            if (!scannedPartEt.isEnabled()) {
                closeDialog();
                scannedPartEt.getText().clear();
            } else {
                // Worn-core picking compares the scan with the displayed core id, ignoring case;
                // 321 is shown when a translation exists, otherwise 816.
                if ("MPKWC".equalsIgnoreCase(mobTransactionType)) {
                    if (_partNo.equalsIgnoreCase(coreIdTv.getText().toString())) {
                        enableAndShowFields(false);
                        closeDialog();
                    } else {
                        changeDialogType(3, getTranslatedMessage(hasTranslation("321") ? "321" : "816"));
                        scannedPartEt.getText().clear();
                    }
                } else {
                    // A direct match on the part number rewrites the field as supplier, two
                    // spaces, part number, e.g. supplier "ABC" and part "123" give "ABC  123".
                    // nextPartButtonClicked only checks that the field is non-empty.
                    if (_partNo.equalsIgnoreCase(shownPart.getItem().getPartNo())) {
                        enableAndShowFields(false);
                        fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
                        closeDialog();
                    } else {
                        // Other text is mapped as a barcode, and the results are read as a
                        // supplier-to-part multimap. A single pair must equal the shown supplier
                        // and part; with several pairs any match is enough; no pairs is an error.
                        mapBarcodeWithoutDB(scannedPartEt.getText().toString());
                        Multimap<String, String> all = getMappingPossibilities();
                        if (all.size() > 0) {
                            if (all.size() == 1) {
                                // With exactly one entry, the first key and first value are that
                                // single supplier and part pair.
                                String _supplier = all.keySet().toArray()[0].toString();
                                String _partNo1 = all.values().toArray()[0].toString();
                                if (_supplier.equalsIgnoreCase(shownPart.getItem().getSupplier())
                                        && _partNo1.equalsIgnoreCase(shownPart.getItem().getPartNo())) {
                                    // The comparison ignored case, so these setters only copy the
                                    // mapped letter case onto the item.
                                    shownPart.getItem().setSupplier(_supplier);
                                    shownPart.getItem().setPartNo(_partNo1);
                                    fillPart(_supplier.concat("  ").concat(_partNo1));
                                    enableAndShowFields(false);
                                    closeDialog();
                                } else {
                                    changeDialogType(1, getTranslatedMessage("323"));
                                    scannedPartEt.getText().clear();
                                }
                            } else {
                                boolean foundAnyOnScreen = checkMultipleMappingFoundAnyOnScreen(all);
                                if (foundAnyOnScreen) {
                                    enableAndShowFields(false);
                                    closeDialog();
                                } else {
                                    changeDialogType(1, getTranslatedMessage("323"));
                                    scannedPartEt.getText().clear();
                                }
                            }
                        } else {
                            changeDialogType(1, getTranslatedMessage("323"));
                            scannedPartEt.getText().clear();
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag describes the scan field. true is the scanning state: the field is enabled and the
     * quantity row hidden. false means a part was accepted: the scan is locked and the quantity
     * row shown with focus on the amount.
     */
    private void enableAndShowFields(boolean enabled) {
        scannedPartEt.setEnabled(enabled);
        if (enabled) {
            qtyRow.setVisibility(View.GONE);
        } else {
            qtyRow.setVisibility(View.VISIBLE);
            actReqQtyEt.requestFocus();
        }
    }

    /**
     * Walks every supplier key and each of its part values; the first pair equal to the shown
     * item, ignoring case, writes the supplier-and-part text into the scan field and ends the
     * search with true.
     */
    private boolean checkMultipleMappingFoundAnyOnScreen(Multimap<String, String> all) {
        for (String supMain : all.keySet()) {
            for (String partMain : all.get(supMain)) {
                if (supMain.equalsIgnoreCase(shownPart.getItem().getSupplier())
                        && partMain.equalsIgnoreCase(shownPart.getItem().getPartNo())
                ) {
                    shownPart.getItem().setSupplier(shownPart.getItem().getSupplier());
                    shownPart.getItem().setPartNo(shownPart.getItem().getPartNo());
                    fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any open dialog is closed before the loading dialog opens. A hidden quantity row means no
     * part was accepted yet (message 315); an empty scan or amount gives message 327.
     */
    private void nextPartButtonClicked() {
        closeDialog();
        openDialog(5, getContext().getResources().getString(R.string.loading));
        String _partNo = scannedPartEt.getText().toString().trim();
        if (qtyRow.getVisibility() != View.VISIBLE) {
            changeDialogType(1, getTranslatedMessage("315"));
        } else if (TextUtils.isEmpty(_partNo) || TextUtils.isEmpty(actReqQtyEt.getText().toString().trim())) {
            changeDialogType(3, getTranslatedMessage("327"));
        } else {
            processItem();
        }
    }

    private void processItem() {
        try {
            // The new total is the entered amount plus what was already picked. For a required
            // quantity of 10 with 4 picked: entering 6 gives 10 (exact), 3 gives 7 (under, reason
            // needed) and 8 gives 12 (over). Non-numeric input throws and lands in the catch with
            // message 327.
            int qty = Integer.parseInt(actReqQtyEt.getText().toString()) + shownPart.getItem().getActQty();
            if (qty <= shownPart.getItem().getQuantity()) {
                if (qty < shownPart.getItem().getQuantity()) {
                    //under picking
                    showReasonSelectionDialog(appPreference.getReasons(), qty);
                    // The reason dialog finishes the save itself after a choice, so nothing is
                    // stored here.
                    return;
                } else {
                    //no discrepancy
                    shownPart.getItem().setDiscrepancy(false);
                    shownPart.getItem().setReasonCode("");
                }
            } else {
                //over
                if (!mobTransactionType.equalsIgnoreCase("MPKIBT")) {
                    changeDialogType(1, getTranslatedMessage("346"));
                    return;
                } else {
                    shownPart.getItem().setDiscrepancy(true);
                }
            }
            // actQty stores the cumulative total, not the amount just entered.
            shownPart.getItem().setActQty(qty);
            updatePart();
        } catch (Exception e) {
            e.printStackTrace();
            changeDialogType(3, getTranslatedMessage("327"));
        }
    }

    private void updatePart() {
        // The counter rises only the first time an item leaves state 0, so picking the same item
        // again does not count twice.
        int previousProcessed = shownPart.getItem().getProcessed();
        if (previousProcessed == 0) {
            processedCount++;
            fillCounterEt();
        }
        // Items already in state 2 keep that value; every other item is marked 1 before saving.
        if (shownPart.getItem().getProcessed() != 2) {
            shownPart.getItem().setProcessed(1); // 1 = processed
        }
        // A positive return from the model is treated as a successful save; then the fields are
        // cleared and checkLastItem decides what comes next.
        int index = partViewModel.updatePart(shownPart.getItem());
        if (index > 0) {
            closeDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            emptyFields();
            checkLastItem(false);
        } else {
            // The save failed, so the flag is restored and the counter reloaded from the database.
            shownPart.getItem().setProcessed(previousProcessed);
            fillCounter();
            changeDialogType(1, getTranslatedMessage("343"));
        }
    }

    /**
     * Lists reason descriptions in stored order, so the tapped index picks the matching reason. A
     * choice saves the reason code, the discrepancy flag and the under-picked total through
     * updatePart; cancel closes both dialogs and leaves the item untouched.
     */
    private void showReasonSelectionDialog(List<Reason> reasons, int qty) {
        // item selection dialog
        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext());

        List<CharSequence> reasonsForDisplay = new ArrayList<>();
        for (int i = 0; i < reasons.size(); i++) {
            reasonsForDisplay.add(reasons.get(i).getReasonDesc());
        }
        // -1 starts the list with no reason preselected.
        alertBuilder.setSingleChoiceItems(reasonsForDisplay.toArray(new CharSequence[reasonsForDisplay.size()]), -1, (dialogInterface, i) -> {
            try {
                dialogInterface.dismiss();
                closeDialog();
                shownPart.getItem().setReasonCode(reasons.get(i).getReasonCode());
                shownPart.getItem().setDiscrepancy(true);
                shownPart.getItem().setActQty(qty);
                openDialog(5, getResources().getString(R.string.loading));
                updatePart();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        alertBuilder.setNegativeButton(R.string.dialog_cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            closeDialog();
        });
        alertBuilder.setTitle(R.string.whichOne);
        // Not cancelable, so the picker can only end through a reason choice or the cancel button.
        alertBuilder.setCancelable(false);
        alertBuilder.show();
    }

    /**
     * Moves the current item to the end of the list so automatic picking offers the next
     * unprocessed one: with items [A, B, C] and A shown, the list becomes [B, C, A] and B is shown
     * if still unprocessed. If A is the only unprocessed item, it is shown again.
     */
    private void skipPartButtonClicked() {
        enableAndShowFields(false);
        scannedPartEt.setText("");
        if (shownPart.getItems().remove(shownPart.getItem())) {
            // item removed, add it to the end
            shownPart.getItems().add(shownPart.getItem());
        } else {
            // Used when the shown item is not found by equality: the first entry with the same
            // part, supplier and core id, ignoring case, is removed and the shown item appended.
            Predicate<Item> predicate = item -> item.getPartNo().equalsIgnoreCase(shownPart.getItem().getPartNo())
                    && item.getSupplier().equalsIgnoreCase(shownPart.getItem().getSupplier())
                    && item.getCoreID().equalsIgnoreCase(shownPart.getItem().getCoreID());

            Optional<Item> optionalItem = shownPart.getItems().stream().filter(predicate).findFirst();
            if (optionalItem.isPresent()) {
                if (shownPart.getItems().remove(optionalItem.get())) {
                    shownPart.getItems().add(shownPart.getItem());
                }
            }
        }
        prepareScreenValues(shownPart, false);
    }

    private void fillPart(String supplierAndPart) {
        scannedPartEt.setText(supplierAndPart);
    }

    private void fillCounter() {
        // Both counts are reloaded from the database for this request, replacing any value raised
        // locally in updatePart.
        processedCount = partViewModel.getCountProcessedPartsForRequest(parentNo, "", secondLevelType, mobTransactionType, branchCodeTo, "", "", headerRepick);
        totalCount = partViewModel.getCountTotalPartsForRequest(parentNo, "", secondLevelType, mobTransactionType, branchCodeTo, "", "", headerRepick);
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        fillCounterEt();
    }

    private void fillCounterEt() {
        // prevent the counter running over
        if (processedCount >= totalCount) {
            countTv.setText(MessageFormat.format("{0}", processedCount));
        } else {
            countTv.setText(MessageFormat.format("{0}", processedCount + 1));
        }
    }

    /**
     * Chooses which item to show. From a list it fetches the requested item by core id for MPKWC,
     * or by part and supplier otherwise, and replaces shownPart with the query result. Otherwise
     * it takes the first unprocessed item in list order.
     */
    private void prepareScreenValues(DownloadParts parts, boolean fromList) {
        shownPart = parts;
        Item nextItem;
        if (fromList) {
            // select the supplier, part and return
            if ("MPKWC".equalsIgnoreCase(mobTransactionType)) {
                shownPart = partViewModel.getCorePartForRequest(parentNo, partNo, coreId, supplier, secondLevelType, mobTransactionType, branchCodeTo, "", headerRepick);
            } else {
                shownPart = partViewModel.getPartForRequest(parentNo, "", partNo, supplier, secondLevelType, mobTransactionType, branchCodeTo, "", "", headerRepick, "");
            }
            nextItem = shownPart.getItem();
        } else {
            // automatic picking
            ArrayList<Item> notReceivedItems = getNotProcessedItems(parts.getItems());
            if (notReceivedItems.size() > 0) {
                // not processed part found, pick that
                nextItem = notReceivedItems.get(0);
            } else {
                // all parts processed, check for discrepancy
                shownPart.getItemHeader().setCompleted(true);
                ArrayList<Item> itemsWithDisc = getItemsWithDiscrepancy(shownPart.getItems());
                if (itemsWithDisc.size() > 0) {
                    // discrepancy found, resolve it
                    if (Global.EDITED) {
                        nextItem = itemsWithDisc.get(0);
                    } else {
                        return;
                    }
                } else {
                    // all parts picked completely, done with the picking process
                    shownPart.getItemHeader().setConfirmed(true);
                    checkLastItem(true);
                    return;
                }
            }
        }
        // With fromList set, nextItem is already shownPart's current item, so any scan check that
        // setScreenPartFields triggers compares against the right item.
        setScreenPartFields(nextItem);
        setPartData(nextItem);
    }

    private void checkLastItem(boolean lastItem) {
        // Finishing happens when the counts meet or the caller forces it. Discrepancies counted in
        // the database either lead to the discrepancy screen or, with Global.EDITED, back to
        // prepareScreenValues to show them. With none left, MPKIBT asks whether to print first and
        // every other type uploads at once.
        if (processedCount == totalCount || lastItem) {
            if (partViewModel.getCountReceivingDiscrepancyPartsForRequest(parentNo, "", secondLevelType, mobTransactionType, branchCodeTo, "", headerRepick) > 0) {
                // check on discrepancy
                if (!Global.EDITED) {
                    openDialog(3, getTranslatedMessage("345"));
                    pDialog.setConfirmButton(getContext().getResources().getString(R.string.goToDiscrepancy), sweetAlertDialog -> {
                        closeDialog();
                        goToDiscrepancyActivity(parentNo, "", 2, secondLevelType, mobTransactionType, headerRepick, branchCodeTo, "", "");
                    });
                } else {
                    prepareScreenValues(shownPart, false);
                }
            } else {
                if("MPKIBT".equalsIgnoreCase(mobTransactionType)){
                    openDialog(3, getResources().getString(R.string.doYouWantToPrint));
                    pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog -> {
                        // print, then upload
                        printIBtLabelAndUpload();
                    });
                    // Declining the print still uploads; accepting prints first and uploads from
                    // the print callback.
                    pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog -> upload());
                }else {
                    upload();
                }
            }
        } else {
            // update the shown part item in the list
            closeDialog();
            // While items remain, the edited current item is written back over the list entry with
            // the same part, supplier and core id, ignoring case, and the next item is chosen.
            Predicate<Item> predicate = item -> shownPart.getItem().getPartNo().equalsIgnoreCase(item.getPartNo()) && shownPart.getItem().getSupplier().equalsIgnoreCase(item.getSupplier()) && shownPart.getItem().getCoreID().equalsIgnoreCase(item.getCoreID());
            Item itemFound = shownPart.getItems().stream().filter(predicate).findFirst().orElse(null);
            int index = shownPart.getItems().indexOf(itemFound);
            shownPart.getItems().set(index, shownPart.getItem());
            prepareScreenValues(shownPart, false);
        }
    }

    private void upload() {
        // The header is updated first; sync runs only when that succeeds and a network is
        // available. Offline, the user is sent back to the work list with a short message.
        openDialog(2, getTranslatedMessage("344"));
        boolean success = updatePartHeader(parentNo, secondLevelType, "", true, true, mobTransactionType, headerRepick, branchCodeTo, "", "");
        if (success) {
            closeDialog();
            if (isNetworkAvailable()) {
                syncParts(parentNo, secondLevelType, "", mobTransactionType, "", branchCodeTo, "", headerRepick);
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), Toast.LENGTH_SHORT).show();
                returnToWorkList();
            }
        } else {
            changeDialogType(1, getTranslatedMessage("343"));
        }
    }

    private void returnToWorkList() {
        Intent i = new Intent(getContext(), WorkListActivity.class);
        // CLEAR_TOP brings an existing work list activity forward and removes activities above it;
        // this activity is then finished.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        requireActivity().finish();
    }

    private void setScreenPartFields(Item _nextItem) {
        binLoc1Tv.setText(_nextItem.getBinLocation1());
        binLoc2Tv.setText(_nextItem.getBinLocation2());
        supplierTv.setText(_nextItem.getSupplier());
        partTv.setText(_nextItem.getPartNo());
        partDescTv.setText(_nextItem.getPartDesc());
        // The amount field is prefilled with what remains: a required quantity of 10 with 4 picked
        // shows 6, so accepting it reaches exactly the required amount.
        reqQtyTv.setText(String.valueOf(_nextItem.getQuantity()));
        actReqQtyEt.getText().clear();
        actReqQtyEt.append(String.valueOf(_nextItem.getQuantity() - _nextItem.getActQty()));
        if ("MPKWC".equalsIgnoreCase(mobTransactionType)) {
            coreIdTv.setText(_nextItem.getCoreID());
        }
        // Each newly shown item starts in the scanning state. When opened from a list, the
        // prefilled scan text is validated at once.
        enableAndShowFields(true);
        if (isPartSelected) {
            scanPartButtonClicked();
        }
    }

    private void setPartData(Item _nextItem) {
        // Makes this the current item that scans, quantities and updatePart work on.
        shownPart.setItem(_nextItem);
    }

    /**
     * Resets the screen to a blank scanning state after a save; checkLastItem then fills in the
     * next item's values.
     */
    private void emptyFields() {
        scannedPartEt.setEnabled(true);
        scannedPartEt.getText().clear();
        binLoc1Tv.setText("");
        binLoc2Tv.setText("");
        partTv.setText("");
        partDescTv.setText("");
        reqQtyTv.setText("");
        scannedPartEt.getText().clear();
        actReqQtyEt.getText().clear();
        enablePartFields(true);
    }

    /**
     * Enabling also restores focusability and focus on the scan field so the next scan lands
     * there.
     */
    private void enablePartFields(Boolean _enable) {
        scannedPartEt.setEnabled(_enable);
        scannedPartEt.setFocusable(_enable);
        if (_enable) {
            scannedPartEt.setFocusableInTouchMode(true);
            scannedPartEt.requestFocus();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        // hide revise tools
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_inbound_qty_disc).setVisible(false);

        if ("MPKIBT".equalsIgnoreCase(mobTransactionType)) {
            menu.findItem(R.id.menu_print_ibt_label).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Looks up the item from the texts on screen (part, core id, supplier) and prints it
            // with the final flag false; the print result is ignored.
            case R.id.menu_print_code:
                openDialog(5, getResources().getString(R.string.loading));
                DownloadParts parts = partViewModel.getCorePartForRequest(parentNo, partTv.getText().toString(), coreIdTv.getText().toString(), supplierTv.getText().toString(), secondLevelType, mobTransactionType, branchCodeTo, "", headerRepick);
                if (parts != null) {
                    closeDialog();
                    PrinterConnectionClass connectionClass = new PrinterConnectionClass(requireActivity(), result -> {
                    });
                    connectionClass.print(parts, mobTransactionType, null, null, null, false);
                } else {
                    changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
                }
                break;
            case R.id.menu_print_ibt_label:
                printIBtLabel();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prints the label for the whole stored request. A result equal to the unable-to-connect text
     * offers retry, which calls this method again, or upload anyway. A success result uploads.
     * Upload is posted to the UI thread because it works with dialogs and views. Any other result
     * does nothing.
     */
    private void printIBtLabelAndUpload() {
        openDialog(5, getResources().getString(R.string.loading));
        DownloadParts parts = partViewModel.getPartForUpload2(parentNo, "", secondLevelType, mobTransactionType, "", branchCodeTo, "", headerRepick);
        if (parts != null) {
            closeDialog();
            PrinterConnectionClass connectionClass = new PrinterConnectionClass(requireActivity(), result -> {
                if (getResources().getString(R.string.unableToConnect).equalsIgnoreCase(result)) {
                    openDialog(3, result);
                    pDialog.setConfirmButton(getResources().getString(R.string.retry), sweetAlertDialog -> {
                        printIBtLabelAndUpload();
                    }).setCancelButton(getResources().getString(R.string.upload), sweetAlertDialog -> {
                        requireActivity().runOnUiThread(this::upload);
                    });
                } else if (getResources().getString(R.string.success).equalsIgnoreCase(result)) {
                    requireActivity().runOnUiThread(this::upload);
                }
            });
            connectionClass.print(parts, mobTransactionType, null, null, null, true);
        } else {
            changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
        }
    }

    /**
     * Prints the same label from the menu but does not upload and ignores the print result.
     */
    private void printIBtLabel() {
        openDialog(5, getResources().getString(R.string.loading));
        DownloadParts parts = partViewModel.getPartForUpload2(parentNo, "", secondLevelType, mobTransactionType, "", branchCodeTo, "", headerRepick);
        if (parts != null) {
            closeDialog();
            PrinterConnectionClass connectionClass = new PrinterConnectionClass(requireActivity(), result -> {
            });
            connectionClass.print(parts, mobTransactionType, null, null, null, true);
        } else {
            changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
        }
    }

    private ArrayList<Item> getNotProcessedItems(List<Item> items) {
        // Keeps list order and only items in state 0, so items marked 1 or 2 are both excluded;
        // the result is a new list.
        Item[] listADArray = items.stream().filter(listAD -> listAD.getProcessed() == 0).toArray(Item[]::new);
        return new ArrayList<>(Arrays.asList(listADArray));
    }

    private ArrayList<Item> getItemsWithDiscrepancy(List<Item> items) {
        // An item counts as discrepant when its flag is set or its picked amount differs from the
        // required one: required 5 with 3 picked is included, and so is 5 with 5 picked if the
        // flag is set.
        Item[] listADArray = items.stream().filter(((Predicate<Item>) Item::isDiscrepancy).or(item -> item.getQuantity() != item.getActQty())).toArray(Item[]::new);
        return new ArrayList<>(Arrays.asList(listADArray));
    }

    private void showHidePartDescriptions(int visibility) {
    }
}
