/*
 * Logs why the ad closed, then closes the view controller.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.utility.HyprMXLog

suspend fun HyprMXBaseViewController.abort(reason: String?) {
    HyprMXLog.d("abort($reason)")

    // Only the reason "presentDialog" counts as a dialog OK; any other value, null included, is
    // reported as ABORT.
    if (reason == "presentDialog") {
        adProgressTracking.updateAdClosedAction(ControllerEvent.PRESENT_DIALOG_OK)
    } else {
        adProgressTracking.updateAdClosedAction(ControllerEvent.ABORT)
    }

    closeViewController()
}
