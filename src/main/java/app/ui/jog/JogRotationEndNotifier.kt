/*
 * Reports the end of a drag to the listener, if set, with the current jogRotation.
 */
package app.ui.jog

import com.dradario.djit.views.jog.JogView

class JogRotationEndNotifier(val view: JogView) : () -> Unit {
    override fun invoke() {
        view.apply {
            rotationListener?.onDragEnd(jogRotation)
        }
    }
}
