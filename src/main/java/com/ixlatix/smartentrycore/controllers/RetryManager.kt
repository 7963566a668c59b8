/*
 * Each shouldRetry call waits timeToDelay milliseconds on its own Timer thread, then counts an
 * attempt for the path and reports through the callback whether it is within the limit taken from
 * paths.
 */
package com.ixlatix.smartentrycore.controllers

import java.util.Timer
import java.util.TimerTask

internal data class RetryManager(
    val paths: Map<String, Int>,
    val timeToDelay: Long = 3000
) {
    private var pathMaxAttempts: MutableMap<String, Int> = mutableMapOf()
    private var pathAttempts: MutableMap<String, Int> = mutableMapOf()

    init {
        paths.entries.forEach {
            pathMaxAttempts[it.key] = it.value
        }
    }

    fun shouldRetry(path: String, completion: (Boolean) -> Unit) {
        val timer = Timer()

        timer.schedule(object : TimerTask() {
            override fun run() {
                val maxRetryAttempts: Int = pathMaxAttempts[path] ?: run {
                    completion(false)
                    return
                }
                val attempt: Int = pathAttempts[path] ?: 0
                pathAttempts[path] = attempt + 1
                // The counter starts at 0, so a limit of 2 answers true three times and then
                // false; unknown paths always answer false.
                completion(attempt <= maxRetryAttempts)
            }
        }, timeToDelay)
    }
}
