/*
 * Draws the inherited progress value as a round-capped vertical line that grows up from the bottom
 * edge along the horizontal centre.
 */
package app.ui.progress

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.util2.Helpers

class VerticalProgressDrawable(
  val trackStrokeWidth: Float
) : ProgressDrawable() {

  var color: Int = Color.BLUE
  val paint = Helpers.createPaint(true).apply {
    strokeCap = Paint.Cap.ROUND
    color = this@VerticalProgressDrawable.color
    strokeWidth = this@VerticalProgressDrawable.trackStrokeWidth
  }

  override fun draw(canvas: Canvas) {
    val x = bounds.exactCenterX()
    // The end point is bounds.bottom minus height times progress: a height of 200 with progress
    // 0.25 ends 50 above the bottom, and progress 1 reaches the top.
    canvas.drawLine(
      x, bounds.bottom.toFloat(),
      x, bounds.bottom - bounds.height() * progress,
      paint
    )
  }

}
