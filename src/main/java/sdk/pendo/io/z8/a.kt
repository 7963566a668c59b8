@file:JvmName("a")

package sdk.pendo.io.z8

import android.view.View
import android.view.View.OnKeyListener
import java.lang.reflect.Field

import sdk.pendo.io.PendoTouchDelegate
import sdk.pendo.io.PendoTouchDelegate.OnTouchEventState
import sdk.pendo.io.views.custom.PendoBackCapture

// in order to keep track of set on key listeners we keep a map between hash code of view to listener
private val a: HashMap<Int, OnKeyListener?> = HashMap()

/**
 * Wraps the view's key listener so back presses reach the capture. Returns false only for a null
 * view.
 */
fun View?.a(
    pendoBackCapture: PendoBackCapture?
): Boolean {
    if (this == null) return false
    if (this is PendoBackCapture) return true //already installed

    val onKeyListener = this.a()
    // A wrapper is already installed, so wrapping again would nest it and lose the stored
    // original.
    if (onKeyListener is sdk.pendo.io.a9.a) return true //already installed

    //we store original listener, could by null
    a.put(this.hashCode(), onKeyListener)
    this.setOnKeyListener(sdk.pendo.io.a9.a(onKeyListener, pendoBackCapture))
    return true
}

/**
 * reads the key listener of the view through reflection, since the view has no getter for it
 *
 * @receiver target view
 * @return key listener of target view or null if none is set
 */
fun View.a(): OnKeyListener? {
    try {
        // Any reflection failure, including a missing field or a wrong cast, is swallowed and
        // yields null.
        val listenerInfo: Field = View::class.java.getDeclaredField("mListenerInfo")
        listenerInfo.isAccessible = true
        val info: Any? = listenerInfo.get(this)
        if (info != null) {
            val keyListenerField: Field? =
                info.javaClass.getDeclaredField("mOnKeyListener")
            if (keyListenerField != null) {
                keyListenerField.isAccessible = true
                // The as-cast to a non-null type throws when the field is null, which the catch
                // turns into null.
                return keyListenerField.get(info) as OnKeyListener
            }
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * checking touch delegate in of some view
 *
 * @receiver target view
 * @return boolean indication if pendo touch delegate was already there
 */
fun View?.b(): Boolean {
    var wasPendoTouchDelegate = false
    val touchDelegate = this?.touchDelegate ?: return false
    if (touchDelegate is PendoTouchDelegate) {
        // Only a touch that came from the delegate itself counts. Any other state is reset to the
        // external API state.
        if (touchDelegate.c() == OnTouchEventState.PENDO_TOUCH_DELEGATE) {
            wasPendoTouchDelegate = true
        } else {
            //touch event did not come from the pendo touch delegate
            val pendoTouchDelegate = touchDelegate
            pendoTouchDelegate.a(OnTouchEventState.EXTERNAL_API)
        }
    }
    return wasPendoTouchDelegate
}

/**
 * restore previous key listener
 * @receiver target view
 */
fun View?.c() {
    if (this == null) return
    if (this is PendoBackCapture) return

    // Removes the saved entry. When nothing was stored this sets a null listener, clearing
    // whatever is there.
    this.setOnKeyListener(
        a.remove(
            this.hashCode()
        )
    )
}
