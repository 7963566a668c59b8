package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import java.text.NumberFormat

/**
 * What the unit cell shows staff.
 */
class ManagerUnitViewModel(private val unit: SEUnitandDevices, private val context: Context) {

    /**
     * Rentable units by rental state, the others green (blue for repeaters), as the unit icons
     * elsewhere.
     */
    fun getIconBackgroundColor(): Int = ContextCompat.getColor(
        context,
        when (unit.unit.accessType) {
            // For rentable units, Rented is yellow, Overlock and Checkout red, and the listed
            // special states purple. Any other state is blue.
            AccessType.Rentable -> when (unit.rentalState) {
                RentalState.Rented -> R.color.warningYellow
                RentalState.Overlock, RentalState.Checkout -> R.color.nokeRed
                RentalState.Charity, RentalState.Damaged, RentalState.Corporate, RentalState.Needscleaning, RentalState.Delinquent -> R.color.subtlePurple
                else -> R.color.nokeBlue
            }
            else -> if (unit.firstDevice?.hwType == HardwareType.Repeater) R.color.nokeBlue else R.color.unlockedGreen
        }
    )

    /**
     * The unit's own details text is returned as stored.
     */
    fun getDetail(): String = unit.unit.details

    /**
     * Width by depth, e.g. "10 x 15"; empty when either is unknown.
     */
    fun getSize(): String {
        val width = unit.unit.width
        val length = unit.unit.length
        // A zero or negative dimension is treated as unknown, so a half-known size never shows.
        if (width <= 0f || length <= 0f) return ""
        // The device locale and at most one decimal apply. For example, 10f and 7.5f give "10 x
        // 7.5".
        val format = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
        return "${format.format(width)} x ${format.format(length)}"
    }

    /**
     * The monthly price in the device's currency format; empty when there is none.
     */
    fun getPrice(): String = if (unit.unit.price > 0f) NumberFormat.getCurrencyInstance().format(unit.unit.price) else ""

    /**
     * This delegates so that staff and tenant cells show the same offline text.
     */
    fun getOfflineString(): String = ClientUnitViewModel(unit, context).getOfflineString()

    fun getSyncVisibility(): Int = unit.syncIconVisibility
}
