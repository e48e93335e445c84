/*
 * Writes the cursor value into the view's strokeWidth, ignoring duration.
 */
package app.waveform

import com.dradario.djit.views.waveform.MiniWaveformView

class MiniWaveformCursorUpdater(val view: MiniWaveformView) :
    (Float, Float) -> Unit {
    override fun invoke(cursor: Float, duration: Float) {
        view.strokeWidth = cursor
    }

}
