package com.ixlatix.storagesmartentry.ui.more

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.supportAccessCodes
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.views.ButtonTappedDelegate
import com.ixlatix.storagesmartentry.views.SmartEntryCell

/**
 * The access codes support has issued at the site. The list shows the stored codes and follows
 * the database; a fetch (on opening and on pull to refresh) only refreshes what is stored. A row
 * opens the code's detail, and its button resends the code.
 */
class AccessCodesActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<SEAccessCode>, DataBinder<SEAccessCode> {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var adapter: RecyclerViewAdapter<SEAccessCode>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_codes)
        recyclerView = findViewById(R.id.recycler_view)
        swipeLayout = findViewById(R.id.swipe_container)

        // The adapter starts empty and observeAccessCodes fills it. The header string carries the
        // text shown when there are no codes.
        adapter = RecyclerViewAdapter(emptyList(), this, R.layout.smart_entry_cell, this)
        adapter.headerString = getString(R.string.no_items_found, getString(R.string.access_codes))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        swipeLayout.setOnRefreshListener { fetchAccessCodes() }
        // Observing starts before the first fetch, because fetched codes reach the list only by
        // way of the database.
        observeAccessCodes()
        fetchAccessCodes()
    }

    private fun observeAccessCodes() {
        // The LiveData comes back on a database thread; it must be observed on the main thread.
        DatabaseHelper(this).observeAccessCodes { data ->
            runOnUiThread {
                // A null list from the database is shown as an empty list.
                data?.observe(this) { codes -> adapter.setItems(codes ?: emptyList()) }
            }
        }
    }

    private fun fetchAccessCodes() {
        swipeLayout.isRefreshing = true
        // The callback carries only an error, so new codes arrive through the observer. The
        // spinner stops on success and on failure alike.
        ApiClient(this).supportAccessCodes { error ->
            runOnUiThread { swipeLayout.isRefreshing = false }
            error?.let { errorDialog(it) }
        }
    }

    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<SEAccessCode>, item: SEAccessCode, position: Int?) {
        // Rows bound to any other cell type are left as they are.
        val cell = holder.cell as? SmartEntryCell ?: return
        cell.showData(item)
        // The cell's resend button reports to its delegate, which is set per row so it resends
        // the code bound last.
        cell.delegate = object : ButtonTappedDelegate {
            override fun buttonTapped() = resend(item)
        }
    }

    private fun resend(code: SEAccessCode) {
        // Success and failure each end in one dialog, and the list is not touched.
        ApiClient(this).resendCode(code) { error ->
            if (error != null) {
                errorDialog(error)
            } else {
                basicDialog(getString(R.string.success), getString(R.string.access_code_resent))
            }
        }
    }

    override fun onItemClick(item: SEAccessCode, position: Int?) {
        val intent = Intent(this, AccessCodeDetailActivity::class.java)
        // putExtra needs SEAccessCode to be Parcelable or Serializable, and the detail screen
        // reads it back under "accessCode".
        intent.putExtra("accessCode", item)
        startActivity(intent)
    }
}
