/*
 * Holds a preparation page's view, its title and the animator that the adapter starts and stops.
 * It also carries the completion callback that fires when the animator ends.
 */
package app.onboarding.interactive2

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class PreparationViewHolder(itemView: View, val progressFinished: () -> Unit) : PageViewHolder(itemView) {

    override fun bind(page: OnboardingPage) {
        itemView.findViewById<TextView>(R.id.tvInteractiveObPreparationTitle).text = page.title
    }

    /**
     * The animator is created once per holder and reused across attaches and rebinds, which means
     * its state lasts between them.
     */
    val progressAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)
}
