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

  @Override
  public SEUnitandDevices unitByName(final String name) {
    final String _sql = "SELECT * FROM units where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Room rejects this blocking call when it is made inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction();
    // The unit row and its three relation queries run inside one transaction, so they read a
    // consistent snapshot. A write between them cannot pair a unit with relation rows from a
    // different state.
    __db.beginTransaction();
    try {
      // The true flag asks DBUtil for a cursor that may be copied into memory. The cursor is
      // walked twice, so it must support moving back to an earlier position.
      final Cursor _cursorIndexing = DBUtil.query(__db, _statement, true, null);
      try {
        final int __cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "uuid");
        final int __cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "accessType");
        final int __cursorIndexOfActiveUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "activeUnitUUID");
        final int __cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "activeUnitId");
        final int __cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "area");
        final int __cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "details");
        final int __cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "iconType");
        final int __cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "lastUpdateTime");
        final int __cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "useCount");
        final int __cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "userUUID");
        final int __cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "userId");
        final int __cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "length");
        final int __cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "name");
        final int __cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "notes");
        final int __cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "price");
        final int __cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "rentalState");
        final int __cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "width");
        final int __cursorIndexOfShareWManagers = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "shareWManagers");
        final int __cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "demoMode");
        final int __cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "zoneUUIDs");
        final int __cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "zoneIds");
        final int __cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "isExit");
        // These maps are filled in two passes. The first pass over the cursor only collects keys.
        // The fetch calls below then fill in the values.
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
        while(_cursorIndexing.moveToNext()) {
          final String _tmpKey = _cursorIndexing.getString(__cursorIndexOfUuid);
          // Several rows can share one uuid. An existing list is kept, so that all rows with that
          // uuid end up pointing at the same list object.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
          }
          final String _tmpKey_1 = _cursorIndexing.getString(__cursorIndexOfUuid);
          if (_collectionShares.get(_tmpKey_1) == null) {
            _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
          }
          final String _tmpKey_2 = _cursorIndexing.getString(__cursorIndexOfUserUUID);
          // containsKey is used instead of a null check because the placeholder value is null. A
          // key that is already present with a null value must not count as missing.
          if (!_collectionUsers.containsKey(_tmpKey_2)) {
            // The null is a placeholder that the user relation fetch fills in. If no user matches,
            // the key stays mapped to null, and the unit's user is null.
            _collectionUsers.put(_tmpKey_2, null);
          }
        }
        // rewind so the rows can be read again once the relations are loaded
        _cursorIndexing.moveToPosition(-1);
        // Each relation is loaded in a batch keyed by the maps built above, so the map keys must
        // be filled before these calls. The loaders only fill in values for keys that are already
        // present.
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
        final SEUnitandDevices _result;
        // Only the first matching row is used. If several units share the name, the rest are
        // ignored, although their relations were still fetched. If there are no rows, the method
        // returns null.
        if(_cursorIndexing.moveToFirst()) {
          final SEUnit _tmpUnit;
          // A unit is only built when at least one column is non-null. If every column is null,
          // the unit is left null, but devices, shares and user are still looked up and attached.
          if (! (_cursorIndexing.isNull(__cursorIndexOfUuid) && _cursorIndexing.isNull(__cursorIndexOfAccessType) && _cursorIndexing.isNull(__cursorIndexOfActiveUnitUUID) && _cursorIndexing.isNull(__cursorIndexOfActiveUnitId) && _cursorIndexing.isNull(__cursorIndexOfArea) && _cursorIndexing.isNull(__cursorIndexOfDetails) && _cursorIndexing.isNull(__cursorIndexOfIconType) && _cursorIndexing.isNull(__cursorIndexOfLastUpdateTime) && _cursorIndexing.isNull(__cursorIndexOfUseCount) && _cursorIndexing.isNull(__cursorIndexOfUserUUID) && _cursorIndexing.isNull(__cursorIndexOfUserId) && _cursorIndexing.isNull(__cursorIndexOfLength) && _cursorIndexing.isNull(__cursorIndexOfName) && _cursorIndexing.isNull(__cursorIndexOfNotes) && _cursorIndexing.isNull(__cursorIndexOfPrice) && _cursorIndexing.isNull(__cursorIndexOfRentalState) && _cursorIndexing.isNull(__cursorIndexOfWidth) && _cursorIndexing.isNull(__cursorIndexOfShareWManagers) && _cursorIndexing.isNull(__cursorIndexOfDemoMode) && _cursorIndexing.isNull(__cursorIndexOfZoneUUIDs) && _cursorIndexing.isNull(__cursorIndexOfZoneIds) && _cursorIndexing.isNull(__cursorIndexOfIsExit))) {
            final String _tmpUuid;
            if (_cursorIndexing.isNull(__cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursorIndexing.getString(__cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            final String _tmp;
            if (_cursorIndexing.isNull(__cursorIndexOfAccessType)) {
              _tmp = null;
            } else {
              _tmp = _cursorIndexing.getString(__cursorIndexOfAccessType);
            }
            // Null access types are passed straight to the converter. That converter decides what
            // a null column becomes.
            _tmpAccessType = Converters.toAccessType(_tmp);
            final String _tmpActiveUnitUUID;
            if (_cursorIndexing.isNull(__cursorIndexOfActiveUnitUUID)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursorIndexing.getString(__cursorIndexOfActiveUnitUUID);
            }
            final int _tmpActiveUnitId;
            // getInt on a NULL column yields 0, so a missing id and an id of zero cannot be told
            // apart. The same holds for the other primitive reads below.
            _tmpActiveUnitId = _cursorIndexing.getInt(__cursorIndexOfActiveUnitId);
            final float _tmpArea;
            // A NULL area reads as 0.0f. Length, width and price behave the same way.
            _tmpArea = _cursorIndexing.getFloat(__cursorIndexOfArea);
            final String _tmpDetails;
            if (_cursorIndexing.isNull(__cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursorIndexing.getString(__cursorIndexOfDetails);
            }
            final HardwareType _tmpIconType;
            final String _tmp_1;
            if (_cursorIndexing.isNull(__cursorIndexOfIconType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursorIndexing.getString(__cursorIndexOfIconType);
            }
            _tmpIconType = Converters.toHardwareType(_tmp_1);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursorIndexing.getLong(__cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursorIndexing.getInt(__cursorIndexOfUseCount);
            final String _tmpUserUUID;
            if (_cursorIndexing.isNull(__cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursorIndexing.getString(__cursorIndexOfUserUUID);
            }
            final int _tmpUserId;
            _tmpUserId = _cursorIndexing.getInt(__cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursorIndexing.getFloat(__cursorIndexOfLength);
            final String _tmpName;
            if (_cursorIndexing.isNull(__cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursorIndexing.getString(__cursorIndexOfName);
            }
            final String _tmpNotes;
            if (_cursorIndexing.isNull(__cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursorIndexing.getString(__cursorIndexOfNotes);
            }
            final float _tmpPrice;
            _tmpPrice = _cursorIndexing.getFloat(__cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            final String _tmp_2;
            if (_cursorIndexing.isNull(__cursorIndexOfRentalState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursorIndexing.getString(__cursorIndexOfRentalState);
            }
            // Unlike the access type and icon type conversions, rental state skips the converter
            // when the column is null, so a null column always gives a null RentalState.
            if (_tmp_2 == null) {
              _tmpRentalState = null;
            } else {
              _tmpRentalState = Converters.toRentalState(_tmp_2);
            }
            final float _tmpWidth;
            _tmpWidth = _cursorIndexing.getFloat(__cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp_3;
            _tmp_3 = _cursorIndexing.getInt(__cursorIndexOfShareWManagers);
            // Booleans are stored as integers. Any non-zero value reads as true, and NULL reads as
            // 0, which gives false.
            _tmpShareWManagers = _tmp_3 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_4;
            _tmp_4 = _cursorIndexing.getInt(__cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_4 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_5;
            if (_cursorIndexing.isNull(__cursorIndexOfZoneUUIDs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursorIndexing.getString(__cursorIndexOfZoneUUIDs);
            }
            // Zone lists are stored as JSON text. Turning a null or malformed string into a list
            // is left to the converter.
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
            final List<Integer> _tmpZoneIds;
            final String _tmp_6;
            if (_cursorIndexing.isNull(__cursorIndexOfZoneIds)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursorIndexing.getString(__cursorIndexOfZoneIds);
            }
            _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
            final boolean _tmpIsExit;
            final int _tmp_7;
            _tmp_7 = _cursorIndexing.getInt(__cursorIndexOfIsExit);
            _tmpIsExit = _tmp_7 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          // Falling back to a new empty list means the result never holds a null device list, even
          // when the unit has no device rows.
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_cursorIndexing.getString(__cursorIndexOfUuid));
          final ArrayList<SEDeviceAndHold> _tmpDevices;
          if(_tmpDevicesCollection != null) {
            _tmpDevices = _tmpDevicesCollection;
          } else {
            _tmpDevices = new ArrayList<SEDeviceAndHold>();
          }
          // An empty share list is used when no shares are found, so callers never get null here.
          final ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_cursorIndexing.getString(__cursorIndexOfUuid));
          final ArrayList<SEShare> _tmpShares;
          if(_tmpSharesCollection != null) {
            _tmpShares = _tmpSharesCollection;
          } else {
            _tmpShares = new ArrayList<SEShare>();
          }
          // The user can be null. This happens when userUUID is null or when no users row matched
          // the key.
          final SEUser _tmpUser = _collectionUsers.get(_cursorIndexing.getString(__cursorIndexOfUserUUID));
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevices);
          _result.setShares(_tmpShares);
          _result.setUser(_tmpUser);
        } else  {
          _result = null;
        }
        // The transaction is read-only, but it is marked successful so that endTransaction commits
        // rather than rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released. Both happen on every path,
        // including when a column lookup throws.
        _cursorIndexing.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs after the inner finally, so cursor and statement cleanup happens
      // before the transaction closes.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithHardwareType(final HardwareType iconType) {
    final String _sql = "SELECT * FROM units WHERE iconType == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is converted to the same string form used to store iconType. If that conversion
    // gives null, NULL is bound, and the == comparison then matches no rows.
    final String _tmp = Converters.fromHardwareType(iconType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The LiveData re-runs the query when any of these tables changes. A device, hold, share or
    // user change therefore refreshes the unit list too, not only a change to units. The true flag
    // marks the query as running inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // There is no assertNotSuspendingTransaction here because the callable runs on the
        // tracker's background executor rather than on the caller's thread.
        __db.beginTransaction();
        try {
          final Cursor _cursorIndexing = DBUtil.query(__db, _statement, true, null);
          try {
            final int __cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "uuid");
            final int __cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "accessType");
            final int __cursorIndexOfActiveUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "activeUnitUUID");
            final int __cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "activeUnitId");
            final int __cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "area");
            final int __cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "details");
            final int __cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "iconType");
            final int __cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "lastUpdateTime");
            final int __cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "useCount");
            final int __cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "userUUID");
            final int __cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "userId");
            final int __cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "length");
            final int __cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "name");
            final int __cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "notes");
            final int __cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "price");
            final int __cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "rentalState");
            final int __cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "width");
            final int __cursorIndexOfShareWManagers = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "shareWManagers");
            final int __cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "demoMode");
            final int __cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "zoneUUIDs");
            final int __cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "zoneIds");
            final int __cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursorIndexing, "isExit");
            final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
            final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
            while(_cursorIndexing.moveToNext()) {
              final String _tmpKey = _cursorIndexing.getString(__cursorIndexOfUuid);
              if (_collectionDevices.get(_tmpKey) == null) {
                _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
              }
              final String _tmpKey_1 = _cursorIndexing.getString(__cursorIndexOfUuid);
              if (_collectionShares.get(_tmpKey_1) == null) {
                _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
              }
              final String _tmpKey_2 = _cursorIndexing.getString(__cursorIndexOfUserUUID);
              if (!_collectionUsers.containsKey(_tmpKey_2)) {
                _collectionUsers.put(_tmpKey_2, null);
              }
            }
            // rewind so the rows can be read again once the relations are loaded
            _cursorIndexing.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
            // getCount gives the capacity for the list, sized to the number of rows that will be
            // walked.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursorIndexing.getCount());
            // The cursor was rewound to before the first row, so moveToNext starts at row zero and
            // visits every row once.
            while(_cursorIndexing.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // The same all-null check as in unitByName applies here. Items whose row is entirely
              // null get a null unit but are still added to the list.
              if (! (_cursorIndexing.isNull(__cursorIndexOfUuid) && _cursorIndexing.isNull(__cursorIndexOfAccessType) && _cursorIndexing.isNull(__cursorIndexOfActiveUnitUUID) && _cursorIndexing.isNull(__cursorIndexOfActiveUnitId) && _cursorIndexing.isNull(__cursorIndexOfArea) && _cursorIndexing.isNull(__cursorIndexOfDetails) && _cursorIndexing.isNull(__cursorIndexOfIconType) && _cursorIndexing.isNull(__cursorIndexOfLastUpdateTime) && _cursorIndexing.isNull(__cursorIndexOfUseCount) && _cursorIndexing.isNull(__cursorIndexOfUserUUID) && _cursorIndexing.isNull(__cursorIndexOfUserId) && _cursorIndexing.isNull(__cursorIndexOfLength) && _cursorIndexing.isNull(__cursorIndexOfName) && _cursorIndexing.isNull(__cursorIndexOfNotes) && _cursorIndexing.isNull(__cursorIndexOfPrice) && _cursorIndexing.isNull(__cursorIndexOfRentalState) && _cursorIndexing.isNull(__cursorIndexOfWidth) && _cursorIndexing.isNull(__cursorIndexOfShareWManagers) && _cursorIndexing.isNull(__cursorIndexOfDemoMode) && _cursorIndexing.isNull(__cursorIndexOfZoneUUIDs) && _cursorIndexing.isNull(__cursorIndexOfZoneIds) && _cursorIndexing.isNull(__cursorIndexOfIsExit))) {
                final String _tmpUuid;
                if (_cursorIndexing.isNull(__cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursorIndexing.getString(__cursorIndexOfUuid);
                }
                final AccessType _tmpAccessType;
                final String _tmp;
                if (_cursorIndexing.isNull(__cursorIndexOfAccessType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursorIndexing.getString(__cursorIndexOfAccessType);
                }
                _tmpAccessType = Converters.toAccessType(_tmp);
                final String _tmpActiveUnitUUID;
                if (_cursorIndexing.isNull(__cursorIndexOfActiveUnitUUID)) {
                  _tmpActiveUnitUUID = null;
                } else {
                  _tmpActiveUnitUUID = _cursorIndexing.getString(__cursorIndexOfActiveUnitUUID);
                }
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursorIndexing.getInt(__cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursorIndexing.getFloat(__cursorIndexOfArea);
                final String _tmpDetails;
                if (_cursorIndexing.isNull(__cursorIndexOfDetails)) {
                  _tmpDetails = null;
                } else {
                  _tmpDetails = _cursorIndexing.getString(__cursorIndexOfDetails);
                }
                final HardwareType _tmpIconType;
                final String _tmp_1;
                if (_cursorIndexing.isNull(__cursorIndexOfIconType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursorIndexing.getString(__cursorIndexOfIconType);
                }
                _tmpIconType = Converters.toHardwareType(_tmp_1);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursorIndexing.getLong(__cursorIndexOfLastUpdateTime);
                final int _tmpUseCount;
                _tmpUseCount = _cursorIndexing.getInt(__cursorIndexOfUseCount);
                final String _tmpUserUUID;
                if (_cursorIndexing.isNull(__cursorIndexOfUserUUID)) {
                  _tmpUserUUID = null;
                } else {
                  _tmpUserUUID = _cursorIndexing.getString(__cursorIndexOfUserUUID);
                }
                final int _tmpUserId;
                _tmpUserId = _cursorIndexing.getInt(__cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursorIndexing.getFloat(__cursorIndexOfLength);
                final String _tmpName;
                if (_cursorIndexing.isNull(__cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursorIndexing.getString(__cursorIndexOfName);
                }
                final String _tmpNotes;
                if (_cursorIndexing.isNull(__cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursorIndexing.getString(__cursorIndexOfNotes);
                }
                final float _tmpPrice;
                _tmpPrice = _cursorIndexing.getFloat(__cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                final String _tmp_2;
                if (_cursorIndexing.isNull(__cursorIndexOfRentalState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursorIndexing.getString(__cursorIndexOfRentalState);
                }
                if (_tmp_2 == null) {
                  _tmpRentalState = null;
                } else {
                  _tmpRentalState = Converters.toRentalState(_tmp_2);
                }
                final float _tmpWidth;
                _tmpWidth = _cursorIndexing.getFloat(__cursorIndexOfWidth);
                final boolean _tmpShareWManagers;
                final int _tmp_3;
                _tmp_3 = _cursorIndexing.getInt(__cursorIndexOfShareWManagers);
                _tmpShareWManagers = _tmp_3 != 0;
                final boolean _tmpDemoMode;
                final int _tmp_4;
                _tmp_4 = _cursorIndexing.getInt(__cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_4 != 0;
                final List<String> _tmpZoneUUIDs;
                final String _tmp_5;
                if (_cursorIndexing.isNull(__cursorIndexOfZoneUUIDs)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursorIndexing.getString(__cursorIndexOfZoneUUIDs);
                }
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
                final List<Integer> _tmpZoneIds;
                final String _tmp_6;
                if (_cursorIndexing.isNull(__cursorIndexOfZoneIds)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursorIndexing.getString(__cursorIndexOfZoneIds);
                }
                _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
                final boolean _tmpIsExit;
                final int _tmp_7;
                _tmp_7 = _cursorIndexing.getInt(__cursorIndexOfIsExit);
                _tmpIsExit = _tmp_7 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              // Units that share a uuid get the same devices list instance. Changing one item's
              // list changes it for the other items too.
              final ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_cursorIndexing.getString(__cursorIndexOfUuid));
              final ArrayList<SEDeviceAndHold> _tmpDevices;
              if(_tmpDevicesCollection != null) {
                _tmpDevices = _tmpDevicesCollection;
              } else {
                _tmpDevices = new ArrayList<SEDeviceAndHold>();
              }
              final ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_cursorIndexing.getString(__cursorIndexOfUuid));
              final ArrayList<SEShare> _tmpShares;
              if(_tmpSharesCollection != null) {
                _tmpShares = _tmpSharesCollection;
              } else {
                _tmpShares = new ArrayList<SEShare>();
              }
              final SEUser _tmpUser = _collectionUsers.get(_cursorIndexing.getString(__cursorIndexOfUserUUID));
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _item.setShares(_tmpShares);
              _item.setUser(_tmpUser);
              _result.add(_item);
            }
            // Each time the query re-runs, it opens a new read transaction, so each LiveData
            // emission is internally consistent.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The shared statement must stay valid for later
            // invalidations.
            _cursorIndexing.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of the LiveData, so it cannot be released when
      // call returns. It is released only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
