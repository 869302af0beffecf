/*
 * A screen for recording equipment moves to a new bin location and uploading them as one request.
 * The user types an ID, or pulls the RFID trigger to read one, and may pick among barcode mappings
 * for it. The user then enters a location and a quantity, and "next" appends an Item to the
 * in-memory InquiryPayload. "Finish" sends the payload through EquipViewModel; if the upload fails
 * or there is no network, the payload is saved in preferences, and initPayload restores it the
 * next time the screen opens. The first added item locks the prime/attachment choice, so every
 * item in one payload shares one product type.
 */
package com.torletec.mantracapp.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.HexStringConverter;
import com.torletec.mantracapp.utilities.RFIDHandler;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.TagData;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Implementing the reader callback interface lets registerReader route tag reads and trigger
 * presses to handleTagData and handleTriggerPress.
 */
public class ChangeEquipLocationFragment extends BaseFragment implements RFIDHandler.ResponseHandlerInterface {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private EditText equipIdTv;
    private EditText newLocTv;
    private EditText movedQtyTv;
    private RadioGroup primeEquipRadioGroup;
    private RadioButton primeRadioBtn;
    private RadioButton attachRadioBtn;


    /**
     * "1" means prime equipment and "2" means attachment; it follows the radio selection and is
     * copied into each Item and into the payload.
     */
    private String productType;

    private EquipViewModel equipViewModel;
    /**
     * Starts empty but is replaced by the stored copy when preferences already hold items, so the
     * edits continue an earlier unsent request.
     */
    private InquiryPayload payload;
    private AppPreference preference;

    /**
     * Bound to the main looper so that reader callbacks can post their view changes to the UI
     * thread.
     */
    private Handler mHandler;


    public ChangeEquipLocationFragment() {
        // Required empty public constructor
    }


    /**
     * The two strings go into the arguments Bundle so that they survive when the system recreates
     * the fragment.
     */
    public static ChangeEquipLocationFragment newInstance(String param1, String param2) {
        ChangeEquipLocationFragment fragment = new ChangeEquipLocationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before provideYourFragmentView registers the reader, so it exists before
        // any callback posts to it.
        mHandler = new Handler(Looper.getMainLooper());
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        BaseActivity.rfidHandler.registerReader(this);
        View view = inflater.inflate(R.layout.fragment_change_equip_location, parent, false);
        init(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again on resume makes this fragment the reader's listener whenever it comes
        // back to the foreground.
        BaseActivity.rfidHandler.registerReader(this);
    }

    private void init(View view) {
        payload = new InquiryPayload();
        equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        // The preference must exist before initPayload, which reads the stored change-location
        // data.
        preference = new AppPreference(getContext(), "MantracPref");
        productType = "1";
        initPayload();
        newLocTv = view.findViewById(R.id.newLocTv);
        movedQtyTv = view.findViewById(R.id.movedQtyTv);
        movedQtyTv.setEnabled(false);
        movedQtyTv.setText("1");
        primeEquipRadioGroup = view.findViewById(R.id.primeEquipRadioGroup);
        primeRadioBtn = view.findViewById(R.id.primeRadioBtn);
        attachRadioBtn = view.findViewById(R.id.attachRadioBtn);
        // Switching type wipes the form and resets the quantity; prime fixes it at "1" and
        // disabled, while attachment leaves it editable and blank.
        primeEquipRadioGroup.setOnCheckedChangeListener((radioGroup, optId) -> {
            emptyFields();
            if (radioGroup.getCheckedRadioButtonId() == R.id.primeRadioBtn) {
                productType = "1";
                movedQtyTv.setEnabled(false);
                movedQtyTv.setText("1");
                equipIdTv.setHint(getResources().getString(R.string.insertId));
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.attachRadioBtn) {
                productType = "2";
                movedQtyTv.setEnabled(true);
                movedQtyTv.setText("");
                equipIdTv.setHint(getResources().getString(R.string.insertAttachment));
            }
        });

        equipIdTv = view.findViewById(R.id.equipIdTv);
        // A restored payload with items pre-selects its product type and disables the other
        // button. The setChecked calls can fire the listener above, which is why equipIdTv is
        // found before this point.
        if (payload.getItems().size() > 0) {
            if ("2".equalsIgnoreCase(payload.getProductType())) {
                attachRadioBtn.setChecked(true);
                primeRadioBtn.setEnabled(false);
            } else {
                primeRadioBtn.setChecked(true);
                attachRadioBtn.setEnabled(false);
            }
        }
        equipIdTv.requestFocus();
        Button scanPartBtn = view.findViewById(R.id.scanPartButton);
        scanPartBtn.setOnClickListener(view1 -> scanPartPressed());
        Button nextBtn = view.findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(view1 -> nextPartPressed());
        Button finishBtn = view.findViewById(R.id.finishButton);
        finishBtn.setOnClickListener(view1 -> finishButtonPressed());
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Pending items in memory or in storage bring up a three-way dialog: cancel keeps
                // the user here, upload runs finish, and clear wipes the stored data before
                // leaving.
                if ((payload.getItems().size() > 0) || (preference.getChangeLocationData().getItems().size() > 0)) {
                    openDialog(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.cancelUploadDialog));
                    pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
                    pDialog.setConfirmButton(getResources().getString(R.string.upload), sweetAlertDialog -> finishButtonPressed());
                    pDialog.setNeutralButton(getResources().getString(R.string.clear), sweetAlertDialog -> {
                        closeDialog();
                        preference.setChangeLocationData(new InquiryPayload());
                        returnToWorkList();
                    });
                    pDialog.getButton(SweetAlertDialog.BUTTON_CANCEL).setTextSize(11);
                    pDialog.getButton(SweetAlertDialog.BUTTON_NEUTRAL).setTextSize(11);
                    pDialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).setTextSize(11);
                } else {
                    returnToWorkList();
                }
            }
        };
        // Tying the callback to this fragment's lifecycle removes it automatically when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        addKeyEvents();
    }

    private void addKeyEvents() {
        View.OnKeyListener keyListener = (v, keyCode, event) -> {
            String equipId = equipIdTv.getText().toString();
            // Tab on a non-empty ID field swallows the key-down and scans on the key-up, so one
            // press triggers one lookup. Enter released in any of the three fields adds the
            // current item.
            if (keyCode == KeyEvent.KEYCODE_TAB && equipIdTv.isFocused() && equipId.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    scanPartPressed();
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                nextPartPressed();
                return true;
            }
            return false;
        };
        equipIdTv.setOnKeyListener(keyListener);
        newLocTv.setOnKeyListener(keyListener);
        movedQtyTv.setOnKeyListener(keyListener);
    }

    private void initPayload() {
        // With nothing stored, a fresh header is built: a timestamp such as "2000-01-31 14:05:09",
        // the user, the branch and prime type "1".
        if (preference.getChangeLocationData().getItems().size() <= 0) {
            payload.setCreateDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
            payload.setUserId(Global.USER_INFO.getUserId());
            payload.setBranchCode(Global.USER_INFO.getBranch());
            payload.setProductType("1");
        } else {
            payload = preference.getChangeLocationData();
        }
    }

    private void returnToWorkList() {
        Intent intent = new Intent(getContext(), WorkListActivity.class);
        // CLEAR_TOP returns to an existing work list activity instead of stacking a new one, and
        // finish closes the host activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        requireActivity().finish();
    }

    private void scanPartPressed() {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.scanningPart));
        // A blank ID turns the progress dialog into a warning carrying the translated message for
        // "801".
        String equipId = equipIdTv.getText().toString().trim();
        if (equipId.isEmpty()) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getTranslatedMessage("801"));
            return;
        }
        // The mapping possibilities are fetched only after mapBarcodeInquiryEquip has been given
        // the typed ID.
        mapBarcodeInquiryEquip(equipId);
        List<BarcodeMapping> list = getMappingEquipPossibilities();
        if (list.size() > 0) {
            List<BarcodeMapping> primeList = list.stream()
                    .filter(barcodeMapping -> barcodeMapping.getType().equalsIgnoreCase("P")).collect(Collectors.toList());
            List<BarcodeMapping> attachList = list.stream()
                    .filter(barcodeMapping -> barcodeMapping.getType().equalsIgnoreCase("A")).collect(Collectors.toList());
            // When no mapping matches the selected type, the typed ID is kept and focus moves to
            // the location. For example, type "2" with only "P" mappings shows no picker.
            if (("1".equalsIgnoreCase(productType) && primeList.size() == 0) ||
                    ("2".equalsIgnoreCase(productType) && attachList.size() == 0)) {
                closeDialog();
                newLocTv.requestFocus();
            } else {
                mappingFound(primeList, attachList, equipId);
            }
        } else {
            closeDialog();
            newLocTv.requestFocus();
        }
    }

    /**
     * The typed ID itself is appended with an empty supplier code, so it appears as the last
     * choice and the user can keep the raw value.
     */
    private void mappingFound(List<BarcodeMapping> primeList, List<BarcodeMapping> attachList, String equipId) {
        if ("1".equalsIgnoreCase(productType)) {
            BarcodeMapping input = new BarcodeMapping();
            input.setSupplierCode("");
            input.setPartValue(equipId);
            input.setType("P");
            primeList.add(input);
            closeDialog();
            showSupplierSelectionDialog(primeList);
        } else {
            BarcodeMapping input = new BarcodeMapping();
            input.setSupplierCode("");
            input.setPartValue(equipId);
            input.setType("A");
            attachList.add(input);
            closeDialog();
            showSupplierSelectionDialog(attachList);
        }
    }

    private void showSupplierSelectionDialog(List<BarcodeMapping> equipList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        CharSequence[] supplierArray = null;
        List<String> equipIds = new ArrayList<>();
        if (equipList != null) {
            equipList.forEach(barcodeMapping -> {
                // An entry with no supplier code shows just the ID; any other shows "code :
                // value".
                if (barcodeMapping.getSupplierCode().isEmpty()) {
                    equipIds.add(barcodeMapping.getPartValue());
                } else {
                    equipIds.add(MessageFormat.format("{0} : {1}", barcodeMapping.getSupplierCode(), barcodeMapping.getPartValue()));
                }
            });
            supplierArray = equipIds.toArray(new CharSequence[0]);
        }
        // A checked index of -1 means no entry is preselected, so the user has to tap one.
        builder.setSingleChoiceItems(supplierArray, -1, (dialog, which) -> {
            try {
                dialog.dismiss();
                if (equipList != null) {
                    // The picked entry's mapping gives the ID, so "S1 : 123" gives "123".
                    equipIdTv.setText(equipList.get(which).getPartValue().trim());
                    newLocTv.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Cancelling the picker discards the typed ID along with the rest of the form.
        builder.setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });
        builder.setTitle(R.string.whichOne);
        builder.setCancelable(false);
        builder.show();
    }

    private void nextPartPressed() {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        String equipId = equipIdTv.getText().toString().trim();
        String newLoc = newLocTv.getText().toString().trim();
        String movedQty = movedQtyTv.getText().toString().trim();
        // All three fields are required; a prime item passes the quantity check because the field
        // is prefilled with "1".
        if (equipId.isEmpty() || newLoc.isEmpty() || movedQty.isEmpty()) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.fieldRequired));
            return;
        }
        // The ID is compared without case, so "eq1" is rejected when "EQ1" is already in the
        // request, and the form is cleared.
        Optional<Item> hasValue = payload.getItems().stream()
                .filter(item -> equipId.equalsIgnoreCase(item.getEquipId()))
                .findFirst();
        if (hasValue.isPresent()) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.alreadyExistInRequest));
            emptyFields();
            return;
        }
        Item item = new Item();
        item.setEquipId(equipId);
        item.setActBinLoc(newLoc);
        item.setActQty(Integer.parseInt(movedQty));
        item.setBinLocation1("");
        item.setItemProductType(productType);
        // After the first item, the opposite radio button is disabled so later items keep the same
        // product type.
        payload.setProductType(productType);
        if (productType.equalsIgnoreCase("1")) {
            attachRadioBtn.setEnabled(false);
        } else {
            primeRadioBtn.setEnabled(false);
        }
        payload.getItems().add(item);
        emptyFields();
        closeDialog();
    }

    boolean checkEmptyFields() {
        String equipId = equipIdTv.getText().toString().trim();
        String newLoc = newLocTv.getText().toString().trim();
        String movedQty = movedQtyTv.getText().toString().trim();
        return equipId.isEmpty() || newLoc.isEmpty() || movedQty.isEmpty();
    }

    private void finishButtonPressed() {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        // If the form is fully filled, it is added as an item first, so finish also sends what is
        // still on screen.
        if (!checkEmptyFields()) {
            nextPartPressed();
        }
        // An empty in-memory payload falls back to the stored one, so a request that failed
        // earlier can be retried straight away.
        if ((payload.getItems().size() == 0) && (preference.getChangeLocationData().getItems() != null) &&
                (preference.getChangeLocationData().getItems().size() > 0)) {
            payload = preference.getChangeLocationData();
        }
        if (payload.getItems().size() > 0) {
            if (isNetworkAvailable()) {
                LiveData<ReqResponse> call = equipViewModel.changeLocation(payload);
                call.observe(this, response -> {
                    // A response code starting with "1" counts as success: stored data is cleared
                    // and the activity closes. Any other code, or a null response, keeps the
                    // payload stored for a retry, and code "99" also writes a log line.
                    if (response != null && response.getCode().startsWith("1")) {
                        closeDialog();
                        preference.setChangeLocationData(new InquiryPayload());
                        Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                        requireActivity().finish();
                    } else {
                        if (response != null && response.getCode().equals("99")) {
                            appendLog("Trying To Change Location");
                        }
                        changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.failedToUpload));
                        preference.setChangeLocationData(payload);
                    }
                });
            } else {
                changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.failedToUpload));
                // Offline, the payload is stored rather than sent, so nothing that was entered is
                // lost.
                preference.setChangeLocationData(payload);
            }
        } else {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.noDataFoundToUpload));
        }
    }

    private void emptyFields() {
        // Re-enables the ID field and gives it focus, then restores the quantity default that
        // matches the checked radio button.
        enableIDField(true);
        newLocTv.setText("");
        movedQtyTv.setText("");
        equipIdTv.setText("");
        if (primeEquipRadioGroup.getCheckedRadioButtonId() == R.id.primeRadioBtn) {
            productType = "1";
            movedQtyTv.setEnabled(false);
            movedQtyTv.setText("1");
        } else if (primeEquipRadioGroup.getCheckedRadioButtonId() == R.id.attachRadioBtn) {
            productType = "2";
            movedQtyTv.setEnabled(true);
            movedQtyTv.setText("");
        }
    }

    private void enableIDField(Boolean isEnable) {
        equipIdTv.setEnabled(isEnable);
        // Disabling also removes focusability; re-enabling restores touch focus and moves the
        // cursor back to this field.
        equipIdTv.setFocusable(isEnable);
        if (isEnable) {
            equipIdTv.setFocusableInTouchMode(true);
            equipIdTv.requestFocus();
        }
    }

    @Override
    public void handleTagData(TagData[] tagData) {
        // Each tag ID is joined with newlines, which are later removed. The regex then strips
        // leading zeros but keeps a lone zero: "00A1" becomes "A1" and "000" becomes "0".
        StringBuilder readableData = new StringBuilder();
        for (int index = 0; index < tagData.length; index++) {
            readableData.append(tagData[index].getTagID() + "\n");
        }
        if (!readableData.toString().isEmpty()) {
            mHandler.post(() -> {
                // A read fills the field only when it is empty and no dialog is open, so reads
                // during a lookup or a picker do not overwrite the chosen ID.
                if (equipIdTv.getText().toString().trim().isEmpty()) {
                    if (!isDialogShowing()) {
                        equipIdTv.append(HexStringConverter.getHexStringConverterInstance()
                                .hexToString(readableData.toString().replace("\n", "")
                                        .replaceFirst("^0+(?!$)", "")));
                        scanPartPressed();
                    }
                }
            });
        }
    }

    @Override
    public void handleTriggerPress(boolean pressed) {
        if (pressed) {
            // Clearing the field on trigger press lets the next tag read pass the empty check in
            // handleTagData; releasing the trigger stops the inventory.
            mHandler.post(() -> equipIdTv.getText().clear());
            BaseActivity.rfidHandler.performInventory();
        } else {
            BaseActivity.rfidHandler.stopInventory();
        }
    }
}
