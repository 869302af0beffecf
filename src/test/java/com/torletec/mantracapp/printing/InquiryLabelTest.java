/*
 * Prints an inquiry label from the inquiry screen reached through the work list's menu, once for a
 * part as parts1 and once for an attachment as equip1. inquireAndPrint scans the code, resolves a
 * mapping dialog by its second line if one is open, then presses print and returns what the
 * printer peer got.
 */
package com.torletec.mantracapp.printing;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.inquiry.InquiryActivity;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J73: an inquiry label from the item and equipment inquiry screens. */
@RunWith(RobolectricTestRunner.class)
public class InquiryLabelTest {
    private AppDriver driver;
    private PrinterPeer printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        printer = new PrinterPeer();
        driver.server.setPrinterPort("parts1", printer.port());
        // Both users point at the same peer, so either test's label arrives in one place.
        driver.server.setPrinterPort("equip1", printer.port());
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        printer.stop();
    }

    private Activity openItemInquiry(String user, String password) {
        WorkListActivity workList = driver.logIn(user, password);
        shadowOf(workList).clickMenuItem(R.id.inquiryItemMenu);
        return AppDriver.next(workList, InquiryActivity.class);
    }

    /** Scans the code, takes the second choice of the mapping dialog when one opens, and prints. */
    private String inquireAndPrint(Activity inquiry, String code) throws InterruptedException {
        ((EditText) inquiry.findViewById(R.id.scannedPart)).setText(code);
        inquiry.findViewById(R.id.scanPartButton).performClick();
        printer.await(0);
        // A mapping dialog is recognised only as a showing AlertDialog; when none is open the
        // print follows the scan directly.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            // Line index 1, the second choice, is clicked through the list's shadow.
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
            printer.await(0);
        }
        inquiry.findViewById(R.id.printBarcodeBtn).performClick();
        // Each test calls this helper once and prints once, so the wait is given 1.
        return printer.await(1);
    }

    @Test
    public void printsThePartShownInTheItemInquiry() throws Exception {
        Activity inquiry = openItemInquiry("parts1", "parts123");
        // Print before any scan must show No data to print, which is confirmed away before the
        // real scan.
        inquiry.findViewById(R.id.printBarcodeBtn).performClick();
        assertEquals("No data to print", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        String label = inquireAndPrint(inquiry, "CAT100-1001");
        // The part label joins supplier and part number with @, so the scanned CAT100-1001 gives
        // CAT@100-1001, along with the description and 15 as fields.
        assertTrue(label, label.contains("^FDCAT@100-1001^FS") && label.contains("^FD Fuel filter^FS") && label.contains("^FD 15^FS"));
    }

    @Test
    public void printsTheAttachmentShownInTheEquipmentInquiry() throws Exception {
        Activity inquiry = openItemInquiry("equip1", "equip123");
        // The attachment radio button switches the inquiry to attachments before the scan.
        inquiry.findViewById(R.id.attachRadioBtn).performClick();

        String label = inquireAndPrint(inquiry, "300-0001");
        // An attachment label carries the ATT/NO. caption and the plain ID, with no supplier
        // joined to it.
        assertTrue(label, label.contains("ATT/NO.^FS") && label.contains("^FD300-0001^FS") && label.contains("^FD Semi-U blade^FS")
                && label.contains("^FD 2^FS"));
    }
}
