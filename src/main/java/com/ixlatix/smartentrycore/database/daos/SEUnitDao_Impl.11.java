package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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

/**
 * Room-backed DAO over the units table; each read here runs inside its own database transaction so
 * multi-statement reads see one consistent snapshot, and every path closes the cursor, releases
 * the statement and ends the transaction.
 */
public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  /**
   * Returns every unit whose uuid is not in the given list, for example uuids [a, b] against
   * stored a, b, c returns only c.
   */
  @Override
  public List<SEUnit> outdatedUnits(final List<String> UUIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM units WHERE uuid NOT IN (");
    final int _inputSize = UUIDs.size();
    // One bound placeholder per input uuid, so the statement text and argument count both grow
    // with the list size; three uuids produce "(?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Bind indexes are one-based and there are no other parameters, so the count equals the list
    // size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : UUIDs) {
      // A null entry is bound as SQL NULL; under NOT IN a NULL in the list makes the comparison
      // unknown for every row, so such a call returns no units.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Blocking reads are not allowed while a suspending transaction holds the database on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        // Sizing the list from the row count avoids regrowth while the cursor is copied.
        final List<SEUnit> _result = new ArrayList<SEUnit>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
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
          // Converters turn the stored text into AccessType; a null column is passed through to
          // the converter as null.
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
          // RentalState is only converted for non-null text, so a null column leaves the field
          // null without calling the converter.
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
          // Booleans are stored as integers; any nonzero value reads as true and a null column
          // reads as zero, hence false.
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
          // Zone lists are stored as JSON text and rebuilt through Converters; what a null column
          // turns into is decided there.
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
          _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          _result.add(_item_1);
        }
        // Marking success before returning lets endTransaction commit; if reading throws, the
        // transaction ends without this mark and is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the cursor and statement are freed, so the transaction is always closed even
      // when the query or a conversion throws.
      __db.endTransaction();
    }
  }

  /**
   * Returns the uuid of every stored unit, in whatever order the database yields; an empty table
   * gives an empty list.
   */
  @Override
  public List<String> allUnitUUIDs() {
    final String _sql = "SELECT uuid FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _item;
          // The single selected column is always at index zero, so no name lookup is needed.
          if (_cursor.isNull(0)) {
            _item = null;
          } else {
            _item = _cursor.getString(0);
          }
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the top used units together with their devices, shares and owning user, all read within
   * a single transaction.
   */
  @Override
  public List<SEUnitandDevices> favoriteUnits() {
    // Only units used at least once are returned, at most five, highest useCount first and ties
    // broken by name in descending order; an empty table or all-zero counts gives an empty list.
    final String _sql = "SELECT * FROM units WHERE useCount > 0 ORDER BY useCount desc, name desc LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag requests a cursor that can be rewound, which the two-pass read below relies
      // on.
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
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // Each unit uuid gets an empty list up front so a unit with no devices still maps to an
          // empty list instead of null; a uuid seen twice reuses the existing list.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<SEDeviceAndHold>());
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          if (_collectionShares.get(_tmpKey_1) == null) {
            _collectionShares.put(_tmpKey_1, new ArrayList<SEShare>());
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
          // Users are keyed by userUUID with a null placeholder; the fetch fills in the values,
          // and a key with no matching user stays null, so setUser may receive null.
          _collectionUser.put(_tmpKey_2, null);
        }
        // Rewinds to before the first row so the second pass can walk the same rows again after
        // the related devices, shares and users have been loaded in bulk.
        _cursor.moveToPosition(-1);
        // Related rows are fetched once per distinct key rather than once per unit, so the three
        // fetches must run after the key-collecting pass and before any SEUnitandDevices is
        // assembled.
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        // Capacity comes from the total row count, which is at most five given the query limit.
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          final boolean _tmp;
          // A unit is treated as absent only when every one of its columns is null, which can
          // happen with outer joins; a row with any non-null column still yields an SEUnit, with
          // nulls in primitive columns read as zero or false.
          _tmp = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
          if (_tmp) {
            _tmpUnit = null;
          } else {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final AccessType _tmpAccessType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
            }
            _tmpAccessType = Converters.toAccessType(_tmp_1);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
            }
            _tmpIconType = Converters.toHardwareType(_tmp_2);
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRentalState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
            }
            if (_tmp_3 == null) {
              _tmpRentalState = null;
            } else {
              _tmpRentalState = Converters.toRentalState(_tmp_3);
            }
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp_4 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_5 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            }
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_6);
            final List<Integer> _tmpZoneIds;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfZoneIds)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
            }
            _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
            final boolean _tmpIsExit;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_8 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }
          // Falls back to a fresh empty list in case the key was not present in the map, so
          // callers never receive a null devices or shares collection.
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
          }
          ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
          }
          // Looks up the user loaded for this row's userUUID; several units sharing a user receive
          // the same SEUser from the map.
          final SEUser _tmpUserCollection = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
          _item.setDevices(_tmpDevicesCollection);
          _item.setShares(_tmpSharesCollection);
          _item.setUser(_tmpUserCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

}
