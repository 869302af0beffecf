package com.torletec.mantracapp.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;
import java.util.List;

/**
 * This is the Room implementation of PartDAO. Every statement runs against the single database
 * passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  private final EntityInsertionAdapter<ItemHeader> __insertionAdapterOfItemHeader;

  private final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;

  private final EntityDeletionOrUpdateAdapter<ItemHeader> __updateAdapterOfItemHeader;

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

}
