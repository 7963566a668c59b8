/*
 * Holds one choice of a form field, made of a label, a value and a selected flag, and converts it
 * to and from JSON. parse reads each key with an empty or false fallback and returns null on a
 * JsonSyntaxException, and toJSON writes the same three keys back.
 */
package com.ixlatix.storagesmartentry.models

import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalString
import org.json.JSONObject

/**
 * selected is var and takes part in equals and hashCode, so toggling it changes the option's hash
 * while it is held in a set or as a map key.
 */
data class HubspotFieldOption (var label: String,
                               var value: String,
                               var selected: Boolean) {

    //region Setup
    companion object {
        fun parse(jsonObject: JSONObject): HubspotFieldOption? {
            return try {
                HubspotFieldOption(label = jsonObject.getOptionalString("label") ?: "",
                    value = jsonObject.getOptionalString("value") ?: "",
                    selected = jsonObject.getOptionalBoolean("selected") ?: false)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        fun parse(content : String): HubspotFieldOption? {
            return try {
                parse(JSONObject(content))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }
    //endregion

    //region JSON
    fun toJSON() : JSONObject {
        val json = JSONObject()
        json.put("label", label)
        json.put("value", value)
        json.put("selected", selected)
        return json
    }
    //endregion
}
