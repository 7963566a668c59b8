package com.ixlatix.smartentrycore.database.daos;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.SEUnit;
import java.util.List;

@SuppressWarnings({"all", "warnings"})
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

}
