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

public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public SEUnit unitWithUUID(final String uuid) {
    final String _sql = "SELECT * FROM units WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction wraps this read so it reads one consistent snapshot; setTransactionSuccessful
    // is called only after the row is fully mapped, and endTransaction in the outer finally runs
    // even if mapping throws.
    __db.beginTransaction();
    try {
      // The false flag means no cursor copy is made; nothing else queries the database while this
      // cursor is open.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are resolved by name once, before reading, so a schema missing any column
        // fails here with an exception rather than returning a part-filled unit.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
        final int _cursorIndexOfActiveUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
        final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
        final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
        final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
        final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
        final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfShareWManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
        final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
        final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
        final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
        final int _cursorIndexOfExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final SEUnit _result;
        if (_cursor.moveToFirst()) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final AccessType _tmpAccessType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAccessType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAccessType);
          }
          // toAccessType receives null when the column is NULL; how it handles that is up to
          // Converters.
          _tmpAccessType = Converters.toAccessType(_tmp);
          final String _tmpActiveUnitUUID;
          if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
            _tmpActiveUnitUUID = null;
          } else {
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          }
          final int _tmpActiveUnitId;
          // Integer and float columns are read with no null check, so a NULL in the table is
          // returned as 0 or 0.0, indistinguishable from a stored zero.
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
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIconType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfIconType);
          }
          _tmpIconType = Converters.toHardwareType(_tmp_1);
          final long _tmpLastUpdateTime;
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          final int _tmpUseCount;
          _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
          final String _tmpUserUUID;
          if (_cursor.isNull(_cursorIndexOfUserUUID)) {
            _tmpUserUUID = null;
          } else {
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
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
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRentalState)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
          }
          // Rental state is converted only when present, so a NULL column gives a null RentalState
          // without calling the converter.
          if (_tmp_2 == null) {
            _tmpRentalState = null;
          } else {
            _tmpRentalState = Converters.toRentalState(_tmp_2);
          }
          final float _tmpWidth;
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          final boolean _tmpShareWManagers;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShareWManagers);
          // Booleans are stored as integers: any non-zero value reads as true, and 0 or NULL reads
          // as false.
          _tmpShareWManagers = _tmp_3 != 0;
          final boolean _tmpDemoMode;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp_4 != 0;
          final List<String> _tmpZoneUUIDs;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfZoneUUIDs);
          }
          // Zone lists are stored as JSON text; a NULL column is passed as null, and the resulting
          // list depends on jsonToStringList.
          _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
          final List<Integer> _tmpZoneIds;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfZoneIds)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfZoneIds);
          }
          _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
          final boolean _tmpIsExit;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfExit);
          _tmpIsExit = _tmp_7 != 0;
          _result = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        } else {
          _result = null;
        }
        // Marked successful before return so endTransaction commits rather than rolls back; a
        // read-only transaction has nothing to commit, but skipping this would make each call end
        // as a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released back to Room's pool on every path; the
        // statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SEUnitandDevices unitAndDevicesWithUUID(final String uuid) {
    final String _sql = "SELECT * FROM units WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The row and its devices, shares and user are read inside one transaction, so a write landing
    // between these queries cannot pair a unit with relations from another state.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy a large result into a windowed cursor, because the relation
      // fetches below issue further queries while this cursor is still open.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
        final int _cursorIndexOfActiveUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
        final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
        final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
        final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
        final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
        final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
        final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        final int _cursorIndexOfShareWManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
        final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
        final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
        final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
        final int _cursorIndexOfExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
        // First pass collects only keys, so the related tables are read once per distinct uuid and
        // userUUID instead of once per row; the real values are filled in by the fetch helpers
        // below.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // An empty list is seeded per unit key so a unit with no devices gets an empty list, not
          // null, after the fetch.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          if (_collectionShares.get(_tmpKey_1) == null) {
            _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
          // Every user key is seeded with null; if the users fetch finds no row for a key, the
          // unit's user stays null rather than raising.
          _collectionUser.put(_tmpKey_2, null);
        }
        // The key pass leaves the cursor past the last row; rewinding before the helpers run and
        // before moveToFirst keeps the second pass on the same rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        final SEUnitandDevices _result;
        // Only the first row is turned into a result; with uuid as the lookup key one row is
        // expected, and further rows only add keys to the relation maps.
        if (_cursor.moveToFirst()) {
          final SEUnit _tmpUnit;
          // Room marks an embedded unit absent only when every one of its columns is NULL; a row
          // whose uuid alone is NULL still builds an SEUnit.
          if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfExit))) {
            _tmpUnit = null;
          } else {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccessType);
            }
            _tmpAccessType = Converters.toAccessType(_tmp);
            final String _tmpActiveUnitUUID;
            if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIconType);
            }
            _tmpIconType = Converters.toHardwareType(_tmp_1);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            if (_cursor.isNull(_cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRentalState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
            }
            if (_tmp_2 == null) {
              _tmpRentalState = null;
            } else {
              _tmpRentalState = Converters.toRentalState(_tmp_2);
            }
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp_3 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_4 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            }
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
            final List<Integer> _tmpZoneIds;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZoneIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneIds);
            }
            _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
            final boolean _tmpIsExit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfExit);
            _tmpIsExit = _tmp_7 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey_3);
          // Falls back to an empty list when the key is missing from the map; a NULL uuid read as
          // a null key can miss the seeded entry.
          if(_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
          }
          ArrayList<SEShare> _tmpSharesCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection = _collectionShares.get(_tmpKey_4);
          if(_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
          }
          final SEUser _tmpUser;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUUID);
          // A NULL userUUID gives a null key here, and the result is whatever the map holds for
          // that key, usually null.
          _tmpUser = _collectionUser.get(_tmpKey_5);
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevicesCollection);
          _result.setShares(_tmpSharesCollection);
          _result.setUser(_tmpUser);
        } else {
          // No unit with this uuid gives a null result, not an empty SEUnitandDevices.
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
  public int getCount() {
    final String _sql = "SELECT COUNT(uuid) FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always returns one row, so this branch is reached only if the cursor comes back
        // empty.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDemoModeUnitCount() {
    final String _sql = "SELECT COUNT(uuid) FROM units WHERE demoMode == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
