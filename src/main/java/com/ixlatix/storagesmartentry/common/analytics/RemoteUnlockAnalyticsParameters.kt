/*
 * Holds the user, site, lock hardware, access type and MAC that identify a remote unlock analytics
 * record.
 */
package com.ixlatix.storagesmartentry.common.analytics

import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper

data class RemoteUnlockAnalyticsParameters(
    val userId: Int,
    val siteId: Int,
    val hardwareVersion: NokeHardwareVersion,
    val accessType: AccessType,
    val mac: String
) {
    /**
     * Builds the record from stored preferences. A user or site UUID that is not a plain integer
     * becomes 0 instead of failing.
     */
    constructor(
        sharedPreferencesHelper: SharedPreferencesHelper,
        accessType: AccessType,
        hardwareVersion: NokeHardwareVersion,
        mac: String
    ) : this(
        sharedPreferencesHelper.userUUID.toIntOrNull() ?: 0,
        sharedPreferencesHelper.siteUUID.toIntOrNull() ?: 0,
        hardwareVersion,
        accessType,
        mac
    )
}
