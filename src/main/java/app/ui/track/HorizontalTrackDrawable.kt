/*
 * Draws a horizontal track through the vertical centre of the bounds, then a rounded outline
 * around it.
 */
package app.ui.track

import android.graphics.Canvas

class HorizontalTrackDrawable(
  trackStrokeWidth: Float,
  trackBorderStrokeWidth: Float
) : TrackDrawable(
  trackStrokeWidth, trackBorderStrokeWidth
) {

  override fun draw(canvas: Canvas) {
    with(bounds) {
      val y = exactCenterY()
      canvas.drawLine(
        left.toFloat(), y,
        right.toFloat(), y,
        trackPaint
      )
      // These locals hold half widths and shadow the fields, which is why the corner radius below
      // names the full borderWidth explicitly.
      val trackWidth = trackStrokeWidth / 2
      val borderWidth = borderWidth / 2
      // The outline extends past each end by half the track stroke, covering the round caps, plus
      // half the border stroke. With a track of 10 and a border of 2, the edge lies 6 out, so the
      // border covers 5 to 7 and touches the track's edge.
      canvas.drawRoundRect(
        left - trackWidth - borderWidth, y - trackWidth - borderWidth,
        right + trackWidth + borderWidth, y + trackWidth + borderWidth,
        this@HorizontalTrackDrawable.borderWidth, this@HorizontalTrackDrawable.borderWidth,
        borderPaint
      )
    }
  }

}
