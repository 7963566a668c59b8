/*
 * Parses one checklist unit from JSON and returns null after logging if id, name or type is
 * missing or has the wrong type; toJson writes back only the id.
 */
package com.ixlatix.storagesmartentry.models

import android.os.Parcelable
import android.util.Log
import com.ixlatix.smartentrycore.extensions.getOptionalString
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class InstallChecklistUnit(val id: Int, val name: String, val type: String,
                                val status: InstallChecklistStatus): Parcelable
{

  fun toJson(): JSONObject
  {
    val output = JSONObject()
    output.put("id", id)
    return output
  }

  companion object
  {
    fun parse(jsonObject: JSONObject): InstallChecklistUnit?
    {
      try
      {
        val statusString = jsonObject.getOptionalString("status") ?: "incomplete"
        // Only the exact text "complete" maps to Complete. A missing status or any other text,
        // including other casings, gives Incomplete.
        val status = if(statusString == "complete") InstallChecklistStatus.Complete else InstallChecklistStatus.Incomplete
        return InstallChecklistUnit(jsonObject.getInt("id"), jsonObject.getString("name"),
            jsonObject.getString("type"), status)
      }
      catch(ex: Exception)
      {
        Log.e("InstallChecklist-Parse", ex.toString())
      }

      return null
    }
  }
}
