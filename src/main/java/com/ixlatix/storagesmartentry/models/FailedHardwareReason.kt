/*
 * Builds a FailedHardwareReason from JSON that must supply uuid, reason and hwType strings. The
 * private string overload wraps the text in a JSONObject and hands it to the public object
 * overload.
 */
package com.ixlatix.storagesmartentry.models

import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalString
import org.json.JSONObject

data class FailedHardwareReason(val uuid: String,
                                val reason: String,
                                val hwType: String){

    companion object {
        fun parse(jsonObject: JSONObject): FailedHardwareReason?{
            val uuid:String?
            val reason: String?
            val hwType: String?
            try {
                uuid = jsonObject.getOptionalString("uuid")
                reason = jsonObject.getOptionalString("reason")
                hwType = jsonObject.getOptionalString("hwType")
                // If any one of the three fields is missing, the result is null rather than a
                // partial object; for example, uuid and reason without hwType returns null.
                if (uuid != null && reason != null && hwType != null){
                    return FailedHardwareReason(uuid, reason, hwType)
                }
            } catch (e: JsonSyntaxException) {
                // The exception is only printed, and control falls through to the null return
                // below.
                e.printStackTrace()
            }
            return null
        }

        private fun parse(content: String): FailedHardwareReason?{
            try {
                val jsonObject = JSONObject(content)
                return parse(jsonObject)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
