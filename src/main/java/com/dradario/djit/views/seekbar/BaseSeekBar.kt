/*
 * Base class for custom seek bars with a clamped float `progress` and a thumb drawable. Subclasses
 * define the range, orientation, drawables, thumb position and how a touch maps to progress. Each
 * touch first goes to a `TouchPressHandler`, which is enabled only for presses on the thumb and
 * routes down and move events to `updateProgressFromTouch`. Touches it does not handle go through
 * hand-written tap tracking, which keeps its state in a `DoubleTapDetector`. When two taps on the
 * same pointer complete in time and within slop, `onDoubleTapAt` is called.
 */
package com.dradario.djit.views.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ui.TouchPressHandler
import app.ui.gesture.DoubleTapDetector
import app.ui.progress.ProgressDrawable as CenterProgressDrawable
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
abstract class BaseSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    abstract val progressMin: Float
    abstract val progressMax: Float
    abstract val orientation: Orientation
    abstract val track: CenterProgressDrawable
    abstract val secondaryTrack: Drawable
    abstract val thumb: Drawable
    abstract val thumbX: Float
    abstract val thumbY: Float

    /**
     * The setter clamps the value to [`progressMin`, `progressMax`], pushes it to the track and
     * redraws. The initial 0f is written straight to the backing field, so the setter never
     * touches `track` before a subclass has created it.
     */
    open var progress: Float = 0f
        set(progress) {
            field = max(min(progress, progressMax), progressMin)
            track.progress = field
            track.invalidateSelf()
            invalidate()
        }

    var progressListener: ProgressListener? = null

    val touchHelper = TouchPressHandler(
            onDown = { x, y -> updateProgressFromTouch(x, y, isDown = true) },
            onMove = { x, y -> updateProgressFromTouch(x, y, isDown = false) },
            isEnabled = { event ->
                var inside = false
                if (isEnabled) {
                    // Uses the pointer of this action, so a second finger is tested at its own
                    // position.
                    val x = event.getX(event.actionIndex)
                    val y = event.getY(event.actionIndex)
                    val thumbLeft = thumbX
                    val thumbTop = thumbY
                    if (x > thumbLeft && x < thumbLeft + thumb.bounds.width() && y > thumbTop && y < thumbTop + thumb.bounds.height()) {
                        inside = true
                    }
                }
                inside
            }
    )

    /**
     * The detector's state fields and listener are driven by hand in `onTouchEvent`, not by
     * passing events to the detector.
     */
    private val gestureDetector = DoubleTapDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            return onDoubleTapAt(event.getX(event.actionIndex), event.getY(event.actionIndex))
        }
    })

    abstract fun updateProgressFromTouch(x: Float, y: Float, isDown: Boolean)

    /**
     * By default a double tap is not consumed; subclasses override this to act on it.
     */
    open fun onDoubleTapAt(x: Float, y: Float): Boolean {
        return false
    }

    /**
     * Tests a box centred in the view, not the thumb's current position. The box is three thumb
     * lengths long along the travel axis. For example, a horizontal bar 300 wide with a 40x60
     * thumb gives a 120x60 box starting at x = 90.
     */
    fun isTouchOnThumb(x: Float, y: Float): Boolean {
        val touchWidth = when (orientation) {
            Orientation.HORIZONTAL -> thumb.bounds.width() * 3
            Orientation.VERTICAL -> thumb.bounds.width()
        }
        val touchHeight = when (orientation) {
            Orientation.HORIZONTAL -> thumb.bounds.height()
            Orientation.VERTICAL -> thumb.bounds.height() * 3
        }
        val left = (width - touchWidth) / 2
        val top = (height - touchHeight) / 2
        return x > left && x < left + touchWidth && y > top && y < top + touchHeight
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isTouchHelperHandled = touchHelper.onTouchEvent(event)
        if (isTouchHelperHandled) return true
        // Tracks the down/up sequence of the taps to recognize a double tap
        val detector = gestureDetector
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // A first down starts a sequence. A further down is accepted as the second tap
                // only after a first up and before any second down; otherwise the sequence resets
                // and the event is refused. A late second down starts a fresh sequence.
                if (detector.firstDown == null) {
                    detector.firstDown = detector.createTouchPoint(event)
                } else {
                    val firstUp = detector.firstUp
                    if (firstUp == null || detector.secondDown != null) {
                        detector.reset()
                        return false
                    }
                    if (detector.isTimedOut(firstUp, event)) {
                        detector.reset()
                        detector.firstDown = detector.createTouchPoint(event)
                    } else {
                        detector.secondDown = detector.createTouchPoint(event)
                    }
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val firstDown = detector.firstDown
                // Moving the tracked pointer outside touch slop, or holding past the timeout,
                // abandons the sequence. The event is still consumed.
                if (firstDown != null && detector.secondDown == null && detector.isSamePointer(firstDown, event)) {
                    if (!detector.isWithinTouchSlop(firstDown, event) || detector.isTimedOut(firstDown, event)) {
                        detector.reset()
                    }
                    return true
                }
                val secondDown = detector.secondDown
                if (secondDown != null && detector.isSamePointer(secondDown, event)) {
                    if (!detector.isWithinTouchSlop(secondDown, event) || detector.isTimedOut(secondDown, event)) {
                        detector.reset()
                    }
                    return true
                }
                return false
            }
            // A cancel abandons the tap sequence, so it never completes a tap.
            MotionEvent.ACTION_CANCEL -> {
                detector.reset()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                val firstDown = detector.firstDown
                // The first up reports a single tap at once and records the up time for the second
                // tap. The second up reports the double tap, which reaches `onDoubleTapAt`, and
                // then clears the state. Either up is dropped if it comes after the timeout.
                if (firstDown != null && detector.secondDown == null && detector.isSamePointer(firstDown, event)) {
                    if (detector.isTimedOut(firstDown, event)) {
                        detector.reset()
                    } else {
                        detector.listener.onSingleTapConfirmed(event)
                        detector.firstUp = detector.createTouchPoint(event)
                    }
                    return true
                }
                val secondDown = detector.secondDown
                if (secondDown != null && detector.isSamePointer(secondDown, event)) {
                    if (detector.isTimedOut(secondDown, event)) {
                        detector.reset()
                    } else {
                        detector.listener.onDoubleTap(event)
                        detector.reset()
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    interface ProgressListener {
        fun onProgressChanged(progress: Float)
    }

    interface DownTouchListener {
        fun onDownTouch()
    }
}
