/*
 * Hosts a settings screen whose fragment guards changes to the server address, checks the refresh
 * interval, and shows the interval field only while auto-refresh is on. A new server address
 * entered while local parts or equipment records exist is refused at first. A dialog then offers
 * to upload the records, clear them, or cancel. Upload is followed by a server logout, and on
 * success local records are deleted, the new address is stored and the login screen opens. The
 * field pDialog is shared by openDialog, changeDialogType and closeDialog, so every step rewrites
 * the same on-screen dialog.
 */
package com.torletec.mantracapp.login.settings;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torletec.mantracapp.R;
import com.torletec.mantracapp.login.LoginActivity;
import com.torletec.mantracapp.login.LoginViewModel;
import com.torletec.mantracapp.network.PingTask;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.Global;

import java.util.List;
import java.util.Objects;

public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // This runs on every onCreate, so after the activity is recreated the restored fragment is
        // replaced by a new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();
        // The theme may provide no action bar, which is why the null check is needed before the up
        // arrow is shown.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompatBase {
        /**
         * Created only in the branch of the address listener that finds stored records.
         * uploadData, uploadEquipments and logout use it later, and they are reached only after
         * that branch has run.
         */
        private AppPreference appPreference;
        /**
         * The single dialog on screen, or null when none is open.
         */
        private SweetAlertDialog pDialog;
        /**
         * Kept as a field so the dialog buttons and logout can write the new address after an
         * upload or a clear succeeds.
         */
        private EditTextPreference serverIpPreference;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
            serverIpPreference = findPreference(getString(R.string.server_ip_key));
            if (serverIpPreference != null) {
                // Returning false keeps the old address. The new value is saved later, through
                // setText, only after the data is uploaded or cleared. Returning true, when no
                // records exist, saves it at once.
                serverIpPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                    PartViewModel partViewModel = ViewModelProviders.of(SettingsFragment.this).get(PartViewModel.class);
                    EquipViewModel equipViewModel = ViewModelProviders.of(SettingsFragment.this).get(EquipViewModel.class);
                    List<DownloadParts> allParts = partViewModel.getAllParts();
                    List<DownloadEquipment> allEquipments = equipViewModel.getAllEquipments();
                    // Parts are checked first, so when both parts and equipment exist, only the
                    // parts are offered for upload or clearing.
                    if (allParts.size() > 0) {
                        appPreference = new AppPreference(getContext(), "MantracPref");
                        String engineerName = appPreference.getLoginCredentials().getUserName();
                        openDialog(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.warning), getResources().getString(R.string.dataFoundToUpload, engineerName));
                        pDialog.setConfirmButton(getResources().getString(R.string.upload), sweetAlertDialog -> {
                            closeDialog();
                            // The new address is passed along so it is stored only after both the
                            // upload and the logout succeed.
                            uploadData(allParts, newValue.toString());
                        });
                        pDialog.setNeutralButton(getResources().getString(R.string.clear), (sweetAlertDialog) -> {
                            int delete = partViewModel.deleteAllItems();
                            // A result of -1 means the delete failed. Any other count, 0 included,
                            // is treated as success.
                            if (delete != -1) {
                                closeDialog();
                                // The order is: clear local data, store the new address, then
                                // leave for the login screen.
                                appPreference.clearAllLocalData();
                                serverIpPreference.setText(newValue.toString());
                                returnToLoginActivity();
                            } else {
                                // The dialog stays open showing the error, and the address stays
                                // unchanged.
                                changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.error), getResources().getString(R.string.failedToUpload));
                            }
                        });
                        pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
                        pDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize((float) 11);
                        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize((float) 11);
                        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize((float) 11);
                        // Rejects the edit for now. A button above may apply it later.
                        return false;
                    } else if (allEquipments.size() > 0) {
                        appPreference = new AppPreference(getContext(), "MantracPref");
                        String engineerName = appPreference.getLoginCredentials().getUserName();
                        openDialog(SweetAlertDialog.WARNING_TYPE, getResources().getString(R.string.warning), getResources().getString(R.string.dataFoundToUpload, engineerName));
                        pDialog.setConfirmButton(getResources().getString(R.string.upload), sweetAlertDialog -> {
                            closeDialog();
                            uploadEquipments(allEquipments, newValue.toString());
                        });
                        pDialog.setNeutralButton(getResources().getString(R.string.clear), (sweetAlertDialog) -> {
                            int delete = equipViewModel.deleteAllIEquipments();
                            if (delete != -1) {
                                closeDialog();
                                appPreference.clearAllLocalData();
                                serverIpPreference.setText(newValue.toString());
                                returnToLoginActivity();
                            } else {
                                changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.error), getResources().getString(R.string.failedToUpload));
                            }
                        });
                        pDialog.setCancelButton(getResources().getString(R.string.dialog_cancel), sweetAlertDialog -> closeDialog());
                        pDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextSize((float) 11);
                        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize((float) 11);
                        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize((float) 11);
                        return false;
                    } else {
                        // With no stored records, the new address is accepted directly.
                        return true;
                    }
                });
            }

            SwitchPreferenceCompat switchPreferenceCompat = findPreference(getString(R.string.auto_refresh_key));
            EditTextPreference intervalPreference = findPreference(getString(R.string.interval_key));
            Objects.requireNonNull(intervalPreference).setOnBindEditTextListener(editText -> {
                // A number-only keyboard blocks typing a sign or decimal point, but "0" can still
                // be entered, so the change listener checks again.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setHint(getResources().getString(R.string.interval_title_min));
            });
            intervalPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                // For example, "0" parses to 0 and "99999999999" overflows int, so both are
                // rejected with a toast and the old value is kept. "15" is accepted.
                if (newValue == null || newValue.toString().isEmpty() || !isPositiveInt(newValue.toString())) {
                    Toast.makeText(getContext(), getResources().getString(R.string.intervalMustBeGreaterThanZero), Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            });
            // Initial visibility follows the stored switch state. The listener below keeps it in
            // step afterwards.
            Objects.requireNonNull(intervalPreference).setVisible(Objects.requireNonNull(switchPreferenceCompat).isChecked());
            Objects.requireNonNull(switchPreferenceCompat).setOnPreferenceChangeListener((preference, newValue) -> {
                // A switch preference delivers a Boolean, so equals(true) compares against the
                // boxed value.
                if (newValue.equals(true)) {
                    Objects.requireNonNull(intervalPreference).setVisible(true);
                } else {
                    Objects.requireNonNull(intervalPreference).setVisible(false);
                }
                return true;
            });
        }

        public void openDialog(int dialogType, String title, String text) {
            // Dismisses any dialog already showing before replacing the reference.
            if (pDialog != null) {
                pDialog.dismiss();
            }
            pDialog = null;
            pDialog = new SweetAlertDialog(requireContext(), dialogType);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            pDialog.setTitleText(title);
            pDialog.setContentText(text);
            // Non-cancelable, so only the buttons or code can close the dialog.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        public void closeDialog() {
            if (pDialog != null) {
                pDialog.dismissWithAnimation();
                // Clearing the reference makes later changeDialogType calls do nothing until
                // openDialog runs again.
                pDialog = null;
            }
        }

        public void changeDialogType(int type, String title, String text) {
            if (pDialog != null) {
                // Changes the open dialog in place, for example from a progress spinner to an
                // error, instead of opening a new one.
                pDialog.changeAlertType(type);
                pDialog.setTitleText(title);
                pDialog.setContentText(text);
            }
        }

        public void uploadData(List<DownloadParts> partsList, String newServerIP) {
            openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading), getResources().getString(R.string.uploadingPart));
            PartViewModel partViewModel = ViewModelProviders.of(SettingsFragment.this).get(PartViewModel.class);
            // Called on the AppPreference created in the address listener, before the upload
            // request is sent.
            appPreference.setUserInfoAndMapping();
            // The fragment is the lifecycle owner, so results are delivered only while it is
            // active. Any code starting with "1", such as "1" or "100", counts as success and
            // leads to logout.
            partViewModel.uploadRequests(partsList).observe(this, response -> {
                if (response.getResponse() != null && response.getResponse().getCode().startsWith("1")) {
                    logout(newServerIP);
                } else {
                    if (response.getResponse() != null && response.getResponse().getCode().startsWith("99")) {
                        // Runs for any code starting with "99", such as "99" or "990".
                        appendLog("Trying To Upload Request");
                    }
                    // Shows the server's message when it is present and non-empty, otherwise the
                    // generic upload-failure text.
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.error), response.getResponse() == null || TextUtils.isEmpty(response.getResponse().getMessage()) ? getResources().getString(R.string.failedToUpload) : response.getResponse().getMessage());
                }
            });
        }

        public void uploadEquipments(List<DownloadEquipment> equipmentList, String newServerIP) {
            openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading), getResources().getString(R.string.uploadingPart));
            EquipViewModel equipViewModel = ViewModelProviders.of(SettingsFragment.this).get(EquipViewModel.class);
            appPreference.setUserInfoAndMapping();
            equipViewModel.uploadRequests(equipmentList).observe(this, response -> {
                if (response.getResponse() != null && response.getResponse().getCode().startsWith("1")) {
                    logout(newServerIP);
                } else {
                    // Unlike the parts path, this checks for the code being exactly "99".
                    if (response.getResponse() != null && response.getResponse().getCode().equals("99")) {
                        appendLog("Trying To Upload Request");
                    }
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.error), response.getResponse() == null || TextUtils.isEmpty(response.getResponse().getMessage()) ? getResources().getString(R.string.failedToUpload) : response.getResponse().getMessage());
                }
            });
        }

        /**
         * Logs the current user out, then deletes the local records that match the user type
         * before the new address is applied.
         */
        private void logout(String newServerIP) {
            LoginViewModel loginViewModel = ViewModelProviders.of(SettingsFragment.this).get(LoginViewModel.class);
            PartViewModel partViewModel = ViewModelProviders.of(SettingsFragment.this).get(PartViewModel.class);
            EquipViewModel equipViewModel = ViewModelProviders.of(SettingsFragment.this).get(EquipViewModel.class);

            openDialog(SweetAlertDialog.PROGRESS_TYPE, getResources().getString(R.string.loading), getResources().getString(R.string.logout));
            loginViewModel.logout(Global.USER_INFO, getResources().getString(R.string.serviceNameValue)).observe(this, logoutResponse -> {
                if (logoutResponse != null && logoutResponse.getCode().startsWith("1")) {
                    // value stays -1 unless user type "1" deleted the parts or type "2" deleted
                    // the equipment. Any other type therefore ends in the error branch.
                    int value = -1;
                    if ("1".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                        int delete = partViewModel.deleteAllItems();
                        value = delete;
                    }
                    if ("2".equalsIgnoreCase(Global.USER_INFO.getUserType())) {
                        int delete = equipViewModel.deleteAllIEquipments();
                        value = delete;
                    }
                    if (value != -1) {
                        // This is the only place on the upload path where the new server address
                        // is stored, after both the upload and the logout have succeeded.
                        serverIpPreference.setText(newServerIP);
                        Toast.makeText(getContext(), getResources().getString(R.string.uploadedSuccessfully), Toast.LENGTH_SHORT).show();
                        appPreference.clearAllLocalData();
                        closeDialog();
                        returnToLoginActivity();
                    } else {
                        changeDialogType(SweetAlertDialog.ERROR_TYPE, getResources().getString(R.string.error), getResources().getString(R.string.failedToUpload));
                    }
                } else {
                    if (logoutResponse != null && logoutResponse.getCode().equals("99")) {
                        appendLog("Trying To Logout");
                    }
                    // The error dialog gets an empty title, and its text falls back to the generic
                    // logout-failure message.
                    changeDialogType(SweetAlertDialog.ERROR_TYPE, "", logoutResponse == null || TextUtils.isEmpty(logoutResponse.getMessage()) ? getResources().getString(R.string.failedToLogout) : logoutResponse.getMessage());
                }
            });

        }

        private void returnToLoginActivity() {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            // Finishing the activity means Back from the login screen does not return to settings.
            requireActivity().finish();
        }

        /**
         * The text is kept in Global.LOG_ERROR_MESSAGE so writeLog can read it later. When
         * permission is missing, PreferenceFragmentCompatBase asks for it and has PingWorker write.
         */
        public void appendLog(String text) {
            // Set before branching, so both writeLog and the permission path see the same text.
            Global.LOG_ERROR_MESSAGE = text;
            if (checkWriteExternalPermission()) {
                writeLog();
            } else {
                super.appendLog(text);

            }
        }

        public boolean checkWriteExternalPermission() {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // Checks this app's own grant, since no IPC call is in progress here.
            int res = requireActivity().checkCallingOrSelfPermission(permission);
            return (res == PackageManager.PERMISSION_GRANTED);
        }

        private void writeLog() {
            // If the stored text is empty, a fixed test message is written instead. The field is
            // non-null here because appendLog sets it first.
            new PingTask(requireContext(), Global.LOG_ERROR_MESSAGE.isEmpty() ? "Test Permission Granted" : Global.LOG_ERROR_MESSAGE).execute();
        }

        /**
         * Parses a base-ten int and requires it to be above zero. Text that is not a number or is
         * too large for int returns false instead of throwing.
         */
        private static boolean isPositiveInt(String value) {
            try {
                return Integer.parseInt(value) > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

}
