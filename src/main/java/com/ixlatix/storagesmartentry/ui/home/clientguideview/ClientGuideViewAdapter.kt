/*
 * Shows units with their devices as grid cells, or, when the list is empty and a header string was
 * given, one header row with that text as the empty state. Item count, view type and the
 * list-change callback all key off the same empty-with-header test, so changing one means changing
 * the others. Each bound cell reports its current item to itemClicked when tapped.
 */
package com.ixlatix.storagesmartentry.ui.home.clientguideview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.common.adapters.UnitDiffCallback
import com.ixlatix.storagesmartentry.views.HomeGridCell

class ClientGuideViewAdapter(

    private val headerString: String? = null,
    private val itemClicked: (SEUnitandDevices) -> Unit

) : ListAdapter<SEUnitandDevices, ClientGuideViewAdapter.ViewHolder>(UnitDiffCallback()) {

    /**
     * An empty list with a header string still has one row, the header, so the empty state shows.
     */
    override fun getItemCount(): Int = if (currentList.isEmpty() && headerString != null) 1 else currentList.size

    /**
     * The type comes from the list state, not the position: HEADER is only returned in the one-row
     * empty case, so only at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            currentList.isEmpty() && headerString != null -> HEADER
            else -> CELL
        }
    }

    /**
     * The list's own insert and remove notices leave out the header row, so a change between
     * empty and not empty redraws the whole list instead.
     */
    override fun onCurrentListChanged(previousList: List<SEUnitandDevices>, currentList: List<SEUnitandDevices>) {
        if (headerString != null && previousList.isEmpty() != currentList.isEmpty()) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HEADER -> {
                // The header row uses the no-units layout; ViewHolder finds its text view by the
                // text_view id.
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.no_units_layout, parent, false))
            }
            CELL -> {
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_grid_cell, parent, false))
            }
            else -> {
                // getItemViewType returns only HEADER or CELL, so this branch is reached only if a
                // new type is added without a layout here.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            HEADER -> {
                // HEADER needs a non-null headerString, so the empty-string fallback is not
                // reached through getItemViewType.
                holder.headerTextView?.text = headerString ?: ""
            }
            CELL -> {
                // CELL rows exist only while currentList has items, so the position always indexes
                // into the list.
                val item = getItem(position)
                holder.homeGridCell?.showData(item)
                // The listener is set again on every bind, so a recycled cell calls back with the
                // item it now shows.
                holder.homeGridCell?.setOnClickListener { itemClicked(item) }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both lookups run for every holder: the cast gives null for a header view, and
         * findViewById gives null when the view has no such id, which is why binding uses safe
         * calls.
         */
        var headerTextView = itemView.findViewById<TextView>(R.id.text_view)
        var homeGridCell = itemView as? HomeGridCell
    }

    companion object {
        const val HEADER = 0
        const val CELL = 1
    }
}
