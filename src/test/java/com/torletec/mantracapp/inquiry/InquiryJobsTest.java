/*
 * Tests the inquiry and change-location screens that the work list's options menu opens as
 * InquiryActivity. open() logs the given user in, or reuses the current work list, then clicks the
 * menu item and returns the new screen. enter() types into a field, presses a button and settles,
 * after which a test reads the choice list, the latest message dialog or the texts in the inquiry
 * layout. Tags put into RFIDReader are removed in tearDown. The upload tests stop the server so
 * that Finish fails, start it again on the same port, and reopen the screen to find the stored
 * batch.
 */
package com.torletec.mantracapp.inquiry;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.StartApp;
import com.torletec.mantracapp.utilities.AppPreference;
import com.torletec.mantracapp.workList.WorkListActivity;
import com.zebra.rfid.api3.RFIDReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inquiry and change-location jobs, opened from the work list's menu against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    /**
     * The tag put into the reader's field for the prime's write to reach.
     */
    private static final String OLD_EPC = "E28011606000020000001234";
    /**
     * ID-7002 has seven characters, so hex gives 14 digits, and ten zeros pad it to 24, the length
     * of OLD_EPC; reading this tag must offer ID-7002.
     */
    private static final String ID_7002_EPC = "0000000000" + hex("ID-7002");
    private AppDriver driver;
    private WorkListActivity workList;

    @Before
    public void setUp() throws Exception {
        // Logging in is left to open(), since tests sign in as different users.
        driver = new AppDriver();
    }

    @After
    public void tearDown() throws Exception {
        // Removes the tags tests may leave in the reader; the third is EQD6R0001 as six zeros plus
        // 18 hex digits, again 24 in all.
        for (String epc : new String[]{OLD_EPC, ID_7002_EPC, "000000" + hex("EQD6R0001")}) RFIDReader.removeTag(epc);
        driver.stop();
    }

    @Test
    public void inquiresAnItemByItsBarcode() {
        Activity a = open("parts1", R.id.inquiryItemMenu);
        enter(a, R.id.scannedPart, "CAT100-1001", R.id.scanPartButton);
        // One scan of CAT100-1001 must show supplier CAT and part 100-1001 separately, with the
        // part's name, both locations and the values 15 and 2.
        assertShown(a, "CAT", "100-1001", "Fuel filter", "A-01-01", "A-01-02", "15", "2");
    }

    @Test
    public void itemBarcodeWithSeveralMappingsOrNone() {
        Activity a = open("parts1", R.id.inquiryItemMenu);
        enter(a, R.id.scannedPart, "XYZ100-1001", R.id.scanPartButton);
        // XYZ100-1001 maps to four entries with CAT's first; picking it shows that part.
        assertEquals(4, choices().getCount());
        assertEquals("CAT : 100-1001", choices().getItemAtPosition(0));
        pick(0);
        assertShown(a, "Fuel filter", "15");
        enter(a, R.id.scannedPart, "X", R.id.scanPartButton);
        // An unmapped code asks for a supplier; with CAT typed in, the lookup of CAT X fails with
        // the message checked below.
        assertEquals(a.getString(R.string.noMappingFound_Enter), message().getTitleText());
        message().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AlertDialog supplier = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) supplier.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("CAT");
        supplier.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Part CAT X not found", message().getTitleText());
    }

    @Test
    public void inquiresAPrimeAndWritesItsTag() {
        Activity a = open("equip1", R.id.inquiryItemMenu);
        enter(a, R.id.scannedPart, "EQD6R0001", R.id.scanPartButton);
        assertEquals("EQ : EQD6R0001", choices().getItemAtPosition(0));
        pick(1);
        assertShown(a, "EQD6R0001", "ID-7001", "D6R", "CAT", "DOZER", "CON", "Y-01");
        RFIDReader.putTag(OLD_EPC);
        a.findViewById(R.id.writeRFID).performClick();
        // The write needs a tag in the field; success is awaited as a toast before the trigger
        // read, which must bring EQD6R0001 back into the scanned field.
        AppDriver.waitFor(() -> a.getString(R.string.success).equals(ShadowToast.getTextOfLatestToast()));
        RFIDReader.pressTrigger(true);
        AppDriver.waitFor(() -> "EQD6R0001".equals(text(a, R.id.scannedPart)));
    }

    @Test
    public void attachmentScanAfterAPrimeOffersTheAttachmentMapping() {
        Activity a = open("equip1", R.id.inquiryItemMenu);
        enter(a, R.id.scannedPart, "EQD6R0001", R.id.scanPartButton);
        pick(1);
        // The attachment radio switches the scan to attachments, so 300-0001 is offered as an AT
        // mapping.
        a.findViewById(R.id.attachRadioBtn).performClick();
        enter(a, R.id.scannedPart, "300-0001", R.id.scanPartButton);
        assertEquals("AT : 300-0001", choices().getItemAtPosition(0));
        pick(1);
        // assertShown matches whole values, so 2 and 0 must each be shown on their own and not
        // only inside Y-02.
        assertShown(a, "Semi-U blade", "Y-02", "2", "0");
    }

    @Test
    public void primeAfterAnAttachmentShowsItsEquipmentTypeAgain() {
        Activity a = open("equip1", R.id.inquiryItemMenu);
        a.findViewById(R.id.attachRadioBtn).performClick();
        enter(a, R.id.scannedPart, "300-0001", R.id.scanPartButton);
        pick(1);
        // Switching back to prime after an attachment inquiry must bring the equipment fields
        // back, DOZER among them.
        a.findViewById(R.id.primeRadioBtn).performClick();
        enter(a, R.id.scannedPart, "EQD6R0001", R.id.scanPartButton);
        pick(1);
        assertShown(a, "ID-7001", "DOZER");
    }

    @Test
    public void inquiresALocation() {
        Activity a = open("parts1", R.id.inquiryLocationMenu);
        enter(a, R.id.scanCaseEt1, "A-01-01", R.id.getDataBtn);
        assertShown(a, "A-01-01", "100-1001", "Fuel filter", "12");
        // An inactive location and an empty field each give a message; the first is confirmed so
        // that the next enter starts with no message up.
        enter(a, R.id.scanCaseEt1, "ZZ-99", R.id.getDataBtn);
        assertEquals(a.getString(R.string.inactiveLocation), message().getTitleText());
        message().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        enter(a, R.id.scanCaseEt1, "", R.id.getDataBtn);
        assertEquals("332:Enter a location", message().getTitleText());
    }

    @Test
    public void inquiresACaseByItsLastFourCharacters() {
        Activity a = open("parts1", R.id.inquiryCaseMenu);
        enter(a, R.id.scanCaseEt1, "XXCS-0101", R.id.getDataBtn);
        // Only the last four characters count, so XXCS-0101 finds case 0101 and its shipment
        // SHP-1001.
        assertShown(a, "0101", "SHP-1001");
        enter(a, R.id.scanCaseEt1, "CS-9999", R.id.getDataBtn);
        assertEquals(a.getString(R.string.noDataFoundToDisplay), message().getTitleText());
    }

    @Test
    public void inquiresAnEquipmentIdByItsTag() {
        Activity a = open("equip1", R.id.inquiryEquiIdMenu);
        // Holding the trigger over the ID-7002 tag opens the choice list without any typed scan.
        RFIDReader.putTag(ID_7002_EPC);
        RFIDReader.pressTrigger(true);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("EQ : ID-7002", choices().getItemAtPosition(0));
        pick(1);
        assertShown(a, "ID-7002", "BK-5002", "320D", "EXCAVATOR", "1");
    }

    @Test
    public void changesTheBinLocationOfParts() {
        Activity a = open("parts1", R.id.changeLocMenu);
        enter(a, R.id.scannedPart, "", R.id.scanPartButton);
        assertEquals(a.getString(R.string.missingPart), message().getTitleText());
        // The same part moved to the same location twice is refused the second time with
        // alreadyExistInRequest, so after Finish C-09-09 holds the part with 3.
        for (int i = 0; i < 2; i++) {
            enter(a, R.id.scannedPart, "CAT100-1001", R.id.scanPartButton);
            assertEquals("CAT", text(a, R.id.supplierEt));
            ((EditText) a.findViewById(R.id.newLocTv)).setText("C-09-09");
            enter(a, R.id.movedQtyTv, "3", R.id.nextBtn);
        }
        assertEquals(a.getString(R.string.alreadyExistInRequest), message().getTitleText());
        a.findViewById(R.id.finishButton).performClick();
        AppDriver.waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.uploadedSuccessfully), ShadowToast.getTextOfLatestToast());
        // A null user reopens from the same work list without signing in again.
        Activity inquiry = open(null, R.id.inquiryLocationMenu);
        enter(inquiry, R.id.scanCaseEt1, "C-09-09", R.id.getDataBtn);
        assertShown(inquiry, "100-1001", "3");
    }

    @Test
    public void changesTheLocationOfEquipment() {
        Activity a = open("equip1", R.id.changeLocMenu);
        enter(a, R.id.equipIdTv, "EQD6R0001", R.id.scanPartButton);
        pick(1);
        // An equipment move needs no quantity: Finish follows the new location directly, and the
        // inquiry afterwards shows Y-09.
        enter(a, R.id.newLocTv, "Y-09", R.id.finishButton);
        AppDriver.waitFor(a::isFinishing);
        Activity inquiry = open(null, R.id.inquiryItemMenu);
        enter(inquiry, R.id.scannedPart, "EQD6R0001", R.id.scanPartButton);
        pick(1);
        assertShown(inquiry, "ID-7001", "Y-09");
    }

    @Test
    public void keepsAFailedBatchAndUploadsItOnTheNextVisit() throws Exception {
        Activity a = open("parts1", R.id.changeLocMenu);
        ((EditText) a.findViewById(R.id.supplierEt)).setText("CAT");
        ((EditText) a.findViewById(R.id.scannedPart)).setText("100-1002");
        ((EditText) a.findViewById(R.id.newLocTv)).setText("C-09-09");
        // Supplier and part were typed into separate fields rather than scanned as one code;
        // quantity 5 is added with Next.
        enter(a, R.id.movedQtyTv, "5", R.id.nextBtn);
        finishWhileServerIsDown(a);
        // The failed upload is reported, but the batch is kept: the next visit's Finish uploads it
        // and leaves no stored items.
        assertEquals(a.getString(R.string.failedToUpload), message().getTitleText());
        Activity again = open(null, R.id.changeLocMenu);
        again.findViewById(R.id.finishButton).performClick();
        AppDriver.waitFor(again::isFinishing);
        assertEquals(a.getString(R.string.uploadedSuccessfully), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new AppPreference(driver.app, "MantracPref").getChangeLocationData().getItems().size());
    }

    @Test
    public void reopensAFailedAttachmentBatchAsAttachments() throws Exception {
        Activity a = open("equip1", R.id.changeLocMenu);
        a.findViewById(R.id.attachRadioBtn).performClick();
        ((EditText) a.findViewById(R.id.equipIdTv)).setText("300-0001");
        ((EditText) a.findViewById(R.id.newLocTv)).setText("Y-09");
        enter(a, R.id.movedQtyTv, "1", R.id.nextBtn);
        finishWhileServerIsDown(a);
        Activity again = open(null, R.id.changeLocMenu);
        // The failed batch held attachments, so the reopened screen starts in attachment mode with
        // the prime choice disabled.
        assertTrue(((RadioButton) again.findViewById(R.id.attachRadioBtn)).isChecked());
        assertFalse(again.findViewById(R.id.primeRadioBtn).isEnabled());
    }

    /** Presses Finish while the stand-in is down, then starts it again on the same address. */
    private void finishWhileServerIsDown(Activity a) throws Exception {
        // Stopping the server makes Finish fail; settle waits out the progress dialog before the
        // restart.
        driver.server.stop();
        a.findViewById(R.id.finishButton).performClick();
        settle();
        String address = PreferenceManager.getDefaultSharedPreferences(driver.app).getString(a.getString(R.string.server_ip_key), "");
        driver.server.start(Integer.parseInt(address.substring(address.indexOf(':') + 1)));
    }

    /** Logs in (unless user is null) and opens an InquiryActivity from the work list's menu. */
    private Activity open(String user, int menuItem) {
        // The password is the user name with every 1 replaced by 123, so parts1 becomes parts123;
        // a name with two 1s gets both replaced.
        if (user != null) workList = driver.logIn(user, user.replace("1", "123"));
        shadowOf(workList).clickMenuItem(menuItem);
        // Change location opens InquiryActivity too, so every menu item here waits for that class.
        return AppDriver.next(workList, InquiryActivity.class);
    }

    /** Types the text into the field, presses the button and waits for the answer. */
    private static void enter(Activity a, int field, String text, int button) {
        ((EditText) a.findViewById(field)).setText(text);
        a.findViewById(button).performClick();
        settle();
    }

    /** Runs what the click posted, then waits until no progress dialog is up. */
    private static void settle() {
        // One idle pass runs what the click posted; then it waits until no shown SweetAlertDialog
        // of PROGRESS_TYPE is still showing.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && d instanceof SweetAlertDialog && ((SweetAlertDialog) d).getAlertType() == SweetAlertDialog.PROGRESS_TYPE));
    }

    private static SweetAlertDialog message() {
        // Casts the latest dialog, so it fails if the app's last dialog is not a SweetAlertDialog.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static ListView choices() {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private static void pick(int position) {
        // Clicks through the shadow at the position, then settles before the details are read.
        shadowOf(choices()).performItemClick(position);
        settle();
    }

    private static String text(Activity a, int field) {
        return ((EditText) a.findViewById(field)).getText().toString();
    }

    private static void assertShown(Activity a, String... values) {
        String shown = StartApp.visibleTexts(a.findViewById(R.id.inquiryLayoutId));
        // Each value must stand alone between a closing bracket and a line break, so 2 matches a
        // shown 2 but not 12 or A-01-02.
        for (String value : values) assertTrue(value + " in\n" + shown, shown.contains("] " + value + "\n"));
    }

    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        // Each character becomes two upper-case hex digits of its code, so ID gives 4944; a
        // character above 0xFF would give more than two.
        for (char c : text.toCharArray()) hex.append(String.format("%02X", (int) c));
        return hex.toString();
    }
}
