/*
 * Tracks which Noke locks are currently seen over Bluetooth and mirrors that in the lock
 * repository's connection state. Each discovered event stamps a last-seen time per MAC, and the
 * first sighting of a device runs the auto-unlock check and marks it Discovered. A repeating timer
 * marks stale devices Disconnected, then notifies auto-unlock and clears their RSSI data. The
 * discovery, reset, disconnect and timer coroutines all share lastSeen. startOperations must be
 * called to begin, and cancel stops everything.
 */
package com.ixlatix.storagesmartentry.controllers

import com.ixlatix.nokemobilelibrary.NokeDevice
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.storagesmartentry.common.repositories.LockRepository
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class NokeDiscoveredEventHandler @Inject constructor(
    private val deviceController: NokeDeviceController,
    private val lockRepository: LockRepository,
    private val autoUnlockController: AutoUnlockController,
    dispatcher: CoroutineDispatcher
) {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the sibling collectors and
     * the timer.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + dispatcher)

    private val lastSeen = ConcurrentHashMap<String, Date>()
    private val ongoingWrites = ConcurrentHashMap<String, Boolean>()
    private val lastSeenMutex = Mutex()
    private val databaseMutex = Mutex()

    private val inactiveDeviceDelay = 3000L // 3 sec
    private val timerDelay = 2000L // 2 sec

    fun startOperations() {
        observeDiscoveredEvents()
        startInactiveDeviceTimer()
        observeResetDiscoveredDevices()
        observeDisconnectedEvents()
    }

    private fun observeDiscoveredEvents() {
        scope.launch {
            deviceController.nokeBluetoothDiscoveredEvents.collect { discoveredEvent ->
                handleDeviceDiscovered(discoveredEvent.device)
            }
        }
    }

    private fun startInactiveDeviceTimer() {
        scope.launch {
            while (true) {
                delay(timerDelay)
                checkInactiveDevices()
            }
        }
    }

    private fun observeResetDiscoveredDevices() {
        scope.launch {
            deviceController.resetDiscoveredDevices.collect {
                lastSeenMutex.withLock {
                    // Clearing the map makes the next sighting of each device a first sighting
                    // again, so it reruns the auto-unlock check and the Discovered write.
                    lastSeen.clear()
                }
            }
        }
    }

    private suspend fun handleDeviceDiscovered(noke: NokeDevice) {
        lastSeenMutex.withLock {
            // Skip devices that have a running use case
            if (deviceController.runningUseCases.contains(noke.mac)) {
                return
            }

            val discoveredAt = Date()

            // putIfAbsent returns null only for the first caller, so repeated advertisements
            // during the slow check launch just one job per MAC.
            if (lastSeen[noke.mac] == null && ongoingWrites.putIfAbsent(noke.mac, true) == null) {
                scope.launch {
                    // Check for auto-unlock first
                    autoUnlockController.checkAutoUnlock(noke)

                    updateDeviceConnectionState(noke.mac, ConnectionState.Discovered)

                    // Refreshes lastSeen after the slow auto-unlock check and database write,
                    // keeping a newer sighting time over the time the device was discovered.
                    lastSeen.merge(noke.mac, discoveredAt) { old, new -> maxOf(old, new) }
                    ongoingWrites.remove(noke.mac)
                }
            }

            // This runs on every accepted sighting, new or not, so the timer keeps treating the
            // device as active.
            lastSeen[noke.mac] = Date()
        }
    }

    private suspend fun updateDeviceConnectionState(mac: String, connectionState: ConnectionState) {
        // Single and bulk state writes share this mutex, so they never run at the same time.
        databaseMutex.withLock {
            lockRepository.updateConnectionState(mac, connectionState)
        }
    }

    private fun checkInactiveDevices() {
        val now = Date()
        val inactiveDevices = mutableListOf<String>()

        // This loop does not take lastSeenMutex. ConcurrentHashMap iteration allows removing
        // entries while the loop runs.
        for ((mac, lastSeenTime) in lastSeen) {
            // A device last seen at t=0 passes the 2000 ms tick (2000 is not over 3000) and is
            // dropped at the 4000 ms tick, so it goes inactive after 3 to 5 seconds.
            if (now.time - lastSeenTime.time > inactiveDeviceDelay) {
                // Stale devices that have a running use case stay in the map and are checked again
                // on every tick.
                if (!deviceController.runningUseCases.contains(mac)) {
                    inactiveDevices.add(mac)
                    lastSeen.remove(mac)
                }
            }
        }
        if (inactiveDevices.isNotEmpty()) {
            // The database update, auto-unlock notice and RSSI reset run in this order in their
            // own coroutine, so the timer loop does not wait on them.
            scope.launch {
                batchUpdateDevicesState(inactiveDevices)
                autoUnlockController.devicesDidBecomeInactive(inactiveDevices)
                // Clean up RSSI data for inactive devices
                deviceController.resetNokeRSSI(inactiveDevices)
            }
        }
    }

    private suspend fun batchUpdateDevicesState(macs: List<String>) {
        databaseMutex.withLock {
            lockRepository.bulkConnectionStateUpdate(macs, ConnectionState.Disconnected)
        }
    }

    private fun observeDisconnectedEvents() {
        scope.launch {
            deviceController.nokeBluetoothEvents
                .filter { it.connectionState == ConnectionState.Disconnected && it.error == null }
                .collect { disconnectEvent ->
                    lastSeenMutex.withLock {
                        lastSeen.remove(disconnectEvent.device.mac)
                    }
                    updateDeviceConnectionState(disconnectEvent.device.mac, ConnectionState.Disconnected)
                }
        }
    }

    fun cancel() {
        // After cancellation, coroutines launched in this scope do not run, so calling
        // startOperations again starts nothing.
        scope.cancel()
    }
}
