/*
 * Keeps only the x coordinate of the touch in touchX and ignores y.
 */
package app.ui.preview

import com.dradario.djit.views.preview.PreviewSeekBar

class PreviewProgressSetter(val bar: PreviewSeekBar) : (Float, Float) -> Unit{
    override fun invoke(p1: Float, p2: Float) {
        bar.apply {
            touchX = p1
        }
    }
}
