package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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
  public LiveData<List<SEUnitandDevices>> observeUnitsWithUUIDs(List<String> UUIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM units WHERE uuid IN (");
    final int _inputSize = UUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument is bound per list element. For example, three UUIDs give "IN (?,?,?)"
    // with three arguments, and an empty list gives "IN ()" with no arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, matching the first placeholder.
    int _argIndex = 1;
    for (String _item : UUIDs) {
      // A null element binds SQL NULL, which never equals any uuid, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData re-runs the query whenever any of these five tables changes, not just units.
    // The second argument makes each run happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The main query and the relation fetches share one transaction, so the units and their
        // related rows come from one consistent state.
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
            // The HardwareType value is stored in the column named iconType.
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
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
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              // A list is created only when the key is absent, so rows with the same uuid share
              // one list. That list is filled once by the devices fetch.
              if (((ArrayList<SEDeviceAndHold>)_collectionDevices.get(_tmpKey)) == null) {
                _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
              }
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
              if (((ArrayList<SEShare>)_collectionShares.get(_tmpKey_1)) == null) {
                _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
              // Only records the key here. The null value is a placeholder that the users fetch
              // below fills in. A unit with a null userUUID puts a null key, and units sharing a
              // user share one entry.
              _collectionUser.put(_tmpKey_2, null);
            }
            // Rewinds to before the first row so the second pass reads every row again. Without it
            // the second loop would start past the end and return an empty list.
            _cursor.moveToPosition(-1);
            // The three relation fetches run after the first pass has gathered every key. This
            // lets each relation load in one batch instead of one query per row. They must finish
            // before the second pass reads the maps.
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
            // The list is sized to the row count, so it ends up with one holder per returned unit
            // row.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item_1;
              final SEUnit _tmpUnit;
              // The unit is null only when every mapped column is NULL. If even one column holds a
              // value, a unit is built with defaults for the NULL columns.
              if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAccessType)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfAccessType);
                }
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_tmp);
                final String _tmpActiveUnitUUID;
                if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
                  _tmpActiveUnitUUID = null;
                } else {
                  _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                }
                final int _tmpActiveUnitId;
                // Primitive columns are read without a NULL check, so a NULL here comes back from
                // the cursor as a zero value rather than an error.
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                if (_cursor.isNull(_cursorIndexOfDetails)) {
                  _tmpDetails = null;
                } else {
                  _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHardwareType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfHardwareType);
                }
                final HardwareType _tmpHardwareType;
                _tmpHardwareType = Converters.toHardwareType(_tmp_1);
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
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRentalState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
                }
                final RentalState _tmpRentalState;
                // Only this converter is guarded against null input. toAccessType, toHardwareType
                // and the JSON converters receive null directly when their column is NULL.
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
                // Any nonzero stored integer counts as true, so both 1 and 2 become true and only
                // 0 becomes false.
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
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              final ArrayList<SEDeviceAndHold> _tmpDevicesCollection;
              final String _tmpKey_5;
              _tmpKey_5 = _cursor.getString(_cursorIndexOfUuid);
              _tmpDevicesCollection = _collectionDevices.get(_tmpKey_5);
              final ArrayList<SEShare> _tmpSharesCollection;
              final String _tmpKey_6;
              _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
              _tmpSharesCollection = _collectionShares.get(_tmpKey_6);
              final SEUser _tmpUser;
              final String _tmpKey_7;
              _tmpKey_7 = _cursor.getString(_cursorIndexOfUserUUID);
              // This is null when the users fetch found no row for the key, or when the unit has
              // no userUUID.
              _tmpUser = _collectionUser.get(_tmpKey_7);
              _item_1 = new SEUnitandDevices();
              _item_1.setUnit(_tmpUnit);
              ArrayList<SEDeviceAndHold> _tmpDevicesCollection_tmpList = _tmpDevicesCollection;
              // This guarantees the holder always gets a non-null list, even when the map holds no
              // entry for the key.
              if (_tmpDevicesCollection_tmpList == null) {
                _tmpDevicesCollection_tmpList = new ArrayList<>();
              }
              _item_1.setDevices(_tmpDevicesCollection_tmpList);
              ArrayList<SEShare> _tmpSharesCollection_tmpList = _tmpSharesCollection;
              if (_tmpSharesCollection_tmpList == null) {
                _tmpSharesCollection_tmpList = new ArrayList<>();
              }
              _item_1.setShares(_tmpSharesCollection_tmpList);
              _item_1.setUser(_tmpUser);
              _result.add(_item_1);
            }
            // The transaction is marked successful only after the whole result is built. If an
            // exception is thrown, endTransaction rolls back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-run of the LiveData. So it is released only when
        // this callable is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public List<SEUnitandDevices> unitsAndDevicesWithUUIDs(List<String> UUIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM units WHERE uuid IN (");
    final int _inputSize = UUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, matching the first placeholder.
    int _argIndex = 1;
    for (String _item : UUIDs) {
      // A null element binds SQL NULL, which never equals any uuid, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This blocking call must not run inside a transaction opened from a coroutine, and this check
    // enforces that.
    __db.assertNotSuspendingTransaction();
    // The unit rows and the relation fetches below are read under one transaction for a consistent
    // result.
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
        // The HardwareType value is stored in the column named iconType.
        final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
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
        // This first pass only collects relation keys. Rows with equal uuids share one device list
        // and one share list.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          if (((ArrayList<SEDeviceAndHold>)_collectionDevices.get(_tmpKey)) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          if (((ArrayList<SEShare>)_collectionShares.get(_tmpKey_1)) == null) {
            _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
          // This only records the key. The null value is replaced by the users fetch, and the key
          // can itself be null.
          _collectionUser.put(_tmpKey_2, null);
        }
        // Rewinds the cursor so the build loop starts again from the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        // The list is sized to the row count, so it ends up with one holder per returned unit row.
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnitandDevices _item_1;
          final SEUnit _tmpUnit;
          // The unit is null only when every mapped column is NULL.
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
            _tmpUnit = null;
          } else {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccessType);
            }
            final AccessType _tmpAccessType;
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHardwareType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHardwareType);
            }
            final HardwareType _tmpHardwareType;
            _tmpHardwareType = Converters.toHardwareType(_tmp_1);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRentalState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
            }
            final RentalState _tmpRentalState;
            // Only this converter is guarded against null input. The others receive null directly
            // when their column is NULL.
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
            // Any nonzero stored integer is read as true.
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
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey_5);
          final ArrayList<SEShare> _tmpSharesCollection;
          final String _tmpKey_6;
          _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection = _collectionShares.get(_tmpKey_6);
          final SEUser _tmpUser;
          final String _tmpKey_7;
          _tmpKey_7 = _cursor.getString(_cursorIndexOfUserUUID);
          // This is null when no user row was loaded for this key.
          _tmpUser = _collectionUser.get(_tmpKey_7);
          _item_1 = new SEUnitandDevices();
          _item_1.setUnit(_tmpUnit);
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection_tmpList = _tmpDevicesCollection;
          // This guarantees the holder always gets a non-null list.
          if (_tmpDevicesCollection_tmpList == null) {
            _tmpDevicesCollection_tmpList = new ArrayList<>();
          }
          _item_1.setDevices(_tmpDevicesCollection_tmpList);
          ArrayList<SEShare> _tmpSharesCollection_tmpList = _tmpSharesCollection;
          if (_tmpSharesCollection_tmpList == null) {
            _tmpSharesCollection_tmpList = new ArrayList<>();
          }
          _item_1.setShares(_tmpSharesCollection_tmpList);
          _item_1.setUser(_tmpUser);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        // The cursor and transaction close in the finally blocks after this value is returned.
        return _result;
      } finally {
        _cursor.close();
        // The statement is released after the cursor closes, because it serves only this single
        // call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
