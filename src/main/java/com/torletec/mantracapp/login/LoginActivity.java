/*
 * Runs the login screen, where a user signs in either with a scanned barcode or with a username
 * and password. Online logins go through the view models, and offline logins are checked against
 * credentials stored in AppPreference. submitForm saves the input and gets a device id, then
 * submitFormProcess builds a User, checks the settings and compares it with the stored
 * credentials. If they match, registerOnline stores the server's lists in Global, then either
 * forces a password change or opens the work list. If a different user logs in, the previous
 * user's pending parts or equipment are uploaded, then logout signs that user out and registers
 * the new one.
 */
package com.torletec.mantracapp.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.settings.SettingsActivity;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.MD5;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.net.URL;
import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

/**
 * Uses pDialog, loginViewModel and helpers such as openDialog, changeDialogType, closeDialog,
 * isNetworkAvailable and appendLog, none of which is declared here, so they come from
 * BaseActivity. Most steps reuse the single pDialog and switch its type and buttons, instead of
 * stacking new dialogs.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Created in init under the name "MantracPref". It holds the last login credentials and the
     * saved user info, barcode lists and translations used for offline logins.
     */
    private AppPreference preference;
    /**
     * Default shared preferences, read for the server address, the auto refresh flag and the
     * refresh interval.
     */
    private SharedPreferences sharedPreferences;

    private Button changePassBtn;
    /**
     * newPassEt and confirmNewPassEt are bound again each time changePassDialog builds its dialog,
     * so they always point at the most recent dialog.
     */
    private EditText scanBarcodeEt, usernameEt, passEt, newPassEt, confirmNewPassEt;
    private TextInputLayout input_layout_newPass, input_layout_confirmNewPass;
    /**
     * Set from getIMEI. It is empty while the phone-state permission request is still pending.
     */
    private String deviceId, deviceName;
    private TextView versionTv;
    private Menu defaultMenu;
    /**
     * Pending request count shown on the menu badge. It is computed in onPrepareOptionsMenu and
     * checked by registerOnline, which refreshes the menu on a failed login only when the count is
     * not zero.
     */
    private int requestCount;
    /**
     * Chooses between the barcode path and the username/password path. The scan button and the TAB
     * key set it to true, and the log on button sets it to false. submitFormProcess and
     * registerOnline read it later, so it must be set before submitForm runs.
     */
    private boolean isScanned;
    /**
     * Copies of the last submitted input, kept so onRequestPermissionsResult can replay the login
     * once permission is granted.
     */
    private String userNameG, userPasswordG, barcodeG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before setUpActionBar and init, because both of them look up
        // views by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setUpActionBar();
        init();
        // The false flag makes this write the XML defaults only if they were never applied before,
        // so values the user already chose are kept.
        PreferenceManager.setDefaultValues(this, R.xml.root_preferences, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs onPrepareOptionsMenu so the pending request badge shows the current count when
        // the activity is brought back.
        invalidateOptionsMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from SettingsActivity, so the service URL is
        // checked again after the user edits it.
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        loginViewModel.checkUrl(getResources().getString(R.string.serviceNameValue)).observe(this, checkUrlResponse -> {
            switch (checkUrlResponse) {
                // Both failure answers share one error dialog. "Enter" opens SettingsActivity with
                // request code 1, and "Close" finishes the activity. Any other answer just
                // dismisses the progress dialog.
                case "UrlInvalid":
                case "UrlMissing":
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.checkUrl));
                    pDialog.setConfirmButton(getResources().getString(R.string.enter), sweetPDialog -> {
                        closeDialog();
                        startActivityForResult(new Intent(LoginActivity.this, SettingsActivity.class), 1);
                    });
                    pDialog.setCancelButton(getResources().getString(R.string.close), sweetPDialog -> {
                        closeDialog();
                        finish();
                    });
                    break;
                default:
                    closeDialog();
                    break;
            }
        });
        // Puts focus on the barcode field so that scanner input lands there without a tap, and
        // keeps the soft keyboard hidden.
        scanBarcodeEt.setFocusable(true);
        scanBarcodeEt.requestFocus();
        hideKeyboard(this);
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new View supplies the window token passed to
        // hideSoftInputFromWindow.
        if (view == null)
            view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sends the User to the server. A code starting with "1" counts as success, so "1" or "100"
     * pass while "99" or "0" fail. On success, the first entry of the user info list and the
     * barcode and translation lists are stored in Global.
     */
    private void registerOnline(User user) {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        loginViewModel.register(user).observe(this, response -> {
            if (response.getCode().startsWith("1")) {
                Global.USER_INFO = response.getUserInfoList().get(0);
                Global.BARCODE_FIXED_LIST = response.getBarcodeFixedList();
                Global.BARCODE_MAPPING_LIST = response.getBarcodeMappingList();
                Global.TRANSLATION_MESSAGES_LIST = response.getTranslationMessages();
                UserData userData = response.getUserData();
                if (userData != null) {

                    // Fills in the credential the user did not type. A barcode login receives the
                    // username and password, and a password login receives the barcode, so the
                    // stored credentials hold both for later offline comparisons.
                    if (isScanned) {
                        user.setUserName(userData.getUsername());
                        user.setPassword(userData.getPassword());
                    } else
                        user.setUserScan(userData.getUserScan());

                    // initial password
                    if (userData.getInitialPass()) {
                        // A first-time password skips saveCredentialsAndMapping here;
                        // changePassDialog saves the credentials only after the new password is
                        // accepted.
                        closeDialog();
                        Toast.makeText(LoginActivity.this, getTranslatedMessage("341"), Toast.LENGTH_SHORT).show();
                        changePassDialog(user);
                    } else {
                        saveCredentialsAndMapping(user);
                        closeDialog();
                        goToWorkList();
                    }
                }

            } else {

                // Code "99" is written to the log before the error dialog is shown.
                if (response.getCode().equals("99")) {
                    appendLog("Trying To Login");
                }

                closeDialog();
                // An empty server message falls back to the checkUrl text.
                openDialog(SweetAlertDialog.ERROR_TYPE, TextUtils.isEmpty(response.getMessage()) ?
                        getResources().getString(R.string.checkUrl) : response.getMessage());

                // A failed login refreshes the badge only when there are pending requests to show.
                if (requestCount != 0) {
                    invalidateOptionsMenu();
                }
            }
        });
    }

    /**
     * Expects Global.USER_INFO to be set already, which registerOnline does before calling this.
     * The username is copied into the user info before it is saved, so a later offline restore
     * carries it.
     */
    private void saveCredentialsAndMapping(User user) {
        preference.setLoginCredentials(user);
        Global.USER_INFO.setUserName(user.getUserName());
        preference.saveUserInfo(Global.USER_INFO);
        preference.saveBarcodeFixed(Global.BARCODE_FIXED_LIST);
        preference.saveTranslationMessages(Global.TRANSLATION_MESSAGES_LIST);
        preference.saveBarcodeMapping(Global.BARCODE_MAPPING_LIST);
    }

    /**
     * This method to check the settings preferences
     *
     * @return flag as a boolean value
     */
    private boolean checkSettingsPreferences() {

        // SettingsUrl and ServiceName
        if (!checkUrl())
            return false;

        // Check if auto refresh
        Global.AUTO_REFRESH = sharedPreferences.getBoolean(getResources().getString(R.string.auto_refresh_key), false);

        // Get Refresh interval
        Global.ITERATION = sharedPreferences.getString(getResources().getString(R.string.interval_key), "");

        // Check interval value if auto refresh is checked
        if (Global.AUTO_REFRESH && TextUtils.isEmpty(Global.ITERATION)) {
            // Auto refresh is refused when no interval is stored. Only emptiness is checked here;
            // the interval stays a raw string in Global.ITERATION.
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.intervalMissing));
            return false;
        }
        // Both checks passed and Global.BASE_URL, AUTO_REFRESH and ITERATION are set.
        // submitFormProcess relies on these values for the rest of the login.
        return true;
    }

    private Boolean checkUrl() {
        // Get ServerUrl from sharedPreferences and ServiceName from resources
        String rawServerUrl = sharedPreferences.getString(getResources().getString(R.string.server_ip_key), "");

        // The service name comes from resources, not from the user's settings, so only the server
        // part can be edited.
        String rawService = getResources().getString(R.string.serviceNameValue);

        // The error's "Close" button finishes the activity directly.
        if (TextUtils.isEmpty(rawServerUrl) || TextUtils.isEmpty(rawService)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.urlMissing));
            pDialog.setConfirmButton(getResources().getString(R.string.enter), sweetAlertDialog -> {
                closeDialog();
                startActivityForResult(new Intent(LoginActivity.this, SettingsActivity.class), 1);
            });
            pDialog.setCancelButton(getResources().getString(R.string.close), sweetPDialog -> finish());
            return false;
        }

        // Trailing slashes are added only when missing, so each part ends in exactly one slash
        // that it did not already have.
        if (!Objects.requireNonNull(rawServerUrl).endsWith("/"))
            rawServerUrl += "/";
        if (!rawService.endsWith("/"))
            rawService += "/";

        Global.BASE_URL = rawServerUrl + rawService;
        if (!Global.BASE_URL.startsWith("http://") && !Global.BASE_URL.startsWith("https://"))
            Global.BASE_URL = "http://" + Global.BASE_URL;
        // Validates the assembled address with isValid, a syntax-only check that makes no network
        // call.
        if (!isValid(Global.BASE_URL)) {
            changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.urlWrong));
            pDialog.setConfirmButton(getResources().getString(R.string.enter), sweetAlertDialog -> {
                closeDialog();
                startActivityForResult(new Intent(LoginActivity.this, SettingsActivity.class), 1);
            });
            pDialog.setCancelButton(getResources().getString(R.string.close), sweetPDialog -> finish());
            return false;
        }
        return true;
    }

    public static boolean isValid(String url) {
        try {
            new URL(url).toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void assignBranch(final List<UserInfo> userInfo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle("Select One Name:-");
        builder.setCancelable(false);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.select_dialog_singlechoice);

        for (int i = 0; i < userInfo.size(); i++) {
            adapter.addAll(new String[]{userInfo.get(i).getBranch()});
        }

        builder.setNegativeButton("cancel", (dialog, which) -> dialog.dismiss());

        builder.setAdapter(adapter, (dialog, which) -> {
            Global.USER_INFO = userInfo.get(which);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(LoginActivity.this);
            builder1.setMessage("This is message");
            builder1.setTitle("Your Selected Item is");
            builder1.setPositiveButton("Ok", (dialog1, which1) -> dialog1.dismiss());
            builder1.show();
        });

        builder.show();
    }

    /**
     * The title is set only when the toolbar was installed as the support action bar.
     */
    private void setUpActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(getString(R.string.login));
    }

    private void init() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        usernameEt = findViewById(R.id.usernameEt);
        passEt = findViewById(R.id.passEt);

        // The click lambda reads scanBarcodeEt, which is assigned a few lines below. The lambda
        // runs only after init returns, so the field is set by then.
        Button scanBtn = findViewById(R.id.scanBtn);
        scanBtn.setOnClickListener(v -> {
            if (scanBarcodeEt.getText().toString().isEmpty())
                Toast.makeText(LoginActivity.this, getResources().getText(R.string.fieldRequired), Toast.LENGTH_SHORT).show();
            isScanned = true;
            submitForm("", "", scanBarcodeEt.getText().toString());
        });

        scanBarcodeEt = findViewById(R.id.scanBarcodeEt);
        // Treats TAB, which is the key the scanner sends at the end of a barcode, as the submit
        // key. The ACTION_DOWN event is consumed and the login is submitted on the other action,
        // so one key press submits once. An empty field lets TAB pass through.
        scanBarcodeEt.setOnKeyListener((v, keyCode, event) -> {
            String barcode = scanBarcodeEt.getText().toString();
            if (keyCode == KeyEvent.KEYCODE_TAB && barcode.length() > 0) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                }
                isScanned = true;
                submitForm("", "", barcode);
                return true;
            }
            return false;
        });

        Button logOnBtn = findViewById(R.id.logOnBtn);
        versionTv = findViewById(R.id.versionTv);
        assignVersionCode();
        logOnBtn.setOnClickListener(v -> logOnBtnClicked());
        // preference and loginViewModel are created here in onCreate, so onResume and
        // onPrepareOptionsMenu can use them.
        preference = new AppPreference(LoginActivity.this, "MantracPref");
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * The username is trimmed, but the password is taken exactly as typed before it is hashed.
     */
    private void logOnBtnClicked() {
        String username = usernameEt.getText().toString().trim();
        String pass = passEt.getText().toString();
        isScanned = false;
        submitForm(username, pass, "");
    }

    /**
     * Shows the installed versionName after the version label. A lookup failure for the app's own
     * package is only printed, and the label is left unchanged.
     */
    private void assignVersionCode() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;
            String versionName = pInfo.versionName;
            versionTv.setText(MessageFormat.format("{0}{1}", getResources().getString(R.string.version), versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the READ_PHONE_STATE permission first, on every API level. On API 29 and above it
     * returns ANDROID_ID. Below that it returns the telephony device id, or ANDROID_ID when that
     * is null. Without permission it requests it with code 2 and returns "", which submitForm
     * takes as a signal to wait.
     */
    public String getIMEI() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            String deviceId;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return deviceId;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
            return "";
        }
    }

    /**
     * Request code 2 matches getIMEI. On grant, the progress dialog that submitForm closed is
     * reopened, and the saved input is replayed. On denial the activity finishes, because no
     * device id can be sent.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                closeDialog();
                openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.login));
                deviceId = getIMEI();
                submitFormProcess(userNameG, userPasswordG, barcodeG);
            } else {
                Toast.makeText(LoginActivity.this, "Permission denied to get device serial", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * The input is saved to the G fields before getIMEI runs, since a permission prompt resumes
     * through onRequestPermissionsResult and has no other way to get the input back.
     */
    private void submitForm(String enteredUserName, String enteredPassword, String enteredBarcode) {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.login));
        deviceName = Build.MODEL;
        userNameG = enteredUserName;
        userPasswordG = enteredPassword;
        barcodeG = enteredBarcode;
        deviceId = getIMEI();
        // An empty id means the permission dialog is showing, so the progress dialog is closed and
        // the login waits for the callback.
        if (deviceId.trim().isEmpty()) {
            closeDialog();
        } else {
            submitFormProcess(enteredUserName, enteredPassword, enteredBarcode);
        }
    }

    /**
     * Checks that the chosen path's fields are filled, hashes the password with MD5, validates the
     * settings, and compares the User with the stored credentials. Offline, only an identical
     * stored user may enter. Online, the result decides whether to register, report a wrong
     * password, or switch users.
     */
    private void submitFormProcess(String enteredUserName, String enteredPassword, String barcode) {
        User user;
        if (isScanned) {
            if (barcode.isEmpty()) {
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.enterUserAndPass));
                return;
            }
            // A barcode login sends empty username and password. A password login sends the MD5
            // hash and an empty barcode.
            user = new User("", "", deviceName, deviceId, barcode, "A");
        } else {
            if (enteredUserName.isEmpty() || enteredPassword.isEmpty()) {
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.enterUserAndPass));
                return;
            }
            user = new User(enteredUserName, MD5.getMd5(enteredPassword), deviceName, deviceId, "", "A");
        }

        if (!checkSettingsPreferences())
            return;

        // The comparison returns "Same Credentials", "Wrong Password" or another value. Any other
        // value means a different user than the one stored, and the strings are compared ignoring
        // case.
        String result = preference.isLoginCredentialsIdentical(user, isScanned);
        // Offline, the saved user info is restored and the work list opens, without any server
        // call.
        if (!isNetworkAvailable()) {
            if (preference.isLoginCredentialsExists()) {
                if (result.equalsIgnoreCase("Same Credentials")) {
                    preference.setUserInfoAndMapping();
                    goToWorkList();
                    closeDialog();
                } else if (result.equalsIgnoreCase("Wrong Password")) {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.inCorrectPass));
                } else {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.notSameLoginCredentials, preference.getLoginCredentials().getUserName()));
                }
            } else {
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.noOldUserFound));
            }
        } else {
            // Online, matching credentials register at once. A different user must first clear the
            // previous user's pending data.
            if (result.equalsIgnoreCase("Same Credentials")) {
                registerOnline(user);
            } else if (result.equalsIgnoreCase("Wrong Password")) {
                // The translated message key depends on whether the current user type is "1".
                String messageCode = (Global.USER_INFO != null && "1".equalsIgnoreCase(Global.USER_INFO.getUserType())) ?
                        "336" : "831";
                changeDialogType(SweetAlertDialog.ERROR_TYPE, getTranslatedMessage(messageCode));
            } else {
                // After a fresh start Global.USER_INFO can be null. Loading it from preference
                // lets the previous user's type choose between the parts and equipment upload.
                if (Global.USER_INFO == null)
                    preference.setUserInfoAndMapping();
                if (Global.USER_INFO != null && "1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                    uploadPartsWithNewUserFound(user);
                } else {
                    uploadEquipmentsWithNewUserFound(user);
                }
            }
        }
    }

    /**
     * Finishing the login screen keeps the back button from returning to it.
     */
    private void goToWorkList() {
        Intent intent = new Intent(LoginActivity.this, WorkListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any dialog when the activity stops, so none is left attached to a window that
        // is no longer shown.
        closeDialog();
    }

    /**
     * Forces the soft keyboard to show only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * user.getPassword() already holds the MD5 hash, so the new password is hashed before being
     * compared with it. Matching the old hash, ignoring case, is refused. On success the new hash
     * is saved into the user's credentials and the activity restarts.
     */
    private void changePassDialog(final User user) {
        final String username = user.getUserName();
        final String oldPassword = user.getPassword();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.confirm_password_dialog);
        intiPasswordCustomDialogFields(dialog);
        changePassBtn = dialog.findViewById(R.id.changePassBtn);
        changePassBtn.setOnClickListener(view -> {
            if (Verify()) {
                openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.changePassword));
                // Verify has already confirmed that both fields are equal, so hashing the confirm
                // field is the same as hashing the new one.
                final String newPassword = MD5.getMd5(confirmNewPassEt.getText().toString());
                if (oldPassword.equalsIgnoreCase(newPassword)) {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.sameOldPassword));
                } else {
                    // This three-argument User carries only the username, the old hash and the new
                    // hash for the change request.
                    User user1 = new User(username, oldPassword, newPassword);
                    loginViewModel.changePassword(user1).observe(LoginActivity.this, response -> {
                        if (response.getCode().startsWith("1")) {
                            Toast.makeText(LoginActivity.this, R.string.passwordChangedSucc, Toast.LENGTH_SHORT).show();
                            user.setPassword(newPassword);
                            preference.setLoginCredentials(user);
                            saveCredentialsAndMapping(user);
                            closeDialog();
                            emptyFields();
                            dialog.dismiss();
                            dialog.cancel();
                            restartActivity();
                        } else {
                            if (response != null && response.getCode().equals("99")) {
                                appendLog("Trying To Change Password");
                            }

                            changeDialogType(SweetAlertDialog.ERROR_TYPE,
                                    TextUtils.isEmpty(response.getMessage()) ? getResources()
                                            .getString(R.string.changePasswordFailed) : response.getMessage());
                        }
                    });
                }
            } else {
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.passwordNotMatch), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    private void emptyFields() {
        usernameEt.getText().clear();
        passEt.getText().clear();
    }

    /**
     * Binds the fields to the views of the given dialog and attaches a watcher to each password
     * field, so the button state follows every edit.
     */
    private void intiPasswordCustomDialogFields(Dialog dialog) {
        newPassEt = dialog.findViewById(R.id.newPassEt);
        newPassEt.addTextChangedListener(new MyTextWatcher(newPassEt));

        confirmNewPassEt = dialog.findViewById(R.id.confirmNewPassEt);
        confirmNewPassEt.addTextChangedListener(new MyTextWatcher(confirmNewPassEt));

        changePassBtn = dialog.findViewById(R.id.changePassBtn);

        input_layout_newPass = dialog.findViewById(R.id.input_layout_newPass);
        input_layout_confirmNewPass = dialog.findViewById(R.id.input_layout_confirmNewPass);
    }

    /**
     * A password that is blank after trimming shows the hint as an error and takes focus. Clearing
     * the error resets it.
     */
    private void RegisterPassword() {
        if ((newPassEt.getText().toString().trim()).isEmpty()) {
            input_layout_newPass.setError(getResources().getString(R.string.passwordHint));
            requestFocus(newPassEt);
        } else {
            input_layout_newPass.setError(null);
        }
    }

    private void RegisterCfmPassword() {
        if ((confirmNewPassEt.getText().toString().trim()).isEmpty()) {
            input_layout_confirmNewPass.setError(getResources().getString(R.string.passwordHint));
            requestFocus(confirmNewPassEt);
        } else {
            input_layout_confirmNewPass.setError(null);
        }
    }

    /**
     * Compares both fields exactly, without trimming. Two empty fields count as matching.
     * Emptiness is reported separately by RegisterPassword and RegisterCfmPassword.
     */
    private boolean Verify() {
        final String pass = newPassEt.getText().toString();
        final String confirm = confirmNewPassEt.getText().toString();
        if (pass.equals(confirm)) {
            return true;
        } else {
            input_layout_confirmNewPass.setError(getResources().getString(R.string.passwordNotMatch));
            return false;
        }
    }

    /**
     * One watcher class serves both password fields and picks the field by view id. After each
     * edit it checks for blanks, then enables changePassBtn only while the two fields match.
     */
    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.confirmNewPassEt:
                    RegisterCfmPassword();
                    if (Verify()) {
                        changePassBtn.setEnabled(true);
                        input_layout_confirmNewPass.setError(null);
                        input_layout_confirmNewPass.setError(null);
                    } else
                        changePassBtn.setEnabled(false);
                    break;

                case R.id.newPassEt:
                    RegisterPassword();
                    if (Verify()) {
                        changePassBtn.setEnabled(true);
                        input_layout_confirmNewPass.setError(null);
                        input_layout_confirmNewPass.setError(null);
                    } else
                        changePassBtn.setEnabled(false);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        defaultMenu = menu;
        // defaultMenu is stored so that onPrepareOptionsMenu can pass it to setCount for the
        // badge.
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            // The badge is drawn only when credentials are stored. Any exception while counting is
            // printed, and the menu still appears.
            if (preference.isLoginCredentialsExists()) {
                requestCount = getAllRequestsCount();
                setCount(getApplicationContext(), String.valueOf(requestCount), defaultMenu);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.settingsMenuItem) {
            startActivity(new Intent(LoginActivity.this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.counterMenuItem) {
            // The counter item loads the stored user info, then uploads parts for user type "1" or
            // equipment for type "2". Other types, or no stored user, do nothing.
            preference.setUserInfoAndMapping();
            if (Global.USER_INFO != null && "1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
                uploadParts();
            } else if (Global.USER_INFO != null && "2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
                uploadEquipments();
            }
        }
        return true;
    }

    /**
     * Pending parts trigger a confirm prompt before upload and logout. checkUrl also rebuilds
     * BASE_URL; if that fails, it has already turned pDialog into an error with settings buttons.
     * With nothing pending, logout runs at once. A null user makes logout restart the screen
     * afterward.
     */
    private void uploadParts() {
        List<DownloadParts> downloadRequests = getAllParts();
        if (downloadRequests.size() > 0) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.confirmUploadingAndLogout));
            if (checkUrl()) {
                pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetPDialog -> {
                    closeDialog();
                    uploadDataForParts(downloadRequests, null);
                });
                pDialog.setCancelButton(getResources().getString(R.string.no), sweetPDialog -> closeDialog());
            }
        } else {
            closeDialog();
            logout(null);
        }
    }

    /**
     * Runs when a different user logs in online. Pending parts of the stored user are uploaded
     * first, and the new user is passed along so logout can register them. With nothing pending,
     * the user confirms logging out the stored user instead.
     */
    private void uploadPartsWithNewUserFound(final User user) {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        List<DownloadParts> downloadRequests = getAllParts();
        if (downloadRequests.size() > 0) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.dataFoundToUpload, preference.getLoginCredentials().getUserName()));
            pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetPDialog -> {
                closeDialog();
                uploadDataForParts(downloadRequests, user);
            });
        } else {
            changeDialogType(SweetAlertDialog.NORMAL_TYPE, getResources().getString(R.string.otherUserLogout, preference.getLoginCredentials().getUserName()));
            pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetPDialog -> {
                closeDialog();
                preference.setUserInfoAndMapping();
                logout(user);
            });
        }
        // "No" closes the dialog on either path and leaves the stored user signed in.
        pDialog.setCancelButton(getResources().getString(R.string.no), sweetPDialog -> closeDialog());
    }

    /**
     * Works like uploadParts, but for the equipment records of user type "2".
     */
    private void uploadEquipments() {
        List<DownloadEquipment> downloadEquipments = getAllEquipments();
        if (downloadEquipments.size() > 0) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.confirmUploadingAndLogout));
            if (checkUrl()) {
                pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetPDialog -> {
                    closeDialog();
                    uploadDataForEquipments(downloadEquipments, null);
                });
                pDialog.setCancelButton(getResources().getString(R.string.no), sweetPDialog -> closeDialog());
            }
        } else {
            closeDialog();
            logout(null);
        }
    }

    /**
     * Works like uploadPartsWithNewUserFound, but for equipment.
     */
    private void uploadEquipmentsWithNewUserFound(final User user) {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading));
        List<DownloadEquipment> downloadEquipments = getAllEquipments();
        if (downloadEquipments.size() > 0) {
            changeDialogType(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.dataFoundToUpload, preference.getLoginCredentials().getUserName()));
            // The confirm button is attached only when the URL is valid. Otherwise checkUrl has
            // already set up its own error buttons.
            if (checkUrl())
                pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetPDialog -> {
                    closeDialog();
                    uploadDataForEquipments(downloadEquipments, user);
                });
        } else {
            changeDialogType(SweetAlertDialog.NORMAL_TYPE, getResources().getString(R.string.otherUserLogout, preference.getLoginCredentials().getUserName()));
            pDialog.setConfirmButton(getResources().getString(R.string.yes), sweetPDialog -> {
                closeDialog();
                preference.setUserInfoAndMapping();
                logout(user);
            });
        }
        // The cancel button is set after both branches, so it replaces any cancel button attached
        // earlier.
        pDialog.setCancelButton(getResources().getString(R.string.no), sweetPDialog -> closeDialog());
    }

    /**
     * Uploads the pending parts. A response code starting with "1" deletes the local items; a
     * delete result other than -1 then shows a toast and logs out, passing the user on. A -1
     * delete shows the upload error, and a missing or failed response shows the server message or
     * the generic text.
     */
    public void uploadDataForParts(List<DownloadParts> requests, User user) {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        PartViewModel partViewModel = ViewModelProviders.of(this).get(PartViewModel.class);
        // preference.setUserInfoAndMapping runs before the upload, and logout later sends
        // Global.USER_INFO to the server.
        preference.setUserInfoAndMapping();
        partViewModel.uploadRequests(requests).observe(this, downloadRequest -> {
            if (downloadRequest.getResponse() != null && downloadRequest.getResponse().getCode().startsWith("1")) {
                long rows = partViewModel.deleteAllItems();
                if (rows != -1) {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                    closeDialog();
                    logout(user);
                } else {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.failedToUpload));
                }
            } else {
                if (downloadRequest.getResponse() != null && downloadRequest.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Upload Request");
                }
                changeDialogType(SweetAlertDialog.ERROR_TYPE, (downloadRequest.getResponse() != null && !TextUtils
                        .isEmpty(downloadRequest.getResponse().getMessage())) ? downloadRequest.getResponse().getMessage() : getResources().getString(R.string.failedToUpload));
            }
        });
    }

    /**
     * Does the same as uploadDataForParts, but for equipment, using deleteAllIEquipments for the
     * local delete.
     */
    public void uploadDataForEquipments(List<DownloadEquipment> requests, User user) {
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.uploadingPart));
        EquipViewModel equipViewModel = ViewModelProviders.of(this).get(EquipViewModel.class);
        preference.setUserInfoAndMapping();
        equipViewModel.uploadRequests(requests).observe(this, equipment -> {
            if (equipment.getResponse() != null && equipment.getResponse().getCode().startsWith("1")) {
                long rows = equipViewModel.deleteAllIEquipments();
                if (rows != -1) {
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                    closeDialog();
                    logout(user);
                } else {
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.failedToUpload));
                }
            } else {
                if (equipment.getResponse() != null && equipment.getResponse().getCode().equals("99")) {
                    appendLog("Trying To Upload Request");
                }
                changeDialogType(SweetAlertDialog.ERROR_TYPE, (equipment.getResponse() != null && !TextUtils.isEmpty(equipment.getResponse().getMessage()))
                        ? equipment.getResponse().getMessage() : getResources().getString(R.string.failedToUpload));
            }
        });
    }

    /**
     * Logs out Global.USER_INFO on the server. Only a code starting with "1" clears all local
     * data. After that, a pending new user is registered right away, or the screen restarts when
     * user is null. On failure the local data is kept and an error is shown.
     */
    private void logout(User user) {
        closeDialog();
        openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.logout));
        loginViewModel
                .logout(Global.USER_INFO, getResources().getString(R.string.serviceNameValue))
                .observe(this, response -> {
                    if (response != null && response.getCode().startsWith("1")) {
                        preference.clearAllLocalData();
                        closeDialog();
                        if (user != null) {
                            registerOnline(user);
                        } else
                            restartActivity();
                    } else {
                        if (response != null && response.getCode().equals("99")) {
                            appendLog("Trying To Logout");
                        }
                        changeDialogType(SweetAlertDialog.ERROR_TYPE, response != null && !TextUtils.isEmpty(response.getMessage()) ?
                                response.getMessage() : getResources().getString(R.string.failedToLogout));
                    }
                });
    }
}
