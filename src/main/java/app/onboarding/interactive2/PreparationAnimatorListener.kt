/*
 * Turns the end of the preparation animator into the holder's progressFinished callback and
 * ignores the other animation events.
 */
package app.onboarding.interactive2

import android.animation.Animator

class PreparationAnimatorListener(private val holder: PreparationViewHolder) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The adapter removes this listener before cancelling, so this call happens only when the
        // full run completes.
        holder.progressFinished()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
