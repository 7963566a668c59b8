/*
 * Qualifier that selects the IO dispatcher binding; BINARY retention hides it from reflection.
 */
package com.ixlatix.storagesmartentry.hilt

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
