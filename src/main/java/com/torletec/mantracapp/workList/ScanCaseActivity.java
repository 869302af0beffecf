/*
 * Reads the request's parent number, supplier and types from the launching intent, waits for a
 * scanned or typed value, and hands control to MainActivity through openRequest. A shipment case
 * goes straight through, with the scanned value as the child number. An IBT number is first sent
 * to the server, and the fields it returns replace headerSupplier and secondLevelType before the
 * request opens.
 */
package com.torletec.mantracapp.workList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.inquiry.InquiredList;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.Global;

/**
 * Scans the case of a receiving shipment (MRSVSHP), or an IBT (MRSVIBT, checked with the
 * server), and opens it for receiving in MainActivity as the work list opens a request.
 */
public class ScanCaseActivity extends BaseActivity {
    private String parentNo;
    private String headerSupplier;
    private String secondLevelType;
    private String mobTransactionType;
    private EditText scanCaseEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_case);

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with them; each missing key falls back to "".
        Bundle extras = getIntent().getExtras();
        parentNo = extras.getString("ExtraParentNumber", "");
        headerSupplier = extras.getString("ExtraHeaderSupplier", "");
        secondLevelType = extras.getString("ExtraSecondLevelType", "");
        mobTransactionType = extras.getString("ExtraMobileTransactionType", "");

        TextView scanCaseTitleTv = findViewById(R.id.scanCaseTitleTv);
        scanCaseTitleTv.setText("MRSVIBT".equals(mobTransactionType) ? getString(R.string.ibtNumber)
                : getString(R.string.scanCase) + " " + getString(R.string.shipmentNumber) + " " + parentNo);
        scanCaseEt = findViewById(R.id.scanCaseEt);
        scanCaseEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Fires on the keyboard's Done action, or only on the key-down of Enter, so one Enter
            // press opens the request once instead of once for its down event and again for its up
            // event.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                onScanned();
                return true;
            }
            return false;
        });
        Button scanCaseBtn = findViewById(R.id.scanCaseBtn);
        scanCaseBtn.setOnClickListener(v -> onScanned());
    }

    private void onScanned() {
        String scanned = scanCaseEt.getText().toString().trim();
        if (TextUtils.isEmpty(scanned)) {
            scanCaseEt.setError(getString(R.string.fieldRequired));
            return;
        }
        if (!"MRSVIBT".equals(mobTransactionType)) {
            openRequest(parentNo, scanned);
            return;
        }
        DownloadRequest request = new DownloadRequest();
        // Global.USER_INFO must already be set by login, or these calls throw.
        request.setBranchCode(Global.USER_INFO.getBranch());
        request.setTerritoryCode(Global.USER_INFO.getTerritory());
        request.setCompanyCode(Global.USER_INFO.getCompany());
        request.setUserId(Global.USER_INFO.getUserId());
        request.setParentId(scanned);
        request.setMobTransactionType(mobTransactionType);
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getString(R.string.loading));
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        // Tied to this activity's lifecycle, so the result is delivered only while the activity is
        // started; in each case the progress dialog opened above is closed first.
        partViewModel.ibtChecker(request).observe(this, response -> {
            closeDialog();
            // Success needs a code starting with "1" and at least one row; only the first row is
            // used.
            if (response.getResponse().getCode().startsWith("1") && response.getData() != null && !response.getData().isEmpty()) {
                InquiredList ibt = response.getData().get(0);
                headerSupplier = ibt.getParentSupCode();
                secondLevelType = ibt.getTransactionType();
                // The IBT's ID becomes the parent number and the child number stays empty, unlike
                // a shipment case.
                openRequest(ibt.getID(), "");
            } else {
                if (response.getResponse().getCode().equals("99"))
                    appendLog("Trying To Check IBT");
                // An empty server message falls back to the generic no-data text.
                Toast.makeText(this, TextUtils.isEmpty(response.getResponse().getMessage())
                        ? getString(R.string.noDataFoundToDisplay) : response.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void openRequest(String parentNumber, String childNumber) {
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.putExtra("ExtraParentNumber", parentNumber);
        mainActivity.putExtra("ExtraChildNumber", childNumber);
        mainActivity.putExtra("ExtraSecondLevelType", secondLevelType);
        mainActivity.putExtra("ExtraMobileTransactionType", mobTransactionType);
        mainActivity.putExtra("ExtraHeaderSupplier", headerSupplier);
        // This static flag is set before startActivity, so it is already true when MainActivity is
        // created.
        MainActivity.FROM_SCAN_CASE = true;
        startActivity(mainActivity);
        // finish() removes this screen, so Back from MainActivity does not return to the scan.
        finish();
    }
}
