/*
 * Exercises the fob screens for a tenant and for a manager, against the virtual devices and the
 * fake cloud. The three tests cover a tenant refreshing their list and setting up a new fob, a
 * manager syncing a registered fob and being told a stray one is unassigned, and a manager setting
 * up a fob for a tenant behind the tenant's PIN. The helpers walk views (find, fobNames) and read
 * the cloud's fob records (serverFobs). fobsOf logs in and posts over HTTP to read a user's fobs
 * as the server returns them. Each test puts devices in or out of range before it signs in, so
 * only the fobs it expects can be seen.
 */
package com.ixlatix.storagesmartentry.fobs.foblist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2
import com.ixlatix.storagesmartentry.tapDialogButton
import com.ixlatix.storagesmartentry.dialogMessage
import com.ixlatix.storagesmartentry.returnResult
import com.ixlatix.storagesmartentry.tapRow
import com.ixlatix.storagesmartentry.texts
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.fobs.FobPinActivity
import com.ixlatix.storagesmartentry.ui.fobs.SelectTenantActivity
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import com.ixlatix.storagesmartentry.ui.more.moreTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FobsTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Depth-first search that returns the first view, in child order, that is an instance of type,
     * or null if there is none. If another EditText or ImageButton came earlier in a layout, the
     * callers below would type into or tap the wrong view.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    private fun moreRow(main: MainActivity, row: String) = app.tapRow(app.moreTab(main), row)

    /**
     * Reads only the rows laid out as children right now, and keeps the texts that contain "fob"
     * in any case. The result is sorted, so row order does not matter.
     */
    private fun fobNames(list: RecyclerView): List<String> =
        (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.contains("fob", true) }.sorted()

    /**
     * Each cloud fob as a pair of name and owner userUUID, read from the fake cloud's state rather
     * than from the app's screens.
     */
    private fun serverFobs(): List<Pair<String, String>> =
        app.cloud.snapshot().getAsJsonArray("fobs").map { it.asJsonObject }.map { it.get("name").asString to it.get("userUUID").asString }

    @Test
    fun tenantSeesTheirFobAndSetsUpANewOne() {
        // The seeded tenant's userUUID, used to check who owns the new fob.
        val james = "201"
        // A fob fresh from the factory, beside the tenant's own fob (out of reach).
        VirtualNokeDevice.add("F0:B0:00:00:05:09", "New fob", "fob", "1F", "")
        VirtualNokeDevice.get("F0:B0:00:00:05:01")!!.inRange = false
        val main = app.signIn("james@example.com", "unit-a101", FirstTimePin::class.java, "654321")

        moreRow(main, "Fobs")
        val fobs = app.next(main, FobsActivityV2::class.java)
        val list = fobs.findViewById<RecyclerView>(R.id.device_recycler_view)
        // Pull to refresh.
        val swipe = fobs.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The listener taken by reflection above stands in for a swipe; after it the list must
        // show exactly one fob row.
        app.waitFor("the tenant's fob") { fobNames(list) == listOf("James's fob") }

        fobs.findViewById<View>(R.id.add_btn).performClick()
        val scan = app.next(fobs, ScanFobActivityV2::class.java)
        // The name field and the save button have no ids here, so they are reached as the first
        // EditText and the first ImageButton in the window.
        find(scan.window.decorView, EditText::class.java)!!.setText("Gym bag fob")
        find(scan.window.decorView, ImageButton::class.java)!!.performClick()
        app.waitFor("the fob's setup") { scan.isFinishing }
        // Setup counts as done when the scan screen finishes with RESULT_OK, the cloud holds the
        // fob under the tenant's userUUID, and the new device recorded some action.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertTrue("Gym bag fob" to james in serverFobs())
        assertTrue(VirtualNokeDevice.get("F0:B0:00:00:05:09")!!.lastActions.isNotEmpty())

        // Hands the scan result back to the list screen, which must then show both fobs; the names
        // are sorted, so the new one comes first.
        returnResult(fobs, scan)
        app.waitFor("both fobs listed") { fobNames(list) == listOf("Gym bag fob", "James's fob") }
    }

    @Test
    fun staffSyncsATenantsFobAndAnUnknownFobIsReported() {
        // Only the fob ending in 01 stays in range, so the sync screen picks it up with no tap.
        VirtualNokeDevice.get("F0:B0:00:00:05:02")!!.inRange = false
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

        moreRow(main, "Sync Fob for Tenant")
        val sync = app.next(main, ScanFobActivityV2::class.java)
        // Nothing is tapped: the sync screen finishes by itself once the in-range fob is synced.
        app.waitFor("the fob's sync") { sync.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sync).resultCode)
        assertEquals("fob-sync", VirtualNokeDevice.get("F0:B0:00:00:05:01")!!.lastActions.single())

        // A fob the site has never registered.
        VirtualNokeDevice.get("F0:B0:00:00:05:01")!!.inRange = false
        // Added in range after the first fob is taken out of reach, so it is the only fob the
        // second scan can find.
        VirtualNokeDevice.add("F0:B0:00:00:05:77", "Stray fob", "fob", "1F", "")
        moreRow(main, "Sync Fob for Tenant")
        val stray = app.next(main, ScanFobActivityV2::class.java)
        // The report comes as a dialog. The stray fob must have received no action, and the scan
        // screen stays open.
        app.waitFor("the fob's report") { dialogMessage() != null }
        assertEquals("This fob is not assigned to a user.", dialogMessage())
        assertTrue(VirtualNokeDevice.get("F0:B0:00:00:05:77")!!.lastActions.isEmpty())
        assertTrue(!stray.isFinishing)
    }

    /** The fobs `user/fobs/` gives [email] signed in, as the tenant's Fobs screen lists them. */
    private fun fobsOf(email: String, password: String): List<String> {
        // Posts the JSON body to the fake cloud, with a bearer token if one is given, and parses
        // the reply as a JSON object. The response code is never checked, and an error status
        // makes inputStream throw.
        fun post(path: String, body: JsonObject, token: String? = null): JsonObject =
            (URL(app.cloud.baseUrl + path).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                token?.let { setRequestProperty("Authorization", "Bearer $it") }
                outputStream.use { it.write(body.toString().toByteArray()) }
                JsonParser.parseString(inputStream.reader().readText()).asJsonObject
            }
        // The login reply's token authorizes the fobs request that follows.
        val token = post("login/", JsonObject().apply { addProperty("email", email); addProperty("password", password) }).get("token").asString
        // Names are taken from data.fobs and sorted, so the assert does not depend on the server's
        // order.
        return post("user/fobs/", JsonObject(), token).getAsJsonObject("data").getAsJsonArray("fobs").map { it.asJsonObject.get("name").asString }.sorted()
    }

    /** Nothing in the app starts the tenant picker now; the test opens it as the manifest declares it. */
    @Test
    fun staffSetsUpAFobForATenantWithTheirPin() {
        VirtualNokeDevice.add("F0:B0:00:00:05:09", "New fob", "fob", "1F", "")
        // Both of the tenant's seeded fobs are put out of range, leaving only the new fob to be
        // found.
        listOf("F0:B0:00:00:05:01", "F0:B0:00:00:05:02").forEach { VirtualNokeDevice.get(it)!!.inRange = false }
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")

        val tenants = Robolectric.buildActivity(SelectTenantActivity::class.java, Intent(main, SelectTenantActivity::class.java)).setup().get()
        app.tapRow(tenants.findViewById(R.id.recycler_view), "James Chen")
        val pin = app.next(tenants, FobPinActivity::class.java)
        // Tapping a tenant makes the app ask the cloud for a PIN. The test waits until a user/pin/
        // request for userUUID 201 has arrived before it enters a code.
        app.waitFor("the PIN sent to the tenant") { app.received("user/pin/").any { it.getAsJsonObject("body").get("userUUID")?.asString == "201" } }
        // Enters the code, goes on to the scan screen, names the fob and taps save. It returns the
        // scan screen so the caller can check how it ended, and it is used twice on the same PIN
        // screen.
        fun scanWithPin(code: String): ScanFobActivityV2 {
            pin.findViewById<EditText>(R.id.pin_view).setText(code)
            pin.findViewById<View>(R.id.next_btn).performClick()
            val scan = app.next(pin, ScanFobActivityV2::class.java)
            find(scan.window.decorView, EditText::class.java)!!.setText("Locker fob")
            find(scan.window.decorView, ImageButton::class.java)!!.performClick()
            return scan
        }
        // A wrong PIN is refused, and the PIN screen stays for another try.
        val refused = scanWithPin("1234")
        app.waitFor("the refusal") { dialogMessage() != null }
        // The refusal text is compared word for word, number included.
        assertEquals("Invalid PIN. 136", dialogMessage())
        // The dialog is dismissed and the refused scan's result is returned, so the PIN screen is
        // in front again for the second try.
        app.tapDialogButton(DialogInterface.BUTTON_POSITIVE)
        returnResult(pin, refused)
        // After the refusal the PIN screen must still be open and the cloud must hold no fob by
        // that name.
        assertTrue(!pin.isFinishing && serverFobs().none { it.first == "Locker fob" })

        val scan = scanWithPin("4321")
        app.waitFor("the fob's setup") { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // The new fob must have recorded exactly one action, a setup.
        assertEquals(listOf("setup"), VirtualNokeDevice.get("F0:B0:00:00:05:09")!!.lastActions)
        // Checked through the tenant's own login, so the server must list the new fob as the
        // tenant's.
        assertEquals(listOf("James's fob", "Locker fob"), fobsOf("james@example.com", "unit-a101"))
    }
}
