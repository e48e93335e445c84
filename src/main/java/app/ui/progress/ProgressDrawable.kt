package app.ui.progress

import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A seek bar's track: draws its progress within its bounds.
 */
abstract class ProgressDrawable : Drawable() {

    var progress: Float = 0f

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
