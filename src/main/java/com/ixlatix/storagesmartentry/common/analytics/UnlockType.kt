/*
 * Names the three unlock kinds: Online, Offline and Remote.
 */
package com.ixlatix.storagesmartentry.common.analytics

enum class UnlockType {
    Online, Offline, Remote
}
