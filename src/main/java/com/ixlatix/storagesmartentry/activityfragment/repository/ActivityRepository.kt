package com.ixlatix.storagesmartentry.activityfragment.repository

import com.ixlatix.storagesmartentry.activityfragment.ActivityQuery
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.api.responses.ActivitySearchResponse
import javax.inject.Inject

class ActivityRepository @Inject constructor(
    private val apiClient: ApiClientV2
) {
    /**
     * The query object is sent whole as the request body; failures come back inside the Result
     * rather than as a thrown exception.
     */
    suspend fun fetchActivity(query: ActivityQuery): Result<ActivitySearchResponse> {
        return apiClient.doRequestV2(
            path = "activity/search/",
            data = query,
            clazz = ActivitySearchResponse::class.java,
        )
    }
}
