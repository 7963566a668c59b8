/*
 * Stores site records in the `sites` table through Room and reads them back as `SESite` objects.
 * Writes use the two adapters built in the constructor: the insert adapter binds 29 columns, and
 * the update adapter binds the same 29 plus the uuid once more for its WHERE clause. Each read
 * maps a cursor row into the 29-argument `SESite` constructor column by column. Along the way it
 * turns 0/1 integers into booleans, parses the `siteHours` JSON text with `Converters`, and keeps
 * NULL for the three nullable coordinate doubles. Every query and transaction runs on the one
 * shared `__db`, and `observeAll` also uses that database's invalidation tracker to re-run its
 * query when `sites` changes.
 */
package com.ixlatix.storagesmartentry.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.storagesmartentry.database.Converters;
import com.ixlatix.storagesmartentry.database.entities.SESite;
import com.ixlatix.storagesmartentry.models.SiteHours;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements `SESiteDao` on top of a `RoomDatabase`. The column list in the SQL strings, the bind
 * indices and the cursor-to-constructor mapping must all stay in the same 29-column order, or
 * values land in the wrong fields.
 */
@SuppressWarnings("unchecked")
public final class SESiteDao_Impl implements SESiteDao {
  /**
   * The database that every statement, transaction and LiveData query in this class runs against.
   * It is passed in once and shared by both adapters.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT statement and reuses it across calls. `insertAndReturnId` binds one
   * site through `bind`, runs the statement and returns the new row id.
   */
  private final EntityInsertionAdapter<SESite> __insertionAdapterOfSESite;

  /**
   * Holds the compiled UPDATE statement. `handle` binds one site through `bind`, runs the
   * statement and reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<SESite> __updateAdapterOfSESite;

  /**
   * Builds both adapters against the given database. They only prepare SQL text and binding logic
   * here, so nothing touches the database until `insert` or `update` is called.
   */
  public SESiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSESite = new EntityInsertionAdapter<SESite>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE makes SQLite skip a row that breaks a uniqueness or NOT NULL constraint
        // instead of failing. The existing row is left as it is, and `insertAndReturnId` then
        // reports -1 rather than a row id. Placeholder N here pairs with bind index N below.
        return "INSERT OR IGNORE INTO `sites` (`uuid`,`city`,`closeTime`,`companyId`,`country`,`lastSyncDate`,`latitude`,`longitude`,`mainUrl`,`moveOutFeatureEnabled`,`installerAccountsEnabled`,`name`,`openTime`,`paymentUrl`,`phone`,`postalCode`,`pms`,`state`,`streetAddress`,`suite`,`syncId`,`siteHours`,`timeZone`,`eulaUrl`,`notificationsEnabledString`,`actualLatitude`,`actualLongitude`,`actualRadius`,`allowManagerShares`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SESite value) {
        // Each nullable String goes through `bindNull` when absent, because the platform statement
        // rejects a null passed to `bindString`. A site with no city therefore stores SQL NULL
        // rather than an empty string.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getCloseTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseTime());
        }
        // `companyId` is a primitive, so it cannot be null and is bound straight away as a long.
        stmt.bindLong(4, value.getCompanyId());
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getLastSyncDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastSyncDate());
        }
        // Latitude and longitude are primitive doubles and always get a value. An unset one is
        // stored as whatever the entity holds, for example 0.0, never as NULL.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getMainUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainUrl());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read paths turn any non-zero value back into true.
        final int _tmp = value.getMoveOutFeatureEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.getInstallerAccountsEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getOpenTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenTime());
        }
        if (value.getPaymentUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostalCode());
        }
        if (value.getPms() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPms());
        }
        if (value.getState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getState());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStreetAddress());
        }
        if (value.getSuite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSuite());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncId());
        }
        // The hours list is stored as one JSON text column made by `Converters.listToJson`. When
        // the converter returns null, the column gets SQL NULL.
        final String _tmp_2 = Converters.listToJson(value.getSiteHours());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTimeZone());
        }
        if (value.getEulaUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEulaUrl());
        }
        if (value.getNotificationsEnabledString() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNotificationsEnabledString());
        }
        // The three `actual*` fields are boxed Doubles. Checking for null first keeps "no value"
        // as SQL NULL instead of unboxing it, which would throw a NullPointerException.
        if (value.getActualLatitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getActualLatitude());
        }
        if (value.getActualLongitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getActualLongitude());
        }
        if (value.getActualRadius() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getActualRadius());
        }
        // Same 1/0 encoding as the other flags. This is the last of the 29 insert placeholders.
        final int _tmp_3 = value.getAllowManagerShares() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
      }
    };
    this.__updateAdapterOfSESite = new EntityDeletionOrUpdateAdapter<SESite>(__db) {
      @Override
      public String createQuery() {
        // Sets all 29 columns of the row whose uuid matches placeholder 30. OR REPLACE means that
        // if the new values clash with another row's unique constraint, SQLite deletes that other
        // row instead of aborting. A site whose uuid matches no row changes nothing and raises no
        // error.
        return "UPDATE OR REPLACE `sites` SET `uuid` = ?,`city` = ?,`closeTime` = ?,`companyId` = ?,`country` = ?,`lastSyncDate` = ?,`latitude` = ?,`longitude` = ?,`mainUrl` = ?,`moveOutFeatureEnabled` = ?,`installerAccountsEnabled` = ?,`name` = ?,`openTime` = ?,`paymentUrl` = ?,`phone` = ?,`postalCode` = ?,`pms` = ?,`state` = ?,`streetAddress` = ?,`suite` = ?,`syncId` = ?,`siteHours` = ?,`timeZone` = ?,`eulaUrl` = ?,`notificationsEnabledString` = ?,`actualLatitude` = ?,`actualLongitude` = ?,`actualRadius` = ?,`allowManagerShares` = ? WHERE `uuid` = ?";
      }

      // The binding order matches the insert adapter for indices 1 to 29. Only index 30, for the
      // WHERE clause, is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, SESite value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getCloseTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCloseTime());
        }
        stmt.bindLong(4, value.getCompanyId());
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getLastSyncDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastSyncDate());
        }
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getMainUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainUrl());
        }
        final int _tmp = value.getMoveOutFeatureEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.getInstallerAccountsEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getOpenTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenTime());
        }
        if (value.getPaymentUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentUrl());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostalCode());
        }
        if (value.getPms() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPms());
        }
        if (value.getState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getState());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStreetAddress());
        }
        if (value.getSuite() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSuite());
        }
        if (value.getSyncId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncId());
        }
        final String _tmp_2 = Converters.listToJson(value.getSiteHours());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTimeZone());
        }
        if (value.getEulaUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEulaUrl());
        }
        if (value.getNotificationsEnabledString() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNotificationsEnabledString());
        }
        if (value.getActualLatitude() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getActualLatitude());
        }
        if (value.getActualLongitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getActualLongitude());
        }
        if (value.getActualRadius() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getActualRadius());
        }
        final int _tmp_3 = value.getAllowManagerShares() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        // Binds the uuid a second time for `WHERE uuid = ?`. Since the SET clause gets the same
        // value, an update never changes a row's uuid, and a site with a different uuid updates a
        // different row, or none.
        if (value.getUuid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUuid());
        }
      }
    };
  }

  /**
   * Returns the SQLite row id of the new row, or -1 when INSERT OR IGNORE skipped it.
   */
  @Override
  public long insert(final SESite site) {
    // Room throws here when a suspending transaction is active, so this blocking write cannot run
    // inside one by mistake.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSESite.insertAndReturnId(site);
      // Marks the transaction successful only after the insert returned. If the insert throws,
      // this line is skipped and `endTransaction` in `finally` rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, commit or rollback, so the database is never left inside an
      // open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of an existing row, matched by uuid. The count from `handle` is dropped
   * here, so callers cannot tell whether any row matched.
   */
  @Override
  public void update(final SESite site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the site through the update adapter's `bind` and runs the UPDATE OR REPLACE
      // statement.
      __updateAdapterOfSESite.handle(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default `upsert` body, passing this instance, inside one outer
   * transaction. Any insert or update that body makes through this DAO opens a nested transaction,
   * which joins the outer one, so all its writes commit or roll back together. Unlike `insert` and
   * `update`, this method does not call `assertNotSuspendingTransaction` first.
   */
  @Override
  public void upsert(final SESite site) {
    __db.beginTransaction();
    try {
      // `DefaultImpls` carries the interface's default method body. It receives this DAO as its
      // receiver, so its calls come back into the methods of this class.
      SESiteDao.DefaultImpls.upsert(SESiteDao_Impl.this, site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose uuid matches the argument, or null. The match uses LIKE, not `=`:
   * `%` and `_` in the argument act as wildcards, and ASCII letters compare without regard to
   * case. So "ab%" returns some site whose uuid starts with "ab". With no ORDER BY, which of
   * several matches comes first is up to SQLite.
   */
  @Override
  public SESite fetchSiteWithUUID(final String uuid) {
    final String _sql = "SELECT * FROM sites where uuid LIKE(?)";
    // Takes a pooled query object sized for one argument. It must be released after use, which the
    // `finally` block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL. `LIKE NULL` is never true, so the query finds no row and the
    // method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on the calling thread and passes no cancellation signal. The
    // returned cursor must be closed, which `finally` does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name, before any row is read. A renamed or
      // dropped column makes this throw, rather than reading a wrong column.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
      final int _cursorIndexOfMoveOutFeatureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "moveOutFeatureEnabled");
      final int _cursorIndexOfInstallerAccountsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "installerAccountsEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final int _cursorIndexOfPaymentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUrl");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfPms = CursorUtil.getColumnIndexOrThrow(_cursor, "pms");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfSiteHours = CursorUtil.getColumnIndexOrThrow(_cursor, "siteHours");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
      final int _cursorIndexOfNotificationsEnabledString = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabledString");
      final int _cursorIndexOfActualLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLatitude");
      final int _cursorIndexOfActualLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLongitude");
      final int _cursorIndexOfActualRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRadius");
      final int _cursorIndexOfAllowManagerShares = CursorUtil.getColumnIndexOrThrow(_cursor, "allowManagerShares");
      final SESite _result;
      // `moveToFirst` is false for an empty result, and the method then returns null rather than
      // throwing. Any rows after the first are never read.
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpCloseTime;
        _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
        final int _tmpCompanyId;
        // `companyId` is written with `bindLong` but read back with `getInt`, so it comes back as
        // a Java int.
        _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMainUrl;
        _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
        final boolean _tmpMoveOutFeatureEnabled;
        final int _tmp;
        // Any non-zero stored value becomes true. A row written by `bind` with 1 reads as true,
        // and one with 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
        _tmpMoveOutFeatureEnabled = _tmp != 0;
        final boolean _tmpInstallerAccountsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
        _tmpInstallerAccountsEnabled = _tmp_1 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOpenTime;
        _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        final String _tmpPaymentUrl;
        _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        final String _tmpPms;
        _tmpPms = _cursor.getString(_cursorIndexOfPms);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final String _tmpStreetAddress;
        _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        final String _tmpSuite;
        _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
        final String _tmpSyncId;
        _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        final List<SiteHours> _tmpSiteHours;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
        // Parses the stored JSON text back into the list with `Converters.jsonToList`. The column
        // value, which may be null, is passed through as is.
        _tmpSiteHours = Converters.jsonToList(_tmp_2);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpEulaUrl;
        _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        final String _tmpNotificationsEnabledString;
        _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
        final Double _tmpActualLatitude;
        // Checks for NULL before `getDouble`, so a missing coordinate comes back as null rather
        // than 0.0. This mirrors the `bindNull` branch on write.
        if (_cursor.isNull(_cursorIndexOfActualLatitude)) {
          _tmpActualLatitude = null;
        } else {
          _tmpActualLatitude = _cursor.getDouble(_cursorIndexOfActualLatitude);
        }
        final Double _tmpActualLongitude;
        if (_cursor.isNull(_cursorIndexOfActualLongitude)) {
          _tmpActualLongitude = null;
        } else {
          _tmpActualLongitude = _cursor.getDouble(_cursorIndexOfActualLongitude);
        }
        final Double _tmpActualRadius;
        if (_cursor.isNull(_cursorIndexOfActualRadius)) {
          _tmpActualRadius = null;
        } else {
          _tmpActualRadius = _cursor.getDouble(_cursorIndexOfActualRadius);
        }
        final boolean _tmpAllowManagerShares;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowManagerShares);
        _tmpAllowManagerShares = _tmp_3 != 0;
        // The argument order must match the `SESite` constructor's parameter order exactly. Many
        // of the arguments share a type, so a swap would still compile and silently mix up fields.
        _result = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyId,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned, even when mapping throws. The
      // statement must not be used after `release`.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of every site. Room runs the callable on a background executor while the
   * LiveData has observers, and again each time the invalidation tracker sees a write to `sites`.
   * The `true` argument makes each run happen inside the transaction that the callable opens. The
   * statement is acquired once here and reused by every run.
   */
  @Override
  public LiveData<List<SESite>> observeAll() {
    final String _sql = "SELECT * FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"sites"}, true, new Callable<List<SESite>>() {
      @Override
      public List<SESite> call() throws Exception {
        // Wraps the read in a transaction so the row count and the rows come from one consistent
        // state of the table, even if a write arrives mid-read. Marking it successful commits
        // nothing, because nothing is written.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
            final int _cursorIndexOfMoveOutFeatureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "moveOutFeatureEnabled");
            final int _cursorIndexOfInstallerAccountsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "installerAccountsEnabled");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
            final int _cursorIndexOfPaymentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUrl");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfPms = CursorUtil.getColumnIndexOrThrow(_cursor, "pms");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
            final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
            final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
            final int _cursorIndexOfSiteHours = CursorUtil.getColumnIndexOrThrow(_cursor, "siteHours");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
            final int _cursorIndexOfNotificationsEnabledString = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabledString");
            final int _cursorIndexOfActualLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLatitude");
            final int _cursorIndexOfActualLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLongitude");
            final int _cursorIndexOfActualRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRadius");
            final int _cursorIndexOfAllowManagerShares = CursorUtil.getColumnIndexOrThrow(_cursor, "allowManagerShares");
            // The list is presized from the cursor's row count. An empty table gives an empty
            // list, never null.
            final List<SESite> _result = new ArrayList<SESite>(_cursor.getCount());
            // `moveToNext` starts before the first row, so this loop visits each row exactly once,
            // in the order SQLite returns them (there is no ORDER BY).
            while (_cursor.moveToNext()) {
              final SESite _item;
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpCloseTime;
              _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
              final int _tmpCompanyId;
              _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpLastSyncDate;
              _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final String _tmpMainUrl;
              _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
              final boolean _tmpMoveOutFeatureEnabled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
              _tmpMoveOutFeatureEnabled = _tmp != 0;
              final boolean _tmpInstallerAccountsEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
              _tmpInstallerAccountsEnabled = _tmp_1 != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpOpenTime;
              _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
              final String _tmpPaymentUrl;
              _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpPms;
              _tmpPms = _cursor.getString(_cursorIndexOfPms);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfState);
              final String _tmpStreetAddress;
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              final String _tmpSuite;
              _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
              final String _tmpSyncId;
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
              final List<SiteHours> _tmpSiteHours;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
              _tmpSiteHours = Converters.jsonToList(_tmp_2);
              final String _tmpTimeZone;
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              final String _tmpEulaUrl;
              _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
              final String _tmpNotificationsEnabledString;
              _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
              final Double _tmpActualLatitude;
              if (_cursor.isNull(_cursorIndexOfActualLatitude)) {
                _tmpActualLatitude = null;
              } else {
                _tmpActualLatitude = _cursor.getDouble(_cursorIndexOfActualLatitude);
              }
              final Double _tmpActualLongitude;
              if (_cursor.isNull(_cursorIndexOfActualLongitude)) {
                _tmpActualLongitude = null;
              } else {
                _tmpActualLongitude = _cursor.getDouble(_cursorIndexOfActualLongitude);
              }
              final Double _tmpActualRadius;
              if (_cursor.isNull(_cursorIndexOfActualRadius)) {
                _tmpActualRadius = null;
              } else {
                _tmpActualRadius = _cursor.getDouble(_cursorIndexOfActualRadius);
              }
              final boolean _tmpAllowManagerShares;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowManagerShares);
              _tmpAllowManagerShares = _tmp_3 != 0;
              _item = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyId,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares);
              _result.add(_item);
            }
            // Reached only if every row mapped without throwing. On an exception, `endTransaction`
            // rolls back and the LiveData keeps its last value while the exception is handled by
            // Room's executor.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is shared by every run of `call`, so it cannot be released there. Instead it
      // goes back to the pool when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all sites whose name matches the pattern with LIKE, sorted A to Z by name. The
   * argument is used as the whole pattern, so callers add their own wildcards. For example,
   * "Main%" finds names that start with "Main", "%main%" finds names containing it, and a plain
   * "Main" matches only names equal to it apart from ASCII case. A null name matches nothing and
   * returns an empty list.
   */
  @Override
  public List<SESite> searchAll(final String name) {
    final String _sql = "SELECT * FROM sites WHERE name LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so all rows come from one consistent state of the table. It
    // is marked successful only after every row maps.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
        final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfMainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mainUrl");
        final int _cursorIndexOfMoveOutFeatureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "moveOutFeatureEnabled");
        final int _cursorIndexOfInstallerAccountsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "installerAccountsEnabled");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
        final int _cursorIndexOfPaymentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentUrl");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
        final int _cursorIndexOfPms = CursorUtil.getColumnIndexOrThrow(_cursor, "pms");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
        final int _cursorIndexOfSuite = CursorUtil.getColumnIndexOrThrow(_cursor, "suite");
        final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
        final int _cursorIndexOfSiteHours = CursorUtil.getColumnIndexOrThrow(_cursor, "siteHours");
        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
        final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
        final int _cursorIndexOfNotificationsEnabledString = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabledString");
        final int _cursorIndexOfActualLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLatitude");
        final int _cursorIndexOfActualLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "actualLongitude");
        final int _cursorIndexOfActualRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRadius");
        final int _cursorIndexOfAllowManagerShares = CursorUtil.getColumnIndexOrThrow(_cursor, "allowManagerShares");
        // Presized from the row count. No match gives an empty list, not null.
        final List<SESite> _result = new ArrayList<SESite>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SESite _item;
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          final String _tmpCloseTime;
          _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
          final int _tmpCompanyId;
          _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          final String _tmpLastSyncDate;
          _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final String _tmpMainUrl;
          _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
          final boolean _tmpMoveOutFeatureEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
          _tmpMoveOutFeatureEnabled = _tmp != 0;
          final boolean _tmpInstallerAccountsEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
          _tmpInstallerAccountsEnabled = _tmp_1 != 0;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpOpenTime;
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
          final String _tmpPaymentUrl;
          _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          final String _tmpPms;
          _tmpPms = _cursor.getString(_cursorIndexOfPms);
          final String _tmpState;
          _tmpState = _cursor.getString(_cursorIndexOfState);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          final String _tmpSuite;
          _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
          final String _tmpSyncId;
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          final List<SiteHours> _tmpSiteHours;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
          _tmpSiteHours = Converters.jsonToList(_tmp_2);
          final String _tmpTimeZone;
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          final String _tmpEulaUrl;
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
          final String _tmpNotificationsEnabledString;
          _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
          final Double _tmpActualLatitude;
          if (_cursor.isNull(_cursorIndexOfActualLatitude)) {
            _tmpActualLatitude = null;
          } else {
            _tmpActualLatitude = _cursor.getDouble(_cursorIndexOfActualLatitude);
          }
          final Double _tmpActualLongitude;
          if (_cursor.isNull(_cursorIndexOfActualLongitude)) {
            _tmpActualLongitude = null;
          } else {
            _tmpActualLongitude = _cursor.getDouble(_cursorIndexOfActualLongitude);
          }
          final Double _tmpActualRadius;
          if (_cursor.isNull(_cursorIndexOfActualRadius)) {
            _tmpActualRadius = null;
          } else {
            _tmpActualRadius = _cursor.getDouble(_cursorIndexOfActualRadius);
          }
          final boolean _tmpAllowManagerShares;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowManagerShares);
          _tmpAllowManagerShares = _tmp_3 != 0;
          _item = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyId,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares);
          _result.add(_item);
        }
        // Only a full, successful mapping marks the transaction successful. Since nothing was
        // written, this affects only how the transaction ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement goes back to the pool in the inner `finally`, before `endTransaction` runs
        // in the outer one.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts rows through `COUNT(uuid)`, which skips rows whose uuid is NULL. With three rows and
   * one NULL uuid, it returns 2.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(uuid) FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There is no transaction here: this single-statement read is run directly after the
    // suspending-transaction check.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields exactly one row, so column 0 holds the count, which is 0
      // for an empty table. The else branch only guards against a cursor that has no row.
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
}
