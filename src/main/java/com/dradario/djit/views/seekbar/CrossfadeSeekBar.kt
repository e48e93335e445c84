/*
 * A horizontal crossfade seek bar for values from -1 to 1, where 0 is the centre and positive
 * values lie to the right. Dragging maps the touch x to progress, snaps values near the centre to
 * 0, and reports each change. `resetAnimation` scales progress back to 0 from wherever it starts,
 * and calls the listener on every frame.
 */
package com.dradario.djit.views.seekbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import app.ui.gesture.grid.TickGridDrawable
import app.ui.grip.GripDrawable
import app.ui.gesture.line.VerticalLineDrawable
import app.ui.progress.HorizontalCenterProgressDrawable
import app.ui.track.HorizontalTrackDrawable
import kotlin.math.max
import kotlin.math.min

class CrossfadeSeekBar(context: Context, attrs: AttributeSet?) : BaseMixerSeekBar(context, attrs) {

    override val progressMin: Float = -1f
    override val progressMax: Float = 1f
    override val orientation: Orientation = Orientation.HORIZONTAL

    /**
     * With width 300 and a thumb 40 wide, the travel is 130. Progress -1 gives x = 0, 0 gives 130,
     * and 1 gives 260, so the thumb ends at the right edge.
     */
    override val thumbX: Float
        get() = progress * (width / 2f - thumb.bounds.width() / 2) + width / 2f - thumb.bounds.width() / 2

    override val thumbY: Float
        get() = height / 2f - thumb.bounds.height() / 2
    override val grid: TickGridDrawable = TickGridDrawable(gridLineWidth, gridMarginFromCenter)
    override val secondaryTrack = HorizontalTrackDrawable(
            trackStrokeWidth, trackBorderStrokeWidth
    )
    override val track = HorizontalCenterProgressDrawable(trackStrokeWidth)
    override val centerLine: VerticalLineDrawable = VerticalLineDrawable(gridLineWidth)

    override val thumb: GripDrawable = GripDrawable(GripDrawable.Orientation.HORIZONTAL)

    var downTouchListener: DownTouchListener? = null

    /**
     * Slides the thumb from where it is back to the centre, reporting each step to the progress
     * listener as a drag would.
     */
    @JvmField val resetAnimation: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 300L
        // The start value is captured when the animation begins, so each frame scales from where
        // the thumb was. The animated value falls from 1 to 0; for example, a start of 0.6 is at
        // 0.3 when that value is 0.5.
        var startProgress = 0f
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startProgress = progress
            }
        })
        addUpdateListener { animator ->
            progress = startProgress * (animator.animatedValue as Float)
            progressListener?.onProgressChanged(progress)
        }
    }

    override fun updateProgressFromTouch(x: Float, y: Float, isDown: Boolean) {
        if (isDown) {
            downTouchListener?.onDownTouch()
        }
        val half = width / 2f
        // This is the inverse of `thumbX`. With width 300 and a thumb 40 wide, x = 150 gives 0 and
        // x = 280 gives 1.
        val newProgress = (x - half) / (half - thumb.bounds.width() / 2)
        progress = max(min(newProgress, progressMax), progressMin).let {
            // Values under 0.1 either side of the centre snap to 0. For example, x = 160 gives
            // about 0.077, which becomes 0.
            if (Math.abs(it) < 0.1) {
                0f
            } else {
                it
            }
        }
        progressListener?.onProgressChanged(progress)
    }
}
