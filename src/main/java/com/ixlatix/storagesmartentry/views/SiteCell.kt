package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of R.layout.site_cell: a site's name and whether it is nearby.
 */
class SiteCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
