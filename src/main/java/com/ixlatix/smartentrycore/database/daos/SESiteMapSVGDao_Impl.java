/*
 * Implements SESiteMapSVGDao on a Room database, storing shape records of 21 columns that mix
 * text, double coordinates and a layer type. The layer type is an enum, and Converters turns it
 * into text on every insert and every query parameter, and back into an enum on every read. Using
 * the same conversion in both directions is what makes stored values match query arguments.
 * Inserts and bulk deletes each run in their own transaction, ended in finally, and the delete
 * statement is a pooled SharedSQLiteStatement. fetchSVGs filters by map UUID and layer type, maps
 * each cursor row by column name into a new SESiteMapSVG, and always closes the cursor and
 * releases the query.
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

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.SESiteMapSVG;
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SESiteMapSVGDao_Impl implements SESiteMapSVGDao {
  // Shared database that every transaction and query in this class runs against.
  private final RoomDatabase db;

  // Writes SESiteMapSVG rows with INSERT OR REPLACE, so a row that clashes with an existing unique
  // key replaces the stored one.
  private final EntityInsertionAdapter<SESiteMapSVG> __insertionAdapterOfSESiteMapSVG;

  // Compiled once and reused across deleteAll calls. Each acquire is matched by a release in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SESiteMapSVGDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSESiteMapSVG = new EntityInsertionAdapter<SESiteMapSVG>(__db) {
      @Override
      public String createQuery() {
        // The placeholder position follows this column list. For example, note is the ninth column
        // and is bound at index 9, while layerType is last at index 21.
        return "INSERT OR REPLACE INTO `SESiteMapSVG` (`uuid`,`unitName`,`mapUUID`,`siteUUID`,`xCoordinate`,`yCoordinate`,`width`,`height`,`note`,`unitUUID`,`gatewayUUID`,`entryUUID`,`shapeString`,`path`,`transform`,`xRadius`,`yRadius`,`points`,`style`,`floorID`,`layerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SESiteMapSVG value) {
        // Nullable text fields bind SQL NULL when absent, and the same check repeats for each
        // String column.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitName());
        }
        if (value.getMapUUID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMapUUID());
        }
        if (value.getSiteUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSiteUUID());
        }
        // xCoordinate, yCoordinate, width and height (indexes 5 to 8) are read through primitive
        // getters, so they are bound directly without a null check.
        stmt.bindDouble(5, value.getXCoordinate());
        stmt.bindDouble(6, value.getYCoordinate());
        stmt.bindDouble(7, value.getWidth());
        stmt.bindDouble(8, value.getHeight());
        if (value.getNote() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNote());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitUUID());
        }
        if (value.getGatewayUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGatewayUUID());
        }
        if (value.getEntryUUID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEntryUUID());
        }
        if (value.getShapeString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShapeString());
        }
        if (value.getPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPath());
        }
        if (value.getTransform() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTransform());
        }
        // The two radii at indexes 16 and 17 are primitive doubles like the coordinates, so they
        // also need no null handling.
        stmt.bindDouble(16, value.getXRadius());
        stmt.bindDouble(17, value.getYRadius());
        if (value.getPoints() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPoints());
        }
        if (value.getStyle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStyle());
        }
        if (value.getFloorID() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFloorID());
        }
        // The enum is stored as text produced by Converters.fromLayerType. If the converter yields
        // null, the column gets NULL.
        final String _tmp = Converters.fromLayerType(value.getLayerType());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SESiteMapSVG";
        return _query;
      }
    };
  }

  // All rows in the list are written in one transaction. If any insert throws,
  // setTransactionSuccessful is skipped and the whole batch is rolled back.
  @Override
  public void insert(final List<SESiteMapSVG> maps) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfSESiteMapSVG.insert(maps);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before the transaction and returned only after
    // endTransaction, so another caller cannot share it mid-execution.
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
  public List<SESiteMapSVG> fetchSVGs(final String mapUUID, final SiteMapLayerType type) {
    // Both conditions must hold. A NULL bound for either parameter matches no row, because a
    // comparison with NULL is never true in SQL.
    final String _sql = "SELECT * FROM SESiteMapSVG WHERE mapUUID = ? AND layerType = ?";
    // The 2 is the number of placeholders, and it must match the two ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mapUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mapUUID);
    }
    _argIndex = 2;
    // The layer type is converted with the same Converters method used by the insert binder, so
    // stored and queried text agree. For example, a type written by insert and passed here becomes
    // the identical string in both places.
    final String _tmp = Converters.fromLayerType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // All 21 column indexes are resolved by name once before iterating. A missing column throws
      // immediately, before any row is built.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfMapUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "mapUUID");
      final int _cursorIndexOfSiteUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUUID");
      final int _cursorIndexOfXCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "xCoordinate");
      final int _cursorIndexOfYCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "yCoordinate");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfGatewayUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayUUID");
      final int _cursorIndexOfEntryUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "entryUUID");
      final int _cursorIndexOfShapeString = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeString");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTransform = CursorUtil.getColumnIndexOrThrow(_cursor, "transform");
      final int _cursorIndexOfXRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "xRadius");
      final int _cursorIndexOfYRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "yRadius");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfFloorID = CursorUtil.getColumnIndexOrThrow(_cursor, "floorID");
      final int _cursorIndexOfLayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "layerType");
      // Capacity comes from the row count, and when no row matches the method returns an empty
      // list, not null.
      final List<SESiteMapSVG> _result = new ArrayList<SESiteMapSVG>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SESiteMapSVG _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        final String _tmpMapUUID;
        if (_cursor.isNull(_cursorIndexOfMapUUID)) {
          _tmpMapUUID = null;
        } else {
          _tmpMapUUID = _cursor.getString(_cursorIndexOfMapUUID);
        }
        final String _tmpSiteUUID;
        if (_cursor.isNull(_cursorIndexOfSiteUUID)) {
          _tmpSiteUUID = null;
        } else {
          _tmpSiteUUID = _cursor.getString(_cursorIndexOfSiteUUID);
        }
        // Double columns are read straight into primitives with getDouble, without any isNull
        // check.
        final double _tmpXCoordinate;
        _tmpXCoordinate = _cursor.getDouble(_cursorIndexOfXCoordinate);
        final double _tmpYCoordinate;
        _tmpYCoordinate = _cursor.getDouble(_cursorIndexOfYCoordinate);
        final double _tmpWidth;
        _tmpWidth = _cursor.getDouble(_cursorIndexOfWidth);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpUnitUUID;
        if (_cursor.isNull(_cursorIndexOfUnitUUID)) {
          _tmpUnitUUID = null;
        } else {
          _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        }
        final String _tmpGatewayUUID;
        if (_cursor.isNull(_cursorIndexOfGatewayUUID)) {
          _tmpGatewayUUID = null;
        } else {
          _tmpGatewayUUID = _cursor.getString(_cursorIndexOfGatewayUUID);
        }
        final String _tmpEntryUUID;
        if (_cursor.isNull(_cursorIndexOfEntryUUID)) {
          _tmpEntryUUID = null;
        } else {
          _tmpEntryUUID = _cursor.getString(_cursorIndexOfEntryUUID);
        }
        final String _tmpShapeString;
        if (_cursor.isNull(_cursorIndexOfShapeString)) {
          _tmpShapeString = null;
        } else {
          _tmpShapeString = _cursor.getString(_cursorIndexOfShapeString);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpTransform;
        if (_cursor.isNull(_cursorIndexOfTransform)) {
          _tmpTransform = null;
        } else {
          _tmpTransform = _cursor.getString(_cursorIndexOfTransform);
        }
        final double _tmpXRadius;
        _tmpXRadius = _cursor.getDouble(_cursorIndexOfXRadius);
        final double _tmpYRadius;
        _tmpYRadius = _cursor.getDouble(_cursorIndexOfYRadius);
        final String _tmpPoints;
        if (_cursor.isNull(_cursorIndexOfPoints)) {
          _tmpPoints = null;
        } else {
          _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
        }
        final String _tmpStyle;
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _tmpStyle = null;
        } else {
          _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
        }
        final String _tmpFloorID;
        if (_cursor.isNull(_cursorIndexOfFloorID)) {
          _tmpFloorID = null;
        } else {
          _tmpFloorID = _cursor.getString(_cursorIndexOfFloorID);
        }
        // The layer column is read as nullable text first, and then converted back into the enum.
        final SiteMapLayerType _tmpLayerType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLayerType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLayerType);
        }
        // toLayerType is called even when the stored text is null, so how a NULL layer is handled
        // depends entirely on Converters.
        _tmpLayerType = Converters.toLayerType(_tmp_1);
        // Argument order must follow the entity constructor, which here matches the column order
        // of the insert statement.
        _item = new SESiteMapSVG(_tmpUuid,_tmpUnitName,_tmpMapUUID,_tmpSiteUUID,_tmpXCoordinate,_tmpYCoordinate,_tmpWidth,_tmpHeight,_tmpNote,_tmpUnitUUID,_tmpGatewayUUID,_tmpEntryUUID,_tmpShapeString,_tmpPath,_tmpTransform,_tmpXRadius,_tmpYRadius,_tmpPoints,_tmpStyle,_tmpFloorID,_tmpLayerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns them even if a conversion or
      // constructor throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list of converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
