/*
 * Sends a duration update for the given url and time through Q, cast to DefaultEventController,
 * always passing "0" as the third argument.
 */
package app.activity.coroutines

import analytics.DefaultEventController
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController

internal suspend fun trackDurationUpdate(
    controller: HyprMXSeltaNexViewController,
    url: String,
    time: String) {
    val eventController = controller.Q as DefaultEventController
    eventController.sendDurationUpdateTracking(url, time, "0")
}
