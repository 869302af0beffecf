package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.equipments.typeConverter.AttachmentDataTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads EquipItem and EquipHeader rows from the Room database held in __db and copies each row
 * onto a new EquipmentItem or EquipmentHeader through its setters. Every method returns a new
 * list, which is empty when no row matches and never null.
 */
public final class EquipDAO_Impl extends EquipDAO {
  /**
   * This class closes only the cursors and statements it acquires itself, never the database.
   */
  private final RoomDatabase __db;

  /**
   * Returns every EquipItem row whose HeaderID equals transactionNo. The query has no ORDER BY, so
   * rows come back in whatever order SQLite yields them.
   */
  @Override
  public List<EquipmentItem> getAllEquipments(int transactionNo) {
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ?";
    // The statement is taken from a shared pool with room for one argument. It must be released in
    // the finally below, or that pool entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based and match the single ? in the query.
    int _argIndex = 1;
    // The int is widened to long, which keeps every int value exactly.
    _statement.bindLong(_argIndex, transactionNo);
    // The read runs inside a transaction so the whole result comes from one state of the table.
    // This holds even when the cursor has to refill its window partway through a large result.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column indexes are looked up once by name rather than per row. getColumnIndexOrThrow
        // throws IllegalArgumentException for a missing name, so renaming a column without
        // updating these strings fails here, before any row is read.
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
        // getCount sizes the list up front. With 0 matching rows the loop never runs and the empty
        // list is returned.
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final int _tmpHeaderId;
          // A NULL in an integer column reads as 0 through getInt, so a missing HeaderID, quantity
          // or case value looks the same as a stored zero. String columns keep NULL as null.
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
          // Booleans are stored as integers. Any nonzero value maps to true, not only 1, and 0 or
          // NULL maps to false; a stored 2, for example, becomes true.
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmp_1;
          // The attachment list is held as one string column and rebuilt by
          // AttachmentDataTypeConverter. The raw value is passed on as read, including null.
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
        // The transaction is marked successful only after every row is mapped. If a column lookup
        // or the converter throws, endTransaction ends it without this mark and the exception
        // propagates to the caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released here, before endTransaction runs in the
        // outer finally, so no cursor is still open when the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Selects and maps EquipItem rows exactly as getAllEquipments does, keyed on HeaderID = tran.
   * The transaction, NULL and boolean rules described there apply unchanged.
   */
  @Override
  public List<EquipmentItem> getAllCompletedEquipments(int tran) {
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ?";
    // This is a separate pooled statement with one bind slot, released in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tran);
    // This read is wrapped in a transaction for the same single-state reason as getAllEquipments.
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
        // The transaction is marked successful only once all rows are mapped. Any exception before
        // this point leaves it unmarked when endTransaction runs.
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

  /**
   * Returns every EquipHeader row, with no filter and no ORDER BY. Unlike the item queries, no
   * transaction wraps this read, so there is no setTransactionSuccessful and endTransaction pair
   * to keep in step.
   */
  @Override
  public List<EquipmentHeader> getAllEquipmentHeaders() {
    final String _sql = "SELECT * FROM EquipHeader";
    // The query has no placeholders, so the pooled statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing or renamed column makes getColumnIndexOrThrow throw here, before the list is
      // built.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfTransactionNumber = _cursor.getColumnIndexOrThrow("TransNo");
      final int _cursorIndexOfPageNo = _cursor.getColumnIndexOrThrow("PageNo");
      final int _cursorIndexOfHdTransactionType = _cursor.getColumnIndexOrThrow("HdTransactionType");
      final int _cursorIndexOfHdMobTransactionType = _cursor.getColumnIndexOrThrow("HdMobTransactionType");
      final int _cursorIndexOfHdLineType = _cursor.getColumnIndexOrThrow("HdLineType");
      final int _cursorIndexOfHdDivision = _cursor.getColumnIndexOrThrow("hdDivision");
      final int _cursorIndexOfHdLocation = _cursor.getColumnIndexOrThrow("hdLocation");
      // Count and Count_No are distinct columns and each keeps its own index.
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
      // With no rows the loop is skipped and an empty list is returned.
      final List<EquipmentHeader> _result = new ArrayList<EquipmentHeader>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EquipmentHeader _item;
        _item = new EquipmentHeader();
        final int _tmpID;
        // ID is read with getInt, so a NULL ID would arrive as 0. TransNo, by contrast, is read as
        // a string.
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
        // Completed and Confirmed each use their own temporary. Any nonzero value maps to true,
        // and 0 or NULL maps to false.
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
      // The cursor is closed and the statement returned to the pool even when mapping throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
