package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixlatix.storagesmartentry.databinding.SiteMapLegendViewBinding

/**
 * One entry of the site map legend: a coloured indicator and its title.
 */
class SiteMapLegendView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        // Inflated into this view with attach set; the binding is not kept.
        SiteMapLegendViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
