/*
 * Turns one SEUnitandDevices record and a Context into display values for a unit row or favorite
 * tile: names, colors, drawables, animation resource ids, a button visibility and offline-access
 * text. Most getters branch either on getConnectionState or on the first device's hardware type,
 * which falls back to HardwareType.Unit when getFirstDevice yields null. Each call builds a new
 * SEUnitAndDevicesViewModel and queries it again, so nothing is cached and the getters can be
 * called in any order. Drawables are resolved by name at runtime, and lookup exceptions become
 * null. Animation getters return -1 where no animation applies.
 */
package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.AccessType
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.smartentrycore.database.entities.RentalState
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import java.util.Date

/**
 * isFavoriteView is read only by getBackgroundDrawable; every other getter ignores it.
 */
class ClientUnitViewModel(private val unit: SEUnitandDevices, private val context: Context, private var isFavoriteView: Boolean = false)  {
    /**
     * Unqualified TAG inside this class resolves to this instance property, which takes priority
     * over the companion's TAG, so log lines here carry this value.
     */
    val TAG = "ClientUnitViewModel"

    companion object {
        val TAG = "JsonLoader"
    }

    fun getName(): String{
        return unit.unit.name.uppercase()
    }

    /**
     * Discovered and Disconnected show the first device's name in upper case, or the unit name as
     * stored (not upper-cased) when there is no device or it has no name. Every state other than
     * Unlocked, Discovered and Disconnected, not only Connecting, shows the connecting text.
     */
    fun getDynamicName(): String {
        return when (getConnectionState()){
            ConnectionState.Discovered, ConnectionState.Disconnected -> {
                unit.devices.firstOrNull()?.device?.name?.uppercase() ?: unit.unit.name
            }
            ConnectionState.Unlocked -> context.getString(R.string.unlocked).uppercase()
            ConnectionState.Connecting -> context.getString(R.string.connecting).uppercase()
            else -> context.getString(R.string.connecting).uppercase()
        }
    }

    /**
     * With the TenantRemoteUnlock flag on, a Noke One first device plus the hasOpenedEntry
     * preference short-circuits to Discovered, whatever state the device actually reports.
     * Otherwise the first device's own state is returned, or Disconnected when there is no first
     * device.
     */
    fun getConnectionState(): ConnectionState {
        val nokeVm = SEUnitAndDevicesViewModel(unit)
        if (FeatureFlagHelper(context).has(FeatureFlagHelper.Feature.TenantRemoteUnlock)) {
            if (nokeVm.getFirstDevice(context)?.isNokeOne() == true &&
                SharedPreferencesHelper(context).hasOpenedEntry) {
                // This Noke One was discovered with Remote Unlock. Show as available before
                // Connection has been established.
                return ConnectionState.Discovered
            }
        }
        return nokeVm.getFirstDevice(context)?.connectionState ?: ConnectionState.Disconnected
    }

    /**
     * Keys off the unit's own iconType, not the first device's hwType as the image and animation
     * getters do. The when lists every HardwareType with no else branch, so it yields a name for
     * every value.
     */
    fun getIcon(): Drawable?{
        return try {
            val stringName = when (unit.unit.iconType) {
                HardwareType.Gate, HardwareType.ExitGate -> "gate_icon"
                HardwareType.Door -> "manual_door_icon"
                HardwareType.Elevator -> "elevator_icon"
                HardwareType.Slidingdoor -> "sliding_door_icon"
                HardwareType.Alarm -> "alarm_icon"
                HardwareType.Unit,
                HardwareType.Fob,
                HardwareType.Demo,
                HardwareType.Manual -> "unit_icon"
                HardwareType.Padlock -> "padlock_icon"
                HardwareType.Repeater -> "repeater_icon"
            }
            // getIdentifier returns 0 for an unknown name, and ContextCompat.getDrawable then
            // throws Resources.NotFoundException; the catch below turns that into null.
            val id = context.resources.getIdentifier(stringName, "drawable", context.packageName)
            ContextCompat.getDrawable(context, id)
        } catch (ex: Exception) {
            //In case of any other kind of exception, simply return null
            Log.e(TAG, "Exception", ex)
            null
        }
    }

    /**
     * Returns a resolved color int, unlike getFavoriteViewImageTint, which returns a resource id.
     */
    fun getFontColor(): Int {
        val fontColor = when (this.getConnectionState()) {
            ConnectionState.Disconnected -> ContextCompat.getColor(context, R.color.mediumGray)
            ConnectionState.Unlocked -> ContextCompat.getColor(context, R.color.unlockedGreen)
            else -> getMainColor(context)
        }

        return fontColor
    }

    /**
     * Returns a color resource id, not a color, so callers must resolve it before applying it as a
     * tint.
     */
    fun getFavoriteViewImageTint(): Int {
        return when (this.getConnectionState()) {
            ConnectionState.Disconnected -> R.color.lighterGray
            else -> R.color.white
        }
    }

    /**
     * Always null outside the favorite view; inside it, Unlocked and Disconnected get their own
     * backgrounds and every other state gets the active one.
     */
    fun getBackgroundDrawable(): Drawable? {
        if (!isFavoriteView) return null
        return when (this.getConnectionState()) {
            ConnectionState.Disconnected ->
                ContextCompat.getDrawable(context, R.drawable.favorite_view_inactive)
            ConnectionState.Unlocked -> ContextCompat.getDrawable(context, R.drawable.favorite_view_unlocked)
            else ->  ContextCompat.getDrawable(context, R.drawable.favorite_view_active)
        }
    }

    /**
     * Checks run in a fixed order. A unit with no devices is never unlockable, and the client
     * role, installer access, ownership and sharing each grant it before rental state is looked
     * at. Installer access needs both the flag and the InstallerAccount permission. Example: a
     * non-client, non-owner user on a rented, unshared unit with shareWManagers true but no
     * OpenManagerShares permission gets false. The same user on a unit that is not Rented gets
     * true.
     */
    fun shouldShowUnlock(installerAccountEnabled: Boolean, isSharedWithCurrentUser: Boolean, permissions: List<PermissionHelper.Permission>, currentUserUUID: String): Boolean {
        if (unit.devices.isEmpty()) {
            return false
        }

        debugLog(TAG, "shouldShowUnlock -> START SHOULD SHOW UNLOCK: "+Date().time)

        if (PermissionHelper(context).isClient()) {
            debugLog(TAG, "shouldShowUnlock -> END SHOULD SHOW UNLOCK: "+Date())
            return true
        } else if (installerAccountEnabled && permissions.contains(PermissionHelper.Permission.InstallerAccount)) {
            debugLog(TAG, "shouldShowUnlock -> END SHOULD SHOW UNLOCK: "+Date())
            return true
        } else if (unit.unit.userUUID == currentUserUUID) {
            debugLog(TAG, "shouldShowUnlock -> END SHOULD SHOW UNLOCK: "+Date())
            return true
        } else if (isSharedWithCurrentUser) {
            debugLog(TAG, "shouldShowUnlock -> END SHOULD SHOW UNLOCK: "+Date())
            return true
        }

        val shouldShowUnlock = if (unit.devices.isEmpty()) {
            false
        } else if (unit.unit.rentalState == RentalState.Rented) {
            unit.unit.shareWManagers && permissions.contains(PermissionHelper.Permission.OpenManagerShares)
        } else {
            true
        }

        debugLog(TAG, "shouldShowUnlock -> END SHOULD SHOW UNLOCK: "+Date().time)

        return shouldShowUnlock
    }

    /**
     * Primary, secondary and tertiary images map the first device's hardware type to separate
     * drawable names; for Gate, for example, these are gate_left, gate_right and no tertiary
     * image. This getter returns null on failure without logging.
     */
    fun getPrimaryImage(): Drawable?{
        return try {
            val deviceViewModel = SEUnitAndDevicesViewModel(unit)
            val stringName = when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
                HardwareType.Gate, HardwareType.ExitGate -> "gate_left"
                HardwareType.Door -> "manual_frame"
                HardwareType.Elevator -> "elevator_frame"
                HardwareType.Slidingdoor -> "sliding_door_frame"
                HardwareType.Alarm -> "alarm_icon"
                HardwareType.Unit,
                HardwareType.Fob,
                HardwareType.Demo,
                HardwareType.Manual,
                HardwareType.Repeater -> "unit_frame"
                HardwareType.Padlock -> "padlock_frame"
            }
            val id = context.resources.getIdentifier(stringName, "drawable", context.packageName)
            ContextCompat.getDrawable(context, id)
        } catch (ex: Exception) {
            // Any failure resolving the drawable yields null
            null
        }
    }

    /**
     * With no first device, getHardWareVersion returns an empty string, which differs from the
     * literal, so only a non-empty devices list and the Rentable access type decide visibility.
     */
    fun getLocateButtonVisibility(): Int {
        return if(unit.devices.isNotEmpty() &&
            unit.unit.accessType == AccessType.Rentable &&
            this.getHardWareVersion() != "4E"){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun getSecondaryImage(): Drawable?{
        return try {
            val deviceViewModel = SEUnitAndDevicesViewModel(unit)
            val stringName = when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
                HardwareType.Gate, HardwareType.ExitGate -> "gate_right"
                HardwareType.Door -> "manual_door"
                HardwareType.Elevator -> "elevator_door"
                HardwareType.Slidingdoor -> "sliding_door_left"
                HardwareType.Alarm -> "alarm_icon"
                HardwareType.Unit,
                HardwareType.Fob,
                HardwareType.Demo,
                HardwareType.Manual,
                HardwareType.Repeater -> "unit_door"
                HardwareType.Padlock -> "padlock_shackle"
            }
            val id = context.resources.getIdentifier(stringName, "drawable", context.packageName)
            ContextCompat.getDrawable(context, id)
        } catch (ex: Exception) {
            //In case of any other kind of exception, simply return null
            Log.e(TAG, "Exception", ex)
            null
        }
    }

    /**
     * Only Slidingdoor has a tertiary image. For any other type the name is null, the lookup is
     * skipped and null is returned without any exception.
     */
    fun getTertiaryImage(): Drawable?{
        return try {
            val deviceViewModel = SEUnitAndDevicesViewModel(unit)
            var image: Drawable? = null
            val stringName = when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
                HardwareType.Slidingdoor -> "sliding_door_right"
                else -> null
            }

            stringName?.let {
                val id = context.resources.getIdentifier(stringName, "drawable", context.packageName)
                image = ContextCompat.getDrawable(context, id)
            }

            image
        } catch (ex: Exception) {
            //In case of any other kind of exception, simply return null
            Log.e(TAG, "Exception", ex)
            null
        }
    }

    /**
     * A return of -1 means no animation, so callers must test for it before using the value as a
     * resource id. Only Gate and ExitGate have a primary open animation.
     */
    fun getPrimaryOpenAnim(): Int {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
            HardwareType.Gate, HardwareType.ExitGate -> R.anim.left_gate_open
            else -> -1
        }
    }

    /**
     * Door shares the elevator open animation. Fob, Demo, Manual, Repeater and Alarm fall to -1.
     */
    fun getSecondaryOpenAnim(): Int {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
            HardwareType.Gate, HardwareType.ExitGate -> R.anim.right_gate_open
            HardwareType.Elevator, HardwareType.Door -> R.anim.elevator_open
            HardwareType.Slidingdoor -> R.anim.left_door_open
            HardwareType.Unit -> R.anim.unit_door_open
            HardwareType.Padlock -> R.anim.padlock_open
            else -> -1
        }
    }

    /**
     * Gate, ExitGate and Padlock have open animations but no close animation here; they return -1.
     */
    fun getSecondaryCloseAnim(): Int {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
            HardwareType.Elevator, HardwareType.Door -> R.anim.elevator_close
            HardwareType.Slidingdoor -> R.anim.left_door_close
            HardwareType.Unit -> R.anim.unit_door_close
            else -> -1
        }
    }

    fun getTertiaryOpenAnim(): Int {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
            HardwareType.Slidingdoor -> R.anim.right_door_open
            else -> -1
        }
    }

    /**
     * Slidingdoor alone pairs a tertiary close with its tertiary open.
     */
    fun getTertiaryCloseAnim(): Int {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return when (deviceViewModel.getFirstDevice(context)?.hwType ?: HardwareType.Unit) {
            HardwareType.Slidingdoor -> R.anim.right_door_close
            else -> -1
        }
    }

    /**
     * Returns an empty string when there is no first device or it lacks offline unlock. Otherwise
     * it returns the offline-access label, with the device's expiration text appended unless
     * offlineExpiration equals the fixed literal below, in which case the label stands alone.
     */
    fun getOfflineString(): String {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return deviceViewModel.getFirstDevice(context)?.let { device ->
            if(device.hasOfflineUnlock()) {
                if(device.offlineExpiration != "0001-01-01T00:00:00Z") {
                    context.getString(R.string.offline_access) + device.offlineKeyExpirationString(context)
                } else {
                    context.getString(R.string.offline_access)
                }
            } else ""
        } ?: ""
    }

    /**
     * Returns an empty string when there is no first device; getLocateButtonVisibility compares
     * this value against a literal.
     */
    fun getHardWareVersion(): String {
        val deviceViewModel = SEUnitAndDevicesViewModel(unit)
        return deviceViewModel.getFirstDevice(context)?.hwVersionString ?: ""
    }


}
