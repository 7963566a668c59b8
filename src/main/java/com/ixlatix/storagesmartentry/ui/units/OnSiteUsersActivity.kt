/*
 * onCreate sets up an empty list with its empty-state header, then fetchUsers asks the database.
 * The database callback filters the users and hands them to the adapter on the UI thread. Tapping
 * a user does nothing.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

/**
 * The users the app knows to be at the current site now, from the local database. A tenant does
 * not see themself in it, as on the home screen's count.
 */
class OnSiteUsersActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUser> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUser>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_site_users)
        title = getString(R.string.users_onsite)

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell)
        // The header is built from the lowercased users string.
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.users).lowercase())
        recyclerView.adapter = adapter

        fetchUsers()
    }

    private fun fetchUsers() {
        // The user's UUID and role are read before the query starts and are captured by the
        // callback.
        val userUUID = SharedPreferencesHelper(this).userUUID
        val isClient = PermissionHelper(this).isClient()
        DatabaseHelper(this).usersOnSite { users ->
            runOnUiThread {
                // A non-client sees every user, themself included. A client sees every user whose
                // uuid differs from their own.
                adapter.setItems(users.filter { !isClient || it.uuid != userUUID })
            }
        }
    }

    override fun onItemClick(item: SEUser, position: Int?) {}
}
