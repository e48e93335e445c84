/*
 * Vertical equalizer slider whose progress runs from -1 at the bottom through 0 at the centre to 1
 * at the top. A touch turns the pointer's y into progress and reports it scaled by maxValue above
 * zero or by minValue below. Setting value, maxValue or minValue converts back to progress without
 * notifying.
 */
package com.dradario.djit.views.seekbar

import android.content.Context
import android.util.AttributeSet
import app.ui.gesture.grid.SegmentedGridDrawable
import app.ui.grip.GripDrawable
import app.ui.gesture.line.CenterLineDrawable
import app.ui.progress.VerticalCenterProgressDrawable
import app.ui.track.VerticalTrackDrawable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class EqSeekBar constructor(context: Context, attrs: AttributeSet?) :
    BaseMixerSeekBar(context, attrs, 0) {
    override fun onDoubleTapAt(x: Float, y: Float): Boolean {
        // Only a double tap on the thumb resets it to the centre and consumes the event.
        val thumb = isTouchOnThumb(x, y)
        if (thumb) {
            progress = 0f
            progressListener?.onProgressChanged(progress)
        }
        return thumb
    }

    override fun updateProgressFromTouch(x: Float, y: Float, fromUser: Boolean) {
        val centerY = height.toFloat() / 2
        val travelDistance = centerY - thumb.bounds.height() / 2
        val distance = centerY - y
        // The local progress shadows the property, hence this.progress below. With height 200 and
        // a 40px thumb the travel is 80, so y=60 gives 0.5.
        var progress = min(distance / travelDistance, progressMax)
        progress = max(progress, progressMin)
        // Values within 0.1 of zero snap to the centre: y=95 gives 0.0625, which becomes 0.
        this.progress = if (abs(progress) < 0.1) 0f else progress
        // Below zero both factors are negative: -0.5 with minValue -12 reports -6.
        progressListener?.onProgressChanged(if (this.progress > 0) this.progress * maxValue else -this.progress * minValue)
    }

    override val progressMax: Float = 1f

    override val progressMin: Float = -1f

    var value: Float = 0f
        set(value) {
            field = value
            applyValue()
        }

    var maxValue: Float = 1f
        set(value) {
            field = value
            applyValue()
        }

    var minValue: Float = -1f
        set(value) {
            field = value
            applyValue()
        }

    private fun applyValue() {
        // Reverses that scaling: value -6 with minValue -12 gives progress -0.5.
        progress = value / (if (value > 0) maxValue else -minValue)
    }

    override val grid = SegmentedGridDrawable(gridLineWidth, gridMarginFromCenter)

    override val secondaryTrack = VerticalTrackDrawable(trackStrokeWidth, trackBorderStrokeWidth)
    override val track = VerticalCenterProgressDrawable(trackStrokeWidth)
    override val centerLine = CenterLineDrawable(gridLineWidth)
    override val thumb = GripDrawable(GripDrawable.Orientation.VERTICAL)
    override val orientation = BaseSeekBar.Orientation.VERTICAL
    override val thumbX: Float get() = (width.toFloat() / 2) - thumb.bounds.width() / 2
    override val thumbY: Float
        get() {
            val centerY = height.toFloat() / 2
            val travelDistance = centerY - thumb.bounds.height() / 2
            // Top of the thumb, placed so its centre sits where a touch at that progress landed: 1
            // gives 0, and -1 gives height minus thumb height.
            return centerY - progress * travelDistance - thumb.bounds.height() / 2
        }

    override fun layoutDrawables(w: Int, h: Int, orientation: BaseSeekBar.Orientation) {
        super.layoutDrawables(w, h, orientation)
        // The centre line is 57% of the width and centred: w=100 gives bounds 21 to 78.
        val rangeContainerWidth = w * 0.57f
        val rangeContainerLeft = (width - rangeContainerWidth) / 2
        centerLine.setBounds(
            rangeContainerLeft.toInt(),
            0,
            (rangeContainerLeft + rangeContainerWidth).toInt(),
            h
        )
    }
}
