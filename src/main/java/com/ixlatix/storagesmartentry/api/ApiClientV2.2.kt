package com.ixlatix.storagesmartentry.api

/**
 * Tag for log output from this file, taken from the class's simple name.
 */
private val TAG: String = ApiClientV2::class.java.simpleName
private const val maxRetries = 1
