/*
 * Fans each analytics call out to a fixed list of analysts, in list order, so callers hold one
 * Analyst while several sinks receive every event. Only the two logEvent overloads also write to
 * the device log, and only while logOnDebug is true. Every other call is forwarded without
 * logging. An empty providers list makes every call a no-op, apart from those log lines.
 */
package app.core.analytics

import android.util.Log
import app.dj.analytics.Analyst

/**
 * Hands every call on to each of its analysts in turn; with logOnDebug it also logs the events.
 */
class AnalystComposite(val providers: List<Analyst>) : Analyst {

    /**
     * Off by default. A caller sets it after construction to mirror logEvent calls, with their
     * params, into the device log before they are forwarded.
     */
    var logOnDebug: Boolean = false

    /**
     * The log line is written before forwarding. If one analyst throws, forEach stops, and the
     * analysts after it in the list do not receive the event.
     */
    override fun logEvent(event: String, params: Map<String, String>) {
        if (logOnDebug) Log.d("AnalystComposite", "$event $params")
        providers.forEach { it.logEvent(event, params) }
    }

    override fun logEvent(event: String) {
        if (logOnDebug) Log.d("AnalystComposite", event)
        providers.forEach { it.logEvent(event) }
    }

    /**
     * From here on, calls are never logged here, whatever logOnDebug says.
     */
    override fun logScreen(event: String) = providers.forEach { it.logScreen(event) }

    override fun logEventWithFlag(event: String, flag: Boolean) =
        providers.forEach { it.logEventWithFlag(event, flag) }

    override fun logEventOnce(event: String, flag: Boolean) = providers.forEach { it.logEventOnce(event, flag) }

    override fun logEventWithFlag(event: String, params: Map<String, String>, flag: Boolean) =
        providers.forEach { it.logEventWithFlag(event, params, flag) }

    override fun logEventWithProperties(event: String, params: Map<String, String>, flag: Boolean) =
        providers.forEach { it.logEventWithProperties(event, params, flag) }

    override fun logEventInternal(event: String, params: Map<String, String>, flag: Boolean) =
        providers.forEach { it.logEventInternal(event, params, flag) }

    override fun logTimedEvent(event: String, params: Map<String, String>, flag: Boolean) =
        providers.forEach { it.logTimedEvent(event, params, flag) }

    /**
     * The composite keeps no copy of these settings. Each analyst holds its own, and all of them
     * receive the same value in list order.
     */
    override fun setTrackingEnabled(enabled: Boolean) = providers.forEach { it.setTrackingEnabled(enabled) }

    override fun setSessionTracking(enabled: Boolean) = providers.forEach { it.setSessionTracking(enabled) }

    override fun setOptOut(optOut: Boolean) = providers.forEach { it.setOptOut(optOut) }

    override fun setPushEnabled(enabled: Boolean) = providers.forEach { it.setPushEnabled(enabled) }

    override fun setEventFlag(event: String, flag: Boolean) = providers.forEach { it.setEventFlag(event, flag) }

    override fun updatePrivacyConsentStatus(enabled: Boolean) =
        providers.forEach { it.updatePrivacyConsentStatus(enabled) }
}
