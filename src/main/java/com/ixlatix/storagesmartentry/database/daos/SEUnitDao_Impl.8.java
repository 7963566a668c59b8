package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.AccessType;
import com.ixlatix.storagesmartentry.database.entities.HardwareType;
import com.ixlatix.storagesmartentry.database.entities.PersistedNokeDevice;
import com.ixlatix.storagesmartentry.database.entities.RentalState;
import com.ixlatix.storagesmartentry.database.entities.SEUnit;
import com.ixlatix.storagesmartentry.database.entities.SEUnitandDevices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of SEUnitDao.
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  // Looks up a single unit by exact name, together with its devices. A null name binds SQL NULL,
  // and because "name = NULL" is never true, that returns null.
  @Override
  public SEUnitandDevices unitByName(String name) {
    final String _sql = "SELECT * FROM units where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Throws if called from inside a suspending transaction, because this blocking call would
    // otherwise run on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The parent query and the device fetch must see the same rows, so both run inside one
    // transaction; if the units table changed between them, a unit could be paired with devices
    // from a different state.
    __db.beginTransaction();
    try {
      // Passing true asks DBUtil for a copy of the result set, so the cursor stays usable after
      // the moveToPosition(-1) rewind below even if the underlying window would otherwise be
      // refilled.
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
        final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        // First pass: collect the uuid of every matched unit as a key in the map, each with an
        // empty list, so the device relationship can be loaded for all units in one call.
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_key, _tmpDevicesCollection);
          }
        }
        // Rewinds to before the first row so the second read starts from the beginning; without it
        // the cursor would already be past the end after the key pass.
        _cursor.moveToPosition(-1);
        // Fills the per-uuid lists in place; it must run after the key pass and before any result
        // is built, because the results take their device lists straight from this map.
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final SEUnitandDevices _result;
        // Only the first matching row is used; if several units share the name, the rest are
        // ignored, and no match at all returns null rather than an empty wrapper.
        if(_cursor.moveToFirst()) {
          final SEUnit _tmpUnit;
          // Each unit is built only when at least one of its columns is non-null; a row that is
          // null in every column gives a SEUnitandDevices whose unit is null but whose device list
          // is still set.
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
            // Boolean columns are stored as integers; any non-zero value reads as true, and a SQL
            // null reads as 0 and so false.
            _tmpShareWManagers = _tmp != 0;
            final boolean _tmpDemoMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_1 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
            final List<Integer> _tmpZoneIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
            _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
            final boolean _tmpIsExit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_4 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = null;
          // Device lists are looked up by the same uuid column that keyed the map, so a unit and
          // its devices always agree on that key.
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          // A unit with no devices still gets an empty list, so callers never receive null devices
          // even when the unit itself is null.
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
          }
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevicesCollection);
        }  else  {
          _result = null;
        }
        // Marked successful only after the whole result is built; an exception before this point
        // makes endTransaction roll back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released here whatever happens, while the
        // transaction is ended by the outer finally, after them.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a live list of units with the given icon type and their devices, re-queried whenever
  // the devices or units table changes.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithHardwareType(HardwareType hardwareType) {
    // A null hardwareType, or one the converter maps to null, binds NULL, and "iconType == NULL"
    // matches no rows, giving an empty list.
    final String _sql = "SELECT * FROM units WHERE iconType == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = Converters.fromHardwareType(hardwareType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Both tables are watched because a change to either one alters the joined result; the flag
    // true marks the query as running in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          // Here too the result set is copied, so the cursor can be rewound after the key pass.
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
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_key, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            // The list is sized to the row count; each row adds one entry, including rows whose
            // unit is null.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpIconType;
                _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
                final float _tmpWidth;
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                final boolean _tmpShareWManagers;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShareWManagers);
                _tmpShareWManagers = _tmp_1 != 0;
                final boolean _tmpDemoMode;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_2 != 0;
                final List<String> _tmpZoneUUIDs;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_3);
                final List<Integer> _tmpZoneIds;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_4);
                final boolean _tmpIsExit;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_5 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = null;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
              _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_1);
              if (_tmpDevicesCollection_1 == null) {
                _tmpDevicesCollection_1 = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              // Each item shares the list object held in the map, so two rows with the same uuid
              // would share one device list.
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevicesCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement is reused on every refresh, so it
            // is not released here.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when this callable is collected, since any invalidation may
      // run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
