/*
 * Orders items by their parsed share end dates, and every item must be an SEShare or the cast
 * fails.
 */
package com.ixlatix.storagesmartentry.database

import com.ixlatix.smartentrycore.database.entities.SEShare
import com.ixlatix.smartentrycore.helpers.DateFormatHelper

internal class ShareEndDateComparator<T> : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        // A null parsed date sorts before any non-null date under compareValues.
        return compareValues(
            DateFormatHelper().date((first as SEShare).endDate),
            DateFormatHelper().date(
                (second as SEShare).endDate
            )
        )
    }
}
