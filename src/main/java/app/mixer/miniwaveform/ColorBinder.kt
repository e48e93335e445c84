/*
 * Pulses the title and time text colors between two colors by overriding how ColorPulseAnimator
 * applies each color.
 */
package app.mixer.miniwaveform

import android.widget.TextView
import app.ui.ColorPulseAnimator
import dj.mixer.music.pro.sound.effects.R

class ColorBinder(
    private val owner: MiniWaveformFragment,
    startColor: Int,
    finishColor: Int
) : ColorPulseAnimator(startColor, finishColor) {
    override fun applyColor(color: Int) {
        // If the fragment has no view, the ?. yields null and !! throws, so this must only run
        // while the view exists.
        owner.view?.findViewById<TextView>(R.id.tvTitle)!!.setTextColor(color)
        owner.view?.findViewById<TextView>(R.id.tvTime)!!.setTextColor(color)
    }
}
