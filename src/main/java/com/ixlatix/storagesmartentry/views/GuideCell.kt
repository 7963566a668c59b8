/*
 * Displays one storage unit with its devices as a list cell: the unit name, three tinted images
 * and an unlock button that shows the first device's connection state. The child views are found
 * once in onFinishInflate, so showData works only on a cell inflated from a layout that has those
 * ids. Each showData call builds a new ClientUnitViewModel from the item and sets every view
 * again, so a reused cell keeps nothing from its last unit. When the first device is Unlocked, the
 * three images play their open animations. A tap on the button starts an unlock connection only
 * for a device in the Discovered state.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.viewmodels.ClientUnitViewModel

class GuideCell : LinearLayout, RecyclerViewCell<SEUnitandDevices> {
    /**
     * These are assigned in onFinishInflate, and reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unitName: TextView
    lateinit var primaryImage: ImageView
    lateinit var secondaryImage: ImageView
    lateinit var tertiaryImage: ImageView
    lateinit var unlockButton: ConnectionStateButton

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.unitName = findViewById(R.id.unit_name)
        this.primaryImage = findViewById(R.id.primary_image)
        this.secondaryImage = findViewById(R.id.secondary_image)
        this.tertiaryImage = findViewById(R.id.tertiary_image)
        this.unlockButton = findViewById(R.id.unlock_btn)
    }

    override fun showData(item: SEUnitandDevices) {
        // A new view model is made on every bind, and the color, text and drawables below all come
        // from it.
        val viewModel = ClientUnitViewModel(item, context)

        unitName.text = viewModel.getName()
        unitName.setTextColor(viewModel.getFontColor())

        // With no device the button shows disconnected, so a recycled cell keeps nothing of the
        // unit it showed before.
        unlockButton.setConnectionState((item.firstDevice?.connectionState ?: ConnectionState.Disconnected).ordinal)

        // One font color tints all three images, so the icons match the name text.
        this.primaryImage.imageTintList = ColorStateList.valueOf(viewModel.getFontColor())
        this.primaryImage.setImageDrawable(viewModel.getPrimaryImage())
        this.secondaryImage.imageTintList = ColorStateList.valueOf(viewModel.getFontColor())
        this.secondaryImage.setImageDrawable(viewModel.getSecondaryImage())
        this.tertiaryImage.imageTintList = ColorStateList.valueOf(viewModel.getFontColor())
        this.tertiaryImage.setImageDrawable(viewModel.getTertiaryImage())


        // Only the Unlocked state starts the open animations, and a missing device or any other
        // state starts none.
        item.firstDevice?.let {
            if (it.connectionState == ConnectionState.Unlocked) {
                animate(primaryImage, viewModel.getPrimaryOpenAnim())
                animate(secondaryImage, viewModel.getSecondaryOpenAnim())
                animate(tertiaryImage, viewModel.getTertiaryOpenAnim())
            }
        }

        // Each bind replaces the listener with one that holds this item, so a tap acts on the unit
        // the cell shows at that moment.
        unlockButton.setOnClickListener {
            clickUnlock(item)
        }
    }

    // An animation id of -1 means there is nothing to play
    private fun animate(view: View, animationId: Int) {
        if (animationId != -1) {
            view.startAnimation(AnimationUtils.loadAnimation(context, animationId))
        }
    }

    private fun clickUnlock(item: SEUnitandDevices) {
        // With no device, or in any state but Discovered, a tap does nothing; for example, an
        // Unlocked device is not connected again.
        item.firstDevice?.let { device ->
            if (device.connectionState == ConnectionState.Discovered) {
                NokeDeviceController.getInstance(context)
                    .connectToDevice(device, context, NokeDeviceController.RequestType.Unlock)
            }
        }
    }


}
