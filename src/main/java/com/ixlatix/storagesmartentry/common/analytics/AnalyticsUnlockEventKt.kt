@file:JvmName("AnalyticsUnlockEventKt")

package com.ixlatix.storagesmartentry.common.analytics

// Error codes that mark a remote unlock as invalid
internal val invalidRemoteUnlockErrorCodes = listOf<Int>(136, 263)
