/*
 * Sets btnTools' activated state from the flag. If the fragment's view is null, the call throws.
 */
package academy.feature.factory

import android.widget.ImageView
import dj.mixer.music.pro.sound.effects.R

class ToolsButtonActivator(private val fragment: BpmFragment): (Boolean) -> Unit by { fragment.view?.findViewById<ImageView>(R.id.btnTools)!!.isActivated = it }
