package app.promo.config

import app.analytics4.AnalyticsEvent
import app.config.helper.PromoManager
import x.a.d

class EventTracker(
    val consumeEventsLatch: d,
    val configHelper: PromoManager
) {

    /**
     * Each call wraps the name and params in one AnalyticsEvent for the promo manager.
     */
    fun trackEvent(event: String, params: Map<String, String>) {
        configHelper.saveConfig(AnalyticsEvent(event, params, null))
    }

    /** Opens the latch, so the promo events held back until now are handled. */
    fun allowSendEvents() = consumeEventsLatch.onComplete()
}
