package com.ixlatix.storagesmartentry.ui.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragment
import org.robolectric.shadows.ShadowDialog

/** Signs in as the seed's employee and opens the More tab: the main screen and the rows' list. */
fun AppDriver.staffMoreTab(): Pair<MainActivity, RecyclerView> {
    val main = signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
    return main to moreTab(main)
}

fun AppDriver.moreTab(main: MainActivity): RecyclerView {
    val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
    // More is always the last tab.
    tabs.getTabAt(tabs.tabCount - 1)!!.select()
    waitFor("the More tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is MoreFragment }
    // The !! is safe because the wait above has just seen the More fragment in the container.
    val list = main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    // The rows are awaited because the list may fill after its view exists.
    waitFor("the More rows") { list.childCount > 0 }
    return list
}

/** The row at [position], scrolled into view. */
fun AppDriver.row(list: RecyclerView, position: Int): View = rowAt(list, position)

/** The text of view [id] in each row of [list]. */
fun AppDriver.texts(list: RecyclerView, id: Int = R.id.title_tv): List<String> =
    (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id)?.text?.toString() ?: "" }

/**
 * [title] must match exactly, and the first matching row is tapped. With no match, indexOf gives
 * -1 and that position is passed to the row lookup.
 */
fun AppDriver.tap(list: RecyclerView, title: String, id: Int = R.id.title_tv) = row(list, texts(list, id).indexOf(title)).performClick()

/** Taps the shown dialog's [button] and forgets the dialogs shown so far. */
fun AppDriver.answer(button: Int) {
    tapDialogButton(button)
    // Clearing Robolectric's dialog record keeps a later getLatestDialog from returning this
    // dialog again.
    ShadowDialog.reset()
}
