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
 * Reads EquipItem and EquipHeader rows through __db and maps each column onto the entity setters
 * by column name.
 */
public final class EquipDAO_Impl extends EquipDAO {
  private final RoomDatabase __db;

  @Override
  public List<EquipmentItem> getEquipByHeaderId(int id) {
    // There is no ORDER BY, so items come back in whatever order SQLite returns them. An id with
    // no matching items yields an empty list.
    final String _sql = "Select * From EquipItem Where HeaderID = ?";
    // Reserves one bind slot for the HeaderID value. The pooled statement is handed back in the
    // finally block, including when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing, so renaming a column makes the whole call
      // fail rather than return partly filled items.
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
      // The list is sized from the row count up front and is never null. No matching rows gives an
      // empty list.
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
        final String _tmpActualLocation;
        _tmpActualLocation = _cursor.getString(_cursorIndexOfActualLocation);
        _item.setActLocation(_tmpActualLocation);
        final int _tmpProcessed;
        _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
        _item.setProcessed(_tmpProcessed);
        final boolean _tmpDiscrepancy;
        final int _tmp;
        // Discrepancy is stored as an integer flag. Any nonzero value reads as true and only 0
        // reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfDiscrepancy);
        _tmpDiscrepancy = _tmp != 0;
        _item.setDiscrepancy(_tmpDiscrepancy);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttachmentList);
        // The attachment list lives in a single text column. The converter turns it back into the
        // item's attachment data, and whatever it returns is stored unchanged.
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
      // The cursor is closed before the statement is released, so the query resources are freed
      // whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Joins each header with its items and returns at most one DownloadEquipment, built from the
   * first matching row only. It returns null when nothing matches.
   */
  @Override
  public DownloadEquipment getDataForScanEquip(String trasno, String HdTransactionType, String HdMobTransactionType,
      String serialID, String repick, String pageno) {
    // The placeholder order here is TransNo, PageNo, HdTransactionType, HdMobTransactionType,
    // Repick, Serial_AttID. This is not the parameter order, and the bind indexes below follow the
    // SQL.
    final String _sql = "SELECT * FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ? AND Serial_AttID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "x LIKE NULL" is never true, so any null argument makes
    // the query match nothing and the method return null. Non-null values go through LIKE: % and _
    // in them act as wildcards, and ASCII letters match case-insensitively.
    if (trasno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trasno);
    }
    // Slot 2 is PageNo, filled from pageno, which is the last method parameter.
    _argIndex = 2;
    if (pageno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageno);
    }
    // Slots 3 and 4 are the two header transaction types, in the same order as the SQL.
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
    // Slot 6 is the item's Serial_AttID, filled from serialID, which is the fourth method
    // parameter.
    _argIndex = 6;
    if (serialID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialID);
    }
    // One transaction covers both the join query and the relation fetch below. This keeps the item
    // list consistent with the header and item already read.
    __db.beginTransaction();
    try {
      // The cursor is closed in the inner finally. That happens before endTransaction runs in the
      // outer finally.
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps header ID to the list that will hold that header's items. The same list object is
        // given to the result, so the fetch below fills the result's list in place.
        final ArrayMap<Long, ArrayList<EquipmentItem>> _collectionEquipmentItemList = new ArrayMap<Long, ArrayList<EquipmentItem>>();
        // Header columns ID, TransNo, PageNo, and so on come from EquipHeader. The item columns
        // start at HeaderID.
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
        // Product_type is the header's column and productType the item's. Both are looked up
        // separately, as are hdDivision and division.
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
        // Only the first joined row is mapped. Any further rows from the same filters are ignored.
        if (_cursor.moveToFirst()) {
          final EquipmentHeader _tmpEquipmentHeader;
          // A header object is built unless every header column in the row is NULL. In that case
          // the header is left null.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfPageNo) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfHdLineType) && _cursor.isNull(_cursorIndexOfHdDivision) && _cursor.isNull(_cursorIndexOfHdLocation) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfCountNo) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfReqDescription) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfBookingID) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfProductType) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfHdLineTypeDesc))) {
            _tmpEquipmentHeader = new EquipmentHeader();
            final int _tmpID;
            // ID is read as an int for the header. It is read again as a long for the map key
            // below.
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
          // Likewise, the item is built unless every item column is NULL.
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
            // Same attachment conversion as in getEquipByHeaderId.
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
          // A result object is created whenever at least one row exists, even if header and item
          // both came out null.
          _result = new DownloadEquipment();
          final Long _tmpKey;
          // When the row's ID is NULL, no list is registered and setEquipmentItemList is never
          // called. The result then keeps whatever list it started with.
          if (! _cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // A repeated ID reuses the list already in the map instead of creating a second one.
            ArrayList<EquipmentItem> equipmentItemListList = _collectionEquipmentItemList.get(_tmpKey);
            if (equipmentItemListList == null) {
              equipmentItemListList = new ArrayList<EquipmentItem>();
              _collectionEquipmentItemList.put(_tmpKey, equipmentItemListList);
            }
            // The list is still empty here. It is populated by the relation fetch after this
            // branch.
            _result.setEquipmentItemList(equipmentItemListList);
          }
          _result.setEquipmentHeader(_tmpEquipmentHeader);
          _result.setEquipmentItem(_tmpEquipmentItem);
        } else {
          _result = null;
        }
        // This must run after the map has its keys and before the result is returned, because it
        // fills the lists the result already holds. When no row matched, the map is empty.
        __fetchRelationshipEquipItemAscomEcsMantracappPerformRequestsEquipmentsEquipmentItem(_collectionEquipmentItemList);
        // Reached only when the query, mapping and relation fetch all completed without throwing.
        // Otherwise endTransaction ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement goes back to the pool here, before the transaction is ended.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
