/*
 * Drives the onboarding pager from a list of pages. It maps each page type to a view type and uses
 * that view type to pick both a layout and a holder. When a preparation page's view is attached to
 * the window, it runs that holder's 0–100 animator for nine seconds. When the view finishes, the
 * holder calls back into preparationFinished. Detaching the view strips the animator's listeners
 * and cancels it, so a page that leaves the screen before finishing never fires the callback.
 */
package app.onboarding.interactive2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dj.mixer.music.pro.sound.effects.R

class PageAdapter(
    private val preparationFinished: Function0<Unit>,
) : ListAdapter<OnboardingPage, RecyclerView.ViewHolder>(PageDiffCallback()) {

    /**
     * The when is exhaustive over the sealed class, so adding a new page type fails to compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is OnboardingPage.SingleChoicePage -> VIEW_TYPE_SINGLE_CHOICE
            is OnboardingPage.MultiChoicePage -> VIEW_TYPE_MULTI_CHOICE
            is OnboardingPage.PreparationPage -> VIEW_TYPE_PREPARATION
            is OnboardingPage.ThreeLineTextPage -> VIEW_TYPE_THREE_LINES
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = getItem(position)
        (holder as PageViewHolder).bind(page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type falls to the three-line layout. The holder when below follows the
        // same rule, so the layout and the holder always agree.
        val layout = when (viewType) {
            VIEW_TYPE_SINGLE_CHOICE -> R.layout.item_interactive_ob_single_choice
            VIEW_TYPE_MULTI_CHOICE -> R.layout.item_interactive_ob_multi_choice
            VIEW_TYPE_PREPARATION -> R.layout.item_interactive_ob_preparation
            else -> R.layout.item_interactive_ob_three_lines
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when (viewType) {
            VIEW_TYPE_SINGLE_CHOICE -> SingleChoiceViewHolder(view)
            VIEW_TYPE_MULTI_CHOICE -> MultiChoiceViewHolder(view)
            VIEW_TYPE_PREPARATION -> PreparationViewHolder(view, preparationFinished)
            else -> ThreeLineTextViewHolder(view)
        }
    }

    /**
     * This runs on every attach, and the same holder-owned animator is reused each time. That is
     * why detach must remove the listeners, or they would pile up and fire repeatedly.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder !is PreparationViewHolder) {
            return
        }

        // Over 9000 ms the value climbs from 0 to 100, so it reaches about 50 near 4.5 s, with the
        // interpolator slowing the start and the end.
        holder.progressAnimator.duration = 9000L
        holder.progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        holder.progressAnimator.addUpdateListener(PreparationProgressListener(holder))
        holder.progressAnimator.addListener(PreparationAnimatorListener(holder))
        holder.progressAnimator.start()
    }

    /**
     * The listeners are removed before the cancel. Animator.cancel() also calls onAnimationEnd,
     * and that would otherwise trigger progressFinished on a page that has already left the
     * screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is PreparationViewHolder) {
            holder.progressAnimator.removeAllListeners()
            holder.progressAnimator.removeAllUpdateListeners()
            holder.progressAnimator.cancel()
        }
        super.onViewDetachedFromWindow(holder)
    }

    class PageDiffCallback : DiffUtil.ItemCallback<OnboardingPage>() {
        override fun areContentsTheSame(oldItem: OnboardingPage, newItem: OnboardingPage): Boolean {
            // Pages are data classes, so this compares every constructor field.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: OnboardingPage, newItem: OnboardingPage): Boolean {
            // Two pages count as the same item when their titles match. Duplicate titles in one
            // list would confuse the diff.
            return oldItem.title == newItem.title
        }
    }

    companion object {
        private const val VIEW_TYPE_THREE_LINES = 1
        private const val VIEW_TYPE_SINGLE_CHOICE = 2
        private const val VIEW_TYPE_MULTI_CHOICE = 3
        private const val VIEW_TYPE_PREPARATION = 4
    }
}
