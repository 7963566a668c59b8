/*
 * Bundles a unit's rental state, access type and hardware type into one value.
 */
package com.ixlatix.smartentrycore.database.entities

data class UnitIconData (
    val rentalState: RentalState,
    val accessType: AccessType,
    val hardwareType: HardwareType
)
