/*
 * Null-tolerant readers for org.json objects, plus helpers to write and read lists. Each
 * getOptional* function first checks has(key), then reads the value through getString, which
 * coerces any stored value to text. As a result, both JSON null and the string "null" come back as
 * Kotlin null. Only otherwise is the typed getter called, and it can still throw when the value
 * does not convert. The plain functions at the end forward to these extensions.
 */
package com.ixlatix.smartentrycore.extensions

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getOptionalString(key: String): String? {
    return if (this.has(key)) {
        val string = this.getString(key)
        // JSONObject.NULL converts to the text "null", so this check catches it as well as a real
        // "null" string.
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
        val double = this.getString(key)
        if (double == "null") {
            null
        } else {
            // getDouble also parses numeric strings, so "3.5" yields 3.5, while a non-numeric
            // string throws JSONException.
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

/**
 * Elements are appended in list order and stored as given; the array then replaces any existing
 * value under key.
 */
fun <T> JSONObject.putList(key: String, list: List<T>) {
    val jsonArray = JSONArray()

    list.forEach {
        jsonArray.put(it)
    }

    this.put(key, jsonArray)
}

/**
 * Each element is cast to the erased type T. Elements whose cast yields null are skipped, and
 * order is kept.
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

/**
 * The same lookups with the object passed as the first argument, for callers that are not
 * written as extension calls.
 */
@JvmName("getOptionalStringOf")
fun getOptionalString(jsonObject: JSONObject, key: String): String? = jsonObject.getOptionalString(key)

@JvmName("getOptionalDoubleOf")
fun getOptionalDouble(jsonObject: JSONObject, key: String): Double? = jsonObject.getOptionalDouble(key)

@JvmName("getOptionalBooleanOf")
fun getOptionalBoolean(jsonObject: JSONObject, key: String): Boolean? = jsonObject.getOptionalBoolean(key)

@JvmName("getOptionalIntOf")
fun getOptionalInt(jsonObject: JSONObject, key: String): Int? = jsonObject.getOptionalInt(key)

@JvmName("getOptionalJsonArrayOf")
fun getOptionalJsonArray(jsonObject: JSONObject, key: String): JSONArray? = jsonObject.getOptionalJsonArray(key)
