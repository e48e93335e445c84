/*
 * Applies the animator's current Float value to both scaleX and scaleY of one view, so it scales
 * uniformly.
 */
package app.onboarding.ui

import android.animation.ValueAnimator
import android.view.View

internal class PulseScaleUpdateListener(
    private val view: View,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A value of 1.0 leaves the view at its natural size.
        val animatedValue = animator.animatedValue as Float
        view.scaleX = animatedValue
        view.scaleY = animatedValue
    }

}
