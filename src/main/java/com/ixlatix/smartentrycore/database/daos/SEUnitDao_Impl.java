package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.AccessType;
import com.ixlatix.smartentrycore.database.entities.ConnectionState;
import com.ixlatix.smartentrycore.database.entities.HardwareState;
import com.ixlatix.smartentrycore.database.entities.HardwareType;
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice;
import com.ixlatix.smartentrycore.database.entities.RentalState;
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold;
import com.ixlatix.smartentrycore.database.entities.SEHold;
import com.ixlatix.smartentrycore.database.entities.SEShare;
import com.ixlatix.smartentrycore.database.entities.SEUnit;
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices;
import com.ixlatix.smartentrycore.database.entities.SEUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Data access implementation for units. Both queries return each unit row together with its
 * devices, its shares and its owning user, loaded in batches rather than one query per row.
 *
 * Room data access for units. Each query returns units together with their devices, shares and
 * owning user, loaded with one query per relation.
 *
 * Room-backed DAO over the units table; each read here runs inside its own database transaction so
 * multi-statement reads see one consistent snapshot, and every path closes the cursor, releases
 * the statement and ends the transaction.
 *
 * Data access for units together with their related devices, shares and user. Every query loads
 * the relations in a separate step before building the results.
 *
 * Room DAO implementation that loads units from a caller-supplied query and attaches each unit's
 * devices, shares and owning user. Both query methods build the same result shape; only the
 * delivery (LiveData vs. direct list) differs.
 */
@SuppressWarnings({"all", "warnings"})
public final class SEUnitDao_Impl implements SEUnitDao {
  // Every query, relation fetch and transaction in this class goes through this one database
  // handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SEUnit> __insertionAdapterOfSEUnit;

  private final EntityInsertionAdapter<SEUnit> __insertionAdapterOfSEUnit_1;

  private final EntityDeletionOrUpdateAdapter<SEUnit> __deletionAdapterOfSEUnit;

  private final EntityDeletionOrUpdateAdapter<SEUnit> __updateAdapterOfSEUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAllDemoModeUnits;

  private final SharedSQLiteStatement __preparedStmtOfSetUnitToDemoMode;

  public SEUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEUnit = new EntityInsertionAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE means a row whose key already exists is skipped, not overwritten.
        // insertAndReturnId then yields -1 for that unit instead of throwing.
        return "INSERT OR IGNORE INTO `units` (`uuid`,`accessType`,`activeUnitUUID`,`activeUnitId`,`area`,`details`,`iconType`,`lastUpdateTime`,`useCount`,`userUUID`,`userId`,`length`,`name`,`notes`,`price`,`rentalState`,`width`,`shareWManagers`,`demoMode`,`zoneUUIDs`,`zoneIds`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SEUnit entity) {
        // The 22 bind indices must follow the column order in createQuery exactly. Adding,
        // removing or reordering a column means changing both places, and the same change has to
        // be made in the other adapters.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        // Enum-like fields go through Converters before binding. A null from the converter becomes
        // SQL NULL rather than an empty string.
        final String accessTypeValue = Converters.fromAccessType(entity.getAccessType());
        if (accessTypeValue == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, accessTypeValue);
        }
        if (entity.getActiveUnitUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActiveUnitUUID());
        }
        statement.bindLong(4, entity.getActiveUnitId());
        statement.bindDouble(5, entity.getArea());
        if (entity.getDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetails());
        }
        final String iconTypeValue = Converters.fromHardwareType(entity.getIconType());
        if (iconTypeValue == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, iconTypeValue);
        }
        statement.bindLong(8, entity.getLastUpdateTime());
        statement.bindLong(9, entity.getUseCount());
        if (entity.getUserUUID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserUUID());
        }
        statement.bindLong(11, entity.getUserId());
        statement.bindDouble(12, entity.getLength());
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNotes());
        }
        statement.bindDouble(15, entity.getPrice());
        final String rentalStateValue = Converters.fromRentalState(entity.getRentalState());
        if (rentalStateValue == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, rentalStateValue);
        }
        statement.bindDouble(17, entity.getWidth());
        // Booleans are stored as 1 or 0. clearAllDemoModeUnits and setUnitToDemoMode compare
        // demoMode against these exact integers, so the encoding must stay 1/0.
        final int shareWManagersValue = entity.getShareWManagers() ? 1 : 0;
        statement.bindLong(18, shareWManagersValue);
        final int demoModeValue = entity.getDemoMode() ? 1 : 0;
        statement.bindLong(19, demoModeValue);
        // List fields are stored as JSON text produced by Converters. A null result is stored as
        // SQL NULL, so the reading side must accept NULL as well as a JSON array.
        final String zoneUUIDsJson = Converters.stringListToJson(entity.getZoneUUIDs());
        if (zoneUUIDsJson == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, zoneUUIDsJson);
        }
        final String zoneIdsJson = Converters.intListToJson(entity.getZoneIds());
        if (zoneIdsJson == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, zoneIdsJson);
        }
        final int isExitValue = entity.isExit() ? 1 : 0;
        statement.bindLong(22, isExitValue);
      }
    };
    // Same column list and binding order as the first insertion adapter, but uses INSERT OR
    // REPLACE. insertAll uses this one, so a batch overwrites existing rows with a matching key,
    // while insert() leaves them untouched.
    this.__insertionAdapterOfSEUnit_1 = new EntityInsertionAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `units` (`uuid`,`accessType`,`activeUnitUUID`,`activeUnitId`,`area`,`details`,`iconType`,`lastUpdateTime`,`useCount`,`userUUID`,`userId`,`length`,`name`,`notes`,`price`,`rentalState`,`width`,`shareWManagers`,`demoMode`,`zoneUUIDs`,`zoneIds`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SEUnit entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final String accessTypeValue = Converters.fromAccessType(entity.getAccessType());
        if (accessTypeValue == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, accessTypeValue);
        }
        if (entity.getActiveUnitUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActiveUnitUUID());
        }
        statement.bindLong(4, entity.getActiveUnitId());
        statement.bindDouble(5, entity.getArea());
        if (entity.getDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetails());
        }
        final String iconTypeValue = Converters.fromHardwareType(entity.getIconType());
        if (iconTypeValue == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, iconTypeValue);
        }
        statement.bindLong(8, entity.getLastUpdateTime());
        statement.bindLong(9, entity.getUseCount());
        if (entity.getUserUUID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserUUID());
        }
        statement.bindLong(11, entity.getUserId());
        statement.bindDouble(12, entity.getLength());
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNotes());
        }
        statement.bindDouble(15, entity.getPrice());
        final String rentalStateValue = Converters.fromRentalState(entity.getRentalState());
        if (rentalStateValue == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, rentalStateValue);
        }
        statement.bindDouble(17, entity.getWidth());
        final int shareWManagersValue = entity.getShareWManagers() ? 1 : 0;
        statement.bindLong(18, shareWManagersValue);
        final int demoModeValue = entity.getDemoMode() ? 1 : 0;
        statement.bindLong(19, demoModeValue);
        final String zoneUUIDsJson = Converters.stringListToJson(entity.getZoneUUIDs());
        if (zoneUUIDsJson == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, zoneUUIDsJson);
        }
        final String zoneIdsJson = Converters.intListToJson(entity.getZoneIds());
        if (zoneIdsJson == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, zoneIdsJson);
        }
        final int isExitValue = entity.isExit() ? 1 : 0;
        statement.bindLong(22, isExitValue);
      }
    };
    this.__deletionAdapterOfSEUnit = new EntityDeletionOrUpdateAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `units` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SEUnit entity) {
        // Deletion matches on uuid only. If the entity's uuid is null, the bound NULL makes `uuid
        // = ?` match no row, so nothing is deleted.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfSEUnit = new EntityDeletionOrUpdateAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE lets an update that hits a uniqueness conflict delete the conflicting
        // row instead of failing. Because uuid is set from the entity's own uuid, the set value
        // and the match value are the same.
        return "UPDATE OR REPLACE `units` SET `uuid` = ?,`accessType` = ?,`activeUnitUUID` = ?,`activeUnitId` = ?,`area` = ?,`details` = ?,`iconType` = ?,`lastUpdateTime` = ?,`useCount` = ?,`userUUID` = ?,`userId` = ?,`length` = ?,`name` = ?,`notes` = ?,`price` = ?,`rentalState` = ?,`width` = ?,`shareWManagers` = ?,`demoMode` = ?,`zoneUUIDs` = ?,`zoneIds` = ?,`isExit` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SEUnit entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final String accessTypeValue = Converters.fromAccessType(entity.getAccessType());
        if (accessTypeValue == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, accessTypeValue);
        }
        if (entity.getActiveUnitUUID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getActiveUnitUUID());
        }
        statement.bindLong(4, entity.getActiveUnitId());
        statement.bindDouble(5, entity.getArea());
        if (entity.getDetails() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDetails());
        }
        final String iconTypeValue = Converters.fromHardwareType(entity.getIconType());
        if (iconTypeValue == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, iconTypeValue);
        }
        statement.bindLong(8, entity.getLastUpdateTime());
        statement.bindLong(9, entity.getUseCount());
        if (entity.getUserUUID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserUUID());
        }
        statement.bindLong(11, entity.getUserId());
        statement.bindDouble(12, entity.getLength());
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getNotes());
        }
        statement.bindDouble(15, entity.getPrice());
        final String rentalStateValue = Converters.fromRentalState(entity.getRentalState());
        if (rentalStateValue == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, rentalStateValue);
        }
        statement.bindDouble(17, entity.getWidth());
        final int shareWManagersValue = entity.getShareWManagers() ? 1 : 0;
        statement.bindLong(18, shareWManagersValue);
        final int demoModeValue = entity.getDemoMode() ? 1 : 0;
        statement.bindLong(19, demoModeValue);
        final String zoneUUIDsJson = Converters.stringListToJson(entity.getZoneUUIDs());
        if (zoneUUIDsJson == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, zoneUUIDsJson);
        }
        final String zoneIdsJson = Converters.intListToJson(entity.getZoneIds());
        if (zoneIdsJson == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, zoneIdsJson);
        }
        final int isExitValue = entity.isExit() ? 1 : 0;
        statement.bindLong(22, isExitValue);
        // Parameter 23 is the WHERE key and is bound from the same uuid as parameter 1. The update
        // can therefore rewrite every column but never move a row to a different uuid.
        if (entity.getUuid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM units WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM units";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDemoModeUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE units SET demoMode = 0 WHERE demoMode == 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnitToDemoMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE units SET demoMode = 1 WHERE uuid == ?";
        return _query;
      }
    };
  }

  // Returns the new rowid, or -1 when the row was ignored because its key already exists.
  @Override
  public long insert(final SEUnit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSEUnit.insertAndReturnId(unit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure partway rolls back every row in the
  // batch. An empty list commits without changing anything.
  @Override
  public void insertAll(final List<SEUnit> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEUnit_1.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SEUnit delete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSEUnit.handle(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SEUnit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSEUnit.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike the other writes, this does not call assertNotSuspendingTransaction. It delegates to
  // the interface's default upsert body, and the outer transaction makes whatever calls that body
  // makes on this DAO commit together.
  @Override
  public void upsert(final SEUnit unit) {
    __db.beginTransaction();
    try {
      SEUnitDao.DefaultImpls.upsert(this, unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null uuid is bound as NULL, and `uuid == NULL` is never true in SQL, so a null argument
  // deletes nothing.
  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it is returned even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  // Removes every row in `units` in one statement and one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Resets every unit currently flagged as demo mode. Rows whose flag is already 0 are not
  // touched.
  @Override
  public void clearAllDemoModeUnits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDemoModeUnits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllDemoModeUnits.release(_stmt);
    }
  }

  // Only sets the flag on the matching unit and does not clear other units first. Calling
  // clearAllDemoModeUnits beforehand is what keeps at most one unit in demo mode. A null uuid
  // matches no row.
  @Override
  public void setUnitToDemoMode(final String unitUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnitToDemoMode.acquire();
    int _argIndex = 1;
    if (unitUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitUUID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnitToDemoMode.release(_stmt);
    }
  }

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

  @Override
  public List<SEUnitandDevices> getAllOfHardwareType(final HardwareType hardwareType) {
    final String _sql = "SELECT * FROM units WHERE iconType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = Converters.fromHardwareType(hardwareType);
    // A null type is bound as NULL, and "iconType = NULL" is never true in SQL. A null
    // hardwareType therefore returns an empty list, not the units with no iconType.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Blocking reads like this one must not run inside a transaction that a coroutine has
    // suspended. This check throws if they do.
    __db.assertNotSuspendingTransaction();
    // Every row is read inside one transaction, together with the extra queries that load devices,
    // shares and users. This keeps the parents and their children from one consistent state of the
    // database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are looked up by name, so the column order of "SELECT *" does not matter. A
        // column that is renamed or dropped from units makes this throw instead of reading wrong
        // data.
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
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          // A NULL uuid becomes a null key. ArrayMap accepts a null key, so these rows are still
          // grouped together.
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // Units are grouped by uuid, so rows that repeat a uuid share one list. Two such items
          // would then hold the same list object, not a copy.
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
          if (_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
            _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
          // A null value is put here only as a placeholder that marks this user key as wanted. The
          // fetch below replaces it, and a key with no matching user keeps null, so getUser() may
          // be null.
          _collectionUser.put(_tmpKey_2, null);
        }
        // The first pass only gathered keys, so the cursor is rewound to before the first row.
        // Without this, the second loop would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // The relation lists are filled in place inside the maps built above. This must happen
        // before the second pass, which reads those lists back by key.
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        // The list is sized from the row count, so it gets one item per row, with duplicates kept.
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          // The unit is left null only when every one of its columns is NULL, as can happen when a
          // row is missing its parent. A row with even one non-null column still builds an SEUnit,
          // and its NULL numeric columns are read as 0.
          final boolean _tmpUnit_1_isNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
          if (_tmpUnit_1_isNull) {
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
            if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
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
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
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
            // A NULL rentalState skips the converter and stays null. The other enum columns pass
            // null straight into their converters.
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
            // Booleans are stored as integers, and any nonzero value counts as true. For example,
            // 1 gives true and 0 gives false.
            _tmpShareWManagers = _tmp_4 != 0;
            final boolean _tmpDemoMode;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_5 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfZoneUuids)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
            }
            // A zone list is stored as JSON text in one column, and a NULL column is passed on to
            // the converter as null.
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
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
          // Every uuid was put in the map during the first pass, so this lookup finds a list. The
          // empty fallback below only covers a miss.
          _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_3);
          final ArrayList<SEDeviceAndHold> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<SEDeviceAndHold>();
          }
          final ArrayList<SEShare> _tmpSharesCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection_1 = _collectionShares.get(_tmpKey_4);
          final ArrayList<SEShare> _tmpShares;
          if (_tmpSharesCollection_1 != null) {
            _tmpShares = _tmpSharesCollection_1;
          } else {
            _tmpShares = new ArrayList<SEShare>();
          }
          final SEUser _tmpUser;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUuid);
          // A unit whose user was not found gets a null user here, not an error.
          _tmpUser = _collectionUser.get(_tmpKey_5);
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
          _item.setDevices(_tmpDevices);
          _item.setShares(_tmpShares);
          _item.setUser(_tmpUser);
          _result.add(_item);
        }
        // The transaction is marked successful only after the whole list is built. If anything
        // throws earlier, endTransaction rolls back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs after the cursor is closed, and it must pair with the beginTransaction
      // above even when the read fails.
      __db.endTransaction();
    }
  }

  @Override
  public List<SEUnitandDevices> unitsFor(final RentalState state) {
    // The accessType literal must match the exact string the converter stores for that access
    // type. Otherwise this query finds no rows.
    final String _sql = "SELECT * FROM units WHERE rentalState = ? AND accessType = 'Rentable'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = Converters.fromRentalState(state);
    // A null state binds NULL, and "rentalState = NULL" matches nothing, so unitsFor(null) returns
    // an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The unit rows and their devices, shares and users are read in one transaction so that they
    // agree with each other.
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
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
          if (_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
            _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
          }
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUuid);
          // This null is a placeholder for the user fetch below. Any key that matches no user is
          // left null.
          _collectionUser.put(_tmpKey_2, null);
        }
        // The cursor is rewound after collecting keys so that the second pass can read the same
        // rows again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          // The unit is null only when all of its columns are NULL. Otherwise any NULL numeric
          // column is read as 0.
          final boolean _tmpUnit_1_isNull = _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit);
          if (_tmpUnit_1_isNull) {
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
            if (_cursor.isNull(_cursorIndexOfActiveUnitUuid)) {
              _tmpActiveUnitUUID = null;
            } else {
              _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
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
            if (_cursor.isNull(_cursorIndexOfUserUuid)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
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
            // A NULL rentalState stays null without calling the converter.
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
            if (_cursor.isNull(_cursorIndexOfZoneUuids)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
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
          final ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_3);
          final ArrayList<SEDeviceAndHold> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<SEDeviceAndHold>();
          }
          final ArrayList<SEShare> _tmpSharesCollection_1;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection_1 = _collectionShares.get(_tmpKey_4);
          final ArrayList<SEShare> _tmpShares;
          if (_tmpSharesCollection_1 != null) {
            _tmpShares = _tmpSharesCollection_1;
          } else {
            _tmpShares = new ArrayList<SEShare>();
          }
          final SEUser _tmpUser;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUuid);
          _tmpUser = _collectionUser.get(_tmpKey_5);
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
          _item.setDevices(_tmpDevices);
          _item.setShares(_tmpShares);
          _item.setUser(_tmpUser);
          _result.add(_item);
        }
        // The transaction is committed as successful only after the full result is built.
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

  @Override
  public SEUnit unitWithUUID(final String uuid) {
    final String _sql = "SELECT * FROM units WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction wraps this read so it reads one consistent snapshot; setTransactionSuccessful
    // is called only after the row is fully mapped, and endTransaction in the outer finally runs
    // even if mapping throws.
    __db.beginTransaction();
    try {
      // The false flag means no cursor copy is made; nothing else queries the database while this
      // cursor is open.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are resolved by name once, before reading, so a schema missing any column
        // fails here with an exception rather than returning a part-filled unit.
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
        final int _cursorIndexOfExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final SEUnit _result;
        if (_cursor.moveToFirst()) {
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
          // toAccessType receives null when the column is NULL; how it handles that is up to
          // Converters.
          _tmpAccessType = Converters.toAccessType(_tmp);
          final String _tmpActiveUnitUUID;
          if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
            _tmpActiveUnitUUID = null;
          } else {
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          }
          final int _tmpActiveUnitId;
          // Integer and float columns are read with no null check, so a NULL in the table is
          // returned as 0 or 0.0, indistinguishable from a stored zero.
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
          // Rental state is converted only when present, so a NULL column gives a null RentalState
          // without calling the converter.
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
          // Booleans are stored as integers: any non-zero value reads as true, and 0 or NULL reads
          // as false.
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
          // Zone lists are stored as JSON text; a NULL column is passed as null, and the resulting
          // list depends on jsonToStringList.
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
          _tmp_7 = _cursor.getInt(_cursorIndexOfExit);
          _tmpIsExit = _tmp_7 != 0;
          _result = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        } else {
          _result = null;
        }
        // Marked successful before return so endTransaction commits rather than rolls back; a
        // read-only transaction has nothing to commit, but skipping this would make each call end
        // as a rollback.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released back to Room's pool on every path; the
        // statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SEUnitandDevices unitAndDevicesWithUUID(final String uuid) {
    final String _sql = "SELECT * FROM units WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The row and its devices, shares and user are read inside one transaction, so a write landing
    // between these queries cannot pair a unit with relations from another state.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy a large result into a windowed cursor, because the relation
      // fetches below issue further queries while this cursor is still open.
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
        final int _cursorIndexOfExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
        final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
        final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
        final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
        // First pass collects only keys, so the related tables are read once per distinct uuid and
        // userUUID instead of once per row; the real values are filled in by the fetch helpers
        // below.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // An empty list is seeded per unit key so a unit with no devices gets an empty list, not
          // null, after the fetch.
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
          // Every user key is seeded with null; if the users fetch finds no row for a key, the
          // unit's user stays null rather than raising.
          _collectionUser.put(_tmpKey_2, null);
        }
        // The key pass leaves the cursor past the last row; rewinding before the helpers run and
        // before moveToFirst keeps the second pass on the same rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
        final SEUnitandDevices _result;
        // Only the first row is turned into a result; with uuid as the lookup key one row is
        // expected, and further rows only add keys to the relation maps.
        if (_cursor.moveToFirst()) {
          final SEUnit _tmpUnit;
          // Room marks an embedded unit absent only when every one of its columns is NULL; a row
          // whose uuid alone is NULL still builds an SEUnit.
          if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfExit))) {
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
            _tmp_7 = _cursor.getInt(_cursorIndexOfExit);
            _tmpIsExit = _tmp_7 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }
          ArrayList<SEDeviceAndHold> _tmpDevicesCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey_3);
          // Falls back to an empty list when the key is missing from the map; a NULL uuid read as
          // a null key can miss the seeded entry.
          if(_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
          }
          ArrayList<SEShare> _tmpSharesCollection;
          final String _tmpKey_4;
          _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
          _tmpSharesCollection = _collectionShares.get(_tmpKey_4);
          if(_tmpSharesCollection == null) {
            _tmpSharesCollection = new ArrayList<SEShare>();
          }
          final SEUser _tmpUser;
          final String _tmpKey_5;
          _tmpKey_5 = _cursor.getString(_cursorIndexOfUserUUID);
          // A NULL userUUID gives a null key here, and the result is whatever the map holds for
          // that key, usually null.
          _tmpUser = _collectionUser.get(_tmpKey_5);
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevicesCollection);
          _result.setShares(_tmpSharesCollection);
          _result.setUser(_tmpUser);
        } else {
          // No unit with this uuid gives a null result, not an empty SEUnitandDevices.
          _result = null;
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

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(uuid) FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT always returns one row, so this branch is reached only if the cursor comes back
        // empty.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDemoModeUnitCount() {
    final String _sql = "SELECT COUNT(uuid) FROM units WHERE demoMode == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one SEUnitandDevices for each joined row of units in the given zone, with devices,
  // shares and the owning user attached. The caller must not be on the main thread.
  @Override
  public List<SEUnitandDevices> getUnitsForZoneUUID(final String zoneUUID) {
    final String _sql = "SELECT * FROM units INNER JOIN unitZones ON units.uuid == unitZones.unitUUID INNER JOIN zones ON zones.uuid == unitZones.zoneUUID WHERE zones.uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zone UUID is bound as SQL NULL. Because NULL == NULL is never true in SQLite, that
    // case returns an empty list.
    if (zoneUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneUUID);
    }
    // The query runs synchronously on the calling thread. This check makes it fail inside a
    // suspending transaction instead of blocking.
    __db.assertNotSuspendingTransaction();
    // The true argument asks for a cursor that copes with large results. The cursor and statement
    // must both be released in the finally block below.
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
      final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDemoMode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      // collection relation uuid
      final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
      // collection relation uuid
      final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
      // collection relation userUUID
      final ArrayMap<String, SEUser> _collectionUser = new ArrayMap<String, SEUser>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<SEDeviceAndHold> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
        if (_tmpDevicesCollection == null) {
          _tmpDevicesCollection = new ArrayList<SEDeviceAndHold>();
          // The empty list goes into the map now so the devices fetch can add into it by key.
          // Units repeated across join rows reuse the same list.
          _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<SEShare> _tmpSharesCollection = _collectionShares.get(_tmpKey_1);
        if (_tmpSharesCollection == null) {
          _tmpSharesCollection = new ArrayList<SEShare>();
          _collectionShares.put(_tmpKey_1, _tmpSharesCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUserUUID);
        // Only the key matters here; the null value is a placeholder that the user fetch below
        // fills in. Units that share a user collapse to one map entry, so each user is loaded
        // once.
        _collectionUser.put(_tmpKey_2, null);
      }
      // Rewinds to before the first row so the second pass below walks the same rows again. The
      // first pass only gathers relation keys, and the related rows have to be fetched before any
      // result item is built.
      _cursor.moveToPosition(-1);
      // The three relation fetches run after the key pass and before the build pass. Reordering
      // them would leave every item with empty device and share lists and a null user.
      __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
      __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
      __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
      // The row count is only a capacity hint. The result has exactly one item per cursor row, so
      // a unit joined to several matching rows appears more than once.
      final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEUnitandDevices _item;
        final SEUnit _tmpUnit;
        // A unit is left null only when every selected column on the row is null. A single
        // non-null column, including the joined zone columns, is enough to build an SEUnit.
        if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit) && _cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfUuid_2) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDemoMode_1))) {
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
          final String _tmpActiveUnitUUID;
          if (_cursor.isNull(_cursorIndexOfActiveUnitUUID)) {
            _tmpActiveUnitUUID = null;
          } else {
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          }
          final int _tmpActiveUnitId;
          // Integer and float columns have no null check, so a null value is read as 0 by the
          // cursor getters.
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
          // A null rental state column stays null and never reaches the converter. The other
          // converted columns pass null straight to their converters.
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
          // Booleans are stored as integers; any non-zero value reads as true, for example 1 or 2
          // gives true and 0 gives false.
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
          // JSON text columns become lists through the converters. A null column hands null to the
          // converter, and whatever it returns is what the unit receives.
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
          final String _tmpUuid_1;
          if (_cursor.isNull(_cursorIndexOfUuid_1)) {
            _tmpUuid_1 = null;
          } else {
            _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
          }
          final String _tmpUuid_2;
          if (_cursor.isNull(_cursorIndexOfUuid_2)) {
            _tmpUuid_2 = null;
          } else {
            _tmpUuid_2 = _cursor.getString(_cursorIndexOfUuid_2);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final int _tmpDemoMode_1;
          _tmpDemoMode_1 = _cursor.getInt(_cursorIndexOfDemoMode_1);
          _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        }
        // The lookup uses the unit uuid column, which is the same key the first pass stored under.
        // If no entry exists, the item gets a fresh empty list instead of null.
        ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
        if (_tmpDevicesCollection_1 == null) {
          _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
        }
        ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
        if (_tmpSharesCollection_1 == null) {
          _tmpSharesCollection_1 = new ArrayList<SEShare>();
        }
        // This can be null when no user row matched the key, or when the userUUID column itself is
        // null.
        final SEUser _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
        _item = new SEUnitandDevices();
        _item.setUnit(_tmpUnit);
        _item.setDevices(_tmpDevicesCollection_1);
        _item.setShares(_tmpSharesCollection_1);
        _item.setUser(_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that re-runs the query on a background executor whenever any of the tables
  // listed below changes. The statement is held for as long as the LiveData lives.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithDevices() {
    // Alarm-type units and units with no device rows are left out. Rows are sorted by icon type
    // and then by name, and the result keeps that order.
    final String _sql = "SELECT * FROM units WHERE iconType != 'Alarm' AND EXISTS (SELECT 1 FROM devices WHERE devices.unitUUID = units.uuid)  ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The relation tables are in this list along with units, so that a change to holds, devices,
    // shares or users also refreshes the list. The false argument means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"holds","devices","shares","users","units"}, false, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        // Unlike the one-shot query above, only the cursor is closed after each run. The statement
        // is reused for every re-run and is released only in finalize.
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
          // collection relation uuid
          final ArrayMap<String, ArrayList<SEDeviceAndHold>> _collectionDevices = new ArrayMap<String, ArrayList<SEDeviceAndHold>>();
          // collection relation uuid
          final ArrayMap<String, ArrayList<SEShare>> _collectionShares = new ArrayMap<String, ArrayList<SEShare>>();
          // collection relation userUUID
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
          // This is the same two-pass scheme as the zone query: gather the keys, fetch the
          // relations, then rewind and build the items.
          _cursor.moveToPosition(-1);
          __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_collectionDevices);
          __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_collectionShares);
          __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_collectionUser);
          final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUnitandDevices _item;
            final SEUnit _tmpUnit;
            // This all-null test covers only the unit's own columns, because this query selects
            // nothing from other tables.
            if ((_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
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
            }
            // An empty list stands in for a unit that has no fetched devices, so callers never see
            // a null devices list.
            ArrayList<SEDeviceAndHold> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
            if (_tmpDevicesCollection_1 == null) {
              _tmpDevicesCollection_1 = new ArrayList<SEDeviceAndHold>();
            }
            ArrayList<SEShare> _tmpSharesCollection_1 = _collectionShares.get(_cursor.getString(_cursorIndexOfUuid));
            if (_tmpSharesCollection_1 == null) {
              _tmpSharesCollection_1 = new ArrayList<SEShare>();
            }
            final SEUser _tmpUser = _collectionUser.get(_cursor.getString(_cursorIndexOfUserUUID));
            _item = new SEUnitandDevices();
            _item.setUnit(_tmpUnit);
            _item.setDevices(_tmpDevicesCollection_1);
            _item.setShares(_tmpSharesCollection_1);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired statement is returned to the shared pool only when this callable is
      // collected, since each call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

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

  // Fills each user key in _map with the matching row from `users`. Values start as null and are
  // replaced in place. Keys with no matching row keep their null value.
  private void __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(
      @NonNull final ArrayMap<String, SEUser> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds only keys, with null values. Each batch's results reach _map only
      // through the putAll after the recursive call.
      ArrayMap<String, SEUser> _tmpInnerMap = new ArrayMap<String, SEUser>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Walking by index keeps the original key order across batches. With a limit of 999 and
        // 2000 keys, the batches are 999, 999 and 2.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_tmpInnerMap);
          // This copy-back is required here because users are stored as map values, not appended
          // to shared lists. Dropping it would leave every user null.
          _map.putAll((Map<String, SEUser>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, SEUser>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. When the key count is an exact multiple of the limit,
      // the counter is already 0 and nothing runs twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipusersAscomNokeSmartentrycoreDatabaseEntitiesSEUser(_tmpInnerMap);
        _map.putAll((Map<String, SEUser>) _tmpInnerMap);
      }
      // The recursive calls have already filled _map, so the single-query path below must not run
      // as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`email`,`firstName`,`lastName`,`phone`,`demoMode`,`onSiteUUID`,`onSiteUpdated`,`isTenant`,`countryCode` FROM `users` WHERE `uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is sized to the number of placeholders, one per key. This path is only reached
    // with at most MAX_BIND_PARAMETER_CNT keys.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
      // Without a key column, no row can be matched to a map entry, so _map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must follow the column order of the SELECT above. Reordering or
      // adding a column there needs the same change here.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfEmail = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfPhone = 4;
      final int _cursorIndexOfDemoMode = 5;
      final int _cursorIndexOfOnSiteUUID = 6;
      final int _cursorIndexOfOnSiteUpdated = 7;
      final int _cursorIndexOfIsTenant = 8;
      final int _cursorIndexOfCountryCode = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose uuid is not a requested key are skipped rather than added.
        if (_map.containsKey(_tmpKey)) {
          final SEUser _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final boolean _tmpDemoMode;
          final int _tmp;
          // Boolean columns are stored as integers, and any non-zero value reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp != 0;
          final String _tmpOnSiteUUID;
          if (_cursor.isNull(_cursorIndexOfOnSiteUUID)) {
            _tmpOnSiteUUID = null;
          } else {
            _tmpOnSiteUUID = _cursor.getString(_cursorIndexOfOnSiteUUID);
          }
          final String _tmpOnSiteUpdated;
          if (_cursor.isNull(_cursorIndexOfOnSiteUpdated)) {
            _tmpOnSiteUpdated = null;
          } else {
            _tmpOnSiteUpdated = _cursor.getString(_cursorIndexOfOnSiteUpdated);
          }
          final boolean _tmpIsTenant;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsTenant);
          _tmpIsTenant = _tmp_1 != 0;
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          _item_1 = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every share whose unitUUID equals a key in _map to that key's list. The caller must
  // supply a non-null list for each key, or that key's rows are dropped.
  private void __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(
      @NonNull final ArrayMap<String, ArrayList<SEShare>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SEShare>> _tmpInnerMap = new ArrayMap<String, ArrayList<SEShare>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map reuses the caller's list objects. Rows added during the recursive call
        // therefore land directly in _map, and no copy-back is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SEShare>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsharesAscomNokeSmartentrycoreDatabaseEntitiesSEShare(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`recipientUUID`,`recipientId`,`unitUUID`,`unitId`,`demoMode`,`endDate` FROM `shares` WHERE `unitUUID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are grouped by unitUUID, not by the share's own uuid.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions must match the column order of the shares SELECT.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfRecipientUUID = 1;
      final int _cursorIndexOfRecipientId = 2;
      final int _cursorIndexOfUnitUUID = 3;
      final int _cursorIndexOfUnitId = 4;
      final int _cursorIndexOfDemoMode = 5;
      final int _cursorIndexOfEndDate = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SEShare> _tmpRelation = _map.get(_tmpKey);
        // A null list means the row's unit was not requested, so the row is ignored.
        if (_tmpRelation != null) {
          final SEShare _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpRecipientUUID;
          if (_cursor.isNull(_cursorIndexOfRecipientUUID)) {
            _tmpRecipientUUID = null;
          } else {
            _tmpRecipientUUID = _cursor.getString(_cursorIndexOfRecipientUUID);
          }
          final int _tmpRecipientId;
          // recipientId and unitId are read as primitives without a null check.
          _tmpRecipientId = _cursor.getInt(_cursorIndexOfRecipientId);
          final String _tmpUnitUUID;
          if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
            _tmpUnitUUID = null;
          } else {
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
          }
          final int _tmpUnitId;
          _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
          final boolean _tmpDemoMode;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp != 0;
          final String _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
          }
          _item_1 = new SEShare(_tmpUuid,_tmpRecipientUUID,_tmpRecipientId,_tmpUnitUUID,_tmpUnitId,_tmpDemoMode,_tmpEndDate);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends a device-and-holds pair for each device whose unitUUID is a key in _map. The holds for
  // all of these devices are loaded with one extra query.
  private void __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(
      @NonNull final ArrayMap<String, ArrayList<SEDeviceAndHold>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SEDeviceAndHold>> _tmpInnerMap = new ArrayMap<String, ArrayList<SEDeviceAndHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with shares, batches share the caller's lists, so results need no copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SEDeviceAndHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipdevicesAscomNokeSmartentrycoreDatabaseEntitiesSEDeviceAndHold(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion`,`wpVersion`,`accessType` FROM `devices` WHERE `unitUUID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass collects device uuids so their holds can be loaded in one go
      final ArrayMap<String, ArrayList<SEHold>> _collectionholds = new ArrayMap<String, ArrayList<SEHold>>();
      while (_cursor.moveToNext()) {
        // Column 0 is the device uuid. It becomes the key for the holds lookup, while the unit key
        // comes from _itemKeyIndex.
        final String _tmpKey = _cursor.getString(0);
        ArrayList<SEHold> _tmpHoldsCollection = _collectionholds.get(_tmpKey);
        // Devices that share a uuid share one holds list, so their holds are fetched only once.
        if (_tmpHoldsCollection == null) {
          _tmpHoldsCollection = new ArrayList<SEHold>();
          _collectionholds.put(_tmpKey, _tmpHoldsCollection);
        }
      }
      // This rewinds to before the first row, so the loop below reads every row again from the
      // start. Without the rewind, the second pass would see no rows.
      _cursor.moveToPosition(-1);
      // Holds must be loaded before the second pass, because that pass attaches these lists to
      // each device.
      __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(_collectionholds);
      // These positions must follow the column order of the devices SELECT, with uuid at 0 to
      // match the holds key read above.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfBattery = 1;
      final int _cursorIndexOfBatteryVoltage = 2;
      final int _cursorIndexOfConnectionState = 3;
      final int _cursorIndexOfGwDelinquent = 4;
      final int _cursorIndexOfHwState = 5;
      final int _cursorIndexOfHwType = 6;
      final int _cursorIndexOfMac = 7;
      final int _cursorIndexOfName = 8;
      final int _cursorIndexOfOfflineKey = 9;
      final int _cursorIndexOfUnitUUID = 10;
      final int _cursorIndexOfOfflineUnlockCommand = 11;
      final int _cursorIndexOfScheduledUnlockCommand = 12;
      final int _cursorIndexOfRebootCmd = 13;
      final int _cursorIndexOfMasterOfflineKey = 14;
      final int _cursorIndexOfSyncFlag = 15;
      final int _cursorIndexOfLastUpdatedDate = 16;
      final int _cursorIndexOfTemperature = 17;
      final int _cursorIndexOfUnlockCount = 18;
      final int _cursorIndexOfHwVersionString = 19;
      final int _cursorIndexOfWiredVoltage = 20;
      final int _cursorIndexOfNextHopRssi = 21;
      final int _cursorIndexOfRadioPower = 22;
      final int _cursorIndexOfLinkQuality = 23;
      final int _cursorIndexOfLinkCost = 24;
      final int _cursorIndexOfBatteryStatus = 25;
      final int _cursorIndexOfAlarmsOn = 26;
      final int _cursorIndexOfOfflineExpiration = 27;
      final int _cursorIndexOfInstallLocation = 28;
      final int _cursorIndexOfImageUrl = 29;
      final int _cursorIndexOfHopMac = 30;
      final int _cursorIndexOfGatewayMac = 31;
      final int _cursorIndexOfMeshUpdatedTime = 32;
      final int _cursorIndexOfLastUpdateTime = 33;
      final int _cursorIndexOfFwVersionString = 34;
      final int _cursorIndexOfInstallStep = 35;
      final int _cursorIndexOfFrontMotion = 36;
      final int _cursorIndexOfWpVersion = 37;
      final int _cursorIndexOfAccessType = 38;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<SEDeviceAndHold> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final SEDeviceAndHold _item_1;
          final PersistedNokeDevice _tmpDevice;
          // A row with every column null carries no device
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfBattery) && _cursor.isNull(_cursorIndexOfBatteryVoltage) && _cursor.isNull(_cursorIndexOfConnectionState) && _cursor.isNull(_cursorIndexOfGwDelinquent) && _cursor.isNull(_cursorIndexOfHwState) && _cursor.isNull(_cursorIndexOfHwType) && _cursor.isNull(_cursorIndexOfMac) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOfflineKey) && _cursor.isNull(_cursorIndexOfUnitUUID) && _cursor.isNull(_cursorIndexOfOfflineUnlockCommand) && _cursor.isNull(_cursorIndexOfScheduledUnlockCommand) && _cursor.isNull(_cursorIndexOfRebootCmd) && _cursor.isNull(_cursorIndexOfMasterOfflineKey) && _cursor.isNull(_cursorIndexOfSyncFlag) && _cursor.isNull(_cursorIndexOfLastUpdatedDate) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfUnlockCount) && _cursor.isNull(_cursorIndexOfHwVersionString) && _cursor.isNull(_cursorIndexOfWiredVoltage) && _cursor.isNull(_cursorIndexOfNextHopRssi) && _cursor.isNull(_cursorIndexOfRadioPower) && _cursor.isNull(_cursorIndexOfLinkQuality) && _cursor.isNull(_cursorIndexOfLinkCost) && _cursor.isNull(_cursorIndexOfBatteryStatus) && _cursor.isNull(_cursorIndexOfAlarmsOn) && _cursor.isNull(_cursorIndexOfOfflineExpiration) && _cursor.isNull(_cursorIndexOfInstallLocation) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfHopMac) && _cursor.isNull(_cursorIndexOfGatewayMac) && _cursor.isNull(_cursorIndexOfMeshUpdatedTime) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfFwVersionString) && _cursor.isNull(_cursorIndexOfInstallStep) && _cursor.isNull(_cursorIndexOfFrontMotion) && _cursor.isNull(_cursorIndexOfWpVersion) && _cursor.isNull(_cursorIndexOfAccessType))) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final int _tmpBattery;
            // Integer and long columns are read as primitives without a null check.
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConnectionState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConnectionState);
            }
            // Connection state, hardware type and access type are passed to their converters even
            // when the column is null. Only hardware state is guarded, and it stays null when its
            // column is null.
            _tmpConnectionState = Converters.toConnectionState(_tmp);
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHwState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
            }
            _tmpHwState = _tmp_1 == null ? null : Converters.toHardwareState(_tmp_1);
            final HardwareType _tmpHwType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHwType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
            }
            _tmpHwType = Converters.toHardwareType(_tmp_2);
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpOfflineKey;
            if (_cursor.isNull(_cursorIndexOfOfflineKey)) {
              _tmpOfflineKey = null;
            } else {
              _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            }
            final String _tmpUnitUUID;
            if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
              _tmpUnitUUID = null;
            } else {
              _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            }
            final String _tmpOfflineUnlockCommand;
            if (_cursor.isNull(_cursorIndexOfOfflineUnlockCommand)) {
              _tmpOfflineUnlockCommand = null;
            } else {
              _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            }
            final String _tmpScheduledUnlockCommand;
            if (_cursor.isNull(_cursorIndexOfScheduledUnlockCommand)) {
              _tmpScheduledUnlockCommand = null;
            } else {
              _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            }
            final String _tmpRebootCmd;
            if (_cursor.isNull(_cursorIndexOfRebootCmd)) {
              _tmpRebootCmd = null;
            } else {
              _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            }
            final String _tmpMasterOfflineKey;
            if (_cursor.isNull(_cursorIndexOfMasterOfflineKey)) {
              _tmpMasterOfflineKey = null;
            } else {
              _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            }
            final String _tmpSyncFlag;
            if (_cursor.isNull(_cursorIndexOfSyncFlag)) {
              _tmpSyncFlag = null;
            } else {
              _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            }
            final String _tmpLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            }
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            if (_cursor.isNull(_cursorIndexOfHwVersionString)) {
              _tmpHwVersionString = null;
            } else {
              _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            }
            final int _tmpWiredVoltage;
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
            final int _tmpNextHopRssi;
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
            final int _tmpRadioPower;
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
            final int _tmpLinkQuality;
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
            final int _tmpLinkCost;
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
            final String _tmpBatteryStatus;
            if (_cursor.isNull(_cursorIndexOfBatteryStatus)) {
              _tmpBatteryStatus = null;
            } else {
              _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            }
            final boolean _tmpAlarmsOn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp_3 != 0;
            final String _tmpOfflineExpiration;
            if (_cursor.isNull(_cursorIndexOfOfflineExpiration)) {
              _tmpOfflineExpiration = null;
            } else {
              _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            }
            final String _tmpInstallLocation;
            if (_cursor.isNull(_cursorIndexOfInstallLocation)) {
              _tmpInstallLocation = null;
            } else {
              _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpHopMac;
            if (_cursor.isNull(_cursorIndexOfHopMac)) {
              _tmpHopMac = null;
            } else {
              _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            }
            final String _tmpGatewayMac;
            if (_cursor.isNull(_cursorIndexOfGatewayMac)) {
              _tmpGatewayMac = null;
            } else {
              _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            }
            final String _tmpMeshUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfMeshUpdatedTime)) {
              _tmpMeshUpdatedTime = null;
            } else {
              _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            }
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            if (_cursor.isNull(_cursorIndexOfFwVersionString)) {
              _tmpFwVersionString = null;
            } else {
              _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            }
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_4 != 0;
            final String _tmpWpVersion;
            if (_cursor.isNull(_cursorIndexOfWpVersion)) {
              _tmpWpVersion = null;
            } else {
              _tmpWpVersion = _cursor.getString(_cursorIndexOfWpVersion);
            }
            final AccessType _tmpAccessType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAccessType);
            }
            _tmpAccessType = Converters.toAccessType(_tmp_5);
            _tmpDevice = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion,_tmpWpVersion,_tmpAccessType);
          } else {
            _tmpDevice = null;
          }
          final ArrayList<SEHold> _tmpHoldsCollection_1;
          final String _tmpKey_2;
          // This reads the uuid again to find the holds collected in the first pass. If there is
          // no entry, the device gets a new empty list instead of null.
          _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
          final ArrayList<SEHold> _tmpHoldsCollection_2 = _collectionholds.get(_tmpKey_2);
          if (_tmpHoldsCollection_2 != null) {
            _tmpHoldsCollection_1 = _tmpHoldsCollection_2;
          } else {
            _tmpHoldsCollection_1 = new ArrayList<SEHold>();
          }
          _item_1 = new SEDeviceAndHold();
          _item_1.setDevice(_tmpDevice);
          _item_1.setHolds(_tmpHoldsCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every hold whose lockUUID equals a key in _map to that key's list. Here the keys are
  // device uuids.
  private void __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(
      @NonNull final ArrayMap<String, ArrayList<SEHold>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SEHold>> _tmpInnerMap = new ArrayMap<String, ArrayList<SEHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches share the caller's lists, so the holds reach _map without a copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SEHold>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipholdsAscomNokeSmartentrycoreDatabaseEntitiesSEHold(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uuid`,`commandSent`,`endTime`,`startTime`,`lockUUID`,`commandStatus` FROM `holds` WHERE `lockUUID` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Holds are grouped by lockUUID.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lockUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions must match the column order of the holds SELECT.
      final int _cursorIndexOfUuid = 0;
      final int _cursorIndexOfCommandSent = 1;
      final int _cursorIndexOfEndTime = 2;
      final int _cursorIndexOfStartTime = 3;
      final int _cursorIndexOfLockUUID = 4;
      final int _cursorIndexOfCommandStatus = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SEHold> _tmpRelation = _map.get(_tmpKey);
        // Holds for locks that were not requested are skipped.
        if (_tmpRelation != null) {
          final SEHold _item_1;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final boolean _tmpCommandSent;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCommandSent);
          _tmpCommandSent = _tmp != 0;
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpLockUUID;
          if (_cursor.isNull(_cursorIndexOfLockUUID)) {
            _tmpLockUUID = null;
          } else {
            _tmpLockUUID = _cursor.getString(_cursorIndexOfLockUUID);
          }
          final String _tmpCommandStatus;
          if (_cursor.isNull(_cursorIndexOfCommandStatus)) {
            _tmpCommandStatus = null;
          } else {
            _tmpCommandStatus = _cursor.getString(_cursorIndexOfCommandStatus);
          }
          _item_1 = new SEHold(_tmpUuid,_tmpCommandSent,_tmpEndTime,_tmpStartTime,_tmpLockUUID,_tmpCommandStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Throws t unchanged, including checked exceptions, without declaring them, because the cast to
  // T is unchecked. The RuntimeException return type lets a caller write `throw rethrow$(t)` so
  // the compiler treats that path as ending.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(
      @NonNull final Throwable t) throws T {
    throw (T)t;
  }

}
