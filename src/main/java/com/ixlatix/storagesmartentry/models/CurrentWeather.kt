/*
 * Wraps a weather icon code and a temperature. It turns the temperature into a locale-formatted
 * Celsius or Fahrenheit string and turns the code into a drawable.
 */
package com.ixlatix.storagesmartentry.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper
import java.text.NumberFormat

data class CurrentWeather (
    val iconString: String,
    val temp: Double
) {
    /**
     * Treats temp as Kelvin: 293.15 gives 20ºC, and 293.15 × 9 / 5 − 459.67 gives 68ºF. The
     * fraction is rounded away, and any exception returns an empty string.
     */
    fun formattedTemperature(type: TemperatureType): String {
        return try {
            val numberFormatter = NumberFormat.getInstance()
            numberFormatter.maximumFractionDigits = 0

            when(type) {
                TemperatureType.Celsius -> numberFormatter.format(temp - 273.15).toString() + "ºC"
                TemperatureType.Fahrenheit -> numberFormatter.format((temp * 9 / 5) - 459.67).toString() + "ºF"
            }
        } catch (e: java.lang.Exception) {
            Log.e("WEATHER", "Exception: $e")
            ""
        }
    }

    fun icon(context: Context): Drawable? {
        // Day and night codes map to separate drawables only for 01, 02 and 10; the other pairs
        // share one drawable. Any unlisted code falls back to the sun drawable.
        val iconRes = when (iconString) {
            "01d" -> R.drawable.sun
            "01n" -> R.drawable.moon
            "02d" -> R.drawable.sunclouds
            "02n" -> R.drawable.moonclouds
            "03d" -> R.drawable.cloud_icon
            "03n" -> R.drawable.cloud_icon
            "04d" -> R.drawable.clouds
            "04n" -> R.drawable.clouds
            "09d" -> R.drawable.rain
            "09n" -> R.drawable.rain
            "10d" -> R.drawable.sunrain
            "10n" -> R.drawable.moonrain
            "11d" -> R.drawable.thunderstorm
            "11n" -> R.drawable.thunderstorm
            "13d" -> R.drawable.snow
            "13n" -> R.drawable.snow
            "50d" -> R.drawable.mist
            "50n" -> R.drawable.mist
            else -> R.drawable.sun
        }
        return context.getDrawableHelper(iconRes)
    }
}
