/*
 * Holds the state of an activity screen as an immutable value and derives from it the date texts,
 * filter flags and View visibility constants the view reads. Each derived value is computed once
 * when the object is built, so a new state, for example from copy, is needed to change them.
 * isLoading starts true, so a fresh model shows only the loading indicator.
 */
package com.ixlatix.storagesmartentry.activityfragment

import android.view.View
import com.ixlatix.storagesmartentry.api.responses.ActivityLogV2
import com.ixlatix.storagesmartentry.ui.activity.FilterType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

data class ActivityFragmentModel(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isPaging: Boolean = false,
    val activity: List<ActivityLogV2> = listOf(),
    val allActivityFetched: Boolean = false,
    val currentPage: Int = 0,
    val selectedTabIndex: Int = 0,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val selectedTypes: List<FilterType> = listOf(),
    val selectedUserUUIDs: List<String> = listOf(),
    val selectedUnitUUIDs: List<String> = listOf(),
    val selectedEntryUUIDs: List<String> = listOf()
) {

    // VIEW I/O
    // Visual components
    val startDateFilterActive = startDate != null

    /**
     * Uses the default locale's short date and time style, and stays null while no start date is
     * set.
     */
    val startDateText = startDate?.let {
        SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it)
    }

    val endDateText = endDate?.let {
        SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it)
    }

    val endDateFilterActive = endDate != null
    /**
     * Counts only the four selection lists; the dates have their own flags.
     */
    val filtersActive = selectedTypes.isNotEmpty() ||
            selectedUserUUIDs.isNotEmpty() ||
            selectedUnitUUIDs.isNotEmpty() ||
            selectedEntryUUIDs.isNotEmpty()

    // Visibility
    val pagingIndicatorVisibility = if (isPaging) View.VISIBLE else View.GONE
    /**
     * INVISIBLE rather than GONE keeps the list's layout space while it is empty or loading.
     */
    val recyclerViewVisibility = if (activity.isNotEmpty() && !isLoading) View.VISIBLE else View.INVISIBLE
    val noActivityFoundVisibility = if (activity.isEmpty() && !isLoading) View.VISIBLE else View.GONE
    val loadingVisibility = if (isLoading) View.VISIBLE else View.GONE
}
