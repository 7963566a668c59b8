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

public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<SEUnitandDevices>> observeSharableUnits(final String forUUID) {
    // Rows are limited to rentable units owned by one user, leaving out alarm and repeater icons,
    // and are sorted by icon type and then name so the list order stays stable between emissions.
    final String _sql = "SELECT * FROM units WHERE accessType == 'Rentable' AND iconType != 'Alarm' AND iconType != 'Repeater' AND userUUID == ? ORDER BY iconType ASC, name ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null UUID is bound as SQL NULL, and "userUUID == NULL" is never true in SQLite, so a null
    // argument always yields an empty list rather than every unit.
    if (forUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, forUUID);
    }
    // The LiveData re-runs this query whenever any of the five listed tables changes, not only
    // units, because the devices, holds, shares and users loaded for each unit come from those
    // tables; dropping a name here would leave stale relations on screen.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The main query and the three relation lookups run in one transaction so every part of
        // each result reads the same database state; otherwise a write between them could pair
        // units with devices or shares that no longer match.
        __db.beginTransaction();
        try {
          // The cursor is closed in the finally block below, before the transaction ends, so it
          // never outlives the transaction it reads from.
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
            final int _cursorIndexOfShareWithManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
            final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            // These maps are filled in two passes. The first pass over the cursor only collects
            // keys; the fetch helpers then fill in all matching rows with a few batched queries
            // instead of one query per unit.
            final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
            final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
            // Both the device map and the share map are keyed by unit uuid, and a unit seen twice
            // reuses the same list. The user map is keyed by the unit's userUUID with a null
            // placeholder that the user fetch helper replaces.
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
            // The cursor is rewound to before the first row so the second loop below walks the
            // same rows again, this time building the result objects.
            _cursor.moveToPosition(-1);
            // All three relation fetches have to finish before the second pass, which only reads
            // from the maps and never queries.
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
            // The capacity is the row count, because each cursor row adds exactly one item.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // The unit is left null only when every column is null. A single non-null column is
              // enough to build an SEUnit, with numeric columns that are null read as zero.
              final boolean _isNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWithManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
               if (_isNull) {
                 _tmpUnit = null;
               } else {
                 final String _tmpUuid;
                 if (_cursor.isNull(_cursorIndexOfUuid)) {
                   _tmpUuid = null;
                 } else {
                   _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                 }
                 final AccessType _tmpAccessType;
                 // A null accessType is passed through as null, and the converter decides what
                 // that maps to.
                 _tmpAccessType = Converters.toAccessType(_cursor.isNull(_cursorIndexOfAccessType) ? null : _cursor.getString(_cursorIndexOfAccessType));
                 final String _tmpActiveUnitUUID;
                 if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
                   _tmpActiveUnitUUID = null;
                 } else {
                   _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                 }
                 final int _tmpActiveUnitId;
                 // getInt and getFloat on a null column return 0, so numeric fields cannot tell a
                 // stored zero apart from a missing value.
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
                 // rentalState only reaches the converter when it is non-null. A null column
                 // becomes a null RentalState directly, unlike accessType and iconType, whose null
                 // goes through the converter.
                 if (_tmp == null) {
                   _tmpRentalState = null;
                 } else {
                   _tmpRentalState = Converters.toRentalState(_tmp);
                 }
                 final float _tmpWidth;
                 _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                 final boolean _tmpShareWithManagers;
                 final int _tmp_1;
                 // Booleans are stored as integers. Any non-zero value reads as true, for example
                 // 1 or 2 is true and 0 or NULL is false.
                 _tmp_1 = _cursor.getInt(_cursorIndexOfShareWithManagers);
                 _tmpShareWithManagers = _tmp_1 != 0;
                 final boolean _tmpDemoMode;
                 final int _tmp_2;
                 _tmp_2 = _cursor.getInt(_cursorIndexOfDemoMode);
                 _tmpDemoMode = _tmp_2 != 0;
                 final List<String> _tmpZoneUUIDs;
                 // Zone lists are stored as JSON text. A null column is handed to the converter as
                 // null, and the converter decides what list comes back.
                 _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.isNull(_cursorIndexOfZoneUUIDs) ? null : _cursor.getString(_cursorIndexOfZoneUUIDs));
                 final List<Integer> _tmpZoneIds;
                 _tmpZoneIds = Converters.jsonToIntList(_cursor.isNull(_cursorIndexOfZoneIds) ? null : _cursor.getString(_cursorIndexOfZoneIds));
                 final boolean _tmpIsExit;
                 final int _tmp_3;
                 _tmp_3 = _cursor.getInt(_cursorIndexOfIsExit);
                 _tmpIsExit = _tmp_3 != 0;
                 _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWithManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
               }
              // The uuid key was put in the map during the first pass, so a lookup should find a
              // list. The empty-list fallback still guarantees that devices is never null.
              final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<SEDeviceAndHold> _tmpDevices;
              if (_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<SEDeviceAndHold>();
              }
              final ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<SEShare> _tmpShares;
              if (_tmpSharesCollection_1 != null) {
                _tmpShares = _tmpSharesCollection_1;
              } else {
                _tmpShares = new ArrayList<SEShare>();
              }
              // The user may still be null here, either because no users row matched this userUUID
              // or because userUUID itself was null.
              final SEUser _tmpUsersCollection = _collectionUsers.get(_cursor.getString(_cursorIndexOfUserUUID));
              final SEUser _tmpUsers;
              _tmpUsers = _tmpUsersCollection;
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _item.setShares(_tmpShares);
              _item.setUser(_tmpUsers);
              _result.add(_item);
            }
            // The transaction is only a read snapshot. It is marked successful so that it commits
            // instead of rolling back; there are no writes to keep.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is returned only when the Callable is garbage-collected, because the
      // LiveData can re-run the query at any time while it is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SEUnitandDevices>> observeAllOfAccessType(final AccessType type) {
    // The accessType filter is bound as a parameter instead of being fixed in the SQL. Icon
    // exclusions and ordering are the same as in observeSharableUnits, but there is no owner
    // filter, so units of every user are returned.
    final String _sql = "SELECT * FROM units WHERE accessType == ? AND iconType != 'Alarm' AND iconType != 'Repeater' ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The enum is turned into its stored string before binding. If the converter returns null, the
    // parameter is bound as NULL, which never matches under "==", so the list comes back empty.
    final String _tmp = Converters.fromAccessType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The same five tables are watched as in observeSharableUnits, and for the same reason: the
    // relations loaded for each unit come from those tables.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // This method uses the same one-transaction read as observeSharableUnits, so units and
        // their relations come from one consistent state.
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
            final int _cursorIndexOfShareWithManagers = CursorUtil.getColumnIndexOrThrow(_cursor, "shareWManagers");
            final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
            final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
            // The first pass only gathers keys: unit uuid for devices and shares, and userUUID for
            // the owning user.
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
            // The cursor is rewound for the second pass, which runs after all three relation
            // fetches.
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // As above, the unit is null only when every column is null.
              final boolean _isNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWithManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
               if (_isNull) {
                 _tmpUnit = null;
               } else {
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
                 final String _tmp_1;
                 if (_cursor.isNull(_cursorIndexOfRentalState)) {
                   _tmp_1 = null;
                 } else {
                   _tmp_1 = _cursor.getString(_cursorIndexOfRentalState);
                 }
                 // A null rentalState skips the converter and stays null.
                 if (_tmp_1 == null) {
                   _tmpRentalState = null;
                 } else {
                   _tmpRentalState = Converters.toRentalState(_tmp_1);
                 }
                 final float _tmpWidth;
                 _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                 final boolean _tmpShareWithManagers;
                 final int _tmp_2;
                 _tmp_2 = _cursor.getInt(_cursorIndexOfShareWithManagers);
                 _tmpShareWithManagers = _tmp_2 != 0;
                 final boolean _tmpDemoMode;
                 final int _tmp_3;
                 _tmp_3 = _cursor.getInt(_cursorIndexOfDemoMode);
                 _tmpDemoMode = _tmp_3 != 0;
                 final List<String> _tmpZoneUUIDs;
                 _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.isNull(_cursorIndexOfZoneUUIDs) ? null : _cursor.getString(_cursorIndexOfZoneUUIDs));
                 final List<Integer> _tmpZoneIds;
                 _tmpZoneIds = Converters.jsonToIntList(_cursor.isNull(_cursorIndexOfZoneIds) ? null : _cursor.getString(_cursorIndexOfZoneIds));
                 final boolean _tmpIsExit;
                 final int _tmp_4;
                 _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
                 _tmpIsExit = _tmp_4 != 0;
                 _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWithManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
               }
              // Missing entries fall back to empty lists, so devices and shares are never null,
              // while the user may be null.
              final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<SEDeviceAndHold> _tmpDevices;
              if (_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<SEDeviceAndHold>();
              }
              final ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<SEShare> _tmpShares;
              if (_tmpSharesCollection_1 != null) {
                _tmpShares = _tmpSharesCollection_1;
              } else {
                _tmpShares = new ArrayList<SEShare>();
              }
              final SEUser _tmpUsersCollection = _collectionUsers.get(_cursor.getString(_cursorIndexOfUserUUID));
              final SEUser _tmpUsers;
              _tmpUsers = _tmpUsersCollection;
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _item.setShares(_tmpShares);
              _item.setUser(_tmpUsers);
              _result.add(_item);
            }
            // The transaction is committed as a read snapshot, with no writes to keep.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released when the Callable is garbage-collected, since the query
      // may run again for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
