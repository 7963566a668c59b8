package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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

public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  /**
   * Emits every unit whose uuid is in the given list, each paired with its devices, and emits
   * again after any change to units or devices. An empty list builds "IN ()", and a null list
   * throws when its size is read.
   */
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithUUIDs(List<String> UUIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid IN (");
    final int _inputSize = UUIDs.size();
    // One placeholder is added per list entry, so three uuids give "IN (?,?,?)" and three bound
    // arguments; duplicates in the list get their own placeholder but only match each row once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite binding indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : UUIDs) {
      // A null entry is bound as NULL, and "uuid IN (NULL)" matches no row in SQL, so null entries
      // add nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The LiveData reruns this callable whenever either the devices or the units table changes,
    // since the result depends on both; the true flag marks the query as running inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The units query and the separate devices query run inside one transaction, so a write
        // landing between them cannot leave a unit paired with a device set from a different
        // database state.
        __db.beginTransaction();
        try {
          // The true flag lets the cursor be read in full, so moving back and forth over it across
          // the two passes works.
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
              // Duplicate uuids share one list because the map lookup reuses the existing entry
              // rather than replacing it.
              final String _key = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_key, _tmpDevicesCollection);
              }
            }
            // The first pass only collects each distinct uuid as a key with an empty list, so the
            // cursor is rewound to before the first row for the second pass that builds the
            // results; without this the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // The device lists must be filled before the second pass, because that pass looks each
            // list up by uuid and hands it straight to the wrapper; the same list object placed in
            // the map in the first pass is the one that ends up in the result.
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            // The result is sized to the row count, since every row produces exactly one wrapper
            // whether or not its unit is null.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnit _tmpUnit;
              // A row counts as absent only when every column is null, which a plain SELECT * from
              // units does not produce for a stored row; in that case the wrapper still gets added
              // with a null unit and whatever device list matches its key.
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
                final boolean _tmpShareWMngr;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
                // Booleans are stored as integers; any nonzero value reads as true and zero or
                // NULL reads as false.
                _tmpShareWMngr = _tmp != 0;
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
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWMngr,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              // A uuid with no entry in the map still gets an empty list, so callers never see
              // null devices.
              final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
              final SEUnitandDevices _item_1 = new SEUnitandDevices();
              _item_1.setUnit(_tmpUnit);
              _item_1.setDevices(_tmpDevices);
              _result.add(_item_1);
            }
            // The transaction only reads, but it is marked successful so endTransaction commits
            // instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when a column lookup or converter
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused across every rerun of this LiveData, so it can only be released
      // once the callable itself is collected rather than after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same lookup as the observed version, run once on the calling thread and returned as a plain
   * list; it may block the caller while it waits for the database.
   */
  @Override
  public List<SEUnitandDevices> unitsAndDevicesWithUUIDs(List<String> UUIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid IN (");
    final int _inputSize = UUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : UUIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This fails fast if it is called on a thread that already holds a transaction started from
    // suspending code, instead of blocking or deadlocking on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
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
            final boolean _tmpShareWMngr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWMngr = _tmp != 0;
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
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWMngr,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
          final SEUnitandDevices _item_1 = new SEUnitandDevices();
          _item_1.setUnit(_tmpUnit);
          _item_1.setDevices(_tmpDevices);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData version, this query runs only once, so the statement goes back to
        // the pool straight after the cursor is closed.
        _statement.release();
      }
    } finally {
      // Runs even if reading throws; without setTransactionSuccessful having been reached, the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }
}
