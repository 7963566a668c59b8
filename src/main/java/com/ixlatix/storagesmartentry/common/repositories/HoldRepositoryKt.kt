package com.ixlatix.storagesmartentry.common.repositories

import com.ixlatix.smartentrycore.extensions.addingDays
import java.util.Date

/**
 * Computed on each access, so it is always one day after the moment of use.
 */
val noEndTimeHoldDate get() = Date().addingDays(1)
