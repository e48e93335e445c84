package app.analytics.delegate

import app.core.analytics.AnalyticsBase
import app.dj.analytics.Analyst

class AnalyticsDelegate() : AnalyticsBase() {

    /**
     * Must be assigned before any override runs, otherwise every call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyst: Analyst

    /** Calls made before the analyst was assigned (the delayed manager's); start() hands them on in order. */
    private val pending = mutableListOf<Analyst.() -> Unit>()

    /** Runs call on the analyst, or keeps it for start() while the analyst is not assigned yet. */
    private fun send(call: Analyst.() -> Unit) {
        synchronized(pending) {
            if (!::analyst.isInitialized) {
                pending += call
                return
            }
        }
        analyst.call()
    }

    override fun start() {
        val calls = synchronized(pending) { pending.toList().also { pending.clear() } }
        calls.forEach { analyst.it() }
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        send { setTrackingEnabled(enabled) }
    }

    override fun setOptOut(optOut: Boolean) {
        send { setOptOut(optOut) }
    }

    override fun logEvent(event: String) {
        send { logEvent(event) }
    }

    /**
     * Routes the params variant onto the Analyst overload that takes a map.
     */
    override fun logEventWithParams(event: String, params: Map<String, String>) {
        send { logEvent(event, params) }
    }

    override fun logTimedEvent(event: String, params: Map<String, String>, flag: Boolean) {
        send { logTimedEvent(event, params, flag) }
    }

    override fun setEventFlag(event: String, flag: Boolean) {
        send { setEventFlag(event, flag) }
    }

}
