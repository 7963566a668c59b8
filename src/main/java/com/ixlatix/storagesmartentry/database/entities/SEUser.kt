/*
 * Models an app user, passes it between Android components as a Parcelable, and builds users from
 * JSON API responses. writeToParcel and Creator.createFromParcel must use the same field order,
 * with demoMode stored as an int. The nested Deserializer parses four shapes: a single user
 * object, a plain array of users, data.shares[].recipient, and data.units[].User. Each parse
 * returns null when a required field is missing or malformed. The remaining methods format the
 * user's name for display.
 */
package com.ixlatix.storagesmartentry.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalString
import org.json.JSONArray
import org.json.JSONObject

class SEUser() : Parcelable {
    var uuid = ""
    var email = ""
    var firstName = ""
    var lastName = ""
    var phone = ""
    var demoMode = false
    /**
     * Holds the onSite integer as text, for example 12 becomes "12", and "-1" when getOptionalInt
     * yields nothing; the shares parser never sets it, so it stays "".
     */
    var onSiteUUID = ""
    var onSiteUpdated = ""

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

     /**
      * Each value written here is read back by position in Creator.createFromParcel, so a new
      * field must be added at the same place in both.
      */
     override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        // Parcel has no direct boolean write here; 1 or 0 is read back as readInt() != 0.
        parcel.writeInt(if (demoMode) 1 else 0); // Save bool
        parcel.writeString(onSiteUUID)
         parcel.writeString(onSiteUpdated)
    }

    /**
     * Used by Creator; it delegates to the empty constructor first, so the field defaults are set
     * and then overwritten.
     */
    constructor(
        uuid: String,
        email: String,
        firstName: String,
        lastName: String,
        phone: String,
        demoMode: Boolean,
        onSiteUUID: String,
        onSiteUpdated: String
    ) : this() {

        this.uuid = uuid
        this.email = email
        this.firstName = firstName
        this.lastName = lastName
        this.phone = phone
        this.demoMode = demoMode
        this.onSiteUUID = onSiteUUID
        this.onSiteUpdated = onSiteUpdated
    }

    companion object {
        const val TABLE_NAME = "users"

        /**
         * Logs from this class appear under JsonLoader's simple class name.
         */
        val TAG: String = JsonLoader::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<SEUser> = Creator()
    }

    class Deserializer : ResponseDeserializable<SEUser> {
        /**
         * getString throws when a key is missing, and the catch turns that into null, so one
         * absent required field rejects the whole user.
         */
        override fun deserialize(content: String): SEUser? {
            var session: SEUser?
            try {
                session = SEUser()
                val jSONObject = JSONObject(content)
                session.uuid = jSONObject.getString("uuid")
                session.email = jSONObject.getString("email")
                session.phone = jSONObject.getString("phone")
                session.firstName = jSONObject.getString("firstName")
                session.lastName = jSONObject.getString("lastName")

                val onSite = getOptionalInt(jSONObject,"onSite")
                session.onSiteUUID = (onSite ?: -1).toString()
                val onSiteUpdated = getOptionalString(jSONObject, "onSiteUpdated")
                session.onSiteUpdated = onSiteUpdated ?: ""
                Log.d("USERPARSE", "there was no error")
            } catch (e: Exception) {
                Log.d("USERPARSE", "there was an error")
                Log.e(TAG, "Exception", e)
                return null
            }
            return session
        }

        fun deserializeArray(userArray: JSONArray): List<SEUser>? {
            // The list starts empty, so an empty JSON array yields an empty list, not null.
            var users: MutableList<SEUser>? = mutableListOf<SEUser>()
            try {
                // Any bad element ends the loop and returns null, dropping the users already
                // parsed.
                for(i in 0 until userArray.length()) {
                    val jsonUser = userArray.getJSONObject(i)
                    val user = SEUser()
                    user.firstName = jsonUser.getString("firstName")
                    user.lastName = jsonUser.getString("lastName")
                    user.email = jsonUser.getString("email")
                    user.phone = jsonUser.getString("phone")
                    user.uuid = jsonUser.getString("uuid")

                    val onSite = getOptionalInt(jsonUser,"onSite")
                    user.onSiteUUID = (onSite ?: -1).toString()
                    val onSiteUpdated = getOptionalString(jsonUser, "onSiteUpdated")
                    user.onSiteUpdated = onSiteUpdated ?: ""
                    users?.add(user)
                }
                Log.d("TAG", "USERS: " + users?.size)
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                return null
            }
            return users
        }

        /**
         * This overload takes a response string and reads data.shares[i].recipient; it does not
         * read onSite, so onSiteUUID keeps its "" default.
         */
        fun deserializeArray(content: String): List<SEUser>? {
            var users: MutableList<SEUser>? = mutableListOf<SEUser>()
            try {
                val jSONObject = JSONObject(content)
                val jSONObject2 = jSONObject.getJSONObject("data");
                val jsonArray = jSONObject2.getJSONArray("shares");
                for(i in 0 until jsonArray.length()) {
                    // A non-object element makes this cast throw, and the catch turns that into
                    // null.
                    val jsonObject3  = jsonArray.get(i) as JSONObject
                    val recipient = jsonObject3.getJSONObject("recipient")
                    val user = SEUser()
                    user.uuid = recipient.getString("uuid")
                    user.firstName = recipient.getString("firstName")
                    user.lastName = recipient.getString("lastName")
                    user.email = recipient.getString("email")
                    user.phone = recipient.getString("phone")

                    val onSiteUpdated = getOptionalString(recipient,"onSiteUpdated")
                    user.onSiteUpdated = onSiteUpdated ?: ""
                    users?.add(user)
                }
                Log.d("TAG", "USERS: " + users?.size)
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                return null
            }
            return users
        }

        /**
         * Reads data.units[i].User; uuid stays empty only when absent there.
         */
        fun deserializeUserArray(content: String): List<SEUser>?  {
            var users: MutableList<SEUser>? = mutableListOf<SEUser>()
            try {
                val jSONObject = JSONObject(content)
                val jSONObject2 = jSONObject.getJSONObject("data");
                val jsonArray = jSONObject2.getJSONArray("units");

                for(i in 0 until jsonArray.length()) {
                    val jsonObject3  = jsonArray.get(i) as JSONObject
                    val apiUser = jsonObject3.getJSONObject("User")
                    val user = SEUser()
                    // Unlike uuid, these four fields are still read with getString, so a missing
                    // one fails the whole response.
                    user.firstName = apiUser.getString("firstName")
                    user.lastName = apiUser.getString("lastName")
                    user.email = apiUser.getString("email")
                    user.phone = apiUser.getString("phone")
                    user.uuid = getOptionalString(apiUser, "uuid") ?: ""

                    val onSite = getOptionalInt(apiUser,"onSite")
                    user.onSiteUUID = (onSite ?: -1).toString()

                    val onSiteUpdated = getOptionalString(apiUser,"onSiteUpdated")
                    user.onSiteUpdated = onSiteUpdated ?: ""
                    users?.add(user)
                }
            } catch (e: Exception) {
                Log.d("API", "USER PARSE ERROR")
                Log.e(TAG, "Exception", e)
                return null
            }

            return users
        }
    }

    /**
     * Keeps the original case and always inserts one space, so first name "Ann" with an empty last
     * name gives "Ann ".
     */
    fun nameString() : String {
        return this.firstName + " " + this.lastName
    }

    fun getFullName(): String {
        return  ("$firstName $lastName").toUpperCase()
    }

    /**
     * Examples: "ann" and "lee" give "AL"; "ann" alone gives "AN"; "a" alone gives "A"; an empty
     * first name gives "" even when a last name is set.
     */
    fun getInitials() : String {
        if(this.firstName.isEmpty()) {
            return ""
        }
        if(this.lastName.isEmpty())
        {
            // slice(0..1) would throw on a one-character name, so that case takes only the first
            // letter.
            if(this.firstName.count() < 2) {
                return this.firstName.first().toUpperCase().toString()
            }
            return this.firstName.slice(0..1).toUpperCase()
        }
        return "${this.firstName.first().toUpperCase()}${this.lastName.first().toUpperCase()}"
    }

    class Creator : Parcelable.Creator<SEUser> {
        override fun createFromParcel(parcel: Parcel): SEUser {
            // Reads follow the order in writeToParcel; the !! holds because every string written
            // there comes from a non-null field.
            return SEUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Android calls this to size arrays of parcelled users; the slots start as null.
         */
        override fun newArray(size: Int): Array<SEUser?> {
            return arrayOfNulls(size)
        }
    }

}
