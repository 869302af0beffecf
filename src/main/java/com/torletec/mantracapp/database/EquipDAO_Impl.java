/*
 * Stores and reads equipment requests as two SQLite tables through Room: EquipHeader holds one row
 * per request page and EquipItem holds its item lines, linked by EquipItem.HeaderID =
 * EquipHeader.ID. Writes go through adapters and shared statements built once in the constructor.
 * Inserts skip conflicting rows, updates find a row by its composite key columns, and deletes
 * remove header rows. Most reads bind their arguments into a pooled RoomSQLiteQuery, copy cursor
 * columns by name onto EquipmentHeader or EquipmentItem setters, and close the cursor and release
 * the query in finally blocks. Joined reads build a DownloadEquipment from the first matching row,
 * then fill its item list with a second IN query keyed by header ID before returning. Methods that
 * delegate to the inherited implementation wrap that call in one database transaction, so its work
 * commits or rolls back as a unit.
 */
package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.equipments.typeConverter.AttachmentDataTypeConverter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The class keeps no row data between calls. Its only state is the database handle and six writers
 * created in the constructor, and calls reuse them. Each read makes its own RoomSQLiteQuery, so
 * two reads never share argument bindings. Raw and unchecked warnings are suppressed for the whole
 * class, including the cast inside rethrow$.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipDAO_Impl extends EquipDAO {
  /**
   * All queries and transactions in this class go through this one database. This class closes
   * only the cursors and statements it acquires itself, never the database.
   */
  private final RoomDatabase __db;

  // Binds all thirty EquipItem columns from an EquipmentItem under INSERT OR IGNORE. Being
  // private, it is reached only through insertEquips and insertEquip. Batch and single inserts
  // therefore follow the same column order and the same skip-on-conflict rule.
  private final EntityInsertionAdapter<EquipmentItem> __insertionAdapterOfEquipmentItem;

  // Writes all nineteen EquipHeader columns under INSERT OR IGNORE. Within this class only
  // insertEquipHeader uses it, so every header insert here shares its column order and conflict
  // rule.
  private final EntityInsertionAdapter<EquipmentHeader> __insertionAdapterOfEquipmentHeader;

  // Rewrites every EquipHeader column of the row that matches ID, TransNo, PageNo and
  // HdMobTransactionType. Only updatePartHeader uses it.
  private final EntityDeletionOrUpdateAdapter<EquipmentHeader> __updateAdapterOfEquipmentHeader;

  // Rewrites every EquipItem column of the row that matches HeaderID, TransLine and SeqNo. Only
  // updateEquipment uses it.
  private final EntityDeletionOrUpdateAdapter<EquipmentItem> __updateAdapterOfEquipmentItem;

  // Reusable DELETE of one header by ID. Only deleteHeaderItem acquires it, binds the ID and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHeaderItem;

  // Reusable DELETE with no WHERE clause, acquired only by deleteAllEquipments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEquipments;

  // Building the adapters runs no SQL. Each one supplies its text through createQuery when Room
  // first needs the statement, so a mismatch between these strings and the schema shows up at the
  // first write, not here. The adapters all capture the same __db, which makes their writes join
  // any transaction already open on it.
  public EquipDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery gives the SQL and bind fills one row's values for each
    // element passed to insertAndReturnId or insertAndReturnIdsArray.
    this.__insertionAdapterOfEquipmentItem = new EntityInsertionAdapter<EquipmentItem>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes what each placeholder means. bind must put HeaderID at position 1
        // through InvoiceNumber at 30 in exactly this order, so adding or moving a column means
        // editing both together. OR IGNORE makes SQLite skip a row that violates a UNIQUE, PRIMARY
        // KEY, NOT NULL or CHECK constraint instead of failing the statement, and the skipped row
        // is reported as -1 to the caller.
        return "INSERT OR IGNORE INTO `EquipItem`(`HeaderID`,`TransLine`,`SeqNo`,`LineType`,`Serial_AttID`,`IDPartNo`,`supplierCode`,`productType`,`description`,`modelCode`,`agreeType`,`location`,`quantity`,`division`,`makeCode`,`equipmentType`,`customerCode`,`actQuantity`,`actLocation`,`processed`,`Discrepancy`,`attachmentList`,`ParentID_PartNO`,`ParentSerial_AttID`,`scannedAttachValue`,`ProcessedNew`,`ReasonCode`,`ReqCase`,`ActCase`,`InvoiceNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentItem value) {
        // HeaderID and TransLine come from int getters and are bound as integers with no null
        // check; they link the item to its header and, with SeqNo, form the key that the item
        // update searches on.
        stmt.bindLong(1, value.getHeaderId());
        stmt.bindLong(2, value.getTransactionLine());
        // Every nullable String uses this pattern: bindNull when the getter returns null,
        // bindString otherwise, so a missing value is stored as SQL NULL rather than the text
        // "null". A NULL SeqNo has a lasting effect: the update's WHERE SeqNo = ? can never match
        // it.
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSequenceNumber());
        }
        if (value.getLineType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLineType());
        }
        if (value.getSerialAttachID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialAttachID());
        }
        if (value.getIDPartNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIDPartNo());
        }
        if (value.getSupplierCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSupplierCode());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getModelCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModelCode());
        }
        if (value.getAgreeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAgreeType());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        // quantity is bound straight from its getter, like actQuantity, processed,
        // scannedAttachValue, ProcessedNew, ReqCase and ActCase further down. None of them has a
        // null branch, so this adapter always stores a number in those columns.
        stmt.bindLong(13, value.getQuantity());
        if (value.getDivision() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDivision());
        }
        if (value.getMakeCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMakeCode());
        }
        if (value.getEquipmentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEquipmentType());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerCode());
        }
        stmt.bindLong(18, value.getActQuantity());
        if (value.getActLocation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActLocation());
        }
        stmt.bindLong(20, value.getProcessed());
        // The boolean discrepancy flag is stored as 1 for true and 0 for false. Readers turn it
        // back with getInt(...) != 0, so any non-zero value written by other code also reads as
        // true.
        final int _tmp = value.isDiscrepancy() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // SQLite has no column type for the attachment list, so AttachmentDataTypeConverter
        // flattens it to one string before binding. A null string becomes SQL NULL, and every
        // reader in this class reverses it with stringToCustomerData.
        final String _tmp_1 = AttachmentDataTypeConverter.customerDataToString(value.getAttachmentList());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getParentID_PartNO() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getParentID_PartNO());
        }
        if (value.getParentSerial_AttID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentSerial_AttID());
        }
        // scannedAttachValue and ProcessedNew are numeric columns bound without a null branch,
        // like quantity above.
        stmt.bindLong(25, value.getScannedAttachValue());
        stmt.bindLong(26, value.getProcessedNew());
        if (value.getReasonCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReasonCode());
        }
        // ReqCase and ActCase sit at positions 28 and 29, just before InvoiceNumber, matching the
        // order of the column list in createQuery.
        stmt.bindLong(28, value.getReqCase());
        stmt.bindLong(29, value.getActCase());
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInvoiceNumber());
        }
      }
    };
    // Same skip-on-conflict rule as the item insert, applied to the nineteen header columns.
    this.__insertionAdapterOfEquipmentHeader = new EntityInsertionAdapter<EquipmentHeader>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is ID and 19 is hdLineTypeDesc. The update adapter repeats this order for
        // its first nineteen positions, so a column change has to be made in three places: this
        // list, bind, and the update SQL.
        return "INSERT OR IGNORE INTO `EquipHeader`(`ID`,`TransNo`,`PageNo`,`HdTransactionType`,`HdMobTransactionType`,`HdLineType`,`hdDivision`,`hdLocation`,`Count`,`Count_No`,`ReqType`,`ReqDesc`,`Completed`,`Confirmed`,`Booking`,`REPICK`,`Product_type`,`Area`,`hdLineTypeDesc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentHeader value) {
        // ID is bound from getID() like any ordinary column, so the stored ID is exactly what the
        // object carries and is not chosen by the database. Every query that joins ON ID =
        // HeaderID depends on items being written with that same value.
        stmt.bindLong(1, value.getID());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionNumber());
        }
        if (value.getPageNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageNo());
        }
        if (value.getHdTransactionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHdTransactionType());
        }
        if (value.getHdMobTransactionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHdMobTransactionType());
        }
        if (value.getHdLineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHdLineType());
        }
        if (value.getHdDivision() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHdDivision());
        }
        if (value.getHdLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHdLocation());
        }
        // Count and Count_No are bound as numbers without a null branch. They are read back with
        // getInt in the same two positions of every header mapping.
        stmt.bindLong(9, value.getCount());
        stmt.bindLong(10, value.getCountNo());
        if (value.getReqType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReqType());
        }
        if (value.getReqDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReqDescription());
        }
        // Completed and Confirmed become 1 or 0. getCompletedEquipsCount and
        // getAllCompletedItemHeaders test Completed = 1, so only a header saved with a true flag
        // is counted as completed.
        final int _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1 = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getBookingID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookingID());
        }
        if (value.getRePick() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRePick());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductType());
        }
        if (value.getArea() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArea());
        }
        if (value.getHdLineTypeDesc() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHdLineTypeDesc());
        }
      }
    };
    // OR REPLACE changes what happens on a collision. If the new values clash with another row on
    // a uniqueness constraint, SQLite deletes that other row and applies this update instead of
    // aborting.
    this.__updateAdapterOfEquipmentHeader = new EntityDeletionOrUpdateAdapter<EquipmentHeader>(__db) {
      @Override
      public String createQuery() {
        // A header is identified by four columns: ID, TransNo, PageNo and HdMobTransactionType.
        // HdTransactionType appears only in the SET list. If any of the four key values is NULL,
        // the = test is never true, so that header cannot be updated through this statement.
        return "UPDATE OR REPLACE `EquipHeader` SET `ID` = ?,`TransNo` = ?,`PageNo` = ?,`HdTransactionType` = ?,`HdMobTransactionType` = ?,`HdLineType` = ?,`hdDivision` = ?,`hdLocation` = ?,`Count` = ?,`Count_No` = ?,`ReqType` = ?,`ReqDesc` = ?,`Completed` = ?,`Confirmed` = ?,`Booking` = ?,`REPICK` = ?,`Product_type` = ?,`Area` = ?,`hdLineTypeDesc` = ? WHERE `ID` = ? AND `TransNo` = ? AND `PageNo` = ? AND `HdMobTransactionType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentHeader value) {
        // Positions 1 to 19 bind the new values exactly as the insert adapter does: nullable
        // strings through bindNull, flags as 1 or 0.
        stmt.bindLong(1, value.getID());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionNumber());
        }
        if (value.getPageNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageNo());
        }
        if (value.getHdTransactionType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHdTransactionType());
        }
        if (value.getHdMobTransactionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHdMobTransactionType());
        }
        if (value.getHdLineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHdLineType());
        }
        if (value.getHdDivision() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHdDivision());
        }
        if (value.getHdLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHdLocation());
        }
        stmt.bindLong(9, value.getCount());
        stmt.bindLong(10, value.getCountNo());
        if (value.getReqType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReqType());
        }
        if (value.getReqDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReqDescription());
        }
        final int _tmp = value.isCompleted() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1 = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getBookingID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookingID());
        }
        if (value.getRePick() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRePick());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProductType());
        }
        if (value.getArea() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getArea());
        }
        if (value.getHdLineTypeDesc() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHdLineTypeDesc());
        }
        // Positions 20 to 23 bind the WHERE keys from the same getters as the SET values, so this
        // adapter can never change a key. It can only rewrite the row that already holds these
        // keys. Example: an object with ID 5, TransNo T1, PageNo 1 and HdMobTransactionType M
        // updates only the stored row 5/T1/1/M; if no such row exists, 0 rows change and nothing
        // is inserted.
        stmt.bindLong(20, value.getID());
        if (value.getTransactionNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransactionNumber());
        }
        if (value.getPageNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPageNo());
        }
        if (value.getHdMobTransactionType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHdMobTransactionType());
        }
      }
    };
    // Item counterpart of the header update adapter: it overwrites every column of one EquipItem
    // row found by its key.
    this.__updateAdapterOfEquipmentItem = new EntityDeletionOrUpdateAdapter<EquipmentItem>(__db) {
      @Override
      public String createQuery() {
        // All thirty columns are set, so every field of the object replaces the stored value,
        // including attachmentList, the processed counters and the flags. Nothing is merged with
        // the old row.
        return "UPDATE OR REPLACE `EquipItem` SET `HeaderID` = ?,`TransLine` = ?,`SeqNo` = ?,`LineType` = ?,`Serial_AttID` = ?,`IDPartNo` = ?,`supplierCode` = ?,`productType` = ?,`description` = ?,`modelCode` = ?,`agreeType` = ?,`location` = ?,`quantity` = ?,`division` = ?,`makeCode` = ?,`equipmentType` = ?,`customerCode` = ?,`actQuantity` = ?,`actLocation` = ?,`processed` = ?,`Discrepancy` = ?,`attachmentList` = ?,`ParentID_PartNO` = ?,`ParentSerial_AttID` = ?,`scannedAttachValue` = ?,`ProcessedNew` = ?,`ReasonCode` = ?,`ReqCase` = ?,`ActCase` = ?,`InvoiceNumber` = ? WHERE `HeaderID` = ? AND `TransLine` = ? AND `SeqNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentItem value) {
        // Positions 1 to 30 follow the insert adapter's order, so the same bind rules apply here.
        stmt.bindLong(1, value.getHeaderId());
        stmt.bindLong(2, value.getTransactionLine());
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSequenceNumber());
        }
        if (value.getLineType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLineType());
        }
        if (value.getSerialAttachID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialAttachID());
        }
        if (value.getIDPartNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIDPartNo());
        }
        if (value.getSupplierCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSupplierCode());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getModelCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModelCode());
        }
        if (value.getAgreeType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAgreeType());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        stmt.bindLong(13, value.getQuantity());
        if (value.getDivision() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDivision());
        }
        if (value.getMakeCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMakeCode());
        }
        if (value.getEquipmentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEquipmentType());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerCode());
        }
        stmt.bindLong(18, value.getActQuantity());
        if (value.getActLocation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActLocation());
        }
        stmt.bindLong(20, value.getProcessed());
        final int _tmp = value.isDiscrepancy() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final String _tmp_1 = AttachmentDataTypeConverter.customerDataToString(value.getAttachmentList());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.getParentID_PartNO() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getParentID_PartNO());
        }
        if (value.getParentSerial_AttID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getParentSerial_AttID());
        }
        stmt.bindLong(25, value.getScannedAttachValue());
        stmt.bindLong(26, value.getProcessedNew());
        if (value.getReasonCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getReasonCode());
        }
        stmt.bindLong(28, value.getReqCase());
        stmt.bindLong(29, value.getActCase());
        if (value.getInvoiceNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInvoiceNumber());
        }
        // Positions 31 to 33 repeat the key getters for the WHERE clause. An item whose SeqNo is
        // null binds NULL at 33, and because SeqNo = NULL is never true it cannot be updated here;
        // updateEquipment then reports 0 rows for it.
        stmt.bindLong(31, value.getHeaderId());
        stmt.bindLong(32, value.getTransactionLine());
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSequenceNumber());
        }
      }
    };
    // The statement is created once and handed out by acquire and release; the caller binds the ID
    // on each use.
    this.__preparedStmtOfDeleteHeaderItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only EquipHeader is named. Whether EquipItem rows with that HeaderID also go is decided
        // by the table definitions, not by this statement.
        final String _query = "DELETE FROM EquipHeader WHERE ID = ?";
        return _query;
      }
    };
    // Reusable statement with no parameters, so nothing is bound before executing it.
    this.__preparedStmtOfDeleteAllEquipments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every header row in one statement. Like the single delete, it names only
        // EquipHeader.
        final String _query = "DELETE FROM EquipHeader";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction in finally rolls back the rows already written. The returned array
  // has one entry per list element, in order: the new rowid, or -1 where the IGNORE rule skipped
  // the row. Example: three items where the second conflicts give {r1, -1, r3}. An empty list
  // gives an empty array.
  @Override
  public long[] insertEquips(final List<EquipmentItem> equipList) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element through the same compiled statement, and
      // it only runs while the transaction is open.
      long[] _result = __insertionAdapterOfEquipmentItem.insertAndReturnIdsArray(equipList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the new item, or -1 when a constraint conflict made INSERT OR IGNORE skip
  // it. If the calling thread already holds a transaction, this one nests inside it and the outer
  // transaction decides the final commit.
  @Override
  public long insertEquip(final EquipmentItem equipItem) {
    __db.beginTransaction();
    try {
      // The id is held in _result while the transaction is still open and is returned through the
      // finally block, so endTransaction always runs first.
      long _result = __insertionAdapterOfEquipmentItem.insertAndReturnId(equipItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Header version of insertEquip: returns the rowid, or -1 when the header was skipped on
  // conflict. The ID column holds whatever getID() returned, whatever rowid the database reports.
  @Override
  public long insertEquipHeader(final EquipmentHeader header) {
    __db.beginTransaction();
    try {
      // Uses the header insertion adapter, the only caller of that adapter in this class.
      long _result = __insertionAdapterOfEquipmentHeader.insertAndReturnId(header);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each header in the array and returns the total number of rows changed across all of
  // them. 0 means no header found a row with matching ID, TransNo, PageNo and
  // HdMobTransactionType. An empty array loops zero times and returns 0.
  @Override
  public int updatePartHeader(final EquipmentHeader... headers) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple executes the update once per header and returns the sum of rows affected.
      // If any one of them throws, the transaction ends without success and the updates already
      // made are rolled back.
      _total +=__updateAdapterOfEquipmentHeader.handleMultiple(headers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same contract as updatePartHeader for items: the return value is the sum of rows changed,
  // matched on HeaderID, TransLine and SeqNo. Items whose key does not exist add 0, and nothing is
  // inserted for them.
  @Override
  public int updateEquipment(final EquipmentItem... items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // One compiled statement serves every item in the array; a throw from any of them rolls back
      // all earlier updates in this call.
      _total +=__updateAdapterOfEquipmentItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited insertEquipTransaction inside one transaction, so whatever it writes is
  // committed only if it returns normally and is rolled back if it throws. Transactions opened by
  // the methods it calls nest in this one. On Android, a nested transaction that ends without
  // being marked successful makes the whole outer transaction roll back.
  @Override
  public Boolean insertEquipTransaction(final EquipmentHeader header,
      final List<EquipmentItem> items) {
    __db.beginTransaction();
    try {
      // EquipDAO_Impl.super names the parent's version explicitly. A plain call to
      // insertEquipTransaction here would run this override again and recurse without end.
      Boolean _result = EquipDAO_Impl.super.insertEquipTransaction(header, items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

    // Wraps the inherited barcodeMapping in a transaction, so every read and write it makes sees
    // one database state and commits together.
    @Override
    public DownloadEquipment barcodeMapping(List<BarcodeMapping> mappings, String transactionNumber,
            String hdTransactionType, String hdMobTransactionType, String rePick, String pageNo) {
        __db.beginTransaction();
        final DownloadEquipment _result;
        try {
            // The result is captured inside try and returned only after the finally block has
            // ended the transaction. The caller therefore never receives data from a transaction
            // that is still open.
            _result = super.barcodeMapping(mappings, transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, pageNo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Transaction wrapper for the inherited insertNewPartTransaction. The long it returns comes
    // from the parent method and is passed on unchanged once the transaction has ended.
    @Override
    public long insertNewPartTransaction(DownloadEquipment equipment) {
        __db.beginTransaction();
        final long _result;
        try {
            // A throw from the parent skips setTransactionSuccessful, so endTransaction rolls back
            // everything the call wrote and the exception reaches the caller.
            _result = super.insertNewPartTransaction(equipment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Transaction wrapper for the inherited updateEquipHeaderTransaction. Its int result is
    // returned after the commit, so a caller that sees a value knows the work is already
    // committed.
    @Override
    public int updateEquipHeaderTransaction(EquipmentHeader header) {
        __db.beginTransaction();
        final int _result;
        try {
            // If the parent method throws, its changes are rolled back and no value is returned.
            _result = super.updateEquipHeaderTransaction(header);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Opens a transaction around the inherited getEquipsForRequest. It covers only the call that
    // builds and returns the LiveData; any work that LiveData does after it is returned, such as
    // when it is observed, runs outside this transaction.
    @Override
    public LiveData<DownloadEquipment> getEquipsForRequest(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo) {
        __db.beginTransaction();
        final LiveData<DownloadEquipment> _result;
        try {
            _result = super.getEquipsForRequest(transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, pageNo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Runs the inherited getEquipsForUpload in one transaction, so the list it builds comes from a
    // single consistent state even if its code issues several queries.
    @Override
    public List<DownloadEquipment> getEquipsForUpload(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo) {
        __db.beginTransaction();
        final List<DownloadEquipment> _result;
        try {
            // The five filter arguments are passed through in the same order they arrive; this
            // override adds only the transaction boundary.
            _result = super.getEquipsForUpload(transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, pageNo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Transaction wrapper for the inherited getDataForScanEquipAlternative. The scanned value and
    // the request filters are passed on untouched, and the result is returned after the
    // transaction ends.
    @Override
    public DownloadEquipment getDataForScanEquipAlternative(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo, String scannedValue) {
        __db.beginTransaction();
        final DownloadEquipment _result;
        try {
            _result = super.getDataForScanEquipAlternative(transactionNumber, hdTransactionType,
                    hdMobTransactionType, rePick, pageNo, scannedValue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Like getEquipsForRequest, only the construction of the returned LiveData falls inside this
    // transaction; later emissions do not.
    @Override
    public LiveData<DownloadEquipment> getInboundDiscrepancy(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, boolean option) {
        __db.beginTransaction();
        final LiveData<DownloadEquipment> _result;
        try {
            // The boolean option is passed through unchanged; its meaning is decided by the parent
            // method.
            _result = super.getInboundDiscrepancy(transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, option);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Runs the inherited getInboundDiscrepancyCount in a transaction and returns its boolean
    // result after endTransaction.
    @Override
    public boolean getInboundDiscrepancyCount(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo, boolean option) {
        __db.beginTransaction();
        final boolean _result;
        try {
            _result = super.getInboundDiscrepancyCount(transactionNumber, hdTransactionType,
                    hdMobTransactionType, rePick, pageNo, option);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // The no-argument getAllEquipments delegates to the parent inside a transaction. The int
    // overload further down is a different method that runs its own SELECT on EquipItem.
    @Override
    public List<DownloadEquipment> getAllEquipments() {
        __db.beginTransaction();
        final List<DownloadEquipment> _result;
        try {
            _result = super.getAllEquipments();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // The no-argument getAllCompletedEquipments is wrapped like getAllEquipments(); the int
    // overload below is a separate query.
    @Override
    public List<DownloadEquipment> getAllCompletedEquipments() {
        __db.beginTransaction();
        final List<DownloadEquipment> _result;
        try {
            _result = super.getAllCompletedEquipments();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Wraps the inherited getRequestsCountForOfflineData in one transaction so that all the counts
    // in the returned map come from the same database state.
    @Override
    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        __db.beginTransaction();
        final HashMap<String, Integer> _result;
        try {
            _result = super.getRequestsCountForOfflineData();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    // Returns the number of EquipHeader rows removed, which is 0 when no header has this ID. The
    // shared statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to Room even when binding or execution throws.
    @Override
    public int deleteHeaderItem(int headerId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeaderItem.acquire();
        __db.beginTransaction();
        final int _result;
        try {
            // The statement is reused across calls, so the ID must be bound on every call; this
            // replaces whatever value a previous call left at position 1.
            _stmt.bindLong(1, headerId);
            _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction puts the statement back into reuse only once this
            // call is completely finished with it.
            __preparedStmtOfDeleteHeaderItem.release(_stmt);
        }
        return _result;
    }

    // Returns how many header rows were removed, which is 0 on an empty table. The transaction
    // makes the delete all-or-nothing if it fails partway.
    @Override
    public int deleteAllEquipments() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEquipments.acquire();
        __db.beginTransaction();
        final int _result;
        try {
            // Nothing is bound because the DELETE has no parameters.
            _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEquipments.release(_stmt);
        }
        return _result;
    }

    // Returns the largest header ID. MAX on an empty table still yields one row holding NULL, so
    // moveToFirst succeeds and the value is whatever getInt reads for NULL; the 0 fallback covers
    // only a cursor with no rows at all.
    @Override
    public int getMaxId() {
        final String _sql = "SELECT MAX(ID) FROM EquipHeader";
        // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments; release in
        // finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Highest TransLine among the items of every header whose TransNo, HdTransactionType and
    // HdMobTransactionType equal the arguments exactly. PageNo and Repick are not filtered, so all
    // pages count. Example: two pages of transaction T1 with item lines up to 4 and 9 give 9. A
    // null argument binds NULL, and since = NULL is never true the result reflects no rows.
    @Override
    public int getMaxTransLineNo(String transactionNumber, String hdTransactionType, String hdMobTransactionType) {
        // The INNER JOIN drops headers that have no items, so a request with only headers
        // contributes nothing to the maximum.
        final String _sql = "SELECT MAX(TransLine) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo =? And HdTransactionType =?  And HdMobTransactionType =?";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (transactionNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionNumber);
        }
        if (hdTransactionType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, hdTransactionType);
        }
        if (hdMobTransactionType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, hdMobTransactionType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // The aggregate always produces one row, so the value comes from getInt(0) even when
            // no item matched.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Exact-match lookup of one header on five columns, returned without its items. A null
    // argument binds NULL, which never satisfies =, so the result is null. If several headers
    // match, only the first row the cursor returns is mapped, and without ORDER BY which one comes
    // first is not fixed.
    @Override
    public EquipmentHeader getHeader(String TransactionNo, String HdTransactionType,
            String HdMobTransactionType, String RePick, String PageNo) {
        // Repick in this SQL and REPICK in the cursor lookups name the same column, because SQLite
        // compares identifiers without regard to case.
        final String _sql = "SELECT * FROM EquipHeader WHERE TransNo =? And  PageNo =? And HdTransactionType =? And HdMobTransactionType =? And Repick =? ";
        final int _argCount = 5;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind positions follow the placeholders in the SQL, not the parameter list: PageNo is
        // bound second although it is the last parameter.
        if (TransactionNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, TransactionNo);
        }
        if (PageNo == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, PageNo);
        }
        if (HdTransactionType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, HdTransactionType);
        }
        if (HdMobTransactionType == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, HdMobTransactionType);
        }
        if (RePick == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, RePick);
        }

        // The query runs outside any transaction opened here. If the caller holds one, it is read
        // inside that; otherwise it is a single statement.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column is resolved by name before any row is read. A renamed or dropped column
            // fails here with IllegalArgumentException, not later with wrong data.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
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
            final EquipmentHeader _result;
            // moveToFirst is false for an empty result, which leads to the null return below. When
            // it is true, only this first row is used.
            if (_cursor.moveToFirst()) {
                _result = new EquipmentHeader();
                _result.setID(_cursor.getInt(_cursorIndexOfId));
                _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                _result.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
                _result.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
                _result.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
                _result.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
                _result.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
                _result.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
                _result.setCount(_cursor.getInt(_cursorIndexOfCount));
                _result.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
                _result.setReqType(_cursor.getString(_cursorIndexOfReqType));
                _result.setReqDescription(_cursor.getString(_cursorIndexOfReqDescription));
                // Completed and Confirmed come back from 1/0 integers: any non-zero value becomes
                // true.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _result.setCompleted(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                _result.setConfirmed(_tmp_1 != 0);
                _result.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
                _result.setRePick(_cursor.getString(_cursorIndexOfRePick));
                _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
                _result.setArea(_cursor.getString(_cursorIndexOfArea));
                _result.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getHeader, but every filter uses LIKE. In SQLite, LIKE ignores ASCII case
    // and treats % and _ in the argument as wildcards. So "t_1" also matches TransNo "T-1" or
    // "TA1", and "%" matches any non-null value. A null argument still matches nothing.
    @Override
    EquipmentHeader getEquipHeader(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo) {
        // The bind order is TransNo, PageNo, HdTransactionType, HdMobTransactionType, Repick, so
        // bind positions again follow this SQL rather than the parameter list.
        final String _sql = "SELECT * FROM EquipHeader WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ?";
        final int _argCount = 5;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (transactionNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionNumber);
        }
        if (pageNo == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, pageNo);
        }
        if (hdTransactionType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, hdTransactionType);
        }
        if (hdMobTransactionType == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, hdMobTransactionType);
        }
        if (rePick == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, rePick);
        }

        // Read outside a transaction of its own, like getHeader.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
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
            final EquipmentHeader _result;
            // Only the first matching row is mapped. With wildcard filters several headers can
            // match, and the one returned depends on the order SQLite happens to produce.
            if (_cursor.moveToFirst()) {
                _result = new EquipmentHeader();
                _result.setID(_cursor.getInt(_cursorIndexOfId));
                _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                _result.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
                _result.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
                _result.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
                _result.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
                _result.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
                _result.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
                _result.setCount(_cursor.getInt(_cursorIndexOfCount));
                _result.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
                _result.setReqType(_cursor.getString(_cursorIndexOfReqType));
                _result.setReqDescription(_cursor.getString(_cursorIndexOfReqDescription));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _result.setCompleted(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                _result.setConfirmed(_tmp_1 != 0);
                _result.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
                _result.setRePick(_cursor.getString(_cursorIndexOfRePick));
                _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
                _result.setArea(_cursor.getString(_cursorIndexOfArea));
                _result.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Items of one header whose Processed is not 2, read inside a transaction so the whole scan sees
  // one state. Rows with Processed NULL are left out as well, because NULL != 2 is not true. An
  // unknown header ID gives an empty list, never null.
  @Override
  List<EquipmentItem> getPartsWithoutAdded(int headerID) {
    // Processed and processed name the same column here; SQLite column names are case-insensitive.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID =? AND Processed!= 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, headerID);
    // The arguments are bound before the transaction begins; the transaction covers only the query
    // and the mapping.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final int _cursorIndexOfParentIDPartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        // The list is sized to the cursor's row count, so adding every row never makes it grow.
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        // The cursor starts before the first row; moveToNext visits each row once and returns
        // false after the last, which ends the loop.
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          _item.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
          _item.setTransactionLine(_cursor.getInt(_cursorIndexOfTransactionLine));
          _item.setSequenceNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
          _item.setLineType(_cursor.getString(_cursorIndexOfLineType));
          _item.setSerialAttachID(_cursor.getString(_cursorIndexOfSerialAttachID));
          _item.setIDPartNo(_cursor.getString(_cursorIndexOfIDPartNo));
          _item.setSupplierCode(_cursor.getString(_cursorIndexOfSupplierCode));
          _item.setProductType(_cursor.getString(_cursorIndexOfProductType));
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _item.setModelCode(_cursor.getString(_cursorIndexOfModelCode));
          _item.setAgreeType(_cursor.getString(_cursorIndexOfAgreeType));
          _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setDivision(_cursor.getString(_cursorIndexOfDivision));
          _item.setMakeCode(_cursor.getString(_cursorIndexOfMakeCode));
          _item.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
          _item.setCustomerCode(_cursor.getString(_cursorIndexOfCustomerCode));
          _item.setActQuantity(_cursor.getInt(_cursorIndexOfActQuantity));
          _item.setActLocation(_cursor.getString(_cursorIndexOfActLocation));
          _item.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          // The stored string is turned back into the attachment list, the reverse of what the
          // adapters did when writing.
          _item.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfAttachmentList)));
          _item.setParentID_PartNO(_cursor.getString(_cursorIndexOfParentIDPartNO));
          _item.setParentSerial_AttID(_cursor.getString(_cursorIndexOfParentSerialAttID));
          _item.setScannedAttachValue(_cursor.getInt(_cursorIndexOfScannedAttachValue));
          _item.setProcessedNew(_cursor.getInt(_cursorIndexOfProcessedNew));
          _item.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
          _item.setReqCase(_cursor.getInt(_cursorIndexOfReqCase));
          _item.setActCase(_cursor.getInt(_cursorIndexOfActCase));
          _item.setInvoiceNumber(_cursor.getString(_cursorIndexOfInvoiceNumber));
          _result.add(_item);
        }
        // The read-only transaction is marked successful only after every row has been mapped. A
        // mapping failure ends it unsuccessfully, which for a read changes no data.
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

  // Finds one joined header/item row by transaction, line, sequence number and both types, all
  // with LIKE, and returns it as a DownloadEquipment together with every item of that header.
  // PageNo and Repick are not filtered. transLine is bound as text; LIKE compares text forms, so
  // "3" matches a TransLine stored as the integer 3. No match returns null.
  @Override
  public DownloadEquipment getEquipForRequest(String transNo, String transLine, String seqNo,
      String hdTransactionType, String hdMobTransactionType) {
    // SELECT * over the join returns the header columns and the item columns side by side. Every
    // name in the two tables differs, so each getColumnIndexOrThrow below finds exactly one
    // column.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND TransLine LIKE ? AND SeqNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (transNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNo);
    }
    _argIndex = 2;
    if (transLine == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transLine);
    }
    _argIndex = 3;
    if (seqNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seqNo);
    }
    _argIndex = 4;
    if (hdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdTransactionType);
    }
    _argIndex = 5;
    if (hdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdMobTransactionType);
    }
    // The join read and the follow-up item fetch run in one transaction, so the item list cannot
    // change between the two queries.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps header ID to the list object that is handed to the result. The fetch helper fills
        // these same list objects after the cursor has been read, so the result sees the items
        // without being touched again.
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipmentItemList = new ArrayMap<Long, ArrayList<EquipmentItem>>();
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
        // From here the indexes point at the EquipItem half of the joined row.
        final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
        final int _cursorIndexOfTransactionLine = _cursor.getColumnIndexOrThrow("TransLine");
        final int _cursorIndexOfSequenceNumber = _cursor.getColumnIndexOrThrow("SeqNo");
        final int _cursorIndexOfLineType = _cursor.getColumnIndexOrThrow("LineType");
        final int _cursorIndexOfSerialAttachID = _cursor.getColumnIndexOrThrow("Serial_AttID");
        final int _cursorIndexOfIDPartNo = _cursor.getColumnIndexOrThrow("IDPartNo");
        final int _cursorIndexOfSupplierCode = _cursor.getColumnIndexOrThrow("supplierCode");
        // The _1 suffix separates the item's productType column from the header's Product_type;
        // both come back from the join as separate columns.
        final int _cursorIndexOfProductType_1 = _cursor.getColumnIndexOrThrow("productType");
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
        final int _cursorIndexOfParentIDPartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final DownloadEquipment _result;
        // Only the first joined row is read. If the filters match several items, equipmentItem
        // holds the first one the cursor returns, and no ORDER BY decides which.
        if(_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipmentHeader;
          // A header object is built unless every one of the nineteen header columns in this row
          // is NULL. With an INNER JOIN a matching row always carries its header side, so the null
          // branch is reached only if all those columns actually hold NULL.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfPageNo) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfHdLineType) && _cursor.isNull(_cursorIndexOfHdDivision) && _cursor.isNull(_cursorIndexOfHdLocation) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCountNo) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfReqDescription) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfBookingID) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfHdLineTypeDesc))) {
            _tmpEquipmentHeader = new EquipmentHeader();
            _tmpEquipmentHeader.setID(_cursor.getInt(_cursorIndexOfID));
            _tmpEquipmentHeader.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
            _tmpEquipmentHeader.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
            _tmpEquipmentHeader.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
            _tmpEquipmentHeader.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
            _tmpEquipmentHeader.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
            _tmpEquipmentHeader.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
            _tmpEquipmentHeader.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
            _tmpEquipmentHeader.setCount(_cursor.getInt(_cursorIndexOfCount));
            _tmpEquipmentHeader.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
            _tmpEquipmentHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
            _tmpEquipmentHeader.setReqDescription(_cursor.getString(_cursorIndexOfReqDescription));
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            _tmpEquipmentHeader.setCompleted(_tmpCompleted);
            final boolean _tmpConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
            _tmpConfirmed = _tmp_1 != 0;
            _tmpEquipmentHeader.setConfirmed(_tmpConfirmed);
            _tmpEquipmentHeader.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
            _tmpEquipmentHeader.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _tmpEquipmentHeader.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _tmpEquipmentHeader.setArea(_cursor.getString(_cursorIndexOfArea));
            _tmpEquipmentHeader.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
          }  else  {
            _tmpEquipmentHeader = null;
          }
          final EquipmentItem _tmpEquipmentItem;
          // The same all-columns-NULL test decides whether the item half of the row becomes an
          // EquipmentItem; one non-null column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfTransactionLine) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfLineType) && _cursor.isNull(_cursorIndexOfSerialAttachID) && _cursor.isNull(_cursorIndexOfIDPartNo) && _cursor.isNull(_cursorIndexOfSupplierCode) && _cursor.isNull(_cursorIndexOfProductType_1) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfModelCode) && _cursor.isNull(_cursorIndexOfAgreeType) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDivision) && _cursor.isNull(_cursorIndexOfMakeCode) && _cursor.isNull(_cursorIndexOfEquipmentType) && _cursor.isNull(_cursorIndexOfCustomerCode) && _cursor.isNull(_cursorIndexOfActQuantity) && _cursor.isNull(_cursorIndexOfActLocation) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfAttachmentList) && _cursor.isNull(_cursorIndexOfParentIDPartNO) && _cursor.isNull(_cursorIndexOfParentSerialAttID) && _cursor.isNull(_cursorIndexOfScannedAttachValue) && _cursor.isNull(_cursorIndexOfProcessedNew) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfReqCase) && _cursor.isNull(_cursorIndexOfActCase) && _cursor.isNull(_cursorIndexOfInvoiceNumber))) {
            _tmpEquipmentItem = new EquipmentItem();
            _tmpEquipmentItem.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
            _tmpEquipmentItem.setTransactionLine(_cursor.getInt(_cursorIndexOfTransactionLine));
            _tmpEquipmentItem.setSequenceNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
            _tmpEquipmentItem.setLineType(_cursor.getString(_cursorIndexOfLineType));
            _tmpEquipmentItem.setSerialAttachID(_cursor.getString(_cursorIndexOfSerialAttachID));
            _tmpEquipmentItem.setIDPartNo(_cursor.getString(_cursorIndexOfIDPartNo));
            _tmpEquipmentItem.setSupplierCode(_cursor.getString(_cursorIndexOfSupplierCode));
            _tmpEquipmentItem.setProductType(_cursor.getString(_cursorIndexOfProductType_1));
            _tmpEquipmentItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _tmpEquipmentItem.setModelCode(_cursor.getString(_cursorIndexOfModelCode));
            _tmpEquipmentItem.setAgreeType(_cursor.getString(_cursorIndexOfAgreeType));
            _tmpEquipmentItem.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _tmpEquipmentItem.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _tmpEquipmentItem.setDivision(_cursor.getString(_cursorIndexOfDivision));
            _tmpEquipmentItem.setMakeCode(_cursor.getString(_cursorIndexOfMakeCode));
            _tmpEquipmentItem.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
            _tmpEquipmentItem.setCustomerCode(_cursor.getString(_cursorIndexOfCustomerCode));
            _tmpEquipmentItem.setActQuantity(_cursor.getInt(_cursorIndexOfActQuantity));
            _tmpEquipmentItem.setActLocation(_cursor.getString(_cursorIndexOfActLocation));
            _tmpEquipmentItem.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
            final boolean _tmpDiscrepancy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
            _tmpDiscrepancy = _tmp_2 != 0;
            _tmpEquipmentItem.setDiscrepancy(_tmpDiscrepancy);
            _tmpEquipmentItem.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfAttachmentList)));
            _tmpEquipmentItem.setParentID_PartNO(_cursor.getString(_cursorIndexOfParentIDPartNO));
            _tmpEquipmentItem.setParentSerial_AttID(_cursor.getString(_cursorIndexOfParentSerialAttID));
            _tmpEquipmentItem.setScannedAttachValue(_cursor.getInt(_cursorIndexOfScannedAttachValue));
            _tmpEquipmentItem.setProcessedNew(_cursor.getInt(_cursorIndexOfProcessedNew));
            _tmpEquipmentItem.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
            _tmpEquipmentItem.setReqCase(_cursor.getInt(_cursorIndexOfReqCase));
            _tmpEquipmentItem.setActCase(_cursor.getInt(_cursorIndexOfActCase));
            _tmpEquipmentItem.setInvoiceNumber(_cursor.getString(_cursorIndexOfInvoiceNumber));
          }  else  {
            _tmpEquipmentItem = null;
          }
          // The result object is created whether or not the header and item halves were built;
          // either of them can be null inside it.
          _result = new DownloadEquipment();
          // The item list is attached only when the row has a non-null ID. Otherwise
          // setEquipmentItemList is never called and the fetch has no key to load.
          if(!_cursor.isNull(_cursorIndexOfID)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // Looking the key up before inserting keeps one list per header ID. Since only the
            // first row is read, the map holds at most one key in this method.
            ArrayList<EquipmentItem> _tmpEquipmentItemList_1 = _collectionEquipmentItemList.get(_tmpKey);
            if (_tmpEquipmentItemList_1 == null) {
              _tmpEquipmentItemList_1 = new ArrayList<EquipmentItem>();
              _collectionEquipmentItemList.put(_tmpKey, _tmpEquipmentItemList_1);
            }
            _result.setEquipmentItemList(_tmpEquipmentItemList_1);
          }
          _result.setEquipmentHeader(_tmpEquipmentHeader);
          _result.setEquipmentItem(_tmpEquipmentItem);
        } else {
          // No matching row: the result is null, the map stays empty, and the fetch below returns
          // at once.
          _result = null;
        }
        // This must run before the return, because until then the list set on the result is empty.
        // It loads every EquipItem of the header, not only the items the LIKE filters matched.
        // Example: if TransLine LIKE "2" matched one item of header 7, which has five items,
        // equipmentItem is that one item and equipmentItemList holds all five.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipmentItemList);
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

  // Finds a request page by TransNo, PageNo, both types and Repick, all with LIKE, and returns the
  // first joined row's header and item plus every item of that header. A header with no items
  // produces no join row, so the result is null even though the header exists.
  @Override
  public DownloadEquipment getEquipByHeaderData(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick, String pageNo) {
    // The bind order after TransNo is PageNo, then the two types, then Repick, so positions follow
    // this SQL and not the parameter list.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (transNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNo);
    }
    _argIndex = 2;
    if (pageNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNo);
    }
    _argIndex = 3;
    if (hdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdTransactionType);
    }
    _argIndex = 4;
    if (hdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdMobTransactionType);
    }
    _argIndex = 5;
    if (Repick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Repick);
    }
    // The join and the follow-up fetch share one transaction so the header, first item and item
    // list all come from the same state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipItem = new ArrayMap<Long, ArrayList<EquipmentItem>>();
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
        final int _cursorIndexOfReqDesc = _cursor.getColumnIndexOrThrow("ReqDesc");
        final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("Completed");
        final int _cursorIndexOfConfirm = _cursor.getColumnIndexOrThrow("Confirmed");
        final int _cursorIndexOfBookingID = _cursor.getColumnIndexOrThrow("Booking");
        final int _cursorIndexOfRepick = _cursor.getColumnIndexOrThrow("REPICK");
        final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("Product_type");
        final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("Area");
        final int _cursorIndexOfHdLineTypeDesc = _cursor.getColumnIndexOrThrow("hdLineTypeDesc");
        final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
        final int _cursorIndexOfTransactionLine = _cursor.getColumnIndexOrThrow("TransLine");
        final int _cursorIndexOfSequenceNumber = _cursor.getColumnIndexOrThrow("SeqNo");
        final int _cursorIndexOfLineType = _cursor.getColumnIndexOrThrow("LineType");
        final int _cursorIndexOfSerialAttachID = _cursor.getColumnIndexOrThrow("Serial_AttID");
        final int _cursorIndexOfIDPartNo = _cursor.getColumnIndexOrThrow("IDPartNo");
        final int _cursorIndexOfSupplierCode = _cursor.getColumnIndexOrThrow("supplierCode");
        final int _cursorIndexOfProductType_1 = _cursor.getColumnIndexOrThrow("productType");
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
        final int _cursorIndexOfParentIDPartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final DownloadEquipment _result;
        // As in getEquipForRequest, only the first joined row is mapped; the complete item list
        // comes from the fetch afterwards.
        if(_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipHeader;
          // The header is built unless all its columns are NULL in this row; with the INNER JOIN
          // this normally builds it.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfPageNo) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfHdLineType) && _cursor.isNull(_cursorIndexOfHdDivision) && _cursor.isNull(_cursorIndexOfHdLocation) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCountNo) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfReqDesc) && _cursor.isNull(_cursorIndexOfComplete) && _cursor.isNull(_cursorIndexOfConfirm) && _cursor.isNull(_cursorIndexOfBookingID) && _cursor.isNull(_cursorIndexOfRepick) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfHdLineTypeDesc))) {
            _tmpEquipHeader = new EquipmentHeader();
            _tmpEquipHeader.setID(_cursor.getInt(_cursorIndexOfID));
            _tmpEquipHeader.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
            _tmpEquipHeader.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
            _tmpEquipHeader.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
            _tmpEquipHeader.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
            _tmpEquipHeader.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
            _tmpEquipHeader.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
            _tmpEquipHeader.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
            _tmpEquipHeader.setCount(_cursor.getInt(_cursorIndexOfCount));
            _tmpEquipHeader.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
            _tmpEquipHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
            _tmpEquipHeader.setReqDescription(_cursor.getString(_cursorIndexOfReqDesc));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComplete);
            _tmpEquipHeader.setCompleted(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirm);
            _tmpEquipHeader.setConfirmed(_tmp_1 != 0);
            _tmpEquipHeader.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
            _tmpEquipHeader.setRePick(_cursor.getString(_cursorIndexOfRepick));
            _tmpEquipHeader.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _tmpEquipHeader.setArea(_cursor.getString(_cursorIndexOfArea));
            _tmpEquipHeader.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
          }  else  {
            _tmpEquipHeader = null;
          }
          final EquipmentItem _tmpEquipItem_1;
          // The item half is built when any of its thirty columns is non-null.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfTransactionLine) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfLineType) && _cursor.isNull(_cursorIndexOfSerialAttachID) && _cursor.isNull(_cursorIndexOfIDPartNo) && _cursor.isNull(_cursorIndexOfSupplierCode) && _cursor.isNull(_cursorIndexOfProductType_1) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfModelCode) && _cursor.isNull(_cursorIndexOfAgreeType) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDivision) && _cursor.isNull(_cursorIndexOfMakeCode) && _cursor.isNull(_cursorIndexOfEquipmentType) && _cursor.isNull(_cursorIndexOfCustomerCode) && _cursor.isNull(_cursorIndexOfActQuantity) && _cursor.isNull(_cursorIndexOfActLocation) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfAttachmentList) && _cursor.isNull(_cursorIndexOfParentIDPartNO) && _cursor.isNull(_cursorIndexOfParentSerialAttID) && _cursor.isNull(_cursorIndexOfScannedAttachValue) && _cursor.isNull(_cursorIndexOfProcessedNew) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfReqCase) && _cursor.isNull(_cursorIndexOfActCase) && _cursor.isNull(_cursorIndexOfInvoiceNumber))) {
            _tmpEquipItem_1 = new EquipmentItem();
            _tmpEquipItem_1.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
            _tmpEquipItem_1.setTransactionLine(_cursor.getInt(_cursorIndexOfTransactionLine));
            _tmpEquipItem_1.setSequenceNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
            _tmpEquipItem_1.setLineType(_cursor.getString(_cursorIndexOfLineType));
            _tmpEquipItem_1.setSerialAttachID(_cursor.getString(_cursorIndexOfSerialAttachID));
            _tmpEquipItem_1.setIDPartNo(_cursor.getString(_cursorIndexOfIDPartNo));
            _tmpEquipItem_1.setSupplierCode(_cursor.getString(_cursorIndexOfSupplierCode));
            _tmpEquipItem_1.setProductType(_cursor.getString(_cursorIndexOfProductType_1));
            _tmpEquipItem_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _tmpEquipItem_1.setModelCode(_cursor.getString(_cursorIndexOfModelCode));
            _tmpEquipItem_1.setAgreeType(_cursor.getString(_cursorIndexOfAgreeType));
            _tmpEquipItem_1.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _tmpEquipItem_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _tmpEquipItem_1.setDivision(_cursor.getString(_cursorIndexOfDivision));
            _tmpEquipItem_1.setMakeCode(_cursor.getString(_cursorIndexOfMakeCode));
            _tmpEquipItem_1.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
            _tmpEquipItem_1.setCustomerCode(_cursor.getString(_cursorIndexOfCustomerCode));
            _tmpEquipItem_1.setActQuantity(_cursor.getInt(_cursorIndexOfActQuantity));
            _tmpEquipItem_1.setActLocation(_cursor.getString(_cursorIndexOfActLocation));
            _tmpEquipItem_1.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
            _tmpEquipItem_1.setDiscrepancy(_tmp_2 != 0);
            _tmpEquipItem_1.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfAttachmentList)));
            _tmpEquipItem_1.setParentID_PartNO(_cursor.getString(_cursorIndexOfParentIDPartNO));
            _tmpEquipItem_1.setParentSerial_AttID(_cursor.getString(_cursorIndexOfParentSerialAttID));
            _tmpEquipItem_1.setScannedAttachValue(_cursor.getInt(_cursorIndexOfScannedAttachValue));
            _tmpEquipItem_1.setProcessedNew(_cursor.getInt(_cursorIndexOfProcessedNew));
            _tmpEquipItem_1.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
            _tmpEquipItem_1.setReqCase(_cursor.getInt(_cursorIndexOfReqCase));
            _tmpEquipItem_1.setActCase(_cursor.getInt(_cursorIndexOfActCase));
            _tmpEquipItem_1.setInvoiceNumber(_cursor.getString(_cursorIndexOfInvoiceNumber));
          }  else  {
            _tmpEquipItem_1 = null;
          }
          _result = new DownloadEquipment();
          final Long _tmpKey;
          // A null ID leaves the item list unset and gives the fetch no key, so only a row with an
          // ID gets its items loaded.
          if (!_cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<EquipmentItem> _tmpRelation = _collectionEquipItem.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<EquipmentItem>();
              _collectionEquipItem.put(_tmpKey, _tmpRelation);
            }
            _result.setEquipmentItemList(_tmpRelation);
          }
          _result.setEquipmentHeader(_tmpEquipHeader);
          _result.setEquipmentItem(_tmpEquipItem_1);
        } else {
          // On no match the method returns null after the fetch helper returns immediately on the
          // empty map.
          _result = null;
        }
        // This fills the list already attached to _result with all items whose HeaderID equals the
        // header's ID.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipItem);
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

  // Counts the item rows of matching headers whose Processed is not 2. Items with Processed NULL
  // are not counted, because NULL != 2 is not true. COUNT(*) without GROUP BY always returns
  // exactly one row, so the 0 fallback never decides the result. Example: items of one page with
  // Processed 0, 1, 1 and 2 give 3.
  @Override
  public int getCountTotalEquipsForRequest(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick, String pageNo) {
    // Like the other joined queries, headers without items add nothing. Five arguments are bound,
    // with PageNo at position 2.
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Processed != 2 AND Repick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (transNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNo);
    }
    _argIndex = 2;
    if (pageNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNo);
    }
    _argIndex = 3;
    if (hdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdTransactionType);
    }
    _argIndex = 4;
    if (hdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdMobTransactionType);
    }
    _argIndex = 5;
    if (Repick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Repick);
    }
    // No transaction: a single COUNT statement is already consistent on its own.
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

  // Counts items with Processed exactly 0 across all pages of the request, since PageNo is not
  // among the four filters. Example: page 1 with Processed 0, 1 and page 2 with Processed 0, 2
  // give 2.
  @Override
  public int getCountTotalUnProcessedEquipsForRequest(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick) {
    // Unlike the total and processed counts, this one binds only four arguments, with Repick at
    // position 4.
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND (Processed == 0) AND Repick LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (transNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNo);
    }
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
    _argIndex = 4;
    if (Repick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Repick);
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

  // Counts items of one page whose Processed is exactly 1. Together with
  // getCountTotalEquipsForRequest on the same filters it gives progress on a page: Processed 0, 1,
  // 1, 2 give 2 processed out of 3 counted.
  @Override
  public int getCountProcessedEquipsForRequest(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick, String pageNo) {
    // Processed == 1 leaves out every other value, including 2 and NULL.
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Processed == 1 AND Repick LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (transNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNo);
    }
    _argIndex = 2;
    if (pageNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageNo);
    }
    _argIndex = 3;
    if (hdTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdTransactionType);
    }
    _argIndex = 4;
    if (hdMobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdMobTransactionType);
    }
    _argIndex = 5;
    if (Repick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Repick);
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

  // Every item of one header, in whatever order the table returns them. Same SQL as getItemsById,
  // but without a transaction around the read.
  @Override
  public List<EquipmentItem> getEquipByHeaderId(int id) {
    // Select, From and Where are keywords, and SQLite ignores their case, so this is the same
    // query as the upper-case versions.
    final String _sql = "Select * From EquipItem Where HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // With no transaction here, this read sees the database as of this one query, or the caller's
    // transaction if one is open on the thread.
    final Cursor _cursor = __db.query(_statement);
    try {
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
      final int _cursorIndexOfActualLocation = _cursor.getColumnIndexOrThrow("actLocation");
      final int _cursorIndexOfProcessed = _cursor.getColumnIndexOrThrow("processed");
      final int _cursorIndexOfDiscrepancy = _cursor.getColumnIndexOrThrow("Discrepancy");
      final int _cursorIndexOfAttachmentList = _cursor.getColumnIndexOrThrow("attachmentList");
      final int _cursorIndexOfParentID_PartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
      final int _cursorIndexOfParentSerial_AttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
      final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
      final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
      final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
      final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
      final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
      final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
      // Each row becomes a new EquipmentItem. Values pass through local variables first, which
      // changes nothing about what is stored.
      while(_cursor.moveToNext()) {
        final EquipmentItem _item;
        _item = new EquipmentItem();
        final int _tmpHeaderId;
        _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
        _item.setHeaderId(_tmpHeaderId);
        final int _tmpTransactionLine;
        _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
        _item.setTransactionLine(_tmpTransactionLine);
        final String _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
        _item.setSequenceNumber(_tmpSequenceNumber);
        final String _tmpLineType;
        _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        _item.setLineType(_tmpLineType);
        final String _tmpSerialAttachID;
        _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
        _item.setSerialAttachID(_tmpSerialAttachID);
        final String _tmpIDPartNo;
        _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
        _item.setIDPartNo(_tmpIDPartNo);
        final String _tmpSupplierCode;
        _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
        _item.setSupplierCode(_tmpSupplierCode);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        _item.setProductType(_tmpProductType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpModelCode;
        _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
        _item.setModelCode(_tmpModelCode);
        final String _tmpAgreeType;
        _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
        _item.setAgreeType(_tmpAgreeType);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpDivision;
        _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
        _item.setDivision(_tmpDivision);
        final String _tmpMakeCode;
        _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
        _item.setMakeCode(_tmpMakeCode);
        final String _tmpEquipmentType;
        _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
        _item.setEquipmentType(_tmpEquipmentType);
        final String _tmpCustomerCode;
        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        _item.setCustomerCode(_tmpCustomerCode);
        final int _tmpActQuantity;
        _tmpActQuantity = _cursor.getInt(_cursorIndexOfActQuantity);
        _item.setActQuantity(_tmpActQuantity);
        final String _tmpActualLocation;
        _tmpActualLocation = _cursor.getString(_cursorIndexOfActualLocation);
        _item.setActLocation(_tmpActualLocation);
        final int _tmpProcessed;
        _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
        _item.setProcessed(_tmpProcessed);
        final boolean _tmpDiscrepancy;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
        _tmpDiscrepancy = _tmp != 0;
        _item.setDiscrepancy(_tmpDiscrepancy);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
        _item.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_1));
        final String _tmpParentID_PartNO;
        _tmpParentID_PartNO = _cursor.getString(_cursorIndexOfParentID_PartNO);
        _item.setParentID_PartNO(_tmpParentID_PartNO);
        final String _tmpParentSerial_AttID;
        _tmpParentSerial_AttID = _cursor.getString(_cursorIndexOfParentSerial_AttID);
        _item.setParentSerial_AttID(_tmpParentSerial_AttID);
        final int _tmpScannedAttachValue;
        _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
        _item.setScannedAttachValue(_tmpScannedAttachValue);
        final int _tmpProcessedNew;
        _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
        _item.setProcessedNew(_tmpProcessedNew);
        final String _tmpReasonCode;
        _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
        _item.setReasonCode(_tmpReasonCode);
        final int _tmpReqCase;
        _tmpReqCase = _cursor.getInt(_cursorIndexOfReqCase);
        _item.setReqCase(_tmpReqCase);
        final int _tmpActCase;
        _tmpActCase = _cursor.getInt(_cursorIndexOfActCase);
        _item.setActCase(_tmpActCase);
        final String _tmpInvoiceNumber;
        _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
        _item.setInvoiceNumber(_tmpInvoiceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one joined row by request page and a serial/attachment ID matched with LIKE, then
  // returns its header, that item, and every item of the header. Note the parameter order:
  // serialID is the fourth parameter but is bound to the sixth placeholder, after repick. No match
  // returns null.
  @Override
  public DownloadEquipment getDataForScanEquip(String trasno, String HdTransactionType, String HdMobTransactionType,
      String serialID, String repick, String pageno) {
    // Serial_AttID LIKE ? matches only that column. A scanned part number stored in IDPartNo is
    // found only by getDataForScanEquipSerialOrId.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ? AND Serial_AttID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (trasno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trasno);
    }
    _argIndex = 2;
    if (pageno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageno);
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
    if (repick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, repick);
    }
    // serialID goes to the last placeholder because Serial_AttID is the last filter in the SQL.
    _argIndex = 6;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    // The join read and the item fetch share this transaction, so the list matches the same state
    // as the scanned row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipmentItemList = new ArrayMap<Long, ArrayList<EquipmentItem>>();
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
        final int _cursorIndexOfHeaderId = _cursor.getColumnIndexOrThrow("HeaderID");
        final int _cursorIndexOfTransactionLine = _cursor.getColumnIndexOrThrow("TransLine");
        final int _cursorIndexOfSequenceNumber = _cursor.getColumnIndexOrThrow("SeqNo");
        final int _cursorIndexOfLineType = _cursor.getColumnIndexOrThrow("LineType");
        final int _cursorIndexOfSerialAttachID = _cursor.getColumnIndexOrThrow("Serial_AttID");
        final int _cursorIndexOfIDPartNo = _cursor.getColumnIndexOrThrow("IDPartNo");
        final int _cursorIndexOfSupplierCode = _cursor.getColumnIndexOrThrow("supplierCode");
        final int _cursorIndexOfProductType_1 = _cursor.getColumnIndexOrThrow("productType");
        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
        final int _cursorIndexOfModelCode = _cursor.getColumnIndexOrThrow("modelCode");
        final int _cursorIndexOfAgreeType = _cursor.getColumnIndexOrThrow("agreeType");
        final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
        final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
        final int _cursorIndexOfDivision_1 = _cursor.getColumnIndexOrThrow("division");
        final int _cursorIndexOfMakeCode = _cursor.getColumnIndexOrThrow("makeCode");
        final int _cursorIndexOfEquipmentType = _cursor.getColumnIndexOrThrow("equipmentType");
        final int _cursorIndexOfCustomerCode = _cursor.getColumnIndexOrThrow("customerCode");
        final int _cursorIndexOfActQuantity = _cursor.getColumnIndexOrThrow("actQuantity");
        final int _cursorIndexOfActualLocation = _cursor.getColumnIndexOrThrow("actLocation");
        final int _cursorIndexOfProcessed = _cursor.getColumnIndexOrThrow("processed");
        final int _cursorIndexOfDiscrepancy = _cursor.getColumnIndexOrThrow("Discrepancy");
        final int _cursorIndexOfAttachmentList = _cursor.getColumnIndexOrThrow("attachmentList");
        final int _cursorIndexOfParentID_PartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerial_AttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final DownloadEquipment _result;
        // A scanned value matching several items yields only the first row's item; the rest are
        // still reachable through the full item list.
        if (_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipmentHeader;
          // Header mapping runs unless all nineteen header columns of the row are NULL.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfPageNo) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfHdLineType) && _cursor.isNull(_cursorIndexOfHdDivision) && _cursor.isNull(_cursorIndexOfHdLocation) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCountNo) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfReqDescription) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfBookingID) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfHdLineTypeDesc))) {
            _tmpEquipmentHeader = new EquipmentHeader();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            _tmpEquipmentHeader.setID(_tmpID);
            final String _tmpTransactionNumber;
            _tmpTransactionNumber = _cursor.getString(_cursorIndexOfTransactionNumber);
            _tmpEquipmentHeader.setTransactionNumber(_tmpTransactionNumber);
            final String _tmpPageNo;
            _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
            _tmpEquipmentHeader.setPageNo(_tmpPageNo);
            final String _tmpHdTransactionType;
            _tmpHdTransactionType = _cursor.getString(_cursorIndexOfHdTransactionType);
            _tmpEquipmentHeader.setHdTransactionType(_tmpHdTransactionType);
            final String _tmpHdMobTransactionType;
            _tmpHdMobTransactionType = _cursor.getString(_cursorIndexOfHdMobTransactionType);
            _tmpEquipmentHeader.setHdMobTransactionType(_tmpHdMobTransactionType);
            final String _tmpHdLineType;
            _tmpHdLineType = _cursor.getString(_cursorIndexOfHdLineType);
            _tmpEquipmentHeader.setHdLineType(_tmpHdLineType);
            final String _tmpHdDivision;
            _tmpHdDivision = _cursor.getString(_cursorIndexOfHdDivision);
            _tmpEquipmentHeader.setHdDivision(_tmpHdDivision);
            final String _tmpHdLocation;
            _tmpHdLocation = _cursor.getString(_cursorIndexOfHdLocation);
            _tmpEquipmentHeader.setHdLocation(_tmpHdLocation);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _tmpEquipmentHeader.setCount(_tmpCount);
            final int _tmpCountNo;
            _tmpCountNo = _cursor.getInt(_cursorIndexOfCountNo);
            _tmpEquipmentHeader.setCountNo(_tmpCountNo);
            final String _tmpReqType;
            _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
            _tmpEquipmentHeader.setReqType(_tmpReqType);
            final String _tmpReqDescription;
            _tmpReqDescription = _cursor.getString(_cursorIndexOfReqDescription);
            _tmpEquipmentHeader.setReqDescription(_tmpReqDescription);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            _tmpEquipmentHeader.setCompleted(_tmpCompleted);
            final boolean _tmpConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
            _tmpConfirmed = _tmp_1 != 0;
            _tmpEquipmentHeader.setConfirmed(_tmpConfirmed);
            final String _tmpBookingID;
            _tmpBookingID = _cursor.getString(_cursorIndexOfBookingID);
            _tmpEquipmentHeader.setBookingID(_tmpBookingID);
            final String _tmpRePick;
            _tmpRePick = _cursor.getString(_cursorIndexOfRePick);
            _tmpEquipmentHeader.setRePick(_tmpRePick);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _tmpEquipmentHeader.setProductType(_tmpProductType);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            _tmpEquipmentHeader.setArea(_tmpArea);
            final String _tmpHdLineTypeDesc;
            _tmpHdLineTypeDesc = _cursor.getString(_cursorIndexOfHdLineTypeDesc);
            _tmpEquipmentHeader.setHdLineTypeDesc(_tmpHdLineTypeDesc);
          }  else  {
            _tmpEquipmentHeader = null;
          }
          final EquipmentItem _tmpEquipmentItem;
          // Item mapping uses the same all-NULL test over thirty columns; the division index
          // carries _1 in this method but points at the item's division column.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfTransactionLine) && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfLineType) && _cursor.isNull(_cursorIndexOfSerialAttachID) && _cursor.isNull(_cursorIndexOfIDPartNo) && _cursor.isNull(_cursorIndexOfSupplierCode) && _cursor.isNull(_cursorIndexOfProductType_1) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfModelCode) && _cursor.isNull(_cursorIndexOfAgreeType) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDivision_1) && _cursor.isNull(_cursorIndexOfMakeCode) && _cursor.isNull(_cursorIndexOfEquipmentType) && _cursor.isNull(_cursorIndexOfCustomerCode) && _cursor.isNull(_cursorIndexOfActQuantity) && _cursor.isNull(_cursorIndexOfActualLocation) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfAttachmentList) && _cursor.isNull(_cursorIndexOfParentID_PartNO) && _cursor.isNull(_cursorIndexOfParentSerial_AttID) && _cursor.isNull(_cursorIndexOfScannedAttachValue) && _cursor.isNull(_cursorIndexOfProcessedNew) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfReqCase) && _cursor.isNull(_cursorIndexOfActCase) && _cursor.isNull(_cursorIndexOfInvoiceNumber))) {
            _tmpEquipmentItem = new EquipmentItem();
            final int _tmpHeaderId;
            _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
            _tmpEquipmentItem.setHeaderId(_tmpHeaderId);
            final int _tmpTransactionLine;
            _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
            _tmpEquipmentItem.setTransactionLine(_tmpTransactionLine);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _tmpEquipmentItem.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpLineType;
            _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
            _tmpEquipmentItem.setLineType(_tmpLineType);
            final String _tmpSerialAttachID;
            _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
            _tmpEquipmentItem.setSerialAttachID(_tmpSerialAttachID);
            final String _tmpIDPartNo;
            _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
            _tmpEquipmentItem.setIDPartNo(_tmpIDPartNo);
            final String _tmpSupplierCode;
            _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
            _tmpEquipmentItem.setSupplierCode(_tmpSupplierCode);
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType_1);
            _tmpEquipmentItem.setProductType(_tmpProductType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _tmpEquipmentItem.setDescription(_tmpDescription);
            final String _tmpModelCode;
            _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
            _tmpEquipmentItem.setModelCode(_tmpModelCode);
            final String _tmpAgreeType;
            _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
            _tmpEquipmentItem.setAgreeType(_tmpAgreeType);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _tmpEquipmentItem.setLocation(_tmpLocation);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _tmpEquipmentItem.setQuantity(_tmpQuantity);
            final String _tmpDivision;
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision_1);
            _tmpEquipmentItem.setDivision(_tmpDivision);
            final String _tmpMakeCode;
            _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
            _tmpEquipmentItem.setMakeCode(_tmpMakeCode);
            final String _tmpEquipmentType;
            _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
            _tmpEquipmentItem.setEquipmentType(_tmpEquipmentType);
            final String _tmpCustomerCode;
            _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            _tmpEquipmentItem.setCustomerCode(_tmpCustomerCode);
            final int _tmpActQuantity;
            _tmpActQuantity = _cursor.getInt(_cursorIndexOfActQuantity);
            _tmpEquipmentItem.setActQuantity(_tmpActQuantity);
            final String _tmpActualLocation;
            _tmpActualLocation = _cursor.getString(_cursorIndexOfActualLocation);
            _tmpEquipmentItem.setActLocation(_tmpActualLocation);
            final int _tmpProcessed;
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _tmpEquipmentItem.setProcessed(_tmpProcessed);
            final boolean _tmpDiscrepancy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
            _tmpDiscrepancy = _tmp_2 != 0;
            _tmpEquipmentItem.setDiscrepancy(_tmpDiscrepancy);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentList);
            _tmpEquipmentItem.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_3));
            final String _tmpParentID_PartNO;
            _tmpParentID_PartNO = _cursor.getString(_cursorIndexOfParentID_PartNO);
            _tmpEquipmentItem.setParentID_PartNO(_tmpParentID_PartNO);
            final String _tmpParentSerial_AttID;
            _tmpParentSerial_AttID = _cursor.getString(_cursorIndexOfParentSerial_AttID);
            _tmpEquipmentItem.setParentSerial_AttID(_tmpParentSerial_AttID);
            final int _tmpScannedAttachValue;
            _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
            _tmpEquipmentItem.setScannedAttachValue(_tmpScannedAttachValue);
            final int _tmpProcessedNew;
            _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
            _tmpEquipmentItem.setProcessedNew(_tmpProcessedNew);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _tmpEquipmentItem.setReasonCode(_tmpReasonCode);
            final int _tmpReqCase;
            _tmpReqCase = _cursor.getInt(_cursorIndexOfReqCase);
            _tmpEquipmentItem.setReqCase(_tmpReqCase);
            final int _tmpActCase;
            _tmpActCase = _cursor.getInt(_cursorIndexOfActCase);
            _tmpEquipmentItem.setActCase(_tmpActCase);
            final String _tmpInvoiceNumber;
            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
            _tmpEquipmentItem.setInvoiceNumber(_tmpInvoiceNumber);
          }  else  {
            _tmpEquipmentItem = null;
          }
          _result = new DownloadEquipment();
          final Long _tmpKey;
          // The list is attached only when ID is non-null, which gives the fetch its single key.
          if (! _cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<EquipmentItem> equipmentItemListList = _collectionEquipmentItemList.get(_tmpKey);
            if (equipmentItemListList == null) {
              equipmentItemListList = new ArrayList<EquipmentItem>();
              _collectionEquipmentItemList.put(_tmpKey, equipmentItemListList);
            }
            _result.setEquipmentItemList(equipmentItemListList);
          }
          _result.setEquipmentHeader(_tmpEquipmentHeader);
          _result.setEquipmentItem(_tmpEquipmentItem);
        } else {
          _result = null;
        }
        // Fills the attached list with all items of the header before the result leaves the
        // method.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipmentItemList);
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

  // Request-page lookup by a scanned value that may be either a serial/attachment ID or a part
  // number; it returns the first joined match plus every item of that header, or null when nothing
  // matches. The inverted if/else below builds the same objects as the other joined reads: the
  // null branch comes first instead of a negated test.
  @Override
  public DownloadEquipment getDataForScanEquipSerialOrId(final String TransNo,
      final String HdTransactionType, final String HdMobTransactionType, final String serialOrId,
      final String Repick, final String PageNo) {
    // The parentheses around the OR matter. AND binds tighter than OR, so without them any row
    // whose IDPartNo matched would be returned regardless of transaction, page, types and repick.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ? AND (Serial_AttID LIKE ? OR IDPartNo LIKE ?)";
    // Seven placeholders: five for the request page and two for the single scanned value.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 7);
    if (TransNo == null) {
      _internalQuery.bindNull(1);
    } else {
      _internalQuery.bindString(1, TransNo);
    }
    if (PageNo == null) {
      _internalQuery.bindNull(2);
    } else {
      _internalQuery.bindString(2, PageNo);
    }
    if (HdTransactionType == null) {
      _internalQuery.bindNull(3);
    } else {
      _internalQuery.bindString(3, HdTransactionType);
    }
    if (HdMobTransactionType == null) {
      _internalQuery.bindNull(4);
    } else {
      _internalQuery.bindString(4, HdMobTransactionType);
    }
    if (Repick == null) {
      _internalQuery.bindNull(5);
    } else {
      _internalQuery.bindString(5, Repick);
    }
    // The scanned value is matched against both the serial/attachment ID and the part number
    if (serialOrId == null) {
      _internalQuery.bindNull(6);
    } else {
      _internalQuery.bindString(6, serialOrId);
    }
    if (serialOrId == null) {
      _internalQuery.bindNull(7);
    } else {
      _internalQuery.bindString(7, serialOrId);
    }
    // One transaction covers the join read and the item fetch, so both see the same state.
    __db.beginTransaction();
    // _result is declared outside try so it can be returned after endTransaction. It is set to
    // null first and replaced only when a row exists.
    DownloadEquipment _result;
    try {
      final Cursor _cursor = __db.query(_internalQuery);
      try {
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipmentItemList = new ArrayMap<>();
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
        final int _cursorIndexOfHdProductType = _cursor.getColumnIndexOrThrow("Product_type");
        final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("Area");
        final int _cursorIndexOfHdLineTypeDesc = _cursor.getColumnIndexOrThrow("hdLineTypeDesc");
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
        final int _cursorIndexOfParentIDPartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        // Starting from null makes the no-match path return null without an else branch.
        _result = null;
        if (_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipmentHeader;
          // Every header column must be NULL for the header to stay null; a single non-null column
          // builds it.
          if (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfTransactionNumber)
              && _cursor.isNull(_cursorIndexOfPageNo) && _cursor.isNull(_cursorIndexOfHdTransactionType)
              && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfHdLineType)
              && _cursor.isNull(_cursorIndexOfHdDivision) && _cursor.isNull(_cursorIndexOfHdLocation)
              && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCountNo)
              && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfReqDescription)
              && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed)
              && _cursor.isNull(_cursorIndexOfBookingID) && _cursor.isNull(_cursorIndexOfRePick)
              && _cursor.isNull(_cursorIndexOfHdProductType) && _cursor.isNull(_cursorIndexOfArea)
              && _cursor.isNull(_cursorIndexOfHdLineTypeDesc)) {
            _tmpEquipmentHeader = null;
          } else {
            _tmpEquipmentHeader = new EquipmentHeader();
            _tmpEquipmentHeader.setID(_cursor.getInt(_cursorIndexOfID));
            _tmpEquipmentHeader.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
            _tmpEquipmentHeader.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
            _tmpEquipmentHeader.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
            _tmpEquipmentHeader.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
            _tmpEquipmentHeader.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
            _tmpEquipmentHeader.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
            _tmpEquipmentHeader.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
            _tmpEquipmentHeader.setCount(_cursor.getInt(_cursorIndexOfCount));
            _tmpEquipmentHeader.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
            _tmpEquipmentHeader.setReqType(_cursor.getString(_cursorIndexOfReqType));
            _tmpEquipmentHeader.setReqDescription(_cursor.getString(_cursorIndexOfReqDescription));
            _tmpEquipmentHeader.setCompleted(_cursor.getInt(_cursorIndexOfCompleted) != 0);
            _tmpEquipmentHeader.setConfirmed(_cursor.getInt(_cursorIndexOfConfirmed) != 0);
            _tmpEquipmentHeader.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
            _tmpEquipmentHeader.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _tmpEquipmentHeader.setProductType(_cursor.getString(_cursorIndexOfHdProductType));
            _tmpEquipmentHeader.setArea(_cursor.getString(_cursorIndexOfArea));
            _tmpEquipmentHeader.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
          }
          final EquipmentItem _tmpEquipmentItem;
          // Same rule for the item half: null only when all thirty item columns are NULL.
          if (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfTransactionLine)
              && _cursor.isNull(_cursorIndexOfSequenceNumber) && _cursor.isNull(_cursorIndexOfLineType)
              && _cursor.isNull(_cursorIndexOfSerialAttachID) && _cursor.isNull(_cursorIndexOfIDPartNo)
              && _cursor.isNull(_cursorIndexOfSupplierCode) && _cursor.isNull(_cursorIndexOfProductType)
              && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfModelCode)
              && _cursor.isNull(_cursorIndexOfAgreeType) && _cursor.isNull(_cursorIndexOfLocation)
              && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfDivision)
              && _cursor.isNull(_cursorIndexOfMakeCode) && _cursor.isNull(_cursorIndexOfEquipmentType)
              && _cursor.isNull(_cursorIndexOfCustomerCode) && _cursor.isNull(_cursorIndexOfActQuantity)
              && _cursor.isNull(_cursorIndexOfActLocation) && _cursor.isNull(_cursorIndexOfProcessed)
              && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfAttachmentList)
              && _cursor.isNull(_cursorIndexOfParentIDPartNO) && _cursor.isNull(_cursorIndexOfParentSerialAttID)
              && _cursor.isNull(_cursorIndexOfScannedAttachValue) && _cursor.isNull(_cursorIndexOfProcessedNew)
              && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfReqCase)
              && _cursor.isNull(_cursorIndexOfActCase) && _cursor.isNull(_cursorIndexOfInvoiceNumber)) {
            _tmpEquipmentItem = null;
          } else {
            _tmpEquipmentItem = new EquipmentItem();
            _tmpEquipmentItem.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
            _tmpEquipmentItem.setTransactionLine(_cursor.getInt(_cursorIndexOfTransactionLine));
            _tmpEquipmentItem.setSequenceNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
            _tmpEquipmentItem.setLineType(_cursor.getString(_cursorIndexOfLineType));
            _tmpEquipmentItem.setSerialAttachID(_cursor.getString(_cursorIndexOfSerialAttachID));
            _tmpEquipmentItem.setIDPartNo(_cursor.getString(_cursorIndexOfIDPartNo));
            _tmpEquipmentItem.setSupplierCode(_cursor.getString(_cursorIndexOfSupplierCode));
            _tmpEquipmentItem.setProductType(_cursor.getString(_cursorIndexOfProductType));
            _tmpEquipmentItem.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _tmpEquipmentItem.setModelCode(_cursor.getString(_cursorIndexOfModelCode));
            _tmpEquipmentItem.setAgreeType(_cursor.getString(_cursorIndexOfAgreeType));
            _tmpEquipmentItem.setLocation(_cursor.getString(_cursorIndexOfLocation));
            _tmpEquipmentItem.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _tmpEquipmentItem.setDivision(_cursor.getString(_cursorIndexOfDivision));
            _tmpEquipmentItem.setMakeCode(_cursor.getString(_cursorIndexOfMakeCode));
            _tmpEquipmentItem.setEquipmentType(_cursor.getString(_cursorIndexOfEquipmentType));
            _tmpEquipmentItem.setCustomerCode(_cursor.getString(_cursorIndexOfCustomerCode));
            _tmpEquipmentItem.setActQuantity(_cursor.getInt(_cursorIndexOfActQuantity));
            _tmpEquipmentItem.setActLocation(_cursor.getString(_cursorIndexOfActLocation));
            _tmpEquipmentItem.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
            _tmpEquipmentItem.setDiscrepancy(_cursor.getInt(_cursorIndexOfDiscrepancy) != 0);
            _tmpEquipmentItem.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfAttachmentList)));
            _tmpEquipmentItem.setParentID_PartNO(_cursor.getString(_cursorIndexOfParentIDPartNO));
            _tmpEquipmentItem.setParentSerial_AttID(_cursor.getString(_cursorIndexOfParentSerialAttID));
            _tmpEquipmentItem.setScannedAttachValue(_cursor.getInt(_cursorIndexOfScannedAttachValue));
            _tmpEquipmentItem.setProcessedNew(_cursor.getInt(_cursorIndexOfProcessedNew));
            _tmpEquipmentItem.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
            _tmpEquipmentItem.setReqCase(_cursor.getInt(_cursorIndexOfReqCase));
            _tmpEquipmentItem.setActCase(_cursor.getInt(_cursorIndexOfActCase));
            _tmpEquipmentItem.setInvoiceNumber(_cursor.getString(_cursorIndexOfInvoiceNumber));
          }
          // A result is created for the first row even if both halves came out null.
          _result = new DownloadEquipment();
          // Without an ID the list stays unset and the fetch has nothing to load for this row.
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<EquipmentItem> _tmpEquipmentItemCollection = _collectionEquipmentItemList.get(_tmpKey);
            if (_tmpEquipmentItemCollection == null) {
              _tmpEquipmentItemCollection = new ArrayList<>();
              _collectionEquipmentItemList.put(_tmpKey, _tmpEquipmentItemCollection);
            }
            _result.setEquipmentItemList(_tmpEquipmentItemCollection);
          }
          _result.setEquipmentHeader(_tmpEquipmentHeader);
          _result.setEquipmentItem(_tmpEquipmentItem);
        }
        // Runs on both paths. When no row matched, the map is empty and the helper returns at
        // once.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipmentItemList);
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
        _internalQuery.release();
      }
    } finally {
      __db.endTransaction();
    }
    // Returned only after the transaction has ended.
    return _result;
  }

  // Counts items flagged Discrepancy = 1 across every page and repick value of the request, since
  // only TransNo and the two types are filtered, all with LIKE. Example: items with Discrepancy 1,
  // 0, 1 on two pages give 2.
  @Override
  public int getCountBinningDiscrepancyPartsForRequest(final String TransNo,
      final String HdTransactionType, final String HdMobTransactionType) {
    // Discrepancy == 1 matches only the value 1 that the adapters store for true, although readers
    // treat any non-zero value as true.
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND HdTransactionType LIKE ?  AND HdMobTransactionType LIKE ? AND Discrepancy == 1";
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (TransNo == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, TransNo);
    }
    _argIndex = 2;
    if (HdTransactionType == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, HdTransactionType);
    }
    _argIndex = 3;
    if (HdMobTransactionType == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, HdMobTransactionType);
    }
    // A single COUNT needs no transaction; the 0 fallback is never reached because the aggregate
    // always returns one row.
    final Cursor _cursor = __db.query(_internalQuery);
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
      _internalQuery.release();
    }
  }

  // Items of one header that differ from what was requested: a quantity mismatch, the discrepancy
  // flag, or Processed 2. Example: quantity 5 with actQuantity 3 is included even when Discrepancy
  // is 0 and Processed is 1. A row where any compared value is NULL and no other condition holds
  // is left out.
  @Override
  public List<EquipmentItem> getReceivingDiscrepancyItems(int headerID) {
    // Quantity and quantity name the same column. The OR conditions are grouped in parentheses so
    // that HeaderID = ? applies to all three.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ? AND (Quantity != actQuantity OR Discrepancy == 1 OR Processed == 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, headerID);
    // The read runs in a transaction, so the list reflects a single moment even while other code
    // updates items.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final int _cursorIndexOfActualQuantity = _cursor.getColumnIndexOrThrow("actQuantity");
        final int _cursorIndexOfActLocation = _cursor.getColumnIndexOrThrow("actLocation");
        final int _cursorIndexOfProcessed = _cursor.getColumnIndexOrThrow("processed");
        final int _cursorIndexOfDiscrepancy = _cursor.getColumnIndexOrThrow("Discrepancy");
        final int _cursorIndexOfAttachmentList = _cursor.getColumnIndexOrThrow("attachmentList");
        final int _cursorIndexOfParentIDPartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttachID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfRequestedCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActualCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        // Each row that passes the filter becomes one EquipmentItem, in cursor order.
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final int _tmpHeaderId;
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final int _tmpTransactionLine;
          _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
          _item.setTransactionLine(_tmpTransactionLine);
          final String _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
          _item.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpLineType;
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
          _item.setLineType(_tmpLineType);
          final String _tmpSerialAttachID;
          _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
          _item.setSerialAttachID(_tmpSerialAttachID);
          final String _tmpIDPartNo;
          _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
          _item.setIDPartNo(_tmpIDPartNo);
          final String _tmpSupplierCode;
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
          _item.setSupplierCode(_tmpSupplierCode);
          final String _tmpProductType;
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          _item.setProductType(_tmpProductType);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpModelCode;
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
          _item.setModelCode(_tmpModelCode);
          final String _tmpAgreeType;
          _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
          _item.setAgreeType(_tmpAgreeType);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          _item.setLocation(_tmpLocation);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final String _tmpDivision;
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
          _item.setDivision(_tmpDivision);
          final String _tmpMakeCode;
          _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
          _item.setMakeCode(_tmpMakeCode);
          final String _tmpEquipmentType;
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
          _item.setEquipmentType(_tmpEquipmentType);
          final String _tmpCustomerCode;
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          _item.setCustomerCode(_tmpCustomerCode);
          final int _tmpActualQuantity;
          _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
          _item.setActQuantity(_tmpActualQuantity);
          final String _tmpActLocation;
          _tmpActLocation = _cursor.getString(_cursorIndexOfActLocation);
          _item.setActLocation(_tmpActLocation);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
          _item.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_1));
          final String _tmpParentIDPartNO;
          _tmpParentIDPartNO = _cursor.getString(_cursorIndexOfParentIDPartNO);
          _item.setParentID_PartNO(_tmpParentIDPartNO);
          final String _tmpParentSerialAttachID;
          _tmpParentSerialAttachID = _cursor.getString(_cursorIndexOfParentSerialAttachID);
          _item.setParentSerial_AttID(_tmpParentSerialAttachID);
          final int _tmpScannedAttachValue;
          _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
          _item.setScannedAttachValue(_tmpScannedAttachValue);
          final int _tmpProcessedNew;
          _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
          _item.setProcessedNew(_tmpProcessedNew);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final int _tmpRequestedCase;
          _tmpRequestedCase = _cursor.getInt(_cursorIndexOfRequestedCase);
          _item.setReqCase(_tmpRequestedCase);
          final int _tmpActualCase;
          _tmpActualCase = _cursor.getInt(_cursorIndexOfActualCase);
          _item.setActCase(_tmpActualCase);
          final String _tmpInvoiceNumber;
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
          _item.setInvoiceNumber(_tmpInvoiceNumber);
          _result.add(_item);
        }
        // Reached only after every row is mapped; a failure before this leaves the transaction
        // unsuccessful, with no data effect for a read.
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

  // Every item of one header, read inside a transaction. getAllEquipments(int) and
  // getAllCompletedEquipments(int) run this same SELECT and mapping.
  @Override
  public List<EquipmentItem> getItemsById(int headerID) {
    // No filter besides HeaderID, so processed, unprocessed and discrepancy items are all
    // returned.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // headerID is bound as a long, matching how HeaderID is written by the adapters.
    _statement.bindLong(_argIndex, headerID);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final int _cursorIndexOfActualQuantity = _cursor.getColumnIndexOrThrow("actQuantity");
        final int _cursorIndexOfActLocation = _cursor.getColumnIndexOrThrow("actLocation");
        final int _cursorIndexOfProcessed = _cursor.getColumnIndexOrThrow("processed");
        final int _cursorIndexOfDiscrepancy = _cursor.getColumnIndexOrThrow("Discrepancy");
        final int _cursorIndexOfAttachmentList = _cursor.getColumnIndexOrThrow("attachmentList");
        final int _cursorIndexOfParentIDPartNO = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttachID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfRequestedCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActualCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final int _tmpHeaderId;
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final int _tmpTransactionLine;
          _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
          _item.setTransactionLine(_tmpTransactionLine);
          final String _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
          _item.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpLineType;
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
          _item.setLineType(_tmpLineType);
          final String _tmpSerialAttachID;
          _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
          _item.setSerialAttachID(_tmpSerialAttachID);
          final String _tmpIDPartNo;
          _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
          _item.setIDPartNo(_tmpIDPartNo);
          final String _tmpSupplierCode;
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
          _item.setSupplierCode(_tmpSupplierCode);
          final String _tmpProductType;
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          _item.setProductType(_tmpProductType);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpModelCode;
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
          _item.setModelCode(_tmpModelCode);
          final String _tmpAgreeType;
          _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
          _item.setAgreeType(_tmpAgreeType);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          _item.setLocation(_tmpLocation);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final String _tmpDivision;
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
          _item.setDivision(_tmpDivision);
          final String _tmpMakeCode;
          _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
          _item.setMakeCode(_tmpMakeCode);
          final String _tmpEquipmentType;
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
          _item.setEquipmentType(_tmpEquipmentType);
          final String _tmpCustomerCode;
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          _item.setCustomerCode(_tmpCustomerCode);
          final int _tmpActualQuantity;
          _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
          _item.setActQuantity(_tmpActualQuantity);
          final String _tmpActLocation;
          _tmpActLocation = _cursor.getString(_cursorIndexOfActLocation);
          _item.setActLocation(_tmpActLocation);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
          _item.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_1));
          final String _tmpParentIDPartNO;
          _tmpParentIDPartNO = _cursor.getString(_cursorIndexOfParentIDPartNO);
          _item.setParentID_PartNO(_tmpParentIDPartNO);
          final String _tmpParentSerialAttachID;
          _tmpParentSerialAttachID = _cursor.getString(_cursorIndexOfParentSerialAttachID);
          _item.setParentSerial_AttID(_tmpParentSerialAttachID);
          final int _tmpScannedAttachValue;
          _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
          _item.setScannedAttachValue(_tmpScannedAttachValue);
          final int _tmpProcessedNew;
          _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
          _item.setProcessedNew(_tmpProcessedNew);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final int _tmpRequestedCase;
          _tmpRequestedCase = _cursor.getInt(_cursorIndexOfRequestedCase);
          _item.setReqCase(_tmpRequestedCase);
          final int _tmpActualCase;
          _tmpActualCase = _cursor.getInt(_cursorIndexOfActualCase);
          _item.setActCase(_tmpActualCase);
          final String _tmpInvoiceNumber;
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
          _item.setInvoiceNumber(_tmpInvoiceNumber);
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

  // Counts header rows, which means request pages, not items. An empty table returns 0.
  @Override
  public int getAllRequestsCount() {
    final String _sql = "SELECT Count(*) FROM EquipHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single COUNT statement is already atomic; the transaction here adds only a commit/rollback
    // boundary.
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
      __db.endTransaction();
    }
  }

  // All headers whose Completed column is 1, without their items. A header saved with Completed
  // true is stored as 1 and therefore included; any other stored value is not.
  @Override
  public List<EquipmentHeader> getAllCompletedItemHeaders() {
    // The outer catch does not change which exception escapes. rethrow$ throws the same object,
    // after the inner finally blocks have closed the cursor, released the query and ended the
    // transaction.
    try {
      final String _sql = "SELECT * FROM EquipHeader WHERE Completed = 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The transaction starts after the query object is acquired. If beginTransaction throws, the
      // pooled query is not released by these finally blocks.
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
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
          // Each completed header is mapped field by field, and Completed is read back into a
          // boolean that will be true for every row this filter returns.
          while(_cursor.moveToNext()) {
            final EquipmentHeader _item;
            _item = new EquipmentHeader();
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfId);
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
          // Marked successful only after the whole list is built.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable e) {
      // rethrow$ throws, so this throw statement never runs. It exists so the compiler accepts
      // that the method ends on every path.
      throw rethrow$(e);
    }
  }

  // The parameter is named transactionNo, but its value is compared with HeaderID, so callers must
  // pass a header ID. Returns every item of that header. The no-argument getAllEquipments is a
  // different method.
  @Override
  public List<EquipmentItem> getAllEquipments(int transactionNo) {
    // Identical SQL to getItemsById and getAllCompletedEquipments(int); this query does no
    // completion filtering.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, transactionNo);
    // The read is wrapped in a transaction like getItemsById.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final int _cursorIndexOfAttachmentlist = _cursor.getColumnIndexOrThrow("attachmentList");
        final int _cursorIndexOfParentPartNo = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttachID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        // Rows map one-to-one onto EquipmentItem objects in cursor order.
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final int _tmpHeaderId;
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final int _tmpTransactionLine;
          _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
          _item.setTransactionLine(_tmpTransactionLine);
          final String _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
          _item.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpLineType;
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
          _item.setLineType(_tmpLineType);
          final String _tmpSerialAttachID;
          _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
          _item.setSerialAttachID(_tmpSerialAttachID);
          final String _tmpIDPartNo;
          _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
          _item.setIDPartNo(_tmpIDPartNo);
          final String _tmpSupplierCode;
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
          _item.setSupplierCode(_tmpSupplierCode);
          final String _tmpProductType;
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          _item.setProductType(_tmpProductType);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpModelCode;
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
          _item.setModelCode(_tmpModelCode);
          final String _tmpAgreeType;
          _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
          _item.setAgreeType(_tmpAgreeType);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          _item.setLocation(_tmpLocation);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final String _tmpDivision;
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
          _item.setDivision(_tmpDivision);
          final String _tmpMakeCode;
          _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
          _item.setMakeCode(_tmpMakeCode);
          final String _tmpEquipmentType;
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
          _item.setEquipmentType(_tmpEquipmentType);
          final String _tmpCustomerCode;
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          _item.setCustomerCode(_tmpCustomerCode);
          final int _tmpActQuantity;
          _tmpActQuantity = _cursor.getInt(_cursorIndexOfActQuantity);
          _item.setActQuantity(_tmpActQuantity);
          final String _tmpActLocation;
          _tmpActLocation = _cursor.getString(_cursorIndexOfActLocation);
          _item.setActLocation(_tmpActLocation);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentlist);
          _item.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_1));
          final String _tmpParentPartNo;
          _tmpParentPartNo = _cursor.getString(_cursorIndexOfParentPartNo);
          _item.setParentID_PartNO(_tmpParentPartNo);
          final String _tmpParentSerialAttachID;
          _tmpParentSerialAttachID = _cursor.getString(_cursorIndexOfParentSerialAttachID);
          _item.setParentSerial_AttID(_tmpParentSerialAttachID);
          final int _tmpScannedAttachValue;
          _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
          _item.setScannedAttachValue(_tmpScannedAttachValue);
          final int _tmpProcessedNew;
          _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
          _item.setProcessedNew(_tmpProcessedNew);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final int _tmpReqCase;
          _tmpReqCase = _cursor.getInt(_cursorIndexOfReqCase);
          _item.setReqCase(_tmpReqCase);
          final int _tmpActCase;
          _tmpActCase = _cursor.getInt(_cursorIndexOfActCase);
          _item.setActCase(_tmpActCase);
          final String _tmpInvoiceNumber;
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
          _item.setInvoiceNumber(_tmpInvoiceNumber);
          _result.add(_item);
        }
        // Committing a read-only transaction only closes it; no data changes.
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

  // Despite the name, there is no completion filter: every item whose HeaderID equals tran is
  // returned, the same rows as getItemsById for that value.
  @Override
  public List<EquipmentItem> getAllCompletedEquipments(int tran) {
    // Completion lives on EquipHeader.Completed, which this query does not read.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tran);
    // Same transaction pattern as the other full item reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final int _cursorIndexOfAttachmentlist = _cursor.getColumnIndexOrThrow("attachmentList");
        final int _cursorIndexOfParentPartNo = _cursor.getColumnIndexOrThrow("ParentID_PartNO");
        final int _cursorIndexOfParentSerialAttachID = _cursor.getColumnIndexOrThrow("ParentSerial_AttID");
        final int _cursorIndexOfScannedAttachValue = _cursor.getColumnIndexOrThrow("scannedAttachValue");
        final int _cursorIndexOfProcessedNew = _cursor.getColumnIndexOrThrow("ProcessedNew");
        final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("ReasonCode");
        final int _cursorIndexOfReqCase = _cursor.getColumnIndexOrThrow("ReqCase");
        final int _cursorIndexOfActCase = _cursor.getColumnIndexOrThrow("ActCase");
        final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("InvoiceNumber");
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        // Every column is copied onto the item, including the converted attachment list.
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final int _tmpHeaderId;
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final int _tmpTransactionLine;
          _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
          _item.setTransactionLine(_tmpTransactionLine);
          final String _tmpSequenceNumber;
          _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
          _item.setSequenceNumber(_tmpSequenceNumber);
          final String _tmpLineType;
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
          _item.setLineType(_tmpLineType);
          final String _tmpSerialAttachID;
          _tmpSerialAttachID = _cursor.getString(_cursorIndexOfSerialAttachID);
          _item.setSerialAttachID(_tmpSerialAttachID);
          final String _tmpIDPartNo;
          _tmpIDPartNo = _cursor.getString(_cursorIndexOfIDPartNo);
          _item.setIDPartNo(_tmpIDPartNo);
          final String _tmpSupplierCode;
          _tmpSupplierCode = _cursor.getString(_cursorIndexOfSupplierCode);
          _item.setSupplierCode(_tmpSupplierCode);
          final String _tmpProductType;
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
          _item.setProductType(_tmpProductType);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpModelCode;
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
          _item.setModelCode(_tmpModelCode);
          final String _tmpAgreeType;
          _tmpAgreeType = _cursor.getString(_cursorIndexOfAgreeType);
          _item.setAgreeType(_tmpAgreeType);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          _item.setLocation(_tmpLocation);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final String _tmpDivision;
          _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
          _item.setDivision(_tmpDivision);
          final String _tmpMakeCode;
          _tmpMakeCode = _cursor.getString(_cursorIndexOfMakeCode);
          _item.setMakeCode(_tmpMakeCode);
          final String _tmpEquipmentType;
          _tmpEquipmentType = _cursor.getString(_cursorIndexOfEquipmentType);
          _item.setEquipmentType(_tmpEquipmentType);
          final String _tmpCustomerCode;
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
          _item.setCustomerCode(_tmpCustomerCode);
          final int _tmpActQuantity;
          _tmpActQuantity = _cursor.getInt(_cursorIndexOfActQuantity);
          _item.setActQuantity(_tmpActQuantity);
          final String _tmpActLocation;
          _tmpActLocation = _cursor.getString(_cursorIndexOfActLocation);
          _item.setActLocation(_tmpActLocation);
          final int _tmpProcessed;
          _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
          _item.setProcessed(_tmpProcessed);
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentlist);
          _item.setAttachmentList(AttachmentDataTypeConverter.stringToCustomerData(_tmp_1));
          final String _tmpParentPartNo;
          _tmpParentPartNo = _cursor.getString(_cursorIndexOfParentPartNo);
          _item.setParentID_PartNO(_tmpParentPartNo);
          final String _tmpParentSerialAttachID;
          _tmpParentSerialAttachID = _cursor.getString(_cursorIndexOfParentSerialAttachID);
          _item.setParentSerial_AttID(_tmpParentSerialAttachID);
          final int _tmpScannedAttachValue;
          _tmpScannedAttachValue = _cursor.getInt(_cursorIndexOfScannedAttachValue);
          _item.setScannedAttachValue(_tmpScannedAttachValue);
          final int _tmpProcessedNew;
          _tmpProcessedNew = _cursor.getInt(_cursorIndexOfProcessedNew);
          _item.setProcessedNew(_tmpProcessedNew);
          final String _tmpReasonCode;
          _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
          _item.setReasonCode(_tmpReasonCode);
          final int _tmpReqCase;
          _tmpReqCase = _cursor.getInt(_cursorIndexOfReqCase);
          _item.setReqCase(_tmpReqCase);
          final int _tmpActCase;
          _tmpActCase = _cursor.getInt(_cursorIndexOfActCase);
          _item.setActCase(_tmpActCase);
          final String _tmpInvoiceNumber;
          _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
          _item.setInvoiceNumber(_tmpInvoiceNumber);
          _result.add(_item);
        }
        // Marked successful after the list is complete.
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

  // Every header row in the table, without items and without a transaction. An empty table gives
  // an empty list.
  @Override
  public List<EquipmentHeader> getAllEquipmentHeaders() {
    // No ORDER BY: the list comes back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM EquipHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single SELECT already sees one consistent state, so no transaction is needed here.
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
      // Each header row becomes a new EquipmentHeader, with the 1/0 flags turned back into
      // booleans.
      while(_cursor.moveToNext()) {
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

  // Returns one header per distinct TransNo, HdTransactionType and HdMobTransactionType, which
  // collapses a request's pages into one entry. Example: headers 3 (T1/A/M, page 1) and 4 (T1/A/M,
  // page 2) yield a single header.
  @Override
  public List<EquipmentHeader> getUniqueHeadersWithTransaction() {
    // SELECT * with GROUP BY relies on SQLite bare columns: ID, PageNo and the other ungrouped
    // values come from one row of the group, and SQLite does not say which. The ORDER BY then
    // sorts the groups by that chosen ID.
    final String _sql = "SELECT * FROM EquipHeader group by TransNo, HdTransactionType,  HdMobTransactionType Order By ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Read without a transaction, like getAllEquipmentHeaders.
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
      // Each group becomes one EquipmentHeader, mapped exactly as in the full header reads.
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

  // Counts headers whose ReqType equals reqType exactly. A null reqType binds NULL, which never
  // satisfies =, so it returns 0.
  @Override
  public int getReceiveReqsCount(String reqType) {
    // COUNT without GROUP BY returns one row even when nothing matches, so the result is at least
    // 0 and never missing.
    final String _sql = "Select Count(*) From EquipHeader Where ReqType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reqType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reqType);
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

  // All headers of one transaction number and type pair, one per page and repick value, without
  // items. TransNo must match exactly, while the two types use LIKE, so wildcards and case
  // differences are honoured only for the types.
  @Override
  public List<EquipmentHeader> getItemHeader(String transactionNo, String hdTransactionType,
      String hdMobTransactionType) {
    // Mixing = and LIKE means a null transactionNo returns an empty list, while "%" passed for a
    // type matches every non-null type.
    final String _sql = "Select * From EquipHeader Where TransNo = ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (transactionNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionNo);
    }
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
    // No ORDER BY and no transaction: pages come back in table order.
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

  // Number of EquipItem rows with this HeaderID, counted directly without the join; 0 for a header
  // with no items or an unknown ID.
  @Override
  public int getCountItemsByHeaderId(int headerId) {
    // Unlike the joined counts, no header filter or Processed condition applies, so processed and
    // discrepancy items count too.
    final String _sql = "Select Count(*) From EquipItem Where HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  // Number of headers with Completed = 1, read inside a transaction like getAllRequestsCount.
  @Override
  public int getCompletedEquipsCount() {
    // Only the value 1 counts, which is what the adapters store for a true Completed flag.
    final String _sql = "SELECT Count(*) FROM EquipHeader WHERE Completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Loads every EquipItem whose HeaderID is a key of _map and appends it to that key's list. The
  // lists are the same objects the callers have already put into their DownloadEquipment, so
  // filling them here completes those results. It is called after the caller's cursor is read and
  // inside the caller's transaction.
  private void __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(
      ArrayMap<Long, ArrayList<EquipmentItem>> _map) {
    // The key set is what gets bound into the IN list; values are only appended to, never
    // replaced.
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map means the caller found no row or no ID, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, and Room's limit constant is 999. Larger maps
    // are split into chunks of that size, each handled by a recursive call. Example: 2,000 keys
    // give chunks of 999, 999 and 2. The callers in this class put at most one key into the map,
    // so they never take this branch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is a new map that shares the original list objects, so items fetched for a
      // chunk land in the caller's lists.
      ArrayMap<Long, ArrayList<EquipmentItem>> _tmpInnerMap = new ArrayMap<Long, ArrayList<EquipmentItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by index, copying both the key and its list into the
        // current chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and a fresh map is started, so no chunk exceeds the
        // limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<EquipmentItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partial chunk is fetched here; when the total is an exact multiple of the limit,
      // _tmpIndex is 0 and nothing is left over.
      if (_tmpIndex > 0) {
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_tmpInnerMap);
      }
      // Returning here keeps the full-size map from being queried again after its chunks are done.
      return;
    }
    // The SQL is built at run time because the number of IN placeholders depends on how many keys
    // there are.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `HeaderID`,`TransLine`,`SeqNo`,`LineType`,`Serial_AttID`,`IDPartNo`,`supplierCode`,`productType`,`description`,`modelCode`,`agreeType`,`location`,`quantity`,`division`,`makeCode`,`equipmentType`,`customerCode`,`actQuantity`,`actLocation`,`processed`,`Discrepancy`,`attachmentList`,`ParentID_PartNO`,`ParentSerial_AttID`,`scannedAttachValue`,`ProcessedNew`,`ReasonCode`,`ReqCase`,`ActCase`,`InvoiceNumber` FROM `EquipItem` WHERE `HeaderID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas; with one key the clause reads IN (?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no other parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. A null key would bind NULL, which matches nothing in an IN
    // list.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside whatever transaction the caller holds, so the items match the caller's join
    // read.
    final android.database.Cursor _cursor = __db.query(_stmt);
    try {
      // index of the HeaderID key column
      final int _itemKeyIndex = _cursor.getColumnIndex("HeaderID");
      // If the result has no HeaderID column, rows cannot be assigned to lists. The helper returns
      // and leaves the lists as they were; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Every fetched row is routed to a list by its HeaderID. Rows keep the order SQLite returns
      // them, and no ORDER BY is applied.
      while(_cursor.moveToNext()) {
        // A row with NULL HeaderID has no list to join and is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The long key is boxed to look up the map; it matches because the callers stored their
          // keys with getLong on the same ID values.
          final ArrayList<EquipmentItem> _tmpRelation = _map.get(_tmpKey);
          // A row whose key is not in the map is ignored. With IN built from the map keys this
          // should not normally happen, but the check keeps a stray row from causing a
          // NullPointerException.
          if (_tmpRelation != null) {
            final EquipmentItem _item_1;
            _item_1 = new EquipmentItem();
            final int _tmpHeaderId;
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
            _tmpDiscrepancy = _tmp != 0;
            _item_1.setDiscrepancy(_tmpDiscrepancy);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
            // The attachment string is decoded with the same converter the other readers use, so
            // fetched items carry the same list shape as directly queried ones.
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
            // Appending mutates the list the caller already holds, which is how the fetched items
            // reach the returned DownloadEquipment.
            _tmpRelation.add(_item_1);
          }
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
