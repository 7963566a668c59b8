/*
 * Models one access code record that is built from JSON and can be passed between Android
 * components as a Parcelable. The companion's private parse reads the top-level fields, then calls
 * parseUser and parseUnit on the nested "user" and "unit" objects to fill in the flattened name
 * and UUID fields. Deserializer.deserializeArray runs that parse over each element of a JSON
 * array. The Parcel form is nine strings, and writeToParcel and Creator must write and read them
 * in the same order.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class SEAccessCode (
    var uuid: String,
    var code: String? = null,
    var state: String? = null,
    var unitName: String? = null,
    var unitUUID: String? = null,
    var userName: String? = null,
    var userUUID: String? = "",
    var createdDateString: String? = "",
    var updatedDateString: String? = ""
) : Parcelable {

    /**
     * Builds the display name from first and last name. For example, "Ann" and "Lee" give "Ann
     * Lee", and an empty or missing last name gives just "Ann". A trailing space on the first name
     * is collapsed, so "Ann " and "Lee" give "Ann Lee" rather than "Ann  Lee". A null object
     * leaves both fields untouched. Otherwise userUUID is overwritten even when "uuid" is absent,
     * which replaces the default "" with null.
     */
    fun parseUser(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val userFirstName = jsonObject.getOptionalString("firstName") ?: ""
            val userLastName = jsonObject.getOptionalString("lastName") ?: ""
            val name = if (userLastName != "") (userFirstName + " " + userLastName).replace("  ", " ") else userFirstName
            userName = name
            userUUID = jsonObject.getOptionalString("uuid");
        }
    }

    /**
     * A null object leaves the unit fields as they were. Otherwise both fields are overwritten
     * with the optional values, and the UUID is read from the nested object's "unitUUID" key.
     */
    fun parseUnit(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            unitName = jsonObject.getOptionalString("name")
            unitUUID = jsonObject.getOptionalString("unitUUID")
        }
    }

    /**
     * Whenever DateFormatHelper returns null, both date accessors fall back to the time of the
     * call.
     */
    fun createdDate(): Date = DateFormatHelper().date(createdDateString, true) ?: Date()
    fun updatedDate(): Date = DateFormatHelper().date(updatedDateString,true) ?: Date()

    /**
     * The write order here must match the read order in Creator.createFromParcel, because the
     * Parcel holds only positional values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(code)
        parcel.writeString(state)
        parcel.writeString(unitName)
        parcel.writeString(unitUUID)
        parcel.writeString(userName)
        parcel.writeString(userUUID)
        parcel.writeString(createdDateString)
        parcel.writeString(updatedDateString)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SEAccessCode> {
        override fun createFromParcel(parcel: Parcel): SEAccessCode {
            // The strings are read back in constructor-parameter order. The first one, uuid, is
            // asserted non-null with !!, so a null uuid in the parcel throws here.
            return SEAccessCode(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SEAccessCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE_NAME = "accessCodes"

        val TAG: String = JsonLoader::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SEAccessCode> = Creator()

        /**
         * "accessCodeUUID" is the only key read with getString. All other top-level fields are
         * optional and may be null. User and unit data are applied after construction through
         * apply.
         */
        private fun parse(jsonObject: JSONObject): SEAccessCode? {
            return try {
                val uuid = jsonObject.getString("accessCodeUUID")
                val code = jsonObject.getOptionalString("accessCode")
                val state = jsonObject.getOptionalString("state")
                val createdDateString = jsonObject.getOptionalString("createdDate")
                val updatedDateString = jsonObject.getOptionalString("updatedDate")
                val accessCode = SEAccessCode(uuid = uuid,
                    code = code,
                    state = state,
                    createdDateString = createdDateString,
                    updatedDateString = updatedDateString).apply {
                    parseUser(jsonObject.getOptionalJsonObject("user"))
                    parseUnit(jsonObject.getOptionalJsonObject("unit"))
                }

                accessCode
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
                null
            }
        }

        /**
         * Turns raw text into a JSONObject and delegates to the object overload above.
         */
        private fun parse(content: String): SEAccessCode? {

            return try {
                val json = JSONObject(content)
                parse(json)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }

    class Deserializer : ResponseDeserializable<SEAccessCode> {

        /**
         * Casts each element to JSONObject and keeps only the non-null parse results. An empty
         * array yields an empty list. Any exception, such as a non-object element failing the
         * cast, discards the items already collected and returns null.
         */
        fun deserializeArray(jsonArray: JSONArray): List<SEAccessCode>? {
            return try {
                val items = mutableListOf<SEAccessCode>()

                for (i in 0 until jsonArray.length()) {
                    (jsonArray.get(i) as JSONObject).let {
                        SEAccessCode.parse(it)?.let { code ->
                            items.add(code)
                        }
                    }
                }

                return items
            } catch ( ex: Exception ) {
                ex.printStackTrace()

                null
            }
        }
    }
}
