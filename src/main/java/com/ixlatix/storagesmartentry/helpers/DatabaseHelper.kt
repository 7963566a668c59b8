/*
 * Wraps the app's Room database in callback-style methods for units, devices, sites, shares,
 * users, gateways, zones, holds, access codes, support tickets, QR locks, site maps and position
 * beacons. Most methods pass a Runnable to postTask, which queues it on AsyncTask's default
 * executor. That executor runs one task at a time in the order tasks were posted, and each
 * completion is called on that background thread, not the main thread. Several saves hand this
 * helper to separate SaveTask classes, which call back into internal members such as
 * deleteOutdatedUnits and deleteOutdatedDevices. The usual sync pattern is to insert the fresh
 * rows and then delete stored rows whose UUIDs are missing from the fresh list. A few observe
 * methods, unitsWithFilter and allConnectedDevices skip the queue and query on the caller's
 * thread.
 */
package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.smartentrycore.database.entities.ActivityType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.PersistedSEZone
import com.ixlatix.smartentrycore.database.entities.PositionBeacon
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEShare
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.database.entities.SESupportTicket
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.database.entities.SiteImage
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.models.SiteMap
import com.ixlatix.storagesmartentry.database.ActivityLogSaveTask
import com.ixlatix.storagesmartentry.database.DeviceSaveTask
import com.ixlatix.storagesmartentry.database.GatewaySaveTask
import com.ixlatix.storagesmartentry.database.ShareEndDateComparator
import com.ixlatix.storagesmartentry.database.SharedUsersSaveTask
import com.ixlatix.storagesmartentry.database.SharesSaveTask
import com.ixlatix.storagesmartentry.database.SitesSaveTask
import com.ixlatix.storagesmartentry.database.TenantSaveTask
import com.ixlatix.storagesmartentry.database.UnitCountBadGatewayCallback
import com.ixlatix.storagesmartentry.database.UnitCountLowBatteryCallback
import com.ixlatix.storagesmartentry.database.UnitCountOpenCallback
import com.ixlatix.storagesmartentry.database.UnitsSaveTask
import com.ixlatix.storagesmartentry.database.UserSaveTask

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.SESiteMap
import com.ixlatix.smartentrycore.database.entities.SESiteMapSVG

class DatabaseHelper(val context: Context) {

    /**
     * Set once in init, and every access goes through ?. calls. If it were null, each write would
     * do nothing, and each read would give its completion null or the method's fallback: an empty
     * list, 0 or false.
     */
    internal var database: AppDatabase? = null

    init {
        database = AppDatabase.getAppDatabase(context)
    }

    /**
     * AsyncTask.execute(Runnable) uses the serial default executor, so a task posted later never
     * starts before an earlier one finishes. Several methods depend on this. In saveUnits,
     * deleteAll runs before UnitsSaveTask. In saveZones, deleteStaleZones runs after the zone
     * insert.
     */
    private fun postTask(runnable: Runnable) {
        AsyncTask.execute(runnable)
    }

    /**
     * All three writes run in one task: upsert the unit, drop every unit-zone link for its UUID,
     * then insert the links built by createCrossReferences. The unit's zone links are therefore
     * replaced rather than added to. Completion runs on the background thread after the last
     * write.
     */
    fun saveUnit(unit: SEUnit, completion: () -> Unit) {
        postTask(
            Runnable {
                database?.seUnitDao()?.upsert(unit)
                database?.unitZoneDao()?.deleteItemsByUnitUUID(unit.uuid)
                database?.unitZoneDao()?.insert(unit.createCrossReferences())
                completion()
            }
        )
    }

    fun saveUnits(units: List<SEUnit>?, completion: (() -> Unit)? = null) {
        // A null list posts nothing and never calls completion. For a non-null list, the IDs and
        // the client flag are computed on the caller's thread before the save task is queued.
        units?.let {
            // This deleteAll is posted as its own task, so it runs on the background thread after
            // tasks already queued, and the table is empty before SaveUnitsTask starts.
            postTask(Runnable { database?.seUnitDao()?.deleteAll() })

            val validIDs = it.map{ unit -> unit.uuid }
            val isClient = PermissionHelper(context).isClient()
            postTask(UnitsSaveTask(isClient, it, validIDs, this, units, completion))
        }
    }

    fun favoriteUnits(completion: (List<SEUnitandDevices>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.favoriteUnits()
                completion.invoke(units)
            }
        )
    }

    /**
     * The LiveData is built on the background queue and handed over there. LiveData.observe must
     * be called on the main thread, so callers switch threads before observing; the same holds for
     * every observe method here that posts.
     */
    fun observeUnits(withUUIDs: List<String>, completion: (LiveData<List<SEUnitandDevices>>?) -> Unit){
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.observeUnitsWithUUIDs(withUUIDs)
                completion.invoke(units)
            }
        )
    }

    /**
     * Receives the UUIDs the server still reports and deletes each stored unit UUID missing from
     * that list. Example: stored [u1, u2, u3] and unitUUIDs [u1, u3] delete only u2. The broadcast
     * goes out even when nothing was deleted, so receivers of this action learn that the save pass
     * has ended.
     */
    internal fun deleteOutdatedUnits(unitUUIDs: List<String>) {
        postTask(
            Runnable {
                val mismatchedUnits = database?.seUnitDao()?.allUnitUUIDs()
                mismatchedUnits?.let {
                    val notFound = it.minus(unitUUIDs)
                    notFound.forEach { unitUUID ->
                        database?.seUnitDao()?.deleteByUUID(unitUUID)
                    }
                }

                // Notify caller that units have been saved locally
                val intent = Intent()
                intent.action = "LocksSavedIntentFilter"
                context.sendBroadcast(intent)
            }
        )
    }

    fun fetchUnits(completion: (List<SEUnitandDevices>) -> Unit) {
        postTask(
            Runnable {
                // Rentable units only; fetchEntries below uses the same query with
                // AccessType.Site.
                val units = database?.seUnitDao()?.getAllOfAccessType(AccessType.Rentable) ?: emptyList()
                completion.invoke(units)
            }
        )
    }

    fun fetchEntries(completion: (List<SEUnitandDevices>) -> Unit) {
        postTask(
            Runnable {
                val entries = database?.seUnitDao()?.getAllOfAccessType(AccessType.Site) ?: emptyList()
                completion.invoke(entries)
            }
        )
    }

    /**
     * A null list skips the queue and calls completion at once on the caller's thread. A non-null
     * list reaches completion through DeviceSaveTask on the background queue, so the completion
     * thread depends on the input. hardwareType and deleteOutdated are forwarded unchanged.
     */
    fun saveDevices(devices: List<PersistedNokeDevice>?, hardwareType: HardwareType? = null, deleteOutdated: Boolean = true, completion: (() -> Unit)? = null) {
        devices?.let {
            val validUUIDs = it.map { device -> device.uuid }
            postTask(DeviceSaveTask(it, validUUIDs, this, hardwareType, deleteOutdated, completion))
        } ?: run {
            completion?.invoke()
        }
    }

    /**
     * Only devices with an offline unlock are checked. The result is true if at least one of them
     * reports an expired key, and false when none do or when no device has an offline unlock.
     * Example: two such devices with expiry flags [false, true] give true.
     */
    fun offlineKeysExpired(completion: (Boolean) -> Unit) {
        postTask(
            Runnable {
                val devices = database?.persistedNokeDeviceDao()?.getAll()?.filter { it.hasOfflineUnlock() } ?: emptyList()
                val expired = devices.map { it.offlineKeyExpired() }
                completion.invoke(expired.contains(true))
            }
        )
    }

    /**
     * Same difference-and-delete step as deleteOutdatedUnits, applied to device UUIDs. No
     * broadcast is sent afterwards.
     */
    internal fun deleteOutdatedDevices(deviceUUIDs: List<String>) {
        postTask(
            Runnable {
                val mismatchedDevices = database?.persistedNokeDeviceDao()?.allDeviceUUIDs()
                mismatchedDevices?.let {
                    val notFound = it.minus(deviceUUIDs)
                    notFound.forEach { deviceUUID ->
                        database?.persistedNokeDeviceDao()?.deleteByUUID(deviceUUID)
                    }
                }
            }
        )
    }

    /**
     * The DAO decides which fob rows count as outdated against fobUUIDs, and each returned row is
     * then deleted as an entity.
     */
    internal fun deleteOutdatedFobs(fobUUIDs: List<String>) {
        postTask(
            Runnable {
                val fobs = database?.persistedNokeDeviceDao()?.outdatedFobs(fobUUIDs) ?: emptyList()
                fobs.forEach {
                    database?.persistedNokeDeviceDao()?.delete(it)
                }
            }
        )
    }

    fun fetchDeviceByUUID(uuid: String, completion: (PersistedNokeDevice?) -> Unit) {
        postTask(
            Runnable {
                val device = database?.persistedNokeDeviceDao()?.deviceByUUID(uuid)
                completion.invoke(device)
            }
        )
    }

    fun allDevicesNoFobsNoKeypads(completion: (List<PersistedNokeDevice>) -> Unit) {
        postTask(
            Runnable {
                val devices =
                    database?.persistedNokeDeviceDao()?.getAllUnitControllersNoKeypads() ?: emptyList()
                completion.invoke(devices)
            }
        )
    }

    fun observeDevicesNoKeypads(completion: (LiveData<List<PersistedNokeDevice>>?) -> Unit) {
        postTask(
            Runnable {
                val devices =
                    database?.persistedNokeDeviceDao()?.observeDevicesNoKeypads()
                completion.invoke(devices)
            }
        )
    }

    fun allKeypads(completion: (List<PersistedNokeDevice>) -> Unit) {
        postTask(
            Runnable {
                val devices = database?.persistedNokeDeviceDao()?.getAllKeypads() ?: emptyList()
                completion.invoke(devices)
            }
        )
    }

    fun observeKeypads(completion: (LiveData<List<PersistedNokeDevice>>?) -> Unit) {
        postTask(
            Runnable {
                val devices = database?.persistedNokeDeviceDao()?.observeKeypads()
                completion.invoke(devices)
            }
        )
    }

    fun saveTenants(tenants: List<SEUser>?) {
        tenants?.let {
            postTask(TenantSaveTask(it, this))
        }
    }

    /**
     * Hands every stored device to the NokeDeviceController singleton from the background thread.
     * Nothing is removed from the controller first, so calling this again passes the same devices
     * again.
     */
    fun loadDevices() {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.getAll()?.let {
                    it.forEach { device -> NokeDeviceController.getInstance(context).addDevice(device) }
                }
            }
        )
    }

    /**
     * Room's clearAllTables empties every entity table, including the signed-in user's row, which
     * clearSiteData keeps.
     */
    fun clearData() {
        postTask(
            Runnable {
                database?.clearAllTables()
            }
        )
    }

    /**
     * Clears shares, units, devices, activity and gateways, plus every user except the signed-in
     * one, whose UUID is read from preferences when the task runs. Sites, zones, holds, access
     * codes, QR locks, site images, site maps and beacons are left as they are.
     */
    fun clearSiteData() {
        postTask(
            Runnable {
                database?.seShareDao()?.deleteAll()
                database?.seUnitDao()?.deleteAll()
                val prefs = SharedPreferencesHelper(context)
                val userUUID = prefs.getUserUUID()
                database?.seUserDao()?.deleteAllExcluding(userUUID)
                database?.persistedNokeDeviceDao()?.deleteAll()
                database?.activityLogDao()?.deleteAll()
                database?.seGatewayDao()?.deleteAll()
            }
        )
    }

    /**
     * SESite.parse turns the JSON into a site, and the whole parsed row is upserted. When parse
     * returns null, nothing is written.
     */
    fun updateSiteHours(siteData: JSONObject) {
        postTask(
            Runnable {
                SESite.parse(siteData)?.let { site ->
                    database?.seSiteDao()?.upsert(site)
                }
            }
        )
    }

    /**
     * A null array posts nothing, so completion is never called. saveShares, saveTenants,
     * saveSharedUsers, saveActivity, saveGateways and saveUser follow the same null rule.
     */
    fun saveSites(sites: Array<SESite>?, completion: (() -> Unit)? = null) {
        sites?.let {
            postTask(SitesSaveTask(it, this, completion))
        }
    }

    /**
     * The search text reaches the DAO unchanged, with no wildcards added here, unlike
     * observeGateways and deviceCount.
     */
    fun searchSites(searchText: String, completion: (List<SESite>?) -> Unit) {
        postTask(
            Runnable {
                val sites =
                    database?.seSiteDao()?.searchAll(searchText)
                completion.invoke(sites)
            }
        )
    }

    fun insertShare(share: SEShare) {
        postTask(
            Runnable {
                database?.seShareDao()?.insert(share)
            }
        )
    }

    fun saveShares(shares: Array<SEShare>?) {
        shares?.let {
            postTask(SharesSaveTask(it, this))
        }
    }

    fun fetchLatestShareForUser(recipientUUID: String, completion: (SEShare?) -> Unit) {
        postTask(
            Runnable {
                val shares = database?.seShareDao()?.fetchSharesForUser(recipientUUID) ?: emptyList()
                // ShareEndDateComparator decides which share counts as latest. The first element
                // after sorting is returned, or null when the user has no shares.
                val sorted = shares.sortedWith(ShareEndDateComparator())
                completion.invoke(sorted.firstOrNull())
            }
        )
    }

    fun fetchSharesForUser(recipientUUID: String, completion: (List<SEShare>?) -> Unit) {
        postTask(
            Runnable {
                val shares =
                    database?.seShareDao()?.fetchSharesForUser(recipientUUID)
                completion.invoke(shares)
            }
        )
    }

    fun observeSharesWithUser(userUUID: String, completion: (LiveData<List<SEShare>>?) -> Unit) {
        postTask(
            Runnable {
                val shares = database?.seShareDao()?.observeSharesForUser(userUUID)
                completion.invoke(shares)
            }
        )
    }

    fun observeSharesForUnit(unitUUID: String, completion: (LiveData<List<SEShare>>?) -> Unit) {
        postTask(
            Runnable {
                val shares = database?.seShareDao()?.observeSharesForUnit(unitUUID)
                completion.invoke(shares)
            }
        )
    }

    fun fetchUsers(completion: (List<SEUser>) -> Unit) {
        postTask(
            Runnable {
                val users = database?.seUserDao()?.fetchAll() ?: emptyList()
                completion.invoke(users)
            }
        )
    }

    /**
     * With sharable true, the users the signed-in user can share with: everyone but that user.
     */
    fun fetchUsers(sharable: Boolean, completion: (List<SEUser>) -> Unit) {
        // Delegates to the unfiltered fetchUsers, so the preference read and the filter both run
        // inside its completion on the background queue. Example: stored users [me, a, b] with
        // sharable true give [a, b]; with false they give all three.
        fetchUsers { users ->
            val userUUID = SharedPreferencesHelper(context).userUUID
            completion.invoke(if (sharable) users.filter { it.uuid != userUUID } else users)
        }
    }

    fun saveUsers(users: List<SEUser>, deleteStale: Boolean, completion: () -> Unit) {
        postTask(
            Runnable {
                // The insert happens before the stale check, so the new users are already among
                // allUserUUIDs when that list is read.
                database?.seUserDao()?.insert(users)
                if (deleteStale) {
                    // Empty UUIDs are dropped, and the signed-in user's UUID is added, so that
                    // user's row survives even when missing from users. Example: stored [me, a, b]
                    // with users [a] deletes only b.
                    val validUUIDs = users.map { it.uuid }.filter { it != "" }.toMutableList()
                    val prefs = SharedPreferencesHelper(context)
                    val userUUID = prefs.getUserUUID()
                    validUUIDs.add(userUUID)
                    val allUUIDs = database?.seUserDao()?.allUserUUIDs() ?: emptyList()
                    val notFound = allUUIDs.minus(validUUIDs)
                    notFound.forEach { uuid ->
                        database?.seUserDao()?.deleteUserByUUID(uuid)
                    }
                }

                // Runs whether or not deleteStale was set.
                completion.invoke()
            }
        )
    }

    fun saveSharedUsers(users: List<SEUser>?, deleteStale: Boolean) {
        users?.let {
            postTask(SharedUsersSaveTask(it, this, deleteStale, users))
        }
    }

    /**
     * The site UUID is read from preferences when the task runs, not when this method is called.
     */
    fun usersOnSite(completion: (List<SEUser>) -> Unit) {
        postTask(
            Runnable {
                val prefs = SharedPreferencesHelper(context)
                val siteUUID = prefs.getSiteUUID()
                val users =
                    database?.seUserDao()?.usersOnSite(siteUUID) ?: emptyList()
                completion.invoke(users)
            }
        )
    }

    fun saveActivity(activity: List<ActivityLog>?) {
        activity?.let {
            postTask(ActivityLogSaveTask(it, this))
        }
    }

    fun saveGateways(gateways: List<SEGateway>?) {
        gateways?.let {
            postTask(GatewaySaveTask(it, this))
        }
    }

    fun fetchGatewayByUUID(uuid: String, completion: (SEGateway?) -> Unit) {
        postTask(
            Runnable {
                val gateway = database?.seGatewayDao()?.gatewayByUUID(uuid)
                completion.invoke(gateway)
            }
        )
    }

    fun updateGateway(gateway: SEGateway) {
        postTask(
            Runnable {
                database?.seGatewayDao()?.update(gateway)
            }
        )
    }

    fun deleteGateway(uuid: String) {
        postTask(
            Runnable {
                database?.seGatewayDao()?.deleteByUUID(uuid)
            }
        )
    }

    fun deleteAllActivity() {
        postTask(
            Runnable {
                database?.activityLogDao()?.deleteAll()
            }
        )
    }

    fun deleteAllGateways() {
        postTask(
            Runnable {
                database?.seGatewayDao()?.deleteAll()
            }
        )
    }

    fun fetchSite(byUUID: String, completion: (SESite?) -> Unit) {
        postTask(
            Runnable {
                val site =
                    database?.seSiteDao()?.fetchSiteWithUUID(byUUID)
                completion.invoke(site)
            }
        )
    }

    fun fetchSiteCount(completion: (Int?) -> Unit) {
        postTask(
            Runnable {
                val count =
                    database?.seSiteDao()?.getCount()
                completion.invoke(count)
            }
        )
    }

    fun fetchUser(byUUID: String, completion: (SEUser?) -> Unit) {
        postTask(
            Runnable {
                val user = database?.seUserDao()?.fetchUserWithUUID(byUUID)
                completion.invoke(user)
            }
        )
    }

    fun saveUser(user: SEUser?) {
        user?.let {
            postTask(UserSaveTask(it, this))
        }
    }

    fun observeSearchUnits(searchText: String, completion: (LiveData<List<SEUnitandDevices>>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.searchBy(searchText)
                completion.invoke(units)
            }
        )
    }

    /**
     * True when at least one stored unit is in the Overlock rental state.
     */
    fun tenantHasOverlockedUnit(completion: (Boolean) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.unitsFor(RentalState.Overlock) ?: emptyList()
                completion.invoke(units.count() > 0)
            }
        )
    }

    fun observeSearchUsers(searchText: String, completion: (LiveData<List<SEUser>>?) -> Unit) {
        postTask(
            Runnable {
                val users = database?.seUserDao()?.searchBy(searchText)
                completion.invoke(users)
            }
        )
    }

    /**
     * A null DAO result is reported as 0 rather than null.
     */
    fun unitCount(forRentalState: RentalState, completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.unitsFor(forRentalState)
                units?.let {
                    completion.invoke(it.count())
                } ?: run {
                    completion.invoke(0)
                }
            }
        )
    }

    /**
     * Five separate queries build the map under the keys rented, vacant, overlock, other and
     * total. They run in one task, so no other task from this queue runs between them. "total" is
     * the count of Rentable units, taken from a different query than the four state counts.
     */
    fun chartData(completion: (HashMap<String, Int>) -> Unit) {
        postTask(
            Runnable {
                val data = HashMap<String, Int>()
                data["rented"] = database?.seUnitDao()?.unitsFor(RentalState.Rented)?.count() ?: 0
                data["vacant"] = database?.seUnitDao()?.unitsFor(RentalState.Vacant)?.count() ?: 0
                data["overlock"] = database?.seUnitDao()?.unitsFor(RentalState.Overlock)?.count() ?: 0
                data["other"] = database?.seUnitDao()?.rentalStateOther()?.count() ?: 0
                data["total"] = database?.seUnitDao()?.getAllOfAccessType(AccessType.Rentable)?.size ?: 0

                completion.invoke(data)
            }
        )
    }

    fun rentableUnitCount(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val count =
                    database?.seUnitDao()?.getAllOfAccessType(AccessType.Rentable)
                count?.let {
                    completion.invoke(it.size)
                } ?: run {
                    completion.invoke(0)
                }
            }
        )
    }

    /**
     * Counts every unit row whatever its access type; rentableUnitCount counts Rentable units
     * only.
     */
    fun totalUnitCount(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val count = database?.seUnitDao()?.getCount()
                count?.let {
                    completion.invoke(it)
                } ?: run {
                    completion.invoke(0)
                }
            }
        )
    }

    /**
     * The number of units returned for HardwareType.Alarm, taken as the list size.
     */
    fun getAlarmCount(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val count =
                    database?.seUnitDao()?.getAllOfHardwareType(HardwareType.Alarm)
                count?.let {
                    completion.invoke(it.size)
                } ?: run {
                    completion.invoke(0)
                }
            }
        )
    }

    fun unitCountOther(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.rentalStateOther()
                units?.let {
                    completion.invoke(it.count())
                } ?: run {
                    completion.invoke(0)
                }
            }
        )
    }

    /**
     * Two steps: low-battery devices are fetched, and their unitUUIDs are passed in a single
     * unitsWithUUIDs call. Several devices on one unit put the same UUID in that list more than
     * once. Completion gets null when the unit DAO is null, while openUnits always gives a list.
     */
    fun lowBatteryUnits(completion: (List<SEUnit>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.let {
                    val uuids = database?.persistedNokeDeviceDao()?.lowBatteryDevices()?.map { device -> device.unitUUID } ?: emptyList()
                    it.unitsWithUUIDs(uuids)
                }
                completion.invoke(units)
            }
        )
    }

    /**
     * Same two-step lookup as lowBatteryUnits, starting from the DAO's bad-gateway devices.
     */
    fun badGatewayUnits(completion: (List<SEUnit>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.let {
                    val uuids = database?.persistedNokeDeviceDao()?.badGatewayDevices()?.map { device -> device.unitUUID } ?: emptyList()
                    it.unitsWithUUIDs(uuids)
                }
                completion.invoke(units)
            }
        )
    }

    fun usersWithUUIDs(UUIDs: List<String>, completion: (List<SEUser>?) -> Unit) {
        postTask(
            Runnable {
                val users = database?.seUserDao()?.usersWithUUIDs(UUIDs)
                completion.invoke(users)
            }
        )
    }

    /**
     * Unit UUIDs are split into chunks of SQL_CHUNK_SIZE, so each unitsWithUUIDs call binds at
     * most 999 parameters. Example: 2,500 open devices give chunks of 999, 999 and 502, and the
     * results are appended in chunk order. The result is empty, never null, when no device is
     * open.
     */
    fun openUnits(completion: (List<SEUnit>) -> Unit) {
        postTask(
            Runnable {
                val units = mutableListOf<SEUnit>()
                val uuids = database?.persistedNokeDeviceDao()?.openDevices()?.map { device -> device.unitUUID } ?: emptyList()
                uuids.chunked(SQL_CHUNK_SIZE).forEach { chunk ->
                    database?.seUnitDao()?.unitsWithUUIDs(chunk)?.let {
                        units.addAll(it)
                    }
                }

                completion.invoke(units)
            }
        )
    }

    /**
     * The version text is wrapped in % on both sides, the SQL LIKE wildcard form, so a match
     * anywhere in the stored version string counts. Example: "2.1" becomes "%2.1%".
     */
    fun deviceCount(versionString: String, completion: (Int?) -> Unit) {
        postTask(
            Runnable {
                val count = database?.persistedNokeDeviceDao()?.countForVersionString("%$versionString%")
                completion.invoke(count)
            }
        )
    }

    /**
     * Each of these three reuses a list query, and the list reaches completion only through the
     * named callback class. That callback runs on the background queue.
     */
    fun unitCountLowBattery(completion: (Int?) -> Unit) {
        lowBatteryUnits(UnitCountLowBatteryCallback(completion))
    }

    fun unitCountBadGateway(completion: (Int?) -> Unit) {
        badGatewayUnits(UnitCountBadGatewayCallback(completion))
    }

    fun unitCountOpen(completion: (Int?) -> Unit) {
        openUnits(UnitCountOpenCallback(completion))
    }

    fun unitsWithUUIDs(withUUIDs: List<String>, completion: (List<SEUnit>?) -> Unit){
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.unitsWithUUIDs(withUUIDs)
                completion.invoke(units)
            }
        )
    }

    fun unitsForUser(userUUID: String, completion: (LiveData<List<SEUnitandDevices>>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.unitsForUser(userUUID)
                completion.invoke(units)
            }
        )
    }

    fun unitAndDevices(withUUIDs: List<String>, completion: (List<SEUnitandDevices>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.unitsAndDevicesWithUUIDs(withUUIDs)
                completion.invoke(units)
            }
        )
    }

    fun units(forRentalState: RentalState, completion: (List<SEUnitandDevices>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.unitsFor(forRentalState)
                completion.invoke(units)
            }
        )
    }

    fun allUnitControllers(completion: (List<PersistedNokeDevice>?) -> Unit) {
        postTask(
            Runnable {
                val devices =
                    database?.persistedNokeDeviceDao()?.getAllUnitControllers()
                completion.invoke(devices)
            }
        )
    }

    fun allDeviceUUIDs(completion: (List<String>?) -> Unit) {
        postTask(
            Runnable {
                val uuids =
                    database?.persistedNokeDeviceDao()?.allDeviceUUIDs()
                completion.invoke(uuids)
            }
        )
    }

    fun lowBatteryUUIDs(completion: (List<String>?) -> Unit) {
        postTask(
            Runnable {
                val uuids =
                    database?.persistedNokeDeviceDao()?.lowBatteryDeviceUUIDs()
                completion.invoke(uuids)
            }
        )
    }

    fun allGateways(completion: (List<SEGateway>?) -> Unit) {
        postTask(
            Runnable {
                val gateways =
                    database?.seGatewayDao()?.getAll()
                completion.invoke(gateways)
            }
        )
    }

    fun gatewaysWithUUIDs(withUUIDs: List<String>, completion: (List<SEGateway>?) -> Unit) {
        postTask(
            Runnable {
                val gateways = database?.seGatewayDao()?.gatewaysWithUUIDs(withUUIDs)
                completion.invoke(gateways)
            }
        )
    }

    /**
     * Not posted: the query runs on whatever thread calls this, and the result is returned
     * directly.
     */
    fun allConnectedDevices(): List<PersistedNokeDevice>? {
        return database?.persistedNokeDeviceDao()?.getConnectedDevices()
    }

    fun lowBatteryDevices(completion: (List<PersistedNokeDevice>?) -> Unit) {
        postTask(
            Runnable {
                val devices =
                    database?.persistedNokeDeviceDao()?.lowBatteryDevices()
                completion.invoke(devices)
            }
        )
    }

    fun removeOfflineKeys() {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.removeOfflineKeys()
            }
        )
    }

    fun updateMasterOfflineKey(key: String, command: String, mac: String) {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.
                updateMasterOfflineKey(key, command, mac)
            }
        )
    }

    /**
     * Processes every lock in the array within one task, then calls completion.
     */
    fun updateBatteryStatuses(lockData: JSONArray, completion: () -> Unit) {
        postTask(
            Runnable {
                // Each element is cast to JSONObject, and lockUUID and batteryStatus are read with
                // getString. A failed cast or a missing key throws, which ends the task before
                // completion runs.
                for (i in 0 until lockData.length()) {
                    val lock =
                        lockData.get(i) as JSONObject
                    val lockUUID = lock.getString("lockUUID")
                    val batteryStatus = lock.getString("batteryStatus")
                    database?.persistedNokeDeviceDao()?.
                    updateBatteryStatusByUUID(batteryStatus, lockUUID)

                    // When getOptionalInt returns null for any of the four mesh values, continue
                    // moves on to the next lock, so mesh info is written only when all four are
                    // present. The battery status above is already saved by then. Example: a lock
                    // with linkQuality and linkCost but no radioPower gets a battery update and no
                    // mesh update.
                    val linkQuality = lock.getOptionalInt("linkQuality") ?: continue
                    val linkCost = lock.getOptionalInt("linkCost") ?: continue
                    val radioPower = lock.getOptionalInt("radioPower") ?: continue
                    val nextHopRssi = lock.getOptionalInt("nextHopRssi") ?: continue

                    database?.persistedNokeDeviceDao()?.
                    updateMeshNetworkInfo(lockUUID, linkQuality, linkCost, radioPower, nextHopRssi)
                }

                completion()
            }
        )
    }

    fun setAllDevicesToDisconnected() {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.
                setDevicesToDisconnected()
            }
        )
    }

    fun updateDevice(device: PersistedNokeDevice) {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.update(device)
            }
        )
    }

    fun updateDeviceConnectionState(state: ConnectionState, mac: String) {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()
                    ?.updateConnectionStateByMac(state, mac)
            }
        )
    }

    /**
     * The device is removed from the controller by mac on the background thread, before its row is
     * deleted.
     */
    fun deleteDevice(device: PersistedNokeDevice) {
        postTask(
            Runnable {
                NokeDeviceController.getInstance(context).removeDevice(device.mac)
                database?.persistedNokeDeviceDao()?.delete(device)
            }
        )
    }

    fun updateUnit(unit: SEUnit) {
        postTask(
            Runnable {
                database?.seUnitDao()?.update(unit)
            }
        )
    }

    /**
     * A null mac gives null without querying.
     */
    fun deviceByMac(mac: String?, completion: (PersistedNokeDevice?) -> Unit) {
        postTask(
            Runnable {
                val device = mac?.let { database?.persistedNokeDeviceDao()?.deviceByMac(it) }
                completion.invoke(device)
            }
        )
    }

    /**
     * Only a leading % is added, so under LIKE a stored value ending in shortMac matches.
     */
    fun hopDevice(shortMac: String, completion: (PersistedNokeDevice?) -> Unit) {
        postTask(
            Runnable {
                val device =
                    database?.persistedNokeDeviceDao()?.deviceByShortMac("%$shortMac")
                completion.invoke(device)
            }
        )
    }

    /**
     * A null mac gives a null state without querying.
     */
    fun connectionStateByMac(mac: String?, completion: (ConnectionState?) -> Unit) {
        postTask(
            Runnable {
                val state = mac?.let {
                    database?.persistedNokeDeviceDao()?.connectionStateByMac(
                        it
                    )
                }
                completion.invoke(state)
            }
        )
    }

    fun devicesWithFilter(query: SimpleSQLiteQuery, completion: (LiveData<List<PersistedNokeDevice>>?) -> Unit) {
        postTask(
            Runnable {
                val devices =
                    database?.persistedNokeDeviceDao()?.observeDevicesWithFilter(query)
                completion.invoke(devices)
            }
        )
    }

    /**
     * Not posted: the DAO call and the completion both run on the caller's thread before this
     * returns. fetchUnitsWithFilter is the posted, one-shot counterpart.
     */
    fun unitsWithFilter(query: SimpleSQLiteQuery, completion: (LiveData<List<SEUnitandDevices>>?) -> Unit) {
        val units =
            database?.seUnitDao()?.observeUnitsWithFilter(query)
        completion.invoke(units)
    }

    fun fetchUnitByUUID(uuid: String, completion: (SEUnitandDevices?) -> Unit) {
        postTask(
            Runnable {
                val unit =
                    database?.seUnitDao()?.fetchUnitByUUID(uuid)
                completion.invoke(unit)
            }
        )
    }

    fun fetchUnitByName(name: String, completion: (SEUnitandDevices?) -> Unit) {
        postTask(
            Runnable {
                val unit =
                    database?.seUnitDao()?.unitByName(name)
                completion.invoke(unit)
            }
        )
    }

    /**
     * Completion runs only when a device with this mac exists. With no match, or a null DAO, the
     * callback never fires.
     */
    fun fetchUnitByMac(mac: String, completion: (SEUnitandDevices?) -> Unit) {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.
                deviceByMac(mac)?.let { device ->
                    val unit =
                        database?.seUnitDao()?.fetchUnitByUUID(device.unitUUID)
                        completion.invoke(unit)
                }
            }
        )
    }

    /**
     * Runs on the caller's thread. The DAO result is cast to LiveData of a non-null device, and
     * the unchecked-cast warning is suppressed for that line.
     */
    fun observeDeviceWithUUID(deviceUUID: String, completion: (LiveData<PersistedNokeDevice>?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val device =
            database?.persistedNokeDeviceDao()?.observeDeviceWithUUID(deviceUUID) as LiveData<PersistedNokeDevice>?
        completion.invoke(device)
    }

    fun observeDevicesForUnitId(unitUUID: String, completion: (LiveData<List<PersistedNokeDevice>>?)-> Unit){
        val devices =
            database?.persistedNokeDeviceDao()?.observeDevicesForUnitUUID(unitUUID)
        completion.invoke(devices)
    }

    fun observeUnitsWithHardwareType(type: HardwareType, completion: (LiveData<List<SEUnitandDevices>>?) -> Unit) {
        val units = database?.seUnitDao()?.observeUnitsWithHardwareType(type)
        completion.invoke(units)
    }

    /**
     * Runs on the caller's thread. A null searchText observes all gateways; any other text is
     * wrapped in % on both sides and passed to search.
     */
    fun observeGateways(searchText: String? = null, completion: (LiveData<List<SEGateway>>?) -> Unit) {
        val gateways = if (searchText != null) {
            database?.seGatewayDao()?.search("%$searchText%")
        } else {
            database?.seGatewayDao()?.observeAll()
        }
        completion.invoke(gateways)
    }

    /**
     * An empty mac returns null to completion without querying.
     */
    fun fetchGatewayByMac(mac: String, completion: (SEGateway?) -> Unit) {
        postTask(
            Runnable {
                if (mac == "") {
                    completion.invoke(null)
                    return@Runnable
                }

                val gateway = database?.seGatewayDao()?.gatewayByMac(mac)
                completion.invoke(gateway)
            }
        )
    }

    fun observeUsersExcluding(userUUID: String, completion: (LiveData<List<SEUser>>?) -> Unit) {
        val users = database?.seUserDao()?.observeUsersExcluding(userUUID)
        completion.invoke(users)
    }

    fun observeActivityOfTypes(activityTypes: Array<ActivityType>, completion: (LiveData<List<ActivityLog>>?) -> Unit) {
        val activity = database?.activityLogDao()?.observeAllWithTypes(activityTypes)
        completion.invoke(activity)
    }

    fun observeFobs(completion: (LiveData<List<PersistedNokeDevice>>?) -> Unit) {
        postTask(
            Runnable {
                val fobs = database?.persistedNokeDeviceDao()?.observeDevicesWithType(HardwareType.Fob)
                completion.invoke(fobs)
            }
        )
    }

    /**
     * Raw SQL against the devices table compares hwType and connectionState with the text 'Fob'
     * and 'Disconnected'. It therefore depends on those columns holding those names. Runs on the
     * caller's thread.
     */
    fun observeActiveFobs(completion: (LiveData<List<PersistedNokeDevice>>?) -> Unit) {
        val query = SimpleSQLiteQuery("SELECT * FROM devices WHERE hwType == 'Fob' AND connectionState != 'Disconnected'")
        val fobs =
            database?.persistedNokeDeviceDao()?.observeDevicesWithFilter(query)
        completion.invoke(fobs)
    }

    /**
     * Order within the task: insert the image, send the ImageDownloadedIntentFilter broadcast,
     * then set the saved-image preference flag.
     */
    fun saveSiteImage(siteImage: SiteImage) {
        postTask(
            Runnable {
                database?.siteImageDao()?.insert(siteImage)
                val intent = Intent()
                intent.action = "ImageDownloadedIntentFilter"
                context.sendBroadcast(intent)
                val prefs = SharedPreferencesHelper(context)
                prefs.setHasSavedSiteImage(true)
            }
        )
    }

    /**
     * Any exception from the query is caught and dropped. Completion is then never called, so
     * callers get no callback on failure.
     */
    fun fetchSiteImage(completion: (SiteImage?) -> Unit) {
        postTask(
            Runnable {
                try {
                    val image = database?.siteImageDao()?.getSiteimage()
                    completion.invoke(image)
                } catch (error: Exception) {

                }
            }
        )
    }

    fun saveQrLock(qrLock: QRLock) {
        postTask(
            Runnable {
                database?.qrLockDao()?.saveLock(qrLock)
            }
        )
    }

    fun allQrLocks(completion: (Array<QRLock>?) -> Unit) {
        postTask(
            Runnable {
                val locks = database?.qrLockDao()?.allLocks()
                completion.invoke(locks)
            }
        )
    }

    /**
     * A null count from a missing DAO is reported as 0.
     */
    fun qrLockCount(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val count = database?.qrLockDao()?.locksCount()
                completion.invoke(count ?: 0)
            }
        )
    }

    fun deleteAllQrLocks(completion: (() -> Unit)? = null) {
        postTask(
            Runnable {
                database?.qrLockDao()?.deleteAll()
                completion?.invoke()
            }
        )
    }

    fun deleteQrLock(qrLock: QRLock) {
        postTask(
            Runnable {
                database?.qrLockDao()?.delete(qrLock)
            }
        )
    }

    fun updateQRLock(qrLock: QRLock) {
        postTask(
            Runnable {
                database?.qrLockDao()?.update(qrLock)
            }
        )
    }

    fun observeAllQRLocks(completion: (LiveData<Array<QRLock>>?) -> Unit) {
        postTask(
            Runnable {
                val locks = database?.qrLockDao()?.observeAll()
                completion.invoke(locks)
            }
        )
    }

    fun seed1000Locks() {
    }

    /**
     * Builds a MAC-like string from the decimal digits of forInt. Examples: 7 gives
     * 00:00:00:00:07, 42 gives 00:00:00:00:42, 123 gives 00:00:00:00:01:23, and 4567 gives
     * 00:00:00:00:45:67. Text of five or more characters gives an empty string.
     */
    fun uniqueMac(forInt: Int): String {
        val text = forInt.toString()
        return when (text.length) {
            1 -> "00:00:00:00:0$text"
            2 -> "00:00:00:00:$text"
            3 -> "00:00:00:00:0${text[0]}:${text[1]}${text[2]}"
            4 -> "00:00:00:00:${text[0]}${text[1]}:${text[2]}${text[3]}"
            else -> ""
        }
    }

    /**
     * Deletes by the share's UUID. The two-argument overload below deletes by user and unit UUID
     * instead.
     */
    fun deleteShare(share: SEShare) {
        postTask(
            Runnable {
                val uuid = share.uuid
                database?.seShareDao()?.deleteShare(uuid)
            }
        )
    }

    /**
     * The user row is deleted first and that user's shares second, both in the same task.
     */
    fun deleteDemoModeUser(userUUID: String) {
        postTask(
            Runnable {
                database?.seUserDao()?.deleteUserByUUID(userUUID)
                database?.seShareDao()?.deleteSharesForUser(userUUID)
            }
        )
    }

    fun deleteAllDemoModeShares() {
        postTask(
            Runnable {
                database?.seShareDao()?.deleteAllDemoModeShares()
            }
        )
    }

    fun getDemoModeUserCount(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val userCount = database?.seUserDao()?.getDemoModeUserCount()
                completion.invoke(userCount ?: 0)
            }
        )
    }

    fun getDemoModeUnitCount(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                val unitCount = database?.seUnitDao()?.getDemoModeUnitCount()
                completion.invoke(unitCount ?: 0)
            }
        )
    }

    fun deleteAllDemoModeUsers() {
        postTask(
            Runnable {
                database?.seUserDao()?.deleteAllDemoModeUsers()
            }
        )
    }

    fun clearDemoModeUnits() {
        postTask(
            Runnable {
                database?.seUnitDao()?.clearAllDemoModeUnits()
            }
        )
    }

    fun setUnitToDemoMode(unit: SEUnit) {
        postTask(
            Runnable {
                database?.seUnitDao()?.setUnitToDemoMode(unit.uuid)
            }
        )
    }

    fun demoModeUsers(completion: (LiveData<List<SEUser>>?) -> Unit) {
        postTask(
            Runnable {
                val users = database?.seUserDao()?.observeDemoModeUsers()
                completion.invoke(users)
            }
        )
    }

    fun deleteShare(userUUID: String, unitUUID: String) {
        postTask(
            Runnable {
                database?.seShareDao()?.deleteShare(userUUID, unitUUID)
            }
        )
    }

    /**
     * Completion runs after the delete, on the background queue.
     */
    fun deleteZones(completion: () -> Unit) {
        postTask(
            Runnable {
                database?.persistedSEZoneDao()?.deleteAll()
                completion.invoke()
            }
        )
    }

    fun saveZones(zones: List<PersistedSEZone>, completion: () -> Unit) {
        val runnable = Runnable {
            // Empty UUIDs are left out of the keep-list, while insertAll still receives every
            // zone.
            val validUUIDs = zones.map { it.uuid }.filter { it != "" }
            database?.persistedSEZoneDao()?.insertAll(zones)
            deleteStaleZones(validUUIDs)
            // Completion runs on the background thread after the insert, and after the stale
            // check has been queued.
            completion.invoke()
        }
        postTask(runnable)
    }

    /**
     * Posted rather than run inline, so when saveZones calls it, it runs after saveZones' task
     * ends. Example: stored [z1, z2, z3] with zoneUUIDs [z2] deletes z1 and z3.
     */
    fun deleteStaleZones(zoneUUIDs: List<String>) {
        postTask(
            Runnable {
                val allUUIDs = database?.persistedSEZoneDao()?.allZoneUUIDs()
                allUUIDs?.let {
                    val notFound = it.minus(zoneUUIDs)
                    notFound.forEach { zoneUUID ->
                        database?.persistedSEZoneDao()?.deleteByUUID(zoneUUID)
                    }
                }
            }
        )
    }

    fun getAllZones(completion: (List<PersistedSEZone>) -> Unit) {
        postTask(
            Runnable {
                val zones =  database?.persistedSEZoneDao()?.allZones() ?: emptyList()
                completion.invoke(zones)
            }
        )
    }

    // DEBUG
    fun testZoneReferences() {
        // Logs each stored zone's name and unit count under the tag SEZONE; it writes nothing.
        postTask(
            Runnable {
                database?.persistedSEZoneDao()?.allZones()?.forEach { zone ->
                    val units = database?.seUnitDao()?.getUnitsForZoneUUID(zone.uuid) ?: emptyList()
                    Log.d("SEZONE", "Zone: ${zone.name} has ${units.size} units")
                }
            }
        )
    }

    fun getUnitUUIDsForZoneUUID(zoneUUID: String, completion: (List<String>) -> Unit) {
        postTask(
            Runnable {
                // Reads the unit-zone link rows, the same links saveUnit replaces. Null becomes an
                // empty list.
                val uuids = database?.unitZoneDao()?.unitUUIDsForZone(zoneUUID)
                completion.invoke(uuids ?: emptyList())
            }
        )
    }

    fun saveHolds(holds: List<SEHold>?, completion: () -> Unit) {
        postTask(
            Runnable {
                Log.d("HOLD", "Saving holds: ${holds?.size}")
                // Stale UUIDs are computed before the insert, and their holds are deleted first,
                // inline on this thread. A null holds list makes every stored hold stale. Example:
                // stored [h1, h2] with holds [h2, h3] delete h1, then insert h2 and h3.
                val existingHoldUUIDs = database?.seHoldDao()?.holdUUIDs() ?: emptyList()
                val holdUUIDs = holds?.map { hold -> hold.uuid }?.filter { it != "" } ?: emptyList()
                val staleHoldUUIDs = existingHoldUUIDs.minus(holdUUIDs)
                deleteStaleHolds(staleHoldUUIDs)

                database?.seHoldDao()?.insert(holds ?: emptyList())
                // Every incoming hold's lock is stamped through triggerUpdate, whether or not that
                // hold changed.
                holds?.forEach { hold ->
                    triggerUpdate(hold.lockUUID)
                }
                completion.invoke()
            }
        )
    }

    /**
     * Not posted, so it runs on whatever thread calls it; here that is saveHolds' background task.
     * Each hold is read before deletion so its lock can still be stamped.
     */
    private fun deleteStaleHolds(holdUUIDs: List<String>) {
        holdUUIDs.forEach { uuid ->
            val oldHold = database?.seHoldDao()?.fetchHoldByUUID(uuid)
            val lockUUID = oldHold?.lockUUID ?: ""
            triggerUpdate(lockUUID)
            database?.seHoldDao()?.deleteByUUID(uuid)
        }
    }

    fun holdsForLockUUID(lockUUID: String, completion: (List<SEHold>?) -> Unit) {
        postTask(
            Runnable {
                val holds = database?.seHoldDao()?.fetchHoldsForLockUUID(lockUUID)
                completion.invoke(holds)
            }
        )
    }

    fun fetchHoldByUUID(uuid: String, completion: (SEHold?) -> Unit) {
        postTask(
            Runnable {
                val hold = database?.seHoldDao()?.fetchHoldByUUID(uuid)
                completion.invoke(hold)
            }
        )
    }

    /**
     * Sets lastUpdateTime to the current epoch milliseconds on the device and then on its unit,
     * and writes both rows. Room LiveData queries on those tables are invalidated by such writes.
     * A lockUUID with no device changes nothing.
     */
    private fun triggerUpdate(lockUUID: String) {
        val device = database?.persistedNokeDeviceDao()?.deviceByUUID(lockUUID)
        device?.lastUpdateTime = Date().time
        device?.let {
            database?.persistedNokeDeviceDao()?.update(it)
            device?.unitUUID?.let { unitUUID ->
                val unit = database?.seUnitDao()?.unitWithUUID(unitUUID)
                unit?.lastUpdateTime = Date().time
                unit?.let {
                    database?.seUnitDao()?.update(it)
                }
            }
        }
    }

    fun saveAccessCodes(accessCodes: List<SEAccessCode>?, completion: () -> Unit) {
        // The ID list is built on the caller's thread. A null list leaves it empty, so the stale
        // step deletes every stored access code.
        val accessCodeIds = accessCodes?.map { it.uuid} ?: emptyList()
        postTask(
            Runnable {
                accessCodes?.let {
                    database?.seAccessCodeDao()?.insert(it)
                }

                deleteStaleAccessCodes(accessCodeIds)
                completion.invoke()
            }
        )
    }

    /**
     * Runs inline in saveAccessCodes' task after the insert. Any stored UUID not in ids is
     * deleted. Example: stored [c1, c2] with ids [c2] deletes c1.
     */
    private fun deleteStaleAccessCodes(ids: List<String>) {
        val allAccessCodeIds = database?.seAccessCodeDao()?.allUUIDs() ?: emptyList()
        val accessCodeIdsToDelete = allAccessCodeIds.minus(ids)
        accessCodeIdsToDelete.forEach {
            database?.seAccessCodeDao()?.deleteByUUID(it)
        }
    }

    fun observeAccessCodes(completion: (LiveData<List<SEAccessCode>>?) -> Unit) {
        postTask(
            Runnable {
                val codes = database?.seAccessCodeDao()?.observeAll()
                completion.invoke(codes)
            }
        )
    }

    fun observeAccessCodes(searchText: String, completion: (LiveData<List<SEAccessCode>>?) -> Unit) {
        postTask(
            Runnable {
                // Only a trailing % is added, so the search matches codes that begin with
                // searchText.
                val codes = database?.seAccessCodeDao()?.searchAccessCodes("$searchText%")
                completion.invoke(codes)
            }
        )
    }

    /**
     * The four counts go into the map under the keys unitCount, deviceCount, gatewayCount and
     * keypadCount, each defaulting to 0.
     */
    fun getInstallToolCounts(completion: (HashMap<String, Int>) -> Unit) {
        postTask(
            Runnable {
                val unitCount = database?.seUnitDao()?.getCount() ?: 0
                val deviceCount = database?.persistedNokeDeviceDao()?.getCount() ?: 0
                val gatewayCount = database?.seGatewayDao()?.getCount() ?: 0
                val keypadCount = database?.persistedNokeDeviceDao()?.getKeypadCount() ?: 0
                val dict = HashMap<String, Int>()
                dict["unitCount"] = unitCount
                dict["deviceCount"] = deviceCount
                dict["gatewayCount"] = gatewayCount
                dict["keypadCount"] = keypadCount
                completion.invoke(dict)
            }
        )
    }

    fun updateInstallStep(uuid: String, step: Int, completion: () -> Unit) {
        postTask(
            Runnable {
                database?.persistedNokeDeviceDao()?.updateInstallStep(uuid, step)
                completion.invoke()
            }
        )
    }

    fun saveSupportTickets(tickets: List<SESupportTicket>?, completion: () -> Unit) {
        // Same insert-then-prune pattern as saveAccessCodes, keyed by Int id. A null list leaves
        // ids empty and deletes every stored ticket.
        val ids = tickets?.map { it.id } ?: emptyList()
        postTask(
            Runnable {
                tickets?.let {
                    Log.d("SUPPORTTICKETS", "count: ${it.size}")
                    database?.seSupportTicketDao()?.insert(it)
                }

                deleteStaleSupportTickets(ids)
                completion.invoke()
            }
        )
    }

    fun observeSupportTicket(id: Int, completion: (LiveData<SESupportTicket>?) -> Unit) {
        postTask(
            Runnable {
                val ticket = database?.seSupportTicketDao()?.observeById(id)
                completion.invoke(ticket)
            }
        )
    }

    /**
     * Inserts one ticket and deletes nothing, unlike saveSupportTickets.
     */
    fun saveSupportTicket(ticket: SESupportTicket, completion: () -> Unit) {
        postTask(
            Runnable {
                database?.seSupportTicketDao()?.insert(listOf(ticket))
                completion.invoke()
            }
        )
    }

    /**
     * Runs inline in saveSupportTickets' task. Example: stored ids [1, 2, 3] with ids [2] deletes
     * 1 and 3.
     */
    private fun deleteStaleSupportTickets(ids: List<Int>) {
        val allIds = database?.seSupportTicketDao()?.allIds() ?: emptyList()
        val idsToDelete = allIds.minus(ids)
        idsToDelete.forEach {
            database?.seSupportTicketDao()?.deleteById(it)
        }
    }

    fun observeSupportTickets(completion: (LiveData<List<SESupportTicket>>?) -> Unit) {
        postTask(
            Runnable {
                val tickets = database?.seSupportTicketDao()?.observeAll()
                completion.invoke(tickets)
            }
        )
    }

    /** Stores [siteUUID]'s maps and their layers; the site's other stored maps are dropped. */
    fun saveSiteMaps(siteUUID: String, maps: List<SESiteMap>, svgs: List<SESiteMapSVG>, completion: () -> Unit) {
        postTask(
            Runnable {
                // Only maps stored for siteUUID are compared, so other sites' maps stay. Maps
                // missing from the new list are deleted before the insert. Example: stored [m1,
                // m2] with maps [m2, m3] deletes m1 and then inserts m2 and m3. SVG rows are
                // inserted with no deletion here.
                val kept = maps.map { it.mapUUID }.toSet()
                database?.seSiteMapDao()?.fetchMapsBySite(siteUUID)?.filter { it.mapUUID !in kept }?.forEach {
                    database?.seSiteMapDao()?.deleteByUUID(it.mapUUID)
                }
                database?.seSiteMapDao()?.insert(maps)
                database?.seSiteMapSVGDao()?.insert(svgs)
                completion.invoke()
            }
        )
    }

    /**
     * Posts one task per map item. Each device of the item's unit gets a beacon keyed by its mac
     * at the item's x and y. An item whose unit is not stored produces no beacon.
     */
    fun createLocationBeacons(maps: List<SiteMap>) {
        maps.forEach { map ->
            map.siteMap.forEach { item ->
                postTask(
                    Runnable {
                        val unit = database?.seUnitDao()?.fetchUnitByUUID(item.unitUUID)
                        unit?.let {
                            it.devices.forEach { device ->
                                Log.d("BLL", "CREATE LOCATION BEACON: ${device.device.name} (${device.device.mac})")
                                val beacon = PositionBeacon(device.device.mac, item.xCoordinate, item.yCoordinate)
                                database?.positionBeaconDao()?.saveBeacon(beacon)
                            }
                        }
                    }
                )
            }
        }
    }

    fun addBeacon(beacon: PositionBeacon) {
        postTask(
            Runnable {
                database?.positionBeaconDao()?.saveBeacon(beacon)
            }
        )
    }

    fun fetchBeaconByMac(mac: String, completion: (PositionBeacon?) -> Unit) {
        postTask(
            Runnable {
                val beacon = database?.positionBeaconDao()?.deviceByMac(mac)
                completion.invoke(beacon)
            }
        )
    }

    fun fetchUnitsWithFilter(query: SimpleSQLiteQuery, completion: (List<SEUnitandDevices>?) -> Unit) {
        postTask(
            Runnable {
                val units = database?.seUnitDao()?.fetchUnitsWithFilter(query)
                completion.invoke(units)
            }
        )
    }

    /**
     * Whether any unit is shared with the signed-in user.
     */
    fun isSharedUser(completion: (Boolean) -> Unit) {
        postTask(
            Runnable {
                val userUUID = SharedPreferencesHelper(context).userUUID
                // Uses the signed-in user's UUID from preferences, read when the task runs.
                val shares = database?.seShareDao()?.fetchSharesForUser(userUUID) ?: emptyList()
                completion.invoke(shares.isNotEmpty())
            }
        )
    }

    fun unitIsSharedWithUser(userUUID: String, unitUUID: String, completion: (Boolean) -> Unit) {
        postTask(
            Runnable {
                // True when at least one share row links this user and unit.
                val shares = database?.seShareDao()?.sharesForUnitAndUser(userUUID, unitUUID) ?: emptyList()
                completion.invoke(shares.isNotEmpty())
            }
        )
    }

    fun observeHoldsForDevice(deviceUUID: String, completion: (LiveData<List<SEHold>>?) -> Unit) {
        postTask(
            Runnable {
                val holds = database?.seHoldDao()?.observeHoldsForLockUUID(deviceUUID)
                completion.invoke(holds)
            }
        )
    }

    fun fetchDevices(completion: (List<PersistedNokeDevice>) -> Unit) {
        postTask(
            Runnable {
                val devices = database?.persistedNokeDeviceDao()?.getAll() ?: emptyList()
                completion.invoke(devices)
            }
        )
    }

    /**
     * Units with a device that is open, unlocked or jammed, each unit counted once.
     */
    fun unitCountOpenOrJammed(completion: (Int) -> Unit) {
        postTask(
            Runnable {
                // Loads every device and filters in memory. Example: unit A with one Open and one
                // JammedLocking device, plus unit B with one Unlocked device, gives 2.
                val states = listOf(HardwareState.Open, HardwareState.Unlocked, HardwareState.JammedLocking, HardwareState.JammedUnlocking)
                val devices = database?.persistedNokeDeviceDao()?.getAll() ?: emptyList()
                completion.invoke(devices.filter { it.hwState in states }.map { it.unitUUID }.distinct().size)
            }
        )
    }

    fun hasKeypad(completion: (Boolean) -> Unit) {
        postTask(
            Runnable {
                // True when the DAO's keypad count is above 0; a null DAO counts as 0.
                val count = database?.persistedNokeDeviceDao()?.getKeypadCount() ?: 0
                completion.invoke(count > 0)
            }
        )
    }

    fun updateFwVersion(uuid: String, fwVersion: String) {
        postTask(
            Runnable {
                // Read-modify-write within one task. When no device has this UUID, nothing is
                // written.
                database?.persistedNokeDeviceDao()?.deviceByUUID(uuid)?.let { device ->
                    device.fwVersionString = fwVersion
                    database?.persistedNokeDeviceDao()?.update(device)
                }
            }
        )
    }

    interface UnitsChangedListener {
        fun unitsChanged(units: List<SEUnitandDevices>)
    }

    companion object {
        val TAG: String = DatabaseHelper::class.java.simpleName
        /**
         * Used here only by openUnits to size each UUID chunk.
         */
        val SQL_CHUNK_SIZE = 999 // Maximum SQLITE_MAX_VARIABLE_NUMBER = 999;
    }
}
