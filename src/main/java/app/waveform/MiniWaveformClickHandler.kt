/*
 * Notifies the view's click listener of the cursor's position relative to the view width.
 */
package app.waveform

import com.dradario.djit.views.waveform.MiniWaveformView
import kotlin.math.max
import kotlin.math.min

class MiniWaveformClickHandler(val view: MiniWaveformView) :
    () -> Unit {
    override fun invoke() {
        // strokeWidth divided by width, clamped to 0..1: 50/200 gives 0.25, and 300/200 gives 1.5,
        // reported as 1.
        view.waveformClickListener?.invoke(
            min(
                max(view.strokeWidth.div(view.width), 0f),
                1f
            )
        )
    }

}
