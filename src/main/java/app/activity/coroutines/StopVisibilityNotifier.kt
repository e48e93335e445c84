/*
 * Publishes a containerVisibleChange event with visible false, suspending until
 * publishEventAndAwait returns.
 */
package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

internal suspend fun stopVisibilityNotifier(controller: HyprMXBaseViewController) {
    controller.r.publishEventAndAwait(
        "containerVisibleChange",
        mapOf(Pair("visible", false))
    )
}
