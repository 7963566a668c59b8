/*
 * Drives side paths of sign-in through AppDriver under Robolectric: password reset, confirming a
 * new account's password, and the first-time intro. Each test gets its own AppDriver in setUp and
 * stops it in tearDown. The helpers login, dialogAfter and seesUnits chain screens with app.next
 * and wait for UI state with app.waitFor. Results are checked on screen and in the cloud's JSON
 * (received request bodies and the users snapshot), so a change in request shape or seeded data
 * breaks these tests.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.common.adapters.UnitListAdapter
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.users.ConfirmAccountActivity
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity
import com.ixlatix.storagesmartentry.unitsTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The sign-in steps beside the plain sign-ins of LoginFlowTest: reset, a new account, the intro. */
@RunWith(RobolectricTestRunner::class)
class SignInStepsTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Launches the app, moves to the LoginActivity it opens and fills in the email form. The email
     * field may start hidden, so login_method is clicked only when the field isn't shown. The
     * caller taps login_button or forgot_password itself.
     */
    private fun login(email: String, password: String): LoginActivity {
        val login = app.next(app.launch(), LoginActivity::class.java)
        if (!login.findViewById<EditText>(R.id.email_edit_text).isShown) login.findViewById<android.view.View>(R.id.login_method).performClick()
        login.findViewById<EditText>(R.id.email_edit_text).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        return login
    }

    /**
     * Waits for an alert dialog that is a different object from [previous] and is still showing.
     * ShadowDialog keeps earlier dialogs in its list, so without these checks a dismissed earlier
     * alert could satisfy the wait and its old message would be read.
     */
    private fun dialogAfter(previous: Dialog?): Dialog {
        // The newest alert shown (not the progress spinner).
        fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it is android.app.AlertDialog || it is androidx.appcompat.app.AlertDialog }
        app.waitFor("a dialog") { alert().let { it != null && it !== previous && it.isShowing } }
        return alert()!!
    }

    /**
     * Reads the standard message view of an AlertDialog; a dialog without one makes findViewById
     * return null and this line throw.
     */
    private fun Dialog.message(): String = findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * The JSON bodies of the requests app.received reports for [path]; each record must hold a
     * body object.
     */
    private fun received(path: String) = app.received(path).map { it.getAsJsonObject("body") }

    /** The Units tab shows [names]: the tenant's own unit and the site's gates and elevator. */
    private fun seesUnits(main: MainActivity, names: List<String>) {
        val units = app.unitsTab(main).requireView().findViewById<RecyclerView>(R.id.units_recycler_view)
        // The adapter's names are sorted before comparing, so [names] must be given sorted and the
        // list's own order doesn't matter. An extra or missing unit keeps the condition false.
        app.waitFor("the user's units") { (units.adapter as UnitListAdapter).currentList.map { it.unit.name }.sorted() == names }
    }

    @Test
    fun resetForAKnownEmailIsSentAndAnUnknownOneShowsTheError() {
        val login = login("maria@example.com", "")
        login.findViewById<TextView>(R.id.forgot_password).performClick()
        val reset = app.next(login, ResetPasswordActivity::class.java)
        assertEquals("maria@example.com", reset.findViewById<EditText>(R.id.email_edit_text).text.toString())

        reset.findViewById<TextView>(R.id.next_btn).performClick()
        val sent = dialogAfter(null)
        assertEquals(reset.getString(R.string.check_email_password_reset), sent.message())
        assertEquals("maria@example.com", received("user/password/requestreset/").single().get("email").asString)
        sent.dismiss()

        reset.findViewById<EditText>(R.id.email_edit_text).setText("nobody@example.com")
        reset.findViewById<TextView>(R.id.next_btn).performClick()
        val error = dialogAfter(sent)
        // The unknown address is checked by prefix: the expected text is the message
        // SEError.Deserializer gives for code 8 with its last word cut off. The shown message may
        // end differently, but everything before that word must match.
        assertTrue(error.message().startsWith(SEError.Deserializer(reset).deserialize(8).message.substringBeforeLast(' ')))
        // After the refused address the count of recorded reset requests stays at one, and the
        // screen stays open for another try.
        assertEquals(1, received("user/password/requestreset/").size)
        assertTrue(!reset.isFinishing)
    }

    /**
     * Signing in with this account's sent password leads to ConfirmAccountActivity rather than the
     * main screen. The first-name field must already be filled from the account.
     */
    private fun confirmAccount(): ConfirmAccountActivity {
        val login = login("ana@example.com", "sent-7310")
        login.findViewById<android.view.View>(R.id.login_button).performClick()
        val confirm = app.next(login, ConfirmAccountActivity::class.java)
        assertEquals("Ana", confirm.findViewById<EditText>(R.id.first_name_edit_text).text.toString())
        return confirm
    }

    /**
     * Finds one user in the cloud snapshot by email; single throws if none or more than one user
     * has that email.
     */
    private fun user(email: String) = app.cloud.snapshot().getAsJsonArray("users").map { it.asJsonObject }.single { it.get("email").asString == email }

    /**
     * Types the same text into both password fields, so this helper never produces a mismatch.
     */
    private fun typePassword(confirm: Activity, password: String) {
        confirm.findViewById<EditText>(R.id.new_password_et).setText(password)
        confirm.findViewById<EditText>(R.id.confirm_password_et).setText(password)
        confirm.findViewById<android.view.View>(R.id.save_btn).performClick()
    }

    @Test
    fun aNewAccountConfirmsWithAStrongPassword() {
        val confirm = confirmAccount()
        typePassword(confirm, "Harbor-Ana-2026")
        // Only the end of the strength label is compared with the localized strong string.
        assertTrue(confirm.findViewById<TextView>(R.id.password_strength_tv).text.endsWith(confirm.getString(R.string.strong)))

        // "Use your fingerprint next time?": no.
        (dialogAfter(null) as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        // After the fingerprint offer is declined, the flow reaches MainActivity. This new account
        // sees only the site's gates and elevator, given in sorted order.
        seesUnits(app.next(confirm, MainActivity::class.java), listOf("Elevator 1", "Exit Gate", "Front Gate"))
        assertEquals("Harbor-Ana-2026", user("ana@example.com").get("password").asString)
        assertTrue(user("ana@example.com").get("confirmed").asBoolean)
    }

    @Test
    fun aWeakPasswordIsRefused() {
        val confirm = confirmAccount()
        typePassword(confirm, "ana1")

        // The weak password brings the password_invalid alert, and the strength label ends in
        // weak. The cloud still holds the sent password, so nothing was saved.
        assertEquals(confirm.getString(R.string.password_invalid), dialogAfter(null).message())
        assertTrue(confirm.findViewById<TextView>(R.id.password_strength_tv).text.endsWith(confirm.getString(R.string.weak)))
        assertEquals("sent-7310", user("ana@example.com").get("password").asString)

        // Save stays disabled while the password shown is refused, and comes on for a valid one.
        val save = confirm.findViewById<android.view.View>(R.id.save_btn)
        assertFalse(save.isEnabled)
        // Save turns on from typing alone, with no click, so enabling follows the text fields'
        // changes.
        confirm.findViewById<EditText>(R.id.new_password_et).setText("Harbor-Ana-2026")
        confirm.findViewById<EditText>(R.id.confirm_password_et).setText("Harbor-Ana-2026")
        assertTrue(save.isEnabled)
    }

    @Test
    fun theFirstSignInShowsTheIntroOnceThenTheTenantsUnits() {
        // Clearing kSeenTutorial makes this sign-in count as the first for the intro. commit
        // writes synchronously, so the flag is in place before the app launches.
        app.context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE).edit().putBoolean("kSeenTutorial", false).commit()
        val login = login("james@example.com", "unit-a101")
        login.findViewById<android.view.View>(R.id.login_button).performClick()
        // For this account the PIN screen comes between sign-in and the intro.
        val code = app.next(login, FirstTimePin::class.java)
        code.findViewById<EditText>(R.id.pin_view).setText("654321")
        code.findViewById<android.view.View>(R.id.done_button).performClick()

        val intro = app.next(code, WelcomeIntroActivity::class.java)
        intro.findViewById<TextView>(R.id.skip_text).performClick()
        // After the intro is skipped, this tenant sees its own unit A101 among the site's units.
        seesUnits(app.next(intro, MainActivity::class.java), listOf("A101", "Elevator 1", "Exit Gate", "Front Gate"))

        // After a logout and a second sign-in, the app must reach MainActivity directly, with no
        // PIN screen and no intro. This shows the first pass stored that the tutorial was seen.
        SharedPreferencesHelper(app.context).logout()
        val again = login("james@example.com", "unit-a101")
        again.findViewById<android.view.View>(R.id.login_button).performClick()
        app.next(again, MainActivity::class.java)
    }
}
