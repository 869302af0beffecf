/*
 * Runs a stock-take count of equipment for one transaction page. On start it reads the transaction
 * from the local view model, or downloads and stores it when none is held, then fills the header
 * and shows a prime layout ("P") or an attachment layout ("A"). Scans come from the text field
 * (scan button, Tab or Enter) or from RFID tags. Each scan is looked up locally, then through
 * barcode mapping, and an unknown code can be added as a new part. A matched item gets its
 * quantity, location, discrepancy and processed flag set and is written back, and the shared
 * counters decide when the header is closed and synced.
 */
package com.torletec.mantracapp.performRequests.equipments.stockTake;

import android.app.AlertDialog;
import android.content.Intent;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.HexStringConverter;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.TagData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Screen for one stock-take page; it also receives RFID tag and trigger callbacks once it has
 * registered with the shared reader handler.
 */
public class EquipStockTakeFragment extends BaseFragment implements RFIDHandler.ResponseHandlerInterface {
    /**
     * Argument keys, filled in this order by newInstance and read back in onCreate: page,
     * transaction, second-level type, mobile transaction type, selected flag, serial/attach ID,
     * line type and count number.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";

    /**
     * Equipment picked by the last scan or selection; the quantity, processed and update steps all
     * act on this object, so it must be set before nextBtnClicked runs.
     */
    private DownloadEquipment scannedEquipment;
    /**
     * Candidates returned after a barcode mapping succeeds; the selection dialog indexes this
     * field by the picked position, so it must hold the list that was shown.
     */
    private List<DownloadEquipment> localEquipmentsFromDb;
    private String pageNo = "";
    private String transNo = "";
    private String secondLevelType = "";
    private String mobTransactionType = "";
    private String lineType = "";
    private String serialAttachID;
    /**
     * Starts from the arguments but is replaced by the header's count number in
     * showSuitableLayout; a "P" line with zero here is processed on every scan without comparing
     * against a shown item.
     */
    private int countNo;
    private TextView attachCountTv;
    private TextView attachTotalCountTv;
    private TextView slashTv;
    private LinearLayout attachmentSection;
    private TableRow nextRow, descRow, locationRow, prodTypeAreaRow, header1Row, scanningRow;
    private EditText scannedFieldEt, locationEt, locationAttachEt, actQtyValueEt, quantityEt;
    private TextView attachIdNoTv, partValueTv, makeValueTv, scannedQtyTv, scannedQtyTitleTv, descValueTv;
    private TextView typeValueTv, locationValueTv, divisionValueTv, divisionHdValueTv, areaValueTv, productTypeValueTv;
    private TextView custCodeTv, agreeTypeTv, quantityLabelTv;
    private TextView IDValueTv, prodTypeValueTv, serialValueTv, modelCodeValueTv, makeCodeValueTv, custCodeValueTv, equipTypeValueTv, agreeTypeValueTv;
    private TextView actQtyTv;
    /**
     * Static, so the values are shared by every instance of this screen; fillCounter reloads both
     * from the view model and setProcessedCount only raises processedCount.
     */
    private static int totalCount;
    private static int processedCount;
    private LinearLayout primeSection;
    private Button printAttachBtn;
    private EquipViewModel equipViewModel;
    /**
     * Bound to the main looper so the RFID callbacks post their view work to the UI thread.
     */
    private Handler mHandler;
    /**
     * When true at start, the serial/attach ID from the arguments is scanned as soon as the data
     * is loaded; onResume sets it back to false.
     */
    private boolean isSelected;
    private AlertDialog selectionDialog;

    /**
     * Packs every value into the argument bundle so the fragment can be rebuilt by the framework
     * with the same inputs.
     */
    public static EquipStockTakeFragment newInstance(String pageNo, String transNo, String secondTranType, String mobTransactionTranslationKey, boolean isSelected, String serialAttachID, String lineType, int countNo) {
        EquipStockTakeFragment fragment = new EquipStockTakeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, pageNo);
        args.putString(ARG_PARAM2, transNo);
        args.putString(ARG_PARAM3, secondTranType);
        args.putString(ARG_PARAM4, mobTransactionTranslationKey);
        args.putBoolean(ARG_PARAM5, isSelected);
        args.putString(ARG_PARAM6, serialAttachID);
        args.putString(ARG_PARAM7, lineType);
        args.putInt(ARG_PARAM8, countNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enables the options menu and creates the handler before reading arguments; without arguments
     * the string fields keep their empty defaults, serialAttachID and lineType stay null,
     * isSelected stays false and countNo stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mHandler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            pageNo = getArguments().getString(ARG_PARAM1);
            transNo = getArguments().getString(ARG_PARAM2);
            secondLevelType = getArguments().getString(ARG_PARAM3);
            mobTransactionType = getArguments().getString(ARG_PARAM4);
            isSelected = getArguments().getBoolean(ARG_PARAM5, false);
            serialAttachID = getArguments().getString(ARG_PARAM6);
            lineType = getArguments().getString(ARG_PARAM7);
            countNo = getArguments().getInt(ARG_PARAM8, 0);
        }
    }

    /**
     * Registers this fragment with the shared RFID handler so tag and trigger events arrive here,
     * then binds the views before requestInitialization, which needs the view model created in
     * init.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        BaseActivity.rfidHandler.registerReader(this);
        View view = inflater.inflate(R.layout.fragment_equip_stock_take, parent, false);

        init(view);
        requestInitialization();
        return view;
    }

    /**
     * Looks up every view, fills the toolbar and header, creates the view model and wires the
     * buttons; the view model must exist before requestInitialization runs.
     */
    private void init(View view) {
        primeSection = view.findViewById(R.id.primeSection);
        primeSection.findViewById(R.id.slashTv).setVisibility(View.GONE);
        attachmentSection = view.findViewById(R.id.attachmentSection);
        scanningRow = view.findViewById(R.id.scanningRow);
        typeValueTv = view.findViewById(R.id.typeValueTv);
        locationValueTv = view.findViewById(R.id.locationValueTv);
        divisionValueTv = view.findViewById(R.id.divisionValueTv);
        divisionHdValueTv = view.findViewById(R.id.divisionHdValueTv);
        areaValueTv = view.findViewById(R.id.areaValueTv);
        productTypeValueTv = view.findViewById(R.id.productTypeValueTv);
        attachTotalCountTv = view.findViewById(R.id.attachTotalCountTv);
        nextRow = view.findViewById(R.id.nextRow);
        descRow = view.findViewById(R.id.descRow);
        locationRow = view.findViewById(R.id.locationRow);
        prodTypeAreaRow = view.findViewById(R.id.prodTypeAreaRow);
        TableRow primeHeaderRow = view.findViewById(R.id.primeHeaderRow);
        primeHeaderRow.setVisibility(View.GONE);
        attachCountTv = view.findViewById(R.id.attachCountTv);
        slashTv = view.findViewById(R.id.slashTv);
        attachTotalCountTv = view.findViewById(R.id.attachTotalCountTv);
        header1Row = view.findViewById(R.id.header1Row);
        attachIdNoTv = view.findViewById(R.id.attachIdNoTv);
        printAttachBtn = view.findViewById(R.id.printAttachBtn);
        partValueTv = view.findViewById(R.id.partValueTv);
        makeValueTv = view.findViewById(R.id.makeValueTv);
        scannedQtyTv = view.findViewById(R.id.scannedQtyTv);
        scannedQtyTitleTv = view.findViewById(R.id.scannedQtyTitleTv);
        descValueTv = view.findViewById(R.id.descValueTv);
        locationEt = view.findViewById(R.id.locationEt);
        locationEt.setEnabled(false);
        quantityEt = view.findViewById(R.id.quantityEt);
        IDValueTv = view.findViewById(R.id.IDValueTv);
        serialValueTv = view.findViewById(R.id.serialValueTv);
        prodTypeValueTv = view.findViewById(R.id.prodTypeValueTv);
        modelCodeValueTv = view.findViewById(R.id.modelCodeValueTv);
        makeCodeValueTv = view.findViewById(R.id.makeCodeValueTv);
        equipTypeValueTv = view.findViewById(R.id.equipTypeValueTv);
        custCodeValueTv = view.findViewById(R.id.custCodeValueTv);
        agreeTypeValueTv = view.findViewById(R.id.agreeTypeValueTv);
        custCodeTv = view.findViewById(R.id.custCodeTv);
        agreeTypeTv = view.findViewById(R.id.agreeTypeTv);
        quantityLabelTv = view.findViewById(R.id.quantityLabelTv);
        TextView reqQtyValueTitleTv = view.findViewById(R.id.reqQtyValueTitleTv);
        reqQtyValueTitleTv.setVisibility(View.INVISIBLE);
        TextView reqQtyValueTv = view.findViewById(R.id.reqQtyValueTv);
        reqQtyValueTv.setVisibility(View.INVISIBLE);
        actQtyValueEt = view.findViewById(R.id.actQtyValueEt);
        actQtyTv = view.findViewById(R.id.actQtyTv);
        locationAttachEt = view.findViewById(R.id.locationAttachEt);
        scannedFieldEt = view.findViewById(R.id.scannedFieldEt);
        scannedFieldEt.requestFocus();
        initializeToolBar(view);
        fillHeaderData(view);
        updateTitle(view);

        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        final Button scanButton = view.findViewById(R.id.scanPartButton);
        scanButton.setOnClickListener(v -> scanBtnPressed(true));
        final Button nextButton = view.findViewById(R.id.nextButtonPickFragment);
        nextButton.setOnClickListener(v -> nextBtnClicked());
        final Button syncButton = view.findViewById(R.id.syncButton);
        syncButton.setOnClickListener(v -> syncButtonClicked());

        // Back always opens the work list with the back stack cleared and finishes this activity,
        // rather than popping the fragment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(getContext(), WorkListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                requireActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        addKeyEvents();
    }

    /**
     * Shares one key listener across the scan, location, quantity and attachment fields.
     */
    private void addKeyEvents() {
        View.OnKeyListener listener = (view, keyCode, event) -> {
            String keyCodesToStr = scannedFieldEt.getText().toString();
            // Tab only acts on the focused scan field with text in it; the key-down is consumed
            // and the scan runs on key-up, so one press scans once.
            if ((keyCode == KeyEvent.KEYCODE_TAB && scannedFieldEt.isFocused()) && keyCodesToStr.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                scanBtnPressed(true);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if ("P".equalsIgnoreCase(lineType)) {
                        scanBtnPressed(true);
                    } else if (nextRow.getVisibility() == View.VISIBLE) {
                        nextBtnClicked();
                        return true;
                    }
                }
            }
            return false;
        };
        scannedFieldEt.setOnKeyListener(listener);
        locationEt.setOnKeyListener(listener);
        quantityEt.setOnKeyListener(listener);
        locationAttachEt.setOnKeyListener(listener);
        actQtyValueEt.setOnKeyListener(listener);
    }

    private void initializeToolBar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView barTitle = toolbar.findViewById(R.id.pageTitle);
        barTitle.setText(getResources().getString(R.string.stockTake));
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    private void fillHeaderData(View view) {
        TextView userCodeTv = view.findViewById(R.id.userCodeTv);
        TextView branchCodeTv = view.findViewById(R.id.branchCodeTv);

        userCodeTv.setText(Global.USER_INFO.getUserName());
        branchCodeTv.setText(Global.USER_INFO.getBranchCode());
    }

    private void updateTitle(View view) {
        TextView headerTitle = view.findViewById(R.id.headerTitleTv);
        TextView headerTitleValuetext = view.findViewById(R.id.headerTitleValueTv);

        headerTitle.setText(getResources().getString(R.string.stockTakeNum));
        headerTitleValuetext.setText(transNo);
    }

    /**
     * A loading dialog is opened first and every branch below either closes it or turns it into an
     * error. With no stored data the page is downloaded; when a preselected ID exists the data is
     * shown and that ID scanned at once; otherwise the data is shown only if requestIsCompleted
     * returns false.
     */
    private void requestInitialization() {
        openDialog(5, getResources().getString(R.string.loading));
        DownloadEquipment info = equipViewModel.getEquipByHeaderData(transNo, secondLevelType, mobTransactionType, "", pageNo);
        if (info == null) {
            downLoadEquipments();
        } else if (isSelected) {
            prepareData(info);
            scanPrime(serialAttachID, true);
        } else if (!requestIsCompleted(info)) {
            prepareData(info);
        }
    }

    /**
     * Header, counters and layout are filled in this order, and the loading dialog opened by the
     * caller is closed last.
     */
    private void prepareData(DownloadEquipment info) {
        updateHeaderFields(info);
        fillCounter();
        showSuitableLayout(info);
        closeDialog();
    }

    /**
     * Also stores the request type in a static field of MainActivity; the location row hides when
     * the header location is empty, and the product type and area row shows only for a "P" header.
     */
    private void updateHeaderFields(DownloadEquipment info) {
        MainActivity.HD_REQUEST_TYPE = info.getEquipmentHeader().getReqType();
        typeValueTv.setText(info.getEquipmentHeader().getHdLineTypeDesc());
        locationValueTv.setText(info.getEquipmentHeader().getHdLocation());
        locationRow.setVisibility(info.getEquipmentHeader().getHdLocation().isEmpty() ? View.GONE : View.VISIBLE);
        divisionHdValueTv.setText(info.getEquipmentHeader().getHdDivision());
        if (info.getEquipmentHeader().getHdLineType().equalsIgnoreCase("P")) {
            prodTypeAreaRow.setVisibility(View.VISIBLE);
        } else
            prodTypeAreaRow.setVisibility(View.GONE);
        areaValueTv.setText(info.getEquipmentHeader().getArea());
        productTypeValueTv.setText(info.getEquipmentHeader().getProductType());
    }

    /**
     * Observes the download; a response code starting with "1" counts as success and the header
     * and items are inserted before the screen is filled.
     */
    private void downLoadEquipments() {
        DownloadRequest downloadRequest = createEquipDownloadRequest("", transNo, secondLevelType, mobTransactionType, "", pageNo);
        equipViewModel.downloadApi(downloadRequest).observe(this, response -> {
            if (response.getResponse().getCode().startsWith("1")) {
                // If the local insert fails the error dialog's OK finishes the activity, so the
                // screen never shows data that was not stored.
                if (equipViewModel.insertEquipTransaction(response.getEquipmentHeader(), response.getEquipmentItemList())) {
                    prepareData(response);
                } else {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("805"));
                    pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), dlg -> requireActivity().finish());
                }
            } else {
                if (response.getResponse().getCode().equals("99"))
                    appendLog("Trying To Download Equipment");
                // Any other code shows the server message, or the translated "805" text when that
                // message is empty, and OK finishes the activity; code "99" is logged first.
                changeDialogType(SweetAlertDialog.ERROR_TYPE, TextUtils.isEmpty(response.getResponse().getMessage()) ? getTranslatedMessage("805") : response.getResponse().getMessage());
                pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), dlg -> requireActivity().finish());
            }
        });
    }

    /**
     * Returns false only when the header is neither completed nor confirmed. Otherwise it returns
     * true and either uploads the page when a network is present or shows error "806" whose OK
     * finishes the activity.
     */
    private boolean requestIsCompleted(DownloadEquipment info) {
        if (!info.getEquipmentHeader().isCompleted() && !info.getEquipmentHeader().isConfirmed()) {
            return false;
        }
        if (isNetworkAvailable()) {
            closeDialog();
            uploadCompletedAndConfirmedEquip(info);
        } else {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("806"));
            pDialog.setConfirmButton(getResources().getString(R.string.dialog_ok), sDialog -> requireActivity().finish());
        }
        return true;
    }

    /**
     * Opens the loading dialog, then sends the trimmed text to the prime or attachment lookup
     * according to the current line type.
     */
    private void scanBtnPressed(boolean isAlternative) {
        openDialog(5, getResources().getString(R.string.loading));
        String scannedText = scannedFieldEt.getText().toString().trim();
        if ("P".equalsIgnoreCase(lineType))
            scanPrime(scannedText, isAlternative);
        else if ("A".equalsIgnoreCase(lineType))
            scanAttach(scannedText);
    }

    /**
     * Lookup order: the alternative or normal local query, then mapBarcodeEquip, then the stored
     * mapping possibilities. An empty ID stops at error "801".
     */
    private void scanPrime(String serialAttachId, boolean isAlternative) {
        if (TextUtils.isEmpty(serialAttachId)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("801"));
            return;
        }
        if (isAlternative)
            scannedEquipment = equipViewModel.getDataForScanEquipAlternative(transNo, secondLevelType, mobTransactionType, serialAttachId, "", pageNo);
        else
            scannedEquipment = equipViewModel.getDataForScanEquip(transNo, secondLevelType, mobTransactionType, serialAttachId, "", pageNo);
        if (scannedEquipment == null) {
            boolean status = mapBarcodeEquip(transNo, secondLevelType, mobTransactionType, serialAttachId, "", pageNo);
            // After a mapping succeeds, one local match is used directly, several open the
            // selection dialog and none falls back to getScannedEquipment.
            if (status) {
                localEquipmentsFromDb = getLocalEquipmentsFromDb();
                DownloadEquipment localProduct = getScannedEquipment();
                if (localEquipmentsFromDb != null && localEquipmentsFromDb.size() > 0) {
                    if (localEquipmentsFromDb.size() == 1) {
                        scannedEquipment = localEquipmentsFromDb.get(0);
                        primeFound();
                    } else
                        showSupplierSelectionDialog(null, localEquipmentsFromDb);

                } else {
                    scannedEquipment = localProduct;
                    primeFound();
                }

            } else {
                closeDialog();
                // When mapping fails, only possibilities of type "P" are kept; for example two of
                // them open the choice dialog, one offers to add its part value and none offers to
                // add the scanned text.
                List<BarcodeMapping> barcodePossibilities = getMappingEquipPossibilities();
                if (barcodePossibilities == null)
                    barcodePossibilities = new ArrayList<>();
                barcodePossibilities = barcodePossibilities.stream().filter(barcodeMapping -> barcodeMapping.getType().equalsIgnoreCase("P")).collect(Collectors.toList());
                if (barcodePossibilities.size() > 0) {
                    if (barcodePossibilities.size() == 1) {
                        newAddCustomDialog(barcodePossibilities.get(0).getPartValue());
                    } else
                        newItemAddDialogWithMappingPossibilities(barcodePossibilities);
                } else {
                    newAddCustomDialog(serialAttachId);
                }
            }

        } else {
            primeFound();
        }
    }

    /**
     * Shows the item's own serial in the scan field first, since the match check below reads the
     * field.
     */
    private void primeFound() {
        scannedFieldEt.setText(scannedEquipment.getEquipmentItem().getSerialAttachID());
        // By Java precedence this reads as ("P" line and countNo 0) or isSelected, and in those
        // cases the item is processed without checking.
        if ("P".equalsIgnoreCase(lineType) && countNo == 0 || isSelected)
            nextBtnClicked();
        else if (serialValueTv.getText().toString().equalsIgnoreCase(scannedFieldEt.getText().toString())) {
            nextBtnClicked();
        } else {
            scannedFieldEt.getText().clear();
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("826").concat(" ").concat(scannedEquipment.getEquipmentItem().getActLocation().isEmpty() ? scannedEquipment.getEquipmentItem().getLocation() : scannedEquipment.getEquipmentItem().getActLocation()));
        }
    }

    /**
     * Works like scanPrime but always uses the normal query and keeps only mapping possibilities
     * of type "A".
     */
    private void scanAttach(String serialAttachId) {
        if (TextUtils.isEmpty(serialAttachId)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("801"));
            return;
        }
        scannedEquipment = equipViewModel.getDataForScanEquip(transNo, secondLevelType, mobTransactionType, serialAttachId, "", pageNo);
        if (scannedEquipment == null) {
            boolean status = mapBarcodeEquip(transNo, secondLevelType, mobTransactionType, serialAttachId, "", pageNo);
            if (status) {
                localEquipmentsFromDb = getLocalEquipmentsFromDb();
                DownloadEquipment localProduct = getScannedEquipment();
                if (localEquipmentsFromDb != null && localEquipmentsFromDb.size() > 0) {
                    if (localEquipmentsFromDb.size() == 1) {
                        scannedEquipment = localEquipmentsFromDb.get(0);
                        attachFound(scannedEquipment.getEquipmentItem().getSerialAttachID());
                    } else
                        showSupplierSelectionDialog(null, localEquipmentsFromDb);
                } else {
                    scannedEquipment = localProduct;
                    attachFound(scannedEquipment.getEquipmentItem().getSerialAttachID());
                }
            } else {
                closeDialog();
                List<BarcodeMapping> barcodePossibilities = getMappingEquipPossibilities();
                if (barcodePossibilities == null)
                    barcodePossibilities = new ArrayList<>();
                barcodePossibilities = barcodePossibilities.stream().filter(barcodeMapping -> barcodeMapping.getType().equalsIgnoreCase("A")).collect(Collectors.toList());
                if (barcodePossibilities.size() > 0) {
                    if (barcodePossibilities.size() == 1) {
                        newAddCustomDialog(barcodePossibilities.get(0).getPartValue());
                    } else
                        newItemAddDialogWithMappingPossibilities(barcodePossibilities);
                } else {
                    newAddCustomDialog(serialAttachId);
                }
            }

        } else {
            // A direct hit passes the scanned text, while the mapped paths pass the item's own
            // serial/attach ID.
            attachFound(serialAttachId);
        }
    }

    /**
     * Offers to add the code as a new part; Cancel closes the dialog and clears every field for a
     * "P" line with countNo 0, otherwise only the scan field.
     */
    private void newAddCustomDialog(String serialAttachId) {
        closeDialog();
        openDialog(3, getTranslatedMessage("802"));
        pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), (sweetAlertDialog) -> {
            addNewPartToLocalDatabase(serialAttachId);
        });

        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel), (sweetAlertDialog) -> {
            closeDialog();
            if ("P".equalsIgnoreCase(lineType) && countNo == 0)
                emptyFields();
            else
                scannedFieldEt.getText().clear();
        });
    }

    /**
     * Same offer as newAddCustomDialog, but Cancel clears fields only when countNo is 0 and
     * otherwise leaves them as they are.
     */
    private void newPrimeAddCustomDialog(String serialAttachId) {
        closeDialog();
        openDialog(3, getTranslatedMessage("802"));
        pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), (sweetAlertDialog) -> {
            addNewPartToLocalDatabase(serialAttachId);
        });

        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel), (sweetAlertDialog) -> {
            closeDialog();
            if (countNo == 0)
                emptyFields();
        });
    }

    /**
     * A case-insensitive match with the shown attachment ID switches to entry mode so the quantity
     * can be typed; a mismatch clears the scan field and warns with the item's location.
     */
    private void attachFound(String serialAttachId) {
        if (serialAttachId.equalsIgnoreCase(attachIdNoTv.getText().toString())) {
            setEnabledAttachFields(true);
            scannedFieldEt.setText(serialAttachId);
            closeDialog();
        } else {
            scannedFieldEt.getText().clear();
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("826").concat(" ").concat(scannedEquipment.getEquipmentItem().getActLocation().isEmpty() ? scannedEquipment.getEquipmentItem().getLocation() : scannedEquipment.getEquipmentItem().getActLocation()));
        }
    }

    /**
     * Expects one of the two lists. Mapping entries show as "supplier : part value" and local
     * entries as "supplier : serial".
     */
    private void showSupplierSelectionDialog(@Nullable List<BarcodeMapping> barcodePossibilities, @Nullable List<DownloadEquipment> localEquipments) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        CharSequence[] charSequenceToDisplay = null;
        if (barcodePossibilities != null) {
            List<String> stringListToDisplay = new ArrayList<>();
            barcodePossibilities.forEach(equipmentMapping -> stringListToDisplay.add(equipmentMapping.getSupplierCode() + " : " + equipmentMapping.getPartValue()));
            charSequenceToDisplay = stringListToDisplay.toArray(new CharSequence[stringListToDisplay.size()]);
        } else if (localEquipments != null) {
            charSequenceToDisplay = new CharSequence[localEquipments.size()];
            for (int i = 0; i < localEquipments.size(); i++) {
                DownloadEquipment gRI = localEquipments.get(i);
                charSequenceToDisplay[i] = gRI.getEquipmentItem().getSupplierCode() + " : " + gRI.getEquipmentItem().getSerialAttachID();
            }
        }

        CharSequence[] finalCharSequenceToDisplay = charSequenceToDisplay;
        // No item is preselected (-1); picking a mapping starts the new-part flow, while picking a
        // local entry takes it from localEquipmentsFromDb by the same position.
        builder.setSingleChoiceItems(charSequenceToDisplay, -1, (dialog, item) -> {
            try {
                dialog.dismiss();
                if (barcodePossibilities != null) {
                    // The part value is taken from the picked mapping, so a colon in it is kept.
                    addNewPartToLocalDatabase(barcodePossibilities.get(item).getPartValue());
                } else if (localEquipments != null) {
                    scannedEquipment = localEquipmentsFromDb.get(item);
                    if ("P".equalsIgnoreCase(lineType))
                        primeFound();
                    else
                        attachFound(scannedEquipment.getEquipmentItem().getSerialAttachID());
                }
            } catch (Exception t) {
                t.printStackTrace();
            }
        });
        // Cancel clears all fields, and the dialog cannot be dismissed by tapping outside it.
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
     * Warns with text "802" first; confirming opens the selection list built from the mapping
     * possibilities.
     */
    private void newItemAddDialogWithMappingPossibilities(List<BarcodeMapping> list) {
        closeDialog();
        openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("802"));
        pDialog.setConfirmButton(requireContext().getResources().getString(R.string.ok), (sweetAlertDialog) -> showSupplierSelectionDialog(list, null));
        pDialog.setCancelButton(requireContext().getResources().getString(R.string.dialog_cancel), (sweetAlertDialog) -> {
            closeDialog();
            emptyFields();
        });
    }

    /**
     * Switches between scan mode (false: quantity hidden, location and next row off, scan field
     * on) and entry mode (true: the reverse, with focus on the quantity).
     */
    private void setEnabledAttachFields(boolean isEnabled) {
        actQtyTv.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        actQtyValueEt.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        actQtyValueEt.setEnabled(isEnabled);
        if (isEnabled)
            actQtyValueEt.requestFocus();
        locationAttachEt.setEnabled(isEnabled);
        nextRow.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        scannedFieldEt.setEnabled(!isEnabled);
    }

    /**
     * Takes the count number and line type from the header, replacing the argument values. A
     * header type other than "P" or "A" leaves the layout unchanged.
     */
    private void showSuitableLayout(DownloadEquipment data) {
        countNo = data.getEquipmentHeader().getCountNo();
        switch (data.getEquipmentHeader().getHdLineType()) {
            case "P":
                attachmentSection.setVisibility(View.GONE);
                descRow.setVisibility(View.GONE);
                slashTv.setVisibility(View.GONE);
                lineType = "P";
                // For a "P" line the prime section and its first item are filled only when countNo
                // is above 0.
                if (data.getEquipmentHeader().getCountNo() > 0) {
                    primeSection.setVisibility(View.VISIBLE);
                    prepareScreenValues(data);

                }
                break;
            case "A":
                primeSection.setVisibility(View.GONE);
                attachmentSection.setVisibility(View.VISIBLE);
                descRow.setVisibility(View.VISIBLE);
                header1Row.setVisibility(View.GONE);
                attachCountTv.setVisibility(View.GONE);
                slashTv.setVisibility(View.GONE);
                attachTotalCountTv.setVisibility(View.GONE);
                nextRow.setVisibility(View.VISIBLE);

                scannedQtyTv.setVisibility(View.GONE);
                scannedQtyTitleTv.setVisibility(View.GONE);
                // Widens the make field to a weight of 3 in its row, since the scanned quantity
                // beside it is hidden on this layout.
                makeValueTv.setLayoutParams(new TableRow.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.editTextHeight), 3f));
                lineType = "A";
                prepareScreenValues(data);
                break;
        }
    }

    /**
     * Shows the first item whose processed flag is 0, in list order; when none is left the fields
     * keep their current contents.
     */
    private void prepareScreenValues(DownloadEquipment data) {
        ArrayList<EquipmentItem> stItemsTakeNotProcessed = getNotProcessedItems(data.getEquipmentItemList());
        if (stItemsTakeNotProcessed.size() > 0) {
            if ("P".equalsIgnoreCase(lineType))
                showPrimeData(stItemsTakeNotProcessed.get(0));
            else
                showAttachmentData(stItemsTakeNotProcessed.get(0));
        }
    }

    /**
     * The print button is rebound to this item on each call, and the location is shown but locked
     * until the item is scanned.
     */
    private void showAttachmentData(EquipmentItem equipmentItem) {
        attachIdNoTv.setText(equipmentItem.getSerialAttachID());
        makeValueTv.setText(equipmentItem.getMakeCode());
        scannedQtyTv.setText(String.valueOf(equipmentItem.getActQuantity()));
        partValueTv.setText(equipmentItem.getIDPartNo());
        descValueTv.setText(equipmentItem.getDescription());
        printAttachBtn.setOnClickListener(v -> {
            PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(requireActivity(), s -> {
            });
            printerConnectionClass.print(null, mobTransactionType, null, equipmentItem, null, false);
        });
        locationAttachEt.setText(equipmentItem.getLocation());
        locationAttachEt.setEnabled(false);
        setEnabledAttachFields(false);
    }

    // Prime
    private void showPrimeData(EquipmentItem itemInfoPrime) {
        IDValueTv.setText(itemInfoPrime.getIDPartNo());
        serialValueTv.setText(itemInfoPrime.getSerialAttachID());
        divisionValueTv.setText(itemInfoPrime.getDivision());
        prodTypeValueTv.setText(itemInfoPrime.getProductType());
        makeCodeValueTv.setText(itemInfoPrime.getMakeCode());
        modelCodeValueTv.setText(itemInfoPrime.getModelCode());
        equipTypeValueTv.setText(itemInfoPrime.getEquipmentType());
        agreeTypeValueTv.setText(itemInfoPrime.getAgreeType());
        custCodeValueTv.setText(itemInfoPrime.getCustomerCode());
        quantityEt.setText("1");
        quantityEt.setEnabled(false);
        quantityEt.setVisibility(View.GONE);
        custCodeTv.setVisibility(View.INVISIBLE);
        custCodeValueTv.setVisibility(View.INVISIBLE);

        agreeTypeTv.setVisibility(View.GONE);
        agreeTypeValueTv.setVisibility(View.GONE);
        quantityLabelTv.setVisibility(View.GONE);
        // Items reaching here from prepareScreenValues all have processed 0, so the planned
        // location is the one shown.
        locationEt.setText(itemInfoPrime.getProcessed() != 0 ? itemInfoPrime.getActLocation() : itemInfoPrime.getLocation());
    }

    /**
     * Returns a new ArrayList of the items with processed flag 0, in their original order.
     */
    private ArrayList<EquipmentItem> getNotProcessedItems(List<EquipmentItem> list) {
        return new ArrayList<>(Arrays.asList(list.stream().filter(equipmentItem -> equipmentItem.getProcessed() == 0).toArray(EquipmentItem[]::new)));
    }

    /**
     * Reloads both counters for this page from the view model; both are static fields.
     */
    private void fillCounter() {
        processedCount = equipViewModel.getCountProcessedEquipsForRequest(transNo, secondLevelType, mobTransactionType, "", pageNo);
        totalCount = equipViewModel.getCountTotalEquipsForRequest(transNo, secondLevelType, mobTransactionType, "", pageNo);
    }

    /**
     * An attachment needs an actual quantity before it is processed, while a prime item is
     * processed at once.
     */
    private void nextBtnClicked() {
        openDialog(5, getResources().getString(R.string.loading));
        switch (lineType) {
            case "A":
                if (!areAttachmentsEmptyFields())
                    processItem();
                break;
            case "P":
                processItem();
                break;
        }
    }

    private void processItem() {
        try {
            // The quantity is computed before the processed flag and counter change and the row is
            // written. updatePart reloads processedCount when the write changes no row.
            processCalculatedQty();
            setProcessedCount();
            updatePart();
        } catch (Exception throwable) {
            throwable.printStackTrace();
            closeDialog();
        }
    }

    /**
     * Flag 0 becomes 1 and is counted once; flag 1 stays 1 without counting again; flag 2 is kept
     * and not counted.
     */
    private void setProcessedCount() {
        if (scannedEquipment.getEquipmentItem().getProcessed() == 0)
            processedCount++;
        if (scannedEquipment.getEquipmentItem().getProcessed() != 2)
            scannedEquipment.getEquipmentItem().setProcessed(1);

    }

    /**
     * Prime items always count 1. For attachments the typed quantity is added to the stored actual
     * quantity, e.g. 3 stored plus 2 typed gives 5, and the actual location is taken from the
     * attachment field.
     */
    private void processCalculatedQty() {
        int calculateQty = 1;
        if ("A".equalsIgnoreCase(lineType)) {
            calculateQty = Integer.parseInt(actQtyValueEt.getText().toString());
            calculateQty += scannedEquipment.getEquipmentItem().getActQuantity();
            scannedEquipment.getEquipmentItem().setActLocation(locationAttachEt.getText().toString());
        }
        // The discrepancy is true whenever the new actual quantity differs from the expected
        // quantity, e.g. 5 against an expected 5 gives false.
        scannedEquipment.getEquipmentItem().setDiscrepancy(calculateQty != scannedEquipment.getEquipmentItem().getQuantity());
        scannedEquipment.getEquipmentItem().setActQuantity(calculateQty);
    }

    /**
     * A write that changes at least one row counts as success: the fields are cleared and
     * checkLastItem decides what comes next.
     */
    private void updatePart() {

        if (equipViewModel.updateEquipment(scannedEquipment.getEquipmentItem()) > 0) {
            closeDialog();
            Toast.makeText(getContext(), getResources().getString(R.string.success), Toast.LENGTH_SHORT).show();
            emptyFields();
            checkLastItem(false);
        } else {
            // Runs when the update changes no row, so the counter is reloaded from the database.
            fillCounter();
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("808"));
        }
    }

    /**
     * While the processed count differs from the total and the call is not forced, the updated
     * item replaces its copy in the list, matched by serial, transaction line and part number, and
     * the next unprocessed item is shown.
     */
    private void checkLastItem(boolean forceFinish) {
        if ((processedCount != totalCount) && !forceFinish) {
            closeDialog();
            // All three parts of the match compare against the scanned item; serial and part
            // number ignore case.
            Predicate<EquipmentItem> equipItemPredicate = equipmentItem -> scannedEquipment.getEquipmentItem().getSerialAttachID().equalsIgnoreCase(equipmentItem.getSerialAttachID()) &&
                    scannedEquipment.getEquipmentItem().getTransactionLine() == equipmentItem.getTransactionLine()
                    && scannedEquipment.getEquipmentItem().getIDPartNo().equalsIgnoreCase(equipmentItem.getIDPartNo());
            EquipmentItem item = scannedEquipment.getEquipmentItemList().stream().filter(equipItemPredicate).findFirst().orElse(null);
            int index = scannedEquipment.getEquipmentItemList().indexOf(item);
            scannedEquipment.getEquipmentItemList().set(index, scannedEquipment.getEquipmentItem());
            if ("P".equalsIgnoreCase(lineType) && countNo == 0)
                emptyFields();
            prepareScreenValues(scannedEquipment);
        } else {
            // With every item counted (say 5 of 5) or when forced, isCompleted is true only when
            // the discrepancy query returns false, and the header is then updated.
            boolean isCompleted = !equipViewModel.getInboundDiscrepancyCount(transNo, secondLevelType, mobTransactionType, "", pageNo, false);
            openDialog(2, getTranslatedMessage("827"));
            if (updateHeader(isCompleted)) {
                closeDialog();
                // After a header update, the page is synced when a network is present; otherwise a
                // toast "828" is shown and the work list opens.
                if (isNetworkAvailable()) {
                    syncEquipments(transNo, secondLevelType, mobTransactionType, "", pageNo);
                } else {
                    Toast.makeText(getContext(), getTranslatedMessage("828"), Toast.LENGTH_SHORT).show();
                    returnToWorkList();
                }
            } else {
                // A failed header update shows error "809" and returns to the work list.
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("809"));
                returnToWorkList();
            }
        }
    }

    /**
     * Opens the work list with the back stack cleared and finishes this activity, the same as the
     * back handler.
     */
    private void returnToWorkList() {
        Intent intent = new Intent(getContext(), WorkListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * After the user confirms, the page is finished with checkLastItem(true) even if items are
     * left.
     */
    private void syncButtonClicked() {
        openDialog(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("820"));
        pDialog.setConfirmButton(getContext().getResources().getString(R.string.yes), dialog -> {
            closeDialog();
            checkLastItem(true);
        });
        pDialog.setCancelButton(getContext().getResources().getString(R.string.no), dialog -> closeDialog());
    }

    /**
     * Passes true and the flag from checkLastItem to updateEquipmentHeader for this page.
     */
    private boolean updateHeader(boolean discrepancyStatus) {
        return updateEquipmentHeader(transNo, secondLevelType, true, discrepancyStatus, mobTransactionType, "", pageNo);
    }

    /**
     * Clears the fields of both layouts; the header, counters and scannedEquipment keep their
     * values.
     */
    private void emptyFields() {
        // Attach
        makeValueTv.setText("");
        scannedQtyTv.setText("");
        partValueTv.setText("");
        descValueTv.setText("");
        attachIdNoTv.setText("");
        IDValueTv.setText("");
        divisionValueTv.setText("");
        prodTypeValueTv.setText("");
        modelCodeValueTv.setText("");
        makeCodeValueTv.setText("");
        equipTypeValueTv.setText("");
        custCodeValueTv.setText("");
        agreeTypeValueTv.setText("");
        actQtyValueEt.getText().clear();
        locationAttachEt.getText().clear();
        scannedFieldEt.getText().clear();
        locationEt.getText().clear();
        quantityEt.getText().clear();
    }

    private boolean arePrimeEmptyFields() {
        return false;
    }

    /**
     * Returns true and turns the open dialog into error "810" when no actual quantity was typed.
     */
    private boolean areAttachmentsEmptyFields() {
        if (TextUtils.isEmpty(actQtyValueEt.getText().toString())) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("810"));
            return true;
        }
        return false;
    }

    /**
     * New parts are created with processed flag 2 and discrepancy set, so setProcessedCount never
     * counts them and they always show as differing.
     */
    private void addNewPartToLocalDatabase(String serialAttachId) {
        DownloadEquipment data = new DownloadEquipment();

        data.getEquipmentHeader().setTransactionNumber(transNo);
        data.getEquipmentHeader().setPageNo(pageNo);
        data.getEquipmentHeader().setHdTransactionType(secondLevelType);
        data.getEquipmentHeader().setHdMobTransactionType(mobTransactionType);
        data.getEquipmentItem().setDiscrepancy(true);
        data.getEquipmentItem().setProcessed(2);
        data.getEquipmentItem().setSequenceNumber("0");
        data.getEquipmentItem().setSerialAttachID(serialAttachId);
        addedItemDialog(data);
    }

    /**
     * These local EditTexts are separate from the fragment fields with the same names.
     */
    private void addedItemDialog(DownloadEquipment data) {
        closeDialog();
        AlertDialog.Builder selectionDialogBuilder = new AlertDialog.Builder(requireContext());

        EditText quantityEt = new EditText(getContext());
        quantityEt.setHint(getResources().getString(R.string.qty));
        quantityEt.setGravity(4);
        quantityEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        quantityEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        EditText serialAtttachTv = new EditText(getContext());
        serialAtttachTv.setGravity(4);
        serialAtttachTv.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        serialAtttachTv.setEnabled(false);
        serialAtttachTv.setText(data.getEquipmentItem().getSerialAttachID());

        EditText locationEt = new EditText(getContext());
        locationEt.setHint(getResources().getString(R.string.location));
        locationEt.setGravity(4);
        locationEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The location entry is limited to 10 characters on one line.
        locationEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        locationEt.setMaxLines(1);
        locationEt.setLines(1);
        locationEt.setSingleLine(true);
        // A prime part is fixed at quantity 1 with focus on the location, while an attachment
        // needs the quantity typed.
        if ("P".equalsIgnoreCase(lineType)) {
            quantityEt.setText("1");
            quantityEt.setEnabled(false);
            locationEt.requestFocus();
        } else if ("A".equalsIgnoreCase(lineType)) {
            quantityEt.setText("");
            quantityEt.setEnabled(true);
            quantityEt.requestFocus();
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(20, 20, 20, 20);
        linearLayout.addView(serialAtttachTv);
        linearLayout.addView(quantityEt);
        linearLayout.addView(locationEt);
        selectionDialogBuilder.setView(linearLayout);
        selectionDialogBuilder.setTitle(getTranslatedMessage("813"));
        selectionDialogBuilder.setCancelable(false);
        // OK needs both quantity and location; with either empty the fields are reset and toast
        // "814" is shown without saving.
        selectionDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            String quantity = quantityEt.getText().toString();
            String location = locationEt.getText().toString();
            if (!TextUtils.isEmpty(quantity) && !TextUtils.isEmpty(location)) {
                data.getEquipmentItem().setActQuantity(Integer.parseInt(quantity));
                data.getEquipmentItem().setActLocation(location);
                data.getEquipmentItem().setLineType(lineType);
                data.getEquipmentItem().setProcessedNew(1);
                insertNewPart(data);
            } else {
                closeDialog();
                if ("P".equalsIgnoreCase(lineType) && countNo == 0)
                    emptyFields();
                else
                    scannedFieldEt.getText().clear();
                Toast.makeText(getContext(), getTranslatedMessage("814"), Toast.LENGTH_SHORT).show();
            }
        });
        selectionDialogBuilder.setNegativeButton(getResources().getText(R.string.dialog_cancel), (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
            if ("P".equalsIgnoreCase(lineType) && countNo == 0)
                emptyFields();
            else
                scannedFieldEt.getText().clear();
        });
        // Kept in a field so handleTagData ignores tags while this dialog is showing.
        selectionDialog = selectionDialogBuilder.create();
        selectionDialog.show();
    }

    /**
     * An insert result of -1 shows error "805"; after either outcome the fields are reset, and the
     * new part does not change the counters.
     */
    private void insertNewPart(DownloadEquipment info) {
        openDialog(5, getResources().getString(R.string.loading));
        long result = equipViewModel.insertNewPartTransaction(info);
        if (result != -1) {
            Toast.makeText(getContext(), getResources().getString(R.string.Successful), Toast.LENGTH_SHORT).show();
            closeDialog();
        } else {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("805"));
            pDialog.setConfirmClickListener(sweetAlertDialog -> closeDialog());
        }
        if ("P".equalsIgnoreCase(lineType) && countNo == 0)
            emptyFields();
        else
            scannedFieldEt.getText().clear();
    }

    /**
     * Hides the discrepancy review items of the shared menu on this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.menu_rev_rcv_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_bin_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_pick_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_rev_worn_core_qty_disc).setVisible(false);
        menu.findItem(R.id.menu_inbound_qty_disc).setVisible(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // By precedence this reads as "A" or ("P" and countNo 0); in those cases the parts list
        // item is hidden.
        if (lineType.equalsIgnoreCase("A") ||
                lineType.equalsIgnoreCase("P") && countNo == 0)
            menu.findItem(R.id.menu_list_parts).setVisible(false);
    }

    /**
     * Every tag ID read is joined with newlines; an empty read does nothing.
     */
    @Override
    public void handleTagData(final TagData[] tagData) {
        final StringBuilder sb = new StringBuilder();
        for (TagData datum : tagData) {
            sb.append(datum.getTagID()).append("\n");
        }
        if ((!(sb.toString().isEmpty()))) {
            mHandler.post(() -> {
                // Tags are ignored while the new-part dialog or any other dialog is open, when the
                // scanning row is hidden, or when the scan field already has text.
                if (selectionDialog != null && selectionDialog.isShowing())
                    return;
                if (scanningRow.getVisibility() == View.VISIBLE && scannedFieldEt.getText().toString().trim().isEmpty()
                        && !isDialogShowing()) {
                    // Newlines and leading zeros are removed before the hex conversion, keeping
                    // one zero if nothing else is left, e.g. "000A1" becomes "A1" and "000"
                    // becomes "0".
                    scannedFieldEt.append(HexStringConverter.getHexStringConverterInstance().hexToString(sb.toString().replace("\n", "").replaceFirst("^0+(?!$)", "")));
                    scanBtnPressed(true);
                }
            });
        }
    }

    /**
     * A press clears the scan field on the main thread and starts inventory; a release stops it.
     */
    @Override
    public void handleTriggerPress(boolean pressed) {
        if (pressed) {
            mHandler.post(() -> {
                Log.d("TEST", "Pressed.. Clear Field");
                scannedFieldEt.getText().clear();
            });

            BaseActivity.rfidHandler.performInventory();
        } else BaseActivity.rfidHandler.stopInventory();
    }

    /**
     * Registers with the RFID handler again each time the screen resumes, and clears isSelected so
     * the preselected ID is scanned only on the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        BaseActivity.rfidHandler.registerReader(this);
        isSelected = false;
    }
}
