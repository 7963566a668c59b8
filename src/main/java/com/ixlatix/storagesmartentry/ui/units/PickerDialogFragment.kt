package com.ixlatix.storagesmartentry.ui.units

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixlatix.storagesmartentry.R

/**
 * Two wheels side by side, e.g. a gate name and its number or side; OK reports both values joined
 * by a space ("Entry Gate 2") to the delegate.
 */
class PickerDialogFragment : DialogFragment() {

    interface PickerDialogDelegate {
        fun valueSelected(value: String)
    }

    /**
     * Plain fields rather than arguments: set them before the dialog is shown. A fragment that the
     * system recreates starts again with no delegate and empty lists.
     */
    private var delegate: PickerDialogDelegate? = null
    private var firstPickerValues: List<String> = emptyList()
    private var secondPickerValues: List<String> = emptyList()

    fun setDelegate(delegate: PickerDialogDelegate) {
        this.delegate = delegate
    }

    fun setFirstPickerValues(values: List<String>) {
        firstPickerValues = values
    }

    fun setSecondPickerValues(values: List<String>) {
        secondPickerValues = values
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // The wheel values are indexes into these lists, so the lists must not change while the
        // dialog is open.
        val first = picker(firstPickerValues)
        val second = picker(secondPickerValues)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(first, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(second, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        return AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(R.string.ok) { _, _ ->
                val value = listOfNotNull(firstPickerValues.getOrNull(first.value), secondPickerValues.getOrNull(second.value))
                // An empty list yields null from getOrNull and drops out of the join. With both
                // lists empty the delegate gets an empty string.
                delegate?.valueSelected(value.joinToString(" "))
            }
            .create()
    }

    /** A wheel over the values; its value is the index of the chosen one. */
    private fun picker(values: List<String>) = NumberPicker(requireContext()).apply {
        minValue = 0
        // With an empty list the range stays 0..0, because NumberPicker rejects a negative
        // maxValue.
        maxValue = maxOf(values.size - 1, 0)
        // Set after the range, so the labels count, values.size, equals maxValue - minValue + 1.
        if (values.isNotEmpty()) displayedValues = values.toTypedArray()
        wrapSelectorWheel = false
    }
}
