/*
 * Runs an IBT pick of request IBT-3002 and checks the ticket sent to a PrinterPeer whose port the
 * server hands to user parts1, both at the end of the pick and from the discrepancy screen, plus
 * the retry and upload choices when no printer answers. Steps are polled with AppDriver.waitFor
 * rather than by idling the looper, and dialogs are found by their exact SweetAlert title through
 * shown.
 */
package com.torletec.mantracapp.printing;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J72: the IBT ticket at the end of an IBT pick and from its discrepancy screen. */
@RunWith(RobolectricTestRunner.class)
public class IbtTicketTest {
    private AppDriver driver;
    private PrinterPeer printer;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        printer = new PrinterPeer();
        driver.server.setPrinterPort("parts1", printer.port());
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        printer.stop();
    }

    /** Picks IBT-3002's one line (4 fan belts) with this quantity. */
    private MainActivity pick(String quantity) {
        // Logs in and opens the request directly; unlike Screens.open it does not wait for the
        // counter before scanning.
        MainActivity main = AppDriver.openRequest(driver.logIn("parts1", "parts123"), "MPKIBT", "IBT-3002");
        ((EditText) main.findViewById(R.id.scannedPartEt)).setText("PER200-1002");
        main.findViewById(R.id.scanBtn).performClick();
        ((EditText) main.findViewById(R.id.actReqQtyEt)).setText(quantity);
        main.findViewById(R.id.nextButtonPickFragment).performClick();
        // Returns once any dialog is showing after next, whether the print question for the full
        // quantity or the reasons list for a short one.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    private static SweetAlertDialog shown(String title) {
        // The title must match exactly, so an earlier dialog still marked as latest with another
        // title is not taken for the awaited one.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void assertTicket(String ticket) {
        // A ticket is recognised by its IBT No. caption plus the user and both branch names as
        // fields.
        assertTrue(ticket, ticket.contains("IBT No.^FS") && ticket.contains("^FDparts1^FS") && ticket.contains("^FDCairo^FS")
                && ticket.contains("^FDAlexandria^FS"));
    }

    @Test
    public void printsTheTicketAtTheEndOfAnIbtPickThenUploads() throws Exception {
        // The full quantity of 4 goes straight to the print question.
        pick("4");
        shown("Do you want to print the IBT label?").findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        // The upload toast is awaited only after the label arrives, so printing comes before the
        // upload.
        assertTicket(printer.await(1));
        AppDriver.waitFor(() -> "Uploaded".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void offersRetryOrUploadWhenThePrinterCannotBeReached() throws Exception {
        // Port 0 lets the system choose a free port; the socket is closed when the block ends, so
        // the port given to the server has nothing from this test behind it.
        try (ServerSocket closed = new ServerSocket(0)) {
            driver.server.setPrinterPort("parts1", closed.getLocalPort());
        }
        pick("4");
        shown("Do you want to print the IBT label?").findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        SweetAlertDialog failed = shown("Unable to connect to printer");
        // Confirm on the failure dialog retries; waiting for a different dialog object makes sure
        // the failure dialog used below is the second one, not the first.
        failed.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != failed);
        // Cancel on the repeated failure gives up printing and the request is uploaded anyway.
        shown("Unable to connect to printer").findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        AppDriver.waitFor(() -> "Uploaded".equals(ShadowToast.getTextOfLatestToast()));
        // The test expects await(0) to return an empty string here, which is how it checks that no
        // label was printed.
        assertEquals("", printer.await(0));
    }

    @Test
    public void printsTheTicketFromThePickingDiscrepancyScreen() throws Exception {
        // Picking 2 of 4 opens a reasons list instead of the print question; item 0 is chosen
        // without checking its text.
        MainActivity main = pick("2");
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) reasons).getListView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shown("345:The request has discrepancies. Review them?").findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Activity discrepancy = AppDriver.next(main, DiscrepancyActivity.class);
        // The sync button on the discrepancy screen brings up the print question again.
        discrepancy.findViewById(R.id.syncButton).performClick();
        shown("Do you want to print the IBT label?").findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        assertTicket(printer.await(1));
        // After the ticket, the upload question coded 356 must follow.
        shown("356:Upload the request with its discrepancies?");
    }
}
