package com.ixlatix.storagesmartentry.adapters

/**
 * A view that a [RecyclerViewAdapter] inflates as the root of a row and fills with one item.
 */
interface RecyclerViewCell<in T> {
    /**
     * Called on every bind of a reused view, so it must set everything a previous item may have
     * set.
     */
    fun showData(item: T)
}
