/*
 * Callback contract through which implementers receive the auth token response.
 */
package sdk.pendo.io.z7

import sdk.pendo.io.network.interfaces.GetAuthToken

interface b {
    fun onGetAccessTokenResponseReceived(response: GetAuthToken.GetAuthTokenResponse)
}
