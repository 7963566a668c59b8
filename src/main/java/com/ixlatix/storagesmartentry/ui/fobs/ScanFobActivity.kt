/*
 * Runs the fob enrollment screen: it scans over Bluetooth, connects to the first fob found, then
 * asks for a fob name or, in manager sync mode, looks up the fob's user through the API and opens
 * FobUserActivity to get a pin. The NokeDeviceController singleton reports back through the
 * delegate methods. setupState decides whether didConnect sends setup again or didDisconnect shows
 * the disconnect dialog. didUnlock marks the fob done, and two seconds later the screen
 * disconnects and returns to MainActivity, as it also does when an error dialog is dismissed.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.smartentrycore.database.entities.DeviceType
import com.ixlatix.storagesmartentry.extensions.checkLockNoBluetooth
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.views.RipplePulseLayout

import java.util.Locale

import org.json.JSONObject

class ScanFobActivity : AppCompatActivity(),
    NokeDeviceController.DeviceControllerDelegate,
    NokeDeviceController.DeviceErrorDelegate {

    private lateinit var instructionsText: TextView
    private lateinit var pulseText: TextView
    private lateinit var pulseLayout: RipplePulseLayout
    private lateinit var scanLayout: RelativeLayout
    private lateinit var nameLayout: LinearLayout
    private lateinit var nextBtn: ImageView
    private lateinit var nameField: EditText
    private lateinit var helpText: TextView
    /**
     * Kept so that finding the same fob again in didDiscover can close the dialog.
     */
    private var disconnectDialog: AlertDialog? = null
    /**
     * Set by the first fob discovered and not cleared here, so later discoveries only count if
     * their mac matches this one.
     */
    private var connectedNoke: NokeDevice? = null
    private var fobFinished: Boolean = false
    /**
     * Moves Discover → Setup when Next is tapped → Sync once requestSetup runs → Done on unlock.
     */
    private var setupState = SetupState.Discover
    /**
     * An empty value sends requestSetup down the name-only overload. ManagerAdd fills it from the
     * intent, and ManagerSync fills it from the user lookup.
     */
    private var userUUID: String = ""
    private var userPin: String = ""
    private var scanType = FobScanType.Tenant

    private fun clickHelp() {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(FlavorDefines.supportURL))
        startActivity(browserIntent)
    }

    /**
     * The state is set to Setup before the connection check, so a fob that is disconnected now
     * will get requestSetup from didConnect once it reconnects. With no fob connected, nothing
     * happens beyond hiding the keyboard.
     */
    private fun clickNext() {
        hideKeyboard(this)
        setupState = SetupState.Setup
        connectedNoke?.let {
            // connection state 0 means the fob is disconnected
            if (it.connectionState == 0) {
                showDisconnectDialog()
            } else {
                requestSetup(it)
            }
            showSyncUI()
        }

    }

    /**
     * Swaps the name form back out for the scan view and shows syncing text while the fob request
     * runs.
     */
    private fun showSyncUI() {
        instructionsText.text = getString(R.string.sync_fob_wait)
        pulseText.text = getString(R.string.syncing).toUpperCase(Locale.ROOT)

        val mainLayout: RelativeLayout = findViewById(R.id.scanView)
        mainLayout.visibility = View.VISIBLE
        val namelayout: LinearLayout = findViewById(R.id.nameView)
        namelayout.visibility = View.GONE
    }

    override fun locationAccessNotGranted() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FOB", "ON CREATE")
        setContentView(R.layout.activity_scan_fob)

        pulseLayout = findViewById(R.id.ripplepulse)
        nameLayout = findViewById(R.id.nameView)
        scanLayout = findViewById(R.id.scanView)
        nextBtn = findViewById(R.id.next)
        instructionsText = findViewById(R.id.instructions_text)
        pulseText = findViewById(R.id.pulse_text)
        nameField = findViewById(R.id.name_edit_text)
        helpText = findViewById(R.id.help_text)

        helpText.setOnClickListener {
            clickHelp()
        }

        nextBtn.setOnClickListener {
            clickNext()
        }

        val mainLayout: RelativeLayout = findViewById(R.id.scanView)
        mainLayout.visibility = View.VISIBLE
        val namelayout: LinearLayout = findViewById(R.id.nameView)
        namelayout.visibility = View.GONE

        val scanTypeName = intent.getStringExtra("mode")
        // The "mode" extra must be the exact name of a FobScanType constant. A missing extra
        // throws on !!, and an unknown name makes valueOf throw IllegalArgumentException.
        scanType = FobScanType.valueOf(scanTypeName!!)

        if (!PermissionHelper(this).isClient()) {
            if (scanType == FobScanType.ManagerAdd) {
                userUUID = intent.getStringExtra("tenantUUID") ?: ""
                // For a non-client ManagerAdd launch, "pin" is required and a missing one throws,
                // while tenantUUID may be missing and is then left empty.
                userPin = intent.getStringExtra("pin")!!
            }
        }

        pulseLayout.startRippleAnimation()
    }

    override fun onResume() {
        super.onResume()
        NokeDeviceController.getInstance(this).setErrorDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        // The controller is shared, so this screen takes over the delegate each time it starts and
        // releases it in onDestroy.
        NokeDeviceController.getInstance(this).setDelegate(this)
        NokeDeviceController.getInstance(this).startScanningForAllDevices();
        Log.d("FOB", "Set delegate, scanning for fobs")
    }

    override fun onDestroy() {
        super.onDestroy()
        NokeDeviceController.getInstance(this).stopScanning(this)
        NokeDeviceController.getInstance(this).setDelegate(null)
    }

    override fun didDiscover(noke: NokeDevice, type: DeviceType) {
        // First branch: the first fob found becomes the connected one, and scanning stops before
        // the connect so no second fob is picked up.
        if (type == DeviceType.Fob && connectedNoke == null) {
            connectedNoke = noke
            NokeDeviceController.getInstance(this).stopScanning(this)
            NokeDeviceController.getInstance(this).connectToDevice(noke, NokeDeviceController.RequestType.None)
            if (scanType == FobScanType.ManagerSync) {
                val client = ApiClient(this)
                val mac = noke.mac
                // The user is looked up by the fob's mac. On error nothing happens and the scan
                // view stays on screen.
                client.getUser(mac) { err, response ->
                    if (err == null) {
                        var responseObj = JSONObject(response)
                        var user = responseObj.getJSONObject("data")
                        didFindUser(user)
                    }
                }
            } else {
                val mainLayout: RelativeLayout = findViewById(R.id.scanView)
                mainLayout.visibility = View.GONE
                val namelayout: LinearLayout = findViewById(R.id.nameView)
                namelayout.visibility = View.VISIBLE
            }
        } else if (connectedNoke != null && connectedNoke!!.mac == noke.mac) {
            runOnUiThread {
                disconnectDialog?.dismiss()
            }

            NokeDeviceController.getInstance(this).stopScanning(this)
            NokeDeviceController.getInstance(this).connectToDevice(noke, NokeDeviceController.RequestType.None)
        }
    }

    private val FOB_USER_REQUEST_CODE = 700

    /**
     * getString throws JSONException if any of the four keys is missing. A uuid of "" or "0"
     * counts as unassigned, so for example uuid "0" shows the error and opens no activity.
     */
    private fun didFindUser(data: JSONObject) {
        val intent = Intent(this, FobUserActivity::class.java)
        intent.putExtra("firstName", data.getString("firstName"))
        intent.putExtra("lastName", data.getString("lastName"))
        intent.putExtra("phone", data.getString("phone"))
        userUUID = data.getString("uuid")
        if (userUUID != "" && userUUID != "0") {
            intent.putExtra("uuid", userUUID)
            startActivityForResult(intent, FOB_USER_REQUEST_CODE)
        } else {
            showErrorDialog("This fob has not been assigned to a tenant. Please add the fob to a tenant account or try a different fob")
        }
    }

    /**
     * Sync only goes ahead with RESULT_OK, a matching request code and a non-null "pin" extra. A
     * cancel leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == FOB_USER_REQUEST_CODE) {
                val pincode = data?.getStringExtra("pin")
                if (pincode != null) {
                    siteManagerSync(pincode)
                }
            }
        }
    }

    /**
     * Runs on the UI thread because showSyncUI changes views. The sync uses the userUUID saved by
     * didFindUser.
     */
    private fun siteManagerSync(pin: String) {
        runOnUiThread {
            showSyncUI()
            connectedNoke?.let { noke ->
                NokeDeviceController.getInstance(this).requestFobSync(noke, pin, userUUID, this)
            }
        }
    }

    /**
     * The unlock callback is taken as proof that setup or sync finished. After 2000 ms the fob is
     * disconnected and the screen goes back.
     */
    override fun didUnlock(noke: NokeDevice) {
        setupState = SetupState.Done
        fobFinished = true
        runOnUiThread {
            pulseLayout.stopRippleAnimation()
            instructionsText.visibility = View.INVISIBLE
            pulseText.text = getString(R.string.done_caps)
            Handler().postDelayed({
                NokeDeviceController.getInstance(this).disconnectDevice(noke)
                navigateBack()
            }, 2000)
        }
    }

    /**
     * Also disconnects connectedNoke, so after didUnlock the same device gets disconnectDevice
     * twice.
     */
    fun navigateBack() {
        connectedNoke?.let { NokeDeviceController.getInstance(this).disconnectDevice(it) }
        // CLEAR_TOP closes this screen, and any above the main screen, on the way back.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * A reconnect only triggers setup while the state is Setup, that is after Next and before
     * requestSetup has run. Devices with a different mac are ignored.
     */
    override fun didConnect(noke: NokeDevice) {
        if (setupState == SetupState.Setup) {
            connectedNoke?.let {
                if (it.mac == noke.mac) {
                    requestSetup(it)
                }
            }
        }
    }

    /**
     * Once requestSetup has moved the state to Sync, a disconnect no longer shows this dialog.
     */
    override fun didDisconnect(noke: NokeDevice) {
        if (setupState == SetupState.Setup) {
            connectedNoke?.let {
                if (noke.mac == it.mac) {
                    showDisconnectDialog()
                }
            }
        }
    }

    /**
     * Scanning starts again so that the second branch of didDiscover can spot the fob and
     * reconnect it. The OK button only closes the dialog.
     */
    private fun showDisconnectDialog() {
        NokeDeviceController.getInstance(this).setDelegate(this)
        NokeDeviceController.getInstance(this).startScanningForAllDevices()
        runOnUiThread {
            disconnectDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(R.string.fob_disconnected)
                    .setNegativeButton(R.string.ok) {_, _ ->

                    }.create()
            disconnectDialog?.show()
        }
    }

    /**
     * The state moves to Sync before the request, so a didConnect during the request does not send
     * setup a second time.
     */
    private fun requestSetup(noke: NokeDevice) {

        setupState = SetupState.Sync
        if (userUUID == "") {
            NokeDeviceController.getInstance(this).requestFobSetup(noke, this, nameField.text.toString())
        } else {
            // Used when a tenant UUID is known and passes userPin with it. userPin is only set for
            // ManagerAdd, so in any other case it is an empty string.
            NokeDeviceController.getInstance(this).requestFobSetup(noke, this, nameField.text.toString(), userUUID, userPin)
        }
    }

    /**
     * When nothing has focus, no keyboard is hidden, and the View built here is simply thrown
     * away.
     */
    private fun hideKeyboard(activity: Activity) {
        if (activity.currentFocus == null) {
            View(activity)
        } else {
            activity.currentFocus?.let { hideKeyboard(activity, it) }
        }
    }
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showBluetoothErrorDialog(mac: String) {
        this.checkLockNoBluetooth(mac)
    }
    /**
     * isFinishing and the catch stop a late callback from crashing when the activity window has
     * already gone. A failed show is only logged.
     */
    override fun showErrorDialog(message: String) {
        runOnUiThread {
            val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(message)
                    .setNegativeButton(R.string.ok) { _, _ ->
                    }.create()
            try {
                if (!this.isFinishing) {
                    dialog.show()
                }
            } catch(e:Exception) {
                Log.e("DIALOG","Bad Token Exception")
            }
        }
    }

    override fun showErrorDialog(error: SEError) {
        this.errorDialog(error)
    }

    /**
     * Dismissing any controller error leaves the screen and goes back to MainActivity.
     */
    override fun didDismissError() {
        navigateBack()
    }

    override fun didDiscoverNew(noke: NokeDevice, type: DeviceType) {

    }

    enum class SetupState {
        Discover,
        Name,
        Setup,
        Sync,
        Done
    }

    /**
     * Constants are matched by name against the "mode" extra, so renaming one breaks every intent
     * that launches this screen.
     */
    enum class FobScanType {
        Tenant,
        ManagerAdd,
        ManagerSync
    }
}
