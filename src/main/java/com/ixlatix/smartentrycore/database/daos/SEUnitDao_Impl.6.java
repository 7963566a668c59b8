package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.AccessType;
import com.ixlatix.smartentrycore.database.entities.HardwareType;
import com.ixlatix.smartentrycore.database.entities.RentalState;
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold;
import com.ixlatix.smartentrycore.database.entities.SEShare;
import com.ixlatix.smartentrycore.database.entities.SEUnit;
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices;
import com.ixlatix.smartentrycore.database.entities.SEUser;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public List<SEUnitandDevices> getAllOfHardwareType(final HardwareType hardwareType) {
    final String _sql = "SELECT * FROM units WHERE iconType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = Converters.fromHardwareType(hardwareType);
    // A null type is bound as NULL, and "iconType = NULL" is never true in SQL. A null
    // hardwareType therefore returns an empty list, not the units with no iconType.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Blocking reads like this one must not run inside a transaction that a coroutine has
    // suspended. This check throws if they do.
    __db.assertNotSuspendingTransaction();
    // Every row is read inside one transaction, together with the extra queries that load devices,
    // shares and users. This keeps the parents and their children from one consistent state of the
    // database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name, so the column order of "SELECT *" does not matter. A
        // column that is renamed or dropped from units makes this throw instead of reading wrong
        // data.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
        final int _cursorIndexOfActiveUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
        final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
        final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
        final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
        final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
        final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfShareWManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
        final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
        final int _cursorIndexOfZoneUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
        final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
        final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // A NULL uuid becomes a null key. ArrayMap accepts a null key, so these rows are still
          // grouped together.
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // Units are grouped by uuid, so rows that repeat a uuid share one list. Two such items
          // would then hold the same list object, not a copy.
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
          if (_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
            _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
          // A null value is put here only as a placeholder that marks this user key as wanted. The
          // fetch below replaces it, and a key with no matching user keeps null, so getUser() may
          // be null.
          _collectionUser.put(_tmpKey_2, null);
        }
        // The first pass only gathered keys, so the cursor is rewound to before the first row.
        // Without this, the second loop would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // The relation lists are filled in place inside the maps built above. This must happen
        // before the second pass, which reads those lists back by key.
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        // The list is sized from the row count, so it gets one item per row, with duplicates kept.
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          // The unit is left null only when every one of its columns is NULL, as can happen when a
          // row is missing its parent. A row with even one non-null column still builds an SEUnit,
          // and its NULL numeric columns are read as 0.
          final boolean _tmpUnit_1_isNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
          if (_tmpUnit_1_isNull) {
            _tmpUnit = null;
          } else {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
            }
            _tmpAccessType = Converters.toAccessType(_tmp_1);
            final String _tmpActiveUnitUUID;
            if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
            }
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final HardwareType _tmpIconType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
            }
            _tmpIconType = Converters.toHardwareType(_tmp_2);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRentalState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
            }
            // A NULL rentalState skips the converter and stays null. The other enum columns pass
            // null straight into their converters.
            if (_tmp_3 == null) {
              _tmpRentalState = null;
            } else {
              _tmpRentalState = Converters.toRentalState(_tmp_3);
            }
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShareWManagers);
            // Booleans are stored as integers, and any nonzero value counts as true. For example,
            // 1 gives true and 0 gives false.
            _tmpShareWManagers = _tmp_4 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_5 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZoneUuids)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
            }
            // A zone list is stored as JSON text in one column, and a NULL column is passed on to
            // the converter as null.
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_6);
            final List<Integer> _tmpZoneIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfZoneIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
            }
            _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
            final boolean _tmpIsExit;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_8 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
          // Every uuid was put in the map during the first pass, so this lookup finds a list. The
          // empty fallback below only covers a miss.
          _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_3);
          final ArrayList<SEDeviceAndHold> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<SEDeviceAndHold>();
          }
          final ArrayList<SEShare> _tmpSharesCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection_1 = _collectionShares.get(_tmpKey_4);
          final ArrayList<SEShare> _tmpShares;
          if (_tmpSharesCollection_1 != null) {
            _tmpShares = _tmpSharesCollection_1;
          } else {
            _tmpShares = new ArrayList<SEShare>();
          }
          final SEUser _tmpUser;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUuid);
          // A unit whose user was not found gets a null user here, not an error.
          _tmpUser = _collectionUser.get(_tmpKey_5);
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
          _item.setDevices(_tmpDevices);
          _item.setShares(_tmpShares);
          _item.setUser(_tmpUser);
          _result.add(_item);
        }
        // The transaction is marked successful only after the whole list is built. If anything
        // throws earlier, endTransaction rolls back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs after the cursor is closed, and it must pair with the beginTransaction
      // above even when the read fails.
      __db.endTransaction();
    }
  }

  @Override
  public List<SEUnitandDevices> unitsFor(final RentalState state) {
    // The accessType literal must match the exact string the converter stores for that access
    // type. Otherwise this query finds no rows.
    final String _sql = "SELECT * FROM units WHERE rentalState = ? AND accessType = 'Rentable'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = Converters.fromRentalState(state);
    // A null state binds NULL, and "rentalState = NULL" matches nothing, so unitsFor(null) returns
    // an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The unit rows and their devices, shares and users are read in one transaction so that they
    // agree with each other.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
        final int _cursorIndexOfActiveUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
        final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
        final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
        final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
        final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
        final int _cursorIndexOfUserUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfShareWManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
        final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
        final int _cursorIndexOfZoneUuids = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
        final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
        final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
          if (_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
            _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
          // This null is a placeholder for the user fetch below. Any key that matches no user is
          // left null.
          _collectionUser.put(_tmpKey_2, null);
        }
        // The cursor is rewound after collecting keys so that the second pass can read the same
        // rows again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          // The unit is null only when all of its columns are NULL. Otherwise any NULL numeric
          // column is read as 0.
          final boolean _tmpUnit_1_isNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
          if (_tmpUnit_1_isNull) {
            _tmpUnit = null;
          } else {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
            }
            _tmpAccessType = Converters.toAccessType(_tmp_1);
            final String _tmpActiveUnitUUID;
            if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
            }
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final HardwareType _tmpIconType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
            }
            _tmpIconType = Converters.toHardwareType(_tmp_2);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRentalState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
            }
            // A NULL rentalState stays null without calling the converter.
            if (_tmp_3 == null) {
              _tmpRentalState = null;
            } else {
              _tmpRentalState = Converters.toRentalState(_tmp_3);
            }
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp_4 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_5 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZoneUuids)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
            }
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_6);
            final List<Integer> _tmpZoneIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfZoneIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
            }
            _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
            final boolean _tmpIsExit;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_8 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_3);
          final ArrayList<SEDeviceAndHold> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<SEDeviceAndHold>();
          }
          final ArrayList<SEShare> _tmpSharesCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection_1 = _collectionShares.get(_tmpKey_4);
          final ArrayList<SEShare> _tmpShares;
          if (_tmpSharesCollection_1 != null) {
            _tmpShares = _tmpSharesCollection_1;
          } else {
            _tmpShares = new ArrayList<SEShare>();
          }
          final SEUser _tmpUser;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUuid);
          _tmpUser = _collectionUser.get(_tmpKey_5);
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
          _item.setDevices(_tmpDevices);
          _item.setShares(_tmpShares);
          _item.setUser(_tmpUser);
          _result.add(_item);
        }
        // The transaction is committed as successful only after the full result is built.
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

}
