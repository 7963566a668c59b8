/*
 * Shows a live list of units whose hardware type is Alarm and opens a unit's detail screen when a
 * row is tapped. onCreate attaches an adapter with an empty list and sets the "no items" header
 * text. observeUnits then asks DatabaseHelper for an observable of those units. Each non-null list
 * it emits goes to setItems, which switches between the header and the list before handing the
 * rows to the adapter.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity

class SecurityActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUnitandDevices> {
    private lateinit var recyclerView: RecyclerView
    private lateinit var headerText: TextView
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security)

        recyclerView = findViewById(R.id.recycler_view)
        headerText = findViewById(R.id.header_tv)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty so the list can be attached at once; rows arrive later through setItems.
        adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.client_unit_cell)
        headerText.text = getString(R.string.no_items_found, getString(R.string.alarms))
        recyclerView.adapter = adapter
        observeUnits()
    }

    private fun observeUnits() {
        // The observer is attached inside runOnUiThread so that it is registered on the main
        // thread. It uses this activity as owner, so updates stop with its lifecycle. A null
        // result attaches nothing and leaves the empty-state header in place.
        DatabaseHelper(this).observeUnitsWithHardwareType(HardwareType.Alarm) {
            it?.let {
                this@SecurityActivity.runOnUiThread {
                    it.observe(this) {
                        it?.let {
                            setItems(it)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        val intent = Intent(this, UnitDetailActivity::class.java)
        intent.putExtra("unitUUID", item.unit.uuid)
        startActivity(intent)
    }

    /**
     * Zero items shows the header and hides the list. For example, 3 items hides the header and
     * shows the list. INVISIBLE keeps the hidden view's layout space, so the screen does not
     * reflow when it toggles.
     */
    private fun setItems(items: List<SEUnitandDevices>) {
        when (items.size) {
            0 -> {
                headerText.visibility = View.VISIBLE
                recyclerView.visibility = View.INVISIBLE
            }
            else -> {
                headerText.visibility = View.INVISIBLE
                recyclerView.visibility = View.VISIBLE
            }
        }

        adapter.setItems(items)
    }
}
