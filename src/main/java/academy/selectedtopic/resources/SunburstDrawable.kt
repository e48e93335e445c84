/*
 * Draws a sunburst of thin rays from near the center out to the top edge's distance, faded by a
 * radial gradient. onBoundsChange stores the center, builds the gradient shader and sets a
 * one-step rotation matrix. draw rebuilds the path each time from these values. Before any bounds
 * arrive, the center is 0,0 and no shader is set.
 */
package academy.selectedtopic.resources

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class SunburstDrawable(color: Int = 0x64FFFFFF) : Drawable() {
    private val paint = Paint()
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private val path = Path()
    private val matrix = Matrix()
    /**
     * The circle is split into 52 slots. Rays fill every second slot, giving 26 rays with 26 equal
     * gaps.
     */
    private val rotationStep = 360f / 52f

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        // The path is a reused field, so without a reset each draw would pile on the previous
        // rays.
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        // Each pass rotates the existing path once at its start (skipped for the first pass) and
        // once in the middle, so neighbouring rays end up two steps apart.
        for (i in 0..25) {
            if (i > 0) {
                path.transform(matrix)
            }
            // Rays start 40 pixels above the center, which leaves an empty disc in the middle.
            path.moveTo(centerX, centerY - 40)
            path.lineTo(centerX, 0F)
            // Rotating between the two outer points makes each ray a wedge one step wide: inner
            // and first outer point at one angle, the last outer point one step back.
            path.transform(matrix)
            path.lineTo(centerX, 0F)
            path.close()
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Nothing so far
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Nothing so far
    }

    /**
     * Translucent because the gaps between rays and the fading gradient leave pixels see-through.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        // A null bounds keeps the previous center, shader and matrix.
        bounds ?: return
        with(bounds) {
            centerX = exactCenterX()
            centerY = exactCenterY()
            // The gradient runs from the paint color at the center to transparent at half the
            // width, so the rays fade out toward the edges.
            paint.shader = RadialGradient(
                centerX,
                centerY,
                width() * 0.5f,
                paint.color,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            matrix.reset()
            // The rotation pivots on the new center, so draw must only run after bounds have been
            // set for the rays to sit around the middle.
            matrix.setRotate(rotationStep, centerX, centerY)
        }
    }
}
