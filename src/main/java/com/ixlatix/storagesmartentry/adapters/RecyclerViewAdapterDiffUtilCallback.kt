/*
 * Wraps two list snapshots and two caller-supplied comparison lambdas as a DiffUtil.Callback. Each
 * position is looked up in its own list before the lambda is called.
 */
package com.ixlatix.storagesmartentry.adapters

import androidx.recyclerview.widget.DiffUtil

class RecyclerViewAdapterDiffUtilCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val areItemsTheSame: (oldItem: T, newItem: T) -> Boolean,
    private val areContentsTheSame: (oldItem: T, newItem: T) -> Boolean
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * DiffUtil only asks areContentsTheSame for pairs this reports as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame.invoke(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame.invoke(oldList[oldItemPosition], newList[newItemPosition])
}
