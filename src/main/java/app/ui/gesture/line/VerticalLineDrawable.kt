/*
 * Draws one vertical line through the exact horizontal center, from the top of the bounds to the
 * bottom.
 */
package app.ui.gesture.line

import android.graphics.Canvas

class VerticalLineDrawable(lineWidth: Float) : LineDrawableBase(lineWidth) {
    override fun draw(canvas: Canvas) {
        canvas.drawLine(
            bounds.exactCenterX(), bounds.top.toFloat(),
            bounds.exactCenterX(), bounds.bottom.toFloat(),
            linePaint
        )
    }
}
