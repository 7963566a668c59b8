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
import com.ixlatix.smartentrycore.database.entities.SEAccessCode;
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
public final class SEAccessCodeDao_Impl implements SEAccessCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SEAccessCode> __insertionAdapterOfSEAccessCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  public SEAccessCodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEAccessCode = new EntityInsertionAdapter<SEAccessCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `accessCodes` (`uuid`,`code`,`state`,`unitName`,`unitUUID`,`userName`,`userUUID`,`createdDateString`,`updatedDateString`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEAccessCode entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getState() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getState());
        }
        if (entity.getUnitName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnitName());
        }
        if (entity.getUnitUUID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUnitUUID());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserName());
        }
        if (entity.getUserUUID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserUUID());
        }
        if (entity.getCreatedDateString() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedDateString());
        }
        if (entity.getUpdatedDateString() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUpdatedDateString());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM accessCodes where uuid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SEAccessCode> codes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEAccessCode.insert(codes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public LiveData<List<SEAccessCode>> observeAll() {
    final String _sql = "SELECT * FROM accessCodes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"accessCodes"}, false, new Callable<List<SEAccessCode>>() {
      @Override
      @Nullable
      public List<SEAccessCode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
          final int _cursorIndexOfCreatedDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateString");
          final int _cursorIndexOfUpdatedDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateString");
          final List<SEAccessCode> _result = new ArrayList<SEAccessCode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEAccessCode _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final String _tmpUnitUUID;
            if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
              _tmpUnitUUID = null;
            } else {
              _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserUUID;
            if (_cursor.isNull(_cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            }
            final String _tmpCreatedDateString;
            if (_cursor.isNull(_cursorIndexOfCreatedDateString)) {
              _tmpCreatedDateString = null;
            } else {
              _tmpCreatedDateString = _cursor.getString(_cursorIndexOfCreatedDateString);
            }
            final String _tmpUpdatedDateString;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateString)) {
              _tmpUpdatedDateString = null;
            } else {
              _tmpUpdatedDateString = _cursor.getString(_cursorIndexOfUpdatedDateString);
            }
            _item = new SEAccessCode(_tmpUuid,_tmpCode,_tmpState,_tmpUnitName,_tmpUnitUUID,_tmpUserName,_tmpUserUUID,_tmpCreatedDateString,_tmpUpdatedDateString);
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

  @Override
  public List<String> allUUIDs() {
    final String _sql = "SELECT uuid FROM accessCodes";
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
  public LiveData<List<SEAccessCode>> searchAccessCodes(final String searchText) {
    final String _sql = "select * from accessCodes where userName like ? OR unitName like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"accessCodes"}, false, new Callable<List<SEAccessCode>>() {
      @Override
      @Nullable
      public List<SEAccessCode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "userUUID");
          final int _cursorIndexOfCreatedDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateString");
          final int _cursorIndexOfUpdatedDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDateString");
          final List<SEAccessCode> _result = new ArrayList<SEAccessCode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEAccessCode _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final String _tmpUnitUUID;
            if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
              _tmpUnitUUID = null;
            } else {
              _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserUUID;
            if (_cursor.isNull(_cursorIndexOfUserUUID)) {
              _tmpUserUUID = null;
            } else {
              _tmpUserUUID = _cursor.getString(_cursorIndexOfUserUUID);
            }
            final String _tmpCreatedDateString;
            if (_cursor.isNull(_cursorIndexOfCreatedDateString)) {
              _tmpCreatedDateString = null;
            } else {
              _tmpCreatedDateString = _cursor.getString(_cursorIndexOfCreatedDateString);
            }
            final String _tmpUpdatedDateString;
            if (_cursor.isNull(_cursorIndexOfUpdatedDateString)) {
              _tmpUpdatedDateString = null;
            } else {
              _tmpUpdatedDateString = _cursor.getString(_cursorIndexOfUpdatedDateString);
            }
            _item = new SEAccessCode(_tmpUuid,_tmpCode,_tmpState,_tmpUnitName,_tmpUnitUUID,_tmpUserName,_tmpUserUUID,_tmpCreatedDateString,_tmpUpdatedDateString);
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
