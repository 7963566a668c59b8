/*
 * Unlock failure for low battery on a Noke One, which keeps the unit name and marks the failure as
 * not valid.
 */
package com.ixlatix.storagesmartentry.common.usecase.failures

sealed class NokeOneUnlockFailure(message: String) : UnlockUseCaseFailure(message) {
    data class InsufficientBattery(val unitName: String) : NokeOneUnlockFailure("Noke device did not have enough battery to unlock") {
        override val isValid = false

        private fun readResolve(): Any = InsufficientBattery(unitName)
    }
}
