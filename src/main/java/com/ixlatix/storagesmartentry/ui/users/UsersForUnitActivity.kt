/*
 * Watches the stored shares for one unit, turns each change into the recipients' UUIDs and looks
 * those users up to refill the list, so the screen follows the local database. A pull to refresh
 * only asks ApiClient for fresh shares and stops the spinner when the call ends. Any resulting
 * change to the stored shares reaches the list through the same observer.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper

/**
 * The people a unit is shared with (extra "unitUUID"), kept in step with the stored shares; a tap
 * opens the user's details. Pulling refreshes the shares from the server.
 */
class UsersForUnitActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUser> {

    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUser>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_for_unit)
        title = getString(R.string.users)

        swipeContainer = findViewById(R.id.swipe_container)
        swipeContainer.setOnRefreshListener { refresh() }
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell)
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.users).lowercase())
        recyclerView.adapter = adapter

        // A missing extra becomes an empty UUID, which is passed on unchanged.
        observeShares(intent?.getStringExtra("unitUUID") ?: "")
    }

    private fun observeShares(unitUUID: String) {
        val dbHelper = DatabaseHelper(this)
        // Once on the UI thread, observe(this) ties updates to this activity's lifecycle; a null
        // result attaches nothing and leaves the list empty.
        dbHelper.observeSharesForUnit(unitUUID) { data ->
            runOnUiThread {
                // Each emission starts a new user lookup, and a null lookup result shows an empty
                // list.
                data?.observe(this) { shares ->
                    dbHelper.usersWithUUIDs(shares.map { it.recipientUUID }) { users ->
                        runOnUiThread { adapter.setItems(users ?: emptyList()) }
                    }
                }
            }
        }
    }

    private fun refresh() {
        // The spinner stops whatever the callback reports, and the list itself is not touched
        // here.
        ApiClient(this).sharesByUser {
            runOnUiThread { swipeContainer.isRefreshing = false }
        }
    }

    override fun onItemClick(item: SEUser, position: Int?) {
        val intent = Intent(this, UserDetailsActivity::class.java)
        // UserDetailsActivity reads this same "user" key as a parcelable extra.
        intent.putExtra("user", item)
        startActivity(intent)
    }
}
