/*
 * A row whose label is set from the item's toString in showData. Callers set detailTextView and
 * the icon directly. All three views are bound in onFinishInflate, so no member can be used before
 * inflation completes.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell

/**
 * A label and its value, with an optional icon in front.
 */
class ImageCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    lateinit var textView: TextView
    /**
     * showData never writes this view, so callers must set it and clear it on reuse.
     */
    lateinit var detailTextView: TextView
    private lateinit var imageView: ImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById(R.id.text_view)
        detailTextView = findViewById(R.id.detail_tv)
        imageView = findViewById(R.id.image_view)
    }

    override fun showData(item: Any) {
        textView.text = item.toString()
    }

    /**
     * Null hides the icon.
     */
    fun setImage(image: Drawable?) {
        imageView.setImageDrawable(image)
        // GONE rather than INVISIBLE, so the icon's space is given back to the row's text.
        imageView.visibility = if (image == null) View.GONE else View.VISIBLE
    }
}
