package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.common.collect.Multimap;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * This is the Room implementation of PartDAO. Every statement runs against the single database
 * passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartDAO_Impl extends PartDAO {
  // All queries in this class go through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  private final EntityInsertionAdapter<ItemHeader> __insertionAdapterOfItemHeader;

  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter<ItemHeader> __updateAdapterOfItemHeader;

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

  // Every adapter and shared statement is built once here and reused for each call. Each query
  // string is prepared when it is first used, not at construction.
  public PartDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness or NOT NULL constraint instead of
        // raising an error. The skipped row reports -1 as its row id, so callers must check for -1
        // rather than rely on an exception.
        return "INSERT OR IGNORE INTO `Item`(`HeaderID`,`PartNo`,`Supplier`,`PartDesc`,`Quantity`,`CustomerQuantity`,`BinQuantity`,`CoreID`,`Vendor`,`Warranty`,`CoreCaseNo`,`CoreActCaseNo`,`EquipId`,`BinLoc1`,`BinLoc2`,`ActBinLoc`,`ActQty`,`ActCustomerQty`,`ActStockQty`,`allocQty`,`Processed`,`Discrepancy`,`Reason Code`,`ItemProductType`,`customerData`,`Package Qty`,`ZoneCode`,`Move Index`,`stockIndicator`,`Insurance Number`,`Branch Code Name`,`Sequence_No`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // Slot numbers are 1-based and must follow the column order in createQuery above. Adding
        // or moving a column means renumbering every bind after it.
        stmt.bindLong(1, value.getHeaderId());
        if (value.getPartNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartNo());
        }
        if (value.getSupplier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSupplier());
        }
        if (value.getPartDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartDesc());
        }
        stmt.bindLong(5, value.getQuantity());
        stmt.bindLong(6, value.getCustomerQuantity());
        stmt.bindLong(7, value.getBinQuantity());
        if (value.getCoreID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoreID());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor());
        }
        if (value.getWarranty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarranty());
        }
        if (value.getWrnCoreCaseNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWrnCoreCaseNo());
        }
        if (value.getWrnCoreActCaseNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWrnCoreActCaseNo());
        }
        if (value.getEquipId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEquipId());
        }
        if (value.getBinLocation1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBinLocation1());
        }
        if (value.getBinLocation2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBinLocation2());
        }
        if (value.getActBinLoc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getActBinLoc());
        }
        stmt.bindLong(17, value.getActQty());
        stmt.bindLong(18, value.getActCustomerQty());
        stmt.bindLong(19, value.getActStockQty());
        if (value.getAllocQty() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAllocQty());
        }
        stmt.bindLong(21, value.getProcessed());
        final int _tmp;
        // Booleans are stored as 1 and 0 because SQLite has no boolean type. Queries that test
        // Discrepancy must compare against these two numbers.
        _tmp = value.isDiscrepancy() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getReasonCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReasonCode());
        }
        if (value.getItemProductType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getItemProductType());
        }
        // customerData is stored as the converter's string. When the converter returns null, the
        // column is NULL, and reading it back depends on the converter accepting null.
        final String _tmp_1 = CustomerDataTypeConverter.customerDataToString(value.getCustomerData());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        stmt.bindLong(26, value.getPackageQty());
        stmt.bindLong(27, value.getZoneCode());
        if (value.getMoveIndex() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMoveIndex());
        }
        if (value.getStockIndicator() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStockIndicator());
        }
        if (value.getInsuranceNo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInsuranceNo());
        }
        if (value.getBranchCodeName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBranchCodeName());
        }
        stmt.bindLong(32, value.getSequenceNo());
      }
    };
    this.__insertionAdapterOfItemHeader = new EntityInsertionAdapter<ItemHeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ItemHeader`(`ID`,`ID1`,`ID2`,`HdSupplier`,`HdTransactionType`,`HdMobTransactionType`,`BranchCodeTo`,`BranchCodeToName`,`ReBin`,`Count`,`ReqType`,`Completed`,`Confirmed`,`H_RePick`,`Count Flag`,`Job Number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemHeader value) {
        stmt.bindLong(1, value.getID());
        if (value.getID1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getID1());
        }
        if (value.getID2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getID2());
        }
        if (value.getHdSupplier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHdSupplier());
        }
        if (value.getHdTransactionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHdTransactionType());
        }
        if (value.getHdMobTransactionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHdMobTransactionType());
        }
        if (value.getBranchCodeTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchCodeTo());
        }
        if (value.getBranchCodeToName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBranchCodeToName());
        }
        if (value.getReBin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReBin());
        }
        // Count is a boxed number and may be null, so it is bound as NULL rather than as 0.
        if (value.getCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCount());
        }
        if (value.getReqType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReqType());
        }
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getRePick() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRePick());
        }
        if (value.getCountFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountFlag());
        }
        if (value.getJobNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJobNo());
        }
      }
    };
    this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The WHERE key is HeaderID, PartNo, Supplier, CoreID and ActBinLoc. Slots 33-37 reuse the
        // object's current values, so an item whose key fields were changed in memory, or are
        // null, updates no row. OR REPLACE means that if the new values would break a uniqueness
        // constraint, the other conflicting row is deleted instead of this update failing.
        return "UPDATE OR REPLACE `Item` SET `HeaderID` = ?,`PartNo` = ?,`Supplier` = ?,`PartDesc` = ?,`Quantity` = ?,`CustomerQuantity` = ?,`BinQuantity` = ?,`CoreID` = ?,`Vendor` = ?,`Warranty` = ?,`CoreCaseNo` = ?,`CoreActCaseNo` = ?,`EquipId` = ?,`BinLoc1` = ?,`BinLoc2` = ?,`ActBinLoc` = ?,`ActQty` = ?,`ActCustomerQty` = ?,`ActStockQty` = ?,`allocQty` = ?,`Processed` = ?,`Discrepancy` = ?,`Reason Code` = ?,`ItemProductType` = ?,`customerData` = ?,`Package Qty` = ?,`ZoneCode` = ?,`Move Index` = ?,`stockIndicator` = ?,`Insurance Number` = ?,`Branch Code Name` = ?,`Sequence_No` = ? WHERE `HeaderID` = ? AND `PartNo` = ? AND `Supplier` = ? AND `CoreID` = ? AND `ActBinLoc` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // This repeats the insert bindings for slots 1-32. Any change to a column there must be
        // made here too, or the update writes values to the wrong columns.
        stmt.bindLong(1, value.getHeaderId());
        if (value.getPartNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPartNo());
        }
        if (value.getSupplier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSupplier());
        }
        if (value.getPartDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartDesc());
        }
        stmt.bindLong(5, value.getQuantity());
        stmt.bindLong(6, value.getCustomerQuantity());
        stmt.bindLong(7, value.getBinQuantity());
        if (value.getCoreID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoreID());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor());
        }
        if (value.getWarranty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWarranty());
        }
        if (value.getWrnCoreCaseNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWrnCoreCaseNo());
        }
        if (value.getWrnCoreActCaseNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWrnCoreActCaseNo());
        }
        if (value.getEquipId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEquipId());
        }
        if (value.getBinLocation1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBinLocation1());
        }
        if (value.getBinLocation2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBinLocation2());
        }
        if (value.getActBinLoc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getActBinLoc());
        }
        stmt.bindLong(17, value.getActQty());
        stmt.bindLong(18, value.getActCustomerQty());
        stmt.bindLong(19, value.getActStockQty());
        if (value.getAllocQty() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAllocQty());
        }
        stmt.bindLong(21, value.getProcessed());
        final int _tmp;
        _tmp = value.isDiscrepancy() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        if (value.getReasonCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReasonCode());
        }
        if (value.getItemProductType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getItemProductType());
        }
        final String _tmp_1 = CustomerDataTypeConverter.customerDataToString(value.getCustomerData());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        stmt.bindLong(26, value.getPackageQty());
        stmt.bindLong(27, value.getZoneCode());
        if (value.getMoveIndex() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMoveIndex());
        }
        if (value.getStockIndicator() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStockIndicator());
        }
        if (value.getInsuranceNo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInsuranceNo());
        }
        if (value.getBranchCodeName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBranchCodeName());
        }
        stmt.bindLong(32, value.getSequenceNo());
        // These WHERE arguments must follow the order of the key columns in the WHERE clause,
        // after the 32 SET slots.
        stmt.bindLong(33, value.getHeaderId());
        if (value.getPartNo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPartNo());
        }
        if (value.getSupplier() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSupplier());
        }
        if (value.getCoreID() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCoreID());
        }
        if (value.getActBinLoc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getActBinLoc());
        }
      }
    };
    this.__updateAdapterOfItemHeader = new EntityDeletionOrUpdateAdapter<ItemHeader>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on seven header fields, and slots 17-23 are filled from the same object
        // as the SET values. A header is therefore found by the values it already holds, so
        // changing ID, ID1, ID2, HdSupplier, HdMobTransactionType, BranchCodeTo or ReBin on the
        // object means no stored row matches and nothing is updated. A null in any of these fields
        // also matches no row, because SQL `=` is never true against NULL.
        return "UPDATE OR REPLACE `ItemHeader` SET `ID` = ?,`ID1` = ?,`ID2` = ?,`HdSupplier` = ?,`HdTransactionType` = ?,`HdMobTransactionType` = ?,`BranchCodeTo` = ?,`BranchCodeToName` = ?,`ReBin` = ?,`Count` = ?,`ReqType` = ?,`Completed` = ?,`Confirmed` = ?,`H_RePick` = ?,`Count Flag` = ?,`Job Number` = ? WHERE `ID` = ? AND `ID1` = ? AND `ID2` = ? AND `HdSupplier` = ? AND `HdMobTransactionType` = ? AND `BranchCodeTo` = ? AND `ReBin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemHeader value) {
        // Slots 1-16 repeat the header insert bindings and must stay in the same column order.
        stmt.bindLong(1, value.getID());
        if (value.getID1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getID1());
        }
        if (value.getID2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getID2());
        }
        if (value.getHdSupplier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHdSupplier());
        }
        if (value.getHdTransactionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHdTransactionType());
        }
        if (value.getHdMobTransactionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHdMobTransactionType());
        }
        if (value.getBranchCodeTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchCodeTo());
        }
        if (value.getBranchCodeToName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBranchCodeToName());
        }
        if (value.getReBin() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReBin());
        }
        if (value.getCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCount());
        }
        if (value.getReqType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReqType());
        }
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getRePick() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRePick());
        }
        if (value.getCountFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountFlag());
        }
        if (value.getJobNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJobNo());
        }
        stmt.bindLong(17, value.getID());
        if (value.getID1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getID1());
        }
        if (value.getID2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getID2());
        }
        if (value.getHdSupplier() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHdSupplier());
        }
        if (value.getHdMobTransactionType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHdMobTransactionType());
        }
        if (value.getBranchCodeTo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBranchCodeTo());
        }
        if (value.getReBin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReBin());
        }
      }
    };
    // The Processed and Discrepancy slots are bound by the caller, so they need the same 1/0
    // encoding the entity adapters use.
    this.__preparedStmtOfUpdatePartQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Item SET ActQty = ?, ActStockQty =?, ActBinLoc =? , Processed =?, Discrepancy =? WHERE HeaderID =? AND PartNo =? AND Supplier =? AND CoreID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartQuery_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the same as the statement above, but it also writes Sequence_No. Neither
        // statement filters on ActBinLoc, so it changes every row for that header, part, supplier
        // and core, whatever its bin location.
        final String _query = "UPDATE Item SET ActQty = ?, ActStockQty =?, ActBinLoc =? , Processed =?, Discrepancy =?, Sequence_No =? WHERE HeaderID =? AND PartNo =? AND Supplier =? AND CoreID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This resets ActQty on every row for the header, part and supplier, across all CoreID and
        // ActBinLoc values.
        final String _query = "Update Item set ActQty = '0' where HeaderID = ? AND PartNo = ? AND Supplier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePartsForRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE lets the caller pass `%` and `_` as wildcards in any argument, and in SQLite it
        // ignores case for ASCII letters. A row whose column is NULL, including H_RePick, never
        // matches, so such headers survive this delete.
        final String _query = "DELETE FROM ItemHeader WHERE ID1 LIKE ? AND ID2 LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHeaderItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes a header by its numeric ID alone, whatever its other fields hold.
        final String _query = "DELETE FROM ItemHeader WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProcessedParts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This relies on Processed holding exactly 1 for finished parts; any other non-zero value
        // is kept.
        final String _query = "DELETE FROM Item WHERE Processed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ItemHeader is emptied; no Item row is touched by this statement.
        final String _query = "DELETE FROM ItemHeader";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCompletedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Completed is written as 1 or 0 by the header adapters, so this removes exactly the
        // headers stored with isCompleted() true.
        final String _query = "DELETE FROM ItemHeader WHERE Completed = 1";
        return _query;
      }
    };
  }

  @Override
  public long[] insertPart(final List<Item> parts) {
    __db.beginTransaction();
    try {
      // Every item is inserted inside one transaction, so a thrown exception rolls back the whole
      // list. Items skipped by OR IGNORE do not abort the batch; their positions in the returned
      // array hold -1.
      long[] _result = __insertionAdapterOfItem.insertAndReturnIdsArray(parts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPart(final Item part) {
    // The transaction makes the insert and its returned id one unit. On an exception,
    // endTransaction runs without a success mark and rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItem.insertAndReturnId(part);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPartHeader(final ItemHeader itemHeader) {
    __db.beginTransaction();
    try {
      // The return value is -1 when OR IGNORE skips the header, otherwise the new row id.
      long _result = __insertionAdapterOfItemHeader.insertAndReturnId(itemHeader);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }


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

    /**
     * Finds a part already recorded at the same location. All arguments are matched with LIKE, so
     * '%' and '_' in them act as wildcards and ASCII letters match regardless of case. A null
     * argument binds SQL NULL, and "col LIKE NULL" is never true, so any null argument makes the
     * query return no row and this method return null.
     */
    @Override
    public DownloadParts isExistedPartInSameLocation(String reqNo, String orderNo, String pNumber, String supplier, String transactionType, String mobTransactionType, String branchCodeTo, String reBin, String supplierHeader, String rePick, String binLoc) {
        // Placeholders are bound in the order they appear here, not in the order of the method's
        // parameters. Placeholder 7 is HdSupplier (supplierHeader) and 8 is BranchCodeTo
        // (branchCodeTo). Reordering the conditions means reordering the bind steps below.
        final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND ID2 LIKE ? AND partNo LIKE ? AND Supplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?  AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ? AND (BinLoc1 LIKE ? OR BinLoc2 LIKE ? OR ActBinLoc LIKE ?)";
        // 13 placeholders: ten single conditions plus three for the bin-location OR group. This
        // count must match the number of '?' in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
        int _argIndex = 1;
        if (reqNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reqNo);
        }
        _argIndex = 2;
        if (orderNo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderNo);
        }
        _argIndex = 3;
        if (pNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pNumber);
        }
        _argIndex = 4;
        if (supplier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, supplier);
        }
        _argIndex = 5;
        if (transactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, transactionType);
        }
        _argIndex = 6;
        if (mobTransactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mobTransactionType);
        }
        _argIndex = 7;
        if (supplierHeader == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, supplierHeader);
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
        // binLoc fills all three placeholders of the OR group, so a part matches when binLoc fits
        // BinLoc1, BinLoc2 or ActBinLoc.
        _argIndex = 11;
        if (binLoc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, binLoc);
        }
        _argIndex = 12;
        if (binLoc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, binLoc);
        }
        _argIndex = 13;
        if (binLoc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, binLoc);
        }
        // The main query and the relationship fetch at the end run in one transaction, so the
        // header row and its item list come from the same state of the database.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // Header ID maps to the item list for that header. The lists start empty here and
                // are handed to the relationship fetch after the row is read.
                final ArrayMap<Long, ArrayList<Item>> _collectionItems = new ArrayMap<Long, ArrayList<Item>>();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the result. Names such as "Count Flag" and "Reason Code" contain spaces and must
                // match the schema exactly.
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
                final int _cursorIndexOfChRePick = _cursor.getColumnIndexOrThrow("H_RePick");
                final int _cursorIndexOfChCountFlag = _cursor.getColumnIndexOrThrow("Count Flag");
                final int _cursorIndexOfChJobNumber = _cursor.getColumnIndexOrThrow("Job Number");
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
                // Stays null when the query matches nothing.
                DownloadParts _result = null;
                // Only the first matching row is read. Any further matches are ignored.
                if (_cursor.moveToFirst()) {
                    final ItemHeader _tmpItemHeader;
                    final boolean _cursorIndexOfIDIsNull = _cursor.isNull(_cursorIndexOfID);
                    final boolean _cursorIndexOfID1IsNull = _cursor.isNull(_cursorIndexOfID1);
                    final boolean _cursorIndexOfID2IsNull = _cursor.isNull(_cursorIndexOfID2);
                    final boolean _cursorIndexOfHdSupplierIsNull = _cursor.isNull(_cursorIndexOfHdSupplier);
                    final boolean _cursorIndexOfHdTransactionTypeIsNull = _cursor.isNull(_cursorIndexOfHdTransactionType);
                    final boolean _cursorIndexOfHdMobTransactionTypeIsNull = _cursor.isNull(_cursorIndexOfHdMobTransactionType);
                    final boolean _cursorIndexOfBranchCodeToIsNull = _cursor.isNull(_cursorIndexOfBranchCodeTo);
                    final boolean _cursorIndexOfBranchCodeToNameIsNull = _cursor.isNull(_cursorIndexOfBranchCodeToName);
                    final boolean _cursorIndexOfReBinIsNull = _cursor.isNull(_cursorIndexOfReBin);
                    final boolean _cursorIndexOfCountIsNull = _cursor.isNull(_cursorIndexOfCount);
                    final boolean _cursorIndexOfReqTypeIsNull = _cursor.isNull(_cursorIndexOfReqType);
                    final boolean _cursorIndexOfCompletedIsNull = _cursor.isNull(_cursorIndexOfCompleted);
                    final boolean _cursorIndexOfConfirmedIsNull = _cursor.isNull(_cursorIndexOfConfirmed);
                    final boolean _cursorIndexOfChRePickIsNull = _cursor.isNull(_cursorIndexOfChRePick);
                    final boolean _cursorIndexOfChCountFlagIsNull = _cursor.isNull(_cursorIndexOfChCountFlag);
                    final boolean _cursorIndexOfChJobNumberIsNull = _cursor.isNull(_cursorIndexOfChJobNumber);
                    // The header is left null only when every header column is null. If even one
                    // is set, a header object is built from all of them.
                    if (_cursorIndexOfIDIsNull && _cursorIndexOfID1IsNull && _cursorIndexOfID2IsNull && _cursorIndexOfHdSupplierIsNull && _cursorIndexOfHdTransactionTypeIsNull && _cursorIndexOfHdMobTransactionTypeIsNull && _cursorIndexOfBranchCodeToIsNull && _cursorIndexOfBranchCodeToNameIsNull && _cursorIndexOfReBinIsNull && _cursorIndexOfCountIsNull && _cursorIndexOfReqTypeIsNull && _cursorIndexOfCompletedIsNull && _cursorIndexOfConfirmedIsNull && _cursorIndexOfChRePickIsNull && _cursorIndexOfChCountFlagIsNull && _cursorIndexOfChJobNumberIsNull) {
                        _tmpItemHeader = null;
                    } else {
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
                        // Count is read as a nullable Integer, so a NULL column stays null rather
                        // than becoming a number.
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _tmpItemHeader.setCount(_tmpCount);
                        _tmpItemHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
                        // Booleans are stored as integers. Any nonzero value reads as true.
                        final boolean _tmpCompleted;
                        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted) != 0;
                        _tmpItemHeader.setCompleted(_tmpCompleted);
                        final boolean _tmpConfirmed;
                        _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
                        _tmpItemHeader.setConfirmed(_tmpConfirmed);
                        _tmpItemHeader.setRePick(_cursor.getString(_cursorIndexOfChRePick));
                        _tmpItemHeader.setCountFlag(_cursor.getString(_cursorIndexOfChCountFlag));
                        _tmpItemHeader.setJobNo(_cursor.getString(_cursorIndexOfChJobNumber));
                    }
                    final Item _tmpItem;
                    final boolean _cursorIndexOfHeaderIdIsNull = _cursor.isNull(_cursorIndexOfHeaderId);
                    final boolean _cursorIndexOfPartNoIsNull = _cursor.isNull(_cursorIndexOfPartNo);
                    final boolean _cursorIndexOfSupplierIsNull = _cursor.isNull(_cursorIndexOfSupplier);
                    final boolean _cursorIndexOfPartDescIsNull = _cursor.isNull(_cursorIndexOfPartDesc);
                    final boolean _cursorIndexOfQuantityIsNull = _cursor.isNull(_cursorIndexOfQuantity);
                    final boolean _cursorIndexOfCustomerQuantityIsNull = _cursor.isNull(_cursorIndexOfCustomerQuantity);
                    final boolean _cursorIndexOfBinQuantityIsNull = _cursor.isNull(_cursorIndexOfBinQuantity);
                    final boolean _cursorIndexOfCoreIDIsNull = _cursor.isNull(_cursorIndexOfCoreID);
                    final boolean _cursorIndexOfVendorIsNull = _cursor.isNull(_cursorIndexOfVendor);
                    final boolean _cursorIndexOfWarrantyIsNull = _cursor.isNull(_cursorIndexOfWarranty);
                    final boolean _cursorIndexOfWrnCoreCaseNoIsNull = _cursor.isNull(_cursorIndexOfWrnCoreCaseNo);
                    final boolean _cursorIndexOfWrnCoreActCaseNoIsNull = _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo);
                    final boolean _cursorIndexOfEquipIdIsNull = _cursor.isNull(_cursorIndexOfEquipId);
                    final boolean _cursorIndexOfBinLocation1IsNull = _cursor.isNull(_cursorIndexOfBinLocation1);
                    final boolean _cursorIndexOfBinLocation2IsNull = _cursor.isNull(_cursorIndexOfBinLocation2);
                    final boolean _cursorIndexOfActBinLocIsNull = _cursor.isNull(_cursorIndexOfActBinLoc);
                    final boolean _cursorIndexOfActQtyIsNull = _cursor.isNull(_cursorIndexOfActQty);
                    final boolean _cursorIndexOfActCustomerQtyIsNull = _cursor.isNull(_cursorIndexOfActCustomerQty);
                    final boolean _cursorIndexOfActStockQtyIsNull = _cursor.isNull(_cursorIndexOfActStockQty);
                    final boolean _cursorIndexOfAllocQtyIsNull = _cursor.isNull(_cursorIndexOfAllocQty);
                    final boolean _cursorIndexOfProcessedIsNull = _cursor.isNull(_cursorIndexOfProcessed);
                    final boolean _cursorIndexOfDiscrepancyIsNull = _cursor.isNull(_cursorIndexOfDiscrepancy);
                    final boolean _cursorIndexOfReasonCodeIsNull = _cursor.isNull(_cursorIndexOfReasonCode);
                    final boolean _cursorIndexOfItemProductTypeIsNull = _cursor.isNull(_cursorIndexOfItemProductType);
                    final boolean _cursorIndexOfCustomerDataIsNull = _cursor.isNull(_cursorIndexOfCustomerData);
                    final boolean _cursorIndexOfPackageQtyIsNull = _cursor.isNull(_cursorIndexOfPackageQty);
                    final boolean _cursorIndexOfZoneCodeIsNull = _cursor.isNull(_cursorIndexOfZoneCode);
                    final boolean _cursorIndexOfMoveIndexIsNull = _cursor.isNull(_cursorIndexOfMoveIndex);
                    final boolean _cursorIndexOfStockIndicatorIsNull = _cursor.isNull(_cursorIndexOfStockIndicator);
                    final boolean _cursorIndexOfInsuranceNoIsNull = _cursor.isNull(_cursorIndexOfInsuranceNo);
                    final boolean _cursorIndexOfBranchCodeNameIsNull = _cursor.isNull(_cursorIndexOfBranchCodeName);
                    final boolean _cursorIndexOfSequenceNoIsNull = _cursor.isNull(_cursorIndexOfSequenceNo);
                    // Same rule as for the header: the item is null only when all 32 item columns
                    // are null.
                    if (_cursorIndexOfHeaderIdIsNull && _cursorIndexOfPartNoIsNull && _cursorIndexOfSupplierIsNull && _cursorIndexOfPartDescIsNull && _cursorIndexOfQuantityIsNull && _cursorIndexOfCustomerQuantityIsNull && _cursorIndexOfBinQuantityIsNull && _cursorIndexOfCoreIDIsNull && _cursorIndexOfVendorIsNull && _cursorIndexOfWarrantyIsNull && _cursorIndexOfWrnCoreCaseNoIsNull && _cursorIndexOfWrnCoreActCaseNoIsNull && _cursorIndexOfEquipIdIsNull && _cursorIndexOfBinLocation1IsNull && _cursorIndexOfBinLocation2IsNull && _cursorIndexOfActBinLocIsNull && _cursorIndexOfActQtyIsNull && _cursorIndexOfActCustomerQtyIsNull && _cursorIndexOfActStockQtyIsNull && _cursorIndexOfAllocQtyIsNull && _cursorIndexOfProcessedIsNull && _cursorIndexOfDiscrepancyIsNull && _cursorIndexOfReasonCodeIsNull && _cursorIndexOfItemProductTypeIsNull && _cursorIndexOfCustomerDataIsNull && _cursorIndexOfPackageQtyIsNull && _cursorIndexOfZoneCodeIsNull && _cursorIndexOfMoveIndexIsNull && _cursorIndexOfStockIndicatorIsNull && _cursorIndexOfInsuranceNoIsNull && _cursorIndexOfBranchCodeNameIsNull && _cursorIndexOfSequenceNoIsNull) {
                        _tmpItem = null;
                    } else {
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
                        // customerData is stored as text and turned back into an object by
                        // CustomerDataTypeConverter.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfCustomerData);
                        _tmpItem.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp));
                        _tmpItem.setPackageQty(_cursor.getInt(_cursorIndexOfPackageQty));
                        _tmpItem.setZoneCode(_cursor.getInt(_cursorIndexOfZoneCode));
                        _tmpItem.setMoveIndex(_cursor.getString(_cursorIndexOfMoveIndex));
                        _tmpItem.setStockIndicator(_cursor.getString(_cursorIndexOfStockIndicator));
                        _tmpItem.setInsuranceNo(_cursor.getString(_cursorIndexOfInsuranceNo));
                        _tmpItem.setBranchCodeName(_cursor.getString(_cursorIndexOfBranchCodeName));
                        _tmpItem.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
                    }
                    // A result object is created whenever a row exists, even if both the header
                    // and the item turned out null.
                    _result = new DownloadParts();
                    ArrayList<Item> _tmpItemsCollection;
                    // The item list is attached only when the header ID is non-null. Otherwise
                    // getItems keeps whatever DownloadParts starts with. The key is read with
                    // getLong, while setID above uses getInt.
                    if (!_cursor.isNull(_cursorIndexOfID)) {
                        final Long _tmpKey;
                        _tmpKey = _cursor.getLong(_cursorIndexOfID);
                        _tmpItemsCollection = _collectionItems.get(_tmpKey);
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<Item>();
                            _collectionItems.put(_tmpKey, _tmpItemsCollection);
                        }
                        // The list set here is the same instance stored in _collectionItems, so
                        // whatever the relationship fetch adds under this key shows up in the
                        // result.
                        _result.setItems(_tmpItemsCollection);
                    }
                    _result.setItemHeader(_tmpItemHeader);
                    _result.setItem(_tmpItem);
                }
                // Runs even when no row matched. In that case the map is empty.
                __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItems);
                // Without this call, endTransaction in the outer finally would roll back instead
                // of commit.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released back to RoomSQLiteQuery's pool
                // before the transaction ends. The statement must not be used after release.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  /**
   * Returns the first ItemHeader/Item join row matching all six LIKE filters, with the header's
   * item list attached, or null when nothing matches.
   */
  @Override
  public DownloadParts getCoreRequest(String id1, String coreId, String transactionType,
      String mobTransactionType, String branchCodeTo, String supplier) {
    // The placeholders run ID1, CoreID, HdTransactionType, HdMobTransactionType, HdSupplier,
    // BranchCodeTo, which is not the parameter order. That is why supplier binds at index 5 and
    // branchCodeTo at index 6. Every argument goes through LIKE, so any '%' or '_' it contains
    // acts as a wildcard.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND CoreID LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? ";
    // The argument count 6 must equal the number of '?' in _sql. The statement comes from a shared
    // pool and has to be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "x LIKE NULL" is never true in SQLite, so any null
    // filter makes the query return no rows and the method return null.
    if (id1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id1);
    }
    _argIndex = 2;
    if (coreId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coreId);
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
    // Index 5 takes supplier, not branchCodeTo, to match the fifth placeholder, HdSupplier LIKE ?.
    // Swapping these two bindings would filter supplier against the branch value.
    _argIndex = 5;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 6;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    // The query and the relationship fetch run in one transaction, so the header row and its item
    // lists come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // This maps a header ID to the Item list that the relationship fetch fills for that
        // header.
        final ArrayMap<Long, ArrayList<Item>> _collectionItems = new ArrayMap<Long, ArrayList<Item>>();
        // Each lookup throws if the column is missing from the result. Names must match exactly,
        // including the spaces in "Count Flag", "Job Number", "Reason Code" and the others.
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
        // The column name allocQty is lower-case, unlike most other columns, and it is read as a
        // String.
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
        DownloadParts _result = null;
        // Only the first joined row is read. Later rows for other items or headers are ignored,
        // and an empty result leaves _result null.
        if(_cursor.moveToFirst()) {
          final ItemHeader _tmpItemHeader;
          // The header becomes null only when every one of its columns is NULL. One non-null
          // column is enough to build an ItemHeader, with the other fields left as the cursor
          // returns them.
          if (((_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1)) && _cursor.isNull(_cursorIndexOfID2)) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo)) {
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
            final Integer _tmpCount;
            // Count is the only header field checked for NULL, so that a missing count stays null
            // instead of turning into a number.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _tmpItemHeader.setCount(_tmpCount);
            final String _tmpReqType;
            _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
            _tmpItemHeader.setReqType(_tmpReqType);
            final boolean _tmp;
            // Flags are stored as integers, and any non-zero value reads as true. The same rule
            // applies to Confirmed and Discrepancy.
            _tmp = _cursor.getInt(_cursorIndexOfCompleted) != 0;
            _tmpItemHeader.setCompleted(_tmp);
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
            _tmpItemHeader.setConfirmed(_tmp_1);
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
          // The same all-columns-NULL rule decides whether the row carries an Item.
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
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy) != 0;
            _tmpItem.setDiscrepancy(_tmp_2);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _tmpItem.setReasonCode(_tmpReasonCode);
            final String _tmpItemProductType;
            _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
            _tmpItem.setItemProductType(_tmpItemProductType);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCustomerData);
            // customerData is stored as text and turned back into an object by the same converter
            // the table uses.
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
          _result = new DownloadParts();
          final Long _tmpKey;
          // The map key is ID read as a long, while the header stores the same column through
          // getInt. A NULL ID gives no key, and then setItems is never called.
          if (_cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
          }
          // The list put into the map is the same object handed to DownloadParts. It is still
          // empty here and is filled in place by the relationship fetch below, so that fetch must
          // run after this step.
          if (_tmpKey != null) {
            ArrayList<Item> _tmpItemsCollection = _collectionItems.get(_tmpKey);
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<Item>();
              _collectionItems.put(_tmpKey, _tmpItemsCollection);
            }
            _result.setItems(_tmpItemsCollection);
          }
          _result.setItemHeader(_tmpItemHeader);
          _result.setItem(_tmpItem);
        }
        // This loads the Item lists for every header ID collected in the map. It runs even when no
        // row matched, and then has an empty map to work on.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItems);
        // Only this mark makes endTransaction commit. Any exception thrown before it rolls the
        // transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool on every path. _statement
        // must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always ends the transaction, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

    // Returns one DownloadParts built from the first joined row whose five header fields match the
    // given LIKE patterns. Returns null when no row matches.
    @Override
    public DownloadParts getCoreHeaderRequest(String ID1, String HdSupplier, String HdTransactionType, String HdMobTransactionType, String BranchCodeTo) {
        // Every filter uses LIKE, so % and _ inside an argument act as wildcards. A null argument
        // binds NULL, and LIKE NULL matches no row. The INNER JOIN drops headers that have no Item
        // row.
        final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID  WHERE ID1 LIKE ? AND HdSupplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND BranchCodeTo LIKE ? ";
        // The argument count 5 must match the number of ? placeholders. The bindings below use
        // 1-based indexes in the same order as those placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        if (ID1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ID1);
        }
        // Each index is set explicitly so that binding order always follows the placeholder order
        // in the SQL.
        _argIndex = 2;
        if (HdSupplier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, HdSupplier);
        }
        _argIndex = 3;
        if (HdTransactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, HdTransactionType);
        }
        _argIndex = 4;
        if (HdMobTransactionType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, HdMobTransactionType);
        }
        _argIndex = 5;
        if (BranchCodeTo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, BranchCodeTo);
        }
        // The join and the relationship load below run in one transaction, so both read the same
        // state of the tables.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // This map holds one item list per header ID and is handed to the relationship
                // load. Keys are Long, so each ID is boxed before lookup.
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
                // The column is named H_RePick, even though the field is RePick.
                final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("H_RePick");
                // Column names with spaces must match the table exactly. A mismatch makes
                // getColumnIndexOrThrow throw before any row is read.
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
                DownloadParts _result = null;
                // Only the first joined row is read, and any further rows are skipped. When
                // nothing matches, _result stays null and the method returns null.
                if (_cursor.moveToFirst()) {
                    final ItemHeader _tmpDownloadH;
                    // The header is null only when every header column in this row is NULL. One
                    // non-null column is enough to build it, and the other NULL int and boolean
                    // columns then go through getInt, whose result on NULL depends on the cursor.
                    if (!(_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo))) {
                        _tmpDownloadH = new ItemHeader();
                        final int _tmpID;
                        _tmpID = _cursor.getInt(_cursorIndexOfID);
                        _tmpDownloadH.setID(_tmpID);
                        final String _tmpID1;
                        _tmpID1 = _cursor.getString(_cursorIndexOfID1);
                        _tmpDownloadH.setID1(_tmpID1);
                        final String _tmpID2;
                        _tmpID2 = _cursor.getString(_cursorIndexOfID2);
                        _tmpDownloadH.setID2(_tmpID2);
                        final String _tmpHdSupplier;
                        _tmpHdSupplier = _cursor.getString(_cursorIndexOfHdSupplier);
                        _tmpDownloadH.setHdSupplier(_tmpHdSupplier);
                        final String _tmpHdTransactionType;
                        _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
                        _tmpDownloadH.setHdTransactionType(_tmpHdTransactionType);
                        final String _tmpHdMobTransactionType;
                        _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
                        _tmpDownloadH.setHdMobTransactionType(_tmpHdMobTransactionType);
                        final String _tmpBranchCodeTo;
                        _tmpBranchCodeTo = _cursor.getString(_cursorIndexOfBranchCodeTo);
                        _tmpDownloadH.setBranchCodeTo(_tmpBranchCodeTo);
                        final String _tmpBranchCodeToName;
                        _tmpBranchCodeToName = _cursor.getString(_cursorIndexOfBranchCodeToName);
                        _tmpDownloadH.setBranchCodeToName(_tmpBranchCodeToName);
                        final String _tmpReBin;
                        _tmpReBin = _cursor.getString(_cursorIndexOfReBin);
                        _tmpDownloadH.setReBin(_tmpReBin);
                        // Count is the only header number read into an Integer, so a NULL stays
                        // null here instead of going through getInt.
                        final Integer _tmpCount;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null;
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _tmpDownloadH.setCount(_tmpCount);
                        final String _tmpReqType;
                        _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
                        _tmpDownloadH.setReqType(_tmpReqType);
                        final boolean _tmpCompleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                        // The value is stored as an integer. Any non-zero value reads as true and
                        // 0 reads as false, so 2 or -1 also give true.
                        _tmpCompleted = _tmp != 0;
                        _tmpDownloadH.setCompleted(_tmpCompleted);
                        final boolean _tmpConfirmed;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                        _tmpConfirmed = _tmp_1 != 0;
                        _tmpDownloadH.setConfirmed(_tmpConfirmed);
                        final String _tmpRePick;
                        _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
                        _tmpDownloadH.setRePick(_tmpRePick);
                        final String _tmpCountFlag;
                        _tmpCountFlag = _cursor.getString(_cursorIndexOfCountFlag);
                        _tmpDownloadH.setCountFlag(_tmpCountFlag);
                        final String _tmpJobNo;
                        _tmpJobNo = _cursor.getString(_cursorIndexOfJobNo);
                        _tmpDownloadH.setJobNo(_tmpJobNo);
                    } else {
                        _tmpDownloadH = null;
                    }
                    final Item _tmpDownloadI;
                    // The item part follows the same rule. Only when all of its columns are NULL
                    // is the Item null.
                    if (!(_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
                        _tmpDownloadI = new Item();
                        final int _tmpHeaderId;
                        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
                        _tmpDownloadI.setHeaderId(_tmpHeaderId);
                        final String _tmpPartNo;
                        _tmpPartNo = _cursor.getString(_cursorIndexOfPartNo);
                        _tmpDownloadI.setPartNo(_tmpPartNo);
                        final String _tmpSupplier;
                        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
                        _tmpDownloadI.setSupplier(_tmpSupplier);
                        final String _tmpPartDesc;
                        _tmpPartDesc = _cursor.getString(_cursorIndexOfPartDesc);
                        _tmpDownloadI.setPartDesc(_tmpPartDesc);
                        final int _tmpQuantity;
                        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                        _tmpDownloadI.setQuantity(_tmpQuantity);
                        final int _tmpCustomerQuantity;
                        _tmpCustomerQuantity = _cursor.getInt(_cursorIndexOfCustomerQuantity);
                        _tmpDownloadI.setCustomerQuantity(_tmpCustomerQuantity);
                        final int _tmpBinQuantity;
                        _tmpBinQuantity = _cursor.getInt(_cursorIndexOfBinQuantity);
                        _tmpDownloadI.setBinQuantity(_tmpBinQuantity);
                        final String _tmpCoreID;
                        _tmpCoreID = _cursor.getString(_cursorIndexOfCoreID);
                        _tmpDownloadI.setCoreID(_tmpCoreID);
                        final String _tmpVendor;
                        _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                        _tmpDownloadI.setVendor(_tmpVendor);
                        final String _tmpWarranty;
                        _tmpWarranty = _cursor.getString(_cursorIndexOfWarranty);
                        _tmpDownloadI.setWarranty(_tmpWarranty);
                        final String _tmpWrnCoreCaseNo;
                        _tmpWrnCoreCaseNo = _cursor.getString(_cursorIndexOfWrnCoreCaseNo);
                        _tmpDownloadI.setWrnCoreCaseNo(_tmpWrnCoreCaseNo);
                        final String _tmpWrnCoreActCaseNo;
                        _tmpWrnCoreActCaseNo = _cursor.getString(_cursorIndexOfWrnCoreActCaseNo);
                        _tmpDownloadI.setWrnCoreActCaseNo(_tmpWrnCoreActCaseNo);
                        final String _tmpEquipId;
                        _tmpEquipId = _cursor.getString(_cursorIndexOfEquipId);
                        _tmpDownloadI.setEquipId(_tmpEquipId);
                        final String _tmpBinLocation1;
                        _tmpBinLocation1 = _cursor.getString(_cursorIndexOfBinLocation1);
                        _tmpDownloadI.setBinLocation1(_tmpBinLocation1);
                        final String _tmpBinLocation2;
                        _tmpBinLocation2 = _cursor.getString(_cursorIndexOfBinLocation2);
                        _tmpDownloadI.setBinLocation2(_tmpBinLocation2);
                        final String _tmpActBinLoc;
                        _tmpActBinLoc = _cursor.getString(_cursorIndexOfActBinLoc);
                        _tmpDownloadI.setActBinLoc(_tmpActBinLoc);
                        final int _tmpActQty;
                        _tmpActQty = _cursor.getInt(_cursorIndexOfActQty);
                        _tmpDownloadI.setActQty(_tmpActQty);
                        final int _tmpActCustomerQty;
                        _tmpActCustomerQty = _cursor.getInt(_cursorIndexOfActCustomerQty);
                        _tmpDownloadI.setActCustomerQty(_tmpActCustomerQty);
                        final int _tmpActStockQty;
                        _tmpActStockQty = _cursor.getInt(_cursorIndexOfActStockQty);
                        _tmpDownloadI.setActStockQty(_tmpActStockQty);
                        // allocQty is read as text, unlike the other quantity columns.
                        final String _tmpAllocQty;
                        _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
                        _tmpDownloadI.setAllocQty(_tmpAllocQty);
                        final int _tmpProcessed;
                        _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
                        _tmpDownloadI.setProcessed(_tmpProcessed);
                        final boolean _tmpDiscrepancy;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
                        _tmpDiscrepancy = _tmp_2 != 0;
                        _tmpDownloadI.setDiscrepancy(_tmpDiscrepancy);
                        final String _tmpReasonCode;
                        _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
                        _tmpDownloadI.setReasonCode(_tmpReasonCode);
                        final String _tmpItemProductType;
                        _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
                        _tmpDownloadI.setItemProductType(_tmpItemProductType);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCustomerData);
                        // customerData is stored as text and is turned back into an object by the
                        // converter on every read.
                        _tmpDownloadI.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_tmp_3));
                        final int _tmpPackageQty;
                        _tmpPackageQty = _cursor.getInt(_cursorIndexOfPackageQty);
                        _tmpDownloadI.setPackageQty(_tmpPackageQty);
                        final int _tmpZoneCode;
                        _tmpZoneCode = _cursor.getInt(_cursorIndexOfZoneCode);
                        _tmpDownloadI.setZoneCode(_tmpZoneCode);
                        final String _tmpMoveIndex;
                        _tmpMoveIndex = _cursor.getString(_cursorIndexOfMoveIndex);
                        _tmpDownloadI.setMoveIndex(_tmpMoveIndex);
                        final String _tmpStockIndicator;
                        _tmpStockIndicator = _cursor.getString(_cursorIndexOfStockIndicator);
                        _tmpDownloadI.setStockIndicator(_tmpStockIndicator);
                        final String _tmpInsuranceNo;
                        _tmpInsuranceNo = _cursor.getString(_cursorIndexOfInsuranceNo);
                        _tmpDownloadI.setInsuranceNo(_tmpInsuranceNo);
                        final String _tmpBranchCodeName;
                        _tmpBranchCodeName = _cursor.getString(_cursorIndexOfBranchCodeName);
                        _tmpDownloadI.setBranchCodeName(_tmpBranchCodeName);
                        final int _tmpSequenceNo;
                        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
                        _tmpDownloadI.setSequenceNo(_tmpSequenceNo);
                    } else {
                        _tmpDownloadI = null;
                    }
                    // A result is created whenever a row exists, even if both the header and the
                    // item came out null.
                    _result = new DownloadParts();
                    // The items list is keyed by the header ID and is the same object held in the
                    // map. When ID is NULL no list is set, and items keeps whatever value
                    // DownloadParts starts with.
                    if (!_cursor.isNull(_cursorIndexOfID)) {
                        final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
                        ArrayList<Item> _tmpItemsCollection = _collectionItem.get(_tmpKey);
                        if (_tmpItemsCollection == null) {
                            _tmpItemsCollection = new ArrayList<Item>();
                            _collectionItem.put(_tmpKey, _tmpItemsCollection);
                        }
                        _result.setItems(_tmpItemsCollection);
                    }
                    _result.setItemHeader(_tmpDownloadH);
                    _result.setItem(_tmpDownloadI);
                }
                // This runs even when no row matched, with an empty map. The item list stored in
                // the map above is filled only here, so the list already set on the result stays
                // empty until this call returns.
                __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
                // The transaction is marked successful only after the relationship load. An
                // exception there ends the transaction without success, and nothing is returned.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the statement released before the outer finally ends
                // the transaction.
                _cursor.close();
                // The released statement goes back to a shared pool and must not be used after
                // this point.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  // Returns one DownloadParts built from the first joined header and item row that matches all
  // nine filters, or null when nothing matches.
  @Override
  public DownloadParts getCorePartForRequest(String id1, String partNo, String coreID,
      String supplier, String transactionType, String mobTransactionType, String branchCodeTo,
      String hdSupplier, String rePick) {
    // Every filter uses LIKE, so a caller can pass % or _ as wildcards. A null argument makes its
    // LIKE test NULL, so that call matches no rows.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND partNo LIKE ?  AND CoreID LIKE ? AND Supplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND H_RePick LIKE ? ";
    // The count must equal the nine placeholders in _sql. The pooled statement is handed back in
    // the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (id1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id1);
    }
    _argIndex = 2;
    if (partNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partNo);
    }
    _argIndex = 3;
    if (coreID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coreID);
    }
    _argIndex = 4;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 5;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 6;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    // Bind indexes follow the placeholder order in the SQL, not the parameter order, so hdSupplier
    // goes to 7 and branchCodeTo to 8 even though the signature lists branchCodeTo first.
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
    if (rePick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rePick);
    }
    // The main query and the relationship fetch run in one transaction, so both read the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Item>> _collectionItem = new ArrayMap<Long, ArrayList<Item>>();
        // Indexes are looked up once per query. A missing column throws here, and names with
        // spaces such as "Count Flag" must match exactly.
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
        final int _cursorIndexOfCheckCount = _cursor.getColumnIndexOrThrow("Count Flag");
        final int _cursorIndexOfWarehouseLocation = _cursor.getColumnIndexOrThrow("Job Number");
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
        // Only the first row is mapped. Any further matches are ignored.
        if(_cursor.moveToFirst()) {
          final ItemHeader _item;
          // The header is left null only when every mapped header column is NULL. One non-null
          // column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCheckCount) && _cursor.isNull(_cursorIndexOfWarehouseLocation))) {
            _item = new ItemHeader();
            _item.setID(_cursor.getInt(_cursorIndexOfID));
            _item.setID1(_cursor.getString(_cursorIndexOfID1));
            _item.setID2(_cursor.getString(_cursorIndexOfID2));
            _item.setHdSupplier(_cursor.getString(_cursorIndexOfHdSupplier));
            _item.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
            _item.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
            _item.setBranchCodeTo(_cursor.getString(_cursorIndexOfBranchCodeTo));
            _item.setBranchCodeToName(_cursor.getString(_cursorIndexOfBranchCodeToName));
            _item.setReBin(_cursor.getString(_cursorIndexOfReBin));
            final Integer _tmp;
            // Count is the only header number checked for NULL, so only it can stay null. The
            // other int and boolean columns are read directly and have no null state.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCount);
            }
            _item.setCount(_tmp);
            _item.setReqType(_cursor.getString(_cursorIndexOfReqType));
            final boolean _tmp_1;
            // Any nonzero stored value reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted) != 0;
            _item.setCompleted(_tmp_1);
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
            _item.setConfirmed(_tmp_2);
            _item.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _item.setCountFlag(_cursor.getString(_cursorIndexOfCheckCount));
            _item.setJobNo(_cursor.getString(_cursorIndexOfWarehouseLocation));
          } else {
            _item = null;
          }
          final Item _item_1;
          // The item is left null only when all of its mapped columns are NULL, the same rule as
          // the header.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
            _item_1 = new Item();
            _item_1.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
            _item_1.setPartNo(_cursor.getString(_cursorIndexOfPartNo));
            _item_1.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
            _item_1.setPartDesc(_cursor.getString(_cursorIndexOfPartDesc));
            _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _item_1.setCustomerQuantity(_cursor.getInt(_cursorIndexOfCustomerQuantity));
            _item_1.setBinQuantity(_cursor.getInt(_cursorIndexOfBinQuantity));
            _item_1.setCoreID(_cursor.getString(_cursorIndexOfCoreID));
            _item_1.setVendor(_cursor.getString(_cursorIndexOfVendor));
            _item_1.setWarranty(_cursor.getString(_cursorIndexOfWarranty));
            _item_1.setWrnCoreCaseNo(_cursor.getString(_cursorIndexOfWrnCoreCaseNo));
            _item_1.setWrnCoreActCaseNo(_cursor.getString(_cursorIndexOfWrnCoreActCaseNo));
            _item_1.setEquipId(_cursor.getString(_cursorIndexOfEquipId));
            _item_1.setBinLocation1(_cursor.getString(_cursorIndexOfBinLocation1));
            _item_1.setBinLocation2(_cursor.getString(_cursorIndexOfBinLocation2));
            _item_1.setActBinLoc(_cursor.getString(_cursorIndexOfActBinLoc));
            _item_1.setActQty(_cursor.getInt(_cursorIndexOfActQty));
            _item_1.setActCustomerQty(_cursor.getInt(_cursorIndexOfActCustomerQty));
            _item_1.setActStockQty(_cursor.getInt(_cursorIndexOfActStockQty));
            _item_1.setAllocQty(_cursor.getString(_cursorIndexOfAllocQty));
            _item_1.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDiscrepancy) != 0;
            _item_1.setDiscrepancy(_tmp_3);
            _item_1.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
            _item_1.setItemProductType(_cursor.getString(_cursorIndexOfItemProductType));
            // customerData is stored as a string and is rebuilt into an object by the converter.
            _item_1.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
            _item_1.setPackageQty(_cursor.getInt(_cursorIndexOfPackageQty));
            _item_1.setZoneCode(_cursor.getInt(_cursorIndexOfZoneCode));
            _item_1.setMoveIndex(_cursor.getString(_cursorIndexOfMoveIndex));
            _item_1.setStockIndicator(_cursor.getString(_cursorIndexOfStockIndicator));
            _item_1.setInsuranceNo(_cursor.getString(_cursorIndexOfInsuranceNo));
            _item_1.setBranchCodeName(_cursor.getString(_cursorIndexOfBranchCodeName));
            _item_1.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
          } else {
            _item_1 = null;
          }
          _result = new DownloadParts();
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
          }
          // The key is the header ID, which the join matches to Item.HeaderID. With a NULL ID,
          // setItems is never called.
          if (_tmpKey != null) {
            ArrayList<Item> _tmpItemCollection = _collectionItem.get(_tmpKey);
            if (_tmpItemCollection == null) {
              _tmpItemCollection = new ArrayList<Item>();
              _collectionItem.put(_tmpKey, _tmpItemCollection);
            }
            // setItems gets the same list instance that is stored in the map, so anything the
            // fetch on line 228 adds to it shows up in the returned result.
            _result.setItems(_tmpItemCollection);
          }
          _result.setItemHeader(_item);
          _result.setItem(_item_1);
        } else {
          _result = null;
        }
        // This runs even when no row matched, in which case the map is empty.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
        // Marked successful just before returning. If anything throws earlier, endTransaction
        // rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released before the transaction ends, on every path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns header/item pairs from the ItemHeader-Item join that match all nine LIKE filters. The
   * result list is empty, not null, when nothing matches.
   */
  @Override
  public List<DownloadParts> getPartWithoutSupplier(String transactionNumber, String user,
      String partNo, String transactionType, String mobTransactionType, String toBranch,
      String reBin, String ownSupplier, String rePick) {
    // Each placeholder is matched with LIKE, so callers can pass "%" to accept any value, and "_"
    // or "%" inside a real value also act as wildcards. SQLite's LIKE ignores ASCII case by
    // default. A null argument makes "column LIKE NULL" evaluate to NULL, so that call returns no
    // rows at all.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND ID2 LIKE ? AND partNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND ReBin LIKE ? AND H_RePick LIKE ?";
    // The count of 9 must equal the number of "?" in _sql. Every slot from 1 to 9 is bound below
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (transactionNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNumber);
    }
    _argIndex = 2;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    _argIndex = 3;
    if (partNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partNo);
    }
    _argIndex = 4;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 5;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    // Placeholders are bound in SQL order, not parameter order. Slot 6 is HdSupplier and takes
    // ownSupplier, and slot 7 is BranchCodeTo and takes toBranch, even though toBranch comes first
    // in the signature. Changing the WHERE clause means renumbering these bindings to match.
    _argIndex = 6;
    if (ownSupplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownSupplier);
    }
    _argIndex = 7;
    if (toBranch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toBranch);
    }
    _argIndex = 8;
    if (reBin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reBin);
    }
    _argIndex = 9;
    if (rePick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rePick);
    }
    // The join query and the follow-up item fetch run in one transaction, so both read the same
    // data. Success is marked only after both finish. Any exception ends the transaction unmarked.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Item>> _collectionItem = new ArrayMap<Long, ArrayList<Item>>();
        // Column names must match the table schema exactly, including names with spaces such as
        // "Count Flag" and "Job Number". A missing name throws here, before any row is read.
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
        // The rePick field is stored in the column "H_RePick", which is also the name used in the
        // WHERE clause.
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
        // The list is sized from the cursor's row count, since exactly one entry is added per row.
        final List<DownloadParts> _result = new ArrayList<DownloadParts>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ItemHeader _item;
          // A header object is built unless every one of its columns is null in this row;
          // otherwise the row's header stays null. The check has to list exactly the header
          // columns read below.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo))) {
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
            // Count is the only header number kept nullable. The other int columns use getInt,
            // which reads a SQL NULL as 0.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _item.setCount(_tmpCount);
            final String _tmpReqType;
            _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
            _item.setReqType(_tmpReqType);
            // Booleans are stored as integers: any non-zero value reads as true, and 0 or NULL
            // reads as false.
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
          // Same rule for the item side: only a row whose item columns are all null gets a null
          // Item. A column added to Item must be added both here and to the reads below.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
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
            // allocQty is read as text, unlike the other quantity columns, which are ints.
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
            // customerData is stored as a string column and turned into an object by
            // CustomerDataTypeConverter.
            _item_1.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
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
          // One DownloadParts is produced per joined row. A header with three matching items
          // therefore appears three times in the result.
          final DownloadParts _item_2 = new DownloadParts();
          // Rows with a null ID never get an items list set; rows with the same ID share one list
          // instance. For example, two rows with ID 7 both point at the single list stored under
          // key 7.
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final Long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // The list is created on first sight of a header ID and reused afterwards. That keeps
            // exactly one entry per ID in _collectionItem.
            ArrayList<Item> _tmpItemsCollection = _collectionItem.get(_tmpKey);
            if (_tmpItemsCollection == null) {
              _tmpItemsCollection = new ArrayList<Item>();
              _collectionItem.put(_tmpKey, _tmpItemsCollection);
            }
            _item_2.setItems(_tmpItemsCollection);
          }
          _item_2.setItemHeader(_item);
          _item_2.setItem(_item_1);
          _result.add(_item_2);
        }
        // This runs only after the loop, once every header ID has been collected. Until it
        // returns, the shared lists set above hold whatever it leaves in them, so nothing should
        // read them before this call.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released on every path, including exceptions. The
        // statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This always ends the transaction, after the cursor is closed. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns the items under one header whose Processed value is not 2. The list is empty when none
   * match.
   */
  @Override
  List<Item> getPartsWithoutAdded(int headerId) {
    try {
      // A row whose Processed is NULL is left out too, because "NULL != 2" is NULL in SQL, not
      // true.
      final String _sql = "SELECT * FROM Item WHERE HeaderID =? AND Processed!= 2";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The int header ID is widened to long for binding, so every int value binds unchanged.
      _statement.bindLong(_argIndex, headerId);
      // A transaction around a single read keeps the same open/close shape as the join query.
      // Success is marked only once every row has been mapped.
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          // These names must match the Item table's columns exactly; a missing one throws before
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
          // Each row becomes a fresh Item. The list keeps cursor order, which the SQL leaves
          // unspecified because there is no ORDER BY.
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
            // Processed is read with getInt, so a NULL would read as 0. Such rows are already
            // excluded by the WHERE clause.
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _item.setProcessed(_tmpProcessed);
            final boolean _tmpDiscrepancy;
            // Discrepancy is true for any non-zero stored value and false for 0 or NULL.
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
          // The cursor and statement are released on every path before the transaction ends.
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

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

  /**
   * Returns one DownloadParts per joined row, not one per header: a header with three processed
   * items gives three entries, each with its own Item and the header's shared item list. Only rows
   * where Processed is stored as exactly 1 match.
   */
  @Override
  public List<DownloadParts> getAllProcessedParts() {
    final java.lang.String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE Processed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The join and the follow-up fetch run in one transaction, so a write between the two reads
    // cannot leave items out of step with the rows returned.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Item lists keyed by header ID, filled in by the relationship fetch after the loop
        final ArrayMap<Long, ArrayList<Item>> _collectionPartDAO_Impl__itemHeaderColumn = new ArrayMap<Long, ArrayList<Item>>();
        // Each lookup throws IllegalArgumentException if the column is missing from the result
        // set. Names must match the table columns exactly, including the spaces in names such as
        // "Count Flag" and "Job Number".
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
        // The capacity is the joined row count, which equals the number of results, since every
        // row adds one entry.
        final List<DownloadParts> _result = new ArrayList<DownloadParts>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItemHeader _item;
          // The header is left null only when every one of its sixteen columns is NULL in this
          // row; a single non-null column, even just Job Number, is enough to build one. Any other
          // NULL text column comes through as null on the object.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCountFlag) && _cursor.isNull(_cursorIndexOfJobNo))) {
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
            // Count is the only header number kept nullable, so a stored NULL stays null instead
            // of being read as a number.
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
            // Flags are stored as integers, and any non-zero value reads as true. For example, 2
            // becomes true here even though the WHERE clauses match only 1.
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
          // Same rule for the item: it is null only if all thirty-two of its columns are NULL, so
          // a row with just a PartNo still yields an Item whose numeric fields are read with
          // getInt.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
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
            final String _tmpAllocQty;
            _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
            _item_1.setAllocQty(_tmpAllocQty);
            final int _tmpProcessed;
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _item_1.setProcessed(_tmpProcessed);
            final boolean _tmpDiscrepancy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
            // Discrepancy follows the same integer-to-boolean rule: 0 is false, anything else is
            // true.
            _tmpDiscrepancy = _tmp_2 != 0;
            _item_1.setDiscrepancy(_tmpDiscrepancy);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _item_1.setReasonCode(_tmpReasonCode);
            final String _tmpItemProductType;
            _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
            _item_1.setItemProductType(_tmpItemProductType);
            // customerData is stored as text and turned into an object by
            // CustomerDataTypeConverter. Changing how that converter writes the text changes what
            // is read back here.
            _item_1.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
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
          // A DownloadParts is added for every row, even when both its header and its item came
          // out null.
          final DownloadParts _pojo = new DownloadParts();
          if (!_cursor.isNull(_cursorIndexOfID)) {
            // The key must be a Long to match the map's key type. Looking it up with the int from
            // getInt would box to Integer and never find an existing list, so rows with the same
            // header would not share one.
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // All rows with the same header ID get the same list instance. For a header with three
            // items, the three DownloadParts entries hold one shared list, and anything added to
            // it later shows in all three.
            ArrayList<Item> _tmpItemCollection = _collectionPartDAO_Impl__itemHeaderColumn.get(_tmpKey);
            if (_tmpItemCollection == null) {
              _tmpItemCollection = new ArrayList<Item>();
              _collectionPartDAO_Impl__itemHeaderColumn.put(_tmpKey, _tmpItemCollection);
            }
            // When the header ID is NULL, no list is created or set, so those rows keep whatever
            // items value DownloadParts starts with and take no part in the fetch below.
            _pojo.setItems(_tmpItemCollection);
          }
          _pojo.setItemHeader(_item);
          _pojo.setItem(_item_1);
          _result.add(_pojo);
        }
        // This has to run after the loop, because only then does the map hold every header ID
        // seen. It also has to run before the transaction is marked successful, so its reads see
        // the same data as the join. The lists it gets are the ones already attached to the
        // results, not copies.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionPartDAO_Impl__itemHeaderColumn);
        // This is reached only when reading and fetching both finished. If anything throws,
        // endTransaction in the outer finally closes the transaction without it being marked
        // successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released on every path, including
        // exceptions. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every header whose Completed column is stored as exactly 1. Rows holding other
   * non-zero values are not selected, although they would read as true.
   */
  @Override
  public List<ItemHeader> getAllCompletedItemHeaders() {
    final java.lang.String _sql = "SELECT * FROM ItemHeader WHERE Completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      // The whole read happens inside the transaction started above, and the transaction is
      // committed only after the last row is mapped.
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
        // The capacity comes from the number of matching rows, so an empty table gives an empty
        // list, never null.
        final List<ItemHeader> _result = new ArrayList<ItemHeader>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItemHeader _item;
          // Unlike the join, every row here produces a header, because all rows come from
          // ItemHeader alone and no all-NULL check is made.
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
          // As in the join, Count keeps NULL as null, while the other numeric and flag columns are
          // read with getInt.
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
        // This is reached only after every row has been mapped. An exception while mapping skips
        // it, and the transaction ends without being marked successful.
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

  // Rethrows t unchanged and unwrapped, checked or not. T is inferred as RuntimeException, so
  // callers need no throws clause; the return type only lets them write "throw rethrow$(t)".
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T) t;
  }
}
