/*
 * Shows a one-section list with two rows, the localized Fahrenheit and Celsius names, and hands
 * the tapped row's text back to the calling activity as its result. The activity acts as both data
 * source and delegate for a SectionedAdapter. The adapter asks it for counts and bound cells, then
 * reports taps to itemTapped, which sets the result and finishes.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicCell

class SelectTemperatureDisplayActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    companion object {
        val TAG: String = SelectTemperatureDisplayActivity::class.java.simpleName
    }

    private lateinit var recyclerView: RecyclerView
    /**
     * Stays empty until setRows runs in onCreate, and every count and bind reads from it.
     */
    private var rows: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_hardware_type)

        recyclerView = findViewById(R.id.recycler_view)

        // Must run before the adapter is attached, or the adapter would first see zero rows.
        setRows()

        recyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = SectionedAdapter(this, this)

        // Without this, taps never reach itemTapped and no result is returned.
        adapter.setDelegate(this)

        recyclerView.adapter = adapter
    }

    private fun setRows() {
        rows = arrayOf(getString(R.string.fahrenheit), getString(R.string.celsius))
    }

    override fun numberOfSections(): Int {
        return 1
    }

    /**
     * The section index is ignored because there is only one section.
     */
    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.basic_cell, parent, false)
        return BasicCell(view)
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Any holder that is not a BasicCell is left unbound.
        val basicCell: BasicCell = (holder as? BasicCell) ?: return
        basicCell.textView.text = rows[indexPath.row]
    }

    override fun itemTapped(indexPath: IndexPath) {
        val intent = Intent()
        // The extra is the displayed localized text, not an index, so tapping row 1 returns the
        // Celsius string.
        intent.putExtra("selectedType", rows[indexPath.row])
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
