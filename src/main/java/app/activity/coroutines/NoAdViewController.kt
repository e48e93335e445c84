/*
 * Forwards ad dismissal to the session controller from non-suspending code.
 */
package app.activity.coroutines

import ad.cache.UiComponents
import app.viewmodel.AdSessionController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class NoAdViewController(
    private val activityResultListener: AdSessionController,
    private val uiComponents: UiComponents,
    private val scope: CoroutineScope
) : CoroutineScope {
    /**
     * Returns immediately; setPresenting runs in a coroutine launched on the wrapped scope.
     */
    fun onAdDismissed(isDismissed: Boolean) {
        launch {
            activityResultListener.setPresenting(isDismissed)
        }
    }

    /**
     * Launched work lives and is cancelled with the given scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
