package com.ixlatix.storagesmartentry.extensions

/**
 * "true" or "false", as the server's filters expect them.
 */
val Boolean.stringValue: String
    get() = if (this) "true" else "false"
