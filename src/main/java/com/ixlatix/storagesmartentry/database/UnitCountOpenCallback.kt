/*
 * Reports the size of a unit list to the completion, using 0 when the list is null.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEUnit

internal class UnitCountOpenCallback(private val completion: (Int) -> Unit):
    (List<SEUnit>?) -> Unit {

    override fun invoke(list: List<SEUnit>?) {
        var size = 0
        list?.let { size = it.size }
        completion(size)
    }
}
