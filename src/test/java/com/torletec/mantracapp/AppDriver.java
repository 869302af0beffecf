package com.torletec.mantracapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.torletec.mantracapp.database.MyDatabase;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does, against the server stand-in started in this process.
 */
public final class AppDriver {
    public final StandInServer server;
    public final Application app = RuntimeEnvironment.getApplication();

    /** Starts the stand-in on a free port and types its address into the setting. */
    public AppDriver() throws Exception {
        server = new StandInServer("stubs/server/data.json");
        int port = server.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.server_ip_key), "127.0.0.1:" + port).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the activity starts another one, then creates and resumes that one. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Types the user name and password on the login screen of a fresh start and logs on. */
    public WorkListActivity logIn(String user, String password) {
        Activity login = StartApp.start();
        ((EditText) login.findViewById(R.id.usernameEt)).setText(user);
        ((EditText) login.findViewById(R.id.passEt)).setText(password);
        login.findViewById(R.id.logOnBtn).performClick();
        return next(login, WorkListActivity.class);
    }

    public void stop() {
        server.stop();
    }

    /** Drops what an earlier test left in the app's process-wide caches, as on a fresh install. */
    public static void freshInstall() {
        try {
            Field prefs = AppPreference.class.getDeclaredField("sharedPreferences");
            prefs.setAccessible(true);
            prefs.set(null, null);
            Field db = MyDatabase.class.getDeclaredField("db");
            db.setAccessible(true);
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Global.USER_INFO = null;
    }
}
