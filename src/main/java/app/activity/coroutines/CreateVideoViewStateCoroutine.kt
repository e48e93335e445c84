/*
 * Runs as a coroutine body that flags the VAST controller's thank-you page as loading, then passes
 * the controller an UNKNOWN event.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.CoroutineScope

public class CreateVideoViewStateCoroutine(private val controller: HyprMXVastViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.apply {
            // The flag is set first, so it is already true while handleEvent runs.
            isThankYouLoading = true
            handleEvent(event = ControllerEvent.UNKNOWN)
        }
    }
}
