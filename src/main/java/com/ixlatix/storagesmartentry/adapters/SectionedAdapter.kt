/*
 * Flattens a sectioned data source into one RecyclerView list in which a section may open with a
 * header. Each adapter position is mapped to an IndexPath by walking the sections and adding their
 * row counts plus one per header, with row -1 meaning the header itself. View types, holder
 * creation and binding all go through that mapping. Rows are built and bound by the data source,
 * and row taps go to the delegate once setDelegate has been called.
 */
package com.ixlatix.storagesmartentry.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.IndexPath

class SectionedAdapter(val context: Context, private val dataSource: AdapterDataSource) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var delegate: AdapterDelegate? = null

    fun setDelegate(delegate: AdapterDelegate) {
        this.delegate = delegate
    }

    companion object {
        /**
         * Row view types returned by dataSource.viewType must differ from these two values, or
         * onCreateViewHolder builds a header for that row.
         */
        const val HEADER_VIEW_TYPE = 1000
        const val USER_CREATED_HEADER = 1001
        val TAG: String = SectionedAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                // Inflate a basic header layout
                val view = LayoutInflater.from(context).inflate(R.layout.section_header, parent, false)
                BasicHeaderViewHolder(view)
            }
            USER_CREATED_HEADER -> {
                // Inflate a custom header provided by the data source
                dataSource.viewForHeader(context, parent)!!
            }
            else -> {
                // Inflate a row view provided by the data source
                dataSource.viewHolder(viewType, context, parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val indexPath = indexPath(position)
        return if (indexPath.row == -1) {  // Header
            if (dataSource.headerType(indexPath.section) == HeaderType.Custom) {
                USER_CREATED_HEADER
            } else {
                HEADER_VIEW_TYPE
            }
        } else {
            dataSource.viewType(indexPath)  // Row view types are determined by the data source
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        for (section in 0 until dataSource.numberOfSections()) {
            count += dataSource.numberOfRows(section)
            if (sectionHasHeaders(section)) {
                count += 1 // Count header as an item
            }
        }
        debugLog("Unit", "ITEM COUNT: $count")
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val indexPath = indexPath(position)

        if (indexPath.row == -1) {  // Header binding
            try {
                if (dataSource.headerType(indexPath.section) == HeaderType.Custom) {
                    dataSource.bindHeaderData(holder, indexPath.section)  // User handles the header binding
                } else {
                    (holder as? BasicHeaderViewHolder)?.title?.text = dataSource.titleForHeader(indexPath.section)  // Basic header binding
                }
            } catch (e: Exception) {
                // Any exception while binding a header ends the bind, and the holder keeps
                // whatever it showed before.
                return
            }
        } else {
            dataSource.bindData(holder, indexPath(position))

            // The listener captures the index path computed in this bind.
            holder.itemView.setOnClickListener({
                delegate?.itemTapped(indexPath)
            })
        }
    }

    /**
     * Decides which sections get a header slot; getItemCount, section and row all use it, so the
     * total and the position mapping stay in step.
     */
    private fun sectionHasHeaders(section: Int): Boolean {
        return dataSource.headerType(section) == HeaderType.Custom || !(dataSource.titleForHeader(section) == null)
    }

    private fun section(forPosition: Int): Int {
        if (dataSource.numberOfSections() == 0) {
            return 0 // No sections
        }

        // index ends on the last position of each section in turn, and each section ending before
        // forPosition adds one. Example: a header plus 2 rows, then a header plus 3 rows, end at 2
        // and 6, so position 3 maps to section 1.
        var index = -1
        var section = 0
        for (i in 0 until dataSource.numberOfSections()) {
            index += dataSource.numberOfRows(i)
            if (sectionHasHeaders(i)) {
                index += 1
            }

            if (forPosition > index) {
                section += 1
            }
        }

        return section
    }

    private fun row(forPosition: Int, section: Int): Int {
        var itemIndex = 0
        for (i in 0..section) {
            itemIndex += dataSource.numberOfRows(i)
            if (sectionHasHeaders(i)) {
                itemIndex += 1
            }
        }
        // itemIndex is one past the section's last position, so the row is counted back from
        // there; for position 3 above, itemIndex is 7 and the row is 3 - (7 - 3) = -1, the header.
        return dataSource.numberOfRows(section) - (itemIndex - forPosition)
    }

    private fun indexPath(forPosition: Int): IndexPath {
        val section = section(forPosition)
        val row = row(forPosition, section)
        return IndexPath(section, row)
    }

    // Basic header ViewHolder
    private inner class BasicHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_view)
    }
}
