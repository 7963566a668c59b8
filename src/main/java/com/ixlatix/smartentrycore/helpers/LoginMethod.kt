/*
 * Declares two login method values, Email and Phone, with no data or behavior.
 */
package com.ixlatix.smartentrycore.helpers

enum class LoginMethod {
    Email,
    Phone
}
