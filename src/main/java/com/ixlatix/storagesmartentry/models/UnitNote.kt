/*
 * Holds one unit note as Gson reads it and turns it back into JSON for edits. The dates stay as
 * the strings received; createdDate and dueDate parse them through DateFormatHelper on each call,
 * and toDict writes the same strings back, so an edit sends the dates unchanged.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import java.util.Date

/**
 * A note on a unit, with the keys unit/notes/read/ uses.
 */
@Parcelize
data class UnitNote(
    val noteUUID: String,
    val unitName: String?,
    val heading: String?,
    val description: String?,
    val createdByName: String?,
    val assignedUserName: String?,
    @SerializedName("createdDate") val createdDateString: String?,
    @SerializedName("dueDate") val dueDateString: String?,
    var imageURL: String?
) : Parcelable {

    /**
     * Parsed again on every call, with the same helper flag as dueDate; nothing is cached.
     */
    fun createdDate(): Date? = DateFormatHelper().date(createdDateString, true)

    fun dueDate(): Date? = DateFormatHelper().date(dueDateString, true)

    /**
     * The note with the server's keys, as unit/notes/edit/ takes it; absent values are left out.
     */
    fun toDict(): JSONObject = JSONObject()
        .put("noteUUID", noteUUID)
        .putOpt("unitName", unitName)
        .putOpt("heading", heading)
        .putOpt("description", description)
        .putOpt("createdByName", createdByName)
        .putOpt("assignedUserName", assignedUserName)
        .putOpt("createdDate", createdDateString)
        .putOpt("dueDate", dueDateString)
        .putOpt("imageURL", imageURL)
}
