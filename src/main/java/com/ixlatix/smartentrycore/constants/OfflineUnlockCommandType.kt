/*
 * Distinguishes the two kinds of offline unlock command: scheduled and offline.
 */
package com.ixlatix.smartentrycore.constants

enum class OfflineUnlockCommandType {
    Scheduled,
    Offline
}
