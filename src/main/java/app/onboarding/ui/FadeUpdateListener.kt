/*
 * Copies each frame's Float value from the animator onto the alpha of the host dialog's container,
 * fading it in step with the animation.
 */
package app.onboarding.ui

import android.animation.ValueAnimator

internal class FadeUpdateListener(
    private val animator: ValueAnimator,
    private val host: OnboardingCloseDialogFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        // The value is read from the stored animator, not the callback argument.
        val animatedValue: Float = animator.animatedValue as Float

        host.getDialogContainer().alpha = animatedValue

    }

}
