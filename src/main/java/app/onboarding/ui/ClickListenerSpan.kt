package app.onboarding.ui

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable stretch of text that runs its action when tapped.
 */
class ClickListenerSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
}
