package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixlatix.smartentrycore.database.entities.SEGateway;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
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
public final class SEGatewayDao_Impl implements SEGatewayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SEGateway> __insertionAdapterOfSEGateway;

  private final EntityDeletionOrUpdateAdapter<SEGateway> __deletionAdapterOfSEGateway;

  private final EntityDeletionOrUpdateAdapter<SEGateway> __updateAdapterOfSEGateway;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SEGatewayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEGateway = new EntityInsertionAdapter<SEGateway>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `gateways` (`uuid`,`name`,`mac`,`serial`,`online`,`comment`,`totalLocks`,`onlineLocks`,`offlineLocks`,`dayUptime`,`monthUptime`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEGateway entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMac());
        }
        if (entity.getSerial() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSerial());
        }
        final int _tmp = entity.getOnline() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getComment() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getComment());
        }
        if (entity.getTotalLocks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTotalLocks());
        }
        if (entity.getOnlineLocks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOnlineLocks());
        }
        if (entity.getOfflineLocks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOfflineLocks());
        }
        if (entity.getDayUptime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDayUptime());
        }
        if (entity.getMonthUptime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMonthUptime());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfSEGateway = new EntityDeletionOrUpdateAdapter<SEGateway>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `gateways` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEGateway entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    this.__updateAdapterOfSEGateway = new EntityDeletionOrUpdateAdapter<SEGateway>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `gateways` SET `uuid` = ?,`name` = ?,`mac` = ?,`serial` = ?,`online` = ?,`comment` = ?,`totalLocks` = ?,`onlineLocks` = ?,`offlineLocks` = ?,`dayUptime` = ?,`monthUptime` = ?,`imageUrl` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEGateway entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getMac() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMac());
        }
        if (entity.getSerial() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSerial());
        }
        final int _tmp = entity.getOnline() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getComment() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getComment());
        }
        if (entity.getTotalLocks() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTotalLocks());
        }
        if (entity.getOnlineLocks() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOnlineLocks());
        }
        if (entity.getOfflineLocks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOfflineLocks());
        }
        if (entity.getDayUptime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDayUptime());
        }
        if (entity.getMonthUptime() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMonthUptime());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getImageUrl());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gateways where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM gateways";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SEGateway> gateways) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEGateway.insert(gateways);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveGateway(final SEGateway gateway) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEGateway.insert(gateway);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SEGateway gateway) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSEGateway.handle(gateway);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SEGateway gateway) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSEGateway.handle(gateway);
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
  public List<SEGateway> getAll() {
    final String _sql = "SELECT * FROM gateways";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLocks");
      final int _cursorIndexOfOnlineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineLocks");
      final int _cursorIndexOfOfflineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLocks");
      final int _cursorIndexOfDayUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUptime");
      final int _cursorIndexOfMonthUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "monthUptime");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final List<SEGateway> _result = new ArrayList<SEGateway>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEGateway _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpTotalLocks;
        if (_cursor.isNull(_cursorIndexOfTotalLocks)) {
          _tmpTotalLocks = null;
        } else {
          _tmpTotalLocks = _cursor.getInt(_cursorIndexOfTotalLocks);
        }
        final Integer _tmpOnlineLocks;
        if (_cursor.isNull(_cursorIndexOfOnlineLocks)) {
          _tmpOnlineLocks = null;
        } else {
          _tmpOnlineLocks = _cursor.getInt(_cursorIndexOfOnlineLocks);
        }
        final Integer _tmpOfflineLocks;
        if (_cursor.isNull(_cursorIndexOfOfflineLocks)) {
          _tmpOfflineLocks = null;
        } else {
          _tmpOfflineLocks = _cursor.getInt(_cursorIndexOfOfflineLocks);
        }
        final Integer _tmpDayUptime;
        if (_cursor.isNull(_cursorIndexOfDayUptime)) {
          _tmpDayUptime = null;
        } else {
          _tmpDayUptime = _cursor.getInt(_cursorIndexOfDayUptime);
        }
        final Integer _tmpMonthUptime;
        if (_cursor.isNull(_cursorIndexOfMonthUptime)) {
          _tmpMonthUptime = null;
        } else {
          _tmpMonthUptime = _cursor.getInt(_cursorIndexOfMonthUptime);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item = new SEGateway(_tmpUuid,_tmpName,_tmpMac,_tmpSerial,_tmpOnline,_tmpComment,_tmpTotalLocks,_tmpOnlineLocks,_tmpOfflineLocks,_tmpDayUptime,_tmpMonthUptime,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) FROM gateways";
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

  @Override
  public LiveData<List<SEGateway>> observeAll() {
    final String _sql = "SELECT * FROM gateways";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"gateways"}, false, new Callable<List<SEGateway>>() {
      @Override
      @Nullable
      public List<SEGateway> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLocks");
          final int _cursorIndexOfOnlineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineLocks");
          final int _cursorIndexOfOfflineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLocks");
          final int _cursorIndexOfDayUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUptime");
          final int _cursorIndexOfMonthUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "monthUptime");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final List<SEGateway> _result = new ArrayList<SEGateway>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEGateway _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpTotalLocks;
            if (_cursor.isNull(_cursorIndexOfTotalLocks)) {
              _tmpTotalLocks = null;
            } else {
              _tmpTotalLocks = _cursor.getInt(_cursorIndexOfTotalLocks);
            }
            final Integer _tmpOnlineLocks;
            if (_cursor.isNull(_cursorIndexOfOnlineLocks)) {
              _tmpOnlineLocks = null;
            } else {
              _tmpOnlineLocks = _cursor.getInt(_cursorIndexOfOnlineLocks);
            }
            final Integer _tmpOfflineLocks;
            if (_cursor.isNull(_cursorIndexOfOfflineLocks)) {
              _tmpOfflineLocks = null;
            } else {
              _tmpOfflineLocks = _cursor.getInt(_cursorIndexOfOfflineLocks);
            }
            final Integer _tmpDayUptime;
            if (_cursor.isNull(_cursorIndexOfDayUptime)) {
              _tmpDayUptime = null;
            } else {
              _tmpDayUptime = _cursor.getInt(_cursorIndexOfDayUptime);
            }
            final Integer _tmpMonthUptime;
            if (_cursor.isNull(_cursorIndexOfMonthUptime)) {
              _tmpMonthUptime = null;
            } else {
              _tmpMonthUptime = _cursor.getInt(_cursorIndexOfMonthUptime);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new SEGateway(_tmpUuid,_tmpName,_tmpMac,_tmpSerial,_tmpOnline,_tmpComment,_tmpTotalLocks,_tmpOnlineLocks,_tmpOfflineLocks,_tmpDayUptime,_tmpMonthUptime,_tmpImageUrl);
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
  public SEGateway gatewayByUUID(final String uuid) {
    final String _sql = "SELECT * FROM gateways WHERE uuid = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLocks");
      final int _cursorIndexOfOnlineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineLocks");
      final int _cursorIndexOfOfflineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLocks");
      final int _cursorIndexOfDayUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUptime");
      final int _cursorIndexOfMonthUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "monthUptime");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final SEGateway _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpTotalLocks;
        if (_cursor.isNull(_cursorIndexOfTotalLocks)) {
          _tmpTotalLocks = null;
        } else {
          _tmpTotalLocks = _cursor.getInt(_cursorIndexOfTotalLocks);
        }
        final Integer _tmpOnlineLocks;
        if (_cursor.isNull(_cursorIndexOfOnlineLocks)) {
          _tmpOnlineLocks = null;
        } else {
          _tmpOnlineLocks = _cursor.getInt(_cursorIndexOfOnlineLocks);
        }
        final Integer _tmpOfflineLocks;
        if (_cursor.isNull(_cursorIndexOfOfflineLocks)) {
          _tmpOfflineLocks = null;
        } else {
          _tmpOfflineLocks = _cursor.getInt(_cursorIndexOfOfflineLocks);
        }
        final Integer _tmpDayUptime;
        if (_cursor.isNull(_cursorIndexOfDayUptime)) {
          _tmpDayUptime = null;
        } else {
          _tmpDayUptime = _cursor.getInt(_cursorIndexOfDayUptime);
        }
        final Integer _tmpMonthUptime;
        if (_cursor.isNull(_cursorIndexOfMonthUptime)) {
          _tmpMonthUptime = null;
        } else {
          _tmpMonthUptime = _cursor.getInt(_cursorIndexOfMonthUptime);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result = new SEGateway(_tmpUuid,_tmpName,_tmpMac,_tmpSerial,_tmpOnline,_tmpComment,_tmpTotalLocks,_tmpOnlineLocks,_tmpOfflineLocks,_tmpDayUptime,_tmpMonthUptime,_tmpImageUrl);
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
  public List<String> allUUIDs() {
    final String _sql = "SELECT uuid FROM gateways";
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
  public List<SEGateway> gatewaysWithUUIDs(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gateways WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLocks");
      final int _cursorIndexOfOnlineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineLocks");
      final int _cursorIndexOfOfflineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLocks");
      final int _cursorIndexOfDayUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUptime");
      final int _cursorIndexOfMonthUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "monthUptime");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final List<SEGateway> _result = new ArrayList<SEGateway>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEGateway _item_1;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpTotalLocks;
        if (_cursor.isNull(_cursorIndexOfTotalLocks)) {
          _tmpTotalLocks = null;
        } else {
          _tmpTotalLocks = _cursor.getInt(_cursorIndexOfTotalLocks);
        }
        final Integer _tmpOnlineLocks;
        if (_cursor.isNull(_cursorIndexOfOnlineLocks)) {
          _tmpOnlineLocks = null;
        } else {
          _tmpOnlineLocks = _cursor.getInt(_cursorIndexOfOnlineLocks);
        }
        final Integer _tmpOfflineLocks;
        if (_cursor.isNull(_cursorIndexOfOfflineLocks)) {
          _tmpOfflineLocks = null;
        } else {
          _tmpOfflineLocks = _cursor.getInt(_cursorIndexOfOfflineLocks);
        }
        final Integer _tmpDayUptime;
        if (_cursor.isNull(_cursorIndexOfDayUptime)) {
          _tmpDayUptime = null;
        } else {
          _tmpDayUptime = _cursor.getInt(_cursorIndexOfDayUptime);
        }
        final Integer _tmpMonthUptime;
        if (_cursor.isNull(_cursorIndexOfMonthUptime)) {
          _tmpMonthUptime = null;
        } else {
          _tmpMonthUptime = _cursor.getInt(_cursorIndexOfMonthUptime);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item_1 = new SEGateway(_tmpUuid,_tmpName,_tmpMac,_tmpSerial,_tmpOnline,_tmpComment,_tmpTotalLocks,_tmpOnlineLocks,_tmpOfflineLocks,_tmpDayUptime,_tmpMonthUptime,_tmpImageUrl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SEGateway gatewayByMac(final String mac) {
    final String _sql = "SELECT * FROM gateways WHERE mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfTotalLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLocks");
      final int _cursorIndexOfOnlineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineLocks");
      final int _cursorIndexOfOfflineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLocks");
      final int _cursorIndexOfDayUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUptime");
      final int _cursorIndexOfMonthUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "monthUptime");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final SEGateway _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpSerial;
        if (_cursor.isNull(_cursorIndexOfSerial)) {
          _tmpSerial = null;
        } else {
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        }
        final boolean _tmpOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpTotalLocks;
        if (_cursor.isNull(_cursorIndexOfTotalLocks)) {
          _tmpTotalLocks = null;
        } else {
          _tmpTotalLocks = _cursor.getInt(_cursorIndexOfTotalLocks);
        }
        final Integer _tmpOnlineLocks;
        if (_cursor.isNull(_cursorIndexOfOnlineLocks)) {
          _tmpOnlineLocks = null;
        } else {
          _tmpOnlineLocks = _cursor.getInt(_cursorIndexOfOnlineLocks);
        }
        final Integer _tmpOfflineLocks;
        if (_cursor.isNull(_cursorIndexOfOfflineLocks)) {
          _tmpOfflineLocks = null;
        } else {
          _tmpOfflineLocks = _cursor.getInt(_cursorIndexOfOfflineLocks);
        }
        final Integer _tmpDayUptime;
        if (_cursor.isNull(_cursorIndexOfDayUptime)) {
          _tmpDayUptime = null;
        } else {
          _tmpDayUptime = _cursor.getInt(_cursorIndexOfDayUptime);
        }
        final Integer _tmpMonthUptime;
        if (_cursor.isNull(_cursorIndexOfMonthUptime)) {
          _tmpMonthUptime = null;
        } else {
          _tmpMonthUptime = _cursor.getInt(_cursorIndexOfMonthUptime);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result = new SEGateway(_tmpUuid,_tmpName,_tmpMac,_tmpSerial,_tmpOnline,_tmpComment,_tmpTotalLocks,_tmpOnlineLocks,_tmpOfflineLocks,_tmpDayUptime,_tmpMonthUptime,_tmpImageUrl);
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
  public LiveData<List<SEGateway>> search(final String searchText) {
    final String _sql = "SELECT * FROM gateways where name like ? OR mac like ?";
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"gateways"}, false, new Callable<List<SEGateway>>() {
      @Override
      @Nullable
      public List<SEGateway> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTotalLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLocks");
          final int _cursorIndexOfOnlineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineLocks");
          final int _cursorIndexOfOfflineLocks = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineLocks");
          final int _cursorIndexOfDayUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "dayUptime");
          final int _cursorIndexOfMonthUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "monthUptime");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final List<SEGateway> _result = new ArrayList<SEGateway>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEGateway _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpSerial;
            if (_cursor.isNull(_cursorIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            }
            final boolean _tmpOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp != 0;
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final Integer _tmpTotalLocks;
            if (_cursor.isNull(_cursorIndexOfTotalLocks)) {
              _tmpTotalLocks = null;
            } else {
              _tmpTotalLocks = _cursor.getInt(_cursorIndexOfTotalLocks);
            }
            final Integer _tmpOnlineLocks;
            if (_cursor.isNull(_cursorIndexOfOnlineLocks)) {
              _tmpOnlineLocks = null;
            } else {
              _tmpOnlineLocks = _cursor.getInt(_cursorIndexOfOnlineLocks);
            }
            final Integer _tmpOfflineLocks;
            if (_cursor.isNull(_cursorIndexOfOfflineLocks)) {
              _tmpOfflineLocks = null;
            } else {
              _tmpOfflineLocks = _cursor.getInt(_cursorIndexOfOfflineLocks);
            }
            final Integer _tmpDayUptime;
            if (_cursor.isNull(_cursorIndexOfDayUptime)) {
              _tmpDayUptime = null;
            } else {
              _tmpDayUptime = _cursor.getInt(_cursorIndexOfDayUptime);
            }
            final Integer _tmpMonthUptime;
            if (_cursor.isNull(_cursorIndexOfMonthUptime)) {
              _tmpMonthUptime = null;
            } else {
              _tmpMonthUptime = _cursor.getInt(_cursorIndexOfMonthUptime);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item = new SEGateway(_tmpUuid,_tmpName,_tmpMac,_tmpSerial,_tmpOnline,_tmpComment,_tmpTotalLocks,_tmpOnlineLocks,_tmpOfflineLocks,_tmpDayUptime,_tmpMonthUptime,_tmpImageUrl);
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
