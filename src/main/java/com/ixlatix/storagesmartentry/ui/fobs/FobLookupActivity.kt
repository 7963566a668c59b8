/*
 * Looks up one fob by the MAC address passed in the launching intent and shows the result: the
 * fob's name, its user's name and contact, and the names of that user's units in a list. onCreate
 * finds the views, builds the adapter and wires the listeners before it starts the lookup, because
 * the lookup callback writes into all of them. updateUI also stores the fob and user UUIDs. The
 * remove-user confirmation sends those UUIDs to the server, and after a successful removal it
 * looks up the same MAC again to refresh the screen. The activity itself binds and handles the
 * clicks for the unit rows.
 */
package com.ixlatix.storagesmartentry.ui.fobs

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import com.ixlatix.smartentrycore.extensions.getOptionalJsonObject
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.DataBinder
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.getDataJSONFromServerJSONString
import com.ixlatix.storagesmartentry.views.ScanDeviceCell
import org.json.JSONObject

class FobLookupActivity : AppCompatActivity(), OnRecyclerViewItemClickListener<String>, DataBinder<String> {

    private lateinit var fobName: TextView
    private lateinit var userName: TextView
    private lateinit var userPhone: TextView
    private lateinit var removeUser: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Kept after onCreate so that removeFob can repeat the lookup for the same fob.
     */
    private var mac: String? = null
    /**
     * Set only by updateUI. Removal goes ahead only when both this and userUUID are non-null.
     */
    private var fobUUID: String? = null
    private var userUUID: String? = null

    private lateinit var adapter: RecyclerViewAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fob_lookup)

        setViews()
        // Must follow setViews, since it uses recyclerView. The adapter must also exist before any
        // lookup result calls setItems.
        setAdapter()
        setListeners()
        debugLog(TAG, "On Create")

        intent?.let {
            // A missing extra becomes "", which fobLookup treats as nothing to look up.
            mac = intent.getStringExtra("mac") ?: ""
            mac?.let { fobLookup(mac!!) }
        }
    }

    private fun setViews() {
        fobName = findViewById(R.id.name)
        userName = findViewById(R.id.user_name)
        userPhone = findViewById(R.id.user_phone)
        removeUser = findViewById(R.id.remove_user)
        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setListeners() {
        removeUser.setOnClickListener { removeUserTapped() }
    }

    private fun setAdapter() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(
            emptyList(),
            this,
            R.layout.scan_device_cell,
            this
        )

        recyclerView.adapter = adapter
    }

    private fun fobLookup(mac: String) {
        // With an empty MAC no request is made, and the views keep their layout defaults.
        if (mac == "") {
            return
        }
        ApiClient(this).fobLookup(mac) {err, jsonString ->
            if (err != null) {
                errorDialog(err)
            } else if (jsonString != null) {
                // The parse and updateUI run inside runOnUiThread because updateUI changes views.
                runOnUiThread {
                    val jsonObject = jsonString.getDataJSONFromServerJSONString()
                    // If the server string yields no data object, the screen is left as it was.
                    jsonObject?.let { updateUI(it) }
                    debugLog(TAG, jsonString)
                }
            }
        }
    }

    /**
     * The fob and user sections are applied independently. If "fob" is missing, the previous fob
     * name and UUID stay. Any exception, such as a units entry that is not an object, is logged,
     * and the remaining steps are skipped.
     */
    private fun updateUI(jsonObject: JSONObject) {
        try {
            val fob = jsonObject.getOptionalJsonObject("fob")
            if (fob != null) {
                fobName.setText(fob.getOptionalString("name"))
                fobUUID = fob.getOptionalString("uuid")
            }

            val user = jsonObject.getOptionalJsonObject("user")
            if (user != null) {
                userUUID = user.getOptionalString("uuid")
                val name = "${user.getOptionalString("firstName")} ${user.getOptionalString("lastName")}"
                // Spaces are stripped before the check, so empty first and last names (" ") count
                // as unassigned, and the remove button is hidden.
                val userIsBlank = name.replace(" ", "") == ""
                if(userIsBlank) {
                    userName.setText(getString(R.string.not_assigned))
                    userPhone.setText("")
                    removeUser.visibility = View.GONE
                } else {
                    userName.setText(name)
                    removeUser.visibility = View.VISIBLE
                    val email = user.getOptionalString("email") ?: ""
                    val phoneNumber = user.getOptionalString("phoneNumber") ?: ""
                    // Email takes priority. The phone number is shown only when the email is
                    // missing or empty.
                    if (email == "") {
                        userPhone.setText(phoneNumber)
                    } else {
                        userPhone.setText(email)
                    }
                }

                // Add units
                val units = user.getOptionalJsonArray("units")
                units?.let {
                    val unitList = arrayListOf<String>()
                    // getJSONObject throws for a non-object entry; the catch below then leaves the
                    // list's previous items in place.
                    for (i in 0 until units.length()) {
                        val unitJson = it.getJSONObject(i)
                        val unitName = unitJson.getOptionalString("name") ?: ""
                        unitList.add(unitName)
                    }

                    // Remove ones we don't have names for
                    val realUnitList = unitList.filter { it != "" }
                    adapter.setItems(realUnitList)
                } ?: run {
                    adapter.setItems(listOf<String>())
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Exception: $ex")
        }
    }

    /**
     * The positive button removes the user only when both UUIDs were stored by an earlier
     * updateUI. Otherwise the tap does nothing.
     */
    private fun removeUserTapped() {
        AlertDialog.Builder(this)
            .setTitle(R.string.remove_user)
            .setMessage(R.string.remove_user_message)
            .setNegativeButton(R.string.cancel) { dialog, which -> }
            .setPositiveButton(R.string.remove) { dialog, which ->
                fobUUID?.let {fobUUID ->
                    userUUID?.let {userUUID ->
                        removeFob(fobUUID, userUUID)
                    }
                }
            }.create().show()
    }

    private fun removeFob(fobUUID: String, userUUID: String) {
        ApiClient(this).supportRemoveFob(fobUUID, userUUID) {error ->
            if (error != null) {
                errorDialog(error)
            } else {
                // Repeats the lookup so the screen shows the fob's state after the removal.
                fobLookup(mac ?: "")
            }
        }
    }

    override fun onItemClick(item: String, position: Int?) {
        // No action
    }

    /**
     * Unit rows reuse the device cell, so its detail and signal views are hidden and only the unit
     * name shows. A holder whose cell is not a ScanDeviceCell is left untouched.
     */
    override fun bindData(holder: RecyclerViewAdapter.ViewHolder<String>, item: String, position: Int?) {
        (holder.cell as? ScanDeviceCell)?.let { unitCell ->
            unitCell.name.text = item

            unitCell.detail.visibility = View.GONE
            unitCell.signalStrength.visibility = View.GONE
            unitCell.signalStrengthLabel.visibility = View.GONE
        }
    }

    companion object {
        val TAG = FobLookupActivity::class.java.simpleName
    }
}
