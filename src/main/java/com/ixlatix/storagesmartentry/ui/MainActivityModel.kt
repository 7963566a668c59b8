/*
 * Maps the loading flag to View visibilities, showing either the loading view or the content,
 * never both.
 */
package com.ixlatix.storagesmartentry.ui

import android.view.View

data class MainActivityModel(val isLoading: Boolean = true) {
    val contentVisibility: Int
        get() = if(isLoading) View.GONE else View.VISIBLE

    val loadingVisibility: Int
        get() = if(isLoading) View.VISIBLE else View.GONE
}
