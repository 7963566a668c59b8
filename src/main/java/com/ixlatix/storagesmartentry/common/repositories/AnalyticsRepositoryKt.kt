/*
 * String keys for storing analytics unlock and login events.
 */
package com.ixlatix.storagesmartentry.common.repositories

internal const val StoredAnalyticsUnlockEventKey = "STORED_ANALYTICS_UNLOCK_EVENT"
internal const val StoredAnalyticsLoginEventKey = "STORED_ANALYTICS_LOGIN_EVENT"
