/*
 * Checks that a failed server call ends up as an entry in the day's log file under external
 * storage, with two ping results after it, and that nothing is written when storage permission is
 * refused. Setup points the saved server address at a loopback port that was bound and then
 * released, so every call fails. Each test triggers a failure from the login screen or the
 * settings screen and answers the storage permission request where one is made. It then polls the
 * file until the entry and both ping lines are present, or checks that the file was never created.
 */
package com.torletec.mantracapp.network;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.utilities.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A failed server call (code "99") writes its entry to the day's log file. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLogTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Application app;
    private File logFile;

    @Before
    public void pointTheServerAtAClosedPort() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The message is a static that outlives a test, and tryToLogin stops polling as soon as it
        // is non-empty, so a leftover value would end that wait before the new call has failed.
        Global.LOG_ERROR_MESSAGE = "";
        StartApp.device();
        AppDriver.freshInstall();
        int port;
        // Port 0 lets the OS pick a free loopback port. The socket is closed again before the port
        // is saved, so nothing is listening there and connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.server_ip_key), "http://127.0.0.1:" + port).apply();
        // The name carries today's date as two-digit day, two-digit month and four-digit year, so
        // the path must be built on the day the file is written.
        logFile = new File(Environment.getExternalStorageDirectory(), "Mantrac/MantracLogFile_"
                + new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()) + ".txt");
    }

    @Test
    public void failedLoginWritesTheEntryThroughPingTask() throws Exception {
        // Granting storage up front means no permission request is made and the entry can be
        // written straight away.
        shadowOf(app).grantPermissions(STORAGE, Manifest.permission.READ_PHONE_STATE);
        tryToLogin();
        assertEntry(awaitLog("Trying To Login"), "Trying To Login");
    }

    @Test
    public void failedUploadOnAddressChangeHasWorkManagerRunPingWorker() throws Exception {
        AppDriver driver = new AppDriver();
        AppDriver.openRequest(driver.logIn("parts1", "parts123"), "MPKCSORD", "CSO-5001");
        // Storage is denied at first so that the settings screen has to ask for it. The request is
        // answered only after the new address is saved.
        shadowOf(app).denyPermissions(STORAGE);
        PreferenceFragmentCompat fragment = AppDriver.openSettings(StartApp.start());
        Activity settings = fragment.requireActivity();
        driver.stop();
        AppDriver.typeSetting(fragment, R.string.server_ip_key, "127.0.0.1:1");
        AppDriver.confirm();
        // Polls until the settings activity has asked for a permission. The answer must not be
        // sent before that request exists.
        AppDriver.waitFor(() -> shadowOf(settings).getLastRequestedPermission() != null);
        shadowOf(app).grantPermissions(STORAGE);
        answer(settings, PackageManager.PERMISSION_GRANTED);
        // assertEntry reads the server address back from preferences, so the expected ping line
        // follows whatever value the settings screen stored.
        assertEntry(awaitLog("Trying To Upload Request"), "Trying To Upload Request");
    }

    @Test
    public void deniedPermissionShowsTheMessageAndWritesNothing() throws Exception {
        // Phone state is granted but storage is not, so the failed login leads to a storage
        // request that this test refuses.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity login = tryToLogin();
        // The message is already set before the permission is answered. Refusing only blocks the
        // write.
        assertEquals("Trying To Login", Global.LOG_ERROR_MESSAGE);
        answer(login, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission denied to read your External storage", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertFalse(logFile.exists());
    }

    /** Types a new user's name and password on the login screen and taps log on; the call fails. */
    private Activity tryToLogin() throws InterruptedException {
        Activity login = StartApp.start();
        ((EditText) login.findViewById(R.id.usernameEt)).setText("newuser");
        ((EditText) login.findViewById(R.id.passEt)).setText("secret");
        login.findViewById(R.id.logOnBtn).performClick();
        // Polls for at most 100 rounds of 100 ms, about 10 s. Each round runs the work posted to
        // the main looper, and the sleep gives background threads time to finish the call.
        for (int i = 0; i < 100 && Global.LOG_ERROR_MESSAGE.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return login;
    }

    /** Answers the last permission request as the user would. */
    private static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked and answered, since the results array
        // holds a single entry.
        assertEquals(STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (at most 30 s) until the entry and both ping results are in the log file. */
    private String awaitLog(String text) throws Exception {
        String log = "";
        // Stops once the text is present and splitting on a newline followed by "ping " gives
        // exactly 3 pieces, which means two ping lines. For example, "…>> X\nping a: …\nping b: …"
        // splits into 3. With three ping lines it gives 4, and the loop runs the full 300 rounds
        // of 100 ms (30 s). A missing file counts as empty, and the whole file is read again each
        // round.
        for (int i = 0; i < 300 && !(log.contains(text) && log.split("\nping ").length == 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            log = logFile.exists() ? new String(Files.readAllBytes(logFile.toPath())) : "";
        }
        return log;
    }

    private void assertEntry(String log, String text) {
        String server = PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.server_ip_key), "");
        // The log is passed as the assertion message, so a failure prints what was actually
        // written.
        assertTrue(log, log.contains(" >> " + text));
        assertTrue(log, log.contains("\nIp Address : ") && log.contains("\nGateway : 127.0.0.1\n"));
        assertTrue(log, log.contains("\nping " + server + ": unknown host"));
        assertTrue(log, log.contains("\nping 127.0.0.1 (127.0.0.1): 10 sent"));
    }
}
