/*
 * Forwards each animated fraction to the pager. The pager and the new page get the fraction as it
 * is, while the outgoing holder gets one minus it, so at 0.25 it receives 0.75.
 */
package app.onboarding.pager

import android.animation.ValueAnimator

internal class PagerAnimatorUpdateListener(
    private val animator: ValueAnimator,
    private val pager: OnboardingPager<*, *>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animator.getAnimatedValue().let { it as Float }.apply {
            pager.onOpeningProgress(this)
            pager.currentHolder.onOpeningProgress(1F - this)
            pager.nextHolder.onPageProgress(this, pager.duration)
        }
    }
}
