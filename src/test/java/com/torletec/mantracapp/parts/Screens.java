package com.torletec.mantracapp.parts;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the spare-part screens: type, press, answer dialogs. */
final class Screens {

    private Screens() {
    }

    /** Opens a request from the work list and waits for its download. */
    static MainActivity open(WorkListActivity workList, String type, String id, String... childId) {
        MainActivity main = AppDriver.openRequest(workList, type, id, childId);
        AppDriver.waitFor(() -> ((TextView) main.findViewById(R.id.totalCountTv)).length() > 0);
        return main;
    }

    /** Lets the app's work on the main looper run out. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void press(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** Types into a field, then presses a button. */
    static void enter(Activity screen, int field, String text, int button) {
        type(screen, field, text);
        press(screen, button);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The visible texts of the screen or dialog. */
    static String shown(Activity screen) {
        return StartApp.visibleTexts(screen.getWindow().getDecorView());
    }

    static String shown(Dialog dialog) {
        return StartApp.visibleTexts(dialog.getWindow().getDecorView());
    }

    /** The app dialog that is showing, or null. */
    static SweetAlertDialog appDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof SweetAlertDialog && shown.get(i).isShowing()) return (SweetAlertDialog) shown.get(i);
        return null;
    }

    /** The title of the app dialog that is showing, or "". */
    static String dialog() {
        return appDialog() == null ? "" : appDialog().getTitleText();
    }

    /** Presses OK (or the dialog's confirm button) on the app dialog that is showing. */
    static void confirm() {
        appDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        settle();
    }

    static void cancel() {
        appDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        settle();
    }

    /** Chooses a line of the picker that is showing (reasons, suppliers). */
    static void choose(String line) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (line.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(line + " is not offered");
    }

    /** Fills the fields of the input dialog that is showing, in order, and presses OK. */
    static void answer(String... values) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        fields(d.getWindow().getDecorView(), fields);
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), out);
    }

    /** Taps the row (0 is the title row) of a list on the screen. */
    static void tapRow(Activity screen, int list, int row) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        rows.getChildAt(row).performClick();
        settle();
    }
}
