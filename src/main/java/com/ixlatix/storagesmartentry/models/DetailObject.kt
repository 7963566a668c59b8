/*
 * Holds a titled value plus input settings, which default to plain single-line text shown in an
 * edit field.
 */
package com.ixlatix.storagesmartentry.models

import android.text.InputType

data class DetailObject(
    val title: String,
    val editable: Boolean,
    val value: String,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    val showsEditText: Boolean = true,
    val multiline: Boolean = false
)
