/*
 * Passes the player's duration and current position to p on controller.S every 500 ms until the
 * coroutine is cancelled.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXVastViewController

internal suspend fun videoProgressTask(controller: HyprMXVastViewController) {
    while (true) {
        (controller.S as s.p.a.e.a0.e).p(controller.V().duration.toLong(), controller.V().currentPosition.toLong())
        kotlinx.coroutines.delay(500)
    }
}
