/*
 * Animates one filled circle, added as the layout's first child so that it draws under the other
 * children. start replaces any running pulse, sizes the circle to the layout's shorter side, and
 * scales it up from nothing while fading it out. animator and ripple hold the current pulse so
 * that stop can cancel it and remove its view. Each start stops the previous pulse first, so at
 * most one circle exists.
 */
package com.ixlatix.storagesmartentry.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.ixlatix.storagesmartentry.R

/**
 * Draws rings that grow out from its centre and fade, behind its children, to show that the
 * app is looking for a lock or fob.
 */
class RipplePulseLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Both are null while no pulse is running.
     */
    private var animator: Animator? = null
    private var ripple: View? = null

    /**
     * Pulses until [stopRippleAnimation].
     */
    fun startRippleAnimation() = start(ValueAnimator.INFINITE)

    /**
     * Pulses once.
     */
    fun startSingleRippleAnimation() = start(0)

    fun stopRippleAnimation() {
        animator?.cancel()
        animator = null
        ripple?.let { removeView(it) }
        ripple = null
    }

    private fun start(repeatCount: Int) {
        stopRippleAnimation()
        // Width and height are 0 before the first layout, so the circle falls back to
        // MATCH_PARENT. For example, a 300 by 200 layout gets a 200 by 200 circle.
        val size = minOf(width, height).takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT
        val view = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, R.color.nokeBlue))
            }
        }
        // Index 0 places the circle beneath the existing children.
        addView(view, 0, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
        val pulses = listOf(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f),
            ObjectAnimator.ofFloat(view, View.ALPHA, 0.6f, 0f)
        )
        // Repeats are set on each animator because the set itself takes no repeat count. 0 gives
        // one run; INFINITE repeats until the animation is cancelled.
        pulses.forEach { it.repeatCount = repeatCount }
        animator = AnimatorSet().apply {
            playTogether(pulses)
            // The set's duration applies to all three animators, so every pulse grows and fades
            // over 1.5 seconds.
            duration = 1500L
            start()
        }
        ripple = view
    }
}
