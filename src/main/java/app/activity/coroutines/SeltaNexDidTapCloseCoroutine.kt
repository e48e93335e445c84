/*
 * Logs the tap and forwards a NATIVE_CLOSE_BUTTON event to A, without suspending or launching any
 * coroutine.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import com.hyprmx.android.sdk.utility.HyprMXLog

internal suspend fun didTapClose(controller: HyprMXSeltaNexViewController) {
    HyprMXLog.d("didTapClose")

    controller.A(ControllerEvent.NATIVE_CLOSE_BUTTON)
}
