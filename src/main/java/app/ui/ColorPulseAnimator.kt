/*
 * Base for color pulses that loop endlessly between two ARGB colors, 375 ms in each direction.
 * Subclasses decide where each color is applied, and callers must start the animator themselves.
 */
package app.ui

import android.animation.ValueAnimator

abstract class ColorPulseAnimator(
    val startColor: Int,
    val endColor: Int
) {

    val animator: ValueAnimator = run {
        ValueAnimator.ofArgb(startColor, endColor)
            .setDuration(375)
            .apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE

                addUpdateListener(ColorAnimatorListener(this@ColorPulseAnimator))
            }
    }

    fun resetToStart() {
        animator.cancel()
        // Cancelling leaves the last frame's color in place, so the start color is applied
        // explicitly.
        applyColor(startColor)
    }

    abstract fun applyColor(color: Int)
}
