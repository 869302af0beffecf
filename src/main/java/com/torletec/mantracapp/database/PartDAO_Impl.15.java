package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for bin-location and bin-quantity checks on Item rows, some joined to
 * ItemHeader. Each query takes a pooled RoomSQLiteQuery and hands it back in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  // Counts joined header and item rows whose item has both bin locations empty. Each argument is a
  // LIKE pattern. SQLite compares ASCII letters case-insensitively here, and % or _ inside a value
  // act as wildcards, so "%" matches any non-null column value.
  @Override
  public int checkBinLocEmpty(String ID1, String HdTransactionType, String HdMobTransactionType,
      String BranchCodeTo, String ReBin, String HdSupplier) {
    // Placeholder 4 is HdSupplier and 5 is BranchCodeTo, unlike the parameter list, and the binds
    // below follow the SQL. LIKE '' matches only an empty string, so a row whose BinLoc1 or
    // BinLoc2 is NULL is not counted.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND BinLoc1 like ''AND BinLoc2 like ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "x LIKE NULL" is never true. Any null filter therefore
    // makes the count 0 rather than being ignored.
    if (ID1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID1);
    }
    _argIndex = 2;
    if (HdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdTransactionType);
    }
    _argIndex = 3;
    if (HdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdMobTransactionType);
    }
    _argIndex = 4;
    if (HdSupplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdSupplier);
    }
    _argIndex = 5;
    if (BranchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BranchCodeTo);
    }
    _argIndex = 6;
    if (ReBin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ReBin);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the 0 branch only guards an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with a location discrepancy: the actual bin is empty, or it differs from both
  // expected bins while at least one expected bin is set. Example: BinLoc1 'A1', BinLoc2 '' and
  // ActBinLoc 'B2' is counted, while ActBinLoc 'A1' is not.
  @Override
  public int getBinningLocDiscrepancyPartsCount(String ID1, String HdTransactionType,
      String HdMobTransactionType, String BranchCodeTo, String ReBin, String HdSupplier) {
    // Placeholders bind in the order they appear in this SQL, not in the method's parameter order.
    // Placeholder 3 is BranchCodeTo, 4 is ReBin, 5 is HdSupplier and 6 is HdMobTransactionType. If
    // the SQL is reordered without moving the binds below, the query filters on the wrong columns.
    final String _sql = "SELECT Count(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ?\n"
            + "AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND HdSupplier LIKE ? AND HdMobTransactionType LIKE ? \n"
            + "AND (ActBinLoc LIKE '' OR ((ActBinLoc <> BinLoc1) AND (ActBinLoc <> BinLoc2) AND NOT(BinLoc1 == '' AND BinLoc2 == '')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (ID1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID1);
    }
    _argIndex = 2;
    if (HdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdTransactionType);
    }
    _argIndex = 3;
    if (BranchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, BranchCodeTo);
    }
    _argIndex = 4;
    if (ReBin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ReBin);
    }
    _argIndex = 5;
    if (HdSupplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdSupplier);
    }
    _argIndex = 6;
    if (HdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdMobTransactionType);
    }
    // The read runs inside a transaction. setTransactionSuccessful is reached only after the value
    // is read, so a failure ends the transaction without marking it successful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _result;
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ending the transaction in the outer finally closes it even if query() itself throws. When
      // the query succeeds, the cursor is already closed by this point.
      __db.endTransaction();
    }
  }

  // Returns the items of one header that meet the same location-discrepancy rule as
  // getBinningLocDiscrepancyPartsCount, without the header filters. No matching rows gives an
  // empty list, never null.
  @Override
  public List<Item> getBinningLocDiscrepancyItems(int HeaderID) {
    // COLLATE NOCASE makes 'a1' equal 'A1' for ASCII letters only, so rows that differ just in
    // case are not reported. As in the count query, a row with a NULL ActBinLoc is never returned.
    final String _sql = "SELECT * FROM Item WHERE HeaderID = ? AND(ActBinLoc LIKE '' OR ((ActBinLoc <> BinLoc1 COLLATE NOCASE) AND (ActBinLoc <> BinLoc2 COLLATE NOCASE) AND NOT(BinLoc1 == '' AND BinLoc2 == '')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, HeaderID);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // SELECT * must yield every column named below, including the names with spaces such as
        // "Reason Code" and "Move Index". A missing column throws IllegalArgumentException before
        // any row is read.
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
        // The column is CoreCaseNo although the setter is setWrnCoreCaseNo. These strings must
        // match the table's column names, not the field names.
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
        // Sizing the list from getCount() makes the cursor count all rows before the loop starts.
        final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Item _item;
          _item = new Item();
          final int _tmpHeaderId;
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final String _tmpPartNo;
          _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
          _item.setPartNo(_tmpPartNo);
          final String _tmpSupplier;
          _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
          _item.setSupplier(_tmpSupplier);
          final String _tmpPartDesc;
          _tmpPartDesc = _cursor.getString(_cursorIndexOfPartDesc);
          _item.setPartDesc(_tmpPartDesc);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final int _tmpCustomerQuantity;
          _tmpCustomerQuantity = _cursor.getInt(_cursorIndexOfCustomerQuantity);
          _item.setCustomerQuantity(_tmpCustomerQuantity);
          final int _tmpBinQuantity;
          _tmpBinQuantity = _cursor.getInt(_cursorIndexOfBinQuantity);
          _item.setBinQuantity(_tmpBinQuantity);
          final String _tmpCoreID;
          _tmpCoreID = _cursor.getString(_cursorIndexOfCoreID);
          _item.setCoreID(_tmpCoreID);
          final String _tmpVendor;
          _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
          _item.setVendor(_tmpVendor);
          final String _tmpWarranty;
          _tmpWarranty = _cursor.getString(_cursorIndexOfWarranty);
          _item.setWarranty(_tmpWarranty);
          final String _tmpWrnCoreCaseNo;
          _tmpWrnCoreCaseNo = _cursor.getString(_cursorIndexOfWrnCoreCaseNo);
          _item.setWrnCoreCaseNo(_tmpWrnCoreCaseNo);
          final String _tmpWrnCoreActCaseNo;
          _tmpWrnCoreActCaseNo = _cursor.getString(_cursorIndexOfWrnCoreActCaseNo);
          _item.setWrnCoreActCaseNo(_tmpWrnCoreActCaseNo);
          final String _tmpEquipId;
          _tmpEquipId = _cursor.getString(_cursorIndexOfEquipId);
          _item.setEquipId(_tmpEquipId);
          final String _tmpBinLocation1;
          _tmpBinLocation1 = _cursor.getString(_cursorIndexOfBinLocation1);
          _item.setBinLocation1(_tmpBinLocation1);
          final String _tmpBinLocation2;
          _tmpBinLocation2 = _cursor.getString(_cursorIndexOfBinLocation2);
          _item.setBinLocation2(_tmpBinLocation2);
          final String _tmpActBinLoc;
          _tmpActBinLoc = _cursor.getString(_cursorIndexOfActBinLoc);
          _item.setActBinLoc(_tmpActBinLoc);
          final int _tmpActQty;
          _tmpActQty = _cursor.getInt(_cursorIndexOfActQty);
          _item.setActQty(_tmpActQty);
          final int _tmpActCustomerQty;
          _tmpActCustomerQty = _cursor.getInt(_cursorIndexOfActCustomerQty);
          _item.setActCustomerQty(_tmpActCustomerQty);
          final int _tmpActStockQty;
          _tmpActStockQty = _cursor.getInt(_cursorIndexOfActStockQty);
          _item.setActStockQty(_tmpActStockQty);
          final String _tmpAllocQty;
          // allocQty is read as text, unlike the other quantity columns.
          _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
          _item.setAllocQty(_tmpAllocQty);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          // Discrepancy is stored as an integer, and any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final String _tmpItemProductType;
          _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
          _item.setItemProductType(_tmpItemProductType);
          // customerData is stored as a string and rebuilt through CustomerDataTypeConverter.
          _item.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
          final int _tmpPackageQty;
          _tmpPackageQty = _cursor.getInt(_cursorIndexOfPackageQty);
          _item.setPackageQty(_tmpPackageQty);
          final int _tmpZoneCode;
          _tmpZoneCode = _cursor.getInt(_cursorIndexOfZoneCode);
          _item.setZoneCode(_tmpZoneCode);
          final String _tmpMoveIndex;
          _tmpMoveIndex = _cursor.getString(_cursorIndexOfMoveIndex);
          _item.setMoveIndex(_tmpMoveIndex);
          final String _tmpStockIndicator;
          _tmpStockIndicator = _cursor.getString(_cursorIndexOfStockIndicator);
          _item.setStockIndicator(_tmpStockIndicator);
          final String _tmpInsuranceNo;
          _tmpInsuranceNo = _cursor.getString(_cursorIndexOfInsuranceNo);
          _item.setInsuranceNo(_tmpInsuranceNo);
          final String _tmpBranchCodeName;
          _tmpBranchCodeName = _cursor.getString(_cursorIndexOfBranchCodeName);
          _item.setBranchCodeName(_tmpBranchCodeName);
          final int _tmpSequenceNo;
          _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
          _item.setSequenceNo(_tmpSequenceNo);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the items of one header whose bin quantity differs from the actual stock quantity, for
  // example BinQuantity 5 and ActStockQty 3. A NULL on either side makes != evaluate to NULL, so
  // those rows are left out.
  @Override
  public List<Item> getBinningBinQtyDiscrepancyItems(int HeaderID) {
    final String _sql = "SELECT * FROM Item WHERE HeaderID = ? AND BinQuantity != ActStockQty ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // HeaderID widens to long for binding, so every int value binds unchanged.
    _statement.bindLong(_argIndex, HeaderID);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // This uses the same column list and mapping as getBinningLocDiscrepancyItems, so a column
        // change in Item must be made in both places.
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
        final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Item _item;
          _item = new Item();
          final int _tmpHeaderId;
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final String _tmpPartNo;
          _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
          _item.setPartNo(_tmpPartNo);
          final String _tmpSupplier;
          _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
          _item.setSupplier(_tmpSupplier);
          final String _tmpPartDesc;
          _tmpPartDesc = _cursor.getString(_cursorIndexOfPartDesc);
          _item.setPartDesc(_tmpPartDesc);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final int _tmpCustomerQuantity;
          _tmpCustomerQuantity = _cursor.getInt(_cursorIndexOfCustomerQuantity);
          _item.setCustomerQuantity(_tmpCustomerQuantity);
          final int _tmpBinQuantity;
          _tmpBinQuantity = _cursor.getInt(_cursorIndexOfBinQuantity);
          _item.setBinQuantity(_tmpBinQuantity);
          final String _tmpCoreID;
          _tmpCoreID = _cursor.getString(_cursorIndexOfCoreID);
          _item.setCoreID(_tmpCoreID);
          final String _tmpVendor;
          _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
          _item.setVendor(_tmpVendor);
          final String _tmpWarranty;
          _tmpWarranty = _cursor.getString(_cursorIndexOfWarranty);
          _item.setWarranty(_tmpWarranty);
          final String _tmpWrnCoreCaseNo;
          _tmpWrnCoreCaseNo = _cursor.getString(_cursorIndexOfWrnCoreCaseNo);
          _item.setWrnCoreCaseNo(_tmpWrnCoreCaseNo);
          final String _tmpWrnCoreActCaseNo;
          _tmpWrnCoreActCaseNo = _cursor.getString(_cursorIndexOfWrnCoreActCaseNo);
          _item.setWrnCoreActCaseNo(_tmpWrnCoreActCaseNo);
          final String _tmpEquipId;
          _tmpEquipId = _cursor.getString(_cursorIndexOfEquipId);
          _item.setEquipId(_tmpEquipId);
          final String _tmpBinLocation1;
          _tmpBinLocation1 = _cursor.getString(_cursorIndexOfBinLocation1);
          _item.setBinLocation1(_tmpBinLocation1);
          final String _tmpBinLocation2;
          _tmpBinLocation2 = _cursor.getString(_cursorIndexOfBinLocation2);
          _item.setBinLocation2(_tmpBinLocation2);
          final String _tmpActBinLoc;
          _tmpActBinLoc = _cursor.getString(_cursorIndexOfActBinLoc);
          _item.setActBinLoc(_tmpActBinLoc);
          final int _tmpActQty;
          _tmpActQty = _cursor.getInt(_cursorIndexOfActQty);
          _item.setActQty(_tmpActQty);
          final int _tmpActCustomerQty;
          _tmpActCustomerQty = _cursor.getInt(_cursorIndexOfActCustomerQty);
          _item.setActCustomerQty(_tmpActCustomerQty);
          final int _tmpActStockQty;
          _tmpActStockQty = _cursor.getInt(_cursorIndexOfActStockQty);
          _item.setActStockQty(_tmpActStockQty);
          final String _tmpAllocQty;
          _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
          _item.setAllocQty(_tmpAllocQty);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final String _tmpItemProductType;
          _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
          _item.setItemProductType(_tmpItemProductType);
          _item.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
          final int _tmpPackageQty;
          _tmpPackageQty = _cursor.getInt(_cursorIndexOfPackageQty);
          _item.setPackageQty(_tmpPackageQty);
          final int _tmpZoneCode;
          _tmpZoneCode = _cursor.getInt(_cursorIndexOfZoneCode);
          _item.setZoneCode(_tmpZoneCode);
          final String _tmpMoveIndex;
          _tmpMoveIndex = _cursor.getString(_cursorIndexOfMoveIndex);
          _item.setMoveIndex(_tmpMoveIndex);
          final String _tmpStockIndicator;
          _tmpStockIndicator = _cursor.getString(_cursorIndexOfStockIndicator);
          _item.setStockIndicator(_tmpStockIndicator);
          final String _tmpInsuranceNo;
          _tmpInsuranceNo = _cursor.getString(_cursorIndexOfInsuranceNo);
          _item.setInsuranceNo(_tmpInsuranceNo);
          final String _tmpBranchCodeName;
          _tmpBranchCodeName = _cursor.getString(_cursorIndexOfBranchCodeName);
          _item.setBranchCodeName(_tmpBranchCodeName);
          final int _tmpSequenceNo;
          _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
          _item.setSequenceNo(_tmpSequenceNo);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
