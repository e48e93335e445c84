/*
 * Maps a touch's x position on the touched view to one of six roll sizes, reports each change
 * through onNewRollSize and reports the gesture's end through onRollExit. onTouch stores the view
 * before forwarding the event, because the handler's callbacks read its width and isEnabled.
 */
package app.effect.roll

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.ui.TouchPressHandler

class RollTouchListener(
    private val onNewRollSize: (size: Float) -> Unit,
    private val onRollExit: () -> Unit
) : View.OnTouchListener {

    private var lastRollSize: Float? = null
    private lateinit var rollView: View

    private fun dispatchRollSize(x: Float, viewWidth: Float) {
        // six equal zones across the view, each doubling the roll size
        val r = x / viewWidth * 6
        // Example: with width 600 and x 250, r is 2.5, so the size is 0.25. An x equal to the
        // width gives 6, and nothing is sent.
        val rollSize: Float = when(r.toInt()) {
            0 -> 0.0625f
            1 -> 0.125f
            2 -> 0.25f
            3 -> 0.5f
            4 -> 1f
            5 -> 2f
            else -> return
        }
        if (rollSize != lastRollSize) {
            lastRollSize = rollSize
            onNewRollSize(rollSize)
        }
    }

    private val gestureDetector = TouchPressHandler(
        { x: Float, _: Float -> dispatchRollSize(x, rollView.width.toFloat()) },
        { x: Float, _: Float -> dispatchRollSize(x, rollView.width.toFloat()) },
        {
            // Cleared so that the next touch reports its size even when it is unchanged.
            lastRollSize = null
            onRollExit()
        },
        { rollView.isEnabled }
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        rollView = v
        return gestureDetector.onTouchEvent(event)
    }
}
