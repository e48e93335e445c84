/*
 * Marks the fragment's cues button activated or not from the boolean it receives.
 */
package app.cues

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dj.mixer.music.pro.sound.effects.R

class CuesButtonActivator(private val fragment: ToolsFragment) : Function1<Boolean, Unit> {

    /**
     * The fragment's view must exist and btnCues must be a ConstraintLayout, or the cast throws.
     */
    override fun invoke(value: Boolean) {
        (fragment.view?.findViewById<View>(R.id.btnCues) as ConstraintLayout).isActivated = value
    }
}
