/*
 * Reports touchX as a fraction of the bar width, clamped to 0..1, for example 150 on a width of
 * 100 gives 1.
 */
package app.ui.preview

import com.dradario.djit.views.preview.PreviewSeekBar
import kotlin.math.max
import kotlin.math.min

class PreviewClickNotifier(val bar: PreviewSeekBar) : () -> Unit {
    override fun invoke() {
        bar.apply {
            previewBarClickListener?.invoke(min(max(touchX / width, 0f), 1f))
        }
    }
}
