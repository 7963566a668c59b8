package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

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
 * Room DAO that maps joined unit rows into SEUnitandDevices, attaching device lists loaded in bulk
 * per unit uuid.
 */
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public List<SEUnitandDevices> getUnitsForZoneUUID(String zoneUUID) {
    final String _sql = "SELECT * FROM units INNER JOIN unitZones ON units.uuid == unitZones.unitUUID INNER JOIN zones ON zones.uuid == unitZones.zoneUUID WHERE zones.uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zoneUUID binds SQL NULL. Since "== NULL" is never true in SQLite, that call always
    // returns an empty list.
    if (zoneUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneUUID);
    }
    // This blocking read must not run inside a suspending transaction, and the assertion fails
    // fast if it does.
    __db.assertNotSuspendingTransaction();
    // The true argument asks DBUtil for a cursor that can be rewound. The two-pass read below
    // depends on moveToPosition(-1) working.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow fails at once if the joined result lacks a column the SEUnit mapping
      // expects. This query always selects the full units, unitZones and zones rows.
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
      // All three "uuid" lookups go through the same name-based search, so they resolve to the
      // same column index. The values read through them below do not reach the SEUnit constructor;
      // they only take part in the all-null test.
      final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
      // First pass, collecting one empty device list per distinct unit uuid. Units that repeat
      // across join rows, for example one unit in two matching zones, share a single list.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
        if (_tmpDevicesCollection == null) {
          _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
          _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
        }
      }
      // The first pass leaves the cursor after the last row. Rewinding to -1 lets the second
      // loop's moveToNext start again at row 0 without rerunning the query.
      _cursor.moveToPosition(-1);
      // Device lists are filled in one batch for all collected unit keys before any row is mapped.
      // Both passes then share the same list instances through the map.
      __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
      // This is a capacity hint only. The result holds one item per joined row, so a unit linked
      // to several matching zones appears more than once.
      final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SEUnitandDevices _item;
        final SEUnit _tmpUnit;
        // A unit is set to null only when every mapped column in the row is SQL NULL. Any single
        // non-null column produces an SEUnit, with primitive fields reading NULL as 0, 0.0f or
        // false.
        if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit) && _cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfUuid_2) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpUnit = null;
        } else {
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
          // SQLite stores booleans as integers. Any non-zero value reads as true, and NULL reads
          // as 0 and so as false.
          _tmpShareWManagers = _tmp != 0;
          final boolean _tmpDemoMode;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp_1 != 0;
          final List<String> _tmpZoneUUIDs;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
          // Zone UUIDs are stored as JSON text and decoded by Converters. What a NULL column
          // yields is left to that converter.
          _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
          final List<Integer> _tmpZoneIds;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
          _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
          final boolean _tmpIsExit;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
          _tmpIsExit = _tmp_4 != 0;
          final String _tmpUuid_1;
          _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
          final String _tmpUuid_2;
          _tmpUuid_2 = _cursor.getString(_cursorIndexOfUuid_2);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        }
        // Rows with the same uuid get the same list object, so changing one item's devices changes
        // every item that shares that uuid. A key with no entry gets a fresh empty list, so
        // devices is never null.
        final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
        final ArrayList<PersistedNokeDevice> _tmpDevices;
        if(_tmpDevicesCollection_1 != null) {
          _tmpDevices = _tmpDevicesCollection_1;
        } else {
          _tmpDevices = new ArrayList<PersistedNokeDevice>();
        }
        _item = new SEUnitandDevices();
        _item.setUnit(_tmpUnit);
        _item.setDevices(_tmpDevices);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithFilter(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The true argument marks the computation as transactional. The call below opens its own
    // transaction so that the unit rows and the batched device fetch see one consistent snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // getColumnIndex returns -1 for a column the caller's query does not select. Each
            // field then falls back to null, 0, 0.0f or false instead of throwing.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndex(_cursor, "accessType");
            final int _cursorIndexOfActiveUnitUUID = CursorUtil.getColumnIndex(_cursor, "activeUnitUUID");
            final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndex(_cursor, "activeUnitId");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndex(_cursor, "area");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndex(_cursor, "details");
            final int _cursorIndexOfIconType = CursorUtil.getColumnIndex(_cursor, "iconType");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
            final int _cursorIndexOfUseCount = CursorUtil.getColumnIndex(_cursor, "useCount");
            final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndex(_cursor, "userUUID");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndex(_cursor, "length");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
            final int _cursorIndexOfRentalState = CursorUtil.getColumnIndex(_cursor, "rentalState");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
            final int _cursorIndexOfShareWManagers = CursorUtil.getColumnIndex(_cursor, "shareWManagers");
            final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndex(_cursor, "demoMode");
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndex(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndex(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndex(_cursor, "isExit");
            // This is the same two-pass scheme as the zone query: collect unit keys, batch-fetch
            // devices, then rewind and map.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            // The rewind depends on the rewindable cursor requested by the true argument to
            // DBUtil.query.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // A column absent from the projection counts as null here. So a query selecting no
              // unit columns yields items whose unit is null.
              if ((_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) && (_cursorIndexOfAccessType == -1 || _cursor.isNull(_cursorIndexOfAccessType)) && (_cursorIndexOfActiveUnitUUID == -1 || _cursor.isNull(_cursorIndexOfActiveUnitUUID)) && (_cursorIndexOfActiveUnitId == -1 || _cursor.isNull(_cursorIndexOfActiveUnitId)) && (_cursorIndexOfArea == -1 || _cursor.isNull(_cursorIndexOfArea)) && (_cursorIndexOfDetails == -1 || _cursor.isNull(_cursorIndexOfDetails)) && (_cursorIndexOfIconType == -1 || _cursor.isNull(_cursorIndexOfIconType)) && (_cursorIndexOfLastUpdateTime == -1 || _cursor.isNull(_cursorIndexOfLastUpdateTime)) && (_cursorIndexOfUseCount == -1 || _cursor.isNull(_cursorIndexOfUseCount)) && (_cursorIndexOfUserUUID == -1 || _cursor.isNull(_cursorIndexOfUserUUID)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfRentalState == -1 || _cursor.isNull(_cursorIndexOfRentalState)) && (_cursorIndexOfWidth == -1 || _cursor.isNull(_cursorIndexOfWidth)) && (_cursorIndexOfShareWManagers == -1 || _cursor.isNull(_cursorIndexOfShareWManagers)) && (_cursorIndexOfDemoMode == -1 || _cursor.isNull(_cursorIndexOfDemoMode)) && (_cursorIndexOfZoneUUIDs == -1 || _cursor.isNull(_cursorIndexOfZoneUUIDs)) && (_cursorIndexOfZoneIds == -1 || _cursor.isNull(_cursorIndexOfZoneIds)) && (_cursorIndexOfIsExit == -1 || _cursor.isNull(_cursorIndexOfIsExit))) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                if (_cursorIndexOfUuid != -1) {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                } else {
                  _tmpUuid = null;
                }
                final AccessType _tmpAccessType;
                if (_cursorIndexOfAccessType != -1) {
                  _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                } else {
                  _tmpAccessType = null;
                }
                final String _tmpActiveUnitUUID;
                if (_cursorIndexOfActiveUnitUUID != -1) {
                  _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                } else {
                  _tmpActiveUnitUUID = null;
                }
                // Primitive fields cannot hold null, so absent columns become zero. Those zeros
                // cannot be told apart from stored zeros.
                final int _tmpActiveUnitId;
                if (_cursorIndexOfActiveUnitId != -1) {
                  _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                } else {
                  _tmpActiveUnitId = 0;
                }
                final float _tmpArea;
                if (_cursorIndexOfArea != -1) {
                  _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                } else {
                  _tmpArea = 0.0f;
                }
                final String _tmpDetails;
                if (_cursorIndexOfDetails != -1) {
                  _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                } else {
                  _tmpDetails = null;
                }
                final HardwareType _tmpIconType;
                if (_cursorIndexOfIconType != -1) {
                  _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
                } else {
                  _tmpIconType = null;
                }
                final long _tmpLastUpdateTime;
                if (_cursorIndexOfLastUpdateTime != -1) {
                  _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                } else {
                  _tmpLastUpdateTime = 0;
                }
                final int _tmpUseCount;
                if (_cursorIndexOfUseCount != -1) {
                  _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                } else {
                  _tmpUseCount = 0;
                }
                final String _tmpUserUUID;
                if (_cursorIndexOfUserUUID != -1) {
                  _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                } else {
                  _tmpUserUUID = null;
                }
                final int _tmpUserId;
                if (_cursorIndexOfUserId != -1) {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                } else {
                  _tmpUserId = 0;
                }
                final float _tmpLength;
                if (_cursorIndexOfLength != -1) {
                  _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                } else {
                  _tmpLength = 0.0f;
                }
                final String _tmpName;
                if (_cursorIndexOfName != -1) {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                } else {
                  _tmpName = null;
                }
                final String _tmpNotes;
                if (_cursorIndexOfNotes != -1) {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                } else {
                  _tmpNotes = null;
                }
                final float _tmpPrice;
                if (_cursorIndexOfPrice != -1) {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                } else {
                  _tmpPrice = 0.0f;
                }
                final RentalState _tmpRentalState;
                if (_cursorIndexOfRentalState != -1) {
                  _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
                } else {
                  _tmpRentalState = null;
                }
                final float _tmpWidth;
                if (_cursorIndexOfWidth != -1) {
                  _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                } else {
                  _tmpWidth = 0.0f;
                }
                final boolean _tmpShareWManagers;
                if (_cursorIndexOfShareWManagers != -1) {
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
                  _tmpShareWManagers = _tmp != 0;
                } else {
                  _tmpShareWManagers = false;
                }
                final boolean _tmpDemoMode;
                if (_cursorIndexOfDemoMode != -1) {
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                  _tmpDemoMode = _tmp_1 != 0;
                } else {
                  _tmpDemoMode = false;
                }
                // An absent zone column leaves the list null rather than empty. Callers must
                // handle null here as well.
                final List<String> _tmpZoneUUIDs;
                if (_cursorIndexOfZoneUUIDs != -1) {
                  final String _tmp_2;
                  _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                  _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
                } else {
                  _tmpZoneUUIDs = null;
                }
                final List<Integer> _tmpZoneIds;
                if (_cursorIndexOfZoneIds != -1) {
                  final String _tmp_3;
                  _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
                  _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
                } else {
                  _tmpZoneIds = null;
                }
                final boolean _tmpIsExit;
                if (_cursorIndexOfIsExit != -1) {
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
                  _tmpIsExit = _tmp_4 != 0;
                } else {
                  _tmpIsExit = false;
                }
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              // The device list is looked up by the uuid column of each row. Items with the same
              // uuid share one list instance, and a missing key gets a fresh empty list.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices;
              if(_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // The transaction is committed as successful only after every row has been mapped. An
            // exception during mapping ends it without that mark, and the finally block still
            // closes the cursor and ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

}
