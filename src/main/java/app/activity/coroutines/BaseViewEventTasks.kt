package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The tasks that handleBaseViewEvent launches for an app-JS event, in the form it calls them:
 * each hands on to the suspend function or the compiled coroutine class that does the work.
 */
internal suspend fun presentDialogContinuation(url: String, controller: HyprMXBaseViewController) =
    runTask(PresentDialogContinuation(url, controller, null))

internal suspend fun adCompleteSuspend(controller: HyprMXBaseViewController) = controller.adDidComplete()

internal suspend fun baseOpenWindow(controller: HyprMXBaseViewController, url: String) = controller.openWindow(url)

internal suspend fun baseAbortSuspend(reason: String, controller: HyprMXBaseViewController) = controller.abort(reason)

internal suspend fun orientationCoroutine(forceOrientationChange: String, controller: HyprMXBaseViewController, allowOrientationChange: Boolean) =
    runTask(OrientationCoroutine(forceOrientationChange, controller, allowOrientationChange, null))

internal suspend fun basePayoutCompleteSuspend(controller: HyprMXBaseViewController) = controller.payoutComplete()

internal suspend fun pageReadyContinuation(controller: HyprMXBaseViewController) =
    runTask(PageReadyContinuation(controller, null))

internal suspend fun endOmSessionContinuation(controller: HyprMXBaseViewController) =
    runTask(EndOmSessionContinuation(controller, null))

/** Runs a compiled coroutine class (a suspend lambda of a scope) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
private suspend fun runTask(task: Any) {
    coroutineScope { (task as suspend CoroutineScope.() -> Any?).invoke(this) }
}
