/*
 * Builds activity-search request bodies and turns them into JSON. An ActivityQuery holds filter
 * fields plus Details, which carries a page and an optional date range. The companion factories
 * fill these in with a page size of 200, a list of event subtype strings and, in most cases, a
 * date range made with toServerDateString. Subtype lists are joined from small fixed lists, and
 * some groups are added only when PermissionHelper checks on the given Context pass. Serializer
 * then converts the finished object through Gson, which by default leaves out null fields, so
 * unset filters do not appear in the JSON.
 */
package com.ixlatix.storagesmartentry.activityfragment

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.ixlatix.smartentrycore.extensions.toServerDateString
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import org.json.JSONObject
import java.util.Date

/**
 * Every filter field starts as null and is set only by callers or factories. Gson writes fields
 * under their property names, so renaming a property changes the JSON key sent.
 */
class ActivityQuery (
    var details: Details
) {
    //queries
    var type:Array<String>? = null
    /**
     * Unlike the other filters this is a List, but Gson writes both Lists and Arrays as JSON
     * arrays.
     */
    var subtype:List<String>? = null

    //who
    var performerUUIDs:Array<String>? = null

    //what
    var lockUUID:Array<String>? = null
    var unitUUIDs:Array<String>? = null

    //where
    var siteUUID:String? = null
    var companyUUID:String? = null

    var level:String? = null

    var byUUID:Array<String>? = null

    /**
     * The page is required at construction, while range stays null unless a factory or caller sets
     * it.
     */
    class Details (var page: Page) {
        var range:Range? = null

        data class Range(
            val begin: String? = null,
            val end: String? = null
        )

        /**
         * The factories always use limit 200 and offset page * 200, so page 0 gives offset 0 and
         * page 2 gives offset 400.
         */
        data class Page(val limit: Int, val offset:Int)
    }


    class Serializer {
        /**
         * Gson first builds a JSON string, which is then parsed into an org.json JSONObject. Any
         * exception in either step is logged under TAG and gives null, so callers must handle a
         * null result.
         */
        fun serialize(query: ActivityQuery): JSONObject? {
            try {
                val asJSONString = Gson().toJson(query)
                return JSONObject(asJSONString)
            }
            catch (e: Exception){
                Log.e(TAG, "Exception", e)
            }

            return null
        }
    }

    companion object {
        val TAG = "JsonLoader"

        fun getActivityQuery(context: Context, page: Int, startDate: Date? = null, endDate: Date? = null, subtype: List<String>? = null, unitUUIDs: List<String>? = null, byUUIDs: List<String>? = null): ActivityQuery{
            // Same paging rule as the other factories: page 1 gives limit 200 and offset 200.
            val details = ActivityQuery.Details(ActivityQuery.Details.Page(limit = 200, offset = page * 200))
            // A range is always attached here, even when both dates are null. In that case Gson
            // writes it as an empty object.
            details.range = ActivityQuery.Details.Range(begin = startDate?.toServerDateString(), end = endDate?.toServerDateString())
            val query = ActivityQuery(details = details)

            // A null or empty subtype list both fall back to the permission-based default list.
            if(subtype != null && subtype.isNotEmpty()){
                query.subtype = subtype.toMutableList()
            }
            else{
                query.subtype = defaultSubtypes(context).toMutableList()
            }
            // A non-null but empty list still becomes an empty array, which is sent as [] rather
            // than left out.
            unitUUIDs?.let{ query.unitUUIDs = it.toTypedArray() }
            // Caller UUIDs go into performerUUIDs; byUUID is never set by this factory.
            byUUIDs?.let { query.performerUUIDs = it.toTypedArray() }
            return query
        }

        /**
         * Gives the same result as getActivityQuery called with only page, context and dates.
         */
        fun defaultQuery(page: Int, context: Context, startDate: Date?, endDate: Date?): ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(ActivityQuery.Details.Page(limit = 200, offset = page * 200)))
            query.subtype = defaultSubtypes(context).toMutableList()
            query.details.range = ActivityQuery.Details.Range(begin = startDate?.toServerDateString(), end = endDate?.toServerDateString())
            return query
        }

        /**
         * Uses only the unit subtype list, so jammed, share, account, note and export groups are
         * never requested here.
         */
        fun unitQuery(page: Int, context: Context, startDate: Date?, endDate: Date?): ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(ActivityQuery.Details.Page(limit = 200, offset = page * 200)))
            query.subtype = unitSubtypes(context).toMutableList()
            query.details.range = ActivityQuery.Details.Range(begin = startDate?.toServerDateString(), end = endDate?.toServerDateString())
            return query
        }

        /**
         * Takes no Context because the share list does not depend on permissions.
         */
        fun shareQuery(page: Int, startDate: Date?, endDate: Date?): ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(ActivityQuery.Details.Page(limit = 200, offset = page * 200)))
            query.subtype = shareSubtypes().toMutableList()
            query.details.range = ActivityQuery.Details.Range(begin = startDate?.toServerDateString(), end = endDate?.toServerDateString())
            return query
        }

        /**
         * No range is set, so details.range stays null and Gson leaves it out of the JSON.
         */
        fun basicQuery(page: Int, context: Context): ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(ActivityQuery.Details.Page(limit = 200, offset = page * 200)))
            query.subtype = defaultSubtypes(context).toMutableList()
            return query
        }

        /**
         * Always includes unlock, lock, invalid access code and failed unlock entries. Lock hold
         * entries are added only for non-clients, and five more groups only for support users.
         * Each check builds a new PermissionHelper from the context.
         */
        fun unitSubtypes(context: Context): List<String>{
            val types = mutableListOf<String>()
            types.addAll(unlockSubtypes())
            types.addAll(lockSubtypes())
            types.addAll(invalidAccessCodeSubtypes())
            types.addAll(failedUnlockSubtypes())
            if(!PermissionHelper(context).isClient()){ //if the user is not a client
                types.addAll(lockHoldSubtypes());
            }
            if(PermissionHelper(context).isSupportUser()) {
                types.addAll(unitUpdateSubtypes())
                types.addAll(temperatureSubtypes())
                types.addAll(alarmSubtypes())
                types.addAll(auctionSubtypes())
                types.addAll(motionSubtypes())
            }
            return types
        }

        /**
         * Starts from unitSubtypes and adds more groups, with no removal of duplicates. The jammed
         * entries and "lock.failed_unlock.invalid_accesscode.overlocked" already come from the
         * failed unlock and invalid access code lists, so they appear twice in the result.
         */
        fun defaultSubtypes(context: Context): List<String> {
            val types = mutableListOf<String>()
            types.addAll(unitSubtypes(context))
            types.addAll(jammedSubtypes())
            types.addAll(shareSubtypes())

            // Account events are added when the user is either a support user or a client.
            if(PermissionHelper(context).isSupportUser() || PermissionHelper(context).isClient()) {
                types.addAll(accountSubtypes())
            }
            // Notes need both conditions: the user must not be a client and must hold ViewNotes.
            if(!PermissionHelper(context).isClient() && PermissionHelper(context).has(PermissionHelper.Permission.ViewNotes)){
                types.addAll(noteSubtypes())
            }
            if(PermissionHelper(context).isSupportUser()) {
                types.addAll(dataExportSubtypes())
            }
            return types
        }

        fun shareSubtypes(): List<String> {
            return listOf(
                "share.create",
                "share.delete",
                "share.manager.delete",
                "share.create.manager",
                "share.delete.manager",
                "share.update.manager")
        }

        fun unlockSubtypes(): List<String>{
            return listOf(
                "unlock.accessed_offline_fob",
                "unlock.accessed_offline_phone",
                "unlock.accessed_online_phone",
                "unlock.accessed_offline_access_code",
                "unlock.accessed_online_phone_bt",
                "unlock.accessed_online_phone_mesh",
                "unlock.unlocked_mechanical_override",
                "lock.unlock",
                "lock.limited",
                "lock.override.request",
                "lock.override.use",
                "lock.forced_entry",
                "lock.emergency")
        }

        fun lockSubtypes(): List<String>{
            return listOf("lock.locked")
        }

        fun invalidAccessCodeSubtypes(): List<String>{
            return listOf("lock.failed_unlock.invalid_accesscode",
                    "lock.failed_unlock.invalid_accesscode.overlocked")
        }

        fun noteSubtypes(): List<String>{
            return listOf("note.create", "note.resolved")
        }

        /**
         * Also holds both jammed subtypes and the overlocked invalid access code entry, which
         * overlap with jammedSubtypes and invalidAccessCodeSubtypes.
         */
        fun failedUnlockSubtypes(): List<String>{
            return listOf("lock.failed_unlock.overlocked",
                "lock.failed_unlock.blacklisted",
                "lock.failed_unlock.out_of_schedule",
                "lock.failed_unlock.gatelocked",
                "lock.failed_unlock",
                "lock.jammed.locking",
                "lock.jammed.unlocking",
                "lock.failed_unlock.prelet",
                "lock.failed_unlock.invalid_accesscode.overlocked")
        }
        fun jammedSubtypes(): List<String> {
            return listOf("lock.jammed.locking", "lock.jammed.unlocking")
        }

        fun unitUpdateSubtypes(): List<String> {
            return listOf(
                    "unit.assign",
                    "unit.edit",
                    "site.unit.setstate",
                    "lock.battery.replace",
                    "transfer.assign",
                    "transfer.unassign")

        }

        fun temperatureSubtypes(): List<String> {
            return listOf("lock.temperature_out_of_bounds")
        }

        fun alarmSubtypes(): List<String> {
            return listOf("lock.alarm")
        }

        fun accountSubtypes(): List<String> {
            return listOf(
                "user.confirm",
                "user.update",
                "user.password.update",
                "user.delete")
        }

        fun auctionSubtypes(): List<String> {
            return listOf("auction.unassign", "auction.assign", "auction.expired")
        }

        fun dataExportSubtypes(): List<String> {
            return listOf(
                "activity.sitedata.export",
                "activity.search.export")
        }

        fun motionSubtypes(): List<String>{
            return listOf("lock.motionstart", "lock.motionstop")
        }

        fun lockHoldSubtypes(): List<String> {
            return listOf(
                "lock.hold.enable",
                "lock.hold.cancel")
        }
    }
}
