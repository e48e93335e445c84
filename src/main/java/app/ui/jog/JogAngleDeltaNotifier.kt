/*
 * Converts a touch point into its angle around the view center and reports the change since the
 * previous angle. The new angle is stored so the next call measures from it.
 */
package app.ui.jog

import com.dradario.djit.views.jog.JogView
import kotlin.math.atan2

class JogAngleDeltaNotifier(val view: JogView) : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float) {
        view.apply {
            val angle = atan2(p2 - centerY, p1 - centerX)
            var delta = angle - touchStartRotation
            // Wrap the delta into the [-PI, PI] range
            when {
                // Example: a previous angle of 3.1 and a new angle of -3.1 give -6.2, which wraps
                // to about 0.08.
                delta < -Math.PI.toFloat() -> {
                    delta += (2 * Math.PI).toFloat()
                }
                delta > Math.PI.toFloat() -> {
                    delta -= (2 * Math.PI).toFloat()
                }
            }
            touchStartRotation = angle
            rotationListener?.onRotate(touchStartRotation, delta)
        }
    }
}
