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
   * Counts joined header/item rows whose Processed value is 1 or 2 and whose header fields match
   * the eight LIKE filters.
   */
  @Override
  public int getCountProcessedPartsForStockTakeRequest(String ID1, String ID2, String transactionType, String mobTransactionType, String branchCodeTo, String rebin, String supplier, String flag) {
    // A null argument is bound as NULL, and "x LIKE NULL" is never true, so a null filter matches
    // no rows, not all rows. "%" matches any non-null value but still skips rows where that column
    // is NULL.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND HdSupplier LIKE ? AND (Processed == 1 OR Processed == 2)";
    // The 8 must equal the number of "?" placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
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
    _argIndex = 5;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    _argIndex = 6;
    if (rebin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rebin);
    }
    // Binding follows the placeholder order in _sql, not the parameter order. The seventh
    // placeholder is H_RePick, so flag goes here, and supplier, though earlier in the signature,
    // goes last.
    _argIndex = 7;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    _argIndex = 8;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the 0 branch only covers a cursor with no rows
      // at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Close the cursor before releasing the statement, because the statement returns to a shared
      // pool on release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a DownloadParts built from the first joined header/item row, or null when nothing
   * matches. The header's item list is filled by the relationship fetch at the end.
   */
  @Override
  public DownloadParts getPartForUpload2(final String ID1, final String ID2, final String transactionType, final String mobTransactionType, final String supplier, final String branchCodeTo, final String rebin, final String flag) {
    // The placeholder order differs from the count query: BranchCodeTo, ReBin and H_RePick come
    // before HdMobTransactionType here. Bind indices must follow this string, so bindings can't be
    // copied between the two methods.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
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
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 4;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    _argIndex = 5;
    if (rebin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rebin);
    }
    _argIndex = 6;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    _argIndex = 7;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    _argIndex = 8;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    // The join query and the follow-up item fetch share one transaction, so the item list is read
    // from the same database state as the header row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps header ID to the list that the relationship fetch fills. Lists are put in empty and
        // filled later.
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
        final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("H_RePick");
        // Column names with spaces must match the schema exactly. getColumnIndexOrThrow throws
        // IllegalArgumentException for a missing name, so renaming a column breaks this query at
        // run time.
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
        final int _cursorIndexOfCoreCaseNo = _cursor.getColumnIndexOrThrow("CoreCaseNo");
        final int _cursorIndexOfCoreActCaseNo = _cursor.getColumnIndexOrThrow("CoreActCaseNo");
        final int _cursorIndexOfEquipId = _cursor.getColumnIndexOrThrow("EquipId");
        final int _cursorIndexOfBinLoc1 = _cursor.getColumnIndexOrThrow("BinLoc1");
        final int _cursorIndexOfBinLoc2 = _cursor.getColumnIndexOrThrow("BinLoc2");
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
        // Only the first row is mapped. Any further joined rows for the same header are not turned
        // into Items here.
        if(_cursor.moveToFirst()) {
          final ItemHeader _tmpPartHeader;
          // The header is null only if every header column is NULL; a single non-null column is
          // enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo))) {
            _tmpPartHeader = new ItemHeader();
            _tmpPartHeader.setID(_cursor.getInt(_cursorIndexOfID));
            _tmpPartHeader.setID1(_cursor.getString(_cursorIndexOfID1));
            _tmpPartHeader.setID2(_cursor.getString(_cursorIndexOfID2));
            _tmpPartHeader.setHdSupplier(_cursor.getString(_cursorIndexOfHdSupplier));
            _tmpPartHeader.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
            _tmpPartHeader.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
            _tmpPartHeader.setBranchCodeTo(_cursor.getString(_cursorIndexOfBranchCodeTo));
            _tmpPartHeader.setBranchCodeToName(_cursor.getString(_cursorIndexOfBranchCodeToName));
            _tmpPartHeader.setReBin(_cursor.getString(_cursorIndexOfReBin));
            // Count is the only numeric field kept nullable. The other int and boolean columns are
            // read straight from getInt, so NULL is not preserved for them.
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _tmpPartHeader.setCount(_tmpCount);
            _tmpPartHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
            final boolean _tmpCompleted;
            // Stored as an integer; any non-zero value means true.
            _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted) != 0;
            _tmpPartHeader.setCompleted(_tmpCompleted);
            final boolean _tmpConfirmed;
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
            _tmpPartHeader.setConfirmed(_tmpConfirmed);
            _tmpPartHeader.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _tmpPartHeader.setCountFlag(_cursor.getString(_cursorIndexOfCountFlag));
            _tmpPartHeader.setJobNo(_cursor.getString(_cursorIndexOfJobNo));
          }  else  {
            _tmpPartHeader = null;
          }
          final Item _tmpPart;
          // The Item is null only when all of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfCoreCaseNo) && _cursor.isNull(_cursorIndexOfCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLoc1) && _cursor.isNull(_cursorIndexOfBinLoc2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
            _tmpPart = new Item();
            _tmpPart.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
            _tmpPart.setPartNo(_cursor.getString(_cursorIndexOfPartNo));
            _tmpPart.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
            _tmpPart.setPartDesc(_cursor.getString(_cursorIndexOfPartDesc));
            _tmpPart.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _tmpPart.setCustomerQuantity(_cursor.getInt(_cursorIndexOfCustomerQuantity));
            _tmpPart.setBinQuantity(_cursor.getInt(_cursorIndexOfBinQuantity));
            _tmpPart.setCoreID(_cursor.getString(_cursorIndexOfCoreID));
            _tmpPart.setVendor(_cursor.getString(_cursorIndexOfVendor));
            _tmpPart.setWarranty(_cursor.getString(_cursorIndexOfWarranty));
            _tmpPart.setWrnCoreCaseNo(_cursor.getString(_cursorIndexOfCoreCaseNo));
            _tmpPart.setWrnCoreActCaseNo(_cursor.getString(_cursorIndexOfCoreActCaseNo));
            _tmpPart.setEquipId(_cursor.getString(_cursorIndexOfEquipId));
            _tmpPart.setBinLocation1(_cursor.getString(_cursorIndexOfBinLoc1));
            _tmpPart.setBinLocation2(_cursor.getString(_cursorIndexOfBinLoc2));
            _tmpPart.setActBinLoc(_cursor.getString(_cursorIndexOfActBinLoc));
            _tmpPart.setActQty(_cursor.getInt(_cursorIndexOfActQty));
            _tmpPart.setActCustomerQty(_cursor.getInt(_cursorIndexOfActCustomerQty));
            _tmpPart.setActStockQty(_cursor.getInt(_cursorIndexOfActStockQty));
            // allocQty is read as text, unlike the other quantity columns.
            _tmpPart.setAllocQty(_cursor.getString(_cursorIndexOfAllocQty));
            _tmpPart.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
            final boolean _tmpDiscrepancy;
            _tmpDiscrepancy = _cursor.getInt(_cursorIndexOfDiscrepancy) != 0;
            _tmpPart.setDiscrepancy(_tmpDiscrepancy);
            _tmpPart.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
            _tmpPart.setItemProductType(_cursor.getString(_cursorIndexOfItemProductType));
            // customerData is stored as a string and converted through CustomerDataTypeConverter.
            _tmpPart.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
            _tmpPart.setPackageQty(_cursor.getInt(_cursorIndexOfPackageQty));
            _tmpPart.setZoneCode(_cursor.getInt(_cursorIndexOfZoneCode));
            _tmpPart.setMoveIndex(_cursor.getString(_cursorIndexOfMoveIndex));
            _tmpPart.setStockIndicator(_cursor.getString(_cursorIndexOfStockIndicator));
            _tmpPart.setInsuranceNo(_cursor.getString(_cursorIndexOfInsuranceNo));
            _tmpPart.setBranchCodeName(_cursor.getString(_cursorIndexOfBranchCodeName));
            _tmpPart.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
          }  else  {
            _tmpPart = null;
          }
          _result = new DownloadParts();
          // If the header ID is NULL, no list is registered and setItems is never called for this
          // result.
          if (! _cursor.isNull(_cursorIndexOfID)) {
            final Long _tmpKey;
            // The map key is the ID read as a long, while the header itself stores it through
            // getInt.
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<Item> _tmpItem_1 = _collectionItem.get(_tmpKey);
            if (_tmpItem_1 == null) {
              _tmpItem_1 = new ArrayList<Item>();
              _collectionItem.put(_tmpKey, _tmpItem_1);
            }
            // The result holds the same list object that sits in the map, so items added by the
            // fetch below appear here without copying.
            _result.setItems(_tmpItem_1);
          }
          _result.setItemHeader(_tmpPartHeader);
          _result.setItem(_tmpPart);
        }  else  {
          _result = null;
        }
        // This must run after the map is built and before returning, because it fills the mapped
        // lists in place. With no matching row the map is empty.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
        // Marked successful before the return, so endTransaction in the outer finally commits. An
        // exception skips this line and the transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the cursor is closed and the statement released before
      // the transaction ends.
      __db.endTransaction();
    }
  }
}
