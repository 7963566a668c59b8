/*
 * Binds layout attributes to view state for data binding. Hardware type picks an icon drawable,
 * and access type with rental state picks a background color resource. The remaining adapters hand
 * connection state, a refresh flag, a unit, an active flag or text straight to their views. Each
 * function is @JvmStatic so generated binding code can call it statically. Nullable inputs either
 * fall back to a default or leave the view unchanged.
 */
package com.ixlatix.storagesmartentry.common.bindingadapters

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.database.entities.UnitIconData
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.common.views.ConnectionStateButtonV2
import com.ixlatix.storagesmartentry.common.views.HoldOpenButton
import com.ixlatix.storagesmartentry.views.ToggleView

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:deviceIcon")
    fun setDeviceIcon(imageView: ImageView, hwType: HardwareType?) {
        with(imageView.context) {
            // Some types share a drawable: ExitGate uses the gate icon, Demo and Repeater use the
            // unit icon, and Manual uses the door icon. Null or unlisted types yield null.
            val drawable = when (hwType) {
                HardwareType.Alarm -> ContextCompat.getDrawable(this, R.drawable.alarm_icon)
                HardwareType.Gate -> ContextCompat.getDrawable(this, R.drawable.gate_icon)
                HardwareType.ExitGate -> ContextCompat.getDrawable(this, R.drawable.gate_icon)
                HardwareType.Elevator -> ContextCompat.getDrawable(this, R.drawable.elevator_icon)
                HardwareType.Slidingdoor -> ContextCompat.getDrawable(this, R.drawable.sliding_door_icon)
                HardwareType.Door -> ContextCompat.getDrawable(this, R.drawable.manual_door_icon)
                HardwareType.Padlock -> ContextCompat.getDrawable(this, R.drawable.padlock_icon)
                HardwareType.Unit -> ContextCompat.getDrawable(this, R.drawable.unit_icon)
                HardwareType.Fob -> ContextCompat.getDrawable(this, R.drawable.act_fob)
                HardwareType.Demo -> ContextCompat.getDrawable(this, R.drawable.unit_icon)
                HardwareType.Manual -> ContextCompat.getDrawable(this, R.drawable.manual_door_icon)
                HardwareType.Repeater -> ContextCompat.getDrawable(this, R.drawable.unit_icon)
                else -> null
            }
            // A null drawable clears whatever image the view showed before.
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * Rentable units are colored by rental state; all other access types are green, except
     * repeaters, which are blue.
     */
    @JvmStatic
    @BindingAdapter("app:unitIconColor")
    fun setUnitIconBackgroundColor(imageView: ImageView, unitIconData: UnitIconData) =
        imageView.setBackgroundColor(
            ContextCompat.getColor(
                imageView.context,
                when (unitIconData.accessType) {
                    // Example: Rentable with Overlock gives red, Rentable with Damaged gives
                    // purple, and any rental state not listed falls back to blue.
                    AccessType.Rentable -> when (unitIconData.rentalState) {
                        RentalState.Rented -> R.color.warningYellow
                        RentalState.Overlock, RentalState.Checkout -> R.color.nokeRed
                        RentalState.Charity, RentalState.Damaged, RentalState.Corporate, RentalState.Needscleaning, RentalState.Delinquent -> R.color.subtlePurple
                        else -> R.color.nokeBlue
                    }

                    else -> if(unitIconData.hardwareType == HardwareType.Repeater) {
                        // A non-rentable Repeater gets blue; a non-rentable unit of any other
                        // hardware type gets green.
                        R.color.nokeBlue
                    } else {
                        R.color.unlockedGreen
                    }
                }
            )
        )

    @JvmStatic
    @BindingAdapter("app:connectionState")
    fun setConnectionState(view: ConnectionStateButtonV2, connectionState: ConnectionState?) {
        // A null state is shown as Disconnected rather than passed on.
        view.connectionState = connectionState ?: ConnectionState.Disconnected
    }

    @JvmStatic
    @BindingAdapter("refreshing")
    fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean) {
        // Assigning isRefreshing shows or hides the swipe spinner.
        view.isRefreshing = refreshing
    }

    @JvmStatic
    @BindingAdapter("app:unit")
    fun setUnit(button: HoldOpenButton, unit: SEUnitandDevices) {
        // The button receives the whole unit-with-devices record as is.
        button.unit = unit
    }

    @JvmStatic
    @BindingAdapter("active")
    fun ToggleView.setActive(active: Boolean?) {
        // A null value is ignored, so the toggle keeps its current state.
        active?.let { setActive(it) }
    }

    @JvmStatic
    @BindingAdapter("displayText")
    fun ToggleView.setDisplayText(displayText: String?) {
        // Null text is skipped, leaving the previous label in place.
        displayText?.let { setText(it) }
    }

}
