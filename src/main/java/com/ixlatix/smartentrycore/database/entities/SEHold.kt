/*
 * Holds one lock hold, built from JSON or a Parcel, and answers timing questions about it. Start
 * and end stay strings and are parsed on every read, so isInFuture, isActive and backgroundColor
 * are checked against the current clock at each call. The Deserializer uses the companion's
 * private parse overloads, and Creator must read fields in the exact order writeToParcel writes
 * them.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class SEHold(
        var uuid: String = "",
        var commandSent: Boolean = false,
        var endTime: String? = "",
        var startTime: String? = "",
        var lockUUID: String = "",
        var commandStatus: String? = null
) : Parcelable {
    /**
     * A new parse runs on each call. A null result, meaning startTime did not parse, makes every
     * time check return false.
     */
    fun startDate(): Date? {
        return DateFormatHelper().date(startTime, true)
    }

    fun endDate(): Date? {
        return DateFormatHelper().date(endTime, true)
    }

    val isInFuture: Boolean
        get() {
            val startDate = startDate()
            // Start must be strictly after now. A hold starting at exactly this instant is neither
            // future nor active.
            return startDate != null && startDate.compareTo(Date()) > 0
        }

    /**
     * True only when both dates parse and now lies strictly between them. For example, with start
     * 10:00 and end 12:00, a check at 11:00 gives true and a check at 12:00 gives false.
     */
    val isActive: Boolean
        get() {
            val startDate = startDate()
            if (startDate != null) {
                val endDate = endDate()

                if (endDate != null)
                    return startDate.compareTo(Date()) < 0 && endDate.compareTo(Date()) > 0
            }

            return false
        }

    /**
     * An exact string match against one fixed endTime. A null endTime, or the same instant written
     * another way, gives false.
     */
    val isIndefinite: Boolean
        get() = endTime == "2038-01-01T07:00:00Z"

    /**
     * The hold button's colour resource, matching its text: an opening hold is yellow, a cancelled
     * one red like "hold open", a completed one green; otherwise a future hold is yellow
     * "scheduled" and a current one green "close".
     */
    val backgroundColor: Int
        get() = when (commandStatus) {
            "complete" -> R.color.unlockedGreen
            "pending_response" -> R.color.warningYellow
            "cancelled" -> R.color.nokeRed
            else -> if (isInFuture) R.color.warningYellow else R.color.unlockedGreen
        }

    // The same checks called as functions. The JVM names differ from the property getters'.
    @JvmName("isInFutureNow") fun isInFuture(): Boolean = isInFuture
    @JvmName("isActiveNow") fun isActive(): Boolean = isActive
    @JvmName("isIndefiniteNow") fun isIndefinite(): Boolean = isIndefinite

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. Creator reads the same sequence, with commandSent as the
     * int 1 or 0, so any new or moved field needs both sides changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeInt(if (commandSent) 1 else 0)
        dest.writeString(endTime)
        dest.writeString(startTime)
        dest.writeString(lockUUID)
        dest.writeString(commandStatus)
    }

    class Creator : Parcelable.Creator<SEHold> {
        /**
         * The !! calls match the non-null uuid and lockUUID properties that writeToParcel always
         * writes.
         */
        override fun createFromParcel(source: Parcel): SEHold {
            return SEHold(
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<SEHold?> {
            return arrayOfNulls(size)
        }
    }

    class Deserializer : ResponseDeserializable<SEHold> {
        override fun deserialize(content: String): SEHold? {
            return parse(content)
        }

        /**
         * Expects {"data":{"lockHolds":[...]}}. Any exception prints its trace and makes the whole
         * call return null, not a partial list. That includes a non-object element, or a hold
         * missing uuid or lockUUID, whose JSONException passes through parse. An empty array gives
         * an empty list.
         */
        fun deserializeArray(content: String): List<SEHold>? {
            try {
                val holds: MutableList<SEHold> = ArrayList()
                val result = JSONObject(content)
                val data = result.getJSONObject("data")
                val array: JSONArray = data.getJSONArray("lockHolds")

                for (i in 0 until array.length()) {
                    val holdJson: JSONObject = array.get(i) as JSONObject
                    val hold: SEHold? = parse(holdJson)
                    if (hold != null) {
                        holds.add(hold)
                    }
                }

                return holds
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return null
        }
    }

    companion object {
        const val TABLE_NAME = "holds"
        @JvmField
        val CREATOR: Parcelable.Creator<SEHold> = Creator()

        /**
         * Returns null for text that is not a JSON object. A missing uuid or lockUUID also gives
         * null, because that JSONException is caught here.
         */
        private fun parse(content: String): SEHold? {
            return try {
                val jsonObject = JSONObject(content)
                parse(jsonObject)
            } catch (ex: JSONException) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * commandSent falls back to false when it is absent. This catch handles only
         * JsonSyntaxException, so a JSONException from getString passes to the caller.
         */
        private fun parse(jsonObject: JSONObject): SEHold? {
            return try {
                SEHold(
                        jsonObject.getString("uuid"),
                        jsonObject.getOptionalBoolean("commandSent") ?: false,
                        jsonObject.getOptionalString("endTime"),
                        jsonObject.getOptionalString("startTime"),
                        jsonObject.getString("lockUUID"),
                        jsonObject.getOptionalString("commandStatus")
                )
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                null
            }
        }
    }
}
