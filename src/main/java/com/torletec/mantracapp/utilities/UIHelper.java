package com.torletec.mantracapp.utilities;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The printing progress dialog. Called from a worker thread, so the dialog work runs on the UI
 * thread; the flag turns true as soon as a dialog is asked for.
 */
public class UIHelper {
    private final Activity activity;
    private SweetAlertDialog loadingDialog;
    private volatile boolean dialogActive = false;

    public UIHelper(Activity activity) {
        this.activity = activity;
    }

    public void showLoadingDialog(final String message) {
        dialogActive = true;
        activity.runOnUiThread(() -> {
            loadingDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
            loadingDialog.setTitleText(message);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        });
    }

    public void updateLoadingDialog(final String message) {
        activity.runOnUiThread(() -> {
            if (loadingDialog != null) {
                loadingDialog.setTitleText(message);
            }
        });
    }

    public boolean isDialogActive() {
        return dialogActive;
    }

    public void dismissLoadingDialog() {
        dialogActive = false;
        activity.runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        });
    }
}
