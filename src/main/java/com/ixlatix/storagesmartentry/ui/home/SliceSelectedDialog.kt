/*
 * Shows a bottom sheet that summarises one category with a label, a pluralised count and a "view"
 * button. The caller sets type, count, displayValue, buttonText and delegate before showing it. A
 * tap passes the type to the delegate and closes the sheet. Control flows from onCreate, which
 * restores state, to onCreateView and setViews, which bind the views, and then to updateUI, which
 * renders them.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.storagesmartentry.R

class SliceSelectedDialog : BottomSheetDialogFragment() {
    interface SliceSelectedListener {
        fun viewUnitsTapped(type: String)
    }

    /**
     * This is not saved, so after recreation it is looked up again from the parent in onCreate.
     */
    var delegate: SliceSelectedListener? = null
    /**
     * Reading this before the caller sets it, or before it is restored, throws, and
     * onSaveInstanceState reads it.
     */
    lateinit var type: String
    var count: Int = 0
    var buttonText: String? = null
    var displayValue: String? = null

    /**
     * These are nullable so that updateUI can stop early before the views are bound.
     */
    private var typeTextView: TextView? = null
    private var countTextView: TextView? = null
    /**
     * updateUI writes to this before its null checks, so a non-null buttonText needs setViews to
     * have run first.
     */
    private lateinit var viewUnitsButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.slice_selected_layout, container, false)
        setViews(view)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only type and count survive recreation; buttonText and displayValue come back null, and
        // the delegate is taken from the parent fragment or activity if either implements the
        // listener. The views are not bound yet, so updateUI stops early here and setViews redraws
        // later.
        savedInstanceState?.let {
            count = it.getInt("count")
            type = savedInstanceState.getString("type") ?: ""
            if (delegate == null) {
                delegate = parentFragment as? SliceSelectedListener
                    ?: activity as? SliceSelectedListener
            }
            updateUI()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("type", type)
        outState.putInt("count", count)
        super.onSaveInstanceState(outState)
    }


    private fun setViews(view: View) {
        typeTextView = view.findViewById(R.id.slice_type)
        countTextView = view.findViewById(R.id.unit_count)
        viewUnitsButton = view.findViewById(R.id.view_units_button)
        viewUnitsButton.setOnClickListener {
            viewUnitsTapped()
        }
        updateUI()
    }

    private fun updateUI() {
        // Applied first, but the three known types then overwrite the button with "View" plus
        // their noun. It therefore lasts only for other types.
        if (buttonText != null) {
            viewUnitsButton.text = buttonText
        }
        val typeTextView = typeTextView ?: return
        val countTextView = countTextView ?: return

        when (type) {
            "unit_controller" -> {
                typeTextView.text = displayValue
                // For example, a count of 1 gives "1 " plus the unit_controller string, while 0 or
                // 3 uses the plural locks string, giving "3 " plus the locks text.
                val lock = if (count == 1) {
                    getString(R.string.unit_controller)
                } else {
                    getString(R.string.locks)
                }
                countTextView.text = "$count $lock"
                viewUnitsButton.text = "${getString(R.string.view)} $lock"
            }
            "keypad" -> {
                typeTextView.text = displayValue
                val keypad = if (count == 1) {
                    getString(R.string.keypad)
                } else {
                    getString(R.string.keypads)
                }
                countTextView.text = "$count $keypad"
                viewUnitsButton.text = "${getString(R.string.view)} $keypad"
            }
            "gateway" -> {
                typeTextView.text = displayValue
                val gateway = if (count == 1) {
                    getString(R.string.gateway)
                } else {
                    getString(R.string.gateways)
                }
                countTextView.text = "$count $gateway"
                viewUnitsButton.text = "${getString(R.string.view)} $gateway"
            }
            else -> {
                // An unknown type shows its raw string as the label and uses the generic units
                // word for the count.
                typeTextView.text = type
                countTextView.text = "$count ${getString(R.string.units)}"
            }
        }
    }

    private fun viewUnitsTapped() {
        // With no delegate, the tap only dismisses the sheet.
        delegate?.viewUnitsTapped(type)
        dismiss()
    }
}
