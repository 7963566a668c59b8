/*
 * Sends hold commands for locks to the server and mirrors the holds each response returns into the
 * local hold table. Immediate holds, scheduled holds and removals post to separate endpoints, then
 * share one sync step that runs on the injected IO dispatcher and replaces every stored hold.
 */
package com.ixlatix.storagesmartentry.common.repositories

import com.ixlatix.smartentrycore.database.daos.SEHoldDao
import com.ixlatix.smartentrycore.database.entities.SEHold
import com.ixlatix.storagesmartentry.api.ApiClientV2
import com.ixlatix.storagesmartentry.api.requests.LockHold
import com.ixlatix.storagesmartentry.api.requests.LockHoldRequest
import com.ixlatix.storagesmartentry.api.requests.RemoveHoldRequest
import com.ixlatix.storagesmartentry.api.responses.LockHoldResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HoldRepository @Inject constructor(
    private val apiClient: ApiClientV2,
    private val dao: SEHoldDao,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun lockHoldNow(
        lockHold: LockHold,
        forceOpen: Boolean = false
    ): Result<Unit> {
        // A failed request throws out of getOrThrow before the sync, so the table is left
        // unchanged and the caller gets an exception, not a failure result.
        apiClient.doRequestV2(
            "lock/hold/now/",
            LockHoldRequest(lockHold, forceOpen),
            LockHoldResponse::class.java
        ).getOrThrow().also { response -> syncHoldsWithDatabase(response.lockHolds) }

        return Result.success(Unit)
    }

    /**
     * only syncs complete, pending response or not sent status holds;
     * the stored holds are replaced by them
     */
    private suspend fun syncHoldsWithDatabase(holds: List<SEHold>): Unit =
        withContext(ioDispatcher) {
            val excludedHoldStatuses =
                listOf("complete", "pending_response", "not_sent")
            // For example, holds with statuses complete, failed and not_sent leave two rows; an
            // empty match still clears the table, since deleteAll runs regardless.
            holds.filter { it.commandStatus in excludedHoldStatuses }
                .also { filteredHolds ->
                    dao.deleteAll()
                    dao.insert(filteredHolds)
                }
        }

    suspend fun removeHold(holdUUID: String): Result<Unit> {
        // Removal answers with the same response type, so the table is resynced from the server's
        // remaining holds.
        apiClient.doRequestV2(
            "site/hold/delete/",
            RemoveHoldRequest(holdUUID),
            LockHoldResponse::class.java
        ).getOrThrow().also { response -> syncHoldsWithDatabase(response.lockHolds) }

        return Result.success(Unit)
    }

    suspend fun scheduleHold(
        lockHold: LockHold,
        forceOpen: Boolean = false
    ): Result<Unit> {
        apiClient.doRequestV2(
            "lock/hold/create/",
            LockHoldRequest(lockHold, forceOpen),
            LockHoldResponse::class.java
        ).getOrThrow().also { response -> syncHoldsWithDatabase(response.lockHolds) }

        return Result.success(Unit)
    }
}
