package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PartDAO_Impl extends PartDAO {
  // All queries in this class go through this database.
  private final RoomDatabase __db;

  @Override
  public List<Item> getAllCompletedItems(final int headerId) {
    // Returns every Item row whose HeaderID matches. The query has no condition on Processed,
    // Discrepancy or any other status column, so it returns the same rows as getItemByHeaderId.
    final String _sql = "SELECT * FROM Item WHERE HeaderID = ?";
    // acquire takes a statement from a shared pool, sized here for one argument. It must be handed
    // back with release once the cursor is finished, which the inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int header id widens to long for binding, so every int value matches unchanged.
    _statement.bindLong(_argIndex, headerId);
    // The whole read runs in one transaction, so the connection stays held from the first cursor
    // window to the last. setTransactionSuccessful is reached only when every row has been mapped.
    // If mapping throws, the transaction ends without it being marked successful.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Each lookup throws IllegalArgumentException when the column is missing from the result
        // set. A renamed column in the Item table must be matched here exactly, including names
        // with spaces such as "Reason Code", "Package Qty" and "Insurance Number".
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
        // The list is sized from the row count. A header with no items gives an empty list, never
        // null.
        final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Item _item;
          _item = new Item();
          final int _tmpHeaderId;
          // getInt reads a NULL column as 0, while getString returns null. None of the int fields
          // in Item can tell a missing value from zero.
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
          // allocQty is read as text, unlike the other quantity columns, so Item receives it
          // exactly as stored.
          _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
          _item.setAllocQty(_tmpAllocQty);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          // Discrepancy is stored as an integer. Any nonzero value maps to true; 0 or NULL maps to
          // false.
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final String _tmpItemProductType;
          _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
          _item.setItemProductType(_tmpItemProductType);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCustomerData);
          // customerData is stored as text and turned into an object by CustomerDataTypeConverter.
          // The raw string, which may be null, is passed to the converter as read.
          _item.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_1));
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
        // This is marked only after the loop finishes. The inner finally then closes the cursor
        // and releases the statement before the outer finally ends the transaction.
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

  @Override
  public int getCompletedPartsCount() {
    // Only headers whose Completed value is exactly 1 are counted, whereas the header mapping
    // treats any nonzero Completed as true. A row storing 2 would load as completed but be left
    // out of this count.
    final String _sql = "SELECT Count(*) FROM ItemHeader WHERE Completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _result;
        // COUNT(*) always returns one row, even on an empty table, where it yields 0. The else
        // branch only covers a cursor with no rows at all.
        if(_cursor.moveToFirst()) {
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
      __db.endTransaction();
    }
  }

  @Override
  public int getAllRequestsCount() {
    // Counts every header, whatever its Completed or Confirmed state.
    final String _sql = "SELECT Count(*) FROM ItemHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Wrapped in a transaction in the same way as the completed count, so each count is read
    // within a single transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _result;
        if(_cursor.moveToFirst()) {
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
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemHeader> getAllItemHeaders() {
    // There is no ORDER BY, so headers come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM ItemHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAllCompletedItems and the two counts, this read runs without a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same column names are looked up in getItemHeaderByShipment. A renamed header column
      // must change in both places, including "Count Flag" and "Job Number", which contain spaces.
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
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("Completed");
      final int _cursorIndexOfIsConfirmed = _cursor.getColumnIndexOrThrow("Confirmed");
      final int _cursorIndexOfReshipPick = _cursor.getColumnIndexOrThrow("H_RePick");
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
        // Count is the only header column kept nullable. A NULL stays null here, whereas getInt on
        // the other integer columns turns NULL into 0.
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item.setCount(_tmpCount);
        final String _tmpReqType;
        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
        _item.setReqType(_tmpReqType);
        final boolean _tmpIsCompleted;
        final int _tmp;
        // Completed and Confirmed are stored as integers. Any nonzero value maps to true; 0 or
        // NULL maps to false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        _item.setCompleted(_tmpIsCompleted);
        final boolean _tmpIsConfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        _tmpIsConfirmed = _tmp_1 != 0;
        _item.setConfirmed(_tmpIsConfirmed);
        final String _tmpRePick;
        // H_RePick is read as text into the RePick field, although the index variable carries a
        // different name.
        _tmpRePick = _cursor.getString(_cursorIndexOfReshipPick);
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
  public List<String> getTransactionTypeList() {
    // DISTINCT folds duplicate values, and all NULLs, into one entry each, so the list can hold a
    // single null. With no ORDER BY, the order is whatever SQLite returns.
    final String _sql = "select Distinct HdTransactionType From ItemHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No headers gives an empty list, never null.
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
  public List<ItemHeader> getItemHeaderByShipment(final String shipmentNo,
      final String transactionType, final String headerTypeInitials) {
    // ID1 is matched with =, and both type columns with LIKE. Callers may therefore pass % or _
    // wildcards for the two types. SQLite's LIKE ignores case for ASCII letters by default, so a
    // type of "ab" also matches "AB". Any null argument binds NULL, and a comparison with NULL is
    // never true, so the result is then empty.
    final String _sql = "Select * From ItemHeader Where ID1 = ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?";
    // The pool statement is sized for the three placeholders, bound below in order: 1 shipment
    // number, 2 transaction type, 3 header type initials.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (shipmentNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shipmentNo);
    }
    _argIndex = 2;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 3;
    if (headerTypeInitials == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, headerTypeInitials);
    }
    // This read runs without a transaction.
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
      final int _cursorIndexOfIsCompleted = _cursor.getColumnIndexOrThrow("Completed");
      final int _cursorIndexOfIsConfirmed = _cursor.getColumnIndexOrThrow("Confirmed");
      final int _cursorIndexOfReshipPick = _cursor.getColumnIndexOrThrow("H_RePick");
      final int _cursorIndexOfCountFlag = _cursor.getColumnIndexOrThrow("Count Flag");
      final int _cursorIndexOfJobNo = _cursor.getColumnIndexOrThrow("Job Number");
      final List<ItemHeader> _result = new ArrayList<ItemHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Same column-by-column mapping as getAllItemHeaders. Count stays nullable, and Completed
        // and Confirmed map any nonzero value to true.
        final ItemHeader _item_1;
        _item_1 = new ItemHeader();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item_1.setID(_tmpID);
        final String _tmpID1;
        _tmpID1 = _cursor.getString(_cursorIndexOfID1);
        _item_1.setID1(_tmpID1);
        final String _tmpID2;
        _tmpID2 = _cursor.getString(_cursorIndexOfID2);
        _item_1.setID2(_tmpID2);
        final String _tmpHdSupplier;
        _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
        _item_1.setHdSupplier(_tmpHdSupplier);
        final String _tmpHdTransactionType;
        _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
        _item_1.setHdTransactionType(_tmpHdTransactionType);
        final String _tmpHdMobTransactionType;
        _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
        _item_1.setHdMobTransactionType(_tmpHdMobTransactionType);
        final String _tmpBranchCodeTo;
        _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
        _item_1.setBranchCodeTo(_tmpBranchCodeTo);
        final String _tmpBranchCodeToName;
        _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
        _item_1.setBranchCodeToName(_tmpBranchCodeToName);
        final String _tmpReBin;
        _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
        _item_1.setReBin(_tmpReBin);
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _item_1.setCount(_tmpCount);
        final String _tmpReqType;
        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
        _item_1.setReqType(_tmpReqType);
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp != 0;
        _item_1.setCompleted(_tmpIsCompleted);
        final boolean _tmpIsConfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsConfirmed);
        _tmpIsConfirmed = _tmp_1 != 0;
        _item_1.setConfirmed(_tmpIsConfirmed);
        final String _tmpRePick;
        _tmpRePick = _cursor.getString(_cursorIndexOfReshipPick);
        _item_1.setRePick(_tmpRePick);
        final String _tmpCountFlag;
        _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
        _item_1.setCountFlag(_tmpCountFlag);
        final String _tmpJobNo;
        _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
        _item_1.setJobNo(_tmpJobNo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Item> getItemByHeaderId(final int headerId) {
    // This is the same query as getAllCompletedItems, and it maps the same columns in the same
    // way. The only difference is that no transaction surrounds the read.
    final String _sql = "Select * From Item Where HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, headerId);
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
      // A header id with no matching items gives an empty list, never null.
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
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCustomerData);
        // The stored text, which may be null, is passed to CustomerDataTypeConverter as read.
        // Whatever it returns is stored on the item.
        _item.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_1));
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
