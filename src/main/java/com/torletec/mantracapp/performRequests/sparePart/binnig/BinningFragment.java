/*
 * Runs the screen where a user bins the parts of one binning request. When the view is created it
 * looks the request up locally and then does one of three things: downloads and stores it if it is
 * missing, uploads it if it is completed or confirmed, or shows a processed/total counter. The
 * user scans a part or core, or arrives with one preselected from a list, and the matching row's
 * expected locations and quantities are shown. The next action checks the actual bin location,
 * flags any discrepancy, adds to the actual quantities, saves the row through PartViewModel and
 * then calls completeButtonClicked, which closes out the request once every part is processed. The
 * static processedCount, totalCount and scannedPart carry state between these steps.
 */
package com.torletec.mantracapp.performRequests.sparePart.binnig;

import android.content.Context;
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
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.workList.WorkListActivity;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Binning screen fragment; newInstance must be used so that onCreate finds the argument bundle
 * that every later lookup depends on.
 */
public class BinningFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; a value written under one key is read back
     * under the same key, so renaming one side alone loses that argument.
     */
    private static final String ARG_MOB_RE_BIN = "ReBin";
    private static final String ARG_MOB_CORE_ID = "CoreId";

    private static final String ARG_MOB_PART_SUPPLIER = "PartSupplier";

    private static final String ARG_ACT_LOC = "actLoc";


    private TextView title1Tv, title1ValueTv, title2Tv;
    private TextView binLoc1Tv, binLoc2Tv, RcvQtyTv, moveIndTv, binQtyTv, partZoneTv;
    private TableRow binLocDiscRow,movIndRow, partRow, binLocRow, qtyRow, stockQtyRow, nextRow;

    private EditText scannedPartEt;
    private EditText supplierEt;
    private EditText actBinLocEt;
    private EditText actRcvQtyEt;
    private EditText actBinAQtyEt;

    private TextView partDescTv;
    private TextView countTv;
    private TextView totalCountTv;
    private static final String ARG_SECOND_LEVEL_TYPE = "SecondLevelType";

    private static final String ARG_MOB_TRANSACTION_TYPE = "mobTransactionType";


    private static final String ARG_MOB_BRANCH_CODE_TO = "BranchCodeTo";

    //Retrieved Variables
    private static final String BIN_REQUEST_NO = "BIN_REQUEST_NO";

    private static final String ARG_FROM_LIST_PARTS = "fromListParts";

    /**
     * Request identifiers read from the arguments; together with headerSupplier they form the key
     * passed to every PartViewModel query on this screen.
     */
    private String binReqNo, secondLevelType, mobTransactionType, branchCodeTo, reBin;
    private boolean hasSeletedValue;

    private static final String ARG_PART_NO = "partNumber";
    private static final String ARG_SUPPLIER = "supplier";
    private String selectedValue;

    /**
     * Preselected part values from the arguments, used only by prepareScreenValues and the
     * isPartSelected branch of scanPartButtonClicked; onCreate overwrites them with null when the
     * bundle has no entry for a key.
     */
    private String partNo = "";
    private String coreId = "";
    private String partSupplier = "";
    private String enteredActbinLoc = "";


    /**
     * Static, so the counters and the current part are shared by all instances of this fragment;
     * fillCounter reloads the counters from the database, while nextBinButtonClicked increments
     * processedCount locally and reads and writes scannedPart, including later inside its confirm
     * lambda.
     */
    private static int processedCount, totalCount;
    private static DownloadParts scannedPart;
    private PartViewModel partViewModel;

    /**
     * True when the fragment was opened with a part chosen from a list; it selects the lookup path
     * in scanPartButtonClicked and stops onResume from clearing the prefilled fields once.
     */
    private boolean isPartSelected;
    /**
     * Last part shown by itemExistsInDb; emptyFields does not reset it, so printing first checks
     * that the part rows are still visible.
     */
    private DownloadParts printingPart;

    /**
     * Supplier of the request header, distinct from partSupplier, which belongs to the preselected
     * part only.
     */
    private String headerSupplier;

    public BinningFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param binReqNo the Binning Request Number.
     * @return A new instance of fragment BinningFragment.
     */
    public static BinningFragment newInstance(String binReqNo, String transId, boolean fromListParts, String partNo, String supplier, String mobTransactionType,
                                              String branchCodeTo, String reBin, String coreId, String partSupplier, String enteredActbinLoc) {
        // transId is stored under the second-level-type key and supplier under ARG_SUPPLIER, which
        // onCreate reads into secondLevelType and headerSupplier.
        BinningFragment fragment = new BinningFragment();
        Bundle args = new Bundle();
        args.putString(BIN_REQUEST_NO, binReqNo);
        args.putString(ARG_SECOND_LEVEL_TYPE, transId);
        args.putBoolean(ARG_FROM_LIST_PARTS, fromListParts);
        args.putString(ARG_PART_NO, partNo);
        args.putString(ARG_SUPPLIER, supplier);
        args.putString(ARG_MOB_TRANSACTION_TYPE, mobTransactionType);
        args.putString(ARG_MOB_BRANCH_CODE_TO, branchCodeTo);
        args.putString(ARG_MOB_RE_BIN, reBin);

        args.putString(ARG_MOB_CORE_ID,coreId);
        args.putString(ARG_MOB_PART_SUPPLIER,partSupplier);

        args.putString(ARG_ACT_LOC,enteredActbinLoc);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // getString returns null for a missing key; binReqNo and mobTransactionType must be
            // present because init and updateTitle call methods on them without null checks.
            binReqNo = getArguments().getString(BIN_REQUEST_NO);
            secondLevelType = getArguments().getString(ARG_SECOND_LEVEL_TYPE);
            isPartSelected = getArguments().getBoolean(ARG_FROM_LIST_PARTS, false);
            partNo = getArguments().getString(ARG_PART_NO);
            headerSupplier = getArguments().getString(ARG_SUPPLIER);
            mobTransactionType = getArguments().getString(ARG_MOB_TRANSACTION_TYPE);
            branchCodeTo = getArguments().getString(ARG_MOB_BRANCH_CODE_TO);
            reBin = getArguments().getString(ARG_MOB_RE_BIN);

            coreId = getArguments().getString(ARG_MOB_CORE_ID);
            partSupplier = getArguments().getString(ARG_MOB_PART_SUPPLIER);

            enteredActbinLoc = getArguments().getString(ARG_ACT_LOC);

        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        // Hides four menu items on this screen; findItem's result is used directly, so the
        // inflated menu must contain all four ids.
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_inbound_qty_disc).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Printing is allowed only while a part is displayed (next row visible) and printingPart
        // is set; otherwise the loading dialog is turned into a "no data" message.
        if (id == R.id.menu_print_code) {

            openDialog(5, getResources().getString(R.string.loading));
            if (dataIsDisplayedOnScreen()) {
                if (printingPart != null) {
                    // The loading dialog is closed before printing starts, and the callback passed
                    // to the printer ignores its value.
                    closeDialog();
                    PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(requireActivity(), value -> {
                        // nothing to do on callback
                    });
                    printerConnectionClass.print(printingPart, mobTransactionType, null, null, null, false);
                } else {
                    changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
                }
            } else {
                changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
            }
        }
        // The superclass is called for every item, including after handling print.
        return super.onOptionsItemSelected(item);
    }

    /**
     * nextRow is made visible only by showHidePartDescriptions(View.VISIBLE), so this reports
     * whether a scanned part's details are on screen.
     */
    private boolean dataIsDisplayedOnScreen() {
        return nextRow.getVisibility() == View.VISIBLE;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // init must run first because it creates partViewModel, which the header lookup on the
        // next lines uses.
        View view = inflater.inflate(R.layout.fragment_binning, parent, false);
        init(view);

        openDialog(5, getResources().getString(R.string.initializing));
        //Check if the data is really found in the database.
        DownloadParts headerCheck = partViewModel.getPartForUpload2(binReqNo, "", secondLevelType, mobTransactionType, headerSupplier, branchCodeTo, reBin, "");

        // A null header means the request is not stored locally yet, so it is downloaded; the
        // observer is bound to this fragment's lifecycle.
        if (headerCheck == null) {
            //There is no data exists in the table, so we need to download it.
            DownloadRequest request = createDownloadRequest(binReqNo, "", secondLevelType, headerSupplier, mobTransactionType, "",
                    branchCodeTo, reBin);

            // Response codes beginning with "1" count as success; for example "100" inserts the
            // data, while "99" only adds a log entry before the error path.
            partViewModel.downloadApi(request).observe(this, parts -> {
                //Check for a result.
                if (parts.getResponse().getCode().startsWith("1")) {
                    //Successful.
                    //We got a result from the API! add it to local db.
                    boolean result = partViewModel.insertPartAndHeaderInTransaction(parts.getItemHeader(), parts.getItems());
                    // The header and the items are inserted in one transaction, so the counter is
                    // filled only once both are stored.
                    if (result) {
                        //Successfully Inserted, move to the next stage.

                        //Fill REQ_TYPE
                        MainActivity.HD_REQUEST_TYPE = parts.getItemHeader().getReqType();
                        fillCounter();
                        closeDialog();

                    } else {
                        //There was a database issue
                        changeDialogType(1, getTranslatedMessage("416"));
                    }

                } else {
                    // Failure path: the server message is shown, or a translated fallback when the
                    // message is empty, and confirming the dialog finishes the host activity.
                    if (parts.getResponse().getCode().equals("99")) {
                        appendLog("Trying To download Binning Request");
                    }

                    //There was a problem in the server or the there are no results found for this request
                    changeDialogType(1, TextUtils.isEmpty(parts.getResponse().getMessage()) ? getTranslatedMessage("305") : parts.getResponse().getMessage());
                    //Upon confirmation, close the screen.
                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
                }


            });


        } else {
            //There is data in the database!
            //Can be completed/confirmed/inProcess
            if (headerCheck.getItemHeader().isCompleted() || headerCheck.getItemHeader().isConfirmed()) {
                //Request is completed/Confirmed.
                //Check if there's internet, then upload to server.
                if (isNetworkAvailable()) {
                    //Internet is available.


                    closeDialog();

                    // A completed or confirmed request is not binned again; it is handed straight
                    // to the upload and the counter is never filled.
                    uploadCompletedAndConfirmedParts(headerCheck);


                } else {
                    //There's no internet access, just tell the user.
                    changeDialogType(1, getTranslatedMessage("344"));
                    // Without a network, confirming the message closes the activity, so the stored
                    // completed request stays local until a later visit.
                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
                }


            } else {
                //Request is still under process.
                if (isPartSelected) {
                    // Runs during view creation, while isPartSelected is still true, so
                    // scanPartButtonClicked takes the preselected-part path before onResume resets
                    // the flag.
                    prepareScreenValues();
                } else {
                    //Clear the entered actual bin location.
                    enteredActbinLoc = "";
                }

                //Fill REQ_TYPE
                MainActivity.HD_REQUEST_TYPE = headerCheck.getItemHeader().getReqType();


                //Request is still in process or not started yet.
                fillCounter();
                // Reached for requests in process or not started; the counter is shown and
                // scanning can begin.
                closeDialog();

            }
        }

        return view;
    }

    /**
     * Core types fill the part field with the core id only, because their supplier field is
     * hidden; other types append part number and supplier to the empty fields before triggering
     * the scan.
     */
    private void prepareScreenValues() {
        if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
            scannedPartEt.setText(coreId);
        } else {
            scannedPartEt.append(partNo);
            supplierEt.append(partSupplier);
        }

        scanPartButtonClicked();
    }

    @Override
    public void onResume() {
        // The fragment lifecycle runs onResume after the view is created, so a preselected part
        // filled in there survives the first resume; isPartSelected is then reset, so later
        // resumes clear the fields and later scans use the barcode path.
        super.onResume();
        if (!isPartSelected) {
            emptyFields();
        }
        isPartSelected = false;

    }


    /////////////////// Activity Common Methods /////////////////////////


    private void init(View view) {
        // The ViewModel is scoped to this fragment, so all queries on the screen share one
        // PartViewModel instance.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        //Initialize all UI Elements in this method.
        scannedPartEt = view.findViewById(R.id.scannedPartEt);
        scannedPartEt.requestFocus();
        supplierEt = view.findViewById(R.id.supplierEt);
        actBinLocEt = view.findViewById(R.id.binLocEt);
        actRcvQtyEt = view.findViewById(R.id.actRcvQtyEt);
        actBinAQtyEt = view.findViewById(R.id.actBinAQtyEt);
        partDescTv = view.findViewById(R.id.partDescTv);
        title1Tv = view.findViewById(R.id.title1Tv);
        title1ValueTv = view.findViewById(R.id.title1ValueTv);
        title2Tv = view.findViewById(R.id.title2Tv);
        TextView title2ValueTv = view.findViewById(R.id.title2ValueTv);
        // The request number may carry a suffix after its last dash; for "SHP100-7" the second
        // title shows "7" and updateTitle shows "SHP100". Without a dash, the second title row is
        // hidden instead.
        if (binReqNo.contains("-")) {
            //Extract Binning Request ID.
            title2ValueTv.setText(binReqNo.substring(binReqNo.lastIndexOf("-") + 1));

        } else {
            //Hide the Binning Request ID Row as it's not available.
            title2Tv.setVisibility(View.GONE);
            title2ValueTv.setVisibility(View.GONE);
        }
        countTv = view.findViewById(R.id.countTv);
        TextView slashTv = view.findViewById(R.id.slashTv);
        totalCountTv = view.findViewById(R.id.totalCountTv);
        binLoc1Tv = view.findViewById(R.id.binLoc1Tv);
        binLoc2Tv = view.findViewById(R.id.binLoc2Tv);
        partZoneTv = view.findViewById(R.id.partZoneTv);
        RcvQtyTv = view.findViewById(R.id.RcvQtyTv);
        moveIndTv = view.findViewById(R.id.moveIndTv);
        binQtyTv = view.findViewById(R.id.binQtyTv);
        partRow = view.findViewById(R.id.partRow);
        binLocDiscRow = view.findViewById(R.id.binLocDiscRow);
        binLocRow = view.findViewById(R.id.binLocRow);
        qtyRow = view.findViewById(R.id.qtyRow);
        stockQtyRow = view.findViewById(R.id.stockQtyRow);
        movIndRow = view.findViewById(R.id.movIndRow);
        nextRow = view.findViewById(R.id.nextRow);
        Button nextButton = view.findViewById(R.id.nextButtonBinFragment);
        Button scanPartButton = view.findViewById(R.id.scanPartButtonBinFragment);
        nextButton.setOnClickListener(this::OnButtonClicked);
        scanPartButton.setOnClickListener(this::OnButtonClicked);
        // For the three core transaction types, only the scanned code is entered, so the supplier
        // field, the stock quantity row and the bin location row start hidden.
        if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
        //hide all others fields
            scannedPartEt.setHint(getResources().getString(R.string.scanCore));
          supplierEt.setVisibility(View.GONE);
          stockQtyRow.setVisibility(View.GONE);
          binLocRow.setVisibility(View.GONE);
        }
        initializeToolBar(view);
        fillHeaderData(view);
        updateTitle();

        // Back first clears a displayed part and returns to the scan state; only when no part row
        // is visible does it leave for the work list.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (partRow.getVisibility() != View.VISIBLE) {
                    returnToWorkList();
                } else {
                    emptyFields();
                }
            }
        };
        // Registered with this fragment as lifecycle owner, so the callback stops applying once
        // the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        addKeyEvents();
    }

    private void addKeyEvents() {
        // A scanner or keyboard TAB in a non-empty part field consumes the key-down and scans on
        // the key-up, so one key press scans once; ENTER on key-up submits, but only while a part
        // is displayed.
        View.OnKeyListener onKeyListener = (view, i, keyEvent) -> {
            String scannedPartValue = scannedPartEt.getText().toString();
            if (i == KeyEvent.KEYCODE_TAB && scannedPartEt.isFocused() && scannedPartValue.length() > 0) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    scanPartButtonClicked();
                    return true;
                }
            } else if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (nextRow.getVisibility() == View.VISIBLE) {
                        nextBinButtonClicked();
                        return true;
                    }
                }

            }
            // Returning false lets all other keys reach the EditText normally.
            return false;
        };
        //Add the implementation to all required EditText areas.
        scannedPartEt.setOnKeyListener(onKeyListener);
        // The same listener is attached to all five inputs, so ENTER submits from any of them.
        supplierEt.setOnKeyListener(onKeyListener);
        actRcvQtyEt.setOnKeyListener(onKeyListener);
        actBinAQtyEt.setOnKeyListener(onKeyListener);
        actBinLocEt.setOnKeyListener(onKeyListener);


    }

    private void initializeToolBar(View view) {
        androidx.appcompat.widget.Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        // The toolbar is installed as the activity's action bar, which is what lets this
        // fragment's options menu appear on it.
        pageTitle.setText(getResources().getString(R.string.binningPart));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData(View view) {
        TextView userCode = view.findViewById(R.id.userCodeTv);
        TextView branchCode = view.findViewById(R.id.branchCodeTv);

        // Global.USER_INFO must already be populated when this screen opens; its user name and
        // branch are shown as-is.
        userCode.setText(Global.USER_INFO.getUserName());
        branchCode.setText(Global.USER_INFO.getBranchCode());
    }

    private void updateTitle() {
        // Switching on a String throws NullPointerException when the value is null, so
        // mobTransactionType must be set; any type not listed leaves the first title unchanged.
        switch (mobTransactionType) {
            case "MBINSHP":
                title1Tv.setText(getResources().getString(R.string.shipmentNumber));
                break;
            case "MBINIBT":
                title1Tv.setText(getResources().getString(R.string.ibtNumber));
                break;
            case "MBINCSTRTRN":
                title1Tv.setText(getResources().getString(R.string.custRetNumber));
                break;
            case "MBINWKRTRN":
                title1Tv.setText(getResources().getString(R.string.wrkshopReturnNumber));
                break;
            case "MBINWCIBT":
                title1Tv.setText(getResources().getString(R.string.wrnCoreIbtNumber));
                break;
            case "MBINWCCSTRTRN":
                title1Tv.setText(getResources().getString(R.string.wrnCoreCustRetNumber));
                break;
            case "MBINWCWKRTRN":
                title1Tv.setText(getResources().getString(R.string.wrnCoreWrkShopNumber));
                break;

        }
        //Fill Title Value
        title1ValueTv.setText(binReqNo.split("-")[0]);

        //Fill Zone
        title2Tv.setText(getResources().getString(R.string.zone));
    }

    private void fillCounter() {
        // Both counts use the same request key, so the pair always describes the same set of
        // parts.
        processedCount = partViewModel.getCountProcessedPartsForRequest(binReqNo, "", secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier, "");
        totalCount = partViewModel.getCountTotalPartsForRequest(binReqNo, "", secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier, "");
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        fillCounterEt();
    }

    private void fillCounterEt() {
        // Shows the position of the part being worked on: with 3 of 10 processed it shows 4, and
        // once 10 of 10 are done it shows 10 rather than 11.
        if (processedCount >= totalCount) {
            //All items are processed, write that all items are processed.
            countTv.setText(MessageFormat.format("{0}", processedCount));
        } else {
            countTv.setText(MessageFormat.format("{0}", processedCount + 1));
        }
    }

    private void OnButtonClicked(View view) {
        int id = view.getId();

        // Both buttons share one click handler and are told apart by view id.
        if (id == R.id.nextButtonBinFragment) {
            nextBinButtonClicked();
        }

        else if (id == R.id.scanPartButtonBinFragment) {
            scanPartButtonClicked();

        }
    }

    private void completeButtonClicked() {
        // Runs after every successful save, but only finishes the request once processedCount
        // equals totalCount; otherwise it just closes the dialog.
        if (processedCount == totalCount) {
            //Check for discrepancies
            if (partViewModel.checkBinningDiscrepancy(binReqNo, secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier,
                    "MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType))) {
                //There's a discrepancy.
                if(!Global.EDITED) {
                    // When Global.EDITED is set, a discrepancy leaves the screen as it is, with no
                    // dialog and no header update.
                    openDialog(3, getTranslatedMessage("345"));
                    //Go to discrepancies.
                    pDialog.setConfirmButton(getContext().getResources().getString(R.string.goToDiscrepancy), sweetAlertDialog -> {
                        closeDialog();
                        goToDiscrepancyActivity(binReqNo, "", 1, secondLevelType, mobTransactionType, "", branchCodeTo, reBin, headerSupplier);
                    });
                }

            } else {
                //There are no Discrepancies
                openDialog(2, getTranslatedMessage("344"));
                //Check if all bin locations are full.
                boolean allBinLocFull = partViewModel.checkBinLocEmpty(binReqNo, secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier) <= 0;
                // The header is marked complete before any upload, so a later visit without
                // network finds it completed and takes the upload branch in
                // provideYourFragmentView.
                boolean result = updatePartHeader(binReqNo, secondLevelType, "", true, allBinLocFull, mobTransactionType, "", branchCodeTo, reBin, headerSupplier);
                if (result) {
                    closeDialog();

                    if (isNetworkAvailable()) {
                        //We have internet, upload the data first.
                        syncParts(binReqNo, secondLevelType, "", mobTransactionType, headerSupplier, branchCodeTo, reBin, "");
                    } else {
                        //There is no internet yet, process is completed.
                        Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), Toast.LENGTH_SHORT).show();
                        //Return to list.
                        returnToWorkList();
                    }


                } else {
                    //Failed to update header, which means there was a DB problem.
                    changeDialogType(1, getTranslatedMessage("343"));
                }

            }
        } else {
            //There are still items to process.
            closeDialog();
        }

    }

    private void returnToWorkList() {
        Intent goToWorkList = new Intent(getContext(), WorkListActivity.class);
        // CLEAR_TOP returns to an existing work list instance and removes the activities above it,
        // and this activity is then finished explicitly.
        goToWorkList.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToWorkList);
        requireActivity().finish();
    }


    private void scanPartButtonClicked() {
        // Any earlier dialog is closed first, so the scanning dialog is the only one on screen.
        closeDialog();
        openDialog(5, getResources().getString(R.string.scanningPart));
        String scannedPart = scannedPartEt.getText().toString();


        //Check that the part is not empty.
        if (TextUtils.isEmpty(scannedPart) ) {
            changeDialogType(3, getResources().getString(R.string.missingPart));
        } else {

            new LinkedHashMap<>();

            // A preselected part is looked up with the argument values; cores by part number, core
            // id and part supplier, other parts by the typed fields and the entered actual bin
            // location.
            if (isPartSelected) {
                if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
                    BinningFragment.scannedPart = partViewModel.getCorePartForRequest(binReqNo, partNo, coreId,partSupplier, secondLevelType, mobTransactionType, branchCodeTo, headerSupplier, "");

                }else {
                    BinningFragment.scannedPart = partViewModel.getPartForRequest(binReqNo, "", scannedPart, supplierEt.getText().toString(), secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier, "",enteredActbinLoc);
                }

                itemExistsInDb(BinningFragment.scannedPart);

            } else {
                //Coming directly from the bar-code Scanning.
                if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
                    // A directly scanned core is looked up by the scanned text alone, with no
                    // barcode mapping.
                    BinningFragment.scannedPart = partViewModel.getCoreRequest(binReqNo, scannedPart, secondLevelType, mobTransactionType
                            , branchCodeTo, headerSupplier);
                    itemExistsInDb(BinningFragment.scannedPart);
                } else {

                    //Map the scanned Barcode!

                    boolean codeFound = mapBarcode(scannedPartEt.getText().toString(), binReqNo, "", secondLevelType, mobTransactionType, headerSupplier
                            , branchCodeTo, reBin, "", "");
                    // mapBarcode reports whether the scanned code could be mapped; the matching
                    // rows are then read back through getLocalPartsFromDb and getScannedPart.
                    if (codeFound) {
                        //Scanned Code transformed into a part number and a supplier, check that it exists in local db. (partSupplierItems)

                        List<DownloadParts> partSupplierItems = getLocalPartsFromDb();

                        BinningFragment.scannedPart = getScannedPart();


                        // With exactly one matching row it is shown directly, with several the
                        // user picks a supplier, and with none the result of getScannedPart is
                        // used, which itemExistsInDb reports as not found when it is null.
                        if (partSupplierItems != null && partSupplierItems.size() > 0) {
                            //There are results for this part in this request.

                            if (partSupplierItems.size() == 1) {
                                itemExistsInDb(partSupplierItems.get(0));
                            } else {
                                showSupplierSelectionDialog(partSupplierItems);
                            }

                        } else {
                            itemExistsInDb(BinningFragment.scannedPart);
                        }

                    } else {
                        //Code not found, let the user know.
                        changeDialogType(1, getTranslatedMessage("323"));
                    }
                }

            }

        }
    }

    private void showSupplierSelectionDialog(List<DownloadParts> partSupplierItems) {
        // Each choice reads "supplier : partNo" and keeps the index of partSupplierItems, so the
        // tapped index selects the matching row.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        CharSequence[] supplierItems = null;
        if (partSupplierItems != null) {
            supplierItems = new CharSequence[partSupplierItems.size()];
            for (int i = 0; i < partSupplierItems.size(); i++) {
                DownloadParts downloadParts = partSupplierItems.get(i);
                supplierItems[i] = downloadParts.getItem().getSupplier() +
                        " : " + downloadParts.getItem().getPartNo();
            }
        }
        // -1 preselects nothing; tapping a row dismisses the dialog and shows that row.
        builder.setSingleChoiceItems(supplierItems, -1, (dialogInterface, i) -> {
            try {

                dialogInterface.dismiss();
                if (partSupplierItems != null) {
                    itemExistsInDb(partSupplierItems.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // Cancelling closes the progress dialog and resets the screen for a new scan.
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });
        builder.setTitle(R.string.whichOne);
        // Not cancelable, so the user must pick a row or press cancel; the progress dialog is left
        // to those two handlers.
        builder.setCancelable(false);
        builder.show();

    }

    private void fillSupplierAndPart(String supplier, String partNo) {
        // Clearing and then appending replaces the field text with the chosen values.
        supplierEt.getText().clear();
        supplierEt.append(supplier);

        scannedPartEt.getText().clear();
        scannedPartEt.append(partNo);
    }

    private void itemExistsInDb(DownloadParts part) {
        // A null part shows a not-found message (different message keys for core and other types)
        // and resets the fields.
        if (part == null) {
            if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
                changeDialogType(1, getTranslatedMessage("321"));
            } else {
                changeDialogType(1, getTranslatedMessage("323"));
            }
            emptyFields();
        } else {
            // Remembered for printing before the fields are filled.
            printingPart = part;
            // Any exception while filling, such as taking two characters from a shorter location,
            // is printed and the screen keeps what was already set; finally still closes the
            // dialog.
            try {
                if (!"MBINWCIBT".equalsIgnoreCase(mobTransactionType) && !"MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) && !"MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
                fillSupplierAndPart(part.getItem().getSupplier(), part.getItem().getPartNo());
                }
                // The supplier and part fields are locked, so the values that are saved match the
                // part on screen.
                enableSupAndPartFields(false);
                showHidePartDescriptions(View.VISIBLE);
                fillDescriptions(part);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeDialog();
            }

        }


    }

    private void fillDescriptions(DownloadParts part) {
        partDescTv.setText(part.getItem().getPartDesc());
        binLoc1Tv.setText(part.getItem().getBinLocation1());
        binLoc2Tv.setText(part.getItem().getBinLocation2());

        moveIndTv.setText(part.getItem().getMoveIndex());
        RcvQtyTv.setText(MessageFormat.format("{0}", part.getItem().getQuantity()));
        binQtyTv.setText(MessageFormat.format("{0}", part.getItem().getBinQuantity()));

        // Pre-fills the quantity still expected: quantity 10 with 4 already counted shows 6;
        // quantity 0, or more already counted than expected (12 of 10), shows 0.
        actRcvQtyEt.setText((part.getItem().getQuantity() != 0 && part.getItem().getQuantity() >= part.getItem().getActQty())?
                String.valueOf(part.getItem().getQuantity() - part.getItem().getActQty()) : "0");
        // Same rule for the bin stock quantity, using binQuantity and actStockQty.
        actBinAQtyEt.setText((part.getItem().getBinQuantity() != 0 && part.getItem().getBinQuantity() >= part.getItem().getActStockQty())?
                String.valueOf(part.getItem().getBinQuantity() - part.getItem().getActStockQty()): "0");


        // The zone is the first two characters of bin location 1, or of bin location 2 when 1 is
        // empty; for example "A1-05" gives "A1".
        if (TextUtils.isEmpty(part.getItem().getBinLocation1())) {
            //Write the first two characters for Bin Zone
            partZoneTv.setText(TextUtils.isEmpty(part.getItem().getBinLocation2()) ? "" : part.getItem().getBinLocation2().substring(0, 2));
        }else {
           partZoneTv.setText(part.getItem().getBinLocation1().substring(0, 2));
        }
    }

    private void showHidePartDescriptions(int visibility) {
        partRow.setVisibility(visibility);
        binLocDiscRow.setVisibility(visibility);
        qtyRow.setVisibility(visibility);
        nextRow.setVisibility(visibility);

        // Focus moves to the actual bin location even when hiding; emptyFields then calls
        // enableSupAndPartFields(true), which moves focus back to the part field.
        actBinLocEt.requestFocus();
        // Core types never show the stock quantity and bin location rows; other types show or hide
        // them together with the part rows.
        if (visibility == View.VISIBLE && ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType))) {
            stockQtyRow.setVisibility(View.GONE);
            binLocRow.setVisibility(View.GONE);
        }else {
            stockQtyRow.setVisibility(visibility);
            binLocRow.setVisibility(visibility);
        }
        // The move indicator row appears only for the MBINSHP and MBINIBT types while a part is
        // shown.
        if (visibility == View.VISIBLE && ("MBINSHP".equalsIgnoreCase(mobTransactionType) || "MBINIBT".equalsIgnoreCase(mobTransactionType))) {
            movIndRow.setVisibility(View.VISIBLE);
        }else {
            movIndRow.setVisibility(View.GONE);
        }


    }


    private void enableSupAndPartFields(Boolean value) {
        supplierEt.setEnabled(value);
        // setFocusable(false) also stops touch-mode focus, so re-enabling sets
        // focusableInTouchMode explicitly and returns focus to the part field.
        supplierEt.setFocusable(value);
        scannedPartEt.setEnabled(value);
        scannedPartEt.setFocusable(value);
        if (value) {
            supplierEt.setFocusableInTouchMode(true);
            scannedPartEt.setFocusableInTouchMode(true);
            scannedPartEt.requestFocus();
        }
    }

    private void nextBinButtonClicked() {
        closeDialog();
        // Opens a loading dialog that the branches below either close or turn into a message.
        openDialog(5, getContext().getResources().getString(R.string.loading));

        //Check mandatory fields first
        if (((!"MBINWCIBT".equalsIgnoreCase(mobTransactionType) && !"MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType))  && !"MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) && (TextUtils.isEmpty(supplierEt.getText().toString())
                || (TextUtils.isEmpty(actBinAQtyEt.getText().toString().trim()))) || TextUtils.isEmpty(scannedPartEt.getText().toString().trim())
                || TextUtils.isEmpty(actBinLocEt.getText().toString().trim())
                || (TextUtils.isEmpty(actRcvQtyEt.getText().toString().trim()))) {
            // Reached when the part, actual bin location or received quantity is empty. Outside
            // the core types it is also reached when the supplier or the bin quantity is empty.
            changeDialogType(3, getTranslatedMessage("327"));
        } else {


            // The part is fetched again from the database by the current field text instead of
            // reusing the row from the scan, so the saved values start from the stored actual
            // quantities.
            if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType) || "MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
                scannedPart = partViewModel.getCoreRequest(binReqNo, scannedPartEt.getText().toString(), secondLevelType, mobTransactionType, branchCodeTo, headerSupplier);
            }
            else {
                scannedPart=partViewModel.getPartWithoutActLocation(binReqNo, "", scannedPartEt.getText().toString(), supplierEt.getText().toString(), secondLevelType, mobTransactionType, branchCodeTo, reBin, headerSupplier, "");

            }


            // A null result means the field text no longer matches a row, and the not-found
            // message is shown.
            if (scannedPart != null) {
                //We have a part

                //First validate Bin Location.
                //There are two different possibilities: bin location1 is given/bin location2 is given

                if (((scannedPart.getItem().getBinLocation1().isEmpty() && scannedPart.getItem().getBinLocation2().isEmpty())) ||
                        actBinLocEt.getText().toString().trim().equalsIgnoreCase(scannedPart.getItem().getBinLocation1()) ||
                        actBinLocEt.getText().toString().trim().equalsIgnoreCase(scannedPart.getItem().getBinLocation2())) {

                    // A discrepancy is when the new count plus what was already counted differs
                    // from the expected quantity: entering 6 with 4 counted against 10 gives none,
                    // entering 5 gives one; other types also compare the bin stock quantity the
                    // same way.
                    if ("MBINWCIBT".equalsIgnoreCase(mobTransactionType) || "MBINWCCSTRTRN".equalsIgnoreCase(mobTransactionType)||"MBINWCWKRTRN".equalsIgnoreCase(mobTransactionType)) {
                        scannedPart.getItem().setDiscrepancy(!(Integer.parseInt(actRcvQtyEt.getText().toString()) + scannedPart.getItem().getActQty() == scannedPart.getItem().getQuantity()));

                    }else {
                        scannedPart.getItem().setDiscrepancy(
                                !(Integer.parseInt(actRcvQtyEt.getText().toString()) + scannedPart.getItem().getActQty() == scannedPart.getItem().getQuantity()) ||
                                        !(Integer.parseInt(actBinAQtyEt.getText().toString()) + scannedPart.getItem().getActStockQty() == scannedPart.getItem().getBinQuantity()));
                    }
                    // Actual quantities add up across scans. For core types the stock row is
                    // hidden, but the field still holds the value fillDescriptions wrote, and that
                    // value is parsed here.
                    scannedPart.getItem().setActQty(Integer.parseInt(actRcvQtyEt.getText().toString()) + scannedPart.getItem().getActQty());
                    scannedPart.getItem().setActStockQty(Integer.parseInt(actBinAQtyEt.getText().toString()) + scannedPart.getItem().getActStockQty());
                    scannedPart.getItem().setActBinLoc(actBinLocEt.getText().toString().trim());

                    //Count the part if it was not processed before
                    if (scannedPart.getItem().getProcessed() == 0) {
                        // Only a row with processed state 0 adds to the counter, so saving the
                        // same part again does not count it twice.
                        ++processedCount;
                        fillCounterEt();
                    }

                    //Now update the data in the table.
                    if (scannedPart.getItem().getProcessed() != 2) {
                        scannedPart.getItem().setProcessed(1);
                    }
                    // An update count of 0 or less is treated as failure, and the counters are
                    // then reloaded from the database to undo the local increment.
                    int result = partViewModel.updateBinningPart(scannedPart.getItem());
                    if (result > 0) {
                        //Successful Update.
                        closeDialog();
                        Toast.makeText(getContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
                        emptyFields();
                        // After each save, this checks whether the request is now complete.
                        completeButtonClicked();
                    } else {
                        fillCounter();
                        //Update Failed
                        changeDialogType(1, getResources().getString(R.string.partUpdateError));
                    }

                } else {
                    //Bin location does not match, needs further attention.
                    changeDialogType(1, getTranslatedMessage("322"));

                    //If the user insisted: we will ask the user to accept.

                    pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                        //Update in table and make the item a discrepancy item.
                        scannedPart.getItem().setDiscrepancy(true);

                        scannedPart.getItem().setActQty(Integer.parseInt(actRcvQtyEt.getText().toString()) + scannedPart.getItem().getActQty());
                        scannedPart.getItem().setActStockQty(Integer.parseInt(actBinAQtyEt.getText().toString()) + scannedPart.getItem().getActStockQty());

                        scannedPart.getItem().setActBinLoc(actBinLocEt.getText().toString().trim());

                        //Count the part if it was not processed before
                        if (scannedPart.getItem().getProcessed() == 0) {
                            ++processedCount;
                            fillCounterEt();
                        }

                        //Now update the data in the table.
                        if (scannedPart.getItem().getProcessed() != 2) {
                            scannedPart.getItem().setProcessed(1);
                        }
                        // Same save, count and completion steps as the matching-location branch.
                        int result = partViewModel.updateBinningPart(scannedPart.getItem());
                        if (result > 0) {
                            //Successful Update.
                            closeDialog();
                            Toast.makeText(getContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
                            emptyFields();
                            completeButtonClicked();
                        } else {
                            fillCounter();
                            //Update Failed
                            changeDialogType(1, getTranslatedMessage("344"));
                        }

                    });

                    // Cancelling clears only the actual location, so the user can enter it again
                    // without rescanning.
                    pDialog.setCancelButton(getContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> {
                        //We remove all the value in the editText for Act Bin Location.
                        actBinLocEt.setText("");

                        closeDialog();
                    });

                }
            } else {
                changeDialogType(1, getTranslatedMessage("323"));

            }
        }
    }

    /**
     * Returns the screen to its scan state. partZoneTv and printingPart keep their values, and the
     * hidden rows are what keep them out of sight and away from printing.
     */
    private void emptyFields() {

        showHidePartDescriptions(View.GONE);
        //Clear all the fields and enable the first two
        supplierEt.setEnabled(true);
        scannedPartEt.setEnabled(true);

        scannedPartEt.getText().clear();
        supplierEt.getText().clear();
        actBinLocEt.getText().clear();
        actRcvQtyEt.getText().clear();
        actBinAQtyEt.getText().clear();

        binLoc1Tv.setText("");
        binLoc2Tv.setText("");
        RcvQtyTv.setText("");
        moveIndTv.setText("");
        binQtyTv.setText("");
        partDescTv.setText("");

        // Run last, so that focus ends in the part field after showHidePartDescriptions moved it.
        enableSupAndPartFields(true);



    }

    /**
     * Both lifecycle overrides only delegate to the superclass, so this fragment keeps no context
     * of its own.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
