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
 * Room data access for ItemHeader rows joined with their Item rows. The query method runs inside
 * its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation", "RedundantSuppression"})
public final class PartDAO_Impl extends PartDAO {
    private final RoomDatabase __db;

    
    // Returns one DownloadParts built from the first joined row whose five header fields match the
    // given LIKE patterns. Returns null when no row matches.
    @Override
    public DownloadParts getCoreHeaderRequest(String ID1, String HdSupplier, String HdTransactionType, String HdMobTransactionType, String BranchCodeTo) {
        // Every filter uses LIKE, so % and _ inside an argument act as wildcards. A null argument
        // binds NULL, and LIKE NULL matches no row. The INNER JOIN drops headers that have no Item
        // row.
        final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdSupplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? ";
        // The argument count 5 must match the number of ? placeholders. The bindings below use
        // 1-based indexes in the same order as those placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (ID1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ID1);
        }
        // Each index is set explicitly so that binding order always follows the placeholder order
        // in the SQL.
        _argIndex = 2;
        if (HdSupplier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, HdSupplier);
        }
        _argIndex = 3;
        if (HdTransactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, HdTransactionType);
        }
        _argIndex = 4;
        if (HdMobTransactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, HdMobTransactionType);
        }
        _argIndex = 5;
        if (BranchCodeTo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, BranchCodeTo);
        }
        // The join and the relationship load below run in one transaction, so both read the same
        // state of the tables.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // This map holds one item list per header ID and is handed to the relationship
                // load. Keys are Long, so each ID is boxed before lookup.
                final ArrayMap<Long, ArrayList<Item>> _collectionItem = new ArrayMap<Long, ArrayList<Item>>();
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
                // The column is named H_RePick, even though the field is RePick.
                final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("H_RePick");
                // Column names with spaces must match the table exactly. A mismatch makes
                // getColumnIndexOrThrow throw before any row is read.
                final int _cursorIndexOfCountFlag = _cursor.getColumnIndexOrThrow("Count Flag");
                final int _cursorIndexOfJobNo = _cursor.getColumnIndexOrThrow("Job Number");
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
                DownloadParts _result = null;
                // Only the first joined row is read, and any further rows are skipped. When
                // nothing matches, _result stays null and the method returns null.
                if (_cursor.moveToFirst()) {
                    final ItemHeader _tmpDownloadH;
                    // The header is null only when every header column in this row is NULL. One
                    // non-null column is enough to build it, and the other NULL int and boolean
                    // columns then go through getInt, whose result on NULL depends on the cursor.
                    if (!(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo))) {
                        _tmpDownloadH = new ItemHeader();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _tmpDownloadH.setID(_tmpID);
                        final String _tmpID1;
                        _tmpID1 = _cursor.getString(_cursorIndexOfID1);
                        _tmpDownloadH.setID1(_tmpID1);
                        final String _tmpID2;
                        _tmpID2 = _cursor.getString(_cursorIndexOfID2);
                        _tmpDownloadH.setID2(_tmpID2);
                        final String _tmpHdSupplier;
                        _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
                        _tmpDownloadH.setHdSupplier(_tmpHdSupplier);
                        final String _tmpHdTransactionType;
                        _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
                        _tmpDownloadH.setHdTransactionType(_tmpHdTransactionType);
                        final String _tmpHdMobTransactionType;
                        _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
                        _tmpDownloadH.setHdMobTransactionType(_tmpHdMobTransactionType);
                        final String _tmpBranchCodeTo;
                        _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
                        _tmpDownloadH.setBranchCodeTo(_tmpBranchCodeTo);
                        final String _tmpBranchCodeToName;
                        _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
                        _tmpDownloadH.setBranchCodeToName(_tmpBranchCodeToName);
                        final String _tmpReBin;
                        _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
                        _tmpDownloadH.setReBin(_tmpReBin);
                        // Count is the only header number read into an Integer, so a NULL stays
                        // null here instead of going through getInt.
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _tmpDownloadH.setCount(_tmpCount);
                        final String _tmpReqType;
                        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
                        _tmpDownloadH.setReqType(_tmpReqType);
                        final boolean _tmpCompleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                        // The value is stored as an integer. Any non-zero value reads as true and
                        // 0 reads as false, so 2 or -1 also give true.
                        _tmpCompleted = _tmp != 0;
                        _tmpDownloadH.setCompleted(_tmpCompleted);
                        final boolean _tmpConfirmed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                        _tmpConfirmed = _tmp_1 != 0;
                        _tmpDownloadH.setConfirmed(_tmpConfirmed);
                        final String _tmpRePick;
                        _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
                        _tmpDownloadH.setRePick(_tmpRePick);
                        final String _tmpCountFlag;
                        _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
                        _tmpDownloadH.setCountFlag(_tmpCountFlag);
                        final String _tmpJobNo;
                        _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
                        _tmpDownloadH.setJobNo(_tmpJobNo);
                    } else {
                        _tmpDownloadH = null;
                    }
                    final Item _tmpDownloadI;
                    // The item part follows the same rule. Only when all of its columns are NULL
                    // is the Item null.
                    if (!(_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
                        _tmpDownloadI = new Item();
                        final int _tmpHeaderId;
                        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
                        _tmpDownloadI.setHeaderId(_tmpHeaderId);
                        final String _tmpPartNo;
                        _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
                        _tmpDownloadI.setPartNo(_tmpPartNo);
                        final String _tmpSupplier;
                        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
                        _tmpDownloadI.setSupplier(_tmpSupplier);
                        final String _tmpPartDesc;
                        _tmpPartDesc = _cursor.getString(_cursorIndexOfPartDesc);
                        _tmpDownloadI.setPartDesc(_tmpPartDesc);
                        final int _tmpQuantity;
                        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        _tmpDownloadI.setQuantity(_tmpQuantity);
                        final int _tmpCustomerQuantity;
                        _tmpCustomerQuantity = _cursor.getInt(_cursorIndexOfCustomerQuantity);
                        _tmpDownloadI.setCustomerQuantity(_tmpCustomerQuantity);
                        final int _tmpBinQuantity;
                        _tmpBinQuantity = _cursor.getInt(_cursorIndexOfBinQuantity);
                        _tmpDownloadI.setBinQuantity(_tmpBinQuantity);
                        final String _tmpCoreID;
                        _tmpCoreID = _cursor.getString(_cursorIndexOfCoreID);
                        _tmpDownloadI.setCoreID(_tmpCoreID);
                        final String _tmpVendor;
                        _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                        _tmpDownloadI.setVendor(_tmpVendor);
                        final String _tmpWarranty;
                        _tmpWarranty = _cursor.getString(_cursorIndexOfWarranty);
                        _tmpDownloadI.setWarranty(_tmpWarranty);
                        final String _tmpWrnCoreCaseNo;
                        _tmpWrnCoreCaseNo = _cursor.getString(_cursorIndexOfWrnCoreCaseNo);
                        _tmpDownloadI.setWrnCoreCaseNo(_tmpWrnCoreCaseNo);
                        final String _tmpWrnCoreActCaseNo;
                        _tmpWrnCoreActCaseNo = _cursor.getString(_cursorIndexOfWrnCoreActCaseNo);
                        _tmpDownloadI.setWrnCoreActCaseNo(_tmpWrnCoreActCaseNo);
                        final String _tmpEquipId;
                        _tmpEquipId = _cursor.getString(_cursorIndexOfEquipId);
                        _tmpDownloadI.setEquipId(_tmpEquipId);
                        final String _tmpBinLocation1;
                        _tmpBinLocation1 = _cursor.getString(_cursorIndexOfBinLocation1);
                        _tmpDownloadI.setBinLocation1(_tmpBinLocation1);
                        final String _tmpBinLocation2;
                        _tmpBinLocation2 = _cursor.getString(_cursorIndexOfBinLocation2);
                        _tmpDownloadI.setBinLocation2(_tmpBinLocation2);
                        final String _tmpActBinLoc;
                        _tmpActBinLoc = _cursor.getString(_cursorIndexOfActBinLoc);
                        _tmpDownloadI.setActBinLoc(_tmpActBinLoc);
                        final int _tmpActQty;
                        _tmpActQty = _cursor.getInt(_cursorIndexOfActQty);
                        _tmpDownloadI.setActQty(_tmpActQty);
                        final int _tmpActCustomerQty;
                        _tmpActCustomerQty = _cursor.getInt(_cursorIndexOfActCustomerQty);
                        _tmpDownloadI.setActCustomerQty(_tmpActCustomerQty);
                        final int _tmpActStockQty;
                        _tmpActStockQty = _cursor.getInt(_cursorIndexOfActStockQty);
                        _tmpDownloadI.setActStockQty(_tmpActStockQty);
                        // allocQty is read as text, unlike the other quantity columns.
                        final String _tmpAllocQty;
                        _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
                        _tmpDownloadI.setAllocQty(_tmpAllocQty);
                        final int _tmpProcessed;
                        _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
                        _tmpDownloadI.setProcessed(_tmpProcessed);
                        final boolean _tmpDiscrepancy;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
                        _tmpDiscrepancy = _tmp_2 != 0;
                        _tmpDownloadI.setDiscrepancy(_tmpDiscrepancy);
                        final String _tmpReasonCode;
                        _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
                        _tmpDownloadI.setReasonCode(_tmpReasonCode);
                        final String _tmpItemProductType;
                        _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
                        _tmpDownloadI.setItemProductType(_tmpItemProductType);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCustomerData);
                        // customerData is stored as text and is turned back into an object by the
                        // converter on every read.
                        _tmpDownloadI.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_3));
                        final int _tmpPackageQty;
                        _tmpPackageQty = _cursor.getInt(_cursorIndexOfPackageQty);
                        _tmpDownloadI.setPackageQty(_tmpPackageQty);
                        final int _tmpZoneCode;
                        _tmpZoneCode = _cursor.getInt(_cursorIndexOfZoneCode);
                        _tmpDownloadI.setZoneCode(_tmpZoneCode);
                        final String _tmpMoveIndex;
                        _tmpMoveIndex = _cursor.getString(_cursorIndexOfMoveIndex);
                        _tmpDownloadI.setMoveIndex(_tmpMoveIndex);
                        final String _tmpStockIndicator;
                        _tmpStockIndicator = _cursor.getString(_cursorIndexOfStockIndicator);
                        _tmpDownloadI.setStockIndicator(_tmpStockIndicator);
                        final String _tmpInsuranceNo;
                        _tmpInsuranceNo = _cursor.getString(_cursorIndexOfInsuranceNo);
                        _tmpDownloadI.setInsuranceNo(_tmpInsuranceNo);
                        final String _tmpBranchCodeName;
                        _tmpBranchCodeName = _cursor.getString(_cursorIndexOfBranchCodeName);
                        _tmpDownloadI.setBranchCodeName(_tmpBranchCodeName);
                        final int _tmpSequenceNo;
                        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
                        _tmpDownloadI.setSequenceNo(_tmpSequenceNo);
                    } else {
                        _tmpDownloadI = null;
                    }
                    // A result is created whenever a row exists, even if both the header and the
                    // item came out null.
                    _result = new DownloadParts();
                    // The items list is keyed by the header ID and is the same object held in the
                    // map. When ID is NULL no list is set, and items keeps whatever value
                    // DownloadParts starts with.
                    if (!_cursor.isNull(_cursorIndexOfID)) {
                        final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
                        ArrayList<Item> _tmpItemsCollection = _collectionItem.get(_tmpKey);
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<Item>();
                            _collectionItem.put(_tmpKey, _tmpItemsCollection);
                        }
                        _result.setItems(_tmpItemsCollection);
                    }
                    _result.setItemHeader(_tmpDownloadH);
                    _result.setItem(_tmpDownloadI);
                }
                // This runs even when no row matched, with an empty map. The item list stored in
                // the map above is filled only here, so the list already set on the result stays
                // empty until this call returns.
                __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
                // The transaction is marked successful only after the relationship load. An
                // exception there ends the transaction without success, and nothing is returned.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released before the outer finally ends
                // the transaction.
                _cursor.close();
                // The released statement goes back to a shared pool and must not be used after
                // this point.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
