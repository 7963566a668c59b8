package com.ixlatix.storagesmartentry.models

/**
 * A dotted version as its numbers, e.g. "3.2.1" as [3, 2, 1].
 */
data class Version(val components: List<Int>)
