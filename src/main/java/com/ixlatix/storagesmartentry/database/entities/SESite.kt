/*
 * Holds one storage site's address, coordinates, opening hours, links and feature flags, and
 * builds it from server JSON. The companion's parse maps a JSON object onto the constructor, and
 * Deserializer.deserializeArray applies it to each element of a JSON array. fullAddress and
 * distanceFromLocation derive a display address and a proximity check from the stored fields. The
 * notifications flag lives as a string so it round-trips with the "notifications_on" key.
 */
package com.ixlatix.storagesmartentry.database.entities

import android.location.Location
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalDouble
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.models.SiteHours
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * parse passes every argument by position, so reordering these parameters silently shifts values
 * between fields of the same type.
 */
class SESite(
        var uuid: String,

        var city: String,

        var closeTime: String,

        var companyId: Int,

        var country: String,

        var lastSyncDate: String?,

        var latitude: Double,

        var longitude: Double,

        var mainUrl: String,

        var moveOutFeatureEnabled: Boolean = true,

        var installerAccountsEnabled: Boolean = false,

        var name: String,

        var openTime: String,

        var paymentUrl: String,

        var phone: String,

        var postalCode: String,

        var pms: String,

        var state: String,

        var streetAddress: String,

        var suite: String,

        var syncId: String,

        var siteHours: List<SiteHours> = listOf(),

        var timeZone: String,

        var eulaUrl: String? = null,

        @SerializedName("notifications_on")
        var notificationsEnabledString: String,

        var actualLatitude: Double? = null,

        var actualLongitude: Double? = null,

        var actualRadius: Double? = null,

        var allowManagerShares: Boolean = false

) {

    /// Notifications flag is stored as the string "true" / "false"
    var notificationsOn: Boolean
        get() = notificationsEnabledString == "true"
        set(value) {notificationsEnabledString = value.toString()}

    /**
     * Parts are joined with ", " except the postal code, which follows a single space; e.g. "12
     * Main St", suite "B", city "Town", state "CA", postal code "90000" gives "12 Main St, B,
     * Town, CA 90000".
     */
    fun fullAddress(): String {
        var address = streetAddress
        // A suite of "", "none" or a single space counts as no suite and is left out.
        if (suite != "" && suite != "none" && suite != " ") {address += ", $suite"}
        if (city != "") {address += ", $city"}
        if (state != "") {address += ", $state"}
        if (postalCode != "") {address += " $postalCode"}
        return address
    }

    /**
     * Returns the distance in whole meters only when it is within maxDistance, else null.
     */
    fun distanceFromLocation(location: Location, maxDistance: Int): Int? {
        val results = FloatArray(1)
        try {
            // Both coordinates at 0.0 mark a site whose position could not be parsed, so no
            // distance is reported.
            if (longitude == 0.0 && latitude == 0.0) return null
            // distanceBetween writes the result into results[0]; any exception it throws yields
            // null.
            Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, results)
        } catch (e: Exception) {
            return null
        }

        // toInt truncates, so 150.9 m becomes 150 and passes a maxDistance of 150, since the bound
        // is inclusive.
        val dist = results.first().toInt()
        return if (dist <= maxDistance) dist else null
    }


    class Deserializer: ResponseDeserializable<SESite> {

        /**
         * Sites for which parse returns null are skipped.
         */
        fun deserializeArray(content: String): Array<SESite> {
            val sites = mutableListOf<SESite>()

            try {
                val jsonSites = JSONArray(content)
                for (index in 0 until jsonSites.length()) {
                    // A non-object element throws here. parse can also throw JSONException when a
                    // required key is missing. Either ends the loop in the catch below.
                    val site = jsonSites.get(index) as JSONObject
                    SESite.parse(site)?.apply { sites += this}
                }
            } catch (e: Exception) {
                // After a failure, the sites collected before it are still returned; later
                // elements are lost.
                Log.e(TAG, "SITE EXCEPTION: ${e.message}${e.toString()}")
            }

            return sites.toTypedArray()
        }
    }

    companion object {

        const val TABLE_NAME = "sites"

        /**
         * Log tag shared by the companion and Deserializer.
         */
        val TAG: String = JsonLoader::class.java.simpleName

        /**
         * Only JsonSyntaxException produces null. A missing required key throws JSONException from
         * getString or getInt, which reaches the caller.
         */
        fun parse(jsonObject: JSONObject): SESite? {
            // Coordinates are read as strings and converted below, so a numeric JSON value works
            // as well as a quoted one.
            val latitudeString = jsonObject.getString("latitude")
            Log.d("SESITE", "LATITUDE AS STRING: $latitudeString")
            val longitudeString = jsonObject.getString("longitude")

            // An unparsable coordinate falls back to 0.0, which distanceFromLocation treats as
            // unknown.
            val latitude = latitudeString.toDoubleOrNull() ?: 0.0
            val longitude = longitudeString.toDoubleOrNull() ?: 0.0
            val actualLatitude = jsonObject.getOptionalDouble("actualLatitude")
            val actualLongitude = jsonObject.getOptionalDouble("actualLongitude")
            val actualRadius = jsonObject.getOptionalDouble("actualRadius")

            return try {
                val hours: MutableList<SiteHours> = mutableListOf<SiteHours>()
                // A missing or malformed "hours" object is only logged. Days read before the
                // failure stay in the list, in the order keys() yields them.
                try {
                    val siteHours = jsonObject.getJSONObject("hours")
                    val days = siteHours.keys()
                    for (day in days) {
                        val openTime = siteHours.getJSONObject(day).getString("openTime")
                        val closeTime = siteHours.getJSONObject(day).getString("closeTime")
                        hours.add(SiteHours(day, openTime, closeTime))
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "NO HOURS PRESENT: $e")
                }
                val allowManagerShares = jsonObject.getOptionalString("allowManagerShares") ?: ""
                // Only the exact string "true" enables manager shares. An absent key gives false.
                val canCreateShares = allowManagerShares == "true"

                // The "eula" key fills eulaUrl, and "notifications_on" is kept as its raw string.
                SESite(
                        jsonObject.getString("uuid"),
                        jsonObject.getString("city"),
                        jsonObject.getString("closeTime"),
                        jsonObject.getInt("companyId"),
                        jsonObject.getString("country"),
                        jsonObject.getOptionalString("lastSyncDate"),
                        latitude, longitude,
                        jsonObject.getString("mainUrl"),
                        jsonObject.getOptionalBoolean("moveOutFeatureEnabled") ?: true,
                        jsonObject.getOptionalBoolean("installerAccountsEnabled") ?: false,
                        jsonObject.getString("name"),
                        jsonObject.getString("openTime"),
                        jsonObject.getString("paymentUrl"),
                        jsonObject.getString("phone"),
                        jsonObject.getString("postalCode"),
                        jsonObject.getString("pms"),
                        jsonObject.getString("state"),
                        jsonObject.getString("streetAddress"),
                        jsonObject.getString("suite"),
                        jsonObject.getString("syncId"),
                        hours,
                        jsonObject.getString("timeZone"),
                        jsonObject.getOptionalString("eula"),
                        jsonObject.getString("notifications_on"),
                        actualLatitude,actualLongitude, actualRadius,
                        canCreateShares
                )
            } catch (e: JsonSyntaxException) {
                Log.d(TAG, "ERROR PARSING SESITE: $e")
                e.printStackTrace()
                null
            }
        }

        /**
         * A malformed string makes the JSONObject constructor throw JSONException. That exception
         * is declared rather than caught, since only JsonSyntaxException is handled.
         */
        @Throws(JSONException::class)
        private fun parse(content: String): SESite? {
            return try {
                SESite.parse(JSONObject(content))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

    }
}
