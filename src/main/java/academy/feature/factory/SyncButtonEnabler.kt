/*
 * Sets btnSync's enabled state from the flag. If the fragment's view is null, the call throws.
 */
package academy.feature.factory

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class SyncButtonEnabler(private val fragment: BpmFragment): (Boolean) -> Unit by{
    fragment.view?.findViewById<TextView>(R.id.btnSync)!!.isEnabled = it
}
