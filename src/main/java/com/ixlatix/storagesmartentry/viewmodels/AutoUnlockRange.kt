package com.ixlatix.storagesmartentry.viewmodels

/**
 * How close a lock must be for auto unlock; stored in the preferences by name.
 */
enum class AutoUnlockRange(private val rssi: Int) {
    /**
     * Closer to 0 is stronger, so Near demands the strongest signal. Renaming an entry changes the
     * name it is stored under.
     */
    Near(-60),
    Medium(-75),
    Far(-90);

    /**
     * The weakest average signal, in dBm, at which a lock counts as in range.
     */
    fun maxRSSI(): Int = rssi
}
