/*
 * Swaps btnPlay's icon by playback state, so true shows ic_pause and false shows ic_play. The host
 * view must exist, or !! throws.
 */
package app.openfile

import com.dradario.djit.views.CircularProgressImageView
import dj.mixer.music.pro.sound.effects.R

class PlayImageUpdater(val host: PlayFragment) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        host.view?.findViewById<CircularProgressImageView>(R.id.btnPlay)!!.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }
}
