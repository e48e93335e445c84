/*
 * Sends the offer completion request for the current viewing session with a 20-second limit, and
 * turns a timeout into a 444 CompletionError. The result is then passed to skipThankYouCompletion
 * on the main dispatcher. If M is null, nothing is sent.
 */
package app.activity.coroutines

import ad.cache.ViewingSession
import analytics.CompletionResponse
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun skipThankYouPage(controller: HyprMXSeltaNexViewController) {
    val viewingId = controller.M ?: return
    val completion = withTimeoutOrNull(20_000) {
        SkipThankYouRequest(controller, viewingId).request()
    } ?: CompletionResponse.CompletionError(444, "Timeout retrieving completion")
    withContext(Dispatchers.Main) {
        skipThankYouCompletion(completion, controller)
    }
}

private class SkipThankYouRequest(
	private val controller: HyprMXSeltaNexViewController,
	private val session: ViewingSession
) {
	suspend fun request(): CompletionResponse {
		return controller.Q.sendOfferCompletionRequest(
			controller.O,
			session.rewardToken,
			session.token,
			session.viewingId
		)
    }
}
