/*
 * Models a support ticket that is built from a JSON record, formatted for display and passed
 * between Android components as a Parcelable. The companion's parse functions reject deleted or
 * id-less records, then let parseData fill the fields from the record's "properties" object, where
 * each field sits under a "value" key. The Deserializer wraps those parsers for strings, single
 * objects and arrays. The display helpers derive from createdDate and priority, and the parcel
 * constructor must read fields in the order writeToParcel writes them.
 */
package com.ixlatix.smartentrycore.database.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.R
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.extensions.offsetFromWithLocalizedUnits
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * priority holds 0 for unknown or unset, and 1, 2 and 3 for low, medium and high; createdDate
 * holds a whole number kept as text.
 */
class SESupportTicket(var id:Int, var content:String? = "", var createdDate:String? = "", var status:String? = "", var subject:String? = "", var priority:Int = 0, var createdBy:String? = "") : Parcelable {
    fun parseData(jsonObject: JSONObject) {
        try {
            // Without "objectId" the method returns here and every other field keeps its previous
            // value; the same happens below when "properties" is missing.
            id = jsonObject.getOptionalInt("objectId") ?: return

            val properties = jsonObject.getOptionalJsonObject("properties") ?: return

            val subjectObject = properties.getOptionalJsonObject("subject")
            subject = subjectObject?.getOptionalString("value")

            val contentObject = properties.getOptionalJsonObject("content")
            content = contentObject?.getOptionalString("value")

            val createdByObject = properties.getOptionalJsonObject("created_by")
            createdBy = createdByObject?.getOptionalString("value")

            val createDateObject = properties.getOptionalJsonObject("createdate")
            createdDate = createDateObject?.getOptionalString("value")

            val statusObject = properties.getOptionalJsonObject("status")
            status = statusObject?.getOptionalString("value")

            val priorityObject = properties.getOptionalJsonObject("hs_ticket_priority")
            val priorityValue = priorityObject?.getOptionalString("value")
            // A missing priority keeps the current value, while unrecognised text such as "URGENT"
            // sets it to 0.
            if (priorityValue != null) {
                priority =  when (priorityValue) {
                    "LOW" -> 1
                    "MEDIUM" -> 2
                    "HIGH" -> 3
                    else -> 0
                }
            }

        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

    }

    fun openDurationString(context: Context) : String {
        val date = createdDateObject()

        if (date != null){
            // Gives the "open for" label, a colon and the time elapsed between the created date
            // and now, or an empty string when the date is missing or not numeric.
            return context.getString(R.string.open_for) + ": " + Date().offsetFromWithLocalizedUnits(context, date)
        }else {
            return ""
        }

    }

    fun priorityString(context: Context): String {
        var priorityString = ""

        // Any value outside 1 to 3, including the default 0, leaves the empty string.
        when (priority) {
            1 -> priorityString = context.getString(R.string.low)
            2 -> priorityString = context.getString(R.string.medium)
            3 -> priorityString = context.getString(R.string.high)
        }

        return priorityString
    }

    private fun createdDateObject(): Date? {
        val createdDate = this.createdDate
        if (createdDate != null) {
            // The text must be a whole number: "1700000000000" parses, while "12.5" or
            // "2023-01-01" give null. Date(Long) reads the number as milliseconds since the epoch.
            val seconds = createdDate.toLongOrNull()

            if (seconds != null) {
                return Date(seconds)
            }
        }

        return null
    }

    fun createdDateString(context: Context): String {
        val date = createdDateObject()

        if (date != null) {
            // Returns an empty string under the same conditions as openDurationString.
            return DateFormatHelper().string(date, DateFormatHelper.DateType.DATE_AND_TIME, true, context)
        } else {
            return ""
        }
    }

    class Deserializer : ResponseDeserializable<SESupportTicket> {
        /**
         * Entry point for Fuel response bodies; returns null when the record is rejected or
         * parsing fails.
         */
        override fun deserialize(content: String) = SESupportTicket.parse(content)

        fun deserialize(jsonObject: JSONObject) = SESupportTicket.parse(jsonObject)

        fun deserializeArray(jsonArray: JSONArray): List<SESupportTicket>? {
            try {
                val tickets = mutableListOf<SESupportTicket>()

                // Rejected records are skipped, so the list can be shorter than the array; an
                // empty array gives an empty list.
                for (i in 0 until jsonArray.length()) {
                    val unitJson = jsonArray.get(i) as JSONObject
                    val ticket = parse(unitJson)

                    if (ticket != null) {
                        tickets.add(ticket)
                    }
                }

                return tickets
            }
            catch (e: Exception) {
                // An element that is not a JSONObject makes the cast throw, so the whole result
                // becomes null rather than a partial list.
                e.printStackTrace()
                return null
            }
        }
    }

    companion object {
        const val TABLE_NAME = "support_ticket"

        /**
         * Rejects records without "objectId" and those flagged "isDeleted". A record without the
         * flag is treated as not deleted.
         */
        private fun parse(jsonObject: JSONObject): SESupportTicket? {
            try {
                val id = jsonObject.getOptionalInt("objectId") ?: return null
                if (jsonObject.optBoolean("isDeleted", false)) {
                    return null
                }
                val ticket = SESupportTicket(id)
                // parseData reads "objectId" again, sets the same id and then fills the remaining
                // fields.
                ticket.parseData(jsonObject)
                return ticket

            } catch(e: JsonSyntaxException) {
                e.printStackTrace()
                return null
            }
        }

        private fun parse(content: String): SESupportTicket? {
            try {
                val json = JSONObject(content)
                return parse(json)

            } catch(e: JsonSyntaxException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<SESupportTicket> = object : Parcelable.Creator<SESupportTicket> {
            override fun createFromParcel(parcel: Parcel): SESupportTicket {
                return SESupportTicket(parcel)
            }

            override fun newArray(size: Int): Array<SESupportTicket?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the values.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        content = parcel.readString(),
        createdDate = parcel.readString(),
        status = parcel.readString(),
        subject = parcel.readString(),
        priority = parcel.readInt(),
        createdBy = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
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
