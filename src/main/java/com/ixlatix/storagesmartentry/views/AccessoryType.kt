package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.ImageView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * The trailing icon of a cell.
 */
enum class AccessoryType {
    None,
    Check,
    Info,
    Notification
}

/**
 * Shows the icon for [type] in this accessory view (None hides it) and reports taps on it to
 * [delegate] with the row's [indexPath].
 */
internal fun ImageView.showAccessory(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate?) {
    val icon = when (type) {
        AccessoryType.None -> null
        AccessoryType.Check -> R.drawable.ic_check_black_24dp
        AccessoryType.Info -> R.drawable.ic_baseline_info_24
        AccessoryType.Notification -> R.drawable.ic_new_notif_white
    }
    // GONE rather than INVISIBLE, so a cell without an accessory gives up that space in the row.
    visibility = if (icon == null) View.GONE else View.VISIBLE
    // None keeps the old drawable but hides it. Any visible type always replaces the drawable.
    icon?.let { setImageDrawable(context.getDrawableHelper(it)) }
    // The listener is replaced on every call, so a recycled cell reports its current row rather
    // than an earlier one.
    setOnClickListener { delegate?.accessoryTapped(indexPath) }
}
