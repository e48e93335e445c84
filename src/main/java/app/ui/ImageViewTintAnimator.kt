/*
 * Pulses an ImageView's color filter between transparent and the given color, applying the chosen
 * PorterDuff mode on every frame.
 */
package app.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView

class ImageViewTintAnimator(
    private val imageView: ImageView,
    private val tintMode: PorterDuff.Mode,
    endColor: Int,
) : ColorPulseAnimator(Color.TRANSPARENT, endColor) {

    override fun applyColor(color: Int) {
        imageView.setColorFilter(color, tintMode)
    }
}
