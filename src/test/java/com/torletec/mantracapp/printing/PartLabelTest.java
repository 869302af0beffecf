/*
 * Chooses Print from the menu of each spare-parts screen and checks the label a PrinterPeer
 * receives on user parts1's printer port. The print helper waits for the screen's request to be
 * stored, scans a code when a field is given, prints and finishes the screen, so each screen
 * yields one label. prints counts labels across the test and is what each wait on the peer is
 * given.
 */
package com.torletec.mantracapp.printing;

import android.widget.EditText;
import android.widget.TextView;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J71: the shown part's label from the print menu of the spare-parts screens. */
@RunWith(RobolectricTestRunner.class)
public class PartLabelTest {
    private AppDriver driver;
    private PrinterPeer printer;
    private int prints;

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

    /** Scans the code into the field (none when 0), chooses Print from the menu and leaves the screen. */
    private String print(MainActivity screen, int field, String code, int scanButton) throws InterruptedException {
        // The screen's counter is filled once its request is downloaded and stored.
        AppDriver.waitFor(() -> ((TextView) screen.findViewById(R.id.totalCountTv)).length() > 0);
        // Screens that already show a part once downloaded pass 0 and skip the scan.
        if (field != 0) {
            ((EditText) screen.findViewById(field)).setText(code);
            screen.findViewById(scanButton).performClick();
        }
        shadowOf(screen).clickMenuItem(R.id.menu_print_code);
        // Finishing after the print closes this screen before the next request is opened from the
        // same work list.
        String label = printer.await(++prints);
        screen.finish();
        return label;
    }

    @Test
    public void printsTheShownPartFromEachScreensMenu() throws Exception {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        MainActivity receiving = AppDriver.openRequest(workList, "MRSVSHP", "SHP-1001", "CS-0101");
        // Before any scan the receiving screen has nothing to print; the dialog is confirmed away
        // and the same screen is then passed to print.
        shadowOf(receiving).clickMenuItem(R.id.menu_print_code);
        SweetAlertDialog nothing = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No data to print", nothing.getTitleText());
        nothing.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        String part = print(receiving, R.id.scannedPart, "CAT100-1001", R.id.scanPartButton);
        // The scanned CAT100-1001 is printed as CAT@100-1001, with the quantity and description as
        // fields.
        assertTrue(part, part.contains("^FDCAT@100-1001^FS") && part.contains("^FD 10^FS") && part.contains("^FD Fuel filter^FS"));
        // The bin screen scans with its own button ID, and its label has the INV/JB caption.
        String binned = print(AppDriver.openRequest(workList, "MBINWCCSTRTRN", "WCR-4101"), R.id.scannedPartEt, "WC-0001", R.id.scanPartButtonBinFragment);
        assertTrue(binned, binned.contains("INV/JB^FS") && binned.contains("^FDCAT Reman^FS") && binned.contains("^FDWC-0001^FS"));
        // The worn-core pick screen prints with no scan, so its label shows what the screen holds
        // once loaded, here case K01 and core WC-0004.
        String picked = print(AppDriver.openRequest(workList, "MPKWC", "PWC-7001"), 0, null, 0);
        assertTrue(picked, picked.contains("^FDK01^FS") && picked.contains("^FDWC-0004^FS"));
        String counted = print(AppDriver.openRequest(workList, "MSTKTKWRN", "804", "1"), 0, null, 0);
        assertTrue(counted, counted.contains("^FDWC-0005^FS"));
        // The worn-core count label carries the core but no Case caption.
        assertFalse(counted, counted.contains("Case"));
        // The worn-core receiving screen fills case K02 for WC-0006, and the label carries both
        // along with the description.
        String core = print(AppDriver.openRequest(workList, "MWRNCRSHP", "WCS-8001"), R.id.scannedCoreEt, "WC-0006", R.id.scanButton);
        assertTrue(core, core.contains("^FDK02^FS") && core.contains("^FDWC-0006^FS") && core.contains("^FDWater pump^FS"));
    }
}
