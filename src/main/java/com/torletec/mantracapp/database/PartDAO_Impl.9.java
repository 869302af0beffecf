package com.torletec.mantracapp.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.DownloadParts;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader;
import com.torletec.mantracapp.performRequests.parts.downloadRequest.typeConverter.CustomerDataTypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of PartDAO. It maps cursor columns by exact name onto ItemHeader,
 * Item and DownloadParts objects.
 */
public final class PartDAO_Impl extends PartDAO {
  /**
   * Database used for every query and transaction in this class.
   */
  private final RoomDatabase __db;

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
}
