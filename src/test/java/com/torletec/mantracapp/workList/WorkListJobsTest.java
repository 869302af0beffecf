package com.torletec.mantracapp.workList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.inquiry.InquiryPayload;
import com.torletec.mantracapp.login.LoginActivity;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.requests.SecondLevelType;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.utilities.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work-list jobs (shared/notes/jobs.md §3) from the login screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkListJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.newDevice();
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
        AppDriver.newDevice();
    }

    @Test
    public void partsWorkListShowsItsThreeLevelsAndASwipeFetchesItAgain() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        assertEquals("Receiving[MRSVSHP(2), MRSVIBT(1)] Binning[MBINSHP(0), MBINIBT(0), MBINWKRTRN(0),"
                + " MBINCSTRTRN(0), MBINWCCSTRTRN(0), MBINWCWKRTRN(0), MBINWCIBT(0)] Picking[MPKIBT(0), MPKIBT(0),"
                + " MPKCSORD(0), MPKCSORD(0), MPKSHPORD(0), MPKWC(0)] Stock Take[MSTKTKGNR(2), MSTKTKABC(1),"
                + " MSTKTKWTC(1), MSTKTKWRN(1)] Worn Core[MWRNCRSHP(0)]", levels(workList));
        ExpandableListAdapter shown = list(workList).getExpandableListAdapter();
        swipe(workList);
        AppDriver.waitFor(() -> list(workList).getExpandableListAdapter() != shown && !workList.isDialogShowing());
    }

    @Test
    public void equipmentWorkListIsFetchedAgainByTheTimerWhenAutoRefreshIsOn() {
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit()
                .putBoolean(driver.app.getString(R.string.auto_refresh_key), true)
                .putString(driver.app.getString(R.string.interval_key), "1").commit();
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        assertEquals("Receiving[MIRB(0), MIIO(0), MIRO(0), MICI(0)] Picking[MOIO(0), MOCI(0)] Stock Take[MSTT(2)]", levels(workList));
        ExpandableListAdapter shown = list(workList).getExpandableListAdapter();
        AppDriver.waitFor(() -> list(workList).getExpandableListAdapter() != shown);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(workList);
    }

    @Test
    public void offlineThePartsListIsRebuiltFromStoredRequestsAndAListedCaseOpens() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        AppDriver.openRequest(workList, "MRSVSHP", "SHP-1001", "CS-0101");
        MainActivity main = AppDriver.openRequest(workList, "MSTKTKGNR", "801", "1");
        AppDriver.waitFor(() -> !main.isDialogShowing());
        offline();
        WorkListActivity rebuilt = AppDriver.backToWorkList(main);
        assertEquals("Receiving Requests (1)[MRSVSHP(1)] Stock Take (1)[MSTKTKGNR(1)]", levels(rebuilt));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("301:"));

        AlertDialog menu = AppDriver.longPress(rebuilt, "MRSVSHP", "SHP-1001");
        assertEquals(Arrays.asList("List Cases"), AppDriver.titles(menu));
        AppDriver.choose(menu, "List Cases");
        assertTrue(screen(openListedCase(rebuilt, 1)).contains("Case Number CS-0101"));
    }

    @Test
    public void offlineTheEquipmentListIsRebuiltAndWithNothingStoredItLeadsBackToLogin() {
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        MainActivity main = AppDriver.openRequest(workList, "MIRB", "BK-5001");
        AppDriver.waitFor(() -> !main.isDialogShowing());
        offline();
        WorkListActivity rebuilt = AppDriver.backToWorkList(main);
        assertEquals("Receiving Requests (1)[MIRB(0)]", levels(rebuilt));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("829:"));

        new EquipViewModel(driver.app).deleteAllIEquipments();
        swipe(rebuilt);
        AppDriver.waitFor(() -> "No work list found".equals(title()));
        AppDriver.confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(rebuilt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void counterUploadsTheCompletedPartsRequestAndTheChangeLocationBatch() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        assertFalse(counter(workList).isVisible());
        shadowOf(workList).clickMenuItem(R.id.counterMenuItem);
        assertEquals("No data to upload", ShadowToast.getTextOfLatestToast());

        MainActivity main = AppDriver.openRequest(workList, "MPKCSORD", "CSO-5001");
        AppDriver.waitFor(() -> !main.isDialogShowing());
        PartViewModel parts = new PartViewModel(driver.app);
        DownloadParts request = parts.getAllParts().get(0);
        request.getItemHeader().setCompleted(true);
        parts.updatePartHeader(request.getItemHeader());
        InquiryPayload batch = batch("0");
        Item move = new Item();
        move.setSupplier("CAT");
        move.setPartNo("100-1001");
        move.setActBinLoc("A-09-09");
        move.setActQty(2);
        batch.getItems().add(move);
        new AppPreference(main, "MantracPref").setChangeLocationData(batch);

        WorkListActivity back = AppDriver.backToWorkList(main);
        assertEquals("1", badge(back));
        shadowOf(back).clickMenuItem(R.id.counterMenuItem);
        assertEquals("Upload the stored data?", title());
        AppDriver.confirm();
        WorkListActivity restarted = AppDriver.next(back, WorkListActivity.class);
        assertEquals("Uploaded", ShadowToast.getTextOfLatestToast());
        assertTrue(parts.getAllParts().isEmpty());
        assertTrue(new AppPreference(back, "MantracPref").getChangeLocationData().getItems().isEmpty());
        assertTrue(levels(restarted).contains("MPKIBT(0), MPKIBT(0), MPKCSORD(0), MPKSHPORD(0)"));
    }

    @Test
    public void counterUploadsTheCompletedEquipmentRequestAndTheChangeLocationBatch() {
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        MainActivity main = AppDriver.openRequest(workList, "MIRO", "ORD-5101");
        AppDriver.waitFor(() -> !main.isDialogShowing());
        EquipViewModel equipment = new EquipViewModel(driver.app);
        DownloadEquipment request = equipment.getAllEquipments().get(0);
        request.getEquipmentHeader().setCompleted(true);
        equipment.updateEquipmentHeader(request.getEquipmentHeader());
        InquiryPayload batch = batch("1");
        Item move = new Item();
        move.setEquipId("EQ950H0003");
        move.setActBinLoc("Y-09");
        move.setActQty(1);
        batch.getItems().add(move);
        new AppPreference(main, "MantracPref").setChangeLocationData(batch);

        WorkListActivity back = AppDriver.backToWorkList(main);
        assertEquals("1", badge(back));
        shadowOf(back).clickMenuItem(R.id.counterMenuItem);
        AppDriver.confirm();
        WorkListActivity restarted = AppDriver.next(back, WorkListActivity.class);
        assertEquals("Uploaded", ShadowToast.getTextOfLatestToast());
        assertTrue(equipment.getAllEquipments().isEmpty());
        assertTrue(new AppPreference(back, "MantracPref").getChangeLocationData().getItems().isEmpty());
        assertEquals("Receiving[MIRB(0), MIIO(0), MICI(0)] Picking[MOIO(0), MOCI(0)] Stock Take[MSTT(2)]", levels(restarted));
    }

    @Test
    public void eachPartsRequestOpensOnTheScreenOfItsTypeAndARowNotToProcessOpensNothing() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        String[][] rows = {{"MRSVSHP", "SHP-1001", "CS-0102", "Receive", "Case Number CS-0102"},
                {"MRSVIBT", null, "IBT-2001", "Receive", "IBT No IBT-2001"}, {"MBINSHP", "SHP-0990", null, "Binning", "0990"},
                {"MBINWCIBT", "WCI-2101", null, "Binning", "2101"}, {"MPKIBT", "IBT-3002", null, "Picking", "IBT No IBT-3002"},
                {"MPKWC", "PWC-7001", null, "Picking", "PWC-7001"}, {"MSTKTKGNR", "801", "2", "StockTake", "Page No 2"},
                {"MSTKTKWRN", "804", "1", "StockTake", "Page No 1"}, {"MWRNCRSHP", "WCS-8001", null, "WornCore", "WCS-8001"}};
        for (String[] row : rows) opensOn(workList, row);
        AppDriver.tapRow(workList, "MPKCSORD", "CSO-5002");
        assertFalse(workList.isDialogShowing());
    }

    @Test
    public void eachEquipmentRequestOpensOnTheScreenOfItsType() {
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        String[][] rows = {{"MIRB", "BK-5001", null, "Inbound", "Booking No BK-5001"},
                {"MICI", "CRT-5301", null, "Inbound", "CRT-5301"}, {"MOIO", "IBT-5401", null, "Outbound", "5401"},
                {"MSTT", "EST-5601", "2", "EquipStockTake", "Stock Take No 5601"}};
        for (String[] row : rows) opensOn(workList, row);
    }

    @Test
    public void longPressListsAShipmentsCasesAndAListedCaseOpens() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        AlertDialog menu = AppDriver.longPress(workList, "MRSVSHP", "SHP-1001");
        assertEquals(Arrays.asList("Scan Case", "List Cases"), AppDriver.titles(menu));
        AppDriver.choose(menu, "List Cases");
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        assertTrue(popupTexts().contains("CS-0101 CS-0102"));
        assertTrue(screen(openListedCase(workList, 2)).contains("Case Number CS-0102"));

        menu = AppDriver.longPress(workList, "MPKWC", "PWC-7001");
        AppDriver.choose(menu, "List Parts");
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        assertTrue(popupTexts().contains("100-3001 CAT Water pump WC-0004 1"));
    }

    @Test
    public void scanCaseOpensAShipmentsCaseOrAnIbtTheServerChecked() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        AppDriver.choose(AppDriver.longPress(workList, "MRSVSHP", "SHP-1001"), "Scan Case");
        assertTrue(screen(scan(AppDriver.next(workList, ScanCaseActivity.class), "CS-0102")).contains("SHP-1001 Case Number CS-0102"));

        assertEquals(null, AppDriver.longPress(workList, "MRSVIBT", null));
        ScanCaseActivity scanIbt = AppDriver.next(workList, ScanCaseActivity.class);
        assertEquals(null, scan(scanIbt, "IBT-9999"));
        assertEquals("Request MRSVIBT IBT-9999 not found", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(scan(scanIbt, "IBT-2001")).contains("IBT No IBT-2001"));
    }

    @Test
    public void viewDiscrepancyIsOfferedOnceTheRequestIsStoredAndOpensItsDiscrepancies() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        AlertDialog menu = AppDriver.longPress(workList, "MPKIBT", "IBT-3001");
        assertEquals(Arrays.asList("List Parts", "Print Barcode"), AppDriver.titles(menu));
        menu.dismiss();
        MainActivity main = AppDriver.openRequest(workList, "MPKIBT", "IBT-3001");
        AppDriver.waitFor(() -> !main.isDialogShowing());
        WorkListActivity back = AppDriver.backToWorkList(main);
        AppDriver.choose(AppDriver.longPress(back, "MPKIBT", "IBT-3001"), "View Discrepancy");
        DiscrepancyActivity discrepancies = AppDriver.next(back, DiscrepancyActivity.class);
        AppDriver.waitFor(() -> !discrepancies.isDialogShowing());
        assertTrue(StartApp.visibleTexts(discrepancies.getWindow().getDecorView()).contains("IBT-3001"));
        assertTrue(back.isFinishing());
    }

    @Test
    public void equipmentLongPressListsItemsAndReachesPrintingAndRfidWriting() {
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        AlertDialog menu = AppDriver.longPress(workList, "MOCI", "INV-5501");
        assertEquals(Arrays.asList("Write RFID", "List Items", "Print Barcode"), AppDriver.titles(menu));
        AppDriver.choose(menu, "List Items");
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        assertTrue(popupTexts().contains("EQD6R0001 ID-7001 CAT D6R AT-0001 300-0001 CAT AT-0002 300-0002 CAT"));

        AppDriver.choose(AppDriver.longPress(workList, "MOCI", "INV-5501"), "Print Barcode");
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        AppDriver.choose(AppDriver.longPress(workList, "MOCI", "INV-5501"), "Write RFID");
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        RecyclerView primes = ShadowDialog.getLatestDialog().findViewById(R.id.partsRecyclerView);
        primes.getChildAt(1).performClick();
    }

    @Test
    public void mainMenuListsTheRequestsLinesAndGoesBackToTheWorkList() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        MainActivity main = AppDriver.openRequest(workList, "MPKIBT", "IBT-3001");
        AppDriver.waitFor(() -> !main.isDialogShowing());
        shadowOf(main).clickMenuItem(R.id.menu_list_parts);
        shadowOf(main.getMainLooper()).idle();
        AppDriver.waitFor(() -> !main.isDialogShowing());
        String texts = StartApp.visibleTexts(main.getWindow().getDecorView()).replace('\n', ' ');
        assertTrue(texts, texts.contains("100-1001") && texts.contains("100-1002"));
        assertTrue(levels(AppDriver.backToWorkList(main)).startsWith("Receiving["));
        assertTrue(main.isFinishing());
    }

    @Test
    public void withTheServerDownAListShowsNoPartsAndTheWorkListLeadsBackToLogin() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        levels(workList);
        driver.server.stop();
        AppDriver.choose(AppDriver.longPress(workList, "MBINSHP", "SHP-0990"), "List Parts");
        AppDriver.waitFor(() -> "No parts found".equals(title()));
        AppDriver.confirm();
        swipe(workList);
        AppDriver.waitFor(() -> title().startsWith("Failed to connect"));
        AppDriver.confirm();
        assertEquals(LoginActivity.class.getName(), shadowOf(workList).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static ExpandableListView list(WorkListActivity workList) {
        return workList.findViewById(R.id.expandableWorkList);
    }

    /** First-level titles, each with its second-level types and their numbers of third-level rows. */
    private static String levels(WorkListActivity workList) {
        AppDriver.waitFor(() -> list(workList).getExpandableListAdapter() != null && !workList.isDialogShowing());
        ExpandableListAdapter groups = list(workList).getExpandableListAdapter();
        List<String> shown = new ArrayList<>();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            ExpandableListAdapter rows = ((ExpandableListView) groups.getChildView(g, 0, true, null, list(workList))).getExpandableListAdapter();
            List<String> types = new ArrayList<>();
            for (int r = 0; r < rows.getGroupCount(); r++)
                types.add(((SecondLevelType) rows.getGroup(r)).getFirstLevelType() + "(" + rows.getChildrenCount(r) + ")");
            shown.add(groups.getGroup(g) + types.toString());
        }
        return String.join(" ", shown);
    }

    /** The swipe's refresh listener: Robolectric draws no frames, so the spinner never ends its animation. */
    private static void swipe(WorkListActivity workList) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(workList.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(workList.getMainLooper()).idle();
    }

    /** Opens {type, id, case or page or null, screen, text} and checks the screen and its text. */
    private static void opensOn(WorkListActivity workList, String[] row) {
        String[] child = row[2] == null ? new String[0] : new String[]{row[2]};
        String shown = screen(AppDriver.openRequest(workList, row[0], row[1], child));
        assertTrue(row[0] + ": " + shown, shown.startsWith(row[3] + "Fragment:") && shown.contains(row[4]));
    }

    /** The request screen's fragment and its texts, once downloaded. */
    private static String screen(MainActivity main) {
        if (main == null) return null;
        AppDriver.waitFor(() -> !main.isDialogShowing());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        return shown.getClass().getSimpleName() + ": " + StartApp.visibleTexts(shown.requireView()).replaceAll("\\[\\w+] ", "").replace('\n', ' ');
    }

    private static MainActivity scan(ScanCaseActivity scanCase, String scanned) {
        ((EditText) scanCase.findViewById(R.id.scanCaseEt)).setText(scanned);
        scanCase.findViewById(R.id.scanCaseBtn).performClick();
        AppDriver.waitFor(() -> !scanCase.isDialogShowing());
        return shadowOf(scanCase).peekNextStartedActivity() == null ? null : AppDriver.next(scanCase, MainActivity.class);
    }

    private static MainActivity openListedCase(WorkListActivity workList, int row) {
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        RecyclerView cases = ShadowDialog.getLatestDialog().findViewById(R.id.partsRecyclerView);
        cases.getChildAt(row).performClick();
        AppDriver.confirm();
        return AppDriver.next(workList, MainActivity.class);
    }

    private static String title() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof SweetAlertDialog && shown.isShowing() ? ((SweetAlertDialog) shown).getTitleText() : "";
    }

    private static String popupTexts() {
        return StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).replaceAll("\\[\\w+] ", "").replace('\n', ' ');
    }

    private void offline() {
        shadowOf((ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static InquiryPayload batch(String productType) {
        InquiryPayload batch = new InquiryPayload();
        batch.setUserId(Global.USER_INFO.getUserId());
        batch.setBranchCode(Global.USER_INFO.getBranch());
        batch.setProductType(productType);
        return batch;
    }

    private static MenuItem counter(WorkListActivity workList) {
        return ((Toolbar) workList.findViewById(R.id.toolbar)).getMenu().findItem(R.id.counterMenuItem);
    }

    /** The number on the counter's badge (CountDrawable keeps it in a field only). */
    private static String badge(WorkListActivity workList) {
        AppDriver.waitFor(() -> !workList.isDialogShowing());
        assertTrue(counter(workList).isVisible());
        try {
            Object count = ((android.graphics.drawable.LayerDrawable) counter(workList).getIcon()).findDrawableByLayerId(R.id.ic_group_count);
            Field number = count.getClass().getDeclaredField("count");
            number.setAccessible(true);
            return (String) number.get(count);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
