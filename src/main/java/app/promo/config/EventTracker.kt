package app.promo.config

import app.analytics4.AnalyticsEvent
import app.config.helper.PromoManager
import x.a.d

class EventTracker(
    val consumeEventsLatch: d,
    val configHelper: PromoManager
) {

    /**
     * Each call wraps the name and params in one AnalyticsEvent for logEvent.
     */
    fun trackEvent(event: String, params: Map<String, String>) {
        configHelper.logEvent(AnalyticsEvent(name = event, params = params))
    }
}
