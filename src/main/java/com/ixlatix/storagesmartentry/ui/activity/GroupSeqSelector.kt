/*
 * Returns a detail's groupSeq as a comparable key, for use as a sorting or comparison selector.
 */
package com.ixlatix.storagesmartentry.ui.activity

import unnamed.DigitalAuditSummaryDetail

private class GroupSeqSelector : Function1<DigitalAuditSummaryDetail, Comparable<*>?> {
    public override operator fun invoke(it: DigitalAuditSummaryDetail): Comparable<*>? {
        return it.groupSeq
    }
}
