package com.torletec.mantracapp.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torletec.mantracapp.login.BarcodeMapping;
import com.torletec.mantracapp.performRequests.equipments.DownloadEquipment;
import com.torletec.mantracapp.performRequests.equipments.EquipmentHeader;
import java.util.HashMap;
import java.util.List;

/**
 * Implements EquipDAO on a RoomDatabase. Overridden composite methods run the superclass logic
 * inside one transaction, and the query methods bind arguments and map cursor rows by hand.
 */
public final class EquipDAO_Impl extends EquipDAO {

    private final RoomDatabase __db;

    /**
     * Shared statements are reused across calls. Each acquire() must be paired with release() in a
     * finally block, or later callers cannot get the statement back.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHeaderItem;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEquipments;

    @Override
    public DownloadEquipment barcodeMapping(List<BarcodeMapping> mappings, String transactionNumber,
            String hdTransactionType, String hdMobTransactionType, String rePick, String pageNo) {
        // If the superclass call throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every write made inside it, so the steps commit together or not at all.
        __db.beginTransaction();
        final DownloadEquipment _result;
        try {
            _result = super.barcodeMapping(mappings, transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, pageNo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public long insertNewPartTransaction(DownloadEquipment equipment) {
        __db.beginTransaction();
        final long _result;
        try {
            _result = super.insertNewPartTransaction(equipment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public int updateEquipHeaderTransaction(EquipmentHeader header) {
        __db.beginTransaction();
        final int _result;
        try {
            _result = super.updateEquipHeaderTransaction(header);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public LiveData<DownloadEquipment> getEquipsForRequest(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo) {
        // The transaction covers only this call. Anything the returned LiveData computes after
        // endTransaction runs outside it.
        __db.beginTransaction();
        final LiveData<DownloadEquipment> _result;
        try {
            _result = super.getEquipsForRequest(transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, pageNo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public List<DownloadEquipment> getEquipsForUpload(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo) {
        __db.beginTransaction();
        final List<DownloadEquipment> _result;
        try {
            _result = super.getEquipsForUpload(transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, pageNo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public DownloadEquipment getDataForScanEquipAlternative(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo, String scannedValue) {
        __db.beginTransaction();
        final DownloadEquipment _result;
        try {
            _result = super.getDataForScanEquipAlternative(transactionNumber, hdTransactionType,
                    hdMobTransactionType, rePick, pageNo, scannedValue);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public LiveData<DownloadEquipment> getInboundDiscrepancy(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, boolean option) {
        __db.beginTransaction();
        final LiveData<DownloadEquipment> _result;
        try {
            _result = super.getInboundDiscrepancy(transactionNumber, hdTransactionType, hdMobTransactionType,
                    rePick, option);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public boolean getInboundDiscrepancyCount(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo, boolean option) {
        __db.beginTransaction();
        final boolean _result;
        try {
            _result = super.getInboundDiscrepancyCount(transactionNumber, hdTransactionType,
                    hdMobTransactionType, rePick, pageNo, option);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public List<DownloadEquipment> getAllEquipments() {
        __db.beginTransaction();
        final List<DownloadEquipment> _result;
        try {
            _result = super.getAllEquipments();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public List<DownloadEquipment> getAllCompletedEquipments() {
        __db.beginTransaction();
        final List<DownloadEquipment> _result;
        try {
            _result = super.getAllCompletedEquipments();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public HashMap<String, Integer> getRequestsCountForOfflineData() {
        __db.beginTransaction();
        final HashMap<String, Integer> _result;
        try {
            _result = super.getRequestsCountForOfflineData();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _result;
    }

    @Override
    public int deleteHeaderItem(int headerId) {
        // The statement is acquired before the transaction starts and released only after
        // endTransaction, so it is never handed to another caller while this delete is still
        // pending.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeaderItem.acquire();
        __db.beginTransaction();
        final int _result;
        try {
            _stmt.bindLong(1, headerId);
            // Returns the number of rows deleted, which is 0 when no header has this id.
            _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHeaderItem.release(_stmt);
        }
        return _result;
    }

    @Override
    public int deleteAllEquipments() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEquipments.acquire();
        __db.beginTransaction();
        final int _result;
        try {
            // Returns how many rows were removed. An already empty table gives 0, not an error.
            _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllEquipments.release(_stmt);
        }
        return _result;
    }

    @Override
    public int getMaxId() {
        // MAX over an empty table still yields one row holding NULL, so moveToFirst succeeds and
        // getInt reads the NULL as 0. For example, IDs 3 and 7 give 7, and no rows give 0.
        final String _sql = "SELECT MAX(ID) FROM EquipHeader";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            // Skipping release would keep the query object out of the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getMaxTransLineNo(String transactionNumber, String hdTransactionType, String hdMobTransactionType) {
        // The header is joined to its items, so headers with no items add nothing to the result. A
        // null argument is bound as NULL, and "= NULL" never matches, so the result is then 0 as
        // well.
        final String _sql = "SELECT MAX(TransLine) FROM EquipHeader INNER JOIN EquipItem ON ID = HeaderID  WHERE TransNo =? And HdTransactionType =?  And HdMobTransactionType =?";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Null arguments must go through bindNull because bindString does not take null.
        if (transactionNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionNumber);
        }
        if (hdTransactionType == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, hdTransactionType);
        }
        if (hdMobTransactionType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, hdMobTransactionType);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public EquipmentHeader getHeader(String TransactionNo, String HdTransactionType,
            String HdMobTransactionType, String RePick, String PageNo) {
        // Placeholder order here is TransNo, PageNo, HdTransactionType, HdMobTransactionType,
        // Repick. That differs from the parameter order, so the bind indexes below follow the SQL,
        // not the signature.
        final String _sql = "SELECT * FROM EquipHeader WHERE TransNo =? And  PageNo =? And HdTransactionType =? And HdMobTransactionType =? And Repick =? ";
        final int _argCount = 5;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (TransactionNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, TransactionNo);
        }
        // Index 2 is PageNo, the second placeholder, even though PageNo is the last parameter.
        if (PageNo == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, PageNo);
        }
        if (HdTransactionType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, HdTransactionType);
        }
        if (HdMobTransactionType == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, HdMobTransactionType);
        }
        if (RePick == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, RePick);
        }

        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are resolved before any row is read, so a missing column throws even
            // when the query matches nothing.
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
            final EquipmentHeader _result;
            // Only the first matching row is mapped. Any further matches are ignored, and no match
            // returns null.
            if (_cursor.moveToFirst()) {
                _result = new EquipmentHeader();
                _result.setID(_cursor.getInt(_cursorIndexOfId));
                _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                _result.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
                _result.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
                _result.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
                _result.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
                _result.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
                _result.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
                // A NULL Count or Count_No is read as 0 by getInt.
                _result.setCount(_cursor.getInt(_cursorIndexOfCount));
                _result.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
                _result.setReqType(_cursor.getString(_cursorIndexOfReqType));
                _result.setReqDescription(_cursor.getString(_cursorIndexOfReqDescription));
                final int _tmp;
                // Completed and Confirmed are stored as integers. Any nonzero value maps to true.
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _result.setCompleted(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                _result.setConfirmed(_tmp_1 != 0);
                _result.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
                _result.setRePick(_cursor.getString(_cursorIndexOfRePick));
                _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
                _result.setArea(_cursor.getString(_cursorIndexOfArea));
                _result.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    EquipmentHeader getEquipHeader(String transactionNumber, String hdTransactionType,
            String hdMobTransactionType, String rePick, String pageNo) {
        // Uses LIKE instead of "=", so '%' and '_' inside the arguments act as wildcards. SQLite's
        // LIKE also ignores ASCII case by default, so "ab" matches "AB".
        final String _sql = "SELECT * FROM EquipHeader WHERE TransNo LIKE ? AND PageNo LIKE ? AND HdTransactionType LIKE ? AND HdMobTransactionType LIKE ? AND Repick LIKE ?";
        final int _argCount = 5;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // A null argument binds NULL, and "LIKE NULL" matches no row, so the method then returns
        // null.
        if (transactionNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, transactionNumber);
        }
        // Bind indexes follow the placeholder order in the SQL: PageNo is second there, although
        // it is the last parameter.
        if (pageNo == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, pageNo);
        }
        if (hdTransactionType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, hdTransactionType);
        }
        if (hdMobTransactionType == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, hdMobTransactionType);
        }
        if (rePick == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, rePick);
        }

        final Cursor _cursor = __db.query(_statement);
        try {
            // Every column must exist in EquipHeader, or getColumnIndexOrThrow throws before any
            // row is read.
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
            final EquipmentHeader _result;
            // Only the first row is mapped. With wildcards several headers can match, and which
            // one comes first is not fixed because the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new EquipmentHeader();
                _result.setID(_cursor.getInt(_cursorIndexOfId));
                _result.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
                _result.setPageNo(_cursor.getString(_cursorIndexOfPageNo));
                _result.setHdTransactionType(_cursor.getString(_cursorIndexOfHdTransactionType));
                _result.setHdMobTransactionType(_cursor.getString(_cursorIndexOfHdMobTransactionType));
                _result.setHdLineType(_cursor.getString(_cursorIndexOfHdLineType));
                _result.setHdDivision(_cursor.getString(_cursorIndexOfHdDivision));
                _result.setHdLocation(_cursor.getString(_cursorIndexOfHdLocation));
                _result.setCount(_cursor.getInt(_cursorIndexOfCount));
                _result.setCountNo(_cursor.getInt(_cursorIndexOfCountNo));
                _result.setReqType(_cursor.getString(_cursorIndexOfReqType));
                _result.setReqDescription(_cursor.getString(_cursorIndexOfReqDescription));
                final int _tmp;
                // Nonzero means true, matching how getHeader reads the same flag.
                _tmp = _cursor.getInt(_cursorIndexOfCompleted);
                _result.setCompleted(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfConfirmed);
                _result.setConfirmed(_tmp_1 != 0);
                _result.setBookingID(_cursor.getString(_cursorIndexOfBookingID));
                _result.setRePick(_cursor.getString(_cursorIndexOfRePick));
                _result.setProductType(_cursor.getString(_cursorIndexOfProductType));
                _result.setArea(_cursor.getString(_cursorIndexOfArea));
                _result.setHdLineTypeDesc(_cursor.getString(_cursorIndexOfHdLineTypeDesc));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


}
