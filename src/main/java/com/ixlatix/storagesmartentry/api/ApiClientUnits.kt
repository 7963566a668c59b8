package com.ixlatix.storagesmartentry.api

import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.SEError
import org.json.JSONObject

// The requests of the unit, user and lock screens that ApiClient has no method for (removing a
// hold, sharing a unit, a lock's sync commands, adding a gateway). Like ApiClient's own methods,
// each answers once, on the request's thread, through ApiClient's own post.

/** Ends or cancels a hold; the answer lists the site's remaining holds, which replace the stored ones. */
fun ApiClient.removeHold(holdUUID: String, completion: (SEError?) -> Unit) {
    // The call answers once, either with the post's error or after the holds are saved. On an
    // error, the stored holds are left as they were.
    post(SmartEntryCoreApiClient.SiteHoldDelete, JSONObject().put("lockHoldUUID", holdUUID)) { error, response ->
        if (error != null) return@post completion(error)
        DatabaseHelper(context).saveHolds(SEHold.Deserializer().deserializeArray(response)) { completion(null) }
    }
}

/** Shares the unit with the person who signs in with this phone number. */
fun ApiClient.shareUnit(unitUUID: String, phone: String, countryCode: String?, completion: (SEError?) -> Unit) {
    // A missing country code goes out as JSON null. Passing a plain null to JSONObject.put would
    // drop the key instead.
    val body = JSONObject().put("unitUUID", unitUUID).put("phone", phone).put("countryCode", countryCode ?: JSONObject.NULL)
    post(SmartEntryCoreApiClient.UserShareCreate, body) { error, _ -> completion(error) }
}

/** The commands that bring the lock up to date, made for the session the lock gave. */
fun ApiClient.lockCommands(mac: String, session: String?, completion: (SEError?, ArrayList<String>) -> Unit) {
    // A missing session is sent as JSON null, the same as the country code when sharing a unit.
    val body = JSONObject().put("mac", mac).put("session", session ?: JSONObject.NULL)
    post(SmartEntryCoreApiClient.LockCommandsGetByMac, body) { error, response ->
        val commands = data(response).optJSONArray("commands")
        // A response with no "commands" array gives an empty list. Any error is passed along with
        // whatever commands were read.
        completion(error, ArrayList((0 until (commands?.length() ?: 0)).map { commands!!.getString(it) }))
    }
}

/** Adds the gateway read from its code to the site, then stores the site's gateways again. */
fun ApiClient.addGateway(mac: String, serial: String, completion: (SEError?) -> Unit) {
    val body = JSONObject().put("mac", mac).put("serial", serial)
    post(SmartEntryCoreApiClient.GatewayAdd, body) { error, _ ->
        if (error != null) return@post completion(error)
        // The completion goes to gatewayStats, which answers it in place of this call, so a failed
        // reload of the gateways is reported as this call's error.
        gatewayStats(completion)
    }
}
