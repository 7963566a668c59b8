/*
 * Queries count as equal when SQL text and argument count match; argument values go uncompared.
 */
package com.ixlatix.storagesmartentry.ui.units.common.extension

import androidx.sqlite.db.SimpleSQLiteQuery

fun SimpleSQLiteQuery.isEqualTo(other: SimpleSQLiteQuery): Boolean =  when {
    this === other -> true
    this.sql != other.sql || this.argCount != other.argCount -> false
    else -> true
}
