/*
 * Fills one list row: once inflated, the cell looks up its title text and accessory image, then
 * showData sets the title and setAccessoryType passes the type, position and delegate on to the
 * accessory image's showAccessory.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * A selectable title (a unit's name, or the item's text) with an optional accessory icon.
 */
class TitleCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RecyclerViewCell<Any> {
    lateinit var title: TextView
    private lateinit var accessory: ImageView

    /**
     * Both views are found here, so showData and setAccessoryType work only after inflation;
     * called earlier, the unset lateinit fields throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.title)
        accessory = findViewById(R.id.accessory)
    }

    override fun showData(item: Any) {
        title.text = if (item is SEUnitandDevices) item.unit.name else item.toString()
    }

    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        accessory.showAccessory(type, indexPath, delegate)
    }
}
