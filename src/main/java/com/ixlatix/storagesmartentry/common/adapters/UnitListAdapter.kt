/*
 * Renders SEUnitandDevices items in a RecyclerView and picks one of two row layouts from the view
 * model rather than from the item. getItemViewType asks the view model for the type.
 * onCreateViewHolder maps that type to the matching binding and holder. onBindViewHolder
 * dispatches on the holder's class to bind the unit, its first device and the view model. The
 * choice ignores position, so all rows share one layout for as long as isClient() gives the same
 * answer.
 */
package com.ixlatix.storagesmartentry.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.interfaces.UnitListViewModelInterface
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.storagesmartentry.databinding.EmployeeUnitListItemBinding
import com.ixlatix.storagesmartentry.databinding.TenantUnitListItemBinding

/**
 * A ListAdapter to display a list of Units in the UI.  The RecyclerView has two different item viewTypes depending on the type of client.
 * Employee and Tenant layouts are bound the same way but use separate layouts.
 **/
class UnitListAdapter(
    private val viewModel: UnitListViewModelInterface
) : ListAdapter<SEUnitandDevices, RecyclerView.ViewHolder>(UnitDiffCallback()) {

    @Override
    override fun getItemViewType(position: Int): Int {
        // Client users get the tenant row, and anyone else gets the employee row, which is the
        // only one wired to a locate action.
        return if (viewModel.isClient()) {
            VIEW_TYPE_TENANT
        } else {
            VIEW_TYPE_EMPLOYEE
        }
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            VIEW_TYPE_EMPLOYEE -> {
                val binding =
                    EmployeeUnitListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmployeeUnitViewHolder(binding)
            }
            VIEW_TYPE_TENANT -> {
                val binding =
                    TenantUnitListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TenantUnitViewHolder(binding)
            }
            else -> {
                // getItemViewType returns only the two constants, so this branch is reached only
                // if some other type value arrives here.
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    @Override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder of any other class would stay unbound, but onCreateViewHolder creates only
        // these two holder types.
        when (holder) {
            is EmployeeUnitViewHolder -> holder.bind(item, viewModel)
            is TenantUnitViewHolder -> holder.bind(item, viewModel)
        }
    }

    companion object {
        private const val VIEW_TYPE_EMPLOYEE = 0
        private const val VIEW_TYPE_TENANT = 1
    }

    class EmployeeUnitViewHolder(
        private val binding: EmployeeUnitListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(unit: SEUnitandDevices, viewModel: UnitListViewModelInterface) {
            binding.apply {
                this.unit = unit
                this.device = unit.firstDevice
                this.viewModel = viewModel
                // The listener is set again on every bind, so a recycled holder reports the unit
                // it now shows rather than the one it first displayed.
                locateBtn.setOnClickListener { viewModel.onLocateClicked(unit) }
                executePendingBindings()
            }
        }
    }

    class TenantUnitViewHolder(
        private val binding: TenantUnitListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(unit: SEUnitandDevices, viewModel: UnitListViewModelInterface) {
            binding.apply {
                this.unit = unit
                this.device = unit.firstDevice
                this.viewModel = viewModel
                executePendingBindings()
            }
        }
    }
}
