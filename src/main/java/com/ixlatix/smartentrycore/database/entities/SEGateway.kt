/*
 * Models a gateway record, including its lock counts and uptime figures, that is parsed from a
 * JSON response and passed around as a Parcelable. Deserializer.deserializeArray unwraps
 * data.gateways from the response text and calls parse on each element. In the Parcel form, online
 * is encoded as an int, and each nullable Int is encoded as a presence flag followed by its value.
 * writeToParcel and Creator must stay in lockstep.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.smartentrycore.extensions.getOptionalString
import org.json.JSONObject

class SEGateway (
    var uuid: String = "",
    var name: String = "",
    var mac: String = "",
    var serial: String = "",
    var online: Boolean = false,
    var comment: String = "",
    var totalLocks: Int? = 0,
    var onlineLocks: Int? = 0,
    var offlineLocks: Int? = 0,
    var dayUptime: Int? = 0,
    var monthUptime: Int? = 0,
    var imageUrl: String? = ""
) : Parcelable {

    /**
     * online is written as 1 or 0. Each nullable count is written as a flag and then, only when
     * present, its value. For example, totalLocks = 5 writes 1 then 5, while null writes a single
     * 0. The reader depends on this exact layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(mac)
        parcel.writeString(serial)
        parcel.writeInt(if (online) 1 else 0)
        parcel.writeString(comment)
        totalLocks?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        onlineLocks?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        offlineLocks?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        dayUptime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        monthUptime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SEGateway> {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its optional
         * value, mirroring writeToParcel. The `as String` casts throw if any of the first five
         * strings came back null.
         */
        override fun createFromParcel(parcel: Parcel): SEGateway {
            return SEGateway(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                (parcel.readInt() != 0),
                parcel.readString() as String,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SEGateway?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE_NAME = "gateways"

        val TAG: String = JsonLoader::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SEGateway> = Creator()

        /**
         * Most keys are read with org.json's getString, getInt and getBoolean, which throw when a
         * key is absent. Only the name, which defaults to "", and imageUrl, which may be null, are
         * optional. The total lock count comes from the "locks" key.
         */
        fun parse(jsonObject: JSONObject): SEGateway? {
            return try {
                val uuid = jsonObject.getString("uuid")
                val name = jsonObject.getOptionalString("gatewayName") ?: ""
                val mac = jsonObject.getString("mac")
                val online = jsonObject.getBoolean("online")
                val serial = jsonObject.getString("serial")
                val comment = jsonObject.getString("comment")
                val totalLocks = jsonObject.getInt("locks")
                val onlineLocks = jsonObject.getInt("onlineLocks")
                val offlineLocks = jsonObject.getInt("offlineLocks")
                val imageUrl = jsonObject.getOptionalString("imageURL")
                val dayUptime = jsonObject.getInt("dayUptime")
                val monthUptime = jsonObject.getInt("monthUptime")

                // The arguments are positional, so they must follow the constructor's declaration
                // order. The uptimes come before imageUrl there, even though they are read after
                // it above.
                SEGateway(uuid, name, mac, serial, online, comment, totalLocks, onlineLocks, offlineLocks, dayUptime, monthUptime, imageUrl)
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * Turns raw text into a JSONObject and delegates to the object overload above.
         */
        private fun parse(content: String): SEGateway? {

            return try {
                val json = JSONObject(content)
                parse(json)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }

    class Deserializer : ResponseDeserializable<SEGateway> {

        /**
         * Expects a root object shaped like {"data":{"gateways":[...]}}. It logs the raw content
         * and the final count. Any failure, including a missing key thrown from parse, returns
         * null instead of a partial list.
         */
        fun deserializeArray(content: String): List<SEGateway>? {
            return try {
                val items = mutableListOf<SEGateway>()
                Log.d(TAG, "Parsing gateways: $content")
                val rootJson = JSONObject(content)
                val jsonData = rootJson.getJSONObject("data")
                val jsonArray = jsonData.getJSONArray("gateways")

                // Each element is cast to JSONObject, and null results from parse are skipped.
                for (i in 0 until jsonArray.length()) {
                    (jsonArray.get(i) as JSONObject).let {
                        SEGateway.parse(it)?.let { gateway ->
                            items.add(gateway)
                        }
                    }
                }

                Log.d(TAG, "TOTAL GATEWAYS: ${items.size}")
                return items
            } catch (ex: Exception) {
                Log.d(ActivityLog.TAG, "Error parsing json")
                Log.e(ActivityLog.TAG, "Exception", ex)

                null
            }
        }
    }
}
