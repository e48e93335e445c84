/*
 * Draws a horizontal progress line with a short vertical mark at the current `progress`. Left of
 * the mark the line is solid white; to the right it is translucent. Setting `progress` redraws the
 * view. Every touch goes to a `TouchPressHandler`, which is built from three helper objects that
 * each hold this view.
 */
package com.dradario.djit.views.preview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.TouchPressHandler
import app.ui.preview.PreviewClickNotifier
import app.ui.preview.PreviewProgressSetter
import app.ui.preview.PreviewTouchPositionSetter
import dj.mixer.music.pro.sound.effects.R

class PreviewSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    internal var touchX: Float = 0f

    /**
     * Two dp in pixels. All three paints use it, so the lines and the mark have the same
     * thickness.
     */
    private val strokeWidth = resources.displayMetrics.density * 2
    private val touchHelper = TouchPressHandler(
            PreviewProgressSetter(this),
            PreviewTouchPositionSetter(this),
            PreviewClickNotifier(this)
    )

    /**
     * Ends a press in progress, as when the touch is taken away from the view.
     */
    val release: (() -> Unit)? = touchHelper::cancelIfActive

    /**
     * This value is not clamped. The drawing expects 0 to 1, where 0 puts the mark at the left
     * inset and 1 puts it at the right inset.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var previewBarClickListener: ((Float) -> Unit)? = null

    private val trackPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white_45)
        strokeWidth = this@PreviewSeekBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = this@PreviewSeekBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val markPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.s_more_preview_mark)
        strokeWidth = this@PreviewSeekBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both ends are inset by one stroke width so the round caps stay inside the view. For
        // example, at width 200 and density 2 the stroke is 4, and progress 0.5 gives 4 + (200 -
        // 8) * 0.5 = 100.
        val left = markPaint.strokeWidth + (width - markPaint.strokeWidth * 2) * progress
        // At zero the played segment would have no length, so it is not drawn.
        if (progress != 0f) {
            canvas.drawLine(markPaint.strokeWidth, height / 2f, left, height / 2f, progressPaint)
        }
        canvas.drawLine(left, height / 2f, width - markPaint.strokeWidth, height / 2f, trackPaint)
        // The mark is 10 dp tall and centred vertically on the line.
        canvas.drawLine(left, (height / 2f - 5 * resources.displayMetrics.density), left, (height / 2f + 5 * resources.displayMetrics.density), markPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return touchHelper.onTouchEvent(event)
    }
}
