package com.ixlatix.storagesmartentry

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** The texts of the TextViews in [view] and below it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The rows [list] shows now, each as the texts it holds. */
fun rows(list: RecyclerView): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

/**
 * Waits for the row of [list] that shows [text], scrolling down to it, and taps it as the user would;
 * rows are read once the list is laid out, so a row redrawn with other data is not tapped.
 */
fun AppDriver.tapRow(list: RecyclerView, text: String) {
    var row: View? = null
    var position = 0
    try {
        waitFor("a row showing \"$text\"") {
            // A pending layout means the children may still be bound to old data, so a row read
            // now could be redrawn with other data before the tap.
            if (list.isLayoutRequested) return@waitFor false
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            val count = list.adapter?.itemCount ?: 0
            // Each failed try scrolls one position further and wraps at the end, so every row is
            // eventually brought on screen; with 5 items the scrolls go 0, 1, 2, 3, 4, 0, and so
            // on. With an empty adapter nothing scrolls and the wait just polls.
            if (row == null && count > 0) list.scrollToPosition(position++ % count)
            row != null
        }
    } catch (e: IllegalStateException) {
        // The rows seen are added to the message, so a failure shows what the list held instead of
        // only what was wanted.
        throw IllegalStateException("${e.message}; the rows: ${rows(list)}", e)
    }
    row!!.performClick()
}

/** The message of the dialog shown last, if it is showing. */
fun dialogMessage(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** As [AppDriver.next], but gives the activity's controller, for a screen the test comes back to. */
fun <T : android.app.Activity> AppDriver.nextController(from: android.app.Activity, type: Class<T>): org.robolectric.android.controller.ActivityController<T> {
    var intent: android.content.Intent? = null
    waitFor("${from.javaClass.simpleName} to open ${type.simpleName}") {
        // The first intent found is kept, because nextStartedActivity takes it off Robolectric's
        // queue and a second call would miss it.
        intent = intent ?: org.robolectric.Shadows.shadowOf(from).nextStartedActivity
        intent != null
    }
    // A started screen of another type fails here, naming the class that was opened.
    check(intent!!.component?.className == type.name) { "${from.javaClass.simpleName} opened ${intent!!.component?.className}, not ${type.simpleName}" }
    return org.robolectric.Robolectric.buildActivity(type, intent).setup()
}

/** Taps the button [which] (DialogInterface.BUTTON_POSITIVE, …) of the dialog shown last. */
fun AppDriver.tapDialogButton(which: Int) {
    waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    when (val dialog = ShadowDialog.getLatestDialog()) {
        is android.app.AlertDialog -> dialog.getButton(which)
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
        else -> error("The dialog shown last has no buttons: $dialog")
    }.performClick()
    waitFor("the dialog's answer") { true }
}

/** The row of [list] at adapter [position], scrolled into view. */
fun AppDriver.rowAt(list: RecyclerView, position: Int): View {
    waitFor("row $position of the list") {
        // The scroll is repeated on every try, since the holder for the position is found only
        // once that row is bound and laid out.
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position) != null
    }
    // Looked up again after the wait, because the holder seen during the wait may have been
    // recycled since.
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The user leaves [child] with back; [parent], which started it for a result, gets that result. */
fun AppDriver.backTo(parent: android.app.Activity, child: androidx.activity.ComponentActivity) {
    // Back finishes the child, but under Robolectric the result does not reach the parent by
    // itself, so returnResult hands it over.
    child.onBackPressedDispatcher.onBackPressed()
    waitFor("${child.javaClass.simpleName} to close") { child.isFinishing }
    returnResult(parent, child)
    waitFor("${parent.javaClass.simpleName} to take the result") { true }
}

/** [child] has finished with its result; [parent], which started it, receives it. */
fun returnResult(parent: android.app.Activity, child: android.app.Activity) {
    // Only a finishing child has a settled result code and data to pass on.
    org.junit.Assert.assertTrue(child.isFinishing)
    val result = org.robolectric.Shadows.shadowOf(child)
    // The child's own intent serves as the request: receiveResult matches it against the parent's
    // started intents to recover the request code.
    org.robolectric.Shadows.shadowOf(parent).receiveResult(child.intent, result.resultCode, result.resultIntent)
}

/** Selects the main screen's Units tab and gives its fragment. */
fun AppDriver.unitsTab(main: com.ixlatix.storagesmartentry.ui.MainActivity): com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment {
    // Index 1 is the Units tab in the tab layout's order.
    main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
    waitFor("the Units tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment }
    return main.supportFragmentManager.findFragmentById(R.id.main_container) as com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment
}
