/*
 * Draws a grid of square cells across its bounds, with a border along all four edges. Cell size is
 * the width divided by gridCount. Rows are as many whole cells as fit in the height, so the last
 * row may be cut short with no closing line.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import app.util2.Helpers

internal class GridDrawable internal constructor(context: Context) : Drawable() {
  val density = 1 * context.resources.displayMetrics.density
  var borderColor = Color.LTGRAY
  /**
   * The colours are copied into the paints only here, so changing borderColor or gridColor later
   * has no effect.
   */
  val borderPaint = Helpers.createPaint(true).also {
    it.color = borderColor
    it.strokeWidth = density
  }
  var gridColor = Color.DKGRAY
  val gridPaint = Helpers.createPaint(true).also {
    it.color = gridColor
    it.strokeWidth = density
  }
  var gridCount = 40

  override fun draw(canvas: Canvas) {
    // Example: width 400 and gridCount 40 give 10 px cells and 41 vertical lines, from 0 through
    // 400.
    val cellSize = bounds.width().toFloat() / gridCount
    var i = 0
    while (i <= gridCount) {
      canvas.drawLine(i * cellSize, 0F, i * cellSize, bounds.height().toFloat(), gridPaint)
      i++
    }
    // Truncated, so with height 255 the horizontal lines stop at 250 and the bottom 5 px get no
    // line.
    val rowCount = (bounds.height() / cellSize).toInt()
    i = 0
    while (i <= rowCount) {
      canvas.drawLine(0F, i * cellSize, bounds.width().toFloat(), i * cellSize, gridPaint)
      i++
    }

    // draw border
    val borderSize = borderPaint.strokeWidth / 2
    canvas.drawLine(0F, borderSize, bounds.width().toFloat(), borderSize, borderPaint)
    canvas.drawLine(0F, bounds.height() - borderSize, bounds.width().toFloat(),
      bounds.height() - borderSize, borderPaint)
    canvas.drawLine(borderSize, 0F, borderSize, bounds.height().toFloat(), borderPaint)
    canvas.drawLine(bounds.width() - borderSize, 0F, bounds.width() - borderSize,
      bounds.height().toFloat(), borderPaint)
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  override fun getOpacity() = -3
}
