/*
 * Shows a GlowState on the host's play button. BLINKING starts the play overlay animator, while
 * NORMAL and GLOWING reset the overlay with resetToStart. Only GLOWING marks btnPlay as selected,
 * and the other two states clear it. The overlay steps are skipped when playOverlayBinding is
 * null, but a missing fragment view makes !! throw.
 */
package app.openfile

import com.dradario.djit.views.CircularProgressImageView
import dj.mixer.music.pro.sound.effects.R

class PlayEventHandler(val host: PlayFragment) : (GlowState) -> Unit {

    override fun invoke(state: GlowState) {
        when (state) {
            GlowState.NORMAL -> {
                host.playOverlayBinding?.resetToStart()
                host.view?.findViewById<CircularProgressImageView>(R.id.btnPlay)!!.isSelected = false
            }
            GlowState.BLINKING -> {
                host.playOverlayBinding?.animator?.start()
                host.view?.findViewById<CircularProgressImageView>(R.id.btnPlay)!!.isSelected = false
            }
            GlowState.GLOWING -> {
                host.playOverlayBinding?.resetToStart()
                host.view?.findViewById<CircularProgressImageView>(R.id.btnPlay)!!.isSelected = true
            }
        }
    }
}
