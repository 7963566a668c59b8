/*
 * Button that reflects the hold on the assigned unit. Assigning unit refreshes tint, label and
 * visibility. Tint and label read only the first hold of the unit's holdDevice, while visibility
 * comes from the unit itself, or is GONE when unit is null. Init installs the rounded_button
 * drawable that the tint filters.
 */
package com.ixlatix.storagesmartentry.common.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R

class HoldOpenButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * The null initializer skips the setter, so nothing is refreshed until unit is first assigned.
     */
    var unit: SEUnitandDevices? = null
    set(unit){
        field = unit
        updateBackgroundColor()
        updateText()
        updateVisibility()
    }

    private fun getHold(): SEHold? {
        unit?.holdDevice?.holds?.let {
            return it.firstOrNull()
        } ?: return null
    }

    /**
     * Known commandStatus values decide first; any other or null status falls through to timing,
     * so a past hold with status "failed" reads close and a future one reads scheduled.
     */
    private fun getButtonTextResourceId(): Int {
        getHold()?.let { hold ->
            hold.commandStatus?.let { commandStatus ->
                when (commandStatus) {
                    "complete" -> {
                        return R.string.close
                    }
                    "pending_response" -> {
                        return R.string.opening
                    }
                    "cancelled" -> {
                        return R.string.hold_open
                    }
                }
            }

            if (hold.isInFuture) {
                return R.string.scheduled
            } else {
                return R.string.close
            }
        } ?: return R.string.hold_open
    }

    private fun updateBackgroundColor() {
        // The hold's backgroundColor is used as a color resource id.
        val backgroundColor = getHold()?.backgroundColor ?: R.color.nokeRed
        background.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, backgroundColor), PorterDuff.Mode.SRC_ATOP)

    }

    private fun updateText() {
        text = context.getString(getButtonTextResourceId())
    }

    private fun updateVisibility() {
        visibility = unit?.getHoldButtonVisibility() ?: View.GONE
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_button)
    }

}
