/*
 * Stateless singleton that is one case of UpdateFirmwareError, matched by identity.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate

object DownloadFileError : UpdateFirmwareError
