/*
 * Clickable span whose callback goes through a ThrottledClickListener, one second by default, with
 * optional underline styling.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ThrottledClickableSpan(
    private val onClick: () -> Unit,
    private val underlined: Boolean = true,
    throttleMs: Long = 1000
) : ClickableSpan() {

    /**
     * One listener per span, so every click on this span shares the same throttle window.
     */
    private val throttledListener = ThrottledClickListener(throttleMs) { onClick() }

    override fun onClick(view: View) {
        throttledListener.onClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
    }
}
