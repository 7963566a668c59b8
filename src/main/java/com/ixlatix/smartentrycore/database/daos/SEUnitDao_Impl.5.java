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
 * Room data access for units. Each query returns units together with their devices, shares and
 * owning user, loaded with one query per relation.
 */
public final class SEUnitDao_Impl implements SEUnitDao {
    private final RoomDatabase __db;

    @Override
    public LiveData<List<SEUnitandDevices>> searchBy(final String query) {
        // The query is bound as given, so the caller supplies any % or _ wildcards. A null query
        // binds NULL, and LIKE NULL matches no row, so the result is empty.
        final String _sql = "SELECT * FROM units WHERE name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The callable reruns whenever any of these five tables changes, because the result
        // depends on all of them. A relation table missing from this list would leave observers
        // holding stale devices, shares or users. The true flag marks the query as running inside
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"holds", "devices", "shares", "users", "units"}, true, new Callable<List<SEUnitandDevices>>() {
            @Override
            public List<SEUnitandDevices> call() throws Exception {
                // The unit rows and the three relation fetches run in one transaction, so devices,
                // shares and users are read from the same state of the database as the units they
                // are attached to.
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
                        // First pass: one key per unit uuid (and per user uuid for the user map)
                        // is collected, so each relation is loaded with one batched query instead
                        // of one query per row.
                        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
                        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
                        final ArrayMap<String, SEUser> _mapUser = new ArrayMap<String, SEUser>();
                        while (_cursor.moveToNext()) {
                            String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                            // Rows that share a uuid reuse the same list, so a duplicate key is
                            // fetched once and both items share that list.
                            ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
                            if (_tmpDevicesCollection == null) {
                                _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
                                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
                            }
                            String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                            ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
                            if (_tmpSharesCollection == null) {
                                _tmpSharesCollection = new ArrayList<SEShare>();
                                _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
                            }
                            String _tmpKey_2;
                            _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
                            // Only the key is recorded here, with null as a placeholder; the users
                            // fetch below replaces it with the loaded user. A key with no matching
                            // user stays null, so the item's user can be null.
                            _mapUser.put(_tmpKey_2, null);
                        }
                        // The first pass left the cursor after the last row, so it is rewound to
                        // before the first row; without this the second loop would see no rows and
                        // the result would always be empty.
                        _cursor.moveToPosition(-1);
                        // These fetches fill the lists and map in place, keyed by the values
                        // collected above. They must run before the second pass, which only reads
                        // from them.
                        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
                        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
                        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_mapUser);
                        // The list is sized to the row count, since each row produces exactly one
                        // item.
                        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final SEUnitandDevices _item;
                            final SEUnit _tmpUnit;
                            // A row where every unit column is null produces a null unit instead
                            // of a unit built from defaults. The devices, shares and user are
                            // still attached to the item.
                            if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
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
                                // Numeric and boolean columns are read as primitives, so a null in
                                // the database is read as 0, 0.0 or false, not kept as null.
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
                                // A null rental state is kept as null without calling the
                                // converter. The access type, icon type and zone converters, by
                                // contrast, are passed null directly.
                                if (_tmp == null) {
                                    _tmpRentalState = null;
                                } else {
                                    _tmpRentalState = Converters.toRentalState(_tmp);
                                }
                                final float _tmpWidth;
                                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                                final boolean _tmpShareWManagers;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfShareWManagers);
                                // Any nonzero stored integer is read as true; for example, 1 and 2
                                // both give true and 0 gives false.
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
                                // The zone lists are stored as JSON text in one column and decoded
                                // here.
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
                            }
                            // If the key has no entry, an empty list is used instead, so devices
                            // and shares are never null on a returned item.
                            ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
                            if (_tmpDevicesCollection_1 == null) {
                                _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
                            }
                            ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
                            if (_tmpSharesCollection_1 == null) {
                                _tmpSharesCollection_1 = new ArrayList<SEShare>();
                            }
                            final SEUser _tmpUser = _mapUser.get(_cursor.getString(_cursorIndexOfUserUUID));
                            _item = new SEUnitandDevices();
                            _item.setUnit(_tmpUnit);
                            _item.setDevices(_tmpDevicesCollection_1);
                            _item.setShares(_tmpSharesCollection_1);
                            _item.setUser(_tmpUser);
                            _result.add(_item);
                        }
                        // The transaction only reads, but it is marked successful before returning
                        // so that ending it commits rather than rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed even when mapping throws, before the transaction
                        // ends in the outer finally.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is reused each time the LiveData reruns the query, so it is released
            // only when this callable is collected, not after each run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<SEUnitandDevices> getAllOfAccessType(final AccessType accessType) {
        final String _sql = "SELECT * FROM units WHERE accessType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The access type is stored as converted text. If conversion gives null, NULL is bound,
        // and "= NULL" matches no row, so the result is empty.
        final String _tmp = Converters.fromAccessType(accessType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // This call blocks, so it must not run inside a suspending transaction, where it could
        // deadlock.
        __db.assertNotSuspendingTransaction();
        // The unit rows and the three relation fetches run in one transaction, so devices, shares
        // and users are read from the same state of the database as the units they are attached
        // to.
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
                // First pass: one key per unit uuid (and per user uuid for the user map) is
                // collected, so each relation is loaded with one batched query instead of one
                // query per row.
                final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
                final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
                final ArrayMap<String, SEUser> _mapUser = new ArrayMap<String, SEUser>();
                while (_cursor.moveToNext()) {
                    String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    // Rows that share a uuid reuse the same list, so a duplicate key is fetched
                    // once and both items share that list.
                    ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
                    if (_tmpDevicesCollection == null) {
                        _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
                        _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
                    }
                    String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                    ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
                    if (_tmpSharesCollection == null) {
                        _tmpSharesCollection = new ArrayList<SEShare>();
                        _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
                    }
                    String _tmpKey_2;
                    _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
                    // Only the key is recorded here, with null as a placeholder; the users fetch
                    // below replaces it with the loaded user. A key with no matching user stays
                    // null, so the item's user can be null.
                    _mapUser.put(_tmpKey_2, null);
                }
                // The first pass left the cursor after the last row, so it is rewound to before
                // the first row; without this the second loop would see no rows and the result
                // would always be empty.
                _cursor.moveToPosition(-1);
                // These fetches fill the lists and map in place, keyed by the values collected
                // above. They must run before the second pass, which only reads from them.
                __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
                __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
                __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_mapUser);
                // The list is sized to the row count, since each row produces exactly one item.
                final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final SEUnitandDevices _item;
                    final SEUnit _tmpUnit;
                    // A row where every unit column is null produces a null unit instead of a unit
                    // built from defaults. The devices, shares and user are still attached to the
                    // item.
                    if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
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
                        // Numeric and boolean columns are read as primitives, so a null in the
                        // database is read as 0, 0.0 or false, not kept as null.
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
                        // A null rental state is kept as null without calling the converter. The
                        // access type, icon type and zone converters, by contrast, are passed null
                        // directly.
                        if (_tmp_1 == null) {
                            _tmpRentalState = null;
                        } else {
                            _tmpRentalState = Converters.toRentalState(_tmp_1);
                        }
                        final float _tmpWidth;
                        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                        final boolean _tmpShareWManagers;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShareWManagers);
                        // Any nonzero stored integer is read as true; for example, 1 and 2 both
                        // give true and 0 gives false.
                        _tmpShareWManagers = _tmp_2 != 0;
                        final boolean _tmpDemoMode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDemoMode);
                        _tmpDemoMode = _tmp_3 != 0;
                        final List<String> _tmpZoneUUIDs;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfZoneUUIDs)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                        }
                        // The zone lists are stored as JSON text in one column and decoded here.
                        _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_4);
                        final List<Integer> _tmpZoneIds;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfZoneIds)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfZoneIds);
                        }
                        _tmpZoneIds = Converters.jsonToIntList(_tmp_5);
                        final boolean _tmpIsExit;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsExit);
                        _tmpIsExit = _tmp_6 != 0;
                        _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
                    }
                    // If the key has no entry, an empty list is used instead, so devices and
                    // shares are never null on a returned item.
                    ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
                    if (_tmpDevicesCollection_1 == null) {
                        _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
                    }
                    ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
                    if (_tmpSharesCollection_1 == null) {
                        _tmpSharesCollection_1 = new ArrayList<SEShare>();
                    }
                    final SEUser _tmpUser = _mapUser.get(_cursor.getString(_cursorIndexOfUserUUID));
                    _item = new SEUnitandDevices();
                    _item.setUnit(_tmpUnit);
                    _item.setDevices(_tmpDevicesCollection_1);
                    _item.setShares(_tmpSharesCollection_1);
                    _item.setUser(_tmpUser);
                    _result.add(_item);
                }
                // The transaction only reads, but it is marked successful before returning so that
                // ending it commits rather than rolls back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // This query runs once, so the statement is released as soon as the cursor is
                // closed.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
