package com.ixlatix.storagesmartentry.models

/**
 * A site map's unit positions.
 */
class SiteMap(val siteMap: List<Item>) {

    /**
     * Ties one unit, by its UUID, to an x and y position on the map.
     */
    class Item(
        val unitUUID: String,
        val xCoordinate: Double,
        val yCoordinate: Double
    )
}
