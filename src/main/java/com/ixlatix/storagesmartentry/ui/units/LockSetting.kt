package com.ixlatix.storagesmartentry.ui.units

import com.ixlatix.smartentrycore.constants.NokeHardwareVersion

/**
 * A firmware setting of a lock, keypad or unit controller. The constant's name is also its key in
 * the lock's settings object, so LockSetting.valueOf(rawValue) gives the setting back.
 */
enum class LockSetting {
    bleTxPower,
    capFireVoltage,
    chargeCapOnWake,
    entryMotionMode,
    fireTime,
    ignoreAccessCodesLeadingZeros,
    ignoreLockStatus,
    ignoreSchedules,
    lockLights,
    logMotionEvents,
    radioStrength,
    timeNotSetFailSecure,
    wakeOnMotion;

    /**
     * The constant's name is the settings key, so renaming a constant changes the key read and
     * written.
     */
    val rawValue: String
        get() = name

    companion object {
        /** Access codes are entered on keypads, so only they have the code and schedule settings. */
        private val keypadOnly = listOf(ignoreAccessCodesLeadingZeros, ignoreSchedules, timeNotSetFailSecure)

        /** The capacitor and motion-sensor settings of the locks themselves. */
        private val lockOnly = listOf(capFireVoltage, chargeCapOnWake, entryMotionMode, fireTime, logMotionEvents, wakeOnMotion)

        /**
         * The settings of a device of this hardware version, in the order shown; an exit has no
         * entry motion mode.
         */
        fun settings(hwVersion: String, isExit: Boolean): List<LockSetting> {
            // Keypads and screens count as keypads. Any other hardware version is treated as a
            // lock.
            val isKeypad = NokeHardwareVersion.fromValue(hwVersion) in listOf(NokeHardwareVersion.Keypad, NokeHardwareVersion.Screen)
            // The result keeps declaration order. An exit lock gets every setting except the
            // keypad-only three and entryMotionMode.
            return values().filter { setting ->
                when {
                    setting in keypadOnly -> isKeypad
                    // entryMotionMode is also in lockOnly. This branch must stay first so exits
                    // drop it.
                    setting == entryMotionMode -> !isKeypad && !isExit
                    setting in lockOnly -> !isKeypad
                    else -> true
                }
            }
        }
    }
}
