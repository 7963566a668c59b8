// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf, not
// served by Maven Central): a named timer kept in memory, with only the members this app calls.
package com.google.firebase.perf.metrics

/**
 * Records when it was started and stopped (System.currentTimeMillis). A second start, or a stop
 * before start or after an earlier stop, is ignored.
 */
class Trace internal constructor(val name: String) {

    var startTimeMillis: Long? = null
        private set

    var stopTimeMillis: Long? = null
        private set

    @Synchronized
    fun start() {
        if (startTimeMillis == null) {
            startTimeMillis = System.currentTimeMillis()
        }
    }

    @Synchronized
    fun stop() {
        if (startTimeMillis != null && stopTimeMillis == null) {
            stopTimeMillis = System.currentTimeMillis()
        }
    }
}
