package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;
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
import java.util.List;

/**
 * Implements the device lookups with hand-built SQL against the devices table. Each read maps
 * cursor columns by name, so a column rename in the entity has to be matched in every query here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersistedNokeDeviceDao_Impl implements PersistedNokeDeviceDao {
  private final RoomDatabase __db;

  @Override
  public PersistedNokeDevice deviceByMac(final String MAC) {
    final String _sql = "SELECT * FROM devices where mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null MAC binds SQL NULL, and "mac = NULL" never matches in SQL, so a null argument always
    // yields a null result.
    if (MAC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MAC);
    }
    // Fails fast if this blocking call runs inside a suspending Room transaction, where it could
    // deadlock waiting for the connection.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so all 38 columns come from one consistent snapshot of
    // the row.
    __db.beginTransaction();
    try {
      // Cursor and statement are both released in the inner finally, before endTransaction runs in
      // the outer one. That keeps the cursor from outliving its transaction.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each lookup throws if the column is absent from the result. A schema change that drops
        // or renames a column fails here, not with a silent default.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
        final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
        final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
        final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
        final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
        final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
        final int _cursorIndexOfMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
        final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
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
        final PersistedNokeDevice _result;
        // moveToFirst returns false on an empty result, which becomes the null return below.
        if(_cursor.moveToFirst()) {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final int _tmpBattery;
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
          final int _tmpBatteryVoltage;
          _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
          final ConnectionState _tmpConnectionState;
          _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
          final int _tmpGwDelinquent;
          _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
          final HardwareState _tmpHwState;
          _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
          final HardwareType _tmpHwType;
          _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
          final String _tmpMAC;
          _tmpMAC = _cursor.getString(_cursorIndexOfMAC);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpOfflineKey;
          _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
          final String _tmpUnitUUID;
          _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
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
          // Booleans are stored as integers. Any nonzero value maps to true and 0 maps to false.
          final boolean _tmpAlarmsOn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
          _tmpAlarmsOn = _tmp != 0;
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
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          final String _tmpFwVersionString;
          _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
          final int _tmpInstallStep;
          _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
          final boolean _tmpFrontMotion;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
          _tmpFrontMotion = _tmp_1 != 0;
          // Arguments are passed by position, so this order must match the PersistedNokeDevice
          // constructor exactly. Swapping two fields of the same type, such as battery and
          // batteryVoltage, would compile and silently mix the values.
          _result = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMAC,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        } else {
          _result = null;
        }
        // Marks the transaction as committed before returning. Without this, endTransaction would
        // roll back; that is harmless for a read but is treated as a failed transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the statement to Room's shared pool. It must not be used after this point.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConnectionState connectionStateByMac(final String MAC) {
    final String _sql = "SELECT connectionState FROM devices where mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deviceByMac, a null MAC matches nothing.
    if (MAC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MAC);
    }
    __db.assertNotSuspendingTransaction();
    // Uses the same transaction and cleanup order as deviceByMac.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final ConnectionState _result;
        if(_cursor.moveToFirst()) {
          // Column 0 is the only selected column, so an index lookup by name is not needed.
          _result = Converters.toConnectionState(_cursor.getString(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersistedNokeDevice> outdatedDevices(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The IN list is built at run time with one "?" per element. For example, three uuids give
    // "NOT IN (?,?,?)" and an argument count of 3.
    _stringBuilder.append(" FROM devices WHERE uuid NOT IN (");
    final int _inputSize = uuids.size();
    // An empty list produces "NOT IN ()". SQLite accepts this as always true, so the query then
    // returns every device that is not a Fob.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A row with a NULL hwType makes this comparison NULL rather than true, so such rows are left
    // out of the result.
    _stringBuilder.append(") AND hwType != 'Fob'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes are 1-based and advance once per element, keeping them aligned with the
    // placeholders appended above.
    int _argIndex = 1;
    for (String _item : uuids) {
      // Binding a NULL element makes "uuid NOT IN (...)" evaluate to NULL for every row whose uuid
      // is not explicitly in the list. A single null entry therefore empties the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike the two single-row lookups, this query runs without an explicit transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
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
      // Presizes the list to the row count so adding every row needs no regrowth.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited, and an empty cursor
      // yields an empty list rather than null.
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
        final HardwareType _tmpHwType;
        _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
        final String _tmpMAC;
        _tmpMAC = _cursor.getString(_cursorIndexOfMAC);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp != 0;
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
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_1 != 0;
        // This constructor call must follow the same argument order as the one in deviceByMac.
        _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMAC,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled statement. This runs even when a column
      // lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
