/*
 * Draws a vertical track through the horizontal centre of the bounds, then a rounded outline
 * around it.
 */
package app.ui.track

import android.graphics.Canvas

class VerticalTrackDrawable(
  trackStrokeWidth: Float,
  trackBorderStrokeWidth: Float
) : TrackDrawable(
  trackStrokeWidth, trackBorderStrokeWidth
) {

  override fun draw(canvas: Canvas) {
    with(bounds) {
      val x = exactCenterX()
      canvas.drawLine(
        x, top.toFloat(),
        x, bottom.toFloat(),
        trackPaint
      )
      // These half widths shadow the fields, so the corner radius below is taken from the full
      // borderWidth.
      val trackWidth = trackStrokeWidth / 2
      val borderWidth = borderWidth / 2
      // The outline goes past the top and bottom by half the track stroke, which covers the round
      // caps, plus half the border stroke.
      canvas.drawRoundRect(
        x - trackWidth - borderWidth, top - trackWidth - borderWidth,
        x + trackWidth + borderWidth, bottom + trackWidth + borderWidth,
        this@VerticalTrackDrawable.borderWidth, this@VerticalTrackDrawable.borderWidth,
        borderPaint
      )
    }
  }

}
