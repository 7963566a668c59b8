package com.ixlatix.storagesmartentry.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.storagesmartentry.extensions.debugLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ActivityAuditSummaryDetail : AppCompatActivity() {

    /**
     * Uses the default locale and time zone; this is the output pattern when formatDateString gets
     * an empty outputPattern, e.g. "5-Mar-21".
     */
    private val dateFormatter = SimpleDateFormat("d-MMM-yy")
    private var dynamicInputPattern = ""

    /**
     * Any input containing "null" or "none" anywhere, in any case, becomes "None"; a null input
     * gives returnWhenBlank, or "none" if that is null too.
     */
    private fun getStringDataWithoutBlanks(
        inputString: String?,
        blankNulls: Boolean? = true,
        blankNones: Boolean? = true,
        returnWhenBlank: String? = null
    ): String {
        val stringData: String = if (inputString != null) {
            if (blankNulls == true && inputString.contains("null", ignoreCase = true)) {
                "None"
            } else if (blankNones == true && inputString.contains("none", ignoreCase = true)) {
                "None"
            } else {
                inputString
            }
        } else {
            returnWhenBlank ?: "none"
        }
        return stringData
    }

    /**
     * Same matching as getStringDataWithoutBlanks, but matches become "" and a null input gives
     * returnWhenBlank unchanged.
     */
    private fun getStringDataWithBlanks(
        inputString: String?,
        blankNulls: Boolean = true,
        blankNones: Boolean = true,
        returnWhenBlank: String = ""
    ): String {
        val stringData: String = if (inputString != null) {
            if (blankNulls && inputString.contains("null", ignoreCase = true)) {
                ""
            } else if (blankNones && inputString.contains("none", ignoreCase = true)) {
                ""
            } else {
                inputString
            }
        } else {
            returnWhenBlank
        }
        return stringData
    }

    /**
     * Returns "Never" for null, empty or "null" input, for dates on or before 2010-01-01 00:00,
     * and when parsing fails, since the exception is only logged.
     */
    private fun formatDateString(
        inputString: String?,
        inputPattern: String = "",
        outputPattern: String = ""
    ): String {
        var formattedDateString = "Never"
        val localDate: Date
        if (inputString == null) {
            return formattedDateString
        }
        if (inputString != "") {
            val lowerInput = inputString.lowercase(Locale.ROOT)
            if (lowerInput.trim() != "null") {
                // Shared field, so this is overwritten on every call.
                dynamicInputPattern = inputPattern
                // A shorter input drops the last character of the pattern
                if (inputString.length < inputPattern.length) {
                    // Trims only one character, e.g. "yyyy-MM-dd" becomes "yyyy-MM-d"; an input
                    // shorter by more still parses against that pattern.
                    dynamicInputPattern =
                        inputPattern.substring(0, inputPattern.count() - 1)
                }
                try {
                    val inputDateFormat = SimpleDateFormat(dynamicInputPattern, Locale.getDefault())
                    inputDateFormat.timeZone = TimeZone.getDefault()
                    if (outputPattern == "") {
                        // An input containing "none" reaches the parser as "None" and fails,
                        // ending in "Never".
                        localDate = inputDateFormat.parse(getStringDataWithoutBlanks(inputString))!!
                        formattedDateString =
                            if (isDateNewerThan2009(localDate)) {
                                dateFormatter.format(localDate)
                            } else {
                                "Never"
                            }
                    } else {
                        val outputDateFormat = SimpleDateFormat(outputPattern)
                        localDate = inputDateFormat.parse(getStringDataWithoutBlanks(inputString))!!
                        formattedDateString =
                            if (isDateNewerThan2009(localDate)) {
                                outputDateFormat.format(localDate)
                            } else {
                                "Never"
                            }
                    }
                } catch (e: Exception) {
                    debugLog("AuditSummaryDetailAdapter", "formatDateString -> Exception -> ${e.message}")
                }
            }
        }
        return formattedDateString
    }

    private fun isDateNewerThan2009(inputDate: Date): Boolean {
        // Cutoff is midnight at the start of 2010-01-01 in the default time zone; that instant
        // itself is not "after", so it gives false.
        return inputDate.after(SimpleDateFormat("yyyy-MM-dd").parse("2010-01-01"))
    }
}
