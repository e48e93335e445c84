/*
 * Base for single-line drawables that gives subclasses one round-capped paint of the given width.
 * Alpha and color filter calls are ignored, and opacity is reported as translucent.
 */
package app.ui.gesture.line

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.util2.Helpers

abstract class LineDrawableBase(val lineWidth: Float) : Drawable() {
    var lineColor: Int = Color.BLUE
    /**
     * The color is read from lineColor only at construction, so later changes to lineColor do not
     * affect this paint.
     */
    val linePaint: Paint = Helpers.createPaint(true).apply {
        strokeCap = Paint.Cap.ROUND
        color = lineColor
        strokeWidth = lineWidth
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
