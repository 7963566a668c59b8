package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.ConnectionState;
import com.ixlatix.storagesmartentry.database.entities.HardwareState;
import com.ixlatix.storagesmartentry.database.entities.HardwareType;
import com.ixlatix.storagesmartentry.database.entities.PersistedNokeDevice;

import java.util.ArrayList;
import java.util.Set;

public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  /**
   * Fills the lists in the caller's map with the devices whose unitUUID equals the map key. Rows
   * are appended, never cleared, so a list that already holds entries keeps them. An empty map
   * runs no query. A key with no matching rows keeps its list unchanged.
   */
  private void __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(
      final ArrayMap<String, ArrayList<PersistedNokeDevice>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Callers may pass more keys than one statement can bind, so the keys are split into chunks of
    // at most MAX_BIND_PARAMETER_CNT and each chunk runs the query on its own. For example, with a
    // limit of 999 and 2100 keys, the chunks are 999, 999 and 102. Each chunk shares the same list
    // objects as the full map, so rows still land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PersistedNokeDevice>> _tmpInnerMap = new ArrayMap<String, ArrayList<PersistedNokeDevice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PersistedNokeDevice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partial chunk. It is skipped when the key count is an exact multiple of the
      // limit, because the final full chunk has already been fetched inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_tmpInnerMap);
      }
      // This return is required. Without it the single, oversized IN query below would also run
      // over every key.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`versionString`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion` FROM `devices` WHERE `unitUUID` IN (");
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended, one per key, so that
    // every index bound below exists.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Statement parameters are numbered from 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      // A null key is bound as SQL NULL. An IN test never matches NULL, so the list for a null key
      // stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs without cancellation support. The cursor is closed in the finally block, even
    // when a read or the entity constructor throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are found by name rather than by position, so the index lookups do not depend on
      // the order of the SELECT list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      // If the result has no unitUUID column, rows cannot be routed, so the method returns without
      // filling any list. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndex(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndex(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndex(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndex(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndex(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndex(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndex(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndex(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndex(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndex(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndex(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndex(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndex(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndex(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndex(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndex(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndex(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndex(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndex(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndex(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndex(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndex(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndex(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndex(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndex(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndex(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndex(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndex(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndex(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndex(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndex(_cursor, "frontMotion");
      while (_cursor.moveToNext()) {
        // Each row is routed to its list by the unitUUID value. Rows whose key is not in this map
        // are read but dropped.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<PersistedNokeDevice> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpUuid;
          // Every column lookup tolerates a missing column. Reference fields become null, numbers
          // become 0, and flags become false. Rebuilding the entity therefore never fails on a
          // narrower result.
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpBattery;
          if (_cursorIndexOfBattery == -1) {
            _tmpBattery = 0;
          } else {
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
          }
          final int _tmpBatteryVoltage;
          if (_cursorIndexOfBatteryVoltage == -1) {
            _tmpBatteryVoltage = 0;
          } else {
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
          }
          final ConnectionState _tmpConnectionState;
          if (_cursorIndexOfConnectionState == -1) {
            _tmpConnectionState = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConnectionState);
            // The stored text is turned into the enum through the shared converter. Whatever that
            // converter returns for unknown or null text is what the entity receives.
            _tmpConnectionState = Converters.toConnectionState(_tmp);
          }
          final int _tmpGwDelinquent;
          if (_cursorIndexOfGwDelinquent == -1) {
            _tmpGwDelinquent = 0;
          } else {
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
          }
          final HardwareState _tmpHwState;
          if (_cursorIndexOfHwState == -1) {
            _tmpHwState = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
            _tmpHwState = Converters.toHardwareState(_tmp_1);
          }
          final HardwareType _tmpHwType;
          if (_cursorIndexOfHwType == -1) {
            _tmpHwType = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
            _tmpHwType = Converters.toHardwareType(_tmp_2);
          }
          final String _tmpMac;
          if (_cursorIndexOfMac == -1) {
            _tmpMac = null;
          } else {
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOfflineKey;
          if (_cursorIndexOfOfflineKey == -1) {
            _tmpOfflineKey = null;
          } else {
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
          }
          final String _tmpUnitUUID;
          if (_cursorIndexOfUnitUUID == -1) {
            _tmpUnitUUID = null;
          } else {
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
          }
          final String _tmpOfflineUnlockCommand;
          if (_cursorIndexOfOfflineUnlockCommand == -1) {
            _tmpOfflineUnlockCommand = null;
          } else {
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
          }
          final String _tmpScheduledUnlockCommand;
          if (_cursorIndexOfScheduledUnlockCommand == -1) {
            _tmpScheduledUnlockCommand = null;
          } else {
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
          }
          final String _tmpRebootCmd;
          if (_cursorIndexOfRebootCmd == -1) {
            _tmpRebootCmd = null;
          } else {
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
          }
          final String _tmpMasterOfflineKey;
          if (_cursorIndexOfMasterOfflineKey == -1) {
            _tmpMasterOfflineKey = null;
          } else {
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
          }
          final String _tmpSyncFlag;
          if (_cursorIndexOfSyncFlag == -1) {
            _tmpSyncFlag = null;
          } else {
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
          }
          final String _tmpVersionString;
          if (_cursorIndexOfVersionString == -1) {
            _tmpVersionString = null;
          } else {
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
          }
          final String _tmpLastUpdatedDate;
          if (_cursorIndexOfLastUpdatedDate == -1) {
            _tmpLastUpdatedDate = null;
          } else {
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
          }
          final int _tmpTemperature;
          if (_cursorIndexOfTemperature == -1) {
            _tmpTemperature = 0;
          } else {
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          }
          final int _tmpUnlockCount;
          if (_cursorIndexOfUnlockCount == -1) {
            _tmpUnlockCount = 0;
          } else {
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
          }
          final String _tmpHwVersionString;
          if (_cursorIndexOfHwVersionString == -1) {
            _tmpHwVersionString = null;
          } else {
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
          }
          final int _tmpWiredVoltage;
          if (_cursorIndexOfWiredVoltage == -1) {
            _tmpWiredVoltage = 0;
          } else {
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
          }
          final int _tmpNextHopRssi;
          if (_cursorIndexOfNextHopRssi == -1) {
            _tmpNextHopRssi = 0;
          } else {
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
          }
          final int _tmpRadioPower;
          if (_cursorIndexOfRadioPower == -1) {
            _tmpRadioPower = 0;
          } else {
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
          }
          final int _tmpLinkQuality;
          if (_cursorIndexOfLinkQuality == -1) {
            _tmpLinkQuality = 0;
          } else {
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
          }
          final int _tmpLinkCost;
          if (_cursorIndexOfLinkCost == -1) {
            _tmpLinkCost = 0;
          } else {
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
          }
          final String _tmpBatteryStatus;
          if (_cursorIndexOfBatteryStatus == -1) {
            _tmpBatteryStatus = null;
          } else {
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
          }
          final boolean _tmpAlarmsOn;
          if (_cursorIndexOfAlarmsOn == -1) {
            _tmpAlarmsOn = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
            // The flag is stored as an integer. Any nonzero value reads as true, not just 1.
            _tmpAlarmsOn = _tmp_3 != 0;
          }
          final String _tmpOfflineExpiration;
          if (_cursorIndexOfOfflineExpiration == -1) {
            _tmpOfflineExpiration = null;
          } else {
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
          }
          final String _tmpInstallLocation;
          if (_cursorIndexOfInstallLocation == -1) {
            _tmpInstallLocation = null;
          } else {
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
          }
          final String _tmpImageUrl;
          if (_cursorIndexOfImageUrl == -1) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpHopMac;
          if (_cursorIndexOfHopMac == -1) {
            _tmpHopMac = null;
          } else {
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
          }
          final String _tmpGatewayMac;
          if (_cursorIndexOfGatewayMac == -1) {
            _tmpGatewayMac = null;
          } else {
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
          }
          final String _tmpMeshUpdatedTime;
          if (_cursorIndexOfMeshUpdatedTime == -1) {
            _tmpMeshUpdatedTime = null;
          } else {
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
          }
          final long _tmpLastUpdateTime;
          if (_cursorIndexOfLastUpdateTime == -1) {
            _tmpLastUpdateTime = 0;
          } else {
            // This is the only column read as a long. An int read here would truncate large time
            // values.
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          }
          final String _tmpFwVersionString;
          if (_cursorIndexOfFwVersionString == -1) {
            _tmpFwVersionString = null;
          } else {
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
          }
          final int _tmpInstallStep;
          if (_cursorIndexOfInstallStep == -1) {
            _tmpInstallStep = 0;
          } else {
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
          }
          final boolean _tmpFrontMotion;
          if (_cursorIndexOfFrontMotion == -1) {
            _tmpFrontMotion = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
            // The same integer-to-flag rule applies here. Only 0 reads as false.
            _tmpFrontMotion = _tmp_4 != 0;
          }
          // The arguments must follow the constructor's parameter order exactly. Many of them
          // share a type (String or int), so a swap would still compile and silently mix fields.
          final PersistedNokeDevice _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing the cursor here also covers the early return taken when the key column is missing.
      _cursor.close();
    }
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Type erasure turns this cast into a no-op, so any Throwable, including a checked one,
    // escapes without a throws clause. The return type lets a caller write "throw rethrow$(e)" so
    // the compiler sees that the path ends.
    throw (T) thrown;
  }
}
