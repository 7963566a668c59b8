/*
 * A compound control that inflates one of three layouts into itself, chosen by a styleable enum
 * attribute, and caches its label, optional icon and background views. Setting sortDirection swaps
 * the icon between up and down arrows, and setting active recolors the label, icon and background
 * tint. Both properties react only when assigned, so the inflated layout decides the first look.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.helpers.SortDirection
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import kotlin.properties.Delegates

class ToggleView : RelativeLayout {
    enum class ToggleViewType {
        Sort,
        Filter,
        Date
    }

    companion object {
        val TAG: String = ToggleView::class.java.simpleName
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init(attributeSet)
    }

    private lateinit var textView: TextView
    private var imageView: ImageView? = null
    private lateinit var viewBackground: RelativeLayout

    fun setText(text: String) {
        textView.text = text
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleView)
        // Styleable index 1 holds the view type, index 0 the label text
        val styleIndex = typedArray.getInt(1, 0)

        // The attribute value indexes the enum directly: the default 0 picks Sort, 2 picks Date,
        // and a value of 3 or more throws.
        val toggleViewType = ToggleViewType.entries[styleIndex]

        debugLog(TAG, toggleViewType.toString())

        when (toggleViewType) {
            ToggleViewType.Sort -> inflate(context, R.layout.sort_view, this)
            ToggleViewType.Filter -> inflate(context, R.layout.filter_view, this)
            ToggleViewType.Date -> inflate(context, R.layout.date_filter_view, this)
        }

        // Each layout must contain text_view and view_background, or these lateinit fields fail on
        // first use.
        textView = findViewById(R.id.text_view)
        // findViewById gives null when the inflated layout has no image_view, and the ?. calls
        // below then skip the icon.
        imageView = findViewById(R.id.image_view)
        viewBackground = findViewById(R.id.view_background)

        textView.text = typedArray.getString(0)

        // Recycle comes after the last read, because the typed array must not be read once
        // recycled.
        typedArray.recycle()
    }

    /**
     * The observable callback runs only on assignment, so the initial Descending value shows no
     * arrow until set.
     */
    var sortDirection : SortDirection by Delegates.observable(SortDirection.Descending) {
        _, _, newValue ->
        when(newValue) {
            SortDirection.Ascending -> {
                imageView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_up_24))
            }
            SortDirection.Descending -> {
                imageView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_down_24))
            }
            else -> {}
        }
    }

    var active: Boolean by Delegates.observable(true) {
        _, _, newValue ->
        if (newValue) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            imageView?.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
            // The active tint comes from getMainColor, while the inactive case uses the fixed
            // lighterGray resource.
            viewBackground.background.setColorFilter(PorterDuffColorFilter(getMainColor(context), PorterDuff.Mode.SRC_ATOP))
        }
        else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
            imageView?.setColorFilter(ContextCompat.getColor(context, R.color.darkGray), PorterDuff.Mode.SRC_ATOP)
            viewBackground.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.lighterGray), PorterDuff.Mode.SRC_ATOP))
        }
    }
}
