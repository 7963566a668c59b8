/*
 * Carries a list of command strings plus a message and a result string.
 */
package com.ixlatix.storagesmartentry.api.responses

data class NokeDeviceCommandResponse(val commands: List<String>, val message: String, val result: String)
