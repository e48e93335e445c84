package app.activity.coroutines

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs a tap on the custom close view: the ad closes as by its native close button.
 */
class ViewControllerClickContinuation(
    private val controller: HyprMXBaseViewController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        customCloseTask(controller)
    }
}
