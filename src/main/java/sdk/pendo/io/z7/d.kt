/*
 * Contract for passing session data onward, plus two callbacks reporting whether something was
 * sent.
 */
package sdk.pendo.io.z7

import java.io.IOException

import sdk.pendo.io.models.SessionData

interface d {
    @Throws(IOException::class)
    fun a(sessionData: SessionData?) {
        // The one-argument form never requests device info.
        a(sessionData, false)
    }

    @Throws(IOException::class)
    fun a(
        sessionData: SessionData?,
        shouldSendDeviceInfo: Boolean
    )

    fun a(wasSent: Boolean)

    fun b(wasSent: Boolean)
}
