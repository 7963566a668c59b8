package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public List<SEUnitandDevices> unitsFor(final RentalState rentalState) {
    // Only units whose accessType is 'Rentable' are returned, so units with any other access type
    // never appear here, whatever their rental state.
    final String _sql = "SELECT * FROM units WHERE rentalState = ? AND accessType = 'Rentable'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rentalState, or one the converter maps to null, is bound as SQL NULL. Because
    // "rentalState = NULL" is never true in SQL, that call returns an empty list rather than the
    // units whose state is NULL.
    final String _tmp = Converters.fromRentalState(rentalState);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The unit query and the device batch query run inside one transaction, so both see the same
    // snapshot of the database. A write between the two reads cannot leave a unit paired with a
    // stale device list.
    __db.beginTransaction();
    try {
      // The third argument asks for a cursor that is safe to reuse across the two passes below.
      // The relation fetch needs the full key set before the rows are turned into objects, which
      // is why the rows are read twice.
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
          // Several rows can share a uuid, and only the first one creates the list. Every such row
          // then shares that same ArrayList instance in the results, so a change to one unit's
          // device list shows up in the other.
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
        }
        // The cursor was walked once to collect every unit uuid as a key, so it is rewound to
        // before the first row. Without this rewind the second loop would start past the end and
        // the method would return an empty list while still loading the devices.
        _cursor.moveToPosition(-1);
        // All devices for every collected uuid are loaded in one batch before any result object is
        // built, and the lists already in the map are filled in place. Building the results first
        // would hand each unit an empty device list.
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
          // Room builds an embedded unit only when at least one of its columns is non-null, so a
          // row whose every column is NULL becomes a wrapper with a null unit. Callers of this
          // query must therefore accept SEUnitandDevices.getUnit() returning null, even though the
          // WHERE clause makes such a row unlikely.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            // Numeric columns that are NULL read as 0 or 0.0 here, so a missing value cannot be
            // told apart from a stored zero.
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
            // Booleans are stored as integers. Any non-zero value reads as true, and a NULL column
            // reads as 0, which gives false.
            _tmpShareWManagers = _tmp_1 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_2 != 0;
            final List<String> _tmpZoneUUIDs;
            // The zone lists are stored as JSON text and are parsed back for each row. What a NULL
            // or malformed value produces is decided by Converters, not by this method.
            _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
            final List<Integer> _tmpZoneIds;
            _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
            final boolean _tmpIsExit;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_3 != 0;
            _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _item_1 = null;
          }
          // A null uuid has no entry after the fetch, or its entry may be missing, and then the
          // unit gets a fresh empty list instead of null. This keeps getDevices() non-null for
          // every result.
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<PersistedNokeDevice> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<PersistedNokeDevice>();
          }
          final SEUnitandDevices _item = new SEUnitandDevices();
          _item.setUnit(_item_1);
          _item.setDevices(_tmpDevices);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped. If a
        // converter throws partway through, endTransaction in the outer finally rolls it back, and
        // the cursor and statement are still released by the inner finally.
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
  public List<SEUnitandDevices> rentalStateOther() {
    // This query returns rentable units whose state is anything other than the three literals
    // named here. Rows with a NULL rentalState are left out as well, because NULL != 'Vacant' is
    // not true in SQL. These literals must match the strings that Converters.fromRentalState
    // writes, or a state would fall into this "other" bucket by accident.
    final String _sql = "SELECT * FROM units WHERE rentalState != 'Vacant' AND rentalState != 'Rented' AND rentalState != 'Overlock' AND accessType == 'Rentable'";
    // The statement takes no bound arguments, because every value it compares against is a literal
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
          // This check works the same way as in unitsFor: a row whose every column is NULL yields
          // a null unit inside its wrapper.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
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
            _tmpShareWManagers = _tmp != 0;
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
            _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _item_1 = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<PersistedNokeDevice> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<PersistedNokeDevice>();
          }
          final SEUnitandDevices _item = new SEUnitandDevices();
          _item.setUnit(_item_1);
          _item.setDevices(_tmpDevices);
          _result.add(_item);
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
  public List<SEUnit> unitsWithUUIDs(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid IN (");
    // The IN clause gets one "?" per list element. For example, three uuids give "uuid IN
    // (?,?,?)". An empty list gives "IN ()", and the result for that case depends on SQLite rather
    // than on this method. A very large list can also go past SQLite's limit on the number of
    // bound variables.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null element is bound as SQL NULL, and that entry never matches anything in the IN list.
      // It does not cause an exception.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // This query runs with no transaction, and the cursor is passed false because it makes only
    // one pass over the rows. No relation is loaded, so the plain SEUnit rows are returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // The rows come back in whatever order SQLite returns them, not in the order of the uuids
      // argument. A uuid that is missing from the table is simply absent from the result, and a
      // uuid listed twice still matches each row only once.
      final List<SEUnit> _result = new ArrayList<SEUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Unlike the relation queries above, this one has no all-NULL check, so every row always
        // produces a non-null SEUnit.
        final SEUnit _item_1;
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
        _tmpShareWManagers = _tmp != 0;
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
        _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
