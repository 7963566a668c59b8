/*
 * Holds one user's profile and moves it between Android components and JSON responses. Parcelling
 * writes the ten fields in a fixed order that the nested Creator reads back in the same order.
 * Display helpers build a spaced name, an upper-cased full name and one- or two-letter initials
 * from the first and last names. The Deserializer builds users from a single user object, from a
 * bare array, from the shares of a response or from the units of a response. Equality and hashing
 * use the uuid alone, so users from different parsers match when their uuids match.
 */
package com.ixlatix.smartentrycore.database.entities

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalString
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every field has a default, so the deserializers can start from an empty user and fill in only
 * the keys each response carries.
 */
class SEUser(
    var uuid: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    var demoMode: Boolean = false,
    var onSiteUUID: String = "",
    var onSiteUpdated: String = "",
    var isTenant: Boolean = false,
    var countryCode: String? = "",
) : Parcelable {

    override fun describeContents() = 0
    /**
     * The order here is a contract with createFromParcel: adding or moving a field needs the same
     * change there. Booleans travel as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeInt(if (demoMode) 1 else 0)
        parcel.writeString(onSiteUUID)
        parcel.writeString(onSiteUpdated)
        parcel.writeInt(if (isTenant) 1 else 0)
        parcel.writeString(countryCode)
    }

    /**
     * Adds the separating space only when both parts are present: "Ann" and "" give "Ann", and
     * "Ann" and "Lee" give "Ann Lee".
     */
    fun nameString(): String {
        return if (this.firstName.length == 0 && this.lastName.length == 0) {
            ""
        } else if (this.firstName.length == 0) {
            this.lastName
        } else if (this.lastName.length == 0) {
            this.firstName
        } else {
            "${this.firstName} ${this.lastName}"
        }
    }

    companion object {
        const val TABLE_NAME = "users"

        /**
         * Every deserializer below logs its caught exceptions under this tag.
         */
        val TAG: String = "JsonLoader"

        @JvmField
        val CREATOR: Parcelable.Creator<SEUser> = Creator()
    }

    class Creator : Parcelable.Creator<SEUser> {
        /**
         * The `!!` reads throw if a null string was parcelled into one of these non-null fields.
         * Only countryCode may come back null.
         */
        override fun createFromParcel(parcel: Parcel): SEUser {
            return SEUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SEUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The fullName property already compiles to a JVM getter named getFullName, so this function
     * is given another JVM name to avoid a clashing signature.
     */
    @JvmName("fullNameValue") fun getFullName(): String = fullName

    val fullName: String
        get() {
            // The space is always added, so "Ann" and "Lee" become "ANN LEE", while an empty
            // lastName leaves "ANN " with a trailing space.
            val combinedName: String = this.firstName + " " + this.lastName
            return combinedName.uppercase(Locale.ROOT)
        }


    val initials: String
        get() {
            // An empty firstName gives "" even when lastName is set. "J" with no last name gives
            // "J", "jo" gives "JO", and "ann" with "lee" gives "AL".
            return if (this.firstName.isEmpty()) {
                ""
            } else if (this.lastName.isEmpty()) {
                if (this.firstName.length < 2) {
                    this.firstName.first().uppercaseChar().toString()
                } else {
                    this.firstName.slice(0..1).uppercase(Locale.ROOT)
                }
            } else {
                this.firstName.first().uppercaseChar().toString() + this.lastName.first()
                    .uppercaseChar().toString()
            }
        }

    class Deserializer : ResponseDeserializable<SEUser> {
        /**
         * Any required key that is missing makes getString throw. The catch logs the error and
         * returns null instead of a partial user. An absent onSite becomes "-1", and isTenant
         * stays false.
         */
        override fun deserialize(content: String): SEUser? {
            return try {
                val userJson = JSONObject(content)
                val user = SEUser()
                user.uuid = userJson.getString("uuid")
                user.email = userJson.getString("email")
                user.phone = userJson.getString("phone")
                user.firstName = userJson.getString("firstName")
                user.lastName = userJson.getString("lastName")
                user.onSiteUUID = (userJson.getOptionalInt("onSite") ?: -1).toString()
                user.onSiteUpdated = (userJson.getOptionalString("onSiteUpdated") ?: "")
                user.countryCode = userJson.getOptionalString("countryCode")
                user
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                null
            }
        }

        /**
         * One bad element makes the whole call return null, not a shorter list. The caller's
         * isTenant flag is stamped on every user.
         */
        fun deserializeArray(userArray: JSONArray, isTenant: Boolean): List<SEUser>? {
            return try {
                val userArrayJson = userArray
                val users: MutableList<SEUser> = ArrayList()
                val userCount = userArrayJson.length()
                for (i in 0 until userCount) {
                    val userJson = userArrayJson.getJSONObject(i)
                    val user = SEUser()
                    user.firstName = userJson.getString("firstName")
                    user.lastName = userJson.getString("lastName")
                    user.email = userJson.getString("email")
                    user.phone = userJson.getString("phone")
                    user.uuid = userJson.getString("uuid")
                    user.onSiteUUID = (userJson.getOptionalInt("onSite") ?: -1).toString()
                    user.onSiteUpdated = (userJson.getOptionalString("onSiteUpdated")
                        ?: "")
                    user.countryCode = userJson.getOptionalString("countryCode")
                    user.isTenant = isTenant
                    users.add(user)
                }
                users
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                null
            }
        }

        // Parses the recipients listed under data.shares; null when shares is null
        fun deserializeArray(content: String, isTenant: Boolean): List<SEUser>? {
            return try {
                val responseJson = JSONObject(content)
                val data = responseJson.getJSONObject("data")
                // data["shares"] throws when the key is missing, which the catch turns into null.
                // A JSON null value prints as "null", and that is what this comparison detects.
                val isNull = data["shares"].toString().lowercase() == "null"
                if (!isNull) {
                    val arr = data.getJSONArray("shares")
                    val users: MutableList<SEUser> = ArrayList()
                    for (i in 0 until arr.length()) {
                        // An element that is not an object fails this cast. The catch then makes
                        // the whole call return null.
                        val json = arr[i] as JSONObject
                        // Only the nested recipient object supplies the user's fields, and the
                        // share's own keys are not read.
                        val jsonData = json.getJSONObject("recipient")
                        val user = SEUser()
                        user.uuid = jsonData.getString("uuid")
                        user.firstName = jsonData.getString("firstName")
                        user.lastName = jsonData.getString("lastName")
                        user.email = jsonData.getString("email")
                        user.phone = jsonData.getString("phone")
                        user.onSiteUpdated = (responseJson.getOptionalString("onSiteUpdated") ?: "")
                        user.isTenant = isTenant
                        user.onSiteUUID = (jsonData.getOptionalInt("onSite") ?: -1).toString()
                        user.onSiteUpdated = (jsonData.getOptionalString("onSiteUpdated") ?: "")
                        user.countryCode = jsonData.getOptionalString("countryCode")
                        users.add(user)
                    }
                    users
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "Exception", e)
                return null
            }
        }

        //Used to receive unit endpoint
        fun deserializeUserArray(content: String, isTenant: Boolean): List<SEUser>? {
            return try {
                val userJson = JSONObject(content)
                Log.d("NULLSAFETY", "json: $userJson")

                val unitsArray = userJson.getJSONObject("data").getJSONArray("units")
                val users: MutableList<SEUser> = ArrayList()
                for (i in 0 until unitsArray.length()) {
                    val unitJson = unitsArray[i] as JSONObject
                    val jsonData = unitJson.getJSONObject("User")
                    val user = SEUser()
                    user.firstName = jsonData.getString("firstName")
                    user.lastName = jsonData.getString("lastName")
                    user.email = jsonData.getString("email")
                    user.phone = jsonData.getString("phone")
                    user.onSiteUUID = (jsonData.getOptionalInt("onSite") ?: -1).toString()
                    user.onSiteUpdated = (jsonData.getOptionalString("onSiteUpdated")
                        ?: "")
                    user.isTenant = isTenant
                    user.countryCode = jsonData.getOptionalString("countryCode")
                    // uuid comes from each User object; it stays empty only when absent there.
                    user.uuid = jsonData.getOptionalString("uuid") ?: ""
                    users.add(user)
                }
                users
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                return null
            }
        }
    }

    /**
     * Only uuid is compared, so two users that both have an empty uuid count as equal whatever
     * their other fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SEUser) return false

        return this.uuid == other.uuid
    }

    /**
     * Hashes the same field that equals compares, so equal users always share a hash in sets and
     * maps.
     */
    override fun hashCode(): Int {
        return this.uuid.hashCode()
    }

}
