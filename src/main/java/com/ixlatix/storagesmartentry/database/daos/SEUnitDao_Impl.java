/*
 * Maps SEUnit to and from rows of the units table and gives each unit the device rows whose
 * unitUUID equals its uuid. Writes hand a unit to a prebuilt adapter or shared statement, which
 * turns enums and lists into text through Converters and booleans into 1 or 0. Most reads walk
 * their cursor twice: the first pass registers each uuid with an empty list, the relation helper
 * fills those same lists from the devices table, and after a rewind the second pass builds
 * entities and picks each list out by uuid. LiveData readers bind their pooled statement once and
 * release it from finalize.
 */
package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.smartentrycore.database.entities.AccessType;
import com.ixlatix.smartentrycore.database.entities.ConnectionState;
import com.ixlatix.storagesmartentry.database.entities.HardwareState;
import com.ixlatix.smartentrycore.database.entities.HardwareType;
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice;
import com.ixlatix.smartentrycore.database.entities.RentalState;
import com.ixlatix.storagesmartentry.database.entities.SEUnit;
import com.ixlatix.storagesmartentry.database.entities.SEUnitandDevices;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

// Room implementation of SEUnitDao.
/**
 * Room DAO for the `units` table. Every write runs in its own transaction, and statement
 * parameters are bound by 1-based position. Each bind order must match its SQL column list
 * exactly, or values land in the wrong columns.
 *
 * Room DAO over the units table; each query returns every unit row with its related devices, as
 * LiveData that re-runs when the devices or units table changes.
 *
 * Room DAO for the units table; each query returns units paired with their device lists, loaded
 * through one shared relation-fetch step.
 *
 * Reads unit rows together with their related devices. Each query runs inside a transaction, so
 * the unit rows and the device lookup that follows see the same database state.
 *
 * Room DAO that maps joined unit rows into SEUnitandDevices, attaching device lists loaded in bulk
 * per unit uuid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
  // The database every adapter and shared statement in this class was built against. All
  // transactions here begin and end on it, and the relation helper runs its device queries through
  // it, so every read and write in this class goes through this one object.
  private final RoomDatabase __db;

  // Backs insert only. Its INSERT OR IGNORE makes SQLite skip a row that conflicts with a stored
  // one, for example on a duplicate key, and the stored row keeps all of its old values;
  // insertAndReturnId then returns -1 instead of a new row id, which is how a caller can tell that
  // nothing was written.
  private final EntityInsertionAdapter<SEUnit> __insertionAdapterOfSEUnit;

  // Backs insertAll only. Its INSERT OR REPLACE makes SQLite delete any row the new one conflicts
  // with and then insert the new values, so a refreshed batch of units overwrites rows already
  // stored instead of being skipped the way insert would skip them.
  private final EntityInsertionAdapter<SEUnit> __insertionAdapterOfSEUnit_1;

  // Builds a DELETE keyed by uuid alone. No other field of the passed unit is ever read, so a unit
  // object that carries only the right uuid removes the stored row just as well as a fully loaded
  // copy would.
  private final EntityDeletionOrUpdateAdapter<SEUnit> __deletionAdapterOfSEUnit;

  // Rewrites all 22 columns of the row matched by uuid. Its statement takes 23 bindings: the 22
  // SET values in column order, then the uuid once more for the WHERE clause, so the bind method
  // has to end with that extra key.
  private final EntityDeletionOrUpdateAdapter<SEUnit> __updateAdapterOfSEUnit;

  // Compiled lazily and reused by deleteByUUID. Each use acquires it, binds the uuid at index 1,
  // runs it and releases it in a finally block; acquire and release must stay paired so the cached
  // statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  // Parameterless statement used by deleteAll. Its SQL names only the units table, so rows in the
  // devices table are not removed by this statement itself.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used by clearAllDemoModeUnits. The WHERE demoMode == 1 clause means only rows currently
  // holding 1 are written, so calling it twice in a row changes nothing the second time.
  private final SharedSQLiteStatement __preparedStmtOfClearAllDemoModeUnits;

  // Used by setUnitToDemoMode. It sets the flag on rows matching one bound uuid and leaves every
  // other row as it was, so turning demo mode on for one unit does not turn it off for any other.
  private final SharedSQLiteStatement __preparedStmtOfSetUnitToDemoMode;

  // Creates each adapter and shared statement against the given database. None of them compiles
  // SQL yet: createQuery is only asked for when a statement is first acquired, so constructing
  // this DAO does not touch the database.
  public SEUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEUnit = new EntityInsertionAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes what each placeholder means: position 1 is uuid, 4 activeUnitId, 8
        // lastUpdateTime, 13 name, 19 demoMode and 22 isExit. The bind method below has to follow
        // exactly this order, because SQLite matches values by position, not by name.
        return "INSERT OR IGNORE INTO `units` (`uuid`,`accessType`,`activeUnitUUID`,`activeUnitId`,`area`,`details`,`iconType`,`lastUpdateTime`,`useCount`,`userUUID`,`userId`,`length`,`name`,`notes`,`price`,`rentalState`,`width`,`shareWManagers`,`demoMode`,`zoneUUIDs`,`zoneIds`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 22 fields by position. Strings and converter results become NULL when null,
      // numbers go in directly, and the three booleans become 1 or 0. A reordered line would still
      // compile and run, but would store, for example, a width in the price column.
      @Override
      public void bind(SupportSQLiteStatement stmt, SEUnit value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // The access type enum is stored as the text Converters.fromAccessType returns. A null
        // result binds NULL instead of throwing, so a unit without an access type can still be
        // saved; readers later pass that NULL back to toAccessType.
        final String _tmp = Converters.fromAccessType(value.getAccessType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getActiveUnitUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveUnitUUID());
        }
        // activeUnitId, userId and useCount are bound as longs here but read back with getInt by
        // every reader, so only values within int range come back unchanged after a save and a
        // load.
        stmt.bindLong(4, value.getActiveUnitId());
        // The float fields area, length, price and width widen to double for binding; reading them
        // back with getFloat narrows exactly to the original float, so these four round-trip
        // without loss.
        stmt.bindDouble(5, value.getArea());
        if (value.getDetails() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetails());
        }
        // The icon type goes through fromHardwareType, the same converter that reads a device's
        // hwType, so the iconType column and the devices' hwType column hold text of the same
        // form.
        final String _tmp_1 = Converters.fromHardwareType(value.getIconType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // lastUpdateTime is a long on both the bind side and the read side, so its full 64-bit
        // value is kept.
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getUseCount());
        if (value.getUserUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserUUID());
        }
        stmt.bindLong(11, value.getUserId());
        stmt.bindDouble(12, value.getLength());
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        stmt.bindDouble(15, value.getPrice());
        final String _tmp_2 = Converters.fromRentalState(value.getRentalState());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindDouble(17, value.getWidth());
        // SQLite has no boolean type; shareWManagers is stored as integer 1 or 0, and every reader
        // in this class maps any nonzero value back to true.
        final int _tmp_3 = value.getShareWManagers() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.getDemoMode() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // The list of zone uuids becomes one text value through Converters.stringListToJson; if
        // that converter returns null, NULL is bound, and readers later hand that NULL to
        // jsonToStringList.
        final String _tmp_5 = Converters.stringListToJson(value.getZoneUUIDs());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        // The integer zone list gets its own text column at position 21, separate from the uuid
        // list at position 20, so the two lists are stored and restored independently and need not
        // have the same length.
        final String _tmp_6 = Converters.intListToJson(value.getZoneIds());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        // isExit fills the last placeholder. Adding a column means extending the column list and
        // this bind method in both insertion adapters, and the SET list and bind method of the
        // update adapter.
        final int _tmp_7 = value.isExit() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
      }
    };
    // Same 22-column binding as the ignore adapter, differing only in the conflict clause. The two
    // adapters keep separate copies of the SQL and bind code, so any column change has to be made
    // in each copy.
    this.__insertionAdapterOfSEUnit_1 = new EntityInsertionAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // Unlike the ignore variant, a conflict here never leaves old values behind: SQLite
        // deletes the conflicting row and inserts these values, so afterwards every column of the
        // stored unit comes from the passed object.
        return "INSERT OR REPLACE INTO `units` (`uuid`,`accessType`,`activeUnitUUID`,`activeUnitId`,`area`,`details`,`iconType`,`lastUpdateTime`,`useCount`,`userUUID`,`userId`,`length`,`name`,`notes`,`price`,`rentalState`,`width`,`shareWManagers`,`demoMode`,`zoneUUIDs`,`zoneIds`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions here must stay in step with this adapter's own column list above, position
      // 1 uuid through position 22 isExit, exactly as in the ignore adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, SEUnit value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        final String _tmp = Converters.fromAccessType(value.getAccessType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getActiveUnitUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveUnitUUID());
        }
        stmt.bindLong(4, value.getActiveUnitId());
        stmt.bindDouble(5, value.getArea());
        if (value.getDetails() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetails());
        }
        final String _tmp_1 = Converters.fromHardwareType(value.getIconType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getUseCount());
        if (value.getUserUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserUUID());
        }
        stmt.bindLong(11, value.getUserId());
        stmt.bindDouble(12, value.getLength());
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        stmt.bindDouble(15, value.getPrice());
        final String _tmp_2 = Converters.fromRentalState(value.getRentalState());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindDouble(17, value.getWidth());
        final int _tmp_3 = value.getShareWManagers() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.getDemoMode() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final String _tmp_5 = Converters.stringListToJson(value.getZoneUUIDs());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6 = Converters.intListToJson(value.getZoneIds());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final int _tmp_7 = value.isExit() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
      }
    };
    // Deletion adapter for delete. Its handle call binds the uuid, runs the DELETE once and
    // returns how many rows went, a count that delete then discards.
    this.__deletionAdapterOfSEUnit = new EntityDeletionOrUpdateAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // Matching is by uuid only; no other column appears in the WHERE clause.
        return "DELETE FROM `units` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SEUnit value) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so deleting a unit that
        // has no uuid removes nothing and raises no error.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Update adapter used by update. It rewrites the whole row rather than only changed fields, so
    // a SEUnit loaded earlier and saved later overwrites any column another writer changed in
    // between.
    this.__updateAdapterOfSEUnit = new EntityDeletionOrUpdateAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on an UPDATE means that if the new values collide with a uniqueness
        // constraint held by another row, SQLite deletes that other row instead of failing the
        // update.
        return "UPDATE OR REPLACE `units` SET `uuid` = ?,`accessType` = ?,`activeUnitUUID` = ?,`activeUnitId` = ?,`area` = ?,`details` = ?,`iconType` = ?,`lastUpdateTime` = ?,`useCount` = ?,`userUUID` = ?,`userId` = ?,`length` = ?,`name` = ?,`notes` = ?,`price` = ?,`rentalState` = ?,`width` = ?,`shareWManagers` = ?,`demoMode` = ?,`zoneUUIDs` = ?,`zoneIds` = ?,`isExit` = ? WHERE `uuid` = ?";
      }

      // Positions 1 to 22 mirror the insertion bindings field for field; position 23 is the key of
      // the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, SEUnit value) {
        // With a null uuid, NULL goes into position 1 and again into position 23, and the WHERE
        // then matches no row, so nothing is written.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        final String _tmp = Converters.fromAccessType(value.getAccessType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getActiveUnitUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActiveUnitUUID());
        }
        stmt.bindLong(4, value.getActiveUnitId());
        stmt.bindDouble(5, value.getArea());
        if (value.getDetails() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetails());
        }
        final String _tmp_1 = Converters.fromHardwareType(value.getIconType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getLastUpdateTime());
        stmt.bindLong(9, value.getUseCount());
        if (value.getUserUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserUUID());
        }
        stmt.bindLong(11, value.getUserId());
        stmt.bindDouble(12, value.getLength());
        if (value.getName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        stmt.bindDouble(15, value.getPrice());
        final String _tmp_2 = Converters.fromRentalState(value.getRentalState());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        stmt.bindDouble(17, value.getWidth());
        final int _tmp_3 = value.getShareWManagers() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.getDemoMode() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final String _tmp_5 = Converters.stringListToJson(value.getZoneUUIDs());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6 = Converters.intListToJson(value.getZoneIds());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        final int _tmp_7 = value.isExit() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        // The WHERE key comes from the same getter as the SET uuid at position 1, so this
        // statement can never change a unit's uuid. If no row has that uuid, nothing is updated
        // and update returns normally.
        if (value.getUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUuid());
        }
      }
    };
    // Shared DELETE for deleteByUUID, compiled once on first acquire and reused afterwards.
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's == means the same as =, so the bound uuid matches rows with exactly that text;
        // a NULL argument matches no row.
        final String _query = "DELETE FROM units WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every unit row is removed in one statement.
        final String _query = "DELETE FROM units";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDemoModeUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets 0 only where the flag is 1, so rows already at 0 are not rewritten and do not add
        // to the affected-row count.
        final String _query = "UPDATE units SET demoMode = 0 WHERE demoMode == 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnitToDemoMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets rows by uuid; a uuid with no row leaves the table unchanged and raises no error.
        final String _query = "UPDATE units SET demoMode = 1 WHERE uuid == ?";
        return _query;
      }
    };
  }

  // Inserts one unit in its own transaction and returns the SQLite row id, or -1 when the conflict
  // clause made SQLite skip the row, so a caller can tell a fresh insert from an ignored one.
  @Override
  public long insert(final SEUnit unit) {
    // Room checks here that this blocking call is not made from within a coroutine-based
    // transaction, where it could wait on a connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSEUnit.insertAndReturnId(unit);
      // Success is marked only after the adapter returns. If the adapter throws, this line is
      // skipped and the endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every unit is written or, if one bind or
  // insert throws, none is. An empty list runs no insert and commits an empty transaction.
  @Override
  public void insertAll(final List<SEUnit> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires one compiled statement and rebinds it for each element, so the INSERT
      // is compiled once per batch rather than once per unit.
      __insertionAdapterOfSEUnit_1.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row holding this unit's uuid inside a transaction; fields other than uuid play no
  // part in the match.
  @Override
  public void delete(final SEUnit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSEUnit.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has this unit's uuid with all of the unit's current values,
  // inside a transaction.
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

  // Delegates to the interface's default upsert body, which Kotlin compiles into the static
  // DefaultImpls class. That body receives this DAO, so the DAO calls it makes run against this
  // same object and database.
  @Override
  public void upsert(final SEUnit unit) {
    // The default body runs inside this outer transaction, so its steps commit together; any
    // transaction that the DAO calls inside it open for themselves nests within this one and only
    // commits when this one does.
    __db.beginTransaction();
    try {
      SEUnitDao.DefaultImpls.upsert(SEUnitDao_Impl.this, unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the units with this uuid through the shared statement, inside a transaction.
  @Override
  public void deleteByUUID(final String unitUUID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. The finally block
    // ends the transaction first and only then releases the statement, so it is returned even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    if (unitUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitUUID);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is dropped, so the
      // caller sees the same result for a missing uuid as for a deleted one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  // Empties the units table in a transaction, through a statement that has nothing to bind.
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
      // The statement goes back for reuse only after the transaction has ended, whether it
      // committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Turns off demo mode for all units in one statement; right after it succeeds,
  // getDemoModeUnitCount reads 0.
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

  // Marks the units with this uuid as demo mode. An unknown or null uuid matches no row and the
  // call still returns normally.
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

  // Observes every unit with its devices, with names that begin with a number sorted first in
  // numeric order and all other names after them.
  @Override
  public LiveData<List<SEUnitandDevices>> observeAll() {
    // name*1 turns a name's leading number into a value and gives 0 when there is none, so isNum
    // is that number or 9999999999. Names 10, 2, B9, B10 and A3 come out as 2, 10, A3, B9, B10:
    // ties on isNum fall to numvalue, then the first character, then length, then full text. A
    // name whose number is 0 sorts among the non-numeric names, and a NULL name sorts first.
    final String _sql = "SELECT *, (case when name*1 = 0 then 9999999999 else name*1 end) as isNum , name*1  as numvalue FROM units ORDER BY isNum ASC, numvalue, SUBSTR(name,1,1), length(name), name ASC";
    // Pooled query with no arguments. It stays held by the LiveData for as long as the callable
    // lives, instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable whenever the devices or units table is invalidated; the true
    // argument asks Room to run it on its transaction executor, which matches the beginTransaction
    // inside the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the cursor into memory when it is too large for one
          // window, because this cursor is walked twice with the device query run in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are found by name, not position, so the extra isNum and numvalue columns in
            // this projection shift nothing; if a unit column were absent, getColumnIndexOrThrow
            // would throw IllegalArgumentException.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfActiveUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
            final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfRagtimeUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
            final int _cursorIndexOfRagtimeUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
            final int _cursorIndexOfRagtimeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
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
            // Keys are unit uuids and each value is the list that ends up in that unit's
            // SEUnitandDevices. Lists are shared by reference, never copied, which is how the fill
            // step later reaches the result.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            // The first pass reads only the uuid column; a uuid seen again keeps the list created
            // the first time.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            // Rewinds to the before-first position so that the second loop's first moveToNext
            // lands on row 0 again; without this the cursor would sit past the last row and the
            // result would be empty.
            _cursor.moveToPosition(-1);
            // Loads every device whose unitUUID is one of the keys and appends it to that key's
            // list, so after this call the map already holds the finished device lists.
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            // The result gets one SEUnitandDevices per cursor row, kept in the order the SQL
            // sorted them.
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              SEUnit _tmpUnit;
              // The unit is left null only when all 22 columns are NULL. One non-null column is
              // enough to build it, and then a NULL numeric column reads as 0 and a NULL flag as
              // false.
              if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfRagtimeUserCount) && _cursor.isNull(_cursorIndexOfRagtimeUserUUID) && _cursor.isNull(_cursorIndexOfRagtimeUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWithManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                // Access type text written by fromAccessType becomes the enum again through
                // toAccessType; whatever that converter returns for text it does not know, or for
                // NULL, is what the unit gets.
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                // getInt on a NULL column returns 0, so a unit saved without an active unit id
                // comes back with 0.
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                _tmpHardwareType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHardwareType));
                final long _tmpLastUpdateTime;
                // lastUpdateTime needs getLong; reading it with getInt would cut off any value
                // beyond int range.
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpRagtimeUserCount;
                _tmpRagtimeUserCount = _cursor.getInt(_cursorIndexOfRagtimeUserCount);
                final String _tmpRagtimeUserUUID;
                _tmpRagtimeUserUUID = _cursor.getString(_cursorIndexOfRagtimeUserUUID);
                final int _tmpRagtimeUserId;
                _tmpRagtimeUserId = _cursor.getInt(_cursorIndexOfRagtimeUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                // String columns come back as null when NULL; no default is substituted for them.
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
                final float _tmpWidth;
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                final boolean _tmpShareWithManagers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShareWithManagers);
                // Any nonzero integer reads as true, so a 2 written by other SQL still gives true,
                // while NULL reads as 0 and gives false.
                _tmpShareWithManagers = _tmp != 0;
                final boolean _tmpDemoMode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_1 != 0;
                final List<String> _tmpZoneUUIDs;
                // The zone lists come back from their text form through the reverse half of the
                // Converters pair used on write; a NULL column hands null to the converter.
                _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
                final List<Integer> _tmpZoneIds;
                _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
                final boolean _tmpIsExit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_2 != 0;
                // Constructor arguments follow the table's column order. Swapping two arguments of
                // the same type, such as the four floats area, length, price and width, would
                // still compile but put values in the wrong fields.
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpRagtimeUserCount,_tmpRagtimeUserUUID,_tmpRagtimeUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWithManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              // The list is looked up again by this row's uuid. Every uuid went into the map on
              // the first pass, so this normally finds the filled list, and the empty fallback
              // only covers a miss.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
              // One new holder per row: setUnit may receive null when every column was NULL, while
              // setDevices always receives a list.
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // Nothing was written, so committing this read-only transaction leaves data unchanged;
            // it simply ends the transaction as successful.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when mapping throws, and before the
            // transaction ends.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement back to Room only when the callable is garbage collected;
      // until then the statement keeps this LiveData's SQL and arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the units whose iconType is not Alarm, sorted by iconType and then by name, each with
  // its devices.
  @Override
  public LiveData<List<SEUnitandDevices>> observeAllNoAlarm() {
    // A NULL iconType makes != unknown, so units without an icon type are left out too. Sorting is
    // plain text order, so a unit named Unit 10 comes before Unit 2, unlike the number-aware order
    // of observeAll.
    final String _sql = "SELECT * FROM units WHERE iconType != 'Alarm' ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A change to devices alone also triggers a re-run, because the device lists are part of each
    // emitted item even when no unit row changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction and closed in the inner finally, before
          // the outer finally ends the transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
            final int _cursorIndexOfActiveUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitUUID");
            final int _cursorIndexOfActiveUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUnitId");
            final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
            final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfRagtimeUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
            final int _cursorIndexOfRagtimeUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
            final int _cursorIndexOfRagtimeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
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
            // Same map shape as in observeAll: one list per uuid, filled in place by the relation
            // helper.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            // Position -1 is before the first row, so the next moveToNext returns row 0.
            _cursor.moveToPosition(-1);
            // Runs while the cursor is still open, so the transaction covers both the unit query
            // and the device query.
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              SEUnit _tmpUnit;
              if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfRagtimeUserCount) && _cursor.isNull(_cursorIndexOfRagtimeUserUUID) && _cursor.isNull(_cursorIndexOfRagtimeUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWithManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                _tmpHardwareType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHardwareType));
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpRagtimeUserCount;
                _tmpRagtimeUserCount = _cursor.getInt(_cursorIndexOfRagtimeUserCount);
                final String _tmpRagtimeUserUUID;
                _tmpRagtimeUserUUID = _cursor.getString(_cursorIndexOfRagtimeUserUUID);
                final int _tmpRagtimeUserId;
                _tmpRagtimeUserId = _cursor.getInt(_cursorIndexOfRagtimeUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
                final float _tmpWidth;
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                final boolean _tmpShareWithManagers;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShareWithManagers);
                _tmpShareWithManagers = _tmp != 0;
                final boolean _tmpDemoMode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_1 != 0;
                final List<String> _tmpZoneUUIDs;
                _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
                final List<Integer> _tmpZoneIds;
                _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
                final boolean _tmpIsExit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_2 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpRagtimeUserCount,_tmpRagtimeUserUUID,_tmpRagtimeUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWithManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            // Marking success commits the read-only transaction; a throw during mapping skips this
            // line and the transaction ends without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same release-on-collection as the other LiveData readers; this reader's statement has no
      // arguments to keep.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the units of one access type, leaving out the Alarm and Repeater icon types, sorted
  // by iconType and then by name.
  @Override
  public LiveData<List<SEUnitandDevices>> observeAllOfAccessType(AccessType type) {
    // All three conditions must hold; a unit with a NULL iconType fails both != tests and never
    // appears, whatever its access type.
    final String _sql = "SELECT * FROM units WHERE accessType == ? AND iconType != 'Alarm' AND iconType != 'Repeater' ORDER BY iconType ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The access type is converted and bound once, when the LiveData is built; every later re-run
    // reuses this binding, so watching another type needs another call.
    final String _tmp = Converters.fromAccessType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The bound type stays in the statement for the life of this LiveData, so each emission
    // filters by the type given at creation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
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
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfLocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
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
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // The test is written negated here: any non-null column builds the unit and
              // otherwise it stays null, the same rule the other readers express the other way
              // round.
              if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastupdate) && _cursor.isNull(_cursorIndexOfLocksCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
                _tmpAccessType = Converters.toAccessType(_tmp_1);
                final String _tmpActiveUnitUuid;
                _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHardwareType);
                _tmpHardwareType = Converters.toHardwareType(_tmp_2);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastupdate);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfLocksCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
                _tmpRentalState = Converters.toRentalState(_tmp_3);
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
                _tmp_6 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_6);
                final List<Integer> _tmpZoneIds;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
                final boolean _tmpIsExit;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_8 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              // If the map lacks this uuid a new empty list is used, so setDevices never receives
              // null.
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices;
              if (_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement bound with the access type is released only here, when the callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the units whose name matches a LIKE pattern, with their devices, in no set order.
  @Override
  public LiveData<List<SEUnitandDevices>> searchBy(String pattern) {
    // The caller supplies the wildcards: %12% finds A12 and 120, while 12 alone finds only names
    // equal to 12, ignoring case for ASCII letters. A null pattern makes LIKE yield NULL, so the
    // list is empty.
    final String _sql = "SELECT * FROM units WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    // A changed name in the units table re-runs the search, so an item can appear in or drop out
    // of the results without a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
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
            final int _cursorIndexOfHardwareType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
            final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfLocksCount = CursorUtil.getColumnIndexOrThrow(_cursor, "useCount");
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
            final int _cursorIndexOfZoneUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUIDs");
            final int _cursorIndexOfZoneIds = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneIds");
            final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfHardwareType) && _cursor.isNull(_cursorIndexOfLastupdate) && _cursor.isNull(_cursorIndexOfLocksCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAccessType);
                _tmpAccessType = Converters.toAccessType(_tmp);
                final String _tmpActiveUnitUuid;
                _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpHardwareType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHardwareType);
                _tmpHardwareType = Converters.toHardwareType(_tmp_1);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastupdate);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfLocksCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUuid);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
                _tmpRentalState = Converters.toRentalState(_tmp_2);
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
                _tmp_5 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
                final List<Integer> _tmpZoneIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
                final boolean _tmpIsExit;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_7 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpHardwareType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices;
              if (_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound pattern stays in the statement until this release.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of all units with one access type, with their devices; unlike
  // observeAllOfAccessType it excludes no icon types and does not sort.
  @Override
  public List<SEUnitandDevices> getAllOfAccessType(AccessType accessType) {
    // The outer try catches every Throwable and passes it to rethrow$, which throws it unchanged;
    // this lets any checked exception from the body escape a method that declares none.
    try {
      // Plain = is used here where other queries use ==; in SQLite both are the same equality.
      final String _sql = "SELECT * FROM units WHERE accessType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final String _tmp = Converters.fromAccessType(accessType);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // Blocking readers open their own transaction around both the unit query and the device
        // query, after checking they are not inside a coroutine transaction.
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
          final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            // get-then-put keeps any list already stored, so a repeated uuid reuses its first list
            // rather than replacing it.
            if (_collectionDevices.get(_tmpKey) == null) {
              _collectionDevices.put(_tmpKey, new ArrayList<PersistedNokeDevice>());
            }
          }
          _cursor.moveToPosition(-1);
          // After this call the lists in the map hold the devices, and the second loop only picks
          // them up.
          __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
          final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUnit _item_1;
            if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
              _item_1 = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final AccessType _tmpAccessType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
              _tmpAccessType = Converters.toAccessType(_tmp_1);
              final String _tmpActiveUnitUuid;
              _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
              final int _tmpActiveUnitId;
              _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
              final float _tmpArea;
              _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
              final String _tmpDetails;
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              final HardwareType _tmpIconType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
              _tmpIconType = Converters.toHardwareType(_tmp_2);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final int _tmpUseCount;
              _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
              final String _tmpUserUuid;
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final float _tmpLength;
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              final RentalState _tmpRentalState;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
              _tmpRentalState = Converters.toRentalState(_tmp_3);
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
              final List<String> _tmpZoneUuids;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
              _tmpZoneUuids = Converters.jsonToStringList(_tmp_6);
              final List<Integer> _tmpZoneIds;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
              _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
              final boolean _tmpIsExit;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
              _tmpIsExit = _tmp_8 != 0;
              _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
            }
            final ArrayList<PersistedNokeDevice> _tmpDevicesCollection =
                _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
            final ArrayList<PersistedNokeDevice> _tmpDevices;
            if (_tmpDevicesCollection != null) {
              _tmpDevices = _tmpDevicesCollection;
            } else {
              _tmpDevices = new ArrayList<PersistedNokeDevice>();
            }
            // A new holder per row, pairing the unit, or null, with its device list.
            final SEUnitandDevices _item_2 = new SEUnitandDevices();
            _item_2.setUnit(_item_1);
            _item_2.setDevices(_tmpDevices);
            _result.add(_item_2);
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          // The statement is released right after the cursor closes, because a blocking read uses
          // it once; the LiveData readers keep theirs instead.
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    } catch (Throwable undeclared$) {
      // rethrow$ never returns normally; the throw keyword only tells the compiler that this path
      // ends here.
      throw rethrow$(undeclared$);
    }
  }

  // Blocking read of all units whose iconType equals the given hardware type, with their devices,
  // in no set order.
  @Override
  public List<SEUnitandDevices> getAllOfHardwareType(HardwareType hardwareType) {
    try {
      final String _sql = "SELECT * FROM units WHERE iconType = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The argument goes through fromHardwareType, the same converter the adapters used to fill
      // iconType, so = compares text of the same form; a null result binds NULL and the list comes
      // back empty.
      final String _tmp = Converters.fromHardwareType(hardwareType);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      __db.assertNotSuspendingTransaction();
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
          final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
            if (_collectionDevices.get(_tmpKey) == null) {
              _collectionDevices.put(_tmpKey, new ArrayList<PersistedNokeDevice>());
            }
          }
          _cursor.moveToPosition(-1);
          // Device rows for all matched units are read in one IN query here, or in several when
          // there are more units than the bind limit allows.
          __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
          final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUnit _item_1;
            if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUuid) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUuid) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUuids) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit)) {
              _item_1 = null;
            } else {
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final AccessType _tmpAccessType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfAccessType);
              _tmpAccessType = Converters.toAccessType(_tmp_1);
              final String _tmpActiveUnitUuid;
              _tmpActiveUnitUuid = _cursor.getString(_cursorIndexOfActiveUnitUuid);
              final int _tmpActiveUnitId;
              _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
              final float _tmpArea;
              _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
              final String _tmpDetails;
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
              final HardwareType _tmpIconType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfIconType);
              _tmpIconType = Converters.toHardwareType(_tmp_2);
              final long _tmpLastUpdateTime;
              _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
              final int _tmpUseCount;
              _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
              final String _tmpUserUuid;
              _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final float _tmpLength;
              _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              final float _tmpPrice;
              _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
              final RentalState _tmpRentalState;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfRentalState);
              _tmpRentalState = Converters.toRentalState(_tmp_3);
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
              final List<String> _tmpZoneUuids;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfZoneUuids);
              _tmpZoneUuids = Converters.jsonToStringList(_tmp_6);
              final List<Integer> _tmpZoneIds;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfZoneIds);
              _tmpZoneIds = Converters.jsonToIntList(_tmp_7);
              final boolean _tmpIsExit;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsExit);
              _tmpIsExit = _tmp_8 != 0;
              _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUuid,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUuid,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUuids,_tmpZoneIds,_tmpIsExit);
            }
            final ArrayList<PersistedNokeDevice> _tmpDevicesCollection =
                _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
            final ArrayList<PersistedNokeDevice> _tmpDevices;
            if (_tmpDevicesCollection != null) {
              _tmpDevices = _tmpDevicesCollection;
            } else {
              _tmpDevices = new ArrayList<PersistedNokeDevice>();
            }
            final SEUnitandDevices _item_2 = new SEUnitandDevices();
            _item_2.setUnit(_item_1);
            _item_2.setDevices(_tmpDevices);
            _result.add(_item_2);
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
    } catch (Throwable undeclared$) {
      // Same rethrow path as getAllOfAccessType: any failure leaves the method unchanged in type.
      throw rethrow$(undeclared$);
    }
  }

  // Blocking read of the Rentable units in one rental state, with their devices.
  @Override
  public List<SEUnitandDevices> unitsFor(final RentalState rentalState) {
    // The access type is fixed in the SQL as the text Rentable, so a row matches only if that
    // exact text is what Converters wrote into accessType; the rental state is matched against the
    // bound converter output.
    final String _sql = "SELECT * FROM units WHERE rentalState = ? AND accessType = 'Rentable'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = Converters.fromRentalState(rentalState);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This reader's cursor is also walked twice, so it is copied when needed, like the others
      // that load devices.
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
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
        }
        // Rewinding reuses one cursor for both passes instead of running the unit query a second
        // time.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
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
            _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
            final List<Integer> _tmpZoneIds;
            _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
            final boolean _tmpIsExit;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_3 != 0;
            _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _item_1 = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<PersistedNokeDevice> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<PersistedNokeDevice>();
          }
          final SEUnitandDevices _item = new SEUnitandDevices();
          _item.setUnit(_item_1);
          _item.setDevices(_tmpDevices);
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

  // Blocking read of the Rentable units whose rental state is none of Vacant, Rented or Overlock,
  // with their devices.
  @Override
  public List<SEUnitandDevices> rentalStateOther() {
    // A NULL rentalState makes each != unknown, so units with no state are left out; a Rentable
    // row with any other non-null state text is returned.
    final String _sql = "SELECT * FROM units WHERE rentalState != 'Vacant' AND rentalState != 'Rented' AND rentalState != 'Overlock' AND accessType == 'Rentable'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // The device lookup covers exactly the units that passed the filter, since the map was
        // built from this cursor.
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp != 0;
            final boolean _tmpDemoMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_1 != 0;
            final List<String> _tmpZoneUUIDs;
            _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
            final List<Integer> _tmpZoneIds;
            _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
            final boolean _tmpIsExit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_2 != 0;
            _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _item_1 = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<PersistedNokeDevice> _tmpDevices;
          if (_tmpDevicesCollection_1 != null) {
            _tmpDevices = _tmpDevicesCollection_1;
          } else {
            _tmpDevices = new ArrayList<PersistedNokeDevice>();
          }
          final SEUnitandDevices _item = new SEUnitandDevices();
          _item.setUnit(_item_1);
          _item.setDevices(_tmpDevices);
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

  // Returns bare SEUnit rows for the listed uuids: no devices, no transaction and no all-null
  // check, so every row found becomes an entity.
  @Override
  public List<SEUnit> unitsWithUUIDs(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid IN (");
    // One placeholder per list element: for three uuids the SQL is SELECT * FROM units WHERE uuid
    // IN (?,?,?). An empty list gives IN (), which SQLite accepts and which matches no row.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 is the number of fixed parameters ahead of the list; this query has none, so the
    // argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order from index 1; a null element binds NULL, which never equals a uuid and
    // so adds no row.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // false here: this cursor is read once straight through, with no second query in between, so
    // no copy is needed.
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
      // Result order is SQLite's, not the input list's, and a uuid listed twice still yields its
      // row only once.
      final List<SEUnit> _result = new ArrayList<SEUnit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEUnit _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final AccessType _tmpAccessType;
        _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
        final String _tmpActiveUnitUUID;
        _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
        final int _tmpActiveUnitId;
        _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
        final float _tmpArea;
        _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        final HardwareType _tmpIconType;
        _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final int _tmpUseCount;
        _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
        final String _tmpUserUUID;
        _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final float _tmpLength;
        _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final RentalState _tmpRentalState;
        _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
        final float _tmpWidth;
        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        final boolean _tmpShareWManagers;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
        _tmpShareWManagers = _tmp != 0;
        final boolean _tmpDemoMode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
        _tmpDemoMode = _tmp_1 != 0;
        final List<String> _tmpZoneUUIDs;
        _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
        final List<Integer> _tmpZoneIds;
        _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
        final boolean _tmpIsExit;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
        _tmpIsExit = _tmp_2 != 0;
        _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the units for a fixed list of uuids, with their devices.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithUUIDs(List<String> UUIDs) {
    // The SQL is built once, here; its placeholder count is fixed to the size of the list at this
    // call and does not follow later changes to that list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid IN (");
    final int _inputSize = UUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are copied into the statement now, so editing the caller's list afterwards does not
    // change what this LiveData queries.
    for (String _item : UUIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A unit added later with one of these uuids shows up on the next re-run, because the uuid
    // values, not the rows, are what is bound.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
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
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_key, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnit _tmpUnit;
              if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpIconType;
                _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
                final float _tmpWidth;
                _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                final boolean _tmpShareWMngr;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
                _tmpShareWMngr = _tmp != 0;
                final boolean _tmpDemoMode;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                _tmpDemoMode = _tmp_1 != 0;
                final List<String> _tmpZoneUUIDs;
                _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
                final List<Integer> _tmpZoneIds;
                _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
                final boolean _tmpIsExit;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_2 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWMngr,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
              final SEUnitandDevices _item_1 = new SEUnitandDevices();
              _item_1.setUnit(_tmpUnit);
              _item_1.setDevices(_tmpDevices);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement that holds the bound uuid list.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of observeUnitsWithUUIDs: the same IN list, with devices, read inside a
  // transaction.
  @Override
  public List<SEUnitandDevices> unitsAndDevicesWithUUIDs(List<String> UUIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM units WHERE uuid IN (");
    final int _inputSize = UUIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // As in unitsWithUUIDs, the argument count is just the list size, since the SQL has no other
    // parameter.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : UUIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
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
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_key, _tmpDevicesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Devices are looked up only for uuids that matched a unit row, not for every uuid in the
        // input list.
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SEUnit _tmpUnit;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWMngr;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWMngr = _tmp != 0;
            final boolean _tmpDemoMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_1 != 0;
            final List<String> _tmpZoneUUIDs;
            _tmpZoneUUIDs = Converters.jsonToStringList(_cursor.getString(_cursorIndexOfZoneUUIDs));
            final List<Integer> _tmpZoneIds;
            _tmpZoneIds = Converters.jsonToIntList(_cursor.getString(_cursorIndexOfZoneIds));
            final boolean _tmpIsExit;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_2 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWMngr,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          final ArrayList<PersistedNokeDevice> _tmpDevices = _tmpDevicesCollection_1 != null ? _tmpDevicesCollection_1 : new ArrayList<PersistedNokeDevice>();
          final SEUnitandDevices _item_1 = new SEUnitandDevices();
          _item_1.setUnit(_tmpUnit);
          _item_1.setDevices(_tmpDevices);
          _result.add(_item_1);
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

  // Observes the units whose userUUID equals the argument, with their devices.
  @Override
  public LiveData<List<SEUnitandDevices>> unitsForUser(final String user) {
    // userUUID == NULL is never true, so unitsForUser(null) yields an empty list rather than the
    // units that have no user.
    final String _sql = "SELECT * FROM units WHERE userUUID == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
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
            // Collect the unit keys first so the related devices can be loaded in one pass.
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnit _tmpUnit;
              // A row whose columns are all null yields no unit.
              if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAccessType);
                _tmpAccessType = Converters.toAccessType(_tmp);
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpIconType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfIconType);
                _tmpIconType = Converters.toHardwareType(_tmp_1);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
                _tmpRentalState = Converters.toRentalState(_tmp_2);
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
                _tmp_5 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
                final List<Integer> _tmpZoneIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
                final boolean _tmpIsExit;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_7 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              // If the uuid is missing from the map, a new empty list replaces the null, so
              // setDevices always receives a list.
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              if (_tmpDevicesCollection_1 == null) {
                _tmpDevicesCollection_1 = new ArrayList<PersistedNokeDevice>();
              }
              final SEUnitandDevices _item;
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevicesCollection_1);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  // Returns the first unit whose uuid matches the argument under LIKE, with its devices, or null
  // when nothing matches.
  @Override
  public SEUnitandDevices fetchUnitByUUID(final String uuid) {
    // LIKE makes % and _ in the argument wildcards and ignores ASCII case, so a plain uuid behaves
    // as a case-insensitive equality, while one containing % or _ may match several rows.
    final String _sql = "SELECT * FROM units WHERE uuid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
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
        // Collect the unit keys first so the related devices can be loaded in one pass.
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        // Devices are loaded for every matching row even though only the first row becomes the
        // result.
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final SEUnitandDevices _result;
        // moveToFirst is false on an empty cursor, which gives null; with several matches,
        // whichever row SQLite returns first wins and the rest are dropped.
        if(_cursor.moveToFirst()) {
          final SEUnit _tmpUnit;
          // A row whose columns are all null yields no unit.
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAccessType);
            _tmpAccessType = Converters.toAccessType(_tmp);
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfIconType);
            _tmpIconType = Converters.toHardwareType(_tmp_1);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRentalState);
            _tmpRentalState = Converters.toRentalState(_tmp_2);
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
            _tmp_5 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_5);
            final List<Integer> _tmpZoneIds;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfZoneIds);
            _tmpZoneIds = Converters.jsonToIntList(_tmp_6);
            final boolean _tmpIsExit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_7 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          // The device list is picked by the first row's uuid, so it holds only that unit's
          // devices.
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
          if (_tmpDevicesCollection_1 == null) {
            _tmpDevicesCollection_1 = new ArrayList<PersistedNokeDevice>();
          }
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevicesCollection_1);
        } else {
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

  // Returns the first unit whose name equals the argument, with its devices, or null.
  @Override
  public SEUnitandDevices unitByName(String name) {
    // Unless the column declares another collation, = compares text exactly, so case must match,
    // unlike the LIKE in searchBy; when two units share a name, the one SQLite returns first is
    // used.
    final String _sql = "SELECT * FROM units where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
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
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfUuid);
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
            _collectionDevices.put(_key, _tmpDevicesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final SEUnitandDevices _result;
        // An empty cursor, which a null name always gives, leads to a null result rather than an
        // exception.
        if(_cursor.moveToFirst()) {
          final SEUnit _tmpUnit;
          if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp != 0;
            final boolean _tmpDemoMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_1 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
            final List<Integer> _tmpZoneIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
            _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
            final boolean _tmpIsExit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_4 != 0;
            _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          }  else  {
            _tmpUnit = null;
          }
          // The key is read again from the current row; this is the same lookup the other readers
          // do in one expression.
          ArrayList<PersistedNokeDevice> _tmpDevicesCollection = null;
          final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
          if (_tmpDevicesCollection == null) {
            _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
          }
          _result = new SEUnitandDevices();
          _result.setUnit(_tmpUnit);
          _result.setDevices(_tmpDevicesCollection);
        }  else  {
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

  // Observes every unit with one iconType, with its devices, in no set order.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithHardwareType(HardwareType hardwareType) {
    final String _sql = "SELECT * FROM units WHERE iconType == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // Converted once at creation; a null converter result binds NULL, and the LiveData then always
    // emits an empty list.
    _tmp = Converters.fromHardwareType(hardwareType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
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
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_key);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_key, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final AccessType _tmpAccessType;
                _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                final String _tmpActiveUnitUUID;
                _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                final int _tmpActiveUnitId;
                _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                final float _tmpArea;
                _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                final String _tmpDetails;
                _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                final HardwareType _tmpIconType;
                _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final int _tmpUseCount;
                _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                final String _tmpUserUUID;
                _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final float _tmpLength;
                _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                final float _tmpPrice;
                _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                final RentalState _tmpRentalState;
                _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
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
                _tmp_3 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_3);
                final List<Integer> _tmpZoneIds;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfZoneIds);
                _tmpZoneIds = Converters.jsonToIntList(_tmp_4);
                final boolean _tmpIsExit;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsExit);
                _tmpIsExit = _tmp_5 != 0;
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }  else  {
                _tmpUnit = null;
              }
              // Same per-row lookup with an empty fallback, written in several steps.
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = null;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
              _tmpDevicesCollection_1 = _collectionDevices.get(_tmpKey_1);
              if (_tmpDevicesCollection_1 == null) {
                _tmpDevicesCollection_1 = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevicesCollection_1);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  // Returns the units whose uuid is not in the given list, as bare SEUnit rows, inside a
  // transaction.
  @Override
  public List<SEUnit> outdatedUnits(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // NOT IN with an empty list is true for every row, so passing no uuids returns the whole
    // table. For a list of a and b, a row c is returned and a is not; a unit with a NULL uuid
    // appears only when the list is empty.
    _stringBuilder.append(" FROM units WHERE uuid NOT IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element makes NOT IN unknown for every uuid not otherwise listed, so any null in the
    // list leaves the result empty.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No device relation is loaded, so the cursor needs no copying; the transaction still wraps
      // the single read.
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
        final List<SEUnit> _result = new ArrayList<SEUnit>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnit _item_1;
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final AccessType _tmpAccessType;
          _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
          final String _tmpActiveUnitUUID;
          _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          final int _tmpActiveUnitId;
          _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
          final float _tmpArea;
          _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
          final String _tmpDetails;
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          final HardwareType _tmpIconType;
          _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
          final long _tmpLastUpdateTime;
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          final int _tmpUseCount;
          _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
          final String _tmpUserUUID;
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final float _tmpLength;
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final RentalState _tmpRentalState;
          _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
          final float _tmpWidth;
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          final boolean _tmpShareWManagers;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
          _tmpShareWManagers = _tmp != 0;
          final boolean _tmpDemoMode;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp_1 != 0;
          final List<String> _tmpZoneUUIDs;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
          _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
          final List<Integer> _tmpZoneIds;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
          _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
          final boolean _tmpIsExit;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
          _tmpIsExit = _tmp_4 != 0;
          _item_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
          _result.add(_item_1);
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

  // Returns every uuid in the table, in whatever order SQLite yields them.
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
          // The projection has exactly one column, so index 0 is uuid; a NULL uuid comes back as a
          // null entry in the list.
          _item = _cursor.getString(0);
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

  // Blocking read of up to five of the most-used units, with their devices.
  @Override
  public List<SEUnitandDevices> favoriteUnits() {
    // Keeps only rows with useCount above 0, highest count first, ties broken by name descending,
    // at most five. With counts A=4, B=4, C=9 and D=0 the result is C, B, A; D never appears, and
    // a sixth unit with a positive count is cut off.
    final String _sql = "SELECT * FROM units WHERE useCount > 0 ORDER BY useCount desc, name desc LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
        final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfUuid);
          // Same get-then-put as elsewhere: a repeated uuid keeps its first list.
          if (_collectionDevices.get(_tmpKey) == null) {
            _collectionDevices.put(_tmpKey, new ArrayList<PersistedNokeDevice>());
          }
        }
        // At most five keys reach the relation helper, so one IN query always suffices here.
        _cursor.moveToPosition(-1);
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
        final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SEUnitandDevices _item;
          final SEUnit _tmpUnit;
          if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit))) {
            final SEUnit _tmpUnit_1;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final AccessType _tmpAccessType;
            _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
            final String _tmpActiveUnitUUID;
            _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
            final int _tmpActiveUnitId;
            _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
            final float _tmpArea;
            _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final HardwareType _tmpIconType;
            _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final int _tmpUseCount;
            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
            final String _tmpUserUUID;
            _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final float _tmpLength;
            _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final RentalState _tmpRentalState;
            _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
            final float _tmpWidth;
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
            final boolean _tmpShareWManagers;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
            _tmpShareWManagers = _tmp != 0;
            final boolean _tmpDemoMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
            _tmpDemoMode = _tmp_1 != 0;
            final List<String> _tmpZoneUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
            _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
            final List<Integer> _tmpZoneIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
            _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
            final boolean _tmpIsExit;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp_4 != 0;
            _tmpUnit_1 = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
            _tmpUnit = _tmpUnit_1;
          } else  {
            _tmpUnit = null;
          }
          final ArrayList<PersistedNokeDevice> _tmpDevicesCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
          _tmpDevicesCollection = _collectionDevices.get(_tmpKey_1);
          final List<PersistedNokeDevice> _tmpDevices;
          if (_tmpDevicesCollection != null) {
            _tmpDevices = _tmpDevicesCollection;
          } else {
            _tmpDevices = new ArrayList<PersistedNokeDevice>();
          }
          _item = new SEUnitandDevices();
          _item.setUnit(_tmpUnit);
          _item.setDevices(_tmpDevices);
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

  // Returns only the SEUnit with this exact uuid, or null; devices are not loaded.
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
        final SEUnit _result;
        // The first row is mapped with no all-null check, so any row found becomes an entity; no
        // row gives null.
        if(_cursor.moveToFirst()) {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final AccessType _tmpAccessType;
          _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
          final String _tmpActiveUnitUUID;
          _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          final int _tmpActiveUnitId;
          _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
          final float _tmpArea;
          _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
          final String _tmpDetails;
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          final HardwareType _tmpIconType;
          _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
          final long _tmpLastUpdateTime;
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          final int _tmpUseCount;
          _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
          final String _tmpUserUUID;
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final float _tmpLength;
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final RentalState _tmpRentalState;
          _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
          final float _tmpWidth;
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          final boolean _tmpShareWManagers;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
          _tmpShareWManagers = _tmp != 0;
          final boolean _tmpDemoMode;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp_1 != 0;
          final List<String> _tmpZoneUUIDs;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
          _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
          final List<Integer> _tmpZoneIds;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
          _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
          final boolean _tmpIsExit;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
          _tmpIsExit = _tmp_4 != 0;
          _result = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        } else {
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

  // Counts units through COUNT(uuid), without a transaction.
  @Override
  public int getCount() {
    // COUNT(uuid) skips rows whose uuid is NULL. COUNT always yields one row, so the 0 fallback
    // below applies only to a cursor with no rows at all.
    final String _sql = "SELECT COUNT(uuid) FROM units";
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

  // Counts the units flagged as demo mode, without a transaction.
  @Override
  public int getDemoModeUnitCount() {
    // Counts rows whose demoMode is exactly 1, the value the adapters and setUnitToDemoMode write
    // for true.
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

  // Blocking read of the units linked to one zone through the unitZones table, with their devices,
  // run without a transaction.
  @Override
  public List<SEUnitandDevices> getUnitsForZoneUUID(String zoneUUID) {
    // A unit is returned once per unitZones row joining it to this zone; SELECT * also carries the
    // columns of unitZones and zones, which the unit mapping does not need.
    final String _sql = "SELECT * FROM units INNER JOIN unitZones ON units.uuid == unitZones.unitUUID INNER JOIN zones ON zones.uuid == unitZones.zoneUUID WHERE zones.uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (zoneUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zoneUUID);
    }
    __db.assertNotSuspendingTransaction();
    // Copying is allowed even without a transaction, because the device query runs while this
    // cursor is still open.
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
      // This looks up the same name as the first uuid lookup, so it gets the same index; the next
      // uuid lookup does too.
      final int _cursorIndexOfUuid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUuid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Looks up name again, so it resolves to the same index as the earlier name lookup.
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
      while (_cursor.moveToNext()) {
        // A unit joined through several unitZones rows shows up on several rows; the map keeps one
        // list for its uuid, and all of those rows share it.
        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
        ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
        if (_tmpDevicesCollection == null) {
          _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
          _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
      final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SEUnitandDevices _item;
        final SEUnit _tmpUnit;
        // The three extra indexes repeat earlier names, so this test checks the same columns a
        // second time.
        if (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfAccessType) && _cursor.isNull(_cursorIndexOfActiveUnitUUID) && _cursor.isNull(_cursorIndexOfActiveUnitId) && _cursor.isNull(_cursorIndexOfArea) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfLastUpdateTime) && _cursor.isNull(_cursorIndexOfUseCount) && _cursor.isNull(_cursorIndexOfUserUUID) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfShareWManagers) && _cursor.isNull(_cursorIndexOfDemoMode) && _cursor.isNull(_cursorIndexOfZoneUUIDs) && _cursor.isNull(_cursorIndexOfZoneIds) && _cursor.isNull(_cursorIndexOfIsExit) && _cursor.isNull(_cursorIndexOfUuid_1) && _cursor.isNull(_cursorIndexOfUuid_2) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpUnit = null;
        } else {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final AccessType _tmpAccessType;
          _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
          final String _tmpActiveUnitUUID;
          _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
          final int _tmpActiveUnitId;
          _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
          final float _tmpArea;
          _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
          final String _tmpDetails;
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
          final HardwareType _tmpIconType;
          _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
          final long _tmpLastUpdateTime;
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          final int _tmpUseCount;
          _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
          final String _tmpUserUUID;
          _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final float _tmpLength;
          _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          final RentalState _tmpRentalState;
          _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
          final float _tmpWidth;
          _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          final boolean _tmpShareWManagers;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
          _tmpShareWManagers = _tmp != 0;
          final boolean _tmpDemoMode;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
          _tmpDemoMode = _tmp_1 != 0;
          final List<String> _tmpZoneUUIDs;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
          _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
          final List<Integer> _tmpZoneIds;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
          _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
          final boolean _tmpIsExit;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
          _tmpIsExit = _tmp_4 != 0;
          final String _tmpUuid_1;
          _tmpUuid_1 = _cursor.getString(_cursorIndexOfUuid_1);
          final String _tmpUuid_2;
          _tmpUuid_2 = _cursor.getString(_cursorIndexOfUuid_2);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
        }
        final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
        final ArrayList<PersistedNokeDevice> _tmpDevices;
        if(_tmpDevicesCollection_1 != null) {
          _tmpDevices = _tmpDevicesCollection_1;
        } else {
          _tmpDevices = new ArrayList<PersistedNokeDevice>();
        }
        _item = new SEUnitandDevices();
        _item.setUnit(_tmpUnit);
        _item.setDevices(_tmpDevices);
        _result.add(_item);
      }
      // No transaction wraps this method, so the unit rows and the device query are two separate
      // reads.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the result of a caller-built query, mapping whatever unit columns it selects, with
  // their devices.
  @Override
  public LiveData<List<SEUnitandDevices>> observeUnitsWithFilter(SimpleSQLiteQuery query) {
    // The query is used as given; it does not come from Room's pool, so nothing is released
    // afterwards and no finalize is defined.
    final SupportSQLiteQuery _internalQuery = query;
    // Room watches only the devices and units tables here, whatever tables the caller's SQL reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices","units"}, true, new Callable<List<SEUnitandDevices>>() {
      @Override
      public List<SEUnitandDevices> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // getColumnIndex returns -1 for an absent column instead of throwing, which lets a
            // narrower projection still map.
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
            final ArrayMap<String, ArrayList<PersistedNokeDevice>> _collectionDevices = new ArrayMap<String, ArrayList<PersistedNokeDevice>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
              ArrayList<PersistedNokeDevice> _tmpDevicesCollection = _collectionDevices.get(_tmpKey);
              if (_tmpDevicesCollection == null) {
                _tmpDevicesCollection = new ArrayList<PersistedNokeDevice>();
                _collectionDevices.put(_tmpKey, _tmpDevicesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_collectionDevices);
            final List<SEUnitandDevices> _result = new ArrayList<SEUnitandDevices>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SEUnitandDevices _item;
              final SEUnit _tmpUnit;
              // A column absent from the projection counts as NULL here, so the unit is null only
              // when every column that is present is NULL.
              if ((_cursorIndexOfUuid == -1 || _cursor.isNull(_cursorIndexOfUuid)) && (_cursorIndexOfAccessType == -1 || _cursor.isNull(_cursorIndexOfAccessType)) && (_cursorIndexOfActiveUnitUUID == -1 || _cursor.isNull(_cursorIndexOfActiveUnitUUID)) && (_cursorIndexOfActiveUnitId == -1 || _cursor.isNull(_cursorIndexOfActiveUnitId)) && (_cursorIndexOfArea == -1 || _cursor.isNull(_cursorIndexOfArea)) && (_cursorIndexOfDetails == -1 || _cursor.isNull(_cursorIndexOfDetails)) && (_cursorIndexOfIconType == -1 || _cursor.isNull(_cursorIndexOfIconType)) && (_cursorIndexOfLastUpdateTime == -1 || _cursor.isNull(_cursorIndexOfLastUpdateTime)) && (_cursorIndexOfUseCount == -1 || _cursor.isNull(_cursorIndexOfUseCount)) && (_cursorIndexOfUserUUID == -1 || _cursor.isNull(_cursorIndexOfUserUUID)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNotes == -1 || _cursor.isNull(_cursorIndexOfNotes)) && (_cursorIndexOfPrice == -1 || _cursor.isNull(_cursorIndexOfPrice)) && (_cursorIndexOfRentalState == -1 || _cursor.isNull(_cursorIndexOfRentalState)) && (_cursorIndexOfWidth == -1 || _cursor.isNull(_cursorIndexOfWidth)) && (_cursorIndexOfShareWManagers == -1 || _cursor.isNull(_cursorIndexOfShareWManagers)) && (_cursorIndexOfDemoMode == -1 || _cursor.isNull(_cursorIndexOfDemoMode)) && (_cursorIndexOfZoneUUIDs == -1 || _cursor.isNull(_cursorIndexOfZoneUUIDs)) && (_cursorIndexOfZoneIds == -1 || _cursor.isNull(_cursorIndexOfZoneIds)) && (_cursorIndexOfIsExit == -1 || _cursor.isNull(_cursorIndexOfIsExit))) {
                _tmpUnit = null;
              } else {
                final String _tmpUuid;
                if (_cursorIndexOfUuid != -1) {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                } else {
                  // Absent columns take defaults: null for objects, 0 for numbers and false for
                  // flags. A query selecting only uuid and name yields units with area 0.0,
                  // demoMode false and null zone lists.
                  _tmpUuid = null;
                }
                final AccessType _tmpAccessType;
                if (_cursorIndexOfAccessType != -1) {
                  _tmpAccessType = Converters.toAccessType(_cursor.getString(_cursorIndexOfAccessType));
                } else {
                  _tmpAccessType = null;
                }
                final String _tmpActiveUnitUUID;
                if (_cursorIndexOfActiveUnitUUID != -1) {
                  _tmpActiveUnitUUID = _cursor.getString(_cursorIndexOfActiveUnitUUID);
                } else {
                  _tmpActiveUnitUUID = null;
                }
                final int _tmpActiveUnitId;
                if (_cursorIndexOfActiveUnitId != -1) {
                  _tmpActiveUnitId = _cursor.getInt(_cursorIndexOfActiveUnitId);
                } else {
                  _tmpActiveUnitId = 0;
                }
                final float _tmpArea;
                if (_cursorIndexOfArea != -1) {
                  _tmpArea = _cursor.getFloat(_cursorIndexOfArea);
                } else {
                  _tmpArea = 0.0f;
                }
                final String _tmpDetails;
                if (_cursorIndexOfDetails != -1) {
                  _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                } else {
                  _tmpDetails = null;
                }
                final HardwareType _tmpIconType;
                if (_cursorIndexOfIconType != -1) {
                  _tmpIconType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfIconType));
                } else {
                  _tmpIconType = null;
                }
                final long _tmpLastUpdateTime;
                if (_cursorIndexOfLastUpdateTime != -1) {
                  _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                } else {
                  _tmpLastUpdateTime = 0;
                }
                final int _tmpUseCount;
                if (_cursorIndexOfUseCount != -1) {
                  _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                } else {
                  _tmpUseCount = 0;
                }
                final String _tmpUserUUID;
                if (_cursorIndexOfUserUUID != -1) {
                  _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
                } else {
                  _tmpUserUUID = null;
                }
                final int _tmpUserId;
                if (_cursorIndexOfUserId != -1) {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                } else {
                  _tmpUserId = 0;
                }
                final float _tmpLength;
                if (_cursorIndexOfLength != -1) {
                  _tmpLength = _cursor.getFloat(_cursorIndexOfLength);
                } else {
                  _tmpLength = 0.0f;
                }
                final String _tmpName;
                if (_cursorIndexOfName != -1) {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                } else {
                  _tmpName = null;
                }
                final String _tmpNotes;
                if (_cursorIndexOfNotes != -1) {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                } else {
                  _tmpNotes = null;
                }
                final float _tmpPrice;
                if (_cursorIndexOfPrice != -1) {
                  _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
                } else {
                  _tmpPrice = 0.0f;
                }
                final RentalState _tmpRentalState;
                if (_cursorIndexOfRentalState != -1) {
                  _tmpRentalState = Converters.toRentalState(_cursor.getString(_cursorIndexOfRentalState));
                } else {
                  _tmpRentalState = null;
                }
                final float _tmpWidth;
                if (_cursorIndexOfWidth != -1) {
                  _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
                } else {
                  _tmpWidth = 0.0f;
                }
                final boolean _tmpShareWManagers;
                if (_cursorIndexOfShareWManagers != -1) {
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfShareWManagers);
                  _tmpShareWManagers = _tmp != 0;
                } else {
                  _tmpShareWManagers = false;
                }
                final boolean _tmpDemoMode;
                if (_cursorIndexOfDemoMode != -1) {
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfDemoMode);
                  _tmpDemoMode = _tmp_1 != 0;
                } else {
                  _tmpDemoMode = false;
                }
                final List<String> _tmpZoneUUIDs;
                if (_cursorIndexOfZoneUUIDs != -1) {
                  final String _tmp_2;
                  _tmp_2 = _cursor.getString(_cursorIndexOfZoneUUIDs);
                  _tmpZoneUUIDs = Converters.jsonToStringList(_tmp_2);
                } else {
                  _tmpZoneUUIDs = null;
                }
                final List<Integer> _tmpZoneIds;
                if (_cursorIndexOfZoneIds != -1) {
                  final String _tmp_3;
                  _tmp_3 = _cursor.getString(_cursorIndexOfZoneIds);
                  _tmpZoneIds = Converters.jsonToIntList(_tmp_3);
                } else {
                  _tmpZoneIds = null;
                }
                final boolean _tmpIsExit;
                if (_cursorIndexOfIsExit != -1) {
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsExit);
                  _tmpIsExit = _tmp_4 != 0;
                } else {
                  _tmpIsExit = false;
                }
                _tmpUnit = new SEUnit(_tmpUuid,_tmpAccessType,_tmpActiveUnitUUID,_tmpActiveUnitId,_tmpArea,_tmpDetails,_tmpIconType,_tmpLastUpdateTime,_tmpUseCount,_tmpUserUUID,_tmpUserId,_tmpLength,_tmpName,_tmpNotes,_tmpPrice,_tmpRentalState,_tmpWidth,_tmpShareWManagers,_tmpDemoMode,_tmpZoneUUIDs,_tmpZoneIds,_tmpIsExit);
              }
              final ArrayList<PersistedNokeDevice> _tmpDevicesCollection_1 = _collectionDevices.get(_cursor.getString(_cursorIndexOfUuid));
              final ArrayList<PersistedNokeDevice> _tmpDevices;
              if(_tmpDevicesCollection_1 != null) {
                _tmpDevices = _tmpDevicesCollection_1;
              } else {
                _tmpDevices = new ArrayList<PersistedNokeDevice>();
              }
              _item = new SEUnitandDevices();
              _item.setUnit(_tmpUnit);
              _item.setDevices(_tmpDevices);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Fills each list in the map with the devices whose unitUUID equals its key. Callers pass the
  // map built in their first pass; this method returns nothing and acts only through those lists.
  private void __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(
      final ArrayMap<String, ArrayList<PersistedNokeDevice>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // An empty map means the reader matched no units, so there is nothing to look up and the
    // caller keeps an empty result.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // A key set larger than RoomDatabase.MAX_BIND_PARAMETER_CNT is split, because each key takes
    // one bind parameter. Keys are copied in map order into batches of that size and each batch
    // recurses; if the limit were 999, 2500 keys would go as 999, 999 and a final 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PersistedNokeDevice>> _tmpInnerMap = new ArrayMap<String, ArrayList<PersistedNokeDevice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the full map, so devices appended during
        // the recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_tmpInnerMap);
          // A fresh map starts the next batch; reusing the old one would send the previous batch's
          // keys again.
          _tmpInnerMap = new ArrayMap<String, ArrayList<PersistedNokeDevice>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder, which is smaller than a full batch; when the key count is an exact
      // multiple of the limit, nothing is left and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipdevicesAscomNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_tmpInnerMap);
      }
      // All batches are done; the single-query path below is only for key sets within the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 38 device columns are named explicitly, in the order the device constructor takes them;
    // only unitUUID is used to route rows to lists.
    _stringBuilder.append("SELECT `uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`versionString`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion` FROM `devices` WHERE `unitUUID` IN (");
    // For three keys the WHERE clause becomes unitUUID IN (?,?,?).
    final int _inputSize = __mapKeys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in key-set order; a null key binds NULL, which IN never matches, so a unit without
    // a uuid gets no devices.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is begun here: the query runs in whatever transaction the caller holds, or in
    // none when the caller opened none.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the unitUUID column no row could be routed to a list, so the method returns and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every device column is found with getColumnIndex, and each read below falls back to null,
      // 0 or false when its index is -1.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndex(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndex(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndex(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndex(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndex(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndex(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndex(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndex(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndex(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndex(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndex(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndex(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndex(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndex(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndex(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndex(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndex(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndex(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndex(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndex(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndex(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndex(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndex(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndex(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndex(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndex(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndex(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndex(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndex(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndex(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndex(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndex(_cursor, "frontMotion");
      // Device order inside each list follows the cursor, and this query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose unitUUID is not a key gets no entity built.
        final ArrayList<PersistedNokeDevice> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _tmpUuid;
          if (_cursorIndexOfUuid == -1) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final int _tmpBattery;
          if (_cursorIndexOfBattery == -1) {
            _tmpBattery = 0;
          } else {
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
          }
          final int _tmpBatteryVoltage;
          if (_cursorIndexOfBatteryVoltage == -1) {
            _tmpBatteryVoltage = 0;
          } else {
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
          }
          final ConnectionState _tmpConnectionState;
          if (_cursorIndexOfConnectionState == -1) {
            _tmpConnectionState = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConnectionState);
            // Device enums go through Converters like the unit's, from text back to
            // ConnectionState, HardwareState and HardwareType.
            _tmpConnectionState = Converters.toConnectionState(_tmp);
          }
          final int _tmpGwDelinquent;
          if (_cursorIndexOfGwDelinquent == -1) {
            _tmpGwDelinquent = 0;
          } else {
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
          }
          final HardwareState _tmpHwState;
          if (_cursorIndexOfHwState == -1) {
            _tmpHwState = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
            _tmpHwState = Converters.toHardwareState(_tmp_1);
          }
          final HardwareType _tmpHwType;
          if (_cursorIndexOfHwType == -1) {
            _tmpHwType = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
            _tmpHwType = Converters.toHardwareType(_tmp_2);
          }
          final String _tmpMac;
          if (_cursorIndexOfMac == -1) {
            _tmpMac = null;
          } else {
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOfflineKey;
          if (_cursorIndexOfOfflineKey == -1) {
            _tmpOfflineKey = null;
          } else {
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
          }
          final String _tmpUnitUUID;
          if (_cursorIndexOfUnitUUID == -1) {
            _tmpUnitUUID = null;
          } else {
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
          }
          final String _tmpOfflineUnlockCommand;
          if (_cursorIndexOfOfflineUnlockCommand == -1) {
            _tmpOfflineUnlockCommand = null;
          } else {
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
          }
          final String _tmpScheduledUnlockCommand;
          if (_cursorIndexOfScheduledUnlockCommand == -1) {
            _tmpScheduledUnlockCommand = null;
          } else {
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
          }
          final String _tmpRebootCmd;
          if (_cursorIndexOfRebootCmd == -1) {
            _tmpRebootCmd = null;
          } else {
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
          }
          final String _tmpMasterOfflineKey;
          if (_cursorIndexOfMasterOfflineKey == -1) {
            _tmpMasterOfflineKey = null;
          } else {
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
          }
          final String _tmpSyncFlag;
          if (_cursorIndexOfSyncFlag == -1) {
            _tmpSyncFlag = null;
          } else {
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
          }
          final String _tmpVersionString;
          if (_cursorIndexOfVersionString == -1) {
            _tmpVersionString = null;
          } else {
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
          }
          final String _tmpLastUpdatedDate;
          if (_cursorIndexOfLastUpdatedDate == -1) {
            _tmpLastUpdatedDate = null;
          } else {
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
          }
          final int _tmpTemperature;
          if (_cursorIndexOfTemperature == -1) {
            _tmpTemperature = 0;
          } else {
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          }
          final int _tmpUnlockCount;
          if (_cursorIndexOfUnlockCount == -1) {
            _tmpUnlockCount = 0;
          } else {
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
          }
          final String _tmpHwVersionString;
          if (_cursorIndexOfHwVersionString == -1) {
            _tmpHwVersionString = null;
          } else {
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
          }
          final int _tmpWiredVoltage;
          if (_cursorIndexOfWiredVoltage == -1) {
            _tmpWiredVoltage = 0;
          } else {
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
          }
          final int _tmpNextHopRssi;
          if (_cursorIndexOfNextHopRssi == -1) {
            _tmpNextHopRssi = 0;
          } else {
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
          }
          final int _tmpRadioPower;
          if (_cursorIndexOfRadioPower == -1) {
            _tmpRadioPower = 0;
          } else {
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
          }
          final int _tmpLinkQuality;
          if (_cursorIndexOfLinkQuality == -1) {
            _tmpLinkQuality = 0;
          } else {
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
          }
          final int _tmpLinkCost;
          if (_cursorIndexOfLinkCost == -1) {
            _tmpLinkCost = 0;
          } else {
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
          }
          final String _tmpBatteryStatus;
          if (_cursorIndexOfBatteryStatus == -1) {
            _tmpBatteryStatus = null;
          } else {
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
          }
          final boolean _tmpAlarmsOn;
          if (_cursorIndexOfAlarmsOn == -1) {
            _tmpAlarmsOn = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
            // alarmsOn follows the same rule as the unit flags: any nonzero value is true.
            _tmpAlarmsOn = _tmp_3 != 0;
          }
          final String _tmpOfflineExpiration;
          if (_cursorIndexOfOfflineExpiration == -1) {
            _tmpOfflineExpiration = null;
          } else {
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
          }
          final String _tmpInstallLocation;
          if (_cursorIndexOfInstallLocation == -1) {
            _tmpInstallLocation = null;
          } else {
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
          }
          final String _tmpImageUrl;
          if (_cursorIndexOfImageUrl == -1) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpHopMac;
          if (_cursorIndexOfHopMac == -1) {
            _tmpHopMac = null;
          } else {
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
          }
          final String _tmpGatewayMac;
          if (_cursorIndexOfGatewayMac == -1) {
            _tmpGatewayMac = null;
          } else {
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
          }
          final String _tmpMeshUpdatedTime;
          if (_cursorIndexOfMeshUpdatedTime == -1) {
            _tmpMeshUpdatedTime = null;
          } else {
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
          }
          final long _tmpLastUpdateTime;
          if (_cursorIndexOfLastUpdateTime == -1) {
            _tmpLastUpdateTime = 0;
          } else {
            // The device's lastUpdateTime is read as a long, while lastUpdatedDate and
            // meshUpdatedTime are kept as strings.
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          }
          final String _tmpFwVersionString;
          if (_cursorIndexOfFwVersionString == -1) {
            _tmpFwVersionString = null;
          } else {
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
          }
          final int _tmpInstallStep;
          if (_cursorIndexOfInstallStep == -1) {
            _tmpInstallStep = 0;
          } else {
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
          }
          final boolean _tmpFrontMotion;
          if (_cursorIndexOfFrontMotion == -1) {
            _tmpFrontMotion = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
            // frontMotion, like alarmsOn, reads nonzero as true and NULL as false.
            _tmpFrontMotion = _tmp_4 != 0;
          }
          // Arguments follow the projection's order; the 38 values must stay aligned with the
          // device constructor's parameters.
          final PersistedNokeDevice _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
          // Appending to _tmpRelation mutates the list the caller registered, which is how the
          // devices reach the result without a return value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when a column read throws.
      _cursor.close();
    }
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable, checked or
    // not, is thrown as is; at the call site the compiler infers T as RuntimeException, which
    // needs no throws clause.
    throw (T) thrown;
  }
}
