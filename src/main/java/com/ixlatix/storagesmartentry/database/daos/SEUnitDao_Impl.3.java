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
 * Room DAO for the units table; each query returns units paired with their device lists, loaded
 * through one shared relation-fetch step.
 */
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<SEUnitandDevices>> observeAllOfAccessType(AccessType type) {
    // Alarm and Repeater icon types are left out, and results are sorted by icon type, then name,
    // so the list order stays stable between updates.
    final String _sql = "SELECT * FROM units WHERE accessType == ? AND iconType != 'Alarm' AND iconType != 'Repeater' ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is stored as text through the converter; a null result binds SQL NULL, and
    // "accessType == NULL" matches no rows, so the list is empty.
    final String _tmp = Converters.fromAccessType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Both "devices" and "units" are observed, so a change to either table re-runs the query; the
    // true flag makes the callable run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The unit rows and the device fetch run in one transaction, so both read the same
        // database state; without it a write in between could pair units with devices from a later
        // state.
        __db.beginTransaction();
        try {
          // The cursor is read twice: once to collect unit keys and once to build results, so it
          // must support moving back to the start.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfActiveUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
            final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfLocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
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
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            // Map from unit uuid to its device list, built before any device is loaded so the
            // relation fetch knows which keys to query.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            // First pass: one empty list per distinct uuid; a repeated uuid reuses the same list,
            // so rows sharing a uuid also share one device list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts at row zero again.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place with the devices whose key matches; it must run
            // before the second pass, which hands these same list objects to the results.
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            // Sized to the row count, since each row yields exactly one result item, including
            // rows whose unit is null.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // A unit is built unless every column is null; a row with any non-null column gives
              // a unit, with null columns turned into zero, false or null.
              if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastupdate) && _cursor.isNull(_cursorIndexOfLocksCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
                _tmpAccessType = Converters.toAccessType(_tmp_1);
                final String _tmpActiveUnitUuid;
                _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                // getInt and getFloat turn a SQL null into 0 here, so a missing number and a real
                // zero look the same.
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHardwareType);
                _tmpHardwareType = Converters.toHardwareType(_tmp_2);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastupdate);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfLocksCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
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
                // Booleans are stored as integers; any non-zero value reads as true, e.g. 1 or 2
                // give true and 0 gives false.
                _tmpShareWManagers = _tmp_4 != 0;
                final boolean _tmpDemoMode;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_5 != 0;
                final List<String> _tmpZoneUUIDs;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                // The zone lists are stored as JSON text and decoded here, one string list and one
                // integer list.
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_6);
                final List<Integer> _tmpZoneIds;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
                final boolean _tmpIsExit;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_8 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                // Only reached when every column is null; the item then carries a null unit but
                // still gets a device list.
                _tmpUnit = null;
              }
              // The uuid column is read again here because it is needed even when the unit is
              // null; a null uuid key may match nothing and fall back to an empty list.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices;
              if (_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                // Each item always gets a non-null device list, even when no list was mapped for
                // its uuid.
                _tmpDevices = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception skips this, and the
            // transaction is rolled back in endTransaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the transaction ends, and also on error, so the cursor never outlives
            // the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query object is reused on every re-run of the LiveData, so it is released only when
      // the callable is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Units whose name matches a LIKE pattern, each paired with its devices; there is no filter on
   * access type or icon type and no ordering.
   */
  @Override
  public LiveData<List<SEUnitandDevices>> searchBy(String pattern) {
    // The caller supplies any wildcards; for example "%12%" matches names containing 12. SQLite
    // LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM units WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL; "name LIKE NULL" is never true, so the result is an empty list
    // rather than an error.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // This uses the same invalidation and transaction setup as the access-type query, so any
    // change to devices or units re-runs the search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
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
            final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfLocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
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
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            // Same two-pass relation loading as above: first collect the keys, then fetch devices
            // in bulk, then map the rows.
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
            // This must run before the second pass, since the result items share these device
            // lists.
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // Same rule as above: a unit is built if any column is non-null, and a fully null
              // row gives a null unit.
              if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastupdate) && _cursor.isNull(_cursorIndexOfLocksCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAccessType);
                _tmpAccessType = Converters.toAccessType(_tmp);
                final String _tmpActiveUnitUuid;
                _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHardwareType);
                _tmpHardwareType = Converters.toHardwareType(_tmp_1);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastupdate);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfLocksCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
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
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
                _tmpRentalState = Converters.toRentalState(_tmp_2);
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
                _tmp_5 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
                final List<Integer> _tmpZoneIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
                final boolean _tmpIsExit;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_7 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              // The uuid is read again so that every item, even one with a null unit, gets its
              // device list.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices;
              if (_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // Only a fully mapped result commits; on failure the transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is finalized, because every re-run reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
