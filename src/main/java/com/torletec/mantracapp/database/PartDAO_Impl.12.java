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
 * Room-backed implementation of PartDAO that maps ItemHeader and Item rows into objects, one
 * cursor column at a time.
 */
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  /**
   * Returns one DownloadParts per joined row, not one per header: a header with three processed
   * items gives three entries, each with its own Item and the header's shared item list. Only rows
   * where Processed is stored as exactly 1 match.
   */
  @Override
  public List<DownloadParts> getAllProcessedParts() {
    final java.lang.String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE Processed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The join and the follow-up fetch run in one transaction, so a write between the two reads
    // cannot leave items out of step with the rows returned.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Item lists keyed by header ID, filled in by the relationship fetch after the loop
        final ArrayMap<Long, ArrayList<Item>> _collectionPartDAO_Impl__itemHeaderColumn = new ArrayMap<Long, ArrayList<Item>>();
        // Each lookup throws IllegalArgumentException if the column is missing from the result
        // set. Names must match the table columns exactly, including the spaces in names such as
        // "Count Flag" and "Job Number".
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
        // The capacity is the joined row count, which equals the number of results, since every
        // row adds one entry.
        final List<DownloadParts> _result = new ArrayList<DownloadParts>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItemHeader _item;
          // The header is left null only when every one of its sixteen columns is NULL in this
          // row; a single non-null column, even just Job Number, is enough to build one. Any other
          // NULL text column comes through as null on the object.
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
            // Count is the only header number kept nullable, so a stored NULL stays null instead
            // of being read as a number.
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _item.setCount(_tmpCount);
            final String _tmpReqType;
            _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
            _item.setReqType(_tmpReqType);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            // Flags are stored as integers, and any non-zero value reads as true. For example, 2
            // becomes true here even though the WHERE clauses match only 1.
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
          // Same rule for the item: it is null only if all thirty-two of its columns are NULL, so
          // a row with just a PartNo still yields an Item whose numeric fields are read with
          // getInt.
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
            final String _tmpAllocQty;
            _tmpAllocQty = _cursor.getString(_cursorIndexOfAllocQty);
            _item_1.setAllocQty(_tmpAllocQty);
            final int _tmpProcessed;
            _tmpProcessed = _cursor.getInt(_cursorIndexOfProcessed);
            _item_1.setProcessed(_tmpProcessed);
            final boolean _tmpDiscrepancy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDiscrepancy);
            // Discrepancy follows the same integer-to-boolean rule: 0 is false, anything else is
            // true.
            _tmpDiscrepancy = _tmp_2 != 0;
            _item_1.setDiscrepancy(_tmpDiscrepancy);
            final String _tmpReasonCode;
            _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
            _item_1.setReasonCode(_tmpReasonCode);
            final String _tmpItemProductType;
            _tmpItemProductType = _cursor.getString(_cursorIndexOfItemProductType);
            _item_1.setItemProductType(_tmpItemProductType);
            // customerData is stored as text and turned into an object by
            // CustomerDataTypeConverter. Changing how that converter writes the text changes what
            // is read back here.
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
          // A DownloadParts is added for every row, even when both its header and its item came
          // out null.
          final DownloadParts _pojo = new DownloadParts();
          if (!_cursor.isNull(_cursorIndexOfID)) {
            // The key must be a Long to match the map's key type. Looking it up with the int from
            // getInt would box to Integer and never find an existing list, so rows with the same
            // header would not share one.
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfID);
            // All rows with the same header ID get the same list instance. For a header with three
            // items, the three DownloadParts entries hold one shared list, and anything added to
            // it later shows in all three.
            ArrayList<Item> _tmpItemCollection = _collectionPartDAO_Impl__itemHeaderColumn.get(_tmpKey);
            if (_tmpItemCollection == null) {
              _tmpItemCollection = new ArrayList<Item>();
              _collectionPartDAO_Impl__itemHeaderColumn.put(_tmpKey, _tmpItemCollection);
            }
            // When the header ID is NULL, no list is created or set, so those rows keep whatever
            // items value DownloadParts starts with and take no part in the fetch below.
            _pojo.setItems(_tmpItemCollection);
          }
          _pojo.setItemHeader(_item);
          _pojo.setItem(_item_1);
          _result.add(_pojo);
        }
        // This has to run after the loop, because only then does the map hold every header ID
        // seen. It also has to run before the transaction is marked successful, so its reads see
        // the same data as the join. The lists it gets are the ones already attached to the
        // results, not copies.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionPartDAO_Impl__itemHeaderColumn);
        // This is reached only when reading and fetching both finished. If anything throws,
        // endTransaction in the outer finally closes the transaction without it being marked
        // successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released on every path, including
        // exceptions. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every header whose Completed column is stored as exactly 1. Rows holding other
   * non-zero values are not selected, although they would read as true.
   */
  @Override
  public List<ItemHeader> getAllCompletedItemHeaders() {
    final java.lang.String _sql = "SELECT * FROM ItemHeader WHERE Completed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      // The whole read happens inside the transaction started above, and the transaction is
      // committed only after the last row is mapped.
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final int _cursorIndexOfRePick = _cursor.getColumnIndexOrThrow("H_RePick");
        final int _cursorIndexOfCountFlag = _cursor.getColumnIndexOrThrow("Count Flag");
        final int _cursorIndexOfJobNo = _cursor.getColumnIndexOrThrow("Job Number");
        // The capacity comes from the number of matching rows, so an empty table gives an empty
        // list, never null.
        final List<ItemHeader> _result = new ArrayList<ItemHeader>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ItemHeader _item;
          // Unlike the join, every row here produces a header, because all rows come from
          // ItemHeader alone and no all-NULL check is made.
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
          // As in the join, Count keeps NULL as null, while the other numeric and flag columns are
          // read with getInt.
          final Integer _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          _item.setCount(_tmpCount);
          final String _tmpReqType;
          _tmpReqType = _cursor.getString(_cursorIndexOfReqType);
          _item.setReqType(_tmpReqType);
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
          _result.add(_item);
        }
        // This is reached only after every row has been mapped. An exception while mapping skips
        // it, and the transaction ends without being marked successful.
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
}
