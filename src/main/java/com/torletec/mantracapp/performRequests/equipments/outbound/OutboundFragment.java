/*
 * Runs the outbound picking screen for one equipment request. It loads the request's lines from
 * the local store through EquipViewModel, or downloads and stores them when none exist, and shows
 * one line at a time in an attachment, prime, or prime-with-attachments layout. The operator
 * confirms the shown line by typing, Tab-submitting or RFID-reading its barcode: scanBtnPressed
 * resolves the value and itemFound checks it against the displayed IDs before opening the quantity
 * field. nextBtnClicked validates the quantity and flags shortfalls with a reason, then updatePart
 * saves the line. checkLastItem then loads the next line or, once every line is processed, routes
 * to discrepancy review or completes and syncs the request.
 */
package com.torletec.mantracapp.performRequests.equipments.outbound;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.Reason;
import com.torletec.mantracapp.splashActivity.SplashActivity;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.HexStringConverter;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.TagData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Acts as the attachment adapter's listener for per-row quantity, location, scan and Enter events,
 * and as the RFID handler's receiver for tag batches and trigger presses. The shared state
 * scannedEquipment and lineType decides which layout and which item every handler works on.
 */
public class OutboundFragment extends BaseFragment implements OutboundAttachmentAdapter.OnAttachChangeListener, RFIDHandler.ResponseHandlerInterface,
        KeyEvent.Callback {
    /**
     * Bundle keys for the ten newInstance arguments. onCreate reads them back under the same keys,
     * so each key must stay paired with the same parameter position on both sides.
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
    private static final String ARG_PARAM10 = "param10";
    /**
     * Butter Knife binds these views in init. initPrimeFields and initPrimeAttachmentFields later
     * reassign many of the same fields to the copies inside the active section, so after
     * showSuitableLayout a field may refer to a different view than the one bound here.
     */
    @BindView(R.id.primeAttachmentSection_prime)
    LinearLayout primeAttachmentSection_prime;
    @BindView(R.id.scanAttachmentET)
    EditText scanAttachmentET;
    @BindView(R.id.primeAttachmentSection)
    LinearLayout primeAttachmentSection;
    @BindView(R.id.attachmentRecyclerView)
    RecyclerView attachmentRecyclerView;
    @BindView(R.id.actQtyTv)
    TextView actQtyTv;
    @BindView(R.id.printAllOutBoundAttachBtn)
    Button printAllOutBoundAttachBtn;
    @BindView(R.id.printAttachBtn)
    Button printAttachBtn;
    @BindView(R.id.equipTypeValueTv)
    TextView equipTypeValueTv;
    @BindView(R.id.agreeTypeValueTv)
    TextView agreeTypeValueTv;
    @BindView(R.id.locationAttachEt)
    EditText locationAttachEt;
    @BindView(R.id.actQtyValueEt)
    EditText actQtyValueEt;
    @BindView(R.id.scannedAttachBtn)
    Button scannedAttachBtn;
    @BindView(R.id.scannedQtyTv)
    TextView scannedQtyTv;
    @BindView(R.id.scannedAttachEt)
    EditText scannedAttachEt;
    @BindView(R.id.header1Row)
    TableRow header1Row;
    @BindView(R.id.attachIdNoTv)
    TextView attachIdNoTv;
    @BindView(R.id.headerTitleValueTv)
    TextView headerTitleValueTv;
    @BindView(R.id.headerTitle2ValueTv)
    TextView headerTitle2ValueTv;
    @BindView(R.id.headerTitleTv)
    TextView headerTitleTv;
    @BindView(R.id.userCodeTv)
    TextView userCodeTv;
    @BindView(R.id.branchCodeTv)
    TextView branchCodeTv;
    @BindView(R.id.titleRow)
    TableRow titleRow;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleValueTv)
    TextView titleValueTv;
    @BindView(R.id.primeHeaderRow)
    TableRow primeHeaderRow;
    @BindView(R.id.custCodeTv)
    TextView custCodeTv;
    @BindView(R.id.custCodeValueTv)
    TextView custCodeValueTv;
    @BindView(R.id.IDValueTv)
    TextView IDValueTv;
    @BindView(R.id.serialTitleValueTv)
    TextView serialTitleValueTv;
    @BindView(R.id.serialValueTv)
    TextView serialValueTv;
    @BindView(R.id.divisionValueTv)
    TextView divisionValueTv;
    @BindView(R.id.prodTypeValueTv)
    TextView prodTypeValueTv;
    @BindView(R.id.makeValueTv)
    TextView makeValueTv;
    @BindView(R.id.makeCodeValueTv)
    TextView makeCodeValueTv;
    @BindView(R.id.modelCodeValueTv)
    TextView modelCodeValueTv;
    @BindView(R.id.partValueTv)
    TextView partValueTv;
    @BindView(R.id.reqQtyValueTv)
    TextView reqQtyValueTv;
    @BindView(R.id.agreeTypeTv)
    TextView agreeTypeTv;
    @BindView(R.id.scanningRow)
    TableRow scanningRow;
    @BindView(R.id.scannedFieldEt)
    EditText scannedFieldEt;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.quantityLabelTv)
    TextView quantityLabelTv;
    @BindView(R.id.quantityEt)
    EditText quantityEt;
    @BindView(R.id.locationEt)
    TextView locationEt;
    @BindView(R.id.attachTotalCountTv)
    TextView attachTotalCountTv;
    @BindView(R.id.inboundTotalCountTv)
    TextView totalCountTv;
    @BindView(R.id.attachCountTv)
    TextView attachCountTv;
    @BindView(R.id.primeTotalCountTv)
    TextView primeTotalCountTv;
    @BindView(R.id.primeCountTv)
    TextView primeCountTv;
    @BindView(R.id.primeSection)
    LinearLayout primeSection;
    @BindView(R.id.attachmentSection)
    LinearLayout attachmentSection;
    @BindView(R.id.inboundCountTv)
    TextView countTv;
    @BindView(R.id.reqCaseEt)
    EditText reqCaseEt;
    @BindView(R.id.testEt)
    TextView testEt;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.scanBtn)
    Button scanBtn;
    @BindView(R.id.testEt2)
    TextView testEt2;
    /**
     * Static, so both counts outlive this fragment instance and are shared by any other instance.
     * fillCounter reloads both from the database, setProcessedCount increments processedCount in
     * memory, and fillCounterEt displays them.
     */
    private static int processedCount;
    private static int totalCount;
    /**
     * ID is split at its last hyphen for the two header title values. transNo, secondLevelType,
     * mobTransactionType, repick and supplier together key every view-model query in this class.
     */
    private String ID = "";
    private String transNo = "";
    private String secondLevelType = "";
    private String transLine = "";
    private String seqNo = "";
    /**
     * When isSelected is set, requestInitialization auto-submits partNumber, or parentSerial_AttID
     * when isChildAttach is also set. updatePart clears both flags so later loads do not submit
     * the same ID again.
     */
    private boolean isSelected;
    private boolean isChildAttach;
    private String partNumber = "";
    private String supplier = "";
    private String mobTransactionType = "";
    /**
     * Layout mode currently shown: "A", "P", or "PA" for a prime that has attachments. It is only
     * set by showSuitableLayout, so nextBtnClicked, which switches on it, must not run before a
     * layout has been chosen, because a switch on a null String throws.
     */
    private String lineType;
    private String repick = "";
    private String parentSerial_AttID = "";
    private AppPreference appPreference;
    /**
     * Bound to the main looper. handleTagData and handleTriggerPress post their view changes
     * through it, and the RFID write window uses it to schedule the stop 500 ms later.
     */
    private Handler mHandler;
    /**
     * Written on the main thread and read in handleTagData, hence volatile. While true, the next
     * tag batch is written onto the shown serial instead of being treated as a scan.
     */
    private volatile boolean isWritingRFID;
    private LinearLayoutManager attachmentsLayoutManager;
    private EquipViewModel equipViewModel;
    private OutboundAttachmentAdapter attachmentAdapter;
    /**
     * Request header plus the current item (getEquipmentItem) being picked. Almost every method
     * reads the current item from here, so it must be set before showSuitableLayout, itemFound or
     * nextBtnClicked run.
     */
    private DownloadEquipment scannedEquipment;
    /**
     * Candidates loaded after mapBarcodeEquip. The supplier dialog indexes into this list by the
     * chosen row, so it must be the same list the dialog rows were built from.
     */
    private List<DownloadEquipment> localEquipmentsFromDb;
    private List<Reason> reasonsArray;

    public OutboundFragment() {
    }

    /**
     * param2 becomes transNo, param3 secondLevelType, param4 isSelected, param5 partNumber, param6
     * mobTransactionType, param8 parentSerial_AttID, param9 isChildAttach and param10 repick; the
     * first parameter is the displayed ID.
     */
    public static OutboundFragment newInstance(String ID, String param2, String param3, boolean param4,
                                               String param5, String param6, String param7,
                                               String param8, boolean param9, String param10) {
        OutboundFragment fragment = new OutboundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, ID);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putBoolean(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putString(ARG_PARAM7, param7);
        args.putString(ARG_PARAM8, param8);
        args.putBoolean(ARG_PARAM9, param9);
        args.putString(ARG_PARAM10, param10);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to run, which shows the RFID code item used by
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        mHandler = new Handler(Looper.getMainLooper());
        // A missing string key comes back from the Bundle as null and replaces the empty-string
        // default of its field.
        if (getArguments() != null) {
            ID = getArguments().getString(ARG_PARAM1);
            transNo = getArguments().getString(ARG_PARAM2);
            secondLevelType = getArguments().getString(ARG_PARAM3);
            isSelected = getArguments().getBoolean(ARG_PARAM4, false);
            partNumber = getArguments().getString(ARG_PARAM5);
            mobTransactionType = getArguments().getString(ARG_PARAM6);
            getArguments().getString(ARG_PARAM7);
            parentSerial_AttID = getArguments().getString(ARG_PARAM8);
            isChildAttach = getArguments().getBoolean(ARG_PARAM9, false);
            repick = getArguments().getString(ARG_PARAM10);
        }
    }


    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Makes this fragment the receiver of tag and trigger callbacks. onPause releases the
        // reader and onResume registers it again.
        SplashActivity.rfidHandler.registerReader(this);
        View view = inflater.inflate(R.layout.fragment_outbound, parent, false);
        // init must come first: requestInitialization needs the bound views, appPreference and
        // equipViewModel that init sets up.
        init(view);
        requestInitialization();
        return view;
    }

    /**
     * Binds the views, creates the preference store and view model, fills the user header and
     * titles, and wires the buttons, back handling and key listeners. The view model is created
     * after updateTitle because that method does not use it.
     */
    private void init(View view) {
        ButterKnife.bind(this, view);
        appPreference = new AppPreference(requireContext(), "MantracPref");
        scannedFieldEt.requestFocus();
        // A view holds only one OnKeyListener, so addKeyEvents at the end of init replaces this
        // one on scannedFieldEt.
        scannedFieldEt.setOnKeyListener((v, keyCode, event) -> {
            String value = scannedFieldEt.getText().toString().trim(); // this is barcode
            // A Tab after non-empty text submits the scan. The key-down is consumed and the scan
            // runs on the key-up, so each Tab submits once instead of twice.
            if (keyCode == KeyEvent.KEYCODE_TAB && value.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (!isDialogShowing())
                    scanBtnPressed(true);
                return true;
            }
            return false;
        });
        initializeToolBar(view);
        fillHeaderData();
        updateTitle();
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        scanBtn.setOnClickListener(v -> {
            scanBtnPressed(true);
        });
        nextBtn.setOnClickListener(v -> {
            nextBtnClicked();
        });
        // Back always opens the work list with CLEAR_TOP and NEW_TASK and finishes this activity,
        // instead of popping the fragment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(requireContext(), WorkListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                requireActivity().finish();
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        addKeyEvents();
    }

    /**
     * Installs one shared listener on every input: Tab on a filled, focused scan field submits a
     * scan, and Enter released while the scanning row is hidden runs nextBtnClicked.
     * initPrimeAttachmentFields calls this again because it reassigns several of these fields to
     * other views that would otherwise lack the listener.
     */
    private void addKeyEvents() {
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            String value = scannedFieldEt.getText().toString();
            // Scan-field focus is required here because the same listener is also attached to the
            // quantity and location inputs, where Tab must not trigger a scan.
            if (keyCode == KeyEvent.KEYCODE_TAB && scannedFieldEt.isFocused() && value.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                scanBtnPressed(true);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // A visible scanning row means no item has been confirmed yet, so Enter is
                    // ignored there and falls through as not handled.
                    if (scanningRow.getVisibility() != View.VISIBLE) {
                        nextBtnClicked();
                        return true;
                    }
                }
            }
            return false;
        };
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

    /**
     * Installs the layout's toolbar as the activity's action bar so the options menu from
     * onCreateOptionsMenu appears on it.
     */
    private void initializeToolBar(View view) {
        Toolbar mToolbar = view.findViewById(R.id.toolbar);
        TextView title = ((TextView) mToolbar.findViewById(R.id.pageTitle));
        title.setText(getResources().getString(R.string.picking));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(mToolbar);
    }

    /**
     * Requires Global.USER_INFO to be set before this screen opens.
     */
    private void fillHeaderData() {
        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    /**
     * Only the two listed transaction types change the labels; any other value keeps the layout's
     * default titles. updateTitleValues runs in every case.
     */
    private void updateTitle() {
        switch (mobTransactionType) {
            case "MOIO":
                titleTv.setText(getResources().getString(R.string.ibtNumber));
                headerTitleTv.setText(getResources().getString(R.string.ibtNumber));
                break;
            case "MOCI":
                titleTv.setText(getResources().getString(R.string.custInvNumber));
                headerTitleTv.setText(getResources().getString(R.string.custInvNumber));
                break;
        }
        updateTitleValues();
    }

    /**
     * Example: ID "AB-12-7" shows "AB-12" in the first value and "7" in the second. Without a
     * hyphen the whole ID goes in the first value and the second is blank.
     */
    private void updateTitleValues() {
        if (ID.contains("-")) {
            int lastIndex = ID.lastIndexOf('-');
            headerTitleValueTv.setText(ID.substring(0, ID.lastIndexOf("-")));
            headerTitle2ValueTv.setText(ID.substring(lastIndex + 1));
        } else {
            headerTitleValueTv.setText(ID);
            headerTitle2ValueTv.setText("");
        }
    }

    /**
     * Chooses what to show. With no header stored locally it downloads the request. A completed or
     * confirmed header is uploaded instead of being picked. Otherwise it shows the preselected
     * partNumber item, falling back to parentSerial_AttID, or the item at index processedCount of
     * the sorted list. When every item is processed it reopens the first discrepancy
     * (Global.EDITED) or offers the discrepancy screen.
     */
    private void requestInitialization() {
        // Later branches either close this loading dialog or turn it into a message dialog through
        // changeDialogType, which needs it to be open.
        openDialog(5, getResources().getString(R.string.loading));
        DownloadEquipment downloadEquipmentHeaders =
                equipViewModel.getEquipByHeaderData(transNo, secondLevelType, mobTransactionType, repick, supplier);
        if (downloadEquipmentHeaders == null) {
            downLoadEquipments();
            return;
        }
        if (requestIsCompleted(downloadEquipmentHeaders)) {
            return;
        }
        // Stored globally from the header so that other screens can read the request type.
        MainActivity.HD_REQUEST_TYPE = downloadEquipmentHeaders.getEquipmentHeader().getReqType();
        // Refreshes processedCount and totalCount before the processedCount >= totalCount test
        // below relies on them.
        fillCounter();
        // partNumber is null after updatePart, so only a load that follows a preselection takes
        // this branch.
        if (partNumber != null) {
            scannedEquipment = equipViewModel.getDataForScanEquip(transNo,
                    secondLevelType, mobTransactionType, partNumber, repick, supplier);
            if (scannedEquipment == null) {
                scannedEquipment = equipViewModel.getDataForScanEquip(transNo, secondLevelType, mobTransactionType,
                        parentSerial_AttID, repick, supplier);
            }
            if (scannedEquipment != null) {
                // The second sort orders by the reverse of EquipmentItem's natural order. Because
                // List.sort is stable, the processed ordering from the first sort only decides
                // among items that compare equal.
                scannedEquipment.setEquipmentItemList(getSortedItemsPerProcessed(scannedEquipment.getEquipmentItemList()));
                scannedEquipment.getEquipmentItemList().sort(Collections.reverseOrder());
            }
        } else {
            if (processedCount >= totalCount) { // all items are processed
                if (Global.EDITED) {
                    // An item counts as a discrepancy when it is flagged or its quantity differs
                    // from its actual quantity. get(0) requires at least one such item.
                    List<EquipmentItem> itemsWithDiscrepancy = getItemsWithDiscrepancy(downloadEquipmentHeaders.getEquipmentItemList());
                    scannedEquipment = downloadEquipmentHeaders;
                    scannedEquipment.setEquipmentItem(itemsWithDiscrepancy.get(0));
                    showSuitableLayout();
                    dimFields();
                    closeDialog();
                    // Fills the scan field with the item's own serial and submits it, so the
                    // discrepant item reopens straight at its quantity step.
                    scannedFieldEt.setText(scannedEquipment.getEquipmentItem().getSerialAttachID().trim());
                    scanBtnPressed(true);
                } else {
                    // Without edit mode, the loading dialog becomes a message whose confirm button
                    // opens the discrepancy screen for this request.
                    changeDialogType(3, getTranslatedMessage("825"));
                    pDialog.setConfirmButton(requireContext().getResources().getString(R.string.goToDiscrepancy), sweetAlertDialog -> {
                        closeDialog();
                        goToEquipDiscrepancyActivity(ID, transNo, secondLevelType, mobTransactionType, repick);
                    });
                }
                return;
            }
            scannedEquipment = downloadEquipmentHeaders;
            scannedEquipment.setEquipmentItemList(getSortedItemsPerProcessed(downloadEquipmentHeaders.getEquipmentItemList()));
            scannedEquipment.getEquipmentItemList().sort(Collections.reverseOrder());
            // processedCount indexes the sorted list: with 3 items processed, the element at index
            // 3 becomes the current item.
            scannedEquipment.setEquipmentItem(downloadEquipmentHeaders.getEquipmentItemList().get(processedCount));
        }
        // Reached with null only in the preselected branch, when neither partNumber nor
        // parentSerial_AttID matched an item.
        if (scannedEquipment == null) {
            changeDialogType(1, getTranslatedMessage("821"));
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                closeDialog();
                emptyFields();
            });
        } else {
            showSuitableLayout();
            dimFields();
            closeDialog();
        }
        closeDialog();
        // Preselected from the work list: the ID is auto-submitted so the user lands on the
        // quantity step. Each flag is cleared at once so the same ID is not submitted again on the
        // next load.
        if (isSelected) {
            scannedFieldEt.getText().clear();
            if (isChildAttach) {
                scannedFieldEt.setText(parentSerial_AttID);
                isChildAttach = false;
                scanBtnPressed(true);
            } else {
                scannedFieldEt.setText(partNumber);
                scanBtnPressed(true);
                isSelected = false;
            }
        }
    }

    /**
     * Copies the items with processed == 0 into a new mutable list and leaves the input unchanged.
     */
    private ArrayList<EquipmentItem> getNotProcessedItems(List<EquipmentItem> equipmentItemList) {
        return new ArrayList<>(Arrays.asList(equipmentItemList.stream().filter(equipmentItem -> equipmentItem.getProcessed() == 0).toArray(EquipmentItem[]::new)));
    }

    /**
     * Example: an unflagged item with quantity 4 and actQuantity 3 is included because the two
     * differ; a flagged item is included even when the quantities match.
     */
    private ArrayList<EquipmentItem> getItemsWithDiscrepancy(List<EquipmentItem> equipmentItemList) {
        Predicate<EquipmentItem> hasDiscrepancy = EquipmentItem::isDiscrepancy;
        return new ArrayList<>(Arrays.asList(equipmentItemList.stream().filter(hasDiscrepancy.or(equipmentItem -> equipmentItem.getQuantity() != equipmentItem.getActQuantity())).toArray(EquipmentItem[]::new)));
    }

    /**
     * Resolves a barcode in steps. A direct match in the current request goes to itemFound with
     * the raw barcode. Otherwise mapBarcodeEquip is tried: one local candidate is taken directly,
     * several open a supplier choice, and none falls back to getScannedEquipment. If mapping
     * fails, the not-found message is shown.
     */
    private void scanBtnPressed(boolean clearEt) {
        openDialog(5, getResources().getString(R.string.loading));
        String barcode = scannedFieldEt.getText().toString().trim();
        // Empty input turns the loading dialog into an error and stops before any lookup.
        if (TextUtils.isEmpty(barcode)) {
            changeDialogType(1, getResources().getString(R.string.missingPart));
            return;
        }
        scannedEquipment = equipViewModel.getDataForScanEquipAlternative(transNo, secondLevelType, mobTransactionType,
                barcode, repick, supplier);
        if (scannedEquipment == null) {
            if (mapBarcodeEquip(transNo, secondLevelType, mobTransactionType, barcode, repick, supplier)) {
                localEquipmentsFromDb = getLocalEquipmentsFromDb();
                DownloadEquipment mappedEquipment = getScannedEquipment();
                if (localEquipmentsFromDb != null && localEquipmentsFromDb.size() > 0) {
                    // A single candidate needs no choice; its own serial is passed on because the
                    // scanned barcode may not equal it.
                    if (localEquipmentsFromDb.size() == 1) {
                        scannedEquipment = localEquipmentsFromDb.get(0);
                        itemFound(scannedEquipment.getEquipmentItem().getSerialAttachID());
                        return;
                    }
                    showSupplierSelectionDialog(localEquipmentsFromDb);
                    return;
                }
                // No stored candidates: the equipment returned by getScannedEquipment is used, and
                // its serial is checked against the screen.
                scannedEquipment = mappedEquipment;
                itemFound(scannedEquipment.getEquipmentItem().getSerialAttachID());
                return;
            }
            itemDoesnotExistError();
            return;
        }
        // The raw barcode is passed, so itemFound compares exactly what was scanned against the
        // displayed IDs.
        itemFound(barcode);
    }

    /**
     * Accepts the scan only if it matches the item on screen: for P and PA the serial or the
     * ID/part number, for A the attachment ID or part value. The ternary binds as (P or PA) ?
     * prime check : (A and attachment check), so any other lineType, including null, is rejected.
     */
    private void itemFound(String itemID) {
        if ("P".equalsIgnoreCase(lineType) || "PA".equalsIgnoreCase(lineType)
                ? itemID.equalsIgnoreCase(serialValueTv.getText().toString().trim())
                || itemID.equalsIgnoreCase(IDValueTv.getText().toString().trim())
                : "A".equalsIgnoreCase(lineType)
                && (itemID.equalsIgnoreCase(attachIdNoTv.getText().toString().trim())
                || itemID.equalsIgnoreCase(partValueTv.getText().toString().trim()))) {
            // Hiding the scan row and showing Next also switches Enter in the shared key listener
            // from being ignored to running nextBtnClicked.
            scannedFieldEt.setText(itemID);
            scanningRow.setVisibility(View.GONE);
            nextBtn.setVisibility(View.VISIBLE);
            // Switches on the item's own line type rather than this.lineType, so a prime shown as
            // PA, whose item type is "P", also gets the prime quantity field.
            switch (scannedEquipment.getEquipmentItem().getLineType()) {
                case "P":
                    quantityLabelTv.setVisibility(View.VISIBLE);
                    quantityEt.setVisibility(View.VISIBLE);
                    quantityEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    quantityEt.setFocusable(true);
                    quantityEt.requestFocus();
                    quantityEt.setFocusableInTouchMode(true);
                    break;
                case "A":
                    actQtyTv.setVisibility(View.VISIBLE);
                    actQtyValueEt.setVisibility(View.VISIBLE);
                    actQtyValueEt.setEnabled(true);
                    actQtyValueEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    actQtyValueEt.setFocusable(true);
                    actQtyValueEt.requestFocus();
                    actQtyValueEt.setFocusableInTouchMode(true);
                    break;
            }
            updateTitle();
            closeDialog();
        } else {
            itemDoesnotExistError();
        }
    }

    /**
     * Replaces any open dialog with the not-found message. Its OK button clears the scan field so
     * the next read starts empty, which handleTagData needs before it fills the field again.
     */
    private void itemDoesnotExistError() {
        {
            closeDialog();
            openDialog(1, getTranslatedMessage("821"));
            pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                scannedFieldEt.getText().clear();
                closeDialog();
            });
        }
    }

    /**
     * Lists each candidate as "supplier code : serial". Picking one makes it the current item and
     * runs itemFound on its serial. Cancel dismisses the list and closes the loading dialog,
     * leaving scannedEquipment null as scanBtnPressed set it. The dialog is not cancelable, so one
     * of the two must be chosen.
     */
    private void showSupplierSelectionDialog(List<DownloadEquipment> equipmentItems) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // -1 shows the list with no row preselected.
        int checkedItem = -1;
        CharSequence[] items = null;
        if (equipmentItems != null) {
            items = new CharSequence[equipmentItems.size()];
            for (int i = 0; i < equipmentItems.size(); i++) {
                DownloadEquipment equipmentItem = equipmentItems.get(i);
                items[i] = equipmentItem.getEquipmentItem().getSupplierCode() + " : " +
                        equipmentItem.getEquipmentItem().getSerialAttachID();
            }
        }
        builder.setSingleChoiceItems(items, checkedItem, (dialog, which) -> {
            try {
                dialog.dismiss();
                if (equipmentItems != null) {
                    // Indexes localEquipmentsFromDb rather than the parameter; when called from
                    // scanBtnPressed both are the same list, so row positions line up.
                    scannedEquipment = localEquipmentsFromDb.get(which);
                    itemFound(scannedEquipment.getEquipmentItem().getSerialAttachID());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
        });
        builder.setTitle(R.string.whichOne);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Picks one of three sections from the current item's line type and records the mode in
     * this.lineType: A uses the attachment section, P without attachments uses the prime section,
     * and P with attachments uses the prime-with-attachments section as "PA". Any other line type
     * changes no section and leaves this.lineType unchanged.
     */
    private void showSuitableLayout() {
        nextBtn.setVisibility(View.GONE);
        // Next stays hidden and the scan field empty until itemFound accepts a matching barcode.
        scannedFieldEt.getText().clear();
        String lineType = scannedEquipment.getEquipmentItem().getLineType();
        if ("MOIO".equalsIgnoreCase(mobTransactionType)) {
            titleTv.setText(getString(R.string.ibtNumber));
        } else if ("MOCI".equalsIgnoreCase(mobTransactionType)) {
            titleTv.setText(getString(R.string.custInvNumber));
        } else {
            titleTv.setText(getResources().getString(R.string.picking));
        }
        EquipmentItem equipment = scannedEquipment.getEquipmentItem();
        // Hidden in every layout; showPrimeData still fills it with the invoice number.
        agreeTypeTv.setVisibility(View.INVISIBLE);
        agreeTypeValueTv.setVisibility(View.INVISIBLE);
        switch (lineType) {
            case "A":
                showAttachmentData(scannedEquipment);
                attachmentSection.setVisibility(View.VISIBLE);
                primeSection.setVisibility(View.GONE);
                primeAttachmentSection.setVisibility(View.GONE);
                printAllOutBoundAttachBtn.setVisibility(View.GONE);
                this.lineType = lineType;
                break;
            case "P":
                // A null or empty attachment list counts as a plain prime.
                if (equipment.getAttachmentList() == null || equipment.getAttachmentList().size() <= 0) {
                    initPrimeFields(scannedEquipment);
                    primeSection.setVisibility(View.VISIBLE);
                    attachmentSection.setVisibility(View.GONE);
                    primeAttachmentSection.setVisibility(View.GONE);
                    serialTitleValueTv.setText(equipment.getSerialAttachID());
                    this.lineType = lineType;
                    // Re-finds the row inside the prime section so the field refers to that
                    // section's copy before it is hidden.
                    primeHeaderRow = primeSection.findViewById(R.id.primeHeaderRow);
                    primeHeaderRow.setVisibility(View.GONE);
                    printAllOutBoundAttachBtn.setVisibility(View.GONE);

                } else {
                    initPrimeAttachmentFields(scannedEquipment);
                    primeAttachmentSection.setVisibility(View.VISIBLE);
                    primeSection.setVisibility(View.GONE);
                    attachmentSection.setVisibility(View.GONE);
                    this.lineType = "PA";
                }
                // Runs after the init call of either branch so it writes into the views that call
                // has just bound.
                showPrimeData(scannedEquipment);
                break;
        }
    }


    /**
     * Finds an attachment in the adapter's list by barcode, ignoring case, scrolls to it,
     * pre-fills the row's actual quantity with the required quantity and its location, and marks
     * it processed. If the row's view is not laid out, only a toast is shown and nothing is
     * marked.
     */
    private void scanAttachmentBtnClicked() {
        openDialog(5, getResources().getString(R.string.loading));
        if (TextUtils.isEmpty(scanAttachmentET.getText().toString())) {
            changeDialogType(1, getTranslatedMessage("803"));
            return;
        }
        String barcode = scanAttachmentET.getText().toString();
        scanAttachmentET.getText().clear();
        Optional<EquipmentItem> attachment = attachmentAdapter.getCurrentList().
                stream().filter(item -> item.getSerialAttachID().equalsIgnoreCase(barcode)).findFirst();
        if (attachment.isPresent()) {
            closeDialog();
            EquipmentItem equipmentItem = attachment.get();
            int position = attachmentAdapter.getCurrentList().indexOf(equipmentItem);
            // Posted instead of run inline, so hiding the keyboard and scrolling happen after the
            // current event finishes.
            new Handler().postAtTime(() -> {
                hideKeyboard(requireActivity());
                attachmentRecyclerView.smoothScrollToPosition(position);
            }, 100);
            // findViewByPosition returns null for rows that are not laid out, such as rows
            // scrolled off screen.
            View childView = attachmentsLayoutManager.findViewByPosition(position);
            if (childView != null) {
                EditText actQtyValue = childView.findViewById(R.id.actQtyValueEt);
                TextView actQtyTv = childView.findViewById(R.id.actQtyTv);
                if (actQtyValue != null) {
                    actQtyTv.setVisibility(View.VISIBLE);
                    actQtyValue.setVisibility(View.VISIBLE);
                    actQtyValue.setEnabled(true);
                    actQtyValue.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    actQtyValue.getText().clear();
                    actQtyValue.setText(String.valueOf(equipmentItem.getQuantity()));
                    actQtyValue.setEnabled(true);
                }
                EditText locationValueTv = childView.findViewById(R.id.locationAttachEt);
                if (locationValueTv != null) {
                    locationValueTv.getText().clear();
                    locationValueTv.setText(equipmentItem.getLocation());
                    locationValueTv.setEnabled(true);
                }
                // position comes from the adapter's list but indexes the item's attachment list;
                // initAttachmentRecyclerView submits that same sorted list, so both refer to the
                // same attachment.
                scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setProcessed(1);
                Toast.makeText(requireContext(), getResources().getString(R.string.scanned), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), getTranslatedMessage("817"), Toast.LENGTH_SHORT).show();
            }
        } else {
            changeDialogType(1, getTranslatedMessage("804"));
        }
    }

    /**
     * Animates the row background from white through gray to attachColor over 1.5 seconds,
     * evaluating colors with ArgbEvaluator.
     */
    private void animateAttachmentItem(View childView) {
        ValueAnimator colorAnim = new ValueAnimator();
        colorAnim.setDuration(1500);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.setIntValues(Color.WHITE, Color.GRAY, ContextCompat.getColor(requireContext(), R.color.attachColor));
        colorAnim.addUpdateListener(animation -> childView.setBackgroundColor((int) animation.getAnimatedValue()));
        colorAnim.start();
    }

    /**
     * Hides the soft keyboard using the given view's window token.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the content root's window token, so the keyboard is hidden whichever view has focus.
     * Does nothing if the root or the input manager is missing.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Fills the prime fields and installs the quantity focus listener. The field starts at the
     * remaining quantity: quantity 5 with actQuantity 2 shows 3, while quantity 0 or an
     * actQuantity above quantity shows 0. Location shows actLocation once the item has been
     * processed and the planned location before that.
     */
    private void showPrimeData(DownloadEquipment scannedEquipment2) {
        titleValueTv.setText(scannedEquipment2.getEquipmentHeader().getBookingID());
        EquipmentItem equipment = scannedEquipment2.getEquipmentItem();
        IDValueTv.setText(equipment.getIDPartNo());
        serialValueTv.setText(equipment.getSerialAttachID());
        divisionValueTv.setText(equipment.getDivision());
        prodTypeValueTv.setText(equipment.getProductType());
        makeCodeValueTv.setText(equipment.getMakeCode());
        modelCodeValueTv.setText(equipment.getModelCode());
        equipTypeValueTv.setText(equipment.getEquipmentType());
        agreeTypeValueTv.setText(equipment.getInvoiceNumber());
        agreeTypeTv.setText(R.string.invoiceNumber);
        custCodeValueTv.setText(equipment.getCustomerCode());
        quantityLabelTv.setVisibility(View.INVISIBLE);
        locationEt.setText(equipment.getProcessed() != 0 ? equipment.getActLocation() : equipment.getLocation());
        // Validates when the field loses focus by adding the entered value to the stored actual.
        // Equal to the required quantity clears the reason, above it shows an error whose OK
        // resets the field to the remaining amount, and below it asks for a reason and flags a
        // discrepancy. Example: required 5, actual 2, entered 2 gives 4, so a reason is requested.
        quantityEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (quantityEt.getText().toString().isEmpty()) {
                    quantityEt.setText("0");
                }
                // If the text is not an integer, the field is reset to "0" and calculatedValue
                // stays 0, which then goes down the shortfall branch unless the required quantity
                // is 0.
                int calculatedValue = 0;
                try {
                    int reqQtyValue = Integer.parseInt(quantityEt.getText().toString());
                    calculatedValue = reqQtyValue + scannedEquipment.getEquipmentItem().getActQuantity();
                } catch (Exception e) {
                    quantityEt.setText("0");
                }
                if (calculatedValue == scannedEquipment.getEquipmentItem().getQuantity()) {
                    equipment.setReasonCode("");
                } else if (calculatedValue > scannedEquipment.getEquipmentItem().getQuantity()) { // infringement of limitation of the req qty
                    closeDialog();
                    openDialog(1, getTranslatedMessage("822"));
                    pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                        quantityEt.setText(MessageFormat.format("{0}", scannedEquipment.getEquipmentItem().getQuantity() -
                                scannedEquipment.getEquipmentItem().getActQuantity()));
                        closeDialog();
                    });
                } else { // we need to show reason code
                    showReasonSelectionDialog(appPreference.getReasons(), scannedEquipment.getEquipmentItem(), -1);
                    scannedEquipment.getEquipmentItem().setDiscrepancy(true);
                }
            }
        });
        // Kept invisible until itemFound shows it after a matching scan.
        quantityEt.setVisibility(View.INVISIBLE);
        quantityEt.setText(equipment.getQuantity() != 0 && equipment.getActQuantity() <= equipment.getQuantity() ?
                String.valueOf(equipment.getQuantity() - equipment.getActQuantity()) : "0");
        fillCounter();
    }

    /**
     * Attachment-layout counterpart of showPrimeData, with the same remaining-quantity default and
     * focus validation on actQtyValueEt. It passes -2 as the reason position, which the reason
     * dialog titles as an attachment because only -1 selects the prime wording. The print button
     * prints the values currently displayed.
     */
    private void showAttachmentData(DownloadEquipment scannedEquipment2) {
        // Re-finds the row inside the attachment section so the field refers to that section's
        // copy before it is hidden.
        header1Row = attachmentSection.findViewById(R.id.header1Row);
        header1Row.setVisibility(View.GONE);
        EquipmentItem equipment = scannedEquipment2.getEquipmentItem();
        attachIdNoTv.setText(equipment.getSerialAttachID());
        makeValueTv.setText(equipment.getMakeCode());
        scannedQtyTv.setText(String.valueOf(equipment.getActQuantity()));
        partValueTv.setText(equipment.getIDPartNo());
        reqQtyValueTv.setText(String.valueOf(equipment.getQuantity()));
        actQtyValueEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        actQtyTv.setVisibility(View.INVISIBLE);
        actQtyValueEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (actQtyValueEt.getText().toString().isEmpty()) {
                    actQtyValueEt.setText("0");
                }
                int calculatedValue = 0;
                try {
                    int reqQtyValue = Integer.parseInt(actQtyValueEt.getText().toString());
                    calculatedValue = reqQtyValue + scannedEquipment.getEquipmentItem().getActQuantity();
                } catch (Exception e) {
                    actQtyValueEt.setText("0");
                }
                if (calculatedValue == scannedEquipment.getEquipmentItem().getQuantity()) {
                    equipment.setReasonCode("");
                } else if (calculatedValue > scannedEquipment.getEquipmentItem().getQuantity()) {
                    closeDialog();
                    openDialog(1, getTranslatedMessage("822"));
                    pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                        actQtyValueEt.setText(MessageFormat.format("{0}", scannedEquipment.getEquipmentItem().getQuantity() -
                                scannedEquipment.getEquipmentItem().getActQuantity()));
                        closeDialog();
                    });
                } else { // we need to show reason code
                    showReasonSelectionDialog(appPreference.getReasons(), scannedEquipment.getEquipmentItem(), -2);
                    scannedEquipment.getEquipmentItem().setDiscrepancy(true);
                }
            }
        });
        // Enabled and focusable so it can take focus and Enter presses, while TYPE_NULL keeps the
        // soft keyboard from editing the location.
        locationAttachEt.setEnabled(true);
        locationAttachEt.setInputType(InputType.TYPE_NULL);
        actQtyValueEt.setVisibility(View.INVISIBLE);
        actQtyValueEt.setText(equipment.getQuantity() != 0 && equipment.getActQuantity() <= equipment.getQuantity() ?
                String.valueOf(equipment.getQuantity() - equipment.getActQuantity()) : "0");
        locationAttachEt.setText(equipment.getProcessed() != 0 ? equipment.getActLocation() : equipment.getLocation());
        locationAttachEt.setFocusable(true);
        locationAttachEt.requestFocus();
        locationAttachEt.setFocusableInTouchMode(true);
        fillCounter();
        // Builds a new EquipmentItem from the displayed texts rather than the stored item. The
        // required-quantity text must parse as an integer.
        printAttachBtn.setOnClickListener(v -> {
            PrinterConnectionClass pcc = new PrinterConnectionClass(requireActivity(), items -> {
            });
            EquipmentItem equipmentItem = new EquipmentItem();
            equipmentItem.setMakeCode(makeValueTv.getText().toString());
            equipmentItem.setQuantity(Integer.parseInt(reqQtyValueTv.getText().toString()));
            equipmentItem.setSerialAttachID(attachIdNoTv.getText().toString());
            equipmentItem.setDescription(partValueTv.getText().toString());
            pcc.print(null, mobTransactionType, null, equipmentItem, null, false);
        });
    }

    /**
     * Repoints the shared prime field references to the views inside the prime-with-attachments
     * section, so every later read and write goes to that section. It then wires print-all for the
     * attachment list, builds the attachment list view and refreshes the counters. addKeyEvents
     * runs again because the scan and quantity fields now refer to views that lack the listener.
     */
    private void initPrimeAttachmentFields(DownloadEquipment scannedEquipment1) {
        IDValueTv = primeAttachmentSection_prime.findViewById(R.id.IDValueTv);
        titleTv = primeAttachmentSection_prime.findViewById(R.id.titleTv);
        if ("MOIO".equalsIgnoreCase(mobTransactionType)) {
            titleTv.setText(getString(R.string.ibtNumber));
        } else if ("MOCI".equalsIgnoreCase(mobTransactionType)) {
            titleTv.setText(getString(R.string.custInvNumber));
        } else {
            titleTv.setText(getResources().getString(R.string.picking));
        }
        titleValueTv = primeAttachmentSection_prime.findViewById(R.id.titleValueTv);
        primeHeaderRow = primeAttachmentSection_prime.findViewById(R.id.primeHeaderRow);
        primeHeaderRow.setVisibility(View.GONE);
        serialValueTv = primeAttachmentSection_prime.findViewById(R.id.serialValueTv);
        divisionValueTv = primeAttachmentSection_prime.findViewById(R.id.divisionValueTv);
        prodTypeValueTv = primeAttachmentSection_prime.findViewById(R.id.prodTypeValueTv);
        makeCodeValueTv = primeAttachmentSection_prime.findViewById(R.id.makeCodeValueTv);
        modelCodeValueTv = primeAttachmentSection_prime.findViewById(R.id.modelCodeValueTv);
        equipTypeValueTv = primeAttachmentSection_prime.findViewById(R.id.equipTypeValueTv);
        agreeTypeValueTv = primeAttachmentSection_prime.findViewById(R.id.agreeTypeValueTv);
        agreeTypeTv = primeAttachmentSection_prime.findViewById(R.id.agreeTypeTv);
        agreeTypeTv.setText(R.string.invoiceNumber);
        custCodeValueTv = primeAttachmentSection_prime.findViewById(R.id.custCodeValueTv);
        locationEt = primeAttachmentSection_prime.findViewById(R.id.locationEt);
        quantityEt = primeAttachmentSection_prime.findViewById(R.id.quantityEt);
        quantityLabelTv = primeAttachmentSection_prime.findViewById(R.id.quantityLabelTv);
        quantityEt.setVisibility(View.INVISIBLE);
        quantityLabelTv.setVisibility(View.INVISIBLE);
        primeCountTv = primeAttachmentSection_prime.findViewById(R.id.primeCountTv);
        primeTotalCountTv = primeAttachmentSection_prime.findViewById(R.id.primeTotalCountTv);
        scanAttachmentET = primeAttachmentSection_prime.findViewById(R.id.scanAttachmentET);
        // Prints the whole attachment list of the equipment passed in, captured when this listener
        // is set.
        printAllOutBoundAttachBtn.setOnClickListener(view -> {
            PrinterConnectionClass pcc = new PrinterConnectionClass(requireActivity(), items -> {
            });
            pcc.print(null, mobTransactionType, null, null, scannedEquipment1.getEquipmentItem().getAttachmentList(), false);
        });
        initAttachmentRecyclerView(scannedEquipment1);
        fillCounter();
        addKeyEvents();
    }

    /**
     * Repoints the same shared field references to the prime-only section's views. Without it they
     * may still refer to the prime-with-attachments copies from an earlier item.
     */
    private void initPrimeFields(DownloadEquipment scannedEquipment1) {
        IDValueTv = primeSection.findViewById(R.id.IDValueTv);
        titleTv = primeSection.findViewById(R.id.titleTv);
        if ("MOIO".equalsIgnoreCase(mobTransactionType)) {
            titleTv.setText(getString(R.string.ibtNumber));
        } else if ("MOCI".equalsIgnoreCase(mobTransactionType)) {
            titleTv.setText(getString(R.string.custInvNumber));
        } else {
            titleTv.setText(getResources().getString(R.string.picking));
        }
        titleValueTv = primeSection.findViewById(R.id.titleValueTv);
        primeHeaderRow = primeSection.findViewById(R.id.primeHeaderRow);
        primeHeaderRow.setVisibility(View.GONE);
        serialValueTv = primeSection.findViewById(R.id.serialValueTv);
        divisionValueTv = primeSection.findViewById(R.id.divisionValueTv);
        prodTypeValueTv = primeSection.findViewById(R.id.prodTypeValueTv);
        makeCodeValueTv = primeSection.findViewById(R.id.makeCodeValueTv);
        modelCodeValueTv = primeSection.findViewById(R.id.modelCodeValueTv);
        equipTypeValueTv = primeSection.findViewById(R.id.equipTypeValueTv);
        agreeTypeValueTv = primeSection.findViewById(R.id.agreeTypeValueTv);
        agreeTypeTv = primeSection.findViewById(R.id.agreeTypeTv);
        agreeTypeTv.setText(R.string.invoiceNumber);
        custCodeValueTv = primeSection.findViewById(R.id.custCodeValueTv);
        locationEt = primeSection.findViewById(R.id.locationEt);
        quantityLabelTv = primeSection.findViewById(R.id.quantityLabelTv);
        quantityEt = primeSection.findViewById(R.id.quantityEt);
        quantityEt.setVisibility(View.INVISIBLE);
        quantityLabelTv.setVisibility(View.INVISIBLE);
        primeCountTv = primeSection.findViewById(R.id.primeCountTv);
        primeTotalCountTv = primeSection.findViewById(R.id.primeTotalCountTv);
        scanAttachmentET = primeSection.findViewById(R.id.scanAttachmentET);
        fillCounter();
    }

    /**
     * Sorts the attachment list in place before submitting it, so adapter positions and list
     * indexes refer to the same attachment; onQuantityChanges, onLocationChanges and
     * onScanAttachmentClicked rely on this.
     */
    private void initAttachmentRecyclerView(DownloadEquipment scannedEquipment1) {
        attachmentRecyclerView.setHasFixedSize(true);
        attachmentsLayoutManager = new LinearLayoutManager(requireContext());
        attachmentRecyclerView.setLayoutManager(attachmentsLayoutManager);
        List<EquipmentItem> attachmentList = scannedEquipment1.getEquipmentItem().getAttachmentList();
        Collections.sort(attachmentList);
        attachmentAdapter = new OutboundAttachmentAdapter(requireActivity(), scannedEquipment1.getEquipmentHeader(),
                this);
        attachmentAdapter.submitList(attachmentList);
        attachmentRecyclerView.setAdapter(attachmentAdapter);
    }

    /**
     * Downloads the request and observes the LiveData result with this fragment as owner. A
     * response code starting with "1" stores the header and items, saves the reasons to
     * preferences, refreshes the counters and shows the item at index processedCount after
     * sorting. Any other code shows the server message, or a translated fallback when the message
     * is empty, and OK finishes the activity.
     */
    private void downLoadEquipments() {
        DownloadRequest downloadRequest = createEquipDownloadRequest(ID, transNo, secondLevelType, mobTransactionType,
                repick, supplier);
        equipViewModel.downloadApi(downloadRequest).observe(this, scannedEquipment1 -> {
            if (scannedEquipment1.getResponse().getCode().startsWith("1")) {
                boolean insertedItems = equipViewModel.insertEquipTransaction(scannedEquipment1.getEquipmentHeader(),
                        scannedEquipment1.getEquipmentItemList());
                if (insertedItems) {
                    MainActivity.HD_REQUEST_TYPE = scannedEquipment1.getEquipmentHeader().getReqType();
                    appPreference.setReasons(scannedEquipment1.getReasonsList());
                    // Zeroed, then reloaded from the database by fillCounter on the next line.
                    processedCount = 0;
                    fillCounter();
                    scannedEquipment = scannedEquipment1;
                    scannedEquipment.setEquipmentItemList(getSortedItemsPerProcessed(scannedEquipment1.getEquipmentItemList()));
                    scannedEquipment.getEquipmentItemList().sort(Collections.reverseOrder());
                    // Same selection as requestInitialization: the element at index processedCount
                    // of the sorted list becomes the current item.
                    scannedEquipment.setEquipmentItem(scannedEquipment1.getEquipmentItemList().get(processedCount));
                    if (scannedEquipment == null) {
                        changeDialogType(1, getTranslatedMessage("821"));
                        pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                            closeDialog();
                        });
                    } else {
                        showSuitableLayout();
                        dimFields();
                        closeDialog();
                    }
                    closeDialog();
                } else {
                    changeDialogType(1, getTranslatedMessage("805"));
                }
            } else {
                // Code "99" is also written to the log before the error is shown.
                if (scannedEquipment1.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Download Equipment");
                }
                changeDialogType(1, TextUtils.isEmpty(scannedEquipment1.getResponse().getMessage()) ?
                        getTranslatedMessage("823") : scannedEquipment1.getResponse().getMessage());
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
            }
        });
    }

    /**
     * Returns true when the header is completed or confirmed, and callers must then stop. With a
     * network it closes the dialog and uploads; offline it shows a message whose OK finishes the
     * activity.
     */
    private boolean requestIsCompleted(DownloadEquipment scannedEquipmentItem) {
        if (scannedEquipmentItem.getEquipmentHeader().isCompleted() || scannedEquipmentItem.getEquipmentHeader().isConfirmed()) {
            if (isNetworkAvailable()) {
                closeDialog();
                uploadCompletedAndConfirmedEquip(scannedEquipmentItem);
            } else {
                changeDialogType(1, getTranslatedMessage("806"));
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sweetAlertDialog -> requireActivity().finish());
            }
            return true;
        }
        return false;
    }

    /**
     * Reloads processedCount and totalCount from the database for the current keys and displays
     * them in all three sections.
     */
    private void fillCounter() {
        processedCount = equipViewModel.getCountProcessedEquipsForRequest(transNo, secondLevelType,
                mobTransactionType, repick, supplier);
        totalCount = equipViewModel.getCountTotalEquipsForRequest(transNo, secondLevelType,
                mobTransactionType, repick, supplier);
        fillCounterEt();
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        primeTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
        attachTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
    }

    /**
     * Shows the 1-based position of the item being worked on: 2 of 5 processed shows 3 / 5. Once
     * all are processed it shows the count itself, 5 / 5, so the position never exceeds the total.
     */
    private void fillCounterEt() {
        if (processedCount >= totalCount) {
            countTv.setText(MessageFormat.format("{0}", processedCount));
            primeCountTv.setText(MessageFormat.format("{0}", processedCount));
            attachCountTv.setText(MessageFormat.format("{0}", processedCount));
        } else {
            countTv.setText(MessageFormat.format("{0}", (processedCount + 1)));
            primeCountTv.setText(MessageFormat.format("{0}", (processedCount + 1)));
            attachCountTv.setText(MessageFormat.format("{0}", (processedCount + 1)));
        }
        totalCountTv.setText(MessageFormat.format("{0}", totalCount));
        primeTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
        attachTotalCountTv.setText(MessageFormat.format("{0}", totalCount));
    }

    /**
     * Dispatches on the layout mode. On the first press with a mismatched quantity while the field
     * has focus, it only clears focus, which fires the focus listener's error or reason dialog. A
     * second press, now without focus, goes on and saves the item with its discrepancy.
     */
    private void nextBtnClicked() {
        openDialog(5, getResources().getString(R.string.loading));

        switch (lineType) {
            case "A":
                if (actQtyValueEt.getText().toString().isEmpty()) {
                    actQtyValueEt.setText("0");
                }
                int calculatedValue = Integer.parseInt(actQtyValueEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
                if (calculatedValue != scannedEquipment.getEquipmentItem().getQuantity()) {
                    if (actQtyValueEt.hasFocus()) {
                        actQtyValueEt.clearFocus();
                        return;
                    }
                } else {
                    scannedEquipment.getEquipmentItem().setReasonCode("");
                }
                // Stops when the quantity text is empty, leaving the error message open.
                if (areAttachmentsEmptyFields()) {
                    return;
                }
                processItem();
                break;
            case "P":
                if (!checkPrimeFocusAndQty()) {
                    return;
                }
                if (arePrimeEmptyFields()) {
                    return;
                }
                processItem();
                break;
            case "PA":
                if (!checkPrimeFocusAndQty()) {
                    return;
                }
                // PA: if an attachment's quantity field has focus, its value is committed here
                // only when it exactly completes that attachment's required quantity. Otherwise
                // focus is cleared so the adapter's own focus handling runs, and this press stops.
                if (attachmentRecyclerView.hasFocus()) {
                    try {
                        if (attachmentRecyclerView.findFocus().getId() == R.id.actQtyValueEt) {
                            EditText attachtEt = (EditText) attachmentRecyclerView.findFocus();
                            // The adapter's position tells which attachment owns the focused
                            // field; it indexes the same sorted list the adapter shows.
                            EquipmentItem attach = scannedEquipment.getEquipmentItem().getAttachmentList().get(attachmentAdapter.getPosition());
                            if (attach.getQuantity() == (attach.getActQuantity() + Integer.parseInt(attachtEt.getText().toString()))) {
                                attach.setScannedAttachValue(Integer.parseInt(attachtEt.getText().toString()));
                                attach.setDiscrepancy(false);
                                attach.setReasonCode("");
                                attachtEt.setFocusable(false);
                            } else {
                                attachmentRecyclerView.clearFocus();
                                return;
                            }
                        }
                    } catch (NumberFormatException nfe) {
                        // Non-numeric attachment quantity: the loading dialog becomes an error and
                        // nothing is saved.
                        changeDialogType(1, getTranslatedMessage("810"));
                        return;
                    } catch (Exception xx) {
                    }

                }
                processPrimeAttachmentItem();
                break;
        }
    }

    /**
     * Returns false only on a press with a mismatched quantity while the field has focus; clearing
     * focus triggers showPrimeData's focus listener. A matching total clears the reason code. An
     * empty field is treated as "0".
     */
    private boolean checkPrimeFocusAndQty() {
        if (quantityEt.getText().toString().isEmpty()) {
            quantityEt.setText("0");
        }
        int calculatedValue = Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
        if (calculatedValue != scannedEquipment.getEquipmentItem().getQuantity()) {
            if (quantityEt.hasFocus()) {
                quantityEt.clearFocus();
                return false;
            }
        } else {
            scannedEquipment.getEquipmentItem().setReasonCode("");
        }
        return true;
    }

    /**
     * Steps run in order: count and processed flag, then quantities and location, then saving via
     * updatePart. Exceptions are printed and swallowed, so in-memory changes made before a failure
     * remain.
     */
    private void processItem() {
        // increase total num of processed items
        try {
            setProcessedCount();
            processCalculatedQty();
            updatePart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an item with processed 0 advances the counter, so reworking an item is not counted
     * twice. processed becomes 1 unless it is already 2, which is kept.
     */
    private void setProcessedCount() {
        if (scannedEquipment.getEquipmentItem().getProcessed() == 0) {
            processedCount++;
            fillCounterEt();
        }
        if (scannedEquipment.getEquipmentItem().getProcessed() != 2) {
            scannedEquipment.getEquipmentItem().setProcessed(1);
        }
    }

    /**
     * Adds the entered quantity to the stored actual. Example: required 5, actual 2, entered 3
     * gives actual 5 with no discrepancy, while entered 1 gives 3 and flags a discrepancy. The
     * location is taken from the field of the layout in use.
     */
    private void processCalculatedQty() {
        int calculatedValue;
        // this means we are in Attachment layout
        if ("A".equalsIgnoreCase(lineType)) {
            calculatedValue = Integer.parseInt(actQtyValueEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
            scannedEquipment.getEquipmentItem().setActLocation(locationAttachEt.getText().toString());
        } else { // this means we are in prime item layout
            calculatedValue = Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
            scannedEquipment.getEquipmentItem().setActLocation(locationEt.getText().toString());
        }
        if (calculatedValue != scannedEquipment.getEquipmentItem().getQuantity()) {
            scannedEquipment.getEquipmentItem().setDiscrepancy(true);
        } else {
            scannedEquipment.getEquipmentItem().setDiscrepancy(false);
            scannedEquipment.getEquipmentItem().setReasonCode("");
        }
        scannedEquipment.getEquipmentItem().setActQuantity(calculatedValue); //now we have the actual quantity
    }

    /**
     * Requires a prime quantity and every attachment processed before anything changes.
     * Attachments are settled before the prime's actual quantity is updated, because
     * checkAttachmentListDiscrepancy reads the prime's actual value before this update.
     */
    private void processPrimeAttachmentItem() {
        if (arePrimeEmptyFields()) {
            return;
        }
        if (checkAttachmentList()) {
            return;
        }
        setProcessedCount();
        checkAttachmentListDiscrepancy(); // calculate attachment list items before calculate prime quantities...
        scannedEquipment.getEquipmentItem().setActQuantity(
                Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity());
        scannedEquipment.getEquipmentItem().setActLocation(locationEt.getText().toString());
        updatePart();
    }

    /**
     * Flags the prime when its own total misses the required quantity or when any attachment
     * misses. Each attachment's pending scannedAttachValue is moved into actQuantity and reset to
     * 0, so a later pass does not add it again. Example: required 2, actual 0, pending 1 gives
     * actual 1 and a flag.
     */
    private void checkAttachmentListDiscrepancy() {
        int calculatedValue = Integer.parseInt(quantityEt.getText().toString()) + scannedEquipment.getEquipmentItem().getActQuantity();
        scannedEquipment.getEquipmentItem().setDiscrepancy(calculatedValue != scannedEquipment.getEquipmentItem().getQuantity());
        scannedEquipment.getEquipmentItem().getAttachmentList().forEach(equipmentItem -> {
            equipmentItem.setActQuantity(equipmentItem.getScannedAttachValue() + equipmentItem.getActQuantity());
            equipmentItem.setScannedAttachValue(0);
            if (equipmentItem.getQuantity() != equipmentItem.getActQuantity()) {
                equipmentItem.setDiscrepancy(true);
                scannedEquipment.getEquipmentItem().setDiscrepancy(true);
            } else {
                equipmentItem.setDiscrepancy(false);
                equipmentItem.setReasonCode("");
            }
        });
    }

    /**
     * Blocks processing while any attachment still has processed 0, that is, has not been
     * confirmed by a scan.
     */
    private boolean checkAttachmentList() {
        if (scannedEquipment.getEquipmentItem().getAttachmentList().stream().anyMatch(equipmentItem -> equipmentItem.getProcessed() == 0)) {
            changeDialogType(1, getTranslatedMessage("807"));
            return true;
        }
        return false;
    }

    /**
     * After a successful update the preselection flags and partNumber are cleared, so
     * requestInitialization loads the next item instead of scanning the same one again. When no
     * row is updated, the counters are reloaded from the database and an error is shown.
     */
    private void updatePart() {
        int rowsUpdated = equipViewModel.updateEquipment(scannedEquipment.getEquipmentItem());
        if (rowsUpdated > 0) {
            closeDialog();
            Toast.makeText(requireContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            emptyFields();
            partNumber = null;
            isSelected = false;
            isChildAttach = false;
            checkLastItem();
        } else {
            // Reloading from the database undoes the in-memory increment that setProcessedCount
            // made for this failed save.
            fillCounter();
            changeDialogType(1, getTranslatedMessage("808"));
        }
    }

    /**
     * Once processedCount equals totalCount, a true discrepancy check reopens items for editing
     * (Global.EDITED) or offers the discrepancy screen. Otherwise the header is updated and the
     * request synced. Before the last item, it simply loads the next one.
     */
    private void checkLastItem() {
        if (processedCount == totalCount) {
            if (equipViewModel.getInboundDiscrepancyCount(transNo, secondLevelType, mobTransactionType,
                    repick, supplier, false)) {
                if (Global.EDITED) {
                    requestInitialization();
                } else {
                    openDialog(3, getTranslatedMessage("825"));
                    pDialog.setConfirmButton(requireContext().getResources().getString(R.string.goToDiscrepancy), sweetAlertDialog -> {
                        closeDialog();
                        goToEquipDiscrepancyActivity(ID, transNo, secondLevelType, mobTransactionType, repick);
                    });
                }
            } else { // we did not have any items in discrepancy
                openDialog(2, getTranslatedMessage("824"));
                // Syncing only starts after the header update succeeds; on failure the message
                // dialog stays and nothing is synced.
                if (updateEquipmentHeader(transNo, secondLevelType, true, true,
                        mobTransactionType, repick, supplier)) {
                    closeDialog();
                    syncEquipments(transNo, secondLevelType, mobTransactionType, repick, supplier);
                } else {
                    changeDialogType(1, getTranslatedMessage("809"));
                }
            }
        } else {
            requestInitialization();
        }
    }

    /**
     * Returns the screen to the scan state. The quantity focus listeners are removed because each
     * one captured the item shown when it was installed; showPrimeData and showAttachmentData
     * install fresh ones for the next item.
     */
    private void emptyFields() {
        scanningRow.setVisibility(View.VISIBLE);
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
        if (quantityEt.hasFocus()) {
            quantityEt.clearFocus();
        }
        quantityEt.setOnFocusChangeListener(null);
        actQtyValueEt.getText().clear();
        if (actQtyValueEt.hasFocus()) {
            actQtyValueEt.clearFocus();
        }
        actQtyValueEt.setOnFocusChangeListener(null);
        locationAttachEt.getText().clear();
        scannedFieldEt.getText().clear();
    }

    /**
     * Sets TYPE_NULL on the detail and quantity fields so the soft keyboard does not open for
     * them. itemFound later restores numeric input only on the quantity field it reveals.
     */
    private void dimFields() {
        IDValueTv.setInputType(InputType.TYPE_NULL);
        divisionValueTv.setInputType(InputType.TYPE_NULL);
        prodTypeValueTv.setInputType(InputType.TYPE_NULL);
        makeCodeValueTv.setInputType(InputType.TYPE_NULL);
        modelCodeValueTv.setInputType(InputType.TYPE_NULL);
        equipTypeValueTv.setInputType(InputType.TYPE_NULL);
        agreeTypeValueTv.setInputType(InputType.TYPE_NULL);
        custCodeValueTv.setInputType(InputType.TYPE_NULL);
        quantityEt.setInputType(InputType.TYPE_NULL);
        locationEt.setInputType(InputType.TYPE_NULL);

        makeValueTv.setInputType(InputType.TYPE_NULL);
        scannedQtyTv.setInputType(InputType.TYPE_NULL);
        partValueTv.setInputType(InputType.TYPE_NULL);
        reqQtyValueTv.setInputType(InputType.TYPE_NULL);
        attachIdNoTv.setInputType(InputType.TYPE_NULL);
        actQtyValueEt.setEnabled(true);
        actQtyValueEt.setInputType(InputType.TYPE_NULL);
        locationAttachEt.setInputType(InputType.TYPE_NULL);

    }

    /**
     * Returns true and turns the loading dialog into an error when the prime quantity is empty;
     * callers stop on true.
     */
    private boolean arePrimeEmptyFields() {
        if (TextUtils.isEmpty(quantityEt.getText().toString())) {
            changeDialogType(1, getTranslatedMessage("810"));
            return true;
        }
        return false;
    }

    /**
     * Same check for the attachment layout's quantity field.
     */
    private boolean areAttachmentsEmptyFields() {
        if (TextUtils.isEmpty(actQtyValueEt.getText().toString())) {
            changeDialogType(1, getTranslatedMessage("810"));
            return true;
        }
        return false;
    }

    /**
     * The menu items must already be in the inflated menu, since findItem returns null for a
     * missing id. Only the RFID code entry is shown on this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setHasOptionsMenu(true);
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rfid_code).setVisible(true);
    }

    /**
     * Writing is allowed only while a prime is displayed. isWritingRFID makes the next tag batch
     * get written to the shown serial instead of being treated as a scan. The inventory is stopped
     * 500 ms later by a posted task, which also clears the flag.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_rfid_code) {
            if (("P".equalsIgnoreCase(lineType) || "PA".equalsIgnoreCase(lineType))
                    && scannedEquipment != null) {
                isWritingRFID = true;
                SplashActivity.rfidHandler.performInventory();
                mHandler.postDelayed(() -> {
                    SplashActivity.rfidHandler.stopInventory();
                    isWritingRFID = false;
                }, 500);
            } else {
                Toast.makeText(requireContext(), getResources().getString(R.string.noPrimeFoundOnScreen), Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the row's pending value and compares actual plus pending with required. Above it
     * shows an error whose OK resets the row to the remaining quantity and stores that as pending;
     * below it flags the row and asks for a reason; equal clears both. Example: required 3, actual
     * 1, entered 3 gives 4, so the row is reset to 2.
     */
    @Override
    public void onQuantityChanges(int position, int updatedValue, EditText actQtyTv, EditText attachmentLocation) {
        scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setScannedAttachValue(updatedValue);
        boolean calculatedValue = scannedEquipment.getEquipmentItem().getAttachmentList().get(position).getQuantity() !=
                (scannedEquipment.getEquipmentItem().getAttachmentList().get(position).getActQuantity() + updatedValue);
        if (calculatedValue) {
            if (scannedEquipment.getEquipmentItem().getAttachmentList().get(position).getActQuantity() + updatedValue >
                    scannedEquipment.getEquipmentItem().getAttachmentList().get(position).getQuantity()) {
                closeDialog();
                openDialog(1, getTranslatedMessage("822"));
                pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), sweetAlertDialog -> {
                    if (actQtyTv != null) {
                        actQtyTv.setEnabled(true);
                        actQtyTv.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        int remainingQty = scannedEquipment.getEquipmentItem().getAttachmentList().get(position).getQuantity() -
                                scannedEquipment.getEquipmentItem().getAttachmentList().get(position).getActQuantity();
                        actQtyTv.setText(MessageFormat.format("{0}", remainingQty));
                        scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setScannedAttachValue(remainingQty);
                    }
                    closeDialog();
                });
            } else {
                scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setDiscrepancy(true);
                showReasonSelectionDialog(appPreference.getReasons(),
                        scannedEquipment.getEquipmentItem().getAttachmentList().get(position), position);
            }
        } else {
            scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setDiscrepancy(false);
            scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setReasonCode("");
        }
    }

    /**
     * position indexes the attachment list directly, which matches the adapter because the adapter
     * was given that same list.
     */
    @Override
    public void onLocationChanges(int position, String location) {
        scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setActLocation(location);
    }

    /**
     * Checks the typed barcode against the row's own attachment ID, ignoring case, then opens the
     * row's quantity field at the remaining quantity, fills its location and marks it processed.
     * checkAttachmentList requires that mark before the prime can be saved. An off-screen row only
     * gets a toast.
     */
    @Override
    public void onScanAttachmentClicked(int position, EquipmentItem attachmentItem, String attachmentBarcode) {
        openDialog(5, getResources().getString(R.string.loading));
        if (TextUtils.isEmpty(attachmentBarcode)) {
            changeDialogType(1, getTranslatedMessage("803"));
            return;
        }
        if (attachmentBarcode.equalsIgnoreCase(attachmentItem.getSerialAttachID())) {
            closeDialog();
            View childView = attachmentsLayoutManager.findViewByPosition(position);
            if (childView != null) {
                EditText actQtyValue = childView.findViewById(R.id.actQtyValueEt);
                TextView actQtyValueTv = childView.findViewById(R.id.actQtyTv);
                if (actQtyValue != null) {
                    actQtyValue.setVisibility(View.VISIBLE);
                    actQtyValueTv.setVisibility(View.VISIBLE);
                    actQtyValue.setEnabled(true);
                    actQtyValue.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    actQtyValue.getText().clear();
                    actQtyValue.setText(attachmentItem.getQuantity() != 0 && attachmentItem.getActQuantity() <= attachmentItem.getQuantity() ?
                            String.valueOf(attachmentItem.getQuantity() - attachmentItem.getActQuantity()) : "0");
                    actQtyValue.setFocusable(true);
                    actQtyValue.requestFocus();
                }
                EditText locationValueTv = childView.findViewById(R.id.locationAttachEt);
                if (locationValueTv != null) {
                    locationValueTv.setEnabled(true);
                    locationValueTv.setInputType(InputType.TYPE_NULL);
                    locationValueTv.getText().clear();
                    locationValueTv.setText(attachmentItem.getLocation());
                }
                scannedEquipment.getEquipmentItem().getAttachmentList().get(position).setProcessed(1);
                Toast.makeText(requireContext(), getResources().getString(R.string.scanned), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), getTranslatedMessage("817"), Toast.LENGTH_SHORT).show();
            }
        } else {
            changeDialogType(1, getTranslatedMessage("816"));
        }
    }

    /**
     * Enter from an attachment row runs the same Next logic as the button.
     */
    @Override
    public void onEnterClicked() {
        nextBtnClicked();
    }

    /**
     * Joins the tag IDs with newlines. In write mode the IDs, with newlines removed, are written
     * onto the current serial. Otherwise, on the main thread and only while the scanning row is
     * visible, the field is empty and no dialog is open, the ID has its leading zeros stripped, is
     * converted from hex and then scanned.
     */
    @Override
    public void handleTagData(TagData[] tagData) {
        StringBuilder sb = new StringBuilder();
        for (TagData tag : tagData) {
            sb.append(tag.getTagID()).append("\n");
        }
        if (!sb.toString().isEmpty()) {
            if (isWritingRFID) {
                // Cleared before writing so only one batch is written, even if more arrive before
                // the 500 ms stop.
                isWritingRFID = false;
                writeRFID(sb.toString().replace("\n", ""),
                        scannedEquipment.getEquipmentItem().getSerialAttachID());
            } else {
                mHandler.post(() -> {
                    if (scanningRow.getVisibility() == View.VISIBLE &&
                            scannedFieldEt.getText().toString().trim().isEmpty() && !isDialogShowing()) {
                        // The regex keeps at least one character: "0041" becomes "41" and "000"
                        // becomes "0".
                        String tagData2 = HexStringConverter.getHexStringConverterInstance().hexToString(sb.toString().replace("\n",
                                "").replaceFirst("^0+(?!$)", ""));
                        scannedFieldEt.append(tagData2);
                        scanBtnPressed(true);
                    }
                });
            }

        }
    }

    /**
     * Press clears the scan field on the main thread and starts inventory; release stops it.
     * Clearing is what lets handleTagData accept the next read.
     */
    @Override
    public void handleTriggerPress(boolean pressed) {
        if (pressed) {
            mHandler.post(() -> {
                Log.d("TEST", "Pressed.. Clear Field");
                scannedFieldEt.getText().clear();
            });
            SplashActivity.rfidHandler.performInventory();
        } else {
            SplashActivity.rfidHandler.stopInventory();
        }
    }

    /**
     * Releases the reader while the screen is not in front; onResume registers it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        SplashActivity.rfidHandler.unRegisterReader();
    }

    @Override
    public void onResume() {
        super.onResume();
        SplashActivity.rfidHandler.registerReader(this);
    }

    /**
     * Shows the current item's serial and a spinner of the stored reason descriptions; the
     * selected code is kept in reasonCode[0] and the submit button dismisses the dialog.
     */
    private void showDiscrepancyReasonsDialog() {
        // One-element array so the anonymous spinner listener can update the selected code.
        final String[] reasonCode = {""};
        Dialog listDialog = new Dialog(requireContext());
        listDialog.setContentView(R.layout.reason_for_discrepancy_dialog);
        listDialog.setCancelable(false);
        TextView itemIDTv = listDialog.findViewById(R.id.itemWithDiscrepancyIDTv);
        String serialAttachNo = scannedEquipment.getEquipmentItem().getSerialAttachID();
        itemIDTv.setText(serialAttachNo);
        Spinner discrepancyReasonsSpinner = listDialog.findViewById(R.id.discrepancyReasonSpinner);
        reasonsArray = new ArrayList<>();
        reasonsArray = appPreference.getReasons();
        List<String> reasonsArrayDesc = new ArrayList<>();
        for (int reason = 0; reason < reasonsArray.size(); reason++) {
            reasonsArrayDesc.add(reasonsArray.get(reason).getReasonDesc());
        }
        discrepancyReasonsSpinner.setAdapter(new ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_item, reasonsArrayDesc));
        discrepancyReasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                reasonCode[0] = reasonsArray.get(position).getReasonCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                reasonCode[0] = reasonsArray.get(0).getReasonCode();
            }
        });
        Button submitButton = listDialog.findViewById(R.id.submitReasonBtn);
        submitButton.setEnabled(true);
        submitButton.setOnClickListener(view -> {
            listDialog.dismiss();
        });
        listDialog.show();
    }

    /**
     * Single-choice list of reason descriptions. Choosing one stores its code on the given item
     * and closes both the list and the progress dialog. The dialog is not cancelable, so a reason
     * must be picked. position -1 titles it for a prime; any other value, including -2 from the
     * attachment layout, uses the attachment wording.
     */
    private void showReasonSelectionDialog(List<Reason> items, EquipmentItem equipmentItem, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        List<String> itemsDesc = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            itemsDesc.add(items.get(i).getReasonDesc());
        }
        // -1 leaves no row preselected, so the stored code changes only on an explicit choice.
        builder.setSingleChoiceItems(itemsDesc.toArray(new CharSequence[0]), -1, (dialog, which) -> {
            try {
                dialog.dismiss();
                closeDialog();
                equipmentItem.setReasonCode(items.get(which).getReasonCode()); // so we stored its ID
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        builder.setTitle(position != -1 ?
                MessageFormat.format("{0} {1} : {2}", getResources().getString(R.string.chooseReason),
                        getResources().getString(R.string.forAttach), equipmentItem.getSerialAttachID()) :
                MessageFormat.format("{0} {1} : {2}", getResources().getString(R.string.chooseReason),
                        getResources().getString(R.string.forPrime), equipmentItem.getSerialAttachID()));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Stable sort by processed ascending into a new mutable list, so items with processed 0 come
     * first; the input list keeps its order.
     */
    private ArrayList<EquipmentItem> getSortedItemsPerProcessed(List<EquipmentItem> equipmentItemList) {
        return new ArrayList<>(Arrays.asList(equipmentItemList.stream()
                .sorted(Comparator.comparingInt(EquipmentItem::getProcessed)).toArray(EquipmentItem[]::new)));
    }

    /**
     * Down and up events report every key as handled; long-press and multiple-key events report
     * not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return true;
    }
}
