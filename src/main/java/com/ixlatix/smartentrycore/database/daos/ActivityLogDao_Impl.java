/*
 * Stores, clears and reads rows of the `logs` table for ActivityLog objects. Two insertion
 * adapters write all 17 columns in the same order: one skips rows that clash with an existing row,
 * the other replaces them. A shared DELETE statement empties the table. Two LiveData queries
 * rebuild ActivityLog objects from cursors and rerun whenever Room's invalidation tracker sees
 * `logs` change. Every write runs inside its own transaction on the RoomDatabase passed to the
 * constructor, and each query callable opens a transaction too.
 */
package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.ActivityLog;
import com.ixlatix.smartentrycore.database.entities.ActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ActivityLogDao_Impl implements ActivityLogDao {
  /**
   * Database that every adapter, statement and query in this class is bound to; all transactions
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-row insert; because of INSERT OR IGNORE, a row that hits a uniqueness
   * or primary-key conflict is dropped silently and the stored row is kept.
   */
  private final EntityInsertionAdapter<ActivityLog> __insertionAdapterOfActivityLog;

  /**
   * Used only by the list insert; because of INSERT OR REPLACE, a conflicting stored row is
   * deleted and the incoming one is written in its place.
   */
  private final EntityInsertionAdapter<ActivityLog> __insertionAdapterOfActivityLog_1;

  /**
   * A single compiled DELETE statement that deleteAll borrows with acquire and must give back with
   * release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActivityLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityLog = new EntityInsertionAdapter<ActivityLog>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is `uuid` and placeholder 17 is `isSupport`; bind below fills them in this
        // exact column order, so adding or reordering a column means changing both the list and
        // every bind index.
        return "INSERT OR IGNORE INTO `logs` (`uuid`,`activityType`,`createdAt`,`deviceUUID`,`unitUUID`,`deviceName`,`unitName`,`forUserName`,`forUserUUID`,`byUserName`,`byUserUUID`,`isShared`,`level`,`siteUUID`,`version`,`accessCode`,`isSupport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLog value) {
        // Each nullable String getter binds SQL NULL instead of calling bindString with null, and
        // this pattern repeats for every text column below.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // The enum goes through Converters before it is stored, and the converter's result can
        // still be null, so it is checked like any other string; reads undo this with
        // Converters.toActivityType.
        final String _tmp = Converters.fromActivityType(value.getActivityType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceUUID());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitUUID());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitName());
        }
        if (value.getForUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getForUserName());
        }
        if (value.getForUserUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getForUserUUID());
        }
        if (value.getByUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getByUserName());
        }
        if (value.getByUserUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getByUserUUID());
        }
        // Booleans are stored as integers, with true written as 1 and false as 0; the read paths
        // treat any nonzero value as true.
        final int _tmp_1 = value.isShared() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLevel());
        }
        if (value.getSiteUUID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSiteUUID());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVersion());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAccessCode());
        }
        // Last placeholder, so the bind count matches the 17 question marks in the query.
        final int _tmp_2 = value.isSupport() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    // Binds exactly like the adapter above, placeholder for placeholder; only the conflict clause
    // in the SQL differs, so any column change must be made in both.
    this.__insertionAdapterOfActivityLog_1 = new EntityInsertionAdapter<ActivityLog>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a list carries a row that already exists, the stored copy is
        // overwritten instead of being kept.
        return "INSERT OR REPLACE INTO `logs` (`uuid`,`activityType`,`createdAt`,`deviceUUID`,`unitUUID`,`deviceName`,`unitName`,`forUserName`,`forUserUUID`,`byUserName`,`byUserUUID`,`isShared`,`level`,`siteUUID`,`version`,`accessCode`,`isSupport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLog value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        final String _tmp = Converters.fromActivityType(value.getActivityType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getDeviceUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceUUID());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitUUID());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnitName());
        }
        if (value.getForUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getForUserName());
        }
        if (value.getForUserUUID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getForUserUUID());
        }
        if (value.getByUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getByUserName());
        }
        if (value.getByUserUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getByUserUUID());
        }
        final int _tmp_1 = value.isShared() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLevel());
        }
        if (value.getSiteUUID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSiteUUID());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getVersion());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAccessCode());
        }
        final int _tmp_2 = value.isSupport() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    // SharedSQLiteStatement compiles this SQL once and hands out the same statement again while it
    // is not in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM logs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ActivityLog log) {
    // Fails fast if the caller is inside a suspending transaction, before any blocking transaction
    // is started here.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw; otherwise
    // endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      // Conflicts are ignored here, so inserting a log whose key is already stored leaves the
      // table as it was and raises no error.
      __insertionAdapterOfActivityLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ActivityLog> logs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element rolls back
      // the earlier elements as well; an empty list commits with no change.
      __insertionAdapterOfActivityLog_1.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in `logs`; the affected-row count this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Observable list of every log, newest first; the LiveData reruns the query each time `logs` is
   * written.
   */
  @Override
  public LiveData<List<ActivityLog>> getAll() {
    // createdAt is read back as a String, so this ORDER BY compares text; newest-first holds only
    // while the stored strings sort the same way as the times they hold.
    final String _sql = "SELECT * FROM logs ORDER BY createdAt DESC";
    // Takes a pooled query object with zero bind arguments; it is kept for the whole life of the
    // LiveData and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table to watch, and true makes Room run
    // the callable inside a transaction; every insert or deleteAll on `logs` triggers a fresh run
    // of call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"logs"}, true, new Callable<List<ActivityLog>>() {
      @Override
      public List<ActivityLog> call() throws Exception {
        // The read runs in a transaction so that all rows come from one consistent snapshot even
        // while writes happen on other threads.
        __db.beginTransaction();
        try {
          // The false flag turns off the cursor copy, and the null argument means there is no
          // cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up once per run instead of once per row;
            // getColumnIndexOrThrow throws if a column is missing from the result, which avoids
            // reading a wrong index silently.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
            final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfForUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "forUserName");
            final int _cursorIndexOfForUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "forUserUUID");
            final int _cursorIndexOfByUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "byUserName");
            final int _cursorIndexOfByUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "byUserUUID");
            final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUUID");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
            final int _cursorIndexOfIsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupport");
            // Sized from the row count so the list does not grow while rows are added; an empty
            // table gives an empty list, not null.
            final List<ActivityLog> _result = new ArrayList<ActivityLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ActivityLog _item;
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final ActivityType _tmpActivityType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfActivityType);
              // Reverses the write-side conversion; a NULL column reaches the converter as a null
              // string.
              _tmpActivityType = Converters.toActivityType(_tmp);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpDeviceUUID;
              _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
              final String _tmpUnitUUID;
              _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
              final String _tmpDeviceName;
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              final String _tmpUnitName;
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
              final String _tmpForUserName;
              _tmpForUserName = _cursor.getString(_cursorIndexOfForUserName);
              final String _tmpForUserUUID;
              _tmpForUserUUID = _cursor.getString(_cursorIndexOfForUserUUID);
              final String _tmpByUserName;
              _tmpByUserName = _cursor.getString(_cursorIndexOfByUserName);
              final String _tmpByUserUUID;
              _tmpByUserUUID = _cursor.getString(_cursorIndexOfByUserUUID);
              final boolean _tmpIsShared;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShared);
              // Any nonzero stored value counts as true, the mirror of the 1/0 written by the
              // adapters.
              _tmpIsShared = _tmp_1 != 0;
              final String _tmpLevel;
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
              final String _tmpSiteUUID;
              _tmpSiteUUID = _cursor.getString(_cursorIndexOfSiteUUID);
              final String _tmpVersion;
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              final String _tmpAccessCode;
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
              final boolean _tmpIsSupport;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSupport);
              _tmpIsSupport = _tmp_2 != 0;
              // Arguments go to the constructor in the same order as the INSERT column list, from
              // uuid through isSupport.
              _item = new ActivityLog(_tmpUuid,_tmpActivityType,_tmpCreatedAt,_tmpDeviceUUID,_tmpUnitUUID,_tmpDeviceName,_tmpUnitName,_tmpForUserName,_tmpForUserUUID,_tmpByUserName,_tmpByUserUUID,_tmpIsShared,_tmpLevel,_tmpSiteUUID,_tmpVersion,_tmpAccessCode,_tmpIsSupport);
              _result.add(_item);
            }
            // The transaction is only read from, but it is still marked successful so that
            // endTransaction commits instead of rolling back.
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
        // The pooled query object is returned when the LiveData's callable is collected, which is
        // the only point where this method gives it back.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of logs whose type is one of the given values, in no stated order; each call
   * builds its own SQL and bound query.
   */
  @Override
  public LiveData<List<ActivityLog>> observeAllWithTypes(final ActivityType[] activityTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM logs WHERE activityType IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = activityTypes.length;
    // Adds one comma-separated ? per element, so three types give "SELECT * FROM logs WHERE
    // activityType IN (?,?,?)"; an empty array gives "IN ()", which SQLite treats as matching no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only bind arguments are the IN-list values, so the argument count equals the array
    // length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the first type goes to position 1 and the third of
    // three to position 3.
    int _argIndex = 1;
    for (ActivityType _item : activityTypes) {
      // Types are turned into strings with the same converter the adapters use, so they compare
      // equal to the stored column values; duplicate types only repeat a value in the IN list.
      final String _tmp = Converters.fromActivityType(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The arguments are bound once, before the LiveData exists; every later rerun triggered by a
    // `logs` change uses those same values.
    return __db.getInvalidationTracker().createLiveData(new String[]{"logs"}, true, new Callable<List<ActivityLog>>() {
      @Override
      public List<ActivityLog> call() throws Exception {
        // Same transaction, cursor and close order as getAll; only the SQL and its bound values
        // differ.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
            final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
            final int _cursorIndexOfForUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "forUserName");
            final int _cursorIndexOfForUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "forUserUUID");
            final int _cursorIndexOfByUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "byUserName");
            final int _cursorIndexOfByUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "byUserUUID");
            final int _cursorIndexOfIsShared = CursorUtil.getColumnIndexOrThrow(_cursor, "isShared");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUUID");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
            final int _cursorIndexOfIsSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "isSupport");
            // Filtered rows are rebuilt exactly as in getAll, one column per constructor argument.
            final List<ActivityLog> _result = new ArrayList<ActivityLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ActivityLog _item_1;
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final ActivityType _tmpActivityType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfActivityType);
              // Rows read back here carry one of the requested types, because the WHERE clause
              // compared the converted strings.
              _tmpActivityType = Converters.toActivityType(_tmp_1);
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpDeviceUUID;
              _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
              final String _tmpUnitUUID;
              _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
              final String _tmpDeviceName;
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
              final String _tmpUnitName;
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
              final String _tmpForUserName;
              _tmpForUserName = _cursor.getString(_cursorIndexOfForUserName);
              final String _tmpForUserUUID;
              _tmpForUserUUID = _cursor.getString(_cursorIndexOfForUserUUID);
              final String _tmpByUserName;
              _tmpByUserName = _cursor.getString(_cursorIndexOfByUserName);
              final String _tmpByUserUUID;
              _tmpByUserUUID = _cursor.getString(_cursorIndexOfByUserUUID);
              final boolean _tmpIsShared;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShared);
              _tmpIsShared = _tmp_2 != 0;
              final String _tmpLevel;
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
              final String _tmpSiteUUID;
              _tmpSiteUUID = _cursor.getString(_cursorIndexOfSiteUUID);
              final String _tmpVersion;
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              final String _tmpAccessCode;
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
              final boolean _tmpIsSupport;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSupport);
              _tmpIsSupport = _tmp_3 != 0;
              _item_1 = new ActivityLog(_tmpUuid,_tmpActivityType,_tmpCreatedAt,_tmpDeviceUUID,_tmpUnitUUID,_tmpDeviceName,_tmpUnitName,_tmpForUserName,_tmpForUserUUID,_tmpByUserName,_tmpByUserUUID,_tmpIsShared,_tmpLevel,_tmpSiteUUID,_tmpVersion,_tmpAccessCode,_tmpIsSupport);
              _result.add(_item_1);
            }
            // Marked successful only after the last row is read; an exception while mapping leaves
            // it unmarked, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As in getAll, the query built and bound above is released back to the pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
