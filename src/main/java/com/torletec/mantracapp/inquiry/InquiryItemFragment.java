/*
 * Drives an item-inquiry screen. A scanned or typed code goes to mapping helpers inherited from
 * the base fragment, which return supplier and part-number pairs. If there are several pairs the
 * user picks one, and if there are none the user types a supplier. The chosen pair is sent through
 * the part view model. A successful reply fills and shows the description, bin and quantity rows,
 * and the visibility of those rows then serves as the flag that there is data to print. Enter or
 * Tab on any of the screen's views starts the same scan path as the scan button.
 */
package com.torletec.mantracapp.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements the key-listener interface, but its onKey always returns false; the Tab and
 * Enter handling lives in the lambda built by addKeyEvents.
 */
public class InquiryItemFragment extends BaseFragment implements View.OnKeyListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds "0", "1" or "2". It is set to "0" when the user type is "1", and the radio group sets
     * it to "1" or "2". It stays null until one of these happens, and inquiryItem sends a request
     * only while it is "0".
     */
    private String productType;

    /**
     * Each instance holds its own model; each init call replaces it with the model scoped to
     * this fragment.
     */
    private PartViewModel partViewModel;
    private RadioGroup primeEquipRadioGroup;
    private RadioButton primeRadioBtn, attachRadioBtn;
    private EditText scannedPartEt, supplierEt, testEt;
    private TextView stockIndicatorTv, partDescTv, supValTv, partValTv, stkQtyTv, allocQtyTv, actStkQtyTv, partDescTitleTv,
            binLoc1Tv, binLoc2Tv, binLocTitleTv, stkQtyTitleTv;
    private TableRow partRow, sktRow, partValRow, binLocRow;
    Button printBarcodeBtn, clearBtn;

    /**
     * Stores both parameters in the arguments bundle under the two keys that onCreate reads back.
     */
    public static InquiryItemFragment newInstance(String param1, String param2) {
        InquiryItemFragment fragment = new InquiryItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public InquiryItemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Reuses the fragment's existing view when there is one, but runs init every time, so views,
     * listeners and the view model are looked up again on each call.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view;
        if (getView() != null)
            view = getView();
        else
            view = inflater.inflate(R.layout.fragment_inquiry_item, parent, false);
        init(view);
        return view;
    }

    private void init(View view) {
        partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        primeEquipRadioGroup = view.findViewById(R.id.primeEquipRadioGroup);
        primeRadioBtn = view.findViewById(R.id.primeRadioBtn);
        attachRadioBtn = view.findViewById(R.id.attachRadioBtn);
        supplierEt = view.findViewById(R.id.supplierEt);

        // For user type "1" the prime/attachment choice is hidden, the supplier field is shown and
        // productType is fixed at "0". For any other user type, productType stays unset until a
        // radio button is checked.
        if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            showHideRadioButtons(View.GONE);
            supplierEt.setVisibility(View.VISIBLE);
            productType = "0";
        }

        printBarcodeBtn = view.findViewById(R.id.printBarcodeBtn);
        printBarcodeBtn.setOnClickListener(v -> printBarcode());

        clearBtn = view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(v -> emptyFields());

        Button scanPartButton = view.findViewById(R.id.scanPartButton);
        scannedPartEt = view.findViewById(R.id.scannedPart);
        testEt = view.findViewById(R.id.testEt);

        binLoc1Tv = view.findViewById(R.id.binLoc1Tv);
        binLoc2Tv = view.findViewById(R.id.binLoc2Tv);

        stockIndicatorTv = view.findViewById(R.id.stockIndicatorTv);

        partDescTitleTv = view.findViewById(R.id.partDescTitleTv);
        binLocTitleTv = view.findViewById(R.id.binLocTitleTv);
        stkQtyTitleTv = view.findViewById(R.id.stkQtyTitleTv);
        allocQtyTv = view.findViewById(R.id.allocQtyTv);
        stkQtyTv = view.findViewById(R.id.stkQty);
        actStkQtyTv = view.findViewById(R.id.actStkQtyTv);

        partDescTv = view.findViewById(R.id.partDescTv);
        supValTv = view.findViewById(R.id.supValTv);
        partValTv = view.findViewById(R.id.partValTv);

        scanPartButton.setOnClickListener(view1 -> scanPartPressed());

        partRow = view.findViewById(R.id.partRow);
        sktRow = view.findViewById(R.id.sktRow);
        partValRow = view.findViewById(R.id.partValRow);
        binLocRow = view.findViewById(R.id.binLocRow);

        // Focus starts on the part field, so keyed input and the Tab/Enter handling begin there.
        scannedPartEt.requestFocus();

        // The listener reads the group's checked id rather than the passed id. An id matching
        // neither button leaves productType unchanged.
        primeEquipRadioGroup.setOnCheckedChangeListener((radioGroup, radioCheckId) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.primeRadioBtn)
                productType = "1";
            else if (radioGroup.getCheckedRadioButtonId() == R.id.attachRadioBtn)
                productType = "2";
        });

        addKeyEvents();
    }

    /**
     * Builds one key listener and attaches it to every field, label and button. Enter or Tab then
     * triggers a scan of the part field's text whichever of these views has focus.
     */
    private void addKeyEvents() {
        View.OnKeyListener onKeyListener = (v, keyCode, event) -> {
            String scannedPart = scannedPartEt.getText().toString();
            // tab press
            if (keyCode == KeyEvent.KEYCODE_TAB && scannedPart.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    scanPartPressed();
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) { // press enter
                scanPartPressed();
                return true;
            }
            return false;
        };

        scannedPartEt.setOnKeyListener(onKeyListener);
        supplierEt.setOnKeyListener(onKeyListener);
        partDescTitleTv.setOnKeyListener(onKeyListener);
        partDescTv.setOnKeyListener(onKeyListener);
        binLocTitleTv.setOnKeyListener(onKeyListener);
        binLoc1Tv.setOnKeyListener(onKeyListener);
        binLoc2Tv.setOnKeyListener(onKeyListener);
        stockIndicatorTv.setOnKeyListener(onKeyListener);
        stkQtyTitleTv.setOnKeyListener(onKeyListener);
        stkQtyTv.setOnKeyListener(onKeyListener);
        allocQtyTv.setOnKeyListener(onKeyListener);
        actStkQtyTv.setOnKeyListener(onKeyListener);
        testEt.setOnKeyListener(onKeyListener);
        printBarcodeBtn.setOnKeyListener(onKeyListener);
        clearBtn.setOnKeyListener(onKeyListener);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        return false;
    }

    /**
     * A progress dialog opens first. If the result rows are showing, an Item is built from the
     * displayed text and sent to the printer with the progress dialog closed. Otherwise the dialog
     * switches to a no-data message.
     */
    private void printBarcode() {
        openDialog(5, getResources().getString(R.string.loading));

        if (dataIsDisplayedOnScreen()) {

            DownloadParts downloadParts = new DownloadParts();

            // An empty stock-quantity field is parsed as "0". For example, "" gives 0 and "12"
            // gives 12.
            Item item = new Item(partValTv.getText().toString(), supValTv.getText().toString(), partDescTv.getText().toString(),
                    Integer.parseInt(stkQtyTv.getText().toString().isEmpty() ? "0" : stkQtyTv.getText().toString()));

            downloadParts.setItem(item);

            closeDialog();
            PrinterConnectionClass printerConnectionClass = new PrinterConnectionClass(requireActivity(), result -> {

            });
            printerConnectionClass.print(downloadParts, "MRSVSHP", null, null, null, false);
        } else {
            changeDialogType(3, getResources().getString(R.string.noDataFoundToPrint));
        }
    }

    /**
     * showHidePartDescriptions toggles sktRow together with the other three rows, so the
     * visibility of this one row stands for all four.
     */
    private boolean dataIsDisplayedOnScreen() {
        return sktRow.getVisibility() == View.VISIBLE;
    }

    private void showHideRadioButtons(int visibility) {
        primeEquipRadioGroup.setVisibility(visibility);
        primeRadioBtn.setVisibility(visibility);
        attachRadioBtn.setVisibility(visibility);
    }

    /**
     * Hides the result rows, clears both inputs and the value fields, then returns focus to the
     * part field. The bin-location and stock-indicator text is left as it is but is hidden along
     * with its rows.
     */
    private void emptyFields() {

        showHidePartDescriptions(View.GONE);
        supplierEt.getText().clear();
        scannedPartEt.getText().clear();
        stkQtyTv.setText("");
        actStkQtyTv.setText("");
        partDescTv.setText("");
        supValTv.setText("");
        partValTv.setText("");
        enableSupAndPartFields(true);
        scannedPartEt.requestFocus();
    }

    private void showHidePartDescriptions(int visibility) {
        partRow.setVisibility(visibility);
        binLocRow.setVisibility(visibility);
        sktRow.setVisibility(visibility);
        partValRow.setVisibility(visibility);

        // Showing the rows empties both inputs. On the success path this runs just before
        // fillDescriptions, which does not refill them, so the chosen pair then lives only in
        // supValTv and partValTv.
        if (visibility == View.VISIBLE) {
            supplierEt.getText().clear();
            scannedPartEt.getText().clear();

        }
    }

    /**
     * Any open dialog is closed before the scanning dialog opens. The number of supplier–part
     * pairs found for the scanned text then picks the path: none asks whether to enter a supplier
     * by hand, one goes straight to the inquiry, and several open a choice list.
     */
    private void scanPartPressed() {
        closeDialog();

        openDialog(5, getResources().getString(R.string.scanningPart));

        // An empty part field shows the translated message "315" and stops before any mapping is
        // tried.
        if (TextUtils.isEmpty(scannedPartEt.getText().toString())) {
            changeDialogType(3, getTranslatedMessage("315"));
            return;
        }

        // Check BarCode if it belongs to a supplier or part
        mapBarcodeInquiry(scannedPartEt.getText().toString());

        // Keys are read as suppliers and values as part numbers. The size counts pairs, so one
        // supplier mapped to two parts gives 2 and opens the choice list.
        Multimap<String, String> resultMap = getMappingPossibilities();
        if (resultMap.size() <= 0) {
            changeDialogType(1, getResources().getString(R.string.noMappingFound_Enter));
            pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetAlertDialog -> {
                closeDialog();
                showSupplierDialog();
            });
            pDialog.setCancelButton(getResources().getString(R.string.no), sweetAlertDialog -> {
                closeDialog();
                emptyFields();
            });
        } else if (resultMap.size() == 1) {
            // With exactly one pair, both the key set and the values hold one element, so index 0
            // picks that pair.
            String supplier = resultMap.keySet().toArray()[0].toString();
            String partNumber = resultMap.values().toArray()[0].toString();
            closeDialog();
            fillSupplierAndPart(supplier, partNumber);
            inquiryItem(supplier, partNumber);
        } else {
            closeDialog();
            showSupplierSelectionDialog(resultMap);
        }
    }

    /**
     * Pairs a supplier typed into a plain text dialog with the current part-field text as the part
     * number. An empty entry only shows a toast.
     */
    private void showSupplierDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final EditText editText = new EditText(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        editText.setLayoutParams(lp);

        builder.setView(editText);
        builder.setTitle(getResources().getString(R.string.enterSupplier));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) -> {
            String supplier = editText.getText().toString();
            if (TextUtils.isEmpty(supplier))
                Toast.makeText(getContext(), getResources().getString(R.string.supplierIsEmpty), Toast.LENGTH_SHORT).show();
            else {
                dialogInterface.dismiss();
                fillSupplierAndPart(supplier, scannedPartEt.getText().toString());
                inquiryItem(supplier, scannedPartEt.getText().toString());
            }
        });
        builder.show();

    }

    /**
     * Copies the reply's item fields into the result views. The supplier and part labels take the
     * passed pair rather than values from the reply.
     */
    private void fillDescriptions(DownloadParts downloadParts, String supplier, String partNumber) {
        final Item item = downloadParts.getItem();
        partDescTv.setText(item.getPartDesc());
        supValTv.setText(supplier);
        partValTv.setText(partNumber);
        binLoc1Tv.setText(item.getBinLocation1());
        binLoc2Tv.setText(item.getBinLocation2());
        stockIndicatorTv.setText(item.getStockIndicator());
        // The stock-quantity view gets the actual stock quantity, and actStkQtyTv gets the
        // allocated quantity string.
        stkQtyTv.setText(String.valueOf(item.getActStockQty()));
        actStkQtyTv.setText(item.getAllocQty());

        enableSupAndPartFields(false);

        scannedPartEt.requestFocus();
    }

    /**
     * Lists one entry per supplier–part pair, formatted as "supplier : part". For example, {A: [X,
     * Y]} gives "A : X" and "A : Y". Passing -1 as the checked index starts the list with nothing
     * selected.
     */
    private void showSupplierSelectionDialog(Multimap<String, String> resultMap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        CharSequence[] items = null;
        if (resultMap != null) {
            final List<String> supItemList = new ArrayList<>();

            resultMap.asMap().forEach((k, v) -> {
                v.forEach(it -> supItemList.add(k + " : " + it));
            });
            items = supItemList.toArray(new CharSequence[supItemList.size()]);
        }
        final CharSequence[] finalItems = items;

        builder.setSingleChoiceItems(finalItems, -1, (dialogInterface, i) -> {
            try {
                dialogInterface.dismiss();
                dialogInterface.cancel();

                if (resultMap != null) {

                    // split[0] is the supplier and split[1] the part; trim drops the spaces added
                    // around the colon. Only the first colon splits, so the part keeps any of its
                    // own.
                    String[] split = finalItems[i].toString().split(":", 2);
                    String supplier = split[0].trim();
                    String partNumber = split[1].trim();
                    fillSupplierAndPart(supplier, partNumber);
                    inquiryItem(supplier, partNumber);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Cancel closes the progress dialog and resets the screen, the same as answering no to
        // manual entry.
        builder.setNegativeButton(R.string.dialog_cancel, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            closeDialog();
            emptyFields();
        });
        builder.setTitle(R.string.whichOne);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens a progress dialog and, only when productType is "0", observes the view model's inquiry
     * for the user's branch and the pair. Any other productType leaves the progress dialog open
     * with no request sent.
     */
    private void inquiryItem(String supplier, String partNumber) {
        openDialog(5, getResources().getString(R.string.inquiringItem));

        if ("0".equalsIgnoreCase(productType)) {
            partViewModel.inquiryItem(new InquiryPayload(Global.USER_INFO.getBranch(), supplier, partNumber, productType)).observe(this, downloadParts -> {
                // A reply counts as success when its code starts with "1", for example "1" or
                // "100". On failure a code of "99" is logged first, and the reply's message, or a
                // generic failure text, is shown. The rows are then shown and hidden again by
                // emptyFields, so the net result is hidden rows and cleared fields.
                if (downloadParts != null && downloadParts.getResponse() != null
                        && downloadParts.getResponse().getCode().startsWith("1")) {
                    closeDialog();
                    showHidePartDescriptions(View.VISIBLE);
                    fillDescriptions(downloadParts, supplier, partNumber);
                } else {
                    if (downloadParts != null && downloadParts.getResponse() != null
                            && "99".equals(downloadParts.getResponse().getCode()))
                        appendLog("Trying To Inquiry Item");
                    changeDialogType(1, (downloadParts != null && downloadParts.getResponse() != null ? downloadParts.getResponse().getMessage() : getResources().getString(R.string.inquiringFailed)));
                    showHidePartDescriptions(View.VISIBLE);
                    emptyFields();
                }
            });
        }
    }

    private void fillSupplierAndPart(String supplier, String partNumber) {
        supplierEt.getText().clear();
        supplierEt.setText(supplier);

        scannedPartEt.getText().clear();
        scannedPartEt.setText(partNumber);
    }

    private void enableSupAndPartFields(boolean isEnabled) {
    }
}
