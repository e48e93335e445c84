/*
 * Tracks the pieces of a double tap by storing the pointer id, position and time of the first
 * down, first up and second down. It also gives the caller checks to combine on later events:
 * whether an event belongs to a stored pointer, whether it lies within the touch slop of it, and
 * whether the double-tap timeout has passed. The stored events are cleared only through reset(),
 * and nothing shown here calls the listener.
 */
package app.ui.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration

class DoubleTapDetector(context: Context, val listener: GestureDetector.OnDoubleTapListener) {

    /**
     * Squared so the slop test can compare squared distances without a square root, for example a
     * slop of 8 px becomes 64.
     */
    val slopSquare: Int = ViewConfiguration.get(context).scaledTouchSlop.let { it * it }
    val doubleTapTimeout: Int = ViewConfiguration.getDoubleTapTimeout()

    data class EventData(
        val id: Int,
        val x: Float,
        val y: Float,
        val timeMs: Long
    )

    var firstDown: EventData? = null
    var firstUp: EventData? = null
    var secondDown: EventData? = null

    fun reset() {
        firstDown = null
        firstUp = null
        secondDown = null
    }

    /**
     * For ACTION_MOVE this is true if the pointer is anywhere in the event; otherwise, and also
     * when that fails, it compares the id of the pointer at actionIndex.
     */
    fun isSamePointer(eventData: EventData, event: MotionEvent): Boolean =
        event.actionMasked == MotionEvent.ACTION_MOVE && event.findPointerIndex(eventData.id) != -1 ||
        event.getPointerId(event.actionIndex) == eventData.id

    fun isWithinTouchSlop(eventData: EventData, event: MotionEvent): Boolean {
        // The pointer must be present in the event, for example by checking isSamePointer first.
        val dx = eventData.x - event.getX(event.findPointerIndex(eventData.id))
        val dy = eventData.y - event.getY(event.findPointerIndex(eventData.id))
        return (dx * dx + dy * dy) < slopSquare
    }

    // True once more than the double-tap timeout has passed since this event
    fun isTimedOut(eventData: EventData, event: MotionEvent): Boolean = event.eventTime - eventData.timeMs > doubleTapTimeout

    /**
     * actionIndex picks the pointer that went down or up in multi-touch events.
     */
    fun createTouchPoint(event: MotionEvent): EventData = EventData(
        id = event.getPointerId(event.actionIndex),
        x = event.getX(event.actionIndex),
        y = event.getY(event.actionIndex),
        timeMs = event.eventTime
    )
}
