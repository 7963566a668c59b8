@file:JvmName("NokeDeviceOperationFailureKt")

package com.ixlatix.storagesmartentry.common.usecase.failures

/**
 * Result codes for which [NokeDeviceOperationError.isValid] is `false`
 */
internal val invalidErrors = listOf(
    311,
    271,
    263,
    262,
    261,
    309
)

/**
 * Result codes for which [NokeDeviceOperationError.shouldRefreshKeys] is `true`
 */
internal val refreshKeysErrors = listOf(
    263,
    262,
    261,
    309
)
