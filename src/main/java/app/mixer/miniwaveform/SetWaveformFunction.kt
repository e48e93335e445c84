/*
 * Puts a list of waveform values into the fragment's mini waveform view.
 */
package app.mixer.miniwaveform

import com.dradario.djit.views.waveform.MiniWaveformView
import dj.mixer.music.pro.sound.effects.R

class SetWaveformFunction(
    private val fragment: MiniWaveformFragment
) : (List<Float>) -> Unit {
    override fun invoke(waveform: List<Float>) {
        // This throws if the fragment has no view yet or no longer has one.
        fragment.view?.findViewById<MiniWaveformView>(R.id.mwvWaveform)!!
            .waveform = waveform
    }
}
