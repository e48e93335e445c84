/*
 * Base for grid drawables that holds the line width, the gap from the center and two round-capped
 * paints. The primary paint is for end lines and the secondary paint is for inner lines. Alpha and
 * color filter requests are ignored, and opacity is always reported as translucent.
 */
package app.ui.gesture.grid

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.util2.Helpers

abstract class GridBaseDrawable(
    val gridLineWidth: Float,
    var marginFromCenter: Float
) : Drawable() {
    var lineColor = Color.LTGRAY
    var secondaryColor: Int = Color.GRAY

    /**
     * Each paint takes its color once, at construction, so changing lineColor or secondaryColor
     * later does not recolor it.
     */
    val primaryPaint: Paint = Helpers.createPaint(true).apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = gridLineWidth
        color = lineColor
    }
    val secondaryPaint: Paint = Helpers.createPaint(true).apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = gridLineWidth
        color = secondaryColor
    }

    /** marginFromCenter in whole pixels. */
    var gridMarginFromCenter: Int
        get() = marginFromCenter.toInt()
        set(value) {
            marginFromCenter = value.toFloat()
            // Invalidates so the drawable is redrawn with the new gap.
            invalidateSelf()
        }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
