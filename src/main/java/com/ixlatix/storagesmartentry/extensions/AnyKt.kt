package com.ixlatix.storagesmartentry.extensions

/**
 * The simple class name, for log tags.
 */
fun Any.tag(): String = this::class.java.simpleName
