/*
 * Stores and queries device rows of the SQLite table devices through Room. The constructor
 * prepares every write helper once: an ignoring and a replacing insert adapter, a delete and an
 * update adapter keyed on uuid, and a set of shared fixed-text statements. Each write method binds
 * its arguments by position, runs the statement inside a transaction, then gives the statement
 * back. Each read method takes a pooled query, maps every cursor row into PersistedNokeDevice
 * through one fixed 38-argument constructor order, then closes the cursor and releases the query.
 * The LiveData reads keep their query alive and rerun it whenever Room records a change to
 * devices.
 */
package com.ixlatix.smartentrycore.database.daos;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlatix.smartentrycore.database.Converters;
import com.ixlatix.smartentrycore.database.entities.ConnectionState;
import com.ixlatix.smartentrycore.database.entities.HardwareState;
import com.ixlatix.smartentrycore.database.entities.HardwareType;
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-generated implementation of the device DAO. The constructor builds the insert,
 * delete, update and statement helpers that work on the devices table.
 *
 * Room DAO implementation for the devices table.
 *
 * Every read method maps each devices row to a PersistedNokeDevice in the same column order. Enum
 * columns are converted through Converters, and integer flags are turned into booleans.
 *
 * Reads device rows from the "devices" table into PersistedNokeDevice objects. Each query method
 * maps every column by name, so the column set and the entity's constructor order must stay in
 * step with the table.
 *
 * Lists every device whose hardware state is open or unlocked, and observes devices that are not
 * disconnected. Both queries map all columns of the devices table into PersistedNokeDevice.
 *
 * Implements PersistedNokeDeviceDao by running SQL against the devices table and mapping each row
 * into a PersistedNokeDevice. Both queries return LiveData, so callers observe results instead of
 * reading them once.
 *
 * Implements the device lookups with hand-built SQL against the devices table. Each read maps
 * cursor columns by name, so a column rename in the entity has to be matched in every query here.
 *
 * Generated Room implementation for PersistedNokeDeviceDao; each query method maps every column of
 * the devices table into the PersistedNokeDevice constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersistedNokeDeviceDao_Impl implements PersistedNokeDeviceDao {
  // The one database behind every adapter, shared statement and query in this class. It also
  // supplies the transaction calls and the invalidation tracker that drives the LiveData reads, so
  // writes made through this field are what wake those observers.
  private final RoomDatabase __db;

  // Inserter behind insert(). Its SQL is INSERT OR IGNORE, so a row that would break a primary-key
  // or unique constraint is dropped without an exception and the stored row keeps its old values.
  private final EntityInsertionAdapter<PersistedNokeDevice> __insertionAdapterOfPersistedNokeDevice;

  // Inserter behind insertAll(). Its SQL is INSERT OR REPLACE, so a conflicting stored row is
  // deleted and the new one written in its place. The suffix _1 only tells it apart from the
  // ignoring adapter; both bind the same 38 columns in the same order.
  private final EntityInsertionAdapter<PersistedNokeDevice> __insertionAdapterOfPersistedNokeDevice_1;

  // Deleter behind delete(). It reads only the uuid of the entity it is given, so no other field
  // value on that object affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<PersistedNokeDevice> __deletionAdapterOfPersistedNokeDevice;

  // Updater behind update(). It rewrites all 38 mapped columns of the row whose uuid equals the
  // entity's uuid; when no such row exists, zero rows change and nothing is inserted.
  private final EntityDeletionOrUpdateAdapter<PersistedNokeDevice> __updateAdapterOfPersistedNokeDevice;

  // Reusable UPDATE of connectionState keyed by mac. A SharedSQLiteStatement hands its compiled
  // statement to one caller at a time, which is why every use below pairs acquire() with release()
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConnectionStateByMac;

  // Reusable UPDATE of the installStep column for one row, keyed by uuid; used only by
  // updateInstallStep().
  private final SharedSQLiteStatement __preparedStmtOfUpdateInstallStep;

  // Reusable UPDATE that writes masterOfflineKey and rebootCmd together on rows matched by mac;
  // its three placeholders are filled strictly in the order they appear in the SQL text.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMasterOfflineKey;

  // Parameterless UPDATE that marks every row not already 'Disconnected' as 'Disconnected'; used
  // by setDevicesToDisconnected().
  private final SharedSQLiteStatement __preparedStmtOfSetDevicesToDisconnected;

  // Parameterless UPDATE that blanks offlineKey and offlineUnlockCommand to empty strings on every
  // row whose offlineKey is not already empty; used by the no-argument removeOfflineKeys().
  private final SharedSQLiteStatement __preparedStmtOfRemoveOfflineKeys;

  // DELETE of the rows with one uuid, used by deleteByUUID(); unlike delete() it needs only the
  // key string, not a whole entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUUID;

  // DELETE with no WHERE clause, which empties the devices table in a single statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // UPDATE of the batteryStatus text for the row keyed by uuid, used by
  // updateBatteryStatusByUUID().
  private final SharedSQLiteStatement __preparedStmtOfUpdateBatteryStatusByUUID;

  // UPDATE of four mesh link columns, linkQuality, linkCost, radioPower and nextHopRssi, for the
  // row keyed by uuid; five placeholders, bound by position.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMeshNetworkInfo;

  // Per-mac form of the offline key reset, used by removeOfflineKeys(String); the suffix _1 only
  // separates it from the table-wide statement above.
  private final SharedSQLiteStatement __preparedStmtOfRemoveOfflineKeys_1;

  // Five-placeholder UPDATE used by updateKeys() to write the offline expiration, the offline key
  // and the two unlock command strings of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateKeys;

  // Parameterless UPDATE that copies accessType from the units table onto each device whose
  // unitUUID names an existing unit.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccessTypesFromUnits;

  // Builds every adapter and shared statement from the one database passed in. No SQL is compiled
  // here: each helper compiles its createQuery() text when a statement is first needed, so
  // constructing the DAO does no database work and cannot fail on a bad query.
  public PersistedNokeDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Ignoring inserter: createQuery() supplies the SQL text and bind() fills its placeholders
    // from one entity, index for index with the column list.
    this.__insertionAdapterOfPersistedNokeDevice = new EntityInsertionAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        // Thirty-eight columns and thirty-eight placeholders. Column n in the list is filled by
        // bind index n below, so adding, removing or reordering a column means changing the list,
        // the count of ? marks and the bind calls together, in this adapter and in the replacing
        // one.
        return "INSERT OR IGNORE INTO `devices` (`uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`versionString`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        // Nullable text fields bind SQL NULL instead of passing null to bindString, which the
        // statement rejects. Whether a NULL uuid is then accepted is left to the table's own
        // constraints.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Primitive int getters cannot return null, so battery and batteryVoltage go straight to
        // bindLong; an int widens to long with no loss.
        stmt.bindLong(2, value.getBattery());
        stmt.bindLong(3, value.getBatteryVoltage());
        // Enum-valued fields pass through Converters and the resulting text is what the column
        // stores; a null converter result becomes SQL NULL at index 4. The reads later turn that
        // text back with the matching Converters method.
        final String _tmp = Converters.fromConnectionState(value.getConnectionState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // gwDelinquent is stored as a plain integer; badGatewayDevices() later selects only the
        // rows where it equals exactly 1.
        stmt.bindLong(5, value.getGwDelinquent());
        final String _tmp_1 = Converters.fromHardwareState(value.getHwState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromHardwareType(value.getHwType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The remaining string fields follow the same null-or-text pattern, each at a fixed index:
        // mac is 8, name 9, offlineKey 10, unitUUID 11, and so on through fwVersionString at 36.
        if (value.getMac() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        // offlineKey is written as given, including an empty string; removeOfflineKeys() later
        // blanks it to '' rather than NULL, and its offlineKey != '' test skips rows that hold
        // NULL here.
        if (value.getOfflineKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfflineKey());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitUUID());
        }
        if (value.getOfflineUnlockCommand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfflineUnlockCommand());
        }
        if (value.getScheduledUnlockCommand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduledUnlockCommand());
        }
        if (value.getRebootCmd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRebootCmd());
        }
        if (value.getMasterOfflineKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMasterOfflineKey());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncFlag());
        }
        if (value.getVersionString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersionString());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdatedDate());
        }
        // temperature and unlockCount are primitive ints at indexes 19 and 20, always bound, so
        // this adapter never stores NULL in them.
        stmt.bindLong(19, value.getTemperature());
        stmt.bindLong(20, value.getUnlockCount());
        if (value.getHwVersionString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHwVersionString());
        }
        // Indexes 22 to 26 carry the wired voltage and the four mesh link figures in column-list
        // order; updateMeshNetworkInfo() later rewrites four of these columns without touching the
        // rest of the row.
        stmt.bindLong(22, value.getWiredVoltage());
        stmt.bindLong(23, value.getNextHopRssi());
        stmt.bindLong(24, value.getRadioPower());
        stmt.bindLong(25, value.getLinkQuality());
        stmt.bindLong(26, value.getLinkCost());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBatteryStatus());
        }
        // SQLite has no boolean type, so alarmsOn is stored as 1 for true and 0 for false; every
        // reader turns any nonzero value back into true.
        final int _tmp_3 = value.getAlarmsOn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getOfflineExpiration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOfflineExpiration());
        }
        if (value.getInstallLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstallLocation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        if (value.getHopMac() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHopMac());
        }
        if (value.getGatewayMac() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGatewayMac());
        }
        if (value.getMeshUpdatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMeshUpdatedTime());
        }
        // lastUpdateTime is the one long field in the row and is bound without narrowing; the
        // readers fetch it with getLong so values beyond the int range survive a round trip.
        stmt.bindLong(35, value.getLastUpdateTime());
        if (value.getFwVersionString() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFwVersionString());
        }
        // installStep at index 37 is an int; updateInstallStep() can later change just this
        // column.
        stmt.bindLong(37, value.getInstallStep());
        // frontMotion, the last of the 38 columns, uses the same 1/0 encoding as alarmsOn.
        final int _tmp_4 = value.getFrontMotion() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
      }
    };
    // Replacing inserter used only by insertAll(). Its bind() must stay identical to the ignoring
    // adapter's, since both work from the same column list.
    this.__insertionAdapterOfPersistedNokeDevice_1 = new EntityInsertionAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row collides with a stored one on a unique or primary key,
        // SQLite deletes the stored row and inserts the new one, so any table column that is not
        // named in this list is not carried over and takes its default on the new row.
        return "INSERT OR REPLACE INTO `devices` (`uuid`,`battery`,`batteryVoltage`,`connectionState`,`gwDelinquent`,`hwState`,`hwType`,`mac`,`name`,`offlineKey`,`unitUUID`,`offlineUnlockCommand`,`scheduledUnlockCommand`,`rebootCmd`,`masterOfflineKey`,`syncFlag`,`versionString`,`lastUpdatedDate`,`temperature`,`unlockCount`,`hwVersionString`,`wiredVoltage`,`nextHopRssi`,`radioPower`,`linkQuality`,`linkCost`,`batteryStatus`,`alarmsOn`,`offlineExpiration`,`installLocation`,`imageUrl`,`hopMac`,`gatewayMac`,`meshUpdatedTime`,`lastUpdateTime`,`fwVersionString`,`installStep`,`frontMotion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        // Same binding as the ignoring adapter, index for index; a column change made in one
        // adapter must be made in the other as well.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getBattery());
        stmt.bindLong(3, value.getBatteryVoltage());
        final String _tmp = Converters.fromConnectionState(value.getConnectionState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getGwDelinquent());
        final String _tmp_1 = Converters.fromHardwareState(value.getHwState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromHardwareType(value.getHwType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getMac() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getOfflineKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfflineKey());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitUUID());
        }
        if (value.getOfflineUnlockCommand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfflineUnlockCommand());
        }
        if (value.getScheduledUnlockCommand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduledUnlockCommand());
        }
        if (value.getRebootCmd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRebootCmd());
        }
        if (value.getMasterOfflineKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMasterOfflineKey());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncFlag());
        }
        if (value.getVersionString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersionString());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdatedDate());
        }
        stmt.bindLong(19, value.getTemperature());
        stmt.bindLong(20, value.getUnlockCount());
        if (value.getHwVersionString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHwVersionString());
        }
        stmt.bindLong(22, value.getWiredVoltage());
        stmt.bindLong(23, value.getNextHopRssi());
        stmt.bindLong(24, value.getRadioPower());
        stmt.bindLong(25, value.getLinkQuality());
        stmt.bindLong(26, value.getLinkCost());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBatteryStatus());
        }
        // alarmsOn again becomes 1 or 0, here at index 28 as in the ignoring adapter.
        final int _tmp_3 = value.getAlarmsOn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getOfflineExpiration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOfflineExpiration());
        }
        if (value.getInstallLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstallLocation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        if (value.getHopMac() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHopMac());
        }
        if (value.getGatewayMac() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGatewayMac());
        }
        if (value.getMeshUpdatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMeshUpdatedTime());
        }
        stmt.bindLong(35, value.getLastUpdateTime());
        if (value.getFwVersionString() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFwVersionString());
        }
        stmt.bindLong(37, value.getInstallStep());
        final int _tmp_4 = value.getFrontMotion() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
      }
    };
    // Deleter keyed on the primary key uuid. handle() binds one entity, executes, and reports how
    // many rows went, a count that delete() does not use.
    this.__deletionAdapterOfPersistedNokeDevice = new EntityDeletionOrUpdateAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        // The backquotes are Room's quoting of the table and column names and do not change what
        // the statement matches.
        return "DELETE FROM `devices` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such an entity deletes
        // no row.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    // Updater keyed on uuid: bind() fills the 38 SET values and then a 39th placeholder for the
    // WHERE clause.
    this.__updateAdapterOfPersistedNokeDevice = new EntityDeletionOrUpdateAdapter<PersistedNokeDevice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure stops this statement and throws; since update() then
        // never reaches setTransactionSuccessful, its transaction rolls back. Columns the SET list
        // does not name keep their stored values.
        return "UPDATE OR ABORT `devices` SET `uuid` = ?,`battery` = ?,`batteryVoltage` = ?,`connectionState` = ?,`gwDelinquent` = ?,`hwState` = ?,`hwType` = ?,`mac` = ?,`name` = ?,`offlineKey` = ?,`unitUUID` = ?,`offlineUnlockCommand` = ?,`scheduledUnlockCommand` = ?,`rebootCmd` = ?,`masterOfflineKey` = ?,`syncFlag` = ?,`versionString` = ?,`lastUpdatedDate` = ?,`temperature` = ?,`unlockCount` = ?,`hwVersionString` = ?,`wiredVoltage` = ?,`nextHopRssi` = ?,`radioPower` = ?,`linkQuality` = ?,`linkCost` = ?,`batteryStatus` = ?,`alarmsOn` = ?,`offlineExpiration` = ?,`installLocation` = ?,`imageUrl` = ?,`hopMac` = ?,`gatewayMac` = ?,`meshUpdatedTime` = ?,`lastUpdateTime` = ?,`fwVersionString` = ?,`installStep` = ?,`frontMotion` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistedNokeDevice value) {
        // Positions 1 to 38 mirror the insert column order exactly; position 1 writes uuid back to
        // the value it is matched on, so the key itself does not move.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getBattery());
        stmt.bindLong(3, value.getBatteryVoltage());
        final String _tmp = Converters.fromConnectionState(value.getConnectionState());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getGwDelinquent());
        final String _tmp_1 = Converters.fromHardwareState(value.getHwState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = Converters.fromHardwareType(value.getHwType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getMac() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMac());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getOfflineKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOfflineKey());
        }
        if (value.getUnitUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnitUUID());
        }
        if (value.getOfflineUnlockCommand() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOfflineUnlockCommand());
        }
        if (value.getScheduledUnlockCommand() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getScheduledUnlockCommand());
        }
        if (value.getRebootCmd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRebootCmd());
        }
        if (value.getMasterOfflineKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMasterOfflineKey());
        }
        if (value.getSyncFlag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSyncFlag());
        }
        if (value.getVersionString() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVersionString());
        }
        if (value.getLastUpdatedDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastUpdatedDate());
        }
        stmt.bindLong(19, value.getTemperature());
        stmt.bindLong(20, value.getUnlockCount());
        if (value.getHwVersionString() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHwVersionString());
        }
        stmt.bindLong(22, value.getWiredVoltage());
        stmt.bindLong(23, value.getNextHopRssi());
        stmt.bindLong(24, value.getRadioPower());
        stmt.bindLong(25, value.getLinkQuality());
        stmt.bindLong(26, value.getLinkCost());
        if (value.getBatteryStatus() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBatteryStatus());
        }
        final int _tmp_3 = value.getAlarmsOn() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        if (value.getOfflineExpiration() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOfflineExpiration());
        }
        if (value.getInstallLocation() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInstallLocation());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImageUrl());
        }
        if (value.getHopMac() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHopMac());
        }
        if (value.getGatewayMac() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getGatewayMac());
        }
        if (value.getMeshUpdatedTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMeshUpdatedTime());
        }
        stmt.bindLong(35, value.getLastUpdateTime());
        if (value.getFwVersionString() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFwVersionString());
        }
        stmt.bindLong(37, value.getInstallStep());
        final int _tmp_4 = value.getFrontMotion() ? 1 : 0;
        stmt.bindLong(38, _tmp_4);
        // Placeholder 39 is the WHERE uuid, taken from the same getter as position 1, so the row
        // is found and rewritten under one key and this path cannot give a device a new uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUuid());
        }
      }
    };
    // Shared statement for updateConnectionStateByMac(); createQuery() runs whenever a compiled
    // statement is needed, which is normally only on the first acquire().
    this.__preparedStmtOfUpdateConnectionStateByMac = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's equality, the same as =. Under the default collation the mac comparison
        // is exact and case-sensitive, so a stored 'aa:bb' is not matched by 'AA:BB'.
        final String _query = "UPDATE devices SET connectionState = ? WHERE mac == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInstallStep = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new step is the first placeholder and the row key the second.
        final String _query = "UPDATE devices SET installStep = ? WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMasterOfflineKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single call writes both masterOfflineKey and rebootCmd, and every row whose mac
        // matches is changed, not only the first.
        final String _query = "UPDATE devices SET masterOfflineKey = ?, rebootCmd = ? WHERE mac == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDevicesToDisconnected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 'Disconnected' is the same text the reads compare against. Rows holding NULL
        // in connectionState are not matched, because NULL != 'Disconnected' is not true, and so
        // they stay NULL.
        final String _query = "UPDATE devices SET connectionState = 'Disconnected'  WHERE connectionState != 'Disconnected'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOfflineKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: a row whose offlineKey is 'abc' gets '' in both columns; a row already holding
        // '' is skipped; a row holding NULL is skipped too, because NULL != '' is not true.
        final String _query = "UPDATE devices SET offlineKey = '', offlineUnlockCommand = '' WHERE offlineKey != ''";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying that uuid, at most one when uuid is the primary key.
        final String _query = "DELETE FROM devices WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every device row goes in one statement, and every observer of devices
        // is told once.
        final String _query = "DELETE FROM devices";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBatteryStatusByUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only batteryStatus; lowBatteryDeviceUUIDs() later selects rows where this
        // text equals 'bad'.
        final String _query = "UPDATE devices SET batteryStatus = ? WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMeshNetworkInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is linkQuality, linkCost, radioPower, nextHopRssi, then the uuid of
        // the WHERE clause.
        final String _query = "UPDATE devices SET linkQuality = ?, linkCost = ?, radioPower = ?, nextHopRssi = ? WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOfflineKeys_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same reset as the table-wide statement, narrowed to one mac and without the offlineKey
        // != '' test, so matching rows that are already blank are rewritten as well.
        final String _query = "UPDATE devices SET offlineKey = '', offlineUnlockCommand = '' WHERE mac == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound in order: offlineExpiration, offlineKey, scheduledUnlockCommand,
        // offlineUnlockCommand, then the lock uuid of the WHERE clause.
        final String _query = "UPDATE devices SET offlineExpiration = ?, offlineKey = ?, scheduledUnlockCommand = ?, offlineUnlockCommand = ? WHERE uuid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccessTypesFromUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Correlated subquery: for each device the inner SELECT takes accessType from the unit
        // whose uuid equals its unitUUID. The outer WHERE limits the update to devices whose unit
        // exists, so a device with a NULL or unknown unitUUID keeps its accessType rather than
        // having it set to NULL.
        final String _query = "UPDATE devices SET accessType = (SELECT accessType FROM units WHERE units.uuid = devices.unitUUID) WHERE unitUUID IN (SELECT uuid FROM units)";
        return _query;
      }
    };
  }

  // Inserts one device with the ignoring adapter inside its own transaction and returns the SQLite
  // row id of the new row, or -1 when the insert was ignored because of a conflict.
  @Override
  public long insert(final PersistedNokeDevice device) {
    // Room's check that this blocking call is not made while a suspending transaction is open; in
    // that case it throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes and returns the row id; the value is only
      // kept if the transaction below commits.
      final long _result = __insertionAdapterOfPersistedNokeDevice.insertAndReturnId(device);
      // Marking success before returning is what lets endTransaction commit; an exception from the
      // insert skips this line, so the finally block rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list with the replacing adapter in one transaction, so either every row lands
  // or, on an exception, none does. An empty list runs no statement, and when the list repeats a
  // uuid the later entity replaces the earlier one.
  @Override
  public void insertAll(final List<PersistedNokeDevice> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(Iterable) reuses one compiled statement, rebinding it for each entity in list
      // order.
      __insertionAdapterOfPersistedNokeDevice_1.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's uuid in a transaction; a device that is not stored is a
  // silent no-op.
  @Override
  public void delete(final PersistedNokeDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows deleted; it is dropped here, so callers cannot tell
      // whether anything was removed.
      __deletionAdapterOfPersistedNokeDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the entity's uuid; when no row has it, nothing is written and
  // no error is raised.
  @Override
  public void update(final PersistedNokeDevice device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of handle() before setTransactionSuccessful, so nothing of
      // the update is kept.
      __updateAdapterOfPersistedNokeDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default upsert body inside one transaction so all of its steps commit or
  // roll back together.
  @Override
  public void upsert(final PersistedNokeDevice device) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default method body and receives this DAO as the
      // receiver. The DAO calls it makes open nested transactions, which on Android join this
      // outer one, and a failure in any of them makes the whole upsert roll back.
      PersistedNokeDeviceDao.DefaultImpls.upsert(PersistedNokeDeviceDao_Impl.this, device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the connection state of every row with the given mac; the enum is turned into its stored
  // text by Converters before binding.
  @Override
  public void updateConnectionStateByMac(final ConnectionState connectionState, final String mac) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, or a fresh one when it is already in use
    // elsewhere; the statement must come back through release() once done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConnectionStateByMac.acquire();
    int _argIndex = 1;
    // A null state, or one that Converters maps to null, binds NULL; the connectionState !=
    // 'Disconnected' reads then leave that row out of both the connected and the disconnected
    // sets.
    final String _tmp = Converters.fromConnectionState(connectionState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Placeholder 2 is the mac of the WHERE clause; a null mac binds NULL and matches no row.
    _argIndex = 2;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    // Binding is done before the transaction opens; only the execute runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which is discarded, so a mac that
      // matches nothing is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the finally block, so the shared statement is free again
      // even when execute throws.
      __preparedStmtOfUpdateConnectionStateByMac.release(_stmt);
    }
  }

  // Updates installStep on the rows matched by the WHERE uuid. Arguments bind by position:
  // installStep fills placeholder 1 and the String argument fills placeholder 2, the key.
  @Override
  public void updateInstallStep(final String mac, final int installStep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInstallStep.acquire();
    int _argIndex = 1;
    // installStep is a primitive int and is never null, so it binds without a null check.
    _stmt.bindLong(_argIndex, installStep);
    _argIndex = 2;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInstallStep.release(_stmt);
    }
  }

  // Writes two key-related columns in one statement. The three String arguments bind to
  // placeholders 1, 2 and 3 in parameter order, each null one as SQL NULL; a NULL in the last one,
  // the WHERE key, matches no row.
  @Override
  public void updateMasterOfflineKey(final String masterOfflineKey, final String offlineKey,
      final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMasterOfflineKey.acquire();
    int _argIndex = 1;
    if (masterOfflineKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, masterOfflineKey);
    }
    _argIndex = 2;
    if (offlineKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineKey);
    }
    _argIndex = 3;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The single execute runs in its own transaction, so invalidation observers see one change for
    // this call.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMasterOfflineKey.release(_stmt);
    }
  }

  // Marks every device disconnected in one statement and one transaction; nothing needs binding,
  // so the statement runs as acquired.
  @Override
  public void setDevicesToDisconnected() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDevicesToDisconnected.acquire();
    __db.beginTransaction();
    try {
      // Rows that are already 'Disconnected' are excluded by the WHERE clause and are not counted
      // as changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDevicesToDisconnected.release(_stmt);
    }
  }

  // Blanks the stored offline keys and offline unlock commands table-wide in one transaction;
  // which rows it skips is fixed by the statement's WHERE clause.
  @Override
  public void removeOfflineKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOfflineKeys.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOfflineKeys.release(_stmt);
    }
  }

  // Deletes by key without needing an entity; a null uuid binds NULL and deletes nothing.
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUUID.release(_stmt);
    }
  }

  // Removes every device in one statement; LiveData reads watching devices are then rerun, giving
  // empty lists and, for observeDeviceWithUUID(), null.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Replaces the batteryStatus text of the row with the given uuid; either string may be null, a
  // null status storing NULL and a null key matching no row.
  @Override
  public void updateBatteryStatusByUUID(final String batteryStatus, final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBatteryStatusByUUID.acquire();
    int _argIndex = 1;
    if (batteryStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, batteryStatus);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBatteryStatusByUUID.release(_stmt);
    }
  }

  // Rewrites four mesh figures of one row. The int arguments fill placeholders 1 to 4 in the order
  // they are declared in the parameter list, and the String argument fills placeholder 5, the
  // WHERE key.
  @Override
  public void updateMeshNetworkInfo(final String mac, final int linkQuality, final int linkCost,
      final int nextHopRssi, final int radioPower) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMeshNetworkInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, linkQuality);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, linkCost);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, nextHopRssi);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, radioPower);
    _argIndex = 5;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMeshNetworkInfo.release(_stmt);
    }
  }

  // Copies each device's unit access type from the units table in one statement; devices are
  // linked to units only through unitUUID.
  @Override
  public void updateAccessTypesFromUnits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccessTypesFromUnits.acquire();
    __db.beginTransaction();
    try {
      // A change made here touches devices, so observers of devices rerun; nothing in this class
      // watches units.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccessTypesFromUnits.release(_stmt);
    }
  }

  // Loads every device row as a list, in whatever order SQLite returns them since the query has no
  // ORDER BY; an empty table yields an empty list, never null.
  @Override
  public List<PersistedNokeDevice> getAll() {
    final String _sql = "SELECT * FROM devices";
    // acquire() takes a query object from Room's shared pool, sized here for zero arguments;
    // release() in the finally block returns it, so every path out of this method must reach that
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; false asks for the cursor as it is rather than a
    // copied one, and null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when the result lacks one of these columns, for example after a
      // schema change with no matching change here.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      // getCount() sizes the list up front, so adding the rows never grows the array.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits each row once and returns
      // false after the last.
      while (_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        // getString returns null for a SQL NULL, so nullable text columns arrive as null.
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        // getInt reads a SQL NULL as 0, so an unset battery value cannot be told apart from a
        // stored 0.
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        // The stored text goes back through Converters to the enum; how unknown or NULL text is
        // handled is decided there.
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        // Any nonzero integer counts as true: a stored 1 gives true, 0 gives false, and a stored 2
        // would also read as true; NULL reads as 0 and so false.
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        // lastUpdateTime is fetched with getLong to match the long it was written with; getInt
        // would cut values above 2147483647.
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        // Argument order must match the entity constructor exactly; every fixed reader in this
        // class repeats this same 38-value list, so a constructor change means editing each of
        // them.
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the pooled query is released, and both run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

    // Lists the devices that are not of hwType 'Fob' and whose hardware version text has no K in
    // it.
    @Override
    public List<PersistedNokeDevice> getAllUnitControllersNoKeypads() {
        // SQLite's LIKE ignores ASCII case, so a 'k' also excludes a row. Rows with NULL in hwType
        // or hwVersionString fail that test and are left out; for example a device with no
        // hwVersionString is never returned here, nor by getAllKeypads().
        final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob' AND hwVersionString NOT LIKE '%K%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the caller's thread, after the suspending-transaction check above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
            final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
            final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
            final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
            final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
            final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
            final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
            final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
            final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
            final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
            final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
            final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
            final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
            final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
            final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
            final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
            final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
            // The local is named RadioPowerLevel but reads the radioPower column, the same value
            // every other reader takes.
            final int _cursorIndexOfRadioPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
            final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
            final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
            final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
            final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
            final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
            final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
            final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
            final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
            final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
            final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
            // Sized from the row count, as in getAll(); an empty result gives an empty list.
            final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PersistedNokeDevice _item;
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final int _tmpBattery;
                _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
                final int _tmpBatteryVoltage;
                _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
                final ConnectionState _tmpConnectionState;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConnectionState);
                _tmpConnectionState = Converters.toConnectionState(_tmp);
                final int _tmpGwDelinquent;
                _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
                final HardwareState _tmpHwState;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
                _tmpHwState = Converters.toHardwareState(_tmp_1);
                final HardwareType _tmpHwType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
                _tmpHwType = Converters.toHardwareType(_tmp_2);
                final String _tmpMac;
                _tmpMac = _cursor.getString(_cursorIndexOfMac);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpOfflineKey;
                _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
                final String _tmpUnitUUID;
                _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
                final String _tmpOfflineUnlockCommand;
                _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
                final String _tmpScheduledUnlockCommand;
                _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
                final String _tmpRebootCmd;
                _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
                final String _tmpMasterOfflineKey;
                _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
                final String _tmpSyncFlag;
                _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
                final String _tmpVersionString;
                _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
                final String _tmpLastUpdatedDate;
                _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
                final int _tmpTemperature;
                _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
                final int _tmpUnlockCount;
                _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
                final String _tmpHwVersionString;
                _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
                final int _tmpWiredVoltage;
                _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
                final int _tmpNextHopRssi;
                _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
                final int _tmpRadioPower;
                _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPowerLevel);
                final int _tmpLinkQuality;
                _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
                final int _tmpLinkCost;
                _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
                final String _tmpBatteryStatus;
                _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
                final boolean _tmpAlarmsOn;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
                _tmpAlarmsOn = _tmp_3 != 0;
                final String _tmpOfflineExpiration;
                _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
                final String _tmpInstallLocation;
                _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final String _tmpHopMac;
                _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
                final String _tmpGatewayMac;
                _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
                final String _tmpMeshUpdatedTime;
                _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
                final long _tmpLastUpdateTime;
                _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                final String _tmpFwVersionString;
                _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
                final int _tmpInstallStep;
                _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
                final boolean _tmpFrontMotion;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
                _tmpFrontMotion = _tmp_4 != 0;
                _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
                _result.add(_item);
            }
            // The returned list is built fresh on each call and is not tied to the cursor, which
            // closes in the finally block.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // LiveData form of getAllUnitControllersNoKeypads(), with the same filter and the same row
    // mapping.
    @Override
    public LiveData<List<PersistedNokeDevice>> observeDevicesNoKeypads() {
        // The query text matches the one-shot version, so both return the same rows for the same
        // table contents.
        final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob' AND hwVersionString NOT LIKE '%K%'";
        // This pooled query lives as long as the LiveData's Callable, not this method, so it is
        // not released here but in finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createLiveData watches the devices table: while the LiveData has active observers, each
        // change Room records on devices reruns call() on a background executor and posts the new
        // list. false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
            @Override
            public List<PersistedNokeDevice> call() throws Exception {
                // Runs on Room's query executor rather than the caller's thread, so this path has
                // no suspending-transaction check.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
                    final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
                    final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
                    final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
                    final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
                    final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
                    final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
                    final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
                    final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
                    final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
                    final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
                    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
                    final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
                    final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
                    final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
                    final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
                    final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
                    final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
                    final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
                    final int _cursorIndexOfRadioPowerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
                    final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
                    final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
                    final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
                    final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
                    final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
                    final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
                    final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
                    final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
                    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
                    final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
                    final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
                    final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
                    // Each rerun builds a new list, so an observer never sees a list that is later
                    // changed under it.
                    final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PersistedNokeDevice _item;
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final int _tmpBattery;
                        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
                        final int _tmpBatteryVoltage;
                        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
                        final ConnectionState _tmpConnectionState;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
                        _tmpConnectionState = Converters.toConnectionState(_tmp);
                        final int _tmpGwDelinquent;
                        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
                        final HardwareState _tmpHwState;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
                        _tmpHwState = Converters.toHardwareState(_tmp_1);
                        final HardwareType _tmpHwType;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
                        _tmpHwType = Converters.toHardwareType(_tmp_2);
                        final String _tmpMac;
                        _tmpMac = _cursor.getString(_cursorIndexOfMac);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpOfflineKey;
                        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
                        final String _tmpUnitUUID;
                        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
                        final String _tmpOfflineUnlockCommand;
                        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
                        final String _tmpScheduledUnlockCommand;
                        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
                        final String _tmpRebootCmd;
                        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
                        final String _tmpMasterOfflineKey;
                        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
                        final String _tmpSyncFlag;
                        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
                        final String _tmpVersionString;
                        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
                        final String _tmpLastUpdatedDate;
                        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
                        final int _tmpTemperature;
                        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
                        final int _tmpUnlockCount;
                        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
                        final String _tmpHwVersionString;
                        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
                        final int _tmpWiredVoltage;
                        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
                        final int _tmpNextHopRssi;
                        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
                        final int _tmpRadioPower;
                        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPowerLevel);
                        final int _tmpLinkQuality;
                        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
                        final int _tmpLinkCost;
                        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
                        final String _tmpBatteryStatus;
                        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
                        final boolean _tmpAlarmsOn;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
                        _tmpAlarmsOn = _tmp_3 != 0;
                        final String _tmpOfflineExpiration;
                        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
                        final String _tmpInstallLocation;
                        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final String _tmpHopMac;
                        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
                        final String _tmpGatewayMac;
                        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
                        final String _tmpMeshUpdatedTime;
                        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
                        final long _tmpLastUpdateTime;
                        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
                        final String _tmpFwVersionString;
                        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
                        final int _tmpInstallStep;
                        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
                        final boolean _tmpFrontMotion;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
                        _tmpFrontMotion = _tmp_4 != 0;
                        // Same 38-argument constructor call as the one-shot reader.
                        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the bound query object is reused by every
                    // rerun until finalize().
                    _cursor.close();
                }
            }

            // Returns the pooled query once the Callable is garbage-collected, which happens only
            // after nothing can rerun it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  // Every device whose hwType is not 'Fob'; rows with a NULL hwType are excluded too, since NULL
  // != 'Fob' is not true.
  @Override
  public List<PersistedNokeDevice> getAllUnitControllers() {
    final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob'";
    // Zero arguments: the filter is fully written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      // The mapping below produces the same entity as getAll() for the same row.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        // Same conversion as in getAll(), written without the temporary string.
        _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
        final HardwareType _tmpHwType;
        _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
        // Here _tmp holds the alarmsOn integer; in the readers with the longer form the same name
        // holds connectionState text.
        _tmpAlarmsOn = _tmp != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_1 != 0;
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      // An empty result gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Devices whose connectionState text is anything other than 'Disconnected'; a NULL state is
  // excluded, not treated as connected.
  @Override
  public List<PersistedNokeDevice> getConnectedDevices() {
    final String _sql = "SELECT * FROM devices WHERE connectionState != 'Disconnected'";
    // No argument to bind, since 'Disconnected' is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      // Each matching row is mapped to a full entity, all 38 columns included.
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
        final HardwareType _tmpHwType;
        _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_1 != 0;
        // The entity carries the connectionState read above, so callers can tell which
        // non-disconnected state each row is in.
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Devices whose integer battery column equals 0. Rows that store NULL are not selected, even
  // though the readers would show them as 0. This test uses the battery column, while
  // lowBatteryDeviceUUIDs() tests the batteryStatus text, so the two can return different sets.
  @Override
  public List<PersistedNokeDevice> lowBatteryDevices() {
    final String _sql = "SELECT * FROM devices WHERE battery == 0";
    // Zero arguments: the 0 is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        // For rows this query returns, the battery read here is always 0.
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact match on 1: a gwDelinquent of 2 or NULL is not returned, although the readers would map
  // such rows like any other.
  @Override
  public List<PersistedNokeDevice> badGatewayDevices() {
    final String _sql = "SELECT * FROM devices WHERE gwDelinquent == 1";
    // Zero arguments, with the value 1 written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        // For rows this query returns, gwDelinquent reads as 1.
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Devices whose hwState text is 'Open' or 'Unlocked'. = compares text exactly and
  // case-sensitively, so a row matches only when Converters stored exactly that spelling.
  @Override
  public List<PersistedNokeDevice> openDevices() {
    final String _sql = "SELECT * FROM devices WHERE hwState == 'Open' OR hwState == 'Unlocked'";
    // Zero arguments; both state literals are part of the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        // The matched text, 'Open' or 'Unlocked', is turned back into the enum here.
        _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
        final HardwareType _tmpHwType;
        _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_1 != 0;
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getConnectedDevices(): same filter, rerun whenever devices changes while
  // observed.
  @Override
  public LiveData<List<PersistedNokeDevice>> observeNearbyDevices() {
    final String _sql = "SELECT * FROM devices WHERE connectionState != 'Disconnected'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching devices means a change to any row, even one outside this filter, reruns the query;
    // the filter is applied again on each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
          final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
          final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
          final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
          final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
          final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
          final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
          final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
          final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
          final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
          final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
          final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
          final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
          final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
          final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
          final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
          final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
          final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            final String _tmpUuid;
            // Mapping on the query executor is the same 38-column mapping used by the one-shot
            // readers.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
            final HardwareType _tmpHwType;
            _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineKey;
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            final String _tmpUnitUUID;
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            final String _tmpOfflineUnlockCommand;
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            final String _tmpScheduledUnlockCommand;
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            final String _tmpRebootCmd;
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            final String _tmpMasterOfflineKey;
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            final String _tmpSyncFlag;
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            final String _tmpVersionString;
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            final int _tmpWiredVoltage;
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
            final int _tmpNextHopRssi;
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
            final int _tmpRadioPower;
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
            final int _tmpLinkQuality;
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
            final int _tmpLinkCost;
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
            final String _tmpBatteryStatus;
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            final boolean _tmpAlarmsOn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp != 0;
            final String _tmpOfflineExpiration;
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            final String _tmpInstallLocation;
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHopMac;
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            final String _tmpGatewayMac;
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            final String _tmpMeshUpdatedTime;
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_1 != 0;
            _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled query back once the Callable is collected; until then every rerun reuses
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live list of the devices attached to one unit through unitUUID.
  @Override
  public LiveData<List<PersistedNokeDevice>> observeDevicesForUnitUUID(String unitUUID) {
    final String _sql = "SELECT * FROM devices WHERE unitUUID == ?";
    // One placeholder, bound once below; every rerun of the LiveData uses that same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null unitUUID binds NULL, and unitUUID == NULL is never true, so the LiveData then always
    // holds an empty list, even though devices with no unit exist.
    if (unitUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitUUID);
    }
    // The unit uuid is fixed when this method runs; observing a different unit needs a new call
    // and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
          final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
          final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
          final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
          final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
          final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
          final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
          final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
          final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
          final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
          final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
          final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
          final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
          final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
          final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
          final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
          final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
          final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
            final HardwareType _tmpHwType;
            _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineKey;
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            final String _tmpUnitUUID;
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            final String _tmpOfflineUnlockCommand;
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            final String _tmpScheduledUnlockCommand;
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            final String _tmpRebootCmd;
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            final String _tmpMasterOfflineKey;
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            final String _tmpSyncFlag;
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            final String _tmpVersionString;
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            final int _tmpWiredVoltage;
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
            final int _tmpNextHopRssi;
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
            final int _tmpRadioPower;
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
            final int _tmpLinkQuality;
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
            final int _tmpLinkCost;
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
            final String _tmpBatteryStatus;
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            final boolean _tmpAlarmsOn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp != 0;
            final String _tmpOfflineExpiration;
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            final String _tmpInstallLocation;
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHopMac;
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            final String _tmpGatewayMac;
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            final String _tmpMeshUpdatedTime;
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_1 != 0;
            _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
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

  // Live single device by uuid; the posted value is null whenever no row has that uuid, for
  // example after the device is deleted.
  @Override
  public LiveData<PersistedNokeDevice> observeDeviceWithUUID(String uuid) {
    final String _sql = "SELECT * FROM devices WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Callable of one entity rather than a list, so observers receive either the device or null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"devices"}, false, new Callable<PersistedNokeDevice>() {
      @Override
      public PersistedNokeDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
          final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
          final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
          final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
          final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
          final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
          final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
          final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
          final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
          final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
          final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
          final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
          final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
          final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
          final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
          final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
          final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
          final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
          final PersistedNokeDevice _result;
          // moveToFirst() is false on an empty result; if several rows matched, only the first is
          // mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
            final HardwareType _tmpHwType;
            _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineKey;
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            final String _tmpUnitUUID;
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            final String _tmpOfflineUnlockCommand;
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            final String _tmpScheduledUnlockCommand;
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            final String _tmpRebootCmd;
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            final String _tmpMasterOfflineKey;
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            final String _tmpSyncFlag;
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            final String _tmpVersionString;
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            final int _tmpWiredVoltage;
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
            final int _tmpNextHopRssi;
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
            final int _tmpRadioPower;
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
            final int _tmpLinkQuality;
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
            final int _tmpLinkCost;
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
            final String _tmpBatteryStatus;
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            final boolean _tmpAlarmsOn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp != 0;
            final String _tmpOfflineExpiration;
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            final String _tmpInstallLocation;
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHopMac;
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            final String _tmpGatewayMac;
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            final String _tmpMeshUpdatedTime;
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_1 != 0;
            // Built with the same 38-argument order as the list readers.
            _result = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound single-argument query when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one device by exact mac and, unlike the other fixed readers, also fills its
  // accessType.
  @Override
  public PersistedNokeDevice deviceByMac(final String MAC) {
    // = makes this an exact, case-sensitive match, unlike deviceByShortMac(), which uses LIKE.
    final String _sql = "SELECT * FROM devices where mac = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (MAC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MAC);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction; setTransactionSuccessful is reached only after mapping,
    // so any mapping exception leaves it unmarked and the outer finally still ends it.
    __db.beginTransaction();
    try {
      // The cursor is opened inside the transaction, so the read sees the table as the transaction
      // sees it.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
        final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
        final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
        final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
        final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
        final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
        // Local names use MAC in capitals here; they still read the mac column.
        final int _cursorIndexOfMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
        final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
        final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
        final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
        final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
        final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
        final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
        final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
        final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
        final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
        final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
        final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
        final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
        final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
        final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
        final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
        final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
        final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
        final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
        final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
        final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
        final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
        final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
        final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
        final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
        final PersistedNokeDevice _result;
        // With no matching mac the method returns null rather than throwing.
        if(_cursor.moveToFirst()) {
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final int _tmpBattery;
          _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
          final int _tmpBatteryVoltage;
          _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
          final ConnectionState _tmpConnectionState;
          _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
          final int _tmpGwDelinquent;
          _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
          final HardwareState _tmpHwState;
          _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
          final HardwareType _tmpHwType;
          _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
          final String _tmpMAC;
          _tmpMAC = _cursor.getString(_cursorIndexOfMAC);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpOfflineKey;
          _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
          final String _tmpUnitUUID;
          _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
          final String _tmpOfflineUnlockCommand;
          _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
          final String _tmpScheduledUnlockCommand;
          _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
          final String _tmpRebootCmd;
          _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
          final String _tmpMasterOfflineKey;
          _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
          final String _tmpSyncFlag;
          _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
          final String _tmpVersionString;
          _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
          final String _tmpLastUpdatedDate;
          _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          final int _tmpUnlockCount;
          _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
          final String _tmpHwVersionString;
          _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
          final int _tmpWiredVoltage;
          _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
          final int _tmpNextHopRssi;
          _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
          final int _tmpRadioPower;
          _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
          final int _tmpLinkQuality;
          _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
          final int _tmpLinkCost;
          _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
          final String _tmpBatteryStatus;
          _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
          final boolean _tmpAlarmsOn;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
          _tmpAlarmsOn = _tmp != 0;
          final String _tmpOfflineExpiration;
          _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
          final String _tmpInstallLocation;
          _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final String _tmpHopMac;
          _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
          final String _tmpGatewayMac;
          _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
          final String _tmpMeshUpdatedTime;
          _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
          final long _tmpLastUpdateTime;
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
          final String _tmpFwVersionString;
          _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
          final int _tmpInstallStep;
          _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
          final boolean _tmpFrontMotion;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
          _tmpFrontMotion = _tmp_1 != 0;
          // After this construction the access type is set on the entity; that column is looked up
          // with getColumnIndexOrThrow, so a result without an accessType column throws here
          // rather than leaving the field unset.
          _result = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMAC,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
          // The access type is a column the constructor does not take: AutoUnlockController and
          // UseCaseManager tell site gates by it.
          _result.setAccessType(Converters.toAccessType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accessType"))));
        } else {
          _result = null;
        }
        // Marked successful only after the entity, or null, is ready.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the inner finally has closed the cursor and released the query.
      __db.endTransaction();
    }
  }

  // Reads only the connectionState of the device with this exact mac and converts it; returns null
  // when no row matches.
  @Override
  public ConnectionState connectionStateByMac(final String MAC) {
    final String _sql = "SELECT connectionState FROM devices where mac = ?";
    // One argument, the mac, bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (MAC == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MAC);
    }
    __db.assertNotSuspendingTransaction();
    // As in deviceByMac(), the read is wrapped in a transaction that is committed once the value
    // is read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final ConnectionState _result;
        if(_cursor.moveToFirst()) {
          // Column 0 is the only column the SELECT names; a stored NULL reaches Converters as
          // null.
          _result = Converters.toConnectionState(_cursor.getString(0));
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the non-'Fob' devices whose uuid is absent from the given list, that is, stored
  // devices the list does not mention.
  @Override
  public List<PersistedNokeDevice> outdatedDevices(final List<String> uuids) {
    // The SQL is assembled on each call because the number of placeholders equals the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM devices WHERE uuid NOT IN (");
    final int _inputSize = uuids.size();
    // appendPlaceholders writes comma-separated question marks: for 3 uuids the text becomes uuid
    // NOT IN (?,?,?). With an empty list it writes nothing, SQLite accepts the empty list, and
    // every non-'Fob' row is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND hwType != 'Fob'");
    final String _sql = _stringBuilder.toString();
    // No fixed placeholders plus one per list element; this count must equal the number of ? marks
    // written above.
    final int _argCount = 0 + _inputSize;
    // A list longer than SQLite's host-parameter limit makes this statement fail to prepare.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements in list order to indexes 1 to n. A null element binds NULL, and NOT IN with a
    // NULL in the list is never true, so a single null uuid makes the result empty.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread with no transaction, like getAll().
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMAC = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      // Every row left after both filters becomes one entity in the list.
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        _tmpConnectionState = Converters.toConnectionState(_cursor.getString(_cursorIndexOfConnectionState));
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        _tmpHwState = Converters.toHardwareState(_cursor.getString(_cursorIndexOfHwState));
        final HardwareType _tmpHwType;
        _tmpHwType = Converters.toHardwareType(_cursor.getString(_cursorIndexOfHwType));
        final String _tmpMAC;
        _tmpMAC = _cursor.getString(_cursorIndexOfMAC);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_1 != 0;
        _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMAC,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        // The loop variable is _item_1 because _item already names the bound list element above.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of outdatedDevices() for rows whose hwType is exactly 'Fob': same list handling and the
  // same effect of an empty list or a null element.
  @Override
  public List<PersistedNokeDevice> outdatedFobs(final List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM devices WHERE uuid NOT IN (");
    // An empty list writes no placeholders, so every 'Fob' row is returned.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // 'Fob' is spliced into the text as a literal, not a placeholder, so it does not count toward
    // _argCount.
    _stringBuilder.append(") AND hwType == '");
    _stringBuilder.append("Fob");
    _stringBuilder.append("'");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // uuids fill indexes 1 to n in list order.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of the devices of one hardware type; the enum is converted to its stored text once,
  // before the LiveData is built.
  @Override
  public LiveData<List<PersistedNokeDevice>> observeDevicesWithType(final HardwareType type) {
    final String _sql = "SELECT * FROM devices WHERE hwType == ?";
    // One placeholder for the type text, bound once and reused by every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type, or one converted to null, binds NULL and the list then always stays empty.
    final String _tmp = Converters.fromHardwareType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The type cannot change after this call; observing another type needs a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
          final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
          final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
          final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
          final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
          final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
          final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
          final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
          final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
          final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
          final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
          final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
          final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
          final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
          final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
          final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
          final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
          final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            // _tmp is already taken by the bound type text, so the temporaries here start at
            // _tmp_1.
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfConnectionState);
            _tmpConnectionState = Converters.toConnectionState(_tmp_1);
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHwState);
            _tmpHwState = Converters.toHardwareState(_tmp_2);
            final HardwareType _tmpHwType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfHwType);
            _tmpHwType = Converters.toHardwareType(_tmp_3);
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineKey;
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            final String _tmpUnitUUID;
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            final String _tmpOfflineUnlockCommand;
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            final String _tmpScheduledUnlockCommand;
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            final String _tmpRebootCmd;
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            final String _tmpMasterOfflineKey;
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            final String _tmpSyncFlag;
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            final String _tmpVersionString;
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            final int _tmpWiredVoltage;
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
            final int _tmpNextHopRssi;
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
            final int _tmpRadioPower;
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
            final int _tmpLinkQuality;
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
            final int _tmpLinkCost;
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
            final String _tmpBatteryStatus;
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            final boolean _tmpAlarmsOn;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp_4 != 0;
            final String _tmpOfflineExpiration;
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            final String _tmpInstallLocation;
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHopMac;
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            final String _tmpGatewayMac;
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            final String _tmpMeshUpdatedTime;
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_5 != 0;
            _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query goes back to the pool only when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the uuid column of the non-'Fob' rows, read inside a transaction.
  @Override
  public List<String> allDeviceUUIDs() {
    final String _sql = "SELECT uuid FROM devices WHERE hwType != 'Fob'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Wrapped in a transaction like deviceByMac(); it is committed once the list is built.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _item;
          // Column 0 is uuid, the only column selected.
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        // The list is complete before success is marked, so a read error leaves the transaction
        // unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the uuids of rows whose batteryStatus text equals 'bad' exactly; 'Bad' does not match,
  // since = is case-sensitive on text.
  @Override
  public List<String> lowBatteryDeviceUUIDs() {
    final String _sql = "SELECT uuid FROM devices WHERE batteryStatus == 'bad'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as allDeviceUUIDs().
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts rows whose hwVersionString matches the argument as a LIKE pattern, so the caller
  // supplies any % or _ wildcards; '%K%' would count the same rows as getKeypadCount(). A null
  // pattern binds NULL and counts 0.
  @Override
  public int countForVersionString(final String versionString) {
    final String _sql = "SELECT COUNT(uuid) FROM devices WHERE hwVersionString LIKE ?";
    // One placeholder for the pattern, bound as text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (versionString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionString);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so moveToFirst() is true in practice; the 0 fallback only
      // covers an empty cursor.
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

  // Finds one device by uuid using LIKE, so the match ignores ASCII case and any % or _ in the
  // argument acts as a wildcard; the first matching row is returned, or null.
  @Override
  public PersistedNokeDevice deviceByUUID(final String uuid) {
    final String _sql = "SELECT * FROM devices WHERE uuid LIKE ?";
    // A null uuid binds NULL and LIKE NULL is never true, so the result is null.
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
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final PersistedNokeDevice _result;
      // If the pattern matches several rows, only the first the cursor returns is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _result = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
      } else {
        // No match gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one device whose mac matches the argument as a LIKE pattern; passing '%AA:BB' would
  // return the first row whose mac ends in AA:BB or aa:bb. Without a wildcard it is a
  // case-insensitive exact match.
  @Override
  public PersistedNokeDevice deviceByShortMac(final String mac) {
    final String _sql = "SELECT * FROM devices WHERE mac LIKE ?";
    // One placeholder for the mac pattern.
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
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final PersistedNokeDevice _result;
      // Only the first matching row is mapped; with a broad pattern that row is whichever SQLite
      // returns first.
      if (_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _result = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(uuid) counts the rows whose uuid is not NULL.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(uuid) FROM devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns a single row, so the 0 fallback only covers an empty cursor.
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

  // Counts rows whose hwVersionString contains K or k, since LIKE ignores ASCII case.
  @Override
  public int getKeypadCount() {
    // The backslash-escaped quotes are plain single quotes in the SQL text that SQLite receives.
    final String _sql = "SELECT COUNT(uuid) FROM devices WHERE hwVersionString LIKE \'%K%\'";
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

  // Rows whose hwVersionString contains K, of any hwType, Fob included; rows with a NULL version
  // are left out.
  @Override
  public List<PersistedNokeDevice> getAllKeypads() {
    // The same pattern as getKeypadCount(), so the list size equals that count for the same table
    // contents.
    final String _sql = "SELECT * FROM devices WHERE hwVersionString LIKE '%K%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUUID;
        _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of getAllKeypads(), with the same filter.
  @Override
  public LiveData<List<PersistedNokeDevice>> observeKeypads() {
    final String _sql = "SELECT * FROM devices WHERE hwVersionString LIKE '%K%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns on every change to devices while observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
          final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
          final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
          final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
          final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
          final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
          final int _cursorIndexOfUnitUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
          final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
          final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
          final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
          final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
          final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
          final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
          final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
          final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
          final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
          final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
          final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
          final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
          final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
          final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
          final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
          final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
          final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
          final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
          final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
          final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
          final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final int _tmpBattery;
            _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
            final int _tmpBatteryVoltage;
            _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
            final ConnectionState _tmpConnectionState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConnectionState);
            _tmpConnectionState = Converters.toConnectionState(_tmp);
            final int _tmpGwDelinquent;
            _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
            final HardwareState _tmpHwState;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
            _tmpHwState = Converters.toHardwareState(_tmp_1);
            final HardwareType _tmpHwType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
            _tmpHwType = Converters.toHardwareType(_tmp_2);
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOfflineKey;
            _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
            final String _tmpUnitUUID;
            _tmpUnitUUID = _cursor.getString(_cursorIndexOfUnitUUID);
            final String _tmpOfflineUnlockCommand;
            _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
            final String _tmpScheduledUnlockCommand;
            _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
            final String _tmpRebootCmd;
            _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
            final String _tmpMasterOfflineKey;
            _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
            final String _tmpSyncFlag;
            _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
            final String _tmpVersionString;
            _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
            final String _tmpLastUpdatedDate;
            _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            final int _tmpTemperature;
            _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            final int _tmpUnlockCount;
            _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
            final String _tmpHwVersionString;
            _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
            final int _tmpWiredVoltage;
            _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
            final int _tmpNextHopRssi;
            _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
            final int _tmpRadioPower;
            _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
            final int _tmpLinkQuality;
            _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
            final int _tmpLinkCost;
            _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
            final String _tmpBatteryStatus;
            _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
            final boolean _tmpAlarmsOn;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
            _tmpAlarmsOn = _tmp_3 != 0;
            final String _tmpOfflineExpiration;
            _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
            final String _tmpInstallLocation;
            _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpHopMac;
            _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
            final String _tmpGatewayMac;
            _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
            final String _tmpMeshUpdatedTime;
            _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            final String _tmpFwVersionString;
            _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
            final int _tmpInstallStep;
            _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
            final boolean _tmpFrontMotion;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
            _tmpFrontMotion = _tmp_4 != 0;
            _item = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUUID,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Devices whose uuid is in the list. Each row is returned once however often its uuid repeats in
  // the list, and uuids with no row are simply missing, so the result can be shorter than the
  // input.
  @Override
  public List<PersistedNokeDevice> devicesWithIds(List<String> uuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM devices WHERE uuid IN (");
    // uuids.size() is called directly, so a null list throws NullPointerException before any SQL
    // runs.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // An empty list gives uuid IN (), which matches nothing and returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which IN never matches; the other elements still match.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfBatteryVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryVoltage");
      final int _cursorIndexOfConnectionState = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionState");
      final int _cursorIndexOfGwDelinquent = CursorUtil.getColumnIndexOrThrow(_cursor, "gwDelinquent");
      final int _cursorIndexOfHwState = CursorUtil.getColumnIndexOrThrow(_cursor, "hwState");
      final int _cursorIndexOfHwType = CursorUtil.getColumnIndexOrThrow(_cursor, "hwType");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineKey");
      // The local is named UnitUuid but reads the unitUUID column, the eleventh constructor value.
      final int _cursorIndexOfUnitUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "unitUUID");
      final int _cursorIndexOfOfflineUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineUnlockCommand");
      final int _cursorIndexOfScheduledUnlockCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUnlockCommand");
      final int _cursorIndexOfRebootCmd = CursorUtil.getColumnIndexOrThrow(_cursor, "rebootCmd");
      final int _cursorIndexOfMasterOfflineKey = CursorUtil.getColumnIndexOrThrow(_cursor, "masterOfflineKey");
      final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFlag");
      final int _cursorIndexOfVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "versionString");
      final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUnlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockCount");
      final int _cursorIndexOfHwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "hwVersionString");
      final int _cursorIndexOfWiredVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "wiredVoltage");
      final int _cursorIndexOfNextHopRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "nextHopRssi");
      final int _cursorIndexOfRadioPower = CursorUtil.getColumnIndexOrThrow(_cursor, "radioPower");
      final int _cursorIndexOfLinkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "linkQuality");
      final int _cursorIndexOfLinkCost = CursorUtil.getColumnIndexOrThrow(_cursor, "linkCost");
      final int _cursorIndexOfBatteryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryStatus");
      final int _cursorIndexOfAlarmsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmsOn");
      final int _cursorIndexOfOfflineExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineExpiration");
      final int _cursorIndexOfInstallLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "installLocation");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfHopMac = CursorUtil.getColumnIndexOrThrow(_cursor, "hopMac");
      final int _cursorIndexOfGatewayMac = CursorUtil.getColumnIndexOrThrow(_cursor, "gatewayMac");
      final int _cursorIndexOfMeshUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "meshUpdatedTime");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfFwVersionString = CursorUtil.getColumnIndexOrThrow(_cursor, "fwVersionString");
      final int _cursorIndexOfInstallStep = CursorUtil.getColumnIndexOrThrow(_cursor, "installStep");
      final int _cursorIndexOfFrontMotion = CursorUtil.getColumnIndexOrThrow(_cursor, "frontMotion");
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item_1;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final int _tmpBattery;
        _tmpBattery = _cursor.getInt(_cursorIndexOfBattery);
        final int _tmpBatteryVoltage;
        _tmpBatteryVoltage = _cursor.getInt(_cursorIndexOfBatteryVoltage);
        final ConnectionState _tmpConnectionState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConnectionState);
        _tmpConnectionState = Converters.toConnectionState(_tmp);
        final int _tmpGwDelinquent;
        _tmpGwDelinquent = _cursor.getInt(_cursorIndexOfGwDelinquent);
        final HardwareState _tmpHwState;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHwState);
        _tmpHwState = Converters.toHardwareState(_tmp_1);
        final HardwareType _tmpHwType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHwType);
        _tmpHwType = Converters.toHardwareType(_tmp_2);
        final String _tmpMac;
        _tmpMac = _cursor.getString(_cursorIndexOfMac);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOfflineKey;
        _tmpOfflineKey = _cursor.getString(_cursorIndexOfOfflineKey);
        final String _tmpUnitUuid;
        _tmpUnitUuid = _cursor.getString(_cursorIndexOfUnitUuid);
        final String _tmpOfflineUnlockCommand;
        _tmpOfflineUnlockCommand = _cursor.getString(_cursorIndexOfOfflineUnlockCommand);
        final String _tmpScheduledUnlockCommand;
        _tmpScheduledUnlockCommand = _cursor.getString(_cursorIndexOfScheduledUnlockCommand);
        final String _tmpRebootCmd;
        _tmpRebootCmd = _cursor.getString(_cursorIndexOfRebootCmd);
        final String _tmpMasterOfflineKey;
        _tmpMasterOfflineKey = _cursor.getString(_cursorIndexOfMasterOfflineKey);
        final String _tmpSyncFlag;
        _tmpSyncFlag = _cursor.getString(_cursorIndexOfSyncFlag);
        final String _tmpVersionString;
        _tmpVersionString = _cursor.getString(_cursorIndexOfVersionString);
        final String _tmpLastUpdatedDate;
        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
        final int _tmpTemperature;
        _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
        final int _tmpUnlockCount;
        _tmpUnlockCount = _cursor.getInt(_cursorIndexOfUnlockCount);
        final String _tmpHwVersionString;
        _tmpHwVersionString = _cursor.getString(_cursorIndexOfHwVersionString);
        final int _tmpWiredVoltage;
        _tmpWiredVoltage = _cursor.getInt(_cursorIndexOfWiredVoltage);
        final int _tmpNextHopRssi;
        _tmpNextHopRssi = _cursor.getInt(_cursorIndexOfNextHopRssi);
        final int _tmpRadioPower;
        _tmpRadioPower = _cursor.getInt(_cursorIndexOfRadioPower);
        final int _tmpLinkQuality;
        _tmpLinkQuality = _cursor.getInt(_cursorIndexOfLinkQuality);
        final int _tmpLinkCost;
        _tmpLinkCost = _cursor.getInt(_cursorIndexOfLinkCost);
        final String _tmpBatteryStatus;
        _tmpBatteryStatus = _cursor.getString(_cursorIndexOfBatteryStatus);
        final boolean _tmpAlarmsOn;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAlarmsOn);
        _tmpAlarmsOn = _tmp_3 != 0;
        final String _tmpOfflineExpiration;
        _tmpOfflineExpiration = _cursor.getString(_cursorIndexOfOfflineExpiration);
        final String _tmpInstallLocation;
        _tmpInstallLocation = _cursor.getString(_cursorIndexOfInstallLocation);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpHopMac;
        _tmpHopMac = _cursor.getString(_cursorIndexOfHopMac);
        final String _tmpGatewayMac;
        _tmpGatewayMac = _cursor.getString(_cursorIndexOfGatewayMac);
        final String _tmpMeshUpdatedTime;
        _tmpMeshUpdatedTime = _cursor.getString(_cursorIndexOfMeshUpdatedTime);
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final String _tmpFwVersionString;
        _tmpFwVersionString = _cursor.getString(_cursorIndexOfFwVersionString);
        final int _tmpInstallStep;
        _tmpInstallStep = _cursor.getInt(_cursorIndexOfInstallStep);
        final boolean _tmpFrontMotion;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFrontMotion);
        _tmpFrontMotion = _tmp_4 != 0;
        _item_1 = new PersistedNokeDevice(_tmpUuid,_tmpBattery,_tmpBatteryVoltage,_tmpConnectionState,_tmpGwDelinquent,_tmpHwState,_tmpHwType,_tmpMac,_tmpName,_tmpOfflineKey,_tmpUnitUuid,_tmpOfflineUnlockCommand,_tmpScheduledUnlockCommand,_tmpRebootCmd,_tmpMasterOfflineKey,_tmpSyncFlag,_tmpVersionString,_tmpLastUpdatedDate,_tmpTemperature,_tmpUnlockCount,_tmpHwVersionString,_tmpWiredVoltage,_tmpNextHopRssi,_tmpRadioPower,_tmpLinkQuality,_tmpLinkCost,_tmpBatteryStatus,_tmpAlarmsOn,_tmpOfflineExpiration,_tmpInstallLocation,_tmpImageUrl,_tmpHopMac,_tmpGatewayMac,_tmpMeshUpdatedTime,_tmpLastUpdateTime,_tmpFwVersionString,_tmpInstallStep,_tmpFrontMotion);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query as LiveData. The tracker watches only devices, so changes to any
  // other table the query reads do not rerun it.
  @Override
  public LiveData<List<PersistedNokeDevice>> observeDevicesWithFilter(SimpleSQLiteQuery query) {
    // The caller's query object is captured as is and rerun unchanged; it is not pooled, so unlike
    // the other LiveData reads this one has no finalize to release it.
    final SupportSQLiteQuery _internalQuery = query;
    // Only devices is registered, whatever tables the caller's query names.
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        // The caller's SQL and bound arguments are used exactly as built.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            // Rows are mapped by the lenient converter, so the caller's SELECT need not list every
            // column of the table.
            _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // One-shot form of observeDevicesWithFilter(); the caller's query is not pooled, so only the
  // cursor is closed afterwards.
  @Override
  public List<PersistedNokeDevice> devicesWithFilter(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Sets one connection state on every row whose mac is in the list, in a single statement; an
  // empty list gives mac IN (), which matches nothing.
  @Override
  public void updateConnectionStateForMacs(final ConnectionState connectionState,
      final List<String> macs) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE devices SET connectionState = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE mac IN (");
    // macs.size() is read directly, so a null list throws before any SQL runs.
    final int _inputSize = macs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list length, so it cannot
    // be shared like the fixed statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp = Converters.fromConnectionState(connectionState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Placeholder 1 holds the state, so the macs start at 2: three macs fill 2, 3 and 4.
    _argIndex = 2;
    // A null mac binds NULL and matches no row; the other macs are still updated.
    for (String _item : macs) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The whole list is updated in one execute within one transaction, so observers see a single
    // change.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Devices whose mac is in the list and whose accessType text is exactly 'Site'. Rows are mapped
  // by the lenient converter, so accessType arrives set on each entity.
  @Override
  public List<PersistedNokeDevice> getSiteAccessTypeDevicesWithMacs(final List<String> macs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // accessType is compared as a literal in the SQL, and the macs follow as placeholders.
    _stringBuilder.append(" FROM devices WHERE accessType = 'Site' AND mac IN (");
    final int _inputSize = macs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The placeholder count equals the number of macs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Macs bind in list order; a null binds NULL, which IN never matches.
    for (String _item : macs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty mac list gives an empty result.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item_1;
        _item_1 = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears the offline key and offline unlock command of the rows with this exact mac; a null mac
  // matches nothing.
  @Override
  public void removeOfflineKeys(final String mac) {
    __db.assertNotSuspendingTransaction();
    // Uses the per-mac shared statement, not the table-wide one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOfflineKeys_1.acquire();
    int _argIndex = 1;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOfflineKeys_1.release(_stmt);
    }
  }

  // The same rows as getAllUnitControllers(), but mapped by the lenient converter, so accessType
  // and wpVersion are filled when present.
  @Override
  public List<PersistedNokeDevice> tenantOfflineAccessDevices() {
    final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty result gives an empty list.
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Non-'Fob' devices that are site-wide by accessType or, when the flag is set, belong to a unit
  // shared with managers.
  @Override
  public List<PersistedNokeDevice> employeeOfflineAccessDevices(final boolean includeManagerShares) {
    // The single ? acts as a boolean. Bound to 0, the manager branch is false and only accessType
    // = 'Site' rows return. Bound to 1, a device also qualifies when its unitUUID names a units
    // row with shareWManagers = 1; a device with any other accessType in such a unit is left out
    // when the flag is false and included when it is true.
    final String _sql = "SELECT * FROM devices WHERE hwType != 'Fob' AND (accessType = 'Site' OR (? AND unitUUID IN (SELECT uuid FROM units WHERE shareWManagers = 1)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Booleans are bound as 1 or 0.
    final int _tmp = includeManagerShares ? 1 : 0;
    // One placeholder only, since the flag is the sole argument.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersistedNokeDevice _item;
        // The lenient converter also sets accessType, so callers can tell the site-wide rows from
        // the shared-unit ones.
        _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the four key fields of the row matched by lockUUID; each null argument stores NULL
  // rather than leaving that column unchanged.
  @Override
  public void updateKeys(final String offlineExpiration, final String offlineKey,
      final String scheduledUnlockCmd, final String unlockCmd, final String lockUUID) {
    __db.assertNotSuspendingTransaction();
    // Uses the shared statement; its bind order is given by the comment in the constructor.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKeys.acquire();
    int _argIndex = 1;
    if (offlineExpiration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineExpiration);
    }
    _argIndex = 2;
    if (offlineKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineKey);
    }
    _argIndex = 3;
    if (scheduledUnlockCmd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scheduledUnlockCmd);
    }
    _argIndex = 4;
    if (unlockCmd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unlockCmd);
    }
    // Placeholder 5 is the row key; a null key matches no row and nothing changes.
    _argIndex = 5;
    if (lockUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lockUUID);
    }
    // The write runs in its own transaction, and the statement is released after it ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateKeys.release(_stmt);
    }
  }

  // Live list of rows whose hwType is exactly 'Fob' and whose connectionState is not
  // 'Disconnected'; a NULL in either column excludes the row.
  @Override
  public LiveData<List<PersistedNokeDevice>> observeActiveFobs() {
    // Both filters are literals, so nothing is bound.
    final String _sql = "SELECT * FROM devices WHERE hwType = 'Fob' AND connectionState != 'Disconnected'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"devices"}, false, new Callable<List<PersistedNokeDevice>>() {
      @Override
      public List<PersistedNokeDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PersistedNokeDevice> _result = new ArrayList<PersistedNokeDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersistedNokeDevice _item;
            // Mapped by the lenient converter rather than by fixed column positions.
            _item = __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the 'Fob' rows whose uuid is not in the list, with the same filter as outdatedFobs(),
  // so it removes what that method would return for the same list. An empty list deletes every Fob
  // row; a null element deletes none.
  @Override
  public void removeOutdatedFobs(final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter on hwType is a literal; only the uuids are placeholders.
    _stringBuilder.append("DELETE FROM devices WHERE hwType = 'Fob' AND uuid NOT IN (");
    // uuids.size() is read directly, so a null list throws before any SQL runs.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // uuids fill indexes 1 to n in list order.
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in one transaction, so either all the listed Fob rows go or none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Maps the current cursor row by looking each column up with getColumnIndex, which returns -1
  // instead of throwing, so it serves the queries whose column set is not fixed here.
  private PersistedNokeDevice __entityCursorConverter_comNokeStoragesmartentryDatabaseEntitiesPersistedNokeDevice(final Cursor cursor) {
    // Columns absent from the result set fall back to null, 0 or false.

    final int uuidIndex = cursor.getColumnIndex("uuid");
    // Every lookup is by name, so the SELECT's column order does not matter.
    final int batteryIndex = cursor.getColumnIndex("battery");
    final int batteryVoltageIndex = cursor.getColumnIndex("batteryVoltage");
    final int connectionStateIndex = cursor.getColumnIndex("connectionState");
    final int gwDelinquentIndex = cursor.getColumnIndex("gwDelinquent");
    final int hwStateIndex = cursor.getColumnIndex("hwState");
    final int hwTypeIndex = cursor.getColumnIndex("hwType");
    final int macIndex = cursor.getColumnIndex("mac");
    final int nameIndex = cursor.getColumnIndex("name");
    final int offlineKeyIndex = cursor.getColumnIndex("offlineKey");
    final int unitUuidIndex = cursor.getColumnIndex("unitUUID");
    final int offlineUnlockCommandIndex = cursor.getColumnIndex("offlineUnlockCommand");
    final int scheduledUnlockCommandIndex = cursor.getColumnIndex("scheduledUnlockCommand");
    final int rebootCmdIndex = cursor.getColumnIndex("rebootCmd");
    final int masterOfflineKeyIndex = cursor.getColumnIndex("masterOfflineKey");
    final int syncFlagIndex = cursor.getColumnIndex("syncFlag");
    final int versionStringIndex = cursor.getColumnIndex("versionString");
    final int lastUpdatedDateIndex = cursor.getColumnIndex("lastUpdatedDate");
    final int temperatureIndex = cursor.getColumnIndex("temperature");
    final int unlockCountIndex = cursor.getColumnIndex("unlockCount");
    final int hwVersionStringIndex = cursor.getColumnIndex("hwVersionString");
    final int wiredVoltageIndex = cursor.getColumnIndex("wiredVoltage");
    final int nextHopRssiIndex = cursor.getColumnIndex("nextHopRssi");
    final int radioPowerIndex = cursor.getColumnIndex("radioPower");
    final int linkQualityIndex = cursor.getColumnIndex("linkQuality");
    final int linkCostIndex = cursor.getColumnIndex("linkCost");
    final int batteryStatusIndex = cursor.getColumnIndex("batteryStatus");
    final int alarmsOnIndex = cursor.getColumnIndex("alarmsOn");
    final int offlineExpirationIndex = cursor.getColumnIndex("offlineExpiration");
    final int installLocationIndex = cursor.getColumnIndex("installLocation");
    final int imageUrlIndex = cursor.getColumnIndex("imageUrl");
    final int hopMacIndex = cursor.getColumnIndex("hopMac");
    final int gatewayMacIndex = cursor.getColumnIndex("gatewayMac");
    final int meshUpdatedTimeIndex = cursor.getColumnIndex("meshUpdatedTime");
    final int lastUpdateTimeIndex = cursor.getColumnIndex("lastUpdateTime");
    final int fwVersionStringIndex = cursor.getColumnIndex("fwVersionString");
    final int installStepIndex = cursor.getColumnIndex("installStep");
    final int frontMotionIndex = cursor.getColumnIndex("frontMotion");

    // -1 means the result set has no such column; a column that is present but NULL still reads
    // through getString as null.
    final String uuid = uuidIndex == -1 ? null : cursor.getString(uuidIndex);
    // For ints a missing column and a NULL value both end as 0.
    final int battery = batteryIndex == -1 ? 0 : cursor.getInt(batteryIndex);
    final int batteryVoltage = batteryVoltageIndex == -1 ? 0 : cursor.getInt(batteryVoltageIndex);
    // The enum columns go through Converters only when present; a missing column gives null
    // without calling the converter.
    final ConnectionState connectionState =
            connectionStateIndex == -1
                    ? null
                    : Converters.toConnectionState(cursor.getString(connectionStateIndex));
    // gwDelinquent reads like the other ints.
    final int gwDelinquent =
            gwDelinquentIndex == -1 ? 0 : cursor.getInt(gwDelinquentIndex);
    final HardwareState hwState =
            hwStateIndex == -1
                    ? null
                    : Converters.toHardwareState(cursor.getString(hwStateIndex));
    // hwType is converted only when the column is present.
    final HardwareType hwType =
            hwTypeIndex == -1
                    ? null
                    : Converters.toHardwareType(cursor.getString(hwTypeIndex));
    final String mac =
            macIndex == -1
                    ? null
                    : cursor.getString(macIndex);
    final String name =
            nameIndex == -1
                    ? null
                    : cursor.getString(nameIndex);
    final String offlineKey =
            offlineKeyIndex == -1
                    ? null
                    : cursor.getString(offlineKeyIndex);
    final String unitUuid =
            unitUuidIndex == -1
                    ? null
                    : cursor.getString(unitUuidIndex);
    final String offlineUnlockCommand =
            offlineUnlockCommandIndex == -1
                    ? null
                    : cursor.getString(offlineUnlockCommandIndex);
    final String scheduledUnlockCommand =
            scheduledUnlockCommandIndex == -1
                    ? null
                    : cursor.getString(scheduledUnlockCommandIndex);
    final String rebootCmd =
            rebootCmdIndex == -1
                    ? null
                    : cursor.getString(rebootCmdIndex);
    final String masterOfflineKey =
            masterOfflineKeyIndex == -1
                    ? null
                    : cursor.getString(masterOfflineKeyIndex);
    final String syncFlag =
            syncFlagIndex == -1
                    ? null
                    : cursor.getString(syncFlagIndex);
    final String versionString =
            versionStringIndex == -1
                    ? null
                    : cursor.getString(versionStringIndex);
    final String lastUpdatedDate =
            lastUpdatedDateIndex == -1
                    ? null
                    : cursor.getString(lastUpdatedDateIndex);
    // temperature and unlockCount read as 0 when the column is missing.
    final int temperature = temperatureIndex == -1 ? 0 : cursor.getInt(temperatureIndex);
    final int unlockCount = unlockCountIndex == -1 ? 0 : cursor.getInt(unlockCountIndex);
    final String hwVersionString =
            hwVersionStringIndex == -1
                    ? null
                    : cursor.getString(hwVersionStringIndex);
    final int wiredVoltage = wiredVoltageIndex == -1 ? 0 : cursor.getInt(wiredVoltageIndex);
    final int nextHopRssi = nextHopRssiIndex == -1 ? 0 : cursor.getInt(nextHopRssiIndex);
    final int radioPower = radioPowerIndex == -1 ? 0 : cursor.getInt(radioPowerIndex);
    final int linkQuality = linkQualityIndex == -1 ? 0 : cursor.getInt(linkQualityIndex);
    final int linkCost = linkCostIndex == -1 ? 0 : cursor.getInt(linkCostIndex);
    final String batteryStatus =
            batteryStatusIndex == -1
                    ? null
                    : cursor.getString(batteryStatusIndex);
    // A nonzero stored integer is true; a stored 0 or NULL reads false.
    final boolean alarmsOn = alarmsOnIndex == -1 ? false : cursor.getInt(alarmsOnIndex) != 0;
    final String offlineExpiration =
            offlineExpirationIndex == -1
                    ? null
                    : cursor.getString(offlineExpirationIndex);
    final String installLocation =
            installLocationIndex == -1
                    ? null
                    : cursor.getString(installLocationIndex);
    final String imageUrl =
            imageUrlIndex == -1
                    ? null
                    : cursor.getString(imageUrlIndex);
    final String hopMac =
            hopMacIndex == -1
                    ? null
                    : cursor.getString(hopMacIndex);
    final String gatewayMac =
            gatewayMacIndex == -1
                    ? null
                    : cursor.getString(gatewayMacIndex);
    final String meshUpdatedTime =
            meshUpdatedTimeIndex == -1
                    ? null
                    : cursor.getString(meshUpdatedTimeIndex);
    // Read as a long, as in the fixed readers, so large time values are not cut.
    final long lastUpdateTime = lastUpdateTimeIndex == -1 ? 0 : cursor.getLong(lastUpdateTimeIndex);
    final String fwVersionString =
            fwVersionStringIndex == -1
                    ? null
                    : cursor.getString(fwVersionStringIndex);
    // installStep reads 0 when missing.
    final int installStep = installStepIndex == -1 ? 0 : cursor.getInt(installStepIndex);
    // frontMotion follows the same rule as alarmsOn.
    final boolean frontMotion = frontMotionIndex == -1 ? false : cursor.getInt(frontMotionIndex) != 0;

    // Same constructor order as the fixed readers; the local unitUuid fills the eleventh slot,
    // after offlineKey.
    final PersistedNokeDevice _entity = new PersistedNokeDevice(
            uuid,
            battery,
            batteryVoltage,
            connectionState,
            gwDelinquent,
            hwState,
            hwType,
            mac,
            name,
            offlineKey,
            unitUuid,
            offlineUnlockCommand,
            scheduledUnlockCommand,
            rebootCmd,
            masterOfflineKey,
            syncFlag,
            versionString,
            lastUpdatedDate,
            temperature,
            unlockCount,
            hwVersionString,
            wiredVoltage,
            nextHopRssi,
            radioPower,
            linkQuality,
            linkCost,
            batteryStatus,
            alarmsOn,
            offlineExpiration,
            installLocation,
            imageUrl,
            hopMac,
            gatewayMac,
            meshUpdatedTime,
            lastUpdateTime,
            fwVersionString,
            installStep,
            frontMotion);
    // The columns that the constructor does not take are set when the result has them.
    final int wpVersionIndex = cursor.getColumnIndex("wpVersion");
    // wpVersion is read only by this lenient path; the fixed readers never set it.
    if (wpVersionIndex != -1) {
      // Set whenever the column exists, so a NULL there sets null on the entity.
      _entity.setWpVersion(cursor.getString(wpVersionIndex));
    }
    // accessType is looked up by name like the rest, so a query without it leaves the field as the
    // entity's default.
    final int accessTypeIndex = cursor.getColumnIndex("accessType");
    // Set only when the column is present and not NULL, leaving the entity's default otherwise;
    // this differs from deviceByMac(), which passes the stored value to Converters even when it is
    // NULL.
    if (accessTypeIndex != -1 && !cursor.isNull(accessTypeIndex)) {
      _entity.setAccessType(Converters.toAccessType(cursor.getString(accessTypeIndex)));
    }
    // The entity returned has all 38 constructor fields plus whatever wpVersion and accessType the
    // row held.
    return _entity;
  }
}
