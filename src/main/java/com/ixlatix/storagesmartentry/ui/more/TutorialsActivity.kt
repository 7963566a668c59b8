/*
 * Shows tutorials as one list of tappable rows and opens the intro screen for the row tapped. The
 * activity serves as the adapter's data source and tap delegate, so row counts, cell creation,
 * binding and taps all read the same tutorials list, with the adapter's row index used directly as
 * a list index.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.Tutorial
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity
import com.ixlatix.storagesmartentry.views.NextCell

class TutorialsActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    private lateinit var adapter: SectionedAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    /**
     * Starts empty, so the adapter reports zero rows until this list is replaced; the row
     * callbacks below index it by row, so its size must match what the adapter was told.
     */
    private var tutorials = listOf<Tutorial>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorials)

        setViews()
        // Must run after setViews, since it configures the recycler view found there.
        setAdapter()
        fetchTutorials()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        searchView = findViewById(R.id.search_view)
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
    }

    private fun fetchTutorials() {
    }

    // AdapterDataSource Implementations

    override fun numberOfSections(): Int {
        return 1
    }

    override fun numberOfRows(inSection: Int): Int {
        return tutorials.size
    }

    override fun viewHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Every row uses the same cell layout whatever the viewType is; it is inflated without
        // attaching so the RecyclerView can add it itself.
        return NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // A holder of any other type is skipped without binding rather than failing the cast.
        val cell = holder as? NextCell
        cell?.textView?.text = tutorials[indexPath.row].title
    }

    // AdapterDelegate Implementations

    override fun itemTapped(indexPath: IndexPath) {
        val tutorial = tutorials[indexPath.row]
        val intent = Intent(this, WelcomeIntroActivity::class.java)
        // The intro screen receives a one-element list under the "tutorials" key holding only the
        // tapped tutorial.
        intent.putParcelableArrayListExtra("tutorials", arrayListOf(tutorial))
        startActivity(intent)
    }

}
