/*
 * Turns touches on one view into loop-size choices. TouchPressHandler passes down and move
 * positions to computeLoopSize, which picks a cell of a 2x4 grid. A size is reported only when it
 * differs from the last one. Cancel clears it and reports exit. The handler is enabled only while
 * the view is.
 */
package app.loop.auto

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.loop.LoopSize
import app.ui.TouchPressHandler

class LoopSizeTouchListener(
    private val onNewLoopSize: (LoopSize) -> Unit,
    private val onLoopExit: () -> Unit,
) : View.OnTouchListener {

    /**
     * Must be set before the handler's callbacks read it. onTouch assigns it before forwarding
     * each event.
     */
    private lateinit var v: View

    /**
     * The last size reported. It is null until the first valid cell and again after cancel.
     */
    private var currentLoopSize: LoopSize? = null

    val touchDetector = TouchPressHandler(
        onDown = ::computeLoopSize,
        onMove = ::computeLoopSize,
        onCancel = {
            currentLoopSize = null
            onLoopExit()
        },
        isEnabled = { v.isEnabled },
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        this.v = v
        return touchDetector.onTouchEvent(event)
    }

    // Maps the touch point to a cell of a grid with 2 columns and 4 rows.
    private fun computeLoopSize(x: Float, y: Float) {
        // toInt truncates toward zero. Height 400 with y=250 gives 2.5 → row 2. Width 200 with
        // x=150 gives 1.5 → column 1, so the cell is SIZE_1_4. A y between -100 and 0 still gives
        // row 0, while y ≥ 400 gives 4 and falls to null.
        val yIndex = (y / v.height * 4).toInt()
        val xIndex = (x / v.width * 2).toInt()
        val newLoopSize = when {
            yIndex == 0 && xIndex == 0 -> LoopSize.SIZE_8
            yIndex == 1 && xIndex == 0 -> LoopSize.SIZE_1
            yIndex == 2 && xIndex == 0 -> LoopSize.SIZE_1_2
            yIndex == 3 && xIndex == 0 -> LoopSize.SIZE_1_16
            yIndex == 0 && xIndex == 1 -> LoopSize.SIZE_4
            yIndex == 1 && xIndex == 1 -> LoopSize.SIZE_2
            yIndex == 2 && xIndex == 1 -> LoopSize.SIZE_1_4
            yIndex == 3 && xIndex == 1 -> LoopSize.SIZE_1_8
            else -> null
        }
        // A null cell keeps the previous size. Repeats are dropped, so moving within one cell
        // sends nothing new.
        if (newLoopSize != null && newLoopSize != currentLoopSize) {
            currentLoopSize = newLoopSize
            onNewLoopSize(newLoopSize)
        }
    }
}
