/*
 * On each frame, sets the host dialog container's alpha to the animator value and scales the given
 * container by the host's mirrorAroundBound of that value, with bound 0.2.
 */
package app.onboarding.ui

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

internal class ScaleFadeUpdateListener(
    private val animator: ValueAnimator,
    private val host: OnboardingCloseDialogFragment,
    private val container: ConstraintLayout
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        val animatedValue: Float = animator.animatedValue as Float

        host.getDialogContainer().alpha = animatedValue
        // The same result goes to both axes, so the scaling stays uniform.
        container.scaleX = host.mirrorAroundBound(animatedValue, 0.2F)
        container.scaleY = host.mirrorAroundBound(animatedValue, 0.2F)

    }

}
