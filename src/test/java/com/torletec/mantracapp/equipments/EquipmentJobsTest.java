/*
 * Drives an equipment user's jobs through the app's screens under Robolectric. setUp logs in as
 * equip1 and keeps the work list, and open() starts a request from it. The tests then type scans
 * and field values into MainActivity, press its buttons, and assert the SweetAlert titles, toasts
 * and visible texts the app answers with. The helpers at the bottom each do one step, and clicks
 * end by running the main looper so that work a click posts has run before the next assertion. The
 * reader's tag field, the login and the app's install are shared between tests and are reset in
 * tearDown.
 */
package com.torletec.mantracapp.equipments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.RFIDReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The equipment jobs of an equipment user, from the work list through the screens to the upload. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentJobsTest {
    /**
     * Twenty-four hex digits put into the reader's field as the tag that a write goes to;
     * clearReaderField removes it again.
     */
    private static final String BLANK_TAG = "E2801160600002054E3D1F10";
    private AppDriver driver;
    /**
     * The screen every request is opened from; a test reassigns it when it comes back to a new
     * work list, since open() starts from this field.
     */
    private WorkListActivity workList;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Each test starts from the work list that logIn returns for equip1.
        workList = driver.logIn("equip1", "equip123");
        // Touch mode is set before any view is clicked, so focus in the test follows touch-mode
        // rules.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void tearDown() throws Exception {
        // Stop first, then reset the install: tests upload requests that others open again
        // (BK-5001 is uploaded in one test and opened in another), so they depend on this reset.
        driver.stop();
        AppDriver.freshInstall();
        // Tags put into the reader's field would otherwise remain for the next test.
        clearReaderField();
    }

    @Test
    public void inboundBookingReceivesAPrimeWithItsAttachmentsAndUploads() {
        // Next before any attachment is refused with 807, and AT-0002 in the first attachment row
        // with 816; only AT-0001 in row 0 and AT-0002 in row 1 let Next upload the booking.
        MainActivity main = open("MIRB", "BK-5001");
        scan(main, "EQD6R0001");
        press(main, R.id.nextBtn);
        refused("807");
        attach(main, 0, "AT-0002");
        refused("816");
        attach(main, 0, "AT-0001");
        attach(main, 1, "AT-0002");
        press(main, R.id.nextBtn);
        assertGone("BK-5001", main);
    }

    @Test
    public void inboundOrderChecksQuantityLocationAndCasesAndConfirmsItsDiscrepancy() {
        // An empty scan gets the missingPart string rather than a numbered code; then Next with
        // quantity, location and required cases empty is refused with 810, 811 and 812 in that
        // order, and a case count of 0 leads to the discrepancy.
        MainActivity main = open("MIRO", "ORD-5101");
        scan(main, "");
        refused(main.getString(R.string.missingPart));
        scan(main, "EQ320D0002");
        next(main, R.id.quantityEt, "");
        refused("810");
        type(main, R.id.quantityEt, "1");
        next(main, R.id.locationEt, "");
        refused("811");
        type(main, R.id.locationEt, "Y-01");
        next(main, R.id.reqCaseEt, "");
        refused("812");
        next(main, R.id.reqCaseEt, "0");
        confirmDiscrepancy(main, "ORD-5101", "EQ320D0002");
    }

    @Test
    public void inboundIbtShowsAPrimeScannedAfterAPrimeWithAttachments() {
        MainActivity main = open("MIIO", "IBT-5201");
        // The first prime is finished with one attachment before the second is scanned, so the
        // prime section must be refilled with EQC15G0004's serial and location Y-04.
        scan(main, "EQ950H0003");
        attach(main, 0, "AT-0003");
        press(main, R.id.nextBtn);
        scan(main, "EQC15G0004");
        View prime = main.findViewById(R.id.primeSection);
        assertEquals("EQC15G0004", text(prime, R.id.serialValueTv));
        assertEquals("Y-04", text(prime, R.id.locationEt));
        ((EditText) prime.findViewById(R.id.quantityEt)).setText("0");
        press(main, R.id.nextBtn);
        assertDialog("825");
    }

    @Test
    public void inboundCustomerReturnAddsUnknownItemsAndReceivesAnAttachmentLine() {
        MainActivity main = open("MICI", "CRT-5301");
        // ZZ-9999 is unknown to the request, so 802 offers to add it; here the neutral button
        // opens the add form, while for EQNEW0009 below the confirm button does.
        scan(main, "ZZ-9999");
        assertDialog("802");
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.neutral_button);
        fillAddDialog("", "");
        // With both fields empty the form is refused with toast 814, and the item has to be
        // scanned again to reach the form.
        assertEquals("814:Fill in the quantity and the location", ShadowToast.getTextOfLatestToast());
        scan(main, "ZZ-9999");
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.neutral_button);
        fillAddDialog("2", "Y-05");
        assertEquals(main.getString(R.string.Successful), ShadowToast.getTextOfLatestToast());
        scan(main, "EQNEW0009");
        ok();
        fillAddDialog(null, "Y-06");
        scan(main, "AT-0003");
        // The attachment line for AT-0003 shows a required quantity of 2; its actual quantity and
        // location are then refused when empty with 810 and 811, like the prime fields.
        assertEquals("2", text(main, R.id.reqQtyValueTv));
        next(main, R.id.actQtyValueEt, "");
        refused("810");
        type(main, R.id.actQtyValueEt, "1");
        next(main, R.id.locationAttachEt, "");
        refused("811");
        next(main, R.id.locationAttachEt, "Y-03");
        scan(main, "EQC15G0004");
        press(main, R.id.nextBtn);
        confirmDiscrepancy(main, "CRT-5301", "AT-0003", "ZZ-9999", "EQNEW0009");
    }

    @Test
    public void outboundIbtRefusesAnotherItemAndShipsAShortfallWithAReason() {
        MainActivity main = open("MOIO", "IBT-5401");
        // EQD6R0001 is refused with 821 on this outbound transfer; a quantity of 3 for EQ320D0002
        // is refused with 822 and the field goes back to 1.
        scan(main, "EQD6R0001");
        refused("821");
        scan(main, "EQ320D0002");
        next(main, R.id.quantityEt, "3");
        refused("822");
        assertEquals("1", text(main, R.id.quantityEt));
        main.findViewById(R.id.quantityEt).requestFocus();
        // A quantity of 0 opens a list of shortfall reasons that must include Damaged.
        next(main, R.id.quantityEt, "0");
        androidx.appcompat.app.AlertDialog reasons = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(reasons.getWindow().getDecorView()).contains("Damaged"));
        // Picks the entry at position 1 of the reason list before Next goes to the discrepancy.
        reasons.getListView().performItemClick(null, 1, 1);
        press(main, R.id.nextBtn);
        confirmDiscrepancy(main, "IBT-5401", "EQ320D0002");
    }

    @Test
    public void stockTakeRefusesAnotherLocationsItemAddsAnUnknownOneAndFinishesEarly() {
        MainActivity main = open("MSTT", "EST-5601", "1");
        count(main, "");
        refused("801");
        // EQ320D0002 is refused with 826 naming Y-01, and the unknown EQNEW0009 (802) is added at
        // Y-01.
        count(main, "EQ320D0002");
        refused("826:This item belongs to location Y-01");
        count(main, "EQNEW0009");
        assertDialog("802");
        ok();
        fillAddDialog(null, "Y-01");
        count(main, "EQD6R0001");
        assertEquals("EQ320D0002", text(main, R.id.serialValueTv));
        // Sync at this point raises 820; confirming it ends the count and returns to the work
        // list.
        press(main, R.id.syncButton);
        assertDialog("820");
        ok();
        WorkListActivity after = AppDriver.next(main, WorkListActivity.class);
        // After finishing, page 1 of EST-5601 is gone while page 2 is still listed.
        assertFalse(hasRow(after, "1"));
        assertTrue(hasRow(after, "2"));
    }

    @Test
    public void listedEquipmentOpensTheChosenItem() {
        MainActivity main = open("MIIO", "IBT-5201");
        shadowOf(main).clickMenuItem(R.id.menu_list_parts);
        idle();
        String list = texts(main.getWindow().getDecorView());
        assertTrue(list, list.contains("EQ950H0003") && list.contains("EQC15G0004"));
        RecyclerView rows = main.findViewById(R.id.partsRecyclerView);
        // The loop starts at child 1, so child 0 is never clicked; every other row whose text
        // contains the serial is clicked.
        for (int i = 1; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i)).contains("EQC15G0004")) rows.getChildAt(i).performClick();
        idle();
        assertEquals("EQC15G0004", text(main.findViewById(R.id.primeSection), R.id.serialValueTv));
    }

    @Test
    public void inboundAndOutboundMenusWriteTheShownPrimeToATagThatReadsBackAndTheInvoiceShips() throws Exception {
        MainActivity main = open("MIRO", "ORD-5101");
        shadowOf(main).clickMenuItem(R.id.menu_rfid_code);
        // With no prime on screen, the write menu only shows this toast.
        assertEquals(main.getString(R.string.noPrimeFoundOnScreen), ShadowToast.getTextOfLatestToast());
        scan(main, "EQ320D0002");
        writeTag(main);
        // One back press comes before the trigger read and two after it; the last of these brings
        // up the work list awaited below.
        main.getOnBackPressedDispatcher().onBackPressed();
        readTag(main, "EQ320D0002");
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        // Replaces the field so the invoice is opened from the live work list.
        workList = AppDriver.next(main, WorkListActivity.class);
        // On the outbound invoice the prime's tag is written right after the scan, before its
        // attachments, and the invoice still uploads.
        main = open("MOCI", "INV-5501");
        scan(main, "EQD6R0001");
        writeTag(main);
        attach(main, 0, "AT-0001");
        attach(main, 1, "AT-0002");
        press(main, R.id.nextBtn);
        assertGone("INV-5501", main);
    }

    @Test
    public void workListWritesTheBookingsPrimeToATagThatReadsBackOnTheBooking() {
        RFIDReader.putTag(BLANK_TAG);
        AppDriver.choose(AppDriver.longPress(workList, "MIRB", "BK-5001"), workList.getString(R.string.writeRFID));
        // The write offers the booking's parts in an AlertDialog, and its list is read only after
        // the looper has run.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.partsRecyclerView);
        idle();
        // Clears older toasts so the wait below ends on this write's own toast.
        ShadowToast.reset();
        rows.getChildAt(1).performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(workList.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        // Opening BK-5001 and pressing the trigger must show EQD6R0001, the prime written from the
        // work list.
        readTag(open("MIRB", "BK-5001"), "EQD6R0001");
    }

    // ------------------------------------------------------------------ helpers

    private MainActivity open(String type, String id, String... child) {
        MainActivity main = AppDriver.openRequest(workList, type, id, child);
        // Waits until the latest dialog is not a SweetAlertDialog or is no longer showing, so that
        // a dialog raised while the request opens is gone before the first scan is typed.
        AppDriver.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog) || !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** Confirms the "go to discrepancy" dialog, checks the lines listed, confirms, and sees the request leave. */
    private void confirmDiscrepancy(Activity main, String id, String... lines) {
        // 825 asks to go to the discrepancy, and 818 follows Confirm; both are closed with their
        // confirm button.
        assertDialog("825");
        ok();
        DiscrepancyActivity discrepancy = AppDriver.next(main, DiscrepancyActivity.class);
        String shown = texts(discrepancy.getWindow().getDecorView());
        for (String line : lines) assertTrue(shown, shown.contains(line));
        press(discrepancy, R.id.confirmBtn);
        assertDialog("818");
        ok();
        assertGone(id, discrepancy);
    }

    private static boolean hasRow(WorkListActivity list, String page) {
        // tapRow fails with an AssertionError when the row is not listed; only that error becomes
        // false, and any other exception still fails the test.
        try {
            AppDriver.tapRow(list, "MSTT", "EST-5601", page);
            return true;
        } catch (AssertionError missing) {
            return false;
        }
    }

    private void assertGone(String id, Activity from) {
        // Waits for the work list and its loaded list before checking; checked too early, an empty
        // list would pass.
        WorkListActivity after = AppDriver.next(from, WorkListActivity.class);
        loaded(after);
        // This is a substring test, so another shown request whose id contains this one would also
        // make it fail.
        assertFalse(texts(after.getWindow().getDecorView()).contains(id));
    }

    private static void loaded(WorkListActivity list) {
        AppDriver.waitFor(() -> ((android.widget.ExpandableListView) list.findViewById(R.id.expandableWorkList)).getExpandableListAdapter() != null
                && !list.isDialogShowing());
    }

    private static void writeTag(Activity main) throws Exception {
        // Empties the field so BLANK_TAG is the only tag the write can reach.
        clearReaderField();
        RFIDReader.putTag(BLANK_TAG);
        ShadowToast.reset();
        shadowOf(main).clickMenuItem(R.id.menu_rfid_code);
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    /** Presses the reader's trigger over the tags in its field; the prime read is shown. */
    private static void readTag(Activity main, String serial) {
        RFIDReader.pressTrigger(true);
        // Matches the Serial No label followed on the next line by an AppCompatTextView holding
        // the serial, which is the form visibleTexts gives.
        AppDriver.waitFor(() -> texts(main.getWindow().getDecorView()).contains("Serial No\n[AppCompatTextView] " + serial));
        RFIDReader.pressTrigger(false);
        idle();
    }

    /**
     * Prime screens submit a scan with scanBtn, while the stock-take screen's count() uses
     * scanPartButton.
     */
    private static void scan(Activity main, String value) {
        type(main, R.id.scannedFieldEt, value);
        press(main, R.id.scanBtn);
    }

    private static void count(Activity main, String value) {
        type(main, R.id.scannedFieldEt, value);
        press(main, R.id.scanPartButton);
    }

    private static void attach(Activity main, int row, String value) {
        // The row must already be bound: findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, and the dereference then throws.
        View item = ((RecyclerView) main.findViewById(R.id.attachmentRecyclerView)).findViewHolderForAdapterPosition(row).itemView;
        ((EditText) item.findViewById(R.id.scannedAttachEt)).setText(value);
        press(item, R.id.scannedAttachBtn);
    }

    private static void next(Activity main, int field, String value) {
        type(main, field, value);
        press(main, R.id.nextBtn);
    }

    /** Fills the add-item dialog (a null quantity keeps the prime's fixed 1) and presses OK. */
    private static void fillAddDialog(String quantity, String location) {
        // The form is the first child of the custom frame; its last field is the location and the
        // one before it the quantity, so with four children the location is child 3 and the
        // quantity child 2.
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) ((ViewGroup) add.findViewById(android.R.id.custom)).getChildAt(0);
        int last = form.getChildCount() - 1;
        if (quantity != null) ((EditText) form.getChildAt(last - 1)).setText(quantity);
        ((EditText) form.getChildAt(last)).setText(location);
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void type(Activity main, int id, String value) {
        ((EditText) main.findViewById(id)).setText(value);
    }

    private static void press(Object in, int id) {
        // Accepts an Activity, a Dialog or a View to search from; anything else fails the cast to
        // View.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        root.findViewById(id).performClick();
        idle();
    }

    /** Takes away the tags lying in the reader stand-in's field. */
    private static void clearReaderField() throws Exception {
        // FIELD is static, read with get(null), so its tags outlive each test unless they are
        // cleared here.
        Field field = RFIDReader.class.getDeclaredField("FIELD");
        field.setAccessible(true);
        ((List<?>) field.get(null)).clear();
    }

    private static void refused(String start) {
        assertDialog(start);
        ok();
    }

    private static void ok() {
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
    }

    private static void assertDialog(String start) {
        // Casts the latest dialog, so the check throws if the app's last dialog is of another
        // kind; startsWith lets a code such as 826 match a title like 826:This item belongs to
        // location Y-01.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getTitleText(), dialog.isShowing() && dialog.getTitleText().startsWith(start));
    }

    private static String text(Object in, int id) {
        return ((TextView) (in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id))).getText().toString();
    }

    private static String texts(View view) {
        return StartApp.visibleTexts(view);
    }

    private static void idle() {
        // Five idle passes, so work that one pass posts runs in a later pass, up to five rounds
        // deep.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
