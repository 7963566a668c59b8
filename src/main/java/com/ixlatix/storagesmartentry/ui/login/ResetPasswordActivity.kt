/*
 * Lets a user request a password reset by email or by phone number, with the mode taken from the
 * stored login method. onCreate binds the views, shows the matching input, seeds the phone field
 * with the stored dial code, wires listeners and prefills the "username" extra. Tapping next shows
 * a progress HUD and calls ApiClient.resetPassword. The callback hides the HUD and then shows a
 * success alert, an error dialog or a company picker; choosing a company stores its UUID and sends
 * the request again. Login method, dial code and company UUID live in SharedPreferencesHelper and
 * are read fresh at each use, so a toggle or a return from the country code screen takes effect at
 * once.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixlatix.smartentrycore.helpers.LoginMethod
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.extensions.sanitizedPhone
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.Company
import com.ixlatix.storagesmartentry.models.CountryCode
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.viewmodels.CountryCodeViewModel

import io.github.rupinderjeet.kprogresshud.KProgressHUD

import org.json.JSONObject

class ResetPasswordActivity : AppCompatActivity(), CompanySelectedListener {

    companion object{
        val TAG: String = ResetPasswordActivity::class.java.simpleName
    }

    /**
     * Request code for the country code picker; onActivityResult acts only when this value comes
     * back.
     */
    private val COUNTRY_CODE_RESULT = 100

    /**
     * HUD created by showLoading and dismissed by hideLoading; only the most recent one is held,
     * so a second showLoading before a hide replaces the reference to the first.
     */
    var dialog: KProgressHUD? = null

    private lateinit var emailEditText: EditText
    private lateinit var phoneEditText: EditText
    private lateinit var countryCodeLayout: LinearLayout
    private lateinit var flagImage: ImageView
    private lateinit var nextButton: TextView
    private lateinit var loginMethodText: TextView
    private lateinit var needHelpText: TextView
    private lateinit var phoneLayout: RelativeLayout
    private lateinit var emailLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        setViews()
        setUpLoginView()
        setUpCountryCodeView()
        setListeners()

        // Runs after setUpCountryCodeView, so in phone mode the username replaces the dial code
        // the field was just seeded with; that setText goes through the watcher, which puts the
        // dial code back if the username is shorter than it.
        intent?.let{intent ->

            val username = intent.getStringExtra("username")

            when(SharedPreferencesHelper(this).loginMethod){
                LoginMethod.Email->{
                    emailEditText.setText(username)

                }LoginMethod.Phone->{
                    phoneEditText.setText(username)
                }
            }
        }
    }

    private fun setViews(){
        emailEditText = findViewById(R.id.email_edit_text)
        phoneEditText = findViewById(R.id.phone_edit_text)
        countryCodeLayout = findViewById(R.id.country_code_layout)
        flagImage = findViewById(R.id.flag_image)
        nextButton = findViewById(R.id.next_btn)

        loginMethodText = findViewById(R.id.login_method)
        needHelpText = findViewById(R.id.need_help)

        phoneLayout = findViewById(R.id.phone_layout)
        emailLayout = findViewById(R.id.email_layout)
    }

    private fun setListeners(){
        loginMethodText.setOnClickListener { changeLoginMethod() }
        countryCodeLayout.setOnClickListener { countryCodeTapped() }
        needHelpText.setOnClickListener { showFaqs() }
        nextButton.setOnClickListener { nextTapped() }
        phoneEditText.addTextChangedListener(PhoneNumberTextWatcher(this))
    }

    /**
     * Builds a CountryCode from the stored abbreviation and dial code only to get its flag. It
     * then replaces the phone text with the bare dial code, so any typed number is dropped. In
     * onCreate the watcher is not attached yet, but when this runs from onActivityResult the new
     * text passes through it.
     */
    private fun setUpCountryCodeView(){
        val code = SharedPreferencesHelper(this).countryDialCode
        val abbreviation = SharedPreferencesHelper(this).countryAbbreviation

        val countryCodeViewModel = CountryCodeViewModel(
            CountryCode("", abbreviation, code), this)

        flagImage.setImageDrawable(countryCodeViewModel.getFlagImage())
        phoneEditText.setText(code)
        // Puts the cursor after the dial code so typing continues past it, e.g. code "44" leaves
        // the cursor at index 2.
        phoneEditText.text.length.let {
            Selection.setSelection(phoneEditText.text, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode and data are ignored; any return from the picker, including a cancel,
        // re-reads the login method and dial code from preferences.
        if(requestCode == COUNTRY_CODE_RESULT){

            setUpLoginView()
            setUpCountryCodeView()
        }
    }

    private fun setUpLoginView(){

        when(SharedPreferencesHelper(this).loginMethod){

            LoginMethod.Email->{
                phoneLayout.visibility = View.GONE
                emailLayout.visibility = View.VISIBLE
                loginMethodText.text = getString(R.string.use_mobile_number)
            }

            LoginMethod.Phone->{
                phoneLayout.visibility = View.VISIBLE
                emailLayout.visibility = View.GONE
                loginMethodText.text = getString(R.string.use_email)
            }

        }
    }

    private fun countryCodeTapped(){
        val intent = Intent(this, CountryCodeActivity::class.java)
        startActivityForResult(intent, COUNTRY_CODE_RESULT)
    }

    /**
     * Persists the flipped method before refreshing the views, so nextTapped and showSuccessAlert
     * see the new mode; the text in both fields is kept.
     */
    private fun changeLoginMethod(){
        val helper = SharedPreferencesHelper(this)
        when(helper.loginMethod){
            LoginMethod.Email->{ helper.loginMethod = LoginMethod.Phone }
            LoginMethod.Phone->{ helper.loginMethod = LoginMethod.Email }
        }
        setUpLoginView()
    }

    private fun showFaqs(){
        val uri = Uri.parse(FlavorDefines.supportURL)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * The HUD shown here is hidden only in the resetPassword callback. In phone mode the first
     * dial-code-length characters are cut off, which relies on the watcher keeping the text at
     * least that long. With code "44" and text "447700900123", "7700900123" is sanitized and "+44"
     * is sent as the country code.
     */
    private fun nextTapped(){
        showLoading()

        when(SharedPreferencesHelper(this).loginMethod){
            LoginMethod.Email->{
                resetPassword(emailEditText.text.toString(), null, null)
            }

            LoginMethod.Phone->{
                val cCode = SharedPreferencesHelper(this).countryDialCode
                resetPassword(null, phoneEditText.text.toString().removeRange(0, cCode.length).sanitizedPhone(), "+" + cCode)
            }
        }
    }

    /**
     * Sends both the email field and the phone field, with the dial code passed without the "+"
     * that resetPassword adds. Error code 48 opens the no-phone-number dialog, any other error
     * opens the generic dialog, and success closes the screen.
     */
    private fun requestPhoneCall(){
        val email = emailEditText.text.toString()
        val countryCode = SharedPreferencesHelper(this).countryDialCode
        val phone = phoneEditText.text.toString().removeRange(0, countryCode.length).sanitizedPhone()

        // The dialogs and finish are posted with runOnUiThread because they touch the UI from
        // inside the API callback.
        ApiClient(this).resetPinPhone(email, phone, countryCode){ error, _ ->

            runOnUiThread {
                if(error != null){
                    if(error.code == 48){
                        noPhoneNumberDialog()
                    }
                    else{
                        errorDialog(error)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    private fun noPhoneNumberDialog(){

        AlertDialog.Builder(this)
            .setMessage(R.string.no_phone_number)
            .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, i: Int ->

            }
            .create().show()
    }

    /**
     * The callback hides the HUD first on every outcome. Then an incorrect-credentials error shows
     * a dialog and resets the stored company UUID to the flavor default, which drops any company
     * chosen in the picker. Multiple companies opens the picker. Any other code shows a dialog and
     * is logged under LoginActivity's tag.
     */
    private fun resetPassword(email: String?, phone: String?, countryCode: String?){

        ApiClient(this).resetPassword(email, phone, countryCode){ error, jsonString ->

            hideLoading()

            if(error != null){

                when(error.code){

                    SEError.ErrIncorrectCredentials->{
                        runOnUiThread { errorDialog(error) }
                        SharedPreferencesHelper(this).companyUUID = FlavorDefines.defaultCompanyUUID
                    }

                    SEError.ErrMultipleCompanysFound->{
                        // The raw response goes to the parser; malformed JSON is caught and logged
                        // there, so in that case the user sees no picker and no dialog.
                        showCompanyPicker(jsonString)
                    }

                    else->{
                        runOnUiThread { errorDialog(error) }
                        debugLog(LoginActivity.TAG, "Unhandled Error ${error.code}")
                    }
                }
            }
            else{
                runOnUiThread {
                    showSuccessAlert()
                }
            }
        }
    }

    /**
     * The body follows the current login method. The title is the "sent" string only when the
     * flavor's default company UUID equals "22", and "success" otherwise. OK closes the screen,
     * while the neutral button calls requestPhoneCall with whatever the fields hold at that
     * moment.
     */
    private fun showSuccessAlert(){

        val body = when(SharedPreferencesHelper(this).loginMethod){
            LoginMethod.Email->{ getString(R.string.check_email_password_reset) }
            LoginMethod.Phone->{ getString(R.string.check_messages_password_reset) }
        }

        val title = if(FlavorDefines.defaultCompanyUUID == "22"){ getString(R.string.sent) }
        else{ getString(R.string.success) }

        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(body)
            .setPositiveButton(R.string.ok){ dialogInterface: DialogInterface, i: Int ->
                finish()
            }
            .setNeutralButton(R.string.request_pin_phone) { dialogInterface: DialogInterface, i: Int ->
                requestPhoneCall()
            }
            .create().show()
    }


    /**
     * Expects {"data": {"CompanyUUIDs": {name: uuid, ...}}} and falls back to "CompanyIds" when
     * that key is absent. Each key becomes the company name and its string value the UUID, e.g.
     * {"North": "7"} gives Company("7", "North"). Missing keys or non-string values throw and end
     * in the log.
     */
    private fun showCompanyPicker(jsonString: String){

        try {

            val companies = ArrayList<Company>()
            val json = JSONObject(jsonString).getJSONObject("data")

            val companyUUIDs = if(json.has("CompanyUUIDs")){ json.getJSONObject("CompanyUUIDs") }

            else{ json.getJSONObject("CompanyIds") }

            companyUUIDs.let{
                val keys = it.keys()

                for(companyName in keys){

                    val uuid = it.getString(companyName)
                    val company = Company(uuid, companyName)
                    companies.add(company)
                }
            }

            runOnUiThread {
                val fragment = SelectCompanyDialogFragment()
                fragment.setCompanies(companies)
                fragment.setListener(this)

                fragment.show(supportFragmentManager, "dialog")
            }
        }catch (e: Exception){
            Log.e(TAG, "Exception", e)
        }

    }

    /**
     * Stores the chosen UUID before calling nextTapped, so the repeated request runs with it in
     * preferences and with the fields' current text.
     */
    override fun companySelected(company: Company) {
        SharedPreferencesHelper(this).companyUUID = company.uuid
        nextTapped()
    }

    //Loading
    private fun showLoading(){
        runOnUIThreadIfValid {
            dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(getMainColor(this))
                .show()
        }
    }

    /**
     * Does nothing if no HUD has been created yet.
     */
    private fun hideLoading(){
        runOnUIThreadIfValid {
            dialog?.dismiss()
        }
    }

    // Keeps the dial code as a fixed prefix and formats the rest of the number
    private inner class PhoneNumberTextWatcher(val activity: Activity): TextWatcher {

        /**
         * Clearing and appending to the Editable inside afterTextChanged fires afterTextChanged
         * again; while this flag is set, those nested calls return at once.
         */
        private var ignoreTextChanges = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}

        override fun afterTextChanged(s: Editable?){
            if(ignoreTextChanges){ return }

            val countryCode = SharedPreferencesHelper(activity).countryDialCode

            // A null or shorter text, for example after deleting into the prefix, is reset to the
            // bare dial code. That setText re-enters the watcher with a length equal to the code,
            // so the else branch runs.
            if((s?.length ?: 0) < countryCode.length){
                phoneEditText.setText(countryCode)
                phoneEditText.setSelection(countryCode.length)
            }
            else {
                ignoreTextChanges = true

                s?.let {
                    // removePrefix strips the dial code only if the text starts with it, and
                    // formatting always uses US rules whatever country is selected. With code "1",
                    // "12025550123" passes "2025550123" to the formatter and the result is
                    // appended after "1". A null result leaves the text as typed.
                    val number = PhoneNumberUtils.formatNumber(s.removePrefix(countryCode).toString(), "US")

                    number?.let {
                        s.clear()
                        s.append(countryCode)
                        s.append(
                            number
                        )
                    }
                }

                // Cleared after the rewrite so the next edit by the user is handled again.
                ignoreTextChanges = false
            }
        }



    }

}
