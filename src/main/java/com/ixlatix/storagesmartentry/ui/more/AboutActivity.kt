/*
 * Shows the about screen, filling the version label with fixed text. The build-date label is
 * formatted from a fixed millisecond timestamp.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.storagesmartentry.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AboutActivity : AppCompatActivity() {

    private lateinit var buildDate: TextView
    private lateinit var version: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about)

        buildDate = findViewById<TextView>(R.id.build_date)
        version = findViewById<TextView>(R.id.version)

        version.text = "2025.7 (656)"
        val date = Date(1748035256256L)
        // The pattern gives an abbreviated month, a two-digit day and a four-digit year. The month
        // name follows the device's default locale, and the calendar day follows its default time
        // zone.
        val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val buildTime = format.format(date)
        buildDate.text = buildTime

    }
}
