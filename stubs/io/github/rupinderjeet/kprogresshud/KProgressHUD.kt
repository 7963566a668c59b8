// Stand-in for the KProgressHUD library (io.github.rupinderjeet:kprogresshud, not served by Maven
// Central): a plain progress dialog with only the members this app calls.
package io.github.rupinderjeet.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A spinner in a rounded box, shown in a dialog over a dimmed screen. The setters only record
 * their values; the dialog is built on the first [show], which must run on the UI thread.
 */
class KProgressHUD private constructor(private val context: Context) {

    enum class Style {
        SPIN_INDETERMINATE
    }

    private var style = Style.SPIN_INDETERMINATE
    private var cancellable = true
    private var animationSpeed = 1
    private var dimAmount = 0f
    private var backgroundColor = Color.parseColor("#B0000000")
    private var dialog: Dialog? = null

    /**
     * The style is only recorded here: this stub always shows the platform's indeterminate
     * ProgressBar, where the library draws its own spinning image for SPIN_INDETERMINATE.
     */
    fun setStyle(style: Style): KProgressHUD {
        this.style = style
        return this
    }

    fun setCancellable(cancellable: Boolean): KProgressHUD {
        this.cancellable = cancellable
        return this
    }

    /** Recorded only: the platform spinner turns at its own speed. */
    fun setAnimationSpeed(scale: Int): KProgressHUD {
        this.animationSpeed = scale
        return this
    }

    fun setDimAmount(dimAmount: Float): KProgressHUD {
        this.dimAmount = dimAmount
        return this
    }

    fun setBackgroundColor(color: Int): KProgressHUD {
        this.backgroundColor = color
        return this
    }

    fun show(): KProgressHUD {
        val dialog = this.dialog ?: buildDialog().also { this.dialog = it }
        if (!dialog.isShowing) {
            dialog.show()
        }
        return this
    }

    fun dismiss() {
        val dialog = this.dialog ?: return
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun buildDialog(): Dialog {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()

        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                cornerRadius = 10 * density
                setColor(backgroundColor)
            }
        }
        box.addView(ProgressBar(context).apply { isIndeterminate = true })

        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(box)
            setCancelable(cancellable)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(dimAmount)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }
}
