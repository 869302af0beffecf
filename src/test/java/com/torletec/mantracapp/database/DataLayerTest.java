/*
 * Drives the parts and equipment data layer through PartViewModel and EquipViewModel in the order
 * the screens use it. The steps are: insert a header with its lines in one transaction, read and
 * update lines as they are scanned, mark the header completed, read it for upload and delete it.
 * The database instance is shared, so both tables are emptied before each test. All data is built
 * from the fixed key constants by the header, line, equipHeader and equipLines helpers. Processed
 * and total counters, discrepancy counts and discrepancy lists are checked after each step.
 * LiveData results are read through value after the main looper has been idled.
 */
package com.torletec.mantracapp.database;

import androidx.lifecycle.LiveData;

import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipViewModel;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.parts.PartViewModel;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data layer as the screens use it: view model → repository (AsyncTask + get) → DAO of
 * MyDatabase.getInstance, with arguments in the order the screens and BaseFragment pass them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    // Receive screen keys: id1, id2, transaction type, mobile type, header supplier.
    private static final String ID1 = "SHP1", ID2 = "C1", TYPE = "Shipment", MOB = "MRSVSHP", SUP = "TS", BIN = "MBINIBT";
    // Inbound screen keys: transaction number, type, mobile type (rePick and page are "").
    private static final String TRANS = "B100", EQ_TYPE = "Inbound Requests", EQ_MOB = "MIRB";

    /**
     * Both view models are rebuilt for each test over the same database instance.
     */
    private PartViewModel parts;
    private EquipViewModel equips;

    @Before
    public void emptyTheSharedDatabase() {
        // MyDatabase keeps one static instance across tests, so each test starts by emptying it.
        parts = new PartViewModel(RuntimeEnvironment.getApplication());
        equips = new EquipViewModel(RuntimeEnvironment.getApplication());
        // Clears the part tables and the equipment tables, so counts start at zero.
        parts.deleteAllItems();
        equips.deleteAllIEquipments();
    }

    @Test
    public void partRequestIsStoredScannedCompletedUploadedAndDeleted() {
        // Two headers share ID1 and differ only in ID2 ("C1" and "C2"), like two cases of one
        // shipment. The delete below can therefore show that only one case goes.
        assertTrue(parts.insertPartAndHeaderInTransaction(header(ID2), Arrays.asList(line("P1", 5), line("P2", 3))));
        assertTrue(parts.insertPartAndHeaderInTransaction(header("C2"), Arrays.asList(line("P1", 1))));
        assertNotNull(parts.getPartForUpload2(ID1, ID2, TYPE, MOB, SUP, "", "", ""));
        // The counter is scoped by ID2, so only C1's two lines count. C2's P1 line is not
        // included.
        assertCounter(0, 2);

        // Next on the screen: the scanned line is read, received in full and saved.
        DownloadParts scanned = parts.getPartForRequest(ID1, ID2, "P1", "S1", TYPE, MOB, "", "", SUP, "", "");
        // The quantity of 5 comes from line("P1", 5).
        assertEquals(5, scanned.getItem().getQuantity());
        scanned.getItem().setActQty(5);
        scanned.getItem().setProcessed(1);
        // updatePart returns the number of rows changed, which must be exactly one.
        assertEquals(1, parts.updatePart(scanned.getItem()));
        // After P1 is processed, the counter reads 1 of 2.
        assertCounter(1, 2);

        // Last line: BaseFragment.updatePartHeader, then syncParts reads and deletes the request.
        ItemHeader done = header(ID2);
        done.setCompleted(true);
        done.setConfirmed(true);
        // done is a fresh header built from the same keys, not the stored object, yet exactly one
        // header row is updated.
        assertEquals(1, parts.updatePartHeader(done));
        List<DownloadParts> upload = parts.getPartsForUpload(ID1, ID2, TYPE, MOB, "", "", SUP, "");
        assertTrue(upload.get(0).getItemHeader().isCompleted());
        assertEquals(2, upload.get(0).getItems().size());
        // The header id is kept so that its items can be checked after the delete.
        int headerId = upload.get(0).getItemHeader().getID();

        // Deletes the request by its keys. One row is reported, and the lookups below confirm that
        // the header and its items are gone.
        assertEquals(1, parts.deletePartsForRequest(ID1, ID2, TYPE, MOB, "", "", SUP, ""));
        assertNull(parts.getPartForUpload2(ID1, ID2, TYPE, MOB, SUP, "", "", ""));
        assertTrue(parts.getItemByHeaderId(headerId).isEmpty());
        // The other case of the shipment stays.
        assertNotNull(parts.getPartForUpload2(ID1, "C2", TYPE, MOB, SUP, "", "", ""));
    }

    @Test
    public void equipmentRequestIsStoredScannedCompletedUploadedAndDeleted() {
        // Both equipment lines are prime lines with quantity 1 and one required case.
        assertTrue(equips.insertEquipTransaction(equipHeader(), equipLines("SER1", "SER2")));
        assertNotNull(equips.getEquipByHeaderData(TRANS, EQ_TYPE, EQ_MOB, "", ""));
        assertEquipCounter(0, 2);

        // Scan and Next on the Inbound screen.
        DownloadEquipment scanned = equips.getDataForScanEquipAlternative(TRANS, EQ_TYPE, EQ_MOB, "SER1", "", "");
        assertEquals("SER1", scanned.getEquipmentItem().getSerialAttachID());
        receive(scanned.getEquipmentItem());
        assertEquals(1, equips.updateEquipment(scanned.getEquipmentItem()));
        assertEquipCounter(1, 2);

        // Last line: BaseFragment.updateEquipmentHeader, then syncEquipments reads and deletes.
        EquipmentHeader done = equipHeader();
        done.setCompleted(true);
        done.setConfirmed(true);
        assertEquals(1, equips.updateEquipmentHeader(done));
        List<DownloadEquipment> upload = equips.getEquipsForUpload(TRANS, EQ_TYPE, EQ_MOB, "", "");
        assertTrue(upload.get(0).getEquipmentHeader().isCompleted());
        assertEquals(2, upload.get(0).getEquipmentItemList().size());
        int headerId = upload.get(0).getEquipmentHeader().getID();

        // The equipment request is deleted by header id rather than by its keys.
        assertEquals(1, equips.deleteHeaderItem(headerId));
        assertNull(equips.getEquipByHeaderData(TRANS, EQ_TYPE, EQ_MOB, "", ""));
        assertEquals(0, equips.getCountItemsByHeaderId(headerId));
    }

    @Test
    public void receivingCountersSkipAddedPartsAndDiscrepancyCountMatchesItsList() {
        List<Item> lines = Arrays.asList(line("P1", 5), line("P2", 3));
        parts.insertPartAndHeaderInTransaction(header(ID2), lines);
        // P1 received in full, P2 short (ReceiveFragment.nextPressed marks it a discrepancy).
        for (Item line : lines) {
            // P1 is received 5 of 5. P2 is received 2 of 3 and flagged as a discrepancy.
            line.setActQty(line.getPartNo().equals("P1") ? 5 : 2);
            line.setDiscrepancy(line.getPartNo().equals("P2"));
            line.setProcessed(1);
            parts.updatePart(line);
        }
        // A part not in the request, added by hand as ReceiveFragment.addNewPartToLocalDatabase does.
        DownloadParts added = new DownloadParts();
        added.setItemHeader(header(ID2));
        // P9 has a requested quantity of 0, an actual quantity of 1 and processed set to 2, the
        // state of a part added by hand.
        added.setItem(line("P9", 0));
        added.getItem().setProcessed(2);
        added.getItem().setDiscrepancy(true);
        added.getItem().setActQty(1);
        assertTrue(parts.insertNewPartTransaction(added) > 0);

        // The counter stays at 2 of 2: P9, with processed 2, counts neither as processed nor in
        // the total.
        assertCounter(2, 2);
        // There are two discrepancies: P2, which is short, and P9, which was added. P1 is not
        // among them.
        assertEquals(2, parts.getCountReceivingDiscrepancyPartsForRequest(ID1, ID2, TYPE, MOB, "", SUP, ""));
        DownloadParts review = value(parts.getReceivingDiscrepancy(ID1, ID2, SUP, TYPE, MOB, "", ""));
        // partNos sorts the part numbers, so the order the DAO returns does not matter.
        assertEquals(Arrays.asList("P2", "P9"), partNos(review.getItems()));
    }

    @Test
    public void binningFlagsOnlyTheLineBinnedOutsideItsLocations() {
        // A binning header has an empty ID2, the BIN mobile type, target branch B2 and re-bin "N".
        // The same values are passed to every binning query below.
        ItemHeader header = header("");
        header.setHdMobTransactionType(BIN);
        header.setBranchCodeTo("B2");
        header.setReBin("N");
        List<Item> lines = Arrays.asList(line("P1", 4), line("P2", 2));
        for (Item line : lines) {
            // The bin quantity equals the requested quantity, and each part has one expected
            // location: A1 for P1 and A2 for P2.
            line.setBinQuantity(line.getQuantity());
            line.setBinLocation1(line.getPartNo().equals("P1") ? "A1" : "A2");
        }
        assertTrue(parts.insertPartAndHeaderInTransaction(header, lines));

        // Next on the Binning screen: re-read the line, add the full quantities, save.
        bin("P1", "A1");
        // P1 goes into its own location. P2 goes into Z9, which is not among its locations.
        bin("P2", "Z9");
        assertEquals(2, parts.getCountProcessedPartsForRequest(ID1, "", TYPE, BIN, "B2", "N", SUP, ""));
        assertEquals(2, parts.getCountTotalPartsForRequest(ID1, "", TYPE, BIN, "B2", "N", SUP, ""));
        // A discrepancy is reported even though both lines are processed in full.
        assertTrue(parts.checkBinningDiscrepancy(ID1, TYPE, BIN, "B2", "N", SUP, false));

        LinkedHashMap<String, Integer> status = parts.getBinningDiscrepancyStatus(ID1, TYPE, BIN, "B2", "N", SUP);
        // The map keeps insertion order. With both quantities in full, only the third of its three
        // entries is 1.
        assertEquals(Arrays.asList(0, 0, 1), new ArrayList<>(status.values()));
        DownloadParts locTab = value(parts.getBinningDiscrepancy(ID1, TYPE, "Loc Disc", BIN, "B2", "N", SUP));
        // Only P2 appears on this tab, because it was binned outside its locations.
        assertEquals(Arrays.asList("P2"), partNos(locTab.getItems()));
    }

    @Test
    public void inboundCountersSkipAddedItemsAndDiscrepancyFollowsQuantitiesAndCases() {
        List<EquipmentItem> lines = equipLines("SER1", "SER2");
        equips.insertEquipTransaction(equipHeader(), lines);
        for (EquipmentItem line : lines) {
            receive(line);
            equips.updateEquipment(line);
        }
        assertEquipCounter(2, 2);
        // With quantities, cases and locations all received in full, neither check finds a
        // discrepancy.
        assertFalse(equips.getInboundDiscrepancyCount(TRANS, EQ_TYPE, EQ_MOB, "", "", true));

        // MIRB compares case counts on prime lines.
        lines.get(1).setActCase(0);
        equips.updateEquipment(lines.get(1));
        assertTrue(equips.getInboundDiscrepancyCount(TRANS, EQ_TYPE, EQ_MOB, "", "", true));
        // Only the case count differs, so the check reports it with true and not with false.
        assertFalse(equips.getInboundDiscrepancyCount(TRANS, EQ_TYPE, EQ_MOB, "", "", false));

        // An item added by hand (processed 2) is a discrepancy but not on the counter.
        DownloadEquipment added = new DownloadEquipment();
        added.setEquipmentHeader(equipHeader());
        added.setEquipmentItem(equipLines("NEW1").get(0));
        added.getEquipmentItem().setProcessed(2);
        assertTrue(equips.insertNewPartTransaction(added) > 0);
        assertEquipCounter(2, 2);
        // With the added item present, the check reports a discrepancy even when cases are not
        // compared.
        assertTrue(equips.getInboundDiscrepancyCount(TRANS, EQ_TYPE, EQ_MOB, "", "", false));
    }

    /**
     * Uses the receive keys with ID2 "C1", so the lines under "C2" never count here.
     */
    private void assertCounter(int processed, int total) {
        assertEquals(processed, parts.getCountProcessedPartsForRequest(ID1, ID2, TYPE, MOB, "", "", SUP, ""));
        assertEquals(total, parts.getCountTotalPartsForRequest(ID1, ID2, TYPE, MOB, "", "", SUP, ""));
    }

    private void bin(String partNo, String location) {
        // The line is looked up by part number and supplier "S1" under the binning keys.
        Item item = parts.getPartWithoutActLocation(ID1, "", partNo, "S1", TYPE, BIN, "B2", "N", SUP, "").getItem();
        // The new quantity is added to the actual quantity, so calling bin twice for the same part
        // would double it.
        item.setActQty(item.getActQty() + item.getQuantity());
        // The actual stock quantity grows by the bin quantity set before the insert.
        item.setActStockQty(item.getActStockQty() + item.getBinQuantity());
        item.setActBinLoc(location);
        item.setProcessed(1);
        assertEquals(1, parts.updateBinningPart(item));
    }

    private void assertEquipCounter(int processed, int total) {
        assertEquals(processed, equips.getCountProcessedEquipsForRequest(TRANS, EQ_TYPE, EQ_MOB, "", ""));
        assertEquals(total, equips.getCountTotalEquipsForRequest(TRANS, EQ_TYPE, EQ_MOB, "", ""));
    }

    /**
     * The remaining keys are fixed, so headers that differ only in ID2 belong to one shipment.
     */
    private static ItemHeader header(String id2) {
        ItemHeader header = new ItemHeader();
        header.setID1(ID1);
        header.setID2(id2);
        header.setHdTransactionType(TYPE);
        header.setHdMobTransactionType(MOB);
        header.setHdSupplier(SUP);
        return header;
    }

    private static Item line(String partNo, int qty) {
        Item item = new Item();
        item.setPartNo(partNo);
        // The supplier is always "S1", which matches the supplier the lookups pass.
        item.setSupplier("S1");
        item.setQuantity(qty);
        return item;
    }

    private static EquipmentHeader equipHeader() {
        EquipmentHeader header = new EquipmentHeader();
        header.setTransactionNumber(TRANS);
        header.setHdTransactionType(EQ_TYPE);
        header.setHdMobTransactionType(EQ_MOB);
        return header;
    }

    private static List<EquipmentItem> equipLines(String... serials) {
        List<EquipmentItem> items = new ArrayList<>();
        for (int i = 0; i < serials.length; i++) {
            EquipmentItem item = new EquipmentItem();
            // Transaction line numbers start at 1 and follow the order of the serials.
            item.setTransactionLine(i + 1);
            // Prime line type is the one whose case counts the MIRB check compares.
            item.setLineType(DatabaseConstants.PRIME_LINE_TYPE);
            item.setSerialAttachID(serials[i]);
            item.setQuantity(1);
            item.setReqCase(1);
            items.add(item);
        }
        return items;
    }

    private static void receive(EquipmentItem item) {
        // Receives the item in full: the actual quantity and cases match the requested ones, the
        // location is "L1" and processed is 1.
        item.setActQuantity(item.getQuantity());
        item.setActCase(item.getReqCase());
        item.setActLocation("L1");
        item.setProcessed(1);
    }

    private static <T> T value(LiveData<T> data) {
        // Runs pending main looper tasks so that a posted value is set. getValue is read without
        // an observer and stays null if nothing was set.
        ShadowLooper.idleMainLooper();
        return data.getValue();
    }

    private static List<String> partNos(List<Item> items) {
        return items.stream().map(Item::getPartNo).sorted().collect(Collectors.toList());
    }
}
