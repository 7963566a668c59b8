package com.ixlatix.smartentrycore.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ixlatix.smartentrycore.database.daos.ActivityLogDao;
import com.ixlatix.smartentrycore.database.daos.ActivityLogDao_Impl;
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao;
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao_Impl;
import com.ixlatix.smartentrycore.database.daos.PersistedSEZoneDao;
import com.ixlatix.smartentrycore.database.daos.PersistedSEZoneDao_Impl;
import com.ixlatix.smartentrycore.database.daos.PositionBeaconDao;
import com.ixlatix.smartentrycore.database.daos.PositionBeaconDao_Impl;
import com.ixlatix.smartentrycore.database.daos.QRLockDao;
import com.ixlatix.smartentrycore.database.daos.QRLockDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEAccessCodeDao;
import com.ixlatix.smartentrycore.database.daos.SEAccessCodeDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEGatewayDao;
import com.ixlatix.smartentrycore.database.daos.SEGatewayDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEHoldDao;
import com.ixlatix.smartentrycore.database.daos.SEHoldDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEHolidayDao;
import com.ixlatix.smartentrycore.database.daos.SEHolidayDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEShareDao;
import com.ixlatix.smartentrycore.database.daos.SEShareDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SESiteDao;
import com.ixlatix.smartentrycore.database.daos.SESiteDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SESiteMapDao;
import com.ixlatix.smartentrycore.database.daos.SESiteMapDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SESiteMapSVGDao;
import com.ixlatix.smartentrycore.database.daos.SESiteMapSVGDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SESupportTicketDao;
import com.ixlatix.smartentrycore.database.daos.SESupportTicketDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEUnitDao;
import com.ixlatix.smartentrycore.database.daos.SEUnitDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SEUserDao;
import com.ixlatix.smartentrycore.database.daos.SEUserDao_Impl;
import com.ixlatix.smartentrycore.database.daos.SiteImageDao;
import com.ixlatix.smartentrycore.database.daos.SiteImageDao_Impl;
import com.ixlatix.smartentrycore.database.daos.UnitZoneRefDao;
import com.ixlatix.smartentrycore.database.daos.UnitZoneRefDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SEUnitDao _sEUnitDao;

  private volatile SESiteDao _sESiteDao;

  private volatile SEUserDao _sEUserDao;

  private volatile UnitZoneRefDao _unitZoneRefDao;

  private volatile SiteImageDao _siteImageDao;

  private volatile PersistedSEZoneDao _persistedSEZoneDao;

  private volatile QRLockDao _qRLockDao;

  private volatile SEHoldDao _sEHoldDao;

  private volatile SEShareDao _sEShareDao;

  private volatile ActivityLogDao _activityLogDao;

  private volatile SEHolidayDao _sEHolidayDao;

  private volatile SESiteMapDao _sESiteMapDao;

  private volatile SESiteMapSVGDao _sESiteMapSVGDao;

  private volatile SESupportTicketDao _sESupportTicketDao;

  private volatile SEGatewayDao _sEGatewayDao;

  private volatile PositionBeaconDao _positionBeaconDao;

  private volatile PersistedNokeDeviceDao _persistedNokeDeviceDao;

  private volatile SEAccessCodeDao _sEAccessCodeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(140) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `units` (`uuid` TEXT NOT NULL, `accessType` TEXT NOT NULL, `activeUnitUUID` TEXT NOT NULL, `activeUnitId` INTEGER NOT NULL, `area` REAL NOT NULL, `details` TEXT NOT NULL, `iconType` TEXT NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `userUUID` TEXT NOT NULL, `userId` INTEGER NOT NULL, `length` REAL NOT NULL, `name` TEXT NOT NULL, `notes` TEXT, `price` REAL NOT NULL, `rentalState` TEXT, `width` REAL NOT NULL, `shareWManagers` INTEGER NOT NULL, `demoMode` INTEGER NOT NULL, `zoneUUIDs` TEXT NOT NULL, `zoneIds` TEXT NOT NULL, `isExit` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`uuid` TEXT NOT NULL, `city` TEXT NOT NULL, `closeTime` TEXT NOT NULL, `companyUUID` TEXT NOT NULL, `country` TEXT NOT NULL, `lastSyncDate` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mainUrl` TEXT NOT NULL, `moveOutFeatureEnabled` INTEGER NOT NULL, `installerAccountsEnabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `openTime` TEXT NOT NULL, `paymentUrl` TEXT NOT NULL, `phone` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `pms` TEXT NOT NULL, `state` TEXT NOT NULL, `streetAddress` TEXT NOT NULL, `suite` TEXT NOT NULL, `syncId` TEXT NOT NULL, `siteHours` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `eulaUrl` TEXT, `notificationsEnabledString` TEXT NOT NULL, `actualLatitude` REAL, `actualLongitude` REAL, `actualRadius` REAL, `allowManagerShares` INTEGER NOT NULL, `networkSSID` TEXT, `networkPassphrase` TEXT, `preferredDateFormat` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `phone` TEXT NOT NULL, `demoMode` INTEGER NOT NULL, `onSiteUUID` TEXT NOT NULL, `onSiteUpdated` TEXT NOT NULL, `isTenant` INTEGER NOT NULL, `countryCode` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SiteImage` (`siteID` INTEGER NOT NULL, PRIMARY KEY(`siteID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `unitZones` (`uuid` TEXT NOT NULL, `zoneUUID` TEXT NOT NULL, `unitUUID` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `zones` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qrlocks` (`mac` TEXT NOT NULL, `accessType` TEXT NOT NULL, `name` TEXT NOT NULL, `test_date` INTEGER NOT NULL, `type` TEXT NOT NULL, `unitName` TEXT NOT NULL, `zoneId` INTEGER NOT NULL, `zoneUUID` TEXT NOT NULL, `zoneName` TEXT NOT NULL, `installLocation` TEXT NOT NULL, `hwVersion` TEXT NOT NULL, `isExit` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `holds` (`uuid` TEXT NOT NULL, `commandSent` INTEGER NOT NULL, `endTime` TEXT, `startTime` TEXT, `lockUUID` TEXT NOT NULL, `commandStatus` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `shares` (`uuid` TEXT NOT NULL, `recipientUUID` TEXT NOT NULL, `recipientId` INTEGER NOT NULL, `unitUUID` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `demoMode` INTEGER NOT NULL, `endDate` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`uuid` TEXT NOT NULL, `activityType` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `deviceUUID` TEXT NOT NULL, `unitUUID` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `unitName` TEXT NOT NULL, `forUserName` TEXT NOT NULL, `forUserUUID` TEXT NOT NULL, `byUserName` TEXT NOT NULL, `byUserUUID` TEXT NOT NULL, `isShared` INTEGER NOT NULL, `level` TEXT NOT NULL, `siteUUID` TEXT NOT NULL, `version` TEXT NOT NULL, `accessCode` TEXT NOT NULL, `isSupport` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SEHoliday` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SESiteMap` (`mapUUID` TEXT NOT NULL, `viewBox` TEXT, `name` TEXT, `baseSiteXML` TEXT, `siteUUID` TEXT NOT NULL, PRIMARY KEY(`mapUUID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SESiteMapSVG` (`uuid` TEXT NOT NULL, `unitName` TEXT, `mapUUID` TEXT, `siteUUID` TEXT, `xCoordinate` REAL NOT NULL, `yCoordinate` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `note` TEXT, `unitUUID` TEXT, `gatewayUUID` TEXT, `entryUUID` TEXT, `shapeString` TEXT, `path` TEXT, `transform` TEXT, `xRadius` REAL NOT NULL, `yRadius` REAL NOT NULL, `points` TEXT, `style` TEXT, `floorID` TEXT, `layerType` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `support_ticket` (`id` INTEGER NOT NULL, `content` TEXT, `createdDate` TEXT, `status` TEXT, `subject` TEXT, `priority` INTEGER NOT NULL, `createdBy` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gateways` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `mac` TEXT NOT NULL, `serial` TEXT NOT NULL, `online` INTEGER NOT NULL, `comment` TEXT NOT NULL, `totalLocks` INTEGER, `onlineLocks` INTEGER, `offlineLocks` INTEGER, `dayUptime` INTEGER, `monthUptime` INTEGER, `imageUrl` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `position_beacons` (`mac` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, PRIMARY KEY(`mac`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`uuid` TEXT NOT NULL, `battery` INTEGER NOT NULL, `batteryVoltage` INTEGER NOT NULL, `connectionState` TEXT NOT NULL, `gwDelinquent` INTEGER NOT NULL, `hwState` TEXT, `hwType` TEXT NOT NULL, `mac` TEXT NOT NULL, `name` TEXT NOT NULL, `offlineKey` TEXT, `unitUUID` TEXT NOT NULL, `offlineUnlockCommand` TEXT, `scheduledUnlockCommand` TEXT, `rebootCmd` TEXT, `masterOfflineKey` TEXT, `syncFlag` TEXT, `versionString` TEXT, `lastUpdatedDate` TEXT, `temperature` INTEGER NOT NULL, `unlockCount` INTEGER NOT NULL, `hwVersionString` TEXT NOT NULL, `wiredVoltage` INTEGER NOT NULL, `nextHopRssi` INTEGER NOT NULL, `radioPower` INTEGER NOT NULL, `linkQuality` INTEGER NOT NULL, `linkCost` INTEGER NOT NULL, `batteryStatus` TEXT NOT NULL, `alarmsOn` INTEGER NOT NULL, `offlineExpiration` TEXT, `installLocation` TEXT NOT NULL, `imageUrl` TEXT, `hopMac` TEXT, `gatewayMac` TEXT, `meshUpdatedTime` TEXT, `lastUpdateTime` INTEGER NOT NULL, `fwVersionString` TEXT, `installStep` INTEGER NOT NULL, `frontMotion` INTEGER NOT NULL, `wpVersion` TEXT, `accessType` TEXT NOT NULL DEFAULT 'Rentable', PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `accessCodes` (`uuid` TEXT NOT NULL, `code` TEXT, `state` TEXT, `unitName` TEXT, `unitUUID` TEXT, `userName` TEXT, `userUUID` TEXT, `createdDateString` TEXT, `updatedDateString` TEXT, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '632111d36d038252611f7b6ba1e145b6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `units`");
        db.execSQL("DROP TABLE IF EXISTS `sites`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `SiteImage`");
        db.execSQL("DROP TABLE IF EXISTS `unitZones`");
        db.execSQL("DROP TABLE IF EXISTS `zones`");
        db.execSQL("DROP TABLE IF EXISTS `qrlocks`");
        db.execSQL("DROP TABLE IF EXISTS `holds`");
        db.execSQL("DROP TABLE IF EXISTS `shares`");
        db.execSQL("DROP TABLE IF EXISTS `logs`");
        db.execSQL("DROP TABLE IF EXISTS `SEHoliday`");
        db.execSQL("DROP TABLE IF EXISTS `SESiteMap`");
        db.execSQL("DROP TABLE IF EXISTS `SESiteMapSVG`");
        db.execSQL("DROP TABLE IF EXISTS `support_ticket`");
        db.execSQL("DROP TABLE IF EXISTS `gateways`");
        db.execSQL("DROP TABLE IF EXISTS `position_beacons`");
        db.execSQL("DROP TABLE IF EXISTS `devices`");
        db.execSQL("DROP TABLE IF EXISTS `accessCodes`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUnits = new HashMap<String, TableInfo.Column>(22);
        _columnsUnits.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("accessType", new TableInfo.Column("accessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("activeUnitUUID", new TableInfo.Column("activeUnitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("activeUnitId", new TableInfo.Column("activeUnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("area", new TableInfo.Column("area", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("iconType", new TableInfo.Column("iconType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("useCount", new TableInfo.Column("useCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("userUUID", new TableInfo.Column("userUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("length", new TableInfo.Column("length", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("rentalState", new TableInfo.Column("rentalState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("shareWManagers", new TableInfo.Column("shareWManagers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("demoMode", new TableInfo.Column("demoMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("zoneUUIDs", new TableInfo.Column("zoneUUIDs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("zoneIds", new TableInfo.Column("zoneIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("isExit", new TableInfo.Column("isExit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnits = new TableInfo("units", _columnsUnits, _foreignKeysUnits, _indicesUnits);
        final TableInfo _existingUnits = TableInfo.read(db, "units");
        if (!_infoUnits.equals(_existingUnits)) {
          return new RoomOpenHelper.ValidationResult(false, "units(com.ixlatix.smartentrycore.database.entities.SEUnit).\n"
                  + " Expected:\n" + _infoUnits + "\n"
                  + " Found:\n" + _existingUnits);
        }
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(32);
        _columnsSites.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("closeTime", new TableInfo.Column("closeTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("companyUUID", new TableInfo.Column("companyUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("lastSyncDate", new TableInfo.Column("lastSyncDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("mainUrl", new TableInfo.Column("mainUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("moveOutFeatureEnabled", new TableInfo.Column("moveOutFeatureEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("installerAccountsEnabled", new TableInfo.Column("installerAccountsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("openTime", new TableInfo.Column("openTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("paymentUrl", new TableInfo.Column("paymentUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("pms", new TableInfo.Column("pms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("suite", new TableInfo.Column("suite", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("siteHours", new TableInfo.Column("siteHours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("eulaUrl", new TableInfo.Column("eulaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("notificationsEnabledString", new TableInfo.Column("notificationsEnabledString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("actualLatitude", new TableInfo.Column("actualLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("actualLongitude", new TableInfo.Column("actualLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("actualRadius", new TableInfo.Column("actualRadius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("allowManagerShares", new TableInfo.Column("allowManagerShares", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("networkSSID", new TableInfo.Column("networkSSID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("networkPassphrase", new TableInfo.Column("networkPassphrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("preferredDateFormat", new TableInfo.Column("preferredDateFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(db, "sites");
        if (!_infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(com.ixlatix.smartentrycore.database.entities.SESite).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(10);
        _columnsUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("demoMode", new TableInfo.Column("demoMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("onSiteUUID", new TableInfo.Column("onSiteUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("onSiteUpdated", new TableInfo.Column("onSiteUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isTenant", new TableInfo.Column("isTenant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.ixlatix.smartentrycore.database.entities.SEUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteImage = new HashMap<String, TableInfo.Column>(1);
        _columnsSiteImage.put("siteID", new TableInfo.Column("siteID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteImage = new TableInfo("SiteImage", _columnsSiteImage, _foreignKeysSiteImage, _indicesSiteImage);
        final TableInfo _existingSiteImage = TableInfo.read(db, "SiteImage");
        if (!_infoSiteImage.equals(_existingSiteImage)) {
          return new RoomOpenHelper.ValidationResult(false, "SiteImage(com.ixlatix.smartentrycore.database.entities.SiteImage).\n"
                  + " Expected:\n" + _infoSiteImage + "\n"
                  + " Found:\n" + _existingSiteImage);
        }
        final HashMap<String, TableInfo.Column> _columnsUnitZones = new HashMap<String, TableInfo.Column>(3);
        _columnsUnitZones.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitZones.put("zoneUUID", new TableInfo.Column("zoneUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitZones.put("unitUUID", new TableInfo.Column("unitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitZones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitZones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitZones = new TableInfo("unitZones", _columnsUnitZones, _foreignKeysUnitZones, _indicesUnitZones);
        final TableInfo _existingUnitZones = TableInfo.read(db, "unitZones");
        if (!_infoUnitZones.equals(_existingUnitZones)) {
          return new RoomOpenHelper.ValidationResult(false, "unitZones(com.ixlatix.smartentrycore.database.entities.UnitZoneRef).\n"
                  + " Expected:\n" + _infoUnitZones + "\n"
                  + " Found:\n" + _existingUnitZones);
        }
        final HashMap<String, TableInfo.Column> _columnsZones = new HashMap<String, TableInfo.Column>(2);
        _columnsZones.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZones.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZones = new TableInfo("zones", _columnsZones, _foreignKeysZones, _indicesZones);
        final TableInfo _existingZones = TableInfo.read(db, "zones");
        if (!_infoZones.equals(_existingZones)) {
          return new RoomOpenHelper.ValidationResult(false, "zones(com.ixlatix.smartentrycore.database.entities.PersistedSEZone).\n"
                  + " Expected:\n" + _infoZones + "\n"
                  + " Found:\n" + _existingZones);
        }
        final HashMap<String, TableInfo.Column> _columnsQrlocks = new HashMap<String, TableInfo.Column>(12);
        _columnsQrlocks.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("accessType", new TableInfo.Column("accessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("test_date", new TableInfo.Column("test_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("zoneId", new TableInfo.Column("zoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("zoneUUID", new TableInfo.Column("zoneUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("zoneName", new TableInfo.Column("zoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("installLocation", new TableInfo.Column("installLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("hwVersion", new TableInfo.Column("hwVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrlocks.put("isExit", new TableInfo.Column("isExit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQrlocks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQrlocks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQrlocks = new TableInfo("qrlocks", _columnsQrlocks, _foreignKeysQrlocks, _indicesQrlocks);
        final TableInfo _existingQrlocks = TableInfo.read(db, "qrlocks");
        if (!_infoQrlocks.equals(_existingQrlocks)) {
          return new RoomOpenHelper.ValidationResult(false, "qrlocks(com.ixlatix.smartentrycore.database.entities.QRLock).\n"
                  + " Expected:\n" + _infoQrlocks + "\n"
                  + " Found:\n" + _existingQrlocks);
        }
        final HashMap<String, TableInfo.Column> _columnsHolds = new HashMap<String, TableInfo.Column>(6);
        _columnsHolds.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolds.put("commandSent", new TableInfo.Column("commandSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolds.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolds.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolds.put("lockUUID", new TableInfo.Column("lockUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHolds.put("commandStatus", new TableInfo.Column("commandStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolds = new TableInfo("holds", _columnsHolds, _foreignKeysHolds, _indicesHolds);
        final TableInfo _existingHolds = TableInfo.read(db, "holds");
        if (!_infoHolds.equals(_existingHolds)) {
          return new RoomOpenHelper.ValidationResult(false, "holds(com.ixlatix.smartentrycore.database.entities.SEHold).\n"
                  + " Expected:\n" + _infoHolds + "\n"
                  + " Found:\n" + _existingHolds);
        }
        final HashMap<String, TableInfo.Column> _columnsShares = new HashMap<String, TableInfo.Column>(7);
        _columnsShares.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShares.put("recipientUUID", new TableInfo.Column("recipientUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShares.put("recipientId", new TableInfo.Column("recipientId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShares.put("unitUUID", new TableInfo.Column("unitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShares.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShares.put("demoMode", new TableInfo.Column("demoMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShares.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShares = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShares = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShares = new TableInfo("shares", _columnsShares, _foreignKeysShares, _indicesShares);
        final TableInfo _existingShares = TableInfo.read(db, "shares");
        if (!_infoShares.equals(_existingShares)) {
          return new RoomOpenHelper.ValidationResult(false, "shares(com.ixlatix.smartentrycore.database.entities.SEShare).\n"
                  + " Expected:\n" + _infoShares + "\n"
                  + " Found:\n" + _existingShares);
        }
        final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<String, TableInfo.Column>(17);
        _columnsLogs.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("activityType", new TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("deviceUUID", new TableInfo.Column("deviceUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("unitUUID", new TableInfo.Column("unitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("forUserName", new TableInfo.Column("forUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("forUserUUID", new TableInfo.Column("forUserUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("byUserName", new TableInfo.Column("byUserName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("byUserUUID", new TableInfo.Column("byUserUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("siteUUID", new TableInfo.Column("siteUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("accessCode", new TableInfo.Column("accessCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("isSupport", new TableInfo.Column("isSupport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogs = new TableInfo("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
        final TableInfo _existingLogs = TableInfo.read(db, "logs");
        if (!_infoLogs.equals(_existingLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "logs(com.ixlatix.smartentrycore.database.entities.ActivityLog).\n"
                  + " Expected:\n" + _infoLogs + "\n"
                  + " Found:\n" + _existingLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsSEHoliday = new HashMap<String, TableInfo.Column>(1);
        _columnsSEHoliday.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSEHoliday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSEHoliday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSEHoliday = new TableInfo("SEHoliday", _columnsSEHoliday, _foreignKeysSEHoliday, _indicesSEHoliday);
        final TableInfo _existingSEHoliday = TableInfo.read(db, "SEHoliday");
        if (!_infoSEHoliday.equals(_existingSEHoliday)) {
          return new RoomOpenHelper.ValidationResult(false, "SEHoliday(com.ixlatix.smartentrycore.database.entities.SEHoliday).\n"
                  + " Expected:\n" + _infoSEHoliday + "\n"
                  + " Found:\n" + _existingSEHoliday);
        }
        final HashMap<String, TableInfo.Column> _columnsSESiteMap = new HashMap<String, TableInfo.Column>(5);
        _columnsSESiteMap.put("mapUUID", new TableInfo.Column("mapUUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMap.put("viewBox", new TableInfo.Column("viewBox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMap.put("baseSiteXML", new TableInfo.Column("baseSiteXML", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMap.put("siteUUID", new TableInfo.Column("siteUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSESiteMap = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSESiteMap = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSESiteMap = new TableInfo("SESiteMap", _columnsSESiteMap, _foreignKeysSESiteMap, _indicesSESiteMap);
        final TableInfo _existingSESiteMap = TableInfo.read(db, "SESiteMap");
        if (!_infoSESiteMap.equals(_existingSESiteMap)) {
          return new RoomOpenHelper.ValidationResult(false, "SESiteMap(com.ixlatix.smartentrycore.database.entities.SESiteMap).\n"
                  + " Expected:\n" + _infoSESiteMap + "\n"
                  + " Found:\n" + _existingSESiteMap);
        }
        final HashMap<String, TableInfo.Column> _columnsSESiteMapSVG = new HashMap<String, TableInfo.Column>(21);
        _columnsSESiteMapSVG.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("mapUUID", new TableInfo.Column("mapUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("siteUUID", new TableInfo.Column("siteUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("xCoordinate", new TableInfo.Column("xCoordinate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("yCoordinate", new TableInfo.Column("yCoordinate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("width", new TableInfo.Column("width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("unitUUID", new TableInfo.Column("unitUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("gatewayUUID", new TableInfo.Column("gatewayUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("entryUUID", new TableInfo.Column("entryUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("shapeString", new TableInfo.Column("shapeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("transform", new TableInfo.Column("transform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("xRadius", new TableInfo.Column("xRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("yRadius", new TableInfo.Column("yRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("points", new TableInfo.Column("points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("floorID", new TableInfo.Column("floorID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESiteMapSVG.put("layerType", new TableInfo.Column("layerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSESiteMapSVG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSESiteMapSVG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSESiteMapSVG = new TableInfo("SESiteMapSVG", _columnsSESiteMapSVG, _foreignKeysSESiteMapSVG, _indicesSESiteMapSVG);
        final TableInfo _existingSESiteMapSVG = TableInfo.read(db, "SESiteMapSVG");
        if (!_infoSESiteMapSVG.equals(_existingSESiteMapSVG)) {
          return new RoomOpenHelper.ValidationResult(false, "SESiteMapSVG(com.ixlatix.smartentrycore.database.entities.SESiteMapSVG).\n"
                  + " Expected:\n" + _infoSESiteMapSVG + "\n"
                  + " Found:\n" + _existingSESiteMapSVG);
        }
        final HashMap<String, TableInfo.Column> _columnsSupportTicket = new HashMap<String, TableInfo.Column>(7);
        _columnsSupportTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTicket.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTicket.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTicket.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTicket.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTicket.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportTicket.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportTicket = new TableInfo("support_ticket", _columnsSupportTicket, _foreignKeysSupportTicket, _indicesSupportTicket);
        final TableInfo _existingSupportTicket = TableInfo.read(db, "support_ticket");
        if (!_infoSupportTicket.equals(_existingSupportTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "support_ticket(com.ixlatix.smartentrycore.database.entities.SESupportTicket).\n"
                  + " Expected:\n" + _infoSupportTicket + "\n"
                  + " Found:\n" + _existingSupportTicket);
        }
        final HashMap<String, TableInfo.Column> _columnsGateways = new HashMap<String, TableInfo.Column>(12);
        _columnsGateways.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("serial", new TableInfo.Column("serial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("totalLocks", new TableInfo.Column("totalLocks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("onlineLocks", new TableInfo.Column("onlineLocks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("offlineLocks", new TableInfo.Column("offlineLocks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("dayUptime", new TableInfo.Column("dayUptime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("monthUptime", new TableInfo.Column("monthUptime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGateways.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGateways = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGateways = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGateways = new TableInfo("gateways", _columnsGateways, _foreignKeysGateways, _indicesGateways);
        final TableInfo _existingGateways = TableInfo.read(db, "gateways");
        if (!_infoGateways.equals(_existingGateways)) {
          return new RoomOpenHelper.ValidationResult(false, "gateways(com.ixlatix.smartentrycore.database.entities.SEGateway).\n"
                  + " Expected:\n" + _infoGateways + "\n"
                  + " Found:\n" + _existingGateways);
        }
        final HashMap<String, TableInfo.Column> _columnsPositionBeacons = new HashMap<String, TableInfo.Column>(3);
        _columnsPositionBeacons.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionBeacons.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPositionBeacons.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionBeacons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositionBeacons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPositionBeacons = new TableInfo("position_beacons", _columnsPositionBeacons, _foreignKeysPositionBeacons, _indicesPositionBeacons);
        final TableInfo _existingPositionBeacons = TableInfo.read(db, "position_beacons");
        if (!_infoPositionBeacons.equals(_existingPositionBeacons)) {
          return new RoomOpenHelper.ValidationResult(false, "position_beacons(com.ixlatix.smartentrycore.database.entities.PositionBeacon).\n"
                  + " Expected:\n" + _infoPositionBeacons + "\n"
                  + " Found:\n" + _existingPositionBeacons);
        }
        final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(40);
        _columnsDevices.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("batteryVoltage", new TableInfo.Column("batteryVoltage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("connectionState", new TableInfo.Column("connectionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("gwDelinquent", new TableInfo.Column("gwDelinquent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("hwState", new TableInfo.Column("hwState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("hwType", new TableInfo.Column("hwType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("offlineKey", new TableInfo.Column("offlineKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("unitUUID", new TableInfo.Column("unitUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("offlineUnlockCommand", new TableInfo.Column("offlineUnlockCommand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("scheduledUnlockCommand", new TableInfo.Column("scheduledUnlockCommand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("rebootCmd", new TableInfo.Column("rebootCmd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("masterOfflineKey", new TableInfo.Column("masterOfflineKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("syncFlag", new TableInfo.Column("syncFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("versionString", new TableInfo.Column("versionString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("temperature", new TableInfo.Column("temperature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("unlockCount", new TableInfo.Column("unlockCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("hwVersionString", new TableInfo.Column("hwVersionString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("wiredVoltage", new TableInfo.Column("wiredVoltage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("nextHopRssi", new TableInfo.Column("nextHopRssi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("radioPower", new TableInfo.Column("radioPower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("linkQuality", new TableInfo.Column("linkQuality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("linkCost", new TableInfo.Column("linkCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("batteryStatus", new TableInfo.Column("batteryStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("alarmsOn", new TableInfo.Column("alarmsOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("offlineExpiration", new TableInfo.Column("offlineExpiration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("installLocation", new TableInfo.Column("installLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("hopMac", new TableInfo.Column("hopMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("gatewayMac", new TableInfo.Column("gatewayMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("meshUpdatedTime", new TableInfo.Column("meshUpdatedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("fwVersionString", new TableInfo.Column("fwVersionString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("installStep", new TableInfo.Column("installStep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("frontMotion", new TableInfo.Column("frontMotion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("wpVersion", new TableInfo.Column("wpVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("accessType", new TableInfo.Column("accessType", "TEXT", true, 0, "'Rentable'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevices = new TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
        final TableInfo _existingDevices = TableInfo.read(db, "devices");
        if (!_infoDevices.equals(_existingDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "devices(com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice).\n"
                  + " Expected:\n" + _infoDevices + "\n"
                  + " Found:\n" + _existingDevices);
        }
        final HashMap<String, TableInfo.Column> _columnsAccessCodes = new HashMap<String, TableInfo.Column>(9);
        _columnsAccessCodes.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("unitUUID", new TableInfo.Column("unitUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("userUUID", new TableInfo.Column("userUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("createdDateString", new TableInfo.Column("createdDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessCodes.put("updatedDateString", new TableInfo.Column("updatedDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessCodes = new TableInfo("accessCodes", _columnsAccessCodes, _foreignKeysAccessCodes, _indicesAccessCodes);
        final TableInfo _existingAccessCodes = TableInfo.read(db, "accessCodes");
        if (!_infoAccessCodes.equals(_existingAccessCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "accessCodes(com.ixlatix.smartentrycore.database.entities.SEAccessCode).\n"
                  + " Expected:\n" + _infoAccessCodes + "\n"
                  + " Found:\n" + _existingAccessCodes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "632111d36d038252611f7b6ba1e145b6", "2f17a54e0aca490b8762ebbd82b378cc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "units","sites","users","SiteImage","unitZones","zones","qrlocks","holds","shares","logs","SEHoliday","SESiteMap","SESiteMapSVG","support_ticket","gateways","position_beacons","devices","accessCodes");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `units`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `SiteImage`");
      _db.execSQL("DELETE FROM `unitZones`");
      _db.execSQL("DELETE FROM `zones`");
      _db.execSQL("DELETE FROM `qrlocks`");
      _db.execSQL("DELETE FROM `holds`");
      _db.execSQL("DELETE FROM `shares`");
      _db.execSQL("DELETE FROM `logs`");
      _db.execSQL("DELETE FROM `SEHoliday`");
      _db.execSQL("DELETE FROM `SESiteMap`");
      _db.execSQL("DELETE FROM `SESiteMapSVG`");
      _db.execSQL("DELETE FROM `support_ticket`");
      _db.execSQL("DELETE FROM `gateways`");
      _db.execSQL("DELETE FROM `position_beacons`");
      _db.execSQL("DELETE FROM `devices`");
      _db.execSQL("DELETE FROM `accessCodes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SEUnitDao.class, SEUnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SESiteDao.class, SESiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SEUserDao.class, SEUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitZoneRefDao.class, UnitZoneRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteImageDao.class, SiteImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersistedSEZoneDao.class, PersistedSEZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QRLockDao.class, QRLockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SEHoldDao.class, SEHoldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SEShareDao.class, SEShareDao_Impl.getRequiredConverters());
    // ActivityLogDao_Impl (written by an older Room) has no getRequiredConverters(); it needs no provided converters
    _typeConvertersMap.put(ActivityLogDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SEHolidayDao.class, SEHolidayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SESiteMapDao.class, SESiteMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SESiteMapSVGDao.class, SESiteMapSVGDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SESupportTicketDao.class, SESupportTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SEGatewayDao.class, SEGatewayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PositionBeaconDao.class, PositionBeaconDao_Impl.getRequiredConverters());
    // PersistedNokeDeviceDao_Impl (written by an older Room) has no getRequiredConverters(); it needs no provided converters
    _typeConvertersMap.put(PersistedNokeDeviceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SEAccessCodeDao.class, SEAccessCodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SEUnitDao seUnitDao() {
    if (_sEUnitDao != null) {
      return _sEUnitDao;
    } else {
      synchronized(this) {
        if(_sEUnitDao == null) {
          _sEUnitDao = new SEUnitDao_Impl(this);
        }
        return _sEUnitDao;
      }
    }
  }

  @Override
  public SESiteDao seSiteDao() {
    if (_sESiteDao != null) {
      return _sESiteDao;
    } else {
      synchronized(this) {
        if(_sESiteDao == null) {
          _sESiteDao = new SESiteDao_Impl(this);
        }
        return _sESiteDao;
      }
    }
  }

  @Override
  public SEUserDao seUserDao() {
    if (_sEUserDao != null) {
      return _sEUserDao;
    } else {
      synchronized(this) {
        if(_sEUserDao == null) {
          _sEUserDao = new SEUserDao_Impl(this);
        }
        return _sEUserDao;
      }
    }
  }

  @Override
  public UnitZoneRefDao unitZoneDao() {
    if (_unitZoneRefDao != null) {
      return _unitZoneRefDao;
    } else {
      synchronized(this) {
        if(_unitZoneRefDao == null) {
          _unitZoneRefDao = new UnitZoneRefDao_Impl(this);
        }
        return _unitZoneRefDao;
      }
    }
  }

  @Override
  public SiteImageDao siteImageDao() {
    if (_siteImageDao != null) {
      return _siteImageDao;
    } else {
      synchronized(this) {
        if(_siteImageDao == null) {
          _siteImageDao = new SiteImageDao_Impl(this);
        }
        return _siteImageDao;
      }
    }
  }

  @Override
  public PersistedSEZoneDao persistedSEZoneDao() {
    if (_persistedSEZoneDao != null) {
      return _persistedSEZoneDao;
    } else {
      synchronized(this) {
        if(_persistedSEZoneDao == null) {
          _persistedSEZoneDao = new PersistedSEZoneDao_Impl(this);
        }
        return _persistedSEZoneDao;
      }
    }
  }

  @Override
  public QRLockDao qrLockDao() {
    if (_qRLockDao != null) {
      return _qRLockDao;
    } else {
      synchronized(this) {
        if(_qRLockDao == null) {
          _qRLockDao = new QRLockDao_Impl(this);
        }
        return _qRLockDao;
      }
    }
  }

  @Override
  public SEHoldDao seHoldDao() {
    if (_sEHoldDao != null) {
      return _sEHoldDao;
    } else {
      synchronized(this) {
        if(_sEHoldDao == null) {
          _sEHoldDao = new SEHoldDao_Impl(this);
        }
        return _sEHoldDao;
      }
    }
  }

  @Override
  public SEShareDao seShareDao() {
    if (_sEShareDao != null) {
      return _sEShareDao;
    } else {
      synchronized(this) {
        if(_sEShareDao == null) {
          _sEShareDao = new SEShareDao_Impl(this);
        }
        return _sEShareDao;
      }
    }
  }

  @Override
  public ActivityLogDao activityLogDao() {
    if (_activityLogDao != null) {
      return _activityLogDao;
    } else {
      synchronized(this) {
        if(_activityLogDao == null) {
          _activityLogDao = new ActivityLogDao_Impl(this);
        }
        return _activityLogDao;
      }
    }
  }

  @Override
  public SEHolidayDao seHolidayDao() {
    if (_sEHolidayDao != null) {
      return _sEHolidayDao;
    } else {
      synchronized(this) {
        if(_sEHolidayDao == null) {
          _sEHolidayDao = new SEHolidayDao_Impl(this);
        }
        return _sEHolidayDao;
      }
    }
  }

  @Override
  public SESiteMapDao seSiteMapDao() {
    if (_sESiteMapDao != null) {
      return _sESiteMapDao;
    } else {
      synchronized(this) {
        if(_sESiteMapDao == null) {
          _sESiteMapDao = new SESiteMapDao_Impl(this);
        }
        return _sESiteMapDao;
      }
    }
  }

  @Override
  public SESiteMapSVGDao seSiteMapSVGDao() {
    if (_sESiteMapSVGDao != null) {
      return _sESiteMapSVGDao;
    } else {
      synchronized(this) {
        if(_sESiteMapSVGDao == null) {
          _sESiteMapSVGDao = new SESiteMapSVGDao_Impl(this);
        }
        return _sESiteMapSVGDao;
      }
    }
  }

  @Override
  public SESupportTicketDao seSupportTicketDao() {
    if (_sESupportTicketDao != null) {
      return _sESupportTicketDao;
    } else {
      synchronized(this) {
        if(_sESupportTicketDao == null) {
          _sESupportTicketDao = new SESupportTicketDao_Impl(this);
        }
        return _sESupportTicketDao;
      }
    }
  }

  @Override
  public SEGatewayDao seGatewayDao() {
    if (_sEGatewayDao != null) {
      return _sEGatewayDao;
    } else {
      synchronized(this) {
        if(_sEGatewayDao == null) {
          _sEGatewayDao = new SEGatewayDao_Impl(this);
        }
        return _sEGatewayDao;
      }
    }
  }

  @Override
  public PositionBeaconDao positionBeaconDao() {
    if (_positionBeaconDao != null) {
      return _positionBeaconDao;
    } else {
      synchronized(this) {
        if(_positionBeaconDao == null) {
          _positionBeaconDao = new PositionBeaconDao_Impl(this);
        }
        return _positionBeaconDao;
      }
    }
  }

  @Override
  public PersistedNokeDeviceDao persistedNokeDeviceDao() {
    if (_persistedNokeDeviceDao != null) {
      return _persistedNokeDeviceDao;
    } else {
      synchronized(this) {
        if(_persistedNokeDeviceDao == null) {
          _persistedNokeDeviceDao = new PersistedNokeDeviceDao_Impl(this);
        }
        return _persistedNokeDeviceDao;
      }
    }
  }

  @Override
  public SEAccessCodeDao seAccessCodeDao() {
    if (_sEAccessCodeDao != null) {
      return _sEAccessCodeDao;
    } else {
      synchronized(this) {
        if(_sEAccessCodeDao == null) {
          _sEAccessCodeDao = new SEAccessCodeDao_Impl(this);
        }
        return _sEAccessCodeDao;
      }
    }
  }
}
