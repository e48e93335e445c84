package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after a button of the controller's cancel dialog was clicked: the ad exits with
 * CANCELLATION_DIALOG_OK as its close reason.
 */
class DialogButtonContinuation(
    private val controller: HyprMXBaseViewController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.exitCancelDialog()
    }
}
