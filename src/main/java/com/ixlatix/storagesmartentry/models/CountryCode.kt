/*
 * Holds a country's name, code and dial code. It is decoded from JSON with Gson and passed between
 * components as a Parcelable.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class CountryCode(
    val name: String,
    val code: String,
    val dial_code: String,
) : Parcelable {
    companion object {
        val TAG = "JsonLoader"
        @JvmField val CREATOR: Parcelable.Creator<CountryCode> = object : Parcelable.Creator<CountryCode> {
            override fun createFromParcel(parcel: Parcel): CountryCode {
                return CountryCode(parcel)
            }

            override fun newArray(size: Int): Array<CountryCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Deserializer : ResponseDeserializable<CountryCode> {
        /**
         * Gson matches JSON keys to property names, so the JSON key must be dial_code. Malformed
         * JSON is logged and returns null instead of throwing.
         */
        override fun deserialize(content: String): CountryCode? = try {
            Gson().fromJson(content, CountryCode::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "Exception", e)
            null
        }

        /**
         * Decodes a JSON array of country objects in one call. The context parameter carries the
         * JSON text, and a syntax error returns null.
         */
        fun deserializeArray(context: String): Array<CountryCode>? = try {
            Gson().fromJson(context, Array<CountryCode>::class.java)
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "Exception", e)
            null
        }
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. The !! throws if any of them
     * comes back null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(dial_code)
    }
}
