/*
 * Draws a pill-shaped countdown: a timer icon, the remaining time as mm:ss, and a pie arc that
 * sweeps with elapsed time. The arc shows only as a thin ring around an inset rounded background.
 * Elapsed time comes from timePassed, which combines startTimeMillis, elapsedBeforePause and the
 * frozen pausedTimeMillis; callers set these public fields directly. onDraw keeps invalidating
 * while the timer runs and calls the callback when a draw finds the time used up. Layout values
 * are computed in onSizeChanged and must exist before drawing.
 */
package com.dradario.djit.views.practice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import dj.mixer.music.pro.sound.effects.R
import java.util.Calendar
import java.util.TimeZone

class AcademyTimerView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val backgroundColor: Int = Color.argb(255, 36, 40, 46)
    private val blueColor: Int = Color.argb(255, 28, 160, 255)
    private val redColor: Int = Color.argb(255, 255, 40, 28)
    private val textColor: Int = Color.WHITE
    private val backgroundRect = RectF()
    private val progressArcRect = RectF()
    private val clipPath = Path()
    private val paint = Paint()
    private val paddingStart = resources.getDimensionPixelSize(R.dimen._10sdp)
    private val ringStroke = resources.getDimensionPixelSize(R.dimen._2sdp)
    private val iconGap = resources.getDimensionPixelSize(R.dimen._4sdp)
    private val iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_academy_timer)!!
    private val textBaselineOffset: Float

    private var cornerRadius: Float = 0f
    private var textX: Float = 0f
    private var textY: Float = 0f
    @JvmField var startTimeMillis: Long = 0
    @JvmField var pausedTimeMillis: Long = 0
    @JvmField var elapsedBeforePause = 0L
    private var durationMillis: Long = 0

    @JvmField var paused: Boolean = false
    private var timerCallback: TimerCallback? = null

    init {
        paint.apply {
            isAntiAlias = true
            textSize = resources.getDimension(R.dimen._13sdp)
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            // Ascent is negative, so this is the offset from the baseline to the text's vertical
            // middle. Subtracting it from the centre line later centres the text.
            textBaselineOffset = (ascent() + descent()) / 2f
        }
    }

    private fun drawProgressArc(canvas: Canvas) {
        canvas.save()
        // Clipping to the pill outline trims the wedge cut from the large arc square.
        canvas.clipPath(clipPath)
        // The sweep is the elapsed fraction in degrees, clockwise from three o'clock. For example,
        // 15 s of 60 s gives 90°. Before the start, timePassed is -1, which gives a tiny negative
        // sweep.
        val endAngle = timePassed * 360f / durationMillis
        canvas.drawArc(progressArcRect, 0f, endAngle, true, paint)
        canvas.restore()
    }

    fun pause() {
        if (paused) return
        if (startTimeMillis != 0L) {
            // The elapsed time is frozen so that timePassed returns it while paused. If the timer
            // never started, pausedTimeMillis keeps its old value.
            pausedTimeMillis = timePassed
        }
        paused = true
    }

    override fun onDraw(canvas: Canvas) {
        val timeLeft = durationMillis - timePassed
        val clampedTimeLeft = if (timeLeft < 0) 0L else timeLeft
        // Round the remaining time up to whole seconds for display
        var displayValue = clampedTimeLeft
        // For example, 4200 ms left gives a remainder of 200 and is shown as 5000, which is 00:05.
        val remainder = displayValue % 1000
        if (remainder != 0L) {
            displayValue += 1000 - remainder
        }
        // During the last seconds the arc blinks in red
        if (timeLeft < 3000L) {
            paint.color = redColor
            // The remainder is the part of the time left beyond whole seconds. The arc shows only
            // while more than half a second of the current second remains, which makes it blink
            // once per second.
            if (remainder > 500) {
                drawProgressArc(canvas)
            }
        } else {
            paint.color = blueColor
            drawProgressArc(canvas)
        }
        paint.color = backgroundColor
        // The background is drawn over the arc and inset by ringStroke, so only a ring of arc
        // shows around the edge.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)
        iconDrawable.draw(canvas)
        paint.color = textColor
        // A UTC calendar formats the raw duration with no zone offset. Only minutes and seconds
        // are printed, so an hour or more wraps around.
        val displayTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = displayValue }
        canvas.drawText("%1\$tM:%1\$tS".format(displayTime), textX, textY, paint)
        if (paused) return
        // Redraws continue only while running. Before the start, timePassed is -1, so no loop
        // begins.
        if (timePassed < durationMillis) {
            if (timePassed >= 0) {
                invalidate()
            }
        } else if (durationMillis > 0) {
            timerCallback?.onTimerFinished()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is fixed and the measure specs are ignored.
        setMeasuredDimension(
            resources.getDimensionPixelSize(R.dimen._74sdp),
            resources.getDimensionPixelSize(R.dimen._30sdp)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        backgroundRect.set(
            ringStroke.toFloat(),
            ringStroke.toFloat(),
            (w - ringStroke).toFloat(),
            (h - ringStroke).toFloat()
        )
        // A radius of half the height makes both ends semicircles.
        cornerRadius = backgroundRect.height() * 0.5f
        val iconWidth = iconDrawable.intrinsicWidth
        val iconHeight = iconDrawable.intrinsicHeight
        val iconLeft = paddingStart
        val iconTop = (h - iconHeight) / 2
        iconDrawable.setBounds(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight)
        textX = iconDrawable.bounds.right.toFloat() + iconGap.toFloat()
        textY = h.toFloat() * 0.5f - textBaselineOffset

        clipPath.reset()
        clipPath.addRoundRect(
            0f, 0f, w.toFloat(), h.toFloat(),
            h.toFloat() * 0.5f, h.toFloat() * 0.5f, Path.Direction.CCW
        )

        // A square of side w, centred vertically, keeps the arc circular. When w is greater than
        // h, it reaches above and below the view and is clipped.
        val top = (h - w) * 0.5f
        val bottom = top + w
        progressArcRect.set(0f, top, w.toFloat(), bottom)
    }

    fun setTimer(durationMillis: Long) {
        this.durationMillis = durationMillis
    }

    fun setTimerCallback(listener: TimerCallback?) {
        timerCallback = listener
    }

    // -1 while the timer has not been started
    private val timePassed: Long
        get() = when {
            paused -> pausedTimeMillis
            // For example, a start 2000 ms ago plus 5000 ms before the pause gives 7000.
            startTimeMillis != 0L -> System.currentTimeMillis() - startTimeMillis + elapsedBeforePause
            else -> -1
        }

    interface TimerCallback {
        fun onTimerFinished()
    }
}
