/*
 * Exercises the Gateways and Support Tickets screens of the staff More tab against seeded cloud
 * data, using the MoreRows helpers to sign in, tap rows by text and read row texts. The gateways
 * test checks the list and one gateway's detail values. The tickets test matches the list against
 * the cloud's tickets and opens one. It then creates a ticket through the Help & Support dialog,
 * checking that a ticket without a subject is refused before a filled one is stored.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GatewaysAndTicketsTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Subjects of all tickets in a fresh cloud snapshot, read from properties.subject.value; a
     * ticket lacking that path makes the chain throw. Each call reads anew, so waits can poll it.
     */
    private fun subjects() = app.cloud.snapshot().getAsJsonArray("tickets").map { it.asJsonObject.getAsJsonObject("properties").getAsJsonObject("subject").get("value").asString }

    @Test
    fun theGatewaysListShowsTheSeedsGatewaysAndOneOpensItsDetail() {
        val (main, list) = app.staffMoreTab()
        app.tap(list, "Gateways")
        val gateways = app.next(main, GatewaysActivity::class.java)
        val rows = gateways.findViewById<RecyclerView>(R.id.recycler_view)
        // The rows may fill after the screen opens, so the count is awaited before the names are
        // compared. Sorting makes the check independent of list order.
        app.waitFor("the seed's gateways") { app.texts(rows, R.id.name_view).size == 2 }
        assertEquals(listOf("Building B Gateway", "Office Gateway"), app.texts(rows, R.id.name_view).sorted())

        app.tap(rows, "Building B Gateway", R.id.name_view)
        val detail = app.next(gateways, GatewayDetailActivity::class.java)
        val values = app.texts(detail.findViewById(R.id.recycler_view), R.id.edit_text)
        // containsAll checks only that these values appear among the detail's edit texts, not
        // their order or which row holds them.
        assertTrue(values.containsAll(listOf("Building B Gateway", "Hallway B", "GW-0702", "Offline")))
    }

    @Test
    fun theTicketsListShowsTheSeedsTicketsAndANewTicketNeedsItsSubject() {
        // A ticket record may come without its isDeleted flag.
        app.cloud.change { s -> s.getAsJsonArray("tickets")[1].asJsonObject.remove("isDeleted") }
        val (main, list) = app.staffMoreTab()
        app.tap(list, "Support Tickets")
        val tickets = app.next(main, SupportTicketsActivity::class.java)
        val rows = tickets.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the seed's tickets") { rows.adapter!!.itemCount == 2 }
        // texts defaults to R.id.title_tv, which holds each ticket's subject.
        assertEquals(subjects().sorted(), app.texts(rows).sorted())
        app.tap(rows, "Gate keypad slow")
        val ticket = app.next(tickets, SupportTicketDetailActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        // A Created Date row counts only when it has a non-empty last text, so a row showing just
        // the label doesn't end the wait.
        app.waitFor("the ticket's created date") { com.ixlatix.storagesmartentry.rows(ticket).any { it.firstOrNull() == "Created Date" && it.size > 1 && it.last().isNotEmpty() } }

        // Help & Support opens a fragment tagged Support on the main screen, not a new activity;
        // its view is awaited before its submit button is used.
        app.tap(list, "Help & Support")
        app.waitFor("the support dialog") { main.supportFragmentManager.findFragmentByTag("Support")?.view != null }
        main.supportFragmentManager.findFragmentByTag("Support")!!.requireView().findViewById<TextView>(R.id.submit_support_ticket).performClick()
        val form = app.next(main, CreateSupportTicketActivity::class.java)
        val fields = form.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("the form's fields") { fields.adapter!!.itemCount > 1 }
        // Row 0 is the subject, row 1 the multi-line description and the last row the submit
        // button, so the test is tied to the form's field order.
        app.row(fields, 1).findViewById<EditText>(R.id.multi_line_edit_text).setText("The B hallway lights stay on")
        val submit = app.row(fields, fields.adapter!!.itemCount - 1).findViewById<android.view.View>(R.id.button)

        submit.performClick()
        // With only a description, submitting shows a dialog and the cloud still holds two
        // tickets, so nothing was sent.
        app.waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(2, subjects().size)

        ShadowDialog.getLatestDialog().dismiss()
        app.row(fields, 0).findViewById<EditText>(R.id.edit_text).setText("Hallway lights")
        submit.performClick()
        // With the subject filled, the same button sends the ticket, which is expected to be
        // appended last to the snapshot's tickets.
        app.waitFor("the ticket to reach the cloud") { subjects().size == 3 }
        assertEquals("Hallway lights", subjects().last())
    }
}
