/*
 * Converts numeric error codes into short labels for analytics, with one table for Noke device
 * codes and one for SEError codes. Any unmapped code falls back to its decimal text, so 999 yields
 * "999".
 */
package com.ixlatix.storagesmartentry.common.usecase

/**
 * Maps error codes to human-readable strings for analytics.
 */
object UseCaseFailureAnalyticsMapper {

  fun nokeErrorAnalyticsValue(code: Int): String = when (code) {
    261 -> "Invalid Key"
    262 -> "Invalid Command"
    263 -> "Invalid Permission"
    265 -> "Invalid Data"
    271 -> "Out of Schedule"
    311 -> "Free Exit"
    else -> code.toString()
  }

  fun seErrorAnalyticsValue(code: Int): String = when (code) {
    1002 -> "Request Timed Out"
    -1 -> "Offline"
    17 -> "No Schedule"
    85 -> "Bill not paid"
    // Code 265 appears in both tables with the same label.
    265 -> "Invalid Data"
    64 -> "Delinquent Payment"
    137 -> "Prelet"
    138 -> "Checkout"
    71 -> "Overlock"
    11 -> "Invalid Permission"
    10 -> "Internal Server Error"
    101 -> "Gate hours"
    else -> code.toString()
  }
}
