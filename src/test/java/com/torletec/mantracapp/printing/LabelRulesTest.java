/*
 * Calls PrinterConnectionClass.print directly with requests and inquiry lines built from JSON by
 * Gson, and checks which label the printer peer receives for each request kind and what the class
 * reports to its callback. Every call adds its report to one shared list, and the prints counter
 * grows by one per call, so each wait on the peer is given one more than the last. setUp logs in
 * as parts1 so the activity passed to the class has a printer port set.
 */
package com.torletec.mantracapp.printing;

import com.google.gson.Gson;
import com.torletec.mantracapp.AppDriver;
import com.torletec.mantracapp.inquiry.InquiredList;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.utilities.PrinterConnectionClass;
import com.torletec.mantracapp.workList.WorkListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Which label PrinterConnectionClass sends for which request kind, and what it reports. */
@RunWith(RobolectricTestRunner.class)
public class LabelRulesTest {
    private static final Gson GSON = new Gson();
    private AppDriver driver;
    private PrinterPeer printer;
    private WorkListActivity activity;
    /**
     * Collects what PrinterConnectionClass reports through reports::add, in call order; the
     * synchronized wrapper lets it be added to and read from different threads.
     */
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private int prints;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        printer = new PrinterPeer();
        driver.server.setPrinterPort("parts1", printer.port());
        activity = driver.logIn("parts1", "parts123");
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        printer.stop();
    }

    private String print(String kind, DownloadParts request, List<InquiredList> lines, boolean ticket) throws InterruptedException {
        // A new PrinterConnectionClass is made per call, but all share the reports list, so
        // reports pile up across the calls of one test.
        new PrinterConnectionClass(activity, reports::add).print(request, kind, lines, null, null, ticket);
        return printer.await(++prints);
    }

    @Test
    public void workListLinesGetTheLabelOfTheirKind() throws Exception {
        // Gson accepts the single-quoted JSON, so no escaping is needed; one line holds all the
        // fields the five kinds below look at.
        List<InquiredList> line = Collections.singletonList(GSON.fromJson("{'ID':'100-3001','REVSUPCD':'CAT','Desc':'Water pump',"
                + "'QTY':1,'COREID':'WC-9','VENDOR':'CAT Reman','CASENO':'K09','JOBNO':'J-1','IDNO':'AT-0001','MAKECD':'CAT'}", InquiredList.class));

        String equipment = print("MOCI", null, line, false);
        // The equipment label carries the attachment ID both with a leading space and without, so
        // both forms are checked.
        assertTrue(equipment, equipment.contains("ATT/NO.^FS") && equipment.contains("^FD AT-0001^FS") && equipment.contains("^FDAT-0001^FS"));
        String wornCore = print("MPKWC", null, line, false);
        assertTrue(wornCore, wornCore.contains("Core ID^FS") && wornCore.contains("Case^FS") && wornCore.contains("^FDK09^FS"));
        String counted = print("MSTKTKWRN", null, line, false);
        assertTrue(counted, counted.contains("^FDWC-9^FS"));
        // The worn-core count label leaves out the case, unlike the worn-core pick label above.
        assertFalse(counted, counted.contains("Case"));
        String binned = print("MBINWCCSTRTRN", null, line, false);
        assertTrue(binned, binned.contains("INV/JB^FS") && binned.contains("^FDJ-1^FS") && binned.contains("^FDCairo^FS"));
        // A part label joins REVSUPCD and ID with @: CAT and 100-3001 give CAT@100-3001.
        String part = print("MPKCSORD", null, line, false);
        assertTrue(part, part.contains("Sup.^FS") && part.contains("^FDCAT@100-3001^FS"));
        // Five calls must give five Success reports, one per call.
        assertEquals(Collections.nCopies(5, "Success"), reports);
    }

    @Test
    public void onlyAnIbtPickAtItsEndGetsTheTicket() throws Exception {
        // The ticket below is checked for 3001, the part of ID1 3001-2 before the dash.
        DownloadParts request = GSON.fromJson("{'Header':{'ID1':'3001-2','BRNCDT':'ALX','BRNCDTName':'Alexandria','JOBNO':'J-7'},"
                + "'Item':{'PartNo':'100-1001','SUPCD':'CAT','PartDesc':'Fuel filter','Quantity':3,'COREID':'WC-1'}}", DownloadParts.class);

        String ticket = print("MPKIBT", request, null, true);
        assertTrue(ticket, ticket.contains("IBT No.^FS") && ticket.contains("^FD3001^FS") && ticket.contains("^FDparts1^FS")
                && ticket.contains("^FDCairo^FS") && ticket.contains("^FDAlexandria^FS"));
        // The same IBT request with ticket false gets a part label instead.
        String part = print("MPKIBT", request, null, false);
        assertTrue(part, part.contains("^FDCAT@100-1001^FS"));
        // A bin kind given a request takes the job number from its header and the core ID from its
        // item.
        String binned = print("MBINWCWKRTRN", request, null, false);
        assertTrue(binned, binned.contains("^FDJ-7^FS") && binned.contains("^FDWC-1^FS"));
    }

    @Test
    public void anUnreachablePrinterIsReported() throws Exception {
        // The peer is stopped before printing so the connection fails; the lines are empty since
        // no label is expected.
        printer.stop();
        new PrinterConnectionClass(activity, reports::add).print(null, "MPKCSORD", Collections.emptyList(), null, null, false);
        // The report arrives through the callback, so the test polls for it before comparing.
        AppDriver.waitFor(() -> !reports.isEmpty());
        assertEquals(Collections.singletonList("Unable to connect to printer"), reports);
        printer.await(0);
        // The peer's static showedLast is expected to find Not Connected as the last status shown.
        assertTrue(PrinterPeer.showedLast("Not Connected"));
    }
}
