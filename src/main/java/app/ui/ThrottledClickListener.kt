/*
 * Wraps a click listener and drops clicks that arrive too soon after the last accepted one, using
 * wall-clock milliseconds.
 */
package app.ui

import android.view.View

class ThrottledClickListener(
    private val throttleMs: Long,
    private val listener: View.OnClickListener
) : View.OnClickListener {

    /**
     * Null until the first click, so the first click always passes.
     */
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val clickTime = lastClickTime

        // Clicks within throttleMs of the last accepted one are dropped
        if (clickTime == null || currentTime - clickTime > throttleMs) {
            // Only accepted clicks move this mark. With 1000 ms, clicks at 0, 600 and 1200 ms pass
            // at 0 and 1200; a gap of exactly 1000 is dropped.
            lastClickTime = currentTime
            listener.onClick(v)
        }
    }
}
