package com.torletec.mantracapp.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.equipments.typeConverter.AttachmentDataTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room query methods that read equipment headers and items from the database,
 * along with a helper that loads the items belonging to a set of headers in batches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipDAO_Impl extends EquipDAO {
  private final RoomDatabase __db;

  // Returns one header per distinct combination of TransNo, HdTransactionType and
  // HdMobTransactionType, ordered by ID.
  @Override
  public List<EquipmentHeader> getUniqueHeadersWithTransaction() {
    // SELECT * with GROUP BY takes the non-grouped columns, ID included, from one row of each
    // group. Which row supplies them is up to SQLite.
    final String _sql = "SELECT * FROM EquipHeader group by TransNo, HdTransactionType,  HdMobTransactionType Order By ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the table lacks a column, so a schema rename fails here
      // rather than yielding nulls.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfTransactionNumber = _cursor.getColumnIndexOrThrow("TransNo");
      final int _cursorIndexOfPageNo = _cursor.getColumnIndexOrThrow("PageNo");
      final int _cursorIndexOfHdTransactionType = _cursor.getColumnIndexOrThrow("HdTransactionType");
      final int _cursorIndexOfHdMobTransactionType = _cursor.getColumnIndexOrThrow("HdMobTransactionType");
      final int _cursorIndexOfHdLineType = _cursor.getColumnIndexOrThrow("HdLineType");
      final int _cursorIndexOfHdDivision = _cursor.getColumnIndexOrThrow("hdDivision");
      final int _cursorIndexOfHdLocation = _cursor.getColumnIndexOrThrow("hdLocation");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("Count");
      final int _cursorIndexOfCountNo = _cursor.getColumnIndexOrThrow("Count_No");
      final int _cursorIndexOfReqType = _cursor.getColumnIndexOrThrow("ReqType");
      final int _cursorIndexOfReqDescription = _cursor.getColumnIndexOrThrow("ReqDesc");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("Completed");
      final int _cursorIndexOfConfirmed = _cursor.getColumnIndexOrThrow("Confirmed");
      final int _cursorIndexOfBookingID = _cursor.getColumnIndexOrThrow("Booking");
      final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("REPICK");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("Product_type");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("Area");
      final int _cursorIndexOfHdLineTypeDesc = _cursor.getColumnIndexOrThrow("hdLineTypeDesc");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<EquipmentHeader> _result = new ArrayList<EquipmentHeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EquipmentHeader _item;
        _item = new EquipmentHeader();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpTransactionNumber;
        _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpPageNo;
        _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
        _item.setPageNo(_tmpPageNo);
        final String _tmpHdTransactionType;
        _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
        _item.setHdTransactionType(_tmpHdTransactionType);
        final String _tmpHdMobTransactionType;
        _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
        _item.setHdMobTransactionType(_tmpHdMobTransactionType);
        final String _tmpHdLineType;
        _tmpHdLineType = _cursor.getString(_cursorIndexOfHdLineType);
        _item.setHdLineType(_tmpHdLineType);
        final String _tmpHdDivision;
        _tmpHdDivision = _cursor.getString(_cursorIndexOfHdDivision);
        _item.setHdDivision(_tmpHdDivision);
        final String _tmpHdLocation;
        _tmpHdLocation = _cursor.getString(_cursorIndexOfHdLocation);
        _item.setHdLocation(_tmpHdLocation);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpCountNo;
        _tmpCountNo = _cursor.getInt(_cursorIndexOfCountNo);
        _item.setCountNo(_tmpCountNo);
        final String _tmpReqType;
        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
        _item.setReqType(_tmpReqType);
        final String _tmpReqDescription;
        _tmpReqDescription = _cursor.getString(_cursorIndexOfReqDescription);
        _item.setReqDescription(_tmpReqDescription);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // The flag columns hold integers: any non-zero value is true, and NULL reads as 0, which
        // is false.
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpConfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
        _tmpConfirmed = _tmp_1 != 0;
        _item.setConfirmed(_tmpConfirmed);
        final String _tmpBookingID;
        _tmpBookingID = _cursor.getString(_cursorIndexOfBookingID);
        _item.setBookingID(_tmpBookingID);
        final String _tmpRePick;
        _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
        _item.setRePick(_tmpRePick);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpHdLineTypeDesc;
        _tmpHdLineTypeDesc = _cursor.getString(_cursorIndexOfHdLineTypeDesc);
        _item.setHdLineTypeDesc(_tmpHdLineTypeDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the headers whose ReqType equals the argument.
  @Override
  public int getReceiveReqsCount(String reqType) {
    final String _sql = "Select Count(*) From EquipHeader Where ReqType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. Since "= NULL" is never true, the count is then 0.
    if (reqType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row. The fallback to 0 only covers a cursor that unexpectedly
      // has no rows.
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

  // Finds the headers for one transaction number, with the two type columns matched by LIKE rather
  // than equality.
  @Override
  public List<EquipmentHeader> getItemHeader(String transactionNo, String hdTransactionType,
      String hdMobTransactionType) {
    // Because of LIKE, '%' and '_' in the type arguments act as wildcards, and ASCII letters match
    // regardless of case. TransNo still has to match exactly.
    final String _sql = "Select * From EquipHeader Where TransNo = ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // If any argument is null, it binds NULL and the query returns an empty list.
    if (transactionNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNo);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL, so these indexes must
    // follow that order.
    _argIndex = 2;
    if (hdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdTransactionType);
    }
    _argIndex = 3;
    if (hdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdMobTransactionType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfTransactionNumber = _cursor.getColumnIndexOrThrow("TransNo");
      final int _cursorIndexOfPageNo = _cursor.getColumnIndexOrThrow("PageNo");
      final int _cursorIndexOfHdTransactionType = _cursor.getColumnIndexOrThrow("HdTransactionType");
      final int _cursorIndexOfHdMobTransactionType = _cursor.getColumnIndexOrThrow("HdMobTransactionType");
      final int _cursorIndexOfHdLineType = _cursor.getColumnIndexOrThrow("HdLineType");
      final int _cursorIndexOfHdDivision = _cursor.getColumnIndexOrThrow("hdDivision");
      final int _cursorIndexOfHdLocation = _cursor.getColumnIndexOrThrow("hdLocation");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("Count");
      final int _cursorIndexOfCountNo = _cursor.getColumnIndexOrThrow("Count_No");
      final int _cursorIndexOfReqType = _cursor.getColumnIndexOrThrow("ReqType");
      final int _cursorIndexOfReqDescription = _cursor.getColumnIndexOrThrow("ReqDesc");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("Completed");
      final int _cursorIndexOfConfirmed = _cursor.getColumnIndexOrThrow("Confirmed");
      final int _cursorIndexOfBookingID = _cursor.getColumnIndexOrThrow("Booking");
      final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("REPICK");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("Product_type");
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("Area");
      final int _cursorIndexOfHdLineTypeDesc = _cursor.getColumnIndexOrThrow("hdLineTypeDesc");
      final List<EquipmentHeader> _result = new ArrayList<EquipmentHeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EquipmentHeader _item;
        _item = new EquipmentHeader();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpTransactionNumber;
        _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
        _item.setTransactionNumber(_tmpTransactionNumber);
        final String _tmpPageNo;
        _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
        _item.setPageNo(_tmpPageNo);
        final String _tmpHdTransactionType;
        _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
        _item.setHdTransactionType(_tmpHdTransactionType);
        final String _tmpHdMobTransactionType;
        _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
        _item.setHdMobTransactionType(_tmpHdMobTransactionType);
        final String _tmpHdLineType;
        _tmpHdLineType = _cursor.getString(_cursorIndexOfHdLineType);
        _item.setHdLineType(_tmpHdLineType);
        final String _tmpHdDivision;
        _tmpHdDivision = _cursor.getString(_cursorIndexOfHdDivision);
        _item.setHdDivision(_tmpHdDivision);
        final String _tmpHdLocation;
        _tmpHdLocation = _cursor.getString(_cursorIndexOfHdLocation);
        _item.setHdLocation(_tmpHdLocation);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final int _tmpCountNo;
        _tmpCountNo = _cursor.getInt(_cursorIndexOfCountNo);
        _item.setCountNo(_tmpCountNo);
        final String _tmpReqType;
        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
        _item.setReqType(_tmpReqType);
        final String _tmpReqDescription;
        _tmpReqDescription = _cursor.getString(_cursorIndexOfReqDescription);
        _item.setReqDescription(_tmpReqDescription);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpConfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
        _tmpConfirmed = _tmp_1 != 0;
        _item.setConfirmed(_tmpConfirmed);
        final String _tmpBookingID;
        _tmpBookingID = _cursor.getString(_cursorIndexOfBookingID);
        _item.setBookingID(_tmpBookingID);
        final String _tmpRePick;
        _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
        _item.setRePick(_tmpRePick);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _item.setArea(_tmpArea);
        final String _tmpHdLineTypeDesc;
        _tmpHdLineTypeDesc = _cursor.getString(_cursorIndexOfHdLineTypeDesc);
        _item.setHdLineTypeDesc(_tmpHdLineTypeDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the items whose HeaderID equals the given header ID. A header with no items gives 0.
  @Override
  public int getCountItemsByHeaderId(int headerId) {
    final String _sql = "Select Count(*) From EquipItem Where HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, which SQLite compares with the stored integer HeaderID.
    _statement.bindLong(_argIndex, headerId);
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

  // Counts the headers flagged Completed = 1. Other non-zero values are not counted, even though
  // the mapping code reads them as true.
  @Override
  public int getCompletedEquipsCount() {
    final String _sql = "SELECT Count(*) FROM EquipHeader WHERE Completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The count runs inside a database transaction.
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
        // The transaction is marked successful before returning. endTransaction in the outer
        // finally runs only after the cursor is closed, so if anything throws before this line,
        // the transaction is ended without being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always runs last, so the transaction is ended even when the query throws.
      __db.endTransaction();
    }
  }

  // Loads every EquipItem whose HeaderID is a key of the map and appends it to that key's list.
  // The lists are filled in place and nothing is returned. An empty map runs no query.
  private void __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(
      ArrayMap<Long, ArrayList<EquipmentItem>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // A single IN clause can bind at most MAX_BIND_PARAMETER_CNT keys, so larger maps are split
    // into batches. For example, with a limit of 999, 2100 keys are queried as 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch holds the same list objects as the caller's map, so items added by the
      // recursive calls land in the caller's lists.
      ArrayMap<Long, ArrayList<EquipmentItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<EquipmentItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried at once, then a fresh map is started, so no batch ever exceeds
        // the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<EquipmentItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This handles the final, partial batch. When the size is an exact multiple of the limit,
      // the counter is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_tmpInnerMap);
      }
      // Every key has already been handled by a batch, so the single-query path below must not run
      // again for the whole map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `HeaderID`,`TransLine`,`SeqNo`,`LineType`,`Serial_AttID`,`IDPartNo`,`supplierCode`,`productType`,`description`,`modelCode`,`agreeType`,`location`,`quantity`,`division`,`makeCode`,`equipmentType`,`customerCode`,`actQuantity`,`actLocation`,`processed`,`Discrepancy`,`attachmentList`,`ParentID_PartNO`,`ParentSerial_AttID`,`scannedAttachValue`,`ProcessedNew`,`ReasonCode`,`ReqCase`,`ActCase`,`InvoiceNumber` FROM `EquipItem` WHERE `HeaderID` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key, in key-set order, which matches the binding loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as NULL. In SQL, IN never matches NULL, so that key's list stays
      // empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final android.database.Cursor _cursor = __db.query(_stmt);
    try {
      // index of the HeaderID key column
      final int _itemKeyIndex = _cursor.getColumnIndex("HeaderID");
      // If the key column is absent, the method returns without filling any list, rather than
      // throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // This is the same column as the key index above, but looked up with the throwing variant
      // for the item's own HeaderID.
      final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
      final int _cursorIndexOfTransactionLine = _cursor.getColumnIndexOrThrow("TransLine");
      final int _cursorIndexOfSequenceNumber = _cursor.getColumnIndexOrThrow("SeqNo");
      final int _cursorIndexOfLineType = _cursor.getColumnIndexOrThrow("LineType");
      final int _cursorIndexOfSerialAttachID = _cursor.getColumnIndexOrThrow("Serial_AttID");
      final int _cursorIndexOfIDPartNo = _cursor.getColumnIndexOrThrow("IDPartNo");
      final int _cursorIndexOfSupplierCode = _cursor.getColumnIndexOrThrow("supplierCode");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("productType");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfModelCode = _cursor.getColumnIndexOrThrow("modelCode");
      final int _cursorIndexOfAgreeType = _cursor.getColumnIndexOrThrow("agreeType");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfDivision = _cursor.getColumnIndexOrThrow("division");
      final int _cursorIndexOfMakeCode = _cursor.getColumnIndexOrThrow("makeCode");
      final int _cursorIndexOfEquipmentType = _cursor.getColumnIndexOrThrow("equipmentType");
      final int _cursorIndexOfCustomerCode = _cursor.getColumnIndexOrThrow("customerCode");
      final int _cursorIndexOfActQuantity = _cursor.getColumnIndexOrThrow("actQuantity");
      final int _cursorIndexOfActLocation = _cursor.getColumnIndexOrThrow("actLocation");
      final int _cursorIndexOfProcessed = _cursor.getColumnIndexOrThrow("processed");
      final int _cursorIndexOfDiscrepancy = _cursor.getColumnIndexOrThrow("Discrepancy");
      final int _cursorIndexOfAttachmentList = _cursor.getColumnIndexOrThrow("attachmentList");
      final int _cursorIndexOfParentPartNONo = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
      final int _cursorIndexOfParentSerialAttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
      final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
      final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
      final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
      final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
      final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
      while(_cursor.moveToNext()) {
        // Rows with a NULL HeaderID belong to no header and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The key is read as a long to match the map's Long keys. A row whose HeaderID is not in
          // the map is ignored.
          final ArrayList<EquipmentItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EquipmentItem _item_1;
            _item_1 = new EquipmentItem();
            final int _tmpHeaderId;
            // The same column is stored on the item as an int, so values outside the int range
            // would not round-trip.
            _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
            _item_1.setHeaderId(_tmpHeaderId);
            final int _tmpTransactionLine;
            _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
            _item_1.setTransactionLine(_tmpTransactionLine);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item_1.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpLineType;
            _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
            _item_1.setLineType(_tmpLineType);
            final String _tmpSerialAttachID;
            _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
            _item_1.setSerialAttachID(_tmpSerialAttachID);
            final String _tmpIDPartNo;
            _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
            _item_1.setIDPartNo(_tmpIDPartNo);
            final String _tmpSupplierCode;
            _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            _item_1.setSupplierCode(_tmpSupplierCode);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item_1.setProductType(_tmpProductType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            final String _tmpModelCode;
            _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
            _item_1.setModelCode(_tmpModelCode);
            final String _tmpAgreeType;
            _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
            _item_1.setAgreeType(_tmpAgreeType);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item_1.setLocation(_tmpLocation);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
            final String _tmpDivision;
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
            _item_1.setDivision(_tmpDivision);
            final String _tmpMakeCode;
            _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
            _item_1.setMakeCode(_tmpMakeCode);
            final String _tmpEquipmentType;
            _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
            _item_1.setEquipmentType(_tmpEquipmentType);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _item_1.setCustomerCode(_tmpCustomerCode);
            final int _tmpActQuantity;
            _tmpActQuantity = _cursor.getInt(_cursorIndexOfActQuantity);
            _item_1.setActQuantity(_tmpActQuantity);
            final String _tmpActLocation;
            _tmpActLocation = _cursor.getString(_cursorIndexOfActLocation);
            _item_1.setActLocation(_tmpActLocation);
            final int _tmpProcessed;
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _item_1.setProcessed(_tmpProcessed);
            final boolean _tmpDiscrepancy;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
            // Any non-zero value counts as true. A NULL reads as 0, so it counts as false.
            _tmpDiscrepancy = _tmp != 0;
            _item_1.setDiscrepancy(_tmpDiscrepancy);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
            // attachmentList is stored as a single string column, and the converter turns it back
            // into the item's attachment data.
            _item_1.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_1));
            final String _tmpParentPartNONo;
            _tmpParentPartNONo = _cursor.getString(_cursorIndexOfParentPartNONo);
            _item_1.setParentID_PartNO(_tmpParentPartNONo);
            final String _tmpParentSerialAttID;
            _tmpParentSerialAttID = _cursor.getString(_cursorIndexOfParentSerialAttID);
            _item_1.setParentSerial_AttID(_tmpParentSerialAttID);
            final int _tmpScannedAttachValue;
            _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
            _item_1.setScannedAttachValue(_tmpScannedAttachValue);
            final int _tmpProcessedNew;
            _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
            _item_1.setProcessedNew(_tmpProcessedNew);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _item_1.setReasonCode(_tmpReasonCode);
            final int _tmpReqCase;
            _tmpReqCase = _cursor.getInt(_cursorIndexOfReqCase);
            _item_1.setReqCase(_tmpReqCase);
            final int _tmpActCase;
            _tmpActCase = _cursor.getInt(_cursorIndexOfActCase);
            _item_1.setActCase(_tmpActCase);
            final String _tmpInvoiceNumber;
            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
            _item_1.setInvoiceNumber(_tmpInvoiceNumber);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here. The statement is not released in this method.
      _cursor.close();
    }
  }
}
