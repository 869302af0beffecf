/*
 * Drives binning requests end to end through the app's screens: log in, open a request from the
 * work list, scan parts, enter quantities and bin locations, and read the messages shown. Errors
 * are recognised by the numeric code that starts a dialog's text. Requests that finish with
 * differences go through the discrepancy review and its sync. Every test ends by checking that the
 * request has left the work list. A fresh driver is created for each test and stopped afterwards.
 */
package com.torletec.mantracapp.parts;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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

import java.util.List;

import static com.torletec.mantracapp.parts.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BinningJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failing one, so the driver from setUp is always
        // stopped.
        driver.stop();
    }

    @Test
    public void binsShipmentAndSyncsItsThreeDiscrepancyTabs() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MBINSHP", "SHP-0990");
        // Printing before anything has been binned is expected to give the no-data message rather
        // than print.
        shadowOf(main).clickMenuItem(R.id.menu_print_code);
        assertEquals(driver.app.getString(R.string.noDataFoundToPrint), dialog());
        enter(main, R.id.scannedPartEt, "CAT100-2001", R.id.scanPartButtonBinFragment);
        // This part is expected to be refused, with a message starting with code 323.
        assertTrue(dialog().startsWith("323:"));

        enter(main, R.id.scannedPartEt, "CAT100-1001", R.id.scanPartButtonBinFragment);
        // Pressing next straight after a valid scan, before a location or quantity is entered, is
        // expected to give code 327.
        press(main, R.id.nextButtonBinFragment);
        assertTrue(dialog().startsWith("327:"));
        enter(main, R.id.binLocEt, "Z-99", R.id.nextButtonBinFragment);
        // An unknown location gives code 322. Cancelling the dialog is expected to empty the
        // location field, which the next assertion checks.
        assertTrue(dialog().startsWith("322:"));
        cancel();
        assertEquals("", text(main, R.id.binLocEt));
        // The location is typed in lower case.
        type(main, R.id.binLocEt, "a-01-02");
        enter(main, R.id.actRcvQtyEt, "4", R.id.nextButtonBinFragment);       // received 4 of 5

        enter(main, R.id.scannedPartEt, "CAT100-3001", R.id.scanPartButtonBinFragment);
        type(main, R.id.actBinAQtyEt, "3");                                   // 3 of 4 in the bin
        enter(main, R.id.binLocEt, "Z-99", R.id.nextButtonBinFragment);
        confirm();                                                            // accepted elsewhere
        // Once the last part is done, a message with code 345 appears. Confirming it opens the
        // discrepancy review.
        assertTrue(dialog().startsWith("345:"));
        confirm();
        DiscrepancyActivity review = AppDriver.next(main, DiscrepancyActivity.class);
        ViewPager tabs = review.findViewById(R.id.discrepancyViewPager);
        // Quantity, bin-quantity and location differences each get their own tab, in that order.
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("Qty Disc Bin Qty Disc Loc Disc", tabs.getAdapter().getPageTitle(0) + " "
                + tabs.getAdapter().getPageTitle(1) + " " + tabs.getAdapter().getPageTitle(2));
        tabs.setCurrentItem(2);
        // The third page is only created after the pager moves to it and the looper settles, so
        // the fragment list is read after that.
        settle();
        List<Fragment> pages = review.getSupportFragmentManager().getFragments();
        // The first page's sync button is expected to stay hidden. Sync is pressed on the third
        // page instead.
        assertFalse(pages.get(0).getView().findViewById(R.id.syncButton).isShown());
        pages.get(2).getView().findViewById(R.id.syncButton).performClick();
        settle();
        confirm();
        WorkListActivity workList = AppDriver.next(review, WorkListActivity.class);
        assertFalse(AppDriver.listed(workList, "MBINSHP", "SHP-0990"));
    }

    @Test
    public void refusesAnEmptyBinQuantity() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MBINSHP", "SHP-0990");
        enter(main, R.id.scannedPartEt, "CAT100-1001", R.id.scanPartButtonBinFragment);
        assertEquals("CAT", text(main, R.id.supplierEt));
        // Clearing the bin quantity, even with a valid location, is expected to give the same code
        // 327 as a missing entry.
        type(main, R.id.actBinAQtyEt, "");
        enter(main, R.id.binLocEt, "a-01-02", R.id.nextButtonBinFragment);
        assertTrue(dialog().startsWith("327:"));
    }

    @Test
    public void editingFromTheDiscrepanciesLeadsBackToThemAtTheLastPart() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MBINIBT", "IBT-1990");
        enter(main, R.id.scannedPartEt, "PER200-1001", R.id.scanPartButtonBinFragment);
        enter(main, R.id.binLocEt, "Z-99", R.id.nextButtonBinFragment);
        confirm();
        shadowOf(main).clickMenuItem(R.id.menu_rev_bin_qty_disc);
        DiscrepancyActivity review = AppDriver.next(main, DiscrepancyActivity.class);
        // Sync from the bin-quantity review is refused with code 320 while a part of the IBT is
        // still unbinned.
        press(review, R.id.syncButton);
        assertTrue(dialog().startsWith("320:"));                            // a part is not binned
        confirm();
        // Edit returns to the binning screen. After the last part, the flow goes back to the
        // review instead of to the work list.
        press(review, R.id.editButton);

        main = AppDriver.next(review, MainActivity.class);
        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanPartButtonBinFragment);
        enter(main, R.id.binLocEt, "B-02-02", R.id.nextButtonBinFragment);
        assertTrue(dialog().startsWith("345:"));
        confirm();
        review = AppDriver.next(main, DiscrepancyActivity.class);
        press(review, R.id.syncButton);
        confirm();
        assertFalse(AppDriver.listed(AppDriver.next(review, WorkListActivity.class), "MBINIBT", "IBT-1990"));
    }

    @Test
    public void binsReturnsAndWornCores() {
        WorkListActivity workList = driver.logIn("parts1", "parts123");
        // Each row holds the request type, request number, part barcode to scan and bin location.
        String[][] requests = {{"MBINWKRTRN", "WKR-3001", "CAT100-2001", "A-02-01"}, {"MBINCSTRTRN", "CRT-4001", "PER200-1002", "B-02-02"},
                {"MBINWCCSTRTRN", "WCR-4101", "WC-0001", "B-01-01"}, {"MBINWCWKRTRN", "WCW-3101", "WC-0002", "B-01-01"},
                {"MBINWCIBT", "WCI-2101", "WC-0003", "B-01-01"}};
        for (String[] request : requests) {
            MainActivity main = open(workList, request[0], request[1]);
            // For worn-core requests, an unlisted core is scanned first and must be refused with
            // code 321 before the real one is scanned.
            if (request[2].startsWith("WC")) {
                enter(main, R.id.scannedPartEt, "WC-0099", R.id.scanPartButtonBinFragment);
                assertTrue(dialog().startsWith("321:"));
            }
            enter(main, R.id.scannedPartEt, request[2], R.id.scanPartButtonBinFragment);
            // A valid scan must reveal the bin location field. Entering the location alone
            // completes the request.
            assertTrue(main.findViewById(R.id.binLocEt).isShown());
            enter(main, R.id.binLocEt, request[3], R.id.nextButtonBinFragment);
            // The returned work list is kept so the next request is opened from it.
            workList = AppDriver.next(main, WorkListActivity.class);
            assertFalse(AppDriver.listed(workList, request[0], request[1]));
        }
    }
}
