/*
 * Generic reply envelope: status, error and outage fields, plus Claims and a token, wrap a payload
 * of type T.
 */
package com.ixlatix.storagesmartentry.api.responses

import com.google.gson.annotations.SerializedName

/**
 * The caller's choice of T decides how the JSON key data is read.
 */
data class ApiResponse<T> (
    val claims: Claims,
    val currentTime: Int,
    @SerializedName("data")
    val data: T,
    val errorCode: Int,
    val errorID: Int,
    val message: String,
    val outageAt: String,
    val outageOn: Boolean,
    val outagePending: Boolean,
    val request: String,
    val result: String,
    val subcode: Int,
    val summary: String,
    val token: String,
    val type: String
)
