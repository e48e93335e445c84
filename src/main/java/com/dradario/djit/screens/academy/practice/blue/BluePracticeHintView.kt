/*
 * Dims the whole view with a translucent overlay and cuts rounded holes over the controls the
 * practice steps point at, with a centred step badge and a gradient hint box drawn on top. On
 * every layout pass, layoutDrawables measures the step and hint text to size both drawables, and
 * rebuildHighlights then rebuilds the cut-out rects and overlay path. After that, onDraw paints
 * the path and drawables. Callers set steps and stepIndex, but neither setter re-measures; text
 * bounds change only when layoutDrawables runs. The highlights list is shared with
 * dispatchTouchEvent, which lets touches inside the cut-outs reach the views beneath.
 */
package com.dradario.djit.screens.academy.practice.blue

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
import dj.mixer.music.pro.sound.effects.R
import kotlin.NoWhenBranchMatchedException
import app.practice.model.PracticeStep
import com.dradario.djit.screens.academy.practice.message
import java.util.LinkedList

class BluePracticeHintView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        // Software rendering makes the shadow layer on shadowPaint draw around the hint box's
        // round rect.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Each step's ordinal picks the control to cut out, and the list size is shown as the badge's
     * total.
     */
    var steps: List<PracticeStep> = emptyList()
    /**
     * Index is 1-based for the hint, so 2 shows steps[1]'s message. At -1 nothing but the overlay
     * is drawn; at 0 the badge and an empty hint box still appear.
     */
    var stepIndex: Int = -1

    /**
     * Shared buffer for getLocationInWindow, overwritten by every call.
     */
    private val location = IntArray(2)
    /**
     * Cut-out rects in this view's coordinates, consulted by dispatchTouchEvent.
     */
    private val highlights = LinkedList<RectF>()

    private val stepTextSize = resources.getDimension(R.dimen._13sdp)
    private val hintTextSize = resources.getDimension(R.dimen._17sdp)
    /**
     * Filled by layoutDrawables and reused by onDraw to centre text, so they reflect the text at
     * the last layout.
     */
    private val stepTextBounds = Rect()
    private val hintTextBounds = Rect()

    private val badgeTop = resources.getDimensionPixelSize(R.dimen._20sdp)
    private val badgePadding = resources.getDimensionPixelSize(R.dimen._4sdp)
    private val badgeHorizontalPadding = resources.getDimensionPixelSize(R.dimen._16sdp)
    private val hintPaddingVertical = resources.getDimensionPixelSize(R.dimen._16sdp)
    private val hintPaddingHorizontal = resources.getDimensionPixelSize(R.dimen._32sdp)
    private val cornerRadius = resources.getDimension(R.dimen._16sdp)

    private val overlayPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 150 of 255 leaves roughly 59% black over the screen.
        color = Color.argb(150, 0, 0, 0)
    }
    private val overlayPath = Path().apply {
        // The full-view rect is added clockwise and each cut-out counter-clockwise, so inside a
        // cut-out the winding numbers cancel to zero and it stays unfilled.
        fillType = Path.FillType.WINDING
    }
    private val textPaint = Paint().apply {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    private val shadowPaint = Paint().apply {
        // Blue glow with a _44sdp blur, shifted _4sdp down, painted under the hint box.
        setShadowLayer(
            resources.getDimension(R.dimen._44sdp), 0f, resources.getDimension(R.dimen._4sdp),
            Color.argb(0xff, 0x11, 0x8e, 0xff)
        )
    }
    /**
     * The non-null assertion makes construction throw if the drawable resource is missing.
     */
    private val badgeDrawable = ContextCompat.getDrawable(context, R.drawable.bg_academy_lesson_video_button)!!
    private val hintDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            ContextCompat.getColor(context, R.color.dialogButtonStart),
            ContextCompat.getColor(context, R.color.dialogButtonEnd)
        )
    ).apply {
        // Qualified to take the view's radius, since GradientDrawable has its own cornerRadius
        // property.
        cornerRadius = this@BluePracticeHintView.cornerRadius
    }

    private fun getCurrentStepHint(): String {
        // Returns empty when there are no steps or stepIndex is below 1; stepIndex above
        // steps.size would index out of range.
        return if (steps.isEmpty() || stepIndex - 1 < 0) {
            ""
        } else {
            resources.getString(steps[stepIndex - 1].message)
        }
    }

    private fun getCurrentStepText(): String {
        // Formats the current index and the total, e.g. 2 and 6.
        return resources.getString(R.string.academy_practice_step, stepIndex, steps.size)
    }

    /**
     * The badge is laid out first because the hint box's top is derived from the badge bounds.
     * With width 1000, text width 100 and padding 40, the badge spans (1000-100-80)/2 = 410 to
     * 590, using integer division.
     */
    fun layoutDrawables() {
        with(textPaint) {
            textSize = stepTextSize
            var text = getCurrentStepText()
            getTextBounds(text, 0, text.length, stepTextBounds)

            val badgeLeft = (width - stepTextBounds.width() - badgeHorizontalPadding * 2) / 2
            val badgeRight = badgeLeft + stepTextBounds.width() + badgeHorizontalPadding * 2
            val badgeBottom = badgeTop + stepTextBounds.height() + badgePadding * 2
            badgeDrawable.setBounds(badgeLeft, badgeTop, badgeRight, badgeBottom)

            textSize = hintTextSize
            text = getCurrentStepHint()
            getTextBounds(text, 0, text.length, hintTextBounds)

            // The hint box starts at the vertical middle of the step badge
            val hintLeft = (width - hintTextBounds.width() - hintPaddingHorizontal * 2) / 2
            val hintTop = (badgeDrawable.bounds.top + badgeDrawable.bounds.height() / 2)
            val hintRight = hintLeft + hintTextBounds.width() + hintPaddingHorizontal * 2
            val hintBottom = hintTop + hintTextBounds.height() + hintPaddingVertical * 2

            hintDrawable.setBounds(hintLeft, hintTop, hintRight, hintBottom)
        }
    }

    /**
     * Both window positions are read through the same buffer, so x and y must be copied before the
     * second call. A view at (300, 800) under an overlay at (0, 100) gives a rect starting at
     * (300, 700).
     */
    fun getViewRect(view: View): RectF {
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        getLocationInWindow(location)
        val parentX = location[0]
        val parentY = location[1]
        val translatedX = (x - parentX).toFloat()
        val translatedY = (y - parentY).toFloat()
        return RectF(translatedX, translatedY, translatedX + view.width, translatedY + view.height)
    }

    // Builds the dimming overlay with cut-outs around the controls the steps point at
    fun rebuildHighlights() = with(highlights) {
        // Clearing the list and resetting the path keeps repeated layouts from stacking cut-outs.
        clear()
        with(overlayPath) {
            reset()
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)

            // All steps' controls are cut out together, not only the current step's. Controls are
            // looked up under the parent, and the cast throws if the parent is not a ViewGroup.
            steps.forEach { step ->
                val root = parent as ViewGroup
                // Steps are matched by their position in PracticeStep
                val highlight = when (step.ordinal) {
                    0 -> {
                        // Scoping to the fcvPlayA container picks this btnPlay, since fcvPlayB
                        // holds a control with the same id.
                        val view = root.findViewById<ViewGroup>(R.id.fcvPlayA).findViewById<View>(R.id.btnPlay)
                        Highlight(
                            getViewRect(view),
                            resources.getDimension(R.dimen._100sdp)
                        )
                    }
                    1 -> {
                        val view = root.findViewById<ViewGroup>(R.id.fcvPlayB).findViewById<View>(R.id.btnPlay)
                        Highlight(
                            getViewRect(view),
                            resources.getDimension(R.dimen._100sdp)
                        )
                    }
                    2 -> {
                        val view = root.findViewById<View>(R.id.sbCrossfade)
                        Highlight(
                            getViewRect(view),
                            resources.getDimension(R.dimen._5sdp)
                        )
                    }
                    3 -> {
                        val view = root.findViewById<ViewGroup>(R.id.fcvBpmB).findViewById<View>(R.id.btnSync)
                        Highlight(
                            getViewRect(view),
                            resources.getDimension(R.dimen.controller_btn_corners)
                        )
                    }
                    // Ordinal 4 adds no cut-out, and any ordinal above 5 throws.
                    4 -> null
                    5 -> {
                        val view = root.findViewById<ViewGroup>(R.id.fcvJogB).findViewById<View>(R.id.btnSyncBeatPlus)
                        Highlight(
                            getViewRect(view),
                            resources.getDimension(R.dimen._5sdp)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                if (highlight != null) {
                    // Touch hit-testing uses the full rectangle, so taps just outside the rounded
                    // corners still pass through.
                    add(highlight.bounds)
                    addRoundRect(highlight.bounds, highlight.radius, highlight.radius, Path.Direction.CCW)
                }
            }
        }
        // Redraws with the new path; the caller gets no other signal.
        invalidate()
    }

    // Touches inside a highlighted area pass through to the views below
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Super is never called, so this view's own touch handling never runs. Returning false
        // inside a cut-out lets the parent offer the event to views below, while true everywhere
        // else swallows it.
        return !highlights.any { it.contains(event.x, event.y) }
    }

    override fun onDraw(canvas: Canvas) {
        // Paint order is overlay, shadow, gradient box, hint text, then badge, so the badge covers
        // the upper half of the hint box.
        canvas.drawPath(overlayPath, overlayPaint)

        if (stepIndex > -1) {
            textPaint.color = Color.WHITE
            textPaint.textSize = hintTextSize
            val bounds = hintDrawable.bounds
            canvas.drawRoundRect(
                bounds.left.toFloat(), bounds.top.toFloat(),
                bounds.right.toFloat(), bounds.bottom.toFloat(),
                cornerRadius, cornerRadius,
                shadowPaint
            )

            hintDrawable.draw(canvas)

            var text = getCurrentStepHint()
            // Because the box height is text height plus twice the padding, the baseline reduces
            // to bottom minus hintPaddingVertical, e.g. 200 - 80 + 40 = 160.
            canvas.drawText(
                text,
                hintDrawable.bounds.left + (hintDrawable.bounds.width() - hintTextBounds.width()) * 0.5f,
                hintDrawable.bounds.bottom - hintPaddingVertical * 2 + (hintDrawable.bounds.height() - hintTextBounds.height()) * 0.5f,
                textPaint
            )

            // The paint is shared with the hint text, so colour and size must be switched before
            // the badge text.
            textPaint.color = Color.BLACK
            textPaint.textSize = stepTextSize
            badgeDrawable.draw(canvas)

            text = getCurrentStepText()
            // As with the hint, the baseline works out to the badge's bottom minus badgePadding.
            canvas.drawText(
                text,
                badgeDrawable.bounds.left + (badgeDrawable.bounds.width() - stepTextBounds.width()) * 0.5f,
                badgeDrawable.bounds.bottom - badgePadding * 2 + (badgeDrawable.bounds.height() - stepTextBounds.height()) * 0.5f,
                textPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Both steps need the final size and sibling positions, so they run after super.onLayout
        // and only on layout passes.
        layoutDrawables()
        rebuildHighlights()
    }

    /**
     * One radius serves both the x and y corners of the cut-out.
     */
    class Highlight(val bounds: RectF, val radius: Float)
}
