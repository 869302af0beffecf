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
 * Runs the EquipDAO queries on __db and maps joined EquipHeader and EquipItem rows onto
 * DownloadEquipment objects by hand.
 */
public final class EquipDAO_Impl extends EquipDAO {
  private final RoomDatabase __db;

  @Override
  public DownloadEquipment getDataForScanEquipSerialOrId(final String TransNo,
      final String HdTransactionType, final String HdMobTransactionType, final String serialOrId,
      final String Repick, final String PageNo) {
    // LIKE is case-insensitive for ASCII in SQLite, and % or _ inside an argument act as
    // wildcards. A null argument makes its LIKE test NULL, so no row matches.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ? AND (Serial_AttID LIKE ? OR IDPartNo LIKE ?)";
    // Seven placeholders in SQL order; the query object comes from a shared pool and is released
    // in the finally block below.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 7);
    // Binding follows placeholder order, not parameter order: PageNo is the last parameter but the
    // second placeholder.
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
    // The value is bound a second time because each placeholder needs its own binding.
    if (serialOrId == null) {
      _internalQuery.bindNull(7);
    } else {
      _internalQuery.bindString(7, serialOrId);
    }
    // The transaction keeps the row query and the relationship fetch on the same database state.
    // Nothing is written.
    __db.beginTransaction();
    DownloadEquipment _result;
    try {
      final Cursor _cursor = __db.query(_internalQuery);
      try {
        // Keyed by header ID. The lists placed here are the same objects handed to the result, so
        // the later fetch fills them in place.
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipmentItemList = new ArrayMap<>();
        // Throws IllegalArgumentException if a column is missing from the joined result, so
        // renaming a column breaks this method at runtime.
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
        // Stays null when no row matches.
        _result = null;
        // Only the first matching row is mapped; any further matches are ignored.
        if (_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipmentHeader;
          // The header is left null only when every header column is NULL. Otherwise NULL columns
          // read as 0 or false via getInt and as null via getString.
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
            // Stored as an integer; any nonzero value reads as true.
            _tmpEquipmentHeader.setCompleted(_cursor.getInt(_cursorIndexOfCompleted) != 0);
            _tmpEquipmentHeader.setConfirmed(_cursor.getInt(_cursorIndexOfConfirmed) != 0);
            _tmpEquipmentHeader.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
            _tmpEquipmentHeader.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _tmpEquipmentHeader.setProductType(_cursor.getString(_cursorIndexOfHdProductType));
            _tmpEquipmentHeader.setArea(_cursor.getString(_cursorIndexOfArea));
            _tmpEquipmentHeader.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
          }
          final EquipmentItem _tmpEquipmentItem;
          // Same rule as the header: the item is null only if all its columns are NULL.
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
            // The attachment list is stored as one string and converted back into objects here.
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
          _result = new DownloadEquipment();
          // With a NULL header ID no list is registered, and the result's item list is left unset.
          if (!_cursor.isNull(_cursorIndexOfID)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // Reusing the list for a key means rows that share a header ID share one list.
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
        // Runs after the cursor is read, filling the lists in the map; with no matching row the
        // map is empty.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipmentItemList);
        // Reached only if mapping and the fetch finished without throwing; otherwise
        // endTransaction ends it without marking success.
        __db.setTransactionSuccessful();
      } finally {
        // The cursor is closed and the query returned to its pool even on an exception; neither
        // may be used after this.
        _cursor.close();
        _internalQuery.release();
      }
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int getCountBinningDiscrepancyPartsForRequest(final String TransNo,
      final String HdTransactionType, final String HdMobTransactionType) {
    // Only rows whose Discrepancy is exactly 1 are counted, while the item mapping above treats
    // any nonzero value as a discrepancy.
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
    // A single read, so it runs without a transaction.
    final Cursor _cursor = __db.query(_internalQuery);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches; the 0 fallback only covers a cursor
      // with no rows.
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
}
