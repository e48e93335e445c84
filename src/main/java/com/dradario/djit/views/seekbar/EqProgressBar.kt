/*
 * Draws a vertical dashed bar that fills from the bottom: a full-height line in trackPaint lies
 * under a shorter line in progressPaint, and the shorter line's top follows where progress falls
 * between progressMin and progressMax. Every setter stores its value and calls invalidate, and
 * onSizeChanged makes both strokes as wide as the view.
 */
package com.dradario.djit.views.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util2.Helpers

class EqProgressBar constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Dash and gap are each 2dp long.
     */
    private val dashUnit = resources.displayMetrics.density * 2
    private val trackPaint = Helpers.createPaint(true).apply {
        style = Paint.Style.STROKE
        color = trackColor
        pathEffect = DashPathEffect(floatArrayOf(dashUnit, dashUnit), 0f)
    }
    private val progressPaint = Helpers.createPaint(true).apply {
        style = Paint.Style.STROKE
        color = trackColor
        pathEffect = DashPathEffect(floatArrayOf(dashUnit, dashUnit), 0f)
    }

    var progressMax: Float = 1f
        set(value) {
            field = value
            invalidate()
        }

    var progressMin: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = progressMin
        set(value) {
            field = value
            invalidate()
        }

    var trackColor: Int = Color.WHITE
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    /**
     * Colours the background line drawn with trackPaint, while trackColor colours the filled line.
     */
    var secondaryTrackColor: Int = Color.BLACK
        set(value) {
            field = value
            trackPaint.color = value
            invalidate()
        }

    init {
        // progressPaint is built before trackColor is initialised, so it takes the default colour here.
        progressPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawLine(width.toFloat() / 2, height.toFloat(), width.toFloat() / 2, 0f, trackPaint)
        // With progress 0.25, min 0 and max 1 this gives 0.25. Equal min and max leave a zero
        // divisor.
        val ratio = (progress - progressMin) / (progressMax - progressMin)
        // Ends at height*(1-ratio): height 200 and ratio 0.25 end it at y=150, filling the bottom
        // quarter.
        canvas.drawLine(width.toFloat() / 2, height.toFloat(), width.toFloat() / 2, height.toFloat() * (1 - ratio), progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressPaint.strokeWidth = w.toFloat()
        trackPaint.strokeWidth = w.toFloat()
    }
}
