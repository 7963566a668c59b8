/*
 * Shows a full-screen search dialog over either units or users. The tab selection picks which
 * adapter the list uses. Each keystroke goes through observeModels, which always forwards the text
 * to the view model (the unit results arrive through its units LiveData). On the Users tab it also
 * runs a database query whose LiveData results, minus the signed-in user, fill the users adapter.
 * Events emitted by the view model open hold, unlock, locate and navigation dialogs. setViews runs
 * in onCreateView before observeViewModel runs in onViewCreated, because the observers write into
 * the adapters that setViews creates.
 */
package com.ixlatix.storagesmartentry.ui.nav.search

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.ixlatix.interfaces.UnitListViewModelInterface
import com.ixlatix.smartentrycore.database.entities.SEDeviceAndHold
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.requests.LockHold
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.locateSuccessDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockDialog
import com.ixlatix.storagesmartentry.extensions.remoteUnlockSuccessDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.units.AddHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldActionsDialogV2
import com.ixlatix.storagesmartentry.ui.units.HoldDurationDialogV2
import com.ixlatix.storagesmartentry.ui.units.ScheduleHoldDialogV2
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), OnRecyclerViewItemClickListener<Any> {

    /**
     * Optional receiver of clicked user rows; onItemClick checks isInitialized, so if it is never
     * set a click only hides the keyboard.
     */
    lateinit var delegate: SearchFragmentListener

    /**
     * Holds the most recently delivered user-search LiveData so the next search can detach its
     * observer; without that, results for an older query could keep overwriting the list.
     */
    private var mCurrentLiveUserData: LiveData<List<SEUser>>? = null

    /**
     * Assigned only inside setViews' activity block, so it exists only if the fragment had an
     * activity when the view was built; the Users tab and observeModels both rely on it.
     */
    private lateinit var mUsersSearchTableAdapter: RecyclerViewAdapter<Any>
    private lateinit var unitListAdapter: UnitListAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Starts as Units to match the adapter attached first in setViews.
     */
    private var currentSearch: CurrentSearch = CurrentSearch.Units
    private lateinit var searchField: EditText
    private lateinit var searchTabLayout: TabLayout

    internal val viewModel: SearchFragmentViewModel by viewModels()

    interface SearchFragmentListener {
        fun onItemSelected(item: Any)
    }

    enum class CurrentSearch {
        Units,
        Users
    }

    /**
     * The style has to be set here, before the dialog is created, because it is applied when the
     * dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the style to full screen
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_search, container, false)

        // Set the position of the dialog
        dialog?.window!!.attributes.gravity = Gravity.FILL_HORIZONTAL

        setViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }


    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the window is stretched to fill the
        // screen in both directions instead of wrapping its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun setViews(view: View) {
        recyclerView = view.findViewById(R.id.search_recycler_view)
        // 1) instantiate
        unitListAdapter = UnitListAdapter(viewModel)
        // 2) attach to your RecyclerView
        recyclerView.adapter = unitListAdapter
        // ensure smooth fade/scale animations rather than change‐in‐place
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        searchField = view.findViewById(R.id.search_field)
        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires with the whole current text on every edit, so typing "ab" triggers a
                // search for "a" and then for "ab".
                observeModels(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        searchTabLayout = view.findViewById(R.id.tab_layout)
        searchTabLayout.addOnTabSelectedListener(object : BaseOnTabSelectedListener<Tab> {
            override fun onTabReselected(tab: Tab?) {}

            override fun onTabUnselected(tab: Tab?) {}

            override fun onTabSelected(tab: Tab?) {
                // Get the current search for units/users, then set the recycler view adapter and search to the corresponding tab
                updateTableTab(tab?.text.toString())
            }

        })

        view.findViewById<LinearLayout>(R.id.parent_layout).apply {
            setOnClickListener { _ ->
                // Dismiss the dialog when the user taps outside the sidebar
                hideKeyboard()
                // The keyboard is hidden first, while the view and its window token still exist.
                dismiss()
            }
        }

        activity?.also {
            recyclerView.layoutManager = LinearLayoutManager(it)
            // Starts empty and passes this fragment as the click listener, so user rows reach
            // onItemClick.
            mUsersSearchTableAdapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell)
            // Safe to call here only because searchField was assigned above; showKeyboard focuses
            // it.
            showKeyboard()
        }

    }
    private fun observeViewModel() {

        viewModel.units.observe(viewLifecycleOwner) { lockList ->
            unitListAdapter.submitList(lockList)
        }

        viewModel.onError.observe(viewLifecycleOwner) { error ->
            error.code
            // The error is shown on the host activity and is dropped if the fragment is detached.
            activity?.let { it.errorDialog(error) }
        }

        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UnitListViewModelInterface.UIEvent.RemoteUnlockSuccess -> {
                    activity?.let { it.remoteUnlockSuccessDialog() }
                }
                is UnitListViewModelInterface.UIEvent.LocateSuccess -> {
                    activity?.let { it.locateSuccessDialog() }
                }
                is UnitListViewModelInterface.UIEvent.NavigateToDetail -> {
                    // 2) Build an Intent, putting your unit’s UUID under the exact key the detail screen expects
                    val intent = Intent(activity, UnitDetailActivity::class.java).apply {
                        // The detail screen reads the unit UUID from this extra key, so the two
                        // must stay in sync.
                        putExtra("unitUUID", event.unitUUID)
                    }

                    // 3) Launch the new Activity
                    activity?.let {
                        it.startActivity(intent)
                    }
                }
                is UnitListViewModelInterface.UIEvent.HoldButtonClicked -> holdButtonTappedV2(event.deviceAndHold)
                is UnitListViewModelInterface.UIEvent.HoldOutsideOfHours -> holdOutsideOfHoursDialog(event.lockHold)
                is UnitListViewModelInterface.UIEvent.ScheduleOutsideOfHours -> scheduleOutsideOfHoursDialog(event.lockHold)
                is UnitListViewModelInterface.UIEvent.ShowRemoteUnlockDialog -> {
                    // The unlock request is sent only from the confirm callback, never directly on
                    // the event.
                    activity?.let { onActivity ->
                        onActivity.remoteUnlockDialog {
                            // When the user confirms, unlock the device remotely
                            viewModel.remoteUnlock(event.device)
                        }
                    }
                }
            }
        }

    }

    private fun observeModels(searchText: String) {

        // Remove any existing search livedata
        mCurrentLiveUserData?.removeObservers(this)

        // Runs for both tabs, so the unit results follow the same query even while the Users tab
        // is showing.
        viewModel.searchTextChanged(searchText)

        if (currentSearch == CurrentSearch.Users) {
            // Empty text clears the user list without querying.
            if (searchText.isEmpty()) {
                mUsersSearchTableAdapter.setItems(emptyList())
                return
            }
            // A trailing wildcard is appended, so "jo" is sent as "jo%".
            val adjustedSearchText = "$searchText%"

            // Get a reference to the current activity, then create a new
            // database helper using that reference
            activity?.also {
                // A new helper is created for every user search.
                val databaseHelper = DatabaseHelper(it)

                // Create a new livedata object using a new database helper
                databaseHelper.observeSearchUsers(adjustedSearchText) { searchData ->

                    // If the search data isn't null, then set the
                    // mCurrentLiveData equal to the new search livedata
                    if (searchData != null) {
                        mCurrentLiveUserData = searchData

                        // Get the current user id so we can remove them from the list
                        val sharedPreferencesHelper = SharedPreferencesHelper(it)
                        val userUUID = sharedPreferencesHelper.getUserUUID()

                        // Observe what happens when the search data changes
                        it.runOnUiThread {
                            // Skip results whose search text has already been replaced.
                            if (searchField.text.toString() != searchText) return@runOnUiThread
                            // observe has to run on the main thread, hence runOnUiThread. Using
                            // the fragment as owner lets the next call's removeObservers(this)
                            // drop it.
                            searchData.observe(this) { userList ->
                                userList?.also {
                                    // Rows whose uuid equals the stored user UUID are removed; if
                                    // the only match is the signed-in user, the list shows empty.
                                    mUsersSearchTableAdapter.setItems(
                                        userList.filter { user ->
                                            user.uuid != userUUID
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showKeyboard() {

        activity?.also { activity ->
            debugLog("SEARCH", "SHOW KEYBOARD!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard to toggle open. requestFocus then directs typing into the
            // search field.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            searchField.requestFocus()
        }
    }

    private fun hideKeyboard() {
        activity?.also { activity ->
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If the view is already gone the token is null.
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Tabs are matched by their displayed, localized text; a title equal to neither string leaves
     * the tab state unchanged.
     */
    private fun updateTableTab(title: String) {
        // Get the table tab title context based on ids
        val unitString = getString(R.string.units)
        val userString = getString(R.string.users)

        // Based on current table tab title, set adapter and display search based on search field and text
        when {
            title == unitString -> {
                currentSearch = CurrentSearch.Units
                // No new query is needed here, because observeModels has already passed every edit
                // to the view model.
                recyclerView.adapter = unitListAdapter
            }
            title == userString -> {
                currentSearch = CurrentSearch.Users
                recyclerView.adapter = mUsersSearchTableAdapter
                // Re-runs the user query with the current text, so text typed while on Units is
                // searched at once.
                observeModels(searchField.text.toString())
            }
        }
    }

    override fun onItemClick(item: Any, position : Int?) {
        hideKeyboard()
        if (::delegate.isInitialized) { delegate.onItemSelected(item) }
    }

    /**
     * A device with no hold opens the add-hold flow keyed by its UUID; a device with a hold opens
     * actions for that hold.
     */
    private fun holdButtonTappedV2(deviceAndHold: SEDeviceAndHold) {
        val hold = deviceAndHold.hold
        if (hold == null) {
            addHoldDialog(deviceAndHold.device.uuid)
        } else {
            holdActionsDialogV2(hold)
        }
    }

    private fun addHoldDialog(lockUUID: String) {
        activity?.also {
            // Each option keeps lockUUID: hold open acts at once, while set time and set schedule
            // open further dialogs that finish on the view model.
            val addHoldDialogV2 = AddHoldDialogV2(
                lockUUID,
                onHoldOpenTapped = { device -> viewModel.holdOpen(device) },
                onSetTimeTapped = { setTime(lockUUID) },
                onSetScheduleTapped = { setSchedule(lockUUID) }
            )
            addHoldDialogV2.show(it.supportFragmentManager, "addHold")
        }
    }

    private fun holdActionsDialogV2(hold: SEHold) {
        activity?.also {
            // Only the hold's UUID is passed back for removal.
            val holdActionsDialogV2 = HoldActionsDialogV2(hold, removeHoldClicked = { holdUUID ->
                viewModel.removeHoldClicked(holdUUID)
            })
            holdActionsDialogV2.show(it.supportFragmentManager, "holds")
        }
    }

    private fun holdOutsideOfHoursDialog(lockHold: LockHold) {
        // The force-open button overrides the site-hours check for an immediate hold; cancel only
        // closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.hold_outside_site_hours)
            .setPositiveButton(R.string.force_open) { _, _ -> viewModel.forceHoldOpen(lockHold) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    private fun scheduleOutsideOfHoursDialog(lockHold: LockHold) {
        // Same prompt as the immediate-hold case, but confirming force-opens the scheduled hold
        // instead.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.hold_outside_site_hours)
            .setPositiveButton(R.string.force_open) { _, _ -> viewModel.forceScheduleHoldOpen(lockHold) }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
            .show()
    }

    private fun setTime(lockUUID: String) {
        activity?.also {
            // The picked duration goes to the duration overload of holdOpen, unlike the open-ended
            // hold from the add-hold dialog.
            val holdDuration = HoldDurationDialogV2(endTimeSelected = { duration -> viewModel.holdOpen(lockUUID, duration) })
            holdDuration.show(it.supportFragmentManager, "holdDuration")
        }
    }

    private fun setSchedule(lockUUID: String) {
        activity?.also {
            // The chosen schedule is sent together with the lock UUID captured when the add-hold
            // dialog opened.
            val scheduleHoldDialog = ScheduleHoldDialogV2(scheduleHoldDetails = { scheduledHold -> viewModel.scheduleHoldOpen(lockUUID, scheduledHold)})
            scheduleHoldDialog.show(it.supportFragmentManager, "scheduleHold")
        }
    }
}
