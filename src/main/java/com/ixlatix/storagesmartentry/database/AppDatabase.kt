/*
 * Defines the Room database that stores every entity listed in the annotation below in one SQLite
 * file, with Converters turning enum, list and SiteHours fields into storable text. Callers get
 * the one shared instance through getAppDatabase, which builds it on first use from the
 * application context. They then reach each table through the abstract DAO accessors, whose bodies
 * Room generates. destroyInstance drops the cached reference, so the next getAppDatabase call
 * builds a new instance.
 */
package com.ixlatix.storagesmartentry.database

import android.content.Context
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
import com.ixlatix.smartentrycore.database.daos.SEShareDao
import com.ixlatix.smartentrycore.database.daos.SESiteDao
import com.ixlatix.smartentrycore.database.daos.SESupportTicketDao
import com.ixlatix.smartentrycore.database.daos.SEUnitDao
import com.ixlatix.smartentrycore.database.daos.SEUserDao
import com.ixlatix.smartentrycore.database.daos.SiteImageDao
import com.ixlatix.smartentrycore.database.daos.UnitZoneRefDao
import com.ixlatix.storagesmartentry.database.entities.ActivityLog
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.PersistedSEZone
import com.ixlatix.smartentrycore.database.entities.PositionBeacon
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEShare
import com.ixlatix.storagesmartentry.database.entities.SESite
import com.ixlatix.storagesmartentry.database.entities.SESupportTicket
import com.ixlatix.storagesmartentry.database.entities.SEUnit
import com.ixlatix.storagesmartentry.database.entities.SEUser
import com.ixlatix.storagesmartentry.database.entities.SiteImage
import com.ixlatix.storagesmartentry.database.entities.UnitZoneCrossRef

/**
 * Each entity class listed here becomes a table. Changing any of them needs a higher
 * DATABASE_VERSION, or Room rejects the schema when it opens the file.
 */
@Database(
    entities = arrayOf(
        PersistedNokeDevice::class,
        PersistedSEZone::class,
        SESupportTicket::class,
        ActivityLog::class,
        SESite::class,
        SEUnit::class,
        SEUser::class,
        SEAccessCode::class,
        SiteImage::class,
        SEHold::class,
        SEGateway::class,
        PositionBeacon::class,
        SEShare::class,
        UnitZoneCrossRef::class,
        QRLock::class
    ),
    version = AppDatabase.DATABASE_VERSION
)
/**
 * Registers the static functions in Converters so that entity fields of types SQLite cannot hold
 * are stored as text columns.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Raising this number with no Migration registered makes Room drop and recreate every
         * table on the next open, because of fallbackToDestructiveMigration, so stored rows are
         * lost.
         */
        const val DATABASE_VERSION = 109
        private const val DATABASE_NAME = "smartentry-database"

        /**
         * Null until the first getAppDatabase call, and null again after destroyInstance.
         */
        private var instance: AppDatabase? = null

        /**
         * Get the applications default database instance
         * @param context The context
         */
        fun getAppDatabase(context: Context): AppDatabase {
            if (instance == null) {
                // Using applicationContext keeps the cached database from holding on to an
                // Activity or other short-lived context passed in by the caller.
                instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        DATABASE_NAME
                    ).fallbackToDestructiveMigration()
                        .build()
            }

            // instance is a mutable var, so Kotlin cannot smart-cast it after the null check; the
            // elvis operator gives the non-null return type the signature needs.
            return instance ?: throw NullPointerException("null cannot be cast to non-null type com.ixlatix.storagesmartentry.database.AppDatabase")
        }

        /**
         * Only clears the reference and does not close the database; the next getAppDatabase call
         * builds a fresh Room instance.
         */
        fun destroyInstance() {
            instance = null
        }

    }

    /**
     * Call these on the instance from getAppDatabase; each returns the DAO for its tables.
     */
    abstract fun persistedNokeDeviceDao(): PersistedNokeDeviceDao

    abstract fun persistedSEZoneDao(): PersistedSEZoneDao

    abstract fun seSupportTicketDao(): SESupportTicketDao

    abstract fun activityLogDao(): ActivityLogDao

    abstract fun seSiteDao(): SESiteDao

    abstract fun seUnitDao(): SEUnitDao

    abstract fun seAccessCodeDao(): SEAccessCodeDao

    abstract fun seUserDao(): SEUserDao

    abstract fun siteImageDao(): SiteImageDao

    abstract fun seHoldDao(): SEHoldDao

    abstract fun seGatewayDao(): SEGatewayDao

    abstract fun positionBeaconDao(): PositionBeaconDao

    abstract fun unitZoneDao(): UnitZoneRefDao

    abstract fun qrLockDao(): QRLockDao

    abstract fun seShareDao(): SEShareDao
}
