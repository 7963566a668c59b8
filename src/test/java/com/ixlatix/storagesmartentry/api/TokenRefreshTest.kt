package com.ixlatix.storagesmartentry.api

import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.AppDriver
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.services.SmartEntryFirebaseMessagingService
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An expired session (error 9): the call is made again after a new sign-in, in both clients. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        app = AppDriver()
    }

    @After
    fun tearDown() = app.stop()

    private fun received(path: String) = app.received(path).size

    @Test
    fun callsAnsweredWithAnExpiredTokenAreRetriedAfterARefresh() {
        app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        // The service is built directly, so onNewToken can be called as if a new push token had
        // arrived.
        val service = Robolectric.buildService(SmartEntryFirebaseMessagingService::class.java).create().get()
        val helper = SharedPreferencesHelper(app.context)

        // v2 (TokenManager): the registration is refused, the token renewed, the call sent once more.
        var token = helper.token
        app.cloud.expireTokens()
        service.onNewToken("token-9")
        // Exactly one request at this path is expected once the retry is done.
        app.waitFor("the registration") { received("notifications/device/register/") == 1 }
        assertNotEquals(token, helper.token)

        // v1 (RetryQueue): the reload is refused, the app signs in again and replays it.
        token = helper.token
        app.cloud.expireTokens()
        // A102 is marked in use only after the expiry, so a rented count of 2 can come only from
        // the replayed reload.
        app.cloud.change { state -> state.getAsJsonArray("units").map { it.asJsonObject }.single { it.get("name").asString == "A102" }.addProperty("rentalState", "inuse") }
        var rented = 0
        // The count of Rented units is read from the database once the reload's callback runs.
        ApiClient(app.context).getLocksByUser { DatabaseHelper(app.context).unitCount(RentalState.Rented) { rented = it } }
        app.waitFor("the replayed reload") { rented == 2 }
        assertNotEquals(token, helper.token)
    }
}
