/*
 * Exception with a fixed message for a failed firmware file download.
 */
package com.ixlatix.storagesmartentry.exceptions

class DownloadFirmwareFileException : Exception("Error downloading firmware file")
