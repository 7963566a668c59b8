/*
 * Bundles one unit with its devices, shares and optional tenant user, and derives the state a unit
 * row shows: title, hold and locate button visibility, sync and jam indicators, icon data and a
 * JSON export. Most derived values look only at the first device, while hold and sync checks scan
 * every device. Equality and hashing use only the unit and devices, so objects with different
 * shares or users still compare equal.
 */
package com.ixlatix.smartentrycore.database.entities

import android.content.Context
import android.view.View
import com.ixlatix.smartentrycore.extensions.putList
import org.json.JSONObject

class SEUnitandDevices {

    var unit: SEUnit = SEUnit()
    var devices: List<SEDeviceAndHold> = listOf()
    var shares: List<SEShare> = listOf()
    var user: SEUser? = null

    // Getter calls by name. The JVM names differ from the property getters'.
    @JvmName("unitValue") fun getUnit(): SEUnit = unit
    @JvmName("devicesValue") fun getDevices(): List<SEDeviceAndHold> = devices

    fun isSharedWithCurrentUser(userUUID: String): Boolean {
        if (shares.isEmpty()) { return false }

        // True when any share's recipientUUID equals userUUID.
        return shares.map { it.recipientUUID }.contains(userUUID)
    }

    fun getTitleText() = unit.name

    /**
     * Returns the first device that accepts a hold under the context-based check; the no-argument
     * overload uses canAddHoldNoClientCheck instead and returns the wrapper, not the device.
     */
    fun getHoldDevice(context: Context): PersistedNokeDevice? {
        for (noneDeviceAndHold in devices) {
            if (noneDeviceAndHold.device.canAddHold(context)) {
                return noneDeviceAndHold.device
            }
        }
        return null
    }

    fun getHoldDevice(): SEDeviceAndHold? {
        return devices.firstOrNull { device -> device.device.canAddHoldNoClientCheck }
    }

    val holdDevice: SEDeviceAndHold?
        @JvmName("holdDeviceValue") get() = getHoldDevice()

    fun hold(): SEHold? {
        // Takes the first hold of the first device that has any holds; null when no device has
        // one.
        devices.firstOrNull { it.holds.isNotEmpty() }?.holds?.firstOrNull()?.let { return it }
        return null
    }

    fun canAddHold(context: Context): Boolean {
        // Only units with Site access can take a hold, whatever their devices report.
        if (unit.accessType !== AccessType.Site) {
            return false
        }

        for (noneDeviceAndHold in devices) {
            if (noneDeviceAndHold.device.canAddHold(context)) {
                return true
            }
        }

        return false
    }

    fun getHoldButtonVisibility(): Int{
        // Uses the check without a context, so the result can differ from canAddHold(context) for
        // the same unit.
        val visibility = if(unit.accessType == AccessType.Site
            && deviceList.any { it.canAddHoldNoClientCheck }){
            View.VISIBLE
        } else {
            View.GONE
        }
        return visibility
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("accessType", unit.accessType.name)
        json.put("details", unit.details)
        json.put("name", unit.name)
        json.put("notes", unit.notes)
        // A null rental state is written as an empty string; devices go under the "locks" key.
        json.put("rentalState", unit.rentalState?.name ?: "")
        json.put("shareWManagers", unit.shareWManagers)
        json.put("isExit", unit.isExit)
        json.put("uuid", unit.uuid)

        val devices = this.devices.map { device -> device.device.toJson() }
        json.putList("locks", devices)

        return json
    }

    // Computed properties
    fun locateButtonVisibility(): Int {
        // Depends only on whether devices is empty, unlike the locateButtonVisibility property,
        // which checks the first device's access type and hardware.
        return if (devices.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SEUnitandDevices

        // Shares and user are not compared; hashCode hashes the same fields, so equal objects get
        // equal hashes.
        if (unit.name != other.unit.name) return false
        if (unit.uuid != other.unit.uuid) return false
        if(unit != other.unit) return false
        if (devices != other.devices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unit.uuid.hashCode()
        result = 31 * result + unit.name.hashCode()
        result = 31 * result + unit.uuid.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + devices.hashCode()
        return result
    }

    val unitIconData: UnitIconData
        get() {
            // Without a rental state the icon uses Vacant, and without devices it uses
            // HardwareType.Unit.
            return UnitIconData(rentalState = unit.rentalState ?: RentalState.Vacant,
                accessType = unit.accessType,
                hardwareType = firstDevice?.hwType ?: HardwareType.Unit)
        }

    val firstDevice: PersistedNokeDevice?
        get() {
            return devices.firstOrNull()?.device
        }

    val isJammed: Boolean
        get() {
            // Only the first device is checked, so a jam on a later device is not reported.
            val hwState = firstDevice?.hwState
            return hwState == HardwareState.JammedUnlocking || hwState == HardwareState.JammedLocking
        }

    val rentalState: RentalState
        get() = unit.rentalState ?: RentalState.Vacant

    val tenantDetailVisibility: Int
        get() = if (user == null) View.GONE else View.VISIBLE

    val tenantDetail: String
        get() = user?.nameString() ?: ""

    val syncIconVisibility: Int
        get() = if (deviceList.any { it.needsSync() }) View.VISIBLE else View.GONE

    val locateButtonVisibility: Int
        get(){
            val device = firstDevice

            when {
                device == null -> return View.GONE
                // Visible only when the first device is Rentable, is not a Fob and has a hardware
                // version that can locate; a Rentable Fob, for example, stays GONE.
                device.getAccessType() != AccessType.Rentable -> return View.GONE
                device.hwType == HardwareType.Fob -> return View.GONE
                else -> return if (device.getHardwareVersion().canLocate) View.VISIBLE else View.GONE
            }
        }


    private val deviceList: List<PersistedNokeDevice>
        get() {
            return devices.map { deviceAndHold -> deviceAndHold.device }
        }
}
