package com.ixlatix.smartentrycore.helpers

/**
 * The layers of a site map's shapes; stored by name.
 */
enum class SiteMapLayerType {
    /**
     * getSiteMap reads each map's units, entries, gateways and shapes arrays into these.
     */
    Unit,
    Entry,
    Gateway,
    UnassignedShape
}
