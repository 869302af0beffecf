package com.torletec.mantracapp.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;

/**
 * Room implementation of PartDAO. Each query reads ItemHeader joined with Item and maps the row
 * into a DownloadParts holding the header, the matched item and the header's item list.
 */
public final class PartDAO_Impl extends PartDAO {
    private final RoomDatabase __db;

    /**
     * Finds a part already recorded at the same location. All arguments are matched with LIKE, so
     * '%' and '_' in them act as wildcards and ASCII letters match regardless of case. A null
     * argument binds SQL NULL, and "col LIKE NULL" is never true, so any null argument makes the
     * query return no row and this method return null.
     */
    @Override
    public DownloadParts isExistedPartInSameLocation(String reqNo, String orderNo, String pNumber, String supplier, String transactionType, String mobTransactionType, String branchCodeTo, String reBin, String supplierHeader, String rePick, String binLoc) {
        // Placeholders are bound in the order they appear here, not in the order of the method's
        // parameters. Placeholder 7 is HdSupplier (supplierHeader) and 8 is BranchCodeTo
        // (branchCodeTo). Reordering the conditions means reordering the bind steps below.
        final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND ID2 LIKE ? AND partNo LIKE ? AND Supplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND (BinLoc1 LIKE ? OR BinLoc2 LIKE ? OR ActBinLoc LIKE ?)";
        // 13 placeholders: ten single conditions plus three for the bin-location OR group. This
        // count must match the number of '?' in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
        int _argIndex = 1;
        if (reqNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reqNo);
        }
        _argIndex = 2;
        if (orderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderNo);
        }
        _argIndex = 3;
        if (pNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pNumber);
        }
        _argIndex = 4;
        if (supplier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, supplier);
        }
        _argIndex = 5;
        if (transactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionType);
        }
        _argIndex = 6;
        if (mobTransactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mobTransactionType);
        }
        _argIndex = 7;
        if (supplierHeader == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, supplierHeader);
        }
        _argIndex = 8;
        if (branchCodeTo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, branchCodeTo);
        }
        _argIndex = 9;
        if (reBin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reBin);
        }
        _argIndex = 10;
        if (rePick == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rePick);
        }
        // binLoc fills all three placeholders of the OR group, so a part matches when binLoc fits
        // BinLoc1, BinLoc2 or ActBinLoc.
        _argIndex = 11;
        if (binLoc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, binLoc);
        }
        _argIndex = 12;
        if (binLoc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, binLoc);
        }
        _argIndex = 13;
        if (binLoc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, binLoc);
        }
        // The main query and the relationship fetch at the end run in one transaction, so the
        // header row and its item list come from the same state of the database.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // Header ID maps to the item list for that header. The lists start empty here and
                // are handed to the relationship fetch after the row is read.
                final ArrayMap<Long, ArrayList<Item>> _collectionItems = new ArrayMap<Long, ArrayList<Item>>();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the result. Names such as "Count Flag" and "Reason Code" contain spaces and must
                // match the schema exactly.
                final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
                final int _cursorIndexOfID1 = _cursor.getColumnIndexOrThrow("ID1");
                final int _cursorIndexOfID2 = _cursor.getColumnIndexOrThrow("ID2");
                final int _cursorIndexOfHdSupplier = _cursor.getColumnIndexOrThrow("HdSupplier");
                final int _cursorIndexOfHdTransactionType = _cursor.getColumnIndexOrThrow("HdTransactionType");
                final int _cursorIndexOfHdMobTransactionType = _cursor.getColumnIndexOrThrow("HdMobTransactionType");
                final int _cursorIndexOfBranchCodeTo = _cursor.getColumnIndexOrThrow("BranchCodeTo");
                final int _cursorIndexOfBranchCodeToName = _cursor.getColumnIndexOrThrow("BranchCodeToName");
                final int _cursorIndexOfReBin = _cursor.getColumnIndexOrThrow("ReBin");
                final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("Count");
                final int _cursorIndexOfReqType = _cursor.getColumnIndexOrThrow("ReqType");
                final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("Completed");
                final int _cursorIndexOfConfirmed = _cursor.getColumnIndexOrThrow("Confirmed");
                final int _cursorIndexOfChRePick = _cursor.getColumnIndexOrThrow("H_RePick");
                final int _cursorIndexOfChCountFlag = _cursor.getColumnIndexOrThrow("Count Flag");
                final int _cursorIndexOfChJobNumber = _cursor.getColumnIndexOrThrow("Job Number");
                final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
                final int _cursorIndexOfPartNo = _cursor.getColumnIndexOrThrow("PartNo");
                final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("Supplier");
                final int _cursorIndexOfPartDesc = _cursor.getColumnIndexOrThrow("PartDesc");
                final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("Quantity");
                final int _cursorIndexOfCustomerQuantity = _cursor.getColumnIndexOrThrow("CustomerQuantity");
                final int _cursorIndexOfBinQuantity = _cursor.getColumnIndexOrThrow("BinQuantity");
                final int _cursorIndexOfCoreID = _cursor.getColumnIndexOrThrow("CoreID");
                final int _cursorIndexOfVendor = _cursor.getColumnIndexOrThrow("Vendor");
                final int _cursorIndexOfWarranty = _cursor.getColumnIndexOrThrow("Warranty");
                final int _cursorIndexOfWrnCoreCaseNo = _cursor.getColumnIndexOrThrow("CoreCaseNo");
                final int _cursorIndexOfWrnCoreActCaseNo = _cursor.getColumnIndexOrThrow("CoreActCaseNo");
                final int _cursorIndexOfEquipId = _cursor.getColumnIndexOrThrow("EquipId");
                final int _cursorIndexOfBinLocation1 = _cursor.getColumnIndexOrThrow("BinLoc1");
                final int _cursorIndexOfBinLocation2 = _cursor.getColumnIndexOrThrow("BinLoc2");
                final int _cursorIndexOfActBinLoc = _cursor.getColumnIndexOrThrow("ActBinLoc");
                final int _cursorIndexOfActQty = _cursor.getColumnIndexOrThrow("ActQty");
                final int _cursorIndexOfActCustomerQty = _cursor.getColumnIndexOrThrow("ActCustomerQty");
                final int _cursorIndexOfActStockQty = _cursor.getColumnIndexOrThrow("ActStockQty");
                final int _cursorIndexOfAllocQty = _cursor.getColumnIndexOrThrow("allocQty");
                final int _cursorIndexOfProcessed = _cursor.getColumnIndexOrThrow("Processed");
                final int _cursorIndexOfDiscrepancy = _cursor.getColumnIndexOrThrow("Discrepancy");
                final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("Reason Code");
                final int _cursorIndexOfItemProductType = _cursor.getColumnIndexOrThrow("ItemProductType");
                final int _cursorIndexOfCustomerData = _cursor.getColumnIndexOrThrow("customerData");
                final int _cursorIndexOfPackageQty = _cursor.getColumnIndexOrThrow("Package Qty");
                final int _cursorIndexOfZoneCode = _cursor.getColumnIndexOrThrow("ZoneCode");
                final int _cursorIndexOfMoveIndex = _cursor.getColumnIndexOrThrow("Move Index");
                final int _cursorIndexOfStockIndicator = _cursor.getColumnIndexOrThrow("stockIndicator");
                final int _cursorIndexOfInsuranceNo = _cursor.getColumnIndexOrThrow("Insurance Number");
                final int _cursorIndexOfBranchCodeName = _cursor.getColumnIndexOrThrow("Branch Code Name");
                final int _cursorIndexOfSequenceNo = _cursor.getColumnIndexOrThrow("Sequence_No");
                // Stays null when the query matches nothing.
                DownloadParts _result = null;
                // Only the first matching row is read. Any further matches are ignored.
                if (_cursor.moveToFirst()) {
                    final ItemHeader _tmpItemHeader;
                    final boolean _cursorIndexOfIDIsNull = _cursor.isNull(_cursorIndexOfID);
                    final boolean _cursorIndexOfID1IsNull = _cursor.isNull(_cursorIndexOfID1);
                    final boolean _cursorIndexOfID2IsNull = _cursor.isNull(_cursorIndexOfID2);
                    final boolean _cursorIndexOfHdSupplierIsNull = _cursor.isNull(_cursorIndexOfHdSupplier);
                    final boolean _cursorIndexOfHdTransactionTypeIsNull = _cursor.isNull(_cursorIndexOfHdTransactionType);
                    final boolean _cursorIndexOfHdMobTransactionTypeIsNull = _cursor.isNull(_cursorIndexOfHdMobTransactionType);
                    final boolean _cursorIndexOfBranchCodeToIsNull = _cursor.isNull(_cursorIndexOfBranchCodeTo);
                    final boolean _cursorIndexOfBranchCodeToNameIsNull = _cursor.isNull(_cursorIndexOfBranchCodeToName);
                    final boolean _cursorIndexOfReBinIsNull = _cursor.isNull(_cursorIndexOfReBin);
                    final boolean _cursorIndexOfCountIsNull = _cursor.isNull(_cursorIndexOfCount);
                    final boolean _cursorIndexOfReqTypeIsNull = _cursor.isNull(_cursorIndexOfReqType);
                    final boolean _cursorIndexOfCompletedIsNull = _cursor.isNull(_cursorIndexOfCompleted);
                    final boolean _cursorIndexOfConfirmedIsNull = _cursor.isNull(_cursorIndexOfConfirmed);
                    final boolean _cursorIndexOfChRePickIsNull = _cursor.isNull(_cursorIndexOfChRePick);
                    final boolean _cursorIndexOfChCountFlagIsNull = _cursor.isNull(_cursorIndexOfChCountFlag);
                    final boolean _cursorIndexOfChJobNumberIsNull = _cursor.isNull(_cursorIndexOfChJobNumber);
                    // The header is left null only when every header column is null. If even one
                    // is set, a header object is built from all of them.
                    if (_cursorIndexOfIDIsNull && _cursorIndexOfID1IsNull && _cursorIndexOfID2IsNull && _cursorIndexOfHdSupplierIsNull && _cursorIndexOfHdTransactionTypeIsNull && _cursorIndexOfHdMobTransactionTypeIsNull && _cursorIndexOfBranchCodeToIsNull && _cursorIndexOfBranchCodeToNameIsNull && _cursorIndexOfReBinIsNull && _cursorIndexOfCountIsNull && _cursorIndexOfReqTypeIsNull && _cursorIndexOfCompletedIsNull && _cursorIndexOfConfirmedIsNull && _cursorIndexOfChRePickIsNull && _cursorIndexOfChCountFlagIsNull && _cursorIndexOfChJobNumberIsNull) {
                        _tmpItemHeader = null;
                    } else {
                        _tmpItemHeader = new ItemHeader();
                        _tmpItemHeader.setID(_cursor.getInt(_cursorIndexOfID));
                        _tmpItemHeader.setID1(_cursor.getString(_cursorIndexOfID1));
                        _tmpItemHeader.setID2(_cursor.getString(_cursorIndexOfID2));
                        _tmpItemHeader.setHdSupplier(_cursor.getString(_cursorIndexOfHdSupplier));
                        _tmpItemHeader.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
                        _tmpItemHeader.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
                        _tmpItemHeader.setBranchCodeTo(_cursor.getString(_cursorIndexOfBranchCodeTo));
                        _tmpItemHeader.setBranchCodeToName(_cursor.getString(_cursorIndexOfBranchCodeToName));
                        _tmpItemHeader.setReBin(_cursor.getString(_cursorIndexOfReBin));
                        // Count is read as a nullable Integer, so a NULL column stays null rather
                        // than becoming a number.
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _tmpItemHeader.setCount(_tmpCount);
                        _tmpItemHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
                        // Booleans are stored as integers. Any nonzero value reads as true.
                        final boolean _tmpCompleted;
                        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted) != 0;
                        _tmpItemHeader.setCompleted(_tmpCompleted);
                        final boolean _tmpConfirmed;
                        _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
                        _tmpItemHeader.setConfirmed(_tmpConfirmed);
                        _tmpItemHeader.setRePick(_cursor.getString(_cursorIndexOfChRePick));
                        _tmpItemHeader.setCountFlag(_cursor.getString(_cursorIndexOfChCountFlag));
                        _tmpItemHeader.setJobNo(_cursor.getString(_cursorIndexOfChJobNumber));
                    }
                    final Item _tmpItem;
                    final boolean _cursorIndexOfHeaderIdIsNull = _cursor.isNull(_cursorIndexOfHeaderId);
                    final boolean _cursorIndexOfPartNoIsNull = _cursor.isNull(_cursorIndexOfPartNo);
                    final boolean _cursorIndexOfSupplierIsNull = _cursor.isNull(_cursorIndexOfSupplier);
                    final boolean _cursorIndexOfPartDescIsNull = _cursor.isNull(_cursorIndexOfPartDesc);
                    final boolean _cursorIndexOfQuantityIsNull = _cursor.isNull(_cursorIndexOfQuantity);
                    final boolean _cursorIndexOfCustomerQuantityIsNull = _cursor.isNull(_cursorIndexOfCustomerQuantity);
                    final boolean _cursorIndexOfBinQuantityIsNull = _cursor.isNull(_cursorIndexOfBinQuantity);
                    final boolean _cursorIndexOfCoreIDIsNull = _cursor.isNull(_cursorIndexOfCoreID);
                    final boolean _cursorIndexOfVendorIsNull = _cursor.isNull(_cursorIndexOfVendor);
                    final boolean _cursorIndexOfWarrantyIsNull = _cursor.isNull(_cursorIndexOfWarranty);
                    final boolean _cursorIndexOfWrnCoreCaseNoIsNull = _cursor.isNull(_cursorIndexOfWrnCoreCaseNo);
                    final boolean _cursorIndexOfWrnCoreActCaseNoIsNull = _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo);
                    final boolean _cursorIndexOfEquipIdIsNull = _cursor.isNull(_cursorIndexOfEquipId);
                    final boolean _cursorIndexOfBinLocation1IsNull = _cursor.isNull(_cursorIndexOfBinLocation1);
                    final boolean _cursorIndexOfBinLocation2IsNull = _cursor.isNull(_cursorIndexOfBinLocation2);
                    final boolean _cursorIndexOfActBinLocIsNull = _cursor.isNull(_cursorIndexOfActBinLoc);
                    final boolean _cursorIndexOfActQtyIsNull = _cursor.isNull(_cursorIndexOfActQty);
                    final boolean _cursorIndexOfActCustomerQtyIsNull = _cursor.isNull(_cursorIndexOfActCustomerQty);
                    final boolean _cursorIndexOfActStockQtyIsNull = _cursor.isNull(_cursorIndexOfActStockQty);
                    final boolean _cursorIndexOfAllocQtyIsNull = _cursor.isNull(_cursorIndexOfAllocQty);
                    final boolean _cursorIndexOfProcessedIsNull = _cursor.isNull(_cursorIndexOfProcessed);
                    final boolean _cursorIndexOfDiscrepancyIsNull = _cursor.isNull(_cursorIndexOfDiscrepancy);
                    final boolean _cursorIndexOfReasonCodeIsNull = _cursor.isNull(_cursorIndexOfReasonCode);
                    final boolean _cursorIndexOfItemProductTypeIsNull = _cursor.isNull(_cursorIndexOfItemProductType);
                    final boolean _cursorIndexOfCustomerDataIsNull = _cursor.isNull(_cursorIndexOfCustomerData);
                    final boolean _cursorIndexOfPackageQtyIsNull = _cursor.isNull(_cursorIndexOfPackageQty);
                    final boolean _cursorIndexOfZoneCodeIsNull = _cursor.isNull(_cursorIndexOfZoneCode);
                    final boolean _cursorIndexOfMoveIndexIsNull = _cursor.isNull(_cursorIndexOfMoveIndex);
                    final boolean _cursorIndexOfStockIndicatorIsNull = _cursor.isNull(_cursorIndexOfStockIndicator);
                    final boolean _cursorIndexOfInsuranceNoIsNull = _cursor.isNull(_cursorIndexOfInsuranceNo);
                    final boolean _cursorIndexOfBranchCodeNameIsNull = _cursor.isNull(_cursorIndexOfBranchCodeName);
                    final boolean _cursorIndexOfSequenceNoIsNull = _cursor.isNull(_cursorIndexOfSequenceNo);
                    // Same rule as for the header: the item is null only when all 32 item columns
                    // are null.
                    if (_cursorIndexOfHeaderIdIsNull && _cursorIndexOfPartNoIsNull && _cursorIndexOfSupplierIsNull && _cursorIndexOfPartDescIsNull && _cursorIndexOfQuantityIsNull && _cursorIndexOfCustomerQuantityIsNull && _cursorIndexOfBinQuantityIsNull && _cursorIndexOfCoreIDIsNull && _cursorIndexOfVendorIsNull && _cursorIndexOfWarrantyIsNull && _cursorIndexOfWrnCoreCaseNoIsNull && _cursorIndexOfWrnCoreActCaseNoIsNull && _cursorIndexOfEquipIdIsNull && _cursorIndexOfBinLocation1IsNull && _cursorIndexOfBinLocation2IsNull && _cursorIndexOfActBinLocIsNull && _cursorIndexOfActQtyIsNull && _cursorIndexOfActCustomerQtyIsNull && _cursorIndexOfActStockQtyIsNull && _cursorIndexOfAllocQtyIsNull && _cursorIndexOfProcessedIsNull && _cursorIndexOfDiscrepancyIsNull && _cursorIndexOfReasonCodeIsNull && _cursorIndexOfItemProductTypeIsNull && _cursorIndexOfCustomerDataIsNull && _cursorIndexOfPackageQtyIsNull && _cursorIndexOfZoneCodeIsNull && _cursorIndexOfMoveIndexIsNull && _cursorIndexOfStockIndicatorIsNull && _cursorIndexOfInsuranceNoIsNull && _cursorIndexOfBranchCodeNameIsNull && _cursorIndexOfSequenceNoIsNull) {
                        _tmpItem = null;
                    } else {
                        _tmpItem = new Item();
                        _tmpItem.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
                        _tmpItem.setPartNo(_cursor.getString(_cursorIndexOfPartNo));
                        _tmpItem.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
                        _tmpItem.setPartDesc(_cursor.getString(_cursorIndexOfPartDesc));
                        _tmpItem.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
                        _tmpItem.setCustomerQuantity(_cursor.getInt(_cursorIndexOfCustomerQuantity));
                        _tmpItem.setBinQuantity(_cursor.getInt(_cursorIndexOfBinQuantity));
                        _tmpItem.setCoreID(_cursor.getString(_cursorIndexOfCoreID));
                        _tmpItem.setVendor(_cursor.getString(_cursorIndexOfVendor));
                        _tmpItem.setWarranty(_cursor.getString(_cursorIndexOfWarranty));
                        _tmpItem.setWrnCoreCaseNo(_cursor.getString(_cursorIndexOfWrnCoreCaseNo));
                        _tmpItem.setWrnCoreActCaseNo(_cursor.getString(_cursorIndexOfWrnCoreActCaseNo));
                        _tmpItem.setEquipId(_cursor.getString(_cursorIndexOfEquipId));
                        _tmpItem.setBinLocation1(_cursor.getString(_cursorIndexOfBinLocation1));
                        _tmpItem.setBinLocation2(_cursor.getString(_cursorIndexOfBinLocation2));
                        _tmpItem.setActBinLoc(_cursor.getString(_cursorIndexOfActBinLoc));
                        _tmpItem.setActQty(_cursor.getInt(_cursorIndexOfActQty));
                        _tmpItem.setActCustomerQty(_cursor.getInt(_cursorIndexOfActCustomerQty));
                        _tmpItem.setActStockQty(_cursor.getInt(_cursorIndexOfActStockQty));
                        _tmpItem.setAllocQty(_cursor.getString(_cursorIndexOfAllocQty));
                        _tmpItem.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
                        final boolean _tmpDiscrepancy;
                        _tmpDiscrepancy = _cursor.getInt(_cursorIndexOfDiscrepancy) != 0;
                        _tmpItem.setDiscrepancy(_tmpDiscrepancy);
                        _tmpItem.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
                        _tmpItem.setItemProductType(_cursor.getString(_cursorIndexOfItemProductType));
                        // customerData is stored as text and turned back into an object by
                        // CustomerDataTypeConverter.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCustomerData);
                        _tmpItem.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp));
                        _tmpItem.setPackageQty(_cursor.getInt(_cursorIndexOfPackageQty));
                        _tmpItem.setZoneCode(_cursor.getInt(_cursorIndexOfZoneCode));
                        _tmpItem.setMoveIndex(_cursor.getString(_cursorIndexOfMoveIndex));
                        _tmpItem.setStockIndicator(_cursor.getString(_cursorIndexOfStockIndicator));
                        _tmpItem.setInsuranceNo(_cursor.getString(_cursorIndexOfInsuranceNo));
                        _tmpItem.setBranchCodeName(_cursor.getString(_cursorIndexOfBranchCodeName));
                        _tmpItem.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
                    }
                    // A result object is created whenever a row exists, even if both the header
                    // and the item turned out null.
                    _result = new DownloadParts();
                    ArrayList<Item> _tmpItemsCollection;
                    // The item list is attached only when the header ID is non-null. Otherwise
                    // getItems keeps whatever DownloadParts starts with. The key is read with
                    // getLong, while setID above uses getInt.
                    if (!_cursor.isNull(_cursorIndexOfID)) {
                        final Long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfID);
                        _tmpItemsCollection = _collectionItems.get(_tmpKey);
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<Item>();
                            _collectionItems.put(_tmpKey, _tmpItemsCollection);
                        }
                        // The list set here is the same instance stored in _collectionItems, so
                        // whatever the relationship fetch adds under this key shows up in the
                        // result.
                        _result.setItems(_tmpItemsCollection);
                    }
                    _result.setItemHeader(_tmpItemHeader);
                    _result.setItem(_tmpItem);
                }
                // Runs even when no row matched. In that case the map is empty.
                __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItems);
                // Without this call, endTransaction in the outer finally would roll back instead
                // of commit.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released back to RoomSQLiteQuery's pool
                // before the transaction ends. The statement must not be used after release.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
