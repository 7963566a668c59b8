/*
 * Holds one site map record and turns server JSON into such records. The Deserializer entry points
 * hand each JSON object to the private companion parse. That parse rejects maps whose baseSiteMap
 * text contains "inkscape", reads the remaining fields and stamps on the siteUUID the caller
 * supplies, since that value is never read from the JSON. The instance methods then prepare the
 * stored strings for drawing: baseMapXML treats blank markup as absent, and viewBoxRect and
 * viewBoxText turn the viewBox string into numbers or into an attribute fragment for SVG markup.
 */
package com.ixlatix.smartentrycore.database.entities

import android.content.Context
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType
import org.json.JSONArray
import org.json.JSONObject

/**
 * mapUUID and siteUUID are required and non-null, while viewBox, name and baseSiteXML may be null.
 */
class SESiteMap(
    var mapUUID: String,
    var viewBox: String?,
    var name: String?,
    var baseSiteXML: String?,
    var siteUUID: String
) {

    /**
     * Returns null both for a null value and for one made only of spaces; for example, "   "
     * becomes "" after the replace, so the result is null. Only the space character is stripped
     * for this test, so tabs or newlines count as content, and a non-blank value is returned
     * untouched.
     */
    fun baseMapXML(): String? {
        return if (this.baseSiteXML?.replace(" ", "") == "" || this.baseSiteXML == null) null
        else this.baseSiteXML
    }

    /**
     * Reads viewBox as four space-separated numbers; for example, "0 0 800 600" gives minX 0, minY
     * 0, width 800 and height 600, and parts after the fourth are ignored. The split is on single
     * spaces, so comma separators or doubled spaces leave a part that is not a number and the
     * result is null. The result is also null for a null viewBox or for fewer than four parts.
     */
    fun viewBoxRect(): ViewBox? {
        return this.viewBox?.let {
            val parts = it.split(" ")
            // This return leaves viewBoxRect itself, not just the let block.
            if (parts.size < 4) return null
            val minX = parts[0].toFloatOrNull()
            val minY = parts[1].toFloatOrNull()
            val width = parts[2].toFloatOrNull()
            val height = parts[3].toFloatOrNull()
            if (minX != null && minY != null && width != null && height != null)
                ViewBox(minX, minY, width, height)
            else null
        }
    }

    /**
     * Builds the attribute with a leading space so it can follow a tag name directly; for example,
     * "0 0 800 600" yields  viewBox="0 0 800 600", and a null viewBox yields an empty string.
     */
    fun viewBoxText(): String {
        return when {
            this.viewBox != null -> " viewBox=\"${this.viewBox}\""
            else -> ""
        }
    }

    /**
     * Being an inner class, a ViewBox can only be built through an SESiteMap instance, as
     * viewBoxRect does.
     */
    inner class ViewBox(val minX: Float, val minY: Float, val width: Float, val height: Float)

    /**
     * The context is passed on to parse for every object this deserializer reads.
     */
    class Deserializer(val context: Context) : ResponseDeserializable<SESiteMap> {
        fun deserialize(content: String, siteUUID: String): SESiteMap? {
            return parse(context, content, siteUUID)
        }

        /**
         * Converts each element with the caller's siteUUID and skips elements that parse to null,
         * such as inkscape maps, so the list can be shorter than the array. Any exception inside,
         * such as an element that is not a JSONObject, discards the whole list and returns null.
         * An empty array yields an empty list.
         */
        fun deserializeList(jsonArray: JSONArray, siteUUID: String): List<SESiteMap>? {
            return try {
                val list = mutableListOf<SESiteMap>()
                val len = jsonArray.length()
                for (i in 0 until len) {
                    val obj = jsonArray[i] as JSONObject
                    obj.let {
                        val item = parse(context, it, siteUUID)
                        item?.let { it1 ->
                            list.add(it1)
                        }
                    }
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Works like the JSONArray overload but first parses content as an array, so text that is
         * not a JSON array also ends in null.
         */
        fun deserializeList(content: String, siteUUID: String): List<SESiteMap>? {
            return try {
                val list = mutableListOf<SESiteMap>()
                val arrayJson = JSONArray(content)
                val len = arrayJson.length()
                for (i in 0 until len) {
                    val obj = arrayJson[i] as JSONObject
                    obj.let {
                        val item = parse(context, it, siteUUID)
                        item?.let { it1 ->
                            list.add(it1)
                        }
                    }
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    companion object {

        const val TABLE_NAME = "SESiteMap"

        /**
         * Wraps the text in a JSONObject and delegates to the object overload.
         */
        private fun parse(context: Context, content: String, siteUUID: String): SESiteMap? {
            return try {
                val json = JSONObject(content)
                this.parse(context, json, siteUUID)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * mapUUID is read with getString, so an object without it throws out of this method
         * instead of returning null; the list overloads then return null for the whole array.
         */
        private fun parse(
            context: Context,
            jsonObject: JSONObject,
            siteUUID: String
        ): SESiteMap? {
            return try {
                val parsedMap: SESiteMap?

                // Maps exported from Inkscape are not supported
                val sMap = getOptionalString(jsonObject, "baseSiteMap")
                if (sMap != null && sMap.contains("inkscape")) {
                    return null
                }

                parseSVGs(context, getOptionalJsonArray(jsonObject, "units"), SiteMapLayerType.Unit)
                parseSVGs(
                    context,
                    getOptionalJsonArray(jsonObject, "entries"),
                    SiteMapLayerType.Entry
                )
                parseSVGs(
                    context,
                    getOptionalJsonArray(jsonObject, "gateways"),
                    SiteMapLayerType.Gateway
                )
                parseSVGs(
                    context,
                    getOptionalJsonArray(jsonObject, "shapes"),
                    SiteMapLayerType.UnassignedShape
                )

                // siteUUID comes from the argument, not the JSON, and baseSiteXML reuses the
                // baseSiteMap key checked above.
                parsedMap = SESiteMap(
                    mapUUID = jsonObject.getString("mapUUID"),
                    viewBox = getOptionalString(jsonObject, "viewBox"),
                    name = getOptionalString(jsonObject, "name"),
                    baseSiteXML = getOptionalString(jsonObject, "baseSiteMap"),
                    siteUUID = siteUUID
                )

                parsedMap
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        private fun parseSVGs(context: Context, svgData: JSONArray?, type: SiteMapLayerType) {
        }
    }
}
