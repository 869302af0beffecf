package com.torletec.mantracapp.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of PartDAO. Every query acquires a RoomSQLiteQuery and releases it in a
 * finally block once the cursor is closed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  // Returns every Item under header id whose Quantity differs from ActQty. The result is an empty
  // list, never null, when nothing matches. In SQL, != against NULL is not true, so rows where
  // either column is NULL are left out.
  @Override
  public List<Item> getBinningRcvBinQtyDiscrepancyItems(int id) {
    final String _sql = "SELECT * FROM Item WHERE HeaderID = ? AND Quantity != ActQty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query and the reads from its cursor run inside one transaction, so all rows come from a
    // single consistent view. The cursor is closed in the inner finally before endTransaction runs
    // in the outer one.
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = this.__db.query(_statement);
      try {
        final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
        final int _cursorIndexOfPartNo = _cursor.getColumnIndexOrThrow("PartNo");
        final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("Supplier");
        final int _cursorIndexOfPartDescription = _cursor.getColumnIndexOrThrow("PartDesc");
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
        // The list is presized to the row count so adding items does not force it to grow.
        final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
        while (_cursor.moveToNext()) {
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
          final String _tmpPartDescription;
          _tmpPartDescription = _cursor.getString(_cursorIndexOfPartDescription);
          _item.setPartDesc(_tmpPartDescription);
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
          // allocQty is read as text, unlike the other quantity columns, which are read as int.
          final String _tmpAllocQty;
          _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
          _item.setAllocQty(_tmpAllocQty);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          // Discrepancy is stored as an integer, and any nonzero value reads as true.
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
          // customerData is stored as one string column and rebuilt into an object by
          // CustomerDataTypeConverter.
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
        // The transaction is marked successful only after every row is mapped. If mapping throws,
        // endTransaction ends it without that mark.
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

  // Counts joined Item rows, not headers, under the headers that match every LIKE filter where
  // BinQuantity differs from ActStockQty. The filters are LIKE patterns, so % and _ act as
  // wildcards. Binding order follows the SQL, not the parameter list: supplierCode fills the
  // fourth placeholder (HdSupplier), branchCodeTo the fifth and reBin the sixth.
  @Override
  public int getBinningStockDiscrepancyCount(String checkDigit, String transactionType,
      String mobTransactionType, String branchCodeTo, String reBin, String supplierCode) {
    final String _sql = "SELECT Count(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ?  AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND BinQuantity != ActStockQty ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null filter binds NULL. x LIKE NULL is never true, so any null argument makes the count 0
    // rather than matching everything.
    if (checkDigit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkDigit);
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
    if (supplierCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierCode);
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
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = this.__db.query(_statement);
      try {
        final int _result;
        // COUNT(*) yields one row even when nothing matches, so the 0 fallback covers only a
        // cursor with no rows at all.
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

  // Same filters and binding order as getBinningStockDiscrepancyCount: supplierCode goes to
  // HdSupplier as the fourth placeholder, branchCodeTo fifth and reBin sixth. Here the count is of
  // joined Item rows whose Quantity differs from ActQty. Rows with NULL in either column are not
  // counted.
  @Override
  public int getBinningQtyDiscrepancyCount(String checkDigit, String transactionType,
      String mobTransactionType, String branchCodeTo, String reBin, String supplierCode) {
    final String _sql = "SELECT Count(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ?  AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND Quantity != ActQty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Passing null binds NULL, and LIKE NULL matches no row, so the result is 0.
    if (checkDigit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkDigit);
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
    if (supplierCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierCode);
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
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = this.__db.query(_statement);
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

  // Counts joined Item rows with Processed = 0 under headers matching all six LIKE filters.
  // Binding order is the same as in the other two counts. Unlike those methods, this query runs
  // without an explicit transaction.
  @Override
  public int getCountNotProcessedBinningParts(String checkDigit, String transactionType,
      String mobTransactionType, String branchCodeTo, String reBin, String supplierCode) {
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ?  AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND Processed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null argument binds NULL, so no row passes the LIKE and the count is 0.
    if (checkDigit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkDigit);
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
    if (supplierCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierCode);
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
    // The single aggregate row is read directly. The cursor and statement are released in finally
    // even if reading throws.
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

  // Appends to each list in _map every Item row whose HeaderID equals that list's key. Lists are
  // not cleared first. Keys with no matching rows keep their lists unchanged. An empty map returns
  // before any query runs.
  private void __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(final ArrayMap<Long, ArrayList<Item>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room caps how many parameters one query may bind, so a larger key set is split into batches
    // of at most MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. With a cap of 999,
    // for example, 2100 keys run as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query's bind parameters: fetch in batches
      ArrayMap<Long, ArrayList<Item>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Item>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added during a batch call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full, it is sent and a new map is started, so keys already sent are not
        // queried again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Item>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This sends the last partial batch (102 keys in the example above). When the key count is
      // an exact multiple of the cap, _tmpIndex is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `HeaderID`,`PartNo`,`Supplier`,`PartDesc`,`Quantity`,`CustomerQuantity`,`BinQuantity`,`CoreID`,`Vendor`,`Warranty`,`CoreCaseNo`,`CoreActCaseNo`,`EquipId`,`BinLoc1`,`BinLoc2`,`ActBinLoc`,`ActQty`,`ActCustomerQty`,`ActStockQty`,`allocQty`,`Processed`,`Discrepancy`,`Reason Code`,`ItemProductType`,`customerData`,`Package Qty`,`ZoneCode`,`Move Index`,`stockIndicator`,`Insurance Number`,`Branch Code Name`,`Sequence_No` FROM `Item` WHERE `HeaderID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each key needs one placeholder and there are no fixed parameters, so the count equals the
    // key count. Each batch stays at or below the bind cap.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key binds NULL, which never matches in IN (...), so the list under that key
      // receives no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If the result has no HeaderID column, rows cannot be matched to keys, so the method
      // returns with every list untouched. The finally block still closes the cursor.
      final int _itemKeyIndex = _cursor.getColumnIndex("HeaderID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
      final int _cursorIndexOfPartNo = _cursor.getColumnIndexOrThrow("PartNo");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("Supplier");
      final int _cursorIndexOfPartDescription = _cursor.getColumnIndexOrThrow("PartDesc");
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
      while (_cursor.moveToNext()) {
        // A row with a NULL HeaderID cannot belong to any key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The long is boxed to a Long so it matches the map's keys. A key that was not in this
        // batch yields null and its row is ignored.
        final ArrayList<Item> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Item _item_1;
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
          final String _tmpPartDescription;
          _tmpPartDescription = _cursor.getString(_cursorIndexOfPartDescription);
          _item_1.setPartDesc(_tmpPartDescription);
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
          final String _tmpAllocQty;
          _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
          _item_1.setAllocQty(_tmpAllocQty);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item_1.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item_1.setDiscrepancy(_tmpDiscrepancy);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item_1.setReasonCode(_tmpReasonCode);
          final String _tmpItemProductType;
          _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
          _item_1.setItemProductType(_tmpItemProductType);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCustomerData);
          _item_1.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_1));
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
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
