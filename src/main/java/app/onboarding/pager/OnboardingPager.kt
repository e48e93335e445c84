/*
 * Shows onboarding pages by alternating between two view holders. Each showPage call binds the
 * page to currentHolder and then swaps the holders, so the freshly bound holder becomes nextHolder
 * and the previous page's holder becomes currentHolder. The ValueAnimator drives the transition
 * through PagerAnimatorUpdateListener, which reads both holders after that swap. Its start and end
 * fire onStartOpening and onEndOpening.
 */
package app.onboarding.pager

import android.animation.Animator
import android.animation.ValueAnimator
import app.promo.config.model.OnboardingContentType

class OnboardingPager<Page, ViewHolder : PageViewHolder<Page>>(
    onboardingType: OnboardingContentType,
    @JvmField val pages: List<Page>,
    viewHolder1: ViewHolder,
    viewHolder2: ViewHolder,
    private val onStartOpening: () -> Unit,
    internal val onOpeningProgress: (Float) -> Unit,
    private val onEndOpening: () -> Unit,
    internal val duration: Long
) {

    /**
     * Runs from 0 to 1 over a fixed 500 ms; the duration property does not affect it and only
     * reaches the new page through onPageProgress.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F).setDuration(500)
        .apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    onEndOpening()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                    onStartOpening()
                }
            })

            addUpdateListener(PagerAnimatorUpdateListener(this, this@OnboardingPager))
        }

    internal var currentHolder = viewHolder1

    @JvmField var currentPosition = 0

    internal var nextHolder = viewHolder2

    fun showPage(position: Int, animate: Boolean) {
        currentPosition = position

        // Throws IndexOutOfBoundsException when position is outside pages, including when pages is
        // empty.
        val page = pages[position]
        currentHolder.bindPage(
            page = page,
            nearLast = currentPosition == pages.lastIndex - 1,
            last = currentPosition == pages.lastIndex
        )

        // Swap the holders so the next page is bound to the other one
        currentHolder = nextHolder.also {
            nextHolder = currentHolder
        }

        // The non-animated branch applies the animation's final state at once: pager progress 1,
        // outgoing holder 0 and new page 1, framed by the start and end callbacks.
        if (animate) animator.start() else {
            onStartOpening()
            onOpeningProgress(1f)
            currentHolder.onOpeningProgress(0f)
            nextHolder.onPageProgress(1f, duration)
            onEndOpening()
        }
    }
}
