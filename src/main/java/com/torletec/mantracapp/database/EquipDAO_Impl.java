package com.torletec.mantracapp.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.equipments.typeConverter.AttachmentDataTypeConverter;
import java.util.List;

/**
 * Room access for the EquipItem and EquipHeader tables. Every write method wraps its work in its
 * own transaction on __db.
 */
public final class EquipDAO_Impl extends EquipDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EquipmentItem> __insertionAdapterOfEquipmentItem;

  private final EntityInsertionAdapter<EquipmentHeader> __insertionAdapterOfEquipmentHeader;

  private final EntityDeletionOrUpdateAdapter<EquipmentHeader> __updateAdapterOfEquipmentHeader;

  private final EntityDeletionOrUpdateAdapter<EquipmentItem> __updateAdapterOfEquipmentItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHeaderItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEquipments;

  /**
   * Each adapter pairs a SQL text with a bind method whose indexes must follow that text's
   * placeholder order.
   */
  public EquipDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEquipmentItem = new EntityInsertionAdapter<EquipmentItem>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key already exists is skipped without overwriting it or
        // throwing, and the insert methods report -1 for it. The column order here must match bind
        // indexes 1 to 30 below.
        return "INSERT OR IGNORE INTO `EquipItem`(`HeaderID`,`TransLine`,`SeqNo`,`LineType`,`Serial_AttID`,`IDPartNo`,`supplierCode`,`productType`,`description`,`modelCode`,`agreeType`,`location`,`quantity`,`division`,`makeCode`,`equipmentType`,`customerCode`,`actQuantity`,`actLocation`,`processed`,`Discrepancy`,`attachmentList`,`ParentID_PartNO`,`ParentSerial_AttID`,`scannedAttachValue`,`ProcessedNew`,`ReasonCode`,`ReqCase`,`ActCase`,`InvoiceNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentItem value) {
        // Primitive fields are bound directly and are never NULL. String fields are null-checked
        // because bindString does not accept null.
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
        // Booleans are stored as 1 for true and 0 for false, and reads must decode them the same
        // way.
        final int _tmp = value.isDiscrepancy() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // The attachment list is stored as a single text column through the converter. A null
        // result from the converter stores NULL.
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
      }
    };
    this.__insertionAdapterOfEquipmentHeader = new EntityInsertionAdapter<EquipmentHeader>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a header whose key already exists is kept as it is and -1 is returned.
        // The 19 columns must stay in step with bind indexes 1 to 19.
        return "INSERT OR IGNORE INTO `EquipHeader`(`ID`,`TransNo`,`PageNo`,`HdTransactionType`,`HdMobTransactionType`,`HdLineType`,`hdDivision`,`hdLocation`,`Count`,`Count_No`,`ReqType`,`ReqDesc`,`Completed`,`Confirmed`,`Booking`,`REPICK`,`Product_type`,`Area`,`hdLineTypeDesc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentHeader value) {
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
        // Completed and Confirmed are stored as 1 or 0.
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
    this.__updateAdapterOfEquipmentHeader = new EntityDeletionOrUpdateAdapter<EquipmentHeader>(__db) {
      @Override
      public String createQuery() {
        // The same OR REPLACE rule applies to headers. Rows match on ID, TransNo, PageNo and
        // HdMobTransactionType, so 19 SET values plus 4 key values give 23 placeholders.
        return "UPDATE OR REPLACE `EquipHeader` SET `ID` = ?,`TransNo` = ?,`PageNo` = ?,`HdTransactionType` = ?,`HdMobTransactionType` = ?,`HdLineType` = ?,`hdDivision` = ?,`hdLocation` = ?,`Count` = ?,`Count_No` = ?,`ReqType` = ?,`ReqDesc` = ?,`Completed` = ?,`Confirmed` = ?,`Booking` = ?,`REPICK` = ?,`Product_type` = ?,`Area` = ?,`hdLineTypeDesc` = ? WHERE `ID` = ? AND `TransNo` = ? AND `PageNo` = ? AND `HdMobTransactionType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentHeader value) {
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
        // The key values are bound again for the WHERE clause. A null TransNo, PageNo or
        // HdMobTransactionType makes the row unmatchable, and that header then counts 0.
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
    this.__updateAdapterOfEquipmentItem = new EntityDeletionOrUpdateAdapter<EquipmentItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with another row's unique key,
        // SQLite deletes that other row instead of failing. HeaderID, TransLine and SeqNo in the
        // WHERE clause come from the same object as the SET values, so this can change every
        // column except those three.
        return "UPDATE OR REPLACE `EquipItem` SET `HeaderID` = ?,`TransLine` = ?,`SeqNo` = ?,`LineType` = ?,`Serial_AttID` = ?,`IDPartNo` = ?,`supplierCode` = ?,`productType` = ?,`description` = ?,`modelCode` = ?,`agreeType` = ?,`location` = ?,`quantity` = ?,`division` = ?,`makeCode` = ?,`equipmentType` = ?,`customerCode` = ?,`actQuantity` = ?,`actLocation` = ?,`processed` = ?,`Discrepancy` = ?,`attachmentList` = ?,`ParentID_PartNO` = ?,`ParentSerial_AttID` = ?,`scannedAttachValue` = ?,`ProcessedNew` = ?,`ReasonCode` = ?,`ReqCase` = ?,`ActCase` = ?,`InvoiceNumber` = ? WHERE `HeaderID` = ? AND `TransLine` = ? AND `SeqNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EquipmentItem value) {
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
        // Placeholders 31 to 33 fill the WHERE clause after the 30 SET values, 33 in all. A null
        // sequence number binds NULL, and SeqNo = NULL is never true in SQL, so such an item
        // updates no row.
        stmt.bindLong(31, value.getHeaderId());
        stmt.bindLong(32, value.getTransactionLine());
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSequenceNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteHeaderItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes one header by ID. EquipItem rows are not touched by this statement.
        final String _query = "DELETE FROM EquipHeader WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEquipments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This empties EquipHeader only. EquipItem rows are not deleted by this statement.
        final String _query = "DELETE FROM EquipHeader";
        return _query;
      }
    };
  }

  @Override
  public long[] insertEquips(final List<EquipmentItem> equipList) {
    // setTransactionSuccessful runs only when the insert returns normally. An exception leaves the
    // transaction unmarked and endTransaction rolls it back, so a batch is stored whole or not at
    // all.
    __db.beginTransaction();
    try {
      // The result holds one id per list element, in list order, with -1 for an element skipped by
      // OR IGNORE. An empty list gives an empty array.
      long[] _result = __insertionAdapterOfEquipmentItem.insertAndReturnIdsArray(equipList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertEquip(final EquipmentItem equipItem) {
    __db.beginTransaction();
    try {
      // The result is the new row id, or -1 when a row with the same key already exists.
      long _result = __insertionAdapterOfEquipmentItem.insertAndReturnId(equipItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertEquipHeader(final EquipmentHeader header) {
    __db.beginTransaction();
    try {
      // The ID is bound from the object, so the returned row id reflects it. The result is -1 when
      // that header already exists.
      long _result = __insertionAdapterOfEquipmentHeader.insertAndReturnId(header);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePartHeader(final EquipmentHeader... headers) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the rows changed across all headers. A header that matches no row
      // adds 0, so for 3 headers with one missing the total is 2.
      _total +=__updateAdapterOfEquipmentHeader.handleMultiple(headers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEquipment(final EquipmentItem... items) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total counts matched items only. Items whose key matches nothing, including those with
      // a null SeqNo, add 0.
      _total +=__updateAdapterOfEquipmentItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This writes a header and its items as one unit, and the result is whatever the superclass
   * method returns.
   */
  @Override
  public Boolean insertEquipTransaction(final EquipmentHeader header,
      final List<EquipmentItem> items) {
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so its header and item writes commit
      // together. If it throws, setTransactionSuccessful is skipped and endTransaction rolls all
      // of them back.
      Boolean _result = EquipDAO_Impl.super.insertEquipTransaction(header, items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
