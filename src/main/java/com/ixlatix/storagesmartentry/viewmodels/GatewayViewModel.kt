/*
 * Turns a stored gateway into the text, icon and colour a gateway row shows, reading the gateway
 * again on every property access so nothing goes stale.
 */
package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.storagesmartentry.R

class GatewayViewModel(private val gateway: SEGateway, private val context: Context) {

    val name: String
        get() = gateway.name

    /**
     * E.g. "Online - 3/4", the locks online of the gateway's locks.
     */
    val detail: String
        get() {
            val status = context.getString(if (gateway.online) R.string.online else R.string.offline)
            // A missing count shows as 0, e.g. an offline gateway with no onlineLocks and
            // totalLocks 4 gives "Offline - 0/4".
            return "$status - ${gateway.onlineLocks ?: 0}/${gateway.totalLocks ?: 0}"
        }

    val image: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.cloud_icon)

    /**
     * Green when the gateway is online, red when not.
     */
    val color: Int
        get() = ContextCompat.getColor(context, if (gateway.online) R.color.unlockedGreen else R.color.nokeRed)
}
