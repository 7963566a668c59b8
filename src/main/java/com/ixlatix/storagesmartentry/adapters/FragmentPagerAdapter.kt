package com.ixlatix.storagesmartentry.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pages through the fragments added to it, in the order they were added.
 */
class FragmentPagerAdapter(fragmentManager: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * Add every page before the pager shows the adapter, since this calls no notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
