/*
 * Starts the controller by passing it an UNKNOWN controller event.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

suspend fun HyprMXBaseViewController.initController() {
    handleControllerEvent(ControllerEvent.UNKNOWN)
}
