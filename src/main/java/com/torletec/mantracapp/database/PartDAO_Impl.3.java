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

@SuppressWarnings("unchecked")
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  /**
   * Returns the first joined row that matches all eleven filters, or null when none match. The
   * result holds that row's header, that row's item, and the full item list of the header. Any
   * further matching rows are ignored.
   */
  @Override
  public DownloadParts getPartForRequest(String ID1, String ID2, String partNumber,
      String supplier, String transaction_type, String mobTTransaction_type, String branchCodeTo,
      String reBin, String hdSupplier, String rePick, String actualBinLocation) {
    // Placeholder order follows this text, not the parameter list: HdSupplier comes before
    // BranchCodeTo here, so hdSupplier binds to slot 7 and branchCodeTo to slot 8. Every filter
    // but the last is a LIKE pattern, so "%" and "_" in an argument act as wildcards. ActBinLoc is
    // compared with "=", so it must match exactly.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND ID2 LIKE ? AND partNo LIKE ? AND Supplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND ActBinLoc =?";
    // The count of 11 must equal the number of "?" in the SQL. Each bind below uses a 1-based
    // index into those placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Both LIKE NULL and = NULL evaluate to NULL, so a null for
    // any filter makes the query return no row and the method return null.
    if (ID1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID1);
    }
    _argIndex = 2;
    if (ID2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID2);
    }
    _argIndex = 3;
    if (partNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partNumber);
    }
    _argIndex = 4;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 5;
    if (transaction_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_type);
    }
    _argIndex = 6;
    if (mobTTransaction_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTTransaction_type);
    }
    // Slot 7 is HdSupplier in the SQL, even though hdSupplier comes after branchCodeTo in the
    // signature. Swapping these two blocks would silently filter supplier against the branch
    // column.
    _argIndex = 7;
    if (hdSupplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdSupplier);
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
    _argIndex = 11;
    if (actualBinLocation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actualBinLocation);
    }
    // The main query and the relation fetch share one transaction, so items cannot change between
    // reading the header and loading its list.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Item>> _collectionItemList = new ArrayMap<Long, ArrayList<Item>>();
        // Each lookup throws IllegalArgumentException if the joined result lacks that column name.
        // Renaming an entity column without updating these strings fails here at runtime, not at
        // compile time. Names containing spaces, such as "Count Flag", must match exactly.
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
        final DownloadParts _result;
        // Only the first row is read. With several items under one header, the item set on the
        // result depends on SQLite row order, since the SQL has no ORDER BY.
        if(_cursor.moveToFirst()) {
          final ItemHeader _item;
          // The header is left null only when every one of its columns is null. A single non-null
          // header column is enough to build it, with other fields read as they come.
          if ( !(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo)) ) {
            _item = new ItemHeader();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _item.setID(_tmpID);
            final String _tmpID1;
            _tmpID1 = _cursor.getString(_cursorIndexOfID1);
            _item.setID1(_tmpID1);
            final String _tmpID2;
            _tmpID2 = _cursor.getString(_cursorIndexOfID2);
            _item.setID2(_tmpID2);
            final String _tmpHdSupplier;
            _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
            _item.setHdSupplier(_tmpHdSupplier);
            final String _tmpHdTransactionType;
            _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
            _item.setHdTransactionType(_tmpHdTransactionType);
            final String _tmpHdMobTransactionType;
            _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
            _item.setHdMobTransactionType(_tmpHdMobTransactionType);
            final String _tmpBranchCodeTo;
            _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
            _item.setBranchCodeTo(_tmpBranchCodeTo);
            final String _tmpBranchCodeToName;
            _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
            _item.setBranchCodeToName(_tmpBranchCodeToName);
            final String _tmpReBin;
            _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
            _item.setReBin(_tmpReBin);
            // Count is kept as a nullable Integer, so a NULL column stays null instead of being
            // read through getInt.
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _item.setCount(_tmpCount);
            final String _tmpReqType;
            _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
            _item.setReqType(_tmpReqType);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            // Booleans are stored as integers; any non-zero value reads as true, for example 2
            // gives true and 0 gives false.
            _tmpCompleted = _tmp != 0;
            _item.setCompleted(_tmpCompleted);
            final boolean _tmpConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
            _tmpConfirmed = _tmp_1 != 0;
            _item.setConfirmed(_tmpConfirmed);
            final String _tmpRePick;
            _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
            _item.setRePick(_tmpRePick);
            final String _tmpCountFlag;
            _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
            _item.setCountFlag(_tmpCountFlag);
            final String _tmpJobNo;
            _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
            _item.setJobNo(_tmpJobNo);
          }  else  {
            _item = null;
          }
          final Item _item_1;
          // Same rule for the item: it is null only when all 32 of its columns are null.
          if ( !(_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo)) ) {
            _item_1 = new Item();
            final int _tmpHeaderId;
            _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
            _item_1.setHeaderId(_tmpHeaderId);
            final String _tmpPartNo;
            _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
            _item_1.setPartNo(_tmpPartNo);
            final String _tmpSupplier;
            _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            _item_1.setSupplier(_tmpSupplier);
            final String _tmpPartDesc;
            _tmpPartDesc = _cursor.getString(_cursorIndexOfPartDesc);
            _item_1.setPartDesc(_tmpPartDesc);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
            final int _tmpCustomerQuantity;
            _tmpCustomerQuantity = _cursor.getInt(_cursorIndexOfCustomerQuantity);
            _item_1.setCustomerQuantity(_tmpCustomerQuantity);
            final int _tmpBinQuantity;
            _tmpBinQuantity = _cursor.getInt(_cursorIndexOfBinQuantity);
            _item_1.setBinQuantity(_tmpBinQuantity);
            final String _tmpCoreID;
            _tmpCoreID = _cursor.getString(_cursorIndexOfCoreID);
            _item_1.setCoreID(_tmpCoreID);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            _item_1.setVendor(_tmpVendor);
            final String _tmpWarranty;
            _tmpWarranty = _cursor.getString(_cursorIndexOfWarranty);
            _item_1.setWarranty(_tmpWarranty);
            final String _tmpWrnCoreCaseNo;
            _tmpWrnCoreCaseNo = _cursor.getString(_cursorIndexOfWrnCoreCaseNo);
            _item_1.setWrnCoreCaseNo(_tmpWrnCoreCaseNo);
            final String _tmpWrnCoreActCaseNo;
            _tmpWrnCoreActCaseNo = _cursor.getString(_cursorIndexOfWrnCoreActCaseNo);
            _item_1.setWrnCoreActCaseNo(_tmpWrnCoreActCaseNo);
            final String _tmpEquipId;
            _tmpEquipId = _cursor.getString(_cursorIndexOfEquipId);
            _item_1.setEquipId(_tmpEquipId);
            final String _tmpBinLocation1;
            _tmpBinLocation1 = _cursor.getString(_cursorIndexOfBinLocation1);
            _item_1.setBinLocation1(_tmpBinLocation1);
            final String _tmpBinLocation2;
            _tmpBinLocation2 = _cursor.getString(_cursorIndexOfBinLocation2);
            _item_1.setBinLocation2(_tmpBinLocation2);
            final String _tmpActBinLoc;
            _tmpActBinLoc = _cursor.getString(_cursorIndexOfActBinLoc);
            _item_1.setActBinLoc(_tmpActBinLoc);
            final int _tmpActQty;
            _tmpActQty = _cursor.getInt(_cursorIndexOfActQty);
            _item_1.setActQty(_tmpActQty);
            final int _tmpActCustomerQty;
            _tmpActCustomerQty = _cursor.getInt(_cursorIndexOfActCustomerQty);
            _item_1.setActCustomerQty(_tmpActCustomerQty);
            final int _tmpActStockQty;
            _tmpActStockQty = _cursor.getInt(_cursorIndexOfActStockQty);
            _item_1.setActStockQty(_tmpActStockQty);
            // allocQty is read as text, unlike the other quantity fields, which are read as int.
            final String _tmpAllocQty;
            _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
            _item_1.setAllocQty(_tmpAllocQty);
            final int _tmpProcessed;
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _item_1.setProcessed(_tmpProcessed);
            final boolean _tmpDiscrepancy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
            _tmpDiscrepancy = _tmp_2 != 0;
            _item_1.setDiscrepancy(_tmpDiscrepancy);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _item_1.setReasonCode(_tmpReasonCode);
            final String _tmpItemProductType;
            _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
            _item_1.setItemProductType(_tmpItemProductType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerData);
            // customerData is stored as a single string and turned back into an object by the type
            // converter. This is how it is read; writing it must use the matching converter.
            _item_1.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_3));
            final int _tmpPackageQty;
            _tmpPackageQty = _cursor.getInt(_cursorIndexOfPackageQty);
            _item_1.setPackageQty(_tmpPackageQty);
            final int _tmpZoneCode;
            _tmpZoneCode = _cursor.getInt(_cursorIndexOfZoneCode);
            _item_1.setZoneCode(_tmpZoneCode);
            final String _tmpMoveIndex;
            _tmpMoveIndex = _cursor.getString(_cursorIndexOfMoveIndex);
            _item_1.setMoveIndex(_tmpMoveIndex);
            final String _tmpStockIndicator;
            _tmpStockIndicator = _cursor.getString(_cursorIndexOfStockIndicator);
            _item_1.setStockIndicator(_tmpStockIndicator);
            final String _tmpInsuranceNo;
            _tmpInsuranceNo = _cursor.getString(_cursorIndexOfInsuranceNo);
            _item_1.setInsuranceNo(_tmpInsuranceNo);
            final String _tmpBranchCodeName;
            _tmpBranchCodeName = _cursor.getString(_cursorIndexOfBranchCodeName);
            _item_1.setBranchCodeName(_tmpBranchCodeName);
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            _item_1.setSequenceNo(_tmpSequenceNo);
          }  else  {
            _item_1 = null;
          }
          _result = new DownloadParts();
          final Long _tmpKey;
          // The list is stored in the map and handed to the result while still empty. The relation
          // fetch below fills this same instance in place, keyed by header ID. Replacing it with a
          // copy here would leave the result with no items. If ID is null, setItems is never
          // called.
          if (! _cursor.isNull(_cursorIndexOfID)) {
            // The key is read as a long, while setID above reads the same column as an int. The
            // map uses Long keys, so lookups must box a long, not an int.
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<Item> _tmpRelation = _collectionItemList.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Item>();
              _collectionItemList.put(_tmpKey, _tmpRelation);
            }
            _result.setItems(_tmpRelation);
          }
          _result.setItemHeader(_item);
          _result.setItem(_item_1);
        }  else  {
          _result = null;
        }
        // This must run after the map is built and before the transaction commits, so the items
        // come from the same snapshot as the header row. It also runs when no row matched, with an
        // empty map.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItemList);
        // Success is marked before returning. If anything above throws, endTransaction in the
        // outer finally rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement goes back to the shared pool. After release
        // the statement must not be touched, because another query may reuse it.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This ends the transaction on every path, including exceptions thrown while binding or
      // mapping rows.
      __db.endTransaction();
    }
  }

}
