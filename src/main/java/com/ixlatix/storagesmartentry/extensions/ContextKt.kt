package com.ixlatix.storagesmartentry.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Displays a short toast containing the [message].
 */
fun Context.toast (message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * Displays a long toast containing the [message].
 */
fun Context.longToast (message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Hides the keyboard if visible.
 */
fun Fragment.hideKeyboard() {
  // Does nothing while the fragment has no view or is detached from its activity; the IME is
  // dismissed through the activity's input method service.
  view?.let { activity?.hideKeyboard(it) }
}

/**
 * Hides the keyboard if visible.
 */
fun Activity.hideKeyboard() {
  // With nothing focused, a fresh unattached View is used, whose window token is null, so no
  // window's keyboard is hidden then.
  hideKeyboard(currentFocus ?: View(this))
}

/**
 * Hides the keyboard if visible using the given [view].
 */
fun Context.hideKeyboard(view: View) {
  val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
  inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns a [Drawable] object for [resourceId] if available and null otherwise.
 */
fun Context.getDrawableHelper(resourceId: Int?): Drawable? =
  resourceId?.let { ContextCompat.getDrawable(this, it) }

@JvmName("getDrawableHelperFor")
fun getDrawableHelper(context: Context, resourceId: Int?): Drawable? = context.getDrawableHelper(resourceId)

/**
 * These logging helpers have empty bodies, so calls to them produce no output.
 */
fun debugLog(tag:String, message:String){
}

fun debugWarningLog(tag:String, message:String){
}

fun debugErrorLog(tag:String, message:String){
}
