/*
 * Shows a GlowState on the host's cue button. BLINKING starts the cue overlay animator, while
 * NORMAL and GLOWING reset the overlay with resetToStart. Only GLOWING marks btnCue as activated.
 * The overlay steps are skipped when cueOverlayBinding is null, but a missing fragment view makes
 * !! throw.
 */
package app.openfile

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class CueEventHandler(val host: PlayFragment) : (GlowState) -> Unit {

    override fun invoke(state: GlowState) {
        when (state) {
            GlowState.NORMAL -> {
                host.cueOverlayBinding?.resetToStart()
                host.view?.findViewById<TextView>(R.id.btnCue)!!.isActivated = false
            }
            GlowState.BLINKING -> {
                host.cueOverlayBinding?.animator?.start()
                host.view?.findViewById<TextView>(R.id.btnCue)!!.isActivated = false
            }
            GlowState.GLOWING -> {
                host.cueOverlayBinding?.resetToStart()
                host.view?.findViewById<TextView>(R.id.btnCue)!!.isActivated = true
            }
        }
    }
}
