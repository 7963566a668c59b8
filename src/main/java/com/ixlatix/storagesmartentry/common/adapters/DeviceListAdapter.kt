/*
 * Shows PersistedNokeDevice rows in a RecyclerView. ListAdapter diffs each submitted list with
 * DeviceDiffCallback. onCreateViewHolder inflates one data-binding row per holder, and
 * onBindViewHolder gives that row its device and the view model shared by the adapter, so every
 * row's layout talks to the same view model.
 */
package com.ixlatix.storagesmartentry.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.interfaces.DeviceListViewModelInterface
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.storagesmartentry.databinding.DeviceListItemBinding

class DeviceListAdapter (
    private val viewModel: DeviceListViewModelInterface
) : ListAdapter<PersistedNokeDevice, DeviceListAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = DeviceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, viewModel)
    }

    class DeviceViewHolder(
        private val binding: DeviceListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(device: PersistedNokeDevice, viewModel: DeviceListViewModelInterface) {
            binding.apply {
                this.device = device
                this.viewModel = viewModel
                // Forces the binding to evaluate now rather than on the next frame, so a recycled
                // row does not briefly show the previous device.
                executePendingBindings()
            }
        }
    }
}
