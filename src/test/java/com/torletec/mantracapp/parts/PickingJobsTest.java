package com.torletec.mantracapp.parts;

import android.Manifest;

import androidx.preference.PreferenceManager;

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
import org.robolectric.shadows.ShadowToast;

import static com.torletec.mantracapp.parts.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickingJobsTest {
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
    public void picksCustomerOrderWithSkipAndShortPickReason() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MPKCSORD", "CSO-5001");
        assertEquals("100-2001", text(main, R.id.partTv));
        press(main, R.id.nextButtonPickFragment);
        assertTrue(dialog().startsWith("315:"));
        enter(main, R.id.scannedPartEt, "PER200-1001", R.id.scanBtn);
        assertTrue(dialog().startsWith("323:"));
        press(main, R.id.skipButtonPickFragment);
        assertEquals("200-1001", text(main, R.id.partTv));

        enter(main, R.id.scannedPartEt, "PER200-1001", R.id.scanBtn);
        enter(main, R.id.actReqQtyEt, "3", R.id.nextButtonPickFragment);
        assertTrue(dialog().startsWith("346:"));
        enter(main, R.id.actReqQtyEt, "1", R.id.nextButtonPickFragment);    // 1 of 2
        choose("Damaged");
        enter(main, R.id.scannedPartEt, "CAT100-2001", R.id.scanBtn);
        press(main, R.id.nextButtonPickFragment);
        assertTrue(dialog().startsWith("345:"));
        confirm();

        DiscrepancyActivity review = AppDriver.next(main, DiscrepancyActivity.class);
        assertTrue(shown(review).contains("200-1001") && !shown(review).contains("100-2001"));
        press(review, R.id.syncButton);
        confirm();
        assertFalse(AppDriver.listed(AppDriver.next(review, WorkListActivity.class), "MPKCSORD", "CSO-5001"));
    }

    @Test
    public void picksMoreThanAnIbtAsksAndUploadsWithoutLabel() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MPKIBT", "IBT-3002");
        enter(main, R.id.scannedPartEt, "PER200-1002", R.id.scanBtn);
        enter(main, R.id.actReqQtyEt, "5", R.id.nextButtonPickFragment);    // 5 of 4
        assertTrue(dialog().startsWith("345:"));
        confirm();
        DiscrepancyActivity review = AppDriver.next(main, DiscrepancyActivity.class);
        press(review, R.id.syncButton);
        assertEquals(driver.app.getString(R.string.doYouWantToPrint), dialog());
        cancel();
        assertTrue(dialog().startsWith("356:"));
        confirm();
        assertFalse(AppDriver.listed(AppDriver.next(review, WorkListActivity.class), "MPKIBT", "IBT-3002"));
    }

    @Test
    public void picksShopOrderAndWornCore() {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MPKSHPORD", "SHO-6001");
        enter(main, R.id.scannedPartEt, "100-1002", R.id.scanBtn);
        press(main, R.id.nextButtonPickFragment);
        WorkListActivity workList = AppDriver.next(main, WorkListActivity.class);
        assertFalse(AppDriver.listed(workList, "MPKSHPORD", "SHO-6001"));

        main = open(workList, "MPKWC", "PWC-7001");
        enter(main, R.id.scannedPartEt, "WC-0001", R.id.scanBtn);
        assertTrue(dialog().startsWith("321:"));
        enter(main, R.id.scannedPartEt, "WC-0004", R.id.scanBtn);
        press(main, R.id.nextButtonPickFragment);
        assertFalse(AppDriver.listed(AppDriver.next(main, WorkListActivity.class), "MPKWC", "PWC-7001"));
    }

    @Test
    public void failedUploadKeepsThePickAndTheNextOpenUploadsIt() throws Exception {
        MainActivity main = open(driver.logIn("parts1", "parts123"), "MPKSHPORD", "SHO-6001");
        enter(main, R.id.scannedPartEt, "100-1002", R.id.scanBtn);
        String server = PreferenceManager.getDefaultSharedPreferences(driver.app).getString(driver.app.getString(R.string.server_ip_key), "");
        int port = Integer.parseInt(server.substring(server.indexOf(':') + 1));
        driver.server.stop();
        shadowOf(driver.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);  // no error log
        press(main, R.id.nextButtonPickFragment);
        AppDriver.waitFor(() -> driver.app.getString(R.string.failedToUpload).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, new PartViewModel(driver.app).getAllCompletedItems().size());

        driver.server.start(port);
        WorkListActivity workList = AppDriver.next(main, WorkListActivity.class);
        main = AppDriver.openRequest(workList, "MPKSHPORD", "SHO-6001");
        workList = AppDriver.next(main, WorkListActivity.class);
        assertEquals(0, new PartViewModel(driver.app).getAllRequestsCount());
        assertFalse(AppDriver.listed(workList, "MPKSHPORD", "SHO-6001"));
    }
}
