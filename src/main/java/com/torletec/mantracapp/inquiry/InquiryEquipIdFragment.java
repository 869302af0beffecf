/*
 * Looks up one piece of equipment by an ID that is typed, scanned into the field or read from RFID
 * tags, and shows its booking and product details in a set of table rows. The key listener, the
 * scan button and handleTagData all lead to scanPartPressed. It runs barcode mapping and either
 * calls inquiryItem directly or first lets the user pick among "P"-type mappings in a selection
 * dialog. inquiryItem queries EquipViewModel and fillEquipmentDescriptions shows the first record
 * returned, while emptyFields resets the form on failure or cancel. The fragment registers with
 * the shared BaseActivity.rfidHandler, whose trigger starts and stops inventory, and tag-driven UI
 * work is posted to the main thread through mHandler.
 */
package com.torletec.mantracapp.inquiry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.HexStringConverter;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.zebra.rfid.api3.TagData;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InquiryEquipIdFragment extends BaseFragment implements RFIDHandler.ResponseHandlerInterface {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private EditText scannedPartEt;
    private TableRow bookingRow, tableRow1, tableRow2, tableRow3, tableRow4, serialRow;
    private TextView bookingNumberTv, serialNoTv, idNoTv, modelCodeValueTv, makeCodeValueTv, prodTypeValueTv, equipTypeValueTv, divisionValueTv;
    /**
     * Each instance holds its own model; each init call replaces it.
     */
    private EquipViewModel equipViewModel;
    /**
     * Created in onCreate on the main looper; handleTagData and handleTriggerPress post their
     * widget changes through it, so it must exist before the first RFID callback.
     */
    private Handler mHandler;
    /**
     * Kept so that a new scan can dismiss a picker that is still open before it starts.
     */
    private AlertDialog selectionDialog;

    public InquiryEquipIdFragment() {
        // Required empty public constructor
    }


    public static InquiryEquipIdFragment newInstance(String param1, String param2) {
        InquiryEquipIdFragment fragment = new InquiryEquipIdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is repeated in onResume, so it happens again each time the fragment
        // resumes.
        BaseActivity.rfidHandler.registerReader(this);
        View view1;
        // When a view already exists it is reused and init rebinds listeners and fields to the
        // same widgets instead of inflating a new layout.
        if (getView() != null)
            view1 = getView();
        else
            view1 = inflater.inflate(R.layout.fragment_inquiry_equip_id, container, false);
        init(view1);
        return view1;
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseActivity.rfidHandler.registerReader(this);
    }

    private void init(View view) {
        // Fetched before the listeners are set, since every path from them ends in inquiryItem,
        // which uses it.
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        Button button = view.findViewById(R.id.scanPartButton);
        scannedPartEt = view.findViewById(R.id.scannedPart);

        // TAB with text is consumed on key-down and triggers the lookup on key-up, while an empty
        // TAB returns false so focus moves normally. ENTER triggers on key-up even when empty, and
        // scanPartPressed then reports the empty input.
        scannedPartEt.setOnKeyListener((v, keyCode, event) -> {
            String scanText = scannedPartEt.getText().toString();
            if (keyCode == KeyEvent.KEYCODE_TAB) {
                if (scanText.length() > 0) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // consume the down event; the scan is handled on the up event
                        return true;
                    }

                    scanPartPressed();
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                scanPartPressed();
                return true;
            }
            return false;
        });

        button.setOnClickListener(v -> scanPartPressed());
        bookingRow = view.findViewById(R.id.bookingRow);
        tableRow1 = view.findViewById(R.id.tableRow1);
        tableRow2 = view.findViewById(R.id.tableRow2);
        tableRow3 = view.findViewById(R.id.tableRow3);
        tableRow4 = view.findViewById(R.id.tableRow4);
        serialRow = view.findViewById(R.id.serialRow);
        bookingNumberTv = view.findViewById(R.id.bookingNumberTv);
        serialNoTv = view.findViewById(R.id.serialNoTv);
        idNoTv = view.findViewById(R.id.idNoTv);
        modelCodeValueTv = view.findViewById(R.id.modelCodeValueTv);
        makeCodeValueTv = view.findViewById(R.id.makeCodeValueTv);
        prodTypeValueTv = view.findViewById(R.id.prodTypeValueTv);
        equipTypeValueTv = view.findViewById(R.id.equipTypeValueTv);
        divisionValueTv = view.findViewById(R.id.divisionValueTv);

        scannedPartEt.requestFocus();
        // The detail rows stay hidden until a lookup succeeds.
        showHidePartDescriptions(View.GONE);
    }

    private void emptyFields() {
        showHidePartDescriptions(View.GONE);
        scannedPartEt.getText().clear();

        bookingNumberTv.setText("");
        serialNoTv.setText("");
        idNoTv.setText("");
        makeCodeValueTv.setText("");
        modelCodeValueTv.setText("");
        prodTypeValueTv.setText("");
        divisionValueTv.setText("");
        equipTypeValueTv.setText("");

        // Re-enables the field in case it was disabled, so the next scan can be typed or read in.
        enablePartField(true);
        scannedPartEt.requestFocus();
    }

    /**
     * Disabling only clears enabled and focusable; enabling also restores touch focus and takes
     * focus, so the field is ready for input at once.
     */
    private void enablePartField(boolean yesNo) {
        scannedPartEt.setEnabled(yesNo);
        scannedPartEt.setFocusable(yesNo);
        if (yesNo) {
            scannedPartEt.setFocusableInTouchMode(true);
            scannedPartEt.requestFocus();
        }
    }

    private void showHidePartDescriptions(int code) {
        bookingRow.setVisibility(code);
        tableRow1.setVisibility(code);
        tableRow2.setVisibility(code);
        tableRow3.setVisibility(code);
        tableRow4.setVisibility(code);
        serialRow.setVisibility(code);
    }

    private void scanPartPressed() {
        // Both the progress dialog and any open picker are cleared, so only the progress dialog
        // opened next is shown.
        closeDialog();
        if (selectionDialog != null) {
            selectionDialog.dismiss();
        }
        openDialog(5, getResources().getString(R.string.scanningPart));

        String scannedPart = scannedPartEt.getText().toString().trim();

        if (!TextUtils.isEmpty(scannedPart)) {
            // getMappingEquipPossibilities is read only after mapBarcodeInquiryEquip has run on
            // the same trimmed value.
            mapBarcodeInquiryEquip(scannedPart);
            List<BarcodeMapping> mappingList = getMappingEquipPossibilities();
            if (mappingList.size() > 0) {
                // The type is matched ignoring case, so of mappings typed "p" and "X" only the
                // first is kept.
                List<BarcodeMapping> collect = mappingList.stream().filter(y -> y.getType().equalsIgnoreCase("P")).collect(Collectors.toList());
                if (collect.size() != 0) {
                    mappingFound(collect, scannedPart);
                } else {
                    inquiryItem(scannedPart);
                }
            } else {
                inquiryItem(scannedPart);
            }
        } else {
            scannedPartEt.getText().clear();
            // An empty or blank input turns the progress dialog into the message for "801" and
            // leaves the field cleared.
            changeDialogType(3, getTranslatedMessage("801"));
        }
    }

    /**
     * Adds one more option, with an empty supplier code and the raw scanned value, so the user can
     * also look up the value as scanned; it is listed last, and the progress dialog is closed
     * before the picker opens.
     */
    private void mappingFound(List<BarcodeMapping> collect, String scannedPart) {
        BarcodeMapping mapping = new BarcodeMapping();
        mapping.setSupplierCode("");
        mapping.setPartValue(scannedPart);
        mapping.setType("P");
        collect.add(mapping);
        closeDialog();
        showSupplierSelectionDialog(collect);
    }

    /**
     * Labels read "supplier : part", or just the part when the supplier code is empty. The click
     * handler takes the part value from the picked mapping.
     */
    private void showSupplierSelectionDialog(List<BarcodeMapping> collect) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(requireContext());

        final CharSequence[] items;
        if (collect != null) {
            List<String> strings = new ArrayList<>();
            collect.forEach(x -> {
                if (x.getSupplierCode().isEmpty()) {
                    strings.add(x.getPartValue());
                } else {
                    strings.add(MessageFormat.format("{0} : {1}", x.getSupplierCode(), x.getPartValue()));
                }
            });
            items = strings.toArray(new CharSequence[0]);
        } else {
            items = null;
        }

        // -1 selects nothing at first. The tapped index points straight into collect because the
        // labels were built in the same order, so picking closes the picker and looks up that
        // entry's part value.
        builderSingle.setSingleChoiceItems(items, -1, (dialog, which) -> {
            try {
                dialog.dismiss();
                if (collect != null) {
                    inquiryItem(collect.get(which).getPartValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Cancel closes the picker and resets the whole form.
        builderSingle.setNegativeButton(R.string.dialog_cancel, (dialog, __) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });

        builderSingle.setTitle(R.string.whichOne);
        // The picker cannot be dismissed by back or by an outside touch, so it closes only by a
        // choice or by Cancel.
        builderSingle.setCancelable(false);

        selectionDialog = builderSingle.create();
        selectionDialog.show();
    }

    private void inquiryItem(String scannedPart) {
        openDialog(5, getResources().getString(R.string.inquiringItem));
        // Each call opens its own progress dialog and watches the reply with this fragment as
        // lifecycle owner.
        equipViewModel.inquiryEquipmentId(new InquiryPayload(scannedPart, Global.USER_INFO.getUserId(), Global.USER_INFO.getBranch())).observe(this, response -> {
            // Success needs a code starting with "1" and at least one record. emptyFields runs
            // first, clearing the field and the previous record before the new one is filled in.
            if (response != null && response.getResponse() != null && response.getResponse().getCode().startsWith("1") && response.getData() != null && !response.getData().isEmpty()) {
                emptyFields();
                fillEquipmentDescriptions(response, scannedPart);
            } else {
                if (response != null && response.getResponse() != null && response.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Inquiry Equipment Id");
                }
                // After this sequence the rows end hidden, the field is cleared and enabled, and
                // the dialog shows the server message, or the inquiringFailed text when there is
                // no response body.
                emptyFields();
                changeDialogType(1, (response != null && response.getResponse() != null) ? response.getResponse().getMessage() : getResources().getString(R.string.inquiringFailed));
                showHidePartDescriptions(View.VISIBLE);
                emptyFields();
            }
        });
    }

    /**
     * Only the first record is shown. The serial row shows the value that was looked up, whether
     * scanned or picked, not a field from the reply, and the progress dialog is closed last.
     */
    private void fillEquipmentDescriptions(InquiryResponse response, String scannedPart) {
        showHidePartDescriptions(View.VISIBLE);
        bookingNumberTv.setText(response.getData().get(0).getBookingId());
        serialNoTv.setText(scannedPart);
        idNoTv.setText(response.getData().get(0).getProductIdNo());
        modelCodeValueTv.setText(response.getData().get(0).getModelCode());
        makeCodeValueTv.setText(response.getData().get(0).getMakeCode());
        equipTypeValueTv.setText(response.getData().get(0).getEquipType());
        prodTypeValueTv.setText(response.getData().get(0).getProductType());
        divisionValueTv.setText(response.getData().get(0).getDivision());
        closeDialog();
    }

    @Override
    public void handleTagData(TagData[] tagData) {
        // The IDs of all tags in the read are joined; an empty array builds an empty string and
        // nothing is posted.
        StringBuilder sb = new StringBuilder();
        for (TagData tag : tagData) {
            sb.append(tag.getTagID()).append("\n");
        }

        if (!sb.toString().isEmpty()) {
            mHandler.post(() -> {
                Log.d("TEST", sb.toString());
                // Tag reads only fill an empty field while no dialog is showing, so they cannot
                // overwrite input or interrupt a running lookup. Several tags are joined into one
                // string before conversion, and the lookahead keeps the last character: "0012AB"
                // becomes "12AB", and "0000" becomes "0".
                if (scannedPartEt.getText().toString().trim().isEmpty() && !isDialogShowing()) {
                    // tag IDs are hex; leading zeros are stripped before decoding
                    scannedPartEt.append(HexStringConverter.getHexStringConverterInstance().hexToString(sb.toString().replace("\n", "").replaceFirst("^0+(?!$)", "")));
                    scanPartPressed();
                }
            });
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        // The press clears the field through the main-thread handler, so the next tag read passes
        // the empty-field check in handleTagData; inventory starts at once, and the release stops
        // it.
        if (pressed) {
            mHandler.post(() -> {
                Log.d("TEST", "Pressed.. Clear Field");
                scannedPartEt.getText().clear();
            });
            BaseActivity.rfidHandler.performInventory();
        } else {
            BaseActivity.rfidHandler.stopInventory();
        }
    }
}
