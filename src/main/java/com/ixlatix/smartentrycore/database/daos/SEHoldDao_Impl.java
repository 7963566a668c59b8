package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixlatix.smartentrycore.database.entities.SEHold;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEHoldDao_Impl implements SEHoldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SEHold> __insertionAdapterOfSEHold;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  public SEHoldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEHold = new EntityInsertionAdapter<SEHold>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `holds` (`uuid`,`commandSent`,`endTime`,`startTime`,`lockUUID`,`commandStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEHold entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        final int _tmp = entity.getCommandSent() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getEndTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndTime());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStartTime());
        }
        if (entity.getLockUUID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLockUUID());
        }
        if (entity.getCommandStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCommandStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM holds";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM holds where uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SEHold> holds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEHold.insert(holds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveHold(final SEHold hold) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEHold.insert(hold);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUUID.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public List<String> holdUUIDs() {
    final String _sql = "select uuid from holds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SEHold fetchHoldForLock(final String lockUUID) {
    final String _sql = "SELECT * FROM holds where lockUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lockUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCommandSent = CursorUtil.getColumnIndexOrThrow(_cursor, "commandSent");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfLockUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lockUUID");
      final int _cursorIndexOfCommandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commandStatus");
      final SEHold _result;
      if (_cursor.moveToFirst()) {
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
        _result = new SEHold(_tmpUuid,_tmpCommandSent,_tmpEndTime,_tmpStartTime,_tmpLockUUID,_tmpCommandStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SEHold fetchHoldByUUID(final String uuid) {
    final String _sql = "SELECT * FROM holds where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCommandSent = CursorUtil.getColumnIndexOrThrow(_cursor, "commandSent");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfLockUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lockUUID");
      final int _cursorIndexOfCommandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commandStatus");
      final SEHold _result;
      if (_cursor.moveToFirst()) {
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
        _result = new SEHold(_tmpUuid,_tmpCommandSent,_tmpEndTime,_tmpStartTime,_tmpLockUUID,_tmpCommandStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SEHold> fetchHoldsForLockUUID(final String lockUUID) {
    final String _sql = "SELECT * FROM holds where lockUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lockUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCommandSent = CursorUtil.getColumnIndexOrThrow(_cursor, "commandSent");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfLockUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lockUUID");
      final int _cursorIndexOfCommandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commandStatus");
      final List<SEHold> _result = new ArrayList<SEHold>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEHold _item;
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
        _item = new SEHold(_tmpUuid,_tmpCommandSent,_tmpEndTime,_tmpStartTime,_tmpLockUUID,_tmpCommandStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SEHold>> observeHoldsForLockUUID(final String lockUUID) {
    final String _sql = "SELECT * FROM holds WHERE lockUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lockUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lockUUID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"holds"}, false, new Callable<List<SEHold>>() {
      @Override
      @Nullable
      public List<SEHold> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCommandSent = CursorUtil.getColumnIndexOrThrow(_cursor, "commandSent");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfLockUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "lockUUID");
          final int _cursorIndexOfCommandStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commandStatus");
          final List<SEHold> _result = new ArrayList<SEHold>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEHold _item;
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
            _item = new SEHold(_tmpUuid,_tmpCommandSent,_tmpEndTime,_tmpStartTime,_tmpLockUUID,_tmpCommandStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
