/*
 * Grid tile that shows one storage unit and its device state. Child views are looked up in
 * onFinishInflate, so the tile must be inflated from layout XML before showData() is called.
 * showData() is the RecyclerViewCell hook called for each bind. The colours, the three images and
 * their open animations come from ClientUnitViewModel. The first device's connection state decides
 * the out-of-range label and whether the unlock animations play.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.viewmodels.ClientUnitViewModel
import com.ixlatix.storagesmartentry.viewmodels.SEUnitAndDevicesViewModel

class HomeGridCell : LinearLayout, RecyclerViewCell<SEUnitandDevices> {
    lateinit var unitName: TextView
    lateinit var primaryImage: ImageView
    lateinit var secondaryImage: ImageView
    lateinit var tertiaryImage: ImageView
    lateinit var borderLayout: LinearLayout
    lateinit var outOfRangeTextView: TextView

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        unitName = findViewById(R.id.unit_name)
        primaryImage = findViewById(R.id.primary_image)
        secondaryImage = findViewById(R.id.secondary_image)
        tertiaryImage = findViewById(R.id.tertiary_image)
        borderLayout = findViewById(R.id.border_layout)
        outOfRangeTextView = findViewById(R.id.out_of_range_tv)
    }

    // Square cell: height follows width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The width spec is reused as the height spec, so an exact 300px width gives a 300x300
        // tile and the incoming height is ignored.
        heightMeasureSpec = widthMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun showData(item: SEUnitandDevices) {
        val viewModel = ClientUnitViewModel(item, context)
        unitName.text = viewModel.getDynamicName()
        unitName.setTextColor(viewModel.getFontColor())

        val deviceViewModel = SEUnitAndDevicesViewModel(item)
        deviceViewModel.getFirstDevice(context)?.let {
            // The label is updated only when a first device with a known connection state exists,
            // so otherwise a recycled tile keeps its previous visibility. INVISIBLE keeps the
            // label's space, so the layout does not shift.
            it.connectionState?.let { connectionState ->
                outOfRangeTextView.visibility = if (connectionState == ConnectionState.Disconnected) View.VISIBLE else View.INVISIBLE
            }
        }

        // All three images are tinted with the font colour so the icons match the name text.
        primaryImage.imageTintList = ColorStateList.valueOf(viewModel.getFontColor())
        primaryImage.setImageDrawable(viewModel.getPrimaryImage())

        secondaryImage.imageTintList = ColorStateList.valueOf(viewModel.getFontColor())
        secondaryImage.setImageDrawable(viewModel.getSecondaryImage())

        tertiaryImage.imageTintList = ColorStateList.valueOf(viewModel.getFontColor())
        tertiaryImage.setImageDrawable(viewModel.getTertiaryImage())

        // mutate() gives this view its own copy of the background, so changing the stroke does not
        // recolour other tiles that share the drawable. The cast requires the layout background to
        // be a GradientDrawable, and the stroke width of 2 is in pixels.
        var drawable = borderLayout.background.mutate() as GradientDrawable
        drawable.setStroke(2, viewModel.getFontColor())

        val deviceVM = SEUnitAndDevicesViewModel(item)
        deviceVM.getFirstDevice(context)?.let {
            // Open animations start only for Unlocked. No animation is cleared here for other
            // states.
            if(it.connectionState == ConnectionState.Unlocked) {
                animate(primaryImage, viewModel.getPrimaryOpenAnim())
                animate(secondaryImage, viewModel.getSecondaryOpenAnim())
                animate(tertiaryImage, viewModel.getTertiaryOpenAnim())
            }
        }
    }

    private fun animate(imageView: View,anim:Int) {
        // An id of -1 skips the image. Any other value is loaded as an animation resource and
        // started on the view.
        if(anim != -1) {
            imageView.startAnimation(AnimationUtils.loadAnimation(context, anim))
        }
    }
}
