/*
 * Turns one JSON form-field object into a HubspotField and writes it back to JSON. The companion's
 * parse drops hidden and file fields. It reads each key with an empty, zero or false fallback and
 * hands the nested options and dependentFieldFilters arrays to the HubspotFieldOption and
 * DependentFieldFilter parsers. fieldType is mapped from its string by one when block and back by
 * another, and toJSON also calls each option's own toJSON.
 */
package com.ixlatix.storagesmartentry.models

import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalBoolean
import com.ixlatix.smartentrycore.extensions.getOptionalInt
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.extensions.putList
import org.json.JSONArray
import org.json.JSONObject

/**
 * copy() is shallow, so a copy shares its option objects with this field, and setAllOptionsToFalse
 * on either one clears selected on both.
 */
data class HubspotField (var fieldType : HubspotFieldType,
                         var expanded: Boolean = false,
                         var name: String,
                         var label: String,
                         var placeholder: String,
                         var value: String,
                         var propertyObjectType: String,
                         var options: List<HubspotFieldOption>,
                         var displayOrder: Int,
                         var required: Boolean,
                         var objectTypeId: String,
                         var dependentFieldFilters: List<DependentFieldFilter> = emptyList()) {

    //region Setup
    companion object {
        /**
         * Returns null both for fields that are skipped and after a JsonSyntaxException, so
         * callers cannot tell the two cases apart.
         */
        fun parse(jsonObject : JSONObject): HubspotField? {
            // Hidden fields and file uploads are not shown
            if (jsonObject.getOptionalBoolean("hidden") == true ||
                jsonObject.getOptionalString("fieldType") == "file") {
                // This check runs before any other key is read, so a hidden field is dropped
                // without looking at the rest of its JSON.
                return null
            }

            return try {
                // Missing keys fall back to "", 0 or false, so a field with no name still parses,
                // and expanded always starts false whatever the JSON holds.
                HubspotField(
                    fieldType = parseFieldType(jsonObject.getOptionalString("fieldType") ?: ""),
                    expanded = false,
                    name = jsonObject.getOptionalString("name") ?: "",
                    label = jsonObject.getOptionalString("label") ?: "",
                    placeholder = jsonObject.getOptionalString("placeholder") ?: "",
                    value = jsonObject.getOptionalString("value") ?: "",
                    propertyObjectType = jsonObject.getOptionalString("propertyObjectType") ?: "",
                    options = parseOptions(jsonObject.getOptionalJsonArray("options")),
                    displayOrder = jsonObject.getOptionalInt("displayOrder") ?: 0,
                    required = jsonObject.getOptionalBoolean("required") ?: false,
                    objectTypeId = jsonObject.getOptionalString("objectTypeId") ?: "",
                    dependentFieldFilters = parseDependentFieldFilters(jsonObject.getOptionalJsonArray("dependentFieldFilters"))
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        private fun parse(content : String): HubspotField? {
            return try {
                parse(JSONObject(content))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        private fun parseOptions(jsonArray : JSONArray?): List<HubspotFieldOption> {
            return if (jsonArray == null) {
                emptyList()
            } else {
                val list = ArrayList<HubspotFieldOption>()
                for (index in 0 until jsonArray.length()) {
                    // Options whose parse returns null are dropped, so the list can be shorter
                    // than the array while keeping its order.
                    HubspotFieldOption.parse(jsonArray.getJSONObject(index))?.let { option ->
                        list.add(option)
                    }
                }
                list
            }
        }

        private fun parseDependentFieldFilters(jsonArray : JSONArray?): List<DependentFieldFilter> {
            return if (jsonArray == null) {
                emptyList()
            } else {
                val list = ArrayList<DependentFieldFilter>()
                for (index in 0 until jsonArray.length()) {
                    // Works like parseOptions: filters that parse to null are skipped.
                    DependentFieldFilter.parse(jsonArray.getJSONObject(index))?.let { filter ->
                        list.add(filter)
                    }
                }
                list
            }
        }

        private fun parseFieldType(typeString : String): HubspotFieldType {
            // Any unlisted string, including the empty fallback from parse, becomes Text, so a
            // "number" field reads as Text and toJSON later writes it as "text".
            return when (typeString) {
                "textarea" -> HubspotFieldType.TextView
                "select" -> HubspotFieldType.Select
                "radio" -> HubspotFieldType.Radio
                "checkbox" -> HubspotFieldType.Checkbox
                else -> HubspotFieldType.Text
            }
        }

        private fun fieldTypeString(fieldType : HubspotFieldType): String {
            // Covers every HubspotFieldType without an else, so adding a new type fails to compile
            // until a branch is added here.
            return when (fieldType) {
                HubspotFieldType.Text -> "text"
                HubspotFieldType.TextView -> "textarea"
                HubspotFieldType.Select -> "select"
                HubspotFieldType.Radio -> "radio"
                HubspotFieldType.Checkbox -> "checkbox"
            }
        }
    }
    //endregion

    //region Options
    fun setAllOptionsToFalse() { options.forEach { option -> option.selected = false } }
    //endregion

    //region JSON
    fun toJSON(): JSONObject {
        // Writes the keys parse reads except hidden, and expanded and dependentFieldFilters are
        // not written at all.
        val json = JSONObject()
        json.put("name", name)
        json.put("label", label)
        json.put("placeholder", placeholder)
        json.put("value", value)
        json.put("fieldType", fieldTypeString(fieldType))
        json.put("objectTypeId", objectTypeId)
        json.put("propertyObjectType", propertyObjectType)
        // putList receives the per-option objects from createOptionsJSON, in the same order as
        // options.
        json.putList("options", createOptionsJSON())
        json.put("displayOrder", displayOrder)
        json.put("required", required)
        return json
    }

    private fun createOptionsJSON(): List<JSONObject> {
        val optionArray = ArrayList<JSONObject>()
        options.forEach { option ->
            optionArray.add(option.toJSON())
        }
        return optionArray
    }
    //endregion
}
