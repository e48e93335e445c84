/*
 * Draws a compact waveform as one vertical line per sample. The lines are split into an inactive
 * and an active colour at the playback progress, and a red line marks that progress. Line
 * coordinates are built lazily in onDraw and cached in linePoints. Setting waveform or changing
 * size clears the cache, so the next draw rebuilds it. Touches go to a press handler built from a
 * cursor setter, a cursor updater and a click handler, each given this view.
 */
package com.dradario.djit.views.waveform

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.TouchPressHandler
import app.waveform.ActiveInactiveWaveformColors
import app.waveform.AverageFloatCalculator
import app.waveform.MiniWaveformClickHandler
import app.waveform.MiniWaveformCursorSetter
import app.waveform.MiniWaveformCursorUpdater
import kotlin.math.max
import kotlin.math.min

class MiniWaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), ActiveInactiveWaveformColors {

    //--------------------------------------------------------------------------------

    var waveformClickListener: ((timestamp: Float) -> Unit)? = null

    var waveform: List<Float>? = null
        set(value) {
            field = value
            linePoints = null
            invalidate()
        }

    /**
     * Read as a fraction of the width in onDraw. Changing it only redraws, since the cached points
     * do not depend on it.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    //--------------------------------------------------------------------------------

    private val halfDensity = resources.displayMetrics.density * 0.5f
    private val waveformHelper = TouchPressHandler(MiniWaveformCursorSetter(this), MiniWaveformCursorUpdater(this), MiniWaveformClickHandler(this))
    /**
     * Spacing and thickness of each sample line, set whenever the points are rebuilt.
     */
    internal var strokeWidth = 0f
    /**
     * Holds four floats per sample (x, top y, x, bottom y) in the layout Canvas.drawLines expects.
     * Null means the points are rebuilt on the next draw.
     */
    private var linePoints: FloatArray? = null

    //--------------------------------------------------------------------------------

    override var inactiveWaveformColor = Color.LTGRAY
        set(value) {
            field = value
            inactivePaint.color = value
            invalidate()
        }

    override var activeWaveformColor = Color.GREEN
        set(value) {
            field = value
            activePaint.color = value
            invalidate()
        }

    //--------------------------------------------------------------------------------

    private val inactivePaint = Paint().apply { color = inactiveWaveformColor }
    /**
     * These paints take their first colours from the colour properties above, which are
     * initialised earlier. The colour setters keep the paints in sync afterwards.
     */
    private val activePaint = Paint().apply { color = activeWaveformColor }
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
    }

    //--------------------------------------------------------------------------------

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = waveformHelper.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Points are built only once the view has a height, and they are then reused until
        // cleared.
        if ((height != 0) && (linePoints == null)) {
            waveform?.let { baseWaveform ->
                // Average neighbouring samples when there are more of them than fit in the width
                val widthRelation = baseWaveform.size * halfDensity / width
                val waveform = if (widthRelation > 1) {
                    // Example: 1000 samples at density 2 on a 400 px width give a relation of 2.5,
                    // so chunks of 3 and 334 averaged values.
                    baseWaveform.chunked((widthRelation + 1).toInt(), AverageFloatCalculator)
                } else {
                    baseWaveform
                }

                // Leaves one stroke of margin on each side. With 334 values on 400 px, each line
                // is about 1.19 px wide and 1.19 px apart.
                strokeWidth = width.toFloat() / (waveform.size + 2)
                inactivePaint.strokeWidth = strokeWidth
                activePaint.strokeWidth = strokeWidth
                progressPaint.strokeWidth = strokeWidth

                val linePoints = FloatArray(waveform.size * 4)
                waveform.forEachIndexed { index, value ->
                    val pos = strokeWidth + (index * strokeWidth)
                    linePoints[index * 4] = pos
                    // The value scales the line's length around the vertical centre: 1 spans the
                    // full height and 0.5 the middle half.
                    linePoints[index * 4 + 1] = (height - height * value) / 2
                    linePoints[index * 4 + 2] = pos
                    linePoints[index * 4 + 3] = (height + height * value) / 2
                }
                this.linePoints = linePoints
            }
        }

        val linePoints = linePoints ?: return
        val segmentsCount = linePoints.size / 4
        // Example: 100 segments at progress 0.25 give 26, so the first 26 lines use the inactive
        // paint and the rest the active one. The clamp to segmentsCount - 1 keeps at least the
        // last line active.
        val activeSegments = (segmentsCount * progress).toInt() + 1
        val activeSegmentIndex = max(0, min(activeSegments, segmentsCount - 1)) * 4

        canvas.drawLines(linePoints, 0, activeSegmentIndex, inactivePaint)
        canvas.drawLines(linePoints, activeSegmentIndex, linePoints.size - activeSegmentIndex, activePaint)

        // Maps progress 0 to 1 onto the span between the left and right stroke margins.
        val progressX = progressPaint.strokeWidth + (width - progressPaint.strokeWidth * 2) * progress
        canvas.drawLine(progressX, 0f, progressX, height.toFloat(), progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The cached points depend on width and height, so they are dropped and rebuilt on the
        // next draw.
        linePoints = null
    }

}
