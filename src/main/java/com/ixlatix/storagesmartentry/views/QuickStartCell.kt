package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper

/**
 * One page of the quick start guide, shown as a full-width picture.
 */
class QuickStartCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    /**
     * Assigned in onFinishInflate, so showData needs an inflated cell. An item that is not an Int
     * leaves the current picture as it is.
     */
    lateinit var imageView: ImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById(R.id.image_view)
    }

    /**
     * The item is the page's drawable resource id.
     */
    override fun showData(item: Any) {
        (item as? Int)?.let { imageView.setImageDrawable(context.getDrawableHelper(it)) }
    }
}
