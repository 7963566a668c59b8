/*
 * Declares seven named environment values with no data or behavior.
 */
package com.ixlatix.smartentrycore.helpers

enum class Environment {
    Dev,
    Main,
    Custom,
    CustomProd,
    CustomDev,
    Run,
    Party
}
