package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.AccessType;
import com.ixlatix.smartentrycore.database.entities.ConnectionState;
import com.ixlatix.smartentrycore.database.entities.HardwareState;
import com.ixlatix.smartentrycore.database.entities.HardwareType;
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice;
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold;
import com.ixlatix.smartentrycore.database.entities.SEHold;
import com.ixlatix.smartentrycore.database.entities.SEShare;
import com.ixlatix.smartentrycore.database.entities.SEUser;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  // Fills each user key in _map with the matching row from `users`. Values start as null and are
  // replaced in place. Keys with no matching row keep their null value.
  private void __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(
      @NonNull final ArrayMap<String, SEUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds only keys, with null values. Each batch's results reach _map only
      // through the putAll after the recursive call.
      ArrayMap<String, SEUser> _tmpInnerMap = new ArrayMap<String, SEUser>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Walking by index keeps the original key order across batches. With a limit of 999 and
        // 2000 keys, the batches are 999, 999 and 2.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_tmpInnerMap);
          // This copy-back is required here because users are stored as map values, not appended
          // to shared lists. Dropping it would leave every user null.
          _map.putAll((Map<String, SEUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SEUser>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. When the key count is an exact multiple of the limit,
      // the counter is already 0 and nothing runs twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_tmpInnerMap);
        _map.putAll((Map<String, SEUser>) _tmpInnerMap);
      }
      // The recursive calls have already filled _map, so the single-query path below must not run
      // as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`email`,`firstName`,`lastName`,`phone`,`demoMode`,`onSiteUUID`,`onSiteUpdated`,`isTenant`,`countryCode` FROM `users` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is sized to the number of placeholders, one per key. This path is only reached
    // with at most MAX_BIND_PARAMETER_CNT keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Without a key column, no row can be matched to a map entry, so _map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must follow the column order of the SELECT above. Reordering or
      // adding a column there needs the same change here.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfEmail = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfDemoMode = 5;
      final int _cursorIndexOfOnSiteUUID = 6;
      final int _cursorIndexOfOnSiteUpdated = 7;
      final int _cursorIndexOfIsTenant = 8;
      final int _cursorIndexOfCountryCode = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose uuid is not a requested key are skipped rather than added.
        if (_map.containsKey(_tmpKey)) {
          final SEUser _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final boolean _tmpDemoMode;
          final int _tmp;
          // Boolean columns are stored as integers, and any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp != 0;
          final String _tmpOnSiteUUID;
          if (_cursor.isNull(_cursorIndexOfOnSiteUUID)) {
            _tmpOnSiteUUID = null;
          } else {
            _tmpOnSiteUUID = _cursor.getString(_cursorIndexOfOnSiteUUID);
          }
          final String _tmpOnSiteUpdated;
          if (_cursor.isNull(_cursorIndexOfOnSiteUpdated)) {
            _tmpOnSiteUpdated = null;
          } else {
            _tmpOnSiteUpdated = _cursor.getString(_cursorIndexOfOnSiteUpdated);
          }
          final boolean _tmpIsTenant;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTenant);
          _tmpIsTenant = _tmp_1 != 0;
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          _item_1 = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every share whose unitUUID equals a key in _map to that key's list. The caller must
  // supply a non-null list for each key, or that key's rows are dropped.
  private void __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(
      @NonNull final ArrayMap<String, ArrayList<SEShare>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SEShare>> _tmpInnerMap = new ArrayMap<String, ArrayList<SEShare>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map reuses the caller's list objects. Rows added during the recursive call
        // therefore land directly in _map, and no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SEShare>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`recipientUUID`,`recipientId`,`unitUUID`,`unitId`,`demoMode`,`endDate` FROM `shares` WHERE `unitUUID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by unitUUID, not by the share's own uuid.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions must match the column order of the shares SELECT.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfRecipientUUID = 1;
      final int _cursorIndexOfRecipientId = 2;
      final int _cursorIndexOfUnitUUID = 3;
      final int _cursorIndexOfUnitId = 4;
      final int _cursorIndexOfDemoMode = 5;
      final int _cursorIndexOfEndDate = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SEShare> _tmpRelation = _map.get(_tmpKey);
        // A null list means the row's unit was not requested, so the row is ignored.
        if (_tmpRelation != null) {
          final SEShare _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpRecipientUUID;
          if (_cursor.isNull(_cursorIndexOfRecipientUUID)) {
            _tmpRecipientUUID = null;
          } else {
            _tmpRecipientUUID = _cursor.getString(_cursorIndexOfRecipientUUID);
          }
          final int _tmpRecipientId;
          // recipientId and unitId are read as primitives without a null check.
          _tmpRecipientId = _cursor.getInt(_cursorIndexOfRecipientId);
          final String _tmpUnitUUID;
          if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
            _tmpUnitUUID = null;
          } else {
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
          }
          final int _tmpUnitId;
          _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
          final boolean _tmpDemoMode;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp != 0;
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          _item_1 = new SEShare(_tmpUuid,_tmpRecipientUUID,_tmpRecipientId,_tmpUnitUUID,_tmpUnitId,_tmpDemoMode,_tmpEndDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends a device-and-holds pair for each device whose unitUUID is a key in _map. The holds for
  // all of these devices are loaded with one extra query.
  private void __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(
      @NonNull final ArrayMap<String, ArrayList<SEDeviceAndHold>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SEDeviceAndHold>> _tmpInnerMap = new ArrayMap<String, ArrayList<SEDeviceAndHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with shares, batches share the caller's lists, so results need no copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SEDeviceAndHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion`,`wpVersion`,`accessType` FROM `devices` WHERE `unitUUID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass collects device uuids so their holds can be loaded in one go
      final ArrayMap<String, ArrayList<SEHold>> _collectionholds = new ArrayMap<String, ArrayList<SEHold>>();
      while (_cursor.moveToNext()) {
        // Column 0 is the device uuid. It becomes the key for the holds lookup, while the unit key
        // comes from _itemKeyIndex.
        final String _tmpKey = _cursor.getString(0);
        ArrayList<SEHold> _tmpHoldsCollection = _collectionholds.get(_tmpKey);
        // Devices that share a uuid share one holds list, so their holds are fetched only once.
        if (_tmpHoldsCollection == null) {
          _tmpHoldsCollection = new ArrayList<SEHold>();
          _collectionholds.put(_tmpKey, _tmpHoldsCollection);
        }
      }
      // This rewinds to before the first row, so the loop below reads every row again from the
      // start. Without the rewind, the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // Holds must be loaded before the second pass, because that pass attaches these lists to
      // each device.
      __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(_collectionholds);
      // These positions must follow the column order of the devices SELECT, with uuid at 0 to
      // match the holds key read above.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfBattery = 1;
      final int _cursorIndexOfBatteryVoltage = 2;
      final int _cursorIndexOfConnectionState = 3;
      final int _cursorIndexOfGwDelinquent = 4;
      final int _cursorIndexOfHwState = 5;
      final int _cursorIndexOfHwType = 6;
      final int _cursorIndexOfMac = 7;
      final int _cursorIndexOfName = 8;
      final int _cursorIndexOfOfflineKey = 9;
      final int _cursorIndexOfUnitUUID = 10;
      final int _cursorIndexOfOfflineUnlockCommand = 11;
      final int _cursorIndexOfScheduledUnlockCommand = 12;
      final int _cursorIndexOfRebootCmd = 13;
      final int _cursorIndexOfMasterOfflineKey = 14;
      final int _cursorIndexOfSyncFlag = 15;
      final int _cursorIndexOfLastUpdatedDate = 16;
      final int _cursorIndexOfTemperature = 17;
      final int _cursorIndexOfUnlockCount = 18;
      final int _cursorIndexOfHwVersionString = 19;
      final int _cursorIndexOfWiredVoltage = 20;
      final int _cursorIndexOfNextHopRssi = 21;
      final int _cursorIndexOfRadioPower = 22;
      final int _cursorIndexOfLinkQuality = 23;
      final int _cursorIndexOfLinkCost = 24;
      final int _cursorIndexOfBatteryStatus = 25;
      final int _cursorIndexOfAlarmsOn = 26;
      final int _cursorIndexOfOfflineExpiration = 27;
      final int _cursorIndexOfInstallLocation = 28;
      final int _cursorIndexOfImageUrl = 29;
      final int _cursorIndexOfHopMac = 30;
      final int _cursorIndexOfGatewayMac = 31;
      final int _cursorIndexOfMeshUpdatedTime = 32;
      final int _cursorIndexOfLastUpdateTime = 33;
      final int _cursorIndexOfFwVersionString = 34;
      final int _cursorIndexOfInstallStep = 35;
      final int _cursorIndexOfFrontMotion = 36;
      final int _cursorIndexOfWpVersion = 37;
      final int _cursorIndexOfAccessType = 38;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<SEDeviceAndHold> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final SEDeviceAndHold _item_1;
          final PersistedNokeDevice _tmpDevice;
          // A row with every column null carries no device
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfBattery) && _cursor.isNull(_cursorIndexOfBatteryVoltage) && _cursor.isNull(_cursorIndexOfConnectionState) && _cursor.isNull(_cursorIndexOfGwDelinquent) && _cursor.isNull(_cursorIndexOfHwState) && _cursor.isNull(_cursorIndexOfHwType) && _cursor.isNull(_cursorIndexOfMac) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOfflineKey) && _cursor.isNull(_cursorIndexOfUnitUUID) && _cursor.isNull(_cursorIndexOfOfflineUnlockCommand) && _cursor.isNull(_cursorIndexOfScheduledUnlockCommand) && _cursor.isNull(_cursorIndexOfRebootCmd) && _cursor.isNull(_cursorIndexOfMasterOfflineKey) && _cursor.isNull(_cursorIndexOfSyncFlag) && _cursor.isNull(_cursorIndexOfLastUpdatedDate) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfUnlockCount) && _cursor.isNull(_cursorIndexOfHwVersionString) && _cursor.isNull(_cursorIndexOfWiredVoltage) && _cursor.isNull(_cursorIndexOfNextHopRssi) && _cursor.isNull(_cursorIndexOfRadioPower) && _cursor.isNull(_cursorIndexOfLinkQuality) && _cursor.isNull(_cursorIndexOfLinkCost) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfAlarmsOn) && _cursor.isNull(_cursorIndexOfOfflineExpiration) && _cursor.isNull(_cursorIndexOfInstallLocation) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfHopMac) && _cursor.isNull(_cursorIndexOfGatewayMac) && _cursor.isNull(_cursorIndexOfMeshUpdatedTime) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfFwVersionString) && _cursor.isNull(_cursorIndexOfInstallStep) && _cursor.isNull(_cursorIndexOfFrontMotion) && _cursor.isNull(_cursorIndexOfWpVersion) && _cursor.isNull(_cursorIndexOfAccessType))) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpBattery;
            // Integer and long columns are read as primitives without a null check.
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConnectionState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConnectionState);
            }
            // Connection state, hardware type and access type are passed to their converters even
            // when the column is null. Only hardware state is guarded, and it stays null when its
            // column is null.
            _tmpConnectionState = Converters.toConnectionState(_tmp);
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHwState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
            }
            _tmpHwState = _tmp_1 == null ? null : Converters.toHardwareState(_tmp_1);
            final HardwareType _tmpHwType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHwType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
            }
            _tmpHwType = Converters.toHardwareType(_tmp_2);
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOfflineKey;
            if (_cursor.isNull(_cursorIndexOfOfflineKey)) {
              _tmpOfflineKey = null;
            } else {
              _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            }
            final String _tmpUnitUUID;
            if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
              _tmpUnitUUID = null;
            } else {
              _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            }
            final String _tmpOfflineUnlockCommand;
            if (_cursor.isNull(_cursorIndexOfOfflineUnlockCommand)) {
              _tmpOfflineUnlockCommand = null;
            } else {
              _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            }
            final String _tmpScheduledUnlockCommand;
            if (_cursor.isNull(_cursorIndexOfScheduledUnlockCommand)) {
              _tmpScheduledUnlockCommand = null;
            } else {
              _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            }
            final String _tmpRebootCmd;
            if (_cursor.isNull(_cursorIndexOfRebootCmd)) {
              _tmpRebootCmd = null;
            } else {
              _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            }
            final String _tmpMasterOfflineKey;
            if (_cursor.isNull(_cursorIndexOfMasterOfflineKey)) {
              _tmpMasterOfflineKey = null;
            } else {
              _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            }
            final String _tmpSyncFlag;
            if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
              _tmpSyncFlag = null;
            } else {
              _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            }
            final String _tmpLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            }
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            if (_cursor.isNull(_cursorIndexOfHwVersionString)) {
              _tmpHwVersionString = null;
            } else {
              _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            }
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
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final boolean _tmpAlarmsOn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp_3 != 0;
            final String _tmpOfflineExpiration;
            if (_cursor.isNull(_cursorIndexOfOfflineExpiration)) {
              _tmpOfflineExpiration = null;
            } else {
              _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            }
            final String _tmpInstallLocation;
            if (_cursor.isNull(_cursorIndexOfInstallLocation)) {
              _tmpInstallLocation = null;
            } else {
              _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpHopMac;
            if (_cursor.isNull(_cursorIndexOfHopMac)) {
              _tmpHopMac = null;
            } else {
              _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            }
            final String _tmpGatewayMac;
            if (_cursor.isNull(_cursorIndexOfGatewayMac)) {
              _tmpGatewayMac = null;
            } else {
              _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            }
            final String _tmpMeshUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfMeshUpdatedTime)) {
              _tmpMeshUpdatedTime = null;
            } else {
              _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            if (_cursor.isNull(_cursorIndexOfFwVersionString)) {
              _tmpFwVersionString = null;
            } else {
              _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            }
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_4 != 0;
            final String _tmpWpVersion;
            if (_cursor.isNull(_cursorIndexOfWpVersion)) {
              _tmpWpVersion = null;
            } else {
              _tmpWpVersion = _cursor.getString(_cursorIndexOfWpVersion);
            }
            final AccessType _tmpAccessType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAccessType);
            }
            _tmpAccessType = Converters.toAccessType(_tmp_5);
            _tmpDevice = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion,_tmpWpVersion,_tmpAccessType);
          } else {
            _tmpDevice = null;
          }
          final ArrayList<SEHold> _tmpHoldsCollection_1;
          final String _tmpKey_2;
          // This reads the uuid again to find the holds collected in the first pass. If there is
          // no entry, the device gets a new empty list instead of null.
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<SEHold> _tmpHoldsCollection_2 = _collectionholds.get(_tmpKey_2);
          if (_tmpHoldsCollection_2 != null) {
            _tmpHoldsCollection_1 = _tmpHoldsCollection_2;
          } else {
            _tmpHoldsCollection_1 = new ArrayList<SEHold>();
          }
          _item_1 = new SEDeviceAndHold();
          _item_1.setDevice(_tmpDevice);
          _item_1.setHolds(_tmpHoldsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every hold whose lockUUID equals a key in _map to that key's list. Here the keys are
  // device uuids.
  private void __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(
      @NonNull final ArrayMap<String, ArrayList<SEHold>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SEHold>> _tmpInnerMap = new ArrayMap<String, ArrayList<SEHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches share the caller's lists, so the holds reach _map without a copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SEHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`commandSent`,`endTime`,`startTime`,`lockUUID`,`commandStatus` FROM `holds` WHERE `lockUUID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Holds are grouped by lockUUID.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lockUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions must match the column order of the holds SELECT.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfCommandSent = 1;
      final int _cursorIndexOfEndTime = 2;
      final int _cursorIndexOfStartTime = 3;
      final int _cursorIndexOfLockUUID = 4;
      final int _cursorIndexOfCommandStatus = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SEHold> _tmpRelation = _map.get(_tmpKey);
        // Holds for locks that were not requested are skipped.
        if (_tmpRelation != null) {
          final SEHold _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final boolean _tmpCommandSent;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCommandSent);
          _tmpCommandSent = _tmp != 0;
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpLockUUID;
          if (_cursor.isNull(_cursorIndexOfLockUUID)) {
            _tmpLockUUID = null;
          } else {
            _tmpLockUUID = _cursor.getString(_cursorIndexOfLockUUID);
          }
          final String _tmpCommandStatus;
          if (_cursor.isNull(_cursorIndexOfCommandStatus)) {
            _tmpCommandStatus = null;
          } else {
            _tmpCommandStatus = _cursor.getString(_cursorIndexOfCommandStatus);
          }
          _item_1 = new SEHold(_tmpUuid,_tmpCommandSent,_tmpEndTime,_tmpStartTime,_tmpLockUUID,_tmpCommandStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Throws t unchanged, including checked exceptions, without declaring them, because the cast to
  // T is unchecked. The RuntimeException return type lets a caller write `throw rethrow$(t)` so
  // the compiler treats that path as ending.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(
      @NonNull final Throwable t) throws T {
    throw (T)t;
  }
}
