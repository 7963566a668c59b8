/*
 * Keeps a set of MAC strings, each removed 30 seconds after it is added, inside one injected
 * singleton. addUnlock stores a string and launches a delayed removal on the class's own
 * supervised scope. containsUnlock tests membership, and removeUnlock or clear drop entries before
 * their timer ends.
 */
package com.ixlatix.storagesmartentry.controllers

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class RemoteUnlockCache @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) {
    private val unlocks = mutableSetOf<String>()

    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + dispatcher)

    fun addUnlock(mac: String) {
        unlocks.add(mac)
        // Drop the entry again after 30 seconds
        scope.launch {
            delay(30_000)
            unlocks.remove(mac)
        }
    }

    fun removeUnlock(mac: String) {
        unlocks.remove(mac)
    }

    fun containsUnlock(mac: String): Boolean {
        return unlocks.contains(mac)
    }

    fun clear() {
        unlocks.clear()
    }

    /**
     * Cancelling the scope stops pending expiry timers, so entries that are already stored stay
     * until they are removed or cleared.
     */
    fun cancelScope() {
        scope.cancel()
    }
}
