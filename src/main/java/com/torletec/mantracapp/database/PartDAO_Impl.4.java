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
 * Room DAO implementation that maps joined ItemHeader and Item rows into a DownloadParts object.
 */
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  /**
   * Looks up one header and item pair whose columns match all ten LIKE filters. Returns null when
   * no row matches.
   */
  @Override
  public DownloadParts getPartWithoutActLocation(String id1, String id2, String partNo,
          String supplier, String hdTransactionType, String hdMobTransactionType,
          String branchCodeTo, String reBin, String hdSupplier, String rePick) {
    // Placeholder order differs from the parameter list: HdSupplier is the seventh placeholder,
    // then BranchCodeTo, ReBin and H_RePick. Binding must follow this order, not the method
    // signature.
    final String __sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND ID2 LIKE ? AND partNo LIKE ? AND Supplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ?";
    // The argument count of 10 must equal the number of placeholders in __sql. Change both
    // together when adding or removing a filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__sql, 10);
    // Arguments are bound in the order of the placeholders in the query
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since "x LIKE NULL" is never true, passing null for
    // any filter makes the query return no rows.
    if (id1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id1);
    }
    _argIndex = 2;
    if (id2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id2);
    }
    _argIndex = 3;
    if (partNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partNo);
    }
    _argIndex = 4;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 5;
    if (hdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdTransactionType);
    }
    _argIndex = 6;
    if (hdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdMobTransactionType);
    }
    // hdSupplier goes to slot 7 and branchCodeTo to slot 8, matching the SQL rather than the
    // argument order. Swapping them would silently filter on the wrong columns.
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
    // The main query and the relationship fetch run in one transaction, so both read the same
    // data. endTransaction in the outer finally rolls back if anything throws before
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Keyed by header ID. Each list placed here is the same instance handed to the result, so
        // filling the map later also fills the result's items.
        final ArrayMap<Long, ArrayList<Item>> _collectionItem = new ArrayMap<Long, ArrayList<Item>>();
        // getColumnIndexOrThrow throws if a column is missing from the result. Renaming a column,
        // including names with spaces such as "Count Flag", needs the matching change here.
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
        // The RePick value is read from the column H_RePick, the same name used in the WHERE
        // clause.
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
        // Only the first row is mapped. Further joined rows are ignored, and an empty result
        // returns null.
        if(_cursor.moveToFirst()) {
          final ItemHeader _tmpItemHeader;
          // The header is left null only when every header column is NULL. A single non-null
          // column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo))) {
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
            final Integer _tmpCount;
            // Count is the one numeric header column kept nullable. The other int and boolean
            // columns read NULL through getInt.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _tmpItemHeader.setCount(_tmpCount);
            _tmpItemHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
            final boolean _tmpCompleted;
            // Booleans are stored as integers, so any non-zero value reads as true.
            _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted) != 0;
            _tmpItemHeader.setCompleted(_tmpCompleted);
            final boolean _tmpConfirmed;
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
            _tmpItemHeader.setConfirmed(_tmpConfirmed);
            _tmpItemHeader.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _tmpItemHeader.setCountFlag(_cursor.getString(_cursorIndexOfCountFlag));
            _tmpItemHeader.setJobNo(_cursor.getString(_cursorIndexOfJobNo));
          }  else  {
            _tmpItemHeader = null;
          }
          final Item _tmpItem;
          // The same rule applies to the item: it is null only when every item column is NULL.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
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
            // customerData is stored as text and turned back into an object by the type converter.
            // That converter must stay in step with whatever wrote the column.
            _tmpItem.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
            _tmpItem.setPackageQty(_cursor.getInt(_cursorIndexOfPackageQty));
            _tmpItem.setZoneCode(_cursor.getInt(_cursorIndexOfZoneCode));
            _tmpItem.setMoveIndex(_cursor.getString(_cursorIndexOfMoveIndex));
            _tmpItem.setStockIndicator(_cursor.getString(_cursorIndexOfStockIndicator));
            _tmpItem.setInsuranceNo(_cursor.getString(_cursorIndexOfInsuranceNo));
            _tmpItem.setBranchCodeName(_cursor.getString(_cursorIndexOfBranchCodeName));
            _tmpItem.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
          }  else  {
            _tmpItem = null;
          }
          _result = new DownloadParts();
          // The items list is attached only when the row has a header ID. Otherwise setItems is
          // never called on the result.
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<Item> _tmpItemsCollection = _collectionItem.get(_tmpKey);
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<Item>();
              _collectionItem.put(_tmpKey, _tmpItemsCollection);
            }
            _result.setItems(_tmpItemsCollection);
          }
          _result.setItemHeader(_tmpItemHeader);
          _result.setItem(_tmpItem);}
        else  {
          _result = null;
        }
        // This runs after the cursor is read, and even when no row matched, in which case the map
        // is empty. It fills the lists already attached to _result in place.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement is returned to the shared pool on every path.
        // _statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
