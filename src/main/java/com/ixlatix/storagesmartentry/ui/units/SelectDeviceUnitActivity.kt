/*
 * Lets the user pick a unit from a live database list, narrow it by name, or type a new unit name,
 * and returns the choice to the calling activity as a result. The database observer refreshes the
 * cached list, and the search listener decides whether the adapter shows that full list or a
 * filtered copy. Picking an existing row returns its name and UUID, while saving a typed name
 * returns only the name.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.AppDatabase
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter

class SelectDeviceUnitActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEUnitandDevices>, SearchView.OnQueryTextListener {

    private lateinit var searchView: SearchView
    private lateinit var addLayout: LinearLayout
    private lateinit var newUnitLayout: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var saveBtn: Button
    private lateinit var newUnitText: EditText
    /**
     * True while a non-empty query is shown, so a database update refreshes the cache without
     * replacing the filtered rows on screen.
     */
    private var searchActive = false
    /**
     * Latest full list from the database; every filter runs against this list, not against what
     * the adapter currently shows.
     */
    private var units: List<SEUnitandDevices> = emptyList()
    private lateinit var adapter: RecyclerViewAdapter<SEUnitandDevices>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_device_unit)
        searchView = findViewById(R.id.search_view)
        addLayout = findViewById(R.id.add_unit_layout)
        addLayout.setOnClickListener { addNewUnit() }
        newUnitLayout = findViewById(R.id.new_unit_layout)
        newUnitText = findViewById(R.id.new_unit_text)
        saveBtn = findViewById(R.id.save_btn)
        saveBtn.setOnClickListener { clickSave() }

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no rows, which arrive once the observer first delivers data.
        adapter = RecyclerViewAdapter(ArrayList(), this, R.layout.title_cell)
        recyclerView.adapter = adapter

        searchView.setOnQueryTextListener(this)

        observeUnits()
    }

    override fun onItemClick(item: SEUnitandDevices, position: Int?) {
        val resultIntent = Intent()
        resultIntent.putExtra("selectedUnit", item.unit.name)
        resultIntent.putExtra("selectedUnitUUID", item.unit.uuid)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun clickSave() {
        val resultIntent = Intent()
        // No "selectedUnit" UUID extra is added here, so the caller receives only the typed name
        // for a new unit.
        resultIntent.putExtra("selectedUnit", newUnitText.text.toString())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun observeUnits() {
        runOnUiThread {
            AppDatabase.getAppDatabase(this).seUnitDao().observeAll().observe(this) { units ->
                if (units != null) {
                    this.units = units
                    if (!searchActive) {
                        adapter.setItems(units)
                    }
                }
            }
        }
    }

    private fun addNewUnit() {
        // Swaps the add row for the text field and save button.
        addLayout.visibility = View.GONE
        newUnitLayout.visibility = View.VISIBLE
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query falls to the else branch, where the elvis gives "" (contained in every
        // name), so all units show but searchActive stays true.
        if (newText != null && newText.isEmpty()) {
            searchActive = false
            adapter.setItems(units)
        } else {
            searchActive = true
            // Case-insensitive substring match, so a query of "b1" matches a unit named "Bay B12".
            val filtered = units.filter { it.unit.name.lowercase().contains(newText?.lowercase() ?: "") }
            adapter.setItems(filtered)
        }
        return true
    }
}
