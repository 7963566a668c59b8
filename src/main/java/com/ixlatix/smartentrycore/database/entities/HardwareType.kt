/*
 * Enumerates hardware kinds. Gson maps each kind to its lowercase wire name, fromString does the
 * same mapping by hand, and userFacingValue gives a display label.
 */
package com.ixlatix.smartentrycore.database.entities

import com.google.gson.annotations.SerializedName

enum class HardwareType {
  @SerializedName("gate")
  Gate,
  @SerializedName("elevator")
  Elevator,
  @SerializedName("slidingdoor")
  Slidingdoor,
  @SerializedName("door")
  Door,
  @SerializedName("padlock")
  Padlock,
  @SerializedName("unit")
  Unit,
  @SerializedName("fob")
  Fob,
  @SerializedName("demo")
  Demo,
  @SerializedName("manual")
  Manual,
  @SerializedName("alarm")
  Alarm,
  @SerializedName("repeater")
  Repeater,
  @SerializedName("exitgate")
  ExitGate;

  companion object {
    fun fromString(type: String): HardwareType {
      // Matching is exact and case-sensitive. Any unknown or differently cased string falls back
      // to Unit, so unrecognized hardware cannot be told apart from a real "unit".
      return when (type) {
        "gate" -> Gate
        "elevator" -> Elevator
        "slidingdoor" -> Slidingdoor
        "door" -> Door
        "padlock" -> Padlock
        "unit" -> Unit
        "fob" -> Fob
        "demo" -> Demo
        "manual" -> Manual
        "alarm" -> Alarm
        "repeater" -> Repeater
        "exitgate" -> ExitGate
        else -> Unit
      }
    }

    fun userFacingValue(type: HardwareType): String {
      // The when has no else, so it must stay exhaustive and adding a constant forces a new label
      // here. Only Slidingdoor and ExitGate get a space inserted into their labels.
      return when (type) {
        Gate -> "Gate"
        Elevator -> "Elevator"
        Slidingdoor -> "Sliding Door"
        Door -> "Door"
        Padlock -> "Padlock"
        Unit -> "Unit"
        Fob -> "Fob"
        Demo -> "Demo"
        Manual -> "Manual"
        Alarm -> "Alarm"
        Repeater -> "Repeater"
        ExitGate -> "Exit Gate"
      }
    }
  }
}
