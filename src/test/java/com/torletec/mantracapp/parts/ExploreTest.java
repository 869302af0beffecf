package com.torletec.mantracapp.parts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    static void dump(Activity a) {
        System.out.println("=== " + a.getClass().getSimpleName());
        System.out.print(StartApp.visibleTexts(a.getWindow().getDecorView()));
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof SweetAlertDialog && d.isShowing()) System.out.println("DIALOG: " + ((SweetAlertDialog) d).getTitleText());
        System.out.println("TOAST: " + ShadowToast.getTextOfLatestToast());
    }

    static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }
    static void confirm() { ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick(); }
    static void settle() {
        for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
    }

    String user = "parts1", pass = "parts123";
    MainActivity open(String mob, String parent, String child, String supplier, String branchTo, String reBin, String rePick) {
        WorkListActivity wl = driver.logIn(user, pass);
        new PartViewModel(driver.app).deleteAllItems();
        Intent i = new Intent(wl, MainActivity.class);
        i.putExtra("ExtraParentNumber", parent);
        i.putExtra("ExtraChildNumber", child);
        i.putExtra("ExtraSecondLevelType", mob.substring(1));
        i.putExtra("ExtraMobileTransactionType", mob);
        i.putExtra("ExtraHeaderSupplier", supplier);
        i.putExtra("ExtraBranchCodeTo", branchTo);
        i.putExtra("ExtraReBin", reBin);
        i.putExtra("ExtraRePick", rePick);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        settle();
        dump(main);
        return main;
    }

    void click(Activity a, int id) { a.findViewById(id).performClick(); settle(); dump(a); }

    static void pick(int index) {
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView lv = d.getListView();
        for (int k = 0; k < lv.getAdapter().getCount(); k++) System.out.println("CHOICE " + lv.getAdapter().getItem(k));
        lv.performItemClick(lv.getAdapter().getView(index, null, lv), index, index);
        settle();
    }

    @Test
    public void pickOrder() {
        MainActivity m = open("MPKCSORD", "CSO-5001", "", "", "", null, "N");
        type(m, R.id.scannedPartEt, "PER200-1001");
        click(m, R.id.scanBtn);
        type(m, R.id.scannedPartEt, "CAT100-2001");
        click(m, R.id.scanBtn);
        click(m, R.id.nextButtonPickFragment);
        type(m, R.id.scannedPartEt, "PER200-1001");
        click(m, R.id.scanBtn);
        type(m, R.id.actReqQtyEt, "3");
        click(m, R.id.nextButtonPickFragment);
        type(m, R.id.actReqQtyEt, "1");
        click(m, R.id.nextButtonPickFragment);
        pick(1);
        dump(m);
        confirm(); settle();
        Activity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle();
        dump(disc);
        disc.findViewById(R.id.syncButton).performClick();
        settle();
        dump(disc);
        confirm();
        settle();
        Activity w = AppDriver.next(disc, WorkListActivity.class);
    }

    static void fill(String... values) {
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        java.util.List<EditText> ets = new java.util.ArrayList<>();
        collect(d.getWindow().getDecorView(), ets);
        for (int k = 0; k < values.length; k++) ets.get(k).setText(values[k]);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
    static void collect(android.view.View v, java.util.List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof android.view.ViewGroup) for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) collect(((android.view.ViewGroup) v).getChildAt(k), out);
    }

    @Test
    public void stockGeneral() {
        MainActivity m = open("MSTKTKGNR", "801", "1", "", null, null, null);
        type(m, R.id.scannedPartEt, "CAT100-1001");
        click(m, R.id.scanPartButton);
        type(m, R.id.actReqQtyEt, "12");
        click(m, R.id.nextButtonPickFragment);
        type(m, R.id.scannedPartEt, "PER200-1002");
        click(m, R.id.scanPartButton);
        confirm(); settle();
        fill("3", "C-09");
        dump(m);
        type(m, R.id.scannedPartEt, "CAT100-1002");
        click(m, R.id.scanPartButton);
        type(m, R.id.actReqQtyEt, "19");
        click(m, R.id.nextButtonPickFragment);
        settle();
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void wornCore() {
        MainActivity m = open("MWRNCRSHP", "WCS-8001", "", "CAT", "", null, null);
        type(m, R.id.scannedCoreEt, "WC-0099");
        click(m, R.id.scanButton);
        type(m, R.id.scannedCoreEt, "WC-0006");
        click(m, R.id.scanButton);
        click(m, R.id.nextButtonWornCoreFragment);
        type(m, R.id.scannedCoreEt, "WC-0007");
        click(m, R.id.scanButton);
        type(m, R.id.actReqQtyEt, "0");
        click(m, R.id.nextButtonWornCoreFragment);
        confirm(); settle();
        Activity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle();
        dump(disc);
        disc.findViewById(R.id.syncButton).performClick();
        settle();
        confirm();
        settle();
        Activity w = AppDriver.next(disc, WorkListActivity.class);
    }

    @Test
    public void pickWornCore() {
        MainActivity m = open("MPKWC", "PWC-7001", "", "", "", null, "N");
        type(m, R.id.scannedPartEt, "WC-0001");
        click(m, R.id.scanBtn);
        type(m, R.id.scannedPartEt, "WC-0004");
        click(m, R.id.scanBtn);
        click(m, R.id.nextButtonPickFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void binWornCore() {
        MainActivity m = open("MBINWCIBT", "WCI-2101", "", "CAT", "ALX", "N", null);
        type(m, R.id.scannedPartEt, "WC-0003");
        click(m, R.id.scanPartButtonBinFragment);
        type(m, R.id.binLocEt, "B-01-01");
        click(m, R.id.nextButtonBinFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void willCall() {
        MainActivity m = open("MSTKTKWTC", "803", "1", "", null, null, null);
        type(m, R.id.scannedPartEt, "PER200-1002");
        click(m, R.id.scanPartButton);
        type(m, R.id.actReqQtyEt, "15");
        click(m, R.id.nextButtonPickFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void dccAndWornStock() {
        MainActivity m = open("MSTKTKABC", "802", "1", "", null, null, null);
        type(m, R.id.scannedPartEt, "PER200-1002");
        click(m, R.id.scanPartButton);
        type(m, R.id.scannedPartEt, "CAT100-2001");
        click(m, R.id.scanPartButton);
        type(m, R.id.actReqQtyEt, "5");
        click(m, R.id.nextButtonPickFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void wornStock() {
        MainActivity m = open("MSTKTKWRN", "804", "1", "", null, null, null);
        type(m, R.id.scannedPartEt, "WC-0001");
        click(m, R.id.scanPartButton);
        type(m, R.id.scannedPartEt, "WC-0005");
        click(m, R.id.scanPartButton);
        type(m, R.id.actReqQtyEt, "1");
        click(m, R.id.nextButtonPickFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void cancel() {
        MainActivity m = open("MSTKTKGNR", "801", "2", "", null, null, null);
        shadowOf(m).clickMenuItem(R.id.menu_cancel_req);
        settle();
        dump(m);
        System.out.println("FINISHING " + m.isFinishing() + " left " + new PartViewModel(driver.app).getAllRequestsCount());
    }

    @Test
    public void listParts() {
        MainActivity m = open("MRSVIBT", "IBT-2001", "", "CAT", null, null, null);
        shadowOf(m).clickMenuItem(R.id.menu_list_parts);
        settle();
        dump(m);
        androidx.recyclerview.widget.RecyclerView rv = m.findViewById(R.id.partsRecyclerView);
        rv.measure(0, 0); rv.layout(0, 0, 480, 800);
        System.out.println("ROWS " + rv.getChildCount());
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        settle();
        dump(m);
    }

    @Test
    public void receiveMore() {
        MainActivity m = open("MRSVSHP", "SHP-1001", "CS-0101", "CAT", null, null, null);
        type(m, R.id.scannedPart, "");
        click(m, R.id.scanPartButton);
        type(m, R.id.scannedPart, "4006381333931");
        click(m, R.id.scanPartButton);
        type(m, R.id.actRecQty, "4");
        click(m, R.id.nextButton);
        type(m, R.id.scannedPart, "CA@100-1001");
        click(m, R.id.scanPartButton);
        click(m, R.id.crtBtn);
        type(m, R.id.actRecQty, "");
        click(m, R.id.nextButton);
        click(m, R.id.clearBtn);
        type(m, R.id.scannedPart, "PER200-1001");
        click(m, R.id.scanPartButton);
        confirm(); settle();
        fill("2");
        dump(m);
        type(m, R.id.scannedPart, "XYZ-1");
        click(m, R.id.scanPartButton);
        confirm(); settle();
        fill("", "3");
        dump(m);
        shadowOf(m).clickMenuItem(R.id.menu_rev_rcv_qty_disc);
        Activity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle();
        dump(disc);
    }

    @Test
    public void binTabs() {
        MainActivity m = open("MBINSHP", "SHP-0990", "", "CAT", "", "N", null);
        type(m, R.id.scannedPartEt, "CAT100-1001");
        click(m, R.id.scanPartButtonBinFragment);
        type(m, R.id.binLocEt, "A-01-01");
        type(m, R.id.actRcvQtyEt, "4");
        click(m, R.id.nextButtonBinFragment);
        type(m, R.id.scannedPartEt, "CAT100-3001");
        click(m, R.id.scanPartButtonBinFragment);
        type(m, R.id.binLocEt, "Z-99");
        type(m, R.id.actBinAQtyEt, "3");
        click(m, R.id.nextButtonBinFragment);
        confirm(); settle(); dump(m);
        confirm(); settle();
        androidx.fragment.app.FragmentActivity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle();
        dump(disc);
        for (androidx.fragment.app.Fragment f : disc.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " sync " + f.getView().findViewById(R.id.syncButton).getVisibility());
        }
        androidx.viewpager.widget.ViewPager vp = disc.findViewById(R.id.discrepancyViewPager);
        System.out.println("PAGES " + vp.getAdapter().getCount());
        vp.setCurrentItem(2); settle();
        java.util.List<androidx.fragment.app.Fragment> fs = disc.getSupportFragmentManager().getFragments();
        fs.get(fs.size() - 1).getView().findViewById(R.id.syncButton).performClick();
        settle(); dump(disc);
        confirm();
        settle();
        Activity w = AppDriver.next(disc, WorkListActivity.class);
    }

    static void tapRow(Activity a, int rvId, int row) {
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(rvId);
        rv.measure(0, 0); rv.layout(0, 0, 480, 800);
        System.out.println("ROWS " + rv.getChildCount());
        rv.getChildAt(row).performClick();
        settle();
    }

    @Test
    public void taps() {
        MainActivity m = open("MPKIBT", "IBT-3002", "", "", "ALX", null, "N");
        type(m, R.id.scannedPartEt, "PER200-1002");
        click(m, R.id.scanBtn);
        type(m, R.id.actReqQtyEt, "5");
        click(m, R.id.nextButtonPickFragment);
        confirm(); settle();
        Activity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle(); dump(disc);
        tapRow(disc, R.id.discrepancyRecyclerView, 1);
        MainActivity m2 = AppDriver.next(disc, MainActivity.class);
        settle(); dump(m2);
        type(m2, R.id.actReqQtyEt, "-1");
        click(m2, R.id.nextButtonPickFragment);
        dump(m2);
    }

    @Test
    public void waiting() {
        user = "wait1"; pass = "wait123";
        MainActivity m = open("MRSVSHP", "SHP-1001", "CS-0102", "CAT", null, null, null);
        type(m, R.id.scannedPart, "CAT100-2001");
        click(m, R.id.scanPartButton);
        click(m, R.id.nextButton);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("CUSTDLG " + d + " " + StartApp.visibleTexts(d.getWindow().getDecorView()));
        d.findViewById(R.id.okButton).performClick();
        settle();
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    void binOne(String mob, String id, String sup, String bt, String scan, String loc) {
        MainActivity m = open(mob, id, "", sup, bt, "N", null);
        type(m, R.id.scannedPartEt, scan);
        click(m, R.id.scanPartButtonBinFragment);
        System.out.println("LOCVISIBLE " + m.findViewById(R.id.binLocEt).isShown());
        type(m, R.id.binLocEt, loc);
        click(m, R.id.nextButtonBinFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
        driver.stop();
    }

    @Test
    public void binKinds() throws Exception {
        binOne("MBINIBT", "IBT-1990", "PER", "ALX", "PER200-1001", "B-02-01");
        driver = new AppDriver();
        binOne("MBINWKRTRN", "WKR-3001", "CAT", "", "CAT100-2001", "A-02-01");
        driver = new AppDriver();
        binOne("MBINCSTRTRN", "CRT-4001", "PER", "", "PER200-1002", "B-02-02");
        driver = new AppDriver();
        binOne("MBINWCCSTRTRN", "WCR-4101", "CAT", "", "WC-0001", "B-01-01");
        driver = new AppDriver();
        binOne("MBINWCWKRTRN", "WCW-3101", "CAT", "", "WC-0002", "B-01-01");
    }

    @Test
    public void shopSkip() {
        MainActivity m = open("MPKSHPORD", "SHO-6001", "", "", "", null, "N");
        click(m, R.id.skipButtonPickFragment);
        type(m, R.id.scannedPartEt, "CAT100-1002");
        click(m, R.id.scanBtn);
        type(m, R.id.actReqQtyEt, "");
        click(m, R.id.nextButtonPickFragment);
        type(m, R.id.actReqQtyEt, "2");
        click(m, R.id.nextButtonPickFragment);
        Activity w = AppDriver.next(m, WorkListActivity.class);
    }

    @Test
    public void binEdit() {
        MainActivity m = open("MBINIBT", "IBT-1990", "", "PER", "ALX", "N", null);
        type(m, R.id.scannedPartEt, "PER200-1001");
        click(m, R.id.scanPartButtonBinFragment);
        type(m, R.id.binLocEt, "Z-99");
        click(m, R.id.nextButtonBinFragment);
        confirm(); settle();
        shadowOf(m).clickMenuItem(R.id.menu_rev_bin_qty_disc);
        androidx.fragment.app.FragmentActivity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle(); dump(disc);
        disc.findViewById(R.id.editButton).performClick();
        settle();
        System.out.println("EDITED " + com.torletec.mantracapp.utilities.Global.EDITED);
        MainActivity m2 = AppDriver.next(disc, MainActivity.class);
        settle();
        type(m2, R.id.scannedPartEt, "PER200-1002");
        click(m2, R.id.scanPartButtonBinFragment);
        type(m2, R.id.binLocEt, "B-02-02");
        click(m2, R.id.nextButtonBinFragment);
    }

    @Test
    public void bin() {
        MainActivity m = open("MBINSHP", "SHP-0990", "", "CAT", "", "N", null);
        type(m, R.id.scannedPartEt, "CAT100-1001");
        click(m, R.id.scanPartButtonBinFragment);
        type(m, R.id.binLocEt, "Z-99");
        click(m, R.id.nextButtonBinFragment);
        confirm(); settle(); dump(m);
        type(m, R.id.scannedPartEt, "CAT100-3001");
        click(m, R.id.scanPartButtonBinFragment);
        type(m, R.id.binLocEt, "B-01-01");
        click(m, R.id.nextButtonBinFragment);
        confirm(); settle();
        Activity disc = AppDriver.next(m, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle();
        dump(disc);
    }

    @Test
    public void receive() {
        WorkListActivity wl = driver.logIn(user, pass);
        new PartViewModel(driver.app).deleteAllItems();
        Intent i = new Intent(wl, MainActivity.class);
        i.putExtra("ExtraParentNumber", "SHP-1001");
        i.putExtra("ExtraChildNumber", "CS-0101");
        i.putExtra("ExtraSecondLevelType", "RSVSHP");
        i.putExtra("ExtraMobileTransactionType", "MRSVSHP");
        i.putExtra("ExtraHeaderSupplier", "CAT");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        settle();
        dump(main);
        type(main, R.id.scannedPart, "CAT100-1001");
        main.findViewById(R.id.scanPartButton).performClick();
        settle();
        main.findViewById(R.id.nextButton).performClick();
        settle();
        dump(main);
        type(main, R.id.scannedPart, "CAT100-1002");
        main.findViewById(R.id.scanPartButton).performClick();
        settle();
        type(main, R.id.actRecQty, "5");
        main.findViewById(R.id.nextButton).performClick();
        settle();
        dump(main);
        confirm();
        Activity disc = AppDriver.next(main, com.torletec.mantracapp.performRequests.DiscrepancyActivity.class);
        settle();
        dump(disc);
        disc.findViewById(R.id.syncButton).performClick();
        settle();
        dump(disc);
        confirm();
        settle();
        dump(disc);
        Activity w = AppDriver.next(disc, WorkListActivity.class);
        settle();
        dump(w);
        System.out.println(driver.server);
    }
}
