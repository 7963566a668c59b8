/*
 * Bundles a CountryCode with the CountryCodeTappedDelegate that goes with it.
 */
package com.ixlatix.storagesmartentry.models

data class CountryCodeConfiguration(
    val countryCode: CountryCode,
    val delegate: CountryCodeTappedDelegate
)
