package com.ixlatix.storagesmartentry.adapters

/**
 * Told when a row of a [RecyclerViewAdapter] is tapped.
 */
interface OnRecyclerViewItemClickListener<T> {
    /**
     * RecyclerViewAdapter passes the position the row was bound at, never null.
     */
    fun onItemClick(item: T, position: Int?)
}
