package app.waveform

import com.dradario.djit.views.waveform.WaveformView

class WaveformScrollPositionNotifier(
    val view: WaveformView
): () -> Unit {

    override fun invoke() {
        // On release: reports the current velocity converted to samples as the drag end position.
        view.scrollListener?.onDragEnd(view.velocity / view.sampleWidth)
    }
}
