/*
 * Adapts the Analyst interface onto an EventTracker by sending every logging call to
 * promoEventRepository.trackEvent. Calls that carry no properties pass an empty map, and calls
 * with a map pass it on as given.
 */
package app.analytics6

import app.dj.analytics.Analyst
import app.promo.config.EventTracker

/**
 * Every event goes out through trackEvent; plain names with no properties.
 */
class PromoEventTracker(val promoEventRepository: EventTracker) : Analyst {

	override fun setTrackingEnabled(enabled: Boolean) {

	}

	/**
	 * Makes the same trackEvent call as the one-argument logEvent below, empty map included.
	 */
	override fun logEventWithFlag(eventName: String, requiredEvent: Boolean) {
		promoEventRepository.trackEvent(eventName, emptyMap())
	}

	override fun logEvent(eventName: String) {
		promoEventRepository.trackEvent(eventName, emptyMap())
	}

	override fun setSessionTracking(enableSessons: Boolean) {
	}

	/**
	 * The caller's map goes through unchanged; passing an empty map gives the same call as
	 * logEvent(eventName).
	 */
	override fun logEvent(eventName: String, eventProperties: Map<String, String>) {
		promoEventRepository.trackEvent(eventName, eventProperties)
	}

	override fun logEventWithProperties(
		eventName: String,
		eventProperties: Map<String, String>,
		requiredEvent: Boolean,
	) {
		promoEventRepository.trackEvent(eventName, eventProperties)
	}
}
