/*
 * Writes the given text into the fragment's URL field; requireView throws if the fragment has no
 * view.
 */
package app.selrovex.web.download

import android.widget.EditText
import dj.mixer.music.pro.sound.effects.R

class UrlTextSetter(
    private val fragment: WebTracksFragment,
) : ((String) -> Unit) {

    override fun invoke(text: String) {
        fragment.requireView().findViewById<EditText>(R.id.etWebUrl).setText(text)
    }
}
