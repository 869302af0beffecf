package com.torletec.mantracapp.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import com.torletec.mantracapp.performRequests.equipments.EquipmentItem;
import com.torletec.mantracapp.performRequests.equipments.typeConverter.AttachmentDataTypeConverter;

import java.util.ArrayList;

/**
 * Room DAO over the EquipHeader and EquipItem tables. Every query joins the two with an INNER JOIN
 * on ID = HeaderID, so a header with no item rows never matches any of these queries.
 */
public final class EquipDAO_Impl extends EquipDAO {
  private final RoomDatabase __db;

  /**
   * Returns null when no joined row matches. Otherwise it builds one DownloadEquipment from the
   * first joined row only; any later rows stay unread.
   */
  @Override
  public DownloadEquipment getEquipByHeaderData(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick, String pageNo) {
    // The placeholders run TransNo, PageNo, HdTransactionType, HdMobTransactionType, Repick, which
    // is not the order of the Java parameters. In SQLite, a bound value without % or _ matches the
    // column exactly apart from ASCII case. A null argument makes LIKE yield NULL, so that filter
    // then matches no row.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (transNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transNo);
    }
    // Slot 2 is pageNo, not hdTransactionType, because it follows the placeholder order in the SQL
    // text. Swapping these bindings would compare page numbers against transaction types.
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
    // The read and the relation fetch run in one transaction, so both see the same database state.
    // If anything throws, endTransaction runs without setTransactionSuccessful and the transaction
    // is rolled back.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps a header ID to the item list handed out for that header. It is filled while the row
        // is read and passed on afterwards.
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipItem = new ArrayMap<Long, ArrayList<EquipmentItem>>();
        // These lookups throw IllegalArgumentException if a column is missing from SELECT *. A
        // rename in either table therefore fails here at run time, not at build time.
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
        // Product_type is the header column and productType the item column; both are read from
        // the same joined row.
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
        if(_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipHeader;
          // A header object is built unless every header column is NULL. A single non-null column
          // is enough, and the other fields are read as they are.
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
            // Completed and Confirmed are stored as integers; any non-zero value means true.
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
          // Same all-NULL test for the item half of the row. If it passes, one EquipmentItem is
          // built from this row alone and set separately from the item list.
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
            // Discrepancy is stored as an integer; any non-zero value means true.
            _tmpEquipItem_1.setDiscrepancy(_tmp_2 != 0);
            // attachmentList is stored as one string column and turned back into the attachment
            // data by AttachmentDataTypeConverter.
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
          // The item list is attached only when the header ID is not NULL. If it is NULL,
          // setEquipmentItemList is never called on the result.
          if (!_cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // The same list instance is stored in the map and set on the result. Anything added to
            // it through the map after this point is visible in the returned object.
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
          _result = null;
        }
        // Runs even when no row matched; the map is then empty.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipItem);
        // Must stay after the relation fetch, so the transaction only commits once both steps have
        // completed.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement is released back to Room's pool before
        // endTransaction. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts joined header-item rows for one page whose Processed value is not 2. Because NULL != 2
   * is NULL in SQLite, rows with NULL Processed are not counted either.
   */
  @Override
  public int getCountTotalEquipsForRequest(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick, String pageNo) {
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Processed != 2 AND Repick LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bindings again follow the placeholder order, with pageNo in slot 2.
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
    // A single read-only statement, so no explicit transaction is opened here.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the else branch is only a fallback that yields
      // 0.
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
   * Unlike the other counts, this one has no PageNo filter. It counts rows with Processed equal to
   * 0 across every page of the transaction. Rows with NULL Processed are not counted.
   */
  @Override
  public int getCountTotalUnProcessedEquipsForRequest(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick) {
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND (Processed == 0) AND Repick LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Four placeholders here: TransNo, HdTransactionType, HdMobTransactionType, Repick.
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

  /**
   * Counts joined rows for one page whose Processed value is exactly 1. A row with Processed 2
   * therefore falls into the total count (which only excludes 2) only if its value is not 2; rows
   * with value 2 appear in none of these counts.
   */
  @Override
  public int getCountProcessedEquipsForRequest(String transNo, String hdTransactionType,
      String hdMobTransactionType, String Repick, String pageNo) {
    final String _sql = "SELECT COUNT(*) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Processed == 1 AND Repick LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Bindings follow the placeholder order, with pageNo in slot 2.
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
}
