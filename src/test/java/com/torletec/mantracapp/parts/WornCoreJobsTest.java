/*
 * Drives the worn-core receiving screen for shipment WCS-8001 with the Screens helpers: scanning
 * cores, checking the case number the screen fills, and moving between MainActivity and
 * DiscrepancyActivity until the request leaves the work list. Each test starts a fresh AppDriver
 * and stops it afterwards.
 */
package com.torletec.mantracapp.parts;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torletec.mantracapp.parts.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WornCoreJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void receivesWornCoresAndCorrectsOneFromItsDiscrepancies() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MWRNCRSHP", "WCS-8001");
        // Pressing scan with an empty core field must show the missingPart string as the dialog
        // title.
        press(main, R.id.scanButton);
        assertEquals(driver.app.getString(R.string.missingPart), dialog());
        enter(main, R.id.scannedCoreEt, "WC-0099", R.id.scanButton);
        assertTrue(dialog().startsWith("321:"));
        enter(main, R.id.scannedCoreEt, "WC-0006", R.id.scanButton);
        // A known core fills its case field by itself, here K02 for WC-0006.
        assertEquals("K02", text(main, R.id.scannedCaseEt));
        press(main, R.id.nextButtonWornCoreFragment);
        enter(main, R.id.scannedCoreEt, "WC-0007", R.id.scanButton);
        // Quantity 0 for WC-0007 leads to the dialog coded 345; confirming it opens
        // DiscrepancyActivity listing 100-3001.
        enter(main, R.id.actReqQtyEt, "0", R.id.nextButtonWornCoreFragment);
        assertTrue(dialog().startsWith("345:"));
        confirm();

        DiscrepancyActivity review = AppDriver.next(main, DiscrepancyActivity.class);
        assertTrue(shown(review).contains("100-3001"));
        press(review, R.id.editButton);
        main = AppDriver.next(review, MainActivity.class);
        // From the edit screen the menu reopens the quantity discrepancy list; tapping row 1, the
        // first below the title row, returns to MainActivity with that core in the field.
        shadowOf(main).clickMenuItem(R.id.menu_rev_worn_core_qty_disc);
        review = AppDriver.next(main, DiscrepancyActivity.class);
        tapRow(review, R.id.discrepancyRecyclerView, 1);
        main = AppDriver.next(review, MainActivity.class);
        assertEquals("WC-0007", text(main, R.id.scannedCoreEt));
        press(main, R.id.nextButtonWornCoreFragment);
        // Pressing next on the corrected line finishes the request, so it must be gone from the
        // work list.
        assertFalse(AppDriver.listed(AppDriver.next(main, WorkListActivity.class), "MWRNCRSHP", "WCS-8001"));
    }

    @Test
    public void refusesAWornCoreWithoutItsCaseNumber() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MWRNCRSHP", "WCS-8001");
        enter(main, R.id.scannedCoreEt, "WC-0006", R.id.scanButton);
        // Clearing the case number the scan filled, then pressing next, must raise
        // missingPartOrQty.
        enter(main, R.id.scannedCaseEt, "", R.id.nextButtonWornCoreFragment);
        assertEquals(driver.app.getString(R.string.missingPartOrQty), dialog());
    }
}
