/*
 * Sets whether the host's btnPlay CircularProgressImageView is enabled. The fragment's view must
 * exist, because !! throws when it is missing.
 */
package app.openfile

import com.dradario.djit.views.CircularProgressImageView
import dj.mixer.music.pro.sound.effects.R

class PlayButtonEnabledUpdater(val host: PlayFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        host.view?.findViewById<CircularProgressImageView>(R.id.btnPlay)!!.isEnabled = enabled
    }
}
