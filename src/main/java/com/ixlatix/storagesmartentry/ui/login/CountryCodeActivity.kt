/*
 * Offers a fixed set of countries, each shown with its flag, its name in the device's language and
 * its dial code, and stores the one the user taps. onCreate builds the rows from DIAL_CODES, sorts
 * them by the shown name and attaches a SectionedAdapter that uses this activity as data source
 * and delegate. itemTapped writes the choice to SharedPreferencesHelper, sets RESULT_OK and closes
 * the screen, passing no extras.
 */
package com.ixlatix.storagesmartentry.ui.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.databinding.CountryCodeCellBinding
import com.ixlatix.storagesmartentry.models.CountryCode
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.viewmodels.CountryCodeViewModel
import java.util.Locale

/**
 * Picks the country of the phone number. The choice is stored as the dial code without "+" and
 * the lowercase country code (countryDialCode, countryAbbreviation), which the caller reads back
 * when this screen answers RESULT_OK.
 */
class CountryCodeActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    /**
     * US, CA and PR share dial code "1", so only the stored countryAbbreviation tells these
     * choices apart.
     */
    companion object {
        /** Country code to dial code of the countries offered. */
        private val DIAL_CODES = listOf(
            "US" to "1", "CA" to "1", "PR" to "1", "MX" to "52", "GB" to "44", "IE" to "353",
            "AU" to "61", "NZ" to "64", "ZA" to "27", "DE" to "49", "FR" to "33", "ES" to "34", "NL" to "31"
        )
    }

    /**
     * Filled in onCreate before the adapter is attached, so the data source methods can read it.
     */
    private lateinit var countries: List<CountryCode>
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_code)

        // Names in the user's language, sorted by them.
        countries = DIAL_CODES
            .map { (code, dialCode) -> CountryCode(Locale("", code).displayCountry, code, "+$dialCode") }
            .sortedBy { it.name }

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SectionedAdapter(this, this).apply { setDelegate(this@CountryCodeActivity) }
    }

    // AdapterDataSource conformance

    override fun numberOfSections(): Int = 1

    /**
     * One row per DIAL_CODES entry, 13 in all.
     */
    override fun numberOfRows(inSection: Int): Int = countries.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CountryCodeCellBinding.inflate(layoutInflater, parent, false).root) {}

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Flag, name and dial code are formatted by CountryCodeViewModel from the CountryCode
        // built in onCreate.
        val viewModel = CountryCodeViewModel(countries[indexPath.row], this)
        CountryCodeCellBinding.bind(holder.itemView).run {
            flagImageView.setImageDrawable(viewModel.getFlagImage())
            countryNameTv.text = viewModel.getCountryName()
            dialCodeTv.text = viewModel.getDialCode()
        }
    }

    override fun itemTapped(indexPath: IndexPath) {
        val country = countries[indexPath.row]
        val helper = SharedPreferencesHelper(this)
        // Example: Mexico's "+52" is stored as "52" and its code "MX" as "mx".
        helper.countryDialCode = country.dial_code.removePrefix("+")
        helper.countryAbbreviation = country.code.lowercase()
        // The caller gets no extras with the result and reads the choice back from preferences.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
