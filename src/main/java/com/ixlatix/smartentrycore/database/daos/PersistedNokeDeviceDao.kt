/*
 * Keeps the stored device rows in step with the app. Whole rows are written in two ways: insertAll
 * replaces any clashing row, while upsert keeps the stored row and updates it. Narrower UPDATEs
 * change a few columns, matched by device id or MAC. Reads return one-shot lists, single rows,
 * counts, or LiveData that Room re-runs whenever the watched table changes. Two RawQuery methods
 * take SQL built by the caller.
 */
package com.ixlatix.smartentrycore.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice

@Dao
interface PersistedNokeDeviceDao {

    /**
     * Returns the new row id, or -1 when the IGNORE strategy skipped the row because of a
     * conflict; upsert depends on that value.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(device: PersistedNokeDevice): Long

    /**
     * REPLACE deletes any clashing row and inserts the new one, so every column of that device is
     * overwritten by the passed object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(devices: List<PersistedNokeDevice>)

    @Update
    fun update(device: PersistedNokeDevice)

    // Insert is ignored on conflict (-1), so fall back to an update
    fun upsert(device: PersistedNokeDevice) {
        // Unlike insertAll's REPLACE, this path changes the stored row in place, matched by
        // primary key, rather than deleting and re-inserting it.
        if (insert(device) == -1L) {
            update(device)
        }
    }

    @Delete
    fun delete(device: PersistedNokeDevice)

    @Query("DELETE FROM persistednokedevice")
    fun deleteAll()

    @Query("SELECT * FROM persistednokedevice WHERE deviceId = :uuid LIMIT 1")
    fun deviceByUUID(uuid: String): PersistedNokeDevice?

    @Query("SELECT * FROM persistednokedevice WHERE deviceId = :deviceUUID LIMIT 1")
    fun observeDeviceWithUUID(deviceUUID: String): LiveData<PersistedNokeDevice?>

    /**
     * Returns one row per matching stored device, in no set order. Ids with no row are simply
     * missing, and duplicates in the list add no extra rows.
     */
    @Query(
        "SELECT * FROM persistednokedevice WHERE deviceId IN (:uuids)"
    )
    fun devicesWithIds(uuids: List<String>): List<PersistedNokeDevice>

    @Query("DELETE FROM persistednokedevice WHERE deviceId = :uuid")
    fun deleteByUUID(uuid: String)

    @Query("SELECT * FROM persistednokedevice WHERE macAddress = :mac LIMIT 1")
    fun deviceByMac(mac: String): PersistedNokeDevice?

    @Query("SELECT connectionState FROM persistednokedevice WHERE macAddress = :mac")
    fun connectionStateByMac(mac: String): ConnectionState?

    @Query("SELECT * FROM persistednokedevice")
    fun observeNearbyDevices(): LiveData<List<PersistedNokeDevice>>

    @Query("SELECT * FROM persistednokedevice")
    fun getAll(): List<PersistedNokeDevice>

    @Query("SELECT COUNT(*) FROM persistednokedevice WHERE versionString = :versionString")
    fun countForVersionString(versionString: String): Int

    @Query("SELECT * FROM persistednokedevice WHERE connectionState != 'Disconnected'")
    fun getConnectedDevices(): List<PersistedNokeDevice>

    /**
     * A device counts as low when its value is under 30 and is not 255: 29 is returned, while 30
     * and 255 are not.
     */
    @Query("SELECT * FROM persistednokedevice WHERE batteryPercentage != 255 AND batteryPercentage < 30")
    fun lowBatteryDevices(): List<PersistedNokeDevice>

    @Query("SELECT deviceId FROM persistednokedevice WHERE batteryPercentage != 255 AND batteryPercentage < 30")
    fun lowBatteryDeviceUUIDs(): List<String>

    /**
     * Returns only devices where both gateway columns are NULL; a device with either one set is
     * left out.
     */
    @Query("SELECT * FROM persistednokedevice WHERE gatewayId IS NULL AND gatewayAddress IS NULL")
    fun badGatewayDevices(): List<PersistedNokeDevice>

    /**
     * The WHERE clause limits the write to rows not already Disconnected, so repeated calls touch
     * only rows that actually change.
     */
    @Query("UPDATE persistednokedevice SET connectionState = 'Disconnected' WHERE connectionState != 'Disconnected'")
    fun setDevicesToDisconnected()

    @Query("SELECT * FROM persistednokedevice WHERE deviceType = 'Keypad'")
    fun observeKeypads(): LiveData<List<PersistedNokeDevice>>

    @Query("SELECT COUNT(*) FROM persistednokedevice")
    fun getCount(): Int

    @Query("SELECT COUNT(*) FROM persistednokedevice WHERE deviceType = 'Keypad'")
    fun getKeypadCount(): Int

    /**
     * A keypad qualifies when any one of the parenthesised conditions holds: one of the listed
     * keypad states, either upload flag equal to 1, or firmware status Preparing or Transferring.
     * The parentheses keep the Keypad check applied to all of them.
     */
    @Query("SELECT * FROM persistednokedevice WHERE deviceType = 'Keypad' AND (keypadState IN ('Connecting','Authenticating','AwakeForKeycode','Unauthenticated','Authenticated') OR isUploadingUserCodes = 1 OR isUploadingKeycode = 1 OR keypadFirmwareStatus IN ('Preparing','Transferring'))")
    fun openDevices(): List<PersistedNokeDevice>

    /**
     * Among the given ids, returns disconnected devices whose connected timestamp is strictly
     * earlier than the pushed one. Connected 100 and pushed 200 qualifies; equal values do not.
     */
    @Query("SELECT * FROM persistednokedevice WHERE deviceId IN (:deviceUUIDs) AND connectedTimestamp < pushedTimestamp AND connectionState = 'Disconnected'")
    fun outdatedDevices(deviceUUIDs: List<String>): List<PersistedNokeDevice>

    /**
     * There is no connection-state check here. A row needs a master key id other than NONE, plus
     * either a key state other than Certificate or a keyCert not starting with NOK. A Certificate
     * row whose keyCert begins with NOK is therefore excluded.
     */
    @Query("SELECT * FROM persistednokedevice WHERE deviceId IN (:deviceUUIDs) AND connectedTimestamp < pushedTimestamp AND masterKeyId != 'NONE' AND (masterKeyState != 'Certificate' OR SUBSTR(keyCert, 1, 3) != 'NOK')")
    fun outdatedFobs(deviceUUIDs: List<String>): List<PersistedNokeDevice>

    @Query("UPDATE persistednokedevice SET batteryPercentage = :status WHERE deviceId = :uuid")
    fun updateBatteryStatusByUUID(status: String, uuid: String)

    /**
     * Excludes exactly the three types that getAllUnitControllersNoKeypads selects, so the two
     * type filters complement each other.
     */
    @Query("SELECT * FROM persistednokedevice WHERE unitId = :unitUUID AND deviceType != 'UnitController' AND deviceType != 'SmartCover' AND deviceType != 'ShackleOnly'")
    fun observeDevicesForUnitUUID(unitUUID: String): LiveData<List<PersistedNokeDevice>>

    @Query("SELECT * FROM persistednokedevice WHERE deviceType IN ('UnitController', 'SmartCover', 'ShackleOnly')")
    fun getAllUnitControllersNoKeypads(): List<PersistedNokeDevice>

    @Query("SELECT * FROM persistednokedevice WHERE deviceType NOT IN ('Keypad')")
    fun observeDevicesNoKeypads(): LiveData<List<PersistedNokeDevice>>

    @Query("SELECT * FROM persistednokedevice WHERE deviceType = 'Keypad'")
    fun getAllKeypads(): List<PersistedNokeDevice>

    @Query("SELECT * FROM persistednokedevice WHERE deviceType = 'UnitController'")
    fun getAllUnitControllers(): List<PersistedNokeDevice>

    /**
     * The arguments are positional, with key first. Key goes to masterKey and command to
     * offlineCommand, so swapping the two strings at a call site writes them to the wrong columns.
     */
    @Query("UPDATE persistednokedevice SET offlineCommand = :command, masterKey = :key WHERE macAddress = :mac")
    fun updateMasterOfflineKey(key: String, command: String, mac: String)

    /**
     * A null mac compares as NULL in SQL, so it matches no row and nothing is updated.
     */
    @Query("UPDATE persistednokedevice SET connectionState = :connectionState WHERE macAddress = :mac")
    fun updateConnectionStateByMac(connectionState: ConnectionState, mac: String?)

    /**
     * Blanks the key state of every row whose master key id is not NONE. The overload taking a MAC
     * clears different columns, and only for one device.
     */
    @Query("UPDATE persistednokedevice SET masterKeyState = '' where masterKeyId != 'NONE'")
    fun removeOfflineKeys()

    /**
     * SUBSTR takes up to 18 characters starting at the 13th. For a 17-character MAC such as
     * AA:BB:CC:DD:EE:FF, the compared part is EE:FF. Room returns the first matching row.
     */
    @Query("SELECT * FROM persistednokedevice WHERE SUBSTR(macAddress, 13, 18) = :shortMac")
    fun deviceByShortMac(shortMac: String): PersistedNokeDevice?

    @Query("SELECT * FROM persistednokedevice WHERE deviceType = :type")
    fun observeDevicesWithType(type: HardwareType): LiveData<List<PersistedNokeDevice>>

    @Query("UPDATE persistednokedevice SET installStep = :step WHERE deviceId = :uuid")
    fun updateInstallStep(uuid: String, step: Int)

    /**
     * The nextHopRssi argument is stored in the meshRssi column; all four values are written
     * together for the device with that id.
     */
    @Query("UPDATE persistednokedevice SET meshLinkQuality = :linkQuality, meshLinkCost = :linkCost, radioPower = :radioPower, meshRssi = :nextHopRssi WHERE deviceId = :uuid")
    fun updateMeshNetworkInfo(uuid: String, linkQuality: Int, linkCost: Int, radioPower: Int, nextHopRssi: Int)

    /**
     * The caller builds the whole statement. observedEntities tells Room which table to watch, so
     * the LiveData re-runs the query whenever device rows change.
     */
    @RawQuery(observedEntities = [PersistedNokeDevice::class])
    fun observeDevicesWithFilter(query: SimpleSQLiteQuery): LiveData<List<PersistedNokeDevice>>

    @RawQuery
    fun devicesWithFilter(query: SimpleSQLiteQuery): List<PersistedNokeDevice>

    @Query("SELECT deviceId FROM persistednokedevice")
    fun allDeviceUUIDs(): List<String>

    /**
     * Sets the same state on every device whose MAC is in the list; an empty list changes no rows.
     */
    @Query("UPDATE devices SET connectionState = :connectionState WHERE mac IN (:macs)")
    fun updateConnectionStateForMacs(connectionState: ConnectionState, macs: List<String>)

    /**
     * The cloud gives the access type on the unit, not on its locks: each device of a stored unit
     * takes its unit's.
     */
    @Query("UPDATE devices SET accessType = (SELECT accessType FROM units WHERE units.uuid = devices.unitUUID) WHERE unitUUID IN (SELECT uuid FROM units)")
    fun updateAccessTypesFromUnits()

    @Query("SELECT * FROM devices WHERE accessType = 'Site' AND mac IN (:macs)")
    fun getSiteAccessTypeDevicesWithMacs(macs: List<String>): List<PersistedNokeDevice>

    /**
     * Clears the offline key and unlock command of the device with that MAC only.
     */
    @Query("UPDATE devices SET offlineKey = '', offlineUnlockCommand = '' WHERE mac == :mac")
    fun removeOfflineKeys(mac: String)

    /**
     * Every device but fobs: a tenant's stored devices are the ones the tenant may open.
     */
    @Query("SELECT * FROM devices WHERE hwType != 'Fob'")
    fun tenantOfflineAccessDevices(): List<PersistedNokeDevice>

    /**
     * Site devices, plus the devices of units shared with managers when includeManagerShares is
     * true.
     */
    @Query("SELECT * FROM devices WHERE hwType != 'Fob' AND (accessType = 'Site' OR (:includeManagerShares AND unitUUID IN (SELECT uuid FROM units WHERE shareWManagers = 1)))")
    fun employeeOfflineAccessDevices(includeManagerShares: Boolean): List<PersistedNokeDevice>

    /**
     * Matches by uuid. Each nullable argument is bound as given, so passing null writes NULL into
     * that column rather than leaving it unchanged.
     */
    @Query("UPDATE devices SET offlineExpiration = :offlineExpiration, offlineKey = :offlineKey, scheduledUnlockCommand = :scheduledUnlockCmd, offlineUnlockCommand = :unlockCmd WHERE uuid == :lockUUID")
    fun updateKeys(offlineExpiration: String?, offlineKey: String?, scheduledUnlockCmd: String?, unlockCmd: String?, lockUUID: String)

    /**
     * Fobs in range, that is, in any state but Disconnected.
     */
    @Query("SELECT * FROM devices WHERE hwType = 'Fob' AND connectionState != 'Disconnected'")
    fun observeActiveFobs(): LiveData<List<PersistedNokeDevice>>

    /**
     * Deletes every fob whose uuid is not in the list and leaves other device types alone. With an
     * empty list, NOT IN () is true for every row, so all fobs are removed.
     */
    @Query("DELETE FROM devices WHERE hwType = 'Fob' AND uuid NOT IN (:uuids)")
    fun removeOutdatedFobs(uuids: List<String>)
}
