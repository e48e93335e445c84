/*
 * Writes one onboarding Page's string resources into its text views and animates those views as
 * the page scrolls in or the screen opens. bindPage stores two flags that the later progress
 * callbacks read, so it must run before them. onPageProgress slides the title and text in from the
 * right with staggered fades. onOpeningProgress slides them in from the left with the stagger
 * reversed. The small text either follows progress directly or runs a single view animation once
 * progress reaches exactly 1.
 */
package app.onboarding2

import android.view.View
import android.widget.TextView
import app.onboarding.pager.PageViewHolder as BasePageViewHolder
import dj.mixer.music.pro.sound.effects.R
import kotlin.math.max
import kotlin.math.min

class PageViewHolder(
    private val tvTitle: TextView,
    private val tvText: TextView,
    private val tvFree: TextView,
    val tvSmall: TextView,
    val tvSecondary: TextView,
    private val switcherGroup: View
) : BasePageViewHolder<Page>() {

    /**
     * Horizontal offset in pixels, read from a dimension resource, across which the title and text
     * slide.
     */
    private val contentMargin =
        tvTitle.context.resources.getDimension(R.dimen.onboardingContentMargin)

    private var smallTextAnimated: Boolean = false
    private var animateEntry: Boolean = false

    /**
     * The flags are kept for the later progress callbacks. A null smallText keeps whatever text
     * tvSmall showed before.
     */
    override fun bindPage(item: Page, smallTextAnimated: Boolean, animateEntry: Boolean) {
        this.smallTextAnimated = smallTextAnimated
        this.animateEntry = animateEntry
        (item as Page).let {
            tvTitle.setText(it.title)
            tvText.text = it.textLines.joinToString("\n") { tvText.context.getString(it) }
            tvFree.setText(it.freeText)
            it.smallText?.let { tvSmall.setText(it) }
            tvSecondary.setText(it.secondaryText)
        }
    }

    override fun onPageProgress(progress: Float, delay: Long) {
        // The title follows progress/0.8 and the text lags by 0.2. At progress 0.6, r=0.75 and
        // s=0.5, so the title sits a quarter margin away with alpha 0.5, and the text sits half a
        // margin away with alpha 0.
        val r = clampUnit(progress / 0.8f)
        val s = clampUnit((progress - 0.2f) / 0.8f)
        tvTitle.translationX = (1 - r) * contentMargin
        tvTitle.alpha = clampUnit((r - 0.5f) / 0.5f)
        tvText.translationX = (1 - s) * contentMargin
        tvText.alpha = clampUnit((s - 0.5f) / 0.5f)
        tvFree.alpha = progress

        // With a nonzero delay and entry animation on, tvSmall stays hidden until progress is
        // exactly 1, then fades in over 2000 ms after the delay; otherwise it follows progress.
        if (delay != 0L && animateEntry) {
            if (progress == 1f) {
                tvSmall.animate().alpha(1f).apply {
                    startDelay = delay
                    duration = 2000
                }.setListener(null).start()
            } else {
                tvSmall.alpha = 0f
            }
        } else {
            tvSmall.alpha = progress
        }

        tvSecondary.alpha = progress
    }

    override fun onOpeningProgress(progress: Float) {
        // Here the title lags instead of the text, the reverse of onPageProgress.
        val r = clampUnit((progress - 0.2f) / 0.8f)
        val s = clampUnit(progress / 0.8f)
        tvTitle.translationX = (1 - r) * -contentMargin
        tvTitle.alpha = clampUnit((r - 0.5f) / 0.5f)
        tvText.translationX = (1 - s) * -contentMargin
        tvText.alpha = clampUnit((s - 0.5f) / 0.5f)
        tvFree.alpha = progress

        // If small text was animated, it fades out over 800 ms once progress hits 1 and is left
        // alone before that; otherwise it follows progress.
        if (smallTextAnimated) {
            if (progress == 1f) {
                tvSmall.animate().alpha(0f).apply {
                    duration = 800
                }.setListener(null).start()
            }
        } else {
            tvSmall.alpha = progress
        }

        tvSecondary.alpha = progress
    }

    /**
     * Clamps to the range 0 to 1, so 1.25 becomes 1 and -0.25 becomes 0.
     */
    private fun clampUnit(value: Float) = max(min(value, 1f), 0f)
}
