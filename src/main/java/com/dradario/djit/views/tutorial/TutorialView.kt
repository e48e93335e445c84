/*
 * Draws a dimming layer over the whole view with a hole cut around the tutorial anchor, and
 * swallows touches that land outside the anchor. The hole path is rebuilt whenever the anchor is
 * laid out, and also on each layout pass while no hint is showing. onDraw then fills that path
 * with the blackout paint, and even-odd filling leaves the anchor shape unpainted.
 */
package com.dradario.djit.views.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import app.util2.Helpers
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class TutorialView(context: Context, attrs: AttributeSet?) : BaseHintView(context, attrs, 0) {

    private val blackoutPaint = Helpers.createPaint(true).apply { color = t_2.m(context, R.color.blackout) }

    // Even-odd filling cuts the anchor shape out of the full-size blackout
    private val clipPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    init {
        // Clears the will-not-draw flag so that onDraw runs and paints the blackout.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(clipPath, blackoutPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With no hint showing, the path still follows the new size, so the blackout keeps
        // covering the whole view.
        if (currentHint == null) {
            buildClipPath(anchorRect)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_DOWN -> {
                val x = event.getX(event.actionIndex)
                val y = event.getY(event.actionIndex)
                val anchor = findViewById<ImageView>(R.id.vTutorialAnchor)
                // The bounds are exclusive, so a touch exactly on the anchor's edge counts as
                // outside and is consumed.
                val insideAnchor = x > anchor.left && x < anchor.right && y > anchor.top && y < anchor.bottom
                // Touches outside the anchor are consumed, touches on the anchor pass through
                if (!insideAnchor) {
                    return true
                }
            }
        }
        // False leaves the event unconsumed; this covers touches on the anchor and every action
        // other than down, move and pointer-down.
        return false
    }

    override fun layoutAnchor(anchorRect: RectF) {
        buildClipPath(anchorRect)
        super.layoutAnchor(anchorRect)
    }

    private fun buildClipPath(rect: RectF) {
        clipPath.reset()
        if (!rect.isEmpty) {
            // The corner radius reuses the hint's offsetY, and no hint gives 0 and square corners.
            // An empty rect adds no hole, so the blackout is solid.
            clipPath.addRoundRect(rect, currentHint?.offsetY ?: 0f, currentHint?.offsetY ?: 0f, Path.Direction.CW)
        }
        clipPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
    }

}
