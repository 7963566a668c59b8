package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R

/**
 * The signal of a lock seen over Bluetooth.
 */
class NokeDeviceViewModel(private val noke: NokeDevice, private val context: Context) {

    fun rssiString(): String = "${noke.rssi} dBm"

    /**
     * The Bluetooth icon in green from -70 dBm up, orange from -85, red below.
     */
    fun rssiDrawable(): Drawable? {
        // Thresholds are tested from the strongest. -70 gives green, -80 orange, and -86 red.
        val color = when {
            noke.rssi >= -70 -> R.color.unlockedGreen
            noke.rssi >= -85 -> R.color.warningOrange
            else -> R.color.nokeRed
        }
        // mutate() keeps the tint off other drawables loaded from the same resource, which share
        // state.
        return ContextCompat.getDrawable(context, R.drawable.bluetooth)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, color))
        }
    }
}
