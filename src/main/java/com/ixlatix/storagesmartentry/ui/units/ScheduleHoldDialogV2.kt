package com.ixlatix.storagesmartentry.ui.units

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.smartentrycore.extensions.addingHours
import com.ixlatix.smartentrycore.extensions.setTime
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.ScheduleHoldDialogV2Binding
import com.ixlatix.storagesmartentry.extensions.date
import com.ixlatix.storagesmartentry.extensions.time
import java.util.Calendar
import java.util.Date

/**
 * Lets the user pick when a hold starts and ends (a date, then a time, for each) and reports the
 * pair on Done. It opens at now until an hour from now; a start that is not before the end is
 * refused with a message and the sheet stays open.
 */
class ScheduleHoldDialogV2(private val scheduleHoldDetails: (Pair<Date, Date>) -> Unit = {}) :
    BottomSheetDialogFragment() {

    private var _binding: ScheduleHoldDialogV2Binding? = null
    private val binding get() = _binding!!

    private var startDate = Date()
    private var endDate = startDate.addingHours(1)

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
    ): View {
        _binding = ScheduleHoldDialogV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelButton.setText(R.string.cancel)
        binding.doneButton.setText(R.string.done)
        updateUI()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        binding.startDateLayout.setOnClickListener {
            selectDate(startDate) { startDate = it; updateUI() }
        }
        binding.endDateLayout.setOnClickListener {
            selectDate(endDate) { endDate = it; updateUI() }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.doneButton.setOnClickListener {
            if (startDate.before(endDate)) {
                scheduleHoldDetails(Pair(startDate, endDate))
                dismiss()
            } else {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.invalid_start_time)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
    }

    private fun updateUI() {
        binding.startDateTv.text = getString(R.string.start) + ": " + startDate.toDateTimeString()
        binding.endDateTv.text = getString(R.string.end) + ": " + endDate.toDateTimeString()
    }

    /**
     * A date picker (no earlier than today), then a time picker, both opening at [current]; the
     * completion runs only when both were chosen.
     */
    private fun selectDate(current: Date, completion: (Date) -> Unit) {
        val context = requireContext()
        val calendar = Calendar.getInstance().apply { time = current }
        DatePickerDialog(context, { datePicker, _, _, _ ->
            val day = datePicker.date
            TimePickerDialog(context, { timePicker, _, _ ->
                completion(day.setTime(timePicker.time))
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Today stays selectable: the picker compares calendar days, not times.
            datePicker.minDate = System.currentTimeMillis() - 1000
            show()
        }
    }
}
