/*
 * Exception with a fixed message for when no firmware files exist for a device.
 */
package com.ixlatix.storagesmartentry.exceptions

class NoAvailableFirmwareFilesException : Exception("No firmware files available for this device")
