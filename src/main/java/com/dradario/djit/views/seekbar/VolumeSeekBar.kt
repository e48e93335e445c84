/*
 * Vertical volume slider with progress from 0 at the bottom to 1 at the top. A touch maps the
 * pointer's y to progress, clamps it and hands the unscaled value to progressListener. thumbY
 * reverses that mapping so the thumb's centre follows the finger, and no centre line is drawn.
 */
package com.dradario.djit.views.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.ui.gesture.grid.SegmentedGridDrawable
import app.ui.grip.GripDrawable
import app.ui.gesture.line.LineDrawableBase
import app.ui.progress.VerticalProgressDrawable
import app.ui.track.VerticalTrackDrawable
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class VolumeSeekBar constructor(context: Context, attrs: AttributeSet?) :
    BaseMixerSeekBar(context, attrs, 0) {
    override fun updateProgressFromTouch(x: Float, y: Float, fromUser: Boolean) {
        val centerY = thumb.bounds.height().toFloat() / 2
        val travelDistance = height - centerY
        val inverseRatio = travelDistance - y
        // Half a thumb is kept clear at each end: height 200 and a 40px thumb give (180 - y)/160,
        // so y=100 yields 0.5 and y=20 yields 1.
        val ratio = inverseRatio / (travelDistance - centerY)
        val progress = min(ratio, progressMax)
        this.progress = max(progress, progressMin)
        progressListener?.onProgressChanged(this.progress)
    }

    override val grid = SegmentedGridDrawable(gridLineWidth, gridMarginFromCenter)

    var gridRanges: Int
        get() = grid.divisions
        set(value) {
            grid.divisions = value
            invalidate()
        }

    override val secondaryTrack = VerticalTrackDrawable(trackStrokeWidth, trackBorderStrokeWidth)
    override val track = VerticalProgressDrawable(trackStrokeWidth)
    override val centerLine: LineDrawableBase? = null
    override val thumb = GripDrawable(GripDrawable.Orientation.VERTICAL)
    override val orientation = BaseSeekBar.Orientation.VERTICAL
    override val progressMax: Float = 1f
    override val progressMin: Float = 0f
    override val thumbX: Float get() = (width.toFloat() / 2) - thumb.bounds.width().toFloat() / 2
    override val thumbY: Float
        get() {
            val centerY = thumb.bounds.height().toFloat() / 2
            val travelDistance = height - centerY
            val inverseRatio = travelDistance - progress * (travelDistance - centerY)
            // Top of the thumb: progress 0 gives height minus thumb height, and progress 1 gives
            // 0.
            return inverseRatio - thumb.bounds.height().toFloat() / 2
        }
}
