package app.core.analytics

/**
 * Lets every event through unless the user opted out.
 */
class OptOutFilter(private val optOut: Boolean) : AnalyticsEventFilter {

    override fun shouldTrack(eventName: String, params: Map<String, String>): Boolean = !optOut
}
