package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.SiteHealthViewBinding

/**
 * A site health tile: an icon over a count, e.g. of locks with a low battery. [setCount] also
 * colours the tile red while the count shows a problem and green while it is zero.
 */
class SiteHealthView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = SiteHealthViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last number shown, whether set by setCount or setCountText.
     */
    private var count = 0

    fun getCount(): Int = count

    fun setCount(count: Int) {
        setCountText(count)
        // Only count > 0 is a problem, so a negative count turns green too.
        setColorFilter(
            ContextCompat.getColor(context, if (count > 0) R.color.nokeRed else R.color.unlockedGreen)
        )
    }

    /**
     * Shows [count] without judging it.
     */
    fun setCountText(count: Int) {
        this.count = count
        binding.count.text = count.toString()
    }

    fun setColorFilter(color: Int) {
        // SRC_ATOP tints only the image's opaque pixels, keeping its shape.
        binding.backgroundImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
