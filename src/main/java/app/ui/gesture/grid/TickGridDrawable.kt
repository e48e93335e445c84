/*
 * Draws 11 vertical ticks spaced evenly across the width, above and below a gap of
 * 2*marginFromCenter around the vertical center. Only the two end ticks use the primary paint.
 */
package app.ui.gesture.grid

import android.graphics.Canvas
import kotlin.math.abs

class TickGridDrawable(gridLineWidth: Float, marginFromCenter: Float) : GridBaseDrawable(gridLineWidth, marginFromCenter) {
    override fun draw(canvas: Canvas) {
        val left = bounds.left.toFloat()
        val horizontalOffset = bounds.width() / 10f

        val centerY = bounds.exactCenterY()
        val yTop = centerY - marginFromCenter
        val yBottom = centerY + marginFromCenter

        for (i in 0..10) {
            val x = left + horizontalOffset * i
            // The tick length grows with distance from the middle: i=5 gives 0, i=2 gives
            // 0.6*yTop, and i=0 or i=10 gives yTop.
            val middleOffset = abs((i / 10f) - 0.5f) * 2 * yTop
            val paint = when (i) {
                0, 10 -> primaryPaint
                else -> secondaryPaint
            }
            canvas.drawLine(x, yTop, x, yTop - middleOffset, paint)
            canvas.drawLine(x, yBottom, x, yBottom + middleOffset, paint)
        }
    }
}
