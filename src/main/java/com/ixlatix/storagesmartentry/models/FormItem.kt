/*
 * Holds one form field's labels, keyboard type, validation and flags as mutable properties,
 * defaulting the hint to the display value.
 */
package com.ixlatix.storagesmartentry.models

import android.text.InputType

data class FormItem(
    var key: String,
    var title: String,
    var displayValue: String? = null,
    var autoFillText: String? = null,
    var hint: String? = null,
    var keyboardType: Int = InputType.TYPE_CLASS_TEXT,
    var required: Boolean = true,
    var usesTextView: Boolean = false,
    var isLast: Boolean = false,
    var enabled: Boolean = true,
    var countryCodeConfiguration: CountryCodeConfiguration? = null,
    var validation: Validation? = null,
    var isPhone: Boolean = true
) {

    init {
        // Runs only at construction; later displayValue changes don't update hint.
        hint = hint ?: displayValue
    }
}
