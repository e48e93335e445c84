/*
 * On each animator frame, copies the current value into the preparation page's progress bar and
 * its percent label.
 */
package app.onboarding.interactive2

import android.animation.ValueAnimator
import android.widget.ProgressBar
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class PreparationProgressListener(private val holder: PreparationViewHolder) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds because the animator is built with ValueAnimator.ofInt. The value runs
        // from 0 to 100, which matches a progress bar with the default max of 100.
        val percent = animation.animatedValue as Int
        holder.itemView.findViewById<ProgressBar>(R.id.pbInteractiveObPreparationProgress).progress = percent
        // The integer is formatted through the progress_percent string resource, so the label
        // follows the bar on every frame.
        holder.itemView.findViewById<TextView>(R.id.tvInteractiveObPreparationPercent).text = holder.itemView.context.getString(R.string.progress_percent, percent)
    }
}
