/*
 * Shared base for the app's screens, combining a one-time splash startup, permission-gated error
 * logging, a single progress dialog and helpers for work items. The splash instance starts the
 * RFID reader on a background thread and opens the login screen after five seconds. Most data
 * helpers choose the part or equipment view model from Global.USER_INFO's user type, "1" for parts
 * and "2" for equipment. The sync-and-logout flow uploads pending items, calls the server logout,
 * deletes local rows, clears preferences and Global fields, and returns to a fresh login task.
 * Without a network it goes straight to the login screen and keeps local data.
 */
package com.torletec.mantracapp.utilities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.LoginActivity;
import com.torletec.mantracapp.login.LoginViewModel;
import com.torletec.mantracapp.network.PingTask;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.splashActivity.SplashActivity;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.TagData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds at most one dialog: openDialog creates one only when none is showing, and closeDialog
     * dismisses it and sets this back to null.
     */
    public SweetAlertDialog pDialog;
    /**
     * Static, so the reader handle created by the splash thread stays reachable from every later
     * activity; goToLoginActivity reads its connection state.
     */
    public static RFIDHandler rfidHandler;
    public LoginViewModel loginViewModel;
    private PartViewModel partViewModel;
    private LinkedHashMap<String, String> mappingPossibilities;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules closing, so the code below still runs for an activity launched
        // with this extra.
        boolean logout = getIntent().getBooleanExtra("LOGOUT", false);

        if (logout) {
            finish();
        }
        // Only the splash screen does this startup. postDelayed runs goToLoginActivity on the main
        // thread after 5000 ms, whether or not the reader has connected by then.
        if (this instanceof SplashActivity) {
            new Handler(getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    goToLoginActivity();
                }
            }.postDelayed(this::goToLoginActivity, 5000);
            // Runs off the main thread, so the wait loop below does not block the UI. The thread
            // ends only once isConnected returns true or an exception is logged.
            new Thread() {
                @Override
                public void run() {
                    try {
                        rfidHandler = new RFIDHandler();
                        rfidHandler.onCreate(BaseActivity.this.getApplicationContext());
                        // Wait until the reader reports a connection
                        do {
                        } while (!rfidHandler.isConnected());
                    } catch (Exception e) {
                        Log.e("BaseActivity", "RFID handler initialisation failed", e);
                    }
                }
            }.start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The login screen asks for write permission on every resume until it is granted;
        // onRequestPermissionsResult handles the answer under request code 1.
        if (this instanceof LoginActivity)
            if (!checkWriteExternalPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
    }


    /**
     * The text is stored in Global before the permission check, so writeLog sends it either now or
     * later from onRequestPermissionsResult once access is granted.
     */
    public void appendLog(String text) {
        Global.LOG_ERROR_MESSAGE = text;
        if (checkWriteExternalPermission()) {
            writeLog();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        }
    }

    public boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * An empty message is replaced by a fixed test text. This is what is sent when the login
     * screen's own permission request is granted and nothing has been logged yet.
     */
    private void writeLog() {
        if (Global.LOG_ERROR_MESSAGE.isEmpty()) {
            new PingTask(BaseActivity.this, "Test Permission Granted").execute();
        } else {
            new PingTask(BaseActivity.this, Global.LOG_ERROR_MESSAGE).execute();
        }
    }

    /**
     * Only request code 1 is handled. A grant sends the pending log message, and a denial shows a
     * toast and closes the current activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    writeLog();
                } else {
                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    /**
     * Starts the login screen, then reports the reader state at this moment. A reader still
     * connecting shows the failure message.
     */
    public void goToLoginActivity() {
        startActivity(new Intent(getBaseContext(), LoginActivity.class));
        if (rfidHandler != null && rfidHandler.isConnected())
            Toast.makeText(this, getResources().getString(R.string.readerConnected), Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, getResources().getString(R.string.readerConnectionFailed), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Does nothing, title included, when a dialog is already showing. Use changeDialogType to
     * switch an open dialog's type or text.
     */
    public void openDialog(int progressType, String message) {
        if (!isDialogShowing()) {
            pDialog = null;
            pDialog = new SweetAlertDialog(this, progressType);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText(message);
            pDialog.setContentText("");
            // The user cannot dismiss it; only closeDialog or changeDialogType change it.
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    public void closeDialog() {
        if (pDialog != null) {
            pDialog.dismissWithAnimation();
            pDialog = null;
        }
    }

    /**
     * Has no effect when no dialog exists, so nothing is shown in that case.
     */
    public void changeDialogType(int progressType, String message) {
        if (pDialog != null) {
            pDialog.changeAlertType(progressType);
            pDialog.setTitleText(message);
            pDialog.setContentText("");
        }
    }

    public boolean isDialogShowing() {
        return pDialog != null && pDialog.isShowing();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // requireNonNull throws if the connectivity service is unavailable, rather than reporting
        // no network.
        NetworkInfo activeNetworkInfo = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public List<DownloadParts> getAllProcessedParts() {
        PartViewModel partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
        return partViewModel.getAllProcessedParts();
    }

    public List<DownloadParts> getAllCompletedItems() {
        PartViewModel partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
        return partViewModel.getAllCompletedItems();
    }

    public List<DownloadEquipment> getAllCompletedEquipments() {
        EquipViewModel equipViewModel = ViewModelProviders.of(BaseActivity.this).get(EquipViewModel.class);
        return equipViewModel.getAllCompletedEquipments();
    }

    /**
     * User type "1" counts completed parts and "2" completed equipment; any other type gives 0.
     */
    public int getCompletedPartsCount() {
        if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            PartViewModel partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
            return partViewModel.getCompletedPartsCount();
        } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            EquipViewModel equipViewModel = ViewModelProviders.of(BaseActivity.this).get(EquipViewModel.class);
            return equipViewModel.getCompletedEquipsCount();
        }
        return 0;
    }

    /**
     * Reloads Global from preferences first, so the user type checked below matches what was last
     * saved.
     */
    public int getAllRequestsCount() {
        AppPreference appPreferences = new AppPreference(BaseActivity.this, "MantracPref");
        appPreferences.setUserInfoAndMapping();
        if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            PartViewModel partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
            return partViewModel.getAllRequestsCount();
        } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
            EquipViewModel equipViewModel = ViewModelProviders.of(BaseActivity.this).get(EquipViewModel.class);
            return equipViewModel.getAllRequestsCount();
        }
        return 0;
    }

    public List<DownloadParts> getAllParts() {
        AppPreference appPreferences = new AppPreference(BaseActivity.this, "MantracPref");
        PartViewModel partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
        return partViewModel.getAllParts();
    }

    public List<DownloadEquipment> getAllEquipments() {
        AppPreference appPreferences = new AppPreference(BaseActivity.this, "MantracPref");
        EquipViewModel equipViewModel = ViewModelProviders.of(BaseActivity.this).get(EquipViewModel.class);
        return equipViewModel.getAllEquipments();
    }

    /**
     * True when at least one processed part exists in the part view model.
     */
    public boolean isThereProcessedParts() {
        List<DownloadParts> downloadedParts = getAllProcessedParts();
        return downloadedParts.size() > 0;
    }

    /**
     * With a network and items, uploads them and logs out only when the response code starts with
     * "1", e.g. "100". Code "99" is also written to the error log, and any failure shows the
     * server message or a default error. An empty list logs out directly. Without a network it
     * returns to login without uploading or clearing local data.
     */
    public void syncPartsAndLogout(List<DownloadParts> downloadedParts) {
        PartViewModel partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);

        if (isNetworkAvailable()) {
            if (downloadedParts.size() > 0) {
                partViewModel.uploadRequests(downloadedParts)
                        .observe(BaseActivity.this, serviceResponse -> {
                                    if (serviceResponse.getResponse() != null && serviceResponse.getResponse().getCode().startsWith("1"))
                                        logout();
                                    else {
                                        if (serviceResponse.getResponse() != null && serviceResponse.getResponse().getCode().equals("99")) {
                                            appendLog("Trying To Upload Request");
                                        }
                                        // openDialog does nothing if the progress dialog is still
                                        // showing, so this error appears only when no dialog is
                                        // open.
                                        openDialog(SweetAlertDialog.ERROR_TYPE, serviceResponse.getResponse() != null && !TextUtils.isEmpty(serviceResponse.getResponse().getMessage()) ?
                                                serviceResponse.getResponse().getMessage() : getResources().getString(R.string.failedToUpload));
                                    }
                                }
                        );
            } else {
                closeDialog();
                logout();
            }
        } else {
            closeDialog();
            returnToLoginScreen();
        }

    }

    /**
     * Same flow as syncPartsAndLogout, but for equipment items and the equipment view model.
     */
    public void syncEquipsAndLogout(List<DownloadEquipment> equipments) {
        EquipViewModel equipViewModel = ViewModelProviders.of(BaseActivity.this).get(EquipViewModel.class);

        if (isNetworkAvailable()) {
            if (equipments.size() > 0) {
                equipViewModel.uploadRequests(equipments)
                        .observe(BaseActivity.this, serviceResponse -> {
                                    if (serviceResponse.getResponse() != null && serviceResponse.getResponse().getCode().startsWith("1"))
                                        logout();
                                    else {
                                        if (serviceResponse.getResponse() != null && serviceResponse.getResponse().getCode().equals("99")) {
                                            appendLog("Trying To Upload Request");
                                        }
                                        openDialog(SweetAlertDialog.ERROR_TYPE, serviceResponse.getResponse() != null && !TextUtils.isEmpty(serviceResponse.getResponse().getMessage()) ?
                                                serviceResponse.getResponse().getMessage() : getResources().getString(R.string.failedToUpload));
                                    }
                                }
                        );

            } else {
                closeDialog();
                logout();
            }
        } else {
            closeDialog();
            returnToLoginScreen();
        }

    }

    /**
     * Opens a progress dialog, then asks the server to log out. On a code starting with "1", local
     * rows for the user's type are deleted before preferences and Global fields are cleared and
     * the login task restarts.
     */
    private void logout() {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.logout));
        LoginViewModel loginViewModel = ViewModelProviders.of(BaseActivity.this).get(LoginViewModel.class);
        partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
        EquipViewModel equipViewModel = ViewModelProviders.of(BaseActivity.this).get(EquipViewModel.class);
        AppPreference appPreferences = new AppPreference(BaseActivity.this, "MantracPref");
        if (isNetworkAvailable()) {
            loginViewModel.logout(Global.USER_INFO, getResources().getString(R.string.serviceNameValue))
                    .observe(BaseActivity.this, logoutResponse -> {
                        if (logoutResponse != null && logoutResponse.getCode().startsWith("1")) {
                            // Stays -1 for user types other than "1" or "2", which leads to the
                            // error branch and keeps local data.
                            int deletedRecords = -1;
                            if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                                deletedRecords = partViewModel.deleteAllItems();
                            } else if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                                deletedRecords = equipViewModel.deleteAllIEquipments();
                            }
                            if (deletedRecords != -1) {
                                appPreferences.clearAllLocalData();
                                closeDialog();
                                returnToLoginScreen();
                            } else {
                                changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.failedToUpload));
                            }
                        } else {
                            if (logoutResponse != null && logoutResponse.getCode().equals("99")) {
                                appendLog("Trying To Logout");
                            }
                            // A null response or an empty message falls back to the default
                            // logout-failure text.
                            changeDialogType(SweetAlertDialog.ERROR_TYPE, logoutResponse == null || TextUtils.isEmpty(logoutResponse.getMessage()) ? getResources().getString(R.string.failedToLogout) : logoutResponse.getMessage());
                        }

                    });
        } else {
            closeDialog();
            returnToLoginScreen();
        }

    }

    /**
     * Uploads a single part as a one-item list. On success it deletes that part's header row
     * locally and opens the work list. On failure the progress dialog turns into an error, and
     * code "99" is also logged.
     */
    public void uploadCompletedAndConfirmedParts(DownloadParts downloadedPart) {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        List<DownloadParts> parts = new ArrayList<>();
        parts.add(downloadedPart);
        partViewModel = ViewModelProviders.of(BaseActivity.this).get(PartViewModel.class);
        partViewModel.uploadRequests(parts)
                .observe(BaseActivity.this, serviceResponse -> {
                    if (serviceResponse.getResponse().getCode().startsWith("1")) {
                        int deletedRecords = partViewModel.deleteHeaderItem(downloadedPart.getItemHeader().getID());
                        if (deletedRecords != -1) {
                            closeDialog();
                            Toast.makeText(BaseActivity.this, getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(BaseActivity.this, WorkListActivity.class));
                            finish();
                        } else
                            changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.failedToUpload));
                    } else {
                        if (serviceResponse.getResponse().getCode().equals("99")) {
                            appendLog("Trying To Upload Request");
                        }
                        changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.failedToUpload));
                    }
                });
    }

    /**
     * Finishes this activity and starts it again with the intent that launched it, so its extras
     * are kept.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Clearing the task means that pressing back from the login screen cannot return to any
     * earlier screen.
     */
    private void returnToLoginScreen() {
        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the count as a badge on the counter menu item. The string "0" hides and disables the
     * item, but "00" would still show. An existing CountDrawable layer is reused, otherwise a new
     * one is created. mutate keeps the change from affecting other users of the same icon
     * drawable.
     */
    public void setCount(Context context, String count, Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.counterMenuItem);
        if (count.equals("0")) {
            menuItem.setVisible(false);
            menuItem.setEnabled(false);
            return;
        }
        menuItem.setVisible(true);
        menuItem.setEnabled(true);

        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();

        CountDrawable badge;

        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_group_count);
        if (reuse != null && reuse instanceof CountDrawable) {
            badge = (CountDrawable) reuse;
        } else {
            badge = new CountDrawable(context);
        }

        badge.setCount(count);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_group_count, badge);
    }

    public LinkedHashMap<String, String> getMappingPossibilities() {
        return mappingPossibilities;
    }

    /**
     * Branch, territory, company and user id come from Global.USER_INFO, so user info must be
     * loaded before calling this; the remaining fields are copied from the arguments.
     */
    public DownloadRequest createDownloadRequest(String transactionType, String childId, String parentId,
                                                 String supplierCode, String mobTransactionType, String rePick,
                                                 String branchCodeTo, String reBin) {
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.setBranchCode(Global.USER_INFO.getBranch());
        downloadRequest.setTerritoryCode(Global.USER_INFO.getTerritory());
        downloadRequest.setCompanyCode(Global.USER_INFO.getCompany());
        downloadRequest.setParentId(parentId);
        downloadRequest.setChildId(childId);
        downloadRequest.setSupplierCode(supplierCode);
        downloadRequest.setMobTransactionType(mobTransactionType);
        downloadRequest.setTransactionType(transactionType);
        downloadRequest.setUserId(Global.USER_INFO.getUserId());
        downloadRequest.setRePick(rePick);
        downloadRequest.setBranchCodeTo(branchCodeTo);
        downloadRequest.setReBin(reBin);
        return downloadRequest;
    }

    /**
     * Equipment variant that sets an id, a transaction number and a page number instead of the
     * parent, child, supplier, target branch and re-bin fields.
     */
    protected DownloadRequest createEquipDownloadRequest(String id, String transactionNumber,
                                                         String transactionType, String mobTransactionType,
                                                         String rePick, String pageNo) {
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.setBranchCode(Global.USER_INFO.getBranch());
        downloadRequest.setTerritoryCode(Global.USER_INFO.getTerritory());
        downloadRequest.setCompanyCode(Global.USER_INFO.getCompany());
        downloadRequest.setID(id);
        downloadRequest.setTransactionNumber(transactionNumber);
        downloadRequest.setUserId(Global.USER_INFO.getUserId());
        downloadRequest.setTransactionType(transactionType);
        downloadRequest.setMobTransactionType(mobTransactionType);
        downloadRequest.setRePick(rePick);
        downloadRequest.setPageNo(pageNo);
        return downloadRequest;
    }

    /**
     * Returns "code:message" for the first entry whose code matches, e.g. code "E12" with message
     * "Bin full" gives "E12:Bin full". An unknown code gives the unidentified-error text, and a
     * list that was never loaded gives the message-not-found text.
     */
    public String getTranslatedMessage(String code) {
        if (Global.TRANSLATION_MESSAGES_LIST == null)
            return getResources().getString(R.string.messageNotFound);
        return Global.TRANSLATION_MESSAGES_LIST.stream()
                .filter(e -> code.equals(e.getCode()))
                .findFirst()
                .map(e -> code.concat(":").concat(e.getMessage()))
                .orElseGet(() -> getResources().getString(R.string.unIdentifiedError));


    }

    /**
     * Blocks the caller for about a second, with 500 ms before and after the write. Toasts go
     * through runOnUiThread, so this can be called from a background thread. An interrupt during
     * the first sleep leaves the tag data null and reports failure.
     */
    public void writeRFID(String oldEpc, String newEpc) {
        TagData tagD = null;
        try {
            Thread.sleep(500);
            tagD = RFIDHandler.writeTag(oldEpc, newEpc);
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A write counts as successful only when the op status value is 0; otherwise the handler's
        // error message is shown, or a generic failure text if that message is empty.
        if (tagD != null && tagD.getOpStatus() != null && tagD.getOpStatus().getValue() == 0) {
            runOnUiThread(() -> Toast.makeText(BaseActivity.this, getResources().getString(R.string.success), Toast.LENGTH_SHORT).show());
            Log.d("TESTWRITE", tagD.getTagID());
        } else {
            String errorMessage = RFIDHandler.errorMessage.isEmpty() ? getResources().getString(R.string.failed) : RFIDHandler.errorMessage;
            runOnUiThread(() -> Toast.makeText(BaseActivity.this, errorMessage, Toast.LENGTH_SHORT).show());
            Log.d("TESTWRITE", errorMessage);
        }
    }

    /**
     * Adds leading zeros up to length, e.g. ("42", 5) gives "00042". Input at or beyond the length
     * is returned unchanged, never truncated.
     */
    public String padLeftZeros(String inputString, int length) {
        if (inputString.length() >= length) {
            return inputString;
        }
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length - inputString.length()) {
            sb.append('0');
        }
        sb.append(inputString);

        return sb.toString();
    }


}
