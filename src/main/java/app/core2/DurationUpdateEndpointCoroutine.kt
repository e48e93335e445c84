/*
 * Stores a valid URL as the event controller's viewings URL; any other string is reported as an
 * invalid endpoint.
 */
package app.core2

import app.ads3.isValidUrl
import analytics.DefaultEventController

internal suspend fun updateDurationEndpoint(controller: SdkController, url: String) {
    val eventController = controller.applicationModule.adCache as DefaultEventController
    if (url.isValidUrl()) {
        eventController.viewingsUrl = url
    } else {
        eventController.reportInvalidEndpoint(url)
    }
}
