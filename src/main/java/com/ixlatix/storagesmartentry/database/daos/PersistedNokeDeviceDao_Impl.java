package com.ixlatix.storagesmartentry.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.PersistedNokeDevice;

/**
 * Room-generated implementation of the device DAO. The constructor builds the insert,
 * delete, update and statement helpers that work on the devices table.
 */
public final class PersistedNokeDeviceDao_Impl implements PersistedNokeDeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersistedNokeDevice> __insertionAdapterOfPersistedNokeDevice;

  private final EntityInsertionAdapter<PersistedNokeDevice> __insertionAdapterOfPersistedNokeDevice_1;

  private final EntityDeletionOrUpdateAdapter<PersistedNokeDevice> __deletionAdapterOfPersistedNokeDevice;

  private final EntityDeletionOrUpdateAdapter<PersistedNokeDevice> __updateAdapterOfPersistedNokeDevice;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConnectionStateByMac;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInstallStep;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMasterOfflineKey;

  private final SharedSQLiteStatement __preparedStmtOfSetDevicesToDisconnected;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOfflineKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBatteryStatusByUUID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMeshNetworkInfo;

  public PersistedNokeDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Plain inserts use INSERT OR IGNORE. When a row with a conflicting unique key already exists,
    // the stored row is kept unchanged and nothing is written. Callers that need to overwrite must
    // use the REPLACE adapter below instead.
    this.__insertionAdapterOfPersistedNokeDevice = new EntityInsertionAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `devices` (`uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`versionString`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getBattery());
        stmt.bindLong(3, value.getBatteryVoltage());
        // The enum converters may return null, and that null is stored as SQL NULL. It is never
        // stored as a text default.
        final String _tmp = Converters.fromConnectionState(value.getConnectionState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getGwDelinquent());
        final String _tmp_1 = Converters.fromHardwareState(value.getHwState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromHardwareType(value.getHwType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getMac() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getOfflineKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfflineKey());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitUUID());
        }
        if (value.getOfflineUnlockCommand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfflineUnlockCommand());
        }
        if (value.getScheduledUnlockCommand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduledUnlockCommand());
        }
        if (value.getRebootCmd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRebootCmd());
        }
        if (value.getMasterOfflineKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMasterOfflineKey());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncFlag());
        }
        if (value.getVersionString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersionString());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdatedDate());
        }
        stmt.bindLong(19, value.getTemperature());
        stmt.bindLong(20, value.getUnlockCount());
        if (value.getHwVersionString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHwVersionString());
        }
        stmt.bindLong(22, value.getWiredVoltage());
        stmt.bindLong(23, value.getNextHopRssi());
        stmt.bindLong(24, value.getRadioPower());
        stmt.bindLong(25, value.getLinkQuality());
        stmt.bindLong(26, value.getLinkCost());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBatteryStatus());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Queries must compare
        // against 1 and 0, not against text.
        final int _tmp_3 = value.getAlarmsOn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getOfflineExpiration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOfflineExpiration());
        }
        if (value.getInstallLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstallLocation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        if (value.getHopMac() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHopMac());
        }
        if (value.getGatewayMac() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGatewayMac());
        }
        if (value.getMeshUpdatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMeshUpdatedTime());
        }
        stmt.bindLong(35, value.getLastUpdateTime());
        if (value.getFwVersionString() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFwVersionString());
        }
        stmt.bindLong(37, value.getInstallStep());
        final int _tmp_4 = value.getFrontMotion() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
      }
    };
    // REPLACE variant of the insert. On a conflict, SQLite deletes the existing row and inserts
    // this one, so every one of the 38 columns is overwritten, including columns the caller left
    // at default values. Nothing is merged.
    this.__insertionAdapterOfPersistedNokeDevice_1 = new EntityInsertionAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `devices` (`uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`versionString`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getBattery());
        stmt.bindLong(3, value.getBatteryVoltage());
        final String _tmp = Converters.fromConnectionState(value.getConnectionState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getGwDelinquent());
        final String _tmp_1 = Converters.fromHardwareState(value.getHwState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromHardwareType(value.getHwType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getMac() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getOfflineKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfflineKey());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitUUID());
        }
        if (value.getOfflineUnlockCommand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfflineUnlockCommand());
        }
        if (value.getScheduledUnlockCommand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduledUnlockCommand());
        }
        if (value.getRebootCmd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRebootCmd());
        }
        if (value.getMasterOfflineKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMasterOfflineKey());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncFlag());
        }
        if (value.getVersionString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersionString());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdatedDate());
        }
        stmt.bindLong(19, value.getTemperature());
        stmt.bindLong(20, value.getUnlockCount());
        if (value.getHwVersionString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHwVersionString());
        }
        stmt.bindLong(22, value.getWiredVoltage());
        stmt.bindLong(23, value.getNextHopRssi());
        stmt.bindLong(24, value.getRadioPower());
        stmt.bindLong(25, value.getLinkQuality());
        stmt.bindLong(26, value.getLinkCost());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBatteryStatus());
        }
        final int _tmp_3 = value.getAlarmsOn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getOfflineExpiration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOfflineExpiration());
        }
        if (value.getInstallLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstallLocation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        if (value.getHopMac() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHopMac());
        }
        if (value.getGatewayMac() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGatewayMac());
        }
        if (value.getMeshUpdatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMeshUpdatedTime());
        }
        stmt.bindLong(35, value.getLastUpdateTime());
        if (value.getFwVersionString() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFwVersionString());
        }
        stmt.bindLong(37, value.getInstallStep());
        final int _tmp_4 = value.getFrontMotion() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
      }
    };
    // Deletes match on uuid alone, so only the key needs binding. As with update, a null uuid
    // removes nothing.
    this.__deletionAdapterOfPersistedNokeDevice = new EntityDeletionOrUpdateAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `devices` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // UPDATE OR ABORT: if the new values violate a constraint, the statement fails and its changes
    // are rolled back instead of being skipped.
    this.__updateAdapterOfPersistedNokeDevice = new EntityDeletionOrUpdateAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `devices` SET `uuid` = ?,`battery` = ?,`batteryVoltage` = ?,`connectionState` = ?,`gwDelinquent` = ?,`hwState` = ?,`hwType` = ?,`mac` = ?,`name` = ?,`offlineKey` = ?,`unitUUID` = ?,`offlineUnlockCommand` = ?,`scheduledUnlockCommand` = ?,`rebootCmd` = ?,`masterOfflineKey` = ?,`syncFlag` = ?,`versionString` = ?,`lastUpdatedDate` = ?,`temperature` = ?,`unlockCount` = ?,`hwVersionString` = ?,`wiredVoltage` = ?,`nextHopRssi` = ?,`radioPower` = ?,`linkQuality` = ?,`linkCost` = ?,`batteryStatus` = ?,`alarmsOn` = ?,`offlineExpiration` = ?,`installLocation` = ?,`imageUrl` = ?,`hopMac` = ?,`gatewayMac` = ?,`meshUpdatedTime` = ?,`lastUpdateTime` = ?,`fwVersionString` = ?,`installStep` = ?,`frontMotion` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getBattery());
        stmt.bindLong(3, value.getBatteryVoltage());
        final String _tmp = Converters.fromConnectionState(value.getConnectionState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getGwDelinquent());
        final String _tmp_1 = Converters.fromHardwareState(value.getHwState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromHardwareType(value.getHwType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getMac() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getOfflineKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfflineKey());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitUUID());
        }
        if (value.getOfflineUnlockCommand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfflineUnlockCommand());
        }
        if (value.getScheduledUnlockCommand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduledUnlockCommand());
        }
        if (value.getRebootCmd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRebootCmd());
        }
        if (value.getMasterOfflineKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMasterOfflineKey());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncFlag());
        }
        if (value.getVersionString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersionString());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdatedDate());
        }
        stmt.bindLong(19, value.getTemperature());
        stmt.bindLong(20, value.getUnlockCount());
        if (value.getHwVersionString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHwVersionString());
        }
        stmt.bindLong(22, value.getWiredVoltage());
        stmt.bindLong(23, value.getNextHopRssi());
        stmt.bindLong(24, value.getRadioPower());
        stmt.bindLong(25, value.getLinkQuality());
        stmt.bindLong(26, value.getLinkCost());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBatteryStatus());
        }
        final int _tmp_3 = value.getAlarmsOn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getOfflineExpiration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOfflineExpiration());
        }
        if (value.getInstallLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstallLocation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        if (value.getHopMac() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHopMac());
        }
        if (value.getGatewayMac() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGatewayMac());
        }
        if (value.getMeshUpdatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMeshUpdatedTime());
        }
        stmt.bindLong(35, value.getLastUpdateTime());
        if (value.getFwVersionString() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFwVersionString());
        }
        stmt.bindLong(37, value.getInstallStep());
        final int _tmp_4 = value.getFrontMotion() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
        // Placeholder 39 is the WHERE key. A null uuid binds NULL, and "uuid = NULL" matches no
        // row, so nothing is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUuid());
        }
      }
    };
    // SharedSQLiteStatement compiles each query once and reuses it for later calls. Each one holds
    // its own fixed SQL with positional placeholders.
    this.__preparedStmtOfUpdateConnectionStateByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new state and the second is the mac. "==" is SQLite's
        // equality operator, the same as "=". A NULL mac matches no row.
        final String _query = "UPDATE devices SET connectionState = ? WHERE mac == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInstallStep = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the install step and the second is the uuid.
        final String _query = "UPDATE devices SET installStep = ? WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMasterOfflineKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, bound in this order: masterOfflineKey, rebootCmd, then mac. The two
        // columns are written in one statement, so they change together.
        final String _query = "UPDATE devices SET masterOfflineKey = ?, rebootCmd = ? WHERE mac == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDevicesToDisconnected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This compares against the literal text 'Disconnected'. Rows are matched only if that is
        // exactly the text the connection-state converter stores. Rows already disconnected are
        // skipped, so the affected-row count covers only real changes. Rows whose connectionState
        // is NULL are also left alone, because "NULL != x" is not true in SQL.
        final String _query = "UPDATE devices SET connectionState = 'Disconnected'  WHERE connectionState != 'Disconnected'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOfflineKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keys are cleared to the empty string, not to NULL. The filter "offlineKey != ''" skips
        // rows already cleared. It also skips rows whose offlineKey is NULL, and their
        // offlineUnlockCommand is left as it is even when it is not empty.
        final String _query = "UPDATE devices SET offlineKey = '', offlineUnlockCommand = '' WHERE offlineKey != ''";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by uuid in a single statement, without needing an entity instance. A NULL uuid
        // deletes nothing.
        final String _query = "DELETE FROM devices WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in devices is removed.
        final String _query = "DELETE FROM devices";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBatteryStatusByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the battery status and the second is the uuid.
        final String _query = "UPDATE devices SET batteryStatus = ? WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMeshNetworkInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders, bound in this order: linkQuality, linkCost, radioPower, nextHopRssi,
        // then uuid. Callers must pass them in exactly this order, because the four values have
        // the same type and a swap would not be caught.
        final String _query = "UPDATE devices SET linkQuality = ?, linkCost = ?, radioPower = ?, nextHopRssi = ? WHERE uuid == ?";
        return _query;
      }
    };
  }
}
