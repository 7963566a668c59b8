package com.ixlatix.storagesmartentry.ui.login

import com.ixlatix.storagesmartentry.models.Company

/**
 * Told which company the user picked in SelectCompanyDialogFragment.
 */
interface CompanySelectedListener {
    fun companySelected(company: Company)
}
