/*
 * Maps hardware codes to named Noke hardware versions, falling back to Unknown, and records which
 * versions can be located.
 */
package com.ixlatix.smartentrycore.constants

enum class NokeHardwareVersion(val value: String) {
    NokeOne("1A"),
    NokeContact("2A"),
    ULock("2U"),
    PB12("1C"),
    Volt1stGen("2E"),
    Volt2ndGen("3E"),
    ION("4E"),
    HDLock("4I"),
    Keypad("3K"),
    Screen("4K"),
    Padlock1stGen("2P"),
    Padlock2ndGen("3P"),
    NotSureWhatThisIs("1W"),
    Unknown("XXXX");

    fun getCanLocate(): Boolean = when(this) {
        NokeOne, Volt1stGen, Volt2ndGen -> true
        else -> false
    }

    val canLocate: Boolean
        /**
         * The JvmName keeps this getter from clashing with getCanLocate, since both would
         * otherwise compile to the same JVM signature.
         */
        @JvmName("canLocateValue") get() = getCanLocate()

    companion object {
        fun fromValue(value: String): NokeHardwareVersion {
            // The match is exact and case-sensitive, so "2E" gives Volt1stGen while "2e" gives
            // Unknown.
            return values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
