/*
 * Sets whether the host fragment's btnCue is enabled. The fragment's view must exist, or !!
 * throws.
 */
package app.openfile

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class CueEnabledUpdater(val host: PlayFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        host.view?.findViewById<TextView>(R.id.btnCue)!!.isEnabled = enabled
    }
}
