/*
 * Runs the worn-core step of a spare-part request: it loads the request's parts, lets the user
 * scan or pick a core, confirms its case and quantity, and saves each part until the request is
 * complete. On start the fragment looks up the request header locally; if it is missing, it
 * downloads it and stores it. If the header is already completed or confirmed, the fragment
 * uploads it instead of showing it. Each part then goes through scanPartPressed, processItem,
 * nextPressed, updatePart and checkLastPart. When the last part is saved, the header is marked
 * done and synced, or the user is sent to the discrepancy screen. The processed and total counters
 * are shared across this path and drive the "n of total" display.
 */
package com.torletec.mantracapp.performRequests.sparePart.wornCore;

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
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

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

/**
 * Screen for one request, keyed by the request number, type, transaction type, destination branch
 * and header supplier that every view-model query receives.
 */
public class WornCoreFragment extends BaseFragment {

    private static final String ARG_PART_NO = "partNumber";
    private static final String ARG_FROM_LIST_PARTS = "isPartSelected";
    private static final String ARG_SUPPLIER = "supplier";
    private static final String ARG_CORE_ID = "coreId";
    private static final String ARG_BRANCH_CODE_TO = "branchCodeTo";
    private static final String ARG_HEADER_SUPPLIER = "headerSupplier";

    private boolean isPartSelected;
    private String partNo;
    private String supplier;
    private String coreID = "";
    private String branchCodeTo = "";
    private String headerSupplier = "";

    /**
     * Request key values, read from the arguments in onCreate and passed unchanged to each lookup,
     * count and update.
     */
    private String secondLevelData;
    private String secondLevelType;
    private String mobTransactionType;
    /**
     * Part currently shown and being edited; it is set by each scan and may be null when a lookup
     * finds nothing.
     */
    private DownloadParts scannedPart;
    /**
     * Last part found by a scan. emptyFields does not reset it, so printing also checks that the
     * part rows are visible.
     */
    private DownloadParts printingPart;

    private TableRow binLocRow, partNumberRow, partDescRow, caseRow, qtyRow, nextRow;

    private PartViewModel partViewModel;
    /**
     * Static, so every instance of this fragment reads and writes the same counts; nextPressed
     * increments processedCount in memory before the save happens.
     */
    private static int totalCount;
    private static int processedCount;

    private TextView binLoc1Tv, binLoc2Tv, headerTypeTv, headerTypeNumberTv, partTv, partDescTv, reqQtyTv, userCodeTv, branchCodeTv, totalCountTv, countTv, supplierTv;
    private EditText scannedCoreEt, scannedCaseEt, actReqQtyEt;

    /**
     * Puts all values into the arguments bundle so they survive fragment re-creation; the literal
     * "Extra..." keys must match the ones read back in onCreate.
     */
    public static WornCoreFragment newInstance(String secondLevelData, String secondLevelType, boolean isPartSelected, String partNo, String supplier, String mobTransactionType, String coreID, String branchCodeTo, String headerSupplier) {
        WornCoreFragment fragment = new WornCoreFragment();
        Bundle args = new Bundle();
        args.putString("ExtraParentNumber", secondLevelData);
        args.putString("ExtraSecondLevelType", secondLevelType);
        args.putString("ExtraMobileTransactionType", mobTransactionType);
        args.putBoolean(ARG_FROM_LIST_PARTS, isPartSelected);
        args.putString(ARG_PART_NO, partNo);
        args.putString(ARG_SUPPLIER, supplier);
        args.putString(ARG_HEADER_SUPPLIER, headerSupplier);
        args.putString(ARG_CORE_ID, coreID);
        args.putString(ARG_BRANCH_CODE_TO, branchCodeTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Without arguments, the string fields keep their declared defaults, so coreID,
        // branchCodeTo and headerSupplier stay empty and the others stay null.
        if (getArguments() != null) {
            secondLevelData = getArguments().getString("ExtraParentNumber");
            secondLevelType = getArguments().getString("ExtraSecondLevelType");
            mobTransactionType = getArguments().getString("ExtraMobileTransactionType");
            isPartSelected = getArguments().getBoolean(ARG_FROM_LIST_PARTS, false);
            partNo = getArguments().getString(ARG_PART_NO);
            supplier = getArguments().getString(ARG_SUPPLIER);
            headerSupplier = getArguments().getString(ARG_HEADER_SUPPLIER);
            coreID = getArguments().getString(ARG_CORE_ID);
            branchCodeTo = getArguments().getString(ARG_BRANCH_CODE_TO);

        }
    }

    /**
     * Reloads both counts from stored data using the same request key, so it must run only after
     * the header and parts exist locally.
     */
    private void fillCounter() {
        processedCount = partViewModel.getCountProcessedPartsForRequest(secondLevelData, "", secondLevelType, mobTransactionType, branchCodeTo, "", headerSupplier, "");
        totalCount = partViewModel.getCountTotalPartsForRequest(secondLevelData, "", secondLevelType, mobTransactionType, branchCodeTo, "", headerSupplier, "");

        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        fillCounterEt();
    }

    /**
     * Shows the position of the part being worked on, not the number already done: with 3 of 5
     * processed it shows 4; with 5 of 5 it stays at 5, so it never goes past the total.
     */
    private void fillCounterEt() {
        if (processedCount < totalCount)
            countTv.setText(MessageFormat.format("{0}", (processedCount + 1)));
        else
            countTv.setText(MessageFormat.format("{0}", (processedCount)));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        // Hides four menu entries, so that on this screen the menu offers printing.
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_inbound_qty_disc).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Printing needs both a visible part and a non-null printingPart; otherwise the progress
        // dialog turns into a warning.
        if (id == R.id.menu_print_code) {
            openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
            if (dataIsDisplayedOnScreen()) {
                if (printingPart != null) {
                    closeDialog();
                    new PrinterConnectionClass(requireActivity(), sweetAlertDialog -> {
                    }).print(printingPart, mobTransactionType, null, null, null, false);
                } else {
                    changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.noDataFoundToPrint));
                }
            } else {
                changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.noDataFoundToPrint));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean dataIsDisplayedOnScreen() {
        // The part rows are always shown and hidden together, so the quantity row's visibility
        // shows whether a part is on screen.
        return qtyRow.getVisibility() == View.VISIBLE;
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        final View view;

        // Reuses the existing view when there is one, so init runs again on the same widgets.
        if (getView() != null) {
            view = getView();
        } else {
            view = inflater.inflate(R.layout.fragment_worn_core, parent, false);
        }
        init(view);

        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.initializing));

        // The local header decides the path: missing means download, open means resume, and
        // completed or confirmed means upload.
        DownloadParts localPartHeader = partViewModel.getCoreHeaderRequest(secondLevelData, headerSupplier, secondLevelType, mobTransactionType, branchCodeTo);

        if (localPartHeader == null) {
            DownloadRequest downloadRequest = createDownloadRequest(secondLevelData, "", secondLevelType, headerSupplier, mobTransactionType, "", branchCodeTo, "");
            partViewModel.downloadApi(downloadRequest).observe(this, downloadWornCoreRequest ->
            {
                // A response code starting with "1" counts as success; the header and items are
                // then inserted in one transaction, so a failed insert leaves neither behind.
                if (downloadWornCoreRequest.getResponse().getCode().startsWith("1")) {
                    boolean isInserted = partViewModel.insertPartAndHeaderInTransaction(downloadWornCoreRequest.getItemHeader(), downloadWornCoreRequest.getItems());
                    if (isInserted) {
                        MainActivity.HD_REQUEST_TYPE = downloadWornCoreRequest.getItemHeader().getReqType();

                        fillCounter();

                        closeDialog();
                    } else {
                        changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("416"));
                    }
                } else {
                    // Code "99" only adds a log line; every failure shows the server message, or a
                    // translated fallback when it is empty, and closes the activity on OK.
                    if (downloadWornCoreRequest.getResponse().getCode().equals("99")) {

                        appendLog("Trying To download WornCore Request");
                    }
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, TextUtils.isEmpty(downloadWornCoreRequest.getResponse().getMessage()) ? getTranslatedMessage("305") : downloadWornCoreRequest.getResponse().getMessage());

                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog1 -> requireActivity().finish());
                }
            });
        } else {
            if (!localPartHeader.getItemHeader().isCompleted() && !localPartHeader.getItemHeader().isConfirmed()) {
                // When the user came from the parts list, the chosen part is filled in and scanned
                // at once; the flag is still true here because onResume runs later.
                if (isPartSelected) {
                    prepareScreenValues(supplier, partNo, coreID);
                }

                MainActivity.HD_REQUEST_TYPE = localPartHeader.getItemHeader().getReqType();

                fillCounter();

                closeDialog();
            } else {
                // A completed or confirmed header cannot be edited, so without a network the
                // screen shows an error and closes; with a network it uploads the header.
                if (!isNetworkAvailable()) {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("344"));
                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog1 -> requireActivity().finish());

                } else {
                    closeDialog();
                    uploadCompletedAndConfirmedParts(localPartHeader);
                }
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Arriving from the parts list keeps the values filled in during view creation. Clearing
        // the flag afterwards means later resumes empty the form and lookups use the scan-only
        // path.
        if (!isPartSelected)
            emptyFields();

        isPartSelected = false;
    }

    private void init(View view) {
        // The view model must be set before provideYourFragmentView queries the header, which is
        // why it is obtained first.
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        binLocRow = view.findViewById(R.id.binLocRow);
        partNumberRow = view.findViewById(R.id.partNumberRow);
        partDescRow = view.findViewById(R.id.partDescRow);
        caseRow = view.findViewById(R.id.caseRow);
        qtyRow = view.findViewById(R.id.qtyRow);
        countTv = view.findViewById(R.id.countTv);
        ImageButton clearBtn = view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(v -> emptyFields());

        totalCountTv = view.findViewById(R.id.totalCountTv);
        scannedCaseEt = view.findViewById(R.id.scannedCaseEt);
        scannedCoreEt = view.findViewById(R.id.scannedCoreEt);

        scannedCoreEt.setOnKeyListener((v, keyCode, event) -> {
            String enteredText = scannedCoreEt.getText().toString();
            // For a tab with text present, the key-down is consumed and the scan runs on key-up,
            // so one key press starts one scan.
            if ((keyCode == KeyEvent.KEYCODE_TAB) && (enteredText.length() > 0)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    scanPartPressed();
                }

                return true;
            }
            return false;
        });

        supplierTv = view.findViewById(R.id.supplierTv);
        reqQtyTv = view.findViewById(R.id.reqQtyTv);
        actReqQtyEt = view.findViewById(R.id.actReqQtyEt);
        partDescTv = view.findViewById(R.id.partDescTv);
        nextRow = view.findViewById(R.id.nextRow);
        Button nextButton = view.findViewById(R.id.nextButtonWornCoreFragment);
        nextButton.setOnClickListener(v -> nextPressed());

        Button scanButton = view.findViewById(R.id.scanButton);
        scanButton.setOnClickListener(v -> scanPartPressed());

        binLoc1Tv = view.findViewById(R.id.binLoc1Tv);
        binLoc2Tv = view.findViewById(R.id.binLoc2Tv);

        headerTypeTv = view.findViewById(R.id.headerTypeTv);
        headerTypeNumberTv = view.findViewById(R.id.headerTypeNumberTv);
        headerTypeNumberTv.setText(secondLevelData);

        partTv = view.findViewById(R.id.partTv);
        partDescTv = view.findViewById(R.id.partDescTv);
        reqQtyTv = view.findViewById(R.id.reqQtyTv);
        userCodeTv = view.findViewById(R.id.userCodeTv);
        branchCodeTv = view.findViewById(R.id.branchCodeTv);

        initializeToolBar(view);
        fillHeaderData(view);
        updateTitle();
        // Back clears a shown part first; only from the empty scan state does it leave for the
        // work list.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (qtyRow.getVisibility() != View.VISIBLE) {
                    returnToWorkList();
                } else {
                    emptyFields();
                }
            }
        };

        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        addKeyEvents();
    }

    private void addKeyEvents() {
        // One listener serves all three input fields: tab in a non-empty core field starts a scan,
        // and enter releases Next while the Next row is visible.
        View.OnKeyListener o = (v, keyCode, event) -> {
            String enteredText = scannedCoreEt.getText().toString();
            if ((keyCode == KeyEvent.KEYCODE_TAB) && (scannedCoreEt.isFocused()) && (enteredText.length() > 0)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    scanPartPressed();
                }

                return true;
            }

            // Matching only ACTION_UP keeps Next from running twice for the down and up events of
            // one key press.
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP) && (nextRow.getVisibility() == View.VISIBLE)) {
                nextPressed();
                return true;
            }

            return false;
        };

        scannedCoreEt.setOnKeyListener(o);
        scannedCaseEt.setOnKeyListener(o);
        actReqQtyEt.setOnKeyListener(o);
    }

    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.pageTitle);
        title.setText(getResources().getString(R.string.wornCore));

        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void updateTitle() {
        headerTypeTv.setText(getResources().getString(R.string.shipmentNumber));
    }

    private void fillHeaderData(View view) {
        TextView userCodeTv = view.findViewById(R.id.userCodeTv);
        // Reads the logged-in user from Global.USER_INFO, which must be set before this screen
        // opens.
        userCodeTv.setText(Global.USER_INFO.getUserName());

        TextView branchCodeTv = view.findViewById(R.id.branchCodeTv);
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * Fills the screen from the list selection, then runs the same scan path as a manual scan.
     */
    private void prepareScreenValues(String supplier, String partNumber, String coreId) {
        fillSupplierAndPartAndCore(supplier, partNumber, coreId);
        scanPartPressed();
    }

    private void scanPartPressed() {
        // Any open dialog is closed first so that each scan starts with a new progress dialog.
        closeDialog();

        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.scanningPart));

        if (TextUtils.isEmpty(scannedCoreEt.getText().toString())) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.missingPart));
            return;
        }

        // A part picked from the list is looked up by part, core and supplier as shown on screen.
        // A plain scan looks up by core alone and then fills supplier, part and core from the
        // record it finds.
        if (isPartSelected) {
            scannedPart = partViewModel.getCorePartForRequest(secondLevelData, partTv.getText().toString(), scannedCoreEt.getText().toString(), supplierTv.getText().toString(), secondLevelType, mobTransactionType, branchCodeTo, headerSupplier, "");
        } else {
            scannedPart = partViewModel.getCoreRequest(secondLevelData, scannedCoreEt.getText().toString(), secondLevelType, mobTransactionType, branchCodeTo, headerSupplier);

            if (null != scannedPart) {
                fillSupplierAndPartAndCore(scannedPart.getItem().getSupplier(), scannedPart.getItem().getPartNo(), scannedPart.getItem().getCoreID());
            }
        }

        processItem();
    }

    private void processItem() {
        // When no part matches, the core field is cleared so the next scan starts from empty text.
        if (scannedPart == null) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("321"));
            scannedCoreEt.getText().clear();
        } else {
            try {
                printingPart = scannedPart;
                // Locks the core field while a part is shown, so the core cannot change between
                // scanning and Next.
                enableCoreField(false);
                showHidePartDescriptions(View.VISIBLE);
                fillDescriptions();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after both success and failure, so the progress dialog never stays open.
                closeDialog();
            }
        }
    }

    private void fillSupplierAndPartAndCore(String supplier, String partNumber, String coreId) {
        // Null values become empty text, so checkEmptyFields treats a missing supplier, part or
        // core as empty.
        supplierTv.setText(supplier == null ? "" : supplier);
        partTv.setText(partNumber == null ? "" : partNumber);
        scannedCoreEt.setText(coreId == null ? "" : coreId);
    }

    /**
     * Takes a Boolean argument, which auto-unboxes for the calls below. Focus is requested only
     * when enabling, so after emptyFields the next scan goes into the core field.
     */
    private void enableCoreField(Boolean value) {
        scannedCoreEt.setEnabled(value);
        scannedCoreEt.setFocusable(value);
        if (value) {
            scannedCoreEt.setFocusableInTouchMode(true);
            scannedCoreEt.requestFocus();
        }
    }

    private void showHidePartDescriptions(int visibility) {
        binLocRow.setVisibility(visibility);
        partNumberRow.setVisibility(visibility);
        partDescRow.setVisibility(visibility);
        caseRow.setVisibility(visibility);
        qtyRow.setVisibility(visibility);

        // Moving focus to the quantity field lets the enter key reach the shared listener and
        // trigger Next.
        if (visibility == View.VISIBLE)
            actReqQtyEt.requestFocus();

        nextRow.setVisibility(visibility);
    }

    private void fillDescriptions() {
        partDescTv.setText(scannedPart.getItem().getPartDesc());
        reqQtyTv.setText(String.valueOf(scannedPart.getItem().getQuantity()));
        // Clearing and then appending puts the cursor after the expected case number.
        scannedCaseEt.getText().clear();
        scannedCaseEt.append(scannedPart.getItem().getWrnCoreCaseNo());

        // A bin location is written only when it is non-empty; otherwise the field keeps its text,
        // which emptyFields has cleared before the next part.
        if (!TextUtils.isEmpty(scannedPart.getItem().getBinLocation1())) {
            binLoc1Tv.setText(scannedPart.getItem().getBinLocation1());
        }

        if (!TextUtils.isEmpty(scannedPart.getItem().getBinLocation2())) {
            binLoc2Tv.setText(scannedPart.getItem().getBinLocation2());
        }
        fillCalculatedData();
    }

    private void fillCalculatedData() {
        // Suggests the quantity still missing, floored at zero: quantity 10 with 4 done gives 6,
        // and quantity 3 with 5 done gives -2, which becomes 0.
        int qty = scannedPart.getItem().getQuantity() - scannedPart.getItem().getActQty(),
                qtyToFill = qty < 0 ? 0 : qty;

        actReqQtyEt.getText().clear();
        actReqQtyEt.append(String.valueOf(qtyToFill));
    }

    private void nextPressed() {
        closeDialog();

        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.scanningPart));

        // checkEmptyFields only rejects empty text, so the quantity field must hold text that
        // parseInt accepts.
        if (checkEmptyFields()) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.missingPartOrQty));
            return;
        }

        // Adds the entered amount to the amount already recorded, so repeated passes add up: 4
        // recorded plus 6 entered gives 10.
        int actQtyFilled = scannedPart.getItem().getActQty() + Integer.parseInt(actReqQtyEt.getText().toString());

        // A discrepancy is flagged whenever the total differs from the requested quantity, either
        // short or over: with quantity 10, a total of 9 or 11 flags it and 10 clears it.
        if (actQtyFilled != scannedPart.getItem().getQuantity()) {
            scannedPart.getItem().setDiscrepancy(true);
        } else {
            scannedPart.getItem().setDiscrepancy(false);
        }

        // Only a part's first processing counts, so saving an already processed part again leaves
        // processedCount unchanged.
        if (scannedPart.getItem().getProcessed() == 0) {
            processedCount++;
            fillCounterEt();
        }

        scannedPart.getItem().setProcessed(1);
        scannedPart.getItem().setActQty(actQtyFilled);
        scannedPart.getItem().setWrnCoreActCaseNo(scannedCaseEt.getText().toString());

        updatePart();
    }

    private void updatePart() {
        // When the update fails, the counter is reloaded from the database and an error is shown.
        // The fields are cleared whether or not the update succeeded.
        if (partViewModel.updatePart(scannedPart.getItem()) > 0) {
            checkLastPart();
        } else {
            // processedCount was already raised in memory by nextPressed, so it is reloaded from
            // stored data to undo that count.
            fillCounter();
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("343"));
        }

        emptyFields();
    }

    private boolean checkEmptyFields() {
        return TextUtils.isEmpty(scannedCoreEt.getText().toString())
                || TextUtils.isEmpty(supplierTv.getText().toString())
                || TextUtils.isEmpty(partTv.getText().toString())
                || TextUtils.isEmpty(scannedCaseEt.getText().toString())
                || TextUtils.isEmpty(actReqQtyEt.getText().toString());
    }

    private void checkLastPart() {
        closeDialog();

        // Runs only when the in-memory processed count reaches the total; otherwise the dialog is
        // just closed.
        if (processedCount == totalCount) {
            int discrepanciesCount = partViewModel.getCountReceivingDiscrepancyPartsForRequest(secondLevelData, "", secondLevelType, mobTransactionType, branchCodeTo, headerSupplier, "");

            if (discrepanciesCount > 0) {
                // When there are discrepancies and Global.EDITED is set, no dialog is shown; when
                // it is not set, a warning leads to the discrepancy screen.
                if (!Global.EDITED) {
                    openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("345"));

                    pDialog.setConfirmButton(getContext().getResources().getString(R.string.goToDiscrepancy), sweetAlertDialog -> {
                        closeDialog();

                        goToDiscrepancyActivity(secondLevelData, "", 0, secondLevelType, mobTransactionType, "", branchCodeTo, "", headerSupplier);
                    });
                }
            } else {
                openDialog(SweetAlertDialog.PROGRESS_TYPE, getTranslatedMessage("344"));

                // With no discrepancies, the header is updated with both flags true, then synced.
                // Without a network the screen shows a toast and returns to the work list.
                if (updatePartHeader(secondLevelData, secondLevelType, "", true, true, mobTransactionType, "", branchCodeTo, "", headerSupplier)) {
                    closeDialog();

                    if (isNetworkAvailable()) {
                        syncParts(secondLevelData, secondLevelType, "", mobTransactionType, headerSupplier, branchCodeTo, "", "");
                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.failedToUpload), Toast.LENGTH_SHORT).show();
                        returnToWorkList();
                    }
                } else {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("343"));
                }
            }
        } else {
            closeDialog();
        }
    }

    private void returnToWorkList() {
        Intent intent = new Intent(getContext(), WorkListActivity.class);
        // CLEAR_TOP brings an existing work-list instance forward and removes the activities above
        // it; this activity is then finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Resets the screen to the scan state: rows hidden, all texts cleared and the core field
     * re-enabled with focus. printingPart and scannedPart are left unchanged.
     */
    private void emptyFields() {
        showHidePartDescriptions(View.GONE);
        scannedCoreEt.getText().clear();
        scannedCaseEt.getText().clear();
        binLoc1Tv.setText("");
        binLoc2Tv.setText("");
        supplierTv.setText("");
        partTv.setText("");
        partDescTv.setText("");
        reqQtyTv.setText("");
        actReqQtyEt.getText().clear();
        enableCoreField(true);
    }
}
