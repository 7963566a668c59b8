/*
 * Builds SQL query strings for units and devices from groups of selected Filter objects and an
 * optional set of zones. getQueryString joins units to zones when any zone has a non-empty uuid,
 * ORs the zone matches, then appends each non-empty filter group in parentheses, joined by AND.
 * deviceQueryString builds a separate devices query from the other and device groups. The nested
 * classes supply the available filters, each pairing a label from the given Context with an SQL
 * condition fragment.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import android.util.Log
import com.ixlatix.storagesmartentry.R
import com.ixlatix.smartentrycore.database.entities.PersistedSEZone

/**
 * getQueryString reads the rental, default, hardware and access groups and the zones;
 * deviceQueryString reads only the other and device groups.
 */
class UnitFilter(val rentalFilters: Array<Filter>,
                 val hardwareFilters: Array<Filter>,
                 val accessFilters: Array<Filter>,
                 val otherFilters: Array<Filter>,
                 val deviceFilters: Array<Filter>,
                 val defaultFilters: Array<Filter>,
                 val selectedZones: Array<PersistedSEZone>) {



    fun getQueryString(): String {
        // Zones with an empty uuid are dropped, so if no selected zone has one, the query runs on
        // units alone without joins.
        val zoneUUIDs = selectedZones.map { it.uuid }.filter { it != "" }

        val unitString: String
        var whereString = ""
        if (zoneUUIDs.isEmpty()) {
            whereString = ""
            // Without zones, each row also gets numvalue from name*1, and isNum, which equals
            // numvalue unless that is 0, in which case 9999999999 is used.
            unitString = "SELECT * , (case when name*1 = 0 then 9999999999 else name*1 end) as isNum , name*1  as numvalue FROM units"
        } else {
            // Example: zones 'a' and 'b' give " WHERE ((zones.uuid = 'a')  OR (zones.uuid = 'b')
            // )".
            whereString = " WHERE ("
            for (uuid in zoneUUIDs) {
                // quote the uuid as an SQL string literal, escaping embedded quotes
                whereString += "(zones.uuid = '" + uuid.toString().replace("'", "''") + "') "
                if (uuid != zoneUUIDs.last()) whereString += " OR "
            }
            whereString += ")"
            // DISTINCT stops a unit linked to several chosen zones from appearing once per zone.
            unitString = "SELECT DISTINCT units.* FROM units INNER JOIN unitZones ON units.uuid = unitZones.unitUUID INNER JOIN zones ON zones.uuid = unitZones.zoneUUID"
        }

        //wrap filters in parenthesis
        var string = "("
        // Rental conditions are ORed inside one group. The group's closing parenthesis is added
        // when the group is appended, and the group is ANDed onto any earlier clause or, if there
        // is none, starts the WHERE clause. Example: vacant and rented with no zones give "WHERE
        // ((rentalState == 'Vacant' ...) OR (rentalState == 'Rented' ...))".
        if (rentalFilters.isNotEmpty()) {
            string = "("
            for (filter in rentalFilters) {
                string += filter.query
                if (filter != rentalFilters.last()) string += " OR "
            }
            whereString += if (whereString != "")
                " AND  $string)"
            else "WHERE $string)"
        }
        // Default filters are the only unit group joined with AND, so a unit must match every one
        // of them.
        if (defaultFilters.isNotEmpty()) {
            string = "("
            for (filter in defaultFilters) {
                string += filter.query
                if (filter != defaultFilters.last()) string += " AND "
            }
            whereString += if (whereString != "")
                " AND  $string) "
            else "WHERE $string) "
        }
        // Hardware and access conditions are ORed within their group, and each group is ANDed with
        // the clauses before it, so a unit must match at least one selected entry in every
        // non-empty group.
        if (hardwareFilters.isNotEmpty()) {
            string = "("
            for (filter in hardwareFilters) {
                string += " ${filter.query} "
                if (filter != hardwareFilters.last()) string += " OR "
            }
            whereString += if (whereString != "")
                " AND  $string) "
            else "WHERE $string) "
        }
        if (accessFilters.isNotEmpty()) {
            string = "("
            for (filter in accessFilters) {
                string += " ${filter.query} "
                if (filter != accessFilters.last()) string += " OR "
            }
            whereString += if (whereString != "")
                " AND  $string) "
            else "WHERE $string) "
        }

        Log.d(TAG, whereString)
        return "$unitString $whereString"
    }

    /**
     * Returns null when both the other and device groups are empty.
     */
    fun deviceQueryString(): String? {
        // Any selected other filter makes this return every device and ignore deviceFilters.
        if(otherFilters.size != 0) {
            return "SELECT * FROM devices"
        }
        if(deviceFilters.isNotEmpty()) {
            var string = "("
            for (filter in deviceFilters) {
                string += filter.query
                if (filter != deviceFilters.last()) string += " AND "
            }
            // whereString starts empty, so the WHERE branch is always taken. Example: lowBattery
            // and requiresSync give "SELECT * FROM devices WHERE (battery == 0 AND syncFlag != '')
            // ".
            var whereString = ""
            whereString += if (whereString != "")
                " $string) "
            else "WHERE $string) "
            Log.d(TAG, whereString)
            return "SELECT * FROM devices $whereString"
        }
        return null
    }

    class Rental(val context: Context) {
        /**
         * Each rental condition also requires accessType 'Rentable'. The other filter matches
         * rentable units in any state except the three named here.
         */
        val vacant = Filter(context.getString(R.string.available), "(rentalState == 'Vacant' AND accessType == 'Rentable')")
        val rented = Filter(context.getString(R.string.occupied), "(rentalState == 'Rented' AND accessType == 'Rentable')")
        val overlock = Filter(context.getString(R.string.overlock), "(rentalState == 'Overlock' AND accessType == 'Rentable')")
        val other = Filter(context.getString(R.string.other), "rentalState != 'Vacant' AND rentalState != 'Rented' AND rentalState != 'Overlock' AND accessType == 'Rentable'")
    }

    class Hardware(val context: Context) {
        val unit = Filter(context.getString(R.string.unit), "iconType == 'Unit'")
        val gate = Filter(context.getString(R.string.gate), "iconType == 'Gate'")
        val slidingDoor = Filter(context.getString(R.string.sliding_door), "iconType == 'SlidingDoor'")
        val door = Filter(context.getString(R.string.door), "iconType == 'Door'")
        val elevator = Filter(context.getString(R.string.elevator), "iconType == 'Elevator'")
        val fob = Filter(context.getString(R.string.fob), "iconType == 'Fob'")
        val padlock = Filter(context.getString(R.string.padlock), "iconType == 'Padlock'")
        val manual = Filter(context.getString(R.string.manual), "iconType == 'Manual'")

        val noFobs = Filter(context.getString(R.string.no_fobs), "iconType != 'Fob'")
        val noAlarms = Filter(context.getString(R.string.no_alarms), "iconType != 'Alarm'")
        val repeater = Filter(context.getString(R.string.repeater), "iconType == 'Repeater'")
    }

    class Access(val context: Context) {
        val site = Filter(context.getString(R.string.site), "accessType == 'Site'")
        val rentable = Filter(context.getString(R.string.rentable), "accessType == 'Rentable'")
    }

    class Other(val context: Context) {
        /**
         * Both Other filters have an empty query; deviceQueryString only checks whether any of
         * them are selected.
         */
        val noUnitController = Filter(context.getString(R.string.no_unit_controller), "")
        val hasUnitController = Filter("Has Unit Controller", "")
    }

    class Device(val context: Context) {
        val gatewayDelinquent = Filter(context.getString(R.string.gateway_delinquent),"gwDelinquent == 1")
        val lowBattery = Filter(context.getString(R.string.low_battery),"battery == 0")
        /**
         * The ORs are enclosed in their own parentheses to stay separate from the ANDed
         * device filters.
         */
        val opened = Filter(context.getString(R.string.opened),"(hwState == 'Open' OR hwState == 'Unlocked' OR hwState == 'HoldOpen')")
        val requiresSync = Filter(context.getString(R.string.requires_sync),"syncFlag != ''")
        val nearMe = Filter(context.getString(R.string.near_me),"connectionState != 'Disconnected'")
    }

    companion object {
        val TAG: String = UnitFilter::class.java.simpleName
    }

}
