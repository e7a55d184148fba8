/*
 * Implements the Room database declared by AppDatabase for twelve tables at schema version 9. It
 * supplies the SQL that creates and drops those tables, a column-by-column check of an existing
 * file, the table list used for change tracking, a bulk clear, and a DAO that is built on first
 * use. createOpenHelper wraps the create, drop, validate and lifecycle hooks in a RoomOpenHelper
 * delegate and passes it to the configured SQLite helper factory, so the library decides when each
 * hook runs. The create SQL, the drop list, the validation maps, the tracker's table list and the
 * DELETE list in clearAllTables all name the same twelve tables and must be edited together. The
 * only mutable state is the volatile DAO field, which getDao publishes under a lock.
 */
package com.wellevo.tvamapp.tvamDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.TvamDao;
import app.data.dao.TvamDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that the Room builder looks up and instantiates; it is final,
 * so nothing can override these hooks further. The suppressed warnings cover the unchecked generic
 * and deprecated library calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Always 0; read before the callbacks are dispatched.
  public static final int INIT_MARKER;
  // Cached DAO instance, null until getDao first runs. It is volatile so that a thread reading a
  // non-null reference outside the lock also sees a fully constructed TvamDaoImpl. Because it is
  // public, other code can read or replace it without the lock.
  public volatile TvamDao _tvamDao;

  static {
    INIT_MARKER = 0;
  }

  // The Room runtime calls this once while it initialises the database, and it returns the SQLite
  // helper whose callback drives creation, upgrade, validation and opening. Building the helper
  // does not open the file; that happens on the first request for a readable or writable database.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(9) sets the schema version. When a stored file has a lower version, RoomOpenHelper
    // looks for migrations in the configuration; if none covers the path and destructive fallback
    // is allowed, it calls dropAllTables and then createAllTables. Raising this number without a
    // matching migration or fallback makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Builds every table on a brand new file and again after a destructive drop. IF NOT EXISTS
      // keeps it from failing on a table that already exists, but such a table is left exactly as
      // it is and is only checked later by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // 32 columns, all TEXT. TvamRefId is the only NOT NULL column and the sole primary key, so
        // a second row with the same TvamRefId violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Transaction_Response` (`TvamRefId` TEXT NOT NULL, `SourceRefId` TEXT, `TvamCustRefid` TEXT, `YblTrnxID` TEXT, `MerchanTrnxRefID` TEXT, `Amount` TEXT, `TransactionAuthDate` TEXT, `Status` TEXT, `StatusDescription` TEXT, `ResponseCode` TEXT, `ApprovalNumber` TEXT, `PayerVirtualAddress` TEXT, `NpciTxnID` TEXT, `CustRefID` TEXT, `PayerAccntNo` TEXT, `PayerIFSC` TEXT, `PayerAccName` TEXT, `PayerMobileNo` TEXT, `Add1` TEXT, `Add2` TEXT, `Add3` TEXT, `Add4` TEXT, `Add5` TEXT, `Add6` TEXT, `Add7` TEXT, `Add8` TEXT, `Add9` TEXT, `Add10` TEXT, `PaymentType` TEXT, `TransactionType` TEXT, `PaymentTypeCategory` TEXT, `RefId` TEXT, PRIMARY KEY(`TvamRefId`))");
        // Every column is NOT NULL, so inserting an entity with any null field fails with a
        // constraint error; ID is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MasterData` (`ID` TEXT NOT NULL, `Type` TEXT NOT NULL, `MasID` TEXT NOT NULL, `Value` TEXT NOT NULL, `IsActive` TEXT NOT NULL, `CreatedDate` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // Keyed by TvamRefId like Transaction_Response, but SourceRefId is also NOT NULL here, and
        // the payer account column is spelled PayerAccNo rather than PayerAccntNo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectInboxResponse` (`SourceRefId` TEXT NOT NULL, `TvamCustRefid` TEXT, `TvamRefId` TEXT NOT NULL, `RefId` TEXT, `PgMeTrnRefNo` TEXT, `OrderNo` TEXT, `StatusCode` TEXT, `StatusDesc` TEXT, `TransactionAuthDate` TEXT, `Amount` TEXT, `ResponseCode` TEXT, `ApprovalCode` TEXT, `PayerVirtualAddress` TEXT, `NpciTxnID` TEXT, `PayerAccNo` TEXT, `PayerIFSC` TEXT, `PayerAccName` TEXT, `YblTrnxID` TEXT, `MerchanTrnxRefID` TEXT, `Add1` TEXT, `Add2` TEXT, `Add3` TEXT, `Add4` TEXT, `Add5` TEXT, `Add6` TEXT, `Add7` TEXT, `Add8` TEXT, `Add9` TEXT, `Add10` TEXT, `CustRefID` TEXT, PRIMARY KEY(`TvamRefId`))");
        // Same shape as MasterData plus a required MasDec column. The two are separate tables, so
        // rows written to one never appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ECMasterData` (`ID` TEXT NOT NULL, `Type` TEXT NOT NULL, `MasID` TEXT NOT NULL, `Value` TEXT NOT NULL, `MasDec` TEXT NOT NULL, `IsActive` TEXT NOT NULL, `CreatedDate` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // Holds the 32 Transaction_Response columns plus ServiceName, BookingRefNo and
        // TvamOrderRefNo, for 35 in total, with the same nullability and the same key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TvamUpi_Payment_Response` (`TvamRefId` TEXT NOT NULL, `SourceRefId` TEXT, `TvamCustRefid` TEXT, `YblTrnxID` TEXT, `MerchanTrnxRefID` TEXT, `Amount` TEXT, `TransactionAuthDate` TEXT, `Status` TEXT, `StatusDescription` TEXT, `ResponseCode` TEXT, `ApprovalNumber` TEXT, `PayerVirtualAddress` TEXT, `NpciTxnID` TEXT, `CustRefID` TEXT, `PayerAccntNo` TEXT, `PayerIFSC` TEXT, `PayerAccName` TEXT, `PayerMobileNo` TEXT, `Add1` TEXT, `Add2` TEXT, `Add3` TEXT, `Add4` TEXT, `Add5` TEXT, `Add6` TEXT, `Add7` TEXT, `Add8` TEXT, `Add9` TEXT, `Add10` TEXT, `PaymentType` TEXT, `TransactionType` TEXT, `PaymentTypeCategory` TEXT, `ServiceName` TEXT, `BookingRefNo` TEXT, `TvamOrderRefNo` TEXT, `RefId` TEXT, PRIMARY KEY(`TvamRefId`))");
        // 29 columns with spellings of its own, such as TvamCustRefId, Responsecode, TxnAmount,
        // TranAuthdate and PayerVA. The validation map below must use exactly these names, so
        // renaming an entity field means editing both places, and an existing file then needs a
        // migration to pass validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanPayTransaction_Response` (`SourceRefId` TEXT, `TvamCustRefId` TEXT, `TvamRefId` TEXT NOT NULL, `PgMeTrnRefNo` TEXT, `OrderNo` TEXT, `TxnAmount` TEXT, `TranAuthdate` TEXT, `Status` TEXT, `StatusDesc` TEXT, `Responsecode` TEXT, `ApprovalCode` TEXT, `PayerVA` TEXT, `NpciTxnId` TEXT, `RefId` TEXT, `PayerAccountNo` TEXT, `PayerIfsc` TEXT, `PayerAccName` TEXT, `CreatedDateTime` TEXT, `Add1` TEXT, `Add2` TEXT, `Add3` TEXT, `Add4` TEXT, `Add5` TEXT, `Add6` TEXT, `Add7` TEXT, `Add8` TEXT, `Add9` TEXT, `Add10` TEXT, `PaymentTypeCategory` TEXT, PRIMARY KEY(`TvamRefId`))");
        // Two required TEXT columns, keyed by circleID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CircleDetail` (`circleID` TEXT NOT NULL, `circleName` TEXT NOT NULL, PRIMARY KEY(`circleID`))");
        // Only operatorID is required; operatorName and icon may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OperatorDetail` (`operatorID` TEXT NOT NULL, `operatorName` TEXT, `icon` TEXT, PRIMARY KEY(`operatorID`))");
        // SortOrder is INTEGER here, so ordering by it compares numbers. SubPriorityData is a
        // required TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TvamModuleDetail` (`ModuleName` TEXT NOT NULL, `SortOrder` INTEGER NOT NULL, `SubPriorityData` TEXT NOT NULL, PRIMARY KEY(`ModuleName`))");
        // Keyed by DisplayName, not ActionCode, so two links may share an ActionCode but never a
        // display name. SortOrder is TEXT in this table, so ORDER BY compares strings: '10' sorts
        // before '9' because '1' < '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickLinkDetail` (`ActionCode` TEXT NOT NULL, `DisplayName` TEXT NOT NULL, `SortOrder` TEXT NOT NULL, PRIMARY KEY(`DisplayName`))");
        // Also keyed by DisplayName. SortOrder is a required INTEGER while Count is a nullable
        // INTEGER, and ColorCode is the only nullable TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureDetail` (`ActionCode` TEXT NOT NULL, `ColorCode` TEXT, `DisplayName` TEXT NOT NULL, `FeatureData` TEXT NOT NULL, `SortOrder` INTEGER NOT NULL, `Count` INTEGER, PRIMARY KEY(`DisplayName`))");
        // Four required TEXT columns keyed by Items, so each item string can appear at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlusButtonSearch` (`Items` TEXT NOT NULL, `Keywords` TEXT NOT NULL, `ClickActionCode` TEXT NOT NULL, `SubCategory` TEXT NOT NULL, PRIMARY KEY(`Items`))");
        // The library reads this bookkeeping table on every open. It is not listed in
        // dropAllTables, clearAllTables or the tracker, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity string into the single row with id 42. INSERT OR REPLACE
        // overwrites any earlier value, so after a destructive rebuild the row holds this build's
        // string. The same string is passed to RoomOpenHelper below, and if the stored value
        // differs on open, opening fails with an integrity error.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e99e0204a1c45395762fe6d89057546')");
      }

      // Used for destructive migration: drops the twelve entity tables, then notifies each
      // registered callback through onDestructiveMigration so it can react to the lost data. None
      // of the tables declares a foreign key, so the drop order has no effect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Transaction_Response`");
        _db.execSQL("DROP TABLE IF EXISTS `MasterData`");
        _db.execSQL("DROP TABLE IF EXISTS `CollectInboxResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `ECMasterData`");
        _db.execSQL("DROP TABLE IF EXISTS `TvamUpi_Payment_Response`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanPayTransaction_Response`");
        _db.execSQL("DROP TABLE IF EXISTS `CircleDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `OperatorDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `TvamModuleDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `QuickLinkDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `FeatureDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `PlusButtonSearch`");
        int _initMarker = AppDatabase_Impl.INIT_MARKER;
        // mCallbacks, inherited from RoomDatabase, is null when the builder added no callbacks,
        // hence the null check. The loop reads the size once before it starts iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks, so
      // any seed rows would have to be inserted by those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int _initMarker = AppDatabase_Impl.INIT_MARKER;
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened after the version and identity checks have passed.
      // mDatabase is stored first and the invalidation tracker is initialised on this connection
      // next, so each callback's onOpen receives a database that is already usable and tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int _initMarker = AppDatabase_Impl.INIT_MARKER;
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration runs. It removes the library's full-text sync triggers so that
      // migration SQL can alter tables without those triggers getting in the way.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations here. RoomOpenHelper validates the migrated schema through
      // onValidateSchema before it calls this hook.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the actual shape with TableInfo.read, and
      // returns as soon as one table differs. A file with several bad tables therefore reports
      // only the first in this order. A failure result makes RoomOpenHelper throw with the
      // Expected/Found text; success is returned only when all twelve match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the column name, declared type, a NOT NULL flag, its position in the
        // primary key (1 for the only key column, 0 for the rest), a default value (none here) and
        // where it came from. The map is sized for the 32 columns it will hold.
        final HashMap<String, TableInfo.Column> _columnsTransactionResponse = new HashMap<String, TableInfo.Column>(32);
        _columnsTransactionResponse.put("TvamRefId", new TableInfo.Column("TvamRefId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("SourceRefId", new TableInfo.Column("SourceRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("TvamCustRefid", new TableInfo.Column("TvamCustRefid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("YblTrnxID", new TableInfo.Column("YblTrnxID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("MerchanTrnxRefID", new TableInfo.Column("MerchanTrnxRefID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Amount", new TableInfo.Column("Amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("TransactionAuthDate", new TableInfo.Column("TransactionAuthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("StatusDescription", new TableInfo.Column("StatusDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("ResponseCode", new TableInfo.Column("ResponseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("ApprovalNumber", new TableInfo.Column("ApprovalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PayerVirtualAddress", new TableInfo.Column("PayerVirtualAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("NpciTxnID", new TableInfo.Column("NpciTxnID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("CustRefID", new TableInfo.Column("CustRefID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PayerAccntNo", new TableInfo.Column("PayerAccntNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PayerIFSC", new TableInfo.Column("PayerIFSC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PayerAccName", new TableInfo.Column("PayerAccName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PayerMobileNo", new TableInfo.Column("PayerMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add1", new TableInfo.Column("Add1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add2", new TableInfo.Column("Add2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add3", new TableInfo.Column("Add3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add4", new TableInfo.Column("Add4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add5", new TableInfo.Column("Add5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add6", new TableInfo.Column("Add6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add7", new TableInfo.Column("Add7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add8", new TableInfo.Column("Add8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add9", new TableInfo.Column("Add9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("Add10", new TableInfo.Column("Add10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PaymentType", new TableInfo.Column("PaymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("TransactionType", new TableInfo.Column("TransactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("PaymentTypeCategory", new TableInfo.Column("PaymentTypeCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionResponse.put("RefId", new TableInfo.Column("RefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets are part of the expected shape and take part in the
        // comparison just like the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionResponse = new TableInfo("Transaction_Response", _columnsTransactionResponse, _foreignKeysTransactionResponse, _indicesTransactionResponse);
        // Reads the live file's columns, keys and indices for this table. A table that does not
        // exist yields no columns, so it fails the check.
        final TableInfo _existingTransactionResponse = TableInfo.read(_db, "Transaction_Response");
        if (! _infoTransactionResponse.equals(_existingTransactionResponse)) {
          // The message names the entity class and prints both shapes. For example, a file in
          // which Amount was declared INTEGER would show that in the Found part, and the open
          // would fail.
          return new RoomOpenHelper.ValidationResult(false, "Transaction_Response(com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject).\n"
                  + " Expected:\n" + _infoTransactionResponse + "\n"
                  + " Found:\n" + _existingTransactionResponse);
        }
        // Six columns, each with the NOT NULL flag set, matching createAllTables. A file in which
        // any of them was nullable would fail here.
        final HashMap<String, TableInfo.Column> _columnsMasterData = new HashMap<String, TableInfo.Column>(6);
        _columnsMasterData.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("MasID", new TableInfo.Column("MasID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("Value", new TableInfo.Column("Value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("IsActive", new TableInfo.Column("IsActive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterData.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterData = new TableInfo("MasterData", _columnsMasterData, _foreignKeysMasterData, _indicesMasterData);
        final TableInfo _existingMasterData = TableInfo.read(_db, "MasterData");
        if (! _infoMasterData.equals(_existingMasterData)) {
          return new RoomOpenHelper.ValidationResult(false, "MasterData(com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails).\n"
                  + " Expected:\n" + _infoMasterData + "\n"
                  + " Found:\n" + _existingMasterData);
        }
        // Sized for 30 columns. The key column TvamRefId is put third; map order does not matter,
        // because only names and attributes are compared.
        final HashMap<String, TableInfo.Column> _columnsCollectInboxResponse = new HashMap<String, TableInfo.Column>(30);
        // The required flag on SourceRefId is what sets this table apart from the other
        // transaction tables, and it must stay in step with the NOT NULL in the CREATE statement.
        _columnsCollectInboxResponse.put("SourceRefId", new TableInfo.Column("SourceRefId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("TvamCustRefid", new TableInfo.Column("TvamCustRefid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("TvamRefId", new TableInfo.Column("TvamRefId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("RefId", new TableInfo.Column("RefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("PgMeTrnRefNo", new TableInfo.Column("PgMeTrnRefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("OrderNo", new TableInfo.Column("OrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("StatusCode", new TableInfo.Column("StatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("StatusDesc", new TableInfo.Column("StatusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("TransactionAuthDate", new TableInfo.Column("TransactionAuthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Amount", new TableInfo.Column("Amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("ResponseCode", new TableInfo.Column("ResponseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("ApprovalCode", new TableInfo.Column("ApprovalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("PayerVirtualAddress", new TableInfo.Column("PayerVirtualAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("NpciTxnID", new TableInfo.Column("NpciTxnID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("PayerAccNo", new TableInfo.Column("PayerAccNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("PayerIFSC", new TableInfo.Column("PayerIFSC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("PayerAccName", new TableInfo.Column("PayerAccName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("YblTrnxID", new TableInfo.Column("YblTrnxID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("MerchanTrnxRefID", new TableInfo.Column("MerchanTrnxRefID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add1", new TableInfo.Column("Add1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add2", new TableInfo.Column("Add2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add3", new TableInfo.Column("Add3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add4", new TableInfo.Column("Add4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add5", new TableInfo.Column("Add5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add6", new TableInfo.Column("Add6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add7", new TableInfo.Column("Add7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add8", new TableInfo.Column("Add8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add9", new TableInfo.Column("Add9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("Add10", new TableInfo.Column("Add10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectInboxResponse.put("CustRefID", new TableInfo.Column("CustRefID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectInboxResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectInboxResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectInboxResponse = new TableInfo("CollectInboxResponse", _columnsCollectInboxResponse, _foreignKeysCollectInboxResponse, _indicesCollectInboxResponse);
        final TableInfo _existingCollectInboxResponse = TableInfo.read(_db, "CollectInboxResponse");
        if (! _infoCollectInboxResponse.equals(_existingCollectInboxResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectInboxResponse(com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest).\n"
                  + " Expected:\n" + _infoCollectInboxResponse + "\n"
                  + " Found:\n" + _existingCollectInboxResponse);
        }
        // Seven required columns: the six MasterData columns plus MasDec.
        final HashMap<String, TableInfo.Column> _columnsECMasterData = new HashMap<String, TableInfo.Column>(7);
        _columnsECMasterData.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECMasterData.put("Type", new TableInfo.Column("Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECMasterData.put("MasID", new TableInfo.Column("MasID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECMasterData.put("Value", new TableInfo.Column("Value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECMasterData.put("MasDec", new TableInfo.Column("MasDec", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECMasterData.put("IsActive", new TableInfo.Column("IsActive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsECMasterData.put("CreatedDate", new TableInfo.Column("CreatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysECMasterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesECMasterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoECMasterData = new TableInfo("ECMasterData", _columnsECMasterData, _foreignKeysECMasterData, _indicesECMasterData);
        final TableInfo _existingECMasterData = TableInfo.read(_db, "ECMasterData");
        if (! _infoECMasterData.equals(_existingECMasterData)) {
          return new RoomOpenHelper.ValidationResult(false, "ECMasterData(com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList).\n"
                  + " Expected:\n" + _infoECMasterData + "\n"
                  + " Found:\n" + _existingECMasterData);
        }
        // Sized for 35 columns. The table is checked on its own TableInfo even though its first 32
        // columns match Transaction_Response, so a change to one table does not carry over to the
        // other.
        final HashMap<String, TableInfo.Column> _columnsTvamUpiPaymentResponse = new HashMap<String, TableInfo.Column>(35);
        _columnsTvamUpiPaymentResponse.put("TvamRefId", new TableInfo.Column("TvamRefId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("SourceRefId", new TableInfo.Column("SourceRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("TvamCustRefid", new TableInfo.Column("TvamCustRefid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("YblTrnxID", new TableInfo.Column("YblTrnxID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("MerchanTrnxRefID", new TableInfo.Column("MerchanTrnxRefID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Amount", new TableInfo.Column("Amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("TransactionAuthDate", new TableInfo.Column("TransactionAuthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("StatusDescription", new TableInfo.Column("StatusDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("ResponseCode", new TableInfo.Column("ResponseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("ApprovalNumber", new TableInfo.Column("ApprovalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PayerVirtualAddress", new TableInfo.Column("PayerVirtualAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("NpciTxnID", new TableInfo.Column("NpciTxnID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("CustRefID", new TableInfo.Column("CustRefID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PayerAccntNo", new TableInfo.Column("PayerAccntNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PayerIFSC", new TableInfo.Column("PayerIFSC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PayerAccName", new TableInfo.Column("PayerAccName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PayerMobileNo", new TableInfo.Column("PayerMobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add1", new TableInfo.Column("Add1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add2", new TableInfo.Column("Add2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add3", new TableInfo.Column("Add3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add4", new TableInfo.Column("Add4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add5", new TableInfo.Column("Add5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add6", new TableInfo.Column("Add6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add7", new TableInfo.Column("Add7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add8", new TableInfo.Column("Add8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add9", new TableInfo.Column("Add9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("Add10", new TableInfo.Column("Add10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PaymentType", new TableInfo.Column("PaymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("TransactionType", new TableInfo.Column("TransactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("PaymentTypeCategory", new TableInfo.Column("PaymentTypeCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("ServiceName", new TableInfo.Column("ServiceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("BookingRefNo", new TableInfo.Column("BookingRefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("TvamOrderRefNo", new TableInfo.Column("TvamOrderRefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamUpiPaymentResponse.put("RefId", new TableInfo.Column("RefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvamUpiPaymentResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvamUpiPaymentResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvamUpiPaymentResponse = new TableInfo("TvamUpi_Payment_Response", _columnsTvamUpiPaymentResponse, _foreignKeysTvamUpiPaymentResponse, _indicesTvamUpiPaymentResponse);
        final TableInfo _existingTvamUpiPaymentResponse = TableInfo.read(_db, "TvamUpi_Payment_Response");
        if (! _infoTvamUpiPaymentResponse.equals(_existingTvamUpiPaymentResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "TvamUpi_Payment_Response(com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData).\n"
                  + " Expected:\n" + _infoTvamUpiPaymentResponse + "\n"
                  + " Found:\n" + _existingTvamUpiPaymentResponse);
        }
        // 29 columns. Map keys are compared as exact strings, so TvamCustRefId and Responsecode
        // must keep the same case as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsScanPayTransactionResponse = new HashMap<String, TableInfo.Column>(29);
        _columnsScanPayTransactionResponse.put("SourceRefId", new TableInfo.Column("SourceRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("TvamCustRefId", new TableInfo.Column("TvamCustRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("TvamRefId", new TableInfo.Column("TvamRefId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("PgMeTrnRefNo", new TableInfo.Column("PgMeTrnRefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("OrderNo", new TableInfo.Column("OrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("TxnAmount", new TableInfo.Column("TxnAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("TranAuthdate", new TableInfo.Column("TranAuthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("StatusDesc", new TableInfo.Column("StatusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Responsecode", new TableInfo.Column("Responsecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("ApprovalCode", new TableInfo.Column("ApprovalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("PayerVA", new TableInfo.Column("PayerVA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("NpciTxnId", new TableInfo.Column("NpciTxnId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("RefId", new TableInfo.Column("RefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("PayerAccountNo", new TableInfo.Column("PayerAccountNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("PayerIfsc", new TableInfo.Column("PayerIfsc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("PayerAccName", new TableInfo.Column("PayerAccName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("CreatedDateTime", new TableInfo.Column("CreatedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add1", new TableInfo.Column("Add1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add2", new TableInfo.Column("Add2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add3", new TableInfo.Column("Add3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add4", new TableInfo.Column("Add4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add5", new TableInfo.Column("Add5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add6", new TableInfo.Column("Add6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add7", new TableInfo.Column("Add7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add8", new TableInfo.Column("Add8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add9", new TableInfo.Column("Add9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("Add10", new TableInfo.Column("Add10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanPayTransactionResponse.put("PaymentTypeCategory", new TableInfo.Column("PaymentTypeCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanPayTransactionResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanPayTransactionResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanPayTransactionResponse = new TableInfo("ScanPayTransaction_Response", _columnsScanPayTransactionResponse, _foreignKeysScanPayTransactionResponse, _indicesScanPayTransactionResponse);
        final TableInfo _existingScanPayTransactionResponse = TableInfo.read(_db, "ScanPayTransaction_Response");
        if (! _infoScanPayTransactionResponse.equals(_existingScanPayTransactionResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanPayTransaction_Response(com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest).\n"
                  + " Expected:\n" + _infoScanPayTransactionResponse + "\n"
                  + " Found:\n" + _existingScanPayTransactionResponse);
        }
        // Both columns are required, and circleID is the key.
        final HashMap<String, TableInfo.Column> _columnsCircleDetail = new HashMap<String, TableInfo.Column>(2);
        _columnsCircleDetail.put("circleID", new TableInfo.Column("circleID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleDetail.put("circleName", new TableInfo.Column("circleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircleDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircleDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircleDetail = new TableInfo("CircleDetail", _columnsCircleDetail, _foreignKeysCircleDetail, _indicesCircleDetail);
        final TableInfo _existingCircleDetail = TableInfo.read(_db, "CircleDetail");
        if (! _infoCircleDetail.equals(_existingCircleDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "CircleDetail(com.wellevo.tvamapp.mvvm.models.response.CircleDetail).\n"
                  + " Expected:\n" + _infoCircleDetail + "\n"
                  + " Found:\n" + _existingCircleDetail);
        }
        // Only the key column carries the required flag; the other two accept null.
        final HashMap<String, TableInfo.Column> _columnsOperatorDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsOperatorDetail.put("operatorID", new TableInfo.Column("operatorID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorDetail.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperatorDetail.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperatorDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperatorDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperatorDetail = new TableInfo("OperatorDetail", _columnsOperatorDetail, _foreignKeysOperatorDetail, _indicesOperatorDetail);
        final TableInfo _existingOperatorDetail = TableInfo.read(_db, "OperatorDetail");
        if (! _infoOperatorDetail.equals(_existingOperatorDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "OperatorDetail(com.wellevo.tvamapp.mvvm.models.response.OperatorDetail).\n"
                  + " Expected:\n" + _infoOperatorDetail + "\n"
                  + " Found:\n" + _existingOperatorDetail);
        }
        // SortOrder is expected as INTEGER. Columns are compared by type affinity, so a file where
        // it was declared TEXT would fail.
        final HashMap<String, TableInfo.Column> _columnsTvamModuleDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsTvamModuleDetail.put("ModuleName", new TableInfo.Column("ModuleName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamModuleDetail.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTvamModuleDetail.put("SubPriorityData", new TableInfo.Column("SubPriorityData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvamModuleDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvamModuleDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvamModuleDetail = new TableInfo("TvamModuleDetail", _columnsTvamModuleDetail, _foreignKeysTvamModuleDetail, _indicesTvamModuleDetail);
        final TableInfo _existingTvamModuleDetail = TableInfo.read(_db, "TvamModuleDetail");
        if (! _infoTvamModuleDetail.equals(_existingTvamModuleDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "TvamModuleDetail(com.wellevo.tvamapp.mvvm.models.response.TvamModule).\n"
                  + " Expected:\n" + _infoTvamModuleDetail + "\n"
                  + " Found:\n" + _existingTvamModuleDetail);
        }
        // Primary-key position 1 is on DisplayName rather than the first column, matching PRIMARY
        // KEY(`DisplayName`). SortOrder is expected as TEXT, unlike in the module and feature
        // tables.
        final HashMap<String, TableInfo.Column> _columnsQuickLinkDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsQuickLinkDetail.put("ActionCode", new TableInfo.Column("ActionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickLinkDetail.put("DisplayName", new TableInfo.Column("DisplayName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickLinkDetail.put("SortOrder", new TableInfo.Column("SortOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickLinkDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickLinkDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickLinkDetail = new TableInfo("QuickLinkDetail", _columnsQuickLinkDetail, _foreignKeysQuickLinkDetail, _indicesQuickLinkDetail);
        final TableInfo _existingQuickLinkDetail = TableInfo.read(_db, "QuickLinkDetail");
        if (! _infoQuickLinkDetail.equals(_existingQuickLinkDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "QuickLinkDetail(com.wellevo.tvamapp.mvvm.models.response.QuickLink).\n"
                  + " Expected:\n" + _infoQuickLinkDetail + "\n"
                  + " Found:\n" + _existingQuickLinkDetail);
        }
        // Six columns. Count is the only integer column that may be null, and ColorCode is the
        // only text column that may be null.
        final HashMap<String, TableInfo.Column> _columnsFeatureDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsFeatureDetail.put("ActionCode", new TableInfo.Column("ActionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureDetail.put("ColorCode", new TableInfo.Column("ColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureDetail.put("DisplayName", new TableInfo.Column("DisplayName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureDetail.put("FeatureData", new TableInfo.Column("FeatureData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureDetail.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureDetail.put("Count", new TableInfo.Column("Count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureDetail = new TableInfo("FeatureDetail", _columnsFeatureDetail, _foreignKeysFeatureDetail, _indicesFeatureDetail);
        final TableInfo _existingFeatureDetail = TableInfo.read(_db, "FeatureDetail");
        if (! _infoFeatureDetail.equals(_existingFeatureDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureDetail(com.wellevo.tvamapp.mvvm.models.response.Feature).\n"
                  + " Expected:\n" + _infoFeatureDetail + "\n"
                  + " Found:\n" + _existingFeatureDetail);
        }
        // Four required columns, with Items as the key.
        final HashMap<String, TableInfo.Column> _columnsPlusButtonSearch = new HashMap<String, TableInfo.Column>(4);
        _columnsPlusButtonSearch.put("Items", new TableInfo.Column("Items", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlusButtonSearch.put("Keywords", new TableInfo.Column("Keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlusButtonSearch.put("ClickActionCode", new TableInfo.Column("ClickActionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlusButtonSearch.put("SubCategory", new TableInfo.Column("SubCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlusButtonSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlusButtonSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlusButtonSearch = new TableInfo("PlusButtonSearch", _columnsPlusButtonSearch, _foreignKeysPlusButtonSearch, _indicesPlusButtonSearch);
        final TableInfo _existingPlusButtonSearch = TableInfo.read(_db, "PlusButtonSearch");
        if (! _infoPlusButtonSearch.equals(_existingPlusButtonSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "PlusButtonSearch(com.wellevo.tvamapp.tvamDB.plusbuttonDB.PlusButtonSearch).\n"
                  + " Expected:\n" + _infoPlusButtonSearch + "\n"
                  + " Found:\n" + _existingPlusButtonSearch);
        }
        // Reached only when all twelve tables matched; a null message signals no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2e99e0204a1c45395762fe6d89057546", "bf270f30a89c1bcd98153a911ea5bdad");
    // Of the two strings passed just above, the first is the identity RoomOpenHelper compares with
    // room_master_table and the one createAllTables writes; the library also accepts the second as
    // an alternative identity. Here the helper configuration gets the context and database name
    // from the Room configuration, plus the callback that runs the hooks above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration, either set on the builder or the library default, creates
    // the concrete helper. Changing the SQLite implementation therefore needs no change here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can follow. Each name must match a CREATE statement
  // exactly, and a table missing from this list cannot be observed. The empty shadow-table and
  // view maps declare that the schema has no full-text tables and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Transaction_Response","MasterData","CollectInboxResponse","ECMasterData","TvamUpi_Payment_Response","ScanPayTransaction_Response","CircleDetail","OperatorDetail","TvamModuleDetail","QuickLinkDetail","FeatureDetail","PlusButtonSearch");
  }

  // Deletes every row from all twelve tables in one transaction. The tables themselves and
  // room_master_table stay, so the schema remains valid and no migration or recreation is
  // triggered.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, so
    // call this from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own transaction methods are used instead of the raw database's. That way
      // the invalidation tracker syncs before the deletes and is asked to refresh once the
      // outermost transaction ends, so observers see the cleared tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Transaction_Response`");
      _db.execSQL("DELETE FROM `MasterData`");
      _db.execSQL("DELETE FROM `CollectInboxResponse`");
      _db.execSQL("DELETE FROM `ECMasterData`");
      _db.execSQL("DELETE FROM `TvamUpi_Payment_Response`");
      _db.execSQL("DELETE FROM `ScanPayTransaction_Response`");
      _db.execSQL("DELETE FROM `CircleDetail`");
      _db.execSQL("DELETE FROM `OperatorDetail`");
      _db.execSQL("DELETE FROM `TvamModuleDetail`");
      _db.execSQL("DELETE FROM `QuickLinkDetail`");
      _db.execSQL("DELETE FROM `FeatureDetail`");
      _db.execSQL("DELETE FROM `PlusButtonSearch`");
      // Marked successful only after all twelve deletes. If any DELETE throws, endTransaction
      // rolls everything back, and no table is left cleared while others still hold rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even on failure because it sits in finally. A FULL WAL checkpoint moves logged
      // changes into the main file before VACUUM rewrites it. The cursor is closed at once because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when clearAllTables was not called from inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The read without the lock serves the common case, and the second null
  // check under the lock stops two racing threads from each building a TvamDaoImpl. All callers of
  // this database instance then share one DAO.
  @Override
  public TvamDao getDao() {
    if (_tvamDao != null) {
      return _tvamDao;
    } else {
      synchronized(this) {
        if(_tvamDao == null) {
          _tvamDao = new TvamDaoImpl(this);
        }
        return _tvamDao;
      }
    }
  }
  // Returns no auto-migrations, so upgrades rely only on the migrations or fallback given on the
  // builder; the supplied spec map is not used. Arrays.asList over an empty array gives a
  // fixed-size empty list.
  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }
  // An empty set, meaning no AutoMigrationSpec classes have to be supplied on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps the DAO to an empty list, which tells the library that TvamDao needs no type converters
  // registered on the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TvamDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
