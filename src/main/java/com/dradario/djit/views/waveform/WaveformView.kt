/*
 * Draws a sample waveform as vertical lines, scrolled so the current progress sits under a fixed
 * red center line, with a bar and beat grid, translucent ranges and mark lines on top. Setters
 * store a value and invalidate. The waveform and beat-grid setters also drop cached vertex arrays,
 * which onDraw rebuilds once the view has a height. onDraw sets sampleWidth from the beat length,
 * builds the waveform vertices, then calls drawContent once or more, repeating the waveform to
 * fill the width. ScrollAdapter turns drag speeds into scroll events.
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
import app.deck.controller.typeref.WaveformEvent
import app.deck.controller.typeref.WaveformScrollListener
import app.util2.Helpers
import app.waveform.BarBeatWaveformColors
import app.waveform.WaveformScrollDeltaHandler
import app.waveform.WaveformScrollHandler
import app.waveform.WaveformScrollPositionNotifier
import app.ui.TouchPressHandler
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class WaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0), BarBeatWaveformColors {

    var ranges: List<WaveformView.Range> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var marks: List<WaveformView.Mark> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Value between 0 and 1 indicating track progress time relative to it's duration
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * One amplitude per sample; a value of 1 is drawn up to 10% below the top edge.
     */
    var waveform: List<Float>? = null
        set(value) {
            field = value
            waveformPoints = null
            beatgridLines = null
            invalidate()
        }

    /**
     * Pixel width of one sample. Setting it widens the waveform stroke slightly past that width
     * and recomputes how many samples fit across the view.
     */
    internal var sampleWidth: Float = 0f
        set(value) {
            field = value
            waveformPaint.strokeWidth = sampleWidth + 0.1f
            visibleSamples = width / sampleWidth
        }

    private var visibleSamples: Float = 0F

    /** The touch position last seen by the scroll handlers, in pixels. */
    var velocity: Float = 0f

    var beatgridStartProgress: Float? = null
        set(value) {
            field = value
            beatgridLines = null
            invalidate()
        }

    /**
     * Beat length as a fraction of the waveform: 0.01 on a 1000-sample waveform is a 10-sample
     * beat.
     */
    var beatgridBeatProgress: Float? = null
        set(value) {
            field = value
            beatgridLines = null
            invalidate()
        }

    private val hairlineWidth = resources.displayMetrics.density * 1F

    private var waveformPoints: FloatArray? = null

    var scrollListener: ScrollListener? = null

    /**
     * Screen width given to one beat; onDraw derives sampleWidth from it.
     */
    private val targetWidthPx = 80 * resources.displayMetrics.density

    override var waveformColor: Int = Color.GREEN
        set(value) {
            field = value
            waveformPaint.color = value
            invalidate()
        }

    private val waveformPaint = Paint().apply {
        strokeWidth = sampleWidth
        color = waveformColor
    }

    override var barColor: Int = Color.BLACK
        set(value) {
            field = value
            barPaint.color = value
            invalidate()
        }

    private val barPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = hairlineWidth
        color = barColor
    }

    override var beatColor: Int = Color.WHITE
        set(value) {
            field = value
            beatPaint.color = value
            invalidate()
        }

    private val beatPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = hairlineWidth
        color = beatColor
    }

    private val markPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = hairlineWidth
    }

    private val rangeEdgePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = hairlineWidth
    }

    private val rangeFillPaint = Helpers.createPaint(true)

    private val playheadPaint = Paint().apply {
        strokeWidth = hairlineWidth
        color = Color.RED
    }

    private val gestureDetector = TouchPressHandler(
        WaveformScrollHandler(this),
        WaveformScrollDeltaHandler(this),
        WaveformScrollPositionNotifier(this)
    )

    /**
     * Bar lines (first) and beat lines (second) for drawLines, four floats per line.
     */
    private var beatgridLines: Pair<FloatArray, FloatArray>? = null

    /**
     * Draws one copy of the waveform with x = 0 at its first sample. Only count samples from
     * startIndex are drawn, while the grid, ranges and marks are drawn whole.
     */
    fun drawContent(
        canvas: Canvas,
        startIndex: Int,
        count: Int,
        points: FloatArray,
        lines: Pair<FloatArray, FloatArray>,
        ranges: List<Range>?,
        marks: List<Mark>?
    ) {
        canvas.drawLines(points, startIndex * 4, count * 4, waveformPaint)
        canvas.drawLines(lines.first, barPaint)
        canvas.drawLines(lines.second, beatPaint)

        ranges?.forEach { range ->
            if (range.start == null && (range.end ?: Float.MIN_VALUE) < progress) {
                return@forEach
            }
            if (range.end == null && (range.start ?: Float.MAX_VALUE) > progress) {
                return@forEach
            }
            // A missing edge is taken as the current progress; fractions become pixels through
            // sample count times sampleWidth.
            val startXPos = (range.start ?: progress) * (points.size / 4f) * sampleWidth
            val endXPos = (range.end ?: progress) * (points.size / 4f) * sampleWidth

            rangeEdgePaint.color = range.color
            canvas.drawLine(startXPos, 0f, startXPos, height.toFloat(), rangeEdgePaint)
            canvas.drawLine(endXPos, 0f, endXPos, height.toFloat(), rangeEdgePaint)

            rangeFillPaint.color = range.color
            // Alpha is set after color because setting the color replaces the paint's alpha.
            rangeFillPaint.alpha = 64
            canvas.drawRect(startXPos, 0f, endXPos, height.toFloat(), rangeFillPaint)
        }
        marks?.forEach { mark ->
            val xPos = mark.progress * (points.size / 4f) * sampleWidth

            markPaint.color = mark.color
            canvas.drawLine(xPos, 0f, xPos, height.toFloat(), markPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The grid is built first because it sets sampleWidth, which the vertex loop below reads.
        if (height != 0 && beatgridLines == null) {
            waveform?.let { waveform ->
                val beatgridStartProgress = beatgridStartProgress ?: return@let
                val beatgridBeatProgress = beatgridBeatProgress ?: return@let

                val progressOffset = beatgridStartProgress * waveform.size
                val beatduration = beatgridBeatProgress * waveform.size
                // With density 2 and a 10-sample beat, 160 / 10 gives 16 px per sample.
                sampleWidth = targetWidthPx / beatduration
                // 1000 samples, offset 50 and beat 10 give count 95, so beats 0 to 95 are placed.
                val count = ((waveform.size - progressOffset) / beatduration).toInt()

                // Every fourth beat is a bar: for count 95, bar holds 24 lines and beat holds 73.
                val bar = FloatArray((count / 4 + 1) * 4)
                val beat = FloatArray((count - count / 4 + 1) * 4)
                for (i in 0..count) {
                    val xPos = (progressOffset + i * beatduration) * sampleWidth
                    when (i % 4) {
                        // Bar i goes to slot i / 4; other beats go to slot i / 4 * 3 + i % 4, so
                        // beat 5 lands in slot 4.
                        0 -> fillBarVertices(bar, xPos, i / 4)
                        else -> fillBarVertices(beat, xPos, i / 4 * 3 + i % 4)
                    }
                }
                beatgridLines = bar to beat
            }
        }

        if (height != 0 && waveformPoints == null) {
            waveform?.let { waveform ->
                val points = FloatArray(waveform.size * 4)
                waveform.forEachIndexed { index, f ->
                    val xPos = index * sampleWidth
                    val vIndex = 4 * index
                    points[vIndex] = xPos
                    points[vIndex + 1] = height.toFloat()
                    points[vIndex + 2] = xPos
                    // With height 200 and value 0.5 the line runs from the bottom up to y = 110.
                    points[vIndex + 3] = height - height * f * 0.9f
                }
                waveformPoints = points
            }
        }

        val points = waveformPoints
        val lines = beatgridLines

        // Only the playhead is drawn until both the waveform and the beat grid exist.
        if (points != null && lines != null) {
            val progressVertex = progress * (points.size / 4f)
            // Left-edge sample that puts progress under the center line; adding the sample count
            // before the modulo keeps it non-negative. For 1000 samples, progress 0.02 and 135
            // visible samples: (20 + 1000 - 67.5) % 1000 = 952.5.
            val startVertex: Float = (progressVertex + (points.size / 4f) - ((visibleSamples / 2) % (points.size / 4f))) % (points.size / 4f)

            val ranges = ranges
            val marks = marks

            canvas.save()

            // The waveform is drawn again after its end until the visible width is filled
            var remaining = visibleSamples
            // In that example the first pass draws 47 samples from 952, leaving 87.5 for a pass
            // from sample 0.
            var count = min(points.size / 4f - startVertex, remaining)
            canvas.translate(-startVertex * sampleWidth, 0f)
            drawContent(canvas, startVertex.toInt(), count.toInt(), points, lines, ranges, marks)

            remaining -= count
            while (remaining > 0f) {
                // Shifting by one full waveform width puts the next copy's first sample right
                // after the previous one's last.
                canvas.translate(points.size / 4 * sampleWidth, 0f)
                count = min(points.size / 4f, remaining)
                drawContent(canvas, 0, count.toInt(), points, lines, ranges, marks)
                remaining -= count
            }
            canvas.restore()
        }
        // Drawn after restore, so the playhead stays at the view's center.
        canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), playheadPaint)
    }

    fun fillBarVertices(vertices: FloatArray, xPos: Float, index: Int) {
        val vindex = index * 4
        vertices[vindex] = xPos
        vertices[vindex + 1] = height.toFloat()
        vertices[vindex + 2] = xPos
        vertices[vindex + 3] = height - height * 0.9f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cached vertices depend on height and visibleSamples on width, so both are reset and
        // rebuilt on the next draw.
        waveformPoints = null
        beatgridLines = null
        visibleSamples = width / sampleWidth
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * A subclass must also implement WaveformScrollListener, because onDragged casts itself to it.
     */
    abstract class ScrollAdapter : ScrollListener {

        private var lastUpdateMillis: Long = 0L

        override fun onDragged(distance: Float, speed: Float) {
            val millis = System.currentTimeMillis()
            val millisPassed = millis - lastUpdateMillis
            // A call in the same millisecond is skipped without moving lastUpdateMillis, so the
            // next call measures from the earlier update.
            if (millisPassed != 0L) {
                // Speed 30 after 15 ms gives 2 per ms; with a divider of 4 the event carries 0.5.
                // The first call measures from epoch time 0.
                val updatedSpeed = speed / millisPassed
                val listener = this as WaveformScrollListener
                // A zero divider sends no event but still moves lastUpdateMillis.
                if (listener.dividerProvider() != 0f) {
                    listener.eventConsumer.accept(WaveformEvent.Scroll(updatedSpeed / listener.dividerProvider()))
                }
                lastUpdateMillis = millis
            }
        }
    }

    interface ScrollListener {
        fun onDragStart(position: Float)
        fun onDragged(offsetInSamples: Float, deltaInSamples: Float)
        fun onDragEnd(position: Float)
    }

    data class Mark(val progress: Float, val color: Int)

    /**
     * start and end are waveform fractions; a null edge follows the current progress.
     */
    data class Range(val start: Float?, val end: Float?, val color: Int)
}
