package app.dj.analytics

/**
 * An analytics sink: events go out by name, with string parameters. Each sink implements
 * logEvent(event, params) and its switches; the other forms that callers use come down to it.
 */
interface Analyst {

    fun logEvent(event: String, params: Map<String, String>)

    fun logEvent(event: String) = logEvent(event, emptyMap())

    fun logSimpleEvent(event: String) = logEvent(event)

    fun logEventWithoutParams(event: String) = logEvent(event)

    fun logEventName(event: String) = logEvent(event)

    fun logScreen(event: String) = logEvent(event)

    fun logEventWithParams(event: String, params: Map<String, String>) = logEvent(event, params)

    fun trackEvent(event: String, params: Map<String, String>) = logEvent(event, params)

    fun track(event: String, params: Map<String, String>) = logEvent(event, params)

    fun send(event: String, params: Map<String, String>) = logEvent(event, params)

    /**
     * The flag marks an event that must be sent; a sink that makes no such difference sends it.
     */
    fun logEventWithFlag(event: String, flag: Boolean) = logEvent(event)

    fun logEventName(event: String, flag: Boolean) = logEvent(event)

    fun logEventOnce(event: String, flag: Boolean) = logEvent(event)

    fun logEventWithFlag(event: String, params: Map<String, String>, flag: Boolean) = logEvent(event, params)

    fun logEventWithProperties(event: String, params: Map<String, String>, flag: Boolean) = logEvent(event, params)

    fun logEventInternal(event: String, params: Map<String, String>, flag: Boolean) = logEvent(event, params)

    fun logTimedEvent(event: String, params: Map<String, String>, flag: Boolean) = logEvent(event, params)

    fun setTrackingEnabled(enabled: Boolean)

    /**
     * The switches below belong to some sinks only; the others have nothing to switch.
     */
    fun setSessionTracking(enabled: Boolean) {
    }

    fun setOptOut(optOut: Boolean) {
    }

    fun setPushEnabled(enabled: Boolean) {
    }

    fun setEventFlag(event: String, flag: Boolean) {
    }

    fun updatePrivacyConsentStatus(enabled: Boolean) {
    }
}
