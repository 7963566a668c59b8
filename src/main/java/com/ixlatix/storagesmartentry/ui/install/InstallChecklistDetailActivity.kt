/*
 * Shows one install checklist as a one-section list of unit counts and two note rows, plus a
 * complete button while the checklist is incomplete, and sends every edit back through ApiClient.
 * The activity is the data source and delegate for SectionedAdapter: rows holds the row titles,
 * viewType maps each title to a cell kind, and bindData fills cells from checklist. Unit selection
 * results, note saves and the button each build a JSON body from checklistJson and post it with
 * updateChecklist. The server's copy then replaces checklist and rows are rebuilt on the UI
 * thread. currentSelectType records which unit list is being edited so the result callback knows
 * which array to replace.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.InstallChecklist
import com.ixlatix.storagesmartentry.models.InstallChecklistStatus
import com.ixlatix.storagesmartentry.ui.units.SelectUnitsActivity
import com.ixlatix.storagesmartentry.views.ButtonCell
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import com.ixlatix.storagesmartentry.views.NextCell
import org.json.JSONArray
import org.json.JSONObject

class InstallChecklistDetailActivity : AppCompatActivity(), AdapterDataSource,
    AdapterDelegate, DetailCellDelegate, ButtonTappedDelegate {

    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    /**
     * Null until the intent extra is read; the JSON, network and selection helpers do nothing, or
     * produce an empty object, while it is null.
     */
    private var checklist: InstallChecklist? = null
    /**
     * Read by the activity result callback, which can run after the activity is recreated, so
     * onSaveInstanceState keeps it as a boolean.
     */
    private var currentSelectType = InstallChecklistStatus.Complete
    /**
     * Localized row titles that also act as keys: viewType, bindData, itemTapped and saveTapped
     * all match rows by string equality against the same resources.
     */
    private var rows = listOf<String>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only Incomplete is saved as true, so any other value restores to the default Complete.
        if (savedInstanceState?.getBoolean("selectIncomplete") == true) {
            currentSelectType = InstallChecklistStatus.Incomplete
        }
        setContentView(R.layout.activity_install_checklist_detail)
        // Views must be found before listeners and the adapter are set, and the adapter must exist
        // before setRows, which calls notifyDataSetChanged on the lateinit adapter.
        setViews()
        setListeners()
        setAdapter()
        intent?.let {
            // If the extra is absent, checklist stays null, setRows leaves rows empty and the list
            // shows nothing.
            checklist = it.getParcelableExtra("checklist")
            setRows()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("selectIncomplete", currentSelectType == InstallChecklistStatus.Incomplete)
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
    }

    /**
     * Sets up the relevant rows and refreshes the tableview data
     */
    private fun setRows() {
        checklist?.let {
            // Only an Incomplete checklist gets the fifth row, which viewType turns into the
            // complete button; any other status shows just the four unit and note rows.
            rows = when (it.completeStatus) {
                InstallChecklistStatus.Incomplete -> listOf(
                    getString(R.string.complete_units),
                    getString(R.string.complete_unit_notes),
                    getString(R.string.incomplete_units),
                    getString(R.string.incomplete_unit_notes),
                    getString(R.string.complete)
                )

                else -> listOf(
                    getString(R.string.complete_units),
                    getString(R.string.complete_unit_notes),
                    getString(R.string.incomplete_units),
                    getString(R.string.incomplete_unit_notes)
                )
            }

            // A full reload is used because the row count can change between four and five when
            // the status changes.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        // Pull-to-refresh re-reads the checklist from the server; the completion callback turns
        // the spinner off.
        swipeContainer.setOnRefreshListener {
            // This method performs the actual data-refresh operation.
            // The method calls setRefreshing(false) when it's finished.
            fetchChecklists {
                runOnUiThread {
                    swipeContainer.isRefreshing = false
                }
            }
        }
    }

    /**
     * Checks to see if all of the units in a checklist have been marked as complete or not
     * @return If all of the units have been marked as complete
     */
    private fun canMarkAsComplete(): Boolean {
        return checklist?.let {
            // For example, 3 complete and 0 incomplete units gives true, while 0 complete and 0
            // incomplete gives false, as does a null checklist.
            it.completeUnits.isNotEmpty() && it.incompleteUnits.isEmpty()
        } ?: false
    }

    /**
     * @return json of object with current unit completion status
     */
    private fun checklistJson(): JSONObject {
        // Starts from the current checklist so every update re-sends all fields, and each caller
        // overwrites only what it changes.
        val json = JSONObject()
        checklist?.let {
            json.put("id", it.id)
            json.put("completeNotes", it.completeNotes)
            json.put("incompleteNotes", it.incompleteNotes)
            // Status is always sent as incomplete here; only buttonTapped replaces it with
            // complete.
            json.put("completeStatus", "incomplete")
            json.put("completeUnits", it.completeUnitsJson())
            json.put("incompleteUnits", it.incompleteUnitsJson())
        }
        return json
    }

    companion object {
        /**
         * View type codes produced by viewType and consumed by viewHolder and bindData.
         */
        private const val DETAIL_CELL = 1
        private const val BASIC_CELL = 2
        private const val BUTTON_CELL = 3
    }

    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    override fun numberOfSections(): Int {
        // With a single section, indexPath.row indexes rows directly.
        return 1
    }

    override fun viewType(indexPath: IndexPath): Int {
        // Any title other than the four unit and note titles, in practice the complete row, falls
        // through to BUTTON_CELL.
        val key = rows[indexPath.row]
        return when (key) {
            getString(R.string.complete_units),
            getString(R.string.incomplete_units),
            -> {
                // Units
                BASIC_CELL
            }

            getString(R.string.complete_unit_notes),
            getString(R.string.incomplete_unit_notes),
            -> {
                // Notes
                DETAIL_CELL
            }

            else -> BUTTON_CELL
        }
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            DETAIL_CELL -> {
                DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
            }

            BASIC_CELL -> {
                NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
            }

            else -> {
                (layoutInflater.inflate(R.layout.button_cell, parent, false)).run {
                    ButtonCell(this, getString(R.string.complete_checklist), getString(R.string.complete_checklist))
                }
            }
        }
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val key = rows[indexPath.row]
        // Dispatches on viewType again so binding matches the holder kind; the safe casts skip
        // binding if a holder is of another class.
        when (viewType(indexPath)) {
            BASIC_CELL -> {
                //Handle basic Unit cell
                (holder as? NextCell)?.let { view ->
                    (if (key == getString(R.string.complete_units)) {
                        "$key: ${checklist?.completeUnits?.size ?: 0}"
                    } else {
                        "$key: ${checklist?.incompleteUnits?.size ?: 0}"
                    }).also {
                        // Produces the title followed by the count, for example the key plus ": 3"
                        // for three units, or ": 0" when checklist is null.
                        view.textView.text = it
                    }
                }
            }
            DETAIL_CELL -> {
                //Handle Note Cell
                (holder as? DetailCell)?.let { view ->
                    val detail = if (key == getString(R.string.complete_unit_notes)) {
                        // Notes stay editable whenever the status is not Complete, including when
                        // checklist is null.
                        val note = checklist?.completeNotes ?: ""
                        DetailObject(
                            key,
                            checklist?.completeStatus != InstallChecklistStatus.Complete,
                            note,
                            showsEditText = true
                        )
                    } else {
                        val note = checklist?.incompleteNotes ?: ""
                        DetailObject(
                            key,
                            checklist?.completeStatus != InstallChecklistStatus.Complete,
                            note,
                            showsEditText = true
                        )
                    }
                    view.setup(detail, this)
                }
            }
            else -> {
                // Handle Button Cell
                (holder as? ButtonCell)?.let {
                    it.setDelegate(this)
                    // Re-evaluated on every bind, so after setRows reloads the list the button
                    // reflects the latest unit counts.
                    it.setEnabled(canMarkAsComplete())
                }
            }
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        // Only the two unit rows react; taps on note rows or the button row do nothing here.
        when (rows[indexPath.row]) {
            getString(R.string.complete_units) -> {
                // Set before launching so the result callback replaces the matching array.
                currentSelectType = InstallChecklistStatus.Complete
                val selectedUIDs = checklist?.completeUnitUUIDs() ?: listOf()
                selectUnitsForResult(selectedUIDs, InstallChecklistStatus.Complete)
            }
            getString(R.string.incomplete_units) -> {
                currentSelectType = InstallChecklistStatus.Incomplete
                val selectedUIDs = checklist?.incompleteUnitUUIDs() ?: listOf()
                selectUnitsForResult(selectedUIDs, InstallChecklistStatus.Incomplete)
            }
        }
    }

    /**
     * title is the key given to DetailObject in bindData, so it selects which notes field to
     * overwrite; other titles are ignored.
     */
    override fun saveTapped(title: String, value: String) {
        val json = checklistJson()
        when (title) {
            getString(R.string.complete_unit_notes) -> {
                json.put("completeNotes", value)
                updateChecklist(json)
            }
            getString(R.string.incomplete_unit_notes) -> {
                json.put("incompleteNotes", value)
                updateChecklist(json)
            }
            else -> {}
        }
    }

    /**
     * Sends the full current body with the status switched to complete.
     */
    override fun buttonTapped() {
        val json = checklistJson()
        json.put("completeStatus", "complete")
        updateChecklist(json)
    }

    /**
     * Fetches all Checklists and passes in the updated version of this checklist
     */
    private fun fetchChecklists(completion: () -> Unit) {
        checklist?.let { checklist ->
            ApiClient(
                this,
            ).installChecklistRead { error, checklists ->
                completion()
                if (error == null) {
                    // The response is a list; only the entry with this checklist's id is kept, and
                    // if none matches, checklist and rows stay as they were.
                    checklists.firstOrNull { it.id == checklist.id }?.let {
                        this.checklist = it
                        runOnUiThread {
                            // setRows is posted to the UI thread because it notifies the adapter.
                            setRows()
                        }
                    }
                } else {
                    errorDialog(error)
                }
            }
        }
    }

    /**
     * Updates the checklist and passes in the updated version of this checklist
     * @param body is the json object to pass through to the API
     */
    private fun updateChecklist(body: JSONObject) {
        checklist?.let { checklist ->
            ApiClient(
                this,
            ).installChecklistUpdate(body) { error, checklists ->
                if (error == null) {
                    // As in fetchChecklists, the returned list is searched by id, and an absent
                    // match leaves the screen unchanged.
                    checklists.firstOrNull { it.id == checklist.id }?.let {
                        this.checklist = it
                        runOnUiThread {
                            setRows()
                        }
                    }
                } else {
                    errorDialog(error)
                }
            }
        }
    }

    /**
     * Starts activity for result to select and update units
     * @param selectedUUIDs Previously selected UUID's
     * @param selectType The type of units to display in the SelectUnitsActivity
     */
    private fun selectUnitsForResult(selectedUUIDs: List<String>, selectType: InstallChecklistStatus) {
        checklist?.let { checklist ->
            val intent = Intent(
                this,
                SelectUnitsActivity::class.java,
            )
            // Both current lists are passed along with the preselected ids, which come from the
            // list matching selectType.
            intent.putExtra("type", "all")
            intent.putStringArrayListExtra(
                "completeUUIDs",
                ArrayList(checklist.completeUnitUUIDs())
            )
            intent.putStringArrayListExtra(
                "incompleteUUIDs",
                ArrayList(checklist.incompleteUnitUUIDs())
            )
            intent.putStringArrayListExtra("selectedUUIDs", ArrayList(selectedUUIDs))
            // noSelection is true when the checklist's status is Complete.
            intent.putExtra("noSelection", checklist.completeStatus == InstallChecklistStatus.Complete)
            // The type travels as its rawValue.
            intent.putExtra("checklistSelectType", selectType.rawValue)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results are handled. Returned ids are parsed to ints, and
                // non-numeric entries and zeros are dropped, so ["12","x","0"] becomes [12]; a
                // missing "uuids" extra returns without sending anything.
                val intent: Intent? = result.data
                // Handle the Intent
                val uuids = intent?.getStringArrayListExtra("uuids")
                    ?.map { it.toIntOrNull() ?: 0 }
                    ?.filter { it != 0 }
                    ?: return@registerForActivityResult

                // Construct Json
                val json = checklistJson()
                // Each selected id becomes an object of the form {"id": n}.
                val unitsArray = JSONArray()
                uuids.forEach { uuid ->
                    val unitObj = JSONObject()
                    unitObj.put("id", uuid)
                    unitsArray.put(unitObj)
                }

                // The selected ids replace the chosen list and are removed from the other list, so
                // no unit sits in both. For example, with incomplete ids 4 and 5 and complete
                // chosen as [5, 7], completeUnits becomes [5, 7] and incompleteUnits becomes [4].
                when (currentSelectType) {
                    InstallChecklistStatus.Complete -> {
                        json.put("completeUnits", unitsArray)

                        // When the opposite array is present, it is rebuilt keeping only the units
                        // that were not just selected.
                        json.getOptionalJsonArray("incompleteUnits")?.let { jsonArray ->
                            val arrayToRemove = JSONArray()
                            for (i in 0 until jsonArray.length()) {
                                val unitObj = jsonArray.getJSONObject(i)
                                // getInt throws a JSONException if an element has no numeric id.
                                if (unitObj.getInt("id") !in uuids) {
                                    arrayToRemove.put(unitObj)
                                }
                            }
                            json.put("incompleteUnits", arrayToRemove)
                        }
                    }
                    InstallChecklistStatus.Incomplete -> {
                        json.put("incompleteUnits", unitsArray)

                        json.getOptionalJsonArray("completeUnits")?.let { jsonArray ->
                            val arrayToRemove = JSONArray()
                            for (i in 0 until jsonArray.length()) {
                                val unitObj = jsonArray.getJSONObject(i)
                                if (unitObj.getInt("id") !in uuids) {
                                    arrayToRemove.put(unitObj)
                                }
                            }
                            json.put("completeUnits", arrayToRemove)
                        }
                    }
                    else -> {}
                }

                // Posts the merged body; the server's returned checklist then replaces the local
                // one.
                updateChecklist(json)
            }
        }
}
