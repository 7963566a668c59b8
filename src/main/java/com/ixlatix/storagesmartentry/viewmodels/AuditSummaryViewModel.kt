package com.ixlatix.storagesmartentry.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlatix.storagesmartentry.api.ApiClient
import unnamed.DigitalAuditSummary

/**
 * Holds the summary of one digital audit; a failed request leaves the last one in place.
 */
class AuditSummaryViewModel(private val apiClient: ApiClient) : ViewModel() {

    /**
     * Callers get it read-only through getAuditData.
     */
    private val auditData = MutableLiveData<List<DigitalAuditSummary>>()

    fun getAuditData(): LiveData<List<DigitalAuditSummary>> = auditData

    /**
     * A success replaces the list with exactly one summary. An error or a null summary posts
     * nothing.
     */
    fun fetchAuditSummaryList(auditId: String) {
        apiClient.fetchSummaryList(auditId) { error, summary ->
            if (error == null && summary != null) {
                // The callback may run off the main thread.
                auditData.postValue(listOf(summary))
            }
        }
    }
}
