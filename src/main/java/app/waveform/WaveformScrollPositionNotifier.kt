package app.waveform

import com.dradario.djit.views.waveform.WaveformView

class WaveformScrollPositionNotifier(
    val view: WaveformView
): () -> Unit {

    override fun invoke() {
        // Reports the current velocity converted to samples as the drag start offset.
        view.scrollListener?.onDragStart(view.velocity / view.sampleWidth)
    }
}
