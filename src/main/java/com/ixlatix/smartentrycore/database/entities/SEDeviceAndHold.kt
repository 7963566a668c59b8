package com.ixlatix.smartentrycore.database.entities

/**
 * One device of a unit together with the holds on it, as the unit queries load them.
 */
class SEDeviceAndHold {

    var device: PersistedNokeDevice = PersistedNokeDevice()
    /**
     * Defaults to an empty list, in which case hold is null.
     */
    var holds: List<SEHold> = listOf()

    /**
     * The first hold on the device, if it has any.
     */
    val hold: SEHold?
        get() = holds.firstOrNull()
}
