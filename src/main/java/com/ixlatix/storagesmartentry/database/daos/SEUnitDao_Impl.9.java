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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public List<SEUnit> outdatedUnits(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid NOT IN (");
    final int _inputSize = uuids.size();
    // One "?" is appended per list element, so the placeholder count always matches the number of
    // bind calls below. An empty list yields "NOT IN ()", which SQLite accepts and treats as
    // matching every row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is acquired with exactly this many bind slots. Arguments are 1-based, so a
    // list of three uuids binds indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null entry is bound as SQL NULL. Under SQL three-valued logic, "x NOT IN (..., NULL)" is
      // never true, so a single null in the list makes the query return no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Blocking reads must not run inside a coroutine-held transaction. This assertion fails fast
    // instead of letting the call deadlock.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so the rows seen by the cursor form one consistent
    // snapshot.
    __db.beginTransaction();
    try {
      // The false argument means no cancellation signal is passed. The null argument means no
      // cancellation is possible, so the query runs to completion.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are resolved once by name before the loop. A missing column throws here
        // rather than returning bad data per row.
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
        // The list is presized to the row count, which fills the cursor window before iteration
        // starts.
        final List<SEUnit> _result = new ArrayList<SEUnit>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final AccessType _tmpAccessType;
          // Enum columns are stored as text and mapped back through Converters. The result for an
          // unknown or null string is whatever the converter returns.
          _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
          final String _tmpActiveUnitUUID;
          _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          final int _tmpActiveUnitId;
          // getInt and getFloat return 0 for a NULL column, so a NULL in a numeric field becomes 0
          // rather than failing.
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
          // Booleans are stored as integers, and any nonzero value reads as true. For example, 1
          // and 2 both map to true.
          _tmpShareWManagers = _tmp != 0;
          final boolean _tmpDemoMode;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp_1 != 0;
          final List<String> _tmpZoneUUIDs;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
          // The zone lists are stored as JSON text and parsed per row. A large result set pays
          // that parse cost once for every row.
          _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
          final List<Integer> _tmpZoneIds;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
          _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
          final boolean _tmpIsExit;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
          _tmpIsExit = _tmp_4 != 0;
          _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          _result.add(_item_1);
        }
        // The transaction is only marked successful after every row has been read. An exception
        // during mapping rolls back this read-only transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to Room's pool on every path. After
        // release, the statement may be reused by another query.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This runs after the inner finally, so the cursor is already closed when the transaction
      // ends.
      __db.endTransaction();
    }
  }

  @Override
  public List<String> allUnitUUIDs() {
    final String _sql = "SELECT uuid FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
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
  public List<SEUnitandDevices> favoriteUnits() {
    final String _sql = "SELECT * FROM units WHERE useCount > 0 ORDER BY useCount desc, name desc LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true argument requests a copied or windowed cursor. This allows the cursor to be
      // rewound with moveToPosition(-1) after the first pass.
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
        // First pass: collect every unit uuid as a key, each with an empty device list. This lets
        // all devices be fetched in one batched relationship query instead of one query per unit.
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // Duplicate uuids share a single list, so a key is only inserted once.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<PersistedNokeDevice>());
          }
        }
        // The cursor is rewound to before the first row, so the second loop starts again from row
        // 0.
        _cursor.moveToPosition(-1);
        // This call fills the empty lists in the map in place. It must run before the second pass
        // reads those lists.
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          // The unit is left null only when every column in the row is NULL. A row with any
          // non-null column still produces an SEUnit.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final SEUnit _tmpUnit_1;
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
            _tmpUnit_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
            _tmpUnit = _tmpUnit_1;
          } else  {
            _tmpUnit = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          // Device lists are looked up by the same uuid key used in the first pass. Units with the
          // same uuid therefore share one list instance.
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey_1);
          final List<PersistedNokeDevice> _tmpDevices;
          // If no list is found, an empty list is supplied, so the devices field is never null.
          if (_tmpDevicesCollection != null) {
            _tmpDevices = _tmpDevicesCollection;
          } else {
            _tmpDevices = new ArrayList<PersistedNokeDevice>();
          }
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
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
    __db.beginTransaction();
    try {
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
        final SEUnit _result;
        // Only the first row is read. If several rows ever matched, the rest would be ignored.
        if(_cursor.moveToFirst()) {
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
          _result = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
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
  public int getCount() {
    final String _sql = "SELECT COUNT(uuid) FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so the 0 fallback only covers an unexpected
      // empty cursor.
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
