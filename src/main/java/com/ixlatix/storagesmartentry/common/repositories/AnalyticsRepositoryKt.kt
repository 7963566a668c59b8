package com.ixlatix.storagesmartentry.common.repositories

/**
 * Storage key names for saved analytics events; changing them orphans anything already stored.
 */
private const val StoredAnalyticsUnlockEventKey = "STORED_ANALYTICS_UNLOCK_EVENT"
private const val StoredAnalyticsLoginEventKey = "STORED_ANALYTICS_LOGIN_EVENT"
