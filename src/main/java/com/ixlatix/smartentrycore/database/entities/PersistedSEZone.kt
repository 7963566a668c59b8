/*
 * Models a zone with an identifier and a display name, built from server JSON and passed between
 * Android components as a Parcelable. Deserializer turns a response body into one zone, or through
 * deserializeArray into the zones listed under data.zones. writeToParcel and Creator must keep the
 * same field order, uuid then name.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalString
import org.json.JSONObject

class PersistedSEZone(
    var uuid: String = "",
    var name: String = ""

): Parcelable {

    companion object {
        const val TABLE_NAME = "zones"

        @JvmField
        val CREATOR = Creator()
    }


    /**
     * Acts as a Fuel response deserializer: deserialize sends the whole body to the String
     * overload of parse, which builds a JSONObject and hands it to the JSONObject overload.
     */
    class Deserializer: ResponseDeserializable<PersistedSEZone> {
        override fun deserialize(content: String): PersistedSEZone? = parse(content)

        private fun parse(jsonObject: JSONObject): PersistedSEZone? {
            return try {
                val uuid = jsonObject.getString("uuid")
                // uuid is required, while a missing "Name" key gives an empty name.
                val name = jsonObject.getOptionalString("Name") ?: ""

                PersistedSEZone(uuid, name)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        private fun parse(content: String): PersistedSEZone? {
            return try {
                val jsonObject = JSONObject(content)
                parse(jsonObject)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Expects a body shaped like {"data":{"zones":[...]}}. Any exception, including a missing
         * key or an element that is not an object, drops the whole result and returns null rather
         * than a partial array. Elements that parse to null are skipped.
         */
        fun deserializeArray(content: String): Array<PersistedSEZone>? {
            return try {
                val list = mutableListOf<PersistedSEZone>()

                val jsonObject = JSONObject(content)
                val data = jsonObject.getJSONObject("data")
                val array = data.getJSONArray("zones")
                for (i in 0 until array.length()) {
                    val obj: JSONObject = array.get(i) as JSONObject
                    val zone = parse(obj)
                    if (zone != null) {
                        list.add(zone)
                    }
                }

                return list.toTypedArray()
            } catch (e: Exception) {
                Log.e("SEZONE", "Exception", e)
                null
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(uuid)
            writeString(name)
        }
    }


    class Creator : Parcelable.Creator<PersistedSEZone> {
        override fun createFromParcel(source: Parcel): PersistedSEZone {
            // Reads the fields in the order writeToParcel wrote them: uuid, then name.
            return PersistedSEZone(
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PersistedSEZone?> {
            return arrayOfNulls(size)
        }

    }
}
