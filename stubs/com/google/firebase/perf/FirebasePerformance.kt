// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by
// Maven Central): traces kept in memory, with only the members this app calls.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Hands out named traces and keeps every one it created, in order, so a test can read what the
 * app measured. Nothing is sent anywhere.
 */
class FirebasePerformance private constructor() {

    private val created = mutableListOf<Trace>()

    /** The traces made by [newTrace] so far, oldest first. */
    val traces: List<Trace>
        get() = synchronized(created) { created.toList() }

    fun newTrace(traceName: String): Trace {
        val trace = Trace(traceName)
        synchronized(created) { created.add(trace) }
        return trace
    }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
