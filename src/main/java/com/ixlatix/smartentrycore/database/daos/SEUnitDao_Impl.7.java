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

public final class SEUnitDao_Impl implements SEUnitDao {
  private final RoomDatabase __db;

  @Override
  public List<SEUnitandDevices> rentalStateOther() {
    // Any rentable unit whose state is none of the three listed values is returned; a NULL
    // rentalState fails every != test in SQL, so such rows are left out.
    final String _sql = "SELECT * FROM units WHERE rentalState != 'Vacant' AND rentalState != 'Rented' AND rentalState != 'Overlock' AND accessType == 'Rentable'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The main query and the three relation fetches run inside one transaction so units, devices,
    // shares and users are read from the same database state.
    __db.beginTransaction();
    try {
      // The third argument asks for a copy of the cursor's rows, which the second pass relies on
      // to move back to the start.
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
        final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
        // First pass: collect the keys of all related rows so they can be loaded in bulk.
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
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
          // Users are keyed by userUUID, not uuid; the value starts as null and is replaced by the
          // fetch below, so a unit whose user row is absent keeps a null user.
          _collectionUser.put(_tmpKey_2, null);
        }
        // Rewinds to before the first row so the second pass below walks the same rows again;
        // without it moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // All three relation fetches run before any SEUnitandDevices is built, so the second pass
        // only reads from the filled maps.
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item;
          // A row whose every column is NULL yields a null unit, yet the wrapper is still built
          // and added, so callers can receive an SEUnitandDevices whose unit is null.
          if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
            _item = null;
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
            // getInt on a NULL column returns 0, so primitive fields such as ids, counts, sizes
            // and flags cannot tell NULL from zero.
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
            // Only rentalState is checked for null before conversion; the other converters receive
            // null directly.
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
            // Booleans are stored as integers; any nonzero value reads as true, so 2 or -1 both
            // give true.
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
            // The zone lists are stored as JSON text and parsed here; a NULL column passes null to
            // the converter.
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
            _item = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
          }
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          // A unit key missing from the map gets a fresh empty list, so devices and shares on the
          // result are never null.
          final ArrayList<SEDeviceAndHold> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<SEDeviceAndHold>();
          final ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<SEShare> _tmpShares = _tmpSharesCollection_1 != null ? _tmpSharesCollection_1 : new ArrayList<SEShare>();
          final SEUser _tmpUser_1 = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUuid));
          final SEUnitandDevices _item_1 = new SEUnitandDevices();
          _item_1.setUnit(_item);
          _item_1.setDevices(_tmpDevices);
          _item_1.setShares(_tmpShares);
          _item_1.setUser(_tmpUser_1);
          _result.add(_item_1);
        }
        // Marked successful only after every row is mapped; an exception while reading skips this
        // and endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor and releasing the statement happen even when mapping throws, and
        // before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SEUnit> unitsWithUUIDs(final List<String> UUIDs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM units WHERE uuid IN (");
    // An empty list gives an IN clause with no placeholders and, in SQLite, no matching rows.
    final int _inputSize = UUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : UUIDs) {
      // A null element is bound as SQL NULL, which never equals any uuid under IN, so it matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // No transaction and no cursor copy here, since this query loads no relations and reads the
    // rows only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // Row order follows the database, not the order of the UUIDs passed in, and UUIDs with no
      // row are simply absent.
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
        _tmpAccessType = Converters.toAccessType(_tmp);
        final String _tmpActiveUnitUuid;
        if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
          _tmpActiveUnitUuid = null;
        } else {
          _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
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
        // Unlike rentalStateOther, a row is always built into a unit, even when every column is
        // NULL.
        _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
