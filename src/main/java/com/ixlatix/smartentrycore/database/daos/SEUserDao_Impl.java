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
import com.ixlatix.smartentrycore.database.entities.SEUser;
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
public final class SEUserDao_Impl implements SEUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SEUser> __insertionAdapterOfSEUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserByUUID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExcluding;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDemoModeUsers;

  public SEUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSEUser = new EntityInsertionAdapter<SEUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`uuid`,`email`,`firstName`,`lastName`,`phone`,`demoMode`,`onSiteUUID`,`onSiteUpdated`,`isTenant`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SEUser entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
        final int _tmp = entity.getDemoMode() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getOnSiteUUID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOnSiteUUID());
        }
        if (entity.getOnSiteUpdated() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOnSiteUpdated());
        }
        final int _tmp_1 = entity.isTenant() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getCountryCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCountryCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserByUUID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM users where uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExcluding = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM users where uuid != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDemoModeUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM users where demoMode = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SEUser> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SEUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSEUser.insert(user);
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
  public void deleteUserByUUID(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserByUUID.acquire();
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
      __preparedStmtOfDeleteUserByUUID.release(_stmt);
    }
  }

  @Override
  public void deleteAllExcluding(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExcluding.acquire();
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
      __preparedStmtOfDeleteAllExcluding.release(_stmt);
    }
  }

  @Override
  public void deleteAllDemoModeUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDemoModeUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDemoModeUsers.release(_stmt);
    }
  }

  @Override
  public SEUser fetchUserWithUUID(final String uuid) {
    final String _sql = "select * from users where uuid = ?";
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
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
      final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
      final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final SEUser _result;
      if (_cursor.moveToFirst()) {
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
        _result = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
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
  public LiveData<List<SEUser>> observeAll() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<SEUser>>() {
      @Override
      @Nullable
      public List<SEUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
          final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
          final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUser _item;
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
            _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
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
  public LiveData<List<SEUser>> searchBy(final String searchText) {
    final String _sql = "SELECT * FROM users where firstName like ? OR lastName like ? OR email like ? OR phone like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<SEUser>>() {
      @Override
      @Nullable
      public List<SEUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
          final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
          final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUser _item;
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
            _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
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
  public List<String> allUserUUIDs() {
    final String _sql = "SELECT uuid FROM users";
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
  public List<SEUser> usersOnSite(final String siteUUID) {
    final String _sql = "SELECT * FROM users WHERE onSiteUUID IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (siteUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteUUID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
      final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
      final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEUser _item;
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
        _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SEUser> fetchAll() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
      final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
      final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SEUser _item;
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
        _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SEUser> usersWithUUIDs(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from users where uuid in (");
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
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
      final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
      final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
      final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SEUser>> searchByAndExclude(final String uuid, final String searchText) {
    final String _sql = "SELECT * FROM users where uuid != ? AND (firstName like ? OR lastName like ? OR email like ? OR phone like ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 5;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<SEUser>>() {
      @Override
      @Nullable
      public List<SEUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
          final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
          final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUser _item;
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
            _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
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
  public LiveData<List<SEUser>> observeUsersExcluding(final String uuid) {
    final String _sql = "SELECT * FROM users WHERE uuid != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<SEUser>>() {
      @Override
      @Nullable
      public List<SEUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
          final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
          final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUser _item;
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
            _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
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
  public int getDemoModeUserCount() {
    final String _sql = "SELECT COUNT(*) FROM users where demoMode = 1";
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
  public LiveData<List<SEUser>> observeDemoModeUsers() {
    final String _sql = "SELECT * FROM users where demoMode = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"users"}, false, new Callable<List<SEUser>>() {
      @Override
      @Nullable
      public List<SEUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDemoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "demoMode");
          final int _cursorIndexOfOnSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUUID");
          final int _cursorIndexOfOnSiteUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "onSiteUpdated");
          final int _cursorIndexOfIsTenant = CursorUtil.getColumnIndexOrThrow(_cursor, "isTenant");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final List<SEUser> _result = new ArrayList<SEUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SEUser _item;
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
            _item = new SEUser(_tmpUuid,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpDemoMode,_tmpOnSiteUUID,_tmpOnSiteUpdated,_tmpIsTenant,_tmpCountryCode);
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
  public void deleteStaleUsers(final List<String> userUUIDS) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM users where uuid NOT IN (");
    final int _inputSize = userUUIDS.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : userUUIDS) {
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
