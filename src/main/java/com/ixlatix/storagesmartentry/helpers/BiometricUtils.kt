/*
 * Wraps the platform fingerprint API so that an AES key kept in the Android keystore can only be
 * used after a fingerprint scan. canAuthenticate checks for hardware, enrolled fingerprints and
 * the fingerprint permission. authenticateForEncryption or authenticateForDecryption then builds a
 * CBC cipher, wraps it in a CryptoObject and starts a scan, storing the listener and a
 * CancellationSignal in fields. The class is its own system callback, so scan results arrive
 * through the four overrides, which forward them to the listener stored most recently. A success
 * also cancels and clears the signal, and stopListeningAuthentication does the same on demand.
 */
package com.ixlatix.storagesmartentry.helpers

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.ixlatix.interfaces.AuthenticationListener
import com.ixlatix.storagesmartentry.extensions.debugLog
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class BiometricUtils(val context: Context) : FingerprintManager.AuthenticationCallback() {

    /**
     * Handle on the Android keystore provider, which secretKey loads before generating a key.
     */
    private val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
    /**
     * Set when a scan starts and cleared by stopListeningAuthentication; null means there is no
     * scan for this class to cancel.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Receives scan results; each authenticate call replaces it, and it is kept after the scan
     * ends.
     */
    private var listener: AuthenticationListener? = null

    /**
     * All four checks must pass, and && short-circuits, so on a device without hardware the
     * enrollment and permission checks never run.
     */
    fun canAuthenticate() = isSdkVersionSupported()
            && isHardwareSupported()
            && isFingerprintAvailable()
            && isPermissionGranted()

    //region Permissions

    private fun isSdkVersionSupported() = true

    @TargetApi(Build.VERSION_CODES.M)
    private fun isHardwareSupported() =
        FingerprintManagerCompat.from(context).isHardwareDetected

    private fun isFingerprintAvailable() =
        FingerprintManagerCompat.from(context).hasEnrolledFingerprints()

    /**
     * Without the USE_FINGERPRINT grant, canAuthenticate is false even when hardware and enrolled
     * prints exist.
     */
    private fun isPermissionGranted() =
        ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED

    //endregion

    @TargetApi(Build.VERSION_CODES.M)
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        CertificateException::class
    )
    /**
     * Generates a fresh AES key under KEY_ALIAS on each call, for CBC with PKCS7 padding, for both
     * encryption and decryption; decryptionKey reads it back from the keystore under that alias.
     */
    private fun secretKey(): SecretKey {
        keyStore.load(null)

        with(KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)) {
            val parameterSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()
            init(parameterSpec)
            return generateKey()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun fingerprintManager() = context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

    // Fingerprint Encryption

    /**
     * @return {@link Cipher} which is initialized with a key from the {@link KeyStore}, nullable
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun encryptionCipher() : Cipher? {
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
            keyStore.load(null)
            val key = secretKey()

            // In encrypt mode with no IV given, the keystore picks a random IV; the caller has to
            // read cipher.iv after a successful scan and keep it, because
            // authenticateForDecryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return cipher
        }
        catch (e: Exception) {
            // Checked keystore and crypto failures are wrapped in RuntimeException and anything
            // else is rethrown unchanged, so the try either returns a cipher or throws.
            if (e is KeyStoreException ||
                e is KeyPermanentlyInvalidatedException ||
                e is CertificateException ||
                e is UnrecoverableKeyException ||
                e is IOException ||
                e is NoSuchAlgorithmException ||
                e is InvalidKeyException
            ) {
                throw RuntimeException("Failed to init cipher", e)
            } else {
                throw e
            }
        }
    }

    // Fingerprint Decryption

    /**
     * @return {@link SecretKey} of our stored Key Alias, nullable
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Reads the key under KEY_ALIAS with no password; getKey gives null when no entry exists, for
     * example before any encryption.
     */
    private fun decryptionKey() : SecretKey? {
        val keyStore : KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey?
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun decryptionCipher(iv: ByteArray) : Cipher? {
        try {
            debugLog(TAG, iv.toString())
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // This must be the IV the encryption cipher produced, 16 bytes for AES; CBC decryption
            // with a different IV garbles the first block.
            val ivParam = IvParameterSpec(iv)
            val key = decryptionKey()

            // When no key is stored this block is skipped and the method falls through to return
            // null, so authenticateForDecryption starts no scan.
            key?.let {
                debugLog(TAG, it.toString())
                cipher.init(Cipher.DECRYPT_MODE, it, ivParam)
                return cipher
            }
        }
        catch (e: Exception) {
            Log.e(TAG, "Exception", e)
            // Uses the same wrapping as encryptionCipher, after logging the failure.
            if (e is KeyStoreException ||
                e is KeyPermanentlyInvalidatedException ||
                e is CertificateException ||
                e is UnrecoverableKeyException ||
                e is IOException ||
                e is NoSuchAlgorithmException ||
                e is InvalidKeyException
            ) {
                throw RuntimeException("Failed to init cipher", e)
            } else {
                throw e
            }
        }

        return null
    }

    /**
     * Stops fingerprint authentication
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun stopListeningAuthentication() {
        // Cancelling ends the scan in progress, and clearing the field afterwards makes a second
        // call do nothing.
        cancellationSignal?.let {
            debugLog(TAG, "CANCELLATION SIGNAL")
            it.cancel()
        }
        cancellationSignal = null
    }

    /**
     * Starts fingerprint authentication
     * @param listener An {@link AuthenticationListener}
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun authenticateForEncryption(listener: AuthenticationListener) {
        this.listener = listener
        encryptionCipher()?.run {
            cancellationSignal = CancellationSignal()
            // The CryptoObject ties the cipher to this scan, and the signal is saved first so
            // stopListeningAuthentication can cancel it; with a null handler, results reach this
            // object's overrides on the main looper.
            fingerprintManager().authenticate(FingerprintManager.CryptoObject(this), cancellationSignal, 0, this@BiometricUtils, null)
        }
    }

    /**
     * Starts fingerprint authentication
     * @param listener An {@link AuthenticationListener}
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun authenticateForDecryption(listener: AuthenticationListener, iv: ByteArray) {
        this.listener = listener
        // When decryptionCipher gives null, no scan starts and cancellationSignal is left as it
        // was.
        decryptionCipher(iv)?.run {
            // A new signal is created for each session so stopListeningAuthentication can end it.
            cancellationSignal = CancellationSignal()
            fingerprintManager().authenticate(FingerprintManager.CryptoObject(this), cancellationSignal, 0, this@BiometricUtils, null)
        }
    }

    /**
     * Forwarded unchanged; unlike success, this path does not clear cancellationSignal.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        debugLog(TAG, "Error")
        listener?.authenticationError(errorCode, errString)
    }

    /**
     * Help messages, such as for a partial scan, leave the scan running.
     */
    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
        debugLog(TAG, "HELP")
        listener?.authenticationHelp(helpCode, helpString)
    }

    /**
     * The listener is called before the signal is cleared, so it can read
     * result.cryptoObject.cipher, which is now authorized for the key.
     */
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        debugLog(TAG, "SUCCESS")
        listener?.authenticationSucceeded(result)
        stopListeningAuthentication()
    }

    /**
     * A print was read but not recognised; the scan keeps running, so the user can try again.
     */
    override fun onAuthenticationFailed() {
        debugLog(TAG, "FAILED")
        listener?.authenticationFailed()
    }

    private fun sup() {}

    /**
     * TRANSFORMATION must match the CBC block mode and PKCS7 padding set in secretKey, or cipher
     * init fails.
     */
    companion object {
        private const val TAG = "BiometricUtils"
        private const val KEY_ALIAS = "NokeEncryptionKey"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
