/*
 * Maps hardware types to list icons and wraps a stored device as the strings, drawables and
 * visibilities its screens bind. Every property is computed when read from the device and context,
 * so it follows the device's current fields and nothing is cached. Type labels reuse
 * QRLockViewModel.displayString. The Java-facing getters at the end pass through to the properties
 * under other JVM names.
 */
package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.helpers.VoltageFormatHelper

/**
 * The icon of a hardware type, as the device lists show it.
 */
internal fun deviceIcon(context: Context, hwType: HardwareType): Drawable? = ContextCompat.getDrawable(
    context,
    when (hwType) {
        // A `when` over the enum used as a value must be exhaustive, so a new HardwareType fails
        // to compile until it gets a branch here.
        HardwareType.Gate, HardwareType.ExitGate -> R.drawable.gate_icon
        HardwareType.Elevator -> R.drawable.elevator_icon
        HardwareType.Slidingdoor -> R.drawable.sliding_door_icon
        HardwareType.Door, HardwareType.Manual -> R.drawable.manual_door_icon
        HardwareType.Padlock -> R.drawable.padlock_icon
        HardwareType.Alarm -> R.drawable.alarm_icon
        HardwareType.Fob -> R.drawable.act_fob
        HardwareType.Repeater -> R.drawable.repeater_icon
        HardwareType.Unit, HardwareType.Demo -> R.drawable.unit_icon
    }
)

/**
 * What the detail screens and cells show of a stored lock, fob or keypad.
 */
class PersistedNokeDeviceViewModel(private val device: PersistedNokeDevice, private val context: Context) {

    val name: String
        get() = device.name

    val mac: String
        get() = device.mac

    val icon: Drawable?
        get() = deviceIcon(context, device.hwType)

    // lowercase() turns e.g. Slidingdoor into "slidingdoor", the key displayString looks up; a
    // name with no entry is shown as it is.
    val type: String
        get() = QRLockViewModel.displayString(device.hwType.name.lowercase(), context)

    // Known server values get localised labels; any other value is shown raw.
    val installLocation: String
        get() = when (device.installLocation) {
            "indoor" -> context.getString(R.string.indoor)
            "outdoor" -> context.getString(R.string.outdoor)
            "indoor_climate_control" -> context.getString(R.string.indoor_climate_control)
            "unknown" -> context.getString(R.string.unknown)
            else -> device.installLocation
        }

    val wiredVoltage: String
        get() = VoltageFormatHelper.formatWiredVoltage(device.wiredVoltage, device.hwVersionString)

    val batteryVoltage: String
        get() = VoltageFormatHelper.formatVoltage(device.batteryVoltage)

    /**
     * The hardware version, e.g. "4E".
     */
    val version: String
        get() = device.hwVersionString

    val temperatureString: String
        get() = device.temperatureString(context)

    val gatewayStatus: String
        get() = device.gatewayStatusString(context)

    // Empty when the helper gives no date for lastUpdatedDate.
    val lastUpdated: String
        get() = DateFormatHelper().date(device.lastUpdatedDate, true)?.toDateTimeString() ?: ""

    val syncIconVisibility: Int
        get() = if (device.needsSync()) View.VISIBLE else View.GONE

    /**
     * The mesh link quality in percent, "-" before the gateway has reported one.
     */
    val meshStrengthText: String
        get() = if (device.linkQuality > 0) "${device.linkQuality}%" else "-"

    /**
     * The signal icon in green from 70 % link quality, orange from 40 %, red below; none without a
     * reading.
     */
    val meshStrengthImage: Drawable?
        get() {
            // Zero or below means no reading yet, so the cell shows no icon rather than a red one.
            if (device.linkQuality <= 0) return null
            val color = when {
                // E.g. 55 % fails the 70 check, passes 40 and gives orange.
                device.linkQuality >= 70 -> R.color.unlockedGreen
                device.linkQuality >= 40 -> R.color.warningOrange
                else -> R.color.nokeRed
            }
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // uses of the same resource.
            return ContextCompat.getDrawable(context, R.drawable.wire)?.mutate()?.apply {
                setTint(ContextCompat.getColor(context, color))
            }
        }

    // The properties already take the JVM names getName and so on, so these functions are renamed
    // on the JVM to avoid a clash.
    @JvmName("nameValue") fun getName(): String = name
    @JvmName("macValue") fun getMac(): String = mac
    @JvmName("iconValue") fun getIcon(): Drawable? = icon
    @JvmName("versionValue") fun getVersion(): String = version
    @JvmName("temperatureStringValue") fun getTemperatureString(): String = temperatureString
    @JvmName("gatewayStatusValue") fun getGatewayStatus(): String = gatewayStatus

    /**
     * Locate is offered for rentable locks whose hardware can beep.
     */
    fun getLocateButtonVisibility(): Int =
        if (device.accessType == AccessType.Rentable && device.hwType != HardwareType.Fob && device.hardwareVersion.canLocate) {
            // E.g. a rentable padlock whose hardware version can locate; a fob or a site device
            // gets GONE.
            View.VISIBLE
        } else {
            View.GONE
        }

    // Uses the context passed in, not the one the view model was built with.
    fun hold(context: Context, completion: (SEHold?) -> Unit) = device.hold(context, completion)
}
