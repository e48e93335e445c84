/*
 * Draws a tutorial hint bubble: a rounded-rectangle body with a pointer triangle on its top edge,
 * both in the same paste-background colour. The triangle path is rebuilt only in onBoundsChange,
 * and draw reuses it, so nothing useful is drawn until bounds are set.
 */
package app.selrovex.web.download

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class TutorialHintDrawable(context: Context) : Drawable() {

    private val triangleWidth = context.resources.getDimension(R.dimen.tutorialHintTriangleWidth)
    private val triangleHeight = context.resources.getDimension(R.dimen.tutorialHintTriangleHeight)
    /**
     * The pointer tip sits at 30% of the width from the left; for example, left 10 and width 200
     * give an anchor x of 70.
     */
    private val positionRatio = 0.3f
    private val trianglePath = Path()
    private val cornerRadius = context.resources.getDimension(R.dimen._8sdp)
    private val triangleRadius = context.resources.getDimension(R.dimen.tutorialHintTriangleRadius)

    private val fillPaint = Paint().apply {
        color = t_2.m(context, R.color.s_web_paste_bg)
        isAntiAlias = true
    }

    /**
     * Same colour as the fill, but its CornerPathEffect rounds the triangle's corners by
     * triangleRadius.
     */
    private val cornerPaint = Paint().apply {
        color = t_2.m(context, R.color.s_web_paste_bg)
        isAntiAlias = true
        pathEffect = CornerPathEffect(triangleRadius)
    }

    /**
     * Copied from getBounds() while the object is being built, so it starts empty; onBoundsChange
     * keeps it in step afterward.
     */
    private val bounds = Rect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom)

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Alpha and colour filters are ignored, and getOpacity reports TRANSLUCENT.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom)

        // Pointer triangle on top of the body; its base reaches below the body's top edge
        trianglePath.reset()
        // The base lies triangleRadius below the body's top (top + triangleHeight), so the rounded
        // base corners fall inside the body fill.
        trianglePath.moveTo(
            anchorX(this.bounds, positionRatio) - triangleWidth / 2,
            this.bounds.top + triangleHeight + triangleRadius
        )
        trianglePath.lineTo(
            anchorX(this.bounds, positionRatio) + triangleWidth / 2,
            this.bounds.top + triangleHeight + triangleRadius
        )
        trianglePath.lineTo(
            anchorX(this.bounds, positionRatio),
            this.bounds.top.toFloat()
        )
        trianglePath.close()
    }

    override fun draw(canvas: Canvas) {
        // The body starts triangleHeight below the top to leave room for the pointer; the triangle
        // is drawn after it so it stays on top.
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top + triangleHeight,
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )
        canvas.drawPath(trianglePath, cornerPaint)
    }

    private fun anchorX(rect: Rect, ratio: Float): Float {
        return rect.width() * ratio + rect.left
    }
}
