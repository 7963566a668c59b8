/*
 * Collects the value under key from each object in the array, in order. Elements that are not
 * objects, or that lack the key, are skipped.
 */
package com.ixlatix.storagesmartentry.extensions

import org.json.JSONArray

fun <T> JSONArray.map(key: String): List<T> {
    val mapped = mutableListOf<T>()

    for (i in 0 until this.length()) {
        try {
            val jsonObject = this.getJSONObject(i)

            if (jsonObject.has(key)) {
                val value = jsonObject[key] as? T

                value?.let {
                    mapped += it
                }
            }
        } catch (e: Exception) {

        }
    }

    return mapped
}
