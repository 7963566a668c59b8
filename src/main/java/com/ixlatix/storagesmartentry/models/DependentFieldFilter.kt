/*
 * Turns JSON into a DependentFieldFilter holding a dependent form field's name and label plus the
 * string values of its first filter. The string overload parses text into a JSONObject and hands
 * it to the object overload. It prints and swallows JSON errors, returning null.
 */
package com.ixlatix.storagesmartentry.models

import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.smartentrycore.extensions.getOptionalList
import com.ixlatix.smartentrycore.extensions.getOptionalString
import org.json.JSONException
import org.json.JSONObject

data class DependentFieldFilter(var name: String, var label: String, var strValues:List<String>) {

    companion object {

        fun parse(jsonObject: JSONObject) : DependentFieldFilter?{
            val dependentFieldJsonObject = jsonObject.getOptionalJsonObject("dependentFormField")
            val name = dependentFieldJsonObject?.getOptionalString("name")
            val label = dependentFieldJsonObject?.getOptionalString("label")
            // The dependentFormField object, its name and its label must all be present; if any is
            // missing, the result is null.
            if (dependentFieldJsonObject != null && name != null && label != null){
                val jsonArray = jsonObject.getOptionalJsonArray("filters")
                // An absent or empty filters array also yields null, even when name and label are
                // valid.
                if (jsonArray != null && jsonArray.length() > 0 ) {
                    // Only the first filter entry is used
                    val firstJsonObject = jsonArray.getJSONObject(0)
                    // A first filter without strValues still produces a filter with an empty list;
                    // for example, filters [{}] gives strValues [].
                    val strValues = firstJsonObject.getOptionalList("strValues") ?: emptyList<String>()
                    return DependentFieldFilter(name, label, strValues)
                }
            }

            return null
        }

        fun parse(content:String) : DependentFieldFilter? {
            try {
                val jsonObject = JSONObject(content)
                return parse(jsonObject)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
