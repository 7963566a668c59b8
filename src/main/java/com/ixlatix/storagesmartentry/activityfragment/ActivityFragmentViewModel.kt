/*
 * Loads a paged activity log and keeps the screen state in a single ActivityFragmentModel held in
 * a StateFlow. Each UI handler that changes tab, dates or filters first resets the list and page
 * in the model, then cancels the running fetch and starts a new one. fetchActivity builds its
 * query from whatever the model holds when the coroutine runs, then merges the repository result
 * back into the model. One-shot requests such as date pickers and dialogs go out through a
 * SingleLiveEvent rather than the model. The first fetch starts from init.
 */
package com.ixlatix.storagesmartentry.activityfragment

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.activityfragment.repository.ActivityRepository
import com.ixlatix.storagesmartentry.api.responses.ActivityLogV2
import com.ixlatix.storagesmartentry.common.SingleLiveEvent
import com.ixlatix.storagesmartentry.extensions.debugErrorLog
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.ui.activity.FilterType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ActivityFragmentViewModel @Inject constructor(
    private val activityRepository: ActivityRepository,
    private val permissionHelper: PermissionHelper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    @ApplicationContext private val context: Context
) : ViewModel() {

    sealed class UIEvent {
        data object SelectEndDate: UIEvent()
        data object SelectStartDate: UIEvent()
        data object ShowFilters: UIEvent()
        data object ShowSupportDialog: UIEvent()
        data object InvalidStartDate: UIEvent()
    }

    private val _uiEvents = SingleLiveEvent<UIEvent>()
    val uiEvents: SingleLiveEvent<UIEvent> = _uiEvents

    /**
     * Starts with isLoading true because init launches the first fetch right away.
     */
    private val mutableModel = MutableStateFlow(ActivityFragmentModel(isLoading = true))
    val observableModel: MutableStateFlow<ActivityFragmentModel> = mutableModel

    /**
     * Reads the current snapshot; inside update lambdas the parameter of the same name shadows
     * this property.
     */
    private val latestModel: ActivityFragmentModel get() {
        return mutableModel.value
    }

    private val isClient: Boolean get() = permissionHelper.isClient()

    /**
     * Holds the most recent launch so that handlers which reset the list can cancel it;
     * onFetchNextPage replaces it without cancelling.
     */
    private var fetchJob: Job? = null

    private fun fetchActivity() {
        // getQuery runs inside the coroutine, so the query reflects the model after the caller's
        // update.
        fetchJob = viewModelScope.launch {
            try {
                activityRepository.fetchActivity(getQuery()).also { result ->
                    ensureActive()
                    if (result.isSuccess) {
                        val response = result.getOrThrow()
                        // An empty page marks the end: if page 3 returns no items,
                        // allActivityFetched becomes true and onFetchNextPage stops requesting.
                        val allActivityFetched = response.activity.isEmpty()
                        mutableModel.update { latestModel ->
                            latestModel.copy(isLoading = false, isRefreshing = false, isPaging = false, activity = latestModel.activity + response.activity, allActivityFetched = allActivityFetched)
                        }
                    }
                    result.exceptionOrNull()?.let { error ->
                        debugLog("ActivityFragmentViewModel", "On failure: $error")
                        mutableModel.update { latestModel ->
                            latestModel.copy(isLoading = false, isRefreshing = false, isPaging = false, currentPage = if (latestModel.isPaging && latestModel.currentPage > 0) latestModel.currentPage - 1 else latestModel.currentPage)
                        }
                    }
                }
            } catch (e: Exception) {
                // Also catches the cancellation raised by ensureActive.
                debugErrorLog("ActivityFragmentViewModel", e.message ?: "")
            }
        }
    }

    fun onFetchNextPage() {
        // isPaging guards against duplicate requests for the same page while a fetch is in flight;
        // it is cleared when the fetch completes, and a failed page fetch steps the page back so
        // the same page is requested again.
        if (!latestModel.isPaging && !latestModel.allActivityFetched) {
            // The page is incremented before fetching because getQuery reads currentPage from the
            // model.
            mutableModel.update { latestModel ->
                latestModel.copy(isPaging = true, currentPage = latestModel.currentPage + 1)
            }
            fetchActivity()
        }
    }

    fun onItemClicked(item: ActivityLogV2) {
        if (item.isSupport) {
            _uiEvents.postValue(UIEvent.ShowSupportDialog)
        }
    }

    /**
     * Uses isRefreshing instead of isLoading; allActivityFetched is recomputed when the new first
     * page arrives.
     */
    fun onRefresh() {
        mutableModel.update { latestModel ->
            latestModel.copy(isRefreshing = true, activity = listOf(), currentPage = 0)
        }
        // Cancelling after the update means a pending result is dropped instead of appended to the
        // cleared list.
        fetchJob?.cancel()
        fetchActivity()
    }

    /**
     * getQuery treats tab 1 and tab 2 specially; any other index uses the default query, unless
     * filters are active.
     */
    fun onTabSelected(tab: Int) {
        mutableModel.update { latestModel ->
            latestModel.copy(isLoading = true, activity = listOf(), currentPage = 0, selectedTabIndex = tab)
        }
        fetchJob?.cancel()
        fetchActivity()
    }

    fun onStartDateClicked() {
        _uiEvents.postValue(UIEvent.SelectStartDate)
    }

    fun onEndDateClicked() {
        _uiEvents.postValue(UIEvent.SelectEndDate)
    }

    fun onFiltersClicked() {
        _uiEvents.postValue(UIEvent.ShowFilters)
    }

    /**
     * Reselecting the same date does nothing; null clears the start date.
     */
    fun onStartDateSelected(date: Date?) {
        if (date == latestModel.startDate) {
            return
        }
        // A start date later than now is rejected, and the model and fetch are left untouched.
        if (date != null && date.after(Date())) {
            _uiEvents.postValue(UIEvent.InvalidStartDate)
            return
        }
        mutableModel.update { latestModel ->
            latestModel.copy(isLoading = true, activity = listOf(), currentPage = 0, startDate = date)
        }
        fetchJob?.cancel()
        fetchActivity()
    }

    fun onEndDateSelected(date: Date?) {
        // Unlike the start date, the end date is not checked against now or against the start
        // date.
        if (date == latestModel.endDate) {
            return
        }
        mutableModel.update { latestModel ->
            latestModel.copy(isLoading = true, activity = listOf(), currentPage = 0, endDate = date)
        }
        fetchJob?.cancel()
        fetchActivity()
    }

    fun onFiltersSelected(
        selectedTypes: List<FilterType>,
        userUUIDs: List<String>,
        unitUUIDs: List<String>,
        entryUUIDs: List<String>
    ) {
        // Replaces every filter selection at once, and the query then follows the filtersActive
        // branch when it applies.
        mutableModel.update { latestModel ->
            latestModel.copy(isLoading = true, activity = listOf(), currentPage = 0, selectedTypes = selectedTypes, selectedUserUUIDs = userUUIDs, selectedUnitUUIDs = unitUUIDs, selectedEntryUUIDs = entryUUIDs)
        }
        fetchJob?.cancel()
        fetchActivity()
    }

    fun getFiltersVisibility(): Int {
        // Filters and tabs are shown in opposite cases: clients get tabs and no filters, others
        // get filters and no tabs.
        return if (isClient) View.GONE else View.VISIBLE
    }

    fun getTabLayoutVisibility(): Int {
        return if (isClient) View.VISIBLE else View.GONE
    }

    private fun getQuery(): ActivityQuery {
        // Active filters take priority over the selected tab.
        val query: ActivityQuery = when {
            latestModel.filtersActive -> {
                // Each selected filter type expands to its subtypes, so the query gets the
                // flattened list.
                val types = latestModel.selectedTypes.flatMap { it.subtypes() }
                ActivityQuery.getActivityQuery(
                    context,
                    latestModel.currentPage,
                    latestModel.startDate,
                    latestModel.endDate,
                    types,
                    latestModel.selectedUnitUUIDs + latestModel.selectedEntryUUIDs,
                    latestModel.selectedUserUUIDs
                )
            }
            latestModel.selectedTabIndex == 1 -> {
                ActivityQuery.unitQuery(latestModel.currentPage, context, latestModel.startDate, latestModel.endDate)
            }
            latestModel.selectedTabIndex == 2 -> {
                ActivityQuery.shareQuery(latestModel.currentPage, latestModel.startDate, latestModel.endDate)
            }
            else -> {
                ActivityQuery.defaultQuery(latestModel.currentPage, context, latestModel.startDate, latestModel.endDate)
            }
        }
        // Company and site are set after the query is built, so every branch carries them.
        query.companyUUID = sharedPreferencesHelper.getCompanyUUID()
        query.siteUUID = sharedPreferencesHelper.getSiteUUID()
        return query
    }

    init {
        // The first fetch uses page 0 and the default tab from the initial model.
        fetchActivity()
    }

}
