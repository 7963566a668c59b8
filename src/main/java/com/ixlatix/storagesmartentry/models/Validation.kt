package com.ixlatix.storagesmartentry.models

/**
 * A form field's check: the text shown while validationMethod rejects what was typed.
 */
class Validation(
    val validationText: String,
    val validationMethod: (String) -> Boolean
)
