/*
 * Builds a parcelable checklist from a JSON object and can turn its complete and incomplete unit
 * lists back into id strings or JSON arrays. parse reads the id, creator id, both creator name
 * parts, site id and created date with throwing getters, so if any of them is missing it logs and
 * returns null. Notes default to empty text. Unit arrays go through parseChecklistUnits, which
 * drops units that fail to parse instead of failing the checklist.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import android.util.Log
import com.ixlatix.smartentrycore.extensions.getOptionalJsonArray
import com.ixlatix.smartentrycore.extensions.getOptionalString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

@Parcelize
data class InstallChecklist(val id: Int, val createdById: Int, val createdByName: String,
                            val completeNotes: String, val incompleteNotes: String,
                            val completeStatus: InstallChecklistStatus,
                            val siteId: Int,
                            val createdDateString: String?,
                            val completeUnits: List<InstallChecklistUnit>,
                            val incompleteUnits: List<InstallChecklistUnit>): Parcelable
{
  fun createdDate(): Date?
  {
    return DateFormatHelper().date(createdDateString, true)
  }

  fun completeUnitUUIDs(): List<String>
  {
    // Each entry is the unit's integer id as decimal text, e.g. id 42 becomes "42".
    return completeUnits.map { it.id.toString() }
  }

  fun incompleteUnitUUIDs(): List<String>
  {
    return incompleteUnits.map { it.id.toString() }
  }

  fun completeUnitsJson(): JSONArray
  {
    val output = JSONArray()
    // Each element comes from the unit's toJson, which carries only the id, so unit names, types
    // and statuses are left out of the array.
    completeUnits.map { it.toJson() }.forEach { output.put(it) }

    return output
  }

  fun incompleteUnitsJson(): JSONArray
  {
    val output = JSONArray()
    incompleteUnits.map { it.toJson() }.forEach { output.put(it) }

    return output
  }

  companion object
  {
    fun parse(jsonObject: JSONObject): InstallChecklist?
    {
      try
      {
        val id = jsonObject.getInt("id")
        val createdById = jsonObject.getInt("createdByID")
        // The result is first and last name joined by one space, e.g. "A" and "B" give "A B".
        val createdByName = jsonObject.getString("createdByFirstName") + " " + jsonObject.getString("createdByLastName")
        val completeNotes = jsonObject.getOptionalString("completeNotes") ?: ""
        val incompleteNotes = jsonObject.getOptionalString("incompleteNotes") ?: ""
        // An empty string is passed when the key is absent, so both that case and any value
        // fromRawValue rejects fall back to Incomplete.
        val completeStatus = InstallChecklistStatus.fromRawValue(jsonObject.getOptionalString("completeStatus") ?: "") ?: InstallChecklistStatus.Incomplete
        val siteId = jsonObject.getInt("siteID")
        // This field is required here even though the property is nullable, so a missing date
        // discards the whole checklist.
        val createdDateString = jsonObject.getString("createdDate")
        val completeUnits = parseChecklistUnits(jsonObject.getOptionalJsonArray("completeUnits"))
        val incompleteUnits = parseChecklistUnits(jsonObject.getOptionalJsonArray("incompleteUnits"))

        return InstallChecklist(id, createdById, createdByName, completeNotes,
                            incompleteNotes, completeStatus, siteId, createdDateString,
                            completeUnits, incompleteUnits)
      }
      catch(ex: Exception)
      {
        Log.e("InstallChecklist-Parse", ex.toString())
      }

      return null
    }

    private fun parseChecklistUnits(jsonArray: JSONArray?): List<InstallChecklistUnit>
    {
      val units = mutableListOf<InstallChecklistUnit>()
      jsonArray?.let {
        // For a length of 0 the range is empty, and a null array skips the loop, so both give an
        // empty list. A non-object element makes getJSONObject throw into parse's catch, which
        // nulls the whole checklist.
        for(i in 0..jsonArray.length() - 1)
        {
          val currentJsonObject = jsonArray.getJSONObject(i)
          val unit = InstallChecklistUnit.parse(currentJsonObject)
          unit?.let {
            units.add(unit)
          }
        }
      }
      return units
    }
  }
}
