package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Data access for units together with their related devices, shares and user. Every query loads
 * the relations in a separate step before building the results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  // Returns one SEUnitandDevices for each joined row of units in the given zone, with devices,
  // shares and the owning user attached. The caller must not be on the main thread.
  @Override
  public List<SEUnitandDevices> getUnitsForZoneUUID(final String zoneUUID) {
    final String _sql = "SELECT * FROM units INNER JOIN unitZones ON units.uuid == unitZones.unitUUID INNER JOIN zones ON zones.uuid == unitZones.zoneUUID WHERE zones.uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zone UUID is bound as SQL NULL. Because NULL == NULL is never true in SQLite, that
    // case returns an empty list.
    if (zoneUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneUUID);
    }
    // The query runs synchronously on the calling thread. This check makes it fail inside a
    // suspending transaction instead of blocking.
    __db.assertNotSuspendingTransaction();
    // The true argument asks for a cursor that copes with large results. The cursor and statement
    // must both be released in the finally block below.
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
      final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDemoMode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      // collection relation uuid
      final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
      // collection relation uuid
      final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
      // collection relation userUUID
      final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
        if (_tmpDevicesCollection == null) {
          _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
          // The empty list goes into the map now so the devices fetch can add into it by key.
          // Units repeated across join rows reuse the same list.
          _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
        if (_tmpSharesCollection == null) {
          _tmpSharesCollection = new ArrayList<SEShare>();
          _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
        // Only the key matters here; the null value is a placeholder that the user fetch below
        // fills in. Units that share a user collapse to one map entry, so each user is loaded
        // once.
        _collectionUser.put(_tmpKey_2, null);
      }
      // Rewinds to before the first row so the second pass below walks the same rows again. The
      // first pass only gathers relation keys, and the related rows have to be fetched before any
      // result item is built.
      _cursor.moveToPosition(-1);
      // The three relation fetches run after the key pass and before the build pass. Reordering
      // them would leave every item with empty device and share lists and a null user.
      __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
      __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
      __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
      // The row count is only a capacity hint. The result has exactly one item per cursor row, so
      // a unit joined to several matching rows appears more than once.
      final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEUnitandDevices _item;
        final SEUnit _tmpUnit;
        // A unit is left null only when every selected column on the row is null. A single
        // non-null column, including the joined zone columns, is enough to build an SEUnit.
        if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit) && _cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfUuid_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDemoMode_1))) {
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
          // Integer and float columns have no null check, so a null value is read as 0 by the
          // cursor getters.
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
          // A null rental state column stays null and never reaches the converter. The other
          // converted columns pass null straight to their converters.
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
          // Booleans are stored as integers; any non-zero value reads as true, for example 1 or 2
          // gives true and 0 gives false.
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
          // JSON text columns become lists through the converters. A null column hands null to the
          // converter, and whatever it returns is what the unit receives.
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
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExit);
          _tmpIsExit = _tmp_7 != 0;
          final String _tmpUuid_1;
          if (_cursor.isNull(_cursorIndexOfUuid_1)) {
            _tmpUuid_1 = null;
          } else {
            _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
          }
          final String _tmpUuid_2;
          if (_cursor.isNull(_cursorIndexOfUuid_2)) {
            _tmpUuid_2 = null;
          } else {
            _tmpUuid_2 = _cursor.getString(_cursorIndexOfUuid_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final int _tmpDemoMode_1;
          _tmpDemoMode_1 = _cursor.getInt(_cursorIndexOfDemoMode_1);
          _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        }
        // The lookup uses the unit uuid column, which is the same key the first pass stored under.
        // If no entry exists, the item gets a fresh empty list instead of null.
        ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
        if (_tmpDevicesCollection_1 == null) {
          _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
        }
        ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
        if (_tmpSharesCollection_1 == null) {
          _tmpSharesCollection_1 = new ArrayList<SEShare>();
        }
        // This can be null when no user row matched the key, or when the userUUID column itself is
        // null.
        final SEUser _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
        _item = new SEUnitandDevices();
        _item.setUnit(_tmpUnit);
        _item.setDevices(_tmpDevicesCollection_1);
        _item.setShares(_tmpSharesCollection_1);
        _item.setUser(_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that re-runs the query on a background executor whenever any of the tables
  // listed below changes. The statement is held for as long as the LiveData lives.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithDevices() {
    // Alarm-type units and units with no device rows are left out. Rows are sorted by icon type
    // and then by name, and the result keeps that order.
    final String _sql = "SELECT * FROM units WHERE iconType != 'Alarm' AND EXISTS (SELECT 1 FROM devices WHERE devices.unitUUID = units.uuid)  ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The relation tables are in this list along with units, so that a change to holds, devices,
    // shares or users also refreshes the list. The false argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, false, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // Unlike the one-shot query above, only the cursor is closed after each run. The statement
        // is reused for every re-run and is released only in finalize.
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
          // collection relation uuid
          final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
          // collection relation uuid
          final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
          // collection relation userUUID
          final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
            if (_tmpDevicesCollection == null) {
              _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
              _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
            }
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
            ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
            if (_tmpSharesCollection == null) {
              _tmpSharesCollection = new ArrayList<SEShare>();
              _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
            }
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
            _collectionUser.put(_tmpKey_2, null);
          }
          // This is the same two-pass scheme as the zone query: gather the keys, fetch the
          // relations, then rewind and build the items.
          _cursor.moveToPosition(-1);
          __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
          __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
          __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
          final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUnitandDevices _item;
            final SEUnit _tmpUnit;
            // This all-null test covers only the unit's own columns, because this query selects
            // nothing from other tables.
            if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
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
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExit);
              _tmpIsExit = _tmp_7 != 0;
              _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
            }
            // An empty list stands in for a unit that has no fetched devices, so callers never see
            // a null devices list.
            ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
            if (_tmpDevicesCollection_1 == null) {
              _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
            }
            ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
            if (_tmpSharesCollection_1 == null) {
              _tmpSharesCollection_1 = new ArrayList<SEShare>();
            }
            final SEUser _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
            _item = new SEUnitandDevices();
            _item.setUnit(_tmpUnit);
            _item.setDevices(_tmpDevicesCollection_1);
            _item.setShares(_tmpSharesCollection_1);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired statement is returned to the shared pool only when this callable is
      // collected, since each call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
