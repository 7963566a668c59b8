package com.ixlatix.storagesmartentry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.security.keystore.KeyGenParameterSpec
import android.widget.EditText
import com.google.gson.JsonObject
import androidx.test.core.app.ApplicationProvider
import com.ixlatix.cloudstandin.CloudStandIn
import com.ixlatix.nokemobilelibrary.VirtualNokeDevice
import com.ixlatix.storagesmartentry.helpers.location.GeofenceTransitionsIntentService
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.LoginActivity
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity
import java.io.File
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app from its launcher under Robolectric, against the cloud stand-in (started here on
 * a free port and chosen through the app's own environment setting) and the device stand-in
 * (the seed's locks and fobs).
 */
class AppDriver {

    val cloud: CloudStandIn = CloudStandIn().start(0)
    val context: Context = ApplicationProvider.getApplicationContext()

    init {
        // The app's database outlives a test (one instance per process); each test starts with it empty.
        Thread { com.ixlatix.smartentrycore.database.AppDatabase.getAppDatabase(context).clearAllTables() }.apply { start(); join() }
        VirtualNokeDevice.clear()
        seedFile()?.let { VirtualNokeDevice.load(it.path) }
        if (Security.getProvider(KeyStoreStandIn.NAME) == null) Security.addProvider(KeyStoreStandIn())
        // What the user grants at the system's prompt, so that scanning for the locks can start.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        context.getSharedPreferences("smartEntrySharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("kEnvironment", "Custom")
            .putString("kCustomEnvironment", cloud.baseUrl)
            // A returning user of the device: the intro was seen.
            .putBoolean("kSeenTutorial", true)
            .commit()
    }

    /**
     * Lets the virtual radio's and the looper's pending work (a connection, a frame) finish in this
     * test, so that none of it reaches the next one, then stops the cloud stand-in and this app's
     * handler of discovered locks (whose timer would otherwise mark the next test's locks inactive).
     */
    fun stop() {
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        cloud.stop()
        (context as com.ixlatix.storagesmartentry.Application).discoveredEventHandler.cancel()
    }

    /**
     * Runs the main looper until [done] holds, while the HTTP calls finish on their threads; the
     * looper's clock moves on a frame each time, so frame callbacks (data binding) run too.
     */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Waits for [from] to start an activity and starts it. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = nextController(from, type).get()

    /**
     * Runs the geofence [event] as the work that GeofenceBroadcastReceiver queues for it
     * (Robolectric's job scheduler keeps jobs but runs none).
     */
    fun handleGeofenceEvent(event: Intent) {
        val service = Robolectric.buildService(GeofenceTransitionsIntentService::class.java).create().get()
        GeofenceTransitionsIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, event)
    }

    /** What the cloud stand-in recorded for [path]. */
    fun received(path: String): List<JsonObject> =
        cloud.snapshot().getAsJsonArray("received")?.map { it.asJsonObject }?.filter { it.get("path").asString == path } ?: emptyList()

    fun launch(): LoginValidateActivity = Robolectric.buildActivity(LoginValidateActivity::class.java).setup().get()

    /**
     * From the launcher to the login screen; signs in by email and answers the code screen that
     * follows ([codeScreen], with [code]), up to the main screen with its data loaded.
     */
    fun <T : Activity> signIn(email: String, password: String, codeScreen: Class<T>, code: String): MainActivity {
        val login = next(launch(), LoginActivity::class.java)
        if (login.findViewById<EditText>(R.id.email_edit_text).isShown.not()) login.findViewById<android.view.View>(R.id.login_method).performClick()
        login.findViewById<EditText>(R.id.email_edit_text).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text).setText(password)
        login.findViewById<android.view.View>(R.id.login_button).performClick()

        val codeActivity = next(login, codeScreen)
        codeActivity.findViewById<EditText>(R.id.pin_view).setText(code)
        codeActivity.findViewById<android.view.View>(R.id.done_button).performClick()

        val main = next(codeActivity, MainActivity::class.java)
        waitFor("the main screen's data") { main.findViewById<android.view.View>(R.id.main_container).isShown }
        return main
    }

    private fun seedFile(): File? =
        javaClass.getResource("/cloudstandin/seed.json")?.let { File(it.toURI()) }
            ?: File("src/test/resources/cloudstandin/seed.json").takeIf { it.exists() }
}

/**
 * Stands in for the Android keystore, which Robolectric lacks: keys live in memory under their
 * alias (CredentialHelper keeps the stored password's key there).
 */
class KeyStoreStandIn : Provider(NAME, "1.0", "In-memory stand-in for the Android keystore") {
    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        val keys = ConcurrentHashMap<String, SecretKey>()
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as? KeyGenParameterSpec)?.keystoreAlias ?: ""
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protParam: java.security.KeyStore.ProtectionParameter?): java.security.KeyStore.Entry? =
            keys[alias]?.let { java.security.KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {}
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }
}
