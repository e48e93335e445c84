package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController

internal suspend fun webViewCrashHandler(controller: HyprMXBaseViewController) {
    controller.I = true
    controller.A(ControllerEvent.WEBVIEW_CRASHED)
}
