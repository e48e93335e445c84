/*
 * Records the touch angle around the center as the base for later deltas, then reports the drag
 * start with jogRotation.
 */
package app.ui.jog

import com.dradario.djit.views.jog.JogView
import kotlin.math.atan2

class JogAngleSetter(val view: JogView) : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float) {
        view.apply {
            touchStartRotation = atan2(p2 - centerY, p1 - centerX)
            rotationListener?.onDragStart(jogRotation)
        }
    }
}
