package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A zone of the site, as zones/ lists it.
 */
@Parcelize
data class SEZone(
    val uuid: String,
    val name: String
) : Parcelable
