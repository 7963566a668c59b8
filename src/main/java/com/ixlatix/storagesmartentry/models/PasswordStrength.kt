package com.ixlatix.storagesmartentry.models

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixlatix.storagesmartentry.R

enum class PasswordStrength {
    None,
    Weak,
    Medium,
    Strong
}

/**
 * One point each for 8 or more characters, 12 or more, a digit, both cases and a symbol: up to 2
 * is weak, 3 or 4 medium, 5 strong. An empty password has no strength.
 */
fun checkStrength(password: String): PasswordStrength {
    if (password.isEmpty()) return PasswordStrength.None
    // For example, "abcdefgh1" scores 2 (8 or more characters, a digit) and is weak.
    // "Abcdefgh1234!" scores 5 and is strong. A space counts as a symbol.
    val score = listOf(
        password.length >= 8,
        password.length >= 12,
        password.any { it.isDigit() },
        password.any { it.isUpperCase() } && password.any { it.isLowerCase() },
        password.any { !it.isLetterOrDigit() }
    ).count { it }
    return when {
        score <= 2 -> PasswordStrength.Weak
        score <= 4 -> PasswordStrength.Medium
        else -> PasswordStrength.Strong
    }
}

/**
 * None also has a label and a colour, so an empty field still shows a state.
 */
fun PasswordStrength.displayValue(context: Context): String = context.getString(
    when (this) {
        PasswordStrength.None -> R.string.none
        PasswordStrength.Weak -> R.string.weak
        PasswordStrength.Medium -> R.string.medium
        PasswordStrength.Strong -> R.string.strong
    }
)

/**
 * Returns a resolved colour value, not a resource id.
 */
fun PasswordStrength.color(context: Context): Int = ContextCompat.getColor(
    context,
    when (this) {
        PasswordStrength.None -> R.color.mediumGray
        PasswordStrength.Weak -> R.color.nokeRed
        PasswordStrength.Medium -> R.color.warningOrange
        PasswordStrength.Strong -> R.color.unlockedGreen
    }
)
