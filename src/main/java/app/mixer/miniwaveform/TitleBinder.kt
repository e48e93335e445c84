/*
 * Shows the track title in tvTitle, or the unknown string resource when unknownTitle is set,
 * whatever title holds.
 */
package app.mixer.miniwaveform

import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class TitleBinder(
    private val owner: MiniWaveformFragment
) : (MetaInfoViewModel) -> Unit {
    override fun invoke(metaInfo: MetaInfoViewModel) {
        // As with the other binders, !! throws when the fragment has no view.
        owner.view?.findViewById<TextView>(R.id.tvTitle)!!.text =
            if (metaInfo.unknownTitle) owner.getString(R.string.unknown)
            else metaInfo.title
    }
}
