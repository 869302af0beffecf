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
 * Room-backed implementation of PartDAO that runs its queries through the injected RoomDatabase.
 */
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  /**
   * Returns the first ItemHeader/Item join row matching all six LIKE filters, with the header's
   * item list attached, or null when nothing matches.
   */
  @Override
  public DownloadParts getCoreRequest(String id1, String coreId, String transactionType,
      String mobTransactionType, String branchCodeTo, String supplier) {
    // The placeholders run ID1, CoreID, HdTransactionType, HdMobTransactionType, HdSupplier,
    // BranchCodeTo, which is not the parameter order. That is why supplier binds at index 5 and
    // branchCodeTo at index 6. Every argument goes through LIKE, so any '%' or '_' it contains
    // acts as a wildcard.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND CoreID LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? ";
    // The argument count 6 must equal the number of '?' in _sql. The statement comes from a shared
    // pool and has to be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "x LIKE NULL" is never true in SQLite, so any null
    // filter makes the query return no rows and the method return null.
    if (id1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id1);
    }
    _argIndex = 2;
    if (coreId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coreId);
    }
    _argIndex = 3;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 4;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    // Index 5 takes supplier, not branchCodeTo, to match the fifth placeholder, HdSupplier LIKE ?.
    // Swapping these two bindings would filter supplier against the branch value.
    _argIndex = 5;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 6;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    // The query and the relationship fetch run in one transaction, so the header row and its item
    // lists come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // This maps a header ID to the Item list that the relationship fetch fills for that
        // header.
        final ArrayMap<Long, ArrayList<Item>> _collectionItems = new ArrayMap<Long, ArrayList<Item>>();
        // Each lookup throws if the column is missing from the result. Names must match exactly,
        // including the spaces in "Count Flag", "Job Number", "Reason Code" and the others.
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
        final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("H_RePick");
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
        // The column name allocQty is lower-case, unlike most other columns, and it is read as a
        // String.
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
        // Only the first joined row is read. Later rows for other items or headers are ignored,
        // and an empty result leaves _result null.
        if(_cursor.moveToFirst()) {
          final ItemHeader _tmpItemHeader;
          // The header becomes null only when every one of its columns is NULL. One non-null
          // column is enough to build an ItemHeader, with the other fields left as the cursor
          // returns them.
          if (((_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1)) && _cursor.isNull(_cursorIndexOfID2)) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo)) {
            _tmpItemHeader = null;
          } else {
            _tmpItemHeader = new ItemHeader();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _tmpItemHeader.setID(_tmpID);
            final String _tmpID1;
            _tmpID1 = _cursor.getString(_cursorIndexOfID1);
            _tmpItemHeader.setID1(_tmpID1);
            final String _tmpID2;
            _tmpID2 = _cursor.getString(_cursorIndexOfID2);
            _tmpItemHeader.setID2(_tmpID2);
            final String _tmpHdSupplier;
            _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
            _tmpItemHeader.setHdSupplier(_tmpHdSupplier);
            final String _tmpHdTransactionType;
            _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
            _tmpItemHeader.setHdTransactionType(_tmpHdTransactionType);
            final String _tmpHdMobTransactionType;
            _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
            _tmpItemHeader.setHdMobTransactionType(_tmpHdMobTransactionType);
            final String _tmpBranchCodeTo;
            _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
            _tmpItemHeader.setBranchCodeTo(_tmpBranchCodeTo);
            final String _tmpBranchCodeToName;
            _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
            _tmpItemHeader.setBranchCodeToName(_tmpBranchCodeToName);
            final String _tmpReBin;
            _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
            _tmpItemHeader.setReBin(_tmpReBin);
            final Integer _tmpCount;
            // Count is the only header field checked for NULL, so that a missing count stays null
            // instead of turning into a number.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _tmpItemHeader.setCount(_tmpCount);
            final String _tmpReqType;
            _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
            _tmpItemHeader.setReqType(_tmpReqType);
            final boolean _tmp;
            // Flags are stored as integers, and any non-zero value reads as true. The same rule
            // applies to Confirmed and Discrepancy.
            _tmp = _cursor.getInt(_cursorIndexOfCompleted) != 0;
            _tmpItemHeader.setCompleted(_tmp);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
            _tmpItemHeader.setConfirmed(_tmp_1);
            final String _tmpRePick;
            _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
            _tmpItemHeader.setRePick(_tmpRePick);
            final String _tmpCountFlag;
            _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
            _tmpItemHeader.setCountFlag(_tmpCountFlag);
            final String _tmpJobNo;
            _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
            _tmpItemHeader.setJobNo(_tmpJobNo);
          }
          final Item _tmpItem;
          // The same all-columns-NULL rule decides whether the row carries an Item.
          if (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo)) {
            _tmpItem = null;
          } else {
            _tmpItem = new Item();
            final int _tmpHeaderId;
            _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
            _tmpItem.setHeaderId(_tmpHeaderId);
            final String _tmpPartNo;
            _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
            _tmpItem.setPartNo(_tmpPartNo);
            final String _tmpSupplier;
            _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            _tmpItem.setSupplier(_tmpSupplier);
            final String _tmpPartDesc;
            _tmpPartDesc = _cursor.getString(_cursorIndexOfPartDesc);
            _tmpItem.setPartDesc(_tmpPartDesc);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _tmpItem.setQuantity(_tmpQuantity);
            final int _tmpCustomerQuantity;
            _tmpCustomerQuantity = _cursor.getInt(_cursorIndexOfCustomerQuantity);
            _tmpItem.setCustomerQuantity(_tmpCustomerQuantity);
            final int _tmpBinQuantity;
            _tmpBinQuantity = _cursor.getInt(_cursorIndexOfBinQuantity);
            _tmpItem.setBinQuantity(_tmpBinQuantity);
            final String _tmpCoreID;
            _tmpCoreID = _cursor.getString(_cursorIndexOfCoreID);
            _tmpItem.setCoreID(_tmpCoreID);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            _tmpItem.setVendor(_tmpVendor);
            final String _tmpWarranty;
            _tmpWarranty = _cursor.getString(_cursorIndexOfWarranty);
            _tmpItem.setWarranty(_tmpWarranty);
            final String _tmpWrnCoreCaseNo;
            _tmpWrnCoreCaseNo = _cursor.getString(_cursorIndexOfWrnCoreCaseNo);
            _tmpItem.setWrnCoreCaseNo(_tmpWrnCoreCaseNo);
            final String _tmpWrnCoreActCaseNo;
            _tmpWrnCoreActCaseNo = _cursor.getString(_cursorIndexOfWrnCoreActCaseNo);
            _tmpItem.setWrnCoreActCaseNo(_tmpWrnCoreActCaseNo);
            final String _tmpEquipId;
            _tmpEquipId = _cursor.getString(_cursorIndexOfEquipId);
            _tmpItem.setEquipId(_tmpEquipId);
            final String _tmpBinLocation1;
            _tmpBinLocation1 = _cursor.getString(_cursorIndexOfBinLocation1);
            _tmpItem.setBinLocation1(_tmpBinLocation1);
            final String _tmpBinLocation2;
            _tmpBinLocation2 = _cursor.getString(_cursorIndexOfBinLocation2);
            _tmpItem.setBinLocation2(_tmpBinLocation2);
            final String _tmpActBinLoc;
            _tmpActBinLoc = _cursor.getString(_cursorIndexOfActBinLoc);
            _tmpItem.setActBinLoc(_tmpActBinLoc);
            final int _tmpActQty;
            _tmpActQty = _cursor.getInt(_cursorIndexOfActQty);
            _tmpItem.setActQty(_tmpActQty);
            final int _tmpActCustomerQty;
            _tmpActCustomerQty = _cursor.getInt(_cursorIndexOfActCustomerQty);
            _tmpItem.setActCustomerQty(_tmpActCustomerQty);
            final int _tmpActStockQty;
            _tmpActStockQty = _cursor.getInt(_cursorIndexOfActStockQty);
            _tmpItem.setActStockQty(_tmpActStockQty);
            final String _tmpAllocQty;
            _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
            _tmpItem.setAllocQty(_tmpAllocQty);
            final int _tmpProcessed;
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _tmpItem.setProcessed(_tmpProcessed);
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy) != 0;
            _tmpItem.setDiscrepancy(_tmp_2);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _tmpItem.setReasonCode(_tmpReasonCode);
            final String _tmpItemProductType;
            _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
            _tmpItem.setItemProductType(_tmpItemProductType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerData);
            // customerData is stored as text and turned back into an object by the same converter
            // the table uses.
            _tmpItem.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_3));
            final int _tmpPackageQty;
            _tmpPackageQty = _cursor.getInt(_cursorIndexOfPackageQty);
            _tmpItem.setPackageQty(_tmpPackageQty);
            final int _tmpZoneCode;
            _tmpZoneCode = _cursor.getInt(_cursorIndexOfZoneCode);
            _tmpItem.setZoneCode(_tmpZoneCode);
            final String _tmpMoveIndex;
            _tmpMoveIndex = _cursor.getString(_cursorIndexOfMoveIndex);
            _tmpItem.setMoveIndex(_tmpMoveIndex);
            final String _tmpStockIndicator;
            _tmpStockIndicator = _cursor.getString(_cursorIndexOfStockIndicator);
            _tmpItem.setStockIndicator(_tmpStockIndicator);
            final String _tmpInsuranceNo;
            _tmpInsuranceNo = _cursor.getString(_cursorIndexOfInsuranceNo);
            _tmpItem.setInsuranceNo(_tmpInsuranceNo);
            final String _tmpBranchCodeName;
            _tmpBranchCodeName = _cursor.getString(_cursorIndexOfBranchCodeName);
            _tmpItem.setBranchCodeName(_tmpBranchCodeName);
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            _tmpItem.setSequenceNo(_tmpSequenceNo);
          }
          _result = new DownloadParts();
          final Long _tmpKey;
          // The map key is ID read as a long, while the header stores the same column through
          // getInt. A NULL ID gives no key, and then setItems is never called.
          if (_cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
          }
          // The list put into the map is the same object handed to DownloadParts. It is still
          // empty here and is filled in place by the relationship fetch below, so that fetch must
          // run after this step.
          if (_tmpKey != null) {
            ArrayList<Item> _tmpItemsCollection = _collectionItems.get(_tmpKey);
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<Item>();
              _collectionItems.put(_tmpKey, _tmpItemsCollection);
            }
            _result.setItems(_tmpItemsCollection);
          }
          _result.setItemHeader(_tmpItemHeader);
          _result.setItem(_tmpItem);
        }
        // This loads the Item lists for every header ID collected in the map. It runs even when no
        // row matched, and then has an empty map to work on.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItems);
        // Only this mark makes endTransaction commit. Any exception thrown before it rolls the
        // transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool on every path. _statement
        // must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always ends the transaction, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }
}
