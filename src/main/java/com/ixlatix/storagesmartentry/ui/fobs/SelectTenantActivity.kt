/*
 * Lists users from the local database that match a search box and, on a tap, opens FobPinActivity
 * with that user's UUID. Each text change starts a new DAO query and detaches the previous one, so
 * only the latest search feeds the adapter. When FobPinActivity returns RESULT_OK, this activity
 * returns RESULT_OK and finishes. Any other result leaves it open.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter

class SelectTenantActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUser> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<SEUser>
    private lateinit var searchBar: SearchView
    /**
     * Holds the LiveData of the current query so its observers can be removed when a new search
     * starts. It is star-typed because only removeObservers is called on it.
     */
    private var tenantsLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_tenant)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(arrayListOf(), this, R.layout.smart_entry_cell)
        recyclerView.adapter = adapter

        searchBar = findViewById(R.id.search_bar)
        searchBar.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                observeTenants(searchBar.query.toString())
                return true
            }
        })

        // Initial load with an empty search, which observeTenants turns into the pattern "%%".
        observeTenants("")
    }

    //region RecyclerView Callback
    override fun onItemClick(item: SEUser, position: Int?) {
        val tenant = item
        val tenantUUID = tenant.uuid
        val intent = Intent(this, FobPinActivity::class.java)
        intent.putExtra("tenantUUID", tenantUUID)
        // Launched through fobPinLauncher so the returned result reaches the callback below.
        fobPinLauncher.launch(intent)
    }
    //endregion RecyclerView Callback

    //region Observe
    private fun observeTenants(searchText: String) {
        // The text is wrapped in percent wildcards for the DAO, e.g. "ann" becomes "%ann%". It is
        // queried together with the userUUID from SharedPreferencesHelper.
        val matchedDisplayName = "%$searchText%"
        runOnUiThread {
            // Without this, observers from earlier searches would keep pushing stale lists into
            // the adapter.
            tenantsLiveData?.removeObservers(this)
            val liveData = AppDatabase.getAppDatabase(this).seUserDao()
                .searchByAndExclude(SharedPreferencesHelper(this).userUUID, matchedDisplayName)
            tenantsLiveData = liveData
            liveData.observe(this) {
                    // A null result leaves the adapter's current items unchanged.
                    it?.let {
                        adapter.setItems(it)
                    }
                }
        }
    }
    //endregion Observe

    private val fobPinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered in a property initializer, so registration happens at
        // construction, before the activity starts, as the Activity Result API requires.
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
