package com.ixlatix.storagesmartentry.database.entities

    /**
     * Names the ways an unlock can be started; None means no method applies.
     */
    enum class UnlockMethod {
        Manual,
        OneStep,
        Knock,
        None
    }
