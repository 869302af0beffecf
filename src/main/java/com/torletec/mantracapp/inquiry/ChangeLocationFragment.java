/*
 * Records part location moves and uploads them as one batch. The user scans or types a part, a
 * barcode mapping resolves it to a supplier and part pair, and the user enters a new bin location
 * and quantity. Each "next" step adds an Item to the in-memory InquiryPayload, and "finish" sends
 * the whole payload through PartViewModel.changeLocation. The payload resumes from preference when
 * stored items exist. A failed or offline upload saves it back there, and a successful upload
 * resets it.
 */
package com.torletec.mantracapp.inquiry;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.requests.ReqResponse;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.google.common.collect.Multimap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChangeLocationFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private PartViewModel partViewModel;
    private EditText newLocEt;
    private EditText movedQtyEt;
    private EditText supplierEt;
    private EditText scannedPartEt;
    /**
     * Batch being built; initPayload may replace it with the stored payload, so every later read
     * must go through this field rather than a cached copy.
     */
    private InquiryPayload payload;
    /**
     * Backing store for unsent batches under "MantracPref"; initPayload reads it, and failed
     * uploads and the back dialog write it.
     */
    private AppPreference preference;

    public ChangeLocationFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the argument bundle; InquiryActivity passes empty strings for each.
     */
    public static ChangeLocationFragment newInstance(String param1, String param2) {

        ChangeLocationFragment fragment = new ChangeLocationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_change_location, parent, false);
        init(view);

        return view;
    }

    private void init(View view) {

        // payload and preference must exist before initPayload, which reads the stored data and
        // may swap payload out.
        payload = new InquiryPayload();
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        preference = new AppPreference(getContext(), "MantracPref");
        initPayload();

        newLocEt = view.findViewById(R.id.newLocTv);
        movedQtyEt = view.findViewById(R.id.movedQtyTv);
        supplierEt = view.findViewById(R.id.supplierEt);
        scannedPartEt = view.findViewById(R.id.scannedPart);

        // Focus starts on the part field so the first scan lands there.
        scannedPartEt.requestFocus();
        Button scanPartButton = view.findViewById(R.id.scanPartButton);
        scanPartButton.setOnClickListener(view1 -> scanPartPressed());

        Button nextPartButton = view.findViewById(R.id.nextBtn);
        nextPartButton.setOnClickListener(v -> nextPartPressed());

        Button finishButton = view.findViewById(R.id.finishButton);
        finishButton.setOnClickListener(v -> finishButtonPressed());

        // With every field blank, back either offers cancel, upload or clear when items are
        // pending (in memory or stored), or goes straight to the work list; with any field filled,
        // back only clears the form and stays.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (supplierEt.getText().toString().trim().isEmpty() &&
                        scannedPartEt.getText().toString().trim().isEmpty() &&
                        newLocEt.getText().toString().trim().isEmpty() &&
                        movedQtyEt.getText().toString().trim().isEmpty()) {
                    if (payload.getItems().size() > 0
                            || preference.getChangeLocationData().getItems().size() > 0) {

                        openDialog(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.cancelUploadDialog));
                        // Cancel only closes the dialog and keeps both the in-memory and stored
                        // items.
                        pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), (SweetAlertDialog.OnSweetClickListener) dialog -> {
                            closeDialog();
                        });
                        // Runs the normal finish flow, including the fallback to stored items when
                        // memory is empty.
                        pDialog.setConfirmButton(getResources().getString(R.string.upload), (SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
                            finishButtonPressed();
                        });
                        // Clear overwrites the stored payload with an empty one before leaving, so
                        // the next open starts a fresh batch.
                        pDialog.setNeutralButton(getResources().getString(R.string.clear), (SweetAlertDialog.OnSweetClickListener) sweetAlertDialog -> {
                            closeDialog();
                            preference.setChangeLocationData(new InquiryPayload());
                            returnToWorkList();
                        });
                        // These button lookups come after the three set calls on pDialog, and each
                        // label is set to text size 11.
                        Button cancelButton = pDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        cancelButton.setTextSize(11);
                        Button neutralButton = pDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                        neutralButton.setTextSize(11);
                        Button okButton = pDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        okButton.setTextSize(11);
                    } else {
                        returnToWorkList();
                    }
                } else {
                    emptyFields();
                }
            }
        };

        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        addKeyEvents();
    }

    private void addKeyEvents() {

        // One listener serves all four fields, but TAB checks only the part field: with text
        // there, the key-down is consumed and the scan runs on the next event. ENTER on key-up
        // adds the entry. Returning false passes every other key to the field.
        View.OnKeyListener backSpaceKeyEvent = (v, keyCode, event) -> {
            String fieldContent = scannedPartEt.getText().toString();
            if (keyCode == KeyEvent.KEYCODE_TAB && fieldContent.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                scanPartPressed();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                nextPartPressed();
                return true;
            }
            return false;
        };
        scannedPartEt.setOnKeyListener(backSpaceKeyEvent);

        supplierEt.setOnKeyListener(backSpaceKeyEvent);
        newLocEt.setOnKeyListener(backSpaceKeyEvent);
        movedQtyEt.setOnKeyListener(backSpaceKeyEvent);
    }

    private void initPayload() {

        // A fresh header is built only when nothing is stored. For example, after a failed upload
        // left three items, the stored payload is resumed with its original create date.
        if (preference.getChangeLocationData().getItems().size() <= 0) {
            // Local time, 24-hour clock, to the second.
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = Calendar.getInstance().getTime();
            String strDate = dateFormat.format(date);
            payload.setCreateDate(strDate);
            payload.setUserId(Global.USER_INFO.getUserId());
            payload.setBranchCode(Global.USER_INFO.getBranch());
            payload.setProductType("0");
        } else {
            payload = preference.getChangeLocationData();
        }
    }

    private void returnToWorkList() {
        Intent intent = new Intent(getContext(), WorkListActivity.class);
        // Clears activities above an existing work list and brings it to the front, then finishes
        // this activity so back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Resolves the scanned barcode. When both supplier and part are filled there is nothing to
     * resolve, and a blank part shows a warning. Otherwise the mapping gives supplier and part
     * pairs: one pair fills the form, several open a chooser, and none shows a toast.
     */
    private void scanPartPressed() {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.scanningPart));
        Boolean sup = !supplierEt.getText().toString().trim().isEmpty();
        Boolean part = !scannedPartEt.getText().toString().trim().isEmpty();
        if (sup && part) {
            closeDialog();
        } else if (scannedPartEt.getText().toString().trim().isEmpty()) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.missingPart));
        } else {
            // The untrimmed text goes to the mapping, although the emptiness checks above trim it.
            String part_no = scannedPartEt.getText().toString();
            mapBarcodeWithoutDB(part_no);
            Multimap<String, String> map = getMappingPossibilities();
            if (map.size() > 0) {
                // A multimap holding one entry has one key and one value, so index 0 of each gives
                // that entry's supplier and part.
                if (map.size() == 1) {
                    String supplier = map.keySet().toArray()[0].toString(),
                            partNo = (map.values().toArray()[0]).toString();
                    scanItemProcess(supplier, partNo);
                } else {
                    showSupplierSelectionDialog(map);
                }
            } else {
                closeDialog();
                Toast.makeText(getContext(), getResources().getString(R.string.noMappingFound), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Needs all four fields. It rejects a supplier and part pair already in the batch; otherwise
     * it appends an Item and clears the form. Items stay only in memory until finishButtonPressed
     * or the back dialog writes preference.
     */
    private void nextPartPressed() {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        String supplier = supplierEt.getText().toString().trim();
        String scanned = scannedPartEt.getText().toString().trim();
        String newLoc = newLocEt.getText().toString().trim();
        String qty = movedQtyEt.getText().toString().trim();

        if (supplier.isEmpty() || scanned.isEmpty() || newLoc.isEmpty() || qty.isEmpty()) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage("327"));
        } else {
            // The match ignores case, so S1/ab12 is rejected when S1/AB12 is listed; the form is
            // still cleared.
            if (payload.getItems().stream().filter(item -> supplier.equalsIgnoreCase(item.getSupplier()) && scanned.equalsIgnoreCase(item.getPartNo())).findFirst().isPresent()) {
                changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.alreadyExistInRequest));
                emptyFields();
                return;
            }
            final Item item = new Item();
            item.setSupplier(supplier);
            item.setPartNo(scanned);
            item.setActBinLoc(newLoc);
            item.setActQty(Integer.parseInt(qty));
            payload.getItems().add(item);
            emptyFields();
            closeDialog();
        }
    }

    /**
     * True when any of the four fields is blank after trimming; false means a complete entry is
     * still on screen.
     */
    boolean checkEmptyFields() {
        String supplier = supplierEt.getText().toString().trim();
        String scanned = scannedPartEt.getText().toString().trim();
        String newLoc = newLocEt.getText().toString().trim();
        String qty = movedQtyEt.getText().toString().trim();
        return supplier.isEmpty() || scanned.isEmpty() || newLoc.isEmpty() || qty.isEmpty();
    }

    /**
     * Adds a complete on-screen entry first and falls back to stored items when memory is empty,
     * then uploads. Success clears the store and finishes the activity. A failed response or no
     * network saves the batch, so the next open resumes it.
     */
    private void finishButtonPressed() {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        if (!checkEmptyFields()) {
            nextPartPressed();
        }
        // This case occurs when nothing is in memory but preference still holds items, e.g. two
        // items left by an earlier failed upload.
        if (payload.getItems().size() == 0 && preference.getChangeLocationData().getItems() != null
                && preference.getChangeLocationData().getItems().size() > 0) {
            payload = preference.getChangeLocationData();
        }
        if (payload.getItems().size() > 0) {
            if (isNetworkAvailable()) {
                partViewModel.changeLocation(payload).observe(this, (Observer<ReqResponse>) (ReqResponse response) -> {
                    // A code starting with "1" is treated as success; any other code or a null
                    // response takes the failure branch.
                    if (response != null && response.getCode().startsWith("1")) {
                        closeDialog();
                        preference.setChangeLocationData(new InquiryPayload());
                        Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                        requireActivity().finish();
                    } else {
                        // Code "99" also writes a log line before taking the common failure path.
                        if (response != null && response.getCode().equals("99")) {
                            appendLog("Trying To Change Location");
                        }
                        changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.failedToUpload));
                        // This save is what initPayload reads back the next time the screen opens.
                        preference.setChangeLocationData(payload);
                    }
                });
            } else {
                changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.failedToUpload));
                preference.setChangeLocationData(payload);
            }
        } else {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.noDataFoundToUpload));
        }
    }

    /**
     * Fills in the resolved pair, locks those two fields and moves focus to the new location, so
     * only location and quantity remain to enter.
     */
    private void scanItemProcess(String supplier, String actualPart) {
        fillSupplierAndPart(supplier, actualPart);
        enableSupAndPartFields(false);
        closeDialog();
    }

    /**
     * Each entry reads "supplier : part". Picking one splits at the first ':' and trims, so
     * "S1 : P9" gives "S1" and "P9".
     */
    private void showSupplierSelectionDialog(Multimap<String, String> multimap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Remains null when no multimap is given.
        CharSequence[] items = null;
        if (multimap != null) {
            List<String> supplierList = new ArrayList<>();
            // One entry per supplier and part pair, grouped under each supplier in the multimap's
            // key order.
            multimap.asMap().forEach((supplier, tParts) -> {
                tParts.forEach(part -> supplierList.add(supplier + " : " + part));
            });
            items = supplierList.toArray(new String[supplierList.size()]);
        }

        CharSequence[] finalItems = items;
        // -1 preselects nothing; the clicked index points straight into finalItems.
        builder.setSingleChoiceItems(items, -1, (dialog, item) -> {
            try {
                dialog.dismiss();
                if (multimap != null) {
                    String[] supInfo = finalItems[item].toString().split(":", 2);
                    String supplier = supInfo[0].trim(),
                            part = supInfo[1].trim();
                    scanItemProcess(supplier, part);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Cancelling abandons the scan: it closes the progress dialog and clears and unlocks the
        // form.
        builder.setNegativeButton(R.string.dialog_cancel, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            closeDialog();
            emptyFields();
        });

        builder.setTitle(R.string.whichOne);
        // Cannot be dismissed by back or outside touch, so the user must pick an entry or press
        // cancel.
        builder.setCancelable(false);
        builder.show();
    }

    private void fillSupplierAndPart(String supplier, String part) {
        supplierEt.setText(supplier);
        scannedPartEt.setText(part);
    }

    /**
     * Also unlocks supplier and part, which scanItemProcess locks, and returns focus to the part
     * field.
     */
    private void emptyFields() {
        enableSupAndPartFields(true);
        newLocEt.setText("");
        movedQtyEt.setText("");
        supplierEt.setText("");
        scannedPartEt.setText("");
    }

    /**
     * setFocusable(false) also clears focusable-in-touch-mode, so enabling has to restore that
     * flag explicitly, or the fields could not take focus by touch again.
     */
    private void enableSupAndPartFields(Boolean status) {
        supplierEt.setEnabled(status);
        supplierEt.setFocusable(status);
        scannedPartEt.setEnabled(status);
        scannedPartEt.setFocusable(status);
        if (status) {
            supplierEt.setFocusableInTouchMode(true);
            scannedPartEt.setFocusableInTouchMode(true);
            scannedPartEt.requestFocus();
        } else {
            newLocEt.requestFocus();
        }
    }
}
