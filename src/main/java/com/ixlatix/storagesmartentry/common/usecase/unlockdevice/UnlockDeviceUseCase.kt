package com.ixlatix.storagesmartentry.common.usecase.unlockdevice

/**
 * List of error codes that count as a valid unlock attempt.
 */
private val validAttemptErrors = listOf(299, 262, 261, 265, 267, 263, 309)

/**
 * List of error codes that should trigger a key wipe.
 */
private val wipeKeysErrors = listOf(262, 261, 265, 263, 309)
