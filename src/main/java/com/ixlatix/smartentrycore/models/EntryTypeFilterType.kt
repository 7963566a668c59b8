/*
 * Each choice pairs a label string resource with an SQL test on units.iconType, and Filter.Adapter
 * saves it as "EntryTypeFilterType." followed by its constant name.
 */
package com.ixlatix.smartentrycore.models

import com.ixlatix.storagesmartentry.R

/**
 * Unit filters by the unit's hardware type; condition is the SQL the unit query ORs together.
 */
enum class EntryTypeFilterType(private val nameResourceId: Int, val condition: String) : Filter {
    Unit(R.string.unit, "units.iconType = 'Unit'"),
    Padlock(R.string.padlock, "units.iconType = 'Padlock'"),
    Door(R.string.door, "units.iconType = 'Door'"),
    /**
     * The stored value is spelled 'Slidingdoor', unlike the constant's name.
     */
    SlidingDoor(R.string.sliding_door, "units.iconType = 'Slidingdoor'"),
    /**
     * Gate also matches 'ExitGate' units, so both show under one choice.
     */
    Gate(R.string.gate, "units.iconType IN ('Gate', 'ExitGate')"),
    Elevator(R.string.elevator, "units.iconType = 'Elevator'"),
    Manual(R.string.manual, "units.iconType = 'Manual'"),
    Repeater(R.string.repeater, "units.iconType = 'Repeater'");

    override fun getNameResourceId(): Int = nameResourceId
    override fun isEqualTo(filter: Filter): Boolean = filter === this
    override fun isNoUnitController(): Boolean = false
}
