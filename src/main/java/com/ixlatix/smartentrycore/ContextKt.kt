package com.ixlatix.smartentrycore

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Returns the color for [resourceId] in this context's theme.
 */
fun Context.getColorHelper(resourceId: Int): Int = ContextCompat.getColor(this, resourceId)

/**
 * Both functions compile to static getColorHelper(Context, int); this name avoids the clash.
 */
@JvmName("getColorHelperFor")
fun getColorHelper(context: Context, resourceId: Int): Int = context.getColorHelper(resourceId)
