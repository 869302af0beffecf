package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads ItemHeader and Item rows from __db and maps each column by name onto ItemHeader or Item
 * setters. Every query acquires a pooled statement and releases it, with its cursor, in a finally
 * block.
 */
public final class PartDAO_Impl extends PartDAO {
  /**
   * The database every query in this class runs against.
   */
  private final RoomDatabase __db;

  @Override
  public int getReqsCount(final String reqType) {
    final String _sql = "Select Count(*) From ItemHeader Where ReqType = ?";
    // The second argument to acquire is the number of bound arguments. It must equal the count of
    // '?' in the SQL, here 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ReqType = NULL is never true in SQL, so a null reqType always yields a count of 0.
    if (reqType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns exactly one row, so the 0 branch only covers a
      // cursor that yields none.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getCountAddedPartsForRequest(final String id1, final String id2,
      final String transactionType, final String mobTransactionType) {
    // COUNT(*) over the join counts matching Item rows, not headers. Two headers with two items
    // each at Processed 2 give 4.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Processed == 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument binds NULL, and LIKE NULL matches no row, so any null filter makes the count
    // 0. Wildcards '%' and '_' in a non-null argument widen the match.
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<String> getUniqueIdsWithTransaction() {
    // Rows are grouped on three columns but only ID1 is returned, so one ID1 can appear more than
    // once. For example, ID1 "A" under two different HdTransactionType values gives ["A", "A"].
    final String _sql = "SELECT ID1 FROM ItemHeader group by ID1, HdTransactionType, HdMobTransactionType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count. An empty table returns an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemHeader> getUniqueHeadersWithTransaction() {
    // SQLite fills the columns outside the GROUP BY from one row of each group, and which row is
    // not fixed. So ID, Count, ReqType and the flags may come from any header that shares ID1 and
    // both transaction types. ORDER BY then sorts the grouped rows by that chosen ID.
    final String _sql = "SELECT * FROM ItemHeader group by ID1, HdTransactionType,  HdMobTransactionType Order By ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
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
      // Column names with spaces, such as "Count Flag" and "Job Number", must match the table
      // exactly. getColumnIndexOrThrow throws IllegalArgumentException for a missing name, so a
      // renamed column fails on the first query.
      final int _cursorIndexOfCountFlag = _cursor.getColumnIndexOrThrow("Count Flag");
      final int _cursorIndexOfJobNo = _cursor.getColumnIndexOrThrow("Job Number");
      final List<ItemHeader> _result = new ArrayList<ItemHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemHeader _item;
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
        final Integer _tmpCount;
        // Count is nullable, so NULL is checked before reading. getInt on a NULL column returns 0
        // in Android's SQLite cursor, which would hide the difference between "no count" and zero.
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
        // Booleans are stored as integers, and any non-zero value reads as true. For example, 2
        // maps to true and 0 to false.
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTransactionTypes() {
    // DISTINCT keeps a NULL HdTransactionType as one entry, so the list may contain a single null
    // element.
    final String _sql = "SELECT distinct HdTransactionType FROM ItemHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  ItemHeader getHeader(final String id1, final String id2, final String supplier,
      final String transactionType, final String mobTransactionType, final String branchCodeTo,
      final String reBin, final String rePick) {
    // Every filter uses LIKE, so '%' and '_' inside an argument act as wildcards, and ASCII
    // letters match regardless of case. A null argument binds NULL, LIKE NULL is never true, and
    // the method then returns null.
    final String _sql = "SELECT * FROM ItemHeader WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdSupplier LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Values are bound in placeholder order, not parameter order. Slot 3 is HdTransactionType and
    // slot 4 is HdSupplier, while the parameter list gives supplier before transactionType.
    int _argIndex = 1;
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
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 4;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 5;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    _argIndex = 6;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    _argIndex = 7;
    if (reBin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reBin);
    }
    _argIndex = 8;
    if (rePick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rePick);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final ItemHeader _result;
      // Only the first matching row is mapped. With no ORDER BY, which header comes back when
      // several match is not fixed. No match gives null, so callers must check.
      if(_cursor.moveToFirst()) {
        _result = new ItemHeader();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
        final String _tmpID1;
        _tmpID1 = _cursor.getString(_cursorIndexOfID1);
        _result.setID1(_tmpID1);
        final String _tmpID2;
        _tmpID2 = _cursor.getString(_cursorIndexOfID2);
        _result.setID2(_tmpID2);
        final String _tmpHdSupplier;
        _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
        _result.setHdSupplier(_tmpHdSupplier);
        final String _tmpHdTransactionType;
        _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
        _result.setHdTransactionType(_tmpHdTransactionType);
        final String _tmpHdMobTransactionType;
        _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
        _result.setHdMobTransactionType(_tmpHdMobTransactionType);
        final String _tmpBranchCodeTo;
        _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
        _result.setBranchCodeTo(_tmpBranchCodeTo);
        final String _tmpBranchCodeToName;
        _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
        _result.setBranchCodeToName(_tmpBranchCodeToName);
        final String _tmpReBin;
        _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
        _result.setReBin(_tmpReBin);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final String _tmpReqType;
        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
        _result.setReqType(_tmpReqType);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpConfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
        _tmpConfirmed = _tmp_1 != 0;
        _result.setConfirmed(_tmpConfirmed);
        final String _tmpRePick;
        _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
        _result.setRePick(_tmpRePick);
        final String _tmpCountFlag;
        _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
        _result.setCountFlag(_tmpCountFlag);
        final String _tmpJobNo;
        _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
        _result.setJobNo(_tmpJobNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Item> getReceivingDiscrepancyItems(final int headerId) {
    try {
      // This list also takes rows with Processed = 2. getCountReceivingDiscrepancyPartsForRequest
      // does not test Processed, so its count and this list's size need not agree for the same
      // header.
      final String _sql = "SELECT * FROM Item WHERE HeaderID = ? AND (Quantity != ActQty OR Discrepancy = 1 OR Processed = 2)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, headerId);
      // The read runs inside a transaction so every row is read from one consistent state. The
      // transaction is marked successful only after all rows are mapped. If an exception is thrown
      // first, endTransaction in the finally closes it without that mark.
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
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
          // If HeaderID has no rows meeting the condition, the result is an empty list, and the
          // transaction is still marked successful.
          final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Item _item;
            _item = new Item();
            final int _tmpHeaderId;
            // Integer columns read with getInt give 0 for a NULL value, so a NULL quantity here
            // cannot be told apart from a real zero.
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
            // Discrepancy is stored as an integer. Any non-zero value maps to true, while the SQL
            // filters test only = 1.
            _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
            _tmpDiscrepancy = _tmp != 0;
            _item.setDiscrepancy(_tmpDiscrepancy);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _item.setReasonCode(_tmpReasonCode);
            final String _tmpItemProductType;
            _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
            _item.setItemProductType(_tmpItemProductType);
            final String _tmpCustomerData;
            _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
            // customerData is stored as text and turned back into an object by
            // CustomerDataTypeConverter. A change to how that converter writes the text must stay
            // readable here.
            _item.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmpCustomerData));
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
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public int getCountReceivingDiscrepancyPartsForRequest(final String id1, final String id2,
      final String transactionType, final String mobTransactionType, final String branchCodeTo,
      final String supplier, final String rePick) {
    // COUNT(*) over the join counts Item rows, not headers. A header with three matching items
    // adds 3. Unlike getReceivingDiscrepancyItems, a row with Processed = 2 counts here only if
    // its quantities differ or its Discrepancy is 1.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ?  AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ?  AND HdSupplier LIKE ?  AND H_RePick LIKE ? AND (Quantity != ActQty OR Discrepancy = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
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
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 7;
    if (rePick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rePick);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getCountBinningDiscrepancyPartsForRequest(final String id1, final String transactionType,
      final String mobTransactionType, final String branchCodeTo, final String reBin,
      final String supplier) {
    // Discrepancy == 1 means only explicitly flagged items count here. A quantity mismatch alone
    // is not enough, unlike the receiving count.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND Discrepancy == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // As in getHeader, slots follow the placeholders in the SQL. Supplier goes to slot 4 and
    // branchCodeTo to slot 5, although the parameter list puts branchCodeTo first.
    int _argIndex = 1;
    if (id1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id1);
    }
    _argIndex = 2;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 3;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    _argIndex = 4;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 5;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    _argIndex = 6;
    if (reBin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reBin);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
}
