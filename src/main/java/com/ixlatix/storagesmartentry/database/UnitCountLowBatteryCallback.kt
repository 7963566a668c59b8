/*
 * Turns a unit-list result into a count for the completion: a null list gives 0, otherwise its
 * size.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEUnit

internal class UnitCountLowBatteryCallback(private val completion: (Int) -> Unit):
    (List<SEUnit>?) -> Unit {

    override fun invoke(list: List<SEUnit>?) {
        var size = 0
        list?.let { size = it.size }
        completion(size)
    }
}
