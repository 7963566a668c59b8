package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that loads units from a caller-supplied query and attaches each unit's
 * devices, shares and owning user. Both query methods build the same result shape; only the
 * delivery (LiveData vs. direct list) differs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  // Every query, relation fetch and transaction in this class goes through this one database
  // handle.
  private final RoomDatabase __db;

  // Returns a LiveData that re-runs the whole query, including all three relation fetches,
  // whenever the observed tables change. The query's own column list decides which unit fields are
  // filled; any absent column falls back to null, 0 or false.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithFilter(final SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery _internalQuery = query;
    // The table list must cover every table read here, including the relation tables. If a table
    // is left out, changes to it would not refresh observers. The true flag makes the callable run
    // inside the tracker's transaction handling.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // The main query and the three relation queries run in one transaction, so every row and
        // its relations come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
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
            final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
            final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
            final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
            // First pass: collect relation keys so related rows can be fetched in bulk
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              // Rows that share a uuid share one list, so each unit's devices are fetched once.
              // Both duplicate rows then point at the same list instance.
              if (_collectionDevices.get(_tmpKey) == null) {
                _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
              if (_collectionShares.get(_tmpKey_1) == null) {
                _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
              // A null placeholder marks the user key for lookup. Repeated userUUIDs collapse into
              // one map entry.
              _collectionUsers.put(_tmpKey_2, null);
            }
            // Rewinds to before the first row, so the second loop walks the same rows again from
            // the start.
            _cursor.moveToPosition(-1);
            // The relation fetches must run after the key-collecting pass and before the building
            // pass. They fill the lists and user slots that the second loop reads by key.
            __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
            __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
            __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
            // The cursor row count only sets the initial capacity. Every row, even one whose unit
            // is null, still adds one item.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpSEUnit;
              // The unit is left null only when every unit column is absent from the result or
              // NULL in this row. If any single column holds a value, a unit is built, and the
              // other fields take their defaults.
              if ( ! ((_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) && (_cursorIndexOfAccessType == -1 || _cursor.isNull(_cursorIndexOfAccessType)) && (_cursorIndexOfActiveUnitUUID == -1 || _cursor.isNull(_cursorIndexOfActiveUnitUUID)) && (_cursorIndexOfActiveUnitId == -1 || _cursor.isNull(_cursorIndexOfActiveUnitId)) && (_cursorIndexOfArea == -1 || _cursor.isNull(_cursorIndexOfArea)) && (_cursorIndexOfDetails == -1 || _cursor.isNull(_cursorIndexOfDetails)) && (_cursorIndexOfIconType == -1 || _cursor.isNull(_cursorIndexOfIconType)) && (_cursorIndexOfLastUpdateTime == -1 || _cursor.isNull(_cursorIndexOfLastUpdateTime)) && (_cursorIndexOfUseCount == -1 || _cursor.isNull(_cursorIndexOfUseCount)) && (_cursorIndexOfUserUUID == -1 || _cursor.isNull(_cursorIndexOfUserUUID)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfRentalState == -1 || _cursor.isNull(_cursorIndexOfRentalState)) && (_cursorIndexOfWidth == -1 || _cursor.isNull(_cursorIndexOfWidth)) && (_cursorIndexOfShareWManagers == -1 || _cursor.isNull(_cursorIndexOfShareWManagers)) && (_cursorIndexOfDemoMode == -1 || _cursor.isNull(_cursorIndexOfDemoMode)) && (_cursorIndexOfZoneUUIDs == -1 || _cursor.isNull(_cursorIndexOfZoneUUIDs)) && (_cursorIndexOfZoneIds == -1 || _cursor.isNull(_cursorIndexOfZoneIds)) && (_cursorIndexOfIsExit == -1 || _cursor.isNull(_cursorIndexOfIsExit)))) {
                final String _tmpUuid;
                if (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final AccessType _tmpAccessType;
                // A column missing from the result gives null. A column that is present but NULL
                // is still passed to the converter as null.
                if (_cursorIndexOfAccessType == -1) {
                  _tmpAccessType = null;
                } else {
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfAccessType)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfAccessType);
                  }
                  // The converter receives null whenever the stored value is NULL.
                  _tmpAccessType = Converters.toAccessType(_tmp);
                }
                final String _tmpActiveUnitUUID;
                if (_cursorIndexOfActiveUnitUUID == -1 || _cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
                  _tmpActiveUnitUUID = null;
                } else {
                  _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                }
                final int _tmpActiveUnitId;
                // Primitive fields cannot hold null. An absent column gives 0, and a NULL stored
                // value is read through getInt, which the platform cursor returns as 0.
                if (_cursorIndexOfActiveUnitId == -1) {
                  _tmpActiveUnitId = 0;
                } else {
                  _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                }
                final float _tmpArea;
                // An absent column gives 0f. A NULL stored value is read through getFloat.
                if (_cursorIndexOfArea == -1) {
                  _tmpArea = 0f;
                } else {
                  _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                }
                final String _tmpDetails;
                if (_cursorIndexOfDetails == -1 || _cursor.isNull(_cursorIndexOfDetails)) {
                  _tmpDetails = null;
                } else {
                  _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                }
                final HardwareType _tmpIconType;
                if (_cursorIndexOfIconType == -1) {
                  _tmpIconType = null;
                } else {
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfIconType)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfIconType);
                  }
                  _tmpIconType = Converters.toHardwareType(_tmp_1);
                }
                final long _tmpLastUpdateTime;
                if (_cursorIndexOfLastUpdateTime == -1) {
                  // An absent column gives 0, so a unit read without this column reports an update
                  // time of 0.
                  _tmpLastUpdateTime = 0;
                } else {
                  _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                }
                final int _tmpUseCount;
                if (_cursorIndexOfUseCount == -1) {
                  _tmpUseCount = 0;
                } else {
                  _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                }
                final String _tmpUserUUID;
                if (_cursorIndexOfUserUUID == -1 || _cursor.isNull(_cursorIndexOfUserUUID)) {
                  _tmpUserUUID = null;
                } else {
                  _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                }
                final int _tmpUserId;
                if (_cursorIndexOfUserId == -1) {
                  _tmpUserId = 0;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final float _tmpLength;
                if (_cursorIndexOfLength == -1) {
                  _tmpLength = 0f;
                } else {
                  _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                }
                final String _tmpName;
                if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNotes;
                if (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final float _tmpPrice;
                if (_cursorIndexOfPrice == -1) {
                  _tmpPrice = 0f;
                } else {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                }
                final RentalState _tmpRentalState;
                if (_cursorIndexOfRentalState == -1) {
                  _tmpRentalState = null;
                } else {
                  final String _result_1;
                  if (_cursor.isNull(_cursorIndexOfRentalState)) {
                    _result_1 = null;
                  } else {
                    _result_1 = _cursor.getString(_cursorIndexOfRentalState);
                  }
                  // Unlike the other converters, toRentalState is only called with a non-null
                  // string. A NULL column gives a null state without calling the converter.
                  if (_result_1 == null) {
                    _tmpRentalState = null;
                  } else {
                    _tmpRentalState = Converters.toRentalState(_result_1);
                  }
                }
                final float _tmpWidth;
                if (_cursorIndexOfWidth == -1) {
                  _tmpWidth = 0f;
                } else {
                  _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                }
                final boolean _tmpShareWManagers;
                if (_cursorIndexOfShareWManagers == -1) {
                  // An absent column reads as false.
                  _tmpShareWManagers = false;
                } else {
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfShareWManagers);
                  // The flag is stored as an integer, and any nonzero value counts as true. For
                  // example, 1 or 2 gives true and 0 gives false.
                  _tmpShareWManagers = _tmp_2 != 0;
                }
                final boolean _tmpDemoMode;
                if (_cursorIndexOfDemoMode == -1) {
                  _tmpDemoMode = false;
                } else {
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfDemoMode);
                  _tmpDemoMode = _tmp_3 != 0;
                }
                final List<String> _tmpZoneUUIDs;
                if (_cursorIndexOfZoneUUIDs == -1) {
                  _tmpZoneUUIDs = null;
                } else {
                  final String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                  }
                  // The column holds JSON text that is turned into a list. An absent column gives
                  // null without calling the converter.
                  _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_4);
                }
                final List<Integer> _tmpZoneIds;
                if (_cursorIndexOfZoneIds == -1) {
                  _tmpZoneIds = null;
                } else {
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfZoneIds)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfZoneIds);
                  }
                  // Same JSON handling as the zone UUIDs, but the text is parsed into integers.
                  _tmpZoneIds = Converters.jsonToIntList(_tmp_5);
                }
                final boolean _tmpIsExit;
                if (_cursorIndexOfIsExit == -1) {
                  _tmpIsExit = false;
                } else {
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsExit);
                  _tmpIsExit = _tmp_6 != 0;
                }
                // Argument order must match the SEUnit constructor exactly. Several neighbours
                // share a type (float area/length/price/width, String ids), so a swap would still
                // compile.
                _tmpSEUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpSEUnit = null;
              }
              ArrayList<SEDeviceAndHold> _tmpDevicesCollection = null;
              // Looks up the list filled by the relation fetch using this row's uuid. The fallback
              // makes devices an empty list instead of null.
              final ArrayList<SEDeviceAndHold> _tmpItem = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpItem != null) {
                _tmpDevicesCollection = _tmpItem;
              } else {
                _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
              }
              ArrayList<SEShare> _tmpSharesCollection = null;
              // The shares list is keyed and defaulted the same way as devices, so shares is never
              // null either.
              final ArrayList<SEShare> _tmpItem_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpItem_1 != null) {
                _tmpSharesCollection = _tmpItem_1;
              } else {
                _tmpSharesCollection = new ArrayList<SEShare>();
              }
              // No fallback here. The user stays null when no matching user was loaded for this
              // row's userUUID.
              final SEUser _tmpUsersItem = _collectionUsers.get(_cursor.getString(_cursorIndexOfUserUUID));
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpSEUnit);
              _item.setDevices(_tmpDevicesCollection);
              _item.setShares(_tmpSharesCollection);
              _item.setUser(_tmpUsersItem);
              _result.add(_item);
            }
            // Only reached when every row was built without an exception. Otherwise endTransaction
            // ends the transaction without marking it successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, because this finally block sits
            // inside the outer one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking version of observeUnitsWithFilter. It runs the same query and relation fetches once,
  // on the calling thread, and returns the list directly.
  @Override
  public List<SEUnitandDevices> fetchUnitsWithFilter(final SimpleSQLiteQuery query) {
    // Room rejects this blocking call while a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    // As in the observed version, the main query and the relation queries share one transaction
    // for a consistent snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, true, null);
      try {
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
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUsers = new ArrayMap<String, SEUser>();
        // First pass: collect relation keys so related rows can be fetched in bulk
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // Duplicate uuids reuse one list, so relations are fetched once per distinct unit.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          if (_collectionShares.get(_tmpKey_1) == null) {
            _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
          // The placeholder marks the user key for lookup, and repeated userUUIDs collapse into
          // one entry.
          _collectionUsers.put(_tmpKey_2, null);
        }
        // Rewinds so the building loop starts at the first row again.
        _cursor.moveToPosition(-1);
        // The fetches must stay between the two passes: they need the collected keys and fill what
        // the second pass reads.
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUsers);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpSEUnit;
          // The unit is null only when every unit column is absent or NULL in this row.
          if ( ! ((_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) && (_cursorIndexOfAccessType == -1 || _cursor.isNull(_cursorIndexOfAccessType)) && (_cursorIndexOfActiveUnitUUID == -1 || _cursor.isNull(_cursorIndexOfActiveUnitUUID)) && (_cursorIndexOfActiveUnitId == -1 || _cursor.isNull(_cursorIndexOfActiveUnitId)) && (_cursorIndexOfArea == -1 || _cursor.isNull(_cursorIndexOfArea)) && (_cursorIndexOfDetails == -1 || _cursor.isNull(_cursorIndexOfDetails)) && (_cursorIndexOfIconType == -1 || _cursor.isNull(_cursorIndexOfIconType)) && (_cursorIndexOfLastUpdateTime == -1 || _cursor.isNull(_cursorIndexOfLastUpdateTime)) && (_cursorIndexOfUseCount == -1 || _cursor.isNull(_cursorIndexOfUseCount)) && (_cursorIndexOfUserUUID == -1 || _cursor.isNull(_cursorIndexOfUserUUID)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfRentalState == -1 || _cursor.isNull(_cursorIndexOfRentalState)) && (_cursorIndexOfWidth == -1 || _cursor.isNull(_cursorIndexOfWidth)) && (_cursorIndexOfShareWManagers == -1 || _cursor.isNull(_cursorIndexOfShareWManagers)) && (_cursorIndexOfDemoMode == -1 || _cursor.isNull(_cursorIndexOfDemoMode)) && (_cursorIndexOfZoneUUIDs == -1 || _cursor.isNull(_cursorIndexOfZoneUUIDs)) && (_cursorIndexOfZoneIds == -1 || _cursor.isNull(_cursorIndexOfZoneIds)) && (_cursorIndexOfIsExit == -1 || _cursor.isNull(_cursorIndexOfIsExit)))) {
            final String _tmpUuid;
            if (_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            if (_cursorIndexOfAccessType == -1) {
              _tmpAccessType = null;
            } else {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfAccessType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfAccessType);
              }
              _tmpAccessType = Converters.toAccessType(_tmp);
            }
            final String _tmpActiveUnitUUID;
            if (_cursorIndexOfActiveUnitUUID == -1 || _cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            }
            final int _tmpActiveUnitId;
            // An absent column gives 0, and a NULL value is read through getInt.
            if (_cursorIndexOfActiveUnitId == -1) {
              _tmpActiveUnitId = 0;
            } else {
              _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            }
            final float _tmpArea;
            if (_cursorIndexOfArea == -1) {
              _tmpArea = 0f;
            } else {
              _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            }
            final String _tmpDetails;
            if (_cursorIndexOfDetails == -1 || _cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final HardwareType _tmpIconType;
            if (_cursorIndexOfIconType == -1) {
              _tmpIconType = null;
            } else {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIconType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIconType);
              }
              _tmpIconType = Converters.toHardwareType(_tmp_1);
            }
            final long _tmpLastUpdateTime;
            if (_cursorIndexOfLastUpdateTime == -1) {
              _tmpLastUpdateTime = 0;
            } else {
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            }
            final int _tmpUseCount;
            if (_cursorIndexOfUseCount == -1) {
              _tmpUseCount = 0;
            } else {
              _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            }
            final String _tmpUserUUID;
            if (_cursorIndexOfUserUUID == -1 || _cursor.isNull(_cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            }
            final int _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = 0;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final float _tmpLength;
            if (_cursorIndexOfLength == -1) {
              _tmpLength = 0f;
            } else {
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNotes;
            if (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final float _tmpPrice;
            if (_cursorIndexOfPrice == -1) {
              _tmpPrice = 0f;
            } else {
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            }
            final RentalState _tmpRentalState;
            if (_cursorIndexOfRentalState == -1) {
              _tmpRentalState = null;
            } else {
              final String _result_1;
              if (_cursor.isNull(_cursorIndexOfRentalState)) {
                _result_1 = null;
              } else {
                _result_1 = _cursor.getString(_cursorIndexOfRentalState);
              }
              // The converter is skipped for NULL, which leaves the rental state null.
              if (_result_1 == null) {
                _tmpRentalState = null;
              } else {
                _tmpRentalState = Converters.toRentalState(_result_1);
              }
            }
            final float _tmpWidth;
            if (_cursorIndexOfWidth == -1) {
              _tmpWidth = 0f;
            } else {
              _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            }
            final boolean _tmpShareWManagers;
            if (_cursorIndexOfShareWManagers == -1) {
              _tmpShareWManagers = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfShareWManagers);
              // Any nonzero integer counts as true.
              _tmpShareWManagers = _tmp_2 != 0;
            }
            final boolean _tmpDemoMode;
            if (_cursorIndexOfDemoMode == -1) {
              _tmpDemoMode = false;
            } else {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfDemoMode);
              _tmpDemoMode = _tmp_3 != 0;
            }
            final List<String> _tmpZoneUUIDs;
            if (_cursorIndexOfZoneUUIDs == -1) {
              _tmpZoneUUIDs = null;
            } else {
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfZoneUUIDs);
              }
              // The JSON text is turned into a list. An absent column gives null.
              _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_4);
            }
            final List<Integer> _tmpZoneIds;
            if (_cursorIndexOfZoneIds == -1) {
              _tmpZoneIds = null;
            } else {
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfZoneIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfZoneIds);
              }
              _tmpZoneIds = Converters.jsonToIntList(_tmp_5);
            }
            final boolean _tmpIsExit;
            if (_cursorIndexOfIsExit == -1) {
              _tmpIsExit = false;
            } else {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsExit);
              _tmpIsExit = _tmp_6 != 0;
            }
            // Keep the argument order in step with the SEUnit constructor, since same-typed
            // neighbours would swap silently.
            _tmpSEUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpSEUnit = null;
          }
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection = null;
          // The empty-list fallback keeps devices non-null.
          final ArrayList<SEDeviceAndHold> _tmpItem = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpItem != null) {
            _tmpDevicesCollection = _tmpItem;
          } else {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
          }
          ArrayList<SEShare> _tmpSharesCollection = null;
          final ArrayList<SEShare> _tmpItem_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpItem_1 != null) {
            _tmpSharesCollection = _tmpItem_1;
          } else {
            _tmpSharesCollection = new ArrayList<SEShare>();
          }
          // The user may be null when no matching user was loaded.
          final SEUser _tmpUsersItem = _collectionUsers.get(_cursor.getString(_cursorIndexOfUserUUID));
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpSEUnit);
          _item.setDevices(_tmpDevicesCollection);
          _item.setShares(_tmpSharesCollection);
          _item.setUser(_tmpUsersItem);
          _result.add(_item);
        }
        // Marks the transaction successful only after all rows are built. An exception skips this
        // line.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no converter instances need to be supplied for this DAO. The calls
  // above reach Converters directly through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
