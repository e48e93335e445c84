package app.ui.jog

import android.view.MotionEvent
import com.dradario.djit.views.jog.JogView
import kotlin.math.min
import kotlin.math.sqrt

class JogTouchHitTest(val view: JogView) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        view.apply {
            // A disabled jog rejects every touch.
            if (!isEnabled) return false
            // The touch hits the jog when it lies inside the inscribed circle
            val min = min(centerX, centerY)
            val dx = event.getX(event.actionIndex) - centerX
            val dy = event.getY(event.actionIndex) - centerY
            // Strict comparison: a touch exactly on the circle's edge counts as a miss.
            return min > sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        }
    }
}
