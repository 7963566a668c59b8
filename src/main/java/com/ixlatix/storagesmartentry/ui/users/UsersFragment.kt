/*
 * Shows a swipe-to-refresh list of users and opens a detail screen when a user is tapped.
 * onCreateView inflates the layout and builds the list and its adapter. onViewCreated then
 * connects the refresh gesture and observes the view model's refreshing flag and user list,
 * pushing each new list into the adapter. The fragment serves as both the adapter's click listener
 * and its cell binder. setViews must run before setup, because setup reads the lateinit views.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel
import com.ixlatix.storagesmartentry.views.SmartEntryCell
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that shows list of users
 */
@AndroidEntryPoint
class UsersFragment : Hilt_UsersFragment(), OnRecyclerViewItemClickListener<SEUser>, DataBinder<SEUser> {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment lives.
     */
    private val viewModel : UsersFragmentViewModel by viewModels()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter : RecyclerViewAdapter<SEUser>
    private lateinit var swipeRefreshLayout : SwipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_users, container, false)
        setViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Setup views
     */
    private fun setViews(view: View) {
        // Capture nullable activity for context
        activity?.let {
            swipeRefreshLayout = view.findViewById(R.id.swipe_container)
            recyclerView = view.findViewById(R.id.users_recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(it)
            // Two users count as the same item only when uuid, first name and last name all match,
            // so a renamed user is treated as a different item. Content equality falls back to
            // SEUser's equals.
            adapter = RecyclerViewAdapter(
                items = arrayListOf(),
                itemClickListener = this,
                listItemResId = R.layout.smart_entry_cell,
                dataBinder = this,
                onItemsTheSame = { oldItem, newItem -> oldItem.uuid == newItem.uuid && oldItem.firstName == newItem.firstName && oldItem.lastName == newItem.lastName },
                onContentsTheSame = { oldItem, newItem -> oldItem == newItem }
            )
            recyclerView.adapter = adapter
        }
    }

    /**
     * Respond to users cell click
     */
    override fun onItemClick(item: SEUser, position: Int?) {
        activity?.let {
            val intent = Intent(it, UserDetailsActivity::class.java)
            // The detail screen must read the user back under this same key.
            intent.putExtra("user", item)
            startActivity(intent)
        }
    }

    /**
     * Set up all actions and observables
     */
    private fun setup() {
        // Perform getshares on swipe
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is not cleared here; it follows isRefreshing as observed below.
            viewModel.getShares()
        }

        // Respond to refreshing enabled
        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            swipeRefreshLayout.isRefreshing = isRefreshing
        }

        // Observe demo users
        viewModel.demoUsers.observe(viewLifecycleOwner) { users ->
            activity?.runOnUiThread {
                // The observer is tied to viewLifecycleOwner, so list updates stop once the view
                // is destroyed.
                adapter.setItems(users)
            }
        }
    }

    /**
     * Binds SEUser data to smart entry cell
     */
    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<SEUser>, item: SEUser, position: Int?) {
        (holder.cell as? SmartEntryCell)?.apply {
            // Cells that are not SmartEntryCell are skipped by the safe cast. The expiration flag
            // is set before showData is called.
            showAccessExpiration = true
            showData(item)
        }
    }

    companion object {
        /**
         * Class simple name, usable as a fragment tag or log tag.
         */
        val TAG: String = UsersFragment::class.java.simpleName
        fun newInstance() = UsersFragment()
    }
}
