package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.ConnectionState;
import com.ixlatix.storagesmartentry.database.entities.HardwareState;
import com.ixlatix.storagesmartentry.database.entities.HardwareType;
import com.ixlatix.storagesmartentry.database.entities.PersistedNokeDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read method maps each devices row to a PersistedNokeDevice in the same column order. Enum
 * columns are converted through Converters, and integer flags are turned into booleans.
 */
public final class PersistedNokeDeviceDao_Impl implements PersistedNokeDeviceDao {
    private final RoomDatabase __db;

    /**
     * Returns the devices whose type is not 'Fob' and whose hardware version string has no 'K'.
     * Rows with a NULL in either column are also left out.
     */
    @Override
    public List<PersistedNokeDevice> getAllUnitControllersNoKeypads() {
        // Rows where hwType or hwVersionString is NULL are excluded too. In SQLite, both != and
        // NOT LIKE return NULL against a NULL value, and the WHERE clause drops those rows.
        // SQLite's LIKE ignores ASCII case by default, so a lowercase 'k' anywhere in
        // hwVersionString excludes the row just as 'K' does. For example, both "2K" and "2k" are
        // left out, while "2A" is kept.
        final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob' AND hwVersionString NOT LIKE '%K%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a blocking query on the calling thread. The assertion makes it fail when it is
        // called from inside a suspending transaction instead of blocking that transaction's
        // thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is looked up once by name, before the loop starts. If any column
            // is missing from the result, this throws before a single row is read. A column
            // renamed in the entity has to be renamed here as well. Note that the radioPower
            // column supplies the radio power argument.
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
            final int _cursorIndexOfRadioPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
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
            // The list is sized to the row count up front. When no row matches, the method returns
            // an empty list rather than null.
            final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PersistedNokeDevice _item;
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final int _tmpBattery;
                // Cursor.getInt returns 0 for a NULL column. For every int field, a missing value
                // is therefore indistinguishable from a stored 0.
                _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
                final int _tmpBatteryVoltage;
                _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
                final ConnectionState _tmpConnectionState;
                final String _tmp;
                // The connection state is stored as text and mapped back through Converters. A
                // NULL column reaches the converter as a null String.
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
                _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPowerLevel);
                final int _tmpLinkQuality;
                _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
                final int _tmpLinkCost;
                _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
                final String _tmpBatteryStatus;
                _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
                final boolean _tmpAlarmsOn;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
                // Any non-zero integer reads as true. NULL reads as 0 and becomes false. For
                // example, stored values 1 and 5 both give true.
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
                // getLong returns 0 for NULL, so a device with no stored lastUpdateTime reads as
                // 0.
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final String _tmpFwVersionString;
                _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
                final int _tmpInstallStep;
                _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
                final boolean _tmpFrontMotion;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
                _tmpFrontMotion = _tmp_4 != 0;
                // The arguments are positional and must follow the constructor's parameter order
                // exactly. Swapping two values of the same type, such as two Strings or two ints,
                // still compiles but puts data in the wrong field.
                _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This returns a LiveData that re-runs the same filtered query whenever the devices table
     * changes. The query runs only while the LiveData is active and observed.
     */
    @Override
    public LiveData<List<PersistedNokeDevice>> observeDevicesNoKeypads() {
        // This must stay identical to the query in getAllUnitControllersNoKeypads, so that the
        // one-shot list and the observed list always hold the same rows. If the filter changes in
        // one place, change it in the other as well.
        final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob' AND hwVersionString NOT LIKE '%K%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches only the "devices" table. Writes to other tables will not trigger a
        // new query, even if they matter to callers. The false argument means call() is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
            @Override
            public List<PersistedNokeDevice> call() throws Exception {
                // A new cursor is opened for each invalidation. The result list is rebuilt from
                // scratch every time rather than patched in place.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These are the same name-based index lookups as in the one-shot query. A
                    // missing column makes the LiveData computation throw.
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
                    final int _cursorIndexOfRadioPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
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
                    // When no row matches, the observed value is an empty list, never null.
                    final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistedNokeDevice _item;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final int _tmpBattery;
                        // As in the one-shot query, a NULL int column reads as 0.
                        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
                        final int _tmpBatteryVoltage;
                        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
                        final ConnectionState _tmpConnectionState;
                        final String _tmp;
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
                        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPowerLevel);
                        final int _tmpLinkQuality;
                        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
                        final int _tmpLinkCost;
                        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
                        final String _tmpBatteryStatus;
                        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
                        final boolean _tmpAlarmsOn;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
                        // Non-zero means true. NULL and 0 mean false.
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
                        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                        final String _tmpFwVersionString;
                        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
                        final int _tmpInstallStep;
                        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
                        final boolean _tmpFrontMotion;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
                        _tmpFrontMotion = _tmp_4 != 0;
                        // The positional order here must match both the constructor and the
                        // one-shot query above.
                        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is finalized, not after each call.
            // The LiveData runs call() again every time the devices table is invalidated, and
            // every run reuses the same _statement. Releasing it inside call() would hand it back
            // to the shared pool while it is still needed for later runs.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
