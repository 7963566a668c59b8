/*
 * Lists the notes on one unit, fetched from the server by the unit's uuid, and opens a note's
 * detail or the add form. fetchNotes runs on every onResume and on pull-to-refresh. It shows the
 * spinner and calls readUnitNotes. Back on the UI thread it either shows the error or replaces
 * notes and redraws. Returning from AddUnitNoteActivity goes through onResume, so the list
 * reloads. With no unit in the intent nothing is fetched and the list stays empty.
 */
package com.ixlatix.storagesmartentry.ui.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.readUnitNotes
import com.ixlatix.storagesmartentry.databinding.ActivityUnitNotesBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.UnitNote
import com.ixlatix.storagesmartentry.views.BasicDetailCell

/**
 * The notes on a unit (the "unit" extra). A note opens its detail; the add button writes a new
 * note on this unit. The list is read again whenever the screen comes back.
 */
class UnitNotesActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    private lateinit var binding: ActivityUnitNotesBinding
    private lateinit var adapter: SectionedAdapter
    private var unit: SEUnit? = null
    private var notes: List<UnitNote> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        unit = intent?.getParcelableExtra("unit")
        // The title falls back to a generic label when no unit was passed.
        title = unit?.name ?: getString(R.string.notes)

        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.swipeContainer.setOnRefreshListener { fetchNotes() }
        binding.addButton.setOnClickListener {
            val intent = Intent(this, AddUnitNoteActivity::class.java)
            // AddUnitNoteActivity fixes the unit when this extra is non-null, and with null it
            // lets the user pick one.
            intent.putExtra("unit", unit)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        fetchNotes()
    }

    private fun fetchNotes() {
        // Without a unit uuid there is nothing to query.
        val unitUUID = unit?.uuid ?: return
        binding.swipeContainer.isRefreshing = true
        ApiClient(this).readUnitNotes(unitUUID) { error, notes ->
            runOnUiThread {
                binding.swipeContainer.isRefreshing = false
                // On error the previous list stays on screen.
                if (error != null) {
                    errorDialog(error)
                } else {
                    this.notes = notes
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = notes.size

    /**
     * The header appears only when the list is empty, as a "no notes found" style message; null
     * hides it.
     */
    override fun titleForHeader(inSection: Int): String? =
        if (notes.isEmpty()) getString(R.string.no_items_found, getString(R.string.notes)) else null

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        BasicDetailCell(layoutInflater.inflate(R.layout.basic_detail_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val cell = holder as? BasicDetailCell ?: return
        val note = notes[indexPath.row]
        cell.titleTextView.text = note.heading ?: ""
        // The date and the description are joined with " - ", and whichever is null is skipped; a
        // note without a description shows only the date.
        cell.detailTextView.text = listOfNotNull(note.createdDate()?.toDateTimeString(), note.description).joinToString(" - ")
    }

    override fun itemTapped(indexPath: IndexPath) {
        val intent = Intent(this, NoteDetailActivity::class.java)
        // The tapped note itself is passed under the "note" key.
        intent.putExtra("note", notes[indexPath.row])
        startActivity(intent)
    }
}
