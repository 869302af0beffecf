package com.torletec.mantracapp.parts;

import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.R;
import com.torletec.mantracapp.main.MainActivity;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.torletec.mantracapp.parts.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockTakeJobsTest {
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
    public void countsGeneralPageWithAPartFoundAtANewLocation() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MSTKTKGNR", "801", "1");
        press(main, R.id.nextButtonPickFragment);
        assertTrue(dialog().startsWith("327:"));
        enter(main, R.id.scannedPartEt, "CAT100-1001", R.id.scanPartButton);
        enter(main, R.id.actReqQtyEt, "12", R.id.nextButtonPickFragment);

        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanPartButton);
        assertTrue(dialog().startsWith("310:"));
        confirm();
        answer("3", "");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("327:"));
        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanPartButton);
        confirm();
        answer("3", "C-09");
        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanPartButton);
        confirm();
        answer("1", "C-09");
        assertTrue(dialog().startsWith("324:") && dialog().endsWith("C-09"));
        confirm();

        enter(main, R.id.scannedPartEt, "CAT100-1002", R.id.scanPartButton);
        enter(main, R.id.actReqQtyEt, "19", R.id.nextButtonPickFragment);
        WorkListActivity workList = AppDriver.next(main, WorkListActivity.class);
        assertFalse(AppDriver.listed(workList, "MSTKTKGNR", "801", "1"));
        assertTrue(AppDriver.listed(workList, "MSTKTKGNR", "801", "2"));
    }

    @Test
    public void countsDccWillCallAndWornCorePages() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MSTKTKABC", "802", "1");
        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanPartButton);
        assertTrue(dialog().startsWith("323:"));
        enter(main, R.id.scannedPartEt, "CAT100-2001", R.id.scanPartButton);
        enter(main, R.id.actReqQtyEt, "5", R.id.nextButtonPickFragment);
        WorkListActivity workList = AppDriver.next(main, WorkListActivity.class);

        main = open(workList, "MSTKTKWTC", "803", "1");
        assertEquals("", text(main, R.id.partTv));
        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanPartButton);
        enter(main, R.id.actReqQtyEt, "14", R.id.nextButtonPickFragment);
        workList = AppDriver.next(main, WorkListActivity.class);

        main = open(workList, "MSTKTKWRN", "804", "1");
        enter(main, R.id.scannedPartEt, "WC-0001", R.id.scanPartButton);
        assertTrue(dialog().startsWith("321:"));
        enter(main, R.id.scannedPartEt, "WC-0005", R.id.scanPartButton);
        enter(main, R.id.actReqQtyEt, "1", R.id.nextButtonPickFragment);
        workList = AppDriver.next(main, WorkListActivity.class);
        for (String[] count : new String[][]{{"MSTKTKABC", "802"}, {"MSTKTKWTC", "803"}, {"MSTKTKWRN", "804"}})
            assertFalse(AppDriver.listed(workList, count[0], count[1], "1"));
    }

    @Test
    public void cancelsCountAndDeletesItsLocalCopy() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MSTKTKGNR", "801", "2");
        assertEquals(1, new PartViewModel(driver.app).getAllRequestsCount());
        shadowOf(main).clickMenuItem(R.id.menu_cancel_req);
        AppDriver.waitFor(main::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("363:"));
        assertEquals(0, new PartViewModel(driver.app).getAllRequestsCount());
    }
}
