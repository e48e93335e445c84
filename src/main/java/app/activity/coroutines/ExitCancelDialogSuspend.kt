/*
 * Records CANCELLATION_DIALOG_OK as the close action, then closes the view controller.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

suspend fun HyprMXBaseViewController.exitCancelDialog() {
    adProgressTracking.updateAdClosedAction(ControllerEvent.CANCELLATION_DIALOG_OK)
    closeViewController()
}
