/*
 * Defines a Room database with four tables in two parent/child pairs: ItemHeader with Item, and
 * EquipHeader with EquipItem, each child linked to its parent's ID through HeaderID with cascading
 * delete. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the tables, turns
 * on foreign keys each time the database opens, and checks the live schema against the expected
 * one after a migration. createInvalidationTracker registers the same four tables for change
 * tracking, and clearAllTables empties them in one transaction. partDAO and equipDAO each build
 * their DAO implementation at most once per database instance and share it with every caller.
 */
package com.torletec.mantracapp.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Volatile so the unlocked read in partDAO sees a fully built PartDAO_Impl once another thread
  // has assigned it inside the synchronized block.
  private volatile PartDAO _partDAO;

  // Cached EquipDAO, published with the same volatile double-checked pattern as _partDAO.
  private volatile EquipDAO _equipDAO;

  // Builds the open helper Room uses for every connection; the callback set here decides what
  // happens when the file is created, opened or migrated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; RoomOpenHelper calls createAllTables for a new file
    // and validateMigration after migrations have run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key spans seven columns, so the unique index on ID alone is what
        // lets Item's foreign key point at ID, because SQLite requires a parent key to be a
        // primary key or to carry a unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemHeader` (`ID` INTEGER NOT NULL, `ID1` TEXT NOT NULL, `ID2` TEXT NOT NULL, `HdSupplier` TEXT NOT NULL, `HdTransactionType` TEXT NOT NULL, `HdMobTransactionType` TEXT NOT NULL, `BranchCodeTo` TEXT NOT NULL, `BranchCodeToName` TEXT, `ReBin` TEXT NOT NULL, `Count` INTEGER, `ReqType` TEXT, `Completed` INTEGER NOT NULL, `Confirmed` INTEGER NOT NULL, `H_RePick` TEXT, `Count Flag` TEXT, `Job Number` TEXT, PRIMARY KEY(`ID`, `ID1`, `ID2`, `HdSupplier`, `HdMobTransactionType`, `BranchCodeTo`, `ReBin`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_ItemHeader_ID` ON `ItemHeader` (`ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`HeaderID` INTEGER NOT NULL, `PartNo` TEXT NOT NULL, `Supplier` TEXT NOT NULL, `PartDesc` TEXT, `Quantity` INTEGER NOT NULL, `CustomerQuantity` INTEGER NOT NULL, `BinQuantity` INTEGER NOT NULL, `CoreID` TEXT NOT NULL, `Vendor` TEXT, `Warranty` TEXT, `CoreCaseNo` TEXT, `CoreActCaseNo` TEXT, `EquipId` TEXT, `BinLoc1` TEXT, `BinLoc2` TEXT, `ActBinLoc` TEXT NOT NULL, `ActQty` INTEGER NOT NULL, `ActCustomerQty` INTEGER NOT NULL, `ActStockQty` INTEGER NOT NULL, `allocQty` TEXT, `Processed` INTEGER NOT NULL, `Discrepancy` INTEGER NOT NULL, `Reason Code` TEXT, `ItemProductType` TEXT, `customerData` TEXT, `Package Qty` INTEGER NOT NULL, `ZoneCode` INTEGER NOT NULL, `Move Index` TEXT, `stockIndicator` TEXT, `Insurance Number` TEXT, `Branch Code Name` TEXT, `Sequence_No` INTEGER NOT NULL, PRIMARY KEY(`HeaderID`, `PartNo`, `Supplier`, `CoreID`, `ActBinLoc`), FOREIGN KEY(`HeaderID`) REFERENCES `ItemHeader`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike ItemHeader, Count is NOT NULL here, and the primary key has four columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EquipHeader` (`ID` INTEGER NOT NULL, `TransNo` TEXT NOT NULL, `PageNo` TEXT NOT NULL, `HdTransactionType` TEXT NOT NULL, `HdMobTransactionType` TEXT NOT NULL, `HdLineType` TEXT, `hdDivision` TEXT, `hdLocation` TEXT, `Count` INTEGER NOT NULL, `Count_No` INTEGER NOT NULL, `ReqType` TEXT, `ReqDesc` TEXT, `Completed` INTEGER NOT NULL, `Confirmed` INTEGER NOT NULL, `Booking` TEXT, `REPICK` TEXT, `Product_type` TEXT, `Area` TEXT, `hdLineTypeDesc` TEXT, PRIMARY KEY(`ID`, `TransNo`, `PageNo`, `HdMobTransactionType`))");
        // Unique index on ID so EquipItem's foreign key on HeaderID has a valid parent key, as
        // with ItemHeader.
        _db.execSQL("CREATE UNIQUE INDEX `index_EquipHeader_ID` ON `EquipHeader` (`ID`)");
        // Each equipment line is keyed by header, TransLine and SeqNo, and is deleted along with
        // its EquipHeader row through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EquipItem` (`HeaderID` INTEGER NOT NULL, `TransLine` INTEGER NOT NULL, `SeqNo` TEXT NOT NULL, `LineType` TEXT NOT NULL, `Serial_AttID` TEXT, `IDPartNo` TEXT, `supplierCode` TEXT, `productType` TEXT, `description` TEXT, `modelCode` TEXT, `agreeType` TEXT, `location` TEXT, `quantity` INTEGER NOT NULL, `division` TEXT, `makeCode` TEXT, `equipmentType` TEXT, `customerCode` TEXT, `actQuantity` INTEGER NOT NULL, `actLocation` TEXT, `processed` INTEGER NOT NULL, `Discrepancy` INTEGER NOT NULL, `attachmentList` TEXT, `ParentID_PartNO` TEXT, `ParentSerial_AttID` TEXT, `scannedAttachValue` INTEGER NOT NULL, `ProcessedNew` INTEGER NOT NULL, `ReasonCode` TEXT, `ReqCase` INTEGER NOT NULL, `ActCase` INTEGER NOT NULL, `InvoiceNumber` TEXT, PRIMARY KEY(`HeaderID`, `TransLine`, `SeqNo`), FOREIGN KEY(`HeaderID`) REFERENCES `EquipHeader`(`ID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one identity row, which Room
        // reads on later opens and compares with the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a5934884a018416061467a80bbac0360\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ItemHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `Item`");
        _db.execSQL("DROP TABLE IF EXISTS `EquipHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `EquipItem`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned first so the invalidation tracker and user callbacks below work against this
        // connection.
        mDatabase = _db;
        // SQLite turns foreign keys off for each new connection, so without this the cascades and
        // parent checks in the table definitions would not be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before any user onOpen callback can start
        // writing.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsItemHeader = new HashMap<String, TableInfo.Column>(16);
        // Column arguments are name, type, NOT NULL flag and 1-based position in the primary key,
        // with 0 meaning not part of the key; HdMobTransactionType is 5 because it is the fifth
        // key column in the CREATE statement.
        _columnsItemHeader.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsItemHeader.put("ID1", new TableInfo.Column("ID1", "TEXT", true, 2));
        _columnsItemHeader.put("ID2", new TableInfo.Column("ID2", "TEXT", true, 3));
        _columnsItemHeader.put("HdSupplier", new TableInfo.Column("HdSupplier", "TEXT", true, 4));
        // NOT NULL but outside the primary key, so its position is 0 even though it sits between
        // key columns.
        _columnsItemHeader.put("HdTransactionType", new TableInfo.Column("HdTransactionType", "TEXT", true, 0));
        _columnsItemHeader.put("HdMobTransactionType", new TableInfo.Column("HdMobTransactionType", "TEXT", true, 5));
        _columnsItemHeader.put("BranchCodeTo", new TableInfo.Column("BranchCodeTo", "TEXT", true, 6));
        _columnsItemHeader.put("BranchCodeToName", new TableInfo.Column("BranchCodeToName", "TEXT", false, 0));
        _columnsItemHeader.put("ReBin", new TableInfo.Column("ReBin", "TEXT", true, 7));
        _columnsItemHeader.put("Count", new TableInfo.Column("Count", "INTEGER", false, 0));
        _columnsItemHeader.put("ReqType", new TableInfo.Column("ReqType", "TEXT", false, 0));
        _columnsItemHeader.put("Completed", new TableInfo.Column("Completed", "INTEGER", true, 0));
        _columnsItemHeader.put("Confirmed", new TableInfo.Column("Confirmed", "INTEGER", true, 0));
        _columnsItemHeader.put("H_RePick", new TableInfo.Column("H_RePick", "TEXT", false, 0));
        _columnsItemHeader.put("Count Flag", new TableInfo.Column("Count Flag", "TEXT", false, 0));
        _columnsItemHeader.put("Job Number", new TableInfo.Column("Job Number", "TEXT", false, 0));
        // ItemHeader declares no foreign keys of its own, so the expected set is empty and any
        // foreign key found on the table causes a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemHeader = new HashSet<TableInfo.Index>(1);
        // Must match the unique index created in createAllTables by name, uniqueness and column
        // list.
        _indicesItemHeader.add(new TableInfo.Index("index_ItemHeader_ID", true, Arrays.asList("ID")));
        final TableInfo _infoItemHeader = new TableInfo("ItemHeader", _columnsItemHeader, _foreignKeysItemHeader, _indicesItemHeader);
        // Reads columns, foreign keys and indices from the database's metadata for the named
        // table.
        final TableInfo _existingItemHeader = TableInfo.read(_db, "ItemHeader");
        if (! _infoItemHeader.equals(_existingItemHeader)) {
          throw new IllegalStateException("Migration didn't properly handle ItemHeader(com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.ItemHeader).\n"
                  + " Expected:\n" + _infoItemHeader + "\n"
                  + " Found:\n" + _existingItemHeader);
        }
        // Initial capacity 32 matches the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(32);
        _columnsItem.put("HeaderID", new TableInfo.Column("HeaderID", "INTEGER", true, 1));
        _columnsItem.put("PartNo", new TableInfo.Column("PartNo", "TEXT", true, 2));
        _columnsItem.put("Supplier", new TableInfo.Column("Supplier", "TEXT", true, 3));
        _columnsItem.put("PartDesc", new TableInfo.Column("PartDesc", "TEXT", false, 0));
        _columnsItem.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0));
        _columnsItem.put("CustomerQuantity", new TableInfo.Column("CustomerQuantity", "INTEGER", true, 0));
        _columnsItem.put("BinQuantity", new TableInfo.Column("BinQuantity", "INTEGER", true, 0));
        _columnsItem.put("CoreID", new TableInfo.Column("CoreID", "TEXT", true, 4));
        _columnsItem.put("Vendor", new TableInfo.Column("Vendor", "TEXT", false, 0));
        _columnsItem.put("Warranty", new TableInfo.Column("Warranty", "TEXT", false, 0));
        _columnsItem.put("CoreCaseNo", new TableInfo.Column("CoreCaseNo", "TEXT", false, 0));
        _columnsItem.put("CoreActCaseNo", new TableInfo.Column("CoreActCaseNo", "TEXT", false, 0));
        _columnsItem.put("EquipId", new TableInfo.Column("EquipId", "TEXT", false, 0));
        _columnsItem.put("BinLoc1", new TableInfo.Column("BinLoc1", "TEXT", false, 0));
        _columnsItem.put("BinLoc2", new TableInfo.Column("BinLoc2", "TEXT", false, 0));
        _columnsItem.put("ActBinLoc", new TableInfo.Column("ActBinLoc", "TEXT", true, 5));
        _columnsItem.put("ActQty", new TableInfo.Column("ActQty", "INTEGER", true, 0));
        _columnsItem.put("ActCustomerQty", new TableInfo.Column("ActCustomerQty", "INTEGER", true, 0));
        _columnsItem.put("ActStockQty", new TableInfo.Column("ActStockQty", "INTEGER", true, 0));
        _columnsItem.put("allocQty", new TableInfo.Column("allocQty", "TEXT", false, 0));
        _columnsItem.put("Processed", new TableInfo.Column("Processed", "INTEGER", true, 0));
        _columnsItem.put("Discrepancy", new TableInfo.Column("Discrepancy", "INTEGER", true, 0));
        _columnsItem.put("Reason Code", new TableInfo.Column("Reason Code", "TEXT", false, 0));
        _columnsItem.put("ItemProductType", new TableInfo.Column("ItemProductType", "TEXT", false, 0));
        _columnsItem.put("customerData", new TableInfo.Column("customerData", "TEXT", false, 0));
        _columnsItem.put("Package Qty", new TableInfo.Column("Package Qty", "INTEGER", true, 0));
        _columnsItem.put("ZoneCode", new TableInfo.Column("ZoneCode", "INTEGER", true, 0));
        _columnsItem.put("Move Index", new TableInfo.Column("Move Index", "TEXT", false, 0));
        _columnsItem.put("stockIndicator", new TableInfo.Column("stockIndicator", "TEXT", false, 0));
        _columnsItem.put("Insurance Number", new TableInfo.Column("Insurance Number", "TEXT", false, 0));
        _columnsItem.put("Branch Code Name", new TableInfo.Column("Branch Code Name", "TEXT", false, 0));
        _columnsItem.put("Sequence_No", new TableInfo.Column("Sequence_No", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns; each must match the clause in the CREATE statement or validation fails.
        _foreignKeysItem.add(new TableInfo.ForeignKey("ItemHeader", "CASCADE", "NO ACTION",Arrays.asList("HeaderID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "Item");
        if (! _infoItem.equals(_existingItem)) {
          throw new IllegalStateException("Migration didn't properly handle Item(com.torletec.mantracapp.performRequests.parts.downloadRequest.sparePart.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Expected layout of EquipHeader, with ID, TransNo, PageNo and HdMobTransactionType as key
        // positions 1 to 4.
        final HashMap<String, TableInfo.Column> _columnsEquipHeader = new HashMap<String, TableInfo.Column>(19);
        _columnsEquipHeader.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsEquipHeader.put("TransNo", new TableInfo.Column("TransNo", "TEXT", true, 2));
        _columnsEquipHeader.put("PageNo", new TableInfo.Column("PageNo", "TEXT", true, 3));
        _columnsEquipHeader.put("HdTransactionType", new TableInfo.Column("HdTransactionType", "TEXT", true, 0));
        _columnsEquipHeader.put("HdMobTransactionType", new TableInfo.Column("HdMobTransactionType", "TEXT", true, 4));
        _columnsEquipHeader.put("HdLineType", new TableInfo.Column("HdLineType", "TEXT", false, 0));
        _columnsEquipHeader.put("hdDivision", new TableInfo.Column("hdDivision", "TEXT", false, 0));
        _columnsEquipHeader.put("hdLocation", new TableInfo.Column("hdLocation", "TEXT", false, 0));
        // Count is expected NOT NULL here, while ItemHeader's Count is nullable; the two tables
        // must not be aligned without a migration.
        _columnsEquipHeader.put("Count", new TableInfo.Column("Count", "INTEGER", true, 0));
        _columnsEquipHeader.put("Count_No", new TableInfo.Column("Count_No", "INTEGER", true, 0));
        _columnsEquipHeader.put("ReqType", new TableInfo.Column("ReqType", "TEXT", false, 0));
        _columnsEquipHeader.put("ReqDesc", new TableInfo.Column("ReqDesc", "TEXT", false, 0));
        _columnsEquipHeader.put("Completed", new TableInfo.Column("Completed", "INTEGER", true, 0));
        _columnsEquipHeader.put("Confirmed", new TableInfo.Column("Confirmed", "INTEGER", true, 0));
        _columnsEquipHeader.put("Booking", new TableInfo.Column("Booking", "TEXT", false, 0));
        _columnsEquipHeader.put("REPICK", new TableInfo.Column("REPICK", "TEXT", false, 0));
        _columnsEquipHeader.put("Product_type", new TableInfo.Column("Product_type", "TEXT", false, 0));
        _columnsEquipHeader.put("Area", new TableInfo.Column("Area", "TEXT", false, 0));
        _columnsEquipHeader.put("hdLineTypeDesc", new TableInfo.Column("hdLineTypeDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEquipHeader = new HashSet<TableInfo.Index>(1);
        _indicesEquipHeader.add(new TableInfo.Index("index_EquipHeader_ID", true, Arrays.asList("ID")));
        final TableInfo _infoEquipHeader = new TableInfo("EquipHeader", _columnsEquipHeader, _foreignKeysEquipHeader, _indicesEquipHeader);
        final TableInfo _existingEquipHeader = TableInfo.read(_db, "EquipHeader");
        if (! _infoEquipHeader.equals(_existingEquipHeader)) {
          throw new IllegalStateException("Migration didn't properly handle EquipHeader(com.torletec.mantracapp.performRequests.equipments.EquipmentHeader).\n"
                  + " Expected:\n" + _infoEquipHeader + "\n"
                  + " Found:\n" + _existingEquipHeader);
        }
        // Expected layout of EquipItem, whose three key columns are HeaderID, TransLine and SeqNo
        // in that order.
        final HashMap<String, TableInfo.Column> _columnsEquipItem = new HashMap<String, TableInfo.Column>(30);
        _columnsEquipItem.put("HeaderID", new TableInfo.Column("HeaderID", "INTEGER", true, 1));
        _columnsEquipItem.put("TransLine", new TableInfo.Column("TransLine", "INTEGER", true, 2));
        _columnsEquipItem.put("SeqNo", new TableInfo.Column("SeqNo", "TEXT", true, 3));
        _columnsEquipItem.put("LineType", new TableInfo.Column("LineType", "TEXT", true, 0));
        _columnsEquipItem.put("Serial_AttID", new TableInfo.Column("Serial_AttID", "TEXT", false, 0));
        _columnsEquipItem.put("IDPartNo", new TableInfo.Column("IDPartNo", "TEXT", false, 0));
        _columnsEquipItem.put("supplierCode", new TableInfo.Column("supplierCode", "TEXT", false, 0));
        _columnsEquipItem.put("productType", new TableInfo.Column("productType", "TEXT", false, 0));
        _columnsEquipItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsEquipItem.put("modelCode", new TableInfo.Column("modelCode", "TEXT", false, 0));
        _columnsEquipItem.put("agreeType", new TableInfo.Column("agreeType", "TEXT", false, 0));
        _columnsEquipItem.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsEquipItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0));
        _columnsEquipItem.put("division", new TableInfo.Column("division", "TEXT", false, 0));
        _columnsEquipItem.put("makeCode", new TableInfo.Column("makeCode", "TEXT", false, 0));
        _columnsEquipItem.put("equipmentType", new TableInfo.Column("equipmentType", "TEXT", false, 0));
        _columnsEquipItem.put("customerCode", new TableInfo.Column("customerCode", "TEXT", false, 0));
        _columnsEquipItem.put("actQuantity", new TableInfo.Column("actQuantity", "INTEGER", true, 0));
        _columnsEquipItem.put("actLocation", new TableInfo.Column("actLocation", "TEXT", false, 0));
        _columnsEquipItem.put("processed", new TableInfo.Column("processed", "INTEGER", true, 0));
        _columnsEquipItem.put("Discrepancy", new TableInfo.Column("Discrepancy", "INTEGER", true, 0));
        _columnsEquipItem.put("attachmentList", new TableInfo.Column("attachmentList", "TEXT", false, 0));
        _columnsEquipItem.put("ParentID_PartNO", new TableInfo.Column("ParentID_PartNO", "TEXT", false, 0));
        _columnsEquipItem.put("ParentSerial_AttID", new TableInfo.Column("ParentSerial_AttID", "TEXT", false, 0));
        _columnsEquipItem.put("scannedAttachValue", new TableInfo.Column("scannedAttachValue", "INTEGER", true, 0));
        _columnsEquipItem.put("ProcessedNew", new TableInfo.Column("ProcessedNew", "INTEGER", true, 0));
        _columnsEquipItem.put("ReasonCode", new TableInfo.Column("ReasonCode", "TEXT", false, 0));
        _columnsEquipItem.put("ReqCase", new TableInfo.Column("ReqCase", "INTEGER", true, 0));
        _columnsEquipItem.put("ActCase", new TableInfo.Column("ActCase", "INTEGER", true, 0));
        _columnsEquipItem.put("InvoiceNumber", new TableInfo.Column("InvoiceNumber", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEquipItem = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade-on-delete, no-action-on-update link as Item, but pointing at EquipHeader's
        // ID.
        _foreignKeysEquipItem.add(new TableInfo.ForeignKey("EquipHeader", "CASCADE", "NO ACTION",Arrays.asList("HeaderID"), Arrays.asList("ID")));
        final HashSet<TableInfo.Index> _indicesEquipItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEquipItem = new TableInfo("EquipItem", _columnsEquipItem, _foreignKeysEquipItem, _indicesEquipItem);
        final TableInfo _existingEquipItem = TableInfo.read(_db, "EquipItem");
        if (! _infoEquipItem.equals(_existingEquipItem)) {
          throw new IllegalStateException("Migration didn't properly handle EquipItem(com.torletec.mantracapp.performRequests.equipments.EquipmentItem).\n"
                  + " Expected:\n" + _infoEquipItem + "\n"
                  + " Found:\n" + _existingEquipItem);
        }
      }
    }, "a5934884a018416061467a80bbac0360", "31f711abb73f9b31017da5dea7e3ac7c");
    // The database name comes from the configuration; SupportSQLiteOpenHelper treats a null name
    // as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these four tables are watched, so writes to any other table trigger no invalidation for
    // observers.
    return new InvalidationTracker(this, "ItemHeader","Item","EquipHeader","EquipItem");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting every row and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and later foreign key checks are deferred to commit inside the transaction; older
    // versions instead switch enforcement off completely.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With foreign keys enforced, deleting headers first also cascades to their items, so the
      // Item and EquipItem deletes then only clear rows left over.
      _db.execSQL("DELETE FROM `ItemHeader`");
      _db.execSQL("DELETE FROM `Item`");
      _db.execSQL("DELETE FROM `EquipHeader`");
      _db.execSQL("DELETE FROM `EquipItem`");
      // Marks the transaction for commit; if any delete throws, this is skipped and endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed and, on older
      // versions, enforcement is restored afterward.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead log content into the main file; the cursor is closed
      // at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PartDAO partDAO() {
    if (_partDAO != null) {
      return _partDAO;
    } else {
      synchronized(this) {
        if(_partDAO == null) {
          _partDAO = new PartDAO_Impl(this);
        }
        return _partDAO;
      }
    }
  }

  @Override
  public EquipDAO equipDAO() {
    if (_equipDAO != null) {
      return _equipDAO;
    } else {
      synchronized(this) {
        if(_equipDAO == null) {
          _equipDAO = new EquipDAO_Impl(this);
        }
        return _equipDAO;
      }
    }
  }
}
