package app.analytics.delegate

import app.core.analytics.AnalyticsBase
import app.dj.analytics.Analyst

class AnalyticsDelegate() : AnalyticsBase() {

    /**
     * Must be assigned before any override runs, otherwise every call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyst: Analyst

    override fun setTrackingEnabled(enabled: Boolean) {
        analyst.setTrackingEnabled(enabled)
    }

    override fun setOptOut(optOut: Boolean) {
        analyst.setOptOut(optOut)
    }

    override fun logEvent(event: String) {
        analyst.logEvent(event)
    }

    /**
     * Routes the params variant onto the Analyst overload that takes a map.
     */
    override fun logEventWithParams(event: String, params: Map<String, String>) {
        analyst.logEvent(event, params)
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, flag: Boolean) {
        analyst.logTimedEvent(event, params, flag)
    }

    override fun setEventFlag(event: String, flag: Boolean) {
        analyst.setEventFlag(event, flag)
    }

}
