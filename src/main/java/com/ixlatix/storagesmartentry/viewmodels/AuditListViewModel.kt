/*
 * Loads the audit list for the site UUID saved in shared preferences and publishes it, highest id
 * first, through auditData for observers.
 */
package com.ixlatix.storagesmartentry.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.models.AuditDataItem

class AuditListViewModel(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val apiClient: ApiClient
) : ViewModel() {

    val auditData = MutableLiveData<List<AuditDataItem>>()

    fun fetchAuditList() {
        val siteUUID = sharedPreferencesHelper.getSiteUUID()
        // On error the callback returns early, so auditData keeps its previous value and no
        // failure is published.
        apiClient.fetchAuditsList(siteUUID, false) { error, audits ->
            if (error != null) return@fetchAuditsList
            // Example: ids 12, 9 and 30 are published in the order 30, 12, 9.
            val sortedAudits = audits.sortedByDescending { it.id }
            auditData.postValue(sortedAudits)  // Thread-safe
        }
    }
}
