/*
 * Room type converters that turn enum columns into their constant names and list columns into JSON
 * text, and back again. Each function sits in the companion with @JvmStatic so Room can call it as
 * a static method. On the writing side, some null enums map to a default name that the reading
 * side must be able to parse. The list readers never throw: a missing, null or malformed value
 * yields an empty list.
 */
package com.ixlatix.smartentrycore.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ActivityType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.UnlockMethod
import com.ixlatix.smartentrycore.helpers.SiteMapLayerType
import com.ixlatix.storagesmartentry.models.SiteHours
import kotlin.jvm.JvmStatic

internal class Converters {
    companion object {

        val TAG: String = Converters::class.java.simpleName
        @JvmStatic
        @TypeConverter
        fun fromAccessType(accessType: AccessType?): String {
            return accessType?.name ?: "Rentable"
        }

        @JvmStatic
        @TypeConverter
        fun toAccessType(accessType: String) : AccessType{
            // valueOf is case-sensitive and throws IllegalArgumentException for any text that is
            // not exactly a constant name.
            return AccessType.valueOf(accessType)
        }


        @JvmStatic
        @TypeConverter
        fun fromRentalState(rentalState: RentalState?): String {
            return rentalState?.name?: "Vacant"
        }


        @JvmStatic
        @TypeConverter
        fun toRentalState(rentalState: String): RentalState {
            return RentalState.valueOf(rentalState)
        }

        @JvmStatic
        @TypeConverter
        fun fromHardwareType(hardwareType: HardwareType?): String {
            return hardwareType?.name ?: "unit"
        }

        @JvmStatic
        @TypeConverter
        fun toHardwareType(hardwareType: String): HardwareType {
            // The null default "unit" is matched explicitly; every other stored name is lowercased
            // before HardwareType.fromString resolves it.
            return if(hardwareType == "unit")
                HardwareType.Unit
            else
                HardwareType.fromString(hardwareType.lowercase())
        }

        @JvmStatic
        @TypeConverter
        fun fromHardwareState(hardwareState: HardwareState?): String {
            return hardwareState?.name ?: "none"
        }

        @JvmStatic
        @TypeConverter
        fun toHardwareState(hardwareState: String): HardwareState {
            // The null default "none" is mapped straight to None; any other text goes through the
            // case-sensitive valueOf.
            return if(hardwareState == "none" ) {
                HardwareState.None
            }else
                HardwareState.valueOf(hardwareState)
        }


        @JvmStatic
        @TypeConverter
        fun fromActivityType(activityType: ActivityType?): String {
            return activityType?.name?:"None"
        }

        @JvmStatic
        @TypeConverter
        fun toActivityType(activityType: String): ActivityType {
            return ActivityType.valueOf(activityType)
        }

        /**
         * These take a non-null value, so unlike the converters above they have no default name.
         */
        @JvmStatic
        @TypeConverter
        fun fromConnectionState(connectionState: ConnectionState): String {
            return connectionState.name
        }

        @JvmStatic
        @TypeConverter
        fun toConnectionState(connectionState: String): ConnectionState {
            return ConnectionState.valueOf(connectionState)
        }
        @JvmStatic
        @TypeConverter
        fun fromUnlockMethod(unlockMethod: UnlockMethod): String {
            return unlockMethod.name
        }

        @JvmStatic
        @TypeConverter
        fun toUnlockMethod(unlockMethod: String): UnlockMethod {
            return UnlockMethod.valueOf(unlockMethod)
        }


        // List of SiteHours
        @JvmStatic
        @TypeConverter
        fun listToJson(list: List<SiteHours>?): String? {
            // Gson writes a null list as the text "null", which jsonToList turns into an empty
            // list, so null does not survive a round trip.
            return Gson().toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun jsonToList(json: String?): List<SiteHours> {
            return try {
                // For example, "[]" gives an empty list, "null" makes fromJson return null and
                // falls through to listOf(), and malformed text is caught below, also giving an
                // empty list.
                json?.let { Gson().fromJson(it, Array<SiteHours>::class.java)?.toList() } ?: listOf()
            }catch (e: Exception) {
                listOf()
            }
        }
        // List of Int
        @JvmStatic
        @TypeConverter
        fun intListToJson(list: List<Int>): String {
            // For example, listOf(1, 2) is stored as "[1,2]"; jsonToIntList reverses it with the
            // same empty-list fallbacks as jsonToList.
            return Gson().toJson(list)
        }

        @JvmStatic
        @TypeConverter
        fun jsonToIntList(json: String?): List<Int> {
            return try {
                json?.let { Gson().fromJson(it, Array<Int>::class.java)?.toList() } ?: listOf()
            }catch (e: Exception) {
                listOf()
            }
        }
        // List of String
        @JvmStatic
        @TypeConverter
        fun stringListToJson(list: List<String>): String {
            return Gson().toJson(list)
        }


        @JvmStatic
        @TypeConverter
        fun jsonToStringList(json: String?): List<String> {
            return try {
                json?.let { Gson().fromJson(it, Array<String>::class.java)?.toList() } ?: listOf()
            }catch (e: Exception) {
                listOf()
            }
        }

        /**
         * Layer types round-trip by plain name with no default, so an unknown stored name throws
         * in toLayerType.
         */
        @JvmStatic
        @TypeConverter
        fun fromLayerType(layerType: SiteMapLayerType): String {
            return layerType.name
        }

        @JvmStatic
        @TypeConverter
        fun toLayerType(layerType: String): SiteMapLayerType {
            return SiteMapLayerType.valueOf(layerType)
        }

    }


}
