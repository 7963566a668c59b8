/*
 * Shows a vertical list of guide images, chosen by the intent's "type" extra. onCreate looks up
 * the RecyclerView, fills rows with drawable ids for that type, then builds a generic
 * RecyclerViewAdapter. The activity serves as both the adapter's click listener and its data
 * binder. bindData puts each drawable into its cell, and clicks do nothing.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper
import com.ixlatix.storagesmartentry.views.QuickStartCell

class QuickStartGuideActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<Int>, DataBinder<Int> {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: RecyclerViewAdapter<Int>
    /**
     * Drawable resource ids, one per row; stays empty unless a known type is given.
     */
    private var rows = listOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_start_guide)
        setViews()
        if (intent != null) {
            // A missing extra becomes an empty string, which matches no case, so the list shows no
            // rows.
            setRows(intent.getStringExtra("type") ?: "")
        }
        setAdapter()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
    }

    /**
     * Only "noke_one" and "add_uc" are recognised, six images each; any other value leaves rows
     * unchanged.
     */
    private fun setRows(type: String) {
        when (type) {
            "noke_one" -> {
                rows = listOf(
                    R.drawable.noke_one_guide1, R.drawable.noke_one_guide2, R.drawable.noke_one_guide3,
                    R.drawable.noke_one_guide4, R.drawable.noke_one_guide5, R.drawable.noke_one_guide6
                )
            }

            "add_uc" -> {
                rows = listOf(
                    R.drawable.add_uc_guide1, R.drawable.add_uc_guide2, R.drawable.add_uc_guide3,
                    R.drawable.add_uc_guide4, R.drawable.add_uc_guide5, R.drawable.add_uc_guide6
                )
            }
        }
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // rows is handed over here, so setRows must run before this call for its ids to be shown.
        adapter = RecyclerViewAdapter(rows, this, R.layout.quick_start_cell, this)
        recyclerView.adapter = adapter
    }

    /**
     * Tapping a guide image has no effect.
     */
    override fun onItemClick(item: Int, position: Int?) {}

    /**
     * The safe cast skips binding when the cell is not a QuickStartCell; otherwise the row's id is
     * turned into a drawable for its image view.
     */
    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<Int>, item: Int, position: Int?) {
        (holder.cell as? QuickStartCell)?.imageView?.setImageDrawable(getDrawableHelper(this, item))
    }

}
