/*
 * Exception with a fixed message for when a Noke device cannot be found.
 */
package com.ixlatix.storagesmartentry.exceptions

class NokeDeviceNotFoundException : Exception("Noke device not found")
