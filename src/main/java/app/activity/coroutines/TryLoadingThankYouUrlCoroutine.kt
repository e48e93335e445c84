/*
 * Runs as a coroutine body that marks the thank-you page as loading on the VAST controller and
 * then hands it an UNKNOWN event.
 */
package app.activity.coroutines

import analytics.ControllerEvent
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.CoroutineScope

public class TryLoadingThankYouUrlCoroutine(private val controller: HyprMXVastViewController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.apply {
            // Setting the flag before handleEvent means the flag is true while the event is
            // handled.
            isThankYouLoading = true
            handleEvent(event = ControllerEvent.UNKNOWN)
        }
    }
}
