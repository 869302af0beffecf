/*
 * Runs the receiving screen for one inbound request. It loads the request's equipment lines from
 * the local store, or downloads them, then takes a scanned value from the keyboard, the scan
 * button or the RFID reader and opens the matching prime, prime-with-attachments or attachment
 * line for entry of quantity, location and case count. A scan is matched directly first, then
 * through barcode mappings, and an unknown value can be added as a new part through a chain of
 * dialogs. The section that is shown sets lineType and repoints the shared view fields, and
 * nextBtnClicked uses lineType to validate, add up received quantities, flag discrepancies and
 * save the line. The processed and total counters drive the progress display, and when they meet,
 * the request is either offered to the discrepancy screen or marked complete and synced.
 */
package com.torletec.mantracapp.performRequests.equipments.inbound;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.splashActivity.SplashActivity;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.HexStringConverter;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.TagData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Both interfaces feed back into the open line. The attachment adapter reports each row's
 * quantity, location, scan and Enter events, and the shared RFID handler delivers tag reads and
 * trigger presses. The adapter callbacks index scannedEquipment's attachment list directly, so
 * they assume a prime with attachments is open.
 */
public class InboundFragment extends BaseFragment implements AttachmentAdapter.OnAttachChangeListener, RFIDHandler.ResponseHandlerInterface{
    @BindView(R.id.inboundCountTv)
    TextView countTv;
    @BindView(R.id.headerTitleValueTv)
    TextView headerTitleValueTv;
    @BindView(R.id.headerTitleTv)
    TextView headerTitleTv;
    @BindView(R.id.titleRow)
    TableRow titleRow;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleValueTv)
    TextView titleValueTv;
    @BindView(R.id.inboundTotalCountTv)
    TextView totalCountTv;
    @BindView(R.id.userCodeTv)
    TextView userCodeTv;
    @BindView(R.id.branchCodeTv)
    TextView branchCodeTv;
    /**
     * The main scan input. handleTagData appends to it only when it is empty and no line is open,
     * and handleTriggerPress clears it on each trigger press so the next read can be taken.
     */
    @BindView(R.id.scannedFieldEt)
    EditText scannedFieldEt;
    @BindView(R.id.scanBtn)
    Button scanBtn;
    @BindView(R.id.scanningRow)
    TableRow scanningRow;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.IDValueTv)
    TextView IDValueTv;
    @BindView(R.id.serialValueTv)
    TextView serialValueTv;
    @BindView(R.id.divisionValueTv)
    TextView divisionValueTv;
    @BindView(R.id.prodTypeValueTv)
    TextView prodTypeValueTv;
    @BindView(R.id.makeCodeValueTv)
    TextView makeCodeValueTv;
    @BindView(R.id.modelCodeValueTv)
    TextView modelCodeValueTv;
    @BindView(R.id.equipTypeValueTv)
    TextView equipTypeValueTv;
    @BindView(R.id.agreeTypeValueTv)
    TextView agreeTypeValueTv;
    @BindView(R.id.custCodeValueTv)
    TextView custCodeValueTv;
    @BindView(R.id.locationEt)
    TextView locationEt;
    @BindView(R.id.primeSection)
    LinearLayout primeSection;
    @BindView(R.id.attachmentSection)
    LinearLayout attachmentSection;
    @BindView(R.id.makeValueTv)
    TextView makeValueTv;
    @BindView(R.id.scannedQtyTv)
    TextView scannedQtyTv;
    @BindView(R.id.partValueTv)
    TextView partValueTv;
    @BindView(R.id.reqQtyValueTv)
    TextView reqQtyValueTv;
    @BindView(R.id.actQtyValueEt)
    EditText actQtyValueEt;
    @BindView(R.id.locationAttachEt)
    EditText locationAttachEt;
    @BindView(R.id.scannedAttachEt)
    EditText scannedAttachEt;
    @BindView(R.id.scannedAttachBtn)
    Button scannedAttachBtn;
    @BindView(R.id.testEt)
    TextView testEt;
    @BindView(R.id.testEt2)
    TextView testEt2;
    @BindView(R.id.attachTitleValueTv)
    TextView attachTitleValueTv;
    @BindView(R.id.attachIdNoTv)
    TextView attachIdNoTv;
    @BindView(R.id.attachTotalCountTv)
    TextView attachTotalCountTv;
    @BindView(R.id.attachCountTv)
    TextView attachCountTv;
    @BindView(R.id.printAttachBtn)
    Button printAttachBtn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.primeAttachmentSection_prime)
    LinearLayout primeAttachmentSection_prime;
    @BindView(R.id.reqCaseEt)
    EditText reqCaseEt;
    @BindView(R.id.quantityEt)
    EditText quantityEt;
    @BindView(R.id.reqCaseRow)
    TableRow reqCaseRow;
    @BindView(R.id.printAllAttachBtn)
    Button printAllAttachBtn;
    @BindView(R.id.primeCountTv)
    TextView primeCountTv;
    @BindView(R.id.primeTotalCountTv)
    TextView primeTotalCountTv;
    /**
     * Read by scanAttachmentBtnClicked; initPrimeFields and initPrimeAttachmentFields reassign it
     * to the copy inside whichever prime section is being shown.
     */
    @BindView(R.id.scanAttachmentET)
    EditText scanAttachmentET;

    private EquipViewModel equipViewModel;
    /**
     * Bundle keys written by newInstance and read back in onCreate, matched by position: 1 ID, 2
     * transNo, 3 secondLevelType, 4 isSelected, 5 partNumber, 6 mobTransactionType, 8
     * parentSerial_AttID, 9 isChildAttach.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";
    private static final String ARG_PARAM9 = "param9";
    /**
     * Shown in the header, sent in the download request and passed on to the discrepancy screen;
     * the local queries key on transNo instead.
     */
    private String ID = "";
    /**
     * transNo, secondLevelType and mobTransactionType, followed by two empty strings, form the key
     * for every equipViewModel lookup, count and update in this class, so they must hold the
     * request's values before requestInitialization runs.
     */
    private String transNo = "";
    private String secondLevelType = "";
    /**
     * When true, requestInitialization fills the scan field and runs one scan at start-up, then
     * clears the flag so that later resets of the form do not repeat it.
     */
    private boolean isSelected;
    private String partNumber = "";
    private String mobTransactionType = "";
    private String parentSerial_AttID = "";
    /**
     * Chooses the value for that start-up scan: parentSerial_AttID when true, partNumber when
     * false.
     */
    private boolean isChildAttach;
    /**
     * Candidates found after mapBarcodeEquip succeeds; the supplier selection dialog indexes into
     * this list when the user picks a row.
     */
    private List<DownloadEquipment> localEquipmentsFromDb;
    /**
     * The line currently open on screen. The processing methods, the attachment adapter callbacks
     * and the RFID write all read and change this object, and updatePart saves its item.
     */
    private DownloadEquipment scannedEquipment;
    /**
     * "P", "PA" or "A", set by showSuitableLayout to match the section it made visible;
     * nextBtnClicked picks its validation and processing path from it. emptyFields does not reset
     * it.
     */
    private String lineType;
    /**
     * Both counters are static, so every instance of this fragment shares them. fillCounter
     * reloads them from the database, setProcessedCount raises processedCount in memory before the
     * save, and checkLastItem compares the two to detect the last line.
     */
    private static int processedCount;
    private static int totalCount;
    private AttachmentAdapter attachmentAdapter;
    private LinearLayoutManager attachmentsLayoutManager;
    /**
     * Written on the main thread by the menu handler and by the posted stop, and read and cleared
     * in handleTagData; volatile makes each write visible to whatever thread delivers the tag
     * callback.
     */
    private volatile boolean isWritingRFID = false;
    /**
     * Bound to the main looper, so runnables posted from the RFID callbacks touch views on the UI
     * thread.
     */
    private Handler mHandler;
    /**
     * Kept so handleTagData can drop tag reads while the add-part dialog is showing.
     */
    private AlertDialog selectionDialog;

    @BindView(R.id.attachmentRecyclerView)
    RecyclerView attachmentRecyclerView;
    @BindView(R.id.primeAttachmentSection)
    LinearLayout primeAttachmentSection;


    public InboundFragment() {
    }

    /**
     * Packs the nine values into the fragment's argument bundle, so they survive recreation and
     * are restored in onCreate rather than passed through a constructor.
     */
    public static InboundFragment newInstance(String param1, String param2, String param3, boolean param4,
                                              String param5, String param6, String param7, String param8, boolean param9) {
        InboundFragment fragment = new InboundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putBoolean(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putString(ARG_PARAM7, param7);
        args.putString(ARG_PARAM8, param8);
        args.putBoolean(ARG_PARAM9, param9);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to run; that is where the RFID
        // code menu item is shown and handled.
        setHasOptionsMenu(true);
        // Created before any view or RFID callback can post to it.
        mHandler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            ID = getArguments().getString(ARG_PARAM1);
            transNo = getArguments().getString(ARG_PARAM2);
            secondLevelType = getArguments().getString(ARG_PARAM3);
            isSelected = getArguments().getBoolean(ARG_PARAM4);
            partNumber = getArguments().getString(ARG_PARAM5);
            mobTransactionType = getArguments().getString(ARG_PARAM6);
            getArguments().getString(ARG_PARAM7);
            parentSerial_AttID = getArguments().getString(ARG_PARAM8);
            isChildAttach = getArguments().getBoolean(ARG_PARAM9);

        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Registers this fragment as the target of tag and trigger callbacks before the view is
        // inflated.
        SplashActivity.rfidHandler.registerReader(this);
        View view = inflater.inflate(R.layout.fragment_inbound, parent, false);
        // init must run first: it binds the views and creates equipViewModel, and
        // requestInitialization uses both at once.
        init(view);
        requestInitialization();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again each time the fragment resumes, not only when its view is created.
        SplashActivity.rfidHandler.registerReader(this);
    }

    private void init(View view) {
        // Binding comes first because every later step in init reads the bound fields.
        ButterKnife.bind(this, view);
        scannedFieldEt.requestFocus();
        initializeToolBar(view);
        fillHeaderData();
        updateTitle();
        // Scoped to this fragment, so the same view model is returned for as long as the fragment
        // lives, across configuration changes.
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        scanBtn.setOnClickListener(v -> scanBtnPressed(true));

        nextBtn.setOnClickListener(v -> nextBtnClicked());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // With no line open, back leaves for the work list. With a line open, it only
                // discards the entry and returns to the scanning row, so a second back press is
                // needed to leave.
                if (dataNotVisibleOnScreen()) {
                    // Create the intent to navigate to the WorkListActivity
                    Intent intent = new Intent(getContext(), WorkListActivity.class);
                    // CLEAR_TOP drops any activities above an existing work list instance; finish
                    // then removes this activity as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    requireActivity().finish();
                } else {
                    emptyFields();
                }
            }
        };
        // Passing the fragment as owner ties the callback to its lifecycle, so it stops
        // intercepting back once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        addKeyEvents();
    }

    private void addKeyEvents() {
        // One listener serves every input. Key code 61 (KeyEvent.KEYCODE_TAB) runs a scan, but
        // only while the scan field is focused and holds text. Enter runs nextBtnClicked only
        // while a line is open. Any other key returns false, so normal typing and focus moves
        // still work.
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            String scannedValue = scannedFieldEt.getText().toString();
            //inline task number scanning events
            if (keyCode == 61 && scannedFieldEt.isFocused() && scannedValue.length() > 0) {
                // The down event is swallowed and the scan runs on the following event, so one Tab
                // press scans once instead of twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                    return true;
                scanBtnPressed(true);
                return true;
            } else if (keyCode == 66 && event.getAction() == KeyEvent.ACTION_UP && !dataNotVisibleOnScreen()) {
                // 66 is KeyEvent.KEYCODE_ENTER; only the up event counts, and only while the
                // scanning row is hidden.
                nextBtnClicked();
                return true;
            }
            return false;
        };
        // The listeners go on the views the fields point to at this moment.
        // initPrimeAttachmentFields calls this method again after repointing the fields, so the
        // copies in the prime-with-attachments section get the listener too.
        scannedFieldEt.setOnKeyListener(keyListener);
        locationEt.setOnKeyListener(keyListener);
        testEt.setOnKeyListener(keyListener);
        testEt2.setOnKeyListener(keyListener);
        quantityEt.setOnKeyListener(keyListener);
        scanAttachmentET.setOnKeyListener(keyListener);
        reqCaseEt.setOnKeyListener(keyListener);
        scannedAttachEt.setOnKeyListener(keyListener);
        locationAttachEt.setOnKeyListener(keyListener);
        actQtyValueEt.setOnKeyListener(keyListener);
    }

    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView tittle = toolbar.findViewById(R.id.pageTitle);
        tittle.setText(getResources().getString(R.string.receiving));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData() {
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void updateTitle() {
        headerTitleValueTv.setText(ID);
        // A transaction type outside the four cases leaves headerTitleTv unchanged.
        switch (mobTransactionType) {
            case "MIRB":
                headerTitleTv.setText(getResources().getString(R.string.bookingNumber));
                break;
            case "MIRO":
                headerTitleTv.setText(getResources().getString(R.string.orderNumber));
                break;
            case "MIIO":
                headerTitleTv.setText(getResources().getString(R.string.ibtNumber));
                break;
            case "MICI":
                headerTitleTv.setText(getResources().getString(R.string.custRetNumber));
                break;
        }
    }

    private void requestInitialization() {
        // The progress dialog opened here is closed or changed to an error in each branch: by the
        // download observer, by requestIsCompleted, or by closeDialog below.
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        // The two empty strings fill the last two key positions, as in every view-model query in
        // this class.
        DownloadEquipment downloadedEquipment = equipViewModel.getEquipByHeaderData(transNo, secondLevelType, mobTransactionType, "", "");
        // Nothing is stored locally yet, so the request is downloaded and the observer finishes
        // the start-up. The start-up scan further down is not attempted on this path.
        if (downloadedEquipment == null) {
            downLoadEquipments();
            return;
        }
        // A completed or confirmed request is uploaded or reported instead of being worked on, so
        // the form is left unused.
        if (requestIsCompleted(downloadedEquipment))
            return;
        // Publishes the request type through MainActivity's static field.
        MainActivity.HD_REQUEST_TYPE = downloadedEquipment.getEquipmentHeader().getReqType();
        fillCounter();
        closeDialog();
        // Start-up scan for a line chosen before this screen opened. The value is put in the scan
        // field and scanned like manual input, and both branches leave isSelected false.
        if (isSelected) {
            scannedFieldEt.getText().clear();
            if (isChildAttach) {
                scannedFieldEt.append(parentSerial_AttID);
                isChildAttach = false;
                isSelected = false;
                scanBtnPressed(true);
            } else {
                scannedFieldEt.append(partNumber);
                scanBtnPressed(true);
                isSelected = false;
            }
        }
    }

    /**
     * The progress dialog opens first so that the empty-input error has a dialog for
     * changeDialogType to switch. isInLoop chooses between the two lookups; every call in this
     * class passes true, so getDataForScanEquipAlternative is the one used.
     */
    private void scanBtnPressed(boolean isInLoop) {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        String scannedValue = scannedFieldEt.getText().toString().trim();
        if (TextUtils.isEmpty(scannedValue)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.missingPart));
            return;
        }
        //look up the scanned value
        if (isInLoop) {
            scannedEquipment = equipViewModel.getDataForScanEquipAlternative(transNo, secondLevelType, mobTransactionType, scannedValue, "", "");
        } else {
            scannedEquipment = equipViewModel.getDataForScanEquip(transNo, secondLevelType, mobTransactionType, scannedValue, "", "");
        }

        // With no direct match and mapBarcodeEquip returning true, the number of stored candidates
        // decides the outcome. With none, getScannedEquipment's result is opened; with one, that
        // line is opened; with several, the supplier selection dialog appears.
        if (scannedEquipment == null) {
            //try to map the scanned value to a part number
            if (mapBarcodeEquip(transNo, secondLevelType, mobTransactionType, scannedValue, "", "")) {
                localEquipmentsFromDb = getLocalEquipmentsFromDb();
                DownloadEquipment mappedEquipment = getScannedEquipment();
                if (localEquipmentsFromDb == null || localEquipmentsFromDb.size() <= 0) {
                    scannedEquipment = mappedEquipment;
                    itemFound();
                    return;
                }
                if (localEquipmentsFromDb.size() == 1) {
                    scannedEquipment = localEquipmentsFromDb.get(0);
                    itemFound();
                    return;
                }
                showSupplierSelectionDialog(null, localEquipmentsFromDb, "");
            } else {
                closeDialog();
                // With no mapping either, the mapping possibilities decide which add-part dialog
                // appears. A single possibility is passed in so its part value can be used,
                // several go to the dialog that splits them by type, and none falls back to the
                // raw scanned value.
                List<BarcodeMapping> mappingEquipPossibilities = getMappingEquipPossibilities();
                if (mappingEquipPossibilities != null && mappingEquipPossibilities.size() > 0) {
                    if (mappingEquipPossibilities.size() == 1) {
                        newItemAddCustomDialog(scannedValue, mappingEquipPossibilities.get(0));
                    } else {
                        newItemAddDialogWithMappingPossibilities(mappingEquipPossibilities, scannedValue);
                    }
                } else {
                    this.newItemAddCustomDialog(scannedValue, null);
                }
            }
        } else {
            itemFound();
        }
    }

    private void itemFound() {
        // Order matters: showSuitableLayout may repoint titleTv into the section it shows, and
        // fillTitleData must run after that so it labels the title that is visible.
        showSuitableLayout();
        fillTitleData();
        closeDialog();
    }

    private void newItemAddCustomDialog(String message, BarcodeMapping barcodeMapping) {
        closeDialog();
        // Offers three choices on message 802: add as prime (confirm), add as attachment
        // (neutral), or cancel back to scanning.
        openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("802"));
        pDialog.setConfirmButton(requireContext().getResources().getString(R.string.addPrime), sweetAlertDialog -> {
            // The mapping's part value replaces the scanned text only when the mapping's type
            // matches the button pressed. For example, a mapping of type "A" with the prime button
            // still adds the raw scanned value as a prime.
            if (barcodeMapping == null) {
                this.addNewPartToLocalDatabase(message, "P");
                return;
            }
            if (barcodeMapping.getType().equalsIgnoreCase("P")) {
                this.addNewPartToLocalDatabase(barcodeMapping.getPartValue(), "P");
                return;
            }
            InboundFragment.this.addNewPartToLocalDatabase(message, "P");
        });
        pDialog.setNeutralButton(requireContext().getResources().getString(R.string.addAttach), sweetAlertDialog -> {
            if (barcodeMapping == null) {
                this.addNewPartToLocalDatabase(message, "A");
                return;
            }
            if (barcodeMapping.getType().equalsIgnoreCase("A")) {
                this.addNewPartToLocalDatabase(barcodeMapping.getPartValue(), "A");
                return;
            }
            InboundFragment.this.addNewPartToLocalDatabase(message, "A");
        });
        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> {
            this.closeDialog();
            this.emptyFields();
        });
        // The buttons are looked up by the standard DialogInterface ids after their labels are
        // set, so their text can be shrunk to fit.
        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(11);
        pDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(12);
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(12);
    }

    private void newItemAddDialogWithMappingPossibilities(List<BarcodeMapping> possibilityMapping, String scannedValue) {
        // Only mappings of type "P" or "A" (in any case) are kept; each button then looks only at
        // its own list.
        List<BarcodeMapping> primeList = possibilityMapping.stream().filter(map -> map.getType().equalsIgnoreCase("P"))
                .collect(Collectors.toList());

        List<BarcodeMapping> attachmentsList = possibilityMapping.stream().filter(map -> map.getType().equalsIgnoreCase("A"))
                .collect(Collectors.toList());
        closeDialog();
        openDialog(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("802"));
        pDialog.setConfirmButton(requireContext().getResources().getString(R.string.addPrime), sweetAlertDialog -> {
            // For each button: no mapping of that type adds the raw scan, exactly one adds its
            // part value, and two or more open the selection dialog for that type.
            if (primeList.size() > 0) {
                if (primeList.size() == 1) {
                    this.addNewPartToLocalDatabase(primeList.get(0).getPartValue(), "P");
                } else {
                    showSupplierSelectionDialog(primeList, null, "P");
                }
            } else {
                addNewPartToLocalDatabase(scannedValue, "P");
            }
        });
        pDialog.setNeutralButton(requireContext().getResources().getString(R.string.addAttach), sweetAlertDialog -> {
            if (attachmentsList.size() > 0) {
                if (attachmentsList.size() == 1) {
                    this.addNewPartToLocalDatabase(attachmentsList.get(0).getPartValue(), "A");
                } else {
                    showSupplierSelectionDialog(attachmentsList, null, "A");
                }
            } else {
                addNewPartToLocalDatabase(scannedValue, "A");
            }
        });
        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> {
            closeDialog();
            emptyFields();
        });
        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(11);
        pDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize(12);
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(12);
    }


    /**
     * Serves two kinds of list. With mappings, a pick adds a new part; with stored lines, a pick
     * opens that line. One list is expected to be non-null; with both null the dialog has no rows.
     */
    private void showSupplierSelectionDialog(List<BarcodeMapping> possibilityMapping, List<DownloadEquipment> partsList, String primeOrAttach) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        CharSequence[] items = null;
        if (possibilityMapping != null) {
            List<String> list = new ArrayList<>();
            // Each row reads "supplier : value" and keeps the list order, so the chosen index
            // points back to the same element.
            possibilityMapping.forEach(map -> list.add(map.getSupplierCode() + " : " + map.getPartValue()));
            items = list.toArray(new CharSequence[list.size()]);
        } else if (partsList != null) {
            items = new CharSequence[partsList.size()];
            for (int i = 0; i < partsList.size(); i++) {
                DownloadEquipment item = partsList.get(i);
                items[i] = item.getEquipmentItem().getSupplierCode() + " : " + item.getEquipmentItem().getSerialAttachID();
            }
        }
        //Initialization - default no selection
        CharSequence[] finalItems = items;
        // -1 starts with no row checked; picking a row acts at once, without a confirm button.
        builder.setSingleChoiceItems(items, -1, (dialog, item) -> {
            try {
                dialog.dismiss();
                if (possibilityMapping != null) {
                    // The part value is taken from the picked mapping, so a colon in it is kept.
                    addNewPartToLocalDatabase(possibilityMapping.get(item).getPartValue(), primeOrAttach);
                } else if (partsList != null) {
                    // The only call that passes a parts list passes localEquipmentsFromDb itself,
                    // so indexing that field gives the line the user picked.
                    this.scannedEquipment = localEquipmentsFromDb.get(item);
                    itemFound();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Cancel also closes the progress dialog that scanBtnPressed left open and returns the
        // form to scanning.
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, id) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });
        builder.setTitle(R.string.whichOne);
        // Not cancelable, so the user must pick a row or press cancel.
        builder.setCancelable(false);
        builder.show();
    }

    private void fillTitleData() {
        // Same mapping as updateTitle, but it writes to titleTv, which by now points into the
        // section that showSuitableLayout made visible.
        switch (mobTransactionType) {
            case "MIRB":
                titleTv.setText(getResources().getString(R.string.bookingNumber));
                break;
            case "MIRO":
                titleTv.setText(getResources().getString(R.string.orderNumber));
                break;
            case "MIIO":
                titleTv.setText(getResources().getString(R.string.ibtNumber));
                break;
            case "MICI":
                titleTv.setText(getResources().getString(R.string.custRetNumber));
                break;
        }
    }

    private void showSuitableLayout() {
        // Hides the scanning controls and shows the next button; the hidden scanning row is what
        // dataNotVisibleOnScreen reads as "a line is open".
        titleRow.setVisibility(View.GONE);
        scanningRow.setVisibility(View.GONE);
        nextBtn.setVisibility(View.VISIBLE);
        scannedFieldEt.getText().clear();
        String scannedEquipmentLineType = scannedEquipment.getEquipmentItem().getLineType();
        EquipmentItem item = scannedEquipment.getEquipmentItem();

        switch (scannedEquipmentLineType) {
            case "P":
                // initPrimeFields runs first so every prime line starts from primeSection; the
                // attachment case below then repoints the fields again.
                initPrimeFields();
                locationEt.setFocusable(true);
                locationEt.requestFocus();
                locationEt.setFocusableInTouchMode(true);
                // A prime with a non-empty attachment list opens the combined section with the
                // attachment list and becomes "PA"; any other prime uses the plain prime section
                // and becomes "P".
                if (item.getAttachmentList() != null && item.getAttachmentList().size() > 0) {
                    //prime has attachment list
                    initPrimeAttachmentFields(scannedEquipment);
                    locationEt.setFocusable(true);
                    locationEt.requestFocus();
                    locationEt.setFocusableInTouchMode(true);
                    primeAttachmentSection.setVisibility(View.VISIBLE);
                    primeSection.setVisibility(View.GONE);
                    attachmentSection.setVisibility(View.GONE);
                    lineType = "PA";
                } else {
                    primeSection.setVisibility(View.VISIBLE);
                    attachmentSection.setVisibility(View.GONE);
                    primeAttachmentSection.setVisibility(View.GONE);
                    printAllAttachBtn.setVisibility(View.GONE);
                    lineType = "P";
                }
                // The case count row appears only for MIRB and MIRO, matching the case checks in
                // validation and processing.
                if ("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType))
                    reqCaseRow.setVisibility(View.VISIBLE);
                // Filled after the repointing above, so the values land in the section that is
                // visible.
                showPrimeData(scannedEquipment);
                break;
            case "A":
                // Attachment lines use the fixed views in attachmentSection, which
                // showAttachmentData fills.
                showAttachmentData(scannedEquipment);
                attachmentSection.setVisibility(View.VISIBLE);
                // titleTv now points at the title inside attachmentSection until the next prime
                // points it back (initPrimeFields).
                titleTv = attachmentSection.findViewById(R.id.titleTv);
                primeSection.setVisibility(View.GONE);
                primeAttachmentSection.setVisibility(View.GONE);
                lineType = "A";
                break;
        }
    }

    private void scanAttachmentBtnClicked() {
        // Finds an attachment of the open prime by the value typed in scanAttachmentET, compared
        // without regard to case, and opens that attachment's row for entry.
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        if (TextUtils.isEmpty(scanAttachmentET.getText().toString())) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("803"));
            return;
        }
        String scannedValue = scanAttachmentET.getText().toString();
        // The input is cleared before searching, so it is empty for the next scan whether or not a
        // match is found.
        scanAttachmentET.getText().clear();
        Optional<EquipmentItem> optional = attachmentAdapter.getCurrentList().stream().filter(item ->
                item.getSerialAttachID().equalsIgnoreCase(scannedValue)
        ).findFirst();
        if (optional.isPresent()) {
            closeDialog();
            EquipmentItem item = optional.get();
            int itemPosition = attachmentAdapter.getCurrentList().indexOf(item);
            // Scrolling is posted, but the row view is looked up right away, so an attachment
            // whose row is not laid out gets message 817 and is not marked.
            new Handler().postAtTime(() -> {
                hideKeyboard(requireActivity());
                attachmentRecyclerView.smoothScrollToPosition(itemPosition);
            }, 100);
            View attachmentItem = attachmentsLayoutManager.findViewByPosition(itemPosition);
            if (attachmentItem != null) {
                EditText actQty = attachmentItem.findViewById(R.id.actQtyValueEt);
                if (actQty != null) {
                    actQty.getText().clear();
                    // Pre-fills the full planned quantity, not the remainder that
                    // onScanAttachmentClicked uses.
                    actQty.append(String.valueOf(item.getQuantity()));
                    actQty.setEnabled(true);
                }
                EditText location = attachmentItem.findViewById(R.id.locationAttachEt);
                if (location != null) {
                    location.getText().clear();
                    location.append(item.getLocation());
                    location.setEnabled(true);
                }
                // Marks the attachment processed; checkAttachmentList refuses to save the prime
                // while any attachment is still at 0.
                scannedEquipment.getEquipmentItem().getAttachmentList().get(itemPosition).setProcessed(1);
                Toast.makeText(getContext(), getResources().getString(R.string.scanned), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getTranslatedMessage("817"), Toast.LENGTH_SHORT).show();
            }

        } else {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("804"));
        }
    }

    private void animateAttachmentItem(View item) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(1500);
        valueAnimator.setEvaluator(new ArgbEvaluator());
        // Fades the row background from white through gray to attachColor over 1.5 seconds,
        // blending the colors with ArgbEvaluator.
        valueAnimator.setIntValues(Color.WHITE, Color.GRAY, ContextCompat.getColor(requireContext(), R.color.attachColor));
        valueAnimator.addUpdateListener(animator -> {
            item.setBackgroundColor((Integer) animator.getAnimatedValue());
        });
        valueAnimator.start();
    }

    public static void hideKeyboardFrom(Context context, View view) {
        // Hides the soft keyboard attached to the given view's window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        // Uses the activity's content view for the window token; the null checks make the call do
        // nothing when the view or the service is missing.
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void showPrimeData(DownloadEquipment scannedEquipment) {
        titleValueTv.setText(scannedEquipment.getEquipmentHeader().getBookingID());
        EquipmentItem item = scannedEquipment.getEquipmentItem();
        IDValueTv.setText(item.getIDPartNo());
        serialValueTv.setText(item.getSerialAttachID());
        divisionValueTv.setText(item.getDivision());
        prodTypeValueTv.setText(item.getProductType());
        makeCodeValueTv.setText(item.getMakeCode());
        modelCodeValueTv.setText(item.getModelCode());
        equipTypeValueTv.setText(item.getEquipmentType());
        agreeTypeValueTv.setText(item.getAgreeType());
        custCodeValueTv.setText(item.getCustomerCode());
        // Remaining quantity is planned minus already received, floored at 0. With quantity 5 and
        // 2 received it shows 3; with 6 received, or a planned quantity of 0, it shows 0.
        quantityEt.setText((item.getQuantity() == 0 || item.getActQuantity() > item.getQuantity()) ? "0" : String.valueOf(item.getQuantity() - item.getActQuantity()));
        // An untouched line (processed 0) offers its planned location; a line processed before
        // offers the location recorded last time.
        locationEt.setText((item.getProcessed() == 0) ? item.getLocation() : item.getActLocation());
        // Cases follow the same rule: reqCase 4 with 1 case received shows 3.
        reqCaseEt.setText((item.getReqCase() == 0 || item.getActCase() > item.getReqCase()) ? "0" : String.valueOf(item.getReqCase() - item.getActCase()));
        fillCounter();
    }

    private void showAttachmentData(DownloadEquipment scannedEquipment) {
        attachTitleValueTv.setText(scannedEquipment.getEquipmentHeader().getBookingID());
        EquipmentItem item = scannedEquipment.getEquipmentItem();
        attachIdNoTv.setText(item.getSerialAttachID());
        makeValueTv.setText(item.getMakeCode());
        scannedQtyTv.setText(String.valueOf(item.getActQuantity()));
        partValueTv.setText(item.getIDPartNo());
        reqQtyValueTv.setText(String.valueOf(item.getQuantity()));
        // The inputs are appended to, not set; emptyFields clears them beforehand, so after a
        // reset they hold only the new value.
        actQtyValueEt.setEnabled(true);
        locationAttachEt.setEnabled(true);
        if (item.getQuantity() == 0 || item.getActQuantity() > item.getQuantity()) {
            actQtyValueEt.append("0");
        } else {
            actQtyValueEt.append(String.valueOf(item.getQuantity() - item.getActQuantity()));
        }
        // Same location rule as for primes: the planned location until the line is processed, the
        // recorded one after that.
        locationAttachEt.append((item.getProcessed() == 0) ? item.getLocation() : item.getActLocation());
        locationAttachEt.setFocusable(true);
        locationAttachEt.requestFocus();
        locationAttachEt.setFocusableInTouchMode(true);
        fillCounter();
        // The click handler is replaced each time an attachment is shown, and it reads the values
        // on screen at the moment of the click.
        printAttachBtn.setOnClickListener(view -> {
            PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(requireActivity(), response -> {

            });
            EquipmentItem attachment = new EquipmentItem();
            attachment.setMakeCode(makeValueTv.getText().toString());
            // Builds the label item from the displayed text; reqQtyValueTv holds the integer this
            // method wrote into it, so parseInt sees a number.
            attachment.setQuantity(Integer.parseInt(reqQtyValueTv.getText().toString()));
            attachment.setSerialAttachID(attachIdNoTv.getText().toString());
            attachment.setDescription(partValueTv.getText().toString());
            printerConnectionClass.print(null, mobTransactionType, null, attachment, null, false);
        });
    }

    /**
     * Points the prime fields back at primeSection, where initPrimeAttachmentFields may have moved
     * them, so a prime without attachments shown after one with attachments fills and reads the
     * visible section.
     */
    private void initPrimeFields() {
        IDValueTv = primeSection.findViewById(R.id.IDValueTv);
        titleTv = primeSection.findViewById(R.id.titleTv);
        titleValueTv = primeSection.findViewById(R.id.titleValueTv);
        serialValueTv = primeSection.findViewById(R.id.serialValueTv);
        divisionValueTv = primeSection.findViewById(R.id.divisionValueTv);
        prodTypeValueTv = primeSection.findViewById(R.id.prodTypeValueTv);
        makeCodeValueTv = primeSection.findViewById(R.id.makeCodeValueTv);
        modelCodeValueTv = primeSection.findViewById(R.id.modelCodeValueTv);
        equipTypeValueTv = primeSection.findViewById(R.id.equipTypeValueTv);
        agreeTypeValueTv = primeSection.findViewById(R.id.agreeTypeValueTv);
        custCodeValueTv = primeSection.findViewById(R.id.custCodeValueTv);
        locationEt = primeSection.findViewById(R.id.locationEt);
        reqCaseRow = primeSection.findViewById(R.id.reqCaseRow);
        reqCaseEt = primeSection.findViewById(R.id.reqCaseEt);
        quantityEt = primeSection.findViewById(R.id.quantityEt);
        primeCountTv = primeSection.findViewById(R.id.primeCountTv);
        primeTotalCountTv = primeSection.findViewById(R.id.primeTotalCountTv);
        scanAttachmentET = primeSection.findViewById(R.id.scanAttachmentET);
        printAllAttachBtn = primeSection.findViewById(R.id.printAllAttachBtn);
    }

    /**
     * Rebinds the prime fields to the copies inside primeAttachmentSection_prime. Until the next
     * prime without attachments (initPrimeFields), locationEt, quantityEt, reqCaseEt and the other
     * reassigned fields refer to these copies, so every read or clear of them (processing,
     * emptyFields) touches this section and not the views ButterKnife bound. addKeyEvents runs
     * again at the end so the newly referenced inputs also get the Tab and Enter listener.
     */
    private void initPrimeAttachmentFields(DownloadEquipment equipment) {
        IDValueTv = primeAttachmentSection_prime.findViewById(R.id.IDValueTv);
        titleTv = primeAttachmentSection_prime.findViewById(R.id.titleTv);
        titleValueTv = primeAttachmentSection_prime.findViewById(R.id.titleValueTv);
        serialValueTv = primeAttachmentSection_prime.findViewById(R.id.serialValueTv);
        divisionValueTv = primeAttachmentSection_prime.findViewById(R.id.divisionValueTv);
        prodTypeValueTv = primeAttachmentSection_prime.findViewById(R.id.prodTypeValueTv);
        makeCodeValueTv = primeAttachmentSection_prime.findViewById(R.id.makeCodeValueTv);
        modelCodeValueTv = primeAttachmentSection_prime.findViewById(R.id.modelCodeValueTv);
        equipTypeValueTv = primeAttachmentSection_prime.findViewById(R.id.equipTypeValueTv);
        agreeTypeValueTv = primeAttachmentSection_prime.findViewById(R.id.agreeTypeValueTv);
        custCodeValueTv = primeAttachmentSection_prime.findViewById(R.id.custCodeValueTv);
        locationEt = primeAttachmentSection_prime.findViewById(R.id.locationEt);
        reqCaseRow = primeAttachmentSection_prime.findViewById(R.id.reqCaseRow);
        if ("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType))
            reqCaseRow.setVisibility(View.VISIBLE);
        reqCaseEt = primeAttachmentSection_prime.findViewById(R.id.reqCaseEt);
        quantityEt = primeAttachmentSection_prime.findViewById(R.id.quantityEt);
        primeCountTv = primeAttachmentSection_prime.findViewById(R.id.primeCountTv);
        primeTotalCountTv = primeAttachmentSection_prime.findViewById(R.id.primeTotalCountTv);
        scanAttachmentET = primeAttachmentSection_prime.findViewById(R.id.scanAttachmentET);
        printAllAttachBtn = primeAttachmentSection_prime.findViewById(R.id.printAllAttachBtn);
        // Prints every attachment of the prime this section was set up for; the listener captures
        // equipment, so it stays tied to that line.
        printAllAttachBtn.setOnClickListener(view -> {
            PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(requireActivity(), response -> {

            });
            printerConnectionClass.print(null, mobTransactionType, null
                    , null, equipment.getEquipmentItem().getAttachmentList(), false);
        });
        initAttachmentRecyclerView(equipment);
        fillCounter();
        addKeyEvents();
    }

    private void initAttachmentRecyclerView(DownloadEquipment equipment) {
        // A new layout manager is installed for each prime; both attachment scan handlers use
        // attachmentsLayoutManager to reach rows that are laid out.
        attachmentRecyclerView.setHasFixedSize(true);
        attachmentsLayoutManager = new LinearLayoutManager(getContext());
        attachmentRecyclerView.setLayoutManager(attachmentsLayoutManager);
        List<EquipmentItem> attachmentList = equipment.getEquipmentItem().getAttachmentList();
        // Sorts the item's own attachment list in place, so adapter positions and the indexes the
        // callbacks use into scannedEquipment's attachment list follow the same order.
        Collections.sort(attachmentList);
        attachmentAdapter = new AttachmentAdapter(requireActivity(), equipment.getEquipmentHeader(), this);
        attachmentAdapter.submitList(attachmentList);
        attachmentRecyclerView.setAdapter(attachmentAdapter);
    }

    private void downLoadEquipments() {
        // Besides the key fields, only ID is added to the request; the result is stored locally,
        // not used directly.
        DownloadRequest downloadRequest = createEquipDownloadRequest(this.ID, transNo, secondLevelType, mobTransactionType, "", "");
        // The observer is bound to this fragment's lifecycle.
        equipViewModel.downloadApi(downloadRequest).observe(this, response -> {
            // Any response code starting with "1" counts as success, for example "1" or "100".
            if (response.getResponse().getCode().startsWith("1")) {
                // The header and items are written to the local store, and only after that
                // succeeds are the request type and counters updated.
                if (equipViewModel.insertEquipTransaction(response.getEquipmentHeader(), response.getEquipmentItemList())) {
                    MainActivity.HD_REQUEST_TYPE = response.getEquipmentHeader().getReqType();
                    fillCounter();
                    closeDialog();
                } else {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("805"));
                }
            } else {
                // Code "99" also writes a log line before the error is shown.
                if (response.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Download Equipment");
                }
                // Shows the server's message when there is one, otherwise message 805; OK ends the
                // activity because there is nothing to work on.
                changeDialogType(SweetAlertDialog.ERROR_TYPE, TextUtils.isEmpty(response.getResponse().getMessage()) ?
                        getTranslatedMessage("805") : response.getResponse().getMessage());
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog ->
                        requireActivity().finish());
            }
        });
    }

    private boolean requestIsCompleted(DownloadEquipment resultSet) {
        // Completed or confirmed requests are not reopened. With a network they are uploaded;
        // without one an error is shown and OK ends the activity.
        if(resultSet.getEquipmentHeader().isCompleted() || resultSet.getEquipmentHeader().isConfirmed()) {
            if (isNetworkAvailable()) {
                closeDialog();
                uploadCompletedAndConfirmedEquip(resultSet);
            } else {
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("806"));
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
            }
            // Returns true in both cases, which is what stops requestInitialization.
            return true;
        }
        return false;
    }

    private void fillCounter() {
        // Both counts come from the database for this request and replace any increments made in
        // memory.
        processedCount = equipViewModel.getCountProcessedEquipsForRequest(transNo, secondLevelType, mobTransactionType, "", "");
        totalCount = equipViewModel.getCountTotalEquipsForRequest(transNo, secondLevelType, mobTransactionType, "", "");
        fillCounterEt();
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        primeTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
        attachTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
    }

    private void fillCounterEt() {
        // Shows the position of the line being worked on: with 3 of 10 processed the counter reads
        // 4 of 10, and once processed reaches total it shows the total. MessageFormat applies
        // locale grouping, so 1234 appears as 1,234 in an English locale.
        if (processedCount >= totalCount) {
            countTv.setText(MessageFormat.format("{0}", processedCount));
            primeCountTv.setText(MessageFormat.format("{0}", processedCount));
            attachCountTv.setText(MessageFormat.format("{0}", processedCount));
        } else {
            countTv.setText(MessageFormat.format("{0}", processedCount + 1));
            primeCountTv.setText(MessageFormat.format("{0}", processedCount + 1));
            attachCountTv.setText(MessageFormat.format("{0}", processedCount + 1));
        }
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        primeTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
        attachTotalCountTv.setText(MessageFormat.format("{0}", totalCount));


    }

    private void nextBtnClicked() {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        // The progress dialog is opened before the switch so that a validation error can change
        // it.
        switch (lineType) {
            case "P":
                // Validation shows its own error, and processing runs only on valid input.
                if (!arePrimeEmptyFields())
                    processItem();
                break;
            case "PA":
                // The validation for this path is inside processPrimeAttachmentItem.
                processPrimeAttachmentItem();
                break;
            case "A":
                if (!areAttachmentsEmptyFields())
                    processItem();
                break;
        }

    }

    private void processItem() {
        // The steps are ordered. The counter must see the old processed state before
        // setProcessedCount overwrites it, and the quantities must be on the item before
        // updatePart saves it.
        try {
            //Increase counter.
            setProcessedCount();
            //calculate and save attachment or prime qty.
            processCalculatedQty();
            //call to update the item on database.
            updatePart();
        } catch (Exception e) {
            // Parse failures from processCalculatedQty end up here, for example a quantity that is
            // not a whole number, and are shown as message 808.
            e.printStackTrace();
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("808"));
        }
    }

    private void setProcessedCount() {
        //checks if it's a new added item or it's an old item.
        if (scannedEquipment.getEquipmentItem().getProcessed() == 0) {
            // Only a line that has not yet been processed raises the count, so processing a line
            // again leaves the counter where it was.
            processedCount++;
            fillCounterEt();
        }
        //we have to check if its new or not. for new items we should keep its old value (2).
        if (scannedEquipment.getEquipmentItem().getProcessed() != 2)
            scannedEquipment.getEquipmentItem().setProcessed(1);
    }

    private void processCalculatedQty() {
        // Quantities add to what was recorded before, so a line can be received in several passes.
        int actQty;
        boolean discrepant;
        boolean isBookingOrOrder = false;
        if ("A".equalsIgnoreCase(lineType)) {
            // For example, 3 entered with 2 already received gives 5.
            actQty = Integer.parseInt(actQtyValueEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
            scannedEquipment.getEquipmentItem().setActLocation(locationAttachEt.getText().toString());
        } else {
            actQty = Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
            scannedEquipment.getEquipmentItem().setActLocation(locationEt.getText().toString());
            if ("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType)) {
                isBookingOrOrder = true;
                // An empty case field stores 0; otherwise the entered cases are added to the
                // earlier ones, for example 1 + 1 = 2.
                scannedEquipment.getEquipmentItem().setActCase(reqCaseEt.getText().toString().isEmpty() ? 0 : Integer.parseInt(reqCaseEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActCase());
            }
        }
        // The line is discrepant when the running total differs from the planned quantity, or, for
        // MIRB and MIRO, when the cases differ. Quantity 5 with actQty 5, reqCase 2 and actCase 1
        // is still discrepant.
        discrepant = actQty != scannedEquipment.getEquipmentItem().getQuantity();
        scannedEquipment.getEquipmentItem().setDiscrepancy(discrepant || (isBookingOrOrder && (scannedEquipment.getEquipmentItem().getActCase() != scannedEquipment.getEquipmentItem().getReqCase())));
        scannedEquipment.getEquipmentItem().setActQuantity(actQty);
    }

    private void processPrimeAttachmentItem() {
        // The prime fields are checked first, then the attachment rows; either failure has already
        // shown its error.
        if (arePrimeEmptyFields())
            return;
        if (checkAttachmentList())
            return;
        setProcessedCount();
        // Must run before actQuantity is updated below, because it adds the entered quantity to
        // the stored one itself; the same sum is written afterwards.
        checkAttachmentListDiscrepancy();
        scannedEquipment.getEquipmentItem().setActQuantity(Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity());
        scannedEquipment.getEquipmentItem().setActCase(Integer.parseInt(reqCaseEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActCase());
        scannedEquipment.getEquipmentItem().setActLocation(locationEt.getText().toString());
        updatePart();
    }

    private void checkAttachmentListDiscrepancy() {
        // The prime is discrepant when its total differs from the plan, and also when any of its
        // attachments is.
        int actQty = Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
        scannedEquipment.getEquipmentItem().setDiscrepancy(actQty != scannedEquipment.getEquipmentItem().getQuantity());
        scannedEquipment.getEquipmentItem().getAttachmentList().forEach(item -> {
            // Each attachment folds its pending scanned value into its received total and resets
            // the pending value. For example, 2 scanned plus 1 already received is 3, which
            // against a quantity of 4 marks both the attachment and the prime.
            item.setActQuantity(item.getScannedAttachValue() + item.getActQuantity());
            item.setScannedAttachValue(0);
            if (item.getQuantity() != item.getActQuantity()) {
                item.setDiscrepancy(true);
                scannedEquipment.getEquipmentItem().setDiscrepancy(true);
            } else {
                item.setDiscrepancy(false);
            }
        });
    }

    private boolean checkAttachmentList() {
        // Every attachment must have been scanned (processed not 0) before the prime can be saved.
        if (scannedEquipment.getEquipmentItem().getAttachmentList().stream().anyMatch(item -> item.getProcessed() == 0)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("807"));
            return true;
        }
        // An attachment with a pending quantity needs a location; one with 0 pending may stay
        // without a location.
        if (scannedEquipment.getEquipmentItem().getAttachmentList().stream().anyMatch(item -> item.getActLocation().isEmpty() && item.getScannedAttachValue() != 0)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("811"));
            return true;
        }
        return false;
    }

    /**
     * A result of 0 or less is treated as a failed update: the counters are reloaded from the
     * database and redrawn and an error is shown. Success clears the form and checks whether this
     * was the last item.
     */
    private void updatePart() {
        int result = equipViewModel.updateEquipment(scannedEquipment.getEquipmentItem());
        if (result > 0) {
            closeDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            emptyFields();
            // checkLastItem relies on processedCount already including this line.
            checkLastItem();
        } else {
            fillCounter();
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("808"));
        }

    }

    private void checkLastItem() {
        // Runs only when the processed count in memory has reached the total.
        if (processedCount == totalCount) {
            // The flag tells the query whether to take case counts into account, following the
            // same MIRB and MIRO rule as processing.
            boolean isDiscrepancy = equipViewModel.getInboundDiscrepancyCount(transNo, secondLevelType, mobTransactionType, "", "",
                    "MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType));
            if (isDiscrepancy) {
                // With discrepancies the header is not marked complete. The user is offered the
                // discrepancy screen unless Global.EDITED is set; in that case nothing more
                // happens.
                if (!Global.EDITED) {
                    openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("825"));
                    pDialog.setConfirmButton(getContext().getResources().getString(R.string.goToDiscrepancy), sweetAlertDialog -> {
                        closeDialog();
                        InboundFragment.this.goToEquipDiscrepancyActivity(ID, transNo, secondLevelType, mobTransactionType, "");
                    });
                }
                return;
            }
            openDialog(SweetAlertDialog.SUCCESS_TYPE, getTranslatedMessage("824"));
            // Without discrepancies the header is updated with both flags true, and only if that
            // update succeeds is the request synced.
            if (updateEquipmentHeader(transNo, secondLevelType, true, true, mobTransactionType, "", "")) {
                closeDialog();
                syncEquipments(transNo, secondLevelType, mobTransactionType, "", "");
            } else {
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("809"));
            }
        }
    }

    private void emptyFields() {
        // Returns to the scanning state. Hiding the line sections and showing the scanning row is
        // how dataNotVisibleOnScreen and the key listener tell the two states apart.
        scanningRow.setVisibility(View.VISIBLE);
        primeAttachmentSection.setVisibility(View.GONE);
        primeSection.setVisibility(View.GONE);
        attachmentSection.setVisibility(View.GONE);
        nextBtn.setVisibility(View.GONE);
        titleRow.setVisibility(View.VISIBLE);
        IDValueTv.setText("");
        divisionValueTv.setText("");
        prodTypeValueTv.setText("");
        makeCodeValueTv.setText("");
        modelCodeValueTv.setText("");
        equipTypeValueTv.setText("");
        agreeTypeValueTv.setText("");
        custCodeValueTv.setText("");
        locationEt.setText("");
        makeValueTv.setText("");
        scannedQtyTv.setText("");
        partValueTv.setText("");
        reqQtyValueTv.setText("");
        attachIdNoTv.setText("");
        quantityEt.getText().clear();
        actQtyValueEt.getText().clear();
        locationAttachEt.getText().clear();
        scannedFieldEt.getText().clear();
    }

    private boolean arePrimeEmptyFields() {
        // A quantity is required. A location is required only for a non-zero quantity, so 0 with
        // an empty location passes, while 3 with an empty location fails with message 811.
        if (TextUtils.isEmpty(quantityEt.getText().toString())) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("810"));
            return true;
        }
        if (TextUtils.isEmpty(locationEt.getText().toString()) && Integer.parseInt(quantityEt.getText().toString()) != 0) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("811"));
            return true;
        }
        // A case count is required only for MIRB and MIRO.
        if ("MIRB".equalsIgnoreCase(mobTransactionType) || "MIRO".equalsIgnoreCase(mobTransactionType)) {
            if (TextUtils.isEmpty(reqCaseEt.getText().toString())) {
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("812"));
                return true;
            }
        }
        return false;
    }

    private boolean areAttachmentsEmptyFields() {
        // Same rules as for primes, applied to the attachment inputs and without the case check.
        if (TextUtils.isEmpty(actQtyValueEt.getText().toString())) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("810"));
            return true;
        }
        if (TextUtils.isEmpty(locationAttachEt.getText().toString()) && Integer.parseInt(actQtyValueEt.getText().toString()) != 0) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("811"));
            return true;
        }
        return false;
    }

    private void addNewPartToLocalDatabase(String partNumber, String primeOrAttach) {
        // Builds an unplanned line for this request. It is flagged discrepant, and processed 2
        // marks it as added on the device, which setProcessedCount keeps if the line is opened
        // again.
        DownloadEquipment equipment = new DownloadEquipment();
        equipment.getEquipmentHeader().setTransactionNumber(transNo);
        equipment.getEquipmentHeader().setHdTransactionType(secondLevelType);
        equipment.getEquipmentHeader().setHdMobTransactionType(mobTransactionType);
        equipment.getEquipmentItem().setDiscrepancy(true);
        equipment.getEquipmentItem().setProcessed(2);
        equipment.getEquipmentItem().setSequenceNumber("0");
        equipment.getEquipmentItem().setSerialAttachID(partNumber);
        // Nothing is stored yet; the dialog collects the quantity and location first.
        addedItemDialog(equipment, primeOrAttach);
    }

    private void addedItemDialog(DownloadEquipment equipment, String primeOrAttach) {
        closeDialog();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(requireContext());
        // Radio ids 0 and 1 are read back as the line type in the OK handler.
        RadioGroup group = new RadioGroup(getContext());
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setText(getResources().getString(R.string.prime));
        radioButton.setId(0);
        RadioButton radioButton2 = new RadioButton(getContext());
        radioButton2.setText(getResources().getString(R.string.attachment));
        radioButton2.setId(1);
        group.addView(radioButton);
        group.addView(radioButton2);
        EditText qtyEt = new EditText(getContext());
        qtyEt.setHint(getResources().getString(R.string.qty));
        qtyEt.setGravity(4);
        qtyEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        qtyEt.setText("1");
        qtyEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        qtyEt.setEnabled(false);
        EditText serialNoEt = new EditText(getContext());
        serialNoEt.setGravity(4);
        serialNoEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        serialNoEt.setEnabled(false);
        serialNoEt.setText(equipment.getEquipmentItem().getSerialAttachID());
        EditText locationEt = new EditText(getContext());
        locationEt.setHint(getResources().getString(R.string.location));
        locationEt.setGravity(4);
        locationEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The location is one line of at most 10 characters.
        locationEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        locationEt.setMaxLines(1);
        locationEt.setLines(1);
        locationEt.setSingleLine(true);

        // Every caller passes "P" or "A", so one radio is checked and the other locked. A prime is
        // fixed at quantity 1; an attachment starts empty and editable.
        if ("P".equalsIgnoreCase(primeOrAttach)) {
            group.check(0);
            radioButton2.setEnabled(false);
            qtyEt.setText("1");
            qtyEt.setEnabled(false);
            locationEt.requestFocus();
        } else if ("A".equalsIgnoreCase(primeOrAttach)) {
            group.check(1);
            radioButton.setEnabled(false);
            qtyEt.setText("");
            qtyEt.setEnabled(true);
            qtyEt.requestFocus();
        }


        LinearLayout alertLayout = new LinearLayout(getContext());
        alertLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        alertLayout.setOrientation(LinearLayout.VERTICAL);
        alertLayout.setPadding(20, 20, 20, 20);
        alertLayout.addView(group);
        alertLayout.addView(serialNoEt);
        alertLayout.addView(qtyEt);
        alertLayout.addView(locationEt);

        builder.setView(alertLayout);
        builder.setTitle(getTranslatedMessage("813"));
        builder.setCancelable(false);
        // The dialog is dismissed first; the checks below then either insert the part or reset the
        // form with a toast.
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialog, i) -> {
            dialog.dismiss();
            String qty = qtyEt.getText().toString();
            String location = locationEt.getText().toString();
            int selectedId = group.getCheckedRadioButtonId();
            // Quantity and location are both required, even for a prime, and the quantity must be
            // above 0, so an attachment entered as 0 is rejected with message 830.
            if (!TextUtils.isEmpty(qty) && !TextUtils.isEmpty(location)) {
                int quantity = Integer.parseInt(qty);
                if (quantity > 0) {
                    equipment.getEquipmentItem().setActQuantity(quantity);
                    equipment.getEquipmentItem().setActLocation(location);
                    if (selectedId == 0) {
                        equipment.getEquipmentItem().setLineType("P");
                    } else if (1 == selectedId) {
                        equipment.getEquipmentItem().setLineType("A");
                    }
                    // Marks the line as new through processedNew, which is separate from
                    // processed; processed stays at 2.
                    equipment.getEquipmentItem().setProcessedNew(1);
                    insertNewPart(equipment);
                } else {
                    closeDialog();
                    emptyFields();
                    Toast.makeText(getContext(), getTranslatedMessage("830"), Toast.LENGTH_SHORT).show();
                }
            } else {
                closeDialog();
                emptyFields();
                Toast.makeText(getContext(), getTranslatedMessage("814"), Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton(getResources().getText(R.string.dialog_cancel), (dialog, i) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });

        // Stored so handleTagData can tell when the dialog is open.
        selectionDialog = builder.create();
        selectionDialog.show();
    }

    private void insertNewPart(DownloadEquipment equipment) {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        // -1 is treated as a failed insert and any other value as success.
        long result = equipViewModel.insertNewPartTransaction(equipment);
        if (result != -1) {
            Toast.makeText(getContext(), getResources().getString(R.string.Successful), Toast.LENGTH_SHORT).show();
            closeDialog();
        } else {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("805"));
            pDialog.setConfirmClickListener(sweetAlertDialog -> closeDialog());
        }
        // The form returns to scanning whether or not the insert worked; the counters are not
        // reloaded here.
        emptyFields();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        // Hides the four discrepancy review items and shows only the RFID code item.
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rfid_code).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_rfid_code) {
            // Writing an RFID code needs an open prime line; the scanning state and attachment
            // lines only get a toast.
            if (dataNotVisibleOnScreen()) {
                Toast.makeText(requireContext(), getResources().getString(R.string.noPrimeFoundOnScreen), Toast.LENGTH_SHORT).show();
            } else {
                // Reads as (neither P nor PA) or no equipment.
                if (!"P".equalsIgnoreCase(lineType) && !"PA".equalsIgnoreCase(lineType) || scannedEquipment == null) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.noPrimeFoundOnScreen), Toast.LENGTH_SHORT).show();
                } else {
                    // The flag sends the next non-empty tag batch in handleTagData to writeRFID
                    // instead of a lookup. The stop is posted 500 ms later, so the thread handling
                    // the menu click is not held, and it clears the flag.
                    isWritingRFID = true;
                    SplashActivity.rfidHandler.performInventory();
                    mHandler.postDelayed(() -> {
                        SplashActivity.rfidHandler.stopInventory();
                        isWritingRFID = false;
                    }, 500);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQuantityChanges(int position, int scannedValue) {
        // Stores a row's entered quantity as pending on the matching attachment, and
        // checkAttachmentListDiscrepancy later adds it to the received total. The position indexes
        // the same sorted list the adapter shows.
        EquipmentItem attachment = scannedEquipment.getEquipmentItem().getAttachmentList().get(position);
        attachment.setScannedAttachValue(scannedValue);
    }

    @Override
    public void onLocationChanges(int position, String attachmentLocation) {
        // Stores the row's location on the attachment; checkAttachmentList reads it to require a
        // location for pending quantities.
        EquipmentItem attachment = scannedEquipment.getEquipmentItem().getAttachmentList().get(position);
        attachment.setActLocation(attachmentLocation);
    }

    @Override
    public void onScanAttachmentClicked(int position, EquipmentItem attachment, String scannedValue) {
        // Unlike scanAttachmentBtnClicked, the row is already known, so the scan only has to equal
        // that row's serial, ignoring case.
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        if (TextUtils.isEmpty(scannedValue)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("803"));
            return;
        }
        if (!scannedValue.equalsIgnoreCase(attachment.getSerialAttachID())) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("816"));
            return;
        }
        closeDialog();
        View attachmentItem = attachmentsLayoutManager.findViewByPosition(position);
        if (attachmentItem != null) {
            EditText actQty = attachmentItem.findViewById(R.id.actQtyValueEt);
            if (actQty != null) {
                actQty.getText().clear();
                // Pre-fills the remaining quantity. Planned 4 with 1 received gives 3;
                // over-received or planned 0 gives 0.
                if (attachment.getQuantity() == 0 || attachment.getActQuantity() > attachment.getQuantity()) {
                    actQty.append("0");
                } else {
                    actQty.append(String.valueOf(attachment.getQuantity() - attachment.getActQuantity()));
                }
                actQty.setEnabled(true);
            }
            EditText location = attachmentItem.findViewById(R.id.locationAttachEt);
            if (location != null) {
                location.setFocusableInTouchMode(true);
                location.requestFocus();
                location.setFocusable(true);
                location.getText().clear();
                location.append(attachment.getLocation());
                location.setEnabled(true);
            }
            // Only a row that is laid out is marked processed; otherwise message 817 is shown and
            // the attachment stays unscanned.
            scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setProcessed(1);
            Toast.makeText(getContext(), getResources().getString(R.string.scanned), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getTranslatedMessage("817"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEnterClicked() {
        // Enter in an adapter row behaves like the next button.
        nextBtnClicked();
    }

    @Override
    public void handleTagData(TagData[] tagData) {
        // The tag IDs are joined and later stripped of the newlines, so two tags read in one batch
        // become one concatenated value.
        StringBuilder sb = new StringBuilder();
        for (TagData tag : tagData) {
            sb.append(tag.getTagID()).append("\n");
        }
        if (!sb.toString().isEmpty()) {
            // The first non-empty batch after the menu click is used for writing, and the flag is
            // cleared at once so later batches from the same inventory run take the lookup path.
            // writeRFID is called on the thread delivering the tags, not posted.
            if (isWritingRFID) {
                isWritingRFID = false;
                writeRFID(sb.toString().replace("\n", ""), scannedEquipment.getEquipmentItem().getSerialAttachID());
                return;
            }
            // Lookups touch views, so they are posted to the main thread.
            mHandler.post(() -> {
                if (this.selectionDialog != null && this.selectionDialog.isShowing()) {
                    return;
                }
                // A tag fills the scan field only when no line is open, the field is empty and no
                // dialog is showing, so reads that arrive while a scan is running or a line is
                // open are dropped.
                if (dataNotVisibleOnScreen() && scannedFieldEt.getText().toString().trim().isEmpty() && !isDialogShowing()) {
                    // Leading zeros are removed while at least one digit is kept, so "0012"
                    // becomes "12" and "0000" becomes "0"; the result goes through hexToString
                    // before it is scanned.
                    scannedFieldEt.append(HexStringConverter.getHexStringConverterInstance().hexToString(sb.toString().replace("\n", "").replaceFirst("^0+(?!$)", "")));
                    scanBtnPressed(true);
                }
            });
        }
    }

    private boolean dataNotVisibleOnScreen() {
        // showSuitableLayout hides this row when a line opens and emptyFields shows it again, so
        // its visibility stands for "no line open".
        return scanningRow.getVisibility() == View.VISIBLE;
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        // Pressing the trigger clears the scan field on the main thread, so the next tag can pass
        // handleTagData's empty-field check, and then starts an inventory; releasing it stops the
        // inventory.
        if (pressed) {
            mHandler.post(() -> {
                Log.d("TEST", "Pressed.. Clear Field");
                scannedFieldEt.getText().clear();
            });
            SplashActivity.rfidHandler.performInventory();
        } else
            SplashActivity.rfidHandler.stopInventory();
    }
}
