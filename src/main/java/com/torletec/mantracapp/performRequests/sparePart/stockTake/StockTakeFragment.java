/*
 * Runs a stock-take counting screen. It loads a stock-take request from the local database through
 * PartViewModel, or downloads and stores it when it is not there, then walks the user through the
 * request's items. For most transaction types it shows the first unprocessed item in location
 * order and checks the scanned barcode against it, either directly, through barcode mapping data,
 * or by core ID for MSTKTKWRN; the typed quantity is then added to the item's counted quantity.
 * MSTKTKWTC shows no item up front and waits for the user to scan any part, and under per-type
 * rules an unknown barcode can be added as a new part through a chain of dialogs. shownPart holds
 * the loaded request and its current item, and the visibility of qtyRow marks whether a part is on
 * screen. Once every item is processed, the header is marked complete and synced, or the app
 * returns to the work list.
 */
package com.torletec.mantracapp.performRequests.sparePart.stockTake;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.google.common.collect.Multimap;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StockTakeFragment extends BaseFragment {

    //----------------------------------------------- Fragment Constants -------------------------------------------
    private static final String ARG_PARENT_NUMBER = "ParentNumber";
    private static final String ARG_CHILD_NUMBER = "ChildNumber";
    private static final String ARG_SECOND_LEVEL_TYPE = "SecondLevelType";
    private static final String ARG_REPICK = "rePick";
    private static final String ARG_FROM_LIST_PARTS = "fromListParts";
    private static final String ARG_PART_NO = "partNumber";
    private static final String ARG_SUPPLIER = "supplier";
    private static final String ARG_MOB_TRANSACTION_TYPE = "mobTransactionType";
    private static final String ARG_CORE_ID = "coreID";
    private static final String ARG_ACT_LOC = "actLoc";

    //------------------------------------------------ Fields ---------------------------------------------------------
    private String parentNo;
    private String childNumber;
    private String secondLevelType;
    private String repick;

    private String partNo;
    private String supplier;
    private String mobTransactionType;
    /**
     * Defaults to an empty string, but onCreate overwrites it with whatever the arguments hold,
     * which may be null; that is why later lookups pass actLoc == null ? "" : actLoc.
     */
    private String actLoc = "";

    /**
     * True when the screen was opened for one chosen part rather than for the next unprocessed
     * item. onResume resets it, so later calls to prepareScreenValues fall back to picking the
     * next unprocessed item.
     */
    private boolean isPartSelected;
    private String coreId;

    /**
     * Its visibility doubles as screen state: VISIBLE means a part has been matched and a quantity
     * may be entered, which gates the Enter key and the Next button.
     */
    private TableRow qtyRow;

    //---------------------------------------------- Components -------------------------------------------------------
    private EditText scannedPartEt;
    private EditText actReqQtyEt;
    private TextView binLoc1Tv;
    private TextView binLoc2Tv;
    private TextView supplierTv;
    private TextView partTv;
    private TextView partDescTv;
    private TextView moveIndTv;
    private TextView userCodeTv;
    private TextView branchCodeTv;
    private TextView packageQtyCoreTv;
    private TextView coreIdValueTv;
    private TextView pickingTypeHeaderTv;
    private TextView countTv;

    private TextView totalCountTv;

    //------------------------------------------ Downloaded Data Objects-----------------------------------------------
    private PartViewModel partViewModel;
    /**
     * The request being worked on: its header, its item list (kept sorted by location) and the
     * single current item that processItem and updatePart act on.
     */
    private DownloadParts shownPart;
    /**
     * Static, so these counters are shared by every instance of this fragment class; fillCounter
     * reloads both from the database, and processItem only advances processedCount locally until
     * the next reload.
     */
    private static int processedCount;
    private static int totalCount;

    //--------------------------------------------- Required Constructor -----------------------------------------------
    public StockTakeFragment() {
    }

    /**
     * param1, param2 and param3 become the parent number, child number and second-level type, and
     * param4 marks whether the screen was opened from a parts list with one part preselected.
     */
    public static StockTakeFragment newInstance(String param1, String param2, String param3, boolean param4, String partNo, String mobTransactionType, String supplier, String actLoc, String coreID) {
        StockTakeFragment fragment = new StockTakeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARENT_NUMBER, param1);
        args.putString(ARG_CHILD_NUMBER, param2);
        args.putString(ARG_SECOND_LEVEL_TYPE, param3);
        args.putBoolean(ARG_FROM_LIST_PARTS, param4);
        args.putString(ARG_PART_NO, partNo);
        args.putString(ARG_SUPPLIER, supplier);
        args.putString(ARG_MOB_TRANSACTION_TYPE, mobTransactionType);
        args.putString(ARG_CORE_ID, coreID);
        args.putString(ARG_ACT_LOC, actLoc);
        fragment.setArguments(args);
        return fragment;
    }

    //---------------------------------------------- Fragment Life Cycle ----------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected, so the cancel and print items would not be handled here.
        setHasOptionsMenu(true);
        // When there are no arguments, every field keeps its default, and mobTransactionType stays
        // null.
        if (getArguments() != null) {
            parentNo = getArguments().getString(ARG_PARENT_NUMBER);
            childNumber = getArguments().getString(ARG_CHILD_NUMBER);
            secondLevelType = getArguments().getString(ARG_SECOND_LEVEL_TYPE);
            isPartSelected = getArguments().getBoolean(ARG_FROM_LIST_PARTS, false);
            partNo = getArguments().getString(ARG_PART_NO);
            supplier = getArguments().getString(ARG_SUPPLIER);
            mobTransactionType = getArguments().getString(ARG_MOB_TRANSACTION_TYPE);
            coreId = getArguments().getString(ARG_CORE_ID);
            actLoc = getArguments().getString(ARG_ACT_LOC);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_take, parent, false);
        // The loading dialog is opened before any data work, so requestInitialization and
        // downLoadParts must either close it or turn it into an error dialog.
        openDialog(5, getResources().getString(R.string.initializing));
        init(view);
        // For local data this fills the screen before the view is returned; otherwise it starts an
        // asynchronous download whose observer fills the screen later.
        requestInitialization();

        return view;
    }

    //------------------------------------------ Initiate Components ----------------------------------------------------
    private void init(View view) {
        //-----------------------------------------------ViewModel-------------------------------------------------------
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        //--------------------------------------------Edit-Text---------------------------------------------------------
        scannedPartEt = view.findViewById(R.id.scannedPartEt);
        // Focus starts in the scan field so that a hardware scanner's input lands there.
        scannedPartEt.requestFocus();
        actReqQtyEt = view.findViewById(R.id.actReqQtyEt);

        //-------------------------------------------Header Text-View---------------------------------------------------
        pickingTypeHeaderTv = view.findViewById(R.id.pickingTypeHeaderTv);

        //--------------------------------------------- Text-View--------------------------------------------------------
        TextView pickingRequestNumberTv = view.findViewById(R.id.pickingRequestNumberTv);
        // The header number shown is the child number, whether its label reads page number or
        // order number.
        pickingRequestNumberTv.setText(childNumber);
        countTv = view.findViewById(R.id.countTv);
        totalCountTv = view.findViewById(R.id.totalCountTv);
        binLoc1Tv = view.findViewById(R.id.binLoc1Tv);
        TextView bin1TitleTv = view.findViewById(R.id.bin1TitleTv);
        binLoc2Tv = view.findViewById(R.id.binLoc2Tv);
        TextView binLoc2LabelTv = view.findViewById(R.id.binLoc2LabelTv);
        supplierTv = view.findViewById(R.id.supplierTv);
        partTv = view.findViewById(R.id.partTv);
        partDescTv = view.findViewById(R.id.partDescTv);
        moveIndTv = view.findViewById(R.id.moveIndTv);
        userCodeTv = view.findViewById(R.id.userCodeTv);
        branchCodeTv = view.findViewById(R.id.branchCodeTv);
        packageQtyCoreTv = view.findViewById(R.id.packageQtyCoreTv);
        coreIdValueTv = view.findViewById(R.id.coreIdValueTv);

        TableRow packageQtyRow = view.findViewById(R.id.packageQtyRow);
        TableRow coreIdRow = view.findViewById(R.id.coreIdRow);
        qtyRow = view.findViewById(R.id.qtyRow);
        TableRow moveIndRow = view.findViewById(R.id.moveIndRow);
        TextView partCoreTitleTv = view.findViewById(R.id.partCoreTitleTv);

        //-------------------------------------------Buttons----------------------------------------------------------
        Button nextButton = view.findViewById(R.id.nextButtonPickFragment);
        nextButton.setOnClickListener(v -> nextPartButtonClicked());

        Button scanPartButton = view.findViewById(R.id.scanPartButton);
        scanPartButton.setOnClickListener(v -> scanPartButtonClicked());
        ImageButton clearBtn = view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(v -> emptyFields());

        // Worn-core stock takes are matched by core ID, not by part number. The scan hint and
        // label change, the package-quantity and second bin columns give way to the core ID row,
        // and the first bin column is widened to fill the space.
        if ("MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
            scannedPartEt.setHint(getResources().getString(R.string.scanCore));
            partCoreTitleTv.setText(getResources().getString(R.string.coreId));
            packageQtyRow.setVisibility(View.GONE);
            coreIdRow.setVisibility(View.VISIBLE);
            binLoc2LabelTv.setVisibility(View.GONE);
            binLoc2Tv.setVisibility(View.GONE);
            // Relative to each other, weights of 0.5 and 2 split the space between the bin title
            // and its value 1 to 4.
            TableRow.LayoutParams newLayoutParam1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f);
            TableRow.LayoutParams newLayoutParam2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 2f);
            bin1TitleTv.setLayoutParams(newLayoutParam1);
            binLoc1Tv.setLayoutParams(newLayoutParam2);
        } else if ("MSTKTKABC".equalsIgnoreCase(mobTransactionType)) {
            // Only the ABC type shows the move indicator row; the other types keep the visibility
            // set in the layout.
            moveIndRow.setVisibility(View.VISIBLE);
        }

        // The header data, title, toolbar and key handling are all set up only after the views
        // above are bound, since each of these calls uses them.
        fillHeaderData();
        updateTitle();
        initializeToolBar(view);
        addKeyEvents();
    }

    /**
     * One listener serves both the scan field and the quantity field, so a scanner's Tab suffix
     * triggers the scan and Enter triggers Next from either field.
     */
    private void addKeyEvents() {
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            String scannedPart = scannedPartEt.getText().toString();
            // Tab acts only when the scan field has focus and holds text. The key-down event is
            // consumed and the scan runs on key-up, so one press scans once.
            if (keyCode == KeyEvent.KEYCODE_TAB && scannedPartEt.isFocused() && scannedPart.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    return true;
                else
                    scanPartButtonClicked();
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && dataIsDisplayedOnScreen()) {
                // Enter acts only on key-up and only while the quantity row is visible, so Enter
                // before a part is matched falls through and does nothing here.
                nextPartButtonClicked();
            } else return false;
            return true;
        };
        scannedPartEt.setOnKeyListener(keyListener);
        actReqQtyEt.setOnKeyListener(keyListener);
    }

    private void fillHeaderData() {
        // Fills the user and branch codes from the shared Global.USER_INFO, which must already be
        // set when this screen opens.
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void updateTitle() {
        // A switch on a String throws NullPointerException when the value is null, so
        // mobTransactionType must be set. Types not listed leave the layout's header text
        // unchanged.
        switch (mobTransactionType) {
            case "MSTKTKABC":
            case "MSTKTKGNR":
            case "MSTKTKWRN":
                pickingTypeHeaderTv.setText(getResources().getString(R.string.pageNumber));
                break;
            case "MSTKTKWTC":
                pickingTypeHeaderTv.setText(getResources().getString(R.string.orderNumber));
                break;
        }
    }

    //------------------------------------------ Initiate Tool Bar -----------------------------------------
    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        // Registering the toolbar as the support action bar is what lets the options menu handled
        // below appear on it.
        pageTitle.setText(getResources().getString(R.string.stockTake));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    //------------------------------------------- Initialize Screen with Data --------------------------------------
    private void requestInitialization() {
        //---------------------------------------- Checking if Request is downloaded -------------------------------
        DownloadParts localParts = partViewModel.getPartForUpload2(parentNo, childNumber, secondLevelType, mobTransactionType, "", "", "", "");
        // Data is read from the local store first; only when nothing is stored for this request
        // does the screen go to the network.
        if (localParts == null) {
            downLoadParts();
        } else {
            //----------------- Sorting Data Items --------------------
            localParts.getItems().sort(Item.locationComparator);
            // Completed or confirmed requests are not shown again: requestIsCompleted uploads them
            // or reports that the device is offline, and the screen is left empty.
            if (!requestIsCompleted(localParts)) {
                prepareScreenValues(localParts, isPartSelected);
                // Records the request type in a static field on MainActivity, where other screens
                // can read it.
                MainActivity.HD_REQUEST_TYPE = localParts.getItemHeader().getReqType();
                fillCounter();
                closeDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after creation, so the preselected part is honoured only while the screen first
        // fills from local data; any later call to prepareScreenValues picks the next unprocessed
        // item.
        isPartSelected = false;
    }

    //------------------------------------------------ Downloading API ------------------------------------------------
    private void downLoadParts() {
        //------------------------------------------- Preparing API request object -----------------------------------------
        DownloadRequest request = createDownloadRequest(parentNo, childNumber, secondLevelType, "", mobTransactionType, repick, "", "");
        // The observer is bound to this fragment's lifecycle, so LiveData delivers the result only
        // while the fragment is at least started.
        LiveData<DownloadParts> liveData = partViewModel.downloadApi(request);
        // A response code starting with "1" counts as success, for example "1" or "100"; any other
        // code ends in an error dialog whose OK button finishes the activity.
        liveData.observe(this, downloadParts -> {
            //------------------------------------------- Checking API success -----------------------------------------
            if (downloadParts.getResponse().getCode().startsWith("1")) {
                //----------------- Sorting Data Items --------------------
                downloadParts.getItems().sort(Item.locationComparator);
                // The downloaded header and items are stored in one transaction first; only if
                // that succeeds is the screen filled, so the screen never shows data the database
                // does not hold.
                if (partViewModel.insertPartAndHeaderInTransaction(downloadParts.getItemHeader(), downloadParts.getItems())) {
                    prepareScreenValues(downloadParts, isPartSelected);
                    MainActivity.HD_REQUEST_TYPE = downloadParts.getItemHeader().getReqType();
                    fillCounter();
                    closeDialog();
                } else {
                    // If storing fails, the loading dialog becomes an error with message 416 and
                    // the screen stays empty.
                    changeDialogType(1, getTranslatedMessage("416"));
                }
            } else {
                // Code "99" is only logged here; it then takes the same error path as any other
                // failure.
                if (downloadParts.getResponse().getCode().equals("99")) {
                    appendLog("Trying To download StockTake Request");
                }
                // Shows the server's own message when it sent one, otherwise the translated
                // message 305.
                changeDialogType(1, TextUtils.isEmpty(downloadParts.getResponse().getMessage()) ? getTranslatedMessage("305") : downloadParts.getResponse().getMessage());
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), dialog1 -> requireActivity().finish());
            }
        });
    }

    //-------------------------------------- Screen Data Preparing Function ---------------------------------------------
    private void prepareScreenValues(DownloadParts receivedPart, boolean isPartSelected) {
        // receivedPart becomes the working request even when a preselected part replaces it below,
        // so the cancel paths that pass shownPart back in keep working.
        shownPart = receivedPart;
        Item item = new Item();
        // With a preselected part, the exact row is looked up by part, supplier and actual
        // location, and that lookup's item becomes current.
        if (isPartSelected) {
            shownPart = partViewModel.getPartForRequest(parentNo, childNumber, partNo, supplier, secondLevelType, mobTransactionType, "", "", "", "", actLoc == null ? "" : actLoc);
            item = shownPart.getItem();
        } else {
            // Keeps only items whose processed flag is 0. Because the list is sorted by location,
            // the first of them is the next bin to count; for example, flags [1, 0, 2, 0] select
            // the second item.
            ArrayList<Item> itemList = getNotProcessedItems(shownPart.getItems());
            // MSTKTKWTC never auto-selects an item; its screen stays empty until something is
            // scanned.
            if (!"MSTKTKWTC".equalsIgnoreCase(mobTransactionType)) {
                if (itemList.size() > 0) {
                    item = itemList.get(0);
                } else {
                    // With nothing left to count, the in-memory header is marked completed and
                    // checkLastItem is forced to finish the request even if the counters disagree.
                    shownPart.getItemHeader().setCompleted(true);
                    checkLastItem(true);
                    return;
                }
            }
        }
        // Fields are filled only when there is a real item. For MSTKTKWTC without a preselection
        // the new Item() is discarded and the screen stays blank.
        if (!"MSTKTKWTC".equalsIgnoreCase(mobTransactionType) || isPartSelected) {
            setScreenPartFields(item);
            setPartData(item);
        }

    }

    private void setScreenPartFields(Item itemData) {
        // Only a preselected part pre-fills the scan field (the core ID for worn cores, otherwise
        // the part number) and opens the quantity row, which also locks the scan field.
        if (isPartSelected) {
            if ("MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
                scannedPartEt.setText(coreId);
            } else {
                scannedPartEt.setText(partNo);
            }
            showHidePartDescriptions(View.VISIBLE);
        }
        binLoc1Tv.setText(itemData.getBinLocation1());
        binLoc2Tv.setText(itemData.getBinLocation2());
        supplierTv.setText(itemData.getSupplier());
        partTv.setText(itemData.getPartNo());
        partDescTv.setText(itemData.getPartDesc());
        moveIndTv.setText(itemData.getMoveIndex());
        coreIdValueTv.setText(itemData.getCoreID());
        // The package quantity is shown through String.valueOf, so a numeric value prints as
        // digits.
        packageQtyCoreTv.setText(String.valueOf(itemData.getPackageQty()));
    }

    /**
     * Makes item the request's current item; processItem, updatePart and the print lookup all work
     * from it.
     */
    private void setPartData(Item item) {
        shownPart.setItem(item);
    }

    //------------------------------------------- Scan Button Click --------------------------------------------------------
    private void scanPartButtonClicked() {
        // Closes any dialog still open before opening the scanning dialog, so two dialogs are
        // never stacked.
        closeDialog();
        //-----------------------------------------Displaying the loading dialog----------------------------------------
        openDialog(5, getResources().getString(R.string.scanningPart));
        //---------------------------------------Checking if the output edit text is empty------------------------------
        if (TextUtils.isEmpty(scannedPartEt.getText().toString().trim())) {
            // A blank or whitespace-only scan becomes warning dialog 3 with the missing-part text,
            // and the field is cleared.
            changeDialogType(3, getResources().getString(R.string.missingPart));
            scannedPartEt.getText().clear();
            return;
        }
        // The scan field is disabled while a part is already matched (see
        // showHidePartDescriptions), so a scan at that point is dropped and the text cleared.
        if (!scannedPartEt.isEnabled()) {
            closeDialog();
            scannedPartEt.getText().clear();
            return;
        }
        String scanned = scannedPartEt.getText().toString();
        // Scanned input is matched by type: any part for MSTKTKWTC, the displayed core ID for
        // MSTKTKWRN, and the displayed part number, or its barcode mapping, for all other types.
        if ("MSTKTKWTC".equalsIgnoreCase(mobTransactionType)) {
            scanWillCall(scanned);
        } else if ("MSTKTKWRN".equalsIgnoreCase(mobTransactionType)) {
            scanWornCore(scanned);
        } else {
            scannedPartGeneralAndDcc(scanned);
        }
    }

    /**
     * Finds any part of a will-call request from a barcode. Mapped barcodes resolve to a stored
     * part, to a local list (one match is shown directly, several give a choice), or to the
     * no-mapping checks; unmapped barcodes lead to mapping possibilities or to a manual supplier
     * entry.
     */
    private void scanWillCall(String scanned) {
        //------------------------------------- Looking for Downloaded Barcode Data ----------------------------------------------------
        if (mapBarcode(scanned, parentNo, childNumber, secondLevelType, mobTransactionType, "", "", "", "", actLoc == null ? "" : actLoc)) {
            //------------------------check if part is Existed on downloaded data ------------------------------------------
            shownPart = getScannedPart();
            // A non-null result means the mapped part already belongs to this request, so it
            // becomes current and the scan field shows "supplier  part".
            if (shownPart != null) {
                closeDialog();
                showHidePartDescriptions(View.VISIBLE);
                setScreenPartFields(shownPart.getItem());
                setPartData(shownPart.getItem());
                fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
            } else {//----------------------------- Check on Local Database ----------------------------------------------
                // When the mapped part is not found directly, the local database is searched; a
                // single hit is shown straight away, and several hits let the user choose.
                List<DownloadParts> items = getLocalPartsFromDb();
                if (items != null && items.size() > 0) {
                    if (items.size() == 1) {
                        shownPart = items.get(0);
                        closeDialog();
                        showHidePartDescriptions(View.VISIBLE);
                        setScreenPartFields(shownPart.getItem());
                        setPartData(shownPart.getItem());
                        fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
                    } else {
                        showSupplierSelectionDialog(null, items);
                    }
                } else {
                    // No local hit: checkNoMappingFoundData either reports where the whole barcode
                    // already sits or offers to add a supplier for it.
                    checkNoMappingFoundData();
                }
            }
        } else {
            //------------------------------- If mapping data not downloaded Start Barcode Mapping Trans Steps -----------------
            Multimap<String, String> parts = getMappingPossibilities();
            //------------------------------------ Check if Multiple Mapping Part Exist ---------------------------------------
            if (parts != null && parts.size() > 0) {
                // Multimap.size() counts supplier-to-part pairs, not suppliers, so 1 means exactly
                // one supplier with one part, and that pair is offered as a new part.
                if (parts.size() == 1) {
                    // With a single pair, the first key and the first value belong together.
                    String key = parts.keySet().toArray()[0].toString();
                    String value = parts.values().toArray()[0].toString();
                    addingNewPartDialog(key, value);
                } else {
                    addingNewPartDialogWithMultipleMappingPossibilities(parts);
                }
            } else { // --------------------------------- No Barcode Mapping Data Found -----------------------------------------------
                // Dialog type 1 with message 310: OK opens the manual supplier entry for the
                // scanned text, and Cancel resets the screen to the current item.
                changeDialogType(1, getTranslatedMessage("310"));
                pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                        sweetAlertDialog -> addSupplierDialog());
                pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                        sweetAlertDialog -> {
                            closeDialog();
                            emptyFields();
                            // Rebuilding from shownPart shows the next unprocessed item again,
                            // except for will-call, which stays blank.
                            prepareScreenValues(shownPart, isPartSelected);
                        });
            }
        }
    }

    /**
     * A worn core matches only when the scan equals the displayed core ID, ignoring case; a
     * mismatch gives warning 321 and clears the field for a rescan.
     */
    private void scanWornCore(String scanned) {
        // coreIdValueTv is compared rather than the stored item, so a core must be on screen; with
        // an empty label only an empty scan could match, and blank scans are stopped earlier.
        if (scanned.equalsIgnoreCase(coreIdValueTv.getText().toString())) {
            closeDialog();
            showHidePartDescriptions(View.VISIBLE);
        } else {
            changeDialogType(3, getTranslatedMessage("321"));
            scannedPartEt.getText().clear();
        }
    }

    /**
     * For general and ABC-type counts, the scan must identify the part already on screen, either
     * by its part number or through barcode mapping; any other part goes to the add-new-part
     * rules.
     */
    private void scannedPartGeneralAndDcc(String scanned) {
        // The direct match compares with the current item's part number, ignoring case, and then
        // shows "supplier  part" in the scan field.
        if (scanned.equalsIgnoreCase(shownPart.getItem().getPartNo())) {
            showHidePartDescriptions(View.VISIBLE);
            fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
            closeDialog();
        } else {
            //---------------------------------Looking for Downloaded mapping data------------------------------------------------------
            mapBarcodeWithoutDB(scannedPartEt.getText().toString());
            // mapBarcodeWithoutDB fills the mapping possibilities that are read here. This path
            // calls parts.size() without a null check, while scanWillCall checks for null first.
            Multimap<String, String> parts = getMappingPossibilities();
            //----------------------------- Check barcode is added in mapping data --------------------------------------------
            if (parts.size() > 0) {
                // A single mapped pair is accepted only if both supplier and part equal the
                // current item, ignoring case; otherwise it is treated as a different part that
                // may be added.
                if (parts.size() == 1) {
                    String supplier = parts.keySet().toArray()[0].toString();
                    String partNo = parts.values().toArray()[0].toString();
                    // The locals supplier and partNo hide the fields with the same names; here
                    // they are only the mapped pair.
                    if (supplier.equalsIgnoreCase(shownPart.getItem().getSupplier()) && partNo.equalsIgnoreCase(shownPart.getItem().getPartNo())) {
                        closeDialog();
                        showHidePartDescriptions(View.VISIBLE);
                        fillPart(supplier.concat("  ").concat(partNo));
                    } else {
                        // INVISIBLE is handled like GONE: the quantity row collapses and the scan
                        // field is unlocked again.
                        showHidePartDescriptions(View.INVISIBLE);
                        addingNewPartDialog(supplier, partNo);
                    }
                } else if (!checkMultipleMappingFoundAnyOnScreen(parts)) {
                    // With several pairs, the screen first looks for one matching the displayed
                    // item; only when none matches is adding a new part offered.
                    addingNewPartDialogWithMultipleMappingPossibilities(parts);
                }
            } else {
                // No mapping at all: the whole barcode is checked locally before adding is
                // offered.
                showHidePartDescriptions(View.INVISIBLE);
                checkNoMappingFoundData();
            }
        }
    }

    /**
     * Walks every supplier-to-part pair. On the first pair equal to the current item, ignoring
     * case, it shows the part and returns true, so the caller stops there.
     */
    private boolean checkMultipleMappingFoundAnyOnScreen(Multimap<String, String> multimap) {
        for (String supplier : multimap.keySet()) {
            for (String partNo : multimap.get(supplier)) {
                if (supplier.equalsIgnoreCase(shownPart.getItem().getSupplier()) && partNo.equalsIgnoreCase(shownPart.getItem().getPartNo())) {
                    showHidePartDescriptions(View.VISIBLE);
                    fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
                    closeDialog();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For each supplier, isExistedPart is called with that supplier's single mapped part; the
     * first existing part shows message 324 with its location and ends the loop.
     */
    private boolean checkMultipleMappingFoundAnyLocal(LinkedHashMap<String, String> multimap) {
        for (String supplier : multimap.keySet()) {
            // A LinkedHashMap holds one part per supplier and walks them in insertion order.
            if (isExistedPart(supplier, multimap.get(supplier))) {
                return true;
            }
        }
        return false;
    }

    //--------------------------------------------- Multiple Mapping Possibility Dialog ---------------------------------------
    private void showSupplierSelectionDialog(Multimap<String, String> parts, List<DownloadParts> partsList) {
        // Builds a single-choice dialog from either a mapping multimap or a list of stored parts;
        // exactly one of the two is expected to be non-null.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        CharSequence[] items = null;
        // From the multimap, one entry is added per supplier. The AtomicReference is overwritten
        // for each part, so only that supplier's last part is listed; for example, S1 mapped to
        // [P1, P2] gives "S1 : P2".
        if (parts != null) {
            List<String> sampleData = new ArrayList<>();
            parts.asMap().forEach((supplier, strings) -> {
                AtomicReference<String> suppliers = new AtomicReference<>();
                strings.forEach(part -> suppliers.set(supplier + " : " + part));
                sampleData.add(suppliers.get());
            });
            items = sampleData.toArray(new CharSequence[sampleData.size()]);
        } else if (partsList != null) {
            // From the stored list there is one "supplier : part" entry per part, and the chosen
            // index maps straight back to the list.
            items = new CharSequence[partsList.size()];
            for (int i = 0; i < partsList.size(); i++) {
                DownloadParts itemObj = partsList.get(i);
                items[i] = itemObj.getItem().getSupplier() + " : " + itemObj.getItem().getPartNo();
            }
        }
        CharSequence[] finalItems = items;
        // The initial selection of -1 means no item is checked when the dialog opens.
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> {
            try {
                dialog.dismiss();
                if (parts != null) {
                    String supplierName = finalItems[which].toString();
                    // Entries are built as "supplier : part", so splitting on the first ':' and
                    // trimming recovers the supplier and the part number.
                    String[] supplier = supplierName.split(":", 2);
                    String supply = supplier[0].trim();
                    String partNo = supplier[1].trim();

                    // A chosen mapping that already exists in this request is shown; one that does
                    // not is added as a new part, which opens the quantity and location dialog.
                    shownPart = partViewModel.getPartForRequest(parentNo, childNumber, partNo, supply, secondLevelType, mobTransactionType, "", "", "", "", actLoc);
                    if (shownPart != null) {
                        closeDialog();
                        showHidePartDescriptions(View.VISIBLE);
                        setScreenPartFields(shownPart.getItem());
                        setPartData(shownPart.getItem());
                        fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
                    } else {
                        // The chosen pair was not found, so the user is taken into the add-part
                        // flow with it.
                        addNewPartToLocalDatabase(supply, partNo);
                    }

                } else if (partsList != null) {
                    // A list choice is already a stored part, so it is shown without another
                    // lookup.
                    shownPart = partsList.get(which);
                    closeDialog();
                    showHidePartDescriptions(View.VISIBLE);
                    setScreenPartFields(shownPart.getItem());
                    setPartData(shownPart.getItem());
                    fillPart(shownPart.getItem().getSupplier().concat("  ").concat(shownPart.getItem().getPartNo()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Cancel dismisses this dialog, then closes the loading dialog and clears the screen.
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });
        builder.setTitle(R.string.whichOne);
        // Not cancelable, so back or an outside tap cannot leave the loading dialog open
        // underneath with no choice made.
        builder.setCancelable(false);
        builder.show();
    }

    //---------------------------------Looking if Loaded request with Complete status or not ------------------------------------------------
    private boolean requestIsCompleted(DownloadParts part) {
        // Returns true for any completed or confirmed header, online or not, so the caller skips
        // filling the screen in both cases.
        if (part.getItemHeader().isCompleted() || part.getItemHeader().isConfirmed()) {
            // Online, the stored completed request is uploaded at once; offline, message 344 is
            // shown and OK finishes the activity.
            if (isNetworkAvailable()) {
                closeDialog();
                uploadCompletedAndConfirmedParts(part);
            } else {
                changeDialogType(1, getTranslatedMessage("344"));
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), dialog1 -> requireActivity().finish());
            }
            return true;
        }
        return false;
    }

    //------------------------------------------- Next Button Click --------------------------------------------------------
    private void nextPartButtonClicked() {
        // Replaces any open dialog with a loading dialog, which processItem later closes or turns
        // into an error.
        closeDialog();
        //--------------------------------------------Show Loading Dialog-------------------------------------------------
        openDialog(5, getContext().getResources().getString(R.string.loading));

        //--------------------------------------------Checking if edit text empty ----------------------------------------
        if (TextUtils.isEmpty(scannedPartEt.getText().toString())
                || qtyRow.getVisibility() == View.GONE
                || TextUtils.isEmpty(actReqQtyEt.getText().toString())) {
            // Next needs scan text, a visible quantity row (a matched part) and a typed quantity;
            // if any is missing, warning 327 replaces the loading dialog.
            changeDialogType(3, getTranslatedMessage("327"));
            return;
        }

        // All checks passed, so the typed quantity is added to the current item.
        processItem();
    }

    /**
     * Overwrites the supplier and part number of the current item in place; nothing is saved until
     * updatePart runs.
     */
    private void fillSupplierAndPart(String supplier, String partNo) {
        shownPart.getItem().setSupplier(supplier);
        shownPart.getItem().setPartNo(partNo);
    }

    /**
     * Adding a supplier is offered only after the whole scanned text was not found among this
     * request's local parts.
     */
    private void checkNoMappingFoundData() {
        // wholeBarcodeNOTFoundLocal already showed message 324 with the location, so nothing more
        // is done here.
        if (!wholeBarcodeNOTFoundLocal()) {
            return;
        }
        addingNewPartDialogToAddSupplier();
    }

    /**
     * Returns true when no local part matches the whole scanned text; on a hit it shows message
     * 324 plus a bin and returns false.
     */
    private boolean wholeBarcodeNOTFoundLocal() {
        List<DownloadParts> localParts = checkWholeBarcodeLocally(scannedPartEt.getText().toString(), parentNo, childNumber, secondLevelType, mobTransactionType);
        if (localParts != null && localParts.size() > 0) {
            // For an added part (processed == 2) the actual bin entered by the user is shown; for
            // a downloaded part, its first bin location.
            changeDialogType(1, getTranslatedMessage("324").concat(localParts.get(0).getItem().getProcessed() == 2 ? localParts.get(0).getItem().getActBinLoc() : localParts.get(0).getItem().getBinLocation1()));
            return false;
        }
        return true;
    }

    /**
     * Looks up the given supplier and part in this request at actLoc and reports its bin with
     * message 324 when found. This is called from the mapping loop above.
     */
    private boolean isExistedPart(String supplier, String partNo) {
        DownloadParts localPart = partViewModel.getPartForRequest(parentNo, childNumber, partNo, supplier, secondLevelType, mobTransactionType, "", "", "", "", actLoc);
        if (localPart != null) {
            // The bin shown follows the same processed == 2 rule as wholeBarcodeNOTFoundLocal.
            changeDialogType(1, getTranslatedMessage("324").concat(localPart.getItem().getProcessed() == 2 ? localPart.getItem().getActBinLoc() : localPart.getItem().getBinLocation1()));
            return true;
        }
        return false;
    }

    /**
     * Adding one of several mapped parts is allowed for MSTKTKGNR headers whose count flag is "Y"
     * and for every MSTKTKWTC request; other types get message 323 and a cleared scan field.
     */
    private void addingNewPartDialogWithMultipleMappingPossibilities(Multimap<String, String> parts) {
        // shownPart and its header must be loaded here, because the count flag is read before the
        // transaction-type test.
        if (("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) && shownPart.getItemHeader().getCountFlag().equalsIgnoreCase("Y"))
                || "MSTKTKWTC".equalsIgnoreCase(mobTransactionType)) {
            changeDialogType(1, getTranslatedMessage("310"));
            pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                    sweetAlertDialog -> showSupplierSelectionDialogForAddingNewPart(parts));
            pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                    sweetAlertDialog -> {
                        closeDialog();
                        emptyFields();
                        prepareScreenValues(shownPart, isPartSelected);
                    });
        } else {
            // Message 323 covers the cases where adding a part is not allowed; clearing the field
            // lets the user scan again.
            changeDialogType(1, getTranslatedMessage("323"));
            scannedPartEt.getText().clear();
        }
    }

    /**
     * Same rule as the multiple-mapping dialog, but OK adds the one given supplier and part
     * directly.
     */
    private void addingNewPartDialog(String supplier, String partNo) {
        if (("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) && shownPart.getItemHeader().getCountFlag().equalsIgnoreCase("Y"))
                || "MSTKTKWTC".equalsIgnoreCase(mobTransactionType)) {
            changeDialogType(1, getTranslatedMessage("310"));
            pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                    sweetAlertDialog -> addNewPartToLocalDatabase(supplier, partNo));
            pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                    sweetAlertDialog -> {
                        closeDialog();
                        emptyFields();
                        prepareScreenValues(shownPart, isPartSelected);
                    });
        } else {
            changeDialogType(1, getTranslatedMessage("323"));
            scannedPartEt.getText().clear();
        }
    }

    /**
     * Supplier entry is offered under a different rule: MSTKTKGNR with count flag "N", or
     * MSTKTKWTC. Cancel here only closes the dialog and leaves the fields as they are.
     */
    private void addingNewPartDialogToAddSupplier() {
        // This checks count flag "N", while the two dialogs above check for "Y".
        if (("MSTKTKGNR".equalsIgnoreCase(mobTransactionType) && shownPart.getItemHeader().getCountFlag().equalsIgnoreCase("N"))
                || "MSTKTKWTC".equalsIgnoreCase(mobTransactionType)) {
            changeDialogType(1, getTranslatedMessage("310"));
            pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                    sweetAlertDialog -> addSupplierDialog());
            pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                    sweetAlertDialog -> closeDialog());
        } else {
            changeDialogType(1, getTranslatedMessage("323"));
            scannedPartEt.getText().clear();
        }
    }

    /**
     * Builds a new record for this request: the header IDs come from the fragment, and the item
     * starts with a discrepancy and processed set to 2, the value that marks a part added on the
     * device.
     */
    private void addNewPartToLocalDatabase(String key, String partNo) {
        DownloadParts part = new DownloadParts();
        part.getItemHeader().setID1(parentNo);
        part.getItemHeader().setID2(childNumber);
        part.getItemHeader().setHdTransactionType(secondLevelType);
        // The header supplier is left empty; the supplier is kept on the item.
        part.getItemHeader().setHdSupplier("");
        part.getItemHeader().setHdMobTransactionType(mobTransactionType);
        part.getItem().setSupplier(key);
        part.getItem().setPartNo(partNo);
        part.getItem().setDiscrepancy(true);
        // processed 2 keeps the item out of the unprocessed list, stops processItem from setting
        // it to 1, and makes message 324 report its actual bin.
        part.getItem().setProcessed(2);
        // Nothing is saved yet; the quantity and bin dialog finishes the record and inserts it.
        addQtyActBinLocationDialog(part);
    }

    /**
     * Asks for the counted quantity and actual bin of a new part, then either checks for a
     * duplicate at that bin (MSTKTKGNR) or inserts directly.
     */
    private void addQtyActBinLocationDialog(DownloadParts part) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final EditText qtyEdt = new EditText(getContext());
        qtyEdt.setHint(getResources().getString(R.string.qty));
        qtyEdt.setGravity(4);
        // The number input type limits the quantity field to digits, so Integer.parseInt later
        // receives a plain non-negative number.
        qtyEdt.setInputType(InputType.TYPE_CLASS_NUMBER);

        EditText binLocationEdt = new EditText(getContext());
        binLocationEdt.setHint(getResources().getString(R.string.actBinLocation));
        binLocationEdt.setGravity(4);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 20, 20, 20);
        layout.addView(qtyEdt);
        layout.addView(binLocationEdt);
        builder.setView(layout);
        builder.setTitle(getResources().getString(R.string.enterNewPartData));
        // Not cancelable: the user must choose OK or Cancel, and both paths reset or finish the
        // flow.
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    String qty = qtyEdt.getText().toString();
                    String actBinLocation = binLocationEdt.getText().toString();
                    // Both fields are required; if either is empty, the screen returns to the
                    // current item and toast 327 is shown.
                    if (TextUtils.isEmpty(qty) || TextUtils.isEmpty(actBinLocation)) {
                        closeDialog();
                        emptyFields();
                        prepareScreenValues(shownPart, isPartSelected);
                        Toast.makeText(getContext(), getTranslatedMessage("327"), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only general counts check whether the same part already exists at the
                        // entered bin; the other types insert at once.
                        if ("MSTKTKGNR".equalsIgnoreCase(mobTransactionType)) {
                            checkExistedPartWithLocAndInsert(part, qty, actBinLocation);
                        } else {
                            completeAndInsertAddedPart(part, qty, actBinLocation);
                        }
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.dialog_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    closeDialog();
                    emptyFields();
                    prepareScreenValues(shownPart, isPartSelected);
                });
        builder.show();
    }

    /**
     * Blocks a second entry of the same part and supplier at the same actual bin: a match shows
     * message 324 with its location and inserts nothing.
     */
    private void checkExistedPartWithLocAndInsert(DownloadParts part, String qty, String actBinLocation) {
        ItemHeader header = part.getItemHeader();
        Item item = part.getItem();
        // Uses the IDs and types stored on the new record's header, together with the bin the user
        // typed.
        DownloadParts localPart = partViewModel.isExistedPartInSameLocation(header.getID1(), header.getID2(), item.getPartNo(), item.getSupplier(), header.getHdTransactionType(), header.getHdMobTransactionType(), "", "", "", "", actBinLocation);
        if (localPart != null) {
            // On a duplicate the loading dialog becomes the 324 message, and the screen keeps its
            // fields.
            changeDialogType(1, getTranslatedMessage("324").concat(localPart.getItem().getProcessed() == 2 ? localPart.getItem().getActBinLoc() : localPart.getItem().getBinLocation1()));
        } else {
            completeAndInsertAddedPart(part, qty, actBinLocation);
        }
    }

    /**
     * Integer.parseInt turns the typed digits into the counted quantity, for example "12" gives
     * 12, before the bin is set and the record is inserted.
     */
    private void completeAndInsertAddedPart(DownloadParts part, String qty, String actBinLocation) {
        part.getItem().setActQty(Integer.parseInt(qty));
        part.getItem().setActBinLoc(actBinLocation);
        insertNewPart(part);
    }

    /**
     * Asks for a supplier name for a barcode with no mapping; the part number is the raw text
     * still in the scan field.
     */
    private void addSupplierDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final EditText supplier = new EditText(getContext());
        supplier.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
        builder.setView(supplier);
        builder.setTitle(getResources().getString(R.string.enterSupplier));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    String supplierText = supplier.getText().toString();
                    if (TextUtils.isEmpty(supplierText)) {
                        closeDialog();
                        emptyFields();
                        prepareScreenValues(shownPart, isPartSelected);
                        Toast.makeText(getContext(), getResources().getString(R.string.supplierIsEmpty), Toast.LENGTH_SHORT).show();
                    } else {//---------------------------- Preparing new part -----------------------------------------------
                        // The scan field text becomes the part number as typed, paired with the
                        // entered supplier.
                        addNewPartToLocalDatabase(supplierText, scannedPartEt.getText().toString());
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.dialog_cancel),
                (dialog, which) -> {
                    closeDialog();
                    emptyFields();
                    prepareScreenValues(shownPart, isPartSelected);
                });
        builder.show();
    }

    /**
     * insertNewPartTransaction returns -1 on failure. On success the counters are reloaded from
     * the database so they include the added part.
     */
    private void insertNewPart(DownloadParts part) {
        // Failure shows message 312, and confirming it only closes the dialog.
        if (partViewModel.insertNewPartTransaction(part) != -1L) {
            Toast.makeText(getContext(), getResources().getString(R.string.Successful), Toast.LENGTH_SHORT).show();
            emptyFields();
            fillCounter();
            closeDialog();
        } else {
            changeDialogType(1, getTranslatedMessage("312"));
            pDialog.setConfirmClickListener(sweetAlertDialog -> closeDialog());
        }
        // In both outcomes non-will-call screens return to the next unprocessed item; will-call
        // stays blank for the next scan.
        if (!"MSTKTKWTC".equalsIgnoreCase(mobTransactionType))
            prepareScreenValues(shownPart, isPartSelected);
    }

    /**
     * Adds the typed quantity to the current item's counted quantity, marks the item processed,
     * sets the discrepancy flag and saves it. Any parse or update exception reloads the counters
     * and shows message 343.
     */
    private void processItem() {
        try {
            // Parsed first, so non-numeric or overflowing text throws before anything is changed.
            int typedQty = Integer.parseInt(actReqQtyEt.getText().toString());
            // The local counter advances only the first time an item is counted, so recounting a
            // processed item does not move it.
            if (shownPart.getItem().getProcessed() == 0) { // Count only when it's not processed
                processedCount++;
                fillCounterEt();
            }
            // Items added on the device keep processed 2; all other items become 1.
            if (shownPart.getItem().getProcessed() != 2)
                shownPart.getItem().setProcessed(1);

            // Counts accumulate: with 3 already counted and 2 typed, the new total is 5.
            int qty = typedQty + shownPart.getItem().getActQty();

            // The item is matched only when the accumulated total equals the expected quantity;
            // for example, an expected 5 with a total of 5 clears the discrepancy, and 4 or 6 sets
            // it.
            if (qty == shownPart.getItem().getQuantity()) {
                shownPart.getItem().setDiscrepancy(false);
            } else {
                shownPart.getItem().setDiscrepancy(true);
            }
            shownPart.getItem().setActQty(qty);

            updatePart();
        } catch (Exception e) {
            e.printStackTrace();
            fillCounter();
            changeDialogType(1, getTranslatedMessage("343"));
        }
    }

    /**
     * updatePart returns the number of rows changed, and more than 0 means saved. Will-call then
     * checks whether the request is finished; other types write the item back into the list and
     * move on to the next unprocessed item.
     */
    private void updatePart() {
        // On failure the counters are reloaded, undoing the local increment from processItem, and
        // message 343 is shown.
        if (partViewModel.updatePart(shownPart.getItem()) > 0) {
            closeDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            emptyFields();
            // Will-call has no list to advance, so it only checks whether all parts are now
            // processed.
            if ("MSTKTKWTC".equalsIgnoreCase(mobTransactionType)) {
                checkLastItem(false);
            } else {
                // Finds the list entry with the same part, supplier and core ID, ignoring case, so
                // the saved item can replace it.
                Item existItem = shownPart.getItems().stream()
                        .filter(item ->
                                shownPart.getItem().getPartNo().equalsIgnoreCase(item.getPartNo()) &&
                                        shownPart.getItem().getSupplier().equalsIgnoreCase(item.getSupplier()) &&
                                        shownPart.getItem().getCoreID().equalsIgnoreCase(item.getCoreID())
                        ).findFirst().orElse(null);
                // Replacing the list entry with the saved item lets prepareScreenValues see its
                // new processed flag and skip it.
                int index = shownPart.getItems().indexOf(existItem);
                shownPart.getItems().set(index, shownPart.getItem());
                // The list is sorted again so that the next unprocessed item is the next location.
                shownPart.getItems().sort(Item.locationComparator);
                // Picks and shows the next unprocessed item; with none left, prepareScreenValues
                // forces completion.
                prepareScreenValues(shownPart, isPartSelected);
            }
        } else {
            fillCounter();
            changeDialogType(1, getTranslatedMessage("343"));
        }
    }

    /**
     * Lets the user pick one of several mapped parts to add; the choice always goes to the
     * add-new-part flow and is never looked up first.
     */
    private void showSupplierSelectionDialogForAddingNewPart(Multimap<String, String> parts) {
        // The 310 dialog is closed first because this builder shows a separate AlertDialog.
        closeDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        CharSequence[] items = null;
        if (parts != null) {
            List<String> sampleData = new ArrayList<>();
            // As in showSupplierSelectionDialog, each supplier contributes one entry holding its
            // last mapped part.
            parts.asMap().forEach((supplier, strings) -> {
                AtomicReference<String> suppliers = new AtomicReference<>();
                strings.forEach(part -> suppliers.set(supplier + " : " + part));
                sampleData.add(suppliers.get());
            });
            items = sampleData.toArray(new CharSequence[sampleData.size()]);
        }
        CharSequence[] finalItems = items;
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> {
            try {
                dialog.dismiss();
                if (parts != null) {
                    String supplierName = finalItems[which].toString();
                    String[] supplier = supplierName.split(":", 2);
                    String supply = supplier[0].trim();
                    String partNo = supplier[1].trim();
                    showHidePartDescriptions(View.INVISIBLE);
                    // The loading dialog is reopened because the quantity dialog's outcomes close
                    // or replace it.
                    openDialog(5, getContext().getResources().getString(R.string.loading));
                    addNewPartToLocalDatabase(supply, partNo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
            prepareScreenValues(shownPart, isPartSelected);
        });
        builder.setTitle(R.string.whichOne);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Reloads both counters from the database for this request, overwriting any local increments,
     * then updates both labels.
     */
    private void fillCounter() {
        // The processed count comes from the database and replaces any local increment made by
        // processItem.
        processedCount = partViewModel.getCountProcessedPartsForStockTakeRequest(parentNo, childNumber, secondLevelType, mobTransactionType, "", "", "", "");
        totalCount = partViewModel.getCountTotalPartsForStockTakeRequest(parentNo, childNumber, secondLevelType, mobTransactionType, "", "", "", "");
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        fillCounterEt();
    }

    /**
     * Shows the position of the item being counted: with 3 of 10 processed it shows 4, and once
     * processed reaches the total it shows the count itself, for example 10 of 10.
     */
    private void fillCounterEt() {
        // The >= also covers processedCount running past totalCount.
        if (processedCount >= totalCount)
            countTv.setText(MessageFormat.format("{0}", processedCount));
        else
            countTv.setText(MessageFormat.format("{0}", processedCount + 1));
    }

    /**
     * Finishes the request when the counters match or completion is forced; otherwise it just
     * resets the screen to the next item.
     */
    private void checkLastItem(boolean forceComplete) {
        // Will-call calls this with false after each save, so it finishes only when the counters
        // are equal.
        if (processedCount != totalCount && !forceComplete) {
            closeDialog();
            emptyFields();
            prepareScreenValues(shownPart, isPartSelected);
        } else {
            // The variable holds true when the database reports no discrepancy parts for this
            // request, and that value is passed to the header update.
            boolean discrepancy = partViewModel.getCountReceivingDiscrepancyPartsForRequest(parentNo, childNumber, secondLevelType, mobTransactionType, "", "", "") <= 0;
            openDialog(2, getTranslatedMessage("344"));
            // The header is marked completed before any network step, so an offline device keeps
            // the result for a later upload.
            if (updatePartHeader(parentNo, secondLevelType, childNumber, true, discrepancy, mobTransactionType, "", "", "", "")) {
                closeDialog();
                // Online, the request is synced now; offline, a toast reports the failed upload
                // and the app returns to the work list.
                if (isNetworkAvailable()) {
                    syncParts(parentNo, secondLevelType, childNumber, mobTransactionType, "", "", "", "");
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), Toast.LENGTH_SHORT).show();
                    // Leaves this screen, since a completed request is not shown again.
                    returnToWorkList();
                }
            } else {
                changeDialogType(1, getTranslatedMessage("343"));
            }
        }
    }

    /**
     * Opens the work list with CLEAR_TOP and NEW_TASK, so an existing work list above which this
     * screen sits is brought back, then finishes this activity.
     */
    private void returnToWorkList() {
        Intent intent = new Intent(getContext(), WorkListActivity.class);
        // CLEAR_TOP removes the activities above an existing WorkListActivity instead of stacking
        // a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Resets the screen to its scan-ready state: the quantity row is hidden, every part label and
     * both input fields are cleared, and the scan field is unlocked and focused.
     */
    private void emptyFields() {
        showHidePartDescriptions(View.GONE);
        // The field is enabled before clearing so that the disabled check in scanPartButtonClicked
        // does not drop the next scan.
        scannedPartEt.setEnabled(true);
        scannedPartEt.getText().clear();
        binLoc1Tv.setText("");
        binLoc2Tv.setText("");
        partTv.setText("");
        supplierTv.setText("");
        partDescTv.setText("");
        moveIndTv.setText("");
        packageQtyCoreTv.setText("");
        coreIdValueTv.setText("");
        scannedPartEt.getText().clear();
        actReqQtyEt.getText().clear();
        enablePartFields(true);
    }

    /**
     * Disabling also makes the scan field non-focusable, so a scanner's input cannot land there
     * while a quantity is being entered.
     */
    private void enablePartFields(Boolean enabled) {
        scannedPartEt.setEnabled(enabled);
        // setFocusable(false) also clears focusable-in-touch-mode, so enabling must restore that
        // flag separately.
        scannedPartEt.setFocusable(enabled);
        if (enabled) {
            // Restores touch focus, then moves focus back to the scan field for the next scan.
            scannedPartEt.setFocusableInTouchMode(true);
            scannedPartEt.requestFocus();
        }
    }

    /**
     * VISIBLE means a part is matched: the quantity row opens, focus moves to the quantity, and
     * the scan field locks. INVISIBLE and GONE both collapse the row with GONE and unlock
     * scanning; any other value does nothing.
     */
    private void showHidePartDescriptions(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                qtyRow.setVisibility(View.VISIBLE);
                actReqQtyEt.requestFocus();
                enablePartFields(false);
                break;
            // INVISIBLE is treated as GONE, so the row never keeps its space while hidden.
            case View.INVISIBLE:
            case View.GONE:
                qtyRow.setVisibility(View.GONE);
                enablePartFields(true);
                break;
        }
    }

    //-------------------------------------------------  Options Menu -----------------------------------------------------
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Calls setHasOptionsMenu again here, on top of the call made in onCreate.
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        // Only the cancel-request item is shown; the discrepancy review items are hidden. findItem
        // returns null for an id that is not in the menu, so these ids must be in the menu being
        // built.
        menu.findItem(R.id.menu_cancel_req).setVisible(true);
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_inbound_qty_disc).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the print item is handled here; every item, including print, is also passed to
        // super.
        if (item.getItemId() == R.id.menu_print_code) {
            openDialog(5, getResources().getString(R.string.loading));
            // The displayed-data check applies only when mobTransactionType equals "WillCall",
            // ignoring case; all other types go straight to the lookup.
            if ("WillCall".equalsIgnoreCase(mobTransactionType)) {
                if (!dataIsDisplayedOnScreen()) {
                    changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
                    return false;
                }
            }
            // The part to print is found from the supplier and part labels on screen; with empty
            // labels the lookup normally finds nothing, and warning 3 is shown.
            DownloadParts printPart =
                    partViewModel.getPartForRequest(parentNo, childNumber, partTv.getText().toString(), supplierTv.getText().toString(), secondLevelType, mobTransactionType, "", "", "", "", actLoc == null ? "" : actLoc);
            if (printPart != null) {
                closeDialog();
                // The callback passed to the printer class is empty, so nothing here reacts when
                // printing ends.
                PrinterConnectionClass printerClass = new PrinterConnectionClass(requireActivity(), sweetAlertDialog -> {

                });
                printerClass.print(printPart, mobTransactionType, null, null, null, false);
            } else {
                changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
            }
        }
        // Returns the superclass result, so print is not reported as consumed by this method.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the quantity row's visibility as the test for a matched part, the same state that Enter
     * handling and Next rely on.
     */
    private boolean dataIsDisplayedOnScreen() {
        return qtyRow.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns a new mutable list of the items whose processed flag is 0, in their current
     * (location) order; an empty input gives an empty list.
     */
    private ArrayList<Item> getNotProcessedItems(List<Item> items) {
        return new ArrayList<>(Arrays.asList(
                items.stream()
                        .filter(item -> item.getProcessed() == 0)
                        .toArray(Item[]::new)
        ));
    }

    /**
     * Puts the matched "supplier  part" text, joined by two spaces, into the scan field, replacing
     * the raw barcode.
     */
    private void fillPart(String part) {
        scannedPartEt.setText(part);
    }

}
