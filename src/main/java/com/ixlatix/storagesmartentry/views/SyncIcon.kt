package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The icon a lock row shows while the lock has changes waiting to be synced to it.
 */
class SyncIcon(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
