package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixlatix.smartentrycore.database.entities.QRLock;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class QRLockDao_Impl implements QRLockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QRLock> __insertionAdapterOfQRLock;

  private final EntityDeletionOrUpdateAdapter<QRLock> __deletionAdapterOfQRLock;

  private final EntityDeletionOrUpdateAdapter<QRLock> __updateAdapterOfQRLock;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QRLockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQRLock = new EntityInsertionAdapter<QRLock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `qrlocks` (`mac`,`accessType`,`name`,`test_date`,`type`,`unitName`,`zoneId`,`zoneUUID`,`zoneName`,`installLocation`,`hwVersion`,`isExit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QRLock entity) {
        if (entity.getMac() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMac());
        }
        if (entity.getAccessType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccessType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getTest_date());
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getUnitName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUnitName());
        }
        statement.bindLong(7, entity.getZoneId());
        if (entity.getZoneUUID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZoneUUID());
        }
        if (entity.getZoneName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZoneName());
        }
        if (entity.getInstallLocation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInstallLocation());
        }
        if (entity.getHwVersion() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHwVersion());
        }
        final int _tmp = entity.isExit() ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfQRLock = new EntityDeletionOrUpdateAdapter<QRLock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `qrlocks` WHERE `mac` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QRLock entity) {
        if (entity.getMac() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMac());
        }
      }
    };
    this.__updateAdapterOfQRLock = new EntityDeletionOrUpdateAdapter<QRLock>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `qrlocks` SET `mac` = ?,`accessType` = ?,`name` = ?,`test_date` = ?,`type` = ?,`unitName` = ?,`zoneId` = ?,`zoneUUID` = ?,`zoneName` = ?,`installLocation` = ?,`hwVersion` = ?,`isExit` = ? WHERE `mac` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QRLock entity) {
        if (entity.getMac() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMac());
        }
        if (entity.getAccessType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccessType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getTest_date());
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getUnitName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUnitName());
        }
        statement.bindLong(7, entity.getZoneId());
        if (entity.getZoneUUID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getZoneUUID());
        }
        if (entity.getZoneName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZoneName());
        }
        if (entity.getInstallLocation() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getInstallLocation());
        }
        if (entity.getHwVersion() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHwVersion());
        }
        final int _tmp = entity.isExit() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getMac() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMac());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM qrlocks";
        return _query;
      }
    };
  }

  @Override
  public void saveLock(final QRLock qrLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQRLock.insert(qrLock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QRLock qrLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQRLock.handle(qrLock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QRLock qrLock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQRLock.handle(qrLock);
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
  public QRLock[] allLocks() {
    final String _sql = "SELECT * FROM qrlocks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "test_date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final int _cursorIndexOfZoneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUID");
      final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfHwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersion");
      final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
      final QRLock[] _tmpResult = new QRLock[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final QRLock _item;
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpAccessType;
        if (_cursor.isNull(_cursorIndexOfAccessType)) {
          _tmpAccessType = null;
        } else {
          _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpTest_date;
        _tmpTest_date = _cursor.getInt(_cursorIndexOfTestDate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final int _tmpZoneId;
        _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
        final String _tmpZoneUUID;
        if (_cursor.isNull(_cursorIndexOfZoneUUID)) {
          _tmpZoneUUID = null;
        } else {
          _tmpZoneUUID = _cursor.getString(_cursorIndexOfZoneUUID);
        }
        final String _tmpZoneName;
        if (_cursor.isNull(_cursorIndexOfZoneName)) {
          _tmpZoneName = null;
        } else {
          _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
        }
        final String _tmpInstallLocation;
        if (_cursor.isNull(_cursorIndexOfInstallLocation)) {
          _tmpInstallLocation = null;
        } else {
          _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        }
        final String _tmpHwVersion;
        if (_cursor.isNull(_cursorIndexOfHwVersion)) {
          _tmpHwVersion = null;
        } else {
          _tmpHwVersion = _cursor.getString(_cursorIndexOfHwVersion);
        }
        final boolean _tmpIsExit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsExit);
        _tmpIsExit = _tmp != 0;
        _item = new QRLock(_tmpMac,_tmpAccessType,_tmpName,_tmpTest_date,_tmpType,_tmpUnitName,_tmpZoneId,_tmpZoneUUID,_tmpZoneName,_tmpInstallLocation,_tmpHwVersion,_tmpIsExit);
        _tmpResult[_index] = _item;
        _index++;
      }
      final QRLock[] _result = _tmpResult;
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<QRLock[]> observeAll() {
    final String _sql = "SELECT * FROM qrlocks ORDER BY unitName DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"qrlocks"}, false, new Callable<QRLock[]>() {
      @Override
      @NonNull
      public QRLock[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "test_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
          final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
          final int _cursorIndexOfZoneUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneUUID");
          final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
          final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
          final int _cursorIndexOfHwVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersion");
          final int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
          final QRLock[] _tmpResult = new QRLock[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final QRLock _item;
            final String _tmpMac;
            if (_cursor.isNull(_cursorIndexOfMac)) {
              _tmpMac = null;
            } else {
              _tmpMac = _cursor.getString(_cursorIndexOfMac);
            }
            final String _tmpAccessType;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmpAccessType = null;
            } else {
              _tmpAccessType = _cursor.getString(_cursorIndexOfAccessType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTest_date;
            _tmpTest_date = _cursor.getInt(_cursorIndexOfTestDate);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUnitName;
            if (_cursor.isNull(_cursorIndexOfUnitName)) {
              _tmpUnitName = null;
            } else {
              _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
            }
            final int _tmpZoneId;
            _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
            final String _tmpZoneUUID;
            if (_cursor.isNull(_cursorIndexOfZoneUUID)) {
              _tmpZoneUUID = null;
            } else {
              _tmpZoneUUID = _cursor.getString(_cursorIndexOfZoneUUID);
            }
            final String _tmpZoneName;
            if (_cursor.isNull(_cursorIndexOfZoneName)) {
              _tmpZoneName = null;
            } else {
              _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
            }
            final String _tmpInstallLocation;
            if (_cursor.isNull(_cursorIndexOfInstallLocation)) {
              _tmpInstallLocation = null;
            } else {
              _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            }
            final String _tmpHwVersion;
            if (_cursor.isNull(_cursorIndexOfHwVersion)) {
              _tmpHwVersion = null;
            } else {
              _tmpHwVersion = _cursor.getString(_cursorIndexOfHwVersion);
            }
            final boolean _tmpIsExit;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExit);
            _tmpIsExit = _tmp != 0;
            _item = new QRLock(_tmpMac,_tmpAccessType,_tmpName,_tmpTest_date,_tmpType,_tmpUnitName,_tmpZoneId,_tmpZoneUUID,_tmpZoneName,_tmpInstallLocation,_tmpHwVersion,_tmpIsExit);
            _tmpResult[_index] = _item;
            _index++;
          }
          final QRLock[] _result = _tmpResult;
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
  public int locksCount() {
    final String _sql = "SELECT COUNT(*) FROM qrlocks";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
