package app.mobile.sdk

import app.mobile.sdk.ad.publisher.EventPublisher

/** Sends an event with no arguments to the ad's script and waits for its answer. */
suspend fun EventPublisher.emitEvent(eventName: String): Any? = publishEventAndAwait(eventName, null)
