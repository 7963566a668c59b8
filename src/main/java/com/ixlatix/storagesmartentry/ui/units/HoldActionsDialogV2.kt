/*
 * A bottom sheet that explains one hold and offers a green button that removes it. A hold that is
 * in the future shows its start-to-end window. An active hold shows either a fixed text or, when
 * it is timed, a countdown that refreshes each second. Tapping the button passes the hold's uuid
 * to the caller's callback and closes the sheet. If the system re-creates the sheet, it dismisses
 * itself in onCreate, because the hold and callback passed to the constructor are gone.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.extensions.countdownString
import com.ixlatix.smartentrycore.extensions.isAfter
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.HoldActionsDialogV2Binding
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default arguments give a no-argument constructor. An instance built that way has a default
 * SEHold and a callback that does nothing.
 */
class HoldActionsDialogV2(val hold: SEHold = SEHold(), val removeHoldClicked: (holdUUID: String) -> Unit = {}) :
    BottomSheetDialogFragment() {

    private var _binding: HoldActionsDialogV2Binding? = null
    // Throws if it is read before onCreateView has assigned _binding.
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HoldActionsDialogV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Green button tint
        val unlockedGreen = ContextCompat.getColor(
            requireContext(),
            R.color.unlockedGreen
        )
        // SRC_ATOP keeps the background's shape and transparency but paints it in the green
        // colour.
        binding.removeHoldButton.background.setColorFilter(PorterDuffColorFilter(unlockedGreen, PorterDuff.Mode.SRC_ATOP))

        binding.removeHoldButton.setOnClickListener {
            // The uuid is handed to the caller before the dismiss call, so the sheet closes
            // whatever the callback does.
            removeHoldClicked(hold.uuid)
            dismiss()
        }

        updateUI()

    }

    private fun updateUI() {
        // The checks run in order: scheduled first, then active. A hold that is neither keeps the
        // layout's default texts.
        if (hold.isInFuture()) {
            binding.titleTv.text = getString(R.string.hold_scheduled)
            val start = hold.startDate()
            val end = hold.endDate()
            // If either date is missing, only the title changes and the description keeps its
            // layout text.
            if (start != null && end != null) {
                val startString = start.toDateTimeString()
                val endString = end.toDateTimeString()
                // The result is the scheduled text, a space, then the start and end strings joined
                // by " - ".
                val description = getString(R.string.hold_scheduled_description)  + " " + startString + " - " + endString
                binding.descriptionTv.text = description
            }
        } else if (hold.isActive()) {
            binding.titleTv.text = getString(R.string.hold_active)
            if (hold.isIndefinite()) {
                binding.descriptionTv.text = getString(R.string.hold_active_description)
            } else {
                binding.descriptionTv.text = getString(R.string.hold_active_timer_description)
                val end = hold.endDate()
                if (end != null) {
                    // The countdown is shown only for timed active holds with a known end. Its
                    // first value is set here so it is not blank before the timer's first pass.
                    binding.countdownTv.visibility = View.VISIBLE
                    binding.countdownTv.text = end.countdownString()
                    startTimer()
                }
            }
        }

    }

    private fun startTimer() {
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            this@HoldActionsDialogV2.viewLifecycleOwner.lifecycleScope.launch {
                // Refresh the countdown every second until the hold ends
                while (hold.isActive() && hold.endDate()?.isAfter(Date()) == true) {
                    hold.endDate()?.let { binding.countdownTv.text = it.countdownString() }
                    delay(1000L)
                }
            }
        }
    }

}
