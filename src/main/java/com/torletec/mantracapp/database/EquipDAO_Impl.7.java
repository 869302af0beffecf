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
 * This class implements the EquipDAO queries by mapping each cursor row onto a new entity field by
 * field. Every query runs inside its own transaction on __db. The column names used here must
 * match the EquipItem and EquipHeader table schemas.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EquipDAO_Impl extends EquipDAO {

  // All queries and transactions in this class go through this one database.
  private final RoomDatabase __db;

  @Override
  public List<EquipmentItem> getReceivingDiscrepancyItems(int headerID) {
    // Rows come back when any one of three tests holds. SQLite matches column names without regard
    // to case, so Quantity and Processed here are the same columns as quantity and processed read
    // below. If Quantity or actQuantity is NULL, the != test yields NULL rather than true, so only
    // the Discrepancy or Processed test can select that row. Discrepancy must be exactly 1 to
    // match, and Processed exactly 2.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ? AND (Quantity != actQuantity OR Discrepancy == 1 OR Processed == 2)";
    // The argument count of 1 must equal the number of ? placeholders in _sql. The statement comes
    // from a pool and is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0. The int header ID is widened to long for binding.
    _statement.bindLong(_argIndex, headerID);
    // The read runs inside a transaction so all rows come from one consistent database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Columns are looked up by name because of SELECT *, so their order in the table does not
        // matter. A renamed or dropped column makes this throw IllegalArgumentException before any
        // row is read.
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
        // The list is sized from the row count. When no rows match, the method returns an empty
        // list, never null.
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EquipmentItem _item;
          _item = new EquipmentItem();
          final int _tmpHeaderId;
          // getInt cannot tell NULL from 0. The platform SQLite cursor returns 0 for a NULL
          // integer column, so the entity gets 0 either way.
          _tmpHeaderId = _cursor.getInt(_cursorIndexOfHeaderId);
          _item.setHeaderId(_tmpHeaderId);
          final int _tmpTransactionLine;
          _tmpTransactionLine = _cursor.getInt(_cursorIndexOfTransactionLine);
          _item.setTransactionLine(_tmpTransactionLine);
          final String _tmpSequenceNumber;
          // getString returns null for a NULL column, and that null is passed to the setter
          // unchanged. The same holds for every string column below.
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
          // The actQuantity column feeds setActQuantity. This is the same value the query compares
          // against quantity.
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
          // Any nonzero value maps to true, not only 1. A row stored with Discrepancy 2 reads as
          // true here, yet the query above does not pick it by that column.
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
          // The stored string, which may be null, is handed to the converter to build the
          // attachment list. The entity gets whatever the converter returns.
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
        // The transaction is marked successful only after every row has been mapped. If a column
        // lookup or setter throws first, endTransaction runs without this mark and the transaction
        // rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, on both the normal and the
        // exception path.
        _cursor.close();
        // The statement goes back to the shared RoomSQLiteQuery pool and must not be used after
        // this call.
        _statement.release();
      }
    } finally {
      // This runs on every path, including exceptions, so the transaction begun above never stays
      // open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public List<EquipmentItem> getItemsById(int headerID) {
    // This uses the same row mapping as getReceivingDiscrepancyItems but applies no discrepancy
    // filter. A header ID with no items yields an empty list.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  @Override
  public int getAllRequestsCount() {
    // This counts every header row, completed or not.
    final String _sql = "SELECT Count(*) FROM EquipHeader";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _result;
        // A Count(*) query without GROUP BY always yields exactly one row, so the else branch is
        // only a fallback. An empty table still gives one row holding 0.
        if (_cursor.moveToFirst()) {
          // Column 0 is the only column the Count(*) query produces.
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
  public List<EquipmentHeader> getAllCompletedItemHeaders() {
    try {
      // Only headers whose Completed column equals exactly 1 are selected.
      final String _sql = "SELECT * FROM EquipHeader WHERE Completed = 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      __db.beginTransaction();
      try {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The header table uses its own column names, separate from the item table. A missing
          // one throws here before any row is read.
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
          // When no header is completed, the method returns an empty list rather than null.
          final List<EquipmentHeader> _result = new ArrayList<EquipmentHeader>(_cursor.getCount());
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
            // Any nonzero value counts as completed. The query keeps only rows equal to 1, so
            // every header returned has completed set to true, and rows holding other nonzero
            // values are left out.
            _tmpCompleted = _tmp != 0;
            _item.setCompleted(_tmpCompleted);
            final boolean _tmpConfirmed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
            // Any nonzero value in Confirmed maps to true.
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
          // The success mark comes only after every header row has been mapped. A failure before
          // this point ends the transaction without it.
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
      // Every Throwable raised while querying or mapping, including unchecked ones and errors,
      // goes through rethrow$. The method then throws whatever rethrow$ returns.
      throw rethrow$(e);
    }
  }

}
