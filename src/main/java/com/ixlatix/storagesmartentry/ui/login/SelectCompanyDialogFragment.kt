package com.ixlatix.storagesmartentry.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.Company

/**
 * Asks which company the user belongs to when an address is known to several (error 103). The
 * companies and the listener are set before show; a tap tells the listener and closes the dialog.
 */
class SelectCompanyDialogFragment : DialogFragment() {

    private var companies = listOf<Company>()
    private var listener: CompanySelectedListener? = null

    /**
     * Must be called before show, because onCreateDialog reads the list once to build the items.
     */
    fun setCompanies(companies: List<Company>) {
        this.companies = companies
    }

    fun setListener(listener: CompanySelectedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The companies are not saved with the fragment, so one recreated after a configuration
        // change has nothing to offer and closes.
        if (companies.isEmpty()) dismissAllowingStateLoss()
    }

    /**
     * Each tap index points straight into companies, so the list must not change once the dialog
     * is built. Cancel only closes the dialog, and the listener hears nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_your_company)
            .setItems(companies.map { it.name }.toTypedArray()) { _, which ->
                listener?.companySelected(companies[which])
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
}
