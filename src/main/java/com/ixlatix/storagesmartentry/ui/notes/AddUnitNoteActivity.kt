/*
 * Collects a unit, a title and a message for a new unit note and posts them with
 * ApiClient.createUnitNote. The activity is its own data source and delegate for the adapter, the
 * form cells and the button. Section 0 holds the unit row and two form rows whose edits land in
 * values through textDidChange, and section 1 holds the submit button. When no unit came in the
 * intent, tapping the unit row offers the stored units in a picker. buttonTapped checks all three
 * inputs and sends them as one JSON object. Success shows a dialog whose dismissal finishes the
 * activity; an error shows an error dialog and keeps the form.
 */
package com.ixlatix.storagesmartentry.ui.notes

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEUnit
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.createUnitNote
import com.ixlatix.storagesmartentry.databinding.ActivityAddUnitNoteBinding
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.models.FormItem
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicDetailCell
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.FormCell
import org.json.JSONObject

/**
 * Writes a note on a unit ("Report an Issue"): the unit (given by the "unit" extra, or picked from
 * the stored units), a title and a message, all required.
 */
class AddUnitNoteActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, FormCell.FormCellDelegate, ButtonTappedDelegate {

    companion object {
        /**
         * These view type ids are returned by viewType and switched on in viewHolder. HEADING and
         * DESCRIPTION are both the keys into values and the field names sent in the JSON.
         */
        const val UNIT_CELL = 1
        const val FORM_CELL = 2
        const val BUTTON_CELL = 3
        const val HEADING = "heading"
        const val DESCRIPTION = "description"
    }

    private lateinit var binding: ActivityAddUnitNoteBinding
    private lateinit var adapter: SectionedAdapter
    private var unit: SEUnit? = null
    /**
     * True when the unit came from the intent, in which case the unit row ignores taps.
     */
    private var unitFixed = false
    /**
     * Typed text by field key; a key stays absent until its field first reports a change.
     */
    private val values = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUnitNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        unit = intent?.getParcelableExtra("unit")
        unitFixed = unit != null

        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /*
    AdapterDataSource: the unit, the title and the message, then the submit button
     */

    override fun numberOfSections(): Int = 2

    override fun numberOfRows(inSection: Int): Int = if (inSection == 0) 3 else 1

    /**
     * Section 1 is the button. In section 0, row 0 is the unit and rows 1 and 2 are form fields.
     */
    override fun viewType(indexPath: IndexPath): Int = when {
        indexPath.section == 1 -> BUTTON_CELL
        indexPath.row == 0 -> UNIT_CELL
        else -> FORM_CELL
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder = when (viewType) {
        UNIT_CELL -> BasicDetailCell(layoutInflater.inflate(R.layout.basic_detail_cell, parent, false))
        BUTTON_CELL -> ButtonCell(layoutInflater.inflate(R.layout.button_cell, parent, false), getString(R.string.submit)).also { it.setDelegate(this) }
        else -> FormCell(layoutInflater.inflate(R.layout.form_cell, parent, false))
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        (holder as? BasicDetailCell)?.let {
            it.titleTextView.setText(R.string.unit)
            it.detailTextView.text = unit?.name ?: getString(R.string.select_unit)
        }
        (holder as? FormCell)?.let {
            // Row 1 is the title and any other form row is the message; for example, row 2 gets
            // key DESCRIPTION and a multi-line text view.
            val key = if (indexPath.row == 1) HEADING else DESCRIPTION
            val title = getString(if (indexPath.row == 1) R.string.title else R.string.message)
            // displayValue is read back from values, so a rebound cell shows what was already
            // typed.
            it.setup(FormItem(key = key, title = title, displayValue = values[key], required = true, usesTextView = key == DESCRIPTION))
            // The delegate is set on every bind, so a recycled cell reports to this activity.
            it.delegate = this
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        // The picker opens only for the unit row and only when the unit wasn't fixed by the
        // intent.
        if (indexPath.section == 0 && indexPath.row == 0 && !unitFixed) pickUnit()
    }

    private fun pickUnit() {
        DatabaseHelper(this).fetchUnits { stored ->
            val units = stored.map { it.unit }.sortedBy { it.name }
            runOnUIThreadIfValid {
                AlertDialog.Builder(this)
                    .setTitle(R.string.select_unit)
                    .setItems(units.map { it.name }.toTypedArray()) { _, which ->
                        unit = units[which]
                        // Asks the adapter to redraw position 0 after the choice, so the chosen
                        // name replaces the placeholder.
                        adapter.notifyItemChanged(0)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
    }

    override fun textDidChange(key: String, value: String?) {
        // A null value is stored as an empty string, which the submit check treats as missing.
        values[key] = value ?: ""
    }

    /**
     * Nothing to do here, because required fields are checked only when the button is tapped.
     */
    override fun requiredFieldDidChange() {}

    override fun buttonTapped() {
        currentFocus?.clearFocus()
        // Copied to a local val so that the null check smart-casts it for the JSON below.
        val unit = unit
        // Both texts are trimmed, so whitespace-only input counts as empty; for example, "   "
        // fails the check.
        val heading = values[HEADING]?.trim() ?: ""
        val description = values[DESCRIPTION]?.trim() ?: ""
        if (unit == null || heading.isEmpty() || description.isEmpty()) {
            basicDialog(getString(R.string.error), getString(R.string.missing_field))
            return
        }
        // The note carries the unit's uuid and name alongside the trimmed title and message.
        val note = JSONObject()
            .put("unitUUID", unit.uuid)
            .put("unitName", unit.name)
            .put(HEADING, heading)
            .put(DESCRIPTION, description)
        // On error the form stays open for another try. Only the success dialog's dismissal, by OK
        // or otherwise, ends the activity.
        ApiClient(this).createUnitNote(note) { error ->
            if (error != null) {
                errorDialog(error)
                return@createUnitNote
            }
            runOnUIThreadIfValid {
                AlertDialog.Builder(this)
                    .setTitle(R.string.success)
                    .setMessage(R.string.issue_reported)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener { finish() }
                    .show()
            }
        }
    }
}
