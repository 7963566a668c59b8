/*
 * Carries the message when a token refresh request or its parsing fails.
 */
package com.ixlatix.storagesmartentry.api

class TokenRefreshException(message: String): Exception(message)
