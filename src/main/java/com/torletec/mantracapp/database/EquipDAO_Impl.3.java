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
import java.util.List;

/**
 * Room-backed queries for equipment data. These methods read equipment items and
 * equipment requests from the database and map the rows into their model objects.
 */
public final class EquipDAO_Impl extends EquipDAO {
  private final RoomDatabase __db;

  /**
   * Returns the items under the given header whose Processed value is not 2, mapped in full. An
   * empty list, not null, comes back when nothing matches.
   */
  @Override
  List<EquipmentItem> getPartsWithoutAdded(int headerID) {
    // In SQL a NULL Processed does not satisfy "!= 2", so rows with no Processed value are left
    // out along with the rows where it is 2.
    final String _sql = "SELECT * FROM EquipItem WHERE HeaderID =? AND Processed!= 2";
    // The statement holds one bind slot and is given back to Room's pool in the inner finally. It
    // must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, headerID);
    // The read runs inside a transaction so all rows come from one consistent state of the table.
    // It is committed only if mapping finishes without an exception.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Each lookup throws if the column is missing from the result, so a renamed column fails
        // here before any row is read.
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
        // The list is sized to the row count up front. A cursor with no rows gives an empty list.
        final List<EquipmentItem> _result = new ArrayList<EquipmentItem>(_cursor.getCount());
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
          // The stored integer becomes a boolean. 0 gives false and any other value gives true, so
          // 1 and 2 both give true.
          final boolean _tmpDiscrepancy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
          _tmpDiscrepancy = _tmp != 0;
          _item.setDiscrepancy(_tmpDiscrepancy);
          // The stored text is turned back into the attachment list by the shared converter, so
          // how it is read here must match how it was written.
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
        // Marked successful only after every row has been mapped. An exception above skips this
        // line, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends, because the
        // outer finally runs after this one.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one header joined to its items, matched on the five values, and maps only the first
   * joined row. Returns null when no row matches.
   */
  @Override
  public DownloadEquipment getEquipForRequest(String transNo, String transLine, String seqNo,
      String hdTransactionType, String hdMobTransactionType) {
    // Every filter uses LIKE, so '%' or '_' inside an argument acts as a wildcard rather than a
    // literal. SQLite's default LIKE also ignores ASCII case.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND TransLine LIKE ? AND SeqNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. "x LIKE NULL" is never true, so any null argument
    // makes the query return no rows and the method return null.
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
    // The read runs in one transaction so the main query and the relationship fetch below see the
    // same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps each header ID to the item list that the relationship fetch below fills. It stays
        // empty when no row is found.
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
        // Only the first joined row is read. Later rows for the same header, each carrying another
        // item, are ignored, and so is their order.
        if(_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipmentHeader;
          // The header is null only when every header column in the row is NULL. One non-null
          // column is enough to build it, and the missing values then read as defaults.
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
          // The same all-NULL test applies to the joined item. Otherwise the item is built from
          // the first row's item columns.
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
            // As for the header flags, 0 gives false and any other value gives true.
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
          _result = new DownloadEquipment();
          // The item list is attached only when the row has a header ID. When ID is NULL, whatever
          // list DownloadEquipment starts with is left in place.
          if(!_cursor.isNull(_cursorIndexOfID)) {
            // The ID is read as a long for the map key, while the header's ID above is stored
            // through getInt.
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            ArrayList<EquipmentItem> _tmpEquipmentItemList_1 = _collectionEquipmentItemList.get(_tmpKey);
            if (_tmpEquipmentItemList_1 == null) {
              _tmpEquipmentItemList_1 = new ArrayList<EquipmentItem>();
              _collectionEquipmentItemList.put(_tmpKey, _tmpEquipmentItemList_1);
            }
            // The result holds the same list instance that is stored in the map. Items added to it
            // by the relationship fetch therefore show up in the result, and replacing the list in
            // the map would not.
            _result.setEquipmentItemList(_tmpEquipmentItemList_1);
          }
          // Both of these may be null when their columns were all NULL, while the result itself is
          // still non-null.
          _result.setEquipmentHeader(_tmpEquipmentHeader);
          _result.setEquipmentItem(_tmpEquipmentItem);
        } else {
          // No matching row gives a null result, and the map stays empty.
          _result = null;
        }
        // Runs after the main cursor is mapped, and also when the result is null, in which case it
        // receives an empty map.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipmentItemList);
        // Committed only after the relationship lists have been filled, so a failure there rolls
        // back and nothing is returned.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Always ends the transaction. If it was not marked successful, this rolls it back.
      __db.endTransaction();
    }
  }
}
