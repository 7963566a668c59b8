/*
 * Gives Room paired functions that write enum fields as their constant names and lists as Gson
 * JSON text, and turn that text back into values when rows are read. Most enum writers store a
 * fixed default when the field is null, so those columns never hold null. The JSON readers fall
 * back to an empty list on null or unparsable text instead of failing the query.
 */
package com.ixlatix.storagesmartentry.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.storagesmartentry.database.entities.ActivityType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.storagesmartentry.database.entities.HardwareState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.UnlockMethod
import com.ixlatix.storagesmartentry.models.SiteHours

class Converters {

    companion object {
        val TAG: String = Converters::class.java.simpleName

        /**
         * A null AccessType is stored as "Rentable", which toAccessType reads back through
         * enumValueOf, so that text has to match an AccessType constant or reading the row throws.
         */
        @TypeConverter
        @JvmStatic
        fun fromAccessType(value: AccessType?) = value?.name ?: "Rentable"

        /**
         * enumValueOf needs the exact, case-sensitive constant name and throws
         * IllegalArgumentException for any other string.
         */
        @TypeConverter
        @JvmStatic
        fun toAccessType(value: String) = enumValueOf<AccessType>(value)

        @TypeConverter
        @JvmStatic
        fun fromRentalState(value: RentalState?) = value?.name?: RentalState.Vacant.name

        @TypeConverter
        @JvmStatic
        fun toRentalState(value: String) = enumValueOf<RentalState>(value)

        /**
         * Null is written as lowercase "unit", while non-null values are written as constant names
         * such as "Unit".
         */
        @TypeConverter
        @JvmStatic
        fun fromHardwareType(value: HardwareType?) = value?.name?: "unit"

        /**
         * The literal "unit" maps straight to HardwareType.Unit; any other text, for example a
         * stored "Unit", is lowercased and passed to HardwareType.fromString.
         */
        @TypeConverter
        @JvmStatic
        fun toHardwareType(value: String) = if (value == "unit") HardwareType.Unit else HardwareType.fromString(value.toLowerCase())

        @TypeConverter
        @JvmStatic
        fun fromHardwareState(value: HardwareState?) = value?.name?: "none"

        /**
         * The "none" written for null comes back as HardwareState.None; a stored constant name,
         * even "None", goes through enumValueOf.
         */
        @TypeConverter
        @JvmStatic
        fun toHardwareState(value: String) = if (value == "none") HardwareState.None else enumValueOf<HardwareState>(value)

        @TypeConverter
        @JvmStatic
        fun fromActivityType(value: ActivityType?) = value?.name?: "None"

        @TypeConverter
        @JvmStatic
        fun toActivityType(value: String) = enumValueOf<ActivityType>(value)

        /**
         * The parameter is non-null, so unlike the writers above there is no substitute default
         * for these columns.
         */
        @TypeConverter
        @JvmStatic
        fun fromConnectionState(value: ConnectionState) = value.name

        @TypeConverter
        @JvmStatic
        fun toConnectionState(value: String) = enumValueOf<ConnectionState>(value)

        @TypeConverter
        @JvmStatic
        fun fromUnlockMethod(value: UnlockMethod) = value.name

        @TypeConverter
        @JvmStatic
        fun toUnlockMethod(value: String) = enumValueOf<UnlockMethod>(value)

        /**
         * Gson writes a null list as the text "null", which jsonToList reads back as an empty
         * list.
         */
        @TypeConverter
        @JvmStatic
        fun listToJson(value: List<SiteHours>?) = Gson().toJson(value)

        @TypeConverter
        @JvmStatic
        fun jsonToList(value: String?): List<SiteHours> {
            // Example: "[]" gives an empty list, and a null column returns emptyList through the
            // elvis branch. Malformed text, or "null" (which parses to a null array and then fails
            // at toList), is caught and also ends as an empty list.
            try {
                value?.let {
                    val objects = Gson().fromJson(it, Array<SiteHours>::class.java)
                    return objects.toList()
                } ?: return emptyList()
            }
            catch (ignore: Exception) {
            }
            return emptyList()
        }

        @TypeConverter
        @JvmStatic
        fun intListToJson(value: List<Int>): String = Gson().toJson(value)

        @TypeConverter
        @JvmStatic
        fun jsonToIntList(value: String?): List<Int> {
            // Same parse-or-empty rule as jsonToList: "[1,2]" gives [1, 2], while "abc" fails to
            // parse and gives an empty list.
            try {
                value?.let {
                    val objects = Gson().fromJson(it, Array<Int>::class.java)
                    return objects.toList()
                } ?: return emptyList()
            }
            catch (ignore: Exception) {
            }
            return emptyList()
        }

        @TypeConverter
        @JvmStatic
        fun stringListToJson(value: List<String>): String = Gson().toJson(value)

        @TypeConverter
        @JvmStatic
        fun jsonToStringList(value: String?): List<String> {
            // Same rule for strings: "[\"a\"]" gives ["a"], and null or malformed input gives an
            // empty list.
            try {
                value?.let {
                    val objects = Gson().fromJson(it, Array<String>::class.java)
                    return objects.toList()
                } ?: return emptyList()
            }
            catch (ignore: Exception) {
            }
            return emptyList()
        }
    }
}
