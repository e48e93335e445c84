/*
 * Draws the inherited progress value as a vertical bar that starts at the centre of the bounds.
 * Positive values rise upward in positivePaint, and negative values drop downward in
 * negativePaint.
 */
package app.ui.progress

import android.graphics.Canvas
import android.graphics.Color
import app.util2.Helpers

class VerticalCenterProgressDrawable(
  val trackStrokeWidth: Float
) : ProgressDrawable() {

  var positiveColor: Int = Color.BLUE
  val positivePaint = Helpers.createPaint(true).apply {
    color = positiveColor
    strokeWidth = this@VerticalCenterProgressDrawable.trackStrokeWidth
  }

  var negativeColor: Int = Color.YELLOW
  val negativePaint = Helpers.createPaint(true).apply {
    color = negativeColor
    strokeWidth = this@VerticalCenterProgressDrawable.trackStrokeWidth
  }

  override fun draw(canvas: Canvas) {
    val y = bounds.exactCenterY()
    val x = bounds.exactCenterX()
    val maxHeight = bounds.height() / 2f
    val length = maxHeight * progress
    // Subtracting moves the end upward on screen. With a height of 100 and progress 0.4, length is
    // 20, so the line ends 20 pixels above the centre.
    canvas.drawLine(
      x, y,
      x, y - length,
      when {
        progress < 0f -> negativePaint
        else -> positivePaint
      }
    )
  }

}
