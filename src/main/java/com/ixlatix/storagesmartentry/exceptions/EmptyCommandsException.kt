/*
 * Exception with a fixed message signalling that a command list is empty.
 */
package com.ixlatix.storagesmartentry.exceptions

class EmptyCommandsException : Exception("Commands are empty")
