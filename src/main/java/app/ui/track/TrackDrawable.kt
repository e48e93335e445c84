/*
 * Base for the track drawables. It holds a round-capped track paint and a stroked border paint,
 * sized by the constructor widths; subclasses draw with them in their own direction.
 */
package app.ui.track

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.util2.Helpers

abstract class TrackDrawable(
  val trackStrokeWidth: Float,
  val borderWidth: Float
) : Drawable() {

  /**
   * Property initializers bypass custom setters, so this setter, which touches trackPaint, never
   * runs before trackPaint exists. Each later assignment recolors the paint and requests a redraw.
   */
  var trackColor: Int = Color.BLACK
    set(value) {
      field = value
      trackPaint.color = value
      invalidateSelf()
    }
  val trackPaint = Helpers.createPaint(true).apply {
    strokeCap = Paint.Cap.ROUND
    color = trackColor
    strokeWidth = this@TrackDrawable.trackStrokeWidth
  }
  /**
   * Behaves like trackColor: the setter keeps borderPaint in step and invalidates.
   */
  var borderColor: Int = Color.DKGRAY
    set(value) {
      field = value
      borderPaint.color = value
      invalidateSelf()
    }
  val borderPaint = Helpers.createPaint(true).apply {
    style = Paint.Style.STROKE
    color = borderColor
    strokeWidth = this@TrackDrawable.borderWidth
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
