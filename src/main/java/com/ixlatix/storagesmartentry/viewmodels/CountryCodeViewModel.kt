/*
 * Wraps a CountryCode for display, exposing its dial code and name and resolving its flag drawable
 * by a name built from the country code at runtime.
 */
package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.ixlatix.storagesmartentry.models.CountryCode

class CountryCodeViewModel(private var countryCode: CountryCode, private var context: Context) {
    companion object {
        val TAG = "JsonLoader"
    }

    fun getDialCode(): String {
        return countryCode.dial_code
    }

    /**
     * The drawable name is the lower-cased code plus "_flag", so the code "US" looks up us_flag.
     * An unknown name throws inside the try, and the exception is logged and turned into null.
     */
    fun getFlagImage(): Drawable?{
        return try {
            val stringName = "${countryCode.code.lowercase()}_flag"
            val id = context.resources.getIdentifier(stringName, "drawable", context.packageName)
            ContextCompat.getDrawable(context, id)
        } catch (ex: Exception) {
            //In case of any other kind of exception, simply return null
            Log.e(TAG, "Exception", ex)
            null
        }
    }

    fun getCountryName(): String {
        return countryCode.name
    }
}
