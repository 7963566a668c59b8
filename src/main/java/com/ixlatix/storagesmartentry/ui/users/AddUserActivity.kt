/*
 * Reads the typed number, cleans it with sanitizedPhone and pairs it with the stored dial code.
 * The unitUUID extra is read once in onCreate and decides both the button label and what a tap
 * does: share at once through ApiClient, or hand the number to SelectUnitActivity and close. The
 * flag and hint show the stored country but cannot change it.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.shareUnit
import com.ixlatix.storagesmartentry.databinding.ActivityAddUserBinding
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.sanitizedPhone
import com.ixlatix.storagesmartentry.extensions.toast
import com.ixlatix.storagesmartentry.models.CountryCode
import com.ixlatix.storagesmartentry.viewmodels.CountryCodeViewModel

/**
 * Shares a unit with someone by their phone number, in the country of the signed-in user. With a
 * "unitUUID" extra that unit is shared at once; without one the number goes on to
 * SelectUnitActivity, where the unit is picked.
 */
class AddUserActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddUserBinding
    /**
     * Null when no unit was chosen before this screen; the choice then moves to
     * SelectUnitActivity.
     */
    private var unitUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.share_unit)

        unitUUID = intent?.getStringExtra("unitUUID")
        binding.managerShare.text = getString(R.string.share_unit_description)
        // A missing extra gives the "next" label, because the unit is still to be chosen; with a
        // unit the button shares directly.
        binding.nextBtn.setText(if (unitUUID == null) R.string.next else R.string.share)
        binding.nextBtn.setOnClickListener { nextTapped() }

        val prefs = SharedPreferencesHelper(this)
        // Built only to get a flag image from the stored abbreviation and dial code.
        val countryCode = CountryCodeViewModel(CountryCode("", prefs.countryAbbreviation, prefs.countryDialCode), this)
        binding.flagImage.setImageDrawable(countryCode.getFlagImage())
        // For a stored dial code of "1" the hint reads "+1", the same prefix nextTapped sends as
        // countryCode.
        binding.phoneEditText.hint = "+" + prefs.countryDialCode
    }

    private fun nextTapped() {
        val phone = binding.phoneEditText.text.toString().sanitizedPhone()
        // A number that sanitizes to nothing stops here with a dialog, and no request is sent.
        if (phone.isEmpty()) {
            basicDialog(null, getString(R.string.missing_field))
            return
        }
        // The dial code is read from preferences at tap time, not kept from onCreate.
        val countryCode = "+" + SharedPreferencesHelper(this).countryDialCode
        // A local copy, because Kotlin cannot smart-cast a mutable property to non-null.
        val unitUUID = unitUUID
        if (unitUUID == null) {
            val intent = Intent(this, SelectUnitActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("countryCode", countryCode)
            startActivity(intent)
            // Finishing means back from the next screen does not return here.
            finish()
            return
        }
        // Disabled against a second tap while the request runs; both outcomes re-enable it.
        binding.nextBtn.isEnabled = false
        ApiClient(this).shareUnit(unitUUID, phone, countryCode) { error ->
            runOnUiThread {
                binding.nextBtn.isEnabled = true
                if (error != null) {
                    errorDialog(error)
                } else {
                    // The new share and its recipient are read back so the unit's users list shows them.
                    ApiClient(this).sharesByUser()
                    // The toast and finish do not wait for sharesByUser, which is started without
                    // a callback.
                    toast(getString(R.string.success))
                    finish()
                }
            }
        }
    }
}
