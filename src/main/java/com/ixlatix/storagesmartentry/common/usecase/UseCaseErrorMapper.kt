/*
 * Turns any failure thrown by a use case into an SEError for display. getSEError picks a private
 * handler based on the failure family. Each handler either passes a numeric code to an
 * SEError.Deserializer built on the application context, or builds an SEError with code 0 and a
 * message from a string resource. Throwables outside the known families, and unmatched subtypes,
 * fall back to deserializing code 1000.
 */
package com.ixlatix.storagesmartentry.common.usecase

import android.content.Context
import com.ixlatix.smartentrycore.constants.NokeHardwareVersion
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeDeviceOperationFailure
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeIonUnlockFailure
import com.ixlatix.storagesmartentry.common.usecase.failures.NokeOneUnlockFailure
import com.ixlatix.storagesmartentry.common.usecase.failures.UnlockUseCaseFailure
import com.ixlatix.storagesmartentry.models.SEError
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UseCaseErrorMapper @Inject constructor(
  @ApplicationContext private val context: Context
) {
  
  /**
   * The is-checks run in order, so the first matching family decides the handler; anything else,
   * such as a plain exception, becomes the deserialized 1000 error.
   */
  fun getSEError(throwable: Throwable): SEError {
    return when (throwable) {
      is NokeDeviceOperationFailure -> handleNokeDeviceOperationFailure(throwable)
      is NokeIonUnlockFailure -> handleNokeIonUnlockFailure(throwable)
      is NokeOneUnlockFailure -> handleNokeOneUnlockFailure(throwable)
      is UnlockUseCaseFailure -> handleUnlockUseCaseFailure(throwable)
      else -> SEError.Deserializer(context).deserialize(1000)
    }
  }
  
  private fun handleNokeDeviceOperationFailure(
    failure: NokeDeviceOperationFailure
  ): SEError {
    return when (failure) {
      is NokeDeviceOperationFailure.NokeDeviceError -> {
        // For the Free Exit code, the reporting hardware decides the path: Keypad and Screen
        // deserialize SEError.ErrorFreeExit, and other hardware versions deserialize the device's
        // own code.
        if (failure.code == SEError.ErrorFreeExit) {
          when (failure.hardwareVersion) {
            NokeHardwareVersion.Keypad, NokeHardwareVersion.Screen -> {
              SEError.Deserializer(context).deserialize(SEError.ErrorFreeExit)
            }
            else -> {
              SEError.Deserializer(context).deserialize(failure.code)
            }
          }
        } else {
          SEError.Deserializer(context).deserialize(failure.code)
        }
      }
      is NokeDeviceOperationFailure.FailedToConnect -> {
        val errorMessage = when (failure.accessType) {
          AccessType.Site -> context.getString(R.string.failed_to_connect_gate)
          else -> context.getString(R.string.failed_to_connect_gate)
        }
        // Code 0 marks an error whose text comes from a local string resource rather than from the
        // deserializer.
        SEError(0, errorMessage)
      }
      else -> SEError.Deserializer(context).deserialize(1000)
    }
  }
  
  private fun handleUnlockUseCaseFailure(
    failure: UnlockUseCaseFailure
  ): SEError {
    // Only FetchCommandsError carries a code to deserialize; every other subtype gets code 1000.
    return when (failure) {
      is UnlockUseCaseFailure.FetchCommandsError -> {
        SEError.Deserializer(context).deserialize(failure.code)
      }
      else -> SEError.Deserializer(context).deserialize(1000)
    }
  }
  
  private fun handleNokeOneUnlockFailure(
    failure: NokeOneUnlockFailure
  ): SEError {
    // Because this when is an expression with no else, it must be exhaustive, so
    // InsufficientBattery covers every NokeOneUnlockFailure; adding a subtype requires a new
    // branch here.
    return when (failure) {
      is NokeOneUnlockFailure.InsufficientBattery -> {
        // unitName is the format argument, so the message names the affected unit.
        SEError(0, context.getString(R.string.noke_one_low_battery_error, failure.unitName))
      }
    }
  }
  
  private fun handleNokeIonUnlockFailure(
    failure: NokeIonUnlockFailure
  ): SEError {
    // Like the NokeOne handler, this exhaustive when requires a branch for each new subtype.
    return when (failure) {
      is NokeIonUnlockFailure.JammedUnlocking -> {
        SEError(0, context.getString(R.string.jammed_unlocking))
      }
    }
  }
}
