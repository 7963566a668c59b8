@file:JvmName("UpdateFobFirmwareViewModelKt")

package com.ixlatix.storagesmartentry.fobs.fobfwupdate

/**
 * Two Long constants, one private to this file, one public.
 */
private const val INACTIVE_DEVICE_TIMEOUT = 2000L
const val INITIAL_SCAN_DELAY = 1500L
