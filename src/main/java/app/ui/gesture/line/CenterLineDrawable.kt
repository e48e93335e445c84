/*
 * Draws one horizontal line across the full width of the bounds at its exact vertical center,
 * using the inherited paint.
 */
package app.ui.gesture.line

import android.graphics.Canvas

class CenterLineDrawable(lineWidth: Float) : LineDrawableBase(lineWidth) {
    override fun draw(canvas: Canvas) {
        canvas.drawLine(
            bounds.left.toFloat(),
            bounds.exactCenterY(),
            bounds.right.toFloat(),
            bounds.exactCenterY(),
            linePaint
        )
    }
}
