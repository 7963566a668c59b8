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
  public LiveData<List<SEUnitandDevices>> unitsForUser(final String userUUID) {
    final String _sql = "SELECT * FROM units WHERE userUUID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL; "userUUID == NULL" is never true, so the list comes
    // back empty rather than showing units without an owner.
    if (userUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUUID);
    }
    // Observes units and every related table (holds, devices, shares, users), so a change to any
    // of them re-runs the whole query; true runs the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The main query and the three relation lookups run in one transaction so they all read
        // the same snapshot; a write landing between them could otherwise pair units with stale
        // devices or users.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name, so a missing column throws here rather than
            // returning wrong fields.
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
            final androidx.collection.ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new androidx.collection.ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final androidx.collection.ArrayMap<String, ArrayList<SEShare>> _collectionShares = new androidx.collection.ArrayMap<String, ArrayList<SEShare>>();
            final androidx.collection.ArrayMap<String, SEUser> _collectionUsers = new androidx.collection.ArrayMap<String, SEUser>();
            while (_cursor.moveToNext()) {
              // Rows that share a uuid reuse one list, so each key gets only one list to fill.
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
              // Each owner key starts with a null value; the user lookup replaces it when a
              // matching user row exists, otherwise the item's user stays null.
              _collectionUsers.put(_tmpKey_2, null);
            }
            // The first pass used up the cursor to collect keys, so rewind to before the first row
            // or the second loop would read nothing.
            _cursor.moveToPosition(-1);
            // The relation lookups must run after every key is collected and before any item is
            // built: they fill these maps in place, and the second pass only reads from them.
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
            // Sized to the row count since every row produces one item, including those with a
            // null unit.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // A unit is built unless every one of its columns is NULL; only an all-NULL row
              // leaves the unit null, and that item still gets its devices, shares and user.
              if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_cursor.isNull(_cursorIndexOfAccessType) ? null : _cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
                  _tmpActiveUnitUUID = null;
                } else {
                  _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                }
                final int _tmpActiveUnitId;
                // Primitive columns read NULL as 0 through getInt/getFloat/getLong, so a stored
                // NULL becomes 0 rather than an error.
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
                _tmpIconType = Converters.toHardwareType(_cursor.isNull(_cursorIndexOfIconType) ? null : _cursor.getString(_cursorIndexOfIconType));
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
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRentalState)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfRentalState);
                }
                // A NULL rental state stays null and is never passed to the converter, whereas
                // access and icon types do pass null to their converters.
                _tmpRentalState = _tmp == null ? null : Converters.toRentalState(_tmp);
                final float _tmpWidth;
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                final boolean _tmpShareWManagers;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfShareWManagers);
                // Booleans are stored as integers: any nonzero value is true, and NULL reads as 0,
                // which is false.
                _tmpShareWManagers = _tmp_1 != 0;
                final boolean _tmpDemoMode;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_2 != 0;
                final List<String> _tmpZoneUUIDs;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                }
                // The zone lists are stored as JSON text; a NULL column passes null to the
                // converter, which decides the result.
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_3);
                final List<Integer> _tmpZoneIds;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfZoneIds)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfZoneIds);
                }
                _tmpZoneIds = Converters.jsonToIntList(_tmp_4);
                final boolean _tmpIsExit;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_5 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              // If no list was recorded for this key, an empty list is used instead, so devices is
              // never null.
              ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpDevicesCollection_1 == null) {
                _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
              }
              // Shares fall back to an empty list the same way, so callers never get a null list.
              ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpSharesCollection_1 == null) {
                _tmpSharesCollection_1 = new ArrayList<SEShare>();
              }
              // May be null when the owner has no row in users or the key is NULL.
              SEUser _tmpUsersCollection = _collectionUsers.get(_cursor.getString(_cursorIndexOfUserUUID));
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevicesCollection_1);
              _item.setShares(_tmpSharesCollection_1);
              _item.setUser(_tmpUsersCollection);
              _result.add(_item);
            }
            // Reached only once every row has mapped; an exception skips it and the transaction
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs even when mapping throws; the transaction is marked successful only after the
          // full list is built.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused each time the LiveData recomputes, so it can only be released
        // once the callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public SEUnitandDevices fetchUnitByUUID(final String uuid) {
    // LIKE matches ASCII letters without regard to case and treats % and _ in the argument as
    // wildcards, so one pattern can match several units.
    final String _sql = "SELECT * FROM units WHERE uuid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, which LIKE never matches, so the result is null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // This query blocks the calling thread, so it must not run inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Holds a transaction so the unit row and its relation lookups stay consistent with each
    // other.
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
        final androidx.collection.ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new androidx.collection.ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final androidx.collection.ArrayMap<String, ArrayList<SEShare>> _collectionShares = new androidx.collection.ArrayMap<String, ArrayList<SEShare>>();
        final androidx.collection.ArrayMap<String, SEUser> _collectionUsers = new androidx.collection.ArrayMap<String, SEUser>();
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
          _collectionUsers.put(_tmpKey_2, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
        final SEUnitandDevices _result;
        // Only the first matching row is returned; further matches are ignored, and no match gives
        // null.
        if(_cursor.moveToFirst()) {
          final SEUnit _tmpUnit;
          // Same rule as the list query: the unit is null only when every column is NULL, not when
          // just the uuid is.
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.isNull(_cursorIndexOfAccessType) ? null : _cursor.getString(_cursorIndexOfAccessType));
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
            _tmpIconType = Converters.toHardwareType(_cursor.isNull(_cursorIndexOfIconType) ? null : _cursor.getString(_cursorIndexOfIconType));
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRentalState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRentalState);
            }
            _tmpRentalState = _tmp == null ? null : Converters.toRentalState(_tmp);
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp_1 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_2 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            }
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_3);
            final List<Integer> _tmpZoneIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfZoneIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfZoneIds);
            }
            _tmpZoneIds = Converters.jsonToIntList(_tmp_4);
            final boolean _tmpIsExit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_5 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpDevicesCollection_1 == null) {
            _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
          }
          ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpSharesCollection_1 == null) {
            _tmpSharesCollection_1 = new ArrayList<SEShare>();
          }
          SEUser _tmpUsersCollection = _collectionUsers.get(_cursor.getString(_cursorIndexOfUserUUID));
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevicesCollection_1);
          _result.setShares(_tmpSharesCollection_1);
          _result.setUser(_tmpUsersCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right away because this statement is used only once, unlike the LiveData query,
        // which keeps its statement.
        _statement.release();
      }
    } finally {
      // endTransaction without setTransactionSuccessful rolls back; since this only reads, a
      // thrown exception leaves nothing changed.
      __db.endTransaction();
    }
  }

}
