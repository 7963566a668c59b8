package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.storagesmartentry.R

/**
 * Wraps one access code for display. Each text property falls back to an empty string when the
 * server left its field null, so the views never show "null".
 */
class SEAccessCodeViewModel(private val accessCode: SEAccessCode, private val context: Context) {

    /**
     * A record without a code shows a blank name.
     */
    val name: String
        get() = accessCode.code ?: ""

    /**
     * The unit and the user of the code, e.g. "A101 - James Chen".
     */
    val details: String
        get() = listOfNotNull(accessCode.unitName, accessCode.userName).filter { it.isNotBlank() }.joinToString(" - ")

    val icon: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.lock)

    /**
     * The server's state capitalised, e.g. "Active".
     */
    val state: String
        get() = accessCode.state?.replaceFirstChar { it.titlecase() } ?: ""
}
