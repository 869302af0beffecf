package com.torletec.mantracapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.torletec.mantracapp.database.MyDatabase;
import com.torletec.mantracapp.login.settings.SettingsActivity;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.requests.SecondLevelType;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.workList.SecondLevelExpandableListView;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
        freshInstall();
        server = new StandInServer("stubs/server/data.json");
        int port = server.start(0);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.server_ip_key), "127.0.0.1:" + port).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds, for thirty seconds at most. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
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

    /**
     * Opens a request from the work list as the user does: taps its row and confirms "sure to
     * process". type is the row's first-level type (MPKIBT, MBINSHP, MIRB, ...), id its ID (the
     * count id of a stock-take group, null for the first of its type); childId, when given, names
     * the third-level row under it (a shipment's case, a stock-take page, a received IBT).
     */
    public static MainActivity openRequest(WorkListActivity workList, String type, String id, String... childId) {
        tapRow(workList, type, id, childId);
        confirm();
        return next(workList, MainActivity.class);
    }

    /** Presses the confirm button of the dialog shown last (a SweetAlertDialog). */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main menu's way back to the work list; returns the work list it starts. */
    public static WorkListActivity backToWorkList(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_go_to_worklist);
        return next(main, WorkListActivity.class);
    }

    /** Taps the work-list row (see openRequest) through its nested list's item click. */
    public static void tapRow(WorkListActivity workList, String type, String id, String... childId) {
        View row = row(workList, type, id, childId);
        ExpandableListView nested = (ExpandableListView) row.getParent();
        int position = nested.getPositionForView(row);
        nested.performItemClick(row, position, nested.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the work-list row (see openRequest); returns the context menu shown, or null. */
    public static AlertDialog longPress(WorkListActivity workList, String type, String id, String... childId) {
        Dialog before = ShadowDialog.getLatestDialog();
        row(workList, type, id, childId).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        return menu != before && menu instanceof AlertDialog ? (AlertDialog) menu : null;
    }

    /** The item titles of a context menu from longPress. */
    public static List<String> titles(AlertDialog menu) {
        List<String> titles = new ArrayList<>();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) titles.add(String.valueOf(((MenuItem) items.getItem(i)).getTitle()));
        return titles;
    }

    /** Chooses the item of that title in a context menu from longPress. */
    public static void choose(AlertDialog menu, String title) {
        int index = titles(menu).indexOf(title);
        if (index < 0) throw new AssertionError(title + " not in " + titles(menu));
        shadowOf(menu).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the work list, shows the row's first-level group and returns the row's view. */
    private static View row(WorkListActivity workList, String type, String id, String... childId) {
        ExpandableListView list = workList.findViewById(R.id.expandableWorkList);
        waitFor(() -> list.getExpandableListAdapter() != null && !workList.isDialogShowing());
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            ExpandableListAdapter rows = ((ExpandableListView) groups.getChildView(g, 0, true, null, list)).getExpandableListAdapter();
            for (int r = 0; r < rows.getGroupCount(); r++) {
                SecondLevelType row = (SecondLevelType) rows.getGroup(r);
                if (!type.equals(row.getFirstLevelType()) || id != null && !id.equals(idOf(row))) continue;
                for (int i = 0; i < groups.getGroupCount(); i++) list.collapseGroup(i);
                list.expandGroup(g);
                list.setSelectedGroup(g);
                shadowOf(Looper.getMainLooper()).idle();
                ExpandableListView nested = null;
                for (int i = 0; i < list.getChildCount(); i++)
                    if (list.getChildAt(i) instanceof SecondLevelExpandableListView) nested = (ExpandableListView) list.getChildAt(i);
                int flat = r;
                if (childId.length > 0) {
                    nested.expandGroup(r);
                    shadowOf(Looper.getMainLooper()).idle();
                    int c = 0;
                    while (c < rows.getChildrenCount(r) && !childId[0].equals(idOf(rows.getChild(r, c)))) c++;
                    if (c == rows.getChildrenCount(r)) throw new AssertionError("no row " + childId[0] + " under " + type + " " + id);
                    flat = r + 1 + c;
                }
                return nested.getChildAt(flat - nested.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no row " + type + " " + id + " in the work list");
    }

    private static String idOf(Object row) {
        for (String getter : new String[]{"getID", "getCountId", "getCaseID", "getPageId"}) {
            try {
                Object value = row.getClass().getMethod(getter).invoke(row);
                if (value != null && !value.toString().isEmpty()) return value.toString();
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return "";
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

    /** Opens Settings from the login screen's menu; returns its preference screen. */
    public static PreferenceFragmentCompat openSettings(Activity login) {
        login.onOptionsItemSelected(new RoboMenuItem(R.id.settingsMenuItem));
        SettingsActivity settings = next(login, SettingsActivity.class);
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the setting, types the text into its dialog and presses OK. */
    public static void typeSetting(PreferenceFragmentCompat settings, int key, String text) {
        settings.findPreference(settings.getString(key)).performClick();
        waitFor(() -> settings.getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ((DialogFragment) settings.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG")).getDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> settings.getParentFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") == null);
    }

    /** Whether the work list shows the row (see openRequest), for instance after its upload. */
    public static boolean listed(WorkListActivity workList, String type, String id, String... childId) {
        try {
            row(workList, type, id, childId);
            return true;
        } catch (AssertionError e) {
            if (!e.getMessage().startsWith("no row")) throw e;
            return false;
        }
    }
}
