/*
 * A bottom sheet with two number pickers, one for hours and one for minutes, used to pick how long
 * something should last from now. The lists of hour and minute amounts are filled first. The
 * pickers' labels are built from those lists, and each picker's position is an index into its
 * list. Done converts the two positions into an absolute Date (now plus the chosen hours and
 * minutes), passes it to the callback and closes the sheet. Cancel closes the sheet without
 * calling the callback. A re-created sheet dismisses itself in onCreate.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.smartentrycore.extensions.addingHours
import com.ixlatix.smartentrycore.extensions.addingMinutes
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.HoldDurationDialogV2Binding
import com.ixlatix.storagesmartentry.extensions.debugLog
import java.util.Date

/**
 * The default callback supplies the no-argument constructor. A sheet built that way reports its
 * result to a callback that does nothing.
 */
class HoldDurationDialogV2(private val endTimeSelected: (Date) -> (Unit) = {}) :
    BottomSheetDialogFragment() {

    private var _binding: HoldDurationDialogV2Binding? = null
    private val binding get() = _binding!!

    //----------------------------------------------------------------------------
    // MARK: - Picker Values
    //----------------------------------------------------------------------------
    private val hours = mutableListOf<Int>()
    // These lists hold the real amounts in picker order. Labels, picker ranges and getEndDate all
    // index into the same lists, so their order must not change after setup.
    private val minutes = mutableListOf<Int>()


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
        _binding = HoldDurationDialogV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists must be filled before setupPickers, because the picker ranges and labels come
        // from their sizes and contents.
        setupValues()

        setupPickers()
        setListeners()
    }

    //----------------------------------------------------------------------------
    // MARK: - Setup
    //----------------------------------------------------------------------------

    private fun setupValues() {
        //Hours
        for (i in 0..12) {
            // This gives 0 through 12 hours, 13 entries, so hours index 3 means 3 hours.
            hours.add(i)
        }

        //Minutes
        for (i in 0..11) {
            minutes.add(i * 5)
        }
        // This adds a one-minute choice. After sorting, the list is 0, 1, 5, 10, …, 55 (13
        // entries), so minutes index 2 means 5 minutes, not 2.
        minutes.add(1)
        minutes.sort()
    }

    private fun setupPickers() {

        val hours = hourValues()
        binding.hoursPicker.apply {
            minValue = 0
            // Each picker ranges over indices 0 to size−1 and displays the label at that index
            // instead of the number itself.
            maxValue = hours.size - 1
            displayedValues = hours
        }

        val minutes = minuteValues()
        binding.minutesPicker.apply {
            minValue = 0
            maxValue = minutes.size - 1
            displayedValues = minutes
        }

        // Changes are only logged. The chosen amounts are read from the pickers when Done is
        // tapped.
        binding.hoursPicker.setOnValueChangedListener { _, _, newVal ->
            debugLog("HOLD", newVal.toString())
        }

        binding.minutesPicker.setOnValueChangedListener { _, _, newVal ->
            debugLog("HOLD", newVal.toString())
        }

    }

    private fun setListeners() {
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.doneButton.setOnClickListener {
            // The callback receives an end time, not a duration.
            val endDate = getEndDate()
            endTimeSelected(endDate)
            dismiss()
        }
    }

    //----------------------------------------------------------------------------
    // MARK: - Helper
    //----------------------------------------------------------------------------

    private fun hourValues(): Array<String> {
        val hours = mutableListOf<String>()
        this.hours.forEach {
            // Only exactly 1 takes R.string.hour. Both 0 and 12 use R.string.hours.
            if (it == 1) {
                hours.add("$it " + getString(R.string.hour))
            } else {
                hours.add("$it " + getString(R.string.hours))
            }
        }
        return hours.toTypedArray()
    }

    private fun minuteValues(): Array<String> {
        val minutes = mutableListOf<String>()
        this.minutes.forEach {
            // This uses the same singular rule as hourValues, which matters here because 1 was
            // added to the minutes list.
            if (it == 1) {
                minutes.add("$it " + getString(R.string.minute))
            } else {
                minutes.add("$it " + getString(R.string.minutes))
            }
        }
        return minutes.toTypedArray()
    }

    private fun getEndDate(): Date {
        // For example, hours index 2 and minutes index 4 give 2 hours and 15 minutes added to the
        // current time. Index 0 on both pickers returns the current time itself.
        val hoursToAdd = this.hours[binding.hoursPicker.value]
        val minutesToAdd = this.minutes[binding.minutesPicker.value]
        return Date().addingHours(hoursToAdd).addingMinutes(minutesToAdd)
    }
}
