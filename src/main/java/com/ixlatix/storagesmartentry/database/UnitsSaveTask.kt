/*
 * Saves units along one of two paths chosen by isClient, then removes outdated units by UUID and
 * runs the completion on the same thread.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

internal class UnitsSaveTask(private val isClient: Boolean,
                             private val units: List<SEUnit>,
                             private val unitUUIDs: List<String>,
                             private val helper: DatabaseHelper,
                             private val allUnits: List<SEUnit>,
                             private val completion: (() -> Unit)?): Runnable {

    override fun run() {
        // Client path: each unit is upserted, but if a stored unit has the same UUID, its useCount
        // is copied in first, so the incoming data does not overwrite the local count.
        if (isClient) {
            for (unit in units) {
                val localUnit = helper.database?.seUnitDao()?.unitWithUUID(unit.uuid)
                if (localUnit != null) {
                    unit.useCount = localUnit.useCount
                    helper.database?.seUnitDao()?.upsert(unit)
                } else {
                    helper.database?.seUnitDao()?.upsert(unit)
                }
            }
        } else {
            // The cross references are flattened into one list, so two units giving three each
            // yield six rows. Zone rows come from units, but the unit rows inserted are allUnits.
            val unitZones = units.map { it.createCrossReferences() }.flatten()

            // delete zone list for units already in db
            helper.database?.unitZoneDao()?.deleteAll()

            // insert zone cross reference data for units
            helper.database?.unitZoneDao()?.insert(unitZones)

            // insert the unit data
            helper.database?.seUnitDao()?.insertAll(allUnits)
        }

        // Cleanup of outdated units runs on both paths, after saving.
        helper.deleteOutdatedUnits(unitUUIDs)

        completion?.invoke()
    }
}
