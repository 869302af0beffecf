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

/**
 * Room DAO implementation of PartDAO. It binds query arguments and maps the joined cursor columns
 * onto ItemHeader, Item and DownloadParts.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartDAO_Impl extends PartDAO {
  private final RoomDatabase __db;

  // Returns one DownloadParts built from the first joined header and item row that matches all
  // nine filters, or null when nothing matches.
  @Override
  public DownloadParts getCorePartForRequest(String id1, String partNo, String coreID,
      String supplier, String transactionType, String mobTransactionType, String branchCodeTo,
      String hdSupplier, String rePick) {
    // Every filter uses LIKE, so a caller can pass % or _ as wildcards. A null argument makes its
    // LIKE test NULL, so that call matches no rows.
    final String _sql = "SELECT * FROM ItemHeader INNER JOIN Item ON ItemHeader.ID = Item.HeaderID WHERE ID1 LIKE ? AND partNo LIKE ?  AND CoreID LIKE ? AND Supplier LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND HdSupplier LIKE ? AND BranchCodeTo LIKE ? AND H_RePick LIKE ? ";
    // The count must equal the nine placeholders in _sql. The pooled statement is handed back in
    // the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (id1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id1);
    }
    _argIndex = 2;
    if (partNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partNo);
    }
    _argIndex = 3;
    if (coreID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coreID);
    }
    _argIndex = 4;
    if (supplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, supplier);
    }
    _argIndex = 5;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    _argIndex = 6;
    if (mobTransactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobTransactionType);
    }
    // Bind indexes follow the placeholder order in the SQL, not the parameter order, so hdSupplier
    // goes to 7 and branchCodeTo to 8 even though the signature lists branchCodeTo first.
    _argIndex = 7;
    if (hdSupplier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hdSupplier);
    }
    _argIndex = 8;
    if (branchCodeTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCodeTo);
    }
    _argIndex = 9;
    if (rePick == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rePick);
    }
    // The main query and the relationship fetch run in one transaction, so both read the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Item>> _collectionItem = new ArrayMap<Long, ArrayList<Item>>();
        // Indexes are looked up once per query. A missing column throws here, and names with
        // spaces such as "Count Flag" must match exactly.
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
        final int _cursorIndexOfCheckCount = _cursor.getColumnIndexOrThrow("Count Flag");
        final int _cursorIndexOfWarehouseLocation = _cursor.getColumnIndexOrThrow("Job Number");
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
        final DownloadParts _result;
        // Only the first row is mapped. Any further matches are ignored.
        if(_cursor.moveToFirst()) {
          final ItemHeader _item;
          // The header is left null only when every mapped header column is NULL. One non-null
          // column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfID) && _cursor.isNull(_cursorIndexOfID1) && _cursor.isNull(_cursorIndexOfID2) && _cursor.isNull(_cursorIndexOfHdSupplier) && _cursor.isNull(_cursorIndexOfHdTransactionType) && _cursor.isNull(_cursorIndexOfHdMobTransactionType) && _cursor.isNull(_cursorIndexOfBranchCodeTo) && _cursor.isNull(_cursorIndexOfBranchCodeToName) && _cursor.isNull(_cursorIndexOfReBin) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfReqType) && _cursor.isNull(_cursorIndexOfCompleted) && _cursor.isNull(_cursorIndexOfConfirmed) && _cursor.isNull(_cursorIndexOfRePick) && _cursor.isNull(_cursorIndexOfCheckCount) && _cursor.isNull(_cursorIndexOfWarehouseLocation))) {
            _item = new ItemHeader();
            _item.setID(_cursor.getInt(_cursorIndexOfID));
            _item.setID1(_cursor.getString(_cursorIndexOfID1));
            _item.setID2(_cursor.getString(_cursorIndexOfID2));
            _item.setHdSupplier(_cursor.getString(_cursorIndexOfHdSupplier));
            _item.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
            _item.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
            _item.setBranchCodeTo(_cursor.getString(_cursorIndexOfBranchCodeTo));
            _item.setBranchCodeToName(_cursor.getString(_cursorIndexOfBranchCodeToName));
            _item.setReBin(_cursor.getString(_cursorIndexOfReBin));
            final Integer _tmp;
            // Count is the only header number checked for NULL, so only it can stay null. The
            // other int and boolean columns are read directly and have no null state.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCount);
            }
            _item.setCount(_tmp);
            _item.setReqType(_cursor.getString(_cursorIndexOfReqType));
            final boolean _tmp_1;
            // Any nonzero stored value reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted) != 0;
            _item.setCompleted(_tmp_1);
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmed) != 0;
            _item.setConfirmed(_tmp_2);
            _item.setRePick(_cursor.getString(_cursorIndexOfRePick));
            _item.setCountFlag(_cursor.getString(_cursorIndexOfCheckCount));
            _item.setJobNo(_cursor.getString(_cursorIndexOfWarehouseLocation));
          } else {
            _item = null;
          }
          final Item _item_1;
          // The item is left null only when all of its mapped columns are NULL, the same rule as
          // the header.
          if (! (_cursor.isNull(_cursorIndexOfHeaderId) && _cursor.isNull(_cursorIndexOfPartNo) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfPartDesc) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCustomerQuantity) && _cursor.isNull(_cursorIndexOfBinQuantity) && _cursor.isNull(_cursorIndexOfCoreID) && _cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfWarranty) && _cursor.isNull(_cursorIndexOfWrnCoreCaseNo) && _cursor.isNull(_cursorIndexOfWrnCoreActCaseNo) && _cursor.isNull(_cursorIndexOfEquipId) && _cursor.isNull(_cursorIndexOfBinLocation1) && _cursor.isNull(_cursorIndexOfBinLocation2) && _cursor.isNull(_cursorIndexOfActBinLoc) && _cursor.isNull(_cursorIndexOfActQty) && _cursor.isNull(_cursorIndexOfActCustomerQty) && _cursor.isNull(_cursorIndexOfActStockQty) && _cursor.isNull(_cursorIndexOfAllocQty) && _cursor.isNull(_cursorIndexOfProcessed) && _cursor.isNull(_cursorIndexOfDiscrepancy) && _cursor.isNull(_cursorIndexOfReasonCode) && _cursor.isNull(_cursorIndexOfItemProductType) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfPackageQty) && _cursor.isNull(_cursorIndexOfZoneCode) && _cursor.isNull(_cursorIndexOfMoveIndex) && _cursor.isNull(_cursorIndexOfStockIndicator) && _cursor.isNull(_cursorIndexOfInsuranceNo) && _cursor.isNull(_cursorIndexOfBranchCodeName) && _cursor.isNull(_cursorIndexOfSequenceNo))) {
            _item_1 = new Item();
            _item_1.setHeaderId(_cursor.getInt(_cursorIndexOfHeaderId));
            _item_1.setPartNo(_cursor.getString(_cursorIndexOfPartNo));
            _item_1.setSupplier(_cursor.getString(_cursorIndexOfSupplier));
            _item_1.setPartDesc(_cursor.getString(_cursorIndexOfPartDesc));
            _item_1.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
            _item_1.setCustomerQuantity(_cursor.getInt(_cursorIndexOfCustomerQuantity));
            _item_1.setBinQuantity(_cursor.getInt(_cursorIndexOfBinQuantity));
            _item_1.setCoreID(_cursor.getString(_cursorIndexOfCoreID));
            _item_1.setVendor(_cursor.getString(_cursorIndexOfVendor));
            _item_1.setWarranty(_cursor.getString(_cursorIndexOfWarranty));
            _item_1.setWrnCoreCaseNo(_cursor.getString(_cursorIndexOfWrnCoreCaseNo));
            _item_1.setWrnCoreActCaseNo(_cursor.getString(_cursorIndexOfWrnCoreActCaseNo));
            _item_1.setEquipId(_cursor.getString(_cursorIndexOfEquipId));
            _item_1.setBinLocation1(_cursor.getString(_cursorIndexOfBinLocation1));
            _item_1.setBinLocation2(_cursor.getString(_cursorIndexOfBinLocation2));
            _item_1.setActBinLoc(_cursor.getString(_cursorIndexOfActBinLoc));
            _item_1.setActQty(_cursor.getInt(_cursorIndexOfActQty));
            _item_1.setActCustomerQty(_cursor.getInt(_cursorIndexOfActCustomerQty));
            _item_1.setActStockQty(_cursor.getInt(_cursorIndexOfActStockQty));
            _item_1.setAllocQty(_cursor.getString(_cursorIndexOfAllocQty));
            _item_1.setProcessed(_cursor.getInt(_cursorIndexOfProcessed));
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDiscrepancy) != 0;
            _item_1.setDiscrepancy(_tmp_3);
            _item_1.setReasonCode(_cursor.getString(_cursorIndexOfReasonCode));
            _item_1.setItemProductType(_cursor.getString(_cursorIndexOfItemProductType));
            // customerData is stored as a string and is rebuilt into an object by the converter.
            _item_1.setCustomerData(CustomerDataTypeConverter.stringToCustomerData(_cursor.getString(_cursorIndexOfCustomerData)));
            _item_1.setPackageQty(_cursor.getInt(_cursorIndexOfPackageQty));
            _item_1.setZoneCode(_cursor.getInt(_cursorIndexOfZoneCode));
            _item_1.setMoveIndex(_cursor.getString(_cursorIndexOfMoveIndex));
            _item_1.setStockIndicator(_cursor.getString(_cursorIndexOfStockIndicator));
            _item_1.setInsuranceNo(_cursor.getString(_cursorIndexOfInsuranceNo));
            _item_1.setBranchCodeName(_cursor.getString(_cursorIndexOfBranchCodeName));
            _item_1.setSequenceNo(_cursor.getInt(_cursorIndexOfSequenceNo));
          } else {
            _item_1 = null;
          }
          _result = new DownloadParts();
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfID);
          }
          // The key is the header ID, which the join matches to Item.HeaderID. With a NULL ID,
          // setItems is never called.
          if (_tmpKey != null) {
            ArrayList<Item> _tmpItemCollection = _collectionItem.get(_tmpKey);
            if (_tmpItemCollection == null) {
              _tmpItemCollection = new ArrayList<Item>();
              _collectionItem.put(_tmpKey, _tmpItemCollection);
            }
            // setItems gets the same list instance that is stored in the map, so anything the
            // fetch on line 228 adds to it shows up in the returned result.
            _result.setItems(_tmpItemCollection);
          }
          _result.setItemHeader(_item);
          _result.setItem(_item_1);
        } else {
          _result = null;
        }
        // This runs even when no row matched, in which case the map is empty.
        __fetchRelationshipItemAscomEcsMantracappPerformRequestsPartsDownloadRequestSparePartItem(_collectionItem);
        // Marked successful just before returning. If anything throws earlier, endTransaction
        // rolls back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released before the transaction ends, on every path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
