package com.ixlatix.storagesmartentry.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * Supplies the sections, rows and cells of a [SectionedAdapter].
 */
interface AdapterDataSource {
    fun numberOfSections(): Int

    fun numberOfRows(inSection: Int): Int

    /**
     * Row view types must not collide with the adapter's header types (1000 and 1001).
     */
    fun viewType(indexPath: IndexPath): Int = 0

    /**
     * Receives the value viewType returned for the row, 0 unless overridden.
     */
    fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder

    fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath)

    /**
     * A null title gives a section without a header, unless its header is [HeaderType.Custom].
     */
    fun titleForHeader(inSection: Int): String? = null

    /**
     * A source that answers Custom for a section must also supply viewForHeader, whose default is
     * null.
     */
    fun headerType(section: Int): HeaderType = HeaderType.Basic

    /**
     * The holder for a [HeaderType.Custom] header.
     */
    fun viewForHeader(context: Context, parent: ViewGroup): RecyclerView.ViewHolder? = null

    fun bindHeaderData(holder: RecyclerView.ViewHolder, section: Int) {}
}
