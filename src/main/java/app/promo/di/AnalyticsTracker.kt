package app.promo.di

import app.analytics5.AnalyticsSender
import app.dj.analytics.Analyst

/**
 * The config manager's delayed analytics: events sent before the app's analyst is handed over and
 * initialize() has run are kept, and go out to the analyst in their order once it has.
 */
class AnalyticsTracker : AnalyticsSender {

    @JvmField
    var analyst: Analyst? = null

    private val pending = ArrayList<Pair<String, Map<String, String>>>()

    private var initialized = false

    /** Hands over the app's analyst and sends what waited for it. */
    fun setAnalyst(analyst: Analyst) {
        this.analyst = analyst
        initialize()
    }

    @Synchronized
    fun initialize() {
        val target = analyst ?: return
        initialized = true
        pending.forEach { (event, params) -> target.logEvent(event, params) }
        pending.clear()
    }

    @Synchronized
    override fun sendEvent(eventName: String, params: Map<String, String>) {
        val target = analyst
        if (initialized && target != null) {
            target.logEvent(eventName, params)
        } else {
            pending.add(eventName to params)
        }
    }
}
