/*
 * Implements SESiteMapDao on a Room database, storing, deleting and reading SESiteMap rows made of
 * five text columns. Each write method begins a transaction on the shared RoomDatabase and ends it
 * in a finally block. The two delete statements are reusable SharedSQLiteStatement objects that
 * are acquired and released on every call. Each read method builds a RoomSQLiteQuery, opens a
 * cursor through DBUtil.query, maps each row to a new SESiteMap by column name, and then closes
 * the cursor and releases the query. Every public method first calls
 * assertNotSuspendingTransaction before touching the database.
 */
package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.smartentrycore.database.entities.SESiteMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SESiteMapDao_Impl implements SESiteMapDao {
  // Shared database that every transaction and query in this class runs against.
  private final RoomDatabase db;

  // Turns SESiteMap objects into rows. Because it uses INSERT OR REPLACE, a row that clashes with
  // an existing unique key overwrites that row instead of failing.
  private final EntityInsertionAdapter<SESiteMap> __insertionAdapterOfSESiteMap;

  // Compiled once and reused. acquire and release must always be paired so the statement returns
  // to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  public SESiteMapDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSESiteMap = new EntityInsertionAdapter<SESiteMap>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: mapUUID is 1, viewBox 2, name
        // 3, baseSiteXML 4 and siteUUID 5.
        return "INSERT OR REPLACE INTO `SESiteMap` (`mapUUID`,`viewBox`,`name`,`baseSiteXML`,`siteUUID`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SESiteMap value) {
        // A null field is bound as SQL NULL rather than passed to bindString, and the same pattern
        // is repeated for each of the five columns.
        if (value.getMapUUID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMapUUID());
        }
        if (value.getViewBox() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getViewBox());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBaseSiteXML() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseSiteXML());
        }
        if (value.getSiteUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteUUID());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SESiteMap";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite, == means the same as =. Because a comparison with NULL is never true,
        // deleteByUUID(null) binds NULL and removes no rows.
        final String _query = "DELETE FROM SESiteMap WHERE mapUUID == ?";
        return _query;
      }
    };
  }

  // The whole list is written inside one transaction. If any row throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back every row from the list. An empty list commits a
  // transaction that changes nothing.
  @Override
  public void insert(final List<SESiteMap> maps) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfSESiteMap.insert(maps);
      // This must run before endTransaction in the finally block, otherwise the inserts are rolled
      // back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so the next caller cannot reuse it while it is still executing.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUUID(final String uuid) {
    // The parameter is bound after acquire, because a shared statement can still hold the value
    // bound by its previous caller.
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUUID.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  @Override
  public List<SESiteMap> fetchMapsBySite(final String siteUUID) {
    // A null siteUUID binds NULL, which matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM SESiteMap WHERE siteUUID == ?";
    // The second argument, 1, is the number of placeholders in the SQL, and it must match the
    // single ? in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (siteUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteUUID);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the order produced by SELECT *
      // does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfMapUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUUID");
      final int _cursorIndexOfViewBox = CursorUtil.getColumnIndexOrThrow(_cursor, "viewBox");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSiteXML = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSiteXML");
      final int _cursorIndexOfSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUUID");
      // The list is sized from the row count. With no matching rows the method returns an empty
      // list, never null.
      final List<SESiteMap> _result = new ArrayList<SESiteMap>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SESiteMap _item;
        final String _tmpMapUUID;
        // Checking isNull first keeps a stored NULL as a null field instead of reading it as a
        // string.
        if (_cursor.isNull(_cursorIndexOfMapUUID)) {
          _tmpMapUUID = null;
        } else {
          _tmpMapUUID = _cursor.getString(_cursorIndexOfMapUUID);
        }
        final String _tmpViewBox;
        if (_cursor.isNull(_cursorIndexOfViewBox)) {
          _tmpViewBox = null;
        } else {
          _tmpViewBox = _cursor.getString(_cursorIndexOfViewBox);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpBaseSiteXML;
        if (_cursor.isNull(_cursorIndexOfBaseSiteXML)) {
          _tmpBaseSiteXML = null;
        } else {
          _tmpBaseSiteXML = _cursor.getString(_cursorIndexOfBaseSiteXML);
        }
        final String _tmpSiteUUID;
        if (_cursor.isNull(_cursorIndexOfSiteUUID)) {
          _tmpSiteUUID = null;
        } else {
          _tmpSiteUUID = _cursor.getString(_cursorIndexOfSiteUUID);
        }
        // The constructor arguments follow the entity's field order. Reordering them would put
        // column values into the wrong fields.
        _item = new SESiteMap(_tmpMapUUID,_tmpViewBox,_tmpName,_tmpBaseSiteXML,_tmpSiteUUID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SESiteMap> fetchAll() {
    // Same mapping as fetchMapsBySite but without a filter. The 0 passed to acquire is the number
    // of placeholders, because this query has no ? to bind.
    final String _sql = "SELECT * FROM SESiteMap";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfMapUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUUID");
      final int _cursorIndexOfViewBox = CursorUtil.getColumnIndexOrThrow(_cursor, "viewBox");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseSiteXML = CursorUtil.getColumnIndexOrThrow(_cursor, "baseSiteXML");
      final int _cursorIndexOfSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUUID");
      final List<SESiteMap> _result = new ArrayList<SESiteMap>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SESiteMap _item;
        final String _tmpMapUUID;
        if (_cursor.isNull(_cursorIndexOfMapUUID)) {
          _tmpMapUUID = null;
        } else {
          _tmpMapUUID = _cursor.getString(_cursorIndexOfMapUUID);
        }
        final String _tmpViewBox;
        if (_cursor.isNull(_cursorIndexOfViewBox)) {
          _tmpViewBox = null;
        } else {
          _tmpViewBox = _cursor.getString(_cursorIndexOfViewBox);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpBaseSiteXML;
        if (_cursor.isNull(_cursorIndexOfBaseSiteXML)) {
          _tmpBaseSiteXML = null;
        } else {
          _tmpBaseSiteXML = _cursor.getString(_cursorIndexOfBaseSiteXML);
        }
        final String _tmpSiteUUID;
        if (_cursor.isNull(_cursorIndexOfSiteUUID)) {
          _tmpSiteUUID = null;
        } else {
          _tmpSiteUUID = _cursor.getString(_cursorIndexOfSiteUUID);
        }
        _item = new SESiteMap(_tmpMapUUID,_tmpViewBox,_tmpName,_tmpBaseSiteXML,_tmpSiteUUID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO declares no type converters, so the method returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
