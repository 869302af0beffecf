package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * PartDAO backed by the Room database __db. Every write, and every call delegated to the
 * superclass, runs in a transaction that commits only if no exception escapes. The
 * single-statement reads getMaxId, getHeaderId, getMaxSeqNo and haveSequenceNo run without one.
 */
@SuppressWarnings("unchecked")
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter<com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader> __updateAdapterOfItemHeader;

  /**
   * Each shared statement is acquired once per call and released in a finally block after the
   * transaction ends. A second acquire while one is in use must not reuse the same bindings.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePartQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePartQuery_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePart;

  private final SharedSQLiteStatement __preparedStmtOfDeletePartsForRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHeaderItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProcessedParts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompletedItems;

  @Override
  public int updatePart(final Item... part) {
    // handleMultiple updates each Item by its primary key and returns the summed count of changed
    // rows. An Item with no matching row adds 0, and an empty array commits an empty transaction
    // and returns 0.
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfItem.handleMultiple(part);
      // Success is marked only after the last write. If anything above throws, endTransaction in
      // the finally block rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePartHeader(
      final com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader... header) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfItemHeader.handleMultiple(header);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Boolean insertPartAndHeaderInTransaction(
      final com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader header,
      final List<Item> item) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so the writes it makes through this DAO
      // commit or roll back as one unit. The result is returned only after success has been
      // marked.
      Boolean _result = super.insertPartAndHeaderInTransaction(header, item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertNewPartTransaction(final DownloadParts parts) {
    __db.beginTransaction();
    try {
      long _result = super.insertNewPartTransaction(parts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBinningPart(final Item part) {
    __db.beginTransaction();
    try {
      int _result = super.updateBinningPart(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePart(final String ID1, final String ID2, final String supplier,
      final String transactionType, final String mobTransaction, final String countFlag,
      final String reqType) {
    __db.beginTransaction();
    try {
      int _result = super.updatePart(ID1, ID2, supplier, transactionType, mobTransaction, countFlag, reqType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePartHeaderTransaction(
      final com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader header) {
    __db.beginTransaction();
    try {
      int _result = super.updatePartHeaderTransaction(header);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DownloadParts> getPartsForRequest(final String ID1, final String ID2,
      final String Supplier, final String TransactionType, final String mobTransaction,
      final String FilterOption, final String requestFor, final String jobNumber) {
    __db.beginTransaction();
    try {
      // The transaction covers only the call to super. Any query the returned LiveData runs after
      // this method returns happens outside it.
      LiveData<DownloadParts> _result = super.getPartsForRequest(ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption, requestFor, jobNumber);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadParts> getPartsForUpload(final String ID1, final String ID2,
      final String Supplier, final String TransactionType, final String mobTransaction,
      final String FilterOption, final String requestFor, final String jobNumber) {
    __db.beginTransaction();
    try {
      List<DownloadParts> _result = super.getPartsForUpload(ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption, requestFor, jobNumber);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadParts> getAllCompletedItems() {
    __db.beginTransaction();
    try {
      List<DownloadParts> _result = super.getAllCompletedItems();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadParts> getAllParts() {
    __db.beginTransaction();
    try {
      List<DownloadParts> _result = super.getAllParts();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ItemHeader> getOfflineData() {
    __db.beginTransaction();
    try {
      List<ItemHeader> _result = super.getOfflineData();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HashMap<String, Integer> getRequestsCountForOfflineData() {
    __db.beginTransaction();
    try {
      HashMap<String, Integer> _result = super.getRequestsCountForOfflineData();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DownloadParts> getReceivingDiscrepancy(final String ID1, final String ID2,
      final String Supplier, final String TransactionType, final String mobTransaction,
      final String FilterOption, final String requestFor) {
    __db.beginTransaction();
    try {
      LiveData<DownloadParts> _result = super.getReceivingDiscrepancy(ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption, requestFor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DownloadParts> getBinningDiscrepancy(final String ID1, final String ID2,
      final String Supplier, final String TransactionType, final String mobTransaction,
      final String FilterOption, final String requestFor) {
    __db.beginTransaction();
    try {
      LiveData<DownloadParts> _result = super.getBinningDiscrepancy(ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption, requestFor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean checkBinningDiscrepancy(final String ID1, final String ID2, final String Supplier,
      final String TransactionType, final String mobTransaction, final String FilterOption,
      final boolean isReceiving) {
    __db.beginTransaction();
    try {
      boolean _result = super.checkBinningDiscrepancy(ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption, isReceiving);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LinkedHashMap<String, Integer> getBinningDiscrepancyStatus(final String ID1,
      final String ID2, final String Supplier, final String TransactionType,
      final String mobTransaction, final String FilterOption) {
    __db.beginTransaction();
    try {
      LinkedHashMap<String, Integer> _result = super.getBinningDiscrepancyStatus(ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DownloadParts barcodeMapping(final Multimap<String, String> barcode, final String ID1,
      final String ID2, final String Supplier, final String TransactionType,
      final String mobTransaction, final String FilterOption, final String requestFor,
      final String jobNumber, final String extra) {
    __db.beginTransaction();
    try {
      DownloadParts _result = super.barcodeMapping(barcode, ID1, ID2, Supplier, TransactionType, mobTransaction, FilterOption, requestFor, jobNumber, extra);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePartQuery(final int ID, final int HeaderID, final String PartNo,
      final int Quantity, final boolean Completed, final int Sequence_No, final String supplier,
      final String CoreID, final String BinCode) {
    // The shared statement is acquired before the transaction begins. A failure here leaves no
    // transaction to end and no statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartQuery.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, HeaderID);
      _argIndex = 3;
      // A null PartNo is bound as SQL NULL rather than skipped. The slot is still consumed, so
      // later indices do not shift.
      if (PartNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, PartNo);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, Quantity);
      _argIndex = 5;
      // SQLite has no boolean type, so Completed is bound as 1 or 0.
      final int _tmp = Completed ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 6;
      _stmt.bindLong(_argIndex, Sequence_No);
      _argIndex = 7;
      if (supplier == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, supplier);
      }
      _argIndex = 8;
      if (CoreID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CoreID);
      }
      _argIndex = 9;
      if (BinCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, BinCode);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and inside finally. This returns the shared
      // statement for reuse even when binding or execution throws.
      __preparedStmtOfUpdatePartQuery.release(_stmt);
    }
  }

  @Override
  public int updatePartQuery(final int ID, final int HeaderID, final String PartNo,
      final int Quantity, final boolean Completed, final int Sequence_No,
      final String supplier, final String CoreID, final String BinCode, final int Sequence2No) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartQuery_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, HeaderID);
      _argIndex = 3;
      if (PartNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, PartNo);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, Quantity);
      _argIndex = 5;
      final int _tmp = Completed ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 6;
      // Sequence2No fills slot 6 and Sequence_No fills slot 7, which is not the order of the
      // parameter list. Swapping these two binds, or reordering the SQL, silently writes each
      // value into the other's column.
      _stmt.bindLong(_argIndex, Sequence2No);
      _argIndex = 7;
      _stmt.bindLong(_argIndex, Sequence_No);
      _argIndex = 8;
      if (supplier == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, supplier);
      }
      _argIndex = 9;
      if (CoreID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, CoreID);
      }
      _argIndex = 10;
      if (BinCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, BinCode);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePartQuery_1.release(_stmt);
    }
  }

  @Override
  public int updatePart(final int ID, final String PartNo, final String BinCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePart.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ID);
      _argIndex = 2;
      if (PartNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, PartNo);
      }
      _argIndex = 3;
      if (BinCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, BinCode);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePart.release(_stmt);
    }
  }

  /**
   * All eight filters are strings, and a null is bound as SQL NULL rather than left out. The
   * placeholder count therefore never changes between calls.
   */
  @Override
  public int deletePartsForRequest(final String ID1, final String ID2, final String supplier,
      final String TransactionType, final String mobTransaction, final String FilterOption,
      final String requestFor, final String jobNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePartsForRequest.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (ID1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ID1);
      }
      _argIndex = 2;
      if (ID2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ID2);
      }
      _argIndex = 3;
      if (supplier == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, supplier);
      }
      _argIndex = 4;
      if (TransactionType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, TransactionType);
      }
      // requestFor fills slot 5 ahead of mobTransaction in slot 6, unlike the signature. Indices
      // must follow the placeholder order in the statement, not the parameter order.
      _argIndex = 5;
      if (requestFor == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, requestFor);
      }
      _argIndex = 6;
      if (mobTransaction == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mobTransaction);
      }
      _argIndex = 7;
      if (FilterOption == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, FilterOption);
      }
      _argIndex = 8;
      if (jobNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, jobNumber);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePartsForRequest.release(_stmt);
    }
  }

  @Override
  public int deleteHeaderItem(final int ID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeaderItem.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ID);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHeaderItem.release(_stmt);
    }
  }

  @Override
  public int deleteAllProcessedParts() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProcessedParts.acquire();
    __db.beginTransaction();
    try {
      // There is no placeholder, so nothing is bound before execution. The returned count is the
      // number of rows removed, 0 when none qualify.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProcessedParts.release(_stmt);
    }
  }

  @Override
  public int deleteAllItems() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  public int deleteAllCompletedItems() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompletedItems.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCompletedItems.release(_stmt);
    }
  }

  @Override
  public int getMaxId() {
    final String _sql = "SELECT MAX(ID) FROM ItemHeader";
    // The argument count given to acquire must equal the number of placeholders, here 0. The
    // pooled query is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // MAX without GROUP BY always returns exactly one row. An empty table therefore arrives here
      // as a NULL value read through getInt, not through the else branch below.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally even if getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader getHeaderId(
      final String ID1, final String ID2, final String supplier, final String HdTransactionType,
      final String HdMobTransactionType) {
    // Every filter is an equality test, and in SQL a comparison with NULL is never true. A null
    // argument therefore matches no row, and the method returns null rather than a header with a
    // null field.
    final String _sql = "SELECT * FROM ItemHeader WHERE ID1 =? And ID2 =? And HdSupplier = ? And HdTransactionType =? And HdMobTransactionType =?";
    // The five placeholders are bound in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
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
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 4;
    if (HdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdTransactionType);
    }
    _argIndex = 5;
    if (HdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HdMobTransactionType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent. "Count Flag"
      // and "Job Number", spaces included, must stay in step with the ItemHeader column names.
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
      final com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader _result;
      // Only the first matching row is mapped. If several headers share these five values, the
      // query has no ORDER BY, so which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader();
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
        if (_cursor.isNull(_cursorIndexOfHdSupplier)) {
          _tmpHdSupplier = null;
        } else {
          _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
        }
        _result.setHdSupplier(_tmpHdSupplier);
        final String _tmpHdTransactionType;
        if (_cursor.isNull(_cursorIndexOfHdTransactionType)) {
          _tmpHdTransactionType = null;
        } else {
          _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
        }
        _result.setHdTransactionType(_tmpHdTransactionType);
        final String _tmpHdMobTransactionType;
        if (_cursor.isNull(_cursorIndexOfHdMobTransactionType)) {
          _tmpHdMobTransactionType = null;
        } else {
          _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
        }
        _result.setHdMobTransactionType(_tmpHdMobTransactionType);
        final String _tmpBranchCodeTo;
        if (_cursor.isNull(_cursorIndexOfBranchCodeTo)) {
          _tmpBranchCodeTo = null;
        } else {
          _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
        }
        _result.setBranchCodeTo(_tmpBranchCodeTo);
        final String _tmpBranchCodeToName;
        if (_cursor.isNull(_cursorIndexOfBranchCodeToName)) {
          _tmpBranchCodeToName = null;
        } else {
          _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
        }
        _result.setBranchCodeToName(_tmpBranchCodeToName);
        final String _tmpReBin;
        if (_cursor.isNull(_cursorIndexOfReBin)) {
          _tmpReBin = null;
        } else {
          _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
        }
        _result.setReBin(_tmpReBin);
        // Count is kept as a nullable Integer, so a NULL column stays null instead of becoming 0.
        final Integer _tmpCount;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmpCount = null;
        } else {
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        }
        _result.setCount(_tmpCount);
        final String _tmpReqType;
        if (_cursor.isNull(_cursorIndexOfReqType)) {
          _tmpReqType = null;
        } else {
          _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
        }
        _result.setReqType(_tmpReqType);
        final boolean _tmpCompleted;
        final int _tmp;
        // Booleans come back as integers, and any nonzero value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpConfirmed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
        _tmpConfirmed = _tmp_1 != 0;
        _result.setConfirmed(_tmpConfirmed);
        final String _tmpRePick;
        if (_cursor.isNull(_cursorIndexOfRePick)) {
          _tmpRePick = null;
        } else {
          _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
        }
        _result.setRePick(_tmpRePick);
        final String _tmpCountFlag;
        if (_cursor.isNull(_cursorIndexOfCountFlag)) {
          _tmpCountFlag = null;
        } else {
          _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
        }
        _result.setCountFlag(_tmpCountFlag);
        final String _tmpJobNo;
        if (_cursor.isNull(_cursorIndexOfJobNo)) {
          _tmpJobNo = null;
        } else {
          _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
        }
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
  public int getMaxSeqNo(final int HeaderID) {
    final String _sql = "SELECT MAX(Sequence_No) FROM Item WHERE HeaderID =?";
    // The single placeholder takes HeaderID as a long. An int HeaderID widens without loss.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, HeaderID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // As in getMaxId, a HeaderID with no items still yields one row holding NULL. The else
      // branch is reached only if the cursor itself has no row.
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
  public int haveSequenceNo(final int HeaderID, final String PartNo, final String Supplier,
      final String CoreId) {
    // Equality with a bound NULL never matches, so a null PartNo, Supplier or CoreId always makes
    // this return 0.
    final String _sql = "SELECT Sequence_No FROM Item WHERE HeaderID =? AND PartNo =? AND Supplier =? AND CoreID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, HeaderID);
    _argIndex = 2;
    if (PartNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PartNo);
    }
    _argIndex = 3;
    if (Supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Supplier);
    }
    _argIndex = 4;
    if (CoreId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CoreId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Only the first row is read, and the query has no ORDER BY, so duplicates give an unfixed
      // pick. The method returns 0 both when nothing matches and when the stored value is 0, so
      // callers cannot tell the two apart by the result alone.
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
