package com.ixlatix.storagesmartentry.adapters

/**
 * Binds a row of a [RecyclerViewAdapter] in place of the cell's own showData.
 */
interface DataBinder<T> {
    /**
     * RecyclerViewAdapter always passes the row's position here.
     */
    fun bindData(holder: RecyclerViewAdapter.ViewHolder<T>, item: T, position: Int?)
}
