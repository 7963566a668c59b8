/*
 * Eight named stages, from Searching through Updating to the end states Complete and Error.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate

enum class FirmwareUpdateState {
    Searching,
    Connecting,
    FetchingCommands,
    SearchingForFirmwareDevice,
    FetchingFirmwareFile,
    Updating,
    Complete,
    Error,
}
