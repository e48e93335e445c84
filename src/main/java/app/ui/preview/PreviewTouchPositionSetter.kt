/*
 * Stores the touch x in touchX; the y argument is not used.
 */
package app.ui.preview

import com.dradario.djit.views.preview.PreviewSeekBar

class PreviewTouchPositionSetter(val bar: PreviewSeekBar) : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float) {
        bar.apply {
            touchX = p1
        }
    }
}
