/*
 * Draws divisions+1 evenly spaced horizontal ticks from the top to the bottom of the bounds. Each
 * tick is a pair of segments reaching outward from a gap of 2*marginFromCenter around the
 * horizontal center.
 */
package app.ui.gesture.grid

import android.graphics.Canvas
import android.graphics.Paint

class SegmentedGridDrawable(gridLineWidth: Float, marginFromCenter: Float) :
    GridBaseDrawable(gridLineWidth, marginFromCenter) {

    var divisions = 20

    override fun draw(canvas: Canvas) {
        val top = bounds.top.toFloat()
        val centerX = bounds.exactCenterX()
        // Example: a height of 200 with 20 divisions gives 10 px steps, and the loop covers 0..200
        // inclusive in 21 lines.
        val verticalOffset = bounds.height().toFloat() / divisions

        val xLeft = centerX - marginFromCenter
        val xRight = centerX + marginFromCenter

        for (i in 0..divisions) {
            val y = top + verticalOffset * i
            val (paint, drawLineRatio) = when (i) {
                0, divisions -> Pair(primaryPaint, 0.57f)
                else -> Pair(secondaryPaint, 0.35f)
            }
            // The length scales with xLeft, an absolute x coordinate. For example, with centerX
            // 100 and a margin of 20, xLeft is 80 and the end ticks are 45.6 long.
            val drawLineAmount = xLeft * drawLineRatio
            canvas.drawLine(xLeft, y, xLeft - drawLineAmount, y, paint)
            canvas.drawLine(xRight, y, xRight + drawLineAmount, y, paint)
        }
    }
}
