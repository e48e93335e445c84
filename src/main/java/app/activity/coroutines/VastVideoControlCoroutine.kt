/*
 * Sends sharing tracking for C through P, cast to DefaultEventController; if P is another type,
 * the cast throws.
 */
package app.activity.coroutines

import analytics.DefaultEventController
import com.hyprmx.android.sdk.activity.HyprMXVastViewController

internal suspend fun sendSharingFromVast(controller: HyprMXVastViewController) {
    val eventController = controller.P as DefaultEventController
    eventController.sendSharingTracking (controller.C)
}
