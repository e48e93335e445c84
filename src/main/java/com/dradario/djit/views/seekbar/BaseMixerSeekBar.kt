/*
 * Adds a drawable layout to `BaseSeekBar` for mixer controls: a grid, a secondary track, a
 * centre-progress track, an optional centre line and a thumb. On each size change,
 * `layoutDrawables` sizes the thumb and insets the tracks and grid by half its length along the
 * travel axis. `onDraw` then paints them back to front with the thumb on top. Subclasses supply
 * the concrete drawables and can adjust the layout.
 */
package com.dradario.djit.views.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.ui.gesture.grid.GridBaseDrawable
import app.ui.grip.GripDrawable
import app.ui.gesture.line.LineDrawableBase
import app.ui.progress.ProgressDrawable as CenterProgressDrawable
import app.ui.track.TrackDrawable

abstract class BaseMixerSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : BaseSeekBar(context, attrs, defStyleAttr) {

    abstract override val track: CenterProgressDrawable
    abstract override val secondaryTrack: TrackDrawable
    abstract override val thumb: GripDrawable

    abstract val centerLine: LineDrawableBase?
    abstract val grid: GridBaseDrawable

    /**
     * The thumb is scaled to fill the cross axis while keeping its aspect ratio. For example, a
     * horizontal bar 60 high with a 20x30 thumb gets a thumb 40 wide and offset 20. The tracks
     * then span 20 to width-20, so a thumb at either end is centred on a track end.
     */
    open fun layoutDrawables(width: Int, height: Int, orientation: Orientation) {
        when (orientation) {
            Orientation.HORIZONTAL -> {
                val thumbWidth = (height / thumb.intrinsicHeight.toFloat() * thumb.intrinsicWidth).toInt()
                thumb.setBounds(0, 0, thumbWidth, height)
                val offset = thumbWidth / 2
                secondaryTrack.setBounds(offset, 0, width - offset, height)
                track.setBounds(offset, 0, width - offset, height)
                // The grid is inset by an extra margin so its ends sit just inside the track ends.
                val gridOffset = offset + gridStartEndMargin.toInt()
                grid.setBounds(gridOffset, 0, width - gridOffset, height)
            }
            Orientation.VERTICAL -> {
                val thumbHeight = (width / thumb.intrinsicWidth.toFloat() * thumb.intrinsicHeight).toInt()
                thumb.setBounds(0, 0, width, thumbHeight)
                val offset = thumbHeight / 2
                secondaryTrack.setBounds(0, offset, width, height - offset)
                track.setBounds(0, offset, width, height - offset)
                val gridOffset = offset + gridStartEndMargin.toInt()
                grid.setBounds(0, gridOffset, width, height - gridOffset)
            }
        }
        // The centre line is given the whole view here; a subclass may narrow it after calling
        // this method.
        centerLine?.setBounds(0, 0, width, height)
    }

    /**
     * The grid is painted first so the tracks cover it, and the centre line and thumb follow on
     * top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        grid.draw(canvas)
        secondaryTrack.draw(canvas)
        track.draw(canvas)
        centerLine?.draw(canvas)
        // Thumb bounds start at the origin, so translating the canvas places the thumb at
        // `thumbX`/`thumbY`. Save and restore keep that shift from affecting any later drawing.
        canvas.save()
        canvas.translate(thumbX, thumbY)
        thumb.draw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutDrawables(w, h, orientation)
    }

    /**
     * These values are set during this class's construction, which finishes before subclass
     * property initializers run. Subclasses can therefore pass them to their drawables.
     */
    val gridLineWidth = 1f * resources.displayMetrics.density
    val gridMarginFromCenter = 4 * resources.displayMetrics.density
    val gridStartEndMargin = 1 * resources.displayMetrics.density

    val trackStrokeWidth = 2 * resources.displayMetrics.density
    val trackBorderStrokeWidth = 1 * resources.displayMetrics.density

}
