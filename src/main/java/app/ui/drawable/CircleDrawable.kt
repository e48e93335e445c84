/*
 * Draws a movable dot as three concentric circles: a halo at twice the radius, the main circle,
 * and a ring one dp inside its edge. Callers set x and y, which are clamped against the current
 * bounds, and the visible flag. draw does nothing until all three allow it, then translates the
 * canvas so every circle is centred on the origin.
 */
package app.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import app.util2.Helpers

internal class CircleDrawable internal constructor(context: Context) : Drawable() {
  /**
   * One dp in pixels, used both as the ring inset and as the extra clamp margin.
   */
  val density = 1 * context.resources.displayMetrics.density

  var radius = 20F

  var gradientColor = Color.WHITE
  /**
   * The colours are copied into the paints only here, so later changes to gradientColor or color
   * do not recolour them.
   */
  val ringPaint = Helpers.createPaint(true).also {
    it.color = gradientColor
  }

  var color = Color.BLUE
  val circlePaint: Paint = Helpers.createPaint(true).also {
    it.color = color
  }

  val haloPaint: Paint = Helpers.createPaint(true)
  var visible = false
  /**
   * Clamped so the circle plus one dp stays inside the bounds: with radius 20, density 2 and
   * bounds 100 wide, x stays within 22..78.
   */
  var x: Float? = null
    set(value) { field = clampX(value) }
  var y: Float? = null
    set(value) { field = clampY(value) }

  /**
   * Centred on the origin to match the translate in draw, and reaches out to the halo radius of
   * twice the circle radius.
   */
  fun createGradient(): RadialGradient {
    return RadialGradient(0F, 0F, radius * 2F, gradientColor, Color.TRANSPARENT,
      Shader.TileMode.CLAMP)
  }

  private fun clampX(x: Float?): Float? {
    return x?.coerceIn(radius + density, bounds.width() - radius - density)
  }

  private fun clampY(y: Float?): Float? {
    return y?.coerceIn(radius + density, bounds.height() - radius - density)
  }

  override fun draw(canvas: Canvas) {
    val x: Float = x ?: return
    val y: Float = y ?: return
    if (!visible) return
    // Restored in finally so the translate does not carry over to later drawing, even if a draw
    // call throws.
    val restoreCount = canvas.save()
    canvas.translate(x, y)
    try {
      canvas.drawCircle(0F, 0F, radius * 2, haloPaint)
      canvas.drawCircle(0F, 0F, radius, circlePaint)
      canvas.drawCircle(0F, 0F, radius - density, ringPaint)
    } finally {
      canvas.restoreToCount(restoreCount)
    }
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  /**
   * Same value as PixelFormat.TRANSLUCENT.
   */
  override fun getOpacity() = -3
}
