/*
 * Touch pad that draws a grid with a circle pointer and reports the touch position to a callback.
 * It reports x and y as fractions of the view's size. Press, move and release come from the base
 * handler, and the pointer drawable follows the finger. Before the first touch, xPercent and
 * yPercent can place the pointer once the view has a size.
 */
package com.dradario.djit.views.effect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.ui.drawable.CircleDrawable
import app.ui.drawable.GridDrawable
import kotlin.ranges.coerceIn

@SuppressLint("ClickableViewAccessibility")
internal class GridEffectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseEffectView(context, attrs) {

    val gridDrawable = GridDrawable(context).apply { callback = this@GridEffectView }
    val pointerDrawable = CircleDrawable(context).apply { callback = this@GridEffectView }

    /**
     * Preset position as fractions of width and height; it is used only while the pointer drawable
     * has no coordinate yet.
     */
    var xPercent: Float? = null
    var yPercent: Float? = null

    var callback: GridEffectCallback? = null

    override fun onPointerReleased() {
        super.onPointerReleased()
        callback?.onReleased()
    }

    override fun onPointerPressed(x: Float, y: Float) {
        super.onPointerPressed(x, y)
        callback?.onPressed()
        // onPressed fires before the first onMoved, so listeners see the press before any
        // position.
        onPointerMoved(x, y)
    }

    override fun onPointerMoved(x: Float, y: Float) {
        super.onPointerMoved(x, y)
        pointerDrawable.x = x
        pointerDrawable.y = y
        // Values are clamped to 0..1; with width 200, x = 250 gives 1.25, which is reported as
        // 1.0, and x = -10 gives 0.
        callback?.onMoved(x = (x / width).coerceIn(0F, 1F), y = (y / height).coerceIn(0F, 1F))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        gridDrawable.draw(canvas)

        // Skipping this before layout keeps a zero size from fixing the pointer at 0; with width
        // 400 and xPercent 0.25 the pointer x becomes 100.
        if (width != 0 && height != 0) {
            if (pointerDrawable.x == null && xPercent != null) pointerDrawable.x = width.toFloat() * xPercent!!
            if (pointerDrawable.y == null && yPercent != null) pointerDrawable.y = height.toFloat() * yPercent!!
        }
        pointerDrawable.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are in local coordinates, so all drawables cover the whole view from its own
        // top-left corner.
        gridDrawable.setBounds(0, 0, right - left, bottom - top)
        pointerDrawable.setBounds(0, 0, right - left, bottom - top)
    }

    interface GridEffectCallback {

        fun onPressed()

        fun onMoved(x: Float, y: Float)

        fun onReleased()
    }
}
