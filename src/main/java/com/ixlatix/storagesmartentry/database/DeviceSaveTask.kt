package com.ixlatix.storagesmartentry.database

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

/**
 *  // Sync save PersistedNokeDevices to database
 * @param devices - devices to save
 * @param deviceUUIDs - uuids of the devices to keep
 * @param helper - database helper
 * @param hardwareType - when Fob, clear outdated fobs from db
 * @param deleteOutdated - clear old devices from db when no hardware type is given
 * @param completion - callback on completion
 */
internal class DeviceSaveTask(private val devices: List<PersistedNokeDevice>,
                                       private val deviceUUIDs: List<String>,
                                       private val helper: DatabaseHelper,
                                       private val hardwareType: HardwareType?,
                                       private val deleteOutdated: Boolean,
                                       private val completion: (() -> Unit)?): Runnable {

    /**
     * Every device is registered with the controller first, even when the database is absent and
     * nothing gets persisted.
     */
    override fun run() {
        for (device in devices) {
            NokeDeviceController.getInstance(helper.context).addDevice(device, true)
        }

        // A non-null hardware type ignores deleteOutdated; only Fob triggers pruning, other types
        // prune nothing.
        if (hardwareType != null) {
            if (hardwareType == HardwareType.Fob) {
                helper.deleteOutdatedFobs(deviceUUIDs)
            }
        } else {
            if (deleteOutdated) {
                helper.deleteOutdatedDevices(deviceUUIDs)
            }
        }

        // Clients upsert one device at a time, while others use the bulk insertAll, whose conflict
        // handling lives in the DAO.
        if (PermissionHelper(helper.context).isClient()) {
            for (device in devices) {
                helper.database?.persistedNokeDeviceDao()?.upsert(device)
            }
        } else {
            helper.database?.persistedNokeDeviceDao()?.insertAll(devices)
        }
        // A device's access type is its unit's (site gates, rentable units).
        helper.database?.persistedNokeDeviceDao()?.updateAccessTypesFromUnits()

        // Completion is invoked even if the database was null and no rows were written.
        completion?.invoke()
    }
}
