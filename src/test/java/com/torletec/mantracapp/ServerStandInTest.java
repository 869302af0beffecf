/*
 * Runs the app's own login, work list, download and upload calls against a StandInServer that is
 * built from stubs/server/data.json before each test and stopped after it. Every test logs in
 * first, because login stores the first user info entry in the static Global.USER_INFO, and
 * workList and download read that entry. Each call returns LiveData, and await blocks on it by
 * idling the main looper until a value arrives. The server keeps changes between calls in one
 * test, so a request that has been uploaded is missing from the next work list.
 */
package com.torletec.mantracapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.torletec.mantracapp.login.LoginResponse;
import com.torletec.mantracapp.login.User;
import com.torletec.mantracapp.performRequests.DownloadRequest;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.repository.Repository;
import com.torletec.mantracapp.requests.IBT;
import com.torletec.mantracapp.requests.Request;
import com.torletec.mantracapp.utilities.Global;
import com.torletec.mantracapp.utilities.MD5;
import com.torletec.mantracapp.workList.WorkListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/** The app's repositories and view models against the server stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new server is built for every test and stopped in tearDown, so the tests do not share
        // one running instance.
        server = new StandInServer("stubs/server/data.json");
        // The port that start returns is written into the server setting below, so no test depends
        // on a fixed port.
        int port = server.start(0);
        app = RuntimeEnvironment.getApplication();
        // The base URL as LoginViewModel.checkUrl builds it from the setting and the service name.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.server_ip_key), "127.0.0.1:" + port).commit();
        Global.BASE_URL = "http://" + PreferenceManager.getDefaultSharedPreferences(app)
                .getString(app.getString(R.string.server_ip_key), "") + "/" + app.getString(R.string.serviceNameValue) + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * observeForever registers the observer without a lifecycle owner, so a value is delivered as
     * soon as the main looper runs the task that posts it.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        // The loop gives up after 1000 rounds of at least 10 ms each, which is about ten seconds.
        // A null value counts as no reply.
        for (int i = 0; i < 1000 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", value.get());
        return value.get();
    }

    private LoginResponse login(String user, String password) throws InterruptedException {
        // The password is sent as its MD5 hash, so a wrong password changes only the hash that the
        // server compares.
        User body = new User(user, MD5.getMd5(password), "Robolectric", "1", "", Global.DEVICE_TYPE);
        LoginResponse response = await(Repository.getInstance(app, Global.BASE_URL).register(body));
        // Only a code that starts with "1" counts as success. A refused login leaves
        // Global.USER_INFO as it was.
        if (response.getCode().startsWith("1")) Global.USER_INFO = response.getUserInfoList().get(0);
        return response;
    }

    private Request workList() throws InterruptedException {
        // Reads Global.USER_INFO, so login must run first.
        return await(new WorkListViewModel(app).getWorkList(Global.USER_INFO));
    }

    private DownloadParts download(IBT ibt) throws InterruptedException {
        // The branch, territory, company and user come from the logged-in user. The parent id,
        // transaction types, supplier, re-pick and target branch come from the IBT. The child id
        // and re-bin are left empty.
        DownloadRequest request = new DownloadRequest();
        request.setBranchCode(Global.USER_INFO.getBranch());
        request.setTerritoryCode(Global.USER_INFO.getTerritory());
        request.setCompanyCode(Global.USER_INFO.getCompany());
        request.setUserId(Global.USER_INFO.getUserId());
        request.setParentId(ibt.getID());
        request.setChildId("");
        request.setTransactionType(ibt.getTransactionType());
        request.setMobTransactionType(ibt.getMobTransactionType());
        request.setSupplierCode(ibt.getSupplierCode());
        request.setRePick(ibt.getRePick());
        request.setBranchCodeTo(ibt.getBranchCodeTo());
        request.setReBin("");
        return await(new PartViewModel(app).downloadApi(request));
    }

    @Test
    public void logsIn() throws Exception {
        LoginResponse response = login("parts1", "parts123");
        assertEquals("1", response.getCode());
        assertEquals("CAI", Global.USER_INFO.getBranch());
        assertEquals("1", Global.USER_INFO.getUserType());
        assertFalse(response.getUserData().getInitialPass());
        assertFalse(response.getTranslationMessages().isEmpty());
    }

    @Test
    public void refusesWrongPassword() throws Exception {
        LoginResponse response = login("parts1", "wrong");
        // A refusal is any code that does not start with "1", and it comes with a message.
        assertFalse(response.getCode().startsWith("1"));
        assertFalse(response.getMessage().isEmpty());
    }

    @Test
    public void fetchesWorkList() throws Exception {
        login("parts1", "parts123");
        Request request = workList();
        assertTrue(request.getReqResponse().getCode().startsWith("1"));
        // Each count checks a different section of the same reply: picking, receiving cases, stock
        // take and worn core.
        assertEquals(2, request.getPickingRequests().getIbtList().size());
        assertEquals(2, request.getReceivingRequests().getShipment().get(0).getCase().size());
        assertEquals("801", request.getStockTake().getParentGeneral().getCountId());
        assertEquals(1, request.getWornCore().getWornCoreShipmentList().size());
    }

    @Test
    public void downloadsRequest() throws Exception {
        login("parts1", "parts123");
        // The first picking request of the work list is downloaded.
        DownloadParts parts = download(workList().getPickingRequests().getIbtList().get(0));
        assertTrue(parts.getResponse().getCode().startsWith("1"));
        assertEquals("IBT-3001", parts.getItemHeader().getID1());
        assertEquals(2, parts.getItems().size());
        assertEquals("Fuel filter", parts.getItems().get(0).getPartDesc());
    }

    @Test
    public void uploadedRequestLeavesWorkList() throws Exception {
        login("parts1", "parts123");
        DownloadParts parts = download(workList().getPickingRequests().getIbtList().get(0));
        // Every line is marked as fully picked, with the actual quantity equal to the requested
        // quantity and processed set to 1. The header is then marked completed, as for a finished
        // request.
        for (Item item : parts.getItems()) {
            item.setActQty(item.getQuantity());
            item.setProcessed(1);
        }
        parts.getItemHeader().setCompleted(true);
        DownloadParts reply = await(new PartViewModel(app).uploadRequests(Collections.singletonList(parts)));
        assertTrue(reply.getResponse().getCode().startsWith("1"));
        // A second work list after the upload shows that the server dropped IBT-3001 and kept
        // IBT-3002.
        List<IBT> left = workList().getPickingRequests().getIbtList();
        assertEquals(1, left.size());
        assertEquals("IBT-3002", left.get(0).getID());
    }
}
