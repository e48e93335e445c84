package app.analytics.amplitude2

import analyst.AnalyticsEventFilter

class DefaultEventFilter : AnalyticsEventFilter {
    /**
     * Returns true for names in either list, names with the account_ or onboarding_boarding_
     * prefix, and the two session names below.
     */
    override fun isIgnoredEvent(eventName: String, params: Map<String, String>): Boolean {
        return eventName in trackedEventNames ||
            eventName.startsWith("account_") ||
            eventName.startsWith("onboarding_boarding_") ||
            eventName in systemEventNames ||
            eventName in setOf(
                "start_session",
                "launch_first_time"
            )
    }
}
