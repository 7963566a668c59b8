/*
 * A callback for whoever must react when the country code is tapped.
 */
package com.ixlatix.storagesmartentry.models

interface CountryCodeTappedDelegate {
    fun countryCodeTapped()
}
