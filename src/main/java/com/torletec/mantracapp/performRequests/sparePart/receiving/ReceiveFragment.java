/*
 * Runs the receiving screen for one spare-part request, keyed by a shipment or IBT number, an
 * optional case number, a request type, a mobile transaction type and a header supplier. When the
 * view is built, it finds the request in the local database or downloads and stores it, or uploads
 * it at once if its header is already completed or confirmed. The user scans or picks a part, sees
 * its expected quantities, enters the received quantity and presses next, which updates the stored
 * item and the processed counter. Once the processed count reaches the total, the request either
 * goes to the discrepancy screen or is marked done and synced.
 */
package com.torletec.mantracapp.performRequests.sparePart.receiving;

import android.app.Dialog;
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
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.google.common.collect.Multimap;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The progress dialog (pDialog with openDialog, changeDialogType, closeDialog), translated
 * messages, barcode mapping lookups, header update and sync are inherited helpers. The request
 * keys read in onCreate are passed unchanged to nearly every view-model call, so they must stay
 * set for the fragment's whole life.
 */
public class ReceiveFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back. Both sides use the same
     * constant, so a renamed key changes both together.
     */
    private static final String ARG_SHIP_NO = "secondLevelData";
    private static final String ARG_CASE_NO = "thirdLevelData";
    private static final String ARG_SECOND_LEVEL_TYPE = "SecondLevelType";
    private static final String ARG_MOB_TRANSACTION_TYPE = "mobTransactionType";
    private static final String ARG_FROM_LIST_PARTS = "isPartSelected";
    private static final String ARG_PART_NO = "partNumber";
    private static final String ARG_SUPPLIER = "supplier";
    private static final String ARG_HEADER_SUPPLIER = "headerSupplier";
    private static final String ARG_FROM_SCAN_CASE = "fromScanCase";

    /**
     * These are static, so one pair of counters is shared by every instance in the process.
     * fillCounter reloads both from the database. nextPressed only increments processedCount in
     * memory, the first time an item is processed.
     */
    private static int totalCount,processedCount;
    /**
     * isPartSelected is true when the screen opens with a part already chosen.
     * requestInitialization then prefills that part, and onResume sets the flag back to false
     * after its first run.
     */
    private boolean mAlreadyLoaded,isPartSelected;
    private EditText scannedPartEt, supplierEt, actRecQtyEt, testEt;
    private TextView partDescTv, stkQtyTv, binningZoneTv, custQtyTv, shipQtyTv, actCustQtyTv, actStkQtyTv, title2Tv,
            totalCountTv, countTv,scannedQtyTvValue,title1Tv,caseNumberTv;
    private String secondLevelType, mobTransactionType,partNo,supplier,headerSupplier,thirdLevelData,secondLevelData;
    private PartViewModel partViewModel;
    private TableRow shipQtyRow, moveIndexRow, partRow, customerQtyRow, marginRow, binRow, sktRow,nextRow;

    public ReceiveFragment() {
        // Required empty public constructor
    }

    /**
     * Puts every request key into the argument bundle rather than into fields, so the values
     * survive when the framework recreates the fragment. onCreate reads them back. supplier and
     * partNo are the part to preselect, while headerSupplier is used in every lookup for the
     * request.
     */
    @NonNull
    public static ReceiveFragment newInstance(String secondLevelData, String thirdLevelData,
                                              String SecondLevelType, boolean isPartSelected, String partNo,
                                              String supplier, String mobTransactionType,String headerSupplier) {
        ReceiveFragment fragment = new ReceiveFragment();

        // Store the feature arguments in the bundle
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SHIP_NO, secondLevelData);
        arguments.putString(ARG_CASE_NO, thirdLevelData);
        arguments.putString(ARG_SECOND_LEVEL_TYPE, SecondLevelType);
        arguments.putString(ARG_MOB_TRANSACTION_TYPE, mobTransactionType);
        arguments.putBoolean(ARG_FROM_LIST_PARTS, isPartSelected);
        arguments.putString(ARG_PART_NO, partNo);
        arguments.putString(ARG_SUPPLIER, supplier);
        arguments.putString(ARG_HEADER_SUPPLIER, headerSupplier);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Turns the options menu on so the print item reaches onOptionsItemSelected. Without
     * arguments, every string field stays null and isPartSelected stays false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enable the option menu
        setHasOptionsMenu(true);

        // get the passed parameters and assign them to variables.
        if (getArguments() != null) {
            secondLevelData = getArguments().getString(ARG_SHIP_NO);
            thirdLevelData = getArguments().getString(ARG_CASE_NO);
            secondLevelType = getArguments().getString(ARG_SECOND_LEVEL_TYPE);
            mobTransactionType = getArguments().getString(ARG_MOB_TRANSACTION_TYPE);
            isPartSelected = getArguments().getBoolean(ARG_FROM_LIST_PARTS, false);
            partNo = getArguments().getString(ARG_PART_NO);
            supplier = getArguments().getString(ARG_SUPPLIER);
            headerSupplier = getArguments().getString(ARG_HEADER_SUPPLIER);
        }
    }

    /**
     * Reads both counters for this request from the local database, passing headerSupplier and
     * empty strings for the filters this screen does not use. It shows the total, then refreshes
     * the position label through fillCounterEt.
     */
    private void fillCounter() {
        processedCount = partViewModel.getCountProcessedPartsForRequest(this.secondLevelData,
                this.thirdLevelData, this.secondLevelType,this.mobTransactionType,
                "","",headerSupplier,""
        );
        totalCount = partViewModel.getCountTotalPartsForRequest(this.secondLevelData,
                this.thirdLevelData, this.secondLevelType,this.mobTransactionType,
                "","",headerSupplier,""
        );
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        fillCounterEt();
    }

    /**
     * Shows the position of the part now being worked on, not the number already done. With 3 of
     * 10 processed it shows 4 next to the total 10; with 10 of 10 it stays at 10 instead of
     * showing 11.
     */
    private void fillCounterEt() {
        if (processedCount >= totalCount) {
            countTv.setText(MessageFormat.format("{0}", processedCount));
        } else {
            countTv.setText(MessageFormat.format("{0}", processedCount + 1));
        }
    }

    /**
     * Hides four menu entries that are not used on this screen; any other inflated entries stay as
     * they are.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // enable using menu items and add the menu items to fragment
        setHasOptionsMenu(true);

        // hide those menus
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_inbound_qty_disc).setVisible(false);
    }

    /**
     * For the print item, it opens a loading dialog and checks that part details are on screen. It
     * then reloads the item matching the part and supplier fields and prints it. In either failure
     * case the dialog switches to a no-data warning instead. The superclass result is returned for
     * every item, so other entries are still handled there.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_print_code) {
            openDialog(5, getResources().getString(R.string.loading));
            if(dataIsDisplayedOnScreen()){
                DownloadParts part = partViewModel.getPartForRequest(
                        this.secondLevelData, this.thirdLevelData, this.scannedPartEt.getText().toString(),
                        supplierEt.getText().toString(), this.secondLevelType, this.mobTransactionType,
                        "", "", headerSupplier, "",""
                );
                if(part!=null){
                    closeDialog();
                    // The completion callback given to the printer helper does nothing with its
                    // result.
                    PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(requireActivity(), uri -> {
                        // nothing for now
                    });
                    printerConnectionClass.print(part, mobTransactionType,null,null,null,false);
                }else changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
            }else changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * nextRow is visible only after processItem has shown a loaded part, and emptyFields hides it
     * again. Its visibility therefore tells whether a real item is on screen.
     */
    private boolean dataIsDisplayedOnScreen() {
        return nextRow.getVisibility() == View.VISIBLE;
    }

    /**
     * Reuses the existing view when there is one. init and requestInitialization still run on
     * every call, so listeners are bound again and the request data is reloaded each time the view
     * is provided.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v;
        if (getView() != null)
            v = getView();
        else v = inflater.inflate(R.layout.fragment_receive_parts, parent, false);

        // initialize views
        init(v);

        // load the request data
        requestInitialization();

        return v;
    }

    /**
     * Every branch closes the loading dialog opened here, or replaces it. The download callback
     * does so, requestIsCompleted does so, and the restore branch closes it directly.
     */
    private void requestInitialization() {
        openDialog(5, getResources().getString(R.string.initializing));

        // look up the request in the local database
        DownloadParts part = partViewModel.getPartForUpload2(
                this.secondLevelData, this.thirdLevelData,
                this.secondLevelType, this.mobTransactionType,
                this.headerSupplier, "", "",""
        );
        // A null result means this request has no local header or items yet.
        if (part == null) {
            // not stored locally yet, download it from the server
            downLoadParts();
        } else {
            // already stored locally: upload it if finished, otherwise restore the screen and counters
            if(!requestIsCompleted(part)){
                // The view is built before onResume runs, so a part prefilled here is not cleared
                // by the first resume.
                if(isPartSelected) prepareScreenValues();
                // Publishes the stored header's request type in the static MainActivity field
                // before the counters are shown.
                MainActivity.HD_REQUEST_TYPE = part.getItemHeader().getReqType();
                fillCounter();
                closeDialog();
            }
        }
    }

    /**
     * Requests the request's header and items from the server using the same keys as the local
     * lookup. The observer handles both the success and the error outcome.
     */
    private void downLoadParts() {
        // will construct the download request object and start retrieving data from the server
        DownloadRequest downloadRequest = createDownloadRequest(this.secondLevelData, this.thirdLevelData,
                this.secondLevelType, headerSupplier, mobTransactionType, "", "","");
        partViewModel.downloadApi(downloadRequest).observe(this, parts -> {

            // check for response code
            if (parts.getResponse().getCode().startsWith("1")) {
                boolean insertedSuccessfully = partViewModel.insertPartAndHeaderInTransaction(parts.getItemHeader(), parts.getItems());
                if (insertedSuccessfully) {
                    MainActivity.HD_REQUEST_TYPE = parts.getItemHeader().getReqType();
                    fillCounter();
                    closeDialog();
                } else changeDialogType(1, getTranslatedMessage("416"));
            } else {
                // write in log file
                if (parts.getResponse().getCode().equals("99"))
                    appendLog("Trying To download Receive Request");

                changeDialogType(1, TextUtils.isEmpty(parts.getResponse().getMessage()) ?
                        getTranslatedMessage("305") :
                        parts.getResponse().getMessage()
                );
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok),
                        sweetAlertDialog -> requireActivity().finish()
                );
            }
        });
    }

    /**
     * Returns true when the stored header is already completed or confirmed, which tells the
     * caller to skip restoring the screen. With a network, it closes the loading dialog and
     * uploads the request. Without one, it shows message 344 and OK closes the activity.
     */
    private boolean requestIsCompleted(DownloadParts part){
        if(part.getItemHeader().isCompleted() || part.getItemHeader().isConfirmed()) {
            if(isNetworkAvailable()){
                closeDialog();
                uploadCompletedAndConfirmedParts(part);
            } else {
                changeDialogType(1, getTranslatedMessage("344"));
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok),
                        sweetAlertDialog -> requireActivity().finish()
                );
            }
            return true;
        }
        return false;
    }

    /**
     * On the first resume after opening with a preselected part, the prefilled form is kept.
     * Because the flag is then cleared, every later resume, for example on returning from another
     * screen, empties the form.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(!isPartSelected)
            emptyFields();
        isPartSelected = false;
    }

    /**
     * The view model is scoped to this fragment. Every findViewById must run before
     * fillHeaderData, updateTitle and the back callback, which use those fields.
     */
    private void init(@NonNull View v) {
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        binningZoneTv = v.findViewById(R.id.binningZoneTv);
        scannedQtyTvValue = v.findViewById(R.id.scannedQtyTvValue);
        countTv = v.findViewById(R.id.countTv);
        Button crtBtn = v.findViewById(R.id.crtBtn);
        crtBtn.setOnClickListener(view -> correctBtnClicked());
        Button clearBtn = v.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(view -> emptyFields());
        totalCountTv = v.findViewById(R.id.totalCountTv);
        TextView slashTv = v.findViewById(R.id.slashTv);
        title1Tv = v.findViewById(R.id.title1Tv);
        title2Tv = v.findViewById(R.id.title2Tv);
        caseNumberTv = v.findViewById(R.id.title2ValueTv);
        TextView shptNumberTv = v.findViewById(R.id.shptNumber);
        Button scanPartButton = v.findViewById(R.id.scanPartButton);
        scannedPartEt = v.findViewById(R.id.scannedPart);
        supplierEt = v.findViewById(R.id.supplierEt);
        shipQtyTv = v.findViewById(R.id.shipQty);
        actRecQtyEt = v.findViewById(R.id.actRecQty);
        testEt = v.findViewById(R.id.testEt);
        // The Done key on the quantity field runs scanPartPressed rather than nextPressed.
        // Returning false lets the default editor action go on.
        actRecQtyEt.setOnEditorActionListener((v1, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) scanPartPressed();
            return false;
        });
        custQtyTv = v.findViewById(R.id.custQtyTvValue);
        stkQtyTv = v.findViewById(R.id.stkQty);
        actCustQtyTv = v.findViewById(R.id.curCustQty);
        partDescTv = v.findViewById(R.id.partDescTv);
        actStkQtyTv = v.findViewById(R.id.actStkQtyTv);
        Button nextButton = v.findViewById(R.id.nextButton);
        nextButton.setOnClickListener(view -> nextPressed());

        scanPartButton.setOnClickListener(view -> scanPartPressed());

        caseNumberTv.setText(thirdLevelData);
        shptNumberTv.setText(secondLevelData);

        sktRow = v.findViewById(R.id.sktRow);
        marginRow = v.findViewById(R.id.marginRow);
        customerQtyRow = v.findViewById(R.id.customerQtyRow);
        partRow = v.findViewById(R.id.partRow);
        binRow = v.findViewById(R.id.binRow);
        shipQtyRow = v.findViewById(R.id.shipQtyRow);
        nextRow = v.findViewById(R.id.nextRow);
        moveIndexRow = v.findViewById(R.id.moveIndRow);

        fillHeaderData(v);

        updateTitle();

        initializeToolBar(v);

        // Handle custom back press
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (partRow.getVisibility() != View.VISIBLE)
                    returnToWorkList();
                else emptyFields();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // listen for Tab and Enter keys
        addKeyEvents();
    }

    /**
     * The same listener is attached to all four edit fields. Tab acts only when the part field has
     * focus and holds text. Its key-down event is consumed without action, so the scan runs once,
     * on the following event. Enter runs next only on key-up and only while part details are
     * shown. Every other key returns false and gets default handling.
     */
    private void addKeyEvents() {
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            String barcodeContent = scannedPartEt.getText().toString();
            if(keyCode == KeyEvent.KEYCODE_TAB && scannedPartEt.isFocused() && barcodeContent.length() > 0){
                if(event.getAction() == KeyEvent.ACTION_DOWN) return true;
                scanPartPressed();
                return true;
            }
            if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && nextRow.getVisibility() == View.VISIBLE){
                nextPressed();
                return true;
            }
            return false;
        };
        scannedPartEt.setOnKeyListener(keyListener);
        supplierEt.setOnKeyListener(keyListener);
        actRecQtyEt.setOnKeyListener(keyListener);
        testEt.setOnKeyListener(keyListener);
    }

    /**
     * Clears the activities above the work list and finishes this one, so back does not return
     * here.
     */
    private void returnToWorkList() {
        Intent intent = new Intent(getContext(), WorkListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * The barcode and supplier are saved in locals first, because emptyFields clears those fields.
     * After a successful update they are put back and the scan runs again, so the screen shows the
     * refreshed item. If no row was updated, message 343 is shown.
     */
    private void correctBtnClicked() {
        openDialog(5, getResources().getString(R.string.loading));
        String scannedPartBarcode = scannedPartEt.getText().toString();
        String supplier = supplierEt.getText().toString();
        int numUpdated = partViewModel.updatePart(
                this.secondLevelData, this.thirdLevelData, scannedPartBarcode,
                supplier, this.secondLevelType, this.mobTransactionType, headerSupplier
        );
        if(numUpdated > 0){
            emptyFields();
            scannedPartEt.setText(scannedPartBarcode);
            supplierEt.setText(supplier);
            scanPartPressed();
        } else changeDialogType(1, getTranslatedMessage("343"));
    }

    /**
     * The toolbar becomes the support action bar, which is where the options menu, including
     * print, appears.
     */
    private void initializeToolBar(View v) {
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        TextView pageTitle = toolbar.findViewById(R.id.pageTitle);
        String title = getResources().getString(R.string.recevingPart);
        pageTitle.setText(title);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    /**
     * MRSVSHP shows the case number row and MRSVIBT hides it. Any other type keeps the layout's
     * defaults.
     */
    private void updateTitle() {
        if ("MRSVSHP".equals(mobTransactionType)) {
            title1Tv.setText(getResources().getString(R.string.shipmentNumber));
            title2Tv.setVisibility(View.VISIBLE);
            caseNumberTv.setVisibility(View.VISIBLE);
        } else if ("MRSVIBT".equals(mobTransactionType)) {
            title1Tv.setText(getResources().getString(R.string.ibtNumber));
            title2Tv.setVisibility(View.GONE);
            caseNumberTv.setVisibility(View.GONE);
        }
    }

    /**
     * Reads Global.USER_INFO directly, so it must be set before this screen opens.
     */
    private void fillHeaderData(@NonNull View v) {
        TextView userCodeTv = v.findViewById(R.id.userCodeTv);
        userCodeTv.setText(Global.USER_INFO.getUserName());
        TextView branchCodeTv = v.findViewById(R.id.branchCodeTv);
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * Puts the preselected part and supplier into the fields, then runs the same lookup as a
     * manual scan.
     */
    private void prepareScreenValues() {
        scannedPartEt.append(partNo);
        supplierEt.append(supplier);
        scanPartPressed();
    }

    /**
     * The detail rows are toggled together. The customer and stock rows are shown only for
     * waiting-area users but are always hidden, so a clear never leaves them visible. Focus moves
     * to the stock quantity view in both cases.
     */
    private void showHidePartDescriptions(int visibility) {
        partRow.setVisibility(visibility);
        binRow.setVisibility(visibility);
        shipQtyRow.setVisibility(visibility);
        marginRow.setVisibility(visibility);
        nextRow.setVisibility(visibility);
        moveIndexRow.setVisibility(visibility);
        if(visibility == View.VISIBLE){
            if(Global.USER_INFO.isWaitingArea()){
                customerQtyRow.setVisibility(visibility);
                sktRow.setVisibility(visibility);
            }
        } else {
            customerQtyRow.setVisibility(visibility);
            sktRow.setVisibility(visibility);
        }
        actStkQtyTv.requestFocus();
    }

    /**
     * Swaps any open dialog for a scanning one. An empty part field only shows a warning. With a
     * preselected part, the exact item for the part and supplier fields is looked up. Otherwise
     * mapBarcode decides whether the barcode belongs to this request: if so, one stored match is
     * processed, several open a pick list, and none fall back to the exact lookup. If not, the
     * mapping possibilities decide: one pair is filled in and offered as a new item, several open
     * a pick list, and none ask for a supplier.
     */
    private void scanPartPressed() {
        closeDialog();
        openDialog(5,getResources().getString(R.string.scanningPart));
        if(TextUtils.isEmpty(scannedPartEt.getText().toString())){
            changeDialogType(3,getResources().getString(R.string.missingPart));
        } else {
            // we have to do 2 things, 1st: check if the barcode is regarding this supplier in mapping tables
            // 2nd: check the local db if this part scanned or not
            if(isPartSelected) {
                DownloadParts part = partViewModel.getPartForRequest(this.secondLevelData,
                        this.thirdLevelData, scannedPartEt.getText().toString(),
                        supplierEt.getText().toString(), this.secondLevelType,
                        this.mobTransactionType, "", "", headerSupplier, "", ""
                );
                processItem(part);
            } else {
                boolean barcodeForThisRequest = mapBarcode(scannedPartEt.getText().toString(), secondLevelData, thirdLevelData,
                        secondLevelType, mobTransactionType,headerSupplier,
                        "", "", "","");
                if (barcodeForThisRequest) {
                    List<DownloadParts> partsFromDB = getLocalPartsFromDb();
                    DownloadParts partFromDBExact = getScannedPart();
                    if(partsFromDB!=null && partsFromDB.size()>0) {
                        if(partsFromDB.size()==1)
                            processItem(partsFromDB.get(0));
                        else showSupplierSelectionDialog(null,partsFromDB);
                    } else processItem(partFromDBExact);
                } else {
                    Multimap<String, String> supplierAndPartPossibilities = getMappingPossibilities();
                    if(supplierAndPartPossibilities!=null && supplierAndPartPossibilities.size()>0){
                        // A Multimap's size counts supplier and part pairs, so a size of 1 means
                        // its only key and only value form that single pair.
                        if(supplierAndPartPossibilities.size()==1){
                            fillSupplierAndPart(supplierAndPartPossibilities.keySet().toArray()[0].toString(),
                                    supplierAndPartPossibilities.values().toArray()[0].toString()
                            );
                            newItemAddDialog();
                        } else newItemAddDialogWithMappingPossibilities(supplierAndPartPossibilities);
                    } else newItemAddDialogToAddSupplier();
                }
            }
        }
    }

    /**
     * A null part is offered as a new item. Otherwise the supplier and part fields are locked to
     * the item's values and its details are shown. Any exception is only printed, and finally
     * always closes the dialog.
     */
    private void processItem(DownloadParts part){
        if(part==null){
            newItemAddDialog();
        } else {
            try {
                fillSupplierAndPart(part.getItem().getSupplier(),part.getItem().getPartNo());
                enableSupAndPartFields(false);
                showHidePartDescriptions(View.VISIBLE);
                fillDescriptions(part);
            } catch (Exception e){
                e.printStackTrace();
            } finally { closeDialog(); }
        }
    }

    /**
     * OK asks for a quantity and stores the current supplier and part as a new item; Cancel closes
     * the dialog and clears the form.
     */
    private void newItemAddDialog() {
        changeDialogType(1, getTranslatedMessage("310"));
        pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                sweetAlertDialog ->  addQtyDialog()
        );
        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                sweetAlertDialog -> {closeDialog(); emptyFields();}
        );
    }

    /**
     * Used when no mapping gave a supplier, so OK asks for the supplier as well as the quantity.
     */
    private void newItemAddDialogToAddSupplier() {
        changeDialogType(1, getTranslatedMessage("310"));
        pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                sweetAlertDialog ->  addSupplierDialog()
        );
        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                sweetAlertDialog -> {closeDialog(); emptyFields();}
        );
    }

    /**
     * OK opens a pick list of the mapped supplier and part pairs.
     */
    private void newItemAddDialogWithMappingPossibilities(Multimap<String, String> supplierPartListMap) {
        changeDialogType(1, getTranslatedMessage("310"));
        pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                sweetAlertDialog -> showSupplierSelectionDialog(supplierPartListMap,null)
        );
        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                sweetAlertDialog -> {closeDialog(); emptyFields();}
        );
    }

    /**
     * The list comes from the mapping when it is given, otherwise from the stored items. Each row
     * reads "supplier : part". Choosing a mapped pair fills the fields and asks for a quantity;
     * choosing a stored row processes that item. The dialog can't be cancelled by touching
     * outside, so only a choice or Cancel closes it.
     */
    private void showSupplierSelectionDialog(Multimap<String, String> supplierPartListMap, List<DownloadParts> partsFromDB) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        final CharSequence[] supplierPartsArray;
        if(supplierPartListMap!=null){
            List<String> supplierPartsList = new ArrayList<>();
            // Each supplier and part pair gives one line, so a supplier that maps to several
            // parts gives one line per part.
            supplierPartListMap.asMap().forEach((key, values) ->
                values.forEach(value -> supplierPartsList.add(key+" : "+value)));
            supplierPartsArray = supplierPartsList.toArray(new CharSequence[supplierPartsList.size()]);
        }else if(partsFromDB!=null){
            supplierPartsArray = new CharSequence[partsFromDB.size()];
            for(int i=0;i<partsFromDB.size();i++){
                DownloadParts part = partsFromDB.get(i);
                String line = part.getItem().getSupplier()+" : "+part.getItem().getPartNo();
                supplierPartsArray[i] = line;
            }
        } else supplierPartsArray = null;

        // -1 means no row starts selected.
        builder.setSingleChoiceItems(supplierPartsArray, -1, (dialog, position) -> {
                try {
                    dialog.dismiss();
                    if(supplierPartListMap!=null){
                        // The supplier is taken from before the first ':' and the part from after
                        // it, with spaces trimmed.
                        String supAndPart[] = supplierPartsArray[position].toString().split(":", 2);
                        // For example, the row "S1 : P-9" fills supplier S1 and part P-9.
                        fillSupplierAndPart(supAndPart[0].trim(),supAndPart[1].trim());
                        addQtyDialog();
                    } else if(partsFromDB!=null) processItem(partsFromDB.get(position));
                } catch (Exception e){
                    e.printStackTrace();
                }
        });

        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                dialog.dismiss();
                closeDialog();
                emptyFields();
        });

        builder.setTitle(R.string.whichOne);
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * Clearing and then appending replaces the text and leaves the cursor at its end.
     */
    private void fillSupplierAndPart(String supplier, String partNo) {
        supplierEt.getText().clear();
        supplierEt.append(supplier);

        scannedPartEt.getText().clear();
        scannedPartEt.append(partNo);
    }

    /**
     * Builds a record from the request keys, the supplier and part fields and the given quantity.
     * It is flagged as a discrepancy with processed set to 2, a value this class sets only on
     * items it inserts. -1 is treated as a failed insert, which shows message 312. On success a
     * toast is shown and the form is cleared.
     */
    private void addNewPartToLocalDatabase(int qty) {
        DownloadParts newPart = new DownloadParts();
        newPart.getItemHeader().setID2(this.thirdLevelData);
        newPart.getItemHeader().setID1(this.secondLevelData);
        newPart.getItemHeader().setHdTransactionType(this.secondLevelType);
        newPart.getItemHeader().setHdSupplier(headerSupplier);
        newPart.getItemHeader().setHdMobTransactionType(this.mobTransactionType);
        newPart.getItem().setSupplier(supplierEt.getText().toString());
        newPart.getItem().setPartNo(scannedPartEt.getText().toString());
        newPart.getItem().setDiscrepancy(true);
        newPart.getItem().setProcessed(2);
        newPart.getItem().setActQty(qty);
        long inserted = partViewModel.insertNewPartTransaction(newPart);
        if(inserted != -1){
            Toast.makeText(getContext(), getResources().getString(R.string.Successful),Toast.LENGTH_SHORT).show();
            emptyFields();
            closeDialog();
        } else {
            changeDialogType(1, getTranslatedMessage("312"));
            pDialog.setConfirmClickListener(sweetAlertDialog -> closeDialog());
        }
    }

    /**
     * Stock quantity is shipped minus customer quantity: 10 shipped with 3 for customers shows 7.
     * fillCalculatedData also changes this item, but nothing here saves it. The zone is the first
     * getZoneCode characters of binLocation1, or of binLocation2 when the first is empty. A zone
     * code of 2 with "A1-03" shows "A1", and both empty shows blank. The zone code must not exceed
     * the location's length, or substring throws.
     */
    private void fillDescriptions(DownloadParts part) {
        Item item = part.getItem();
        partDescTv.setText(item.getPartDesc());

        shipQtyTv.setText(String.valueOf(item.getQuantity()));
        custQtyTv.setText(String.valueOf(item.getCustomerQuantity()));
        int stk = item.getQuantity() - item.getCustomerQuantity();
        stkQtyTv.setText(String.valueOf(stk));
        scannedQtyTvValue.setText(String.valueOf(item.getActQty()));
        fillCalculatedData(item);

        if(TextUtils.isEmpty(item.getBinLocation1())){
            String zone2 = TextUtils.isEmpty(item.getBinLocation2()) ? "" :
                    item.getBinLocation2().substring(0,item.getZoneCode());
            binningZoneTv.setText(zone2);
        } else {
            String zone1 = item.getBinLocation1().substring(0,item.getZoneCode());
            binningZoneTv.setText(zone1);
        }
    }

    /**
     * When the quantity field is empty, it is prefilled with the remaining quantity, quantity
     * minus actQty, floored at 0. The field value is then added to actQty. The customer share is
     * the smaller of actQty and customerQuantity, and the rest goes to stock. For example,
     * quantity 10, actQty 4 and customer 3 give a field of 6, actQty 10, customer 3 and stock 7.
     * The field must hold an integer for parseInt.
     */
    private void fillCalculatedData(Item item) {
        if(TextUtils.isEmpty(actRecQtyEt.getText().toString())){
            int calculatedActualQty = item.getQuantity() - item.getActQty();
            actRecQtyEt.setText(calculatedActualQty < 0 ? "0" :
                    String.valueOf(calculatedActualQty));
        }
        item.setActQty(item.getActQty() + Integer.parseInt(actRecQtyEt.getText().toString()));

        if(item.getActQty() <= item.getCustomerQuantity())
            item.setActCustomerQty(item.getActQty());
        else item.setActCustomerQty(item.getCustomerQuantity());
        actCustQtyTv.setText(String.valueOf(item.getActCustomerQty()));

        item.setActStockQty( item.getActQty() - item.getActCustomerQty());
        actStkQtyTv.setText(String.valueOf(item.getActStockQty()));

        actRecQtyEt.requestFocus();
    }

    /**
     * Android's setFocusable(false) also turns off focus in touch mode, so re-enabling restores
     * that flag too. Focus then returns to the part field for the next scan.
     */
    private void enableSupAndPartFields(Boolean enable) {
        supplierEt.setEnabled(enable);
        supplierEt.setFocusable(enable);
        scannedPartEt.setEnabled(enable);
        scannedPartEt.setFocusable(enable);

        if (enable) {
            supplierEt.setFocusableInTouchMode(true);
            scannedPartEt.setFocusableInTouchMode(true);
            scannedPartEt.requestFocus();
        }
    }

    /**
     * The supplier, part and quantity fields are all required. The item is reloaded from the
     * database, so the entered quantity is added to its stored actQty. For example, quantity 5
     * with actQty 0: entering 5 clears the discrepancy, entering 4 keeps it. Items inserted here
     * (processed 2) always stay discrepancies. The counter rises only when an item goes from 0 to
     * processed, and its processed value then becomes 1.
     */
    private void nextPressed() {
        closeDialog();
        openDialog(5, getResources().getString(R.string.scanningPart));

        if (!TextUtils.isEmpty(supplierEt.getText().toString()) &&
                !TextUtils.isEmpty(scannedPartEt.getText().toString()) &&
                !TextUtils.isEmpty(actRecQtyEt.getText().toString())) {

            DownloadParts part = partViewModel.getPartForRequest(
                    this.secondLevelData, this.thirdLevelData, scannedPartEt.getText().toString(),
                    supplierEt.getText().toString(), this.secondLevelType, this.mobTransactionType,
                    "", "", headerSupplier, "", ""
            );

            // A result with no items is handled like an unknown part.
            if (part != null && part.getItems().size() > 0) {
                // Zeroing the customer quantity before fillCalculatedData makes the customer share
                // 0, so everything received counts as stock. The zero is also saved by updatePart.
                if(!Global.USER_INFO.isWaitingArea())
                    part.getItem().setCustomerQuantity(0);
                fillCalculatedData(part.getItem());
                if (part.getItem().getActQty() == part.getItem().getQuantity() &&
                        part.getItem().getProcessed() != 2)
                    part.getItem().setDiscrepancy(false);
                else part.getItem().setDiscrepancy(true);

                if(part.getItem().getProcessed()==0){
                    processedCount++;
                    fillCounterEt();
                }
                if (part.getItem().getProcessed() != 2)
                    part.getItem().setProcessed(1);

                int updated = partViewModel.updatePart(part.getItem());
                if (updated > 0) {
                    // Customer data is shown only for waiting-area users, with items not inserted
                    // here that have customer entries. Its OK button then calls checkLastPart; in
                    // every other case checkLastPart runs directly.
                    if(part.getItem().getProcessed() != 2 &&
                            Global.USER_INFO.isWaitingArea() && part.getItem().getCustomerData().size() > 0){
                        showCustomerDataDialog(part);
                    } else checkLastPart(part);
                } else {
                    // No row was updated, so the counter is reloaded from the database and shown
                    // again.
                    fillCounter();
                    changeDialogType(1, getTranslatedMessage("343"));
                }
                // The form is cleared in both outcomes, even while the customer dialog is still
                // open.
                emptyFields();
            } else {
                // display dialog for user to add supplier and part to the list and add qty
                changeDialogType(1, getTranslatedMessage("310"));
                pDialog.setConfirmButton(getContext().getResources().getString(R.string.ok),
                        sweetAlertDialog -> {
                            // add to local database
                            DownloadParts newPart = new DownloadParts();
                            newPart.getItemHeader().setID2(this.thirdLevelData);
                            newPart.getItemHeader().setID1(this.secondLevelData);
                            newPart.getItemHeader().setHdTransactionType(this.secondLevelType);
                            newPart.getItemHeader().setHdSupplier(headerSupplier);
                            newPart.getItemHeader().setHdMobTransactionType(this.mobTransactionType);
                            newPart.getItem().setSupplier(supplierEt.getText().toString());
                            newPart.getItem().setActQty(Integer.parseInt(actRecQtyEt.getText().toString()));
                            newPart.getItem().setPartNo(scannedPartEt.getText().toString());
                            newPart.getItem().setDiscrepancy(true);
                            newPart.getItem().setProcessed(2);
                            long inserted = partViewModel.insertNewPartTransaction(newPart);
                            if(inserted != -1)
                                closeDialog();
                            else changeDialogType(1, getTranslatedMessage("312"));
                            emptyFields();
                        }
                );
                pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel),
                        sweetAlertDialog -> {closeDialog(); emptyFields();}
                );
            }
        } else changeDialogType(3, getResources().getString(R.string.missingPartOrQty));
    }

    /**
     * Shows the item's customer data together with its stock share and the request numbers. The
     * dialog can't be cancelled, so the flow continues only through OK.
     */
    private void showCustomerDataDialog(DownloadParts part) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.information_dialog);
        dialog.setCancelable(false);

        RecyclerView customerDataList = dialog.findViewById(R.id.customerDataList);
        CustomerDataAdapter adapter = new CustomerDataAdapter(getContext());
        customerDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        customerDataList.setHasFixedSize(true);
        adapter.submitList(part.getItem().getCustomerData());
        customerDataList.setAdapter(adapter);

        final Button okBtn = dialog.findViewById(R.id.okButton);
        okBtn.setOnClickListener(view -> closeDialog());

        final TextView actStkQtyValue = dialog.findViewById(R.id.actStkQtyTv);
        actStkQtyValue.setText(String.valueOf(part.getItem().getActStockQty()));

        TextView title1Tv = dialog.findViewById(R.id.custDataTitle1Tv);
        // A type other than these two keeps the layout's own title text.
        switch (this.mobTransactionType){
            case "MRSVIBT":{
                title1Tv.setText(
                        getResources().getString(R.string.ibtNumber)
                );
                break;
            }
            case "MRSVSHP" : {
                title1Tv.setText(
                        getResources().getString(R.string.shipmentNumber)
                );
                break;
            }
        }
        TextView title1ValueTv = dialog.findViewById(R.id.custDataTitle1ValueTv);
        title1ValueTv.setText(this.secondLevelData);
        TextView title2Tv = dialog.findViewById(R.id.custDataTitle2Tv);
        TextView title2ValueTv = dialog.findViewById(R.id.custDataTitle2ValueTv);
        // The case row is hidden for IBT; this check ignores letter case.
        if("MRSVIBT".equalsIgnoreCase(mobTransactionType)){
            title2Tv.setVisibility(View.GONE);
            title2ValueTv.setVisibility(View.GONE);
        } else title2ValueTv.setText(thirdLevelData);

        TextView title3Tv = dialog.findViewById(R.id.custDataTitle3Tv);
        TextView title3ValueTv = dialog.findViewById(R.id.custDataTitle3ValueTv);
        // The loaded item's own part number is shown.
        title3ValueTv.setText(part.getItem().getPartNo());

        actStkQtyValue.setText(String.valueOf(part.getItem().getActStockQty()));

        // This listener replaces the one set earlier, so OK dismisses the dialog and then checks
        // for the last part.
        okBtn.setOnClickListener(view -> {
            dialog.dismiss();
            checkLastPart(part);
        });

        dialog.show();
    }

    /**
     * The supplier input is prefilled with the header supplier, and the scanned part is kept. Both
     * the supplier and the numeric quantity are required. If either is empty, the dialog closes
     * with a toast and nothing is stored.
     */
    private void addSupplierDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        );

        EditText supplirEt = new EditText(getContext());
        EditText qtyEt = new EditText(getContext());
        qtyEt.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        supplirEt.setText(headerSupplier);
        supplirEt.setLayoutParams(params);
        supplirEt.setHint(getResources().getString(R.string.supplier));
        qtyEt.setLayoutParams(params);
        qtyEt.setHint(getResources().getString(R.string.qty));

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);

        layout.addView(supplirEt);
        layout.addView(qtyEt);

        builder.setView(layout);
        builder.setTitle(getResources().getString(R.string.addedPart));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
            // add part and supplier and qty to local database
            dialogInterface.dismiss();
            String supplier = supplirEt.getText().toString();
            String qty = qtyEt.getText().toString();
            if (!supplier.isEmpty() && !qty.isEmpty()) {
                fillSupplierAndPart(supplier,scannedPartEt.getText().toString());
                addNewPartToLocalDatabase(Integer.parseInt(qty));
            } else {
                closeDialog();
                Toast.makeText(getContext(), getResources().getString(R.string.missingData),Toast.LENGTH_SHORT).show();
            }
        });
        builder.show();
    }

    /**
     * An empty quantity closes the dialog with message 358. Otherwise the current supplier and
     * part are stored with that quantity.
     */
    private void addQtyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        );

        EditText qtyEt = new EditText(getContext());
        qtyEt.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        qtyEt.setLayoutParams(params);
        qtyEt.setHint(getResources().getString(R.string.qty));

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(10, 10, 10, 10);

        layout.addView(qtyEt);

        builder.setView(layout);
        builder.setTitle(getResources().getString(R.string.addedPart));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
            // add part and supplier and qty to local database
            dialogInterface.dismiss();
            String qty = qtyEt.getText().toString();
            if(qty.isEmpty()){
                closeDialog();
                Toast.makeText(getContext(), getTranslatedMessage("358"),
                        Toast.LENGTH_SHORT).show();
            } else addNewPartToLocalDatabase(Integer.parseInt(qty));
        });
        builder.show();
    }

    /**
     * Acts only when the processed count equals the total. If discrepancies remain and
     * Global.EDITED is false, a dialog leads to the discrepancy screen; when it is true, nothing
     * more is shown. With no discrepancies, the header is updated with both flags true and synced
     * when a network is available. Offline, a toast is shown and the user returns to the work
     * list. A failed header update shows message 343.
     */
    private void checkLastPart(DownloadParts part) {
        closeDialog();
        if(processedCount == totalCount){
            // check if there is discrepancy
            int discrepancies = partViewModel.getCountReceivingDiscrepancyPartsForRequest(
                    this.secondLevelData, this.thirdLevelData, this.secondLevelType,this.mobTransactionType,
                    "", headerSupplier, "");
            if (discrepancies > 0){
                if(!Global.EDITED){
                    openDialog(3, getTranslatedMessage("345"));
                    pDialog.setConfirmButton(getContext().getResources().getString(R.string.goToDiscrepancy),
                            sweetAlertDialog -> {
                                closeDialog();
                                goToDiscrepancyActivity(this.secondLevelData, this.thirdLevelData,
                                        0, this.secondLevelType,this.mobTransactionType,
                                        "", "", "", headerSupplier);
                            }
                    );
                }
            } else {
                openDialog(5, getTranslatedMessage("344"));
                boolean header_updated = updatePartHeader(
                        this.secondLevelData, this.secondLevelType, this.thirdLevelData,
                        true, true,this.mobTransactionType,
                        "","","",headerSupplier
                );
                if (header_updated) {
                    if (isNetworkAvailable())
                        syncParts(this.secondLevelData, this.secondLevelType, this.thirdLevelData,
                                this.mobTransactionType,headerSupplier,"","","");
                    else {
                        closeDialog();
                        Toast.makeText(getContext(),getResources().getString(R.string.failedToUpload),
                                Toast.LENGTH_SHORT).show();
                        returnToWorkList();
                    }
                } else openDialog(1, getTranslatedMessage("343"));
            }
        } else closeDialog();
    }

    /**
     * Hides the detail rows, clears every input and detail label, and unlocks the supplier and
     * part fields with focus on the part field, ready for the next scan.
     */
    private void emptyFields() {
        showHidePartDescriptions(View.GONE);
        supplierEt.getText().clear();
        scannedPartEt.getText().clear();
        actRecQtyEt.getText().clear();
        shipQtyTv.setText("");
        custQtyTv.setText("");
        stkQtyTv.setText("");
        actCustQtyTv.setText("");
        actStkQtyTv.setText("");
        partDescTv.setText("");
        binningZoneTv.setText("");
        enableSupAndPartFields(true);
    }
}
