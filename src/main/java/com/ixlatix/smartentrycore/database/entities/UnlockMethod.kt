/*
 * Enumerates four unlock methods, with None as the last case.
 */
package com.ixlatix.smartentrycore.database.entities

    enum class UnlockMethod {
        Manual,
        OneStep,
        Knock,
        None
    }
