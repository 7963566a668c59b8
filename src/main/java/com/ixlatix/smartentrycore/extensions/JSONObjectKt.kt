package com.ixlatix.smartentrycore.extensions

import org.json.JSONArray
import org.json.JSONObject

/**
 * A missing key, a JSON null and the string "null" all give null, since getString returns "null"
 * for JSONObject.NULL.
 */
fun JSONObject.getOptionalString(key: String): String? {
    return if (this.has(key)) {
        val string = this.getString(key)
        if (string == "null") {
            null
        } else {
            string
        }
    } else {
        null
    }
}

fun JSONObject.getOptionalDouble(key: String): Double? {
    return if (this.has(key)) {
        // The string is used only for the null check. getDouble still throws JSONException for a
        // non-numeric value.
        val double = this.getString(key)
        if (double == "null") {
            null
        } else {
            this.getDouble(key)
        }
    } else {
        null
    }
}

fun JSONObject.getOptionalBoolean(key: String): Boolean? {
    return if (this.has(key)) {
        if (this.getString(key) == "null") {
            null
        } else {
            this.getBoolean(key)
        }
    } else {
        null
    }
}

fun JSONObject.getOptionalInt(key: String): Int? {
    return if (this.has(key)) {
        if (this.getString(key) == "null") {
            null
        } else {
            this.getInt(key)
        }
    } else {
        null
    }
}

fun JSONObject.getOptionalJsonObject(key: String): JSONObject? {
    return if (this.has(key)) {
        if (this.getString(key) == "null") {
            null
        } else {
            this.getJSONObject(key)
        }
    } else {
        null
    }
}

fun JSONObject.getOptionalJsonArray(key: String): JSONArray? {
    return if (this.has(key)) {
        if (this.getString(key) == "null") {
            null
        } else {
            this.getJSONArray(key)
        }
    } else {
        null
    }
}

fun <T> JSONObject.putList(key: String, list: List<T>) {
    val jsonArray = JSONArray()

    list.forEach {
        jsonArray.put(it)
    }

    this.put(key, jsonArray)
}

/**
 * The cast to T is unchecked, so elements are not filtered by type. A non-array value throws
 * JSONException.
 */
fun <T> JSONObject.getOptionalList(key: String): List<T>? {
    return if (this.has(key)) {
        if (this.getString(key) == "null") {
            null
        } else {
            val list = mutableListOf<T>()

            val array = this.getJSONArray(key)

            for (i in 0 until array.length()) {
                (array[i] as? T)?.let {
                    list.add(it)
                }
            }

            list
        }
    } else {
        null
    }
}
