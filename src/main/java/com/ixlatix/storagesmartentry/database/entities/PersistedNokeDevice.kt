package com.ixlatix.storagesmartentry.database.entities

import android.content.Context
import com.ixlatix.storagesmartentry.R

/**
 * Knock returns a fixed string, while the other labels come from localized resources.
 */
fun UnlockMethod.stringValue(context: Context): String {
  return when (this) {
    UnlockMethod.Manual -> context.getString(R.string.manual)
    UnlockMethod.OneStep -> context.getString(R.string.one_touch)
    UnlockMethod.Knock -> "KNOCK"
    UnlockMethod.None -> context.getString(R.string.default_unlock_method)
  }
}
