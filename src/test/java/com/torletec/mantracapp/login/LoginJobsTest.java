/*
 * Tests sign-in, sign-out and the server settings reached from the login screen. Each test builds
 * a fresh AppDriver and starts screens through StartApp or driver.logIn. It then types
 * credentials, clicks, and uses shows() to wait for a SweetAlertDialog whose title or content
 * equals text built from the app's resources (str) or from its translated server messages (text).
 * storeRequest downloads and saves customer order CSO-5001, so the upload-before-logout and
 * user-switch flows find local data. The server address and refresh settings are set through the
 * settings screen or written straight into the default SharedPreferences, and network state is
 * switched through the shadow ConnectivityManager.
 */
package com.torletec.mantracapp.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;
import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.login.settings.SettingsActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.BaseActivity;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Owns the app and server for one test; setUp builds it and tearDown stops it.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void logsInWithUserNameAndPassword() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        assertEquals("CAI", Global.USER_INFO.getBranch());
    }

    @Test
    public void logsInByScanningUserBadge() {
        Activity login = StartApp.start();
        ((EditText) login.findViewById(R.id.scanBarcodeEt)).setText("B2001");
        // The badge B2001 alone, with no password, signs in equip1.
        login.findViewById(R.id.scanBtn).performClick();
        AppDriver.next(login, WorkListActivity.class);
        assertEquals("equip1", Global.USER_INFO.getUserName());
    }

    @Test
    public void changesInitialPasswordThenLogsInWithIt() {
        Activity login = type(StartApp.start(), "new1", "welcome1");
        // The initial password leads to a change dialog, awaited by its new-password field,
        // together with toast 341.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.newPassEt) != null);
        // The expected text is the code, a colon, then the message for code 341 in the translated
        // list.
        assertEquals("341:" + text("341"), ShadowToast.getTextOfLatestToast());
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.newPassEt)).setText("fresh1");
        ((EditText) change.findViewById(R.id.confirmNewPassEt)).setText("fresh2");
        // The confirm field shows its error as it is typed, and the button stays disabled while
        // the two passwords differ.
        assertEquals(str(R.string.passwordNotMatch), ((TextInputLayout) change.findViewById(R.id.input_layout_confirmNewPass)).getError());
        assertFalse(change.findViewById(R.id.changePassBtn).isEnabled());
        ((EditText) change.findViewById(R.id.confirmNewPassEt)).setText("fresh1");
        change.findViewById(R.id.changePassBtn).performClick();
        // A successful change returns to a new login screen, where the new password must work.
        Activity again = AppDriver.next(login, LoginActivity.class);
        assertEquals(str(R.string.passwordChangedSucc), ShadowToast.getTextOfLatestToast());
        AppDriver.next(type(again, "new1", "fresh1"), WorkListActivity.class);
    }

    @Test
    public void handsDeviceToAnotherUser() {
        // parts1 leaves a stored order, so equip1 signing in on the same device is first offered
        // to upload parts1's data.
        storeRequest(driver.logIn("parts1", "parts123"));
        Activity login = type(StartApp.start(), "equip1", "equip123");
        shows(str(R.string.dataFoundToUpload, "parts1")).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(login, WorkListActivity.class);
        assertTrue(ShadowToast.showedToast(str(R.string.uploadedSuccessfully)));
        assertEquals("equip1", Global.USER_INFO.getUserName());
        assertEquals(0, new PartViewModel(driver.app).getAllParts().size());
    }

    @Test
    public void uploadsAndLogsOutFromLoginScreenCounter() {
        storeRequest(driver.logIn("parts1", "parts123"));
        LoginActivity login = (LoginActivity) StartApp.start();
        // The counter item sits in the toolbar menu and must be visible while a request is stored.
        MenuItem counter = ((Toolbar) login.findViewById(R.id.toolbar)).getMenu().findItem(R.id.counterMenuItem);
        assertTrue(counter.isVisible());
        login.onOptionsItemSelected(counter);
        shows(str(R.string.confirmUploadingAndLogout)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(login, LoginActivity.class);
        assertTrue(ShadowToast.showedToast(str(R.string.uploadedSuccessfully)));
        // Upload-and-logout from the counter also removes the saved credentials.
        assertFalse(new AppPreference(login, "MantracPref").isLoginCredentialsExists());
    }

    @Test
    public void logsOutFromWorkListByMenuAndBack() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        storeRequest(workList);
        // With a stored request, the log-out menu asks to upload first; after that, with nothing
        // stored, back on the work list only asks to log out.
        workList.onOptionsItemSelected(new RoboMenuItem(R.id.log_out));
        shows(str(R.string.confirmUploadingAndLogout)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(workList, LoginActivity.class);
        assertEquals(0, new PartViewModel(driver.app).getAllParts().size());
        workList = driver.logIn("parts1", "parts123");
        workList.onBackPressed();
        shows(str(R.string.confirmLogout)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(workList, LoginActivity.class);
        assertFalse(new AppPreference(workList, "MantracPref").isLoginCredentialsExists());
    }

    @Test
    public void changesServerSettings() {
        PreferenceFragmentCompat settings = AppDriver.openSettings(StartApp.start());
        String moved = address().replace("127.0.0.1", "localhost");
        AppDriver.typeSetting(settings, R.string.server_ip_key, moved);
        // Turning auto refresh on shows the interval field; an interval of 0 is refused with a
        // toast, and 5 is kept.
        settings.findPreference(str(R.string.auto_refresh_key)).performClick();
        assertTrue(settings.findPreference(str(R.string.interval_key)).isVisible());
        AppDriver.typeSetting(settings, R.string.interval_key, "0");
        assertEquals(str(R.string.intervalMustBeGreaterThanZero), ShadowToast.getTextOfLatestToast());
        AppDriver.typeSetting(settings, R.string.interval_key, "5");
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        // After login the stored address becomes the service base URL, and the refresh settings
        // are copied into Global.
        assertEquals("http://" + moved + "/MantracService/", Global.BASE_URL);
        assertTrue(Global.AUTO_REFRESH);
        assertEquals("5", Global.ITERATION);
        // Leaving the screen stops its refresh timer, which would otherwise outlive the test.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(workList);
    }

    @Test
    public void changingAddressWithLocalDataOffersUploadClearOrCancel() {
        storeRequest(driver.logIn("parts1", "parts123"));
        PreferenceFragmentCompat settings = AppDriver.openSettings(StartApp.start());
        // The old address is kept to check that Cancel leaves it unchanged.
        String old = address();
        String moved = old.replace("127.0.0.1", "localhost");
        AppDriver.typeSetting(settings, R.string.server_ip_key, moved);
        SweetAlertDialog offer = shows(str(R.string.dataFoundToUpload, "parts1"));
        // The offer has three buttons: confirm uploads, the neutral one reads Clear, and cancel
        // keeps the old address.
        assertEquals(str(R.string.clear), offer.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        offer.getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        assertEquals(old, address());
        AppDriver.typeSetting(settings, R.string.server_ip_key, moved);
        // Confirming uploads parts1's data, stores the new address and returns to the login screen
        // with no parts left.
        shows(str(R.string.dataFoundToUpload, "parts1")).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(settings.requireActivity(), LoginActivity.class);
        assertEquals(moved, address());
        assertEquals(0, new PartViewModel(driver.app).getAllParts().size());
    }

    @Test
    public void accountInfoShowsSignedInUser() {
        AccountInfoDialog info = new AccountInfoDialog(driver.logIn("parts1", "parts123"));
        // The dialog is built for parts1's session, and its four fields are read joined with
        // spaces.
        info.show();
        assertEquals("parts1 CAI Mantrac EG", ((TextView) info.findViewById(R.id.usernameTv)).getText() + " "
                + ((TextView) info.findViewById(R.id.branchTv)).getText() + " "
                + ((TextView) info.findViewById(R.id.companyTv)).getText() + " "
                + ((TextView) info.findViewById(R.id.territoryTv)).getText());
    }

    @Test
    public void missingOrInvalidServerAddressAsksForSettings() {
        // An empty address asks to check the URL and confirming opens settings; an address with a
        // space where the port's colon would be is asked about too.
        setAddress("");
        Activity login = StartApp.start();
        shows(str(R.string.checkUrl)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(login, SettingsActivity.class);
        setAddress("127.0.0.1 8080");
        StartApp.start();
        shows(str(R.string.checkUrl));
    }

    @Test
    public void emptyFieldsAndMissingIntervalShowTheirMessages() {
        Activity login = type(StartApp.start(), "", "");
        shows(str(R.string.enterUserAndPass)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The settings screen refuses an empty interval, so it is stored as an older setting could be.
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit().putBoolean(str(R.string.auto_refresh_key), true)
                .putString(str(R.string.interval_key), "").commit();
        type(login, "parts1", "parts123");
        // With auto refresh on and an empty interval, login is stopped with intervalMissing.
        shows(str(R.string.intervalMissing));
    }

    @Test
    public void wrongPasswordAndOfflineLoginRules() {
        ConnectivityManager network = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so it can be restored after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Activity login = type(StartApp.start(), "parts1", "parts123");
        // Offline, before anyone has signed in on the device, sign-in is refused with
        // noOldUserFound.
        shows(str(R.string.noOldUserFound)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        shadowOf(network).setActiveNetworkInfo(online);
        driver.logIn("parts1", "parts123");
        // After parts1 signs in online, an online wrong password gets server message 336; offline,
        // a wrong password gets inCorrectPass, another user gets notSameLoginCredentials naming
        // parts1, and parts1's right password reaches the work list.
        login = type(StartApp.start(), "parts1", "wrong");
        shows("336:" + text("336")).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        shadowOf(network).setActiveNetworkInfo(null);
        type(login, "parts1", "wrong");
        shows(str(R.string.inCorrectPass)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        type(login, "equip1", "equip123");
        shows(str(R.string.notSameLoginCredentials, "parts1")).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppDriver.next(type(login, "parts1", "parts123"), WorkListActivity.class);
    }

    @Test
    public void failedLogoutShowsServerStatus() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        // Appending /gone to the address makes the logout upload fail, and the server's Not Found
        // status is shown.
        setAddress(address() + "/gone");
        workList.onOptionsItemSelected(new RoboMenuItem(R.id.log_out));
        shows(str(R.string.confirmUploadingAndLogout)).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        shows("Not Found");
    }

    /** Downloads customer order CSO-5001 and stores it on the device as the picking screen does. */
    private static void storeRequest(BaseActivity screen) {
        // The view model is scoped to the given screen, which also observes the download.
        PartViewModel parts = new ViewModelProvider(screen).get(PartViewModel.class);
        // A one-element array carries the result out of the observer lambda, which can only
        // capture effectively final locals.
        DownloadParts[] got = new DownloadParts[1];
        parts.downloadApi(screen.createDownloadRequest("PKCSORD", "", "CSO-5001", "", "MPKCSORD", "N", "", ""))
                .observe(screen, p -> got[0] = p);
        // Waits for the download, then saves header and items in one transaction, which must
        // report success.
        AppDriver.waitFor(() -> got[0] != null);
        assertTrue(parts.insertPartAndHeaderInTransaction(got[0].getItemHeader(), got[0].getItems()));
    }

    private static Activity type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.usernameEt)).setText(user);
        ((EditText) login.findViewById(R.id.passEt)).setText(password);
        // Returns the same screen so the call can be passed straight to AppDriver.next.
        login.findViewById(R.id.logOnBtn).performClick();
        return login;
    }

    /** Waits for the app's last shown dialog with the text as its title or content. */
    private static SweetAlertDialog shows(String text) {
        SweetAlertDialog[] found = new SweetAlertDialog[1];
        // All shown dialogs are checked on each poll, and the last match in the list wins; once a
        // match is found it is kept, even if that dialog later closes.
        AppDriver.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog instanceof SweetAlertDialog && (text.equals(((SweetAlertDialog) dialog)
                        .getTitleText()) || text.equals(((SweetAlertDialog) dialog).getContentText())))
                    found[0] = (SweetAlertDialog) dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private String address() {
        // Empty when no address was ever stored.
        return PreferenceManager.getDefaultSharedPreferences(driver.app).getString(str(R.string.server_ip_key), "");
    }

    private void setAddress(String address) {
        // commit writes synchronously, so a screen started right after reads the new address.
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit().putString(str(R.string.server_ip_key), address).commit();
    }

    private static String text(String code) {
        // findFirst().get() throws NoSuchElementException when the code is not in the translated
        // list.
        return Global.TRANSLATION_MESSAGES_LIST.stream().filter(t -> code.equals(t.getCode())).findFirst().get().getMessage();
    }

    private static String str(int id, Object... args) {
        // Fills the resource string's format arguments, such as the user name in
        // dataFoundToUpload.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id, args);
    }
}
