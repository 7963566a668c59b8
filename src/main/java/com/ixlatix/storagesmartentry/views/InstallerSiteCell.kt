package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of R.layout.installer_site_cell: a site's name and its install indicator.
 */
class InstallerSiteCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
