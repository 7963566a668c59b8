package com.ixlatix.storagesmartentry.helpers

import java.util.Locale

/**
 * Shows the millivolt readings locks report as volts.
 */
object VoltageFormatHelper {
    /**
     * E.g. 3215 gives "3.22 V".
     */
    fun formatVoltage(millivolts: Int, unit: String = "V"): String =
        String.format(Locale.getDefault(), "%.2f %s", millivolts / 1000.0, unit)

    /**
     * Only the E-series unit controllers are wired to power; for other hardware, and for readings
     * outside 0 to 15 V, which those controllers report when unwired, it gives "-".
     */
    fun formatWiredVoltage(millivolts: Int, hwVersion: String): String =
        if (hwVersion.endsWith("E") && millivolts in 1 until 15000) formatVoltage(millivolts) else "-"
}
