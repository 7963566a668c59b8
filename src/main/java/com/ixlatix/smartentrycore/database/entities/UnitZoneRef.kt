/*
 * Pairs a zone uuid with a unit uuid under its own uuid, and names the table for these links.
 */
package com.ixlatix.smartentrycore.database.entities

class UnitZoneRef(
    val uuid: String,
    val zoneUUID: String,
    val unitUUID: String
) {

    companion object {
        const val TABLE_NAME = "unitZones"
    }

}
