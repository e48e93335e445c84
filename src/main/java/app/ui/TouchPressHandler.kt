/*
 * Tracks one pointer at a time through a touch gesture and reports it through callbacks.
 * onTouchEvent claims a pointer that goes down while none is tracked and the enable check passes.
 * It then feeds that pointer's moves to onMove, and when that pointer lifts or is cancelled, it
 * calls onCancel and clears the id. Events that match nothing return false, so they are not
 * consumed.
 */
package app.ui

import android.view.MotionEvent

class TouchPressHandler(
    private val onDown: (Float, Float) -> Unit = DefaultOnDown,
    private val onMove: (Float, Float) -> Unit = DefaultOnMove,
    private val onCancel: () -> Unit = DefaultOnCancel,
    private val isEnabled: (MotionEvent) -> Boolean = DefaultIsEnabled
) {

    // Id of the single tracked pointer, -1 when none
    private var activePointerId: Int = -1

    /**
     * Calls onCancel only while a pointer is tracked, so a second call does nothing.
     */
    fun cancelIfActive() {
        if (activePointerId != -1) {
            onCancel.invoke()
            activePointerId = -1
        }
    }

    /**
     * Runs the action only when the condition holds and returns the condition, which becomes the
     * touch-event result.
     */
    fun runIf(
        condition: Boolean,
        action: () -> Unit
    ): Boolean = when (condition) {
        true -> {
            action.invoke()
            true
        }
        else -> false
    }

    fun isActivePointer(event: MotionEvent): Boolean {
        // Compares the pointer of this action, found through actionIndex, with the tracked id.
        return activePointerId != -1 && event.getPointerId(event.actionIndex) == activePointerId
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // A later finger is ignored, returning false, while another one is tracked.
                runIf(activePointerId == -1 && isEnabled(event)) {
                    activePointerId = event.getPointerId(event.actionIndex)
                    val x = event.getX(event.actionIndex)
                    val y = event.getY(event.actionIndex)
                    onDown.invoke(x, y)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move event carries every pointer, so the tracked one is looked up by id. If it
                // is absent, nothing is reported.
                runIf(activePointerId != -1 && event.findPointerIndex(activePointerId) != -1) {
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    val x = event.getX(pointerIndex)
                    val y = event.getY(pointerIndex)
                    onMove.invoke(x, y)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_UP -> {
                runIf(isActivePointer(event)) {
                    // Lifting the tracked finger also ends through onCancel.
                    cancelIfActive()
                }
            }
            else -> false
        }
    }
}
