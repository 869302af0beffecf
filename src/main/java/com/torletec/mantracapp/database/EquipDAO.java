/*
 * Room data access layer for equipment requests: the abstract methods are queries, inserts and
 * updates that Room implements over the EquipHeader, EquipItem and Item tables, and the concrete
 * methods combine them. A request header is looked up by transaction number and its two type
 * columns, then its items are loaded by the header's id, so the header has to exist before the
 * methods that dereference it are called. Scans resolve a barcode to an unprocessed row, and the
 * discrepancy methods filter items and their attachment lists in memory.
 */
package com.torletec.mantracapp.database;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@Dao
public abstract class EquipDAO {
    /**
     * With IGNORE, Room returns -1 in the matching slot for each row skipped on conflict, which
     * insertEquipTransaction checks.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long[] insertEquips(List<EquipmentItem> items);

    @Query("SELECT MAX(id) FROM EquipHeader")
    public abstract int getMaxId();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertEquipHeader(EquipmentHeader item);

    /**
     * The whole method runs in one Room transaction, so reading the max id and inserting under it
     * cannot interleave with another writer. A false result is returned without throwing, so rows
     * that did insert are still committed.
     */
    @Transaction
    public Boolean insertEquipTransaction(EquipmentHeader header, List<EquipmentItem> equips) {
        // The id is set by hand before the insert so that every item can carry it; with a current
        // maximum of 4, the header and all of its items get id 5.
        int headerId = getMaxId() + 1;
        header.setID(headerId);
        long id = insertEquipHeader(header);
        equips.forEach(equipmentItem -> equipmentItem.setHeaderId(headerId));
        long[] equipmentIds = insertEquips(equips);
        boolean equipsSuccess = true;
        // Any single -1 marks the batch as failed, but the loop keeps going; that does not change
        // the result.
        for (long i : equipmentIds)
            if (i == -1) {
                equipsSuccess = false;
            }
        return equipsSuccess && id != -1;
    }

    // Returns the first unprocessed equipment matching any of the mapped barcode values.
    public DownloadEquipment barcodeMapping(List<BarcodeMapping> mappings, String transactionNumber, String transactionType, String hdMobTransactionType, String rePick, String pageNo) {
        // Mappings are tried in list order, and the first one that matches an unprocessed row
        // wins; an empty list returns null.
        DownloadEquipment equipment = null;
        for (BarcodeMapping mapping : mappings) {
            equipment = getDataForScanEquip(transactionNumber, transactionType, hdMobTransactionType, mapping.getPartValue(), rePick, pageNo);
            if (equipment != null) {
                break;
            }
        }
        return equipment;
    }

    /**
     * The CASE picks the UOM quantity columns when uom is 'Y' and the plain ones when it is 'N',
     * cast to integers. For example, uom 'Y', actUOMQuantity "3" and qtyUOM "5" is listed. Any
     * other uom value makes both sides NULL, so that row is never returned.
     */
    @Query("SELECT * FROM Item WHERE headerId=:headerId AND CASE WHEN uom = 'Y' THEN CAST(actUOMQuantity AS INTEGER) WHEN uom = 'N' THEN CAST(actQuantity AS INTEGER) end !=CASE WHEN uom = 'Y' THEN CAST(qtyUOM AS INTEGER) WHEN uom = 'N' THEN CAST(qty AS INTEGER) end")
    public abstract List<EquipmentItem> getReceivingDiscrepancyItems(int headerId);

    /**
     * Reads from the Item table, not EquipItem, ordered by serial number; getEquipsForUpload
     * builds its result from this.
     */
    @Query("SELECT * FROM Item WHERE headerId=:headerId ORDER BY serialNumber")
    public abstract List<EquipmentItem> getEquipByHeaderId(int headerId);

    @Query("SELECT * FROM EquipItem WHERE headerId=:headerId ORDER BY sortNumber")
    public abstract List<EquipmentItem> getItemsById(int headerId);

    /**
     * Package-private; skips items already processed and those flagged as added, keeping the
     * screen list to the original pending lines.
     */
    @Query("SELECT * FROM EquipItem WHERE headerId=:headerId AND processed=0 AND isAdded=0 ORDER BY sortNumber")
    abstract List<EquipmentItem> getPartsWithoutAdded(int headerId);


    @Query("SELECT * FROM EquipItem WHERE headerId=:headerId ORDER BY transactionLine")
    public abstract List<EquipmentItem> getAllEquipments(int headerId);

    /**
     * Any processed value above 0, including the discrepancy value 2, counts as completed here.
     */
    @Query("SELECT * FROM EquipItem WHERE headerId=:headerId AND processed > 0 ORDER BY transactionLine")
    public abstract List<EquipmentItem> getAllCompletedEquipments(int headerId);

    @Query("SELECT * FROM EquipHeader")
    public abstract List<EquipmentHeader> getAllEquipmentHeaders();


    /**
     * Removes only the items under one header and returns how many were deleted; the header row
     * stays.
     */
    @Query("DELETE FROM EquipItem WHERE headerId=:headerId")
    public abstract int deleteHeaderItem(int headerId);

    /**
     * processed >= 1 matches the item query's processed > 0 for integer values.
     */
    @Query("SELECT * FROM EquipHeader WHERE processed>= 1 ORDER BY ID")
    public abstract List<EquipmentHeader> getAllCompletedItemHeaders();

    @Query("SELECT * FROM EquipHeader WHERE transactionNumber IS NOT NULL")
    public abstract List<EquipmentHeader> getUniqueHeadersWithTransaction();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertEquip(EquipmentItem item);

    /**
     * Returns the number of rows updated; a row whose update hits a constraint is skipped instead
     * of aborting the call.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    public abstract int updateEquipment(EquipmentItem... items);

    /**
     * Counts discrepancy rows (processed = 2) for the transaction that are outside inbound
     * requests and under a different mobile transaction type from the one given.
     */
    @Query("SELECT COUNT(*) FROM Item WHERE transactionNumber = :transactionNumber AND hdTransactionType!='Inbound Requests' AND  hdMobTransactionType!=:hdMobTransactionType AND processed = 2")
    public abstract int getCountBinningDiscrepancyPartsForRequest(String transactionNumber, String transactionType, String hdMobTransactionType);

    /**
     * Room maps only the first row of the ordered result to the single return value, or null when
     * nothing matches.
     */
    @Query("SELECT * FROM Item WHERE transactionNumber = :transactionNumber AND hdTransactionType=:transactionType AND rePick=:rePick AND parentValue=:partValue ORDER BY serialNumber")
    public abstract DownloadEquipment getEquipForRequest(String transactionNumber, String transactionType, String hdMobTransactionType, String rePick, String partValue);

    /**
     * A scanned value matches if it equals any of the four barcode or parent columns; only
     * unprocessed rows are candidates, and LIMIT 1 returns one of them or null.
     */
    @Query(value = "SELECT * FROM item WHERE hdTransactionType=:transactionType AND rePick=:rePick AND transactionNumber=:transactionNumber AND hdMobTransactionType=:hdMobTransactionType AND (barcode=:partValue OR barcodeUOM=:partValue OR barcodeINBound=:partValue OR parentValue=:partValue) AND processed=0 LIMIT 1")
    public abstract DownloadEquipment getDataForScanEquip(String transactionNumber, String transactionType, String hdMobTransactionType, String partValue, String rePick, String partValue2);

    /**
     * Exact serial number match among unprocessed rows on the given request;
     * getDataForScanEquipAlternative tries this first.
     */
    @Query(value = "SELECT * FROM item WHERE hdTransactionType=:transactionType AND rePick=:rePick AND transactionNumber=:transactionNumber AND hdMobTransactionType=:hdMobTransactionType AND serialNumber=:serial AND processed=0 LIMIT 1")
    public abstract DownloadEquipment getDataForScanEquipSerialOrId(String transactionNumber, String transactionType, String hdMobTransactionType, String serial, String rePick, String pageNo);

    /**
     * Picks an unprocessed row on the given page whose actual quantity, chosen by uom the same way
     * as in the discrepancy query, is above zero.
     */
    @Query("SELECT * FROM item WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType AND rePick=:rePick AND CASE WHEN uom = 'Y' THEN CAST(actUOMQuantity AS INTEGER) WHEN uom = 'N' THEN CAST(actQuantity AS INTEGER) END >0 AND pageNo=:pageNo AND processed=0")
    public abstract DownloadEquipment getEquipByHeaderData(String transactionNumber, String transactionType, String hdMobTransactionType, String rePick, String pageNo);

    /**
     * Line numbers run across the whole transaction and type pair, not per page;
     * insertNewPartTransaction adds 1 to this value.
     */
    @Query("SELECT MAX(transactionLine) FROM Item WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType")
    public abstract int getMaxTransLineNo(String transactionNumber, String transactionType, String hdMobTransactionType);

    /**
     * Paired with getCountTotalEquipsForRequest on the same filters, this gives the processed and
     * total counts for one page, e.g. 3 of 10.
     */
    @Query("SELECT COUNT(*) FROM Item WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType AND rePick=:rePick AND pageNo=:pageNo AND processed>=1")
    public abstract int getCountProcessedEquipsForRequest(String transactionNumber, String transactionType, String hdMobTransactionType,
                                                       String rePick, String pageNo);

    @Query("SELECT COUNT(*) FROM Item WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType AND rePick=:rePick AND pageNo=:pageNo")
    public abstract int getCountTotalEquipsForRequest(String transactionNumber, String transactionType, String hdMobTransactionType,
                                                  String rePick, String pageNo);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    public abstract int updatePartHeader(EquipmentHeader... headers);

    /**
     * Deletes headers only; EquipItem rows are not removed by this statement.
     */
    @Query("DELETE FROM EquipHeader")
    public abstract int deleteAllEquipments();

    @Query("SELECT COUNT(*) FROM Item WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType AND rePick=:rePick AND processed=0")
    public abstract int getCountTotalUnProcessedEquipsForRequest(String transactionNumber, String transactionType, String hdMobTransactionType, String rePick);

    /**
     * Counts unprocessed items under headers of the given type through the join. If nothing joins,
     * SUM yields NULL rather than a count.
     */
    @Query("SELECT SUM(CASE WHEN item.processed IS 0 THEN 1 ELSE 0 END) AS pending from EquipHeader header join Item item on header.id=item.headerId WHERE header.hdTransactionType=:requestType")
    public abstract int getReceiveReqsCount(String requestType);

    /**
     * A transaction counts once if at least one of its items has any processed value above 0.
     */
    @Query("SELECT COUNT(DISTINCT header.transactionNumber) from EquipHeader header join Item item on header.id=item.headerId WHERE item.processed>0")
    public abstract int getCompletedEquipsCount();

    @Query("SELECT COUNT(DISTINCT transactionNumber) FROM EquipHeader")
    public abstract int getAllRequestsCount();

    /**
     * The last two parameters are passed on as the queries' rePick and pageNo arguments.
     */
    public DownloadEquipment getDataForScanEquipAlternative(String transactionNumber, String transactionType, String transactionType2, String barcodeVal, String rePick, String rePick2) {

        DownloadEquipment equipment = getDataForScanEquipSerialOrId(transactionNumber, transactionType, transactionType2, barcodeVal, rePick, rePick2);
        if (equipment != null) {
            return equipment;
        }
        // Fall back to matching the last 8 characters of the scanned barcode
        try {
            // A barcode shorter than 8 characters, or a null one, throws here and is returned as
            // null. For example, "AB1234567890" has length 12, so substring(4) gives "34567890".
            equipment = getDataForScanEquip(transactionNumber, transactionType, transactionType2, barcodeVal.substring(barcodeVal.length() - 8), rePick, rePick2);
        } catch (Exception e) {
            return null;
        }
        return equipment;
    }

    /**
     * The header is found with an empty page number and dereferenced directly, so a missing header
     * throws. The result lists matching top-level items followed by every matching attachment from
     * all items, wrapped in a LiveData posted once.
     */
    public LiveData<DownloadEquipment> getInboundDiscrepancy(String transactionNumber, String transactionType, String hdMobTransactionType, String rePick, boolean equipments) {
        EquipmentHeader header = getHeader(transactionNumber, transactionType, hdMobTransactionType, rePick, "");
        List<EquipmentItem> equipmentList = getItemsById(header.getID());
        List<EquipmentItem> mainEquipmentList = new ArrayList<>();

        // Base test used for attachments: flagged as a discrepancy, processed 2, or requested
        // quantity differing from the actual quantity.
        Predicate<EquipmentItem> predicate = (equipmentItem) ->
                equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2 || equipmentItem.getQuantity() != equipmentItem.getActQuantity();

        Predicate<EquipmentItem> newPredicate = (equipmentItem) ->
                equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2 || equipmentItem.getQuantity() != equipmentItem.getActQuantity() || equipmentItem.getAttachmentList().stream().anyMatch(predicate);

        // For equipment, prime lines also count as discrepant when the requested and actual case
        // values differ; non-prime lines use the base test plus attachments.
        Predicate<EquipmentItem> finalPredicate = equipments ? equipmentItem -> {
            boolean isDisc = false;
            if (equipmentItem.getLineType().equalsIgnoreCase(DatabaseConstants.PRIME_LINE_TYPE)) {
                isDisc = equipmentItem.getQuantity() != equipmentItem.getActQuantity() || equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2 || equipmentItem.getReqCase() != equipmentItem.getActCase() || equipmentItem.getAttachmentList().stream().anyMatch(predicate);
            } else {
                isDisc = equipmentItem.getQuantity() != equipmentItem.getActQuantity() || equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2 || equipmentItem.getAttachmentList().stream().anyMatch(predicate);
            }

            return isDisc;
        } : newPredicate;
        List<EquipmentItem> items = equipmentList.stream()
                .filter(finalPredicate)
                .collect(Collectors.toList());

        List<EquipmentItem> attachmentList = new ArrayList<>();

        // Attachments are collected from every item, including items that did not match, so an
        // attachment can be listed when its parent is not.
        equipmentList.forEach(equipmentItem -> {
            attachmentList.addAll(equipmentItem.getAttachmentList().stream().filter(predicate)
                    .collect(Collectors.toList()));
        });
        mainEquipmentList.addAll(items);
        mainEquipmentList.addAll(attachmentList);

        DownloadEquipment downloadEquipment = new DownloadEquipment();

        downloadEquipment.setEquipmentHeader(header);
        downloadEquipment.setEquipmentItemList(mainEquipmentList);

        MutableLiveData<DownloadEquipment> requestData = new MutableLiveData<>();
        // postValue hands the value to the main thread, so it is delivered asynchronously and
        // getValue may still be null right after this call.
        requestData.postValue(downloadEquipment);

        return requestData;

    }

    /**
     * Only the first item that has a non-empty attachment list is used; its filtered attachments
     * are returned and later items are ignored.
     */
    private List<EquipmentItem> getDiscrepancyItems(List<EquipmentItem> items, Predicate<EquipmentItem> predicate) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAttachmentList() != null && items.get(i).getAttachmentList().size() > 0) {
                return new ArrayList<>(Arrays.asList(items.get(i).getAttachmentList().stream().filter(predicate).toArray(EquipmentItem[]::new)));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns a yes/no flag, not a count: true as soon as any top-level item fails the chosen
     * test, otherwise true if any attachment fails the base test.
     */
    public boolean getInboundDiscrepancyCount(String transactionNumber, String transactionType, String hdMobTransactionType, String rePick, String pageNo, boolean equipments) {
        List<EquipmentItem> equipmentList = getItemsById(getHeader(transactionNumber, transactionType, hdMobTransactionType, rePick, pageNo).getID());
        AtomicBoolean hasDiscrepancy = new AtomicBoolean(false);

        Predicate<EquipmentItem> predicate = (equipmentItem) ->
                equipmentItem.getQuantity() != equipmentItem.getActQuantity() || equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2;

        Predicate<EquipmentItem> primePredicate = equipmentItem -> {
            if (equipmentItem.getLineType().equalsIgnoreCase(DatabaseConstants.PRIME_LINE_TYPE)) {
                return equipmentItem.getQuantity() != equipmentItem.getActQuantity() || equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2 || equipmentItem.getReqCase() != equipmentItem.getActCase();
            }
            return equipmentItem.getQuantity() != equipmentItem.getActQuantity() || equipmentItem.isDiscrepancy() || equipmentItem.getProcessed() == 2;
        };

        // equipments selects the prime-aware test, which adds the case comparison for lines whose
        // type is PRIME_LINE_TYPE.
        if (equipmentList.stream().anyMatch(!equipments ? predicate : primePredicate)) {
            return true;
        }
        if (equipmentList.size() > 0) {
            equipmentList.forEach(equipmentItem -> {
                if (equipmentItem.getAttachmentList().stream().anyMatch(predicate)) {
                    hasDiscrepancy.set(true);
                }
            });
        }
        return hasDiscrepancy.get();
    }

    public long insertNewPartTransaction(DownloadEquipment equipment) {
        EquipmentHeader header = equipment.getEquipmentHeader();
        EquipmentHeader existingHeader = getHeader(header.getTransactionNumber(), header.getHdTransactionType(), header.getHdMobTransactionType(), header.getRePick(), header.getPageNo());
        int lineNo = getMaxTransLineNo(header.getTransactionNumber(), header.getHdTransactionType(), header.getHdMobTransactionType()) + 1;
        equipment.getEquipmentItem().setHeaderId(existingHeader.getID());
        equipment.getEquipmentItem().setTransactionLine(lineNo);
        return insertEquip(equipment.getEquipmentItem());
    }

    /**
     * Copies the stored row's id and the fields that incoming data does not carry, so the update
     * targets the existing header and keeps those values. It returns the number of rows updated.
     */
    public int updateEquipHeaderTransaction(EquipmentHeader header) {
        EquipmentHeader existingHeader = getHeader(header.getTransactionNumber(), header.getHdTransactionType(), header.getHdMobTransactionType(), header.getRePick(), header.getPageNo());
        header.setID(existingHeader.getID());
        header.setCount(existingHeader.getCount());
        header.setBookingID(existingHeader.getBookingID());
        header.setReqDescription(existingHeader.getReqDescription());
        header.setReqType(existingHeader.getReqType());
        header.setRePick(existingHeader.getRePick());
        return updatePartHeader(header);
    }

    /**
     * Matches on transaction number and both type columns only, and returns the first matching
     * header or null.
     */
    @Query(value = "SELECT * FROM EquipHeader WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType")
    public abstract EquipmentHeader getHeader(String transactionNumber, String transactionType, String hdMobTransactionType, String rePick, String pageNo);

    /**
     * This lookup also matches rePick, unlike getHeader, so a header under another rePick value is
     * not found and header.getID() throws.
     */
    public LiveData<DownloadEquipment> getEquipsForRequest(String transactionNumber, String transactionType, String mobTransactionType, String rePick, String pageNo) {

        EquipmentHeader header = getEquipHeader(transactionNumber, transactionType, mobTransactionType, rePick, pageNo);

        List<EquipmentItem> items = getPartsWithoutAdded(header.getID());

        DownloadEquipment part = new DownloadEquipment();
        part.setEquipmentHeader(header);
        part.setEquipmentItemList(items);

        MutableLiveData<DownloadEquipment> requestData = new MutableLiveData<>();
        requestData.postValue(part);

        return requestData;
    }

    /**
     * Always returns a one-element list built from a single header and its Item-table rows.
     */
    public List<DownloadEquipment> getEquipsForUpload(String transactionNumber, String transactionType, String mobTransactionType, String rePick, String pageNo) {

        List<DownloadEquipment> downloadPartList = new ArrayList<>();
        EquipmentHeader header = getEquipHeader(transactionNumber, transactionType, mobTransactionType, rePick, pageNo);
        List<EquipmentItem> items = getEquipByHeaderId(header.getID());
        DownloadEquipment downloadPart = new DownloadEquipment();
        downloadPart.setEquipmentHeader(header);
        downloadPart.setEquipmentItemList(items);
        downloadPartList.add(downloadPart);

        return downloadPartList;
    }

    @Query(value = "SELECT * FROM EquipHeader WHERE transactionNumber=:transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:mobType AND rePick=:rePick LIMIT 1")
    abstract EquipmentHeader getEquipHeader(String transactionNumber, String transactionType, String mobType, String rePick, String pageNo);

    /**
     * Runs one item query per header, so the cost grows with the number of stored headers; the
     * list keeps the header query's order.
     */
    public List<DownloadEquipment> getAllEquipments() {
        List<DownloadEquipment> downloadEquipmentList = new ArrayList<>();
        List<EquipmentHeader> headers = getAllEquipmentHeaders();
        for (int i = 0; i < headers.size(); i++) {
            DownloadEquipment downloadEquipment = new DownloadEquipment();
            downloadEquipment.setEquipmentItemList(getAllEquipments(headers.get(i).getID()));
            downloadEquipment.setEquipmentHeader(headers.get(i));
            downloadEquipmentList.add(downloadEquipment);
        }
        return downloadEquipmentList;
    }

    public List<DownloadEquipment> getAllCompletedEquipments() {
        List<DownloadEquipment> downloadEquipmentList = new ArrayList<>();
        List<EquipmentHeader> headers = getAllCompletedItemHeaders();
        for (int i = 0; i < headers.size(); i++) {
            DownloadEquipment downloadEquipment = new DownloadEquipment();
            downloadEquipment.setEquipmentItemList(getAllCompletedEquipments(headers.get(i).getID()));
            downloadEquipment.setEquipmentHeader(headers.get(i));
            downloadEquipmentList.add(downloadEquipment);
        }
        return downloadEquipmentList;
    }

    /**
     * Keys are the request type labels; each value is that type's pending item count from
     * getReceiveReqsCount.
     */
    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        HashMap<String, Integer> countHashMap = new HashMap<>();
        int receivingCount = getReceiveReqsCount(DatabaseConstants.INBOUND_TYPE);
        int pickingCount = getReceiveReqsCount(DatabaseConstants.PICKING_TYPE);
        int stockCount = getReceiveReqsCount(DatabaseConstants.STOCK_TAKE_TYPE);
        countHashMap.put(DatabaseConstants.INBOUND_TYPE, receivingCount);
        countHashMap.put(DatabaseConstants.PICKING_TYPE, pickingCount);
        countHashMap.put(DatabaseConstants.STOCK_TAKE_TYPE, stockCount);
        return countHashMap;
    }

    /**
     * Reads Item rows, newest id first, and maps them onto EquipmentHeader objects.
     */
    @Query("SELECT * FROM Item WHERE transactionNumber = :transactionNumber AND hdTransactionType=:transactionType AND hdMobTransactionType=:hdMobTransactionType ORDER BY id DESC")
    public abstract List<EquipmentHeader> getItemHeader(String transactionNumber, String transactionType, String hdMobTransactionType);

    @Query("SELECT COUNT(*) FROM EquipItem WHERE headerId=:headerId")
    public abstract int getCountItemsByHeaderId(int headerId);


}
