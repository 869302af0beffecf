/*
 * Looks up what is stored at a scanned location and lists those items. A scan reaches
 * getDataBtnClicked in one of two ways: a Tab or Enter key event from the scanner, or the get-data
 * button. getDataBtnClicked opens the BaseFragment progress dialog and rejects empty input before
 * inquireLocation asks PartViewModel for the branch and location. The observer then either fills
 * the value row and list through fillDescriptions or turns the dialog into a message. All handlers
 * share the view fields that init assigns, so init must run before any key or click event.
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.List;

public class InquiryLocationFragment extends BaseFragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Assigned in init; every handler below reads these views, and emptyFields, fillDescriptions
     * and showHidePartDescriptions all change what they show.
     */
    private EditText scanCaseEt;
    private TextView title1ValueTv;
    private TableRow valueRow;
    private RecyclerView itemsRecyclerView;

    public InquiryLocationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InquiryLocationFragment.
     */
    public static InquiryLocationFragment newInstance(String param1, String param2) {
        InquiryLocationFragment fragment = new InquiryLocationFragment();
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

        // attachToRoot is false, so the returned view is the layout root itself and the caller
        // places it in the parent.
        View v = inflater.inflate(R.layout.fragment_inquiry_case, parent, false);
        init(v);

        return v;
    }

    private void init(View v) {

        itemsRecyclerView = v.findViewById(R.id.itemsRecyclerView);

        valueRow = v.findViewById(R.id.valueRow);
        TextView title1Tv = v.findViewById(R.id.title1Tv);
        // The layout's first title row is relabelled for locations, and its value cell shows the
        // scanned location after a successful lookup.
        title1Tv.setText(getResources().getString(R.string.location));
        title1ValueTv = v.findViewById(R.id.title1ValueTv);

        scanCaseEt = v.findViewById(R.id.scanCaseEt1);
        scanCaseEt.requestFocus();
        scanCaseEt.setHint(getResources().getString(R.string.scanLocation));

        // Tab with text is consumed on key-down and acted on at key-up: for "A12" the down event
        // returns true and does nothing else, and the up event rewrites "A12", drops focus and
        // runs the lookup once. Tab on an empty field returns false and keeps its default
        // behaviour. Enter fires on key-up even when the field is empty, and getDataBtnClicked
        // then reports the empty input.
        scanCaseEt.setOnKeyListener((view, keyCode, event) -> {
            String caseNumber = scanCaseEt.getText().toString();
            if (keyCode == KeyEvent.KEYCODE_TAB && caseNumber.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) return true;

                scanCaseEt.getText().clear();
                scanCaseEt.setText(caseNumber);
                scanCaseEt.clearFocus();

                getDataBtnClicked();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                getDataBtnClicked();
                return true;
            }

            return false;
        });

        Button nextBtn = v.findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(view -> emptyFields());

        Button getDataBtn = v.findViewById(R.id.getDataBtn);
        getDataBtn.setOnClickListener(view -> getDataBtnClicked());
    }

    private void getDataBtnClicked() {
        // The dialog opens before the empty check so that the same dialog can be switched to the
        // error text for code "332".
        openDialog(5, getResources().getString(R.string.inquiringLocation));

        String scannedLocation = scanCaseEt.getText().toString();
        if (TextUtils.isEmpty(scannedLocation)) {
            changeDialogType(1, getTranslatedMessage("332"));
            scanCaseEt.getText().clear();
            return;
        }

        inquireLocation(scannedLocation);
    }

    /**
     * Returns the screen to a scan-ready state: the row and list are hidden, the adapter is
     * dropped, the location label is blanked and the scan field regains focus.
     */
    private void emptyFields() {
        showHidePartDescriptions(View.GONE);

        scanCaseEt.getText().clear();
        scanCaseEt.requestFocus();

        itemsRecyclerView.setAdapter(null);
        title1ValueTv.setText("");

    }

    private void inquireLocation(String scannedLocation) {

        PartViewModel partsViewModel = ViewModelProviders.of(this).get(PartViewModel.class);

        partsViewModel.inquiryLocation(new InquiryPayload(Global.USER_INFO.getBranch(), scannedLocation))
                .observe(this, parts -> {

                    // Success is any code starting with "1", so "1" and "100" both pass while "99"
                    // goes to the else branch. A null result or a null response also goes to the
                    // else branch.
                    if (parts != null && parts.getResponse() != null && parts.getResponse().getCode().startsWith("1")) {

                        // A success code with no items is reported as an inactive location, and
                        // the screen is reset.
                        if (parts.getItems().size() > 0) {
                            closeDialog();
                            showHidePartDescriptions(View.VISIBLE);
                            fillDescriptions(parts.getItems(), scannedLocation);
                        } else {
                            changeDialogType(1, getResources().getString(R.string.inactiveLocation));
                            emptyFields();
                        }

                    } else {

                        // Code "99" also writes a log line. The text shown is the server's message
                        // when a response exists, otherwise the generic inquiry-failed string.
                        if (parts != null && parts.getResponse() != null && parts.getResponse().getCode().equals("99"))
                            appendLog("Trying To Inquire Location");

                        String message = parts != null && parts.getResponse() != null ? parts.getResponse().getMessage() :
                                getResources().getString(R.string.inquiringFailed);
                        changeDialogType(1, message);

                    }

                    // Runs after every outcome, so the next scan always starts from an empty
                    // field.
                    scanCaseEt.getText().clear();

                });
    }

    /**
     * Each call builds a new layout manager and adapter for the result, so no rows from an earlier
     * location remain. Focus then returns to the scan field for the next scan.
     */
    private void fillDescriptions(List<Item> items, String scannedLocation) {

        title1ValueTv.setText(scannedLocation);
        scanCaseEt.getText().clear();

        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsRecyclerView.setHasFixedSize(true);
        InquiryLocationAdapter partAdapter = new InquiryLocationAdapter(getContext());
        partAdapter.submitList(items);
        itemsRecyclerView.setAdapter(partAdapter);

        scanCaseEt.requestFocus();
    }

    /**
     * The value row and the list always share one visibility. Showing them also clears the scan
     * field.
     */
    private void showHidePartDescriptions(int visibility) {
        valueRow.setVisibility(visibility);
        itemsRecyclerView.setVisibility(visibility);

        if (visibility == View.VISIBLE)
            scanCaseEt.getText().clear();
    }
}
