/*
 * Base for touch-driven effect views: touch events go to a press handler, which calls the open
 * down, move and cancel hooks. Each hook redraws the view, so subclasses should call super.
 */
package com.dradario.djit.views.effect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.TouchPressHandler

@SuppressLint("ClickableViewAccessibility")
internal open class BaseEffectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The enabled check is a lambda, so the handler reads the view's enabled state at the time of
     * each event; cancel is routed to onPointerReleased.
     */
    val touchHandler = TouchPressHandler(
            onDown = ::onPointerPressed,
            onMove = ::onPointerMoved,
            onCancel = ::onPointerReleased,
            isEnabled = { isEnabled }
    )

    protected open fun onPointerReleased() {
        invalidate()
    }

    protected open fun onPointerPressed(x: Float, y: Float) {
        invalidate()
    }

    protected open fun onPointerMoved(x: Float, y: Float) {
        invalidate()
    }

    /**
     * Redraws the whole view for any drawable, so drawables whose callback is this view trigger a
     * repaint when they change.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchHandler.onTouchEvent(event)
    }
}
