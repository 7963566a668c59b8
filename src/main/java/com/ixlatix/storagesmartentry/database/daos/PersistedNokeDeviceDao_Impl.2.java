package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.ConnectionState;
import com.ixlatix.storagesmartentry.database.entities.HardwareState;
import com.ixlatix.storagesmartentry.database.entities.HardwareType;
import com.ixlatix.storagesmartentry.database.entities.PersistedNokeDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the devices table.
 */
public final class PersistedNokeDeviceDao_Impl implements PersistedNokeDeviceDao {
  private final RoomDatabase __db;

  /**
   * There are two insertion adapters with the same entity type. insert uses this one and insertAll
   * uses the _1 variant, so the two calls may handle conflicts differently.
   */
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

  @Override
  public long insert(final PersistedNokeDevice device) {
    // Blocking DAO calls must not run inside a suspending, coroutine-scoped transaction. This
    // assert throws before any work starts if they do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row.
      final long _result = __insertionAdapterOfPersistedNokeDevice.insertAndReturnId(device);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PersistedNokeDevice> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. If any row fails, none of the rows are
      // kept. An empty list commits with no change.
      __insertionAdapterOfPersistedNokeDevice_1.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersistedNokeDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches the row by the entity's primary key. If no row matches, nothing changes and
      // no error is raised.
      __deletionAdapterOfPersistedNokeDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PersistedNokeDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPersistedNokeDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final PersistedNokeDevice device) {
    __db.beginTransaction();
    try {
      // Unlike the other writes, this one does not call assertNotSuspendingTransaction first. The
      // default upsert body runs inside one transaction here, so its read-then-write steps commit
      // or roll back together.
      PersistedNokeDeviceDao.DefaultImpls.upsert(PersistedNokeDeviceDao_Impl.this, device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConnectionStateByMac(final ConnectionState connectionState, final String mac) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out a SharedSQLiteStatement that is reused between calls. Every acquire must
    // be paired with a release in finally, or the next caller gets a new statement each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConnectionStateByMac.acquire();
    int _argIndex = 1;
    // The enum is stored through Converters as a string. If the converter returns null, the column
    // is set to SQL NULL.
    final String _tmp = Converters.fromConnectionState(connectionState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The argument indexes follow the placeholder order in the SQL, which is not the parameter
    // order. Here the new value is bound first and the mac in the WHERE clause last.
    _argIndex = 2;
    // A null mac is bound as SQL NULL instead of throwing. A comparison against NULL matches no
    // row, so a null mac updates nothing.
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so a shared statement is never handed
      // back while its transaction is still open. Releasing it inside finally also returns it when
      // executeUpdateDelete throws.
      __preparedStmtOfUpdateConnectionStateByMac.release(_stmt);
    }
  }

  @Override
  public void updateInstallStep(final String mac, final int installStep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInstallStep.acquire();
    int _argIndex = 1;
    // installStep is bound before mac because the SET placeholder comes before the WHERE
    // placeholder.
    _stmt.bindLong(_argIndex, installStep);
    _argIndex = 2;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInstallStep.release(_stmt);
    }
  }

  @Override
  public void updateMasterOfflineKey(final String masterOfflineKey, final String offlineKey,
      final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterOfflineKey.acquire();
    int _argIndex = 1;
    if (masterOfflineKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, masterOfflineKey);
    }
    _argIndex = 2;
    if (offlineKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineKey);
    }
    // uuid is bound last because it fills the WHERE clause. A null uuid matches no row.
    _argIndex = 3;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMasterOfflineKey.release(_stmt);
    }
  }

  @Override
  public void setDevicesToDisconnected() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDevicesToDisconnected.acquire();
    __db.beginTransaction();
    try {
      // There are no bind arguments here, so the statement updates every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDevicesToDisconnected.release(_stmt);
    }
  }

  @Override
  public void removeOfflineKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOfflineKeys.acquire();
    __db.beginTransaction();
    try {
      // This statement takes no arguments, so it applies to all rows at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOfflineKeys.release(_stmt);
    }
  }

  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    // If uuid is null, the delete matches nothing and removes no row.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This empties the table inside a transaction. The table itself stays, and so does its
      // schema.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateBatteryStatusByUUID(final String batteryStatus, final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBatteryStatusByUUID.acquire();
    int _argIndex = 1;
    if (batteryStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batteryStatus);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBatteryStatusByUUID.release(_stmt);
    }
  }

  @Override
  public void updateMeshNetworkInfo(final String mac, final int linkQuality, final int linkCost,
      final int nextHopRssi, final int radioPower) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeshNetworkInfo.acquire();
    int _argIndex = 1;
    // The four numeric values fill the SET placeholders in SQL order: link quality, link cost,
    // next-hop RSSI, radio power. The mac fills the fifth placeholder, in the WHERE clause.
    _stmt.bindLong(_argIndex, linkQuality);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, linkCost);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, nextHopRssi);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, radioPower);
    _argIndex = 5;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMeshNetworkInfo.release(_stmt);
    }
  }

  @Override
  public List<PersistedNokeDevice> getAll() {
    final String _sql = "SELECT * FROM devices";
    // The 0 passed here is the number of bind arguments, which matches the parameterless SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null signal means the query cannot be cancelled. The false flag skips the copy-to-memory
    // path and iterates the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws, so a schema that does not match the entity fails here and
      // not partway through a row.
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
      // The list is presized to the cursor's row count so it does not grow during the loop. An
      // empty table gives an empty list, never null.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        // The column holds the converter's string form of the enum. Converters.toConnectionState,
        // and not this method, decides what a null or unknown string turns into.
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
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        // A stored boolean is read as an int, and any nonzero value counts as true. SQL NULL also
        // reads as 0 here, so a missing value becomes false.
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
        // lastUpdateTime is read as a long because it is declared as a long. Every other numeric
        // column here is read with getInt.
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        // The arguments are passed by position, so their order must match the PersistedNokeDevice
        // constructor exactly. Several neighbouring arguments share a type, so a swap would still
        // compile and would silently mix up fields.
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object is released back to the RoomSQLiteQuery pool.
      // The cursor still refers to that query's bindings until it is closed.
      _statement.release();
    }
  }
}
