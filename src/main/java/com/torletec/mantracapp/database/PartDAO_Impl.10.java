package com.torletec.mantracapp.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementation of PartDAO that runs each query against __db and reads result columns by name, so
 * column order in the entities does not matter but column names must match exactly.
 */
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  /**
   * Returns LiveData that recomputes on the query executor whenever Item or ItemHeader changes.
   * All five arguments are LIKE patterns. Because of the GROUP BY, the list holds one joined row
   * per distinct ID2.
   */
  @Override
  public LiveData<List<DownloadParts>> getCasesForRequest(String projectName, String trnType,
      String mobTrnType, String toRboCode, String requestType) {
    // The ? placeholders are bound in this order: ID1, HdTransactionType, HdMobTransactionType,
    // BranchCodeTo, ReBin. LIKE treats % and _ in an argument as wildcards and ignores ASCII case.
    // With GROUP BY ID2 and SELECT *, SQLite decides which joined row of each group supplies the
    // other columns.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND BranchCodeTo LIKE ? AND ReBin LIKE ? group by ID2";
    // The argument count passed here must equal the number of ? in the SQL, or binding at a higher
    // index fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument binds SQL NULL. "x LIKE NULL" is never true, so a null filter yields no rows
    // rather than matching everything.
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (trnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnType);
    }
    _argIndex = 3;
    if (mobTrnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTrnType);
    }
    _argIndex = 4;
    if (toRboCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toRboCode);
    }
    _argIndex = 5;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    // The same bound statement is reused by every recompute, so it is released in finalize rather
    // than after compute.
    return new ComputableLiveData<List<DownloadParts>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DownloadParts> compute() {
        // The observer is created and registered only on the first compute; later recomputes reuse
        // it.
        if (_observer == null) {
          // Both tables are watched because the result joins them, so a write to either one reruns
          // the query.
          _observer = new InvalidationTracker.Observer("Item","ItemHeader") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer weakly, and the _observer field keeps it reachable only
          // as long as this ComputableLiveData is.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query and the relationship fetch below run in one transaction, so the items read
        // later match the headers read here.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Item>> _collectionItems = new ArrayMap<>();
            // getColumnIndexOrThrow throws when a column is absent, so renaming an entity column
            // makes the first compute fail instead of reading the wrong field.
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
            // Column names that contain spaces, such as this one, must match the table exactly,
            // spaces included.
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
            // Capacity is the grouped row count, which is also the final size of the list.
            final List<DownloadParts> _result = new ArrayList<DownloadParts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ItemHeader _tmpItemHeader;
              // The header is null only when every header column in the row is NULL. If even one
              // column has a value, a header is built.
              if (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo)) {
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
                // Count is the only header number read with a null check, so a NULL Count stays
                // null instead of being read through getInt.
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                  _tmpCount = null;
                } else {
                  _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                _tmpItemHeader.setCount(_tmpCount);
                final String _tmpReqType;
                _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
                _tmpItemHeader.setReqType(_tmpReqType);
                final boolean _tmpCompleted;
                // Stored as an integer, and any nonzero value reads as true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _tmpCompleted = _tmp != 0;
                _tmpItemHeader.setCompleted(_tmpCompleted);
                final boolean _tmpConfirmed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                _tmpConfirmed = _tmp_1 != 0;
                _tmpItemHeader.setConfirmed(_tmpConfirmed);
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
              // The item is null only when every Item column in the row is NULL.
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
                final boolean _tmpDiscrepancy;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
                _tmpDiscrepancy = _tmp_2 != 0;
                _tmpItem.setDiscrepancy(_tmpDiscrepancy);
                final String _tmpReasonCode;
                _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
                _tmpItem.setReasonCode(_tmpReasonCode);
                final String _tmpItemProductType;
                _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
                _tmpItem.setItemProductType(_tmpItemProductType);
                // customerData is stored as text and converted back through
                // CustomerDataTypeConverter on every read.
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCustomerData);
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
              final DownloadParts _item;
              _item = new DownloadParts();
              // A row whose ID is NULL gets no items list, and its DownloadParts keeps whatever
              // setItems was never given.
              if (!_cursor.isNull(_cursorIndexOfID)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfID);
                // Rows that share an ID share one list instance. The list is handed out by
                // reference while still empty, so anything added to it later shows in every
                // DownloadParts holding that key.
                ArrayList<Item> _tmpItemsCollection = _collectionItems.get(_tmpKey);
                if (_tmpItemsCollection == null) {
                  _tmpItemsCollection = new ArrayList<Item>();
                  _collectionItems.put(_tmpKey, _tmpItemsCollection);
                }
                _item.setItems(_tmpItemsCollection);
              }
              _item.setItemHeader(_tmpItemHeader);
              _item.setItem(_tmpItem);
              _result.add(_item);
            }
            // This runs after the loop so it receives every header key at once, and it runs inside
            // the transaction before it ends.
            __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItems);
            // endTransaction commits only when marked successful here. An exception before this
            // point skips the mark.
            __db.setTransactionSuccessful();
            // The value is returned from inside the try. The cursor is closed and the transaction
            // is ended by the finally blocks before the caller receives it.
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Counts joined rows for one case, skipping rows whose Processed is 2. It runs synchronously on
   * the calling thread, with no transaction and no observer.
   */
  @Override
  public int getCountTotalPartsForRequest(String projectName, String caseNumber, String trnType,
      String mobTrnType, String toRboCode, String requestType, String supplierName,
      String completed) {
    // The eight placeholders map in order to ID1, ID2, HdTransactionType, HdMobTransactionType,
    // BranchCodeTo, ReBin, H_RePick and HdSupplier.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND HdSupplier LIKE ? AND Processed != 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (caseNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseNumber);
    }
    _argIndex = 3;
    if (trnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnType);
    }
    _argIndex = 4;
    if (mobTrnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTrnType);
    }
    _argIndex = 5;
    if (toRboCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toRboCode);
    }
    _argIndex = 6;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    // Placeholder 7 is compared with H_RePick and takes `completed`. Placeholder 8, below, is
    // compared with HdSupplier and takes supplierName.
    _argIndex = 7;
    if (completed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completed);
    }
    _argIndex = 8;
    if (supplierName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns exactly one row, so the 0 branch runs only if no
      // row comes back at all.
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

  /**
   * Same filters and binding order as getCountTotalPartsForRequest, but with no Processed
   * condition, so rows count whatever their Processed value. For example, three matching rows with
   * Processed 0, 1 and 2 give 3 here and 2 in the total count.
   */
  @Override
  public int getCountTotalPartsForStockTakeRequest(String projectName, String caseNumber,
      String stockTakeTrnType, String stockTakeMobTrnType, String toRboCode, String requestType,
      String supplierName, String completed) {
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND HdSupplier LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (caseNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseNumber);
    }
    _argIndex = 3;
    if (stockTakeTrnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockTakeTrnType);
    }
    _argIndex = 4;
    if (stockTakeMobTrnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockTakeMobTrnType);
    }
    _argIndex = 5;
    if (toRboCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toRboCode);
    }
    _argIndex = 6;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    // As in the other eight-argument counts, `completed` fills the H_RePick placeholder and
    // supplierName fills the HdSupplier placeholder.
    _argIndex = 7;
    if (completed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completed);
    }
    _argIndex = 8;
    if (supplierName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  /**
   * Counts only rows with Processed equal to 0, filtered on five columns. ReBin, H_RePick and
   * HdSupplier are not checked here.
   */
  @Override
  public int getCountTotalUnProcessedPartsForRequest(String projectName, String caseNumber,
      String trnType, String mobTraType, String toRboCode) {
    // A NULL Processed fails "== 0" and is not counted as unprocessed.
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND BranchCodeTo LIKE ? AND (Processed == 0) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (caseNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseNumber);
    }
    _argIndex = 3;
    if (trnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnType);
    }
    _argIndex = 4;
    if (mobTraType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTraType);
    }
    _argIndex = 5;
    if (toRboCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toRboCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  /**
   * Counts only rows with Processed equal to 1. For example, matching rows with Processed 0, 1 and
   * 2 give 1 here and 2 in getCountTotalPartsForRequest.
   */
  @Override
  public int getCountProcessedPartsForRequest(String projectName, String caseNumber, String trnType,
      String mobTraType, String toRboCode, String requestType, String supplierName,
      String completed) {
    final String _sql = "SELECT COUNT(*) FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND HdSupplier LIKE ? AND Processed == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    _argIndex = 2;
    if (caseNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseNumber);
    }
    _argIndex = 3;
    if (trnType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trnType);
    }
    _argIndex = 4;
    if (mobTraType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTraType);
    }
    _argIndex = 5;
    if (toRboCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toRboCode);
    }
    _argIndex = 6;
    if (requestType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestType);
    }
    // `completed` fills placeholder 7, which is compared with H_RePick, and supplierName fills
    // placeholder 8, which is compared with HdSupplier.
    _argIndex = 7;
    if (completed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completed);
    }
    _argIndex = 8;
    if (supplierName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplierName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

}
