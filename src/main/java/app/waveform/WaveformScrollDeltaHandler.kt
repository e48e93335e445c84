/*
 * Turns a drag position update into an offset and a delta, both in samples.
 */
package app.waveform

import com.dradario.djit.views.waveform.WaveformView

class WaveformScrollDeltaHandler(
    val view: WaveformView
) : (Float, Float) -> Unit {

    override fun invoke(cursor: Float, duration: Float) {
        // The delta is the old position minus the new one: moving from 100 to 80 gives +20.
        val deltaVelocity = view.velocity - cursor
        view.velocity = cursor
        view.scrollListener?.onDragged(
            offsetInSamples = view.velocity / view.sampleWidth,
            deltaInSamples = (deltaVelocity) / view.sampleWidth
        )
    }

}
