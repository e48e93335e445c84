package app.tutorial

import android.view.View
import dj.mixer.music.pro.sound.effects.R

internal class TutorialCompleteVisibility(private val fragment: TutorialFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        fragment.view!!.findViewById<View>(R.id.vTutorialComplete).visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // FinishPopupShown is sent on every call, whether the panel was just shown or hidden.
        fragment.events.accept(TutorialEvent.FinishPopupShown)
    }
}
