package com.ixlatix.smartentrycore.database.entities

import android.content.Context
import android.location.Location
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalDouble
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.models.SiteHours
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SESite(
    var uuid: String,                           // Site's uuid
    var city: String,                           // Site's city
    var closeTime: String,                      // Site's close time. Presented as a string
    var companyUUID: String,                    // Site's companyUUID
    var country: String,                        // Site's country
    var lastSyncDate: String?,                  // Timestamp of the last data sync from the server. Can be null
    var latitude: Double,                       // Site's latitude
    var longitude: Double,                      // Site's longitude
    var mainUrl: String,                        // Site's mainUrl
    var moveOutFeatureEnabled: Boolean = true,  // Flag for move-out feature enabled at Site. Boolean
    var installerAccountsEnabled: Boolean = false,
    var name: String,                           // Site's name
    var openTime: String,                       // Site's open time. See 'Site Close Time' for more information about Site times
    var paymentUrl: String,                     // Site's paymentUrl
    var phone: String,                          // Site's phone
    var postalCode: String,                     // Site's postalCode
    var pms: String,                            // Site's pms. String that identifies the Site in a Property Management System.
    var state: String,                          // Site's state
    var streetAddress: String,                  // Site's streetAddress
    var suite: String,                          // Site's suite
    var syncId: String,                         // Site's syncId
    var siteHours: List<SiteHours> = emptyList(),// Site's opening hours by day
    var timeZone: String,                       // Site's timeZone; ex. "America/Los_Angeles"
    var eulaUrl: String? = null,                // URL of current eula. Can be null.
    // Notifications are on only when property value is "true"
    @SerializedName("notifications_on")
    var notificationsEnabledString: String,     // whether or not the push notifications are turned on for this site.
    var actualLatitude: Double? = null,         // The actual latitude of the site. This may be different than the "latitude" if the actual coordinates are located some distance from the configured center coordinate.
    var actualLongitude: Double? = null,        // The actual longitude of the site. This may be different than the "longitude" if the actual coordinates are located some distance from the configured center coordinate.
    var actualRadius: Double? = null,           // The actual radius (meters) of the site. This may be different than the configured "radius" if the actual mapped radius for the site is shorter or larger than the configured radius.
    var allowManagerShares: Boolean = false,    // whether or not the site allows locks to be shared by a site manager
    var networkSSID: String? = null,            // The network SSID that the locks at this site should join. Could be null if not applicable.
    var networkPassphrase: String? = null,      // The network passphrase for this networkSSID.
    var preferredDateFormat: String = "MMM d, yyyy") {            // The site's display date format. Will always have a value.

    companion object {
        val TAG: String = "JsonLoader"
        const val TABLE_NAME = "sites"

        /**
         * The Context parameter is not used; only the JSON content is parsed.
         */
        private fun parse(context: Context, content: String): SESite? {
            var site: SESite? = null
            try {
                val jsonSite = JSONObject(content)
                site = parse(jsonSite)
            } catch (se: JsonSyntaxException) {
                se.printStackTrace()
            }
            return site
        }

        /**
         * @return a SESite object filled in with site json data, or null if parsing fails
         */
        fun parse(jsonSite: JSONObject): SESite? {
            // A missing "latitude" key throws JSONException, which no catch here handles, so it
            // escapes to the caller; an unparseable value becomes 0.0, which distanceFromLocation
            // treats as "location unknown".
            val lat: Double = jsonSite.getString("latitude").toDoubleOrNull() ?: 0.0
            val long: Double = jsonSite.getString("longitude").toDoubleOrNull() ?: 0.0
            val actualLatitude: Double? = getOptionalDouble(jsonSite, "actualLatitude")
            val actualLongitude: Double? = getOptionalDouble(jsonSite, "actualLongitude")
            val actualRadius: Double? = getOptionalDouble(jsonSite, "actualRadius")
            var site: SESite? = null
            try {
                val siteHours = mutableListOf<SiteHours>()
                // Hours are optional: if "hours" or any day's openTime/closeTime is missing, the
                // exception stops the loop and keeps only the days added before it, so a partial
                // list is possible.
                try {
                    val hoursJson = jsonSite.getJSONObject("hours")
                    // Key order of JSONObject is not guaranteed, so siteHours is not sorted by
                    // weekday.
                    val days: MutableIterator<String> = hoursJson.keys()
                    while (days.hasNext()) {
                        val key = days.next()
                        val hourJson = hoursJson.getJSONObject(key)
                        siteHours.add(
                            SiteHours(
                                dayOfTheWeek = key,
                                openTime = hourJson.getString("openTime"),
                                closeTime = hourJson.getString("closeTime")
                            )
                        )
                    }
                } catch (e: JSONException) {
                    // Ignore an exception here because this JSON Object may not be here.
                }

                // Only the exact string "true" enables manager shares; a missing key or any other
                // value such as "True" or "1" gives false.
                val allowManagerShares: Boolean =
                    (getOptionalString(jsonSite, "allowManagerShares") ?: "") == "true"

                site = SESite(
                    uuid = jsonSite.getString("uuid"),
                    city = jsonSite.getString("city"),
                    closeTime = jsonSite.getString("closeTime"),
                    companyUUID = jsonSite.getString("companyUUID"),
                    country = jsonSite.getString("country"),
                    lastSyncDate = getOptionalString(jsonSite, "lastSyncDate"),
                    latitude = lat,
                    longitude = long,
                    mainUrl = jsonSite.getString("mainUrl"),
                    moveOutFeatureEnabled = getOptionalBoolean(
                        jsonSite,
                        "moveOutFeatureEnabled"
                    ) ?: true,
                    installerAccountsEnabled = getOptionalBoolean(
                        jsonSite,
                        "installerAccountsEnabled"
                    ) ?: false,
                    name = jsonSite.getString("name"),
                    openTime = jsonSite.getString("openTime"),
                    paymentUrl = jsonSite.getString("paymentUrl"),
                    phone = jsonSite.getString("phone"),
                    postalCode = jsonSite.getString("postalCode"),
                    pms = jsonSite.getString("pms"),
                    state = jsonSite.getString("state"),
                    streetAddress = jsonSite.getString("streetAddress"),
                    suite = jsonSite.getString("suite"),
                    syncId = jsonSite.getString("syncId"),
                    siteHours = siteHours,
                    timeZone = jsonSite.getString("timeZone"),
                    eulaUrl = getOptionalString(jsonSite, "eula"),
                    // Notifications are on only when property value is "true"
                    notificationsEnabledString = jsonSite.getString("notifications_on"),
                    actualLatitude = actualLatitude,
                    actualLongitude = actualLongitude,
                    actualRadius = actualRadius,
                    allowManagerShares = allowManagerShares,
                    networkPassphrase = getOptionalString(jsonSite, "networkPassphrase"),
                    networkSSID = getOptionalString(jsonSite, "networkSSID"),
                    preferredDateFormat = getOptionalString(jsonSite, "sitePreferredDateFormat")
                        ?: "MMM d, yyyy"
                )
            } catch (se: JSONException) {
                // A JSONException from a missing required key (for example "uuid" or
                // "notifications_on") makes parse return null.
                se.printStackTrace()
            }
            return site
        }
    } // end companion object


    // Backed by notificationsEnabledString so the serialized "notifications_on" field stays a
    // string; setting true stores "true", false stores "false".
    var notificationsOn: Boolean
        get() = notificationsEnabledString == "true"
        set(value) { notificationsEnabledString = value.toString() }


    // Example: street "1 Main St", suite "none", city "Provo", state "UT", postal "84604" gives "1
    // Main St, Provo, UT 84604"; the postal code is joined with a space, not a comma.
    fun fullAddress(): String {
        var address: String = streetAddress
        // "none" and a single space are treated as no suite, so they never appear in the address.
        if (suite.isNotEmpty() && suite != "none" && suite != " ") {
            address += ", $suite"
        }
        if (city.isNotEmpty()) {
            address += ", $city"
        }
        if (state.isNotEmpty()) {
            address += ", $state"
        }
        if (postalCode.isNotEmpty()) {
            address += " $postalCode"
        }
        return address
    }

    /**
     * Retrieve a distance to the site from the current location.
     *
     * If distance can not be determined or it is greater than the max distance, null is returned
     * @param maxDistance - maximum distance in meters
     * @return the distance in meters, from the current location to the site or null if distance not available
     */
    fun distanceFromLocation(location: Location, maxDistance: Int): Int? {
        try {
            // Use lat 0, long 0 as a sure sign that the lat/long weren't set and
            // we don't know where the site is
            if (longitude == 0.0 && latitude == 0.0) {
                return null
            }

            // distanceBetween writes the initial distance in meters into index 0 of the results
            // array.
            val distResults = FloatArray(1)
            Location.distanceBetween(this.latitude, this.longitude, location.latitude, location.longitude, distResults)
            // Truncates toward zero, so 99.9 m reports as 99.
            val meters = distResults.first().toInt()

            // Only report distances within maxDistance
            return if (meters <= maxDistance) {
                meters
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    // Parser and deserializer
    class Deserializer : ResponseDeserializable<SESite> {

        /**
         * @return valid SESite objects filled in with site json data found in the passed string,
         * or an empty array if the json is invalid
         */
        fun deserializeArray(content: String): Array<SESite> {
            val sites = mutableListOf<SESite>()
            try {
                val sitesJson = JSONArray(content)
                for (i in 0 until sitesJson.length()) {
                    try {
                        // A non-object element throws ClassCastException, which is swallowed here,
                        // dropping only that element.
                        val jsonSite = sitesJson.get(i) as JSONObject
                        // Sites for which parse returns null are skipped, so the result can be shorter
                        // than the input array.
                        parse(jsonSite)?.let { site ->
                            sites.add(site)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
            return sites.toTypedArray()
        }
    } // class Deserializer
} // class SESite
