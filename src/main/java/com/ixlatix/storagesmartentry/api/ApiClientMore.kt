package com.ixlatix.storagesmartentry.api

import android.util.Base64
import com.google.gson.Gson
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.database.entities.SESupportTicket
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.HubspotField
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.models.UnitNote
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

// The requests of the More tab's screens (support access codes, gateways, HubSpot tickets, unit
// notes and their comments, notification settings, the account). Like ApiClient's own methods,
// each answers once, on the request's thread.

/**
 * Posts [body] to [path] through ApiClient's post and answers the response's data object (empty
 * when there is none, and on an error).
 */
private fun ApiClient.request(path: String, body: JSONObject? = null, completion: (SEError?, JSONObject) -> Unit) =
    post(path, body) { error, response -> completion(error, if (error == null) data(response) else JSONObject()) }

/**
 * A missing key, or one holding something other than an array, answers an empty array, so callers
 * loop without null checks.
 */
private fun JSONObject.array(key: String): JSONArray = optJSONArray(key) ?: JSONArray()

/**
 * Entries that aren't objects are skipped: [{…}, 3, null] gives one object.
 */
private fun JSONArray.objects(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

// Support access codes

/** Saves the access codes support has issued at the site. */
fun ApiClient.supportAccessCodes(completion: (SEError?) -> Unit) {
    request(SmartEntryCoreApiClient.SupportAccessCodes) { error, data ->
        if (error != null) return@request completion(error)
        // A response without "accessCodes" saves an empty list. Completion waits until the save
        // has finished.
        DatabaseHelper(context).saveAccessCodes(SEAccessCode.Deserializer().deserializeArray(data.array("accessCodes"))) { completion(null) }
    }
}

// Gateways

/** The answer of gateway/edit/ and gateway/remove/ is the site's gateways: they replace the stored ones. */
private fun ApiClient.saveGateways(data: JSONObject) {
    // Entries that SEGateway.parse rejects are dropped, so they are left out of what is saved.
    DatabaseHelper(context).saveGateways(data.array("gateways").objects().mapNotNull { SEGateway.parse(it) })
}

fun ApiClient.editGateway(gatewayUUID: String, name: String, comment: String, completion: (SEError?) -> Unit) {
    val body = JSONObject().put("gatewayUUID", gatewayUUID).put("gatewayName", name).put("comment", comment)
    request(SmartEntryCoreApiClient.GatewayEdit, body) { error, data ->
        if (error == null) saveGateways(data)
        completion(error)
    }
}

/** Makes the gateway blink so it can be found. */
fun ApiClient.locateGateway(gatewayUUID: String, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.GatewayLocate, JSONObject().put("gatewayUUID", gatewayUUID)) { error, _ -> completion(error) }

fun ApiClient.removeGateway(gatewayUUID: String, completion: (SEError?) -> Unit) {
    request(SmartEntryCoreApiClient.GatewayRemove, JSONObject().put("gatewayUUID", gatewayUUID)) { error, _ ->
        if (error == null) DatabaseHelper(context).deleteGateway(gatewayUUID)
        completion(error)
    }
}

/** Uploads the gateway's photo and answers its address, or null when that failed. */
fun ApiClient.saveGatewayImage(gatewayUUID: String, file: File, completion: (String?) -> Unit) {
    // The whole file is read into memory and sent as one Base64 string, a third larger than the
    // file (3 bytes become 4 characters, so 3 MB becomes 4 MB). NO_WRAP keeps line breaks out of
    // the string.
    val body = JSONObject().put("gatewayUUID", gatewayUUID).put("image", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
    request(SmartEntryCoreApiClient.GatewayImage, body) { error, data ->
        completion(if (error == null) data.optString("imageURL", "").ifEmpty { null } else null)
    }
}

fun ApiClient.deleteGatewayImage(gatewayUUID: String, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.GatewayImageDelete, JSONObject().put("gatewayUUID", gatewayUUID)) { error, _ -> completion(error) }

// HubSpot support tickets

/** The fields of the support ticket form, in display order; hidden and file fields are left out. */
fun ApiClient.hubspotFormFields(completion: (SEError?, List<HubspotField>) -> Unit) {
    // sortedBy is stable, so fields with the same displayOrder keep the server's order.
    request(SmartEntryCoreApiClient.HubspotFormFields) { error, data ->
        completion(error, data.array("fields").objects().mapNotNull { HubspotField.parse(it) }.sortedBy { it.displayOrder })
    }
}

/** Submits the filled form as a new ticket. */
fun ApiClient.submitSupportTicket(fields: List<HubspotField>, completion: (SEError?) -> Unit) {
    val body = JSONObject().put("fields", JSONArray(fields.map { it.toJSON() }))
    request(SmartEntryCoreApiClient.HubspotTicketCreate, body) { error, _ -> completion(error) }
}

/** Saves the ticket's current state. */
fun ApiClient.readTicket(ticketId: Int, completion: (SEError?) -> Unit) {
    request(SmartEntryCoreApiClient.HubspotTicketRead, JSONObject().put("ticketId", ticketId)) { error, data ->
        val ticket = data.optJSONObject("ticket")?.let { SESupportTicket.Deserializer().deserialize(it) }
        // On an error the data is empty, so the ticket is null too. A response with no parsable
        // ticket answers the request's error, null when the request succeeded, and saves nothing.
        if (error != null || ticket == null) return@request completion(error)
        // Completion waits for the save, so the caller can read the stored ticket at once.
        DatabaseHelper(context).saveSupportTicket(ticket) { completion(null) }
    }
}

// Unit notes

fun ApiClient.readUnitNotes(unitUUID: String, completion: (SEError?, List<UnitNote>) -> Unit) {
    // A notes array Gson can't read answers an empty list, and the request's error is still passed
    // on.
    request(SmartEntryCoreApiClient.UnitNotesRead, JSONObject().put("unitUUID", unitUUID)) { error, data ->
        completion(error, runCatching { Gson().fromJson(data.array("notes").toString(), Array<UnitNote>::class.java).toList() }.getOrDefault(emptyList()))
    }
}

/**
 * The note is posted exactly as given; no fields are added here.
 */
fun ApiClient.createUnitNote(note: JSONObject, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.UnitNotesCreate, note) { error, _ -> completion(error) }

fun ApiClient.createNoteComment(noteUUID: String, comment: String, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.UnitNoteCommentCreate, JSONObject().put("noteUUID", noteUUID).put("comment", comment)) { error, _ -> completion(error) }

/**
 * The comment is addressed by the key "uuid", not "commentUUID".
 */
fun ApiClient.editNoteComment(commentUUID: String, comment: String, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.UnitNoteCommentEdit, JSONObject().put("uuid", commentUUID).put("comment", comment)) { error, _ -> completion(error) }

fun ApiClient.deleteNoteComment(commentUUID: String, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.UnitNoteCommentDelete, JSONObject().put("uuid", commentUUID)) { error, _ -> completion(error) }

// Notifications

/** The user's notification settings: [{key, name, enabled}]. */
fun ApiClient.notificationSettings(completion: (SEError?, List<JSONObject>) -> Unit) =
    request(SmartEntryCoreApiClient.UserNotificationsRead) { error, data -> completion(error, data.array("notifications").objects()) }

/** Saves the given settings ({key, enabled} each). */
fun ApiClient.updateNotificationSettings(settings: List<JSONObject>, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.UserNotificationsUpdate, JSONObject().put("notifications", JSONArray(settings))) { error, _ -> completion(error) }

/** Turns all of the user's push notifications on or off. */
fun ApiClient.setNotificationsActive(on: Boolean, completion: (SEError?) -> Unit) =
    request(SmartEntryCoreApiClient.SetUserNotificationsActive, JSONObject().put("notificationsOn", on)) { error, _ -> completion(error) }

// The account

/** The signed-in user as the session check returns it: uuid, firstName, lastName, email, phone… */
fun ApiClient.readAccount(completion: (SEError?, JSONObject) -> Unit) = request(SmartEntryCoreApiClient.LoginValidate, completion = completion)
