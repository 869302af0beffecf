/*
 * Robolectric tests that log in through AppDriver, pick Print Barcode from a work-list row's
 * long-press menu and check the label text that arrives at a PrinterPeer. Both users' printers
 * point at the same peer, whose await runs the main looper until the expected number of
 * connections have closed and returns the bytes they sent. The assertions look for label-format
 * fields in that text and for the progress dialog's last title.
 */
package com.torletec.mantracapp.printing;

import com.torletec.mantracapp.AppDriver;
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

/** J70: a request's labels from the work list's long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class WorkListPrintTest {
    private AppDriver driver;
    private PrinterPeer printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        printer = new PrinterPeer();
        // Both users get the same port, so either login prints to this one peer.
        driver.server.setPrinterPort("parts1", printer.port());
        driver.server.setPrinterPort("equip1", printer.port());
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        printer.stop();
    }

    @Test
    public void printsAPartLabelForEveryLineOfAPartsRequest() throws Exception {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        AppDriver.choose(AppDriver.longPress(workList, "MPKIBT", "IBT-3001"), "Print Barcode");

        String labels = printer.await(1);
        // The text is split on ^XZ, which ends each label; split drops trailing empty pieces, so
        // two labels that end in ^XZ give a length of 2.
        assertEquals(2, labels.split("\\^XZ").length);
        assertTrue(labels, labels.contains("^FDCAT@100-1001^FS") && labels.contains("^FDCAT@100-1002^FS"));
        assertTrue(labels.contains("^FD Fuel filter^FS") && labels.contains("^FD 3^FS"));
        // showedLast looks through every dialog shown so far, not only the latest one.
        assertTrue(PrinterPeer.showedLast("Sending Data"));
    }

    @Test
    public void printsABookingsAttachmentsAndSaysWhenItHasNone() throws Exception {
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        AppDriver.choose(AppDriver.longPress(workList, "MIRB", "BK-5001"), "Print Barcode");
        String labels = printer.await(1);
        assertTrue(labels, labels.contains("ATT/NO.^FS") && labels.contains("^FDAT-0001^FS") && labels.contains("^FDAT-0002^FS"));

        AppDriver.choose(AppDriver.longPress(workList, "MIRO", "ORD-5101"), "Print Barcode");
        // Nothing reaches the printer for this order, so the outcome is read from the latest
        // dialog's title rather than from the peer.
        AppDriver.waitFor(() -> "No data to print".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
    }
}
