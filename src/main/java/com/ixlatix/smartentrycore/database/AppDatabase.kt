/*
 * Declares the Room database: the entity list becomes its tables, Room implements each abstract
 * accessor to return that table's DAO, and Converters handles column types SQLite cannot store
 * directly. Callers get it through getAppDatabase, which builds one shared instance on first use
 * and returns the cached one until destroyInstance clears it. Because the builder enables
 * destructive fallback, changing DATABASE_VERSION without a matching migration drops and recreates
 * the tables instead of failing.
 */
package com.ixlatix.smartentrycore.database

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixlatix.smartentrycore.database.daos.ActivityLogDao
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao
import com.ixlatix.smartentrycore.database.daos.PersistedSEZoneDao
import com.ixlatix.smartentrycore.database.daos.PositionBeaconDao
import com.ixlatix.smartentrycore.database.daos.QRLockDao
import com.ixlatix.smartentrycore.database.daos.SEAccessCodeDao
import com.ixlatix.smartentrycore.database.daos.SEGatewayDao
import com.ixlatix.smartentrycore.database.daos.SEHoldDao
import com.ixlatix.smartentrycore.database.daos.SEHolidayDao
import com.ixlatix.smartentrycore.database.daos.SEShareDao
import com.ixlatix.smartentrycore.database.daos.SESiteDao
import com.ixlatix.smartentrycore.database.daos.SESiteMapDao
import com.ixlatix.smartentrycore.database.daos.SESiteMapSVGDao
import com.ixlatix.smartentrycore.database.daos.SESupportTicketDao
import com.ixlatix.smartentrycore.database.daos.SEUnitDao
import com.ixlatix.smartentrycore.database.daos.SEUserDao
import com.ixlatix.smartentrycore.database.daos.SiteImageDao
import com.ixlatix.smartentrycore.database.daos.UnitZoneRefDao
import com.ixlatix.smartentrycore.database.entities.*

@Database(entities = [
                         SEUnit::class,
                     SESite::class,
                     SEUser::class,
                     SiteImage::class,
                     UnitZoneRef::class,
                     PersistedSEZone::class,
                     QRLock::class,
                     SEHold::class,
                     SEShare::class,
                     ActivityLog::class,
                     SEHoliday::class,
                     SESiteMap::class,
                     SESiteMapSVG::class,
                     SESupportTicket::class,
                     SEGateway::class,
                     PositionBeacon::class,
                     PersistedNokeDevice::class,
                     SEAccessCode::class
                 ],
          version = AppDatabase.DATABASE_VERSION)

/**
 * Registers the enum and list converters so entities can hold those types as columns.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    // Room generates the body of each accessor, returning the DAO bound to this database instance.
    abstract fun seUnitDao(): SEUnitDao
    abstract fun seSiteDao(): SESiteDao
    abstract fun seUserDao(): SEUserDao
    abstract fun unitZoneDao(): UnitZoneRefDao
    abstract fun siteImageDao(): SiteImageDao
    abstract fun persistedSEZoneDao(): PersistedSEZoneDao
    abstract fun qrLockDao(): QRLockDao
    abstract fun seHoldDao(): SEHoldDao
    abstract fun seShareDao(): SEShareDao
    abstract fun activityLogDao(): ActivityLogDao
    abstract fun seHolidayDao(): SEHolidayDao
    abstract fun seSiteMapDao(): SESiteMapDao
    abstract fun seSiteMapSVGDao(): SESiteMapSVGDao
    abstract fun seSupportTicketDao(): SESupportTicketDao
    abstract fun seGatewayDao(): SEGatewayDao
    abstract fun positionBeaconDao(): PositionBeaconDao
    abstract fun persistedNokeDeviceDao(): PersistedNokeDeviceDao
    abstract fun seAccessCodeDao(): SEAccessCodeDao


    companion object {
        /**
         * Raising this number with no migration registered wipes all stored rows on the next open,
         * because of the destructive fallback below.
         */
        const val DATABASE_VERSION = 140
        private const val DATABASE_NAME = "smartentry-database"
        /**
         * Cached instance shared by every caller; it is null until the first getAppDatabase call
         * and again after destroyInstance.
         */
        private var instance: AppDatabase? = null

        //Activity Context has tied life cycle to that Activity, cannot control its lifetime, and therefore will leak it.
        fun getAppDatabase(context: Context): AppDatabase {
            // This only logs. The call still succeeds because the builder below is given
            // applicationContext, not the Activity.
            if(context is Activity) Log.e("AppDatabase", "Context Error: getAppDatabase() called with an Activity context. Please use the application context instead.")
            if (instance == null) {
                // The database is built on applicationContext, so it outlives any Activity that
                // requested it.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()

            }

            return instance!!

        }

        /**
         * Drops only the cached reference; the next getAppDatabase call builds a fresh instance.
         */
        fun destroyInstance() {
            instance = null
        }


    }
}
