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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  // This method returns Rentable units owned by userUUID, plus every Site unit, leaving out
  // Repeater icons. It runs synchronously on the calling thread. It reads without an explicit
  // transaction, so the related-row fetches could see writes made after the main query.
  @Override
  public List<SEUnitandDevices> unitsForWatch(final String userUUID) {
    final String _sql = "SELECT * FROM units WHERE ((accessType == 'Rentable' AND userUUID == ?) OR accessType == 'Site') AND iconType != 'Repeater'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userUUID is bound as NULL. In SQL, "userUUID == NULL" is never true, so in that case
    // only Site units match.
    if (userUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUUID);
    }
    // This throws if called from inside a suspending Room transaction, because a blocking query
    // there could deadlock.
    __db.assertNotSuspendingTransaction();
    // The true argument lets Room choose a cursor that can hold large result sets, because the
    // whole cursor is walked twice.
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
      // The query runs in two passes. The first pass collects the keys of every row. The relation
      // fetches then fill these maps, each with one query. The second pass builds the items. This
      // avoids running one relation query per row.
      final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
      final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
      // Users are keyed by the unit's userUUID and seeded with null. The user fetch is expected to
      // replace the null for each key it finds. A key with no matching user stays null, so setUser
      // gets null for that row.
      final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        // Units that share a uuid share the same list instance. The fetch fills that list once,
        // and the second pass hands the same list to each of those rows.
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
        // A NULL userUUID reads back as a null key, which the map accepts. That row then looks up
        // its user under the null key in the second pass.
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
        // Several units can share one userUUID. Calling put again with null just rewrites the same
        // key, so each user is fetched once.
        _collectionUser.put(_tmpKey_2, null);
      }
      // This rewinds the cursor to before the first row, so the second moveToNext loop reads every
      // row again from the start.
      _cursor.moveToPosition(-1);
      __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
      __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
      __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
      // The list is sized from the row count up front. It gets exactly one item per row, including
      // rows where the unit is null.
      final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEUnitandDevices _item;
        final SEUnit _tmpUnit;
        // A unit is built unless every column of the row is NULL. If all columns are NULL, the
        // item still gets added, but with a null unit. Devices and shares still come back as
        // lists, and the user may be null.
        if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final AccessType _tmpAccessType;
          String _tmp;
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
          // getInt and getFloat on a NULL column return 0 rather than null. A missing
          // activeUnitId, area, length, price, width or useCount therefore reads as 0.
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
          String _tmp_1;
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
          // A NULL rentalState column maps straight to a null RentalState without calling the
          // converter. The accessType, iconType and zone columns, by contrast, pass a possible
          // null into their converters.
          if (_tmp_2 == null) {
            _tmpRentalState = null;
          } else {
            _tmpRentalState = Converters.toRentalState(_tmp_2);
          }
          final float _tmpWidth;
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          final boolean _tmpShareWManagers;
          final int _tmp_3;
          // SQLite stores booleans as integers, so any nonzero value reads as true. For example, 1
          // or 2 becomes true and 0 becomes false. A NULL column reads as 0, which gives false.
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
          // Zone UUIDs and zone ids are stored as JSON text, and the converters turn them back
          // into lists.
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
        }  else  {
          _tmpUnit = null;
        }
        // A missing entry falls back to a new empty list, so setDevices and setShares never
        // receive null.
        final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
        ArrayList<SEDeviceAndHold> devicesList = _tmpDevicesCollection_1;
        if (_tmpDevicesCollection_1 == null) {
          devicesList = new ArrayList<SEDeviceAndHold>();
        }
        final ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
        ArrayList<SEShare> sharesList = _tmpSharesCollection_1;
        if (_tmpSharesCollection_1 == null) {
          sharesList = new ArrayList<SEShare>();
        }
        final SEUser usersItem = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
        _item = new SEUnitandDevices();
        _item.setUnit(_tmpUnit);
        _item.setDevices(devicesList);
        _item.setShares(sharesList);
        _item.setUser(usersItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SEUnitandDevices>> observeAllNoAlarm() {
    final String _sql = "SELECT * FROM units WHERE iconType != 'Alarm' ORDER BY iconType ASC, name ASC";
    // This statement has no bind arguments, so one acquired statement can be reused on every
    // re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables listed here are the ones whose changes re-run the query: units plus every table
    // the relation fetches read, including holds, which the device fetch reads. A relation that
    // reads a new table must add that table here, or the LiveData will not refresh when that table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The unit query and the three relation fetches run inside one transaction, so the units,
        // devices, shares and users all come from a single consistent snapshot, even if another
        // thread writes between the queries.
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
            final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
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
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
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
              }  else  {
                _tmpUnit = null;
              }
              final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              ArrayList<SEDeviceAndHold> devicesList = _tmpDevicesCollection_1;
              if (_tmpDevicesCollection_1 == null) {
                devicesList = new ArrayList<SEDeviceAndHold>();
              }
              final ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
              ArrayList<SEShare> sharesList = _tmpSharesCollection_1;
              if (_tmpSharesCollection_1 == null) {
                sharesList = new ArrayList<SEShare>();
              }
              final SEUser usersItem = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(devicesList);
              _item.setShares(sharesList);
              _item.setUser(usersItem);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been read. If an
            // exception occurs, the transaction ends without it, and this read-only work is simply
            // discarded.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction runs even if the query or a converter throws, so the database
          // connection is never left inside an open transaction.
          __db.endTransaction();
        }
      }

      // The compiled statement is reused on every re-run of the LiveData query, so it cannot be
      // released after each call. It is released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
