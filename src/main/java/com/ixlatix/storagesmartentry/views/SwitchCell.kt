/*
 * Wraps a switch so that only the user's changes reach the delegate. A single listener instance is
 * attached at creation, and setup detaches it while setting the state in code, then attaches it
 * again. setDelegate supplies the delegate along with the key and optional index path that the
 * listener passes on. Until setDelegate is called, toggles go nowhere.
 */
package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * A title with an on/off switch; user toggles are reported to the delegate under the key given
 * in [setDelegate].
 */
class SwitchCell(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text_view)
    val cellSwitch: SwitchCompat = view.findViewById(R.id.cell_switch)
    private val accessory: ImageView = view.findViewById(R.id.accessory)
    private var delegate: SwitchCellDelegate? = null
    private var key = ""
    private var indexPath: IndexPath? = null

    /**
     * Kept as a field so that setup can attach the same instance again after detaching it.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        delegate?.switchValueChanged(key, isChecked, indexPath)
    }

    init {
        cellSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Shows [on] without reporting it as a change.
     */
    fun setup(on: Boolean) {
        // Without detaching first, setting isChecked would fire the listener and report a change
        // the user never made.
        cellSwitch.setOnCheckedChangeListener(null)
        cellSwitch.isChecked = on
        cellSwitch.setOnCheckedChangeListener(listener)
    }

    fun setDelegate(delegate: SwitchCellDelegate, key: String, indexPath: IndexPath? = null) {
        this.delegate = delegate
        this.key = key
        // A null indexPath is passed on to the delegate unchanged.
        this.indexPath = indexPath
    }

    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        accessory.showAccessory(type, indexPath, delegate)
    }

    interface SwitchCellDelegate {
        fun switchValueChanged(key: String, value: Boolean, index: IndexPath?)
    }
}
