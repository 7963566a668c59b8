package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.ConnectionState;
import com.ixlatix.storagesmartentry.database.entities.HardwareState;
import com.ixlatix.storagesmartentry.database.entities.HardwareType;
import com.ixlatix.storagesmartentry.database.entities.PersistedNokeDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PersistedNokeDeviceDao_Impl implements PersistedNokeDeviceDao {
  private final RoomDatabase __db;

  @Override
  public List<PersistedNokeDevice> devicesWithIds(List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM devices WHERE uuid IN (");
    // An empty list produces "IN ()" with zero arguments. SQLite treats that as an empty set, so
    // the result is an empty list. Duplicate uuids just bind the same value twice and match the
    // row once.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals list size, since the statement has no other placeholders.
    final int _argCount = 0 + _inputSize;
    // The statement comes from a shared pool and must be released in finally. Otherwise the pool
    // keeps a stale entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so binding starts at 1, not 0.
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element is bound as SQL NULL. NULL never equals any uuid inside IN, so it matches
      // no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Blocking query; it must not run inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query is SELECT *, every entity column must exist. getColumnIndexOrThrow
      // raises an error on a schema mismatch instead of silently returning defaults.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      // Pre-sizes the list to the row count so adding rows does not reallocate.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        // getInt on a SQL NULL returns 0, so a null battery value reads back as 0.
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        // Enum-like fields are stored as strings and mapped back through Converters. A SQL NULL is
        // passed to the converter unchanged as a null string.
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUuid;
        _tmpUnitUuid = _cursor.getString(_cursorIndexOfUnitUuid);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        // Booleans are stored as integers; any nonzero value becomes true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        // Read as long, because this column holds values that can exceed the int range.
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        // Constructor arguments are positional and must match PersistedNokeDevice's parameter
        // order exactly. The converter method builds it the same way, so a field change has to be
        // made in both places.
        _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUuid,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both run even if a column lookup or
      // row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PersistedNokeDevice>> observeDevicesWithFilter(SimpleSQLiteQuery query) {
    // The caller's query is run again, unchanged, on every invalidation. Its bound arguments must
    // stay valid for as long as the LiveData is observed.
    final SupportSQLiteQuery _internalQuery = query;
    // The LiveData is invalidated by writes to the "devices" table only. If the filter query joins
    // or reads other tables, changes there will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        // Runs inside the invalidation tracker's callback, so no assertNotSuspendingTransaction
        // check is made here. The cursor is closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<PersistedNokeDevice> devicesWithFilter(SimpleSQLiteQuery query) {
    // Fails fast when called from inside a suspending transaction, where a blocking query could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // The caller supplies the whole SQL, so the result columns can be any subset of the devices
    // columns. That is why rows go through the name-tolerant converter.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps one row by looking up each column by name, so it works for any projection a caller's raw
   * query returns, in any column order. A column the query does not select yields null, 0 or false
   * instead of throwing, which differs from devicesWithIds, where every column must be present.
   */
  private PersistedNokeDevice __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(final Cursor cursor) {
    // Columns absent from the result set fall back to null, 0 or false.

    final int uuidIndex = cursor.getColumnIndex("uuid");
    // getColumnIndex returns -1 for a column that is not in the result set. Each read below checks
    // for -1 before touching the cursor.
    final int batteryIndex = cursor.getColumnIndex("battery");
    final int batteryVoltageIndex = cursor.getColumnIndex("batteryVoltage");
    final int connectionStateIndex = cursor.getColumnIndex("connectionState");
    final int gwDelinquentIndex = cursor.getColumnIndex("gwDelinquent");
    final int hwStateIndex = cursor.getColumnIndex("hwState");
    final int hwTypeIndex = cursor.getColumnIndex("hwType");
    final int macIndex = cursor.getColumnIndex("mac");
    final int nameIndex = cursor.getColumnIndex("name");
    final int offlineKeyIndex = cursor.getColumnIndex("offlineKey");
    final int unitUuidIndex = cursor.getColumnIndex("unitUUID");
    final int offlineUnlockCommandIndex = cursor.getColumnIndex("offlineUnlockCommand");
    final int scheduledUnlockCommandIndex = cursor.getColumnIndex("scheduledUnlockCommand");
    final int rebootCmdIndex = cursor.getColumnIndex("rebootCmd");
    final int masterOfflineKeyIndex = cursor.getColumnIndex("masterOfflineKey");
    final int syncFlagIndex = cursor.getColumnIndex("syncFlag");
    final int versionStringIndex = cursor.getColumnIndex("versionString");
    final int lastUpdatedDateIndex = cursor.getColumnIndex("lastUpdatedDate");
    final int temperatureIndex = cursor.getColumnIndex("temperature");
    final int unlockCountIndex = cursor.getColumnIndex("unlockCount");
    final int hwVersionStringIndex = cursor.getColumnIndex("hwVersionString");
    final int wiredVoltageIndex = cursor.getColumnIndex("wiredVoltage");
    final int nextHopRssiIndex = cursor.getColumnIndex("nextHopRssi");
    final int radioPowerIndex = cursor.getColumnIndex("radioPower");
    final int linkQualityIndex = cursor.getColumnIndex("linkQuality");
    final int linkCostIndex = cursor.getColumnIndex("linkCost");
    final int batteryStatusIndex = cursor.getColumnIndex("batteryStatus");
    final int alarmsOnIndex = cursor.getColumnIndex("alarmsOn");
    final int offlineExpirationIndex = cursor.getColumnIndex("offlineExpiration");
    final int installLocationIndex = cursor.getColumnIndex("installLocation");
    final int imageUrlIndex = cursor.getColumnIndex("imageUrl");
    final int hopMacIndex = cursor.getColumnIndex("hopMac");
    final int gatewayMacIndex = cursor.getColumnIndex("gatewayMac");
    final int meshUpdatedTimeIndex = cursor.getColumnIndex("meshUpdatedTime");
    final int lastUpdateTimeIndex = cursor.getColumnIndex("lastUpdateTime");
    final int fwVersionStringIndex = cursor.getColumnIndex("fwVersionString");
    final int installStepIndex = cursor.getColumnIndex("installStep");
    final int frontMotionIndex = cursor.getColumnIndex("frontMotion");

    // uuid is null when the projection leaves it out. Any caller that keys on uuid must select it
    // in its query.
    final String uuid = uuidIndex == -1 ? null : cursor.getString(uuidIndex);
    final int battery = batteryIndex == -1 ? 0 : cursor.getInt(batteryIndex);
    final int batteryVoltage = batteryVoltageIndex == -1 ? 0 : cursor.getInt(batteryVoltageIndex);
    // The converter is only called when the column exists. A column that exists but holds SQL NULL
    // still reaches Converters.toConnectionState as a null string.
    final ConnectionState connectionState =
            connectionStateIndex == -1
                    ? null
                    : Converters.toConnectionState(cursor.getString(connectionStateIndex));
    final int gwDelinquent =
            gwDelinquentIndex == -1 ? 0 : cursor.getInt(gwDelinquentIndex);
    final HardwareState hwState =
            hwStateIndex == -1
                    ? null
                    : Converters.toHardwareState(cursor.getString(hwStateIndex));
    final HardwareType hwType =
            hwTypeIndex == -1
                    ? null
                    : Converters.toHardwareType(cursor.getString(hwTypeIndex));
    final String mac =
            macIndex == -1
                    ? null
                    : cursor.getString(macIndex);
    final String name =
            nameIndex == -1
                    ? null
                    : cursor.getString(nameIndex);
    final String offlineKey =
            offlineKeyIndex == -1
                    ? null
                    : cursor.getString(offlineKeyIndex);
    final String unitUuid =
            unitUuidIndex == -1
                    ? null
                    : cursor.getString(unitUuidIndex);
    final String offlineUnlockCommand =
            offlineUnlockCommandIndex == -1
                    ? null
                    : cursor.getString(offlineUnlockCommandIndex);
    final String scheduledUnlockCommand =
            scheduledUnlockCommandIndex == -1
                    ? null
                    : cursor.getString(scheduledUnlockCommandIndex);
    final String rebootCmd =
            rebootCmdIndex == -1
                    ? null
                    : cursor.getString(rebootCmdIndex);
    final String masterOfflineKey =
            masterOfflineKeyIndex == -1
                    ? null
                    : cursor.getString(masterOfflineKeyIndex);
    final String syncFlag =
            syncFlagIndex == -1
                    ? null
                    : cursor.getString(syncFlagIndex);
    final String versionString =
            versionStringIndex == -1
                    ? null
                    : cursor.getString(versionStringIndex);
    final String lastUpdatedDate =
            lastUpdatedDateIndex == -1
                    ? null
                    : cursor.getString(lastUpdatedDateIndex);
    // Missing numeric columns default to 0, the same value a stored 0 or SQL NULL gives through
    // getInt.
    final int temperature = temperatureIndex == -1 ? 0 : cursor.getInt(temperatureIndex);
    final int unlockCount = unlockCountIndex == -1 ? 0 : cursor.getInt(unlockCountIndex);
    final String hwVersionString =
            hwVersionStringIndex == -1
                    ? null
                    : cursor.getString(hwVersionStringIndex);
    final int wiredVoltage = wiredVoltageIndex == -1 ? 0 : cursor.getInt(wiredVoltageIndex);
    final int nextHopRssi = nextHopRssiIndex == -1 ? 0 : cursor.getInt(nextHopRssiIndex);
    final int radioPower = radioPowerIndex == -1 ? 0 : cursor.getInt(radioPowerIndex);
    final int linkQuality = linkQualityIndex == -1 ? 0 : cursor.getInt(linkQualityIndex);
    final int linkCost = linkCostIndex == -1 ? 0 : cursor.getInt(linkCostIndex);
    final String batteryStatus =
            batteryStatusIndex == -1
                    ? null
                    : cursor.getString(batteryStatusIndex);
    // A stored nonzero integer reads as true. A missing column reads as false, so a projection
    // that leaves out alarmsOn cannot be told apart from a stored 0.
    final boolean alarmsOn = alarmsOnIndex == -1 ? false : cursor.getInt(alarmsOnIndex) != 0;
    final String offlineExpiration =
            offlineExpirationIndex == -1
                    ? null
                    : cursor.getString(offlineExpirationIndex);
    final String installLocation =
            installLocationIndex == -1
                    ? null
                    : cursor.getString(installLocationIndex);
    final String imageUrl =
            imageUrlIndex == -1
                    ? null
                    : cursor.getString(imageUrlIndex);
    final String hopMac =
            hopMacIndex == -1
                    ? null
                    : cursor.getString(hopMacIndex);
    final String gatewayMac =
            gatewayMacIndex == -1
                    ? null
                    : cursor.getString(gatewayMacIndex);
    final String meshUpdatedTime =
            meshUpdatedTimeIndex == -1
                    ? null
                    : cursor.getString(meshUpdatedTimeIndex);
    // A missing column gives 0L, so a projection without lastUpdateTime looks the same as a stored
    // timestamp of zero.
    final long lastUpdateTime = lastUpdateTimeIndex == -1 ? 0 : cursor.getLong(lastUpdateTimeIndex);
    final String fwVersionString =
            fwVersionStringIndex == -1
                    ? null
                    : cursor.getString(fwVersionStringIndex);
    final int installStep = installStepIndex == -1 ? 0 : cursor.getInt(installStepIndex);
    // Same rule as alarmsOn: nonzero is true, and a missing column is false.
    final boolean frontMotion = frontMotionIndex == -1 ? false : cursor.getInt(frontMotionIndex) != 0;

    // Argument order must match the constructor and the positional call in devicesWithIds.
    return new PersistedNokeDevice(
            uuid,
            battery,
            batteryVoltage,
            connectionState,
            gwDelinquent,
            hwState,
            hwType,
            mac,
            name,
            offlineKey,
            unitUuid,
            offlineUnlockCommand,
            scheduledUnlockCommand,
            rebootCmd,
            masterOfflineKey,
            syncFlag,
            versionString,
            lastUpdatedDate,
            temperature,
            unlockCount,
            hwVersionString,
            wiredVoltage,
            nextHopRssi,
            radioPower,
            linkQuality,
            linkCost,
            batteryStatus,
            alarmsOn,
            offlineExpiration,
            installLocation,
            imageUrl,
            hopMac,
            gatewayMac,
            meshUpdatedTime,
            lastUpdateTime,
            fwVersionString,
            installStep,
            frontMotion);
  }
}
