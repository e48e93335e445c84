package app.mobile.sdk.ad.publisher

/**
 * Sends an ad's events to its script: publishEventAndAwait suspends until the script has answered
 * and gives its answer; destroy releases the script's side of the ad.
 */
interface EventPublisher {

    suspend fun publishEventAndAwait(eventName: String, eventArgs: Map<String, Any?>?): Any?

    suspend fun destroy()
}
