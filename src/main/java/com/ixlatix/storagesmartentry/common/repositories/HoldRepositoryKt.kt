package com.ixlatix.storagesmartentry.common.repositories

import com.ixlatix.smartentrycore.extensions.addingDays
import java.util.Date

/**
 * Computed once when first accessed, so it stays one day after that moment, not after each use.
 */
val noEndTimeHoldDate = Date().addingDays(1)
