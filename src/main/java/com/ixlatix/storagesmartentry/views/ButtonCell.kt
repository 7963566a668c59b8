/*
 * Binds a row holding a single button. The title is set at construction and swapped by setEnabled
 * between the enabled and disabled titles. The click listener reads the delegate when the button
 * is tapped, so a delegate set later still gets taps, and until one is set, taps do nothing.
 */
package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R

/**
 * A row holding one button, titled [title] while enabled and [disabledTitle] while disabled.
 */
class ButtonCell(
    view: View,
    private val title: String,
    private val disabledTitle: String = title
) : RecyclerView.ViewHolder(view) {
    private val button: Button = view.findViewById(R.id.button)
    private var delegate: ButtonTappedDelegate? = null

    init {
        button.text = title
        button.setOnClickListener { delegate?.buttonTapped() }
    }

    fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
        button.text = if (enabled) title else disabledTitle
    }

    fun setDelegate(delegate: ButtonTappedDelegate) {
        this.delegate = delegate
    }
}
