/*
 * Draws a grip handle: a filled, outlined rounded rectangle with one line down its middle, laid
 * out on a 14 by 26 unit grid that is scaled to the bounds. onBoundsChange sets the outline and
 * line stroke widths from the same unit that draw uses, so the bounds must be set before drawing
 * for the strokes to match. The VERTICAL form reuses the HORIZONTAL drawing by turning the canvas
 * a quarter turn.
 */
package app.ui.grip

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.util2.Helpers

class GripDrawable(
  val orientation: Orientation
) : Drawable() {

  enum class Orientation {
    HORIZONTAL, VERTICAL
  }

  var fillColor: Int = Color.DKGRAY
  val fillPaint = Helpers.createPaint(true).apply {
    style = Paint.Style.FILL
    color = fillColor
  }

  var strokeColor: Int = Color.BLACK
  val strokePaint = Helpers.createPaint(true).apply {
    style = Paint.Style.STROKE
    color = strokeColor
  }

  private var color: Int = Color.WHITE

  /**
   * Also pushes the color into linePaint, which read the field only once when it was built, and
   * then requests a redraw.
   */
  fun setColor(color: Int) {
    this.color = color
    linePaint.color = color
    invalidateSelf()
  }

  val linePaint = Helpers.createPaint(true).apply {
    strokeCap = Paint.Cap.ROUND
    color = this@GripDrawable.color
  }

  override fun draw(canvas: Canvas) {
    // Saving here and restoring at the end keeps the translation and rotation below from affecting
    // whatever the caller draws next.
    canvas.save()
    canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
    val paddingH: Float
    val paddingV: Float
    when (orientation) {
      // Each padding is one grid unit per axis: for bounds 14 by 26 both are 1, and for bounds 28
      // by 52 both are 2.
      Orientation.HORIZONTAL -> {
        paddingH = bounds.width() / 14f
        paddingV = bounds.height() / 26f
      }
      Orientation.VERTICAL -> {
        // The axes swap because, after the quarter turn, local x runs along the bounds height and
        // local y runs along the bounds width.
        paddingH = bounds.height() / 14f
        paddingV = bounds.width() / 26f
        // Draw the vertical grip as the horizontal one turned by 90 degrees
        canvas.translate(bounds.width() / 2f, bounds.height() / 2f)
        canvas.rotate(90f)
        canvas.translate(-bounds.height() / 2f, -bounds.width() / 2f)
      }
    }
    // The shape spans units 0.5 to 13.5 across and 0.5 to 25.5 down. The half-unit margin leaves
    // room for the outline stroke, which is one unit wide and centred on the edge. Corners use a
    // 4-unit radius.
    val left = paddingH * 0.5f
    val top = paddingV * 0.5f
    val right = paddingH * 13.5f
    val bottom = paddingV * 25.5f
    val rx = paddingH * 4f
    val ry = paddingV * 4f
    // Fill goes first and stroke second, so the outline sits on top of the fill.
    canvas.drawRoundRect(left, top, right, bottom, rx, ry, fillPaint)
    canvas.drawRoundRect(left, top, right, bottom, rx, ry, strokePaint)
    // The centre line sits halfway across the 14 units and runs from unit 5.5 to 20.5; for bounds
    // 14 by 26 that is x 7, from y 5.5 to 20.5.
    val x = paddingH * 14f / 2f

    val mt = paddingV * 5.5f

    val mb = paddingV * 20.5f

    canvas.drawLine(
      x, mt, x, mb, linePaint
    )
    canvas.restore()
  }

  /**
   * The intrinsic size is the grid itself: taller than wide for HORIZONTAL, and swapped for
   * VERTICAL.
   */
  override fun getIntrinsicHeight(): Int = when (orientation) {
    Orientation.HORIZONTAL -> 26
    Orientation.VERTICAL -> 14
  }

  override fun getIntrinsicWidth(): Int = when (orientation) {
    Orientation.HORIZONTAL -> 14
    Orientation.VERTICAL -> 26
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    val length = when (orientation) {
      Orientation.HORIZONTAL -> bounds.width()
      Orientation.VERTICAL -> bounds.height()
    }
    // One grid unit along the 14-unit side becomes the stroke width of both the outline and the
    // line, so a length of 28 gives a width of 2.
    val paddingH = length / 14f
    val strokeWidth = paddingH * 1f
    strokePaint.strokeWidth = strokeWidth
    linePaint.strokeWidth = strokeWidth
  }

}
