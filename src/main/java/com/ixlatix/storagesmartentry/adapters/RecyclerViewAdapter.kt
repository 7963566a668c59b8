package com.ixlatix.storagesmartentry.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.views.ClientUnitCell
import com.ixlatix.storagesmartentry.views.ClientUnitCellDelegate
import com.ixlatix.storagesmartentry.views.NoUnitsFoundCell

/**
 * One-section list whose rows are inflated from [listItemResId]; the layout's root must be a
 * [RecyclerViewCell]. While the list is empty and [headerString] is set, a single header row
 * (R.layout.no_units_layout) shows that string instead.
 *
 * Rows are filled by [dataBinder] when given, otherwise by the cell's showData. With both
 * [onItemsTheSame] and [onContentsTheSame], setItems dispatches a DiffUtil diff instead of a
 * full refresh.
 */
class RecyclerViewAdapter<T>(
    items: List<T>,
    private val itemClickListener: OnRecyclerViewItemClickListener<T>,
    private val listItemResId: Int,
    private val dataBinder: DataBinder<T>? = null,
    private val onItemsTheSame: ((oldItem: T, newItem: T) -> Boolean)? = null,
    private val onContentsTheSame: ((oldItem: T, newItem: T) -> Boolean)? = null
) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder<T>>() {

    /**
     * Replaced whole by setItems; this class only reads the list.
     */
    private var items: List<T> = items

    /**
     * Shown as the only row while the list is empty; null shows nothing.
     */
    var headerString: String? = null

    /**
     * Handed to every [ClientUnitCell] row for its hold button.
     */
    var clientCellDelegate: ClientUnitCellDelegate? = null

    companion object {
        const val HEADER_VIEW_TYPE = 0
        const val CELL_VIEW_TYPE = 1
    }

    fun setItems(items: List<T>) {
        // Kept so the diff can compare the old list against the new one.
        val oldItems = this.items
        this.items = items
        val itemsTheSame = onItemsTheSame
        val contentsTheSame = onContentsTheSame
        // The header row comes and goes with an empty list, which a diff of the items can't see.
        if (itemsTheSame == null || contentsTheSame == null || oldItems.isEmpty() || items.isEmpty()) {
            notifyDataSetChanged()
        } else {
            // Computed on the calling thread, so a long list holds that thread for the diff.
            DiffUtil.calculateDiff(
                RecyclerViewAdapterDiffUtilCallback(oldItems, items, itemsTheSame, contentsTheSame)
            ).dispatchUpdatesTo(this)
        }
    }

    /**
     * headerString is read when rows are counted and bound, so changing it shows at the next
     * refresh.
     */
    private fun showsHeader(): Boolean = items.isEmpty() && headerString != null

    /**
     * For example an empty list with a header gives 1 row, an empty list without one gives 0,
     * three items give 3.
     */
    override fun getItemCount(): Int = if (showsHeader()) 1 else items.size

    override fun getItemViewType(position: Int): Int =
        if (showsHeader()) HEADER_VIEW_TYPE else CELL_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        val layout = if (viewType == HEADER_VIEW_TYPE) R.layout.no_units_layout else listItemResId
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        if (holder.itemViewType == HEADER_VIEW_TYPE) {
            (holder.cell as? NoUnitsFoundCell)?.showData(headerString ?: "")
            // Header rows never respond to taps.
            holder.itemView.setOnClickListener(null)
            return
        }

        // position indexes items directly, which holds because the header row is shown only when
        // items is empty.
        val item = items[position]
        (holder.cell as? ClientUnitCell)?.delegate = clientCellDelegate
        // dataBinder then fills the row alone; showData isn't called.
        if (dataBinder != null) {
            dataBinder.bindData(holder, item, position)
        } else {
            holder.cell.showData(item)
        }
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(item, position)
        }
    }

    /**
     * Holds a row whose root view is its cell.
     */
    class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A root that isn't a RecyclerViewCell throws ClassCastException here, and that includes
         * R.layout.no_units_layout's root.
         */
        @Suppress("UNCHECKED_CAST")
        val cell: RecyclerViewCell<T> = itemView as RecyclerViewCell<T>
    }
}
