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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixlatix.smartentrycore.database.entities.SEShare;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SEShareDao_Impl implements SEShareDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SEShare> __insertionAdapterOfSEShare;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShare;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShare_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSharesForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDemoModeShares;

  public SEShareDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEShare = new EntityInsertionAdapter<SEShare>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shares` (`uuid`,`recipientUUID`,`recipientId`,`unitUUID`,`unitId`,`demoMode`,`endDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEShare entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getRecipientUUID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRecipientUUID());
        }
        statement.bindLong(3, entity.getRecipientId());
        if (entity.getUnitUUID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnitUUID());
        }
        statement.bindLong(5, entity.getUnitId());
        final int _tmp = entity.getDemoMode() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getEndDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shares";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShare = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shares where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShare_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shares where recipientUUID = ? AND unitUUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSharesForUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shares where recipientUUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDemoModeShares = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM shares where demoMode = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SEShare share) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEShare.insert(share);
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
  public void deleteShare(final String shareUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShare.acquire();
    int _argIndex = 1;
    if (shareUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shareUUID);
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
      __preparedStmtOfDeleteShare.release(_stmt);
    }
  }

  @Override
  public void deleteShare(final String userUUID, final String unitUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShare_1.acquire();
    int _argIndex = 1;
    if (userUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUUID);
    }
    _argIndex = 2;
    if (unitUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unitUUID);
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
      __preparedStmtOfDeleteShare_1.release(_stmt);
    }
  }

  @Override
  public void deleteSharesForUser(final String userUUID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSharesForUser.acquire();
    int _argIndex = 1;
    if (userUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userUUID);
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
      __preparedStmtOfDeleteSharesForUser.release(_stmt);
    }
  }

  @Override
  public void deleteAllDemoModeShares() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDemoModeShares.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDemoModeShares.release(_stmt);
    }
  }

  @Override
  public List<SEShare> fetchSharesForUser(final String userUUID) {
    final String _sql = "SELECT * FROM shares where recipientUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRecipientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUUID");
      final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<SEShare> _result = new ArrayList<SEShare>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEShare _item;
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
        _item = new SEShare(_tmpUuid,_tmpRecipientUUID,_tmpRecipientId,_tmpUnitUUID,_tmpUnitId,_tmpDemoMode,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SEShare>> observeSharesForUser(final String userUUID) {
    final String _sql = "SELECT * FROM shares where recipientUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUUID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"shares"}, false, new Callable<List<SEShare>>() {
      @Override
      @Nullable
      public List<SEShare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRecipientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUUID");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<SEShare> _result = new ArrayList<SEShare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEShare _item;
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
            _item = new SEShare(_tmpUuid,_tmpRecipientUUID,_tmpRecipientId,_tmpUnitUUID,_tmpUnitId,_tmpDemoMode,_tmpEndDate);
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
  public LiveData<List<SEShare>> observeSharesForUnit(final String unitUUID) {
    final String _sql = "SELECT * FROM shares where unitUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (unitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitUUID);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"shares"}, false, new Callable<List<SEShare>>() {
      @Override
      @Nullable
      public List<SEShare> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRecipientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUUID");
          final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<SEShare> _result = new ArrayList<SEShare>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEShare _item;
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
            _item = new SEShare(_tmpUuid,_tmpRecipientUUID,_tmpRecipientId,_tmpUnitUUID,_tmpUnitId,_tmpDemoMode,_tmpEndDate);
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
  public List<SEShare> sharesForUnitAndUser(final String userUUID, final String unitUUID) {
    final String _sql = "SELECT * FROM shares WHERE recipientUUID = ? AND unitUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUUID);
    }
    _argIndex = 2;
    if (unitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRecipientUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientUUID");
      final int _cursorIndexOfRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientId");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<SEShare> _result = new ArrayList<SEShare>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEShare _item;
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
        _item = new SEShare(_tmpUuid,_tmpRecipientUUID,_tmpRecipientId,_tmpUnitUUID,_tmpUnitId,_tmpDemoMode,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteStaleShares(final List<String> shareUUIDS) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM shares where uuid NOT IN (");
    final int _inputSize = shareUUIDS.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : shareUUIDS) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
