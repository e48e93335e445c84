/*
 * Switches the tutorial finish views between two states from one Boolean. With false, the
 * completion text, close button and price are shown, and the main button gets special_offer_button
 * text and a PopupClickListener. With true, those three views are hidden, and the button reads
 * tutorial_complete and uses ContinueClickListener.
 */
package app.tutorial

import android.view.View
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

internal class TutorialCompleteStateUpdater(
    private val fragment: TutorialFragment
) : (Boolean) -> Unit {
    override fun invoke(completedTutorial: Boolean) {
        val visibility = when (completedTutorial) {
            false -> View.VISIBLE
            true -> View.GONE
        }

        // view!! throws NullPointerException if this runs while the fragment has no view.
        fragment.view!!.findViewById<View>(R.id.tvTutorialCompleteText).visibility =
            visibility
        fragment.view!!.findViewById<View>(R.id.btnTutorialCompleteClose).visibility =
            visibility
        fragment.view!!.findViewById<View>(R.id.tvTutorialPrice).visibility =
            visibility

        // setOnClickListener replaces the previous listener, so only the latest state's listener
        // stays attached.
        when (completedTutorial) {
            false -> {
                fragment.view!!.findViewById<TextView>(R.id.btnTutorialComplete)
                    .setText(R.string.special_offer_button)
                fragment.view!!.findViewById<TextView>(R.id.btnTutorialComplete)
                    .setOnClickListener(PopupClickListener(fragment))
            }
            true -> {
                fragment.view!!.findViewById<TextView>(R.id.btnTutorialComplete)
                    .setText(R.string.tutorial_complete)
                fragment.view!!.findViewById<TextView>(R.id.btnTutorialComplete)
                    .setOnClickListener(ContinueClickListener(fragment))
            }
        }
    }
}
