/*
 * Defines the app's Room database, stored in the file tvam.db, with twelve entity tables and three
 * converter classes for column types Room cannot store directly. getInstance gives every caller
 * one shared instance and builds it on first use under a lock. Schema upgrades form a chain of
 * Migration objects, each one version step from 3 up to the declared version 9. Room applies them
 * in order when it opens an older file.
 */
package com.wellevo.tvamapp.tvamDB

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.data.dao.TvamDao
import converters.FeatureDataConverter
import app.options.OptionItem
import typeconverter.AppTypeConverters

import com.wellevo.tvamapp.mvvm.models.response.CircleDetail
import com.wellevo.tvamapp.mvvm.models.response.Feature
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail
import com.wellevo.tvamapp.mvvm.models.response.QuickLink
import com.wellevo.tvamapp.mvvm.models.response.TvamModule
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetGeneralMasterDataResponseList
import com.wellevo.tvamapp.tvamDB.typeConverters.TvamModuleConverters
import com.wellevo.tvamapp.yblUpiApp.model.request.CollectInboxResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest
import com.wellevo.tvamapp.yblUpiApp.model.request.TvamUpiPaymentResponseData
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiTransactionResponseObject

/**
 * The version must equal the highest migration target. If it is raised without a matching
 * Migration, opening an existing file fails. With exportSchema false, Room writes no schema JSON
 * for these versions.
 */
@Database(
    entities = [
        UpiTransactionResponseObject::class,
        GetUpiMasterDataDetails::class,
        CollectInboxResponseRequest::class,
        GetGeneralMasterDataResponseList::class,
        TvamUpiPaymentResponseData::class,
        ScanAndPayResponseRequest::class,
        CircleDetail::class,
        OperatorDetail::class,
        TvamModule::class,
        QuickLink::class ,
        Feature::class,
        OptionItem::class
    ],
    version = 9,
    exportSchema = false
)
@TypeConverters(TvamModuleConverters::class,FeatureDataConverter::class,AppTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile makes a write by one thread visible to other threads that read INSTANCE outside
         * the lock in getInstance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val LOCK = Any()
        //region Migration 3 to 4 added TvamUpi response Table
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this step run without error when the table is already there.
                // After all steps, Room checks the migrated schema against the entities, so this
                // table and any later changes to it must together match the entity that uses it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TvamUpi_Payment_Response` (`TvamRefId` TEXT NOT NULL, `SourceRefId` TEXT, `TvamCustRefid` TEXT, `YblTrnxID` TEXT, `MerchanTrnxRefID` TEXT, `Amount` TEXT, `TransactionAuthDate` TEXT, `Status` TEXT, `StatusDescription` TEXT, `ResponseCode` TEXT, `ApprovalNumber` TEXT, `PayerVirtualAddress` TEXT, `NpciTxnID` TEXT, `CustRefID` TEXT, `PayerAccntNo` TEXT, `PayerIFSC` TEXT, `PayerAccName` TEXT, `PayerMobileNo` TEXT, `Add1` TEXT, `Add2` TEXT, `Add3` TEXT, `Add4` TEXT, `Add5` TEXT, `Add6` TEXT, `Add7` TEXT, `Add8` TEXT, `Add9` TEXT, `Add10` TEXT, `PaymentType` TEXT, `TransactionType` TEXT, `PaymentTypeCategory` TEXT, `ServiceName` TEXT, `BookingRefNo` TEXT, `TvamOrderRefNo` TEXT, PRIMARY KEY(`TvamRefId`))")
            }
        }
        //endregion
        //region Migration 4 to 5 added Scanpay Response Table
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ScanPayTransaction_Response` (`SourceRefId` TEXT, `TvamCustRefId` TEXT, `TvamRefId` TEXT NOT NULL, `PgMeTrnRefNo` TEXT, `OrderNo` TEXT, `TxnAmount` TEXT, `TranAuthdate` TEXT, `Status` TEXT, `StatusDesc` TEXT, `Responsecode` TEXT, `ApprovalCode` TEXT, `PayerVA` TEXT, `NpciTxnId` TEXT, `RefId` TEXT, `PayerAccountNo` TEXT, `PayerIfsc` TEXT, `PayerAccName` TEXT, `CreatedDateTime` TEXT, `Add1` TEXT, `Add2` TEXT, `Add3` TEXT, `Add4` TEXT, `Add5` TEXT, `Add6` TEXT, `Add7` TEXT, `Add8` TEXT, `Add9` TEXT, `Add10` TEXT, `PaymentTypeCategory` TEXT, PRIMARY KEY(`TvamRefId`))")
            }
        }
        //endregion

        //region Migration 5 to 6 added RefId column to Transaction_Response and TvamUpi_Payment_Response Tables
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ADD COLUMN keeps existing rows and gives each one a null RefId. Both tables must
                // already exist, because ALTER TABLE fails on a missing table.
                database.execSQL("ALTER TABLE 'Transaction_Response' ADD COLUMN 'RefId' TEXT  DEFAULT NULL")
                database.execSQL("ALTER TABLE 'TvamUpi_Payment_Response' ADD COLUMN 'RefId' TEXT  DEFAULT NULL")
            }
        }
        //endregion
        //region Migration 6 to 7 added OperatorDetail and CircleDetail Tables
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // operatorID and circleID are the primary keys, so each ID can appear in only one
                // row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `OperatorDetail` (`operatorID` TEXT NOT NULL, `operatorName` TEXT, `icon` TEXT, PRIMARY KEY(`operatorID`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `CircleDetail` (`circleID` TEXT NOT NULL, `circleName` TEXT NOT NULL, PRIMARY KEY(`circleID`))")
            }
        }
        //endregion

        //region Migration 7 to 8 added PlusButtonSearch Table
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `PlusButtonSearch` (`Items` TEXT NOT NULL, `Keywords` TEXT NOT NULL, `ClickActionCode` TEXT NOT NULL, PRIMARY KEY(`Items`))")
            }
        }
        //endregion

        //region Migration 8 to 9 recreated PlusButtonSearch Table with SubCategory column
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows stored at version 8 are not carried over. The new SubCategory column is NOT
                // NULL with no default, and SQLite's ADD COLUMN does not accept such a column.
                database.execSQL("DROP TABLE IF EXISTS `PlusButtonSearch`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `PlusButtonSearch` (`Items` TEXT NOT NULL, `Keywords` TEXT NOT NULL, `ClickActionCode` TEXT NOT NULL, `SubCategory` TEXT NOT NULL, PRIMARY KEY(`Items`))")
            }
        }
        //endregion

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(LOCK) {
                // This is checked again inside the lock because another thread may have built and
                // stored the instance while this one waited. Without the second check, two
                // databases could be created.
                INSTANCE ?: run {
                    buildDatabase(context).also { INSTANCE = it }
                }
            }

        /**
         * Room runs the registered steps in order from the file's stored version to 9, for example
         * 6 → 7 → 8 → 9 for a version-6 file. A file older than 3 has no path, and because no
         * destructive fallback is set, Room throws on open.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "tvam.db"
            )
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .addMigrations(MIGRATION_8_9)
                .build()
        }
    }

    /**
     * Room generates the body of this method.
     */
    abstract fun getDao(): TvamDao

    /** The same DAO, under the other names callers read it by. */
    @get:JvmName("daoProperty")
    val dao: TvamDao get() = getDao()

    /**
     * This is the function form of the same lookup. The JvmName on the property above renames its
     * getter so that it does not clash with getDao on the JVM.
     */
    fun dao(): TvamDao = getDao()
}
