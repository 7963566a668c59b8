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

/**
 * Room DAO over the units table; each query returns every unit row with its related devices, as
 * LiveData that re-runs when the devices or units table changes.
 */
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<SEUnitandDevices>> observeAll() {
    // name*1 casts name to a number: a name with a leading number sorts by that number, and a name
    // whose cast is 0 gets isNum 9999999999 so it sorts after them. Example: names "10", "2", "A"
    // give isNum 10, 2, 9999999999 and order "2", "10", "A". A name that is literally "0" also
    // casts to 0 and so sorts with the non-numeric names.
    final String _sql = "SELECT *, (case when name*1 = 0 then 9999999999 else name*1 end) as isNum , name*1  as numvalue FROM units ORDER BY isNum ASC, numvalue, SUBSTR(name,1,1), length(name), name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched because the result mixes unit rows with device rows; the true flag
    // runs the query inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The transaction keeps the unit read and the device fetch consistent, so a device written
        // between the two reads cannot appear against a stale unit list.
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
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfRagtimeUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
            final int _cursorIndexOfRagtimeUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
            final int _cursorIndexOfRagtimeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfShareWithManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
            final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            // First pass: one empty device list per distinct unit uuid. Duplicate uuids share one
            // list.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts again from the first row.
            _cursor.moveToPosition(-1);
            // Fills the lists in _collectionDevices in one batch instead of querying once per
            // unit.
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            // Presized to the row count; one result item per row, including duplicates.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              SEUnit _tmpUnit;
              // A unit is null only when every mapped column is null. Any single non-null column
              // builds a unit, and the null columns then read as 0, false or null.
              if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfRagtimeUserCount) && _cursor.isNull(_cursorIndexOfRagtimeUserUUID) && _cursor.isNull(_cursorIndexOfRagtimeUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWithManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                // Enum columns are stored as text and mapped back through Converters.
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                _tmpHardwareType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHardwareType));
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpRagtimeUserCount;
                _tmpRagtimeUserCount = _cursor.getInt(_cursorIndexOfRagtimeUserCount);
                final String _tmpRagtimeUserUUID;
                _tmpRagtimeUserUUID = _cursor.getString(_cursorIndexOfRagtimeUserUUID);
                final int _tmpRagtimeUserId;
                _tmpRagtimeUserId = _cursor.getInt(_cursorIndexOfRagtimeUserId);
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
                // Booleans are stored as integers; any non-zero value reads as true.
                final boolean _tmpShareWithManagers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShareWithManagers);
                _tmpShareWithManagers = _tmp != 0;
                final boolean _tmpDemoMode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_1 != 0;
                final List<String> _tmpZoneUUIDs;
                // Zone lists are stored as JSON text and parsed through Converters.
                _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
                final List<Integer> _tmpZoneIds;
                _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
                final boolean _tmpIsExit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_2 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpRagtimeUserCount,_tmpRagtimeUserUUID,_tmpRagtimeUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWithManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              // Looks the list up by the row's uuid again; a missing list falls back to an empty
              // list, so devices is never null.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // Marks the transaction successful only after every row is mapped; an exception skips
            // this and endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, including when mapping throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared statement is returned to Room's pool only when this callable is garbage
      // collected, because the LiveData may run it again on each table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SEUnitandDevices>> observeAllNoAlarm() {
    // Rows with iconType 'Alarm' are left out. SQL != is never true when iconType is NULL, so rows
    // with a null iconType are left out as well.
    final String _sql = "SELECT * FROM units WHERE iconType != 'Alarm' ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same table watch and mapping as observeAll; only the filter and ordering differ.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The transaction keeps the unit read and the device fetch consistent with each other.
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
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfRagtimeUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
            final int _cursorIndexOfRagtimeUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
            final int _cursorIndexOfRagtimeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfShareWithManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
            final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            // First pass: one empty device list per distinct unit uuid, filled in one batch below.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts again from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              SEUnit _tmpUnit;
              // A unit is null only when every mapped column is null; otherwise missing values
              // read as 0, false or null.
              if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfRagtimeUserCount) && _cursor.isNull(_cursorIndexOfRagtimeUserUUID) && _cursor.isNull(_cursorIndexOfRagtimeUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWithManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                _tmpHardwareType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHardwareType));
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpRagtimeUserCount;
                _tmpRagtimeUserCount = _cursor.getInt(_cursorIndexOfRagtimeUserCount);
                final String _tmpRagtimeUserUUID;
                _tmpRagtimeUserUUID = _cursor.getString(_cursorIndexOfRagtimeUserUUID);
                final int _tmpRagtimeUserId;
                _tmpRagtimeUserId = _cursor.getInt(_cursorIndexOfRagtimeUserId);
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
                final boolean _tmpShareWithManagers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShareWithManagers);
                _tmpShareWithManagers = _tmp != 0;
                final boolean _tmpDemoMode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_1 != 0;
                final List<String> _tmpZoneUUIDs;
                _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
                final List<Integer> _tmpZoneIds;
                _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
                final boolean _tmpIsExit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_2 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpRagtimeUserCount,_tmpRagtimeUserUUID,_tmpRagtimeUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWithManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              // A missing list falls back to an empty list, so devices is never null.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // Committed only after every row is mapped; an exception leads endTransaction to roll
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The shared statement is released only when this callable is collected, because the
      // LiveData may run it again on later changes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
