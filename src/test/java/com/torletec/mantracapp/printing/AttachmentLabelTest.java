/*
 * Prints attachment labels from the inbound, outbound and equipment stock-take screens and checks
 * which attachment IDs reach a PrinterPeer, whose port the driver's server hands out for user
 * equip1. The helpers open a request and scan its prime code, find a print button, press it and
 * split what the printer got into labels. The prints field counts presses across the test, so each
 * wait on the printer is given one more than the wait before.
 */
package com.torletec.mantracapp.printing;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J74: attachment labels, one or all, from the inbound, outbound and equipment stock-take screens. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentLabelTest {
    private AppDriver driver;
    private PrinterPeer printer;
    /**
     * Running total of print presses in this test; print increments it before each wait.
     */
    private int prints;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        printer = new PrinterPeer();
        driver.server.setPrinterPort("equip1", printer.port());
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        printer.stop();
    }

    private static MainActivity scanned(WorkListActivity workList, String type, String id, String prime) {
        MainActivity main = AppDriver.openRequest(workList, type, id);
        ((EditText) main.findViewById(R.id.scannedFieldEt)).setText(prime);
        main.findViewById(R.id.scanBtn).performClick();
        // Idling the main looper runs any work the click left pending, so the screen shows the
        // scanned item before the caller looks for buttons.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View attachment(MainActivity main, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // index must be one the list already shows.
        return ((RecyclerView) main.findViewById(R.id.attachmentRecyclerView)).findViewHolderForAdapterPosition(row).itemView;
    }

    /** Presses the print button and returns the labels it sent, one per attachment. */
    private String[] print(View button) throws InterruptedException {
        button.performClick();
        // split drops trailing empty strings, so "A^XZB^XZ" gives the two labels A and B, one
        // entry per attachment.
        return printer.await(++prints).split("\\^XZ");
    }

    private static void assertLabels(String[] labels, String... attachments) {
        // The joined labels are the failure message, so a wrong count shows everything that was
        // printed.
        assertEquals(String.join("^XZ", labels), attachments.length, labels.length);
        // Labels are matched by position, so the attachment IDs must be listed in the order the
        // screen printed them.
        for (int i = 0; i < labels.length; i++) assertTrue(labels[i], labels[i].contains("^FD" + attachments[i] + "^FS"));
    }

    @Test
    public void printsOneOrAllAttachmentLabels() throws Exception {
        WorkListActivity workList = driver.logIn("equip1", "equip123");
        MainActivity inbound = scanned(workList, "MICI", "CRT-5301", "AT-0003");
        // Scanning attachment AT-0003 on an inbound check-in prints its single label from the
        // attachment section.
        assertLabels(print(inbound.findViewById(R.id.attachmentSection).findViewById(R.id.printAttachBtn)), "AT-0003");
        inbound.finish();
        inbound = scanned(workList, "MIRB", "BK-5001", "EQD6R0001");
        // Scanning the prime equipment instead offers print-all, which sends one label per
        // attachment, AT-0001 then AT-0002.
        assertLabels(print(inbound.findViewById(R.id.primeAttachmentSection_prime).findViewById(R.id.printAllAttachBtn)), "AT-0001", "AT-0002");
        inbound.finish();

        MainActivity outbound = scanned(workList, "MOCI", "INV-5501", "EQD6R0001");
        // Row 1 of the outbound attachment list is the second attachment, AT-0002.
        assertLabels(print(attachment(outbound, 1).findViewById(R.id.printAttachBtn)), "AT-0002");
        assertLabels(print(outbound.findViewById(R.id.printAllOutBoundAttachBtn)), "AT-0001", "AT-0002");
        outbound.finish();

        // The stock-take request opens on page 2 with no scan, and its attachment section already
        // holds AT-0003.
        MainActivity stockTake = AppDriver.openRequest(workList, "MSTT", "EST-5601", "2");
        assertLabels(print(stockTake.findViewById(R.id.attachmentSection).findViewById(R.id.printAttachBtn)), "AT-0003");
    }
}
