/*
 * Shows a bottom sheet with three actions for one lock, plus a cancel button. The view is inflated
 * through a binding in onCreateView, and onViewCreated then wires the buttons. Each action button
 * hands the stored lockUUID to its own callback and then closes the sheet, while cancel only
 * closes it.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.storagesmartentry.databinding.AddHoldDialogV2Binding

class AddHoldDialogV2(private val lockUUID: String = "",
                      private val onHoldOpenTapped: (String) -> Unit = {},
                      private val onSetTimeTapped: (String) -> Unit = {},
                      private val onSetScheduleTapped: (String) -> Unit = {}) : BottomSheetDialogFragment() {

    private var _binding: AddHoldDialogV2Binding? = null
    // Non-null view of _binding that throws if read before onCreateView assigns it, so it is only
    // used from onCreateView onward.
    private val binding get() = _binding!!

    /**
     * A sheet that the system re-creates, after a rotation or a process restore, has lost its
     * caller's callbacks, so it closes at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddHoldDialogV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // The callback runs before dismiss, so the caller receives the UUID while the sheet is
        // still shown.
        binding.holdOpen.setOnClickListener {
            onHoldOpenTapped(lockUUID)
            dismiss()
        }

        binding.setTime.setOnClickListener {
            onSetTimeTapped(lockUUID)
            dismiss()
        }

        binding.setSchedule.setOnClickListener {
            onSetScheduleTapped(lockUUID)
            dismiss()
        }

        binding.cancel.setOnClickListener { dismiss() }
    }
}
