/*
 * Waits 8 seconds. If the coroutine is still active and h_3's progress is not 100, it sends a
 * client error through R and calls W.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.thankYouUrlTask(controller: HyprMXVastViewController) {
    kotlinx.coroutines.delay(8000)
    if (isActive && controller.h_3.progress != 100) {
        (controller.R as s.p.a.e.b.e).sendClientError(s.p.a.e.b0.m0.HYPRErrorExitingAd, "Error loading the thank you page for vast.", 2)
        controller.W()
    }
}
