/*
 * Sets the order of calls for login analytics: start an attempt, update it, then finish with
 * onSuccess or onFailure.
 */
package com.ixlatix.storagesmartentry.common.analytics

import com.ixlatix.storagesmartentry.models.SEError

interface LoginAnalyticsManagerInterface {
    fun start(parameters: LoginAnalyticsParameters)
    fun updateLoginApiEndTime()
    fun updateUserId(userId: String)
    fun onFailure(error: SEError)
    fun onSuccess()
}
