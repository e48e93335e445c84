/*
 * Function object that copies a Boolean onto the play button's activated state.
 */
package app.openfile

import com.dradario.djit.views.CircularProgressImageView
import dj.mixer.music.pro.sound.effects.R

class PlayButtonStateListener(private val fragment: PlayFragment) :
        (Boolean) -> Unit {

    /**
     * Needs the fragment's view, because with no view the !! throws NullPointerException.
     */
    override fun invoke(isActivated: Boolean) {
        fragment.view?.findViewById<CircularProgressImageView>(R.id.btnPlay)!!.isActivated =
                isActivated
    }
}
