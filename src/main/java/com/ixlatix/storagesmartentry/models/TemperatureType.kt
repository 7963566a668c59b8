/*
 * The two units a temperature can be shown in.
 */
package com.ixlatix.storagesmartentry.models

enum class TemperatureType {
    Celsius,
    Fahrenheit
}
