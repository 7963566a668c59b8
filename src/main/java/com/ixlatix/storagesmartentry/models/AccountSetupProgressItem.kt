package com.ixlatix.storagesmartentry.models

/**
 * One step of the account setup checklist, as user/account/read/ lists it: the step's raw name and
 * whether the user has done it.
 */
data class AccountSetupProgressItem(
    val item: String,
    var complete: Boolean
) {
    /**
     * Null for a step this app does not know.
     */
    fun setupItem(): UserAccountSetup? = UserAccountSetup.values().firstOrNull { it.rawValue == item }
}
