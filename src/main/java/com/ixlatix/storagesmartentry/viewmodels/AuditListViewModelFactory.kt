/*
 * Builds the two audit view models for ViewModelProvider, passing each the preferences helper and
 * API client given to this factory. The checks run in order, so a request for ViewModel itself
 * gets an AuditListViewModel.
 */
package com.ixlatix.storagesmartentry.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.api.ApiClient

class AuditListViewModelFactory(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val apiClient: ApiClient,
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any unrelated class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(AuditListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AuditListViewModel(sharedPreferencesHelper, apiClient) as T
        }
        // Reached only when the first check fails; this view model gets the API client alone.
        if (modelClass.isAssignableFrom(AuditSummaryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AuditSummaryViewModel(apiClient) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
