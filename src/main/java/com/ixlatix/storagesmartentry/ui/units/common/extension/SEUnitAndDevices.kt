package com.ixlatix.storagesmartentry.ui.units.common.extension

import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices

// Sorts by the leading number of the unit name (names without one go last), then by the full name.
fun List<SEUnitandDevices>.alphanumericSortAscending() = sortedWith(compareBy<SEUnitandDevices> {
    // A name with no leading digits, or one whose digit run overflows Int, sorts as 999999999,
    // e.g. "12B" gives 12, "Office" goes last.
    it.unit.name.takeWhile { char -> char.isDigit() }.toIntOrNull() ?: 999999999
}.thenBy { it.unit.name })

/**
 * Descending on the same key puts names without a leading number first.
 */
fun List<SEUnitandDevices>.alphanumericSortDescending() = sortedWith(compareByDescending<SEUnitandDevices> {
    it.unit.name.takeWhile { char -> char.isDigit() }.toIntOrNull() ?: 999999999
}.thenByDescending { it.unit.name })
