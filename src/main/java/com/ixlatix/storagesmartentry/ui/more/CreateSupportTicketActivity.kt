/*
 * Builds a HubSpot support ticket form from fields fetched from the server, then submits the
 * answers. fetchFields stores `fields`. reloadRows expands them into `rows`, where each field is
 * followed by the dependent fields whose filter matches its answer. The adapter shows `rows` in
 * section 0 and a submit button in section 1. Typed text comes back through textDidChange. Option
 * picks go through itemTapped and optionsChanged, which rebuilds the rows. buttonTapped checks the
 * required values and sends `rows`.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.hubspotFormFields
import com.ixlatix.storagesmartentry.api.submitSupportTicket
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.FormItem
import com.ixlatix.storagesmartentry.models.HubspotField
import com.ixlatix.storagesmartentry.models.HubspotFieldType
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicDetailCell
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.FormCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * The HubSpot support ticket form: its fields come from the server, text fields are typed in and
 * option fields are picked from a list. A field that another field's answer depends on shows that
 * dependent field once the answer matches. Submitting refuses empty required fields (the subject
 * always counts as required), as the web form does.
 */
class CreateSupportTicketActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate, FormCell.FormCellDelegate, ButtonTappedDelegate {

    /**
     * View type ids, returned by viewType and switched on in viewHolder.
     */
    companion object {
        const val TEXT_CELL = 1
        const val OPTION_CELL = 2
        const val BUTTON_CELL = 3
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    /**
     * The fields as fetched. Their values and option selections are changed in place by the user's
     * edits.
     */
    private var fields: List<HubspotField> = emptyList()
    /**
     * Caches dependent fields by filter name. A dependent field keeps its typed value when the
     * rows are rebuilt, or when it is hidden and shown again.
     */
    private val dependentFields = HashMap<String, HubspotField>()
    /**
     * The visible list, whose row indices the adapter, itemTapped and textDidChange all use.
     */
    private var rows: List<HubspotField> = emptyList()
    private var dialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_support_ticket)
        recyclerView = findViewById(R.id.recycler_view)
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        fetchFields()
    }

    private fun fetchFields() {
        showLoading()
        // On an error the dialog is shown and the method returns before the fields change.
        ApiClient(this).hubspotFormFields { error, fields ->
            hideLoading()
            if (error != null) {
                errorDialog(error)
                return@hubspotFormFields
            }
            // The fields and rows are swapped on the UI thread, where the adapter reads them.
            runOnUiThread {
                this.fields = fields
                reloadRows()
            }
        }
    }

    /** The fields shown: each field, followed by the dependent fields its answer calls for. */
    private fun reloadRows() {
        rows = fields.flatMap { field ->
            val answers = field.value.split(";")
            listOf(field) + field.dependentFieldFilters.filter { filter -> filter.strValues.any { it in answers } }.map { filter ->
                dependentFields.getOrPut(filter.name) {
                    HubspotField(HubspotFieldType.Text, false, filter.name, filter.label, "", "", field.propertyObjectType, emptyList(), field.displayOrder, false, field.objectTypeId)
                }
            }
        }
        // The whole list is redrawn, since rows may have been added or removed anywhere.
        adapter.notifyDataSetChanged()
    }

    /**
     * The subject is required whatever the server's flag says.
     */
    private fun isRequired(field: HubspotField) = field.required || field.name == "subject"

    /**
     * Every type other than Text and TextView is treated as a field that is picked from a list.
     */
    private fun isOptionField(field: HubspotField) = field.fieldType != HubspotFieldType.Text && field.fieldType != HubspotFieldType.TextView

    /*
    AdapterDataSource: the fields, then the submit button
     */

    override fun numberOfSections(): Int = 2

    /**
     * Section 1 always holds the single submit button.
     */
    override fun numberOfRows(inSection: Int): Int = if (inSection == 0) rows.size else 1

    /**
     * The section is tested first, because in section 1 the row index does not point into `rows`.
     */
    override fun viewType(indexPath: IndexPath): Int = when {
        indexPath.section == 1 -> BUTTON_CELL
        isOptionField(rows[indexPath.row]) -> OPTION_CELL
        else -> TEXT_CELL
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder = when (viewType) {
        // The delegate is set once, when the button cell is created, so taps reach buttonTapped.
        BUTTON_CELL -> ButtonCell(layoutInflater.inflate(R.layout.button_cell, parent, false), getString(R.string.submit)).also { it.setDelegate(this) }
        OPTION_CELL -> BasicDetailCell(layoutInflater.inflate(R.layout.basic_detail_cell, parent, false))
        else -> FormCell(layoutInflater.inflate(R.layout.form_cell, parent, false))
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // The button row has no field to bind.
        if (indexPath.section == 1) return
        val field = rows[indexPath.row]
        (holder as? FormCell)?.let {
            // An empty placeholder becomes a null hint.
            it.setup(
                FormItem(
                    key = field.name,
                    title = field.label,
                    displayValue = field.value,
                    hint = field.placeholder.ifEmpty { null },
                    required = isRequired(field),
                    usesTextView = field.fieldType == HubspotFieldType.TextView,
                ),
            )
            // Setting the delegate lets edits reach textDidChange, keyed by the field name.
            it.delegate = this
        }
        (holder as? BasicDetailCell)?.let {
            it.titleTextView.text = field.label
            // Shows the labels of the selected options. With none selected it falls back to the
            // placeholder, and then to the generic prompt.
            val chosen = field.options.filter { option -> option.selected }.joinToString(", ") { option -> option.label }
            it.detailTextView.text = chosen.ifEmpty { field.placeholder.ifEmpty { getString(R.string.select_option) } }
        }
    }

    /** An option field opens its options: one to pick, or several for a checkbox field. */
    override fun itemTapped(indexPath: IndexPath) {
        if (indexPath.section != 0) return
        val field = rows[indexPath.row]
        // Text fields, and option fields with no options, open nothing.
        if (!isOptionField(field) || field.options.isEmpty()) return
        val labels = field.options.map { it.label }.toTypedArray()
        val builder = AlertDialog.Builder(this).setTitle(field.label)
        // For checkboxes the ticks go into a separate array, applied only on Done; Cancel throws
        // them away.
        if (field.fieldType == HubspotFieldType.Checkbox) {
            val checked = field.options.map { it.selected }.toBooleanArray()
            builder.setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
                .setPositiveButton(R.string.done) { _, _ ->
                    field.options.forEachIndexed { i, option -> option.selected = checked[i] }
                    optionsChanged(field)
                }
        } else {
            // A single choice preselects the selected option; with none, index -1 preselects
            // nothing. A pick applies at once and closes the picker.
            builder.setSingleChoiceItems(labels, field.options.indexOfFirst { it.selected }) { picker, which ->
                field.setAllOptionsToFalse()
                field.options[which].selected = true
                optionsChanged(field)
                picker.dismiss()
            }
        }
        builder.setNegativeButton(R.string.cancel, null).show()
    }

    private fun optionsChanged(field: HubspotField) {
        // A checkbox field sends its choices as HubSpot does, separated by semicolons.
        field.value = field.options.filter { it.selected }.joinToString(";") { it.value }
        // Rebuilding the rows shows or hides the dependent fields that depend on the new value.
        reloadRows()
    }

    /*
    FormCellDelegate
     */

    override fun textDidChange(key: String, value: String?) {
        // The first row with that name is updated, which is the same object held in `fields` or in
        // the dependent cache. A null value is stored as "".
        rows.firstOrNull { it.name == key }?.value = value ?: ""
    }

    /**
     * Nothing to do here; required fields are checked only on submit.
     */
    override fun requiredFieldDidChange() {}

    /*
    Submit
     */

    override fun buttonTapped() {
        currentFocus?.clearFocus()
        // Only visible rows are checked. isBlank also rejects values that are only whitespace.
        if (rows.any { isRequired(it) && it.value.isBlank() }) {
            basicDialog(getString(R.string.error), getString(R.string.missing_field))
            return
        }
        showLoading()
        // Only `rows` is sent, so dependent fields that are hidden are left out.
        ApiClient(this).submitSupportTicket(rows) { error ->
            hideLoading()
            if (error != null) {
                errorDialog(error)
            } else {
                runOnUIThreadIfValid {
                    // Finishing on dismiss means both OK and Back close the form after it
                    // succeeds.
                    AlertDialog.Builder(this)
                        .setTitle(R.string.success)
                        .setMessage(R.string.support_ticket_submitted)
                        .setPositiveButton(R.string.ok, null)
                        .setOnDismissListener { finish() }
                        .show()
                }
            }
        }
    }

    /**
     * Each call creates a new HUD and replaces the reference.
     */
    private fun showLoading() {
        runOnUIThreadIfValid {
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .show()
        }
    }

    /**
     * Nothing happens if no HUD was shown.
     */
    private fun hideLoading() {
        runOnUIThreadIfValid { dialog?.dismiss() }
    }
}
