/*
 * Encrypts and decrypts short strings with AES-GCM keys held in the Android Keystore, mainly a
 * password under a fixed alias. encryptText generates a key under the alias, encrypts, and returns
 * the Base64 ciphertext and IV in an EncryptedInfo. The caller must keep that IV and pass it back
 * to decryptData, which loads the keystore and looks the key up by alias. The password wrappers
 * log any checked exception and return an empty result instead of throwing.
 */
package com.ixlatix.storagesmartentry.helpers

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class CredentialHelper {

    /**
     * Loaded by initKeyStore; getSecretDecryptionKey reloads it on each call, so decrypting does
     * not depend on init() having run.
     */
    private var keyStore: KeyStore? = null
    /**
     * Holds the IV from the latest encryptText call and is overwritten by each encryption.
     */
    var iv: ByteArray? = null
        private set
    var encryption: ByteArray? = null
        private set

    // Constants
    private val TRANSFORMATION = "AES/GCM/NoPadding"
    private val ANDROID_KEY_STORE = "AndroidKeyStore"
    /**
     * Alias used by both password wrappers; decryption works only while the key generated under
     * this name still exists.
     */
    private val PASSWORD_ALIAS = "NokePassword"

    @Throws(CertificateException::class, NoSuchAlgorithmException::class, KeyStoreException::class, IOException::class)
    fun init() {
        initKeyStore()
    }

    @Throws(KeyStoreException::class, CertificateException::class, NoSuchAlgorithmException::class, IOException::class)
    private fun initKeyStore() {
        keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore!!.load(null)
    }

    @Throws(UnrecoverableEntryException::class, NoSuchAlgorithmException::class, KeyStoreException::class, NoSuchPaddingException::class, NoSuchProviderException::class, IOException::class, InvalidKeyException::class, InvalidAlgorithmParameterException::class, IllegalBlockSizeException::class, BadPaddingException::class)
    fun decryptData(alias: String, encryptedData: String, encryptionIv: ByteArray): String {
        val cipher = Cipher.getInstance(
                TRANSFORMATION)

        // The IV must be the one returned with the ciphertext. GCM checks the 128-bit tag, so a
        // wrong IV, key or data fails in doFinal with AEADBadTagException, a BadPaddingException,
        // rather than yielding wrong text.
        val spec = GCMParameterSpec(128, encryptionIv)
        cipher.init(Cipher.DECRYPT_MODE, getSecretDecryptionKey(alias), spec)

        // Reverses encryptText: Base64-decode, decrypt, then read the bytes as UTF-8.
        return String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)), Charset.forName("UTF-8"))
    }

    @Throws(UnrecoverableEntryException::class, NoSuchAlgorithmException::class, KeyStoreException::class, IOException::class)
    private fun getSecretDecryptionKey(alias: String): SecretKey? {

        initKeyStore()

        if (keyStore?.getEntry(alias, null) != null) {
            val key = keyStore?.getEntry(alias, null) as KeyStore.SecretKeyEntry
            return key.secretKey
        } else {
            return null
        }
    }

    @Throws(UnrecoverableEntryException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            KeyStoreException::class,
            IOException::class,
            NoSuchPaddingException::class,
            InvalidKeyException::class,
            InvalidAlgorithmParameterException::class,
            SignatureException::class,
            IllegalBlockSizeException::class,
            BadPaddingException::class
    )
    fun encryptText(alias: String, textToEncrypt: String): EncryptedInfo {
        val cipher = Cipher.getInstance(
                TRANSFORMATION)
        // No IV is passed, so the cipher generates a random one, which is read back right after
        // init.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(alias))

        iv = cipher.iv
        val encryptionInfo = EncryptedInfo()

        encryptionInfo.iv = iv
        // Base64.DEFAULT may insert line breaks; decryptData decodes with the same flag, so the
        // text round-trips.
        encryptionInfo.data = Base64.encodeToString(
                cipher.doFinal(textToEncrypt.toByteArray(Charset.forName("UTF-8"))), Base64.DEFAULT)

        return encryptionInfo
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class, InvalidAlgorithmParameterException::class)
    private fun getSecretKey(alias: String): SecretKey {
        val keyGenerator: KeyGenerator
        // The spec limits the key to GCM with no padding, matching TRANSFORMATION, and to both
        // encrypt and decrypt purposes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

            keyGenerator.init(KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
        } else {
            keyGenerator = KeyGenerator.getInstance(ANDROID_KEY_STORE)
        }

        return keyGenerator.generateKey()
    }

    /**
     * Returns the decrypted text, or an empty string after logging when any listed checked
     * exception is thrown. A null password throws NullPointerException from the !!, which none of
     * the catches handle.
     */
    fun decryptPassword(password: String?, iv: ByteArray): String {
        try {
            return decryptData(PASSWORD_ALIAS, password!!, iv)
        } catch (e: UnrecoverableEntryException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: KeyStoreException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: NoSuchPaddingException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: NoSuchProviderException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: IOException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: InvalidKeyException) {
            Log.e(TAG, "decryptData() called with: " + e.message, e)
        } catch (e: IllegalBlockSizeException) {
            Log.e(TAG,"Exception",e)
        } catch (e: BadPaddingException) {
            Log.e(TAG,"Exception",e)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e(TAG,"Exception",e)
        }

        return ""
    }

    /**
     * On any listed exception this logs and returns an EncryptedInfo whose iv and data are both
     * null, so callers should check those before storing.
     */
    fun encryptPassword(password: String): EncryptedInfo {
        try {
            return encryptText(PASSWORD_ALIAS, password)
        } catch (e: UnrecoverableEntryException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: NoSuchProviderException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: KeyStoreException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: IOException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: NoSuchPaddingException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: InvalidKeyException) {
            Log.e(TAG, "onClick() called with: " + e.message, e)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e(TAG,"Exception",e)
        } catch (e: SignatureException) {
            Log.e(TAG,"Exception",e)
        } catch (e: IllegalBlockSizeException) {
            Log.e(TAG,"Exception",e)
        } catch (e: BadPaddingException) {
            Log.e(TAG,"Exception",e)
        }

        return CredentialHelper.EncryptedInfo()
    }


    /**
     * Pairs the Base64 ciphertext with the raw IV needed to decrypt it; both stay null when
     * encryption failed.
     */
    class EncryptedInfo {
        var iv: ByteArray? = null
        var data: String? = null

    }

    companion object {
        // Constants
        val TAG = CredentialHelper::class.java.simpleName
    }
}
