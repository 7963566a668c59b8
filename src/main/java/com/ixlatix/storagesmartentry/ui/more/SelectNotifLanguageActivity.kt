/*
 * Lists every NotificationLanguage value in one section and returns the tapped one's raw value to
 * the caller. The activity acts as both data source and delegate for SectionedAdapter. The adapter
 * sizes the list from rows, gets BasicCell holders from viewHolder, fills each label through
 * bindData, and reports taps to itemTapped. setRows runs before the adapter is built, so the
 * counts it reads are already filled.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.models.NotificationLanguage
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.BasicCell

class SelectNotifLanguageActivity : AppCompatActivity(), AdapterDataSource,
    AdapterDelegate {

    private lateinit var recyclerView: RecyclerView
    private var rows: Array<NotificationLanguage> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_hardware_type)
        recyclerView = findViewById(R.id.recycler_view)
        setRows()
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
    }

    private fun setRows() {
        rows = NotificationLanguage.values()
    }

    /**
     * The section index is ignored because there is only one section. Every row count is the
     * number of languages.
     */
    override fun numberOfRows(inSection: Int): Int {
        return rows.size
    }

    override fun numberOfSections(): Int {
        return 1
    }

    override fun viewHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.basic_cell, parent, false)
        return BasicCell(view)
    }

    /**
     * indexPath.row indexes rows directly. This holds because the row count equals rows.size and
     * rows never changes after onCreate.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        (holder as? BasicCell)?.textView?.let {
            it.text = rows[indexPath.row].displayValue(this)
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        val intent = Intent()
        // The result carries the language's rawValue under "selectedType", not the enum name, and
        // then the activity closes.
        intent.putExtra("selectedType", rows[indexPath.row].rawValue)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        val TAG = SelectNotifLanguageActivity::class.java.simpleName
    }
}
