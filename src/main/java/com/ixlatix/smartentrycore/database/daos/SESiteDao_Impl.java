/*
 * Stores and reads site records in the `sites` table of a Room database, implementing the
 * SESiteDao interface. Writes go through two adapters built once in the constructor: one binds a
 * site's 32 fields into an INSERT OR IGNORE statement, the other into an UPDATE OR REPLACE keyed
 * on uuid, and insert, update and upsert each wrap their work in a transaction on the shared
 * database field. The row-reading methods acquire a pooled query, look up all 32 column indexes by
 * name, and turn each cursor row back into an SESite by reversing the write conversions (booleans
 * as 0/1, the siteHours list as JSON text through Converters). observeAll hands its query to the
 * invalidation tracker, which reruns it whenever the table changes. The column order in the SQL
 * text, the placeholder numbers in each bind method and the argument order of the SESite
 * constructor must all agree.
 */
package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.SESite;
import com.ixlatix.storagesmartentry.models.SiteHours;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings across the whole class, so a new warning of either
 * kind added to any method here will not be reported.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SESiteDao_Impl implements SESiteDao {
  // The one database every method runs against. It supplies the transactions, the query execution
  // used by DBUtil, and the invalidation tracker that drives observeAll, so all reads and writes
  // here share its connection rules.
  private final RoomDatabase __db;

  // Reusable INSERT OR IGNORE statement plus its binder. insert passes each site through it, and
  // the binder fills placeholders 1 to 32 in the column order given in createQuery.
  private final EntityInsertionAdapter<SESite> __insertionAdapterOfSESite;

  // Reusable UPDATE OR REPLACE statement plus its binder. It is named for deletion-or-update
  // because Room uses one adapter type for both; here it only updates, matching rows by uuid.
  private final EntityDeletionOrUpdateAdapter<SESite> __updateAdapterOfSESite;

  // Takes the database that both adapters are tied to. The adapters are created here once and kept
  // in final fields, so their SQL text and binding logic are fixed for the life of this object.
  public SESiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSESite = new EntityInsertionAdapter<SESite>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means that when the new row would break a uniqueness constraint, such as a
        // uuid already in the table, SQLite skips the insert and keeps the existing row unchanged.
        // The column list fixes the placeholder numbers: uuid is 1, city is 2, and so on up to
        // preferredDateFormat at 32.
        return "INSERT OR IGNORE INTO `sites` (`uuid`,`city`,`closeTime`,`companyUUID`,`country`,`lastSyncDate`,`latitude`,`longitude`,`mainUrl`,`moveOutFeatureEnabled`,`installerAccountsEnabled`,`name`,`openTime`,`paymentUrl`,`phone`,`postalCode`,`pms`,`state`,`streetAddress`,`suite`,`syncId`,`siteHours`,`timeZone`,`eulaUrl`,`notificationsEnabledString`,`actualLatitude`,`actualLongitude`,`actualRadius`,`allowManagerShares`,`networkSSID`,`networkPassphrase`,`preferredDateFormat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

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
        if (value.getCompanyUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyUUID());
        }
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
        // latitude and longitude are primitive doubles on the entity, so they have no null branch
        // and are always written as numbers, zero included.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getMainUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers below turn any non-zero value back into true.
        _tmp = value.getMoveOutFeatureEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInstallerAccountsEnabled() ? 1 : 0;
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
        final String _tmp_2;
        // The list of SiteHours is stored as one text column. Converters.listToJson produces the
        // text, and if it returns null the column is set to NULL rather than to an empty string.
        _tmp_2 = Converters.listToJson(value.getSiteHours());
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
        // actualLatitude, actualLongitude and actualRadius are boxed Doubles, so a null value
        // stays NULL in the column and can be told apart from a stored 0.0; the readers keep that
        // distinction by checking isNull first.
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
        final int _tmp_3;
        // allowManagerShares follows the same 1/0 encoding as the other two flags, at placeholder
        // 29.
        _tmp_3 = value.getAllowManagerShares() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.getNetworkSSID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNetworkSSID());
        }
        if (value.getNetworkPassphrase() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNetworkPassphrase());
        }
        // Placeholder 32 is the last one, matching the 32 columns and 32 question marks in
        // createQuery. Adding a column means changing the column list, the placeholder count,
        // every index after it here and in the update binder, and the readers.
        if (value.getPreferredDateFormat() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPreferredDateFormat());
        }
      }
    };
    // Builds the update path used by update. Its binder repeats the insert binder for placeholders
    // 1 to 32 and then binds the key once more for the WHERE clause.
    this.__updateAdapterOfSESite = new EntityDeletionOrUpdateAdapter<SESite>(__db) {
      @Override
      public String createQuery() {
        // 33 placeholders: 32 SET values plus the uuid in the WHERE clause. OR REPLACE means that
        // if the new values would clash with a uniqueness constraint on another row, SQLite
        // deletes that other row and then applies the update instead of failing.
        return "UPDATE OR REPLACE `sites` SET `uuid` = ?,`city` = ?,`closeTime` = ?,`companyUUID` = ?,`country` = ?,`lastSyncDate` = ?,`latitude` = ?,`longitude` = ?,`mainUrl` = ?,`moveOutFeatureEnabled` = ?,`installerAccountsEnabled` = ?,`name` = ?,`openTime` = ?,`paymentUrl` = ?,`phone` = ?,`postalCode` = ?,`pms` = ?,`state` = ?,`streetAddress` = ?,`suite` = ?,`syncId` = ?,`siteHours` = ?,`timeZone` = ?,`eulaUrl` = ?,`notificationsEnabledString` = ?,`actualLatitude` = ?,`actualLongitude` = ?,`actualRadius` = ?,`allowManagerShares` = ?,`networkSSID` = ?,`networkPassphrase` = ?,`preferredDateFormat` = ? WHERE `uuid` = ?";
      }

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
        if (value.getCompanyUUID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyUUID());
        }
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
        // Primitive coordinates are bound directly here as well; a site with no known coordinates
        // is written as 0.0, not NULL.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getMainUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMainUrl());
        }
        final int _tmp;
        _tmp = value.getMoveOutFeatureEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInstallerAccountsEnabled() ? 1 : 0;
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
        final String _tmp_2;
        // The JSON text for siteHours is rebuilt on every update, so changing only one other field
        // still rewrites the whole list column.
        _tmp_2 = Converters.listToJson(value.getSiteHours());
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
        final int _tmp_3;
        _tmp_3 = value.getAllowManagerShares() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.getNetworkSSID() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNetworkSSID());
        }
        if (value.getNetworkPassphrase() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNetworkPassphrase());
        }
        if (value.getPreferredDateFormat() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPreferredDateFormat());
        }
        // Placeholder 33 is the WHERE key. Because the SET clause writes the same uuid back, the
        // row keeps its key. A site whose uuid is not in the table matches no row, and the update
        // changes nothing without raising an error.
        if (value.getUuid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUuid());
        }
      }
    };
  }

  @Override
  public long insert(final SESite site) {
    // Throws if the caller is inside a Room suspending transaction, where a blocking call on this
    // thread could deadlock the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The single-row insert is wrapped in a transaction so that it joins any transaction already
    // open on this thread, and otherwise commits on its own.
    __db.beginTransaction();
    try {
      // Binds the site through the insertion adapter and executes the statement, returning the row
      // id SQLite reports.
      final long _result = __insertionAdapterOfSESite.insertAndReturnId(site);
      // Marking success before the return is what makes endTransaction commit. If the insert
      // throws, this line is skipped and the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is never left open; without it the
      // database would stay locked for later calls.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SESite site) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the site into the UPDATE statement and executes it once.
      __updateAdapterOfSESite.handle(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SESite site) {
    __db.beginTransaction();
    try {
      // DefaultImpls is where a Kotlin interface keeps the bodies of its default methods; this
      // object is passed in as the receiver. Database calls made by that body join the transaction
      // opened above, because Android SQLite transactions nest and only the outermost
      // endTransaction commits.
      SESiteDao.DefaultImpls.upsert(SESiteDao_Impl.this, site);
      // If the default body throws, this line is skipped and every change it made in this
      // transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SESite fetchSiteWithUUID(final String uuid) {
    // LIKE compares without regard to ASCII letter case, and % and _ inside the argument act as
    // wildcards. For example, an argument of "ab%" matches any uuid starting with "ab". The query
    // has no ORDER BY, so when several rows match, which one comes first is up to SQLite.
    final String _sql = "SELECT * FROM sites where uuid LIKE(?)";
    // Takes a statement from Room's shared pool, sized for one argument to match the single
    // placeholder. It must be released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Because `uuid LIKE NULL` is never true, no row matches and
    // the method returns null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database. false asks for the cursor as returned rather than
    // copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws at once instead of reading the wrong data, so a schema change that drops or renames
      // a column fails here.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCompanyUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUUID");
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
      final int _cursorIndexOfNetworkSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "networkSSID");
      final int _cursorIndexOfNetworkPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "networkPassphrase");
      final int _cursorIndexOfPreferredDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredDateFormat");
      final SESite _result;
      // Only the first row is read. On an empty result moveToFirst returns false and the method
      // falls through to null.
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        // String columns are checked with isNull before getString so that a NULL column becomes a
        // Java null, matching what the binders wrote for a null field.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCloseTime;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime = null;
        } else {
          _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
        }
        final String _tmpCompanyUUID;
        if (_cursor.isNull(_cursorIndexOfCompanyUUID)) {
          _tmpCompanyUUID = null;
        } else {
          _tmpCompanyUUID = _cursor.getString(_cursorIndexOfCompanyUUID);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
        }
        final double _tmpLatitude;
        // Latitude and longitude are read as primitives with no null check, mirroring the binders,
        // which always store a number for them.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMainUrl;
        if (_cursor.isNull(_cursorIndexOfMainUrl)) {
          _tmpMainUrl = null;
        } else {
          _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
        }
        final boolean _tmpMoveOutFeatureEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
        // Decodes the 0/1 flag: any non-zero integer becomes true. For example, a stored 1 or 2
        // yields true and a stored 0 yields false.
        _tmpMoveOutFeatureEnabled = _tmp != 0;
        final boolean _tmpInstallerAccountsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
        _tmpInstallerAccountsEnabled = _tmp_1 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpPaymentUrl;
        if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
          _tmpPaymentUrl = null;
        } else {
          _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpPms;
        if (_cursor.isNull(_cursorIndexOfPms)) {
          _tmpPms = null;
        } else {
          _tmpPms = _cursor.getString(_cursorIndexOfPms);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpSuite;
        if (_cursor.isNull(_cursorIndexOfSuite)) {
          _tmpSuite = null;
        } else {
          _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
        }
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final List<SiteHours> _tmpSiteHours;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSiteHours)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
        }
        // The raw text, or null for a NULL column, is handed to Converters.jsonToList, which
        // rebuilds the SiteHours list from the JSON written by listToJson.
        _tmpSiteHours = Converters.jsonToList(_tmp_2);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEulaUrl;
        if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
          _tmpEulaUrl = null;
        } else {
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        }
        final String _tmpNotificationsEnabledString;
        if (_cursor.isNull(_cursorIndexOfNotificationsEnabledString)) {
          _tmpNotificationsEnabledString = null;
        } else {
          _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
        }
        final Double _tmpActualLatitude;
        // The three boxed Double columns are null-checked first, so a NULL stays null instead of
        // becoming 0.0.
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
        final String _tmpNetworkSSID;
        if (_cursor.isNull(_cursorIndexOfNetworkSSID)) {
          _tmpNetworkSSID = null;
        } else {
          _tmpNetworkSSID = _cursor.getString(_cursorIndexOfNetworkSSID);
        }
        final String _tmpNetworkPassphrase;
        if (_cursor.isNull(_cursorIndexOfNetworkPassphrase)) {
          _tmpNetworkPassphrase = null;
        } else {
          _tmpNetworkPassphrase = _cursor.getString(_cursorIndexOfNetworkPassphrase);
        }
        final String _tmpPreferredDateFormat;
        if (_cursor.isNull(_cursorIndexOfPreferredDateFormat)) {
          _tmpPreferredDateFormat = null;
        } else {
          _tmpPreferredDateFormat = _cursor.getString(_cursorIndexOfPreferredDateFormat);
        }
        // Arguments follow the column order of the insert statement. If the SESite constructor
        // parameters are reordered, this call must be changed with them, or values of the same
        // type will land in the wrong fields without any error.
        _result = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyUUID,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares,_tmpNetworkSSID,_tmpNetworkPassphrase,_tmpPreferredDateFormat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both on every path,
      // including an exception from a missing column. After release the pooled statement may be
      // reused by another query, so it must not be touched again here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SESite> fetchAll() {
    final String _sql = "SELECT * FROM sites";
    // Zero arguments because the query has no placeholders; the statement still comes from the
    // pool and is released below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfCompanyUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUUID");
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
      final int _cursorIndexOfNetworkSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "networkSSID");
      final int _cursorIndexOfNetworkPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "networkPassphrase");
      final int _cursorIndexOfPreferredDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredDateFormat");
      // The list is sized to the row count up front so it does not have to grow while rows are
      // added.
      final List<SESite> _result = new ArrayList<SESite>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        final SESite _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCloseTime;
        if (_cursor.isNull(_cursorIndexOfCloseTime)) {
          _tmpCloseTime = null;
        } else {
          _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
        }
        final String _tmpCompanyUUID;
        if (_cursor.isNull(_cursorIndexOfCompanyUUID)) {
          _tmpCompanyUUID = null;
        } else {
          _tmpCompanyUUID = _cursor.getString(_cursorIndexOfCompanyUUID);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpLastSyncDate;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmpLastSyncDate = null;
        } else {
          _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMainUrl;
        if (_cursor.isNull(_cursorIndexOfMainUrl)) {
          _tmpMainUrl = null;
        } else {
          _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
        }
        final boolean _tmpMoveOutFeatureEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
        // Same 0/1 decoding as the other readers, so a row written by either adapter reads back
        // with the flag it was stored with.
        _tmpMoveOutFeatureEnabled = _tmp != 0;
        final boolean _tmpInstallerAccountsEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
        _tmpInstallerAccountsEnabled = _tmp_1 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpPaymentUrl;
        if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
          _tmpPaymentUrl = null;
        } else {
          _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpPms;
        if (_cursor.isNull(_cursorIndexOfPms)) {
          _tmpPms = null;
        } else {
          _tmpPms = _cursor.getString(_cursorIndexOfPms);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpSuite;
        if (_cursor.isNull(_cursorIndexOfSuite)) {
          _tmpSuite = null;
        } else {
          _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
        }
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final List<SiteHours> _tmpSiteHours;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSiteHours)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
        }
        // Each row gets its own list from jsonToList, so the sites in the result do not share one
        // SiteHours list.
        _tmpSiteHours = Converters.jsonToList(_tmp_2);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpEulaUrl;
        if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
          _tmpEulaUrl = null;
        } else {
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        }
        final String _tmpNotificationsEnabledString;
        if (_cursor.isNull(_cursorIndexOfNotificationsEnabledString)) {
          _tmpNotificationsEnabledString = null;
        } else {
          _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
        }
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
        final String _tmpNetworkSSID;
        if (_cursor.isNull(_cursorIndexOfNetworkSSID)) {
          _tmpNetworkSSID = null;
        } else {
          _tmpNetworkSSID = _cursor.getString(_cursorIndexOfNetworkSSID);
        }
        final String _tmpNetworkPassphrase;
        if (_cursor.isNull(_cursorIndexOfNetworkPassphrase)) {
          _tmpNetworkPassphrase = null;
        } else {
          _tmpNetworkPassphrase = _cursor.getString(_cursorIndexOfNetworkPassphrase);
        }
        final String _tmpPreferredDateFormat;
        if (_cursor.isNull(_cursorIndexOfPreferredDateFormat)) {
          _tmpPreferredDateFormat = null;
        } else {
          _tmpPreferredDateFormat = _cursor.getString(_cursorIndexOfPreferredDateFormat);
        }
        // Builds one site per row in the same argument order as the single-row reader; the three
        // readers must be kept in step with each other and with the binders.
        _item = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyUUID,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares,_tmpNetworkSSID,_tmpNetworkPassphrase,_tmpPreferredDateFormat);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the single-row reader: cursor first, then the pooled statement, on both
      // normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SESite>> observeAll() {
    final String _sql = "SELECT * FROM sites";
    // The statement is acquired once, outside the callable, and reused on every rerun. That is why
    // it is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers the query with the invalidation tracker: any write to "sites" marks it stale and
    // the callable runs again on a background thread. The true argument tells Room the callable
    // runs its read inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sites"}, true, new Callable<List<SESite>>() {
      @Override
      public List<SESite> call() throws Exception {
        // Each run reads inside its own transaction, so one emitted list is built from a single
        // consistent read of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
            final int _cursorIndexOfCompanyUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUUID");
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
            final int _cursorIndexOfNetworkSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "networkSSID");
            final int _cursorIndexOfNetworkPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "networkPassphrase");
            final int _cursorIndexOfPreferredDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredDateFormat");
            // A fresh list is built on every run, so a previously emitted list is not changed by
            // later reruns.
            final List<SESite> _result = new ArrayList<SESite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SESite _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpCloseTime;
              if (_cursor.isNull(_cursorIndexOfCloseTime)) {
                _tmpCloseTime = null;
              } else {
                _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
              }
              final String _tmpCompanyUUID;
              if (_cursor.isNull(_cursorIndexOfCompanyUUID)) {
                _tmpCompanyUUID = null;
              } else {
                _tmpCompanyUUID = _cursor.getString(_cursorIndexOfCompanyUUID);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpLastSyncDate;
              if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
                _tmpLastSyncDate = null;
              } else {
                _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final String _tmpMainUrl;
              if (_cursor.isNull(_cursorIndexOfMainUrl)) {
                _tmpMainUrl = null;
              } else {
                _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
              }
              final boolean _tmpMoveOutFeatureEnabled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
              _tmpMoveOutFeatureEnabled = _tmp != 0;
              final boolean _tmpInstallerAccountsEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
              _tmpInstallerAccountsEnabled = _tmp_1 != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpOpenTime;
              if (_cursor.isNull(_cursorIndexOfOpenTime)) {
                _tmpOpenTime = null;
              } else {
                _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
              }
              final String _tmpPaymentUrl;
              if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
                _tmpPaymentUrl = null;
              } else {
                _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpPms;
              if (_cursor.isNull(_cursorIndexOfPms)) {
                _tmpPms = null;
              } else {
                _tmpPms = _cursor.getString(_cursorIndexOfPms);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpSuite;
              if (_cursor.isNull(_cursorIndexOfSuite)) {
                _tmpSuite = null;
              } else {
                _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
              }
              final String _tmpSyncId;
              if (_cursor.isNull(_cursorIndexOfSyncId)) {
                _tmpSyncId = null;
              } else {
                _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
              }
              final List<SiteHours> _tmpSiteHours;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSiteHours)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
              }
              // Same JSON-to-list step as the other readers; each rerun parses the stored text
              // again.
              _tmpSiteHours = Converters.jsonToList(_tmp_2);
              final String _tmpTimeZone;
              if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              }
              final String _tmpEulaUrl;
              if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
                _tmpEulaUrl = null;
              } else {
                _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
              }
              final String _tmpNotificationsEnabledString;
              if (_cursor.isNull(_cursorIndexOfNotificationsEnabledString)) {
                _tmpNotificationsEnabledString = null;
              } else {
                _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
              }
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
              final String _tmpNetworkSSID;
              if (_cursor.isNull(_cursorIndexOfNetworkSSID)) {
                _tmpNetworkSSID = null;
              } else {
                _tmpNetworkSSID = _cursor.getString(_cursorIndexOfNetworkSSID);
              }
              final String _tmpNetworkPassphrase;
              if (_cursor.isNull(_cursorIndexOfNetworkPassphrase)) {
                _tmpNetworkPassphrase = null;
              } else {
                _tmpNetworkPassphrase = _cursor.getString(_cursorIndexOfNetworkPassphrase);
              }
              final String _tmpPreferredDateFormat;
              if (_cursor.isNull(_cursorIndexOfPreferredDateFormat)) {
                _tmpPreferredDateFormat = null;
              } else {
                _tmpPreferredDateFormat = _cursor.getString(_cursorIndexOfPreferredDateFormat);
              }
              // Same constructor call and argument order as the other readers.
              _item = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyUUID,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares,_tmpNetworkSSID,_tmpNetworkPassphrase,_tmpPreferredDateFormat);
              _result.add(_item);
            }
            // Marked successful only after every row has been converted. If a conversion throws,
            // endTransaction below ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the statement stays acquired for the next
            // rerun.
            _cursor.close();
          }
        } finally {
          // Runs on every path, so a failed run does not leave a transaction open that would block
          // the writers whose changes trigger reruns.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SESite> searchAll(final String searchText) {
    // The pattern is used as given and no wildcards are added. For example, "%north%" matches any
    // name containing "north" in any ASCII case, while "north" alone matches only a name equal to
    // it apart from case. A row with a NULL name never matches.
    final String _sql = "SELECT * FROM sites WHERE name LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search text is bound as NULL; `name LIKE NULL` is never true, so the result is an
    // empty list.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The suspending-transaction check comes before the transaction is opened, so a misuse throws
    // before any database state changes.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction before the query runs; both the cursor and the transaction are closed
    // by the nested finally blocks below.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
        final int _cursorIndexOfCompanyUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUUID");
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
        final int _cursorIndexOfNetworkSSID = CursorUtil.getColumnIndexOrThrow(_cursor, "networkSSID");
        final int _cursorIndexOfNetworkPassphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "networkPassphrase");
        final int _cursorIndexOfPreferredDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredDateFormat");
        // Sized to the match count so the list does not regrow.
        final List<SESite> _result = new ArrayList<SESite>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SESite _item;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpCloseTime;
          if (_cursor.isNull(_cursorIndexOfCloseTime)) {
            _tmpCloseTime = null;
          } else {
            _tmpCloseTime = _cursor.getString(_cursorIndexOfCloseTime);
          }
          final String _tmpCompanyUUID;
          if (_cursor.isNull(_cursorIndexOfCompanyUUID)) {
            _tmpCompanyUUID = null;
          } else {
            _tmpCompanyUUID = _cursor.getString(_cursorIndexOfCompanyUUID);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpLastSyncDate;
          if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
            _tmpLastSyncDate = null;
          } else {
            _tmpLastSyncDate = _cursor.getString(_cursorIndexOfLastSyncDate);
          }
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final String _tmpMainUrl;
          if (_cursor.isNull(_cursorIndexOfMainUrl)) {
            _tmpMainUrl = null;
          } else {
            _tmpMainUrl = _cursor.getString(_cursorIndexOfMainUrl);
          }
          final boolean _tmpMoveOutFeatureEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMoveOutFeatureEnabled);
          _tmpMoveOutFeatureEnabled = _tmp != 0;
          final boolean _tmpInstallerAccountsEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInstallerAccountsEnabled);
          _tmpInstallerAccountsEnabled = _tmp_1 != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOpenTime;
          if (_cursor.isNull(_cursorIndexOfOpenTime)) {
            _tmpOpenTime = null;
          } else {
            _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
          }
          final String _tmpPaymentUrl;
          if (_cursor.isNull(_cursorIndexOfPaymentUrl)) {
            _tmpPaymentUrl = null;
          } else {
            _tmpPaymentUrl = _cursor.getString(_cursorIndexOfPaymentUrl);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpPms;
          if (_cursor.isNull(_cursorIndexOfPms)) {
            _tmpPms = null;
          } else {
            _tmpPms = _cursor.getString(_cursorIndexOfPms);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpSuite;
          if (_cursor.isNull(_cursorIndexOfSuite)) {
            _tmpSuite = null;
          } else {
            _tmpSuite = _cursor.getString(_cursorIndexOfSuite);
          }
          final String _tmpSyncId;
          if (_cursor.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
          }
          final List<SiteHours> _tmpSiteHours;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSiteHours)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSiteHours);
          }
          // The same conversion of the siteHours text back into a list as in the other readers.
          _tmpSiteHours = Converters.jsonToList(_tmp_2);
          final String _tmpTimeZone;
          if (_cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
          }
          final String _tmpEulaUrl;
          if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
            _tmpEulaUrl = null;
          } else {
            _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
          }
          final String _tmpNotificationsEnabledString;
          if (_cursor.isNull(_cursorIndexOfNotificationsEnabledString)) {
            _tmpNotificationsEnabledString = null;
          } else {
            _tmpNotificationsEnabledString = _cursor.getString(_cursorIndexOfNotificationsEnabledString);
          }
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
          final String _tmpNetworkSSID;
          if (_cursor.isNull(_cursorIndexOfNetworkSSID)) {
            _tmpNetworkSSID = null;
          } else {
            _tmpNetworkSSID = _cursor.getString(_cursorIndexOfNetworkSSID);
          }
          final String _tmpNetworkPassphrase;
          if (_cursor.isNull(_cursorIndexOfNetworkPassphrase)) {
            _tmpNetworkPassphrase = null;
          } else {
            _tmpNetworkPassphrase = _cursor.getString(_cursorIndexOfNetworkPassphrase);
          }
          final String _tmpPreferredDateFormat;
          if (_cursor.isNull(_cursorIndexOfPreferredDateFormat)) {
            _tmpPreferredDateFormat = null;
          } else {
            _tmpPreferredDateFormat = _cursor.getString(_cursorIndexOfPreferredDateFormat);
          }
          // Same argument order as every other reader; rows arrive already sorted by the ORDER BY
          // clause, so the list keeps that order.
          _item = new SESite(_tmpUuid,_tmpCity,_tmpCloseTime,_tmpCompanyUUID,_tmpCountry,_tmpLastSyncDate,_tmpLatitude,_tmpLongitude,_tmpMainUrl,_tmpMoveOutFeatureEnabled,_tmpInstallerAccountsEnabled,_tmpName,_tmpOpenTime,_tmpPaymentUrl,_tmpPhone,_tmpPostalCode,_tmpPms,_tmpState,_tmpStreetAddress,_tmpSuite,_tmpSyncId,_tmpSiteHours,_tmpTimeZone,_tmpEulaUrl,_tmpNotificationsEnabledString,_tmpActualLatitude,_tmpActualLongitude,_tmpActualRadius,_tmpAllowManagerShares,_tmpNetworkSSID,_tmpNetworkPassphrase,_tmpPreferredDateFormat);
          _result.add(_item);
        }
        // Success is marked only after the whole list is built. An exception while converting a
        // row skips it, and the outer finally ends the transaction without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled statement is released in the inner finally, so it goes back to the pool
        // before the transaction ends.
        _statement.release();
      }
    } finally {
      // The outer finally ends the transaction even if the query itself throws before the inner
      // try is entered.
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // COUNT(uuid) skips rows whose uuid is NULL, so the result can be lower than the number of
    // rows in the table if such rows exist.
    final String _sql = "SELECT COUNT(uuid) FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so moveToFirst normally succeeds and an empty
      // table reads as 0 from column 0. The else branch also yields 0 if no row comes back.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      // The count is read as an int, so the returned value fits the method's int return type.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes. The Converters methods used here are called statically, so no
  // converter instance has to be supplied to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
