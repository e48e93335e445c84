/*
 * Sends a completion endpoint to the application module's event controller: a valid URL is stored
 * as the offer completion URL, and an invalid one is reported instead.
 */
package app.core2

import app.ads3.isValidUrl
import analytics.DefaultEventController
import analytics.EventController

/**
 * Report completion endpoint to [EventController].
 */
internal class CompletionEndpointTask(
    private val controller: SdkController,
    private val endpointUrl: String
) {

    suspend fun run() {
        // The cast holds only if the module's getAdCache returns a DefaultEventController.
        val cache = controller.applicationModule.getAdCache() as DefaultEventController
        if (endpointUrl.isValidUrl()) {
            cache.offerCompletionUrl = endpointUrl
        } else {
            cache.reportInvalidEndpoint(endpointUrl)
        }
    }
}
