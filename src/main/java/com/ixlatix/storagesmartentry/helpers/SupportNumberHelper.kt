package com.ixlatix.storagesmartentry.helpers

import android.content.Context
import com.ixlatix.storagesmartentry.flavorDefines.FlavorDefines

class SupportNumberHelper {
    /**
     * The "tel:" link of the support line for a site in [country]; Australian sites have their
     * own line.
     */
    fun getSupportNumberString(context: Context, country: String?): String =
        if (country == "AU") "tel:1300555010" else FlavorDefines.supportNumber
}
