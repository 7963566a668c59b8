/*
 * Error codes from fetching unlock commands for which FetchCommandsError.isValid is false.
 */
@file:JvmName("UnlockDeviceUseCaseFailureKt")

package com.ixlatix.storagesmartentry.common.usecase.failures

internal val invalidErrorCodes = listOf(
    137,
    11,
    17,
    64,
    71,
    85,
    101,
    138,
    -1,
    1002,
    32,
    311,
    132,
)
