/*
 * Moves the mini waveform cursor by writing the cursor value into the view's strokeWidth; duration
 * is ignored.
 */
package app.waveform

import com.dradario.djit.views.waveform.MiniWaveformView

class MiniWaveformCursorSetter(private val miniWaveformView: MiniWaveformView) :
    (Float, Float) -> Unit {
    override fun invoke(cursor: Float, duration: Float) {
        miniWaveformView.strokeWidth = cursor
    }

}
