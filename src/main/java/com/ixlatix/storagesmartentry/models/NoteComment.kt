package com.ixlatix.storagesmartentry.models

import com.google.gson.annotations.SerializedName

/**
 * A comment on a unit note, as unit/notes/comment/read/ lists it, read with Gson.
 */
data class NoteComment(
    val uuid: String,
    val userId: String?,
    val userName: String?,
    val comment: String?,
    @SerializedName("createdDate") val createdDateString: String?
)
