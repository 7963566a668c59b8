package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tutorial the server sends, shown as one page of the welcome screens.
 */
@Parcelize
data class Tutorial(
    val uuid: String,
    val title: String,
    val description: String?,
    val imageURL: String?
) : Parcelable
