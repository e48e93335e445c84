/*
 * Update listener that passes each frame's animated ARGB value to the host's applyColor.
 */
package app.ui

import android.animation.ValueAnimator

class ColorAnimatorListener(
    private val host: ColorPulseAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        host.applyColor(animator.animatedValue as Int)
    }
}
