/*
 * Turns a response shaped {"data":{"shares":[...]}} into SEShare objects. Each one gets the
 * share's uuid plus the uuid and id of its nested recipient and unit objects. demoMode and endDate
 * are never read from JSON, so they keep their constructor defaults.
 */
package com.ixlatix.smartentrycore.database.entities

import android.util.Log
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.ixlatix.storagesmartentry.controllers.JsonLoader
import org.json.JSONObject

class SEShare(
        var uuid: String = "",
        var recipientUUID: String = "",
        var recipientId: Int = 0,
        var unitUUID: String = "",
        var unitId: Int = 0,
        var demoMode: Boolean = false,
        var endDate: String? = null
) {
    class Deserializer : ResponseDeserializable<SEShare> {
        /**
         * Returns all shares or nothing. A missing key, a wrong value type or a non-object element
         * throws, is logged under TAG, and makes the call return null. An empty array yields an
         * empty array.
         */
        fun deserializeArray(content: String): Array<SEShare>? {
            return try {
                val shares = mutableListOf<SEShare>()
                val result = JSONObject(content)
                val data = result.getJSONObject("data")
                val array = data.getJSONArray("shares")
                Log.d("SHARES", "SHARES ARRAY: " + array.length())
                for (i in 0 until array.length()) {
                    val share = SEShare()
                    val jsonObject = array[i] as JSONObject
                    Log.d("SHARES", "SHARE OBJECT: " + jsonObject.toString())
                    share.uuid = jsonObject.getString("uuid")
                    val jsonRecipient = jsonObject.getJSONObject("recipient")
                    share.recipientUUID = jsonRecipient.getString("uuid")
                    share.recipientId = jsonRecipient.getInt("id")
                    val jsonUnit = jsonObject.getJSONObject("unit")
                    share.unitUUID = jsonUnit.getString("uuid")
                    share.unitId = jsonUnit.getInt("id")
                    shares.add(share)
                }
                shares.toTypedArray()
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
                null
            }
        }
    }

    companion object {
        const val TABLE_NAME = "shares"
        /**
         * The log tag comes from JsonLoader's class name, not from this class.
         */
        val TAG: String = JsonLoader::class.java.simpleName
    }
}
