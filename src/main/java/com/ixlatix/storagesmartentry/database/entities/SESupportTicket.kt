/*
 * Models a support ticket read from a JSON record whose fields sit under "properties", each
 * wrapped in an object holding a "value" string, and passes it between Android components as a
 * Parcelable. The Deserializer is the entry point: it hands a response body, a single object or an
 * array to the private parse functions. These require objectId, drop records flagged deleted, and
 * then call parseData to fill the remaining fields. The display helpers turn the stored
 * createdDate text and the numeric priority into localized strings. writeToParcel and CREATOR must
 * write and read the same fields in the same order.
 */
package com.ixlatix.storagesmartentry.database.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.storagesmartentry.R
import com.ixlatix.smartentrycore.extensions.offsetFromWithLocalizedUnits
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Only id is needed to build an instance; parse creates one from objectId alone before parseData
 * fills in the rest.
 */
class SESupportTicket(
    var id: Int,
    var content: String? = "",
    var createdDate: String? = "",
    var status: String? = "",
    var subject: String? = "",
    var priority: Int = 0,
    var createdBy: String? = "",
) : Parcelable {
    companion object {
        const val TABLE_NAME = "support_ticket"
        @JvmField
        val CREATOR: Parcelable.Creator<SESupportTicket> = object : Parcelable.Creator<SESupportTicket> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side shifts every later value into the wrong property.
            override fun createFromParcel(parcel: Parcel): SESupportTicket {
                return SESupportTicket(
                    id = parcel.readInt(),
                    content = parcel.readString(),
                    createdDate = parcel.readString(),
                    status = parcel.readString(),
                    subject = parcel.readString(),
                    priority = parcel.readInt(),
                    createdBy = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<SESupportTicket?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for a record without objectId or one flagged deleted; otherwise returns a
         * ticket whose id is set before parseData fills the other fields.
         */
        private fun parse(jsonObject: JSONObject): SESupportTicket? {
            var item: SESupportTicket? = null
            try {
                val id = jsonObject.getOptionalInt("objectId") ?: return item
                // A record without the isDeleted flag counts as live.
                if (jsonObject.optBoolean("isDeleted", false)) {
                    return null
                }
                item = SESupportTicket(id)
                item.parseData(jsonObject)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            return item
        }
        private fun parse(content: String): SESupportTicket? {
            var item: SESupportTicket? = null
            try {
                item = parse(JSONObject(content))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            return item
        }
    }

    /**
     * Overwrites id first, then each text field from properties.<key>.value. A field whose wrapper
     * object is absent becomes null rather than keeping its old value. If objectId or properties
     * is missing, the early return leaves the later fields as they were.
     */
    fun parseData(jsonObject: JSONObject) {
        try {
            id = jsonObject.getOptionalInt("objectId") ?: return
            val properties = jsonObject.getOptionalJsonObject("properties") ?: return
            subject = properties.getOptionalJsonObject("subject")?.getOptionalString("value")
            content = properties.getOptionalJsonObject("content")?.getOptionalString("value")
            createdBy = properties.getOptionalJsonObject("created_by")?.getOptionalString("value")
            createdDate = properties.getOptionalJsonObject("createdate")?.getOptionalString("value")
            status = properties.getOptionalJsonObject("status")?.getOptionalString("value")
            // Priority levels: 1 = low, 2 = medium, 3 = high, 0 = unknown
            properties.getOptionalJsonObject("hs_ticket_priority")?.getOptionalString("value")?.let {
                priority = when (it) {
                    "MEDIUM" -> 2
                    "LOW" -> 1
                    "HIGH" -> 3
                    else -> 0
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    class Deserializer : ResponseDeserializable<SESupportTicket> {
        /**
         * Fuel calls this with the response body text, and a null result means the body yielded no
         * usable ticket.
         */
        override fun deserialize(content: String) = parse(content)
        fun deserialize(obj: JSONObject): SESupportTicket? {
            return parse(obj)
        }
        /**
         * Records that parse to null are skipped, so the list can be shorter than the array. Any
         * exception, such as an element failing the JSONObject cast, makes the whole result null
         * instead of a partial list.
         */
        fun deserializeArray(array: JSONArray): List<SESupportTicket>? {
            return try {
                val result = mutableListOf<SESupportTicket>()
                for (i in 0 until array.length()) {
                    val parsed = parse(array[i] as JSONObject)
                    if (parsed != null) {
                        result.add(parsed)
                    }
                }
                result
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
    /**
     * Measures from the creation date to the current time and prefixes the open_for label. It
     * returns an empty string when createdDate is missing or not numeric.
     */
    fun openDurationString(context: Context): String {
        return createdDateObject()?.let {
            "${context.getString(R.string.open_for)}: ${Date().offsetFromWithLocalizedUnits(context, it)}"
        } ?: ""
    }
    /**
     * Reverses the mapping made in parseData, and 0 or any other value gives an empty string.
     */
    fun priorityString(context: Context): String {
        return when (priority) {
            1 -> context.getString(R.string.low)
            2 -> context.getString(R.string.medium)
            3 -> context.getString(R.string.high)
            else -> ""
        }
    }
    // createdDate holds epoch milliseconds as text
    private fun createdDateObject(): Date? {
        return createdDate?.let {
            // The inner return makes createdDateObject give null when the text is not a whole
            // number; for example, "1500" gives a Date 1500 ms after the epoch, while "abc" gives
            // null.
            Date(it.toLongOrNull() ?: return null)
        }
    }
    fun createdDateString(context: Context): String {
        return createdDateObject()?.let {
            // Shares createdDateObject with openDurationString, so both helpers give an empty
            // string for the same missing or non-numeric createdDate.
            DateFormatHelper().string(it, DateFormatHelper.DateType.DATE_AND_TIME, true, context)
        } ?: ""
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(content)
            writeString(createdDate)
            writeString(status)
            writeString(subject)
            writeInt(priority)
            writeString(createdBy)
        }
    }
}
