/*
 * A hand-built bound mutable property reference to the activity's unit; its get and set cast the
 * stored receiver back to UnitDetailActivity and read or write unit directly.
 */
package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.smartentrycore.database.entities.SEUnit
import kotlin.jvm.internal.MutablePropertyReference0Impl

class UnitPropertyRef(activity: UnitDetailActivity): MutablePropertyReference0Impl(
    activity,
    UnitDetailActivity::class.java,
    "unit",
    "getUnit()Lcom/ixlatix/storagesmartentry/database/entities/SEUnit;",
    0
) {
    override fun get() = (this.receiver as UnitDetailActivity).unit

    override fun set(value: Any?) {
        (this.receiver as UnitDetailActivity).unit = value as SEUnit
    }
}
