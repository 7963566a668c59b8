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
 * Data access implementation for units. Both queries return each unit row together with its
 * devices, its shares and its owning user, loaded in batches rather than one query per row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<SEUnitandDevices>> observeAll() {
    // name*1 makes SQLite convert the name to a number, and text with no leading digits becomes 0.
    // Any name that converts to 0, including the literal "0", gets isNum 9999999999 so it sorts
    // after every numeric name. For example, "2" and "10" sort as 2 then 10, while "A5" and
    // "Lobby" both get 9999999999 and fall back to ordering by first character, then length, then
    // full name.
    final String _sql = "SELECT *, (case when name*1 = 0 then 9999999999 else name*1 end) as isNum , name*1  as numvalue FROM units ORDER BY isNum ASC, numvalue, SUBSTR(name,1,1), length(name), name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs this query whenever any listed table changes. The list covers the
    // relation tables as well as units, so a change to a device, share or user also refreshes the
    // result. The true flag runs the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The unit rows and the three relation lookups run as separate queries. The transaction
        // keeps them reading one consistent state, so a relation cannot refer to a unit that
        // changed between the queries.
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
            // These maps are keyed by unit uuid (devices, shares) or by user uuid (users). The
            // first pass only gathers keys, and the fetch helpers below fill the values in place.
            final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
            final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
            // First pass: every unit key is registered once. Repeated keys reuse the existing
            // list, so each key is looked up only once in the batch fetch.
            while(_cursor.moveToNext()) {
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
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
              // The user value stays null until the fetch fills it. Units sharing an owner
              // collapse to one key.
              _collectionUsers.put(_tmpKey_2, null);
            }
            // Rewind to before the first row so the second loop can walk the same cursor again.
            _cursor.moveToPosition(-1);
            // These fetches must finish before the second pass, because the second pass only reads
            // the filled maps.
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
            // The cursor count is known here, so the list is sized to hold every row without
            // growing.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // The unit is treated as absent only when every one of its columns is NULL. A single
              // non-null column is enough to build an SEUnit.
              final boolean _tmpUnitIsNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
              if (_tmpUnitIsNull) {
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
                // A NULL access type is still handed to the converter, so what the unit receives
                // is decided by Converters.
                _tmpAccessType = Converters.toAccessType(_tmp);
                final String _tmpActiveUnitUuid;
                if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
                  _tmpActiveUnitUuid = null;
                } else {
                  _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                }
                final int _tmpActiveUnitId;
                // Primitive columns are read directly, so a NULL here reads as 0. The same holds
                // for the float, long and boolean fields below, where NULL becomes 0 or false.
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
                final String _tmpUserUuid;
                if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                  _tmpUserUuid = null;
                } else {
                  _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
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
                // A NULL rental state stays null and never reaches the converter, unlike access
                // type and icon type.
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
                // Booleans are stored as integers, and any non-zero value reads as true.
                _tmpShareWManagers = _tmp_3 != 0;
                final boolean _tmpDemoMode;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_4 != 0;
                final List<String> _tmpZoneUuids;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfZoneUuids)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfZoneUuids);
                }
                // Zone lists are stored as JSON text and parsed per row, and a NULL column is
                // passed through to the converter.
                _tmpZoneUuids = Converters.jsonToStringList(_tmp_5);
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
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
              }
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_3);
              // The fallback guards against a key with no entry, so the item always gets a list
              // and never null.
              if (_tmpDevicesCollection_1 == null) {
                _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
              }
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_tmpKey_4);
              if (_tmpSharesCollection_1 == null) {
                _tmpSharesCollection_1 = new ArrayList<SEShare>();
              }
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUuid);
              final SEUser _tmpUser;
              // The user is null when no user row matched the key.
              _tmpUser = _collectionUsers.get(_tmpKey_5);
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevicesCollection_1);
              _item.setShares(_tmpSharesCollection_1);
              _item.setUser(_tmpUser);
              _result.add(_item);
            }
            // This is a read-only query. It is still marked successful so that endTransaction
            // commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when a converter or constructor
            // throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The LiveData may re-run this callable many times, so the statement is released only when
      // the callable itself is collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This is the one-shot, blocking form of the load. It has no ORDER BY, so row order is whatever
  // SQLite returns. It also opens no transaction, so the relation lookups can see writes made
  // after the unit rows were read.
  @Override
  public List<SEUnitandDevices> fetchAll() {
    final String _sql = "SELECT * FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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
      final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
      final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
      final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
      // First pass: collect the distinct unit and user keys that drive the batched relation
      // lookups.
      while(_cursor.moveToNext()) {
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
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
        _collectionUsers.put(_tmpKey_2, null);
      }
      // Rewind so the second loop re-reads the same rows after the relations are loaded.
      _cursor.moveToPosition(-1);
      // The relation maps must be filled before the second pass reads them.
      __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
      __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
      __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
      final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SEUnitandDevices _item;
        final SEUnit _tmpUnit;
        // A row yields a null unit only when every unit column is NULL.
        final boolean _tmpUnitIsNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
        if (_tmpUnitIsNull) {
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
          final String _tmpActiveUnitUuid;
          if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
            _tmpActiveUnitUuid = null;
          } else {
            _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
          }
          final int _tmpActiveUnitId;
          // NULL in a primitive column reads as 0, or as false for the boolean fields below.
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
          final String _tmpUserUuid;
          if (_cursor.isNull(_cursorIndexOfUserUuid)) {
            _tmpUserUuid = null;
          } else {
            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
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
          // A NULL rental state stays null without calling the converter.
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
          final List<String> _tmpZoneUuids;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfZoneUuids)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfZoneUuids);
          }
          _tmpZoneUuids = Converters.jsonToStringList(_tmp_5);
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
          _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_3);
        // A missing key still yields an empty list, so callers never see null devices or shares.
        if (_tmpDevicesCollection_1 == null) {
          _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_tmpKey_4);
        if (_tmpSharesCollection_1 == null) {
          _tmpSharesCollection_1 = new ArrayList<SEShare>();
        }
        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUuid);
        final SEUser _tmpUser;
        // The user may be null when no user row matched.
        _tmpUser = _collectionUsers.get(_tmpKey_5);
        _item = new SEUnitandDevices();
        _item.setUnit(_tmpUnit);
        _item.setDevices(_tmpDevicesCollection_1);
        _item.setShares(_tmpSharesCollection_1);
        _item.setUser(_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor before releasing the statement. Unlike the LiveData query, this statement
      // is used once, so it is released right away.
      _cursor.close();
      _statement.release();
    }
  }

}
