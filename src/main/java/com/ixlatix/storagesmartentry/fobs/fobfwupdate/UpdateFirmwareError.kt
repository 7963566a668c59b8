/*
 * Empty marker interface giving all the error singletons one shared type.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate

interface UpdateFirmwareError
