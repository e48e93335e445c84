/*
 * Dims the whole view with a translucent black layer that has rounded holes over the controls the
 * practice steps point at, and shows a step counter pill above a gradient hint bubble. onLayout
 * drives the work: layoutBubbles measures both texts and sizes the bubbles, then rebuildCutouts
 * finds the target controls under the parent, cuts their holes into overlayPath and records them
 * in touchAreas. onDraw paints the path and, when a step is set, the bubbles, while
 * dispatchTouchEvent reads touchAreas so only the holes let touches through.
 */
package com.dradario.djit.screens.academy.practice

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.practice.model.PracticeStep
import dj.mixer.music.pro.sound.effects.R
import java.util.LinkedList

class PracticeHintView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * One hole: its rectangle in this view's coordinates and the corner radius used for both axes.
     */
    class HighlightArea(
        val bounds: RectF,
        val corners: Float
    )

    /**
     * Every step gets a hole in rebuildCutouts, not only the current one; just the hint follows
     * the current step.
     */
    @JvmField var steps: List<PracticeStep> = emptyList()
    /**
     * Counts from 1, since the hint reads steps[currentStepIndex - 1]: 1 means steps[0]. At 0 the
     * bubbles draw with an empty hint, and at -1 they are hidden. Bubble sizes change only in
     * layoutBubbles, so it has to run after this changes.
     */
    @JvmField var currentStepIndex = -1

    private val locationBuffer = IntArray(2)
    /**
     * Refilled by each rebuildCutouts and read by dispatchTouchEvent.
     */
    private val touchAreas = LinkedList<RectF>()

    private val stepTextSize = resources.getDimension(R.dimen._13sdp)
    private val hintTextSize = resources.getDimension(R.dimen._17sdp)
    private val stepTextBounds = Rect()
    private val hintTextBounds = Rect()

    private val bubbleTop = resources.getDimensionPixelSize(R.dimen._20sdp)
    private val stepVerticalPadding = resources.getDimensionPixelSize(R.dimen._4sdp)
    private val stepHorizontalPadding = resources.getDimensionPixelSize(R.dimen._16sdp)

    private val hintVerticalPadding = resources.getDimensionPixelSize(R.dimen._16sdp)
    private val hintHorizontalPadding = resources.getDimensionPixelSize(R.dimen._32sdp)
    private val cornerRadius = resources.getDimension(R.dimen._16sdp)

    private val overlayPaint = Paint().apply {
        color = Color.argb(150, 0, 0, 0)
        isAntiAlias = true
    }

    /**
     * The outer rectangle goes clockwise and each hole counter-clockwise, so under the winding
     * rule the points inside a hole sum to zero and stay unfilled.
     */
    private val overlayPath = Path().apply { fillType = Path.FillType.WINDING }

    private val textPaint = Paint().apply {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    private val shadowPaint = Paint().apply {
        setShadowLayer(
            resources.getDimension(R.dimen._44sdp),
            0f,
            resources.getDimension(R.dimen._4sdp),
            Color.argb(255, 17, 142, 255)
        )
    }

    private val stepDrawable = ContextCompat.getDrawable(
        context,
        R.drawable.bg_academy_lesson_video_button
    )!!

    private val hintBackground = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            ContextCompat.getColor(context, R.color.dialogButtonStart),
            ContextCompat.getColor(context, R.color.dialogButtonEnd)
        )
    ).apply {
        cornerRadius = this@PracticeHintView.cornerRadius
    }

    init {
        // Software rendering lets shadowPaint's shadow layer draw around a shape, because hardware
        // rendering on older API levels draws shadow layers only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun getCurrentStepHint() =
        if (steps.isEmpty() || currentStepIndex - 1 < 0) {
            ""
        } else {
            when (steps[currentStepIndex - 1]) {
                PracticeStep.PLAY_PLAYER_A -> R.string.academy_play_the_left_track
                PracticeStep.PLAY_PLAYER_B -> R.string.academy_play_the_right_track
                PracticeStep.CROSSFADE_TO_A -> R.string.academy_move_fader_to_the_left
                PracticeStep.SYNC_RIGHT -> R.string.academy_sync_beat_of_tracks
                PracticeStep.CROSSFADE_TO_CENTER -> R.string.academy_move_fader_to_the_center
                PracticeStep.PLUS_JUMP_BEAT_RIGHT -> R.string.academy_use_beat_jump
            }.let(resources::getString)
        }

    /**
     * Formats the step resource with the index and the step count, so index 2 of 5 steps passes 2
     * and 5.
     */
    private fun getCurrentStepText(): String {
        val step = currentStepIndex
        val stepsCount = steps.size
        return resources.getString(R.string.academy_practice_step, step, stepsCount)
    }

    /**
     * textSize is set before each measurement because the two texts share textPaint. onDraw reuses
     * the bounds stored here.
     */
    fun layoutBubbles() {
        textPaint.textSize = stepTextSize
        val stepText = getCurrentStepText()
        textPaint.getTextBounds(stepText, 0, stepText.length, stepTextBounds)
        // Centres the pill: a width of 1080, text of 200 and padding of 40 give a left of (1080 -
        // 200 - 80) / 2 = 400 and a right of 680.
        val stepLeft = (width - stepTextBounds.width() - stepHorizontalPadding * 2) / 2
        stepDrawable.setBounds(
            stepLeft,
            bubbleTop,
            stepLeft + stepTextBounds.width() + stepHorizontalPadding * 2,
            bubbleTop + stepTextBounds.height() + stepVerticalPadding * 2
        )

        textPaint.textSize = hintTextSize
        val hintText = getCurrentStepHint()
        textPaint.getTextBounds(hintText, 0, hintText.length, hintTextBounds)
        val hintLeft = (width - hintTextBounds.width() - hintHorizontalPadding * 2) / 2
        // The hint bubble starts at the pill's vertical middle, so the pill, drawn later, covers
        // its upper edge.
        val top = stepDrawable.bounds.top + stepDrawable.bounds.height() / 2
        hintBackground.setBounds(
            hintLeft,
            top,
            hintLeft + hintTextBounds.width() + hintHorizontalPadding * 2,
            top + hintTextBounds.height() + hintVerticalPadding * 2
        )
    }

    fun getViewRectInOverlay(view: View): RectF {
        view.getLocationInWindow(locationBuffer)
        val x1 = locationBuffer[0]
        val y1 = locationBuffer[1]
        // This overwrites the shared buffer, so the target's x1 and y1 must be copied out first.
        getLocationInWindow(locationBuffer)
        val x2 = locationBuffer[0]
        val y2 = locationBuffer[1]

        // The difference maps the target into this view's coordinates: a target at (300, 900) and
        // an overlay at (0, 72) give a rectangle starting at (300, 828).
        val x = x1 - x2.toFloat()
        val y = y1 - y2.toFloat()
        return RectF(x, y, x + view.width, y + view.height)
    }

    fun rebuildCutouts() {
        touchAreas.clear()
        overlayPath.reset()
        // The path starts over from a full-view rectangle, so holes from an earlier pass don't
        // pile up.
        overlayPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)

        for (step in steps) {
            // The parent must be a ViewGroup. Each lookup goes through a container first, so the
            // same btnPlay id finds the right deck's button.
            val parentViewGroup = parent as ViewGroup
            val area = when (step) {
                PracticeStep.PLAY_PLAYER_A -> {
                    val playButton = parentViewGroup
                        .findViewById<ViewGroup>(R.id.fcvPlayA)
                        .findViewById<View>(R.id.btnPlay)

                    HighlightArea(
                        bounds = getViewRectInOverlay(playButton),
                        corners = resources.getDimension(R.dimen._100sdp)
                    )
                }

                PracticeStep.PLAY_PLAYER_B -> {
                    val playButton = parentViewGroup
                        .findViewById<ViewGroup>(R.id.fcvPlayB)
                        .findViewById<View>(R.id.btnPlay)

                    HighlightArea(
                        bounds = getViewRectInOverlay(playButton),
                        corners = resources.getDimension(R.dimen._100sdp)
                    )
                }

                PracticeStep.CROSSFADE_TO_A -> {
                    val crossfader = parentViewGroup.findViewById<View>(R.id.sbCrossfade)

                    HighlightArea(
                        bounds = getViewRectInOverlay(crossfader),
                        corners = resources.getDimension(R.dimen._5sdp)
                    )
                }

                PracticeStep.SYNC_RIGHT -> {
                    val syncButton = parentViewGroup
                        .findViewById<ViewGroup>(R.id.fcvBpmB)
                        .findViewById<View>(R.id.btnSync)

                    HighlightArea(
                        bounds = getViewRectInOverlay(syncButton),
                        corners = resources.getDimension(R.dimen.controller_btn_corners)
                    )
                }

                // This step gets no hole, and the continue skips it without adding a touch area.
                PracticeStep.CROSSFADE_TO_CENTER -> null

                PracticeStep.PLUS_JUMP_BEAT_RIGHT -> {
                    val syncButton = parentViewGroup
                        .findViewById<ViewGroup>(R.id.fcvJogB)
                        .findViewById<View>(R.id.btnSyncBeatPlus)

                    HighlightArea(
                        bounds = getViewRectInOverlay(syncButton),
                        corners = resources.getDimension(R.dimen._5sdp)
                    )
                }
            } ?: continue

            touchAreas += area.bounds
            overlayPath.addRoundRect(
                area.bounds,
                area.corners,
                area.corners,
                Path.Direction.CCW
            )
        }

        // layoutBubbles doesn't redraw, so this is what puts the new path and bubbles on screen.
        invalidate()
    }

    // Touches inside a highlighted area are not consumed, so they reach the views below.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // ev.x and ev.y are in this view's coordinates, the same space as the stored rectangles.
        // Outside every hole the event is consumed, so the controls underneath get nothing.
        for (rect in touchAreas) {
            if (rect.contains(ev.x, ev.y)) {
                return false
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(overlayPath, overlayPaint)

        if (currentStepIndex > -1) {
            textPaint.color = Color.WHITE
            textPaint.textSize = hintTextSize
            // The shadow shape is painted first with the same bounds, so the gradient covers it
            // and only the blue glow shows around the bubble.
            canvas.drawRoundRect(
                hintBackground.bounds.left.toFloat(), hintBackground.bounds.top.toFloat(),
                hintBackground.bounds.right.toFloat(), hintBackground.bounds.bottom.toFloat(),
                cornerRadius, cornerRadius,
                shadowPaint
            )
            hintBackground.draw(canvas)
            // The bubble is the text height plus two paddings tall, so x works out to the left
            // edge plus hintHorizontalPadding and the baseline to the bottom minus
            // hintVerticalPadding: a bottom of 200 with padding 16 puts it at 184.
            getCurrentStepHint().let { text ->
                canvas.drawText(
                    text,
                    hintBackground.bounds.left +
                        (hintBackground.bounds.width() - hintTextBounds.width()) * 0.5f,
                    hintBackground.bounds.bottom - hintVerticalPadding * 2 +
                        (hintBackground.bounds.height() - hintTextBounds.height()) * 0.5f,
                    textPaint
                )
            }

            // The pill is drawn after the hint bubble, so it sits on top where the two overlap.
            textPaint.color = Color.BLACK
            textPaint.textSize = stepTextSize
            stepDrawable.draw(canvas)
            getCurrentStepText().let { text ->
                canvas.drawText(
                    text,
                    stepDrawable.bounds.left +
                        (stepDrawable.bounds.width() - stepTextBounds.width()) * 0.5f,
                    stepDrawable.bounds.bottom - stepVerticalPadding * 2 +
                        (stepDrawable.bounds.height() - stepTextBounds.height()) * 0.5f,
                    textPaint
                )
            }
        }
    }

    /**
     * Bubbles and holes are recomputed on every layout pass, since they depend on this view's
     * width and on where the target controls sit at that moment.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutBubbles()
        rebuildCutouts()
    }
}
