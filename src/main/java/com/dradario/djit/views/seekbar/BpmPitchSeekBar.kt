/*
 * A vertical mixer seek bar for values from -1 to 1, where 0 sits at the vertical centre and
 * positive values lie above it. Dragging maps the touch y straight to progress and reports it to
 * `progressListener`. A double tap in the centred thumb area snaps to 0. `downTouchListener` is
 * told at the start of each press, and `progressAnimator` can move the thumb by setting `progress`
 * on each frame.
 */
package com.dradario.djit.views.seekbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import app.ui.gesture.grid.SegmentedGridDrawable
import app.ui.grip.GripDrawable
import app.ui.gesture.line.CenterLineDrawable
import app.ui.progress.VerticalCenterProgressDrawable
import app.ui.track.VerticalTrackDrawable
import kotlin.math.max
import kotlin.math.min

class BpmPitchSeekBar(context: Context, attrs: AttributeSet?) : BaseMixerSeekBar(context, attrs) {

    override val progressMin: Float = -1f
    override val progressMax: Float = 1f
    override val orientation: Orientation = Orientation.VERTICAL

    override val thumbX: Float
        get() = width / 2f - thumb.bounds.width() / 2

    /**
     * With height 200 and a thumb 40 high, the travel is 100 - 20 = 80. Progress 1 gives y = 0
     * (top), 0 gives 80, and -1 gives 160, so the thumb ends at the bottom edge.
     */
    override val thumbY: Float
        get() = height / 2f - (height / 2f - thumb.bounds.height() / 2) * progress - thumb.bounds.height() / 2

    override val grid: SegmentedGridDrawable = SegmentedGridDrawable(gridLineWidth, gridMarginFromCenter)
    override val secondaryTrack: VerticalTrackDrawable = VerticalTrackDrawable(
            trackStrokeWidth, trackBorderStrokeWidth
    )
    override val track = VerticalCenterProgressDrawable(trackStrokeWidth)
    override val centerLine = CenterLineDrawable(gridLineWidth)
    override val thumb: GripDrawable = GripDrawable(GripDrawable.Orientation.VERTICAL)

    var downTouchListener: DownTouchListener? = null

    /**
     * Moves the thumb smoothly to a new progress; cancelled with the held touches when the screen
     * hands its views on.
     */
    val progressAnimator: ValueAnimator = ValueAnimator().apply {
        duration = 200L
        addUpdateListener { animator -> progress = animator.animatedValue as Float }
    }

    override fun layoutDrawables(width: Int, height: Int, orientation: Orientation) {
        super.layoutDrawables(width, height, orientation)
        // Center line should be shorter
        val centerLineWidth = width * 0.57f
        // For width 100 the line is 57 px wide, with bounds from 21 to 78.
        val left = (this.width - centerLineWidth) / 2
        centerLine.setBounds(left.toInt(), 0, (centerLineWidth + left).toInt(), height)
    }

    override fun updateProgressFromTouch(x: Float, y: Float, isDown: Boolean) {
        if (isDown) {
            downTouchListener?.onDownTouch()
        }
        val half = height / 2f
        // This is the inverse of `thumbY`, so the thumb centre follows the finger. With height 200
        // and a thumb 40 high, y = 20 gives 1, y = 100 gives 0, and y = 180 gives -1. Values
        // beyond these are clamped.
        val newProgress = (half - y) / (half - thumb.bounds.height() / 2)
        progress = max(min(newProgress, progressMax), progressMin)
        progressListener?.onProgressChanged(progress)
    }

    override fun onDoubleTapAt(x: Float, y: Float): Boolean {
        return if (isTouchOnThumb(x, y)) {
            // The midpoint of -1..1 is 0, which is the vertical centre.
            progress = progressMin + (progressMax - progressMin) / 2
            progressListener?.onProgressChanged(progress)
            true
        } else {
            false
        }
    }
}
