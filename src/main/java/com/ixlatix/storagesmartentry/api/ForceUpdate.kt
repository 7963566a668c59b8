/*
 * Process-wide singleton holding one mutable flag, which starts as false.
 */
package com.ixlatix.storagesmartentry.api

object ForceUpdate {
    var isForceUpdate = false
}
