/*
 * Button that recolors itself from its connectionState: each assignment stores the state, then
 * tints the rounded background and sets the text color. The init block installs the rounded_button
 * drawable that updateBackgroundColor later filters.
 */
package com.ixlatix.storagesmartentry.common.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.helpers.location.getMainColor

class ConnectionStateButtonV2(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    /**
     * The Disconnected initializer bypasses the setter, so no colors are applied until
     * connectionState is first assigned.
     */
    var connectionState: ConnectionState? = ConnectionState.Disconnected
        set(connectionState){
            field = connectionState
            updateBackgroundColor()
            updateTextColor()
        }

    private fun updateTextColor() {
        // Only Disconnected gets dark gray text; every other state, null included, gets white.
        val textColor = if(connectionState == ConnectionState.Disconnected) {
            ContextCompat.getColor(context, R.color.darkGray)
        } else {
            ContextCompat.getColor(context, R.color.whiteColor)
        }

        setTextColor(textColor)
    }

    private fun updateBackgroundColor() {
        // Null and every state other than Disconnected and Unlocked use getMainColor.
        val backgroundColor = when (connectionState) {
            ConnectionState.Disconnected  -> ContextCompat.getColor(context, R.color.lighterGray)
            ConnectionState.Unlocked -> ContextCompat.getColor(context, R.color.unlockedGreen)
            else -> getMainColor(context)
        }

        background.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_button)
    }
}
