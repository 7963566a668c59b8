package com.ixlatix.interfaces

import android.hardware.fingerprint.FingerprintManager

/**
 * Receives the fingerprint events BiometricUtils forwards from its FingerprintManager callback.
 */
interface AuthenticationListener {
    fun authenticationError(errorCode: Int, errString: CharSequence)
    fun authenticationHelp(helpCode: Int, helpString: CharSequence)
    fun authenticationSucceeded(result: FingerprintManager.AuthenticationResult)
    /**
     * Unrecognized finger only; unlike authenticationError, the FingerprintManager session keeps
     * listening afterwards.
     */
    fun authenticationFailed()
}
