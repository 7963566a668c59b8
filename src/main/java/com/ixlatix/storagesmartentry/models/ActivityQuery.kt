/*
 * Builds paged activity-log queries and turns them into JSON. The companion factories create a
 * query with a 200-item page window and fill the subtype filter from fixed lists of event names;
 * getActivityQuery can also add a date range and unit and performer filters. Which subtype groups
 * go into the unit and default lists depends on PermissionHelper's support-user and client checks
 * for the given context. Serializer then maps the whole object, nested Details included, through
 * Gson into a JSONObject.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.smartentrycore.extensions.toServerDateString
import com.ixlatix.smartentrycore.helpers.PermissionHelper

import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

class ActivityQuery (var details: Details) {

    /**
     * Paging and date-range settings, serialized as a nested "details" object under these property
     * names.
     */
    class Details(
        var page: Page
    ) {
        /**
         * offset is an absolute item index, not a page number; the factories compute it as page
         * times limit.
         */
        data class Page(
            val limit: Int,
            val offset: Int
        )

        /**
         * Stays null unless getActivityQuery sets it. Gson leaves null fields out by default, so
         * the JSON then has no range key.
         */
        var range: Range? = null

        data class Range(
            val begin: String? = null,
            val end: String? = null
        )
    }

    class Serializer {
        /**
         * Converts through a Gson string because JSONObject cannot take the object directly. Any
         * failure, whether in Gson or in JSONObject parsing, is logged and turns into a null
         * result, so callers must handle null.
         */
        fun serialize(query: ActivityQuery): JSONObject? {
            try {
                val json = Gson().toJson(query)
                return JSONObject(json)
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
            }

            return null
        }
    }

    /**
     * Nullable filters that are left null are omitted from the serialized JSON. None of the
     * factories here set companyUUID, siteUUID, level, type, lockUUID or byUUID.
     */
    var companyUUID: String? = null
    var siteUUID: String? = null
    var level: String? = null
    var type: Array<String>? = null
    var subtype: MutableList<String>? = null
    var lockUUID: Array<String>? = null
    var byUUID: Array<String>? = null
    var unitUUIDs: Array<String>? = null
    var performerUUIDs: Array<String>? = null

    companion object {
        val TAG: String = JsonLoader::class.java.simpleName

        /**
         * Pages are zero-based: page 2 gives Page(200, 400), which asks for items 400 to 599.
         */
        fun getActivityQuery(context: Context,
                             page: Int,
                             startDate: Date? = null,
                             endDate: Date? = null,
                             subtype: List<String>? = null,
                             unitUUIDs: List<String>? = null,
                             byUUIDs: List<String>? = null): ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(
                    ActivityQuery.Details.Page(200, page * 200)))

            // A missing date yields a null bound. With both dates null the Range still exists, but
            // it serializes as an empty object.
            query.details.range = ActivityQuery.Details.Range(startDate?.toServerDateString(), endDate?.toServerDateString())

            // A null or empty subtype list falls back to the role-dependent defaults, so the query
            // never goes out without a subtype filter.
            query.subtype = when {
                subtype == null || subtype.isEmpty() ->
                    defaultSubtypes(context).toMutableList()
                else -> subtype.toMutableList()
            }

            // A null list leaves the filter unset. An empty list still sets an empty array, which
            // is serialized as [].
            if (unitUUIDs != null)
                query.unitUUIDs = unitUUIDs.toTypedArray()

            if (byUUIDs != null)
                query.performerUUIDs = byUUIDs.toTypedArray()

            return query
        }

        fun defaultQuery(page: Int, context: Context) : ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(
                ActivityQuery.Details.Page(200, page * 200)))
            query.subtype = defaultSubtypes(context).toMutableList()
            return query
        }

        /**
         * Unlike defaultQuery, this leaves out the account, share and data-export groups.
         */
        fun unitQuery(page: Int, context: Context) : ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(
                ActivityQuery.Details.Page(200, page * 200)))
            query.subtype = unitSubtypes(context).toMutableList()
            return query
        }

        /**
         * Needs no context, because the share subtypes do not depend on the user's role.
         */
        fun shareQuery(page: Int) : ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(
                ActivityQuery.Details.Page(200, page * 200)))
            query.subtype = shareSubtypes().toMutableList()
            return query
        }

        /**
         * Builds the same query as defaultQuery; only the parameter order differs.
         */
        fun basicQuery(page: Int, context: Context): ActivityQuery {
            val query = ActivityQuery(ActivityQuery.Details(
                ActivityQuery.Details.Page(200, page * 200)))
            query.subtype = defaultSubtypes(context).toMutableList()
            return query
        }

        /**
         * Lists are appended in a fixed order with no duplicates between groups. Every user gets
         * 9+1+1+4 = 15 subtypes, and a support user gets 6+1+1+3+2 = 13 more, 28 in all.
         */
        fun unitSubtypes(context: Context) : List<String> {
            val list = ArrayList<String>()
            list.addAll(unlockSubtypes())
            list.addAll(lockSubtypes())
            list.addAll(invalidAccessCodeSubtypes())
            list.addAll(failedUnlockSubtypes())

            if (PermissionHelper(context).isSupportUser()) {
                list.addAll(unitUpdateSubtypes())
                list.addAll(temperatureSubtypes())
                list.addAll(alarmSubtypes())
                list.addAll(auctionSubtypes())
                list.addAll(motionSubtypes())
            }

            return list
        }

        /**
         * Extends the unit list by role. A client gets 15+4+5 = 24 subtypes and a support user
         * 28+4+5+1 = 38. Any other user gets only the base 15.
         */
        fun defaultSubtypes(context: Context) : List<String> {
            val list = ArrayList<String>()
            list.addAll(unitSubtypes(context))

            // Builds a new PermissionHelper for each role check, so the role is read again on
            // every call.
            if (PermissionHelper(context).isSupportUser() || PermissionHelper(context).isClient()) {
                list.addAll(accountSubtypes())
                list.addAll(shareSubtypes())
            }

            if (PermissionHelper(context).isSupportUser()) {
                list.addAll(dataExportSubtypes())
            }

            return list
        }

        fun shareSubtypes() : List<String> { return listOf(
            "share.create",
            "share.delete",
            "share.manager.delete",
            "share.create.manager",
            "share.delete.manager")
        }

        /**
         * Includes lock.unlock and lock.limited along with the unlock.* names, so all of these
         * count as unlock events.
         */
        fun unlockSubtypes() : List<String> { return listOf(
            "unlock.accessed_offline_fob",
            "unlock.accessed_offline_phone",
            "unlock.accessed_online_phone",
            "unlock.accessed_offline_access_code",
            "unlock.accessed_online_phone_bt",
            "unlock.accessed_online_phone_mesh",
            "unlock.unlocked_mechanical_override",
            "lock.unlock",
            "lock.limited")
        }

        fun lockSubtypes() : List<String> { return listOf(
            "lock.locked")
        }

        fun invalidAccessCodeSubtypes() : List<String> { return listOf(
            "lock.failed_unlock.invalid_accesscode")
        }

        /**
         * Kept apart from invalidAccessCodeSubtypes, although unitSubtypes always adds both groups
         * together.
         */
        fun failedUnlockSubtypes() : List<String> { return listOf(
            "lock.failed_unlock.overlocked",
            "lock.failed_unlock.blacklisted",
            "lock.failed_unlock.out_of_schedule",
            "lock.failed_unlock.gatelocked")
        }

        /**
         * Added only for support users through unitSubtypes.
         */
        fun unitUpdateSubtypes() : List<String> { return listOf(
            "unit.assign",
            "unit.edit",
            "site.unit.setstate",
            "lock.battery.replace",
            "transfer.assign",
            "transfer.unassign")
        }

        fun temperatureSubtypes() : List<String> { return listOf(
            "lock.temperature_out_of_bounds")
        }

        fun alarmSubtypes() : List<String> { return listOf(
            "lock.alarm")
        }

        fun accountSubtypes() : List<String> { return listOf(
            "user.confirm",
            "user.update",
            "user.password.update",
            "user.delete")
        }

        fun auctionSubtypes() : List<String> {
            return listOf(
                "auction.unassign",
                "auction.assign",
                "auction.expired")
        }

        /**
         * Added only for support users, and only in the default list.
         */
        fun dataExportSubtypes() : List<String> { return listOf(
            "activity.sitedata.export")
        }

        fun motionSubtypes() : List<String> { return listOf(
            "lock.motionstart",
            "lock.motionstop")
        }

    }
}
