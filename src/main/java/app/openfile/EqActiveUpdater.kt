/*
 * Sets whether the host's btnEqualizer is activated. The fragment's view must exist, or !! throws.
 */
package app.openfile

import android.widget.ImageView
import dj.mixer.music.pro.sound.effects.R

class EqActiveUpdater(val host: PlayFragment) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        host.view?.findViewById<ImageView>(R.id.btnEqualizer)!!.isActivated = active
    }
}
