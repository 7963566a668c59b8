/*
 * Models one drawable shape on a site map layer and builds instances from server JSON. The
 * Deserializer methods send each JSON object to the private companion parse. That parse reads the
 * shape's position, size, SVG attributes and link fields, fills absent numbers with 0.0, and tags
 * the result with a layer type chosen by the caller rather than read from the JSON. shape maps the
 * stored shape name to an SVGShape, and referenceUUID uses the layer type to pick which of the
 * three link fields the shape points to.
 */
package com.ixlatix.smartentrycore.database.entities

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.JsonSyntaxException
import com.ixlatix.smartentrycore.extensions.getOptionalDouble
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.SVGShape
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Coordinates, sizes and radii are non-null doubles that parse defaults to 0.0. The text fields
 * stay nullable, and only uuid and layerType must always be present.
 */
class SESiteMapSVG(
    var uuid: String,
    var unitName: String?,
    var mapUUID: String?,
    var siteUUID: String?,
    var xCoordinate: Double,
    var yCoordinate: Double,
    var width: Double,
    var height: Double,
    var note: String?,
    var unitUUID: String?,
    var gatewayUUID: String?,
    var entryUUID: String?,
    var shapeString: String?,
    var path: String?,
    var transform: String?,
    var xRadius: Double,
    var yRadius: Double,
    var points: String?,
    var style: String?,
    var floorID: String?,
    var layerType: SiteMapLayerType
) {

    /**
     * Lowercases the shape name before matching, so "Ellipse" gives Ellipse. A null name or any
     * unrecognised one, such as "circle", falls back to Rect, so callers cannot tell a real rect
     * from an unknown shape.
     */
    fun shape(): SVGShape {
        // The inner when yields null for a missing name, which sends the outer match to its else
        // branch.
        return when (when(this.shapeString) {
            null -> null
            else -> this.shapeString!!.lowercase()
        }) {
            "rect" -> SVGShape.Rect
            "ellipse" -> SVGShape.Ellipse
            "polygon" -> SVGShape.Polygon
            "path" -> SVGShape.Path
            else -> SVGShape.Rect
        }
    }

    /**
     * Returns only the UUID field that matches layerType; for example, a Gateway shape returns
     * gatewayUUID even if unitUUID is also set, and unassigned shapes have no reference. This when
     * has no else, so a new SiteMapLayerType constant will not compile until a branch is added
     * here.
     */
    fun referenceUUID(): String? {
        return when (layerType) {
            SiteMapLayerType.Unit -> this.unitUUID
            SiteMapLayerType.Gateway -> this.gatewayUUID
            SiteMapLayerType.Entry -> this.entryUUID
            SiteMapLayerType.UnassignedShape -> null
        }
    }

    /**
     * Needs no context, and the layerType passed to each method is applied to every shape it
     * parses.
     */
    class Deserializer() : ResponseDeserializable<SESiteMapSVG> {
        fun deserialize(content: String, layerType: SiteMapLayerType): SESiteMapSVG? {
            return parse(content, layerType)
        }

        /**
         * Parses content as a JSON array and converts every element, skipping null results. Any
         * exception, including one from an element that is not an object, makes the whole call
         * return null, while an empty array returns an empty list.
         */
        fun deserializeList(content: String, layerType: SiteMapLayerType): List<SESiteMapSVG>? {
            return try {
                val list = mutableListOf<SESiteMapSVG>()
                val arrayJson = JSONArray(content)
                val len = arrayJson.length()
                for (i in 0 until len) {
                    val obj = arrayJson[i] as JSONObject
                    obj.let {
                        val item = parse(it, layerType)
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
         * Runs the same loop over an array that is already parsed.
         */
        fun deserializeList(jsonArray: JSONArray, layerType: SiteMapLayerType): List<SESiteMapSVG>? {
            return try {
                val list = mutableListOf<SESiteMapSVG>()
                val len = jsonArray.length()
                for (i in 0 until len) {
                    val obj = jsonArray[i] as JSONObject
                    obj.let {
                        val item = parse(it, layerType)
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

        const val TABLE_NAME = "SESiteMapSVG"

        /**
         * Wraps the text in a JSONObject and hands it to the object overload.
         */
        private fun parse(content: String, layerType: SiteMapLayerType): SESiteMapSVG? {
            return try {
                val json = JSONObject(content)
                this.parse(json, layerType)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * uuid is read with getString, so an object without it throws out of parse; in the list
         * methods this makes the whole result null.
         */
        private fun parse(
            jsonObject: JSONObject,
            layerType: SiteMapLayerType
        ): SESiteMapSVG? {
            return try {
                val parsedSVG: SESiteMapSVG

                val uuid: String = jsonObject.getString("uuid")
                val unitName: String? = getOptionalString(jsonObject, "unitName")
                val mapUUID: String? = getOptionalString(jsonObject, "mapUUID")
                val siteUUID: String? = getOptionalString(jsonObject, "siteUUID")
                val xCoordinate: Double? = getOptionalDouble(jsonObject, "xCoordinate")
                val yCoordinate: Double? = getOptionalDouble(jsonObject, "yCoordinate")
                val width: Double? = getOptionalDouble(jsonObject, "width")
                val height: Double? = getOptionalDouble(jsonObject, "height")
                val note: String? = getOptionalString(jsonObject, "note")
                val unitUUID: String? = getOptionalString(jsonObject, "unitUUID")
                val gatewayUUID: String? = getOptionalString(jsonObject, "gatewayUUID")
                val entryUUID: String? = getOptionalString(jsonObject, "entryUUID")
                val shapeString: String? = getOptionalString(jsonObject, "shape")
                // The path data is stored under the SVG attribute name d.
                val path: String? = getOptionalString(jsonObject, "d")
                val transform: String? = getOptionalString(jsonObject, "transform")
                val xRadius: Double? = getOptionalDouble(jsonObject, "xRadius")
                val yRadius: Double? = getOptionalDouble(jsonObject, "yRadius")
                val points: String? = getOptionalString(jsonObject, "points")
                val style: String? = getOptionalString(jsonObject, "style")
                val floorID: String? = getOptionalString(jsonObject, "floorID")

                // Missing numbers become 0.0; for example, an object with only uuid and shape
                // "rect" yields a rect at 0,0 with zero width, height and radii.
                parsedSVG = SESiteMapSVG(
                    uuid = uuid,
                    unitName = unitName,
                    mapUUID = mapUUID,
                    siteUUID = siteUUID,
                    shapeString = shapeString,
                    xCoordinate = xCoordinate ?: 0.0,
                    yCoordinate = yCoordinate ?: 0.0,
                    width = width ?: 0.0,
                    height = height ?: 0.0,
                    note = note,
                    unitUUID = unitUUID,
                    gatewayUUID = gatewayUUID,
                    entryUUID = entryUUID,
                    path = path,
                    points = points,
                    xRadius = xRadius ?: 0.0, // Note: Both of those ? are needed so compiler knows to pass the right type
                    yRadius = yRadius ?: 0.0,
                    transform = transform,
                    style = style,
                    floorID = floorID,
                    layerType = layerType
                )

                parsedSVG
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
    }
}
