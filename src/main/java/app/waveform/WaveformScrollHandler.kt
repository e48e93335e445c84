/*
 * Starts a drag: stores the position in velocity and reports it to the listener in samples.
 */
package app.waveform

import com.dradario.djit.views.waveform.WaveformView

class WaveformScrollHandler(
    val view: WaveformView
): (Float, Float) -> Unit {

    override fun invoke(cursor: Float, duration: Float) {
        view.velocity = cursor
        view.scrollListener?.onDragStart(view.velocity / view.sampleWidth)
    }

}
