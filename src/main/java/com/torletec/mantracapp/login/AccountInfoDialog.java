/*
 * Dialog that shows the current user's name, branch code, company description and territory, taken
 * from Global.USER_INFO. The values are read once in onCreate, which runs on the first show, so a
 * reused instance keeps showing those first values. The OK button closes the dialog through
 * closeDialog.
 */
package com.torletec.mantracapp.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.utilities.Global;

public class AccountInfoDialog extends Dialog {

    private TextView usernameTv, branchTv, companyTv, territoryTv;
    private Button okButton;

    public AccountInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_info_dialog);

        usernameTv = findViewById(R.id.usernameTv);
        branchTv = findViewById(R.id.branchTv);
        companyTv = findViewById(R.id.companyTv);
        territoryTv = findViewById(R.id.territoryTv);

        okButton = findViewById(R.id.okButton);
        okButton.setOnClickListener(v -> closeDialog());

        usernameTv.setText(Global.USER_INFO.getUserName());
        branchTv.setText(Global.USER_INFO.getBranchCode());
        companyTv.setText(Global.USER_INFO.getCompanyDescription());
        territoryTv.setText(Global.USER_INFO.getTerritory());

    }


    /**
     * Acts only while the dialog is showing, so a second call does nothing.
     */
    public void closeDialog() {
        if (isShowing()) {
            dismiss();
            cancel();
        }
    }


}
