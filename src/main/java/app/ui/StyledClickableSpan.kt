/*
 * Clickable text span that runs a callback on click and draws its text with an optional underline
 * and optional bold.
 */
package app.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class StyledClickableSpan(
    private val onClick: () -> Unit,
    private val underlined: Boolean = true,
    private val bold: Boolean = false,
    private val typeface: Typeface? = null
) : ClickableSpan() {

    override fun onClick(view: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
        if (bold) {
            // The custom typeface is used only when bold is set, with default bold as the
            // fallback. When bold is false, the paint's typeface is left unchanged.
            ds.typeface = typeface ?: Typeface.DEFAULT_BOLD
        }
    }
}
