/*
 * Callable action that clears a view's pressed state and runs onReset only if the view was
 * pressed.
 */
package app.ui

import android.view.View

class ResetPressedAction(
    private val view: View,
    private val onReset: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        if (view.isPressed) {
            view.isPressed = false
            onReset?.invoke()
        }
    }
}
