/*
 * Shows a one-section list of installation steps, each with a title and description, ending in a
 * done button that returns the caller's uuid as the activity result. onCreate reads the uuid and
 * finds the list view. It then builds the row and description lists and attaches a
 * SectionedAdapter that calls back into this activity for counts, view types, holders and binding.
 * setRows runs before setAdapter, so the callbacks read filled lists rather than the empty
 * defaults.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.InstallStepCell

class InstallGuideActivity: AppCompatActivity(), AdapterDataSource, ButtonTappedDelegate {

    /**
     * View type codes that viewType returns and viewHolder uses to pick a layout.
     */
    companion object {
        private const val BUTTON_CELL = 1
        private const val INSTALL_STEP_CELL = 2
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    /**
     * Row titles in display order, where the literal "done" marks the button row; a row's index is
     * also its index into descriptions.
     */
    private var rows: List<String> = emptyList()
    /**
     * Holds one entry per step, one fewer than rows, because the done row never reads it.
     */
    private var descriptions: List<String> = emptyList()

    /**
     * Caller-supplied identifier that buttonTapped returns; it stays null if the activity has no
     * intent.
     */
    private var uuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_install_guide)

        // A missing extra is replaced by the placeholder "NOUUID", so buttonTapped still returns a
        // result.
        intent?.let{ intent ->
            uuid = intent.getStringExtra("uuid") ?: "NOUUID"
        }

        setViews()
        setRows()
        setAdapter()
    }

    private fun setViews(){
        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setRows(){
        rows = listOf(
            getString(R.string.remove_existing_keypad),
            getString(R.string.label_wires),
            getString(R.string.place_shroud),
            getString(R.string.run_cables),
            getString(R.string.pull_wires_through_shroud),
            getString(R.string.mounting_plate),
            getString(R.string.back_plate),
            getString(R.string.power_wire_inputs),
            getString(R.string.relay_one),
            getString(R.string.attach_keypad),
            "done"
        )

        descriptions = listOf(
            getString(R.string.remove_existing_keypad_description),
            getString(R.string.label_wires_description),
            getString(R.string.place_shroud_description),
            getString(R.string.run_cables_description),
            getString(R.string.pull_wires_through_shroud_description),
            getString(R.string.mounting_plate_description),
            getString(R.string.back_plate_description),
            getString(R.string.power_wire_inputs_description),
            getString(R.string.relay_one_description),
            getString(R.string.attach_keypad_description),
        )
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SectionedAdapter(this, this )
        recyclerView.adapter = adapter
    }

    override fun numberOfSections(): Int {
        return 1
    }

    /**
     * The section index is ignored because there is only one section, which holds eleven rows
     * including the button.
     */
    override fun numberOfRows(sectionOrGroup: Int): Int {
        return rows.size
    }

    override fun viewType(indexPath: IndexPath): Int {
        // Rows are classified by their text, not their position, so only the entry equal to "done"
        // becomes a button.
        return when (rows[indexPath.row]) {
            "done" -> {
                BUTTON_CELL
            }
            else -> {
                INSTALL_STEP_CELL
            }
        }
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            BUTTON_CELL -> {
                val view = LayoutInflater.from(context).inflate(R.layout.button_cell, parent, false)
                // The button's label comes from the done string resource.
                ButtonCell(view, getString(R.string.done))
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.install_step_cell_layout, parent, false)
                InstallStepCell(view)
            }
        }
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Testing for the button row first keeps index 10 from reading descriptions, which has
        // only ten entries.
        if(rows[indexPath.row] == "done"){
            // If the holder type does not match the row, nothing is bound.
            if (holder is ButtonCell){
                holder.setEnabled(true)
                holder.setDelegate(this)
            }
        } else {
            if (holder is InstallStepCell){
                holder.title.text = rows[indexPath.row]
                holder.description.text = descriptions[indexPath.row]
            }
        }
    }

    override fun buttonTapped() {
        // With no uuid, nothing happens and the activity stays open; otherwise the uuid goes back
        // with RESULT_OK and the activity closes.
        uuid?.let {
            val intent = Intent().let { intent ->
                intent.putExtra("uuid", it)
                intent
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
