/*
 * Wraps one suspending controller call as a coroutine body that a caller can run in any scope.
 */
package app.activity.coroutines

import app.ads3.fetchJsonWithDefaults
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import kotlinx.coroutines.CoroutineScope

public class BaseViewControllerEventCoroutine(private val controller: HyprMXBaseViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passes a fixed value as the url argument, and the result is not kept.
        controller.fetchJsonWithDefaults(url = "clearBrowserRequest")
    }
}
