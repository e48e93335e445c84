/*
 * Draws a hint bubble: a rounded body plus a triangular pointer on the side chosen by gravity,
 * filled with a left-to-right gradient and optionally outlined. onBoundsChange insets contentRect
 * by borderWidth, rebuilds the triangle path and recreates the gradient for the new coordinates.
 * Changing gravity or anchorRatio later only affects the pointer after buildPath is called again,
 * while the body reads gravity on every draw. Only exact TOP, BOTTOM, START or END values match;
 * any other gravity draws nothing.
 */
package app.ui.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.Gravity
import app.util2.Helpers
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class TutorialHintDrawable(context: Context) : Drawable() {

  var gravity: Int = Gravity.BOTTOM
  var anchorRatio: Float = 0.5f

  private val triangleWidth =
    context.resources.getDimension(R.dimen.tutorialHintTriangleWidth)
  private val triangleHeight =
    context.resources.getDimension(R.dimen.tutorialHintTriangleHeight)
  private val trianglePath = Path()

  private val cornerRadius =
    context.resources.getDimension(R.dimen.tutorialHintCornerRadius)

  private val triangleCornerRadius =
    context.resources.getDimension(R.dimen.tutorialHintTriangleRadius)
  /**
   * No color is set on this paint; the shader assigned in onBoundsChange supplies it.
   * CornerPathEffect rounds the triangle's corners.
   */
  private val fillPaint =
    Helpers.createPaint(true).apply {
      pathEffect = CornerPathEffect(triangleCornerRadius)
    }
  private val gradientStartColor =
    t_2.m(context, R.color.dialogButtonStart)
  private val gradientEndColor =
    t_2.m(context, R.color.dialogButtonEnd)

  private val borderWidth =
    context.resources.getDimensionPixelSize(R.dimen.borderSmall)
  private val borderColor = t_2.m(context, R.color.black_two)
  /**
   * The stroke is twice borderWidth and centred on the shape's edge. Because the fill is drawn
   * over it, only the outer half, borderWidth wide, remains visible in the inset margin.
   */
  private val borderPaint = Helpers.createPaint(true).apply {
    pathEffect = CornerPathEffect(triangleCornerRadius)
    color = borderColor
    style = Paint.Style.STROKE
    strokeWidth = borderWidth * 2f
  }

  var borderEnabled: Boolean = false

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  /**
   * This only starts from the bounds present at construction; onBoundsChange overwrites it before
   * the bubble has a real size.
   */
  private val contentRect = Rect(
    bounds.left + borderWidth,
    bounds.top + borderWidth,
    bounds.right - borderWidth,
    bounds.bottom - borderWidth
  )

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    contentRect.set(
      bounds.left + borderWidth,
      bounds.top + borderWidth,
      bounds.right - borderWidth,
      bounds.bottom - borderWidth
    )
    buildPath()
    val start = contentRect.top.toFloat()
    // The shader uses absolute coordinates, so it is rebuilt whenever the bounds move. It starts
    // and ends on the same y, so the gradient runs horizontally and clamps beyond the edges.
    fillPaint.shader = LinearGradient(
      contentRect.left.toFloat(), start,
      contentRect.right.toFloat(), start,
      gradientStartColor,
      gradientEndColor,
      Shader.TileMode.CLAMP
    )
  }

  /**
   * Maps a ratio to a position along the rect. With left 10, width 200 and ratio 0.25, the result
   * is 60.
   */
  private fun Rect.anchorX(ratio: Float): Float =
    left + width() * ratio

  private fun Rect.anchorY(ratio: Float): Float =
    top + height() * ratio

  // Body rectangle, shrunk on the side where the triangle points out
  private fun Canvas.drawBody(paint: Paint) {
    // With TOP, for example, the body ends triangleHeight above contentRect.bottom, leaving that
    // strip for the pointer.
    contentRect.run {
      when (gravity) {
        Gravity.TOP -> drawRoundRect(
          left.toFloat(), top.toFloat(), right.toFloat(), bottom - triangleHeight,
          cornerRadius, cornerRadius,
          paint
        )
        Gravity.BOTTOM -> drawRoundRect(
          left.toFloat(), top + triangleHeight, right.toFloat(), bottom.toFloat(),
          cornerRadius, cornerRadius,
          paint
        )
        Gravity.START -> drawRoundRect(
          left.toFloat(), top.toFloat(), right - triangleHeight, bottom.toFloat(),
          cornerRadius, cornerRadius,
          paint
        )
        Gravity.END -> drawRoundRect(
          left + triangleHeight, top.toFloat(), right.toFloat(), bottom.toFloat(),
          cornerRadius, cornerRadius,
          paint
        )
      }
    }
  }

  /**
   * Builds the pointer as a closed triangle with its tip on the contentRect edge. Its base lies
   * triangleCornerRadius inside the body, so the base corners that the path effect rounds stay
   * hidden within the body. Example: contentRect 0..200 by 0..100, TOP, ratio 0.5, width 20,
   * height 10, radius 2 gives a base from (90,88) to (110,88) and a tip at (100,100).
   */
  fun buildPath() {
    // Reset first so that repeated calls replace the old triangle instead of adding to it.
    trianglePath.reset()
    contentRect.run {
      when (gravity) {
        Gravity.TOP -> {
          trianglePath.moveTo(
            anchorX(anchorRatio) - triangleWidth / 2,
            bottom - triangleHeight - triangleCornerRadius
          )
          trianglePath.lineTo(
            anchorX(anchorRatio) + triangleWidth / 2,
            bottom - triangleHeight - triangleCornerRadius
          )
          trianglePath.lineTo(
            anchorX(anchorRatio),
            bottom.toFloat()
          )
        }
        Gravity.BOTTOM -> {
          trianglePath.moveTo(
            anchorX(anchorRatio) - triangleWidth / 2,
            top + triangleHeight + triangleCornerRadius
          )
          trianglePath.lineTo(
            anchorX(anchorRatio) + triangleWidth / 2,
            top + triangleHeight + triangleCornerRadius
          )
          trianglePath.lineTo(
            anchorX(anchorRatio),
            top.toFloat()
          )
        }
        Gravity.START -> {
          trianglePath.moveTo(
            right - triangleHeight - triangleCornerRadius,
            anchorY(anchorRatio) - triangleWidth / 2
          )
          trianglePath.lineTo(
            right - triangleHeight - triangleCornerRadius,
            anchorY(anchorRatio) + triangleWidth / 2
          )
          trianglePath.lineTo(
            right.toFloat(),
            anchorY(anchorRatio)
          )
        }
        Gravity.END -> {
          trianglePath.moveTo(
            left + triangleHeight + triangleCornerRadius,
            anchorY(anchorRatio) - triangleWidth / 2
          )
          trianglePath.lineTo(
            left + triangleHeight + triangleCornerRadius,
            anchorY(anchorRatio) + triangleWidth / 2
          )
          trianglePath.lineTo(
            left.toFloat(),
            anchorY(anchorRatio)
          )
        }
      }
    }
    trianglePath.close()
  }

  override fun draw(canvas: Canvas) {
    canvas.run {
      // The border is painted first so the fill drawn next covers its inner half.
      if (borderEnabled) {
        drawBody(borderPaint)
        drawPath(
          trianglePath,
          borderPaint
        )
      }

      drawBody(fillPaint)
      drawPath(
        trianglePath,
        fillPaint
      )
    }
  }

}
