package com.ixlatix.storagesmartentry.views

/**
 * Told when a [DetailCell] saves its value, or, for a cell whose value is picked elsewhere,
 * when its field is tapped.
 */
interface DetailCellDelegate {
    /**
     * title receives the cell's key, which setup(key, ...) can set to something other than the row
     * title.
     */
    fun saveTapped(title: String, value: String)

    /**
     * The default does nothing, so delegates without picked fields need not override it.
     */
    fun editTapped(title: String) {}
}
