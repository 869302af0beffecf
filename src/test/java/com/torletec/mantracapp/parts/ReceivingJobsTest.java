package com.torletec.mantracapp.parts;

import android.app.Dialog;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.DiscrepancyActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.torletec.mantracapp.parts.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReceivingJobsTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        AppDriver.newDevice();
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void receivesShipmentCaseAddsPartCorrectsLineAndSyncsDiscrepancies() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MRSVSHP", "SHP-1001", "CS-0101");
        press(main, R.id.scanPartButton);
        assertEquals(driver.app.getString(R.string.missingPart), dialog());

        enter(main, R.id.scannedPart, "4006381333931", R.id.scanPartButton);   // the fixed form
        assertTrue(shown(main).contains("Fuel filter"));
        enter(main, R.id.actRecQty, "4", R.id.nextButton);
        enter(main, R.id.scannedPart, "CAT100-1001", R.id.scanPartButton);     // the position form
        assertEquals("4", text(main, R.id.scannedQtyTvValue));
        press(main, R.id.crtBtn);
        assertEquals("0", text(main, R.id.scannedQtyTvValue));
        press(main, R.id.nextButton);                                          // 10 of 10

        enter(main, R.id.scannedPart, "PER200-1001", R.id.scanPartButton);
        assertTrue(dialog().startsWith("310:"));
        confirm();
        answer("");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("358:"));
        enter(main, R.id.scannedPart, "PER200-1001", R.id.scanPartButton);
        confirm();
        answer("2");

        enter(main, R.id.scannedPart, "CAT100-1002", R.id.scanPartButton);
        enter(main, R.id.actRecQty, "5", R.id.nextButton);
        assertTrue(dialog().startsWith("345:"));
        confirm();
        DiscrepancyActivity review = AppDriver.next(main, DiscrepancyActivity.class);
        String rows = shown(review);
        assertTrue(rows.contains("100-1002") && rows.contains("200-1001") && !rows.contains("100-1001"));
        press(review, R.id.syncButton);
        confirm();
        WorkListActivity workList = AppDriver.next(review, WorkListActivity.class);
        assertEquals(0, new PartViewModel(driver.app).getAllRequestsCount());
        assertFalse(AppDriver.listed(workList, "MRSVSHP", "SHP-1001", "CS-0101"));
        assertTrue(AppDriver.listed(workList, "MRSVSHP", "SHP-1001", "CS-0102"));
    }

    @Test
    public void receivesIbtInTheWaitingAreaFromTheListOfLines() {
        MainActivity main = open(driver.logIn("wait1", "wait123"), "MRSVIBT", null, "IBT-2001");
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.menu_list_parts);
        settle();
        tapRow(main, R.id.partsRecyclerView, 1);
        assertEquals("100-1001", text(main, R.id.scannedPart));
        assertEquals("1", text(main, R.id.custQtyTvValue));
        press(main, R.id.nextButton);
        Dialog customers = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(customers).contains("C-100"));
        customers.findViewById(R.id.okButton).performClick();
        settle();

        enter(main, R.id.scannedPart, "PER200-1002", R.id.scanPartButton);
        press(main, R.id.nextButton);
        WorkListActivity workList = AppDriver.next(main, WorkListActivity.class);
        assertFalse(AppDriver.listed(workList, "MRSVIBT", null, "IBT-2001"));
    }
}
