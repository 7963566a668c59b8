package com.ixlatix.storagesmartentry.database.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.SEUnit;
import java.util.List;

/**
 * Room DAO for the `units` table. Every write runs in its own transaction, and statement
 * parameters are bound by 1-based position. Each bind order must match its SQL column list
 * exactly, or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEUnitDao_Impl implements SEUnitDao {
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
    // Used by insert(). OR IGNORE means a row whose key already exists is left untouched instead
    // of raising an error.
    this.__insertionAdapterOfSEUnit = new EntityInsertionAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders follow this column order. Adding a column means changing both this
        // list and bind() together.
        return "INSERT OR IGNORE INTO `units` (`uuid`,`accessType`,`activeUnitUUID`,`activeUnitId`,`area`,`details`,`iconType`,`lastUpdateTime`,`useCount`,`userUUID`,`userId`,`length`,`name`,`notes`,`price`,`rentalState`,`width`,`shareWManagers`,`demoMode`,`zoneUUIDs`,`zoneIds`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SEUnit value) {
        // Nullable text fields bind SQL NULL when absent. A null bound to the uuid key is stored
        // as NULL rather than rejected here.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Enum fields are stored as the text that Converters produces. A null from the converter
        // is stored as NULL.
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
        // Primitive numeric fields have no null state, so they are always bound directly.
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
        // Booleans are stored as integers, 1 for true and 0 for false. clearAllDemoModeUnits() and
        // setUnitToDemoMode() compare against those same integers.
        final int _tmp_3 = value.getShareWManagers() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4 = value.getDemoMode() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        // Zone lists are stored as JSON text built by Converters, not in a separate table.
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
    // Used by insertAll(). OR REPLACE removes any row with the same key and writes the new one, so
    // every column takes the incoming values.
    this.__insertionAdapterOfSEUnit_1 = new EntityInsertionAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `units` (`uuid`,`accessType`,`activeUnitUUID`,`activeUnitId`,`area`,`details`,`iconType`,`lastUpdateTime`,`useCount`,`userUUID`,`userId`,`length`,`name`,`notes`,`price`,`rentalState`,`width`,`shareWManagers`,`demoMode`,`zoneUUIDs`,`zoneIds`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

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
    // Matches rows by uuid alone. Other fields of the passed unit play no part in which row is
    // removed.
    this.__deletionAdapterOfSEUnit = new EntityDeletionOrUpdateAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `units` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SEUnit value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Used by update(). If no row has the given uuid, nothing is written.
    this.__updateAdapterOfSEUnit = new EntityDeletionOrUpdateAdapter<SEUnit>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update overwrite another row that would otherwise cause a uniqueness
        // conflict.
        return "UPDATE OR REPLACE `units` SET `uuid` = ?,`accessType` = ?,`activeUnitUUID` = ?,`activeUnitId` = ?,`area` = ?,`details` = ?,`iconType` = ?,`lastUpdateTime` = ?,`useCount` = ?,`userUUID` = ?,`userId` = ?,`length` = ?,`name` = ?,`notes` = ?,`price` = ?,`rentalState` = ?,`width` = ?,`shareWManagers` = ?,`demoMode` = ?,`zoneUUIDs` = ?,`zoneIds` = ?,`isExit` = ? WHERE `uuid` = ?";
      }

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
        // Parameter 23 feeds the WHERE clause. It is bound from the same uuid as parameter 1, so
        // the key is rewritten to its own value and the row keeps its identity.
        if (value.getUuid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument matches no rows, because comparing anything to NULL in SQL is never
        // true.
        final String _query = "DELETE FROM units WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM units";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllDemoModeUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows currently marked 1 are changed. Rows already at 0 are not counted as updated.
        final String _query = "UPDATE units SET demoMode = 0 WHERE demoMode == 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetUnitToDemoMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE units SET demoMode = 1 WHERE uuid == ?";
        // Marks a single unit. Use clearAllDemoModeUnits() first if only one unit should be in
        // demo mode at a time.
        return _query;
      }
    };
  }

  @Override
  public long insert(final SEUnit unit) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id returned is the new row id. When OR IGNORE skips the row because of a key conflict,
      // the result is -1.
      final long _result = __insertionAdapterOfSEUnit.insertAndReturnId(unit);
      // Without this call, endTransaction() rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SEUnit> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, none of the list is kept,
      // and an empty list commits nothing.
      __insertionAdapterOfSEUnit_1.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SEUnit unit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this uuid, nothing is deleted and no error is raised.
      __deletionAdapterOfSEUnit.handle(unit);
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

  @Override
  public void upsert(final SEUnit unit) {
    // Runs the interface's default upsert inside one transaction, so its separate steps commit or
    // roll back together.
    __db.beginTransaction();
    try {
      SEUnitDao.DefaultImpls.upsert(SEUnitDao_Impl.this, unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUUID(final String unitUUID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in finally on
    // every path so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    // The single placeholder is position 1.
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
      // Release comes after endTransaction(), so the statement is not handed back while it still
      // belongs to an open transaction.
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // This statement takes no parameters, so there is nothing to bind before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, including units in demo mode.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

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

  @Override
  public void setUnitToDemoMode(final String unitUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnitToDemoMode.acquire();
    // The uuid is bound before the transaction begins. Binding is only parameter setup and does
    // not touch the table.
    int _argIndex = 1;
    if (unitUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitUUID);
    }
    __db.beginTransaction();
    try {
      // If the uuid matches no row, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnitToDemoMode.release(_stmt);
    }
  }
}
