package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.storagesmartentry.R

/**
 * A lock scanned from a QR code and waiting to be created.
 */
class QRLockViewModel(private val qrLock: QRLock, private val context: Context) {

    /**
     * The type string is converted to HardwareType and then shares the icon table of the device
     * lists.
     */
    fun getImage(): Drawable? = deviceIcon(context, HardwareType.fromString(qrLock.type))

    fun getName(): String = qrLock.name

    fun getUnitName(): String = qrLock.unitName

    /**
     * Only "site" shows as site. Every other value shows as rentable.
     */
    fun getAccessType(): String = if (qrLock.accessType == "site") context.getString(R.string.site) else context.getString(R.string.rentable)

    fun getMac(): String = qrLock.mac

    /**
     * serverString compares against localized labels, so it reverses displayString only under the
     * same locale. Lookup stops at the first match, so if two types ever shared a label, the
     * earlier one would win.
     */
    companion object {
        /** The server's hardware types and their labels. */
        private val hardwareTypes = listOf(
            "unit" to R.string.unit, "gate" to R.string.gate, "exitgate" to R.string.exitgate, "door" to R.string.door,
            "slidingdoor" to R.string.sliding_door, "elevator" to R.string.elevator, "padlock" to R.string.padlock,
            "alarm" to R.string.alarm, "repeater" to R.string.repeater, "temperature" to R.string.temperature,
            "sample" to R.string.sample, "demo" to R.string.demo, "manual" to R.string.manual, "fob" to R.string.fob
        )

        /**
         * The label of a server hardware type, e.g. "slidingdoor" gives "Sliding Door"; an unknown
         * type is shown as it is, and null as "".
         */
        fun displayString(type: String?, context: Context): String =
            hardwareTypes.firstOrNull { it.first == type }?.let { context.getString(it.second) } ?: type ?: ""

        /**
         * The server hardware type of a label; "" for a label that is none.
         */
        fun serverString(displayString: String, context: Context): String =
            hardwareTypes.firstOrNull { context.getString(it.second) == displayString }?.first ?: ""
    }
}
