/*
 * Looks up a case by a typed or scanned case number and lists the items the server returns for it.
 * Input arrives through the key listener on the field or through the get-data button.
 * getDataBtnClicked checks the input and cuts it to its last four characters. inquireCase sends it
 * through PartViewModel and watches the reply, and on success fillDescriptions shows the number
 * and binds an InquiryAdapter to the list. emptyFields, also wired to the next button, hides the
 * result rows, detaches the adapter and refocuses the field, so every outcome leaves the input
 * cleared and focused.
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
import com.torletec.mantracapp.utilities.BaseFragment;
import com.torletec.mantracapp.utilities.Global;

import java.util.List;

public class InquiryCaseFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView itemsRecyclerView;
    private TableRow valueRow;
    private EditText scanCaseEt;
    private TextView title1ValueTv;

    public InquiryCaseFragment() {
    }

    public static InquiryCaseFragment newInstance(String param1, String param2) {
        InquiryCaseFragment fragment = new InquiryCaseFragment();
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
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run here, before any listener fires, because the lookup and reset methods all
        // use the view fields it assigns.
        View view = inflater.inflate(R.layout.fragment_inquiry_case, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        itemsRecyclerView = view.findViewById(R.id.itemsRecyclerView);
        valueRow = view.findViewById(R.id.valueRow);
        TextView title1Tv = view.findViewById(R.id.title1Tv);
        title1Tv.setText(getResources().getString(R.string.caseNumber));

        title1ValueTv = view.findViewById(R.id.title1ValueTv);
        scanCaseEt = view.findViewById(R.id.scanCaseEt1);

        // Focus starts on the input so the keystrokes of a hardware scan land in it at once.
        scanCaseEt.requestFocus();

        // TAB triggers the lookup only when the field holds text, and only on key-up; an empty TAB
        // returns false so normal focus movement goes ahead. ENTER triggers on key-up whatever the
        // content, and getDataBtnClicked then reports an empty field.
        scanCaseEt.setOnKeyListener((v, keyCode, event) -> {
            String scanText = scanCaseEt.getText().toString();
            if (keyCode == KeyEvent.KEYCODE_TAB) {
                if (scanText.length() > 0) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // consume the down event; the scan is handled on the up event
                        return true;
                    }
                    // Rewrites the field with the snapshot taken at the start of this callback, so
                    // the lookup reads that snapshot.
                    if (!(scanCaseEt.getText().toString().isEmpty())) {
                        scanCaseEt.getText().clear();
                        scanCaseEt.setText(scanText);
                    }
                    getDataBtnClicked();
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                getDataBtnClicked();
                return true;
            }
            return false;
        });

        Button button = view.findViewById(R.id.getDataBtn);
        button.setOnClickListener(v -> getDataBtnClicked());

        button = view.findViewById(R.id.nextBtn);
        button.setOnClickListener(v -> emptyFields());
    }

    private void getDataBtnClicked() {
        // This progress dialog is later switched to a message by the empty-input branch or by the
        // observer in inquireCase, or closed there on success.
        openDialog(5, getResources().getString(R.string.inquiringCase));
        String caseNumber = scanCaseEt.getText().toString();
        if (TextUtils.isEmpty(caseNumber)) {
            changeDialogType(1, getTranslatedMessage("315"));
            emptyFields();
        } else {
            // only the last four characters are sent
            if (caseNumber.length() > 4)
                caseNumber = caseNumber.substring(caseNumber.length() - 4);
            // For an input of "CASE20481" the value sent is "0481"; inputs of four characters or
            // fewer pass unchanged.
            inquireCase(caseNumber);
        }
    }

    private void inquireCase(String caseNumber) {
        // ViewModelProviders.of(this) is scoped to this fragment, so repeated lookups get the same
        // PartViewModel while the fragment lives.
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        // Holds the already shortened number that fillDescriptions shows as the case label.
        String finalCaseNumber = caseNumber;
        // The reply is observed with this fragment as lifecycle owner, so the callback runs only
        // while the fragment is started.
        partViewModel.inquiryCase(new InquiryPayload(Global.USER_INFO.getUserId(), caseNumber, Global.USER_INFO.getBranch(), 0)).observe(this, inquiryResponseResponse -> {
            // A reply counts as success only when its code starts with "1", so "100" passes and
            // "99" does not.
            if (inquiryResponseResponse != null && inquiryResponseResponse.getResponse() != null && inquiryResponseResponse.getResponse().getCode().startsWith("1")) {
                if (inquiryResponseResponse.getData().size() > 0) {
                    closeDialog();
                    // 0 is View.VISIBLE, so this shows the value row and the list and clears the
                    // input.
                    showHidePartDescriptions(0);
                    fillDescriptions(inquiryResponseResponse.getData(), finalCaseNumber);
                    scanCaseEt.getText().clear();
                } else {
                    changeDialogType(1, getResources().getString(R.string.noDataFoundToDisplay));
                    emptyFields();
                }
            } else {
                // A code of "99" is also written to the log; in every failure the dialog shows the
                // server message, or the inquiringFailed text when there is no response body.
                if (inquiryResponseResponse != null && inquiryResponseResponse.getResponse() != null && inquiryResponseResponse.getResponse().getCode().equals("99"))
                    appendLog("Trying To Inquiry Case");
                emptyFields();
                changeDialogType(1, inquiryResponseResponse != null && inquiryResponseResponse.getResponse() != null ? inquiryResponseResponse.getResponse().getMessage() : getResources().getString(R.string.inquiringFailed));
            }
        });
    }

    private void fillDescriptions(List<InquiredList> data, String caseNumber) {
        title1ValueTv.setText(caseNumber);
        scanCaseEt.getText().clear();

        // A new layout manager and adapter are set on each success, so earlier results are
        // replaced, not merged.
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsRecyclerView.setHasFixedSize(true);

        InquiryAdapter adapter = new InquiryAdapter(data);
        itemsRecyclerView.setAdapter(adapter);

        scanCaseEt.requestFocus();
    }

    private void showHidePartDescriptions(int visibility) {
        valueRow.setVisibility(visibility);
        itemsRecyclerView.setVisibility(visibility);
        // The input is cleared only when results are shown, not when they are hidden.
        if (visibility == View.VISIBLE) {
            scanCaseEt.getText().clear();
        }
    }

    private void emptyFields() {
        scanCaseEt.getText().clear();
        scanCaseEt.requestFocus();

        showHidePartDescriptions(View.GONE);
        // Detaching the adapter drops the old rows, so the hidden list keeps no items from the
        // last case.
        itemsRecyclerView.setAdapter(null);
        title1ValueTv.setText("");
    }
}
