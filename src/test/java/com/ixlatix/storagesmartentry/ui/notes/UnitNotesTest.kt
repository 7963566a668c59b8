/*
 * Runs under Robolectric and drives the whole app through AppDriver, signing in as site staff,
 * moving between screens by tapping tabs, rows and buttons, and then checking both what the
 * screens show and the cloud's state read back through app.cloud.snapshot(). Each test gets a
 * fresh AppDriver in setUp, which tearDown stops. The tests cover three flows: writing a note on a
 * unit, where a note with no message is refused, posting a comment on a note after its comments
 * screen has been re-created, and listing the facility maps after a map download.
 */
package com.ixlatix.storagesmartentry.ui.notes

import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.dialogMessage
import com.ixlatix.storagesmartentry.nextController
import com.ixlatix.storagesmartentry.rowAt
import com.ixlatix.storagesmartentry.rows
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.unitsTab
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.AccountSetupProgressActivity
import com.ixlatix.storagesmartentry.ui.more.SettingsActivity
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragment
import com.ixlatix.storagesmartentry.ui.sitemap.SiteMapSitesActivity
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unit notes (a unit's tasks, writing one) and the facility maps, as site staff. */
@RunWith(RobolectricTestRunner::class)
class UnitNotesTest {

    /**
     * Built anew before each test and shared by the helpers below, so none of them may be called
     * before setUp.
     */
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Signs in with a password and then the two-step code, and gives back the main screen.
     */
    private fun signIn() = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

    /**
     * A negative index counts back from the end, so -1 picks the last tab; with five tabs it
     * becomes 5 + (-1) = 4. An index that is out of range makes getTabAt give null, and the !!
     * then fails the test.
     */
    private fun tab(main: MainActivity, index: Int) {
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(if (index < 0) tabs.tabCount + index else index)!!.select()
    }

    /**
     * The screens used here show their rows in a view with the same id, R.id.recycler_view.
     */
    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun aNoteWrittenOnAUnitShowsInItsTasksAndOneWithoutAMessageIsRefused() {
        val main = signIn()
        tab(main, 1)
        // findFragmentById is read only after this wait, because until the tab switch is done the
        // container does not yet hold UnitsFragment.
        app.waitFor("the Units tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is UnitsFragment }
        val units = main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        app.tapRow(units, "A102")

        val detail = app.next(main, UnitDetailActivity::class.java)
        app.tapRow(list(detail), main.getString(R.string.tasks))
        // nextController is used instead of next because the test needs the controller, to pause
        // and resume this screen around the add screen below.
        val notesScreen = app.nextController(detail, UnitNotesActivity::class.java)
        val notes = notesScreen.get()
        // A unit with no notes still shows one row, carrying the no_items_found text for notes.
        app.waitFor("the unit's empty notes") { rows(list(notes)).any { it.contains(notes.getString(R.string.no_items_found, notes.getString(R.string.notes))) } }

        notes.findViewById<android.view.View>(R.id.add_button).performClick()
        // Pausing the notes screen as it would be while the add screen covers it; the resume below
        // comes before the wait for the new note.
        notesScreen.pause()
        val add = app.next(notes, AddUnitNoteActivity::class.java)
        // On the add screen, row 1 holds the heading field, row 2 the message field and row 3 the
        // save button.
        app.rowAt(list(add), 1).findViewById<EditText>(R.id.edit_text).setText("Light out")

        // No message: refused on the phone, nothing reaches the cloud.
        app.rowAt(list(add), 3).findViewById<android.view.View>(R.id.button).performClick()
        app.waitFor("the refusal") { dialogMessage() == add.getString(R.string.missing_field) }
        // The count stays at the single note the cloud already holds, which belongs to another
        // unit, so the refusal sent nothing.
        assertEquals(1, app.cloud.snapshot().getAsJsonArray("notes").size())

        app.rowAt(list(add), 2).findViewById<EditText>(R.id.multi_line_edit_text).setText("The hallway light by A102 is out.")
        app.rowAt(list(add), 3).findViewById<android.view.View>(R.id.button).performClick()
        app.waitFor("the saved note") { dialogMessage() == add.getString(R.string.issue_reported) }
        // single fails if no note, or more than one note, has this heading, so this also checks
        // that the note was saved exactly once.
        val saved = app.cloud.snapshot().getAsJsonArray("notes").map { it.asJsonObject }.single { it.get("heading").asString == "Light out" }
        // The cloud stores the unit by its UUID, and "304" is the value expected for A102.
        assertEquals("304", saved.get("unitUUID").asString)
        assertEquals("The hallway light by A102 is out.", saved.get("description").asString)

        // Confirming the success dialog is what closes the add screen.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        app.waitFor("the note screen to close") { add.isFinishing }
        notesScreen.resume()
        app.waitFor("the note in the unit's tasks") { rows(list(notes)).any { "Light out" in it } }
        // One row only: the no_items_found row is gone once the note is listed.
        assertEquals(1, rows(list(notes)).size)
    }

    @Test
    fun aCommentWrittenOnANoteAfterItsCommentsScreenIsRecreatedIsPostedOnThatNote() {
        val main = signIn()
        // Uses the shared unitsTab helper rather than tab(main, 1) and the wait above.
        app.tapRow(app.unitsTab(main).requireView().findViewById(R.id.units_recycler_view), "B205")
        val detail = app.next(main, UnitDetailActivity::class.java)
        app.tapRow(list(detail), main.getString(R.string.tasks))
        val notes = app.next(detail, UnitNotesActivity::class.java)
        app.tapRow(list(notes), "Door sticks")
        val note = app.next(notes, NoteDetailActivity::class.java)
        app.tapRow(list(note), note.getString(R.string.comments))
        // The controller is kept so that the screen can be re-created below.
        val comments = app.nextController(note, NoteCommentsActivity::class.java)
        app.waitFor("the note's comment") { rows(list(comments.get())).any { "Maintenance booked." in it } }

        comments.get().findViewById<android.view.View>(R.id.add_button).performClick()
        // Reads the sheet through comments.get() on every call, because recreate() swaps in a new
        // activity and a view found earlier would belong to the destroyed one.
        fun sheet() = comments.get().supportFragmentManager.findFragmentByTag("comments")?.view
        app.waitFor("the comment sheet") { sheet() != null }
        // As on a rotation: the screen and its open sheet are re-created from saved state.
        comments.recreate()
        // The sheet has to come back under its "comments" tag from the saved state, since the test
        // never opens it again.
        app.waitFor("the re-created sheet") { sheet() != null }
        sheet()!!.findViewById<EditText>(R.id.comment_et).setText("Hinge oiled.")
        sheet()!!.findViewById<android.view.View>(R.id.save_button).performClick()

        app.waitFor("the comment in the list") { rows(list(comments.get())).any { "Hinge oiled." in it } }
        val posted = app.cloud.snapshot().getAsJsonArray("noteComments").map { it.asJsonObject }.single { it.get("comment").asString == "Hinge oiled." }
        // The comment must point at the note tapped above, by that note's UUID.
        assertEquals("q0000000-0000-4000-8000-000000001401", posted.get("noteUUID").asString)
    }

    @Test
    fun theDownloadedFacilityMapsAreListed() {
        val main = signIn()
        // Selects the last tab each time it is called and waits for MoreFragment before reading
        // its list.
        fun moreRows(): RecyclerView {
            tab(main, -1)
            app.waitFor("the More tab") { main.supportFragmentManager.findFragmentById(R.id.main_container) is MoreFragment }
            return main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById(R.id.recycler_view)
        }
        app.tapRow(moreRows(), main.getString(R.string.settings))
        val settings = app.next(main, SettingsActivity::class.java)
        // The account setup row on Settings opens the setup progress screen.
        settings.findViewById<android.view.View>(R.id.setup_account_layout).performClick()
        val setup = app.next(settings, AccountSetupProgressActivity::class.java)
        app.tapRow(list(setup), setup.getString(R.string.download_facility_map))
        // Confirms the download prompt.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The wait ends when the dialog shows map_unavailable_message.
        app.waitFor("the map download") { dialogMessage() == setup.getString(R.string.map_unavailable_message) }

        // Moving to the first tab first makes the later move to the last tab a real change of tab,
        // because TabLayout reports a second tap on the tab already selected as a reselection.
        tab(main, 0)
        app.tapRow(moreRows(), main.getString(R.string.manage_facility_maps))
        val maps = app.next(main, SiteMapSitesActivity::class.java)
        app.waitFor("the site's maps") { rows(list(maps)).any { "Main Lot" in it } }
        // Empty strings are dropped from each row, leaving the site's heading row and then the map
        // row with its counts.
        assertEquals(
            listOf(listOf("Harbor Storage Bayview"), listOf("Main Lot", "2 units, 1 entries, 1 gateways")),
            rows(list(maps)).map { r -> r.filter { it.isNotEmpty() } }
        )
    }
}
