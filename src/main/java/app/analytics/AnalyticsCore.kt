package app.analytics

import app.dj.analytics.Analyst

/**
 * Base of the analysts that send to an SDK. The Analyst calls come down to the SDK-side members
 * (logEvent with a flag, trackEvent, sendEvent...), which a subclass overrides; tracking, debug
 * output and the personalised-ads consent each go to the subclass's own switch.
 */
abstract class AnalyticsCore : Analyst {

    override fun logEvent(event: String, params: Map<String, String>) = trackEvent(event, params)

    override fun logEvent(event: String) = trackEventName(event)

    override fun logEventWithFlag(event: String, flag: Boolean) = logEvent(event, flag)

    override fun logEventWithFlag(event: String, params: Map<String, String>, flag: Boolean) =
        logEvent(event, params, flag)

    open fun logEvent(event: String, params: Map<String, String>, flag: Boolean) = sendEvent(event, params, flag)

    open fun logEvent(event: String, flag: Boolean) = trackEventSimple(event, flag)

    open fun trackEventName(event: String) = logEvent(event, emptyMap())

    open fun sendEvent(event: String, params: Map<String, String>, immediate: Boolean) = logEvent(event, params)

    open fun trackEventSimple(event: String, immediate: Boolean) = logEvent(event)

    override fun setTrackingEnabled(enabled: Boolean) {
        configureTracking(enabled)
        setEnabled(enabled)
        setAnonymized(enabled)
    }

    open fun configureTracking(enabled: Boolean) {
    }

    open fun setEnabled(enable: Boolean) {
    }

    open fun setAnonymized(anonymized: Boolean) {
    }

    open fun setDebugLogging(enabled: Boolean) = setDebugMode(enabled)

    open fun setDebugMode(debugMode: Boolean) {
    }

    override fun updatePrivacyConsentStatus(enabled: Boolean) = setPersonalizedAdsAllowed(enabled)

    open fun setPersonalizedAdsAllowed(allow: Boolean) {
    }
}
