package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

/**
 * Reads unit rows together with their related devices. Each query runs inside a transaction, so
 * the unit rows and the device lookup that follows see the same database state.
 */
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public List<SEUnitandDevices> getAllOfAccessType(AccessType accessType) {
    try {
      final String _sql = "SELECT * FROM units WHERE accessType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The enum is bound as its converted string. If the converter returns null, the parameter is
      // bound as NULL, and "accessType = NULL" is never true in SQL, so no rows match.
      final String _tmp = Converters.fromAccessType(accessType);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      // A blocking transaction must not be opened while a suspending (coroutine) transaction is
      // active on this thread; this check stops that mix.
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The true argument asks DBUtil to copy the results into memory where needed. That lets
        // the cursor be walked twice and read after the relation query has run on the same
        // connection.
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
          final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
          // The first pass only gathers distinct unit uuids as keys, each with an empty device
          // list. A repeated uuid keeps its first list, so duplicate rows end up sharing one list
          // object.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            if (_collectionDevices.get(_tmpKey) == null) {
              _collectionDevices.put(_tmpKey, new ArrayList<PersistedNokeDevice>());
            }
          }
          // This rewinds to before the first row so the second loop can walk the same rows again.
          // Without it, the second loop's first moveToNext() would fail and the result would come
          // back empty.
          _cursor.moveToPosition(-1);
          // Devices for all collected uuids are loaded in one batch before any SEUnitandDevices is
          // built. The lists in the map are filled in place, so the loop below can read them by
          // key.
          __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
          // The list is sized to the row count because the result has exactly one entry per cursor
          // row, including rows whose unit is null.
          final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUnit _item_1;
            // The unit is set to null only when every column of the row is null. A row with any
            // non-null column gets a SEUnit, even if some of its fields are null.
            if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
              _item_1 = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final AccessType _tmpAccessType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
              _tmpAccessType = Converters.toAccessType(_tmp_1);
              final String _tmpActiveUnitUuid;
              _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
              final int _tmpActiveUnitId;
              // Numeric getters return 0 for a null column, so a null id, size, price or time here
              // cannot be told apart from a stored zero.
              _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
              final float _tmpArea;
              _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
              final String _tmpDetails;
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              final HardwareType _tmpIconType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
              _tmpIconType = Converters.toHardwareType(_tmp_2);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final int _tmpUseCount;
              _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
              final String _tmpUserUuid;
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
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
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
              _tmpRentalState = Converters.toRentalState(_tmp_3);
              final float _tmpWidth;
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
              final boolean _tmpShareWManagers;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfShareWManagers);
              // SQLite has no boolean type, so flags are stored as integers and any non-zero value
              // means true. getInt returns 0 for a null column, so a null flag reads as false.
              _tmpShareWManagers = _tmp_4 != 0;
              final boolean _tmpDemoMode;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDemoMode);
              _tmpDemoMode = _tmp_5 != 0;
              final List<String> _tmpZoneUuids;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
              // Zone uuids and ids are stored as JSON text in a single column and turned back into
              // lists by Converters.
              _tmpZoneUuids = Converters.jsonToStringList(_tmp_6);
              final List<Integer> _tmpZoneIds;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
              _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
              final boolean _tmpIsExit;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
              _tmpIsExit = _tmp_8 != 0;
              _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
            }
            // The key is read from the cursor again rather than taken from _item_1, because
            // _item_1 can be null. A unit with no devices still gets the empty list added in the
            // first pass.
            final ArrayList<PersistedNokeDevice> _tmpDevicesCollection =
                _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
            final ArrayList<PersistedNokeDevice> _tmpDevices;
            if (_tmpDevicesCollection != null) {
              _tmpDevices = _tmpDevicesCollection;
            } else {
              // This branch runs only if the uuid key is missing from the map. Every row's uuid
              // was added in the first pass, so it guards against the lookup coming back empty,
              // and the result never holds a null device list.
              _tmpDevices = new ArrayList<PersistedNokeDevice>();
            }
            final SEUnitandDevices _item_2 = new SEUnitandDevices();
            _item_2.setUnit(_item_1);
            _item_2.setDevices(_tmpDevices);
            _result.add(_item_2);
          }
          // The transaction is marked successful only after both passes complete. An exception
          // before this point makes endTransaction roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same flow as getAllOfAccessType, filtering on iconType instead. The HardwareType is stored in
   * the iconType column.
   */
  @Override
  public List<SEUnitandDevices> getAllOfHardwareType(HardwareType hardwareType) {
    try {
      final String _sql = "SELECT * FROM units WHERE iconType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A hardware type that converts to null is bound as NULL and matches no rows, since
      // "iconType = NULL" is never true.
      final String _tmp = Converters.fromHardwareType(hardwareType);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      __db.assertNotSuspendingTransaction();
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
          final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
          // First pass: collect each distinct unit uuid, paired with an empty device list to be
          // filled by the batch fetch.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            if (_collectionDevices.get(_tmpKey) == null) {
              _collectionDevices.put(_tmpKey, new ArrayList<PersistedNokeDevice>());
            }
          }
          // Rewind the cursor so the second pass starts again from the first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
          final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUnit _item_1;
            // A unit is left null only when all of its columns are null; otherwise it is built
            // even if some fields are null.
            if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
              _item_1 = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final AccessType _tmpAccessType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
              _tmpAccessType = Converters.toAccessType(_tmp_1);
              final String _tmpActiveUnitUuid;
              _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
              final int _tmpActiveUnitId;
              _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
              final float _tmpArea;
              _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
              final String _tmpDetails;
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              final HardwareType _tmpIconType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
              _tmpIconType = Converters.toHardwareType(_tmp_2);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final int _tmpUseCount;
              _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
              final String _tmpUserUuid;
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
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
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
              _tmpRentalState = Converters.toRentalState(_tmp_3);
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
              final List<String> _tmpZoneUuids;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
              _tmpZoneUuids = Converters.jsonToStringList(_tmp_6);
              final List<Integer> _tmpZoneIds;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
              _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
              final boolean _tmpIsExit;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
              _tmpIsExit = _tmp_8 != 0;
              _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
            }
            // The key comes from the cursor, so this lookup works even when the unit is null.
            final ArrayList<PersistedNokeDevice> _tmpDevicesCollection =
                _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
            final ArrayList<PersistedNokeDevice> _tmpDevices;
            if (_tmpDevicesCollection != null) {
              _tmpDevices = _tmpDevicesCollection;
            } else {
              _tmpDevices = new ArrayList<PersistedNokeDevice>();
            }
            final SEUnitandDevices _item_2 = new SEUnitandDevices();
            _item_2.setUnit(_item_1);
            _item_2.setDevices(_tmpDevices);
            _result.add(_item_2);
          }
          // Committed only after every row has been mapped. An earlier failure rolls back at
          // endTransaction.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
