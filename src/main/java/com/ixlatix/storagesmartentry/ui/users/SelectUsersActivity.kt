/*
 * Shows a screen for choosing users from the locally stored list and returns their UUIDs to the
 * caller. users holds the full list loaded from the database, and searchResults holds the part of
 * it that is shown, which onQueryTextChange filters by first or last name. Tapping a row toggles
 * its UUID in selectedUserUUIDs, and bindData draws a check mark from that set. Pull-to-refresh
 * asks the API for site users and then reloads from the database. The done button returns the
 * selection as an "uuids" extra with RESULT_OK.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.AccessoryType
import com.ixlatix.storagesmartentry.views.SmartEntryCell

class SelectUsersActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUser>, DataBinder<SEUser>,
    SearchView.OnQueryTextListener {

    private lateinit var searchView: SearchView
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var doneButton: TextView

    private lateinit var adapter: RecyclerViewAdapter<SEUser>

    /**
     * Holds UUIDs rather than rows, so a selection survives filtering and reloads; toggling in
     * onItemClick keeps each UUID in the list at most once.
     */
    private val selectedUserUUIDs = mutableListOf<String>()

    private var users = listOf<SEUser>()
    private var searchResults = listOf<SEUser>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_users)
        setViews()
        setListeners()
        // The adapter must exist before fetchUsers, because its callback calls adapter.setItems on
        // the lateinit field.
        setAdapter()
        fetchUsers()
    }

    private fun setViews() {
        searchView = findViewById(R.id.search_view)
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
        doneButton = findViewById(R.id.done_button)
    }

    private fun setListeners() {
        swipeContainer.setOnRefreshListener { refreshUsers() }
        doneButton.setOnClickListener { doneTapped() }
        searchView.setOnQueryTextListener(this)
    }

    private fun setAdapter() {
        adapter = RecyclerViewAdapter(searchResults, this, R.layout.smart_entry_cell, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun fetchUsers() {
        DatabaseHelper(this).fetchUsers { users ->
            runOnUiThread {
                swipeContainer.isRefreshing = false
                this.users = users
                // A reload shows the full list again even if a search query is still typed in.
                searchResults = users
                adapter.setItems(searchResults)
            }
        }
    }

    private fun doneTapped() {
        val intent = Intent()
        // The list is copied into an ArrayList so the extra is a Serializable list, apart from the
        // mutable field.
        intent.putExtra("uuids", ArrayList(selectedUserUUIDs))
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun refreshUsers() {
        ApiClient(this).siteUsers {
            // The spinner is cleared only inside fetchUsers, after the API callback has fired.
            fetchUsers()
        }
    }

    override fun onItemClick(item: SEUser, position: Int?) {
        if (selectedUserUUIDs.contains(item.uuid)) {
            selectedUserUUIDs.remove(item.uuid)
        } else {
            selectedUserUUIDs.add(item.uuid)
        }

        // Every row is rebound so that the tapped row's accessory reflects the new selection;
        // position is not used.
        adapter.notifyDataSetChanged()
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<SEUser>, item: SEUser, position: Int?) {

        (holder.cell as? SmartEntryCell)?.let {
            it.showData(item)
            // Rows are treated as section 0, and a null position falls back to row 0.
            it.setAccessoryType(if (selectedUserUUIDs.contains(item.uuid)) AccessoryType.Check else AccessoryType.None, IndexPath(0, position ?: 0))
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {

        if (newText != null && newText != "") {
            // A case-insensitive substring match on either name; for example, "an" matches "Dana",
            // but "jo sm" matches neither "John" nor "Smith".
            searchResults = users.filter { it.firstName.lowercase().contains(newText.lowercase()) || it.lastName.lowercase().contains(newText.lowercase()) }
            adapter.setItems(searchResults)
        } else {
            // A null or empty query shows the full list again.
            searchResults = users
            adapter.setItems(searchResults)
        }

        return true
    }

    /**
     * Filtering already happens on each keystroke, so submitting adds nothing.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true
}
