/*
 * Shows a paged activity log list with tabs, a date range and filters, sending every user action
 * to ActivityFragmentViewModel and drawing whatever ActivityFragmentModel it publishes.
 * onCreateView binds the layout and pushes each new model into the binding and the list adapter.
 * onViewCreated then creates that adapter, listens for one-off UI events and hooks up the tabs.
 * Those events open an info dialog, a date picker chained into a time picker, or a filters screen
 * started with the current selections. Picked values go back through the view model's callbacks.
 */
package com.ixlatix.storagesmartentry.activityfragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ixlatix.smartentrycore.extensions.setTime
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.activityfragment.adapter.ActivityLogListAdapter
import com.ixlatix.storagesmartentry.databinding.FragmentActivityBinding
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.bindModel
import com.ixlatix.storagesmartentry.extensions.date
import com.ixlatix.storagesmartentry.extensions.time
import com.ixlatix.storagesmartentry.ui.activity.ActivityFiltersActivity
import com.ixlatix.storagesmartentry.ui.activity.FilterType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class ActivityFragment : Hilt_ActivityFragment() {

    private val viewModel: ActivityFragmentViewModel by viewModels()
    private lateinit var binding: FragmentActivityBinding
    private lateinit var adapter: ActivityLogListAdapter

    companion object {
        val TAG = ActivityFragment::class.java.simpleName
        const val ACTIVITY_FILTERS = 400
        fun newInstance() = ActivityFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivityBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // The callback reads adapter, which is only assigned by setAdapter in onViewCreated, so a
        // model must not arrive before that runs.
        viewLifecycleOwner.bindModel(binding, viewModel.observableModel) { model: ActivityFragmentModel ->
            this.model = model
            adapter.submitList(model.activity)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        observeViewModel()
        binding.tabLayout.addOnTabSelectedListener(TabListener())
    }

    // region Observe ViewModel

    private fun observeViewModel() {
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ActivityFragmentViewModel.UIEvent.ShowSupportDialog -> activity?.basicDialog(null, getString(R.string.support_activity_description))
                is ActivityFragmentViewModel.UIEvent.SelectStartDate -> with(viewModel.observableModel.value as ActivityFragmentModel) {
                    selectDate(startDate, null, endDate ?: Date()) { date ->
                        viewModel.onStartDateSelected(date)
                    }
                }
                is ActivityFragmentViewModel.UIEvent.SelectEndDate -> with(viewModel.observableModel.value as ActivityFragmentModel) {
                    // The end date can't be earlier than the start date and has no upper bound.
                    // With no start date, any day is allowed.
                    selectDate(endDate, startDate, null) { date ->
                        viewModel.onEndDateSelected(date)
                    }
                }
                is ActivityFragmentViewModel.UIEvent.ShowFilters -> filtersTapped()
                is ActivityFragmentViewModel.UIEvent.InvalidStartDate -> invalidStartTimeDialog()
                else -> Unit
            }
        }
    }

    // endregion

    // region Toolbar

    private fun setAdapter() {
        // Item taps and requests for the next page go straight to the view model, so paging is
        // driven by the adapter.
        adapter = ActivityLogListAdapter(viewModel::onItemClicked, viewModel::onFetchNextPage)
        binding.activityRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.activityRecyclerView.adapter = adapter
    }

    private fun filtersTapped() {
        activity?.let { context ->
            val model = viewModel.observableModel.value as ActivityFragmentModel
            Intent(context, ActivityFiltersActivity::class.java).apply {
                // Each selection is copied into an ArrayList so putExtra receives a concrete list
                // type it can store in the Intent.
                putExtra("selectedTypes", ArrayList(model.selectedTypes))
                putExtra("selectedUserUUIDs", ArrayList(model.selectedUserUUIDs))
                putExtra("selectedEntryUUIDs", ArrayList(model.selectedEntryUUIDs))
                putExtra("selectedUnitUUIDs", ArrayList(model.selectedUnitUUIDs))
                // The request is started on the hosting activity, so its result is delivered to
                // that activity's onActivityResult, not to this fragment.
                context.startActivityForResult(this, ActivityFiltersActivity.ACTIVITY_FILTERS)
            }
        }
    }

    // endregion

    // region Filters

    fun filtersSelected(
        selectedTypes: List<FilterType>,
        userUUIDs: List<String>,
        unitUUIDs: List<String>,
        entryUUIDs: List<String>
    ) {
        // The parameter order here is unit UUIDs before entry UUIDs, unlike the order of the
        // extras sent to the filters screen.
        viewModel.onFiltersSelected(selectedTypes, userUUIDs, unitUUIDs, entryUUIDs)
    }

    // endregion

    // region Date Time Picker

    private fun selectDate(
        currentDate: Date?,
        minDate: Date? = null,
        maxDate: Date? = null,
        completion: (Date?) -> Unit
    ) {
        // When the fragment is not attached, no dialog appears and completion is never called.
        activity?.let { context ->
            val cal = Calendar.getInstance()
            cal.time = currentDate ?: Date()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(context, { picker, _, _, _ ->
                val date = picker.date
                // After a day is chosen, a time picker opens. Completion gets the day with that
                // time applied through setTime, or null if either part is missing.
                selectTime { newTime ->
                    if (date != null && newTime != null) {
                        completion(date.setTime(newTime))
                    } else {
                        completion(null)
                    }

                }
            }, year, month, day).apply {
                // The neutral Clear button reports null, so the view model gets a null date rather
                // than a chosen one.
                setButton(DatePickerDialog.BUTTON_NEUTRAL, getString(R.string.clear)) { _, _ ->
                    completion(null)
                }
                // Date bounds are given to the picker as epoch milliseconds. A null bound leaves
                // that side open.
                minDate?.let { start ->
                    datePicker.minDate = start.time
                }
                maxDate?.let { end ->
                    datePicker.maxDate = end.time
                }
                show()
            }
        }
    }

    private fun selectTime(completion: (Date?) -> Unit) {
        activity?.let { context ->
            val cal = Calendar.getInstance()
            val hour = cal.get(Calendar.HOUR_OF_DAY)
            val minute = cal.get(Calendar.MINUTE)
            // The time picker starts at the current hour and minute and uses a 12-hour display,
            // since is24HourView is false.
            TimePickerDialog(context, { picker, _, _ ->
                completion(picker.time)
            }, hour, minute, false).show()
        }
    }

    // endregion

    // region Utils

    private fun invalidStartTimeDialog() {
        activity?.basicDialog(null, getString(R.string.invalid_start_time))
    }

    // endregion

    // region Tablayout Listener

    inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab falls back to position 0, so the first tab's content is requested.
            viewModel.onTabSelected(tab?.position ?: 0)
        }

        /**
         * Only a new selection changes the list. Leaving a tab or tapping the current tab again
         * does nothing.
         */
        override fun onTabUnselected(p0: TabLayout.Tab?) {
            // Do nothing
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
            // Do nothing
        }
    }

    // endregion
}
