package app.mobile.sdk.ad.publisher

import app.viewmodel.ViewModel

/**
 * Sends an ad's events to its script: publishEventAndAwait suspends until the script has answered
 * and gives its answer; destroy releases the script's side of the ad. It is the ad's view model
 * under the name that the banner's classes use.
 */
interface EventPublisher : ViewModel {

    suspend fun destroy() = destroyViewModel()
}
