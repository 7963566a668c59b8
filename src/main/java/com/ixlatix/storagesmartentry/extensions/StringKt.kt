package com.ixlatix.storagesmartentry.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.ixlatix.storagesmartentry.models.Version
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern
import kotlin.text.Regex

/**
 * Removes '-', spaces and parentheses from a phone number string.
 */
fun String.sanitizedPhone(): String {
  return this
    .replace("-", "")
    .replace(" ", "")
    .replace("(", "")
    .replace(")", "")
}

/**
 * Parses a JSON string from the server's response for the data JSON object
 */
fun String.getDataJSONFromServerJSONString(): JSONObject? {
  // Any parse failure, a missing "data" key, or "data" not being an object gives null rather than
  // throwing.
  try {
    val json = JSONObject(this)
    if (json.has("data")) {
      return json.getJSONObject("data")
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
  return null
}

/**
 * Parses a JSON string from the server's response for the data JSON array
 */
fun String.getDataJSONArrayFromServerJSONString(): JSONArray? {
  // Same as above, but "data" must be an array, otherwise null is returned.
  try {
    val json = JSONObject(this)
    if (json.has("data")) {
      return json.getJSONArray("data")
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
  return null
}

/**
 * Checks if string contains a number
 * For requirement:
 *     Must include one number
 */
fun String.containsNumber(): Boolean {
  // containsMatchIn searches anywhere, so the surrounding .* does not change the result; one ASCII
  // digit is enough.
  val patternContainsNumber = Regex(".*[0-9]+.*")
  return patternContainsNumber.containsMatchIn(this)
}

/**
 * Checks if string contains a letter
 * Used for password requirement:
 *     Must include one letter
 */
fun String.containsLetter(): Boolean {
  // Only ASCII letters count; accented letters do not satisfy this check.
  val patternContainsLetter = Regex(".*[A-Za-z]+.*")
  return patternContainsLetter.containsMatchIn(this)
}

/**
 * Checks to see if a String has a valid e-mail format
 */
fun String.isValidEmail(): Boolean {
  val pattern =
    Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
  return pattern.matcher(this).matches()
}

/**
 * Allows TextViews to have specific parts of a string be colored differently
 */
fun String.getSpannableString(@ColorInt color: Array<Int>, range: Array<Pair<Int, Int>>): SpannableString {
  val spannable = SpannableString(this)
  // color and range are paired by index; range needs at least as many entries as color, and each
  // pair is a start-inclusive, end-exclusive span.
  for(i in color.indices) {
    spannable.setSpan(ForegroundColorSpan(color[i]),
      range[i].first, range[i].second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }

  return spannable
}

/**
 * Converts a string formatted as xx.xx.xx (ie: 3.3.0) to a [Version] object
 * @return Version object of this string
 */
fun String.toVersion(): Version {
  // Non-numeric parts become 0, e.g. "3.x.1" gives [3, 0, 1]; the part count is kept as is.
  val versionInts = split(".").map { it.toIntOrNull() ?: 0 }
  return Version(versionInts)
}
