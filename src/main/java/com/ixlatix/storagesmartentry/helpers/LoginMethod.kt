package com.ixlatix.storagesmartentry.helpers

/**
 * Names the ways a user can log in: email or phone.
 */
enum class LoginMethod {
    Email,
    Phone
}
