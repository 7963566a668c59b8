/*
 * Names the four SVG element kinds a shape can take.
 */
package com.ixlatix.smartentrycore.helpers

enum class SVGShape {
    Rect,
    Ellipse,
    Polygon,
    Path
}
