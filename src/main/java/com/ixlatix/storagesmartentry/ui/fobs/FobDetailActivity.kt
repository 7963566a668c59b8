package com.ixlatix.storagesmartentry.ui.fobs

/**
 * A fob's details (extra "deviceUUID"): LockDetailActivity is that screen, with the fob's name,
 * MAC, firmware update and removal; removing the fob ends it with RESULT_OK.
 */
typealias FobDetailActivity = LockDetailActivity
