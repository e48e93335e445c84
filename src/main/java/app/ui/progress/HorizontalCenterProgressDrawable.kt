/*
 * Draws the inherited progress value as a horizontal bar that starts at the centre of the bounds.
 * Positive values extend to the right in positivePaint, and negative values extend to the left in
 * negativePaint.
 */
package app.ui.progress

import android.graphics.Canvas
import android.graphics.Color
import app.util2.Helpers

class HorizontalCenterProgressDrawable(
  val trackStrokeWidth: Float
) : ProgressDrawable() {

  var positiveColor: Int = Color.BLUE
  val positivePaint = Helpers.createPaint(true).apply {
    color = positiveColor
    strokeWidth = this@HorizontalCenterProgressDrawable.trackStrokeWidth
  }

  var negativeColor: Int = Color.YELLOW
  val negativePaint = Helpers.createPaint(true).apply {
    color = negativeColor
    strokeWidth = this@HorizontalCenterProgressDrawable.trackStrokeWidth
  }

  override fun draw(canvas: Canvas) {
    val y = bounds.exactCenterY()
    val x = bounds.exactCenterX()
    val maxWidth = bounds.width() / 2f
    // Half the width is the full reach. With a width of 200 and progress -0.5, length is -50, so
    // the line runs from the centre to 50 left of it.
    val length = maxWidth * progress
    canvas.drawLine(
      x, y,
      x + length, y,
      when {
        progress < 0f -> negativePaint
        else -> positivePaint
      }
    )
  }

}
