/*
 * Dims the whole screen except cut-out holes around the controls a practice step points at, and
 * draws a hint bubble with the step's message, a step-counter badge straddling the bubble's top
 * edge, and a glowing outline around each hole. On layout, updateDrawableBounds places both
 * drawables, then rebuildPath resets the dim shape and showHighlight punches the current step's
 * holes. onDraw paints the path, bubble, badge and outlines in that order. currentStep is 1-based,
 * with -1 meaning no step. steps, practicesViewDataArray and, when hasWaveforms is set,
 * waveformsViewBound must be assigned before a layout pass with a positive step.
 */
package com.dradario.djit.screens.academy.practice.black

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.graphics.toRect

import dj.mixer.music.pro.sound.effects.R

import app.practice.model.PracticeStep
import com.dradario.djit.screens.academy.practice.message

import java.util.LinkedList

class BlackPracticeHintView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    var steps: List<PracticeStep> = emptyList()

    var currentStep = -1

    lateinit var practicesViewDataArray: Array<PracticeViewData>
    lateinit var waveformsViewBound: RectF
    var hasWaveforms: Boolean = false
    val locationBuffer = IntArray(2)

    /**
     * Holds the rectangles of the current holes; touches inside them pass through, and rebuildPath
     * empties the list.
     */
    val highlightedRects = LinkedList<RectF>()

    val stepTextSize = resources.getDimension(R.dimen._13sdp)
    val hintTextSize = resources.getDimension(R.dimen._17sdp)
    val stepTextBounds = Rect()
    val hintTextBounds = Rect()
    val hintGap = resources.getDimensionPixelSize(R.dimen._20sdp)
    val stepPaddingY = resources.getDimensionPixelSize(R.dimen._6sdp)
    val stepPaddingX = resources.getDimensionPixelSize(R.dimen._8sdp)
    val hintPadding = resources.getDimensionPixelSize(R.dimen._16sdp)
    val hintOffset = resources.getDimensionPixelSize(R.dimen._24sdp)

    /**
     * Alpha 185 of 255 leaves the content underneath partly visible.
     */
    val dimPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).also { it.color = Color.argb(185, 0, 0, 0) }
    /**
     * With WINDING fill, the clockwise full-view rectangle and a counter-clockwise hole sum to
     * zero winding inside the hole, so the hole stays unfilled.
     */
    val dimPath = Path().also { it.fillType = Path.FillType.WINDING }

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    val textPaint = Paint().apply {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    val highlightPaint = Paint().apply {
        setShadowLayer(
            resources.getDimension(R.dimen._30sdp),
            0f,
            resources.getDimension(R.dimen._4sdp),
            Color.argb(255, 60, 172, 253)
        )
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelSize(R.dimen._2sdp).toFloat()
    }

    val stepDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.bg_black_academy_practice_step)!!
    val hintDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.bg_black_academy_practice_hint)!!

    /**
     * Passes the 1-based currentStep and the total step count to the string resource.
     */
    private val currentStepText
        get() = resources.getString(R.string.black_academy_practice_step, currentStep, steps.size)

    /**
     * Yields an empty string when there are no steps or currentStep is below 1; otherwise it reads
     * the message of steps[currentStep - 1].
     */
    private val currentStepHint
        get() =
            if (steps.isEmpty() || (currentStep - 1) < 0)
                ""
            else
                resources.getString(steps[currentStep - 1].message)


    /**
     * Swings textPaint's colour between the two hint colours and back, 800 ms each way, forever,
     * repainting only the area of the first highlighted rectangle.
     */
    val pulseAnimator: ValueAnimator = ValueAnimator().apply {
        setObjectValues(
            ContextCompat.getColor(context, R.color.black_academy_hint),
            ContextCompat.getColor(context, R.color.black_academy_hint_alpha)
        )
        setEvaluator(ArgbEvaluator())
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        duration = 800
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animator ->
            textPaint.color = animator.animatedValue as Int
            invalidate(highlightedRects.first.toRect())
        }
    }

    /**
     * Measures the hint text and places the hint bubble around it relative to the step's target,
     * then centres the badge on the bubble's top edge; onDraw reuses hintTextBounds and
     * stepTextBounds measured here.
     */
    fun updateDrawableBounds() {
        if (currentStep != -1) {
            val step = steps[currentStep - 1]
            val rectF = getTargetViewData(step).bounds

            textPaint.textSize = hintTextSize
            currentStepHint.run {
                textPaint.getTextBounds(this, 0, length, hintTextBounds)
            }

            // The sync step (ordinal 3) shows its hint below the target, aligned to its right edge.
            val left = when (step.ordinal) {
                3 ->
                    rectF.right.toInt() - hintGap - hintTextBounds.width() - hintPadding * 2
                else ->
                    rectF.centerX().toInt() - hintTextBounds.width() / 2 - hintOffset
            }

            // For any step but sync, the bubble sits above the target: with target top 300, gap
            // 20, text height 30 and padding 16, top = 300 - 20 - 30 - 32 = 218 and bottom = 280,
            // leaving exactly hintGap above the target.
            val top = if (step.ordinal == 3) {
                rectF.bottom.toInt() + hintGap
            } else {
                rectF.top.toInt() - hintGap - hintTextBounds.height() - hintPadding * 2
            }
            hintDrawable.setBounds(
                left,
                top,
                left + hintTextBounds.width() + hintOffset * 2,
                top + hintTextBounds.height() + hintPadding * 2
            )
        }

        textPaint.textSize = stepTextSize
        textPaint.getTextBounds(currentStepText, 0, currentStepText.length, stepTextBounds)

        // The badge's top is bubble top - h/2 - padY and its height is h + 2·padY, so its vertical
        // centre lands on the bubble's top edge.
        val left = hintDrawable.bounds.centerX() - stepTextBounds.width() / 2 - stepPaddingX

        val top = hintDrawable.bounds.top - stepTextBounds.height() / 2 - stepPaddingY
        stepDrawable.setBounds(
            left,
            top,
            left + stepTextBounds.width() + stepPaddingX * 2,
            top + stepTextBounds.height() + stepPaddingY * 2
        )
    }

    /**
     * Bounds come first, then rebuildPath clears the old holes before showHighlight adds the
     * current ones; without the reset, every layout pass would append duplicate holes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        updateDrawableBounds()
        if (currentStep >= 1) rebuildPath()
        showHighlight(currentStep)
    }

    /**
     * Looks up the target control for the step's ordinal inside the parent and returns its
     * rectangle in this view's coordinates with a corner radius. Ordinals 2 and 4 share the
     * crossfader, and any other unmapped ordinal throws.
     */
    fun getTargetViewData(step: PracticeStep): PracticeViewData {
        val bufferParent = parent as ViewGroup
        val pair: Pair<RectF, Float> = when (step.ordinal) {
            0 -> {
                val fcvPlayA = bufferParent.findViewById<ViewGroup>(R.id.fcvPlayA)
                val stackPlayButtonA = fcvPlayA.findViewById<View>(R.id.btnPlay)
                getRelativeRect(stackPlayButtonA) to resources.getDimension(R.dimen._100sdp)
            }
            1 -> {
                val fcvPlayB = bufferParent.findViewById<ViewGroup>(R.id.fcvPlayB)
                val stackPlayButtonB = fcvPlayB.findViewById<View>(R.id.btnPlay)
                getRelativeRect(stackPlayButtonB) to resources.getDimension(R.dimen._100sdp)
            }
            3 -> {
                val syncButton = bufferParent.findViewById<ViewGroup>(R.id.fcvBpmB)
                    .findViewById<View>(R.id.btnSync)
                getRelativeRect(
                    syncButton
                ) to resources.getDimension(R.dimen.controller_btn_corners)
            }
            2, 4 -> {
                val crossfader = bufferParent.findViewById<ViewGroup>(R.id.fcvFader)
                    .findViewById<View>(R.id.sbCrossfade)
                getRelativeRect(
                    crossfader
                ) to resources.getDimension(R.dimen._8sdp)
            }
            else -> throw IllegalStateException("There is no such practice step ${step.name}")
        }
        return PracticeViewData(pair.first, pair.second)
    }

    /**
     * Subtracts this view's window position from the target's. For example, a button at (600, 900)
     * in the window and this overlay at (0, 200) give (600, 700). Both reads share locationBuffer,
     * so the first pair is copied out before it is overwritten.
     */
    fun getRelativeRect(view: View): RectF {
        view.getLocationInWindow(locationBuffer)
        val leftA = locationBuffer[0]
        val topA = locationBuffer[1]

        getLocationInWindow(locationBuffer)
        val leftBuffer = locationBuffer[0]
        val topBuffer = locationBuffer[1]

        val left = (leftA - leftBuffer).toFloat()
        val top = (topA - topBuffer).toFloat()
        return RectF(
            left,
            top,
            left + view.width,
            top + view.height
        )
    }

    // Consumes every touch except those inside the highlighted areas.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Returns true, consuming the event, outside every highlighted rectangle; inside one, it
        // returns false so the parent can offer the event to views beneath.
        return !highlightedRects.any { it.contains(event.x, event.y) }
    }

    /**
     * Restarts the dim shape as a full-view rectangle and, when waveforms are present, cuts their
     * area out permanently with a counter-clockwise rectangle.
     */
    fun rebuildPath() {
        highlightedRects.clear()
        dimPath.run {
            reset()
            addRect(0F, 0F, this@BlackPracticeHintView.width.toFloat(), this@BlackPracticeHintView.height.toFloat(), Path.Direction.CW)
            if (hasWaveforms) {
                addRect(waveformsViewBound, Path.Direction.CCW)
            }
        }
    }

    /**
     * Adds the holes for the 1-based step from practicesViewDataArray, not from getTargetViewData,
     * and records them for touch pass-through. Steps below 1 change nothing.
     */
    fun showHighlight(step: Int) {
        if (step < 1) return
        val item = practicesViewDataArray[step - 1]
        val rectF = item.bounds
        val roundOuterRects = item.otherBounds
        val radius = item.radius
        highlightedRects.run {
            add(rectF)
            addAll(roundOuterRects)
        }
        // Counter-clockwise shapes cut holes into the dimmed overlay.
        dimPath.addRoundRect(rectF, radius, radius, Path.Direction.CCW)
        roundOuterRects.forEach { dimPath.addRoundRect(it, radius, radius, Path.Direction.CCW) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(dimPath, dimPaint)
        // The text colour and size are set on every draw, so the bubble text is always white and
        // the badge always uses the fixed hint colour, whatever the animator last wrote.
        if (currentStep > -1) {
            textPaint.apply {
                color = Color.WHITE
                textSize = hintTextSize
            }
            val hintBounds = hintDrawable.apply {
                draw(canvas)
            }.bounds
            // Because the bubble height is text height + 2·padding, (H - h)/2 equals padding and
            // the baseline lands at bubble bottom minus padding. The badge text below works the
            // same way with stepPaddingY.
            canvas.drawText(
                currentStepHint,
                hintBounds.left + (hintBounds.width() - hintTextBounds.width()) * 0.5f,
                hintBounds.bottom - hintPadding * 2 + (hintBounds.height() - hintTextBounds.height()) * 0.5f,
                textPaint
            )
            textPaint.apply {
                color = ContextCompat.getColor(context, R.color.black_academy_hint)
                textSize = stepTextSize

            }
            val bounds = stepDrawable.apply {
                draw(canvas)
            }.bounds
            canvas.drawText(
                currentStepText,
                bounds.left + (bounds.width() - stepTextBounds.width()) * 0.5f,
                bounds.bottom - stepPaddingY * 2 + (bounds.height() - stepTextBounds.height()) * 0.5f,
                textPaint
            )

            val item = practicesViewDataArray[currentStep - 1]
            val rectF = item.bounds
            val roundOuterRects = item.otherBounds
            val radius = item.radius
            // Outlines each hole with the stroked, blue-shadowed paint, using the same radius as
            // the cut-out.
            canvas.drawRoundRect(rectF, radius, radius, highlightPaint)
            roundOuterRects.forEach { canvas.drawRoundRect(it, radius, radius, highlightPaint) }
        }
    }

    /**
     * Describes one step's highlight: the main target rectangle, one corner radius shared by all
     * its shapes, and extra rectangles that are cut out and outlined alongside it.
     */
    class PracticeViewData(val bounds: RectF, val radius: Float, val otherBounds: List<RectF> = emptyList())
}
