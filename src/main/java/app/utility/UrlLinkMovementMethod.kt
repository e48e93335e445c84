/*
 * Handles touches on linked text. A press selects the span under the finger, and a release on a
 * URL span hands its URL to the listener. Touches off any link clear the selection and fall
 * through to default handling.
 */
package app.utility

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class UrlLinkMovementMethod(private val urlHandler: LinkClickListener) :
    LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_DOWN
        ) {
            // Moves the touch into layout coordinates by removing padding and adding scroll; for
            // example, x=50 with left padding 10 and scrollX 30 gives 70.
            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            // This is the character offset nearest x on the touched line.
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Equal start and end return every clickable span covering that offset, and only the
            // first is used.
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (links.isNotEmpty()) {
                when (action) {
                    // A release on a clickable span that is not a URLSpan is consumed without any
                    // action.
                    MotionEvent.ACTION_UP -> if (links[0] is URLSpan) {
                        val link = (links[0] as URLSpan).url
                        urlHandler.onLinkedClicked(link)
                    }
                    MotionEvent.ACTION_DOWN -> Selection.setSelection(
                        buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0])
                    )
                }
                // Returning true here skips the superclass, so the span's own click handling never
                // runs.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
