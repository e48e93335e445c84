/*
 * Decides which events are tracked by name alone, ignoring params: a name passes if it is in
 * either allow-list, starts with one of two prefixes, or is one of two fixed names.
 */
package app.analytics.amplitude2

import app.core.analytics.AnalyticsEventFilter

class DefaultEventFilter : AnalyticsEventFilter {
    override fun shouldTrack(eventName: String, params: Map<String, String>): Boolean {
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
