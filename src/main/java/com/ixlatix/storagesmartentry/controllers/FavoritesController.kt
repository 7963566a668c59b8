package com.ixlatix.storagesmartentry.controllers

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.databinding.FavoriteViewLayoutBinding
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.viewmodels.ClientUnitViewModel

/**
 * Fills the favorites bar with the client's most used units, up to three, most used first. Units
 * never opened and units without a device are left out, and the bar is hidden while none is left.
 */
class FavoritesController(
    private val context: Context,
    private val activity: Activity,
    private val favoritesBar: LinearLayout
) {
    /**
     * Null until the first check. Even an empty first result then differs from it, so the bar is
     * set up, or hidden, at least once.
     */
    private var shownUnitUUIDs: List<String>? = null

    init {
        // The bar is filled as soon as the controller is made.
        checkShouldUpdate()
    }

    /**
     * Rebuilds the bar when the most used units have changed; the stored use counts are read, so a
     * count not yet saved shows on a later check.
     */
    fun checkShouldUpdate() {
        // Views are changed only inside runOnUiThread below, whatever thread this callback comes
        // on.
        DatabaseHelper(context).favoriteUnits { units ->
            val favorites = units.orEmpty()
                .filter { it.unit.useCount > 0 && it.devices.isNotEmpty() }
                .sortedByDescending { it.unit.useCount }
                .take(MAX_FAVORITES)
            val unitUUIDs = favorites.map { it.unit.uuid }
            // The same uuids in the same order skip the rebuild, so a favorite whose other fields
            // change is not redrawn. A change in order alone does rebuild.
            if (unitUUIDs == shownUnitUUIDs) return@favoriteUnits
            shownUnitUUIDs = unitUUIDs
            activity.runOnUiThread { show(favorites) }
        }
    }

    private fun show(favorites: List<SEUnitandDevices>) {
        // The bar is built again from scratch, so no row from an earlier list is left behind.
        favoritesBar.removeAllViews()
        favorites.forEach { unit ->
            val viewModel = ClientUnitViewModel(unit, context, true)
            val binding = FavoriteViewLayoutBinding.inflate(LayoutInflater.from(context), favoritesBar, false)
            // One tint, taken from the view model, is shared by all three images.
            val tint = ColorStateList.valueOf(ContextCompat.getColor(context, viewModel.getFavoriteViewImageTint()))
            binding.backgroundLayout.background = viewModel.getBackgroundDrawable()
            binding.primaryImage.imageTintList = tint
            binding.primaryImage.setImageDrawable(viewModel.getPrimaryImage())
            binding.secondaryImage.imageTintList = tint
            binding.secondaryImage.setImageDrawable(viewModel.getSecondaryImage())
            binding.tertiaryImage.imageTintList = tint
            binding.tertiaryImage.setImageDrawable(viewModel.getTertiaryImage())
            binding.unitName.text = viewModel.getName()
            // Zero width with weight 1 splits the bar evenly, so with two favorites each takes
            // half.
            favoritesBar.addView(binding.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Set after the rows are added, so the bar is hidden only when the list is empty.
        favoritesBar.visibility = if (favorites.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val MAX_FAVORITES = 3
    }
}
