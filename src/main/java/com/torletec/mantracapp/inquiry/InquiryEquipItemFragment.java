/*
 * Looks up one equipment item, either a prime unit ("1") or an attachment ("2"), from a value
 * typed, scanned into the input field or read from an RFID tag, and shows the result in table
 * rows. A submitted value goes through scanPartPressed, which may first offer a barcode-mapping
 * choice dialog, then to inquiryItem, whose view-model result is rendered by
 * fillEquipmentDescriptions. Tag reads from the shared BaseActivity.rfidHandler either feed the
 * input field or, while isWritingRFID is set, go to writeRFID together with scannedValue. Which
 * rows are visible also acts as state: print needs sktRow shown and RFID writing needs primeIdRow
 * shown.
 */
package com.torletec.mantracapp.inquiry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.HexStringConverter;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.zebra.rfid.api3.TagData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements the reader callback interface so the shared RFID handler delivers tag reads and
 * trigger presses to this fragment once registerReader has been called.
 */
public class InquiryEquipItemFragment extends BaseFragment implements RFIDHandler.ResponseHandlerInterface {

    /**
     * Keys under which newInstance stores its two strings in the argument bundle read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private EquipViewModel equipViewModel;

    private TextView actStkQtyTv, idNoTv, modelCodeValueTv, makeCodeValueTv, equipTypeTv, equipTypeValueTv, divisionValueTv;

    private Handler mHandler;
    /**
     * "1" for prime and "2" for attachment; it decides which mapping type is offered, which rows
     * are shown, and is sent in the inquiry payload.
     */
    private String productType;
    private TextView binLoc1Tv, binLoc2Tv, stkQtyTv, partDescTv, scannedTitleTv, scannedValTv;
    /**
     * Value of the last submission or successful inquiry, reset to "" by emptyFields;
     * handleTagData writes it to a tag in write mode.
     */
    private String scannedValue;
    private EditText scannedPartEt;
    private TableRow partRow, sktRow, scannedRow, binLocRow, primeIdRow, primeMakerRow, primeEquipRow;

    /**
     * Volatile because it is set on the main thread and read in handleTagData, which posts its UI
     * work to the main looper and so may run on another thread.
     */
    private volatile boolean isWritingRFID = false;

    /**
     * Kept so an open choice dialog can be dismissed before a new scan or print starts another.
     */
    private AlertDialog selectionDialog;

    public static InquiryEquipItemFragment newInstance(String param1, String param2) {
        InquiryEquipItemFragment fragment = new InquiryEquipItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so posted work from reader callbacks may touch views.
        mHandler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again on resume returns reader callbacks to this fragment after another
        // screen took them.
        BaseActivity.rfidHandler.registerReader(this);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        BaseActivity.rfidHandler.registerReader(this);
        // Reuses the existing view when there is one instead of inflating a second copy.
        View v = getView() != null ? getView() : inflater.inflate(R.layout.fragment_inquiry_equip_item, parent, false);
        init(v);
        return v;
    }

    private void init(View v) {

        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);

        RadioGroup radioGroup = v.findViewById(R.id.primeEquipRadioGroup);
        // Starts as prime; only a change of the checked radio button sets it to something else.
        productType = "1";
        Button printBarcodeBtn = v.findViewById(R.id.printBarcodeBtn);
        printBarcodeBtn.setOnClickListener((listener) -> printBarcode());

        Button clearBtn = v.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener((listener) -> emptyFields());

        Button writeRFID = v.findViewById(R.id.writeRFID);
        writeRFID.setOnClickListener(listener -> writeRFIDBtnClicked());

        Button scanPartBtn = v.findViewById(R.id.scanPartButton);
        scannedTitleTv = v.findViewById(R.id.scannedTitleTv);
        scannedPartEt = v.findViewById(R.id.scannedPart);
        scannedPartEt.setOnKeyListener((view, keyCode, keyEvent) -> {

            String text = scannedPartEt.getText().toString();

            // A Tab with text swallows the key-down and submits on the key-up, so one press
            // submits once; a Tab with an empty field falls through to the next branch.
            if (keyCode == KeyEvent.KEYCODE_TAB && text.length() > 0) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                scanPartPressed();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                scanPartPressed();
                return true;
            }

            return false;
        });

        binLoc1Tv = v.findViewById(R.id.binLoc1Tv);
        binLoc2Tv = v.findViewById(R.id.binLoc2Tv);
        stkQtyTv = v.findViewById(R.id.stkQty);
        actStkQtyTv = v.findViewById(R.id.actStkQtyTv);
        partDescTv = v.findViewById(R.id.partDescTv);
        scannedValTv = v.findViewById(R.id.scannedValTv);


        scanPartBtn.setOnClickListener((view) -> scanPartPressed());

        partRow = v.findViewById(R.id.partRow);
        sktRow = v.findViewById(R.id.sktRow);
        scannedRow = v.findViewById(R.id.scannedRow);
        binLocRow = v.findViewById(R.id.binLocRow);
        primeIdRow = v.findViewById(R.id.primeIdRow);
        primeMakerRow = v.findViewById(R.id.primeMakerRow);
        primeEquipRow = v.findViewById(R.id.primeEquipRow);
        idNoTv = v.findViewById(R.id.idNoTv);
        modelCodeValueTv = v.findViewById(R.id.modelCodeValueTv);
        makeCodeValueTv = v.findViewById(R.id.makeCodeValueTv);
        equipTypeTv = v.findViewById(R.id.equipTypeTv);
        equipTypeValueTv = v.findViewById(R.id.equipTypeValueTv);
        divisionValueTv = v.findViewById(R.id.divisionValueTv);
        scannedPartEt.requestFocus();

        // Switching type hides all result rows and clears the fields so results of the other type
        // are not left on screen.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            if ((radioGroup1.getCheckedRadioButtonId() == R.id.primeRadioBtn)) {
                productType = "1";
                scannedPartEt.setHint(getResources().getString(R.string.insertId));
                scannedTitleTv.setText(getResources().getString(R.string.scannedId));
            } else if ((radioGroup1.getCheckedRadioButtonId() == R.id.attachRadioBtn)) {
                productType = "2";
                scannedPartEt.setHint(getResources().getString(R.string.insertAttachment));
                scannedTitleTv.setText(getResources().getString(R.string.scannedAtt));
            }
            showHidePartDescriptions(View.GONE);
            emptyFields();
        });

    }

    /**
     * Writing is allowed only for a prime whose ID row is showing, which happens after a
     * successful prime inquiry.
     */
    private void writeRFIDBtnClicked() {

        if ("1".equalsIgnoreCase(productType)) {
            if (primeIdRow.getVisibility() == View.VISIBLE) {
                // The flag is raised before inventory starts so the first tag read goes to the
                // write path in handleTagData rather than to the input field.
                isWritingRFID = true;
                BaseActivity.rfidHandler.performInventory();
                // The reader keeps running for half a second so it can collect tags before
                // stopping. The stop is posted with a delay so the thread that handled the click
                // is not held.
                mHandler.postDelayed(() -> {
                    BaseActivity.rfidHandler.stopInventory();
                    isWritingRFID = false;
                }, 500);

            } else {
                Toast.makeText(requireContext(), getResources().getString(R.string.noPrimeFoundOnScreen), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(requireContext(), getResources().getString(R.string.noPrimeFoundOnScreen), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds an equipment item from the values on screen and sends it to the printer with the
     * "MRSVSHP" argument.
     */
    private void printBarcode() {

        if (selectionDialog != null)
            selectionDialog.dismiss();

        openDialog(5, getResources().getString(R.string.loading));
        // sktRow is made visible only by an attachment result, so a prime result alone reports
        // nothing to print.
        if (dataIsDisplayedOnScreen()) {

            EquipmentItem equipmentItem = new EquipmentItem();
            equipmentItem.setMakeCode(makeCodeValueTv.getText().toString());
            // Stock quantity is parsed from the shown text, so "12" becomes 12.
            equipmentItem.setQuantity(Integer.parseInt(stkQtyTv.getText().toString()));
            equipmentItem.setSerialAttachID(scannedValTv.getText().toString());
            equipmentItem.setDescription(partDescTv.getText().toString());

            closeDialog();
            PrinterConnectionClass printerClass;
            printerClass = new PrinterConnectionClass(requireActivity(), (res) -> {
            });
            printerClass.print(null, "MRSVSHP", null, equipmentItem, null, false);
        } else {
            changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
        }

    }

    /**
     * True only while the stock row is showing, which is the proof that an attachment inquiry
     * filled the fields.
     */
    private boolean dataIsDisplayedOnScreen() {
        return sktRow.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the screen to its empty input state: both row sets hidden, input and result texts
     * cleared, and scannedValue set to "" so a later tag read will not write it.
     */
    private void emptyFields() {
        showHidePartDescriptions(View.GONE);
        showHidePrime(View.GONE);
        scannedPartEt.getText().clear();
        stkQtyTv.setText("");
        actStkQtyTv.setText("");
        partDescTv.setText("");
        scannedValTv.setText("");
        idNoTv.setText("");
        modelCodeValueTv.setText("");
        equipTypeValueTv.setText("");
        divisionValueTv.setText("");
        scannedValue = "";
        enableSupAndPartFields(true);
    }

    private void showHidePartDescriptions(int visibility) {
        partRow.setVisibility(visibility);
        binLocRow.setVisibility(visibility);
        sktRow.setVisibility(visibility);
        scannedRow.setVisibility(visibility);
    }

    private void showHidePrime(int visibility) {
        primeIdRow.setVisibility(visibility);
        primeMakerRow.setVisibility(visibility);
        primeEquipRow.setVisibility(visibility);
        // scannedRow belongs to both row sets, so hiding either set also hides the scanned value.
        scannedRow.setVisibility(visibility);
    }

    /**
     * Validates the input, checks for barcode mappings of the current type, and either asks the
     * user to pick one or inquires with the raw value directly.
     */
    private void scanPartPressed() {
        closeDialog();

        if (selectionDialog != null) {
            selectionDialog.dismiss();
        }

        openDialog(5, getResources().getString(R.string.scanningPart));
        scannedValue = scannedPartEt.getText().toString();

        if (TextUtils.isEmpty(scannedValue)) {
            changeDialogType(3, getTranslatedMessage("801"));
            scannedPartEt.getText().clear();
        } else {
            // The value is passed to mapBarcodeInquiryEquip before the mapping possibilities are
            // read back.
            mapBarcodeInquiryEquip(scannedValue);

            List<BarcodeMapping> mappings = getMappingEquipPossibilities();
            if (mappings.size() > 0) {
                // Splits the mappings by their type letter, "P" for prime and "A" for attachment,
                // ignoring case.
                List<BarcodeMapping> primeObjects = mappings.stream().filter(o -> o.getType().equalsIgnoreCase("P")).collect(Collectors.toList());
                List<BarcodeMapping> attObjects = mappings.stream().filter(o -> o.getType().equalsIgnoreCase("A")).collect(Collectors.toList());
                // && binds tighter than ||, so the raw value is inquired directly when no mapping
                // matches the current type; for example, a prime search that finds only "A"
                // mappings skips the dialog.
                if ("1".equalsIgnoreCase(productType) && primeObjects.size() == 0 || "2".equalsIgnoreCase(productType) && attObjects.size() == 0) {
                    inquiryItem(scannedValue);
                } else {
                    mappingFound(primeObjects, attObjects);
                }
            } else {
                inquiryItem(scannedValue);
            }
        }
    }

    /**
     * Adds the raw scanned value as an extra entry with an empty supplier code, so the user can
     * also choose the value exactly as scanned; its type letter matches the current product type.
     */
    private void mappingFound(List<BarcodeMapping> primeObjects, List<BarcodeMapping> attObjects) {
        if ("1".equalsIgnoreCase(productType)) {
            BarcodeMapping barcodeMapping = new BarcodeMapping();
            barcodeMapping.setSupplierCode("");
            barcodeMapping.setPartValue(scannedValue);
            barcodeMapping.setType("P");
            primeObjects.add(barcodeMapping);

            closeDialog();
            showSupplierSelectionDialog(primeObjects);

        } else {
            BarcodeMapping barcodeMapping = new BarcodeMapping();
            barcodeMapping.setSupplierCode("");
            barcodeMapping.setPartValue(scannedValue);
            barcodeMapping.setType("A");
            attObjects.add(barcodeMapping);

            closeDialog();
            showSupplierSelectionDialog(attObjects);
        }
    }

    /**
     * Shows one row per mapping in list order, so the clicked index also indexes the mappings
     * list; the dialog cannot be dismissed except by choosing a row or by Cancel.
     */
    private void showSupplierSelectionDialog(List<BarcodeMapping> mappings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        CharSequence[] items = null;
        if (mappings != null) {
            List<CharSequence> list = new ArrayList<>();
            mappings.forEach((m) -> {
                // An empty supplier code shows the part value alone. Otherwise the row reads
                // "supplier : part".
                if (m.getSupplierCode().isEmpty()) {
                    list.add(m.getPartValue());
                } else {
                    list.add(MessageFormat.format("{0} : {1}", m.getSupplierCode(), m.getPartValue()));
                }
            });
            items = list.toArray(new CharSequence[0]);
        }
        // -1 means no row is preselected.
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> {

            try {
                dialog.dismiss();
                if (mappings != null) {
                    // The part value is taken from the selected mapping, so a colon in it is kept.
                    inquiryItem(mappings.get(which).getPartValue());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // Cancel also clears the fields, so the scanned value is dropped and not inquired.
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });


        builder.setTitle(R.string.whichOne);
        builder.setCancelable(false);

        selectionDialog = builder.create();
        selectionDialog.show();
    }

    /**
     * Fills the result rows from the first data entry only; a prime shows ID, model, equipment
     * type and division, and an attachment shows description, stock and allocated quantities.
     */
    private void fillEquipmentDescriptions(InquiryResponse response, String scannedPart) {
        if ("1".equalsIgnoreCase(productType)) {
            showHidePartDescriptions(View.GONE);
            showHidePrime(View.VISIBLE);
            equipTypeTv.setVisibility(View.VISIBLE);
            equipTypeValueTv.setVisibility(View.VISIBLE);
            // binLocRow is hidden by the line above and is then shown again for a prime.
            binLocRow.setVisibility(View.VISIBLE);
            idNoTv.setText(response.getData().get(0).getIdNo());
            modelCodeValueTv.setText(response.getData().get(0).getModelCode());
            equipTypeValueTv.setText(response.getData().get(0).getEquipType());
            divisionValueTv.setText(response.getData().get(0).getDivision());

        } else if ("2".equalsIgnoreCase(productType)) {
            showHidePartDescriptions(View.VISIBLE);
            showHidePrime(View.GONE);
            primeMakerRow.setVisibility(View.VISIBLE);
            equipTypeTv.setVisibility(View.GONE);
            equipTypeValueTv.setVisibility(View.GONE);
            // With the equipment type cells hidden, the make code cell gets width 0 and weight 3
            // so it spreads across the maker row.
            makeCodeValueTv.setLayoutParams(new TableRow.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.editTextHeight), 3f));
            partDescTv.setText(response.getData().get(0).getDescription());
            stkQtyTv.setText(response.getData().get(0).getStockQty());
            actStkQtyTv.setText(response.getData().get(0).getAllocQty());
        }

        scannedPartEt.getText().clear();
        scannedValTv.setText(scannedPart);
        // Stores the value actually inquired, which may be a chosen mapping's part value rather
        // than the text typed, and that is what a later RFID write uses.
        scannedValue = scannedPart;
        binLoc1Tv.setText(response.getData().get(0).getBinLoc1());
        makeCodeValueTv.setText(response.getData().get(0).getMakeCode());
        binLoc2Tv.setVisibility(View.GONE);

        closeDialog();
    }

    /**
     * Sends branch, an empty string, the part and the product type to the view model and handles
     * the observed response on this fragment's lifecycle.
     */
    private void inquiryItem(String scannedPart) {
        closeDialog();
        openDialog(5, getResources().getString(R.string.inquiringItem));
        equipViewModel.inquiryEquipment(new InquiryPayload(Global.USER_INFO.getBranch(), "", scannedPart, productType)).observe(this, response -> {
            // A code starting with "1" counts as success, so "1" and "100" both fill the screen,
            // while "99" or a null response goes to the failure branch.
            if (response != null && response.getResponse() != null && response.getResponse().getCode().startsWith("1")) {
                fillEquipmentDescriptions(response, scannedPart);
            } else {

                if (response != null && response.getResponse() != null && response.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Inquiry Item");
                }

                // The dialog shows the server message when there is a response, otherwise the
                // local inquiringFailed string.
                changeDialogType(1, response != null && response.getResponse() != null ? response.getResponse().getMessage() : getResources().getString(R.string.inquiringFailed));
                showHidePartDescriptions(View.VISIBLE);
                emptyFields();
            }
        });

    }

    @Override
    public void handleTagData(TagData[] tagData) {
        final StringBuilder stringBuilder = new StringBuilder();
        for (TagData data : tagData) {
            stringBuilder.append(data.getTagID()).append("\n");
        }

        String s = stringBuilder.toString();
        if (!s.isEmpty()) {

            if (isWritingRFID) {

                // Clearing the flag at once means only the first non-empty read of a write
                // inventory is written.
                isWritingRFID = false;
                // Several tag IDs are joined without a separator here, so the write receives one
                // string containing them all.
                String rfidValue = s.replace("\n", "");
                // Writing happens only when a value was inquired; an empty scannedValue skips it.
                if (!scannedValue.isEmpty()) {
                    writeRFID(rfidValue, scannedValue);
                }
            } else {
                mHandler.post(() -> {
                    // A read fills the field only when it is empty and no dialog is open, so it
                    // cannot overwrite typed text or interrupt a running inquiry.
                    if (scannedPartEt.getText().toString().trim().isEmpty() && !isDialogShowing()) {

                        // Tag IDs are hex-encoded; leading zeros are stripped before decoding
                        String stringConverter = HexStringConverter.getHexStringConverterInstance().hexToString(stringBuilder.toString().replace("\n", "").replaceFirst("^0+(?!$)", ""));
                        scannedPartEt.append(stringConverter);
                        scanPartPressed();
                    }
                });
            }
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        if (pressed) {
            mHandler.post(() -> scannedPartEt.getText().clear());

            BaseActivity.rfidHandler.performInventory();
        } else {
            BaseActivity.rfidHandler.stopInventory();
        }
    }

    private void enableSupAndPartFields(boolean enable) {
    }

}
