// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by
// Maven Central): traces kept in memory, with only the members this app calls.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/** Hands out named traces; nothing is sent anywhere. */
class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
