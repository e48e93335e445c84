package app.core.analytics

import app.dj.analytics.Analyst

/**
 * Base of the analysts that hand their events on: the Analyst calls come down to the handle*
 * members, which a subclass overrides (or it overrides the Analyst calls themselves).
 */
abstract class AnalyticsBase : Analyst {

    /**
     * Called once the analyst that this one hands on to is in place; a subclass that waits for
     * it begins here.
     */
    open fun start() {
    }

    override fun logEvent(event: String, params: Map<String, String>) = handleEvent(event, params)

    override fun logEvent(event: String) = handleEventName(event)

    override fun logEventName(event: String) = handleEventName(event)

    override fun logEventName(event: String, flag: Boolean) = handleEventName(event, flag)

    override fun logEventInternal(event: String, params: Map<String, String>, flag: Boolean) =
        handleEventInternal(event, params, flag)

    open fun handleEvent(event: String, params: Map<String, String>) = logEventWithParams(event, params)

    open fun handleEventName(event: String) = handleEvent(event, emptyMap())

    open fun handleEventName(event: String, flag: Boolean) = handleEventName(event)

    open fun handleEventInternal(event: String, params: Map<String, String>, flag: Boolean) =
        handleEvent(event, params)
}
