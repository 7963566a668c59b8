/*
 * Shows a bottom sheet that lists the selected site's opening hours, one hours_cell row per entry.
 * When the view is created, an attached activity lets it install an empty adapter and then ask
 * SiteHelper for the selected site. It then replaces the adapter's items on the UI thread with the
 * hours ordered Sunday through Saturday. Row taps are received but ignored.
 */
package com.ixlatix.storagesmartentry.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import com.ixlatix.storagesmartentry.models.SiteHours

class SiteHoursBottomFragment: BottomSheetDialogFragment(), OnRecyclerViewItemClickListener<SiteHours> {
    private lateinit var close: ImageView
    private lateinit var recyclerView: RecyclerView
    lateinit var adapter: RecyclerViewAdapter<SiteHours>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_site_hours_bottom, container, false)
        setViews(view)
        return view
    }

    private fun setViews(view: View) {
        val activity = activity
        // If no activity is attached, nothing is bound, so the list stays empty and the close
        // button has no handler.
        activity?.let {
            recyclerView = view.findViewById(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(it)

            adapter = RecyclerViewAdapter<SiteHours>(arrayListOf(), this, R.layout.hours_cell)
            recyclerView.adapter = adapter

            SiteHelper.selectedSite(it) { site ->
                var sortedSet = mutableSetOf<SiteHours>()

                val dayOfWeek = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")

                // Order the site hours from Sunday through Saturday
                for (day in dayOfWeek) {
                    // The day is trimmed and lowercased before matching, so " Monday " matches
                    // "monday". Entries whose day is not one of the seven names are left out.
                    val parts = site.siteHours.filter { entry ->
                        entry.dayOfWeek.trim().lowercase() == day
                    }
                    sortedSet.addAll(parts)
                }

                // The adapter is updated on the main thread, whichever thread delivers the site
                // callback.
                it.runOnUiThread {
                    adapter.setItems(sortedSet.toList())
                }
            }

            close = view.findViewById(R.id.close)
            close.setOnClickListener {
                closeTapped()
            }
        }
    }

    private fun closeTapped() {
        dismiss()
    }

    override fun onItemClick(item: SiteHours, position: Int?) {

    }
}
