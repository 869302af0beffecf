/*
 * Wraps a set of abstract part and header queries in concrete helpers that combine them. Headers
 * (ItemHeader) and items (Item) are linked through the header's ID. Inserts make a new header ID
 * from getMaxId. Updates first look up the stored header and copy its ID onto the incoming data.
 * Read helpers fetch a header, then the items for its ID, and pack both into a DownloadParts that
 * is either returned directly or posted into a new MutableLiveData. Other helpers fold several
 * count or discrepancy queries into a boolean or a map keyed by fixed labels.
 */
package com.torletec.mantracapp.database;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The concrete methods only call the abstract queries declared below, so a subclass that supplies
 * those queries gets every helper. The class declares no fields, so calls share no state beyond
 * the stored rows the queries read and write.
 */
public abstract class PartDAO {

    /**
     * Returns true only when the header insert and every item insert give a row ID other than -1.
     * With an empty item list, the result depends on the header insert alone. The items are
     * inserted whatever the header insert returned.
     */
    public Boolean insertPartAndHeaderInTransaction(ItemHeader header , List<Item> itemActualList) {
        // The new header ID is one past the current maximum. For example, if getMaxId returns 7,
        // the header and all its items get ID 8. Two callers that read the same maximum before
        // either inserts would pick the same ID.
        int headerId = getMaxId() + 1;
        header.setID(headerId);
        // The ID must be set on the header before this insert and on the items before theirs,
        // because the items carry only the numeric header ID as their link.
        long headerRowId = insertPartHeader(header);

        // Set the header ID for each item in the list
        itemActualList.forEach(item -> item.setHeaderId(headerId));

        // Insert the list of items
        long[] itemRowIds = insertPart(itemActualList);

        // Check if any item was not inserted successfully
        boolean allItemsInserted = true;
        for (long itemRowId : itemRowIds) {
            if (itemRowId == -1) {
                allItemsInserted = false;
                break;
            }
        }

        // Return true if all items were inserted and the header was inserted successfully
        return allItemsInserted && headerRowId != -1;
    }


    /**
     * Attaches the single item to an already stored header and returns the row ID from
     * insertPart(Item). It creates no header, so a matching header must exist for the lookup to
     * give an ID.
     */
    public long insertNewPartTransaction(DownloadParts parts) {
        ItemHeader itemHeader= parts.getItemHeader();
        // The stored header is found by the incoming header's ID1, ID2, supplier, transaction type
        // and mobile transaction type, passed in that order to getHeaderId.
        ItemHeader itemHeaderExisted= getHeaderId(itemHeader.getID1(),itemHeader.getID2(),itemHeader.getHdSupplier(),itemHeader.getHdTransactionType(),itemHeader.getHdMobTransactionType());
        parts.getItem().setHeaderId(itemHeaderExisted.getID());
        return insertPart(parts.getItem());
    }

    /**
     * Returns the updated row count from one of the two updatePartQuery overloads. The item's
     * header ID, part number, supplier and core ID pick the row, and its actual quantity, stock
     * quantity, bin location, processed flag and discrepancy flag are the values written.
     */
    public int updateBinningPart(final Item newItemObject) {
        int seq;
        final int headerId = newItemObject.getHeaderId();
        // A haveSequenceNo result above zero is taken to mean a row with this header, part number,
        // supplier and core ID already holds a sequence number, so the update leaves it untouched.
        final boolean isExist = haveSequenceNo(headerId, newItemObject.getPartNo(), newItemObject.getSupplier(), newItemObject.getCoreID()) > 0;
        if (isExist) {
            return updatePartQuery(newItemObject.getActQty(), newItemObject.getActStockQty(), newItemObject.getActBinLoc(), newItemObject.getProcessed(), newItemObject.isDiscrepancy(), newItemObject.getHeaderId(), newItemObject.getPartNo(), newItemObject.getSupplier(), newItemObject.getCoreID());
        } else {
            // Otherwise the next sequence number within the header is assigned. For example, if
            // the highest number under header 8 is 3, this row gets 4. A header with no numbered
            // rows gets one more than whatever getMaxSeqNo returns for it.
            seq = getMaxSeqNo(headerId) + 1;
            return updatePartQuery(newItemObject.getActQty(), newItemObject.getActStockQty(), newItemObject.getActBinLoc(), newItemObject.getProcessed(), newItemObject.isDiscrepancy(), newItemObject.getHeaderId(), newItemObject.getPartNo(), newItemObject.getSupplier(), newItemObject.getCoreID(), seq);
        }
    }

    /**
     * Finds the header for the request by passing reqNo, partNo, repNo, supplier and shipmentNo to
     * getHeaderId in that order. It then calls the abstract updatePart(int, String, String) with
     * that header's ID, transactionType and receiveNotes. Overload resolution picks that method
     * because the first argument is an int.
     */
    public int updatePart(String reqNo, String partNo, String transactionType, String receiveNotes, String supplier, String shipmentNo, String repNo) {
        ItemHeader existedItemHeader = getHeaderId(reqNo, partNo, repNo, supplier, shipmentNo);
        return updatePart(existedItemHeader.getID(), transactionType, receiveNotes);
    }

    /**
     * Copying the stored ID makes the update target the existing row. Copying the stored count
     * keeps the count already on record, while every other field comes from the caller's header.
     */
    public int updatePartHeaderTransaction(ItemHeader itemHeader) {
        ItemHeader existedItemHeader= getHeaderId(itemHeader.getID1(),itemHeader.getID2(),itemHeader.getHdSupplier(),itemHeader.getHdTransactionType(),itemHeader.getHdMobTransactionType());
        itemHeader.setID(existedItemHeader.getID());
        itemHeader.setCount(existedItemHeader.getCount());
        return updatePartHeader(itemHeader);
    }

    /**
     * Combines the header found by getHeader with the items from getPartsWithoutAdded for its ID.
     */
    public LiveData<DownloadParts> getPartsForRequest(String mobTransactionType, String transactionType, String receiveNotes, String id1, String id2, String sequenceNo, String actPartNo, String notes) {
        ItemHeader itemHeader = getHeader(mobTransactionType, transactionType, receiveNotes, id1, id2, sequenceNo, actPartNo, notes);
        List<Item> items = getPartsWithoutAdded(itemHeader.getID());
        DownloadParts parts = new DownloadParts();
        parts.setItemHeader(itemHeader);
        parts.setItems(items);
        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        // postValue hands the value to the main thread asynchronously. Observers see the
        // DownloadParts once that task runs, and getValue on the returned object can still be null
        // right after this method returns.
        data.postValue(parts);
        return data;
    }

    /**
     * Always returns a list of exactly one DownloadParts. The items come from getItemByHeaderId.
     * Note that receiveNotes is the sixth parameter here but the third argument to getHeader.
     */
    public List<DownloadParts> getPartsForUpload(String mobTransactionType, String transactionType, String id1, String id2, String sequenceNo, String actPartNo, String receiveNotes, String notes) {
        List<DownloadParts> partsList = new ArrayList<>();
        ItemHeader itemHeader = getHeader(mobTransactionType, transactionType, receiveNotes, id1, id2, sequenceNo, actPartNo, notes);
        List<Item> items = getItemByHeaderId(itemHeader.getID());
        DownloadParts parts = new DownloadParts();
        parts.setItemHeader(itemHeader);
        parts.setItems(items);
        partsList.add(parts);
        return partsList;
    }

    /**
     * Builds one DownloadParts per header from getAllCompletedItemHeaders, in the order that query
     * returns them, filling each with the getAllCompletedItems(int) items for that header's ID. No
     * headers gives an empty list.
     */
    public List<DownloadParts> getAllCompletedItems() {
        List<DownloadParts> partsList = new ArrayList<>();
        List<ItemHeader> completedHeaders = getAllCompletedItemHeaders();
        for (int i = 0; i < completedHeaders.size(); i++) {
            DownloadParts parts = new DownloadParts();
            parts.setItems(getAllCompletedItems(completedHeaders.get(i).getID()));
            parts.setItemHeader(completedHeaders.get(i));
            partsList.add(parts);
        }
        return partsList;
    }

    /**
     * Same shape as getAllCompletedItems(), but iterates every header from getAllItemHeaders. Each
     * header's items still come from getAllCompletedItems(int).
     */
    public List<DownloadParts> getAllParts() {
        List<DownloadParts> partsList = new ArrayList<>();
        List<ItemHeader> itemHeaders = getAllItemHeaders();
        for (int i = 0; i < itemHeaders.size(); i++) {
            DownloadParts parts = new DownloadParts();
            parts.setItems(getAllCompletedItems(itemHeaders.get(i).getID()));
            parts.setItemHeader(itemHeaders.get(i));
            partsList.add(parts);
        }
        return partsList;
    }

    /**
     * The headers are returned as queried. When there are none, the transaction type list is
     * fetched but attached nowhere.
     */
    public List<ItemHeader> getOfflineData() {
        List<ItemHeader> itemHeaders = getAllItemHeaders();
        List<String> transactionTypeList = getTransactionTypeList();
        // The transaction type list is carried on the first header only
        if (itemHeaders.size() > 0) {
            itemHeaders.get(0).setTransactionTypeList(transactionTypeList);
        }
        return itemHeaders;
    }

    /**
     * Each of the five fixed labels is passed to getReqsCount as the transaction type and reused
     * as the map key. Callers must look up counts by these exact strings. A HashMap gives no
     * iteration order.
     */
    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        HashMap<String, Integer> requestsCount = new HashMap<>();
        int receivingCount = getReqsCount("Receiving Requests");
        int binningCount = getReqsCount("Binning Requests");
        int pickingCount = getReqsCount("Picking Requests");
        int stockTakeCount = getReqsCount("Stock Take");
        int wornCoreCount = getReqsCount("Worn Core");
        requestsCount.put("Receiving Requests", receivingCount);
        requestsCount.put("Binning Requests", binningCount);
        requestsCount.put("Picking Requests", pickingCount);
        requestsCount.put("Stock Take", stockTakeCount);
        requestsCount.put("Worn Core", wornCoreCount);
        return requestsCount;
    }

    /**
     * Uses the same header lookup as getPartsForRequest with an empty part number, but fills the
     * items from getReceivingDiscrepancyItems. The result is delivered through postValue in the
     * same way.
     */
    public LiveData<DownloadParts> getReceivingDiscrepancy(String mobTransactionType, String transactionType, String receiveNotes, String id1, String id2, String sequenceNo, String notes) {
        ItemHeader itemHeader = getHeader(mobTransactionType, transactionType, receiveNotes, id1, id2, sequenceNo, "", notes);
        List<Item> items = getReceivingDiscrepancyItems(itemHeader.getID());
        DownloadParts parts = new DownloadParts();
        parts.setItemHeader(itemHeader);
        parts.setItems(items);
        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        data.postValue(parts);
        return data;
    }

    /**
     * The header is looked up with an empty transaction type and empty notes. discrepancyType must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    public LiveData<DownloadParts> getBinningDiscrepancy(String mobTransactionType, String id1, String discrepancyType, String id2, String sequenceNo, String actPartNo, String receiveNotes) {
        ItemHeader itemHeader = getHeader(mobTransactionType, "", receiveNotes, id1, id2, sequenceNo, actPartNo, "");
        List<Item> items = new ArrayList<>();
        switch (discrepancyType) {
            // "Qty Disc" maps to the received-versus-binned quantity query, "Bin Qty Disc" to the
            // bin quantity query and "Loc Disc" to the location query.
            case "Qty Disc":
                items = getBinningRcvBinQtyDiscrepancyItems(itemHeader.getID());
                break;
            case "Bin Qty Disc":
                items = getBinningBinQtyDiscrepancyItems(itemHeader.getID());
                break;
            case "Loc Disc":
                items = getBinningLocDiscrepancyItems(itemHeader.getID());
                break;
            // Any other label leaves the item list empty, but the header is still posted.
            default:
                break;
        }
        DownloadParts parts = new DownloadParts();
        parts.setItemHeader(itemHeader);
        parts.setItems(items);
        MutableLiveData<DownloadParts> data = new MutableLiveData<>();
        data.postValue(parts);
        return data;
    }

    /**
     * Looks up the header the same way as getBinningDiscrepancy and runs all three discrepancy
     * item queries for its ID, even when the bin quantity result will be ignored.
     */
    public boolean checkBinningDiscrepancy(String mobTransactionType, String id1, String id2, String sequenceNo, String actPartNo, String receiveNotes, boolean ignoreBinQtyDiscrepancy) {
        ItemHeader itemHeader = getHeader(mobTransactionType, "", receiveNotes, id1, id2, sequenceNo, actPartNo, "");
        List<Item> locDiscrepancyItems = getBinningLocDiscrepancyItems(itemHeader.getID());
        List<Item> binQtyDiscrepancyItems = getBinningBinQtyDiscrepancyItems(itemHeader.getID());
        List<Item> rcvBinQtyDiscrepancyItems = getBinningRcvBinQtyDiscrepancyItems(itemHeader.getID());
        // Any location or received-versus-binned discrepancy makes the result true. Bin quantity
        // discrepancies count only when ignoreBinQtyDiscrepancy is false. For example, 0 location
        // items, 2 bin quantity items, 0 received items and ignore set to true gives false.
        return locDiscrepancyItems.size() > 0
                || (!ignoreBinQtyDiscrepancy && binQtyDiscrepancyItems.size() > 0)
                || rcvBinQtyDiscrepancyItems.size() > 0;
    }

    /**
     * The three counts take the same six filter arguments. The map's insertion order (quantity,
     * bin quantity, location) differs from the order they are computed in.
     */
    public LinkedHashMap<String, Integer> getBinningDiscrepancyStatus(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo) {
        LinkedHashMap<String, Integer> status = new LinkedHashMap<>();
        int locDiscrepancyCount = getBinningLocDiscrepancyPartsCount(actTransactionType, receiveNotes, id, supplier, partNo, shipmentNo);
        int qtyDiscrepancyCount = getBinningQtyDiscrepancyCount(actTransactionType, receiveNotes, id, supplier, partNo, shipmentNo);
        int stockDiscrepancyCount = getBinningStockDiscrepancyCount(actTransactionType, receiveNotes, id, supplier, partNo, shipmentNo);
        status.put("ExtraBinningQtyDiscrepancy", qtyDiscrepancyCount);
        // The bin quantity key holds the stock discrepancy count.
        status.put("ExtraBinningBinQtyDiscrepancy", stockDiscrepancyCount);
        status.put("ExtraBinningLocDiscrepancy", locDiscrepancyCount);
        return status;
    }

    // Returns the first part found for any key/value pair of the mapping, or null if none matches
    public DownloadParts barcodeMapping(Multimap<String, String> multimap, String id, String part, String actTransactionType, String binLoc, String partNo, String refNo, String shipment, String warehouse, String notes) {
        // Each multimap key is passed as the supplier argument and each of its values as the core
        // ID argument. The search order follows the multimap's own key and value iteration. An
        // empty multimap, or no hit, leaves the result null.
        DownloadParts parts = null;
        outer:
        for (String key : multimap.keySet()) {
            for (String value : multimap.get(key)) {
                parts = getPartWithoutActLocation(id, part, value, key, actTransactionType, binLoc, partNo, refNo, shipment, warehouse);
                if (parts != null) {
                    // The labelled break leaves both loops at once, so no further queries run
                    // after the first non-null part.
                    break outer;
                }
            }
        }
        return parts;
    }

    /**
     * The returned row ID is checked against -1 by insertPartAndHeaderInTransaction to decide
     * success.
     */
    public abstract long insertPartHeader(ItemHeader itemHeader);

    public abstract int updatePartHeader(ItemHeader... itemHeader);

    public abstract int deleteAllItems();

    public abstract int deleteHeaderItem(int headerId);

    public abstract int deletePartsForRequest(String id1, String id2, String transactionType, String mobTransactionType, String branchCodeTo, String reBin, String headerSupplier, String rePick);

    /**
     * This overload, with seqNo, is used by updateBinningPart when no sequenced row exists yet.
     * The overload without seqNo is used when one does.
     */
    public abstract int updatePartQuery(int actQty, int actStockQty, String actBinLoc, int processed, boolean discrepancy, int headerId, String partNo, String receiveNotes, String shipmentNo, int seqNo);

    public abstract int updatePartQuery(int actQty, int actStockQty, String actBinLoc, int processed, boolean discrepancy, int headerId, String partNo, String receiveNotes, String shipmentNo);

    /**
     * Target of updatePart(String...) once the header ID has been resolved.
     */
    public abstract int updatePart(int id, String partNo, String receiveNotes);


    /**
     * Used to derive the next sequence number within a header by adding one.
     */
    public abstract int getMaxSeqNo(int headerId);

    /**
     * updateBinningPart treats any result above zero as an existing sequenced row.
     */
    public abstract int haveSequenceNo(int id, String partNo, String shipmentNo, String notes);

    public abstract int updatePart(Item... item);

    public abstract int deleteAllProcessedParts();

    public abstract long insertPart(Item item);

    /**
     * The concrete insert helper expects one row ID per item, with -1 marking an item that was not
     * inserted.
     */
    public abstract long[] insertPart(List<Item> item);

    public abstract LiveData<List<DownloadParts>> getCasesForRequest(String mobTransactionType, String transactionType, String supplier, String id1, String id2);

    public abstract int getCountAddedPartsForRequest(String actTransactionType, String receiveNotes, String id, String supplier);

    public abstract int getCountTotalPartsForRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo, String repNo, String refNo);

    public abstract int getCountTotalPartsForStockTakeRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo, String repNo, String refNo);

    public abstract int getCountTotalUnProcessedPartsForRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo);

    public abstract int getCountProcessedPartsForRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo, String repNo, String refNo);

    public abstract int getCountProcessedPartsForStockTakeRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo, String repNo, String refNo);

    public abstract int getCountReceivingDiscrepancyPartsForRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo, String repNo);

    public abstract int getCountNotProcessedBinningParts(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo);

    public abstract int getCountBinningDiscrepancyPartsForRequest(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo);

    public abstract int checkBinLocEmpty(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo);

    public abstract int getBinningQtyDiscrepancyCount(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo);

    public abstract int getBinningLocDiscrepancyPartsCount(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo);

    public abstract int getBinningStockDiscrepancyCount(String actTransactionType, String receiveNotes, String id, String supplier, String partNo, String shipmentNo);

    public abstract List<Item> getBinningLocDiscrepancyItems(int actHeaderId);

    public abstract List<Item> getBinningRcvBinQtyDiscrepancyItems(int actHeaderId);

    public abstract List<Item> getBinningBinQtyDiscrepancyItems(int actHeaderId);

    /**
     * Package-private, as is getHeader, so only code in this package can call it directly.
     */
    abstract List<Item> getPartsWithoutAdded(int actHeaderId);

    public abstract List<Item> getItemByHeaderId(int actHeaderId);

    public abstract List<Item> getReceivingDiscrepancyItems(int actHeaderId);

    public abstract List<DownloadParts> getPartWithoutSupplier(String id, String part, String coreId, String supplier, String actTransactionType, String binLoc, String partNo, String refNo, String shipment);

    public abstract DownloadParts getPartWithoutActLocation(String id, String part, String coreId, String supplier, String actTransactionType, String binLoc, String partNo, String refNo, String shipment, String warehouse);

    public abstract DownloadParts isExistedPartInSameLocation(String id, String binning, String shipment, String repNo, String count, String receiveNotes, String status, String id1, String transactionType, String itemHeaderId, String mobTransactionType);

    public abstract DownloadParts getPartForRequest(String id, String supplier, String transactionType, String refNo, String count, String repNo, String receiveNotes, String status, String shipment, String headerId, String actPartNo);

    public abstract DownloadParts getPartForUpload2(String headerId, String refNo, String name, String partNo, String coreId, String transactionType, String sequenceNo, String partId);

    public abstract DownloadParts getCorePartForRequest(String headerId, String transactionType, String warehouse, String repNo, String status, String receiveNotes, String count, String refNo, String shipment);

    public abstract List<String> getUniqueIdsWithTransaction();

    public abstract List<ItemHeader> getUniqueHeadersWithTransaction();

    public abstract List<String> getTransactionTypes();

    public abstract DownloadParts getCoreRequest(String headerId, String transactionType, String repNo, String status, String receiveNotes, String count);

    public abstract DownloadParts getCoreHeaderRequest(String headerId, String name, String partNo, String coreId, String transactionType);


    /**
     * Supplies the items for both getAllCompletedItems() and getAllParts().
     */
    public abstract List<Item> getAllCompletedItems(int headerId);

    public abstract int deleteAllCompletedItems();

    public abstract List<ItemHeader> getItemHeaderByShipment(String transactionType, String requestType, String supplier);

    /**
     * Its result plus one becomes the ID of each newly inserted header.
     */
    public abstract int getMaxId();

    public abstract List<ItemHeader> getAllItemHeaders();

    public abstract List<ItemHeader> getAllCompletedItemHeaders();

    public abstract List<DownloadParts> getAllProcessedParts();

    /**
     * Shared header lookup for the LiveData and discrepancy helpers above. Several of them pass
     * empty strings for the filters they do not use.
     */
    abstract ItemHeader getHeader(String mobTransactionType, String transactionType, String receiveNotes, String id1, String id2, String sequenceNo, String actPartNo, String notes);

    /**
     * Used with five positional arguments by the insert and update helpers to find the stored
     * header whose ID and count they reuse.
     */
    public abstract ItemHeader getHeaderId(String mobTransactionType, String transactionType, String receiveNotes, String id1, String id2);

    public abstract int getAllRequestsCount();

    public abstract int getCompletedPartsCount();

    /**
     * Attached only to the first header returned by getOfflineData.
     */
    public abstract List<String> getTransactionTypeList();

    /**
     * Called by getRequestsCountForOfflineData with each of its five fixed labels.
     */
    public abstract int getReqsCount(String transactionType);

}
