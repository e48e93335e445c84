/*
 * Touch pad split into vertical stripes. A grid and a circle pointer are drawn over the stripes. A
 * horizontal touch is reported as a stripe index, and a vertical touch as a fraction of the
 * height. It works like the grid pad, using the same base touch hooks. zoneIndex and yPercent can
 * place the pointer before the first touch.
 */
package com.dradario.djit.views.effect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.ui.drawable.CircleDrawable
import app.ui.drawable.GridDrawable
import app.ui.drawable.StripeDrawable
import kotlin.ranges.coerceIn

@SuppressLint("ClickableViewAccessibility")
internal class ZonesEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseEffectView(context, attrs) {

    val zonesDrawable = StripeDrawable().apply { callback = this@ZonesEffectView }
    val gridDrawable = GridDrawable(context).apply { callback = this@ZonesEffectView }
    val pointerDrawable = CircleDrawable(context).apply { callback = this@ZonesEffectView }

    /**
     * Preset stripe for the pointer, used only while the pointer drawable has no x yet.
     */
    var zoneIndex: Int? = null
    var yPercent: Float? = null

    var callback: ZonesEffectCallback? = null

    override fun onPointerReleased() {
        super.onPointerReleased()
        callback?.onReleased()
    }

    override fun onPointerPressed(x: Float, y: Float) {
        super.onPointerPressed(x, y)
        callback?.onPressed()
        onPointerMoved(x, y)
    }

    override fun onPointerMoved(x: Float, y: Float) {
        super.onPointerMoved(x, y)
        pointerDrawable.x = x
        pointerDrawable.y = y
        // Width 300 with 3 stripes: x = 150 gives 1.5 and then zone 1; x = 300 gives 3, which is
        // clamped to zone 2; x = -20 truncates to 0.
        callback?.onMoved(
            zoneIndex = (x / width * zonesDrawable.stripeCount).toInt()
                .coerceIn(0, zonesDrawable.stripeCount - 1),
            y = (y / height).coerceIn(0F, 1F)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw order puts the stripes at the bottom, the grid over them and the pointer on top.
        zonesDrawable.draw(canvas)
        gridDrawable.draw(canvas)

        if (width != 0 && height != 0) {
            if (pointerDrawable.x == null && zoneIndex != null) {
                // The preset puts the pointer at the left edge of its stripe: zone 2 of 3 with
                // width 300 gives x = 200.
                pointerDrawable.x = zoneIndex!!.toFloat() / zonesDrawable.stripeCount * width
            }
            if (pointerDrawable.y == null && yPercent != null) {
                pointerDrawable.y = yPercent!! * height
            }
        }
        pointerDrawable.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // All three drawables share the view's local bounds, so stripe widths track the view's
        // width.
        zonesDrawable.setBounds(0, 0, right - left, bottom - top)
        gridDrawable.setBounds(0, 0, right - left, bottom - top)
        pointerDrawable.setBounds(0, 0, right - left, bottom - top)
    }

    interface ZonesEffectCallback {

        fun onPressed()

        fun onMoved(zoneIndex: Int, y: Float)

        fun onReleased()
    }
}
