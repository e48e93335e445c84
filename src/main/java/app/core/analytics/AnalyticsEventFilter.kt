package app.core.analytics

/**
 * Tells an analytics sink whether an event goes out.
 */
interface AnalyticsEventFilter {

    fun shouldTrack(eventName: String, params: Map<String, String>): Boolean
}
