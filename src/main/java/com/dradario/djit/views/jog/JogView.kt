/*
 * An image view that draws its image rotated about its pivot by an angle in radians. Setting the
 * angle wraps it by one turn and schedules a redraw. All touch events go to a TouchPressHandler
 * built from four helpers, each given this view. The view records its centre on every size change
 * and also holds a rotation listener and a touch-start angle. A nested abstract listener turns
 * rotation deltas into time-scaled DeckEvent.Rotate events.
 */
package com.dradario.djit.views.jog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.ui.TouchPressHandler
import app.ui.jog.JogAngleDeltaNotifier
import app.ui.jog.JogAngleSetter
import app.ui.jog.JogRotationEndNotifier
import app.ui.jog.JogTouchHitTest
import app.deck.player.DeckEvent
import io.reactivex.functions.Consumer

class JogView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    var rotationListener: RotationListener? = null

    // Rotation in radians, kept within [0, 2π)
    var jogRotation: Float = 0.0f
        set(value) {
            // Only one turn is added or subtracted. For example, -1.0 becomes about 5.28 and 7.0
            // becomes about 0.72.
            field = if (value < 0.0f) {
                value + 6.2831855f
            } else if (value >= 6.2831855f) {
                value - 6.2831855f
            } else {
                value
            }
            // Redrawing is what makes the new angle visible, because onDraw reads it.
            invalidate()
        }

    var centerX = 0
        private set

    var centerY = 0
        private set

    var touchStartRotation = 0f

    val rotationHandler = TouchPressHandler(
        onMove = JogAngleDeltaNotifier(this),
        onCancel = JogRotationEndNotifier(this),
        onDown = JogAngleSetter(this),
        isEnabled = JogTouchHitTest(this)
    )

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Canvas.rotate takes degrees, so the radians are converted here. Save and restore keep
        // the rotation from affecting anything drawn after the image.
        canvas.rotate(jogRotation * 180.0f / 3.1415927f, pivotX, pivotY)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer division truncates, so a width of 101 gives a centre of 50.
        centerX = w / 2
        centerY = h / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = rotationHandler.onTouchEvent(event)


    abstract class SpinVelocityListener : RotationListener {

        protected var lastEventTimeMillis: Long = 0L

        // Receives the spin events computed from the rotation deltas
        protected abstract val eventConsumer: Consumer<in DeckEvent.Rotate>

        override fun onRotate(rotation: Float, delta: Float) {
            val now = System.currentTimeMillis()
            val duration = now - lastEventTimeMillis

            // Two events in the same millisecond would divide by zero. That event is dropped and
            // the old timestamp is kept.
            if (duration != 0L) {
                // Gives the delta per millisecond, which is then divided by 0.0035. For example,
                // 0.07 over 10 ms gives 0.007 and then 2.0. The first call measures from 0, so its
                // value is near zero.
                val normalizedDelta = delta / duration
                val acceleration = normalizedDelta / 0.0035f
                eventConsumer.accept(DeckEvent.Rotate(acceleration))
                lastEventTimeMillis = now
            }
        }

    }

    interface RotationListener {
        fun onRotate(rotation: Float, delta: Float)
        fun onDragStart(rotation: Float)
        fun onDragEnd(rotation: Float)
    }
}
