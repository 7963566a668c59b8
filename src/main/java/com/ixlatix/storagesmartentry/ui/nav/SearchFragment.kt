/*
 * Shows a full-screen search dialog that queries units and users as the user types and lists the
 * matches in one RecyclerView. Each text change drops the observers on the previous LiveData
 * results. It then asks DatabaseHelper for unit matches and, once that callback returns, for user
 * matches. Results are bound on the UI thread and dropped if the field text has changed since the
 * query began. Tabs swap which of the two adapters the list shows, and a tapped row goes to an
 * optional delegate.
 */
package com.ixlatix.storagesmartentry.ui.nav

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper

class SearchFragment(
): DialogFragment(),
    OnRecyclerViewItemClickListener<Any> {

    // MARK: - Private variables
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchField: EditText
    private lateinit var searchTabLayout: TabLayout
    /**
     * Unit results currently being observed, kept so the next search can detach this fragment's
     * observers from them first.
     */
    private var mCurrentLiveUnitData: LiveData<List<SEUnitandDevices>>? = null
    private var mCurrentLiveUserData: LiveData<List<SEUser>>? = null
    private lateinit var mUnitsSearchTableAdapter: RecyclerViewAdapter<Any>
    private lateinit var mUsersSearchTableAdapter: RecyclerViewAdapter<Any>

    // MARK: - Public variables
    lateinit var delegate: SearchFragmentListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    // MARK: - Configuration
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_search, container, false)
        // Only the gravity is set here. The full-screen size is applied in onStart.
        dialog!!.window!!.attributes.gravity = Gravity.FILL_HORIZONTAL
        setViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog window to fill the screen both ways each time the fragment starts.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun setViews(view: View) {

        recyclerView = view.findViewById(R.id.search_recycler_view)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        searchField = view.findViewById(R.id.search_field)
        searchField.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // Every keystroke starts a new query with no delay. Stale answers are filtered out
                // by the text check in observeModels.
                observeModels(charSequence.toString())
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        searchTabLayout = view.findViewById(R.id.tab_layout)
        searchTabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab labels are matched against string resources. A label that matches neither
                // leaves the current adapter in place.
                updateTableTab(tab?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Tapping the outer layout closes the dialog and hides the keyboard first, because it was
        // opened with SHOW_FORCED.
        view.findViewById<LinearLayout>(R.id.parent_layout).setOnClickListener {
            hideKeyboard()
            dismiss()
        }

        activity?.let {
            recyclerView.layoutManager = LinearLayoutManager(it)
            // The units adapter is created first and shown by default. Both adapters start empty
            // and are filled only by observeModels.
            mUnitsSearchTableAdapter = RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell)
            mUsersSearchTableAdapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell)
            recyclerView.adapter = mUnitsSearchTableAdapter
            showKeyboard()
        }
    }

    private fun observeModels(searchText: String) {
        // Detaching first stops results from an earlier query from overwriting the adapters.
        mCurrentLiveUnitData?.removeObservers(this)
        mCurrentLiveUserData?.removeObservers(this)

        // Clearing the field empties both lists without querying the database.
        if(searchText.isEmpty()){
            mUnitsSearchTableAdapter.setItems(emptyList())
            mUsersSearchTableAdapter.setItems(emptyList())
            return
        }

        // LIKE patterns: units match anywhere in the text, users match by prefix
        val unitSearchText = "%${searchText}%"
        // For example, typing "ab" searches units with "%ab%" and users with "ab%".
        val userSearchText  = "$searchText%"
        activity?.let {  activity ->

            fun internalObserveUnits(callback: () -> Unit) {

                // The callback runs whether or not liveUnitData is null, so the user search is
                // always started after the unit request returns.
                DatabaseHelper(activity).observeSearchUnits(unitSearchText) {liveUnitData ->

                    if (liveUnitData != null) {
                        activity.runOnUiThread {

                            // Skip results whose search text has already been replaced.
                            if (searchField.text.toString() != searchText) return@runOnUiThread

                            // The unit results are recorded only after the text check passes, so a
                            // discarded result is never the one detached later.
                            mCurrentLiveUnitData = liveUnitData
                            liveUnitData.observe(this@SearchFragment, Observer { unitItems ->
                                unitItems?.let { unitItems ->
                                    Log.d("DiffUtilHelper", "ITEMS CHANGED, UPDATING ADAPTER")
                                    mUnitsSearchTableAdapter.setItems(unitItems)
                                }
                            })
                        }
                    }
                    callback()
                }

            }

            fun internalObserveUsers() {

                DatabaseHelper(activity).observeSearchUsers(userSearchText) { liveUserData ->
                    if (liveUserData != null) {
                        // Unlike the units branch, this field is set before the text check and off
                        // the UI-thread block.
                        mCurrentLiveUserData = liveUserData

                        // The stored UUID of the current user is read once per query and removed
                        // from the user results below.
                        val mainUser  = SharedPreferencesHelper(activity).getUserUUID()

                        activity.runOnUiThread {

                            // Skip results whose search text has already been replaced.
                            if (searchField.text.toString() != searchText) return@runOnUiThread

                            liveUserData.observe(this@SearchFragment, Observer { userItems ->
                                userItems?.let { userItems ->
                                    mUsersSearchTableAdapter.setItems(userItems.filter { it.uuid != mainUser })
                                }
                            })
                        }
                    }
                }

            }

            internalObserveUnits {
                // Units are requested first. The user query starts from inside the unit callback.
                internalObserveUsers()
            }
        }
    }

    private fun showKeyboard() {
        activity?.let {
            Log.d("SEARCH", "SHOW KEYBOARD!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            val imm = it.getSystemService("input_method") as InputMethodManager
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hideKeyboard
            // does on dismiss and on item click.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            // Focus
            searchField.requestFocus()
        }
    }

    private fun hideKeyboard() {
        activity?.let {
            val inputMethodManager = it.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // Uses the fragment view's window token. If the view is gone, a null token is passed.
            inputMethodManager.hideSoftInputFromWindow(
                this.view?.windowToken, 0
            )
        }
    }

    /**
     * Swaps only the adapter. Both adapters keep their items, so switching tabs shows the last
     * results for the current text.
     */
    private fun updateTableTab(title: String) {

        if (title == getString(R.string.units)){
            recyclerView.adapter = mUnitsSearchTableAdapter
        } else if (title == getString(R.string.users)) {
            recyclerView.adapter = mUsersSearchTableAdapter
        }
    }

    override fun onItemClick(item: Any, position: Int?) {
        hideKeyboard()
        // The delegate is lateinit and may never be set. Without it a click only hides the
        // keyboard, and the dialog stays open either way.
        if(::delegate.isInitialized)  delegate.onItemSelected(item)
    }

    interface SearchFragmentListener {
        /**
         * item is a SEUnitandDevices or a SEUser, depending on which adapter produced the click.
         */
        fun onItemSelected(item: Any)
    }
}
