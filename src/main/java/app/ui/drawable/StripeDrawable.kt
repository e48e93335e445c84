/*
 * Paints vertical stripes that each fade from transparent to stripeColor, and each stripe ends on
 * a boundary between equal slices of the width. The shader depends on the width, so onBoundsChange
 * rebuilds it. Changes to stripeCount or stripeColor show up only after the next bounds change.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import app.util2.Helpers

internal class StripeDrawable internal constructor() : Drawable() {
  var stripeCount = 4
  var stripeColor = Color.DKGRAY
  val stripePaint = Helpers.createPaint(true)

  fun createShader(): LinearGradient {
    val stripeWidth = bounds.width() / stripeCount
    val endX = stripeWidth * 0.4F
    return LinearGradient(0F, 0F, endX, 0F, Color.TRANSPARENT, stripeColor, Shader.TileMode.CLAMP)
  }

  override fun draw(canvas: Canvas) {
    val totalWidth = bounds.width()
    val stripeWidth = totalWidth / stripeCount
    val width = stripeWidth * 0.4F
    // Example: width 1000 with 4 stripes gives stripeWidth 250 and stripes 100 wide starting at
    // -100, 150, 400, 650 and 900, each ending on a multiple of 250.
    var i = 0
    while (i <= stripeCount) {
      val startX = stripeWidth * i - width
      val restoreCount = canvas.save()
      // The shader runs from 0 to the stripe width in local coordinates, so translating the canvas
      // lets every stripe reuse the same gradient.
      canvas.translate(startX, 0F)
      try {
        canvas.drawRect(0F, 0F, width, canvas.height.toFloat(), stripePaint)
      } finally {
        canvas.restoreToCount(restoreCount)
      }
      ++i
    }
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    stripePaint.shader = createShader()
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  override fun getOpacity() = -3
}
