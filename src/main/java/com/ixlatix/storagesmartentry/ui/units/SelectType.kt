package com.ixlatix.storagesmartentry.ui.units

/**
 * What SelectItemActivity lets the user pick; its name travels as the "selectType" extra, both to
 * the picker and back in the result.
 */
enum class SelectType {
    /**
     * The case names are the values sent in the extra, so renaming a case changes what is passed
     * and matched.
     */
    Zone,
    Role,
    Hardware,
    Location
}
