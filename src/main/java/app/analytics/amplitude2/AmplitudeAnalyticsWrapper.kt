/*
 * Forwards every Analyst call unchanged to an AmplitudeTracker, and writes user properties
 * straight to an AmplitudeClient fetched lazily from AmplitudeClientProvider. Event logging and
 * user-property updates therefore reach Amplitude by two separate routes.
 */
package app.analytics.amplitude2

import amplitude.client.AmplitudeClientProvider
import com.amplitude.api.AmplitudeClient
import amplitude.client.PropertyUpdate
import app.dj.analytics.Analyst
import app.analytics.amplitude.AmplitudeTracker

class AmplitudeAnalyticsWrapper(
    val amplitudeAnalyst: AmplitudeTracker
) : Analyst {

    /**
     * Fetched once, on the first read by setUserProperty or by UserPropertiesTracker, which uses
     * this client directly; later reads return the same instance.
     */
    val amplitudeClient: AmplitudeClient by lazy {
        AmplitudeClientProvider.getInstance(null)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        amplitudeAnalyst.logEvent(event, params)
    }

    override fun logSimpleEvent(event: String) {
        amplitudeAnalyst.logSimpleEvent(event)
    }

    override fun logEventWithProperties(
        event: String,
        params: Map<String, String>,
        outOfSession: Boolean
    ) {
        amplitudeAnalyst.logEventWithProperties(event, params, outOfSession)
    }

    override fun logEventWithFlag(event: String, flag: Boolean) {
        amplitudeAnalyst.logEventWithFlag(event, flag)
    }

    override fun setTrackingEnabled(isEnabled: Boolean) {
        amplitudeAnalyst.setTrackingEnabled(isEnabled)
    }

    override fun setSessionTracking(isSession: Boolean) {
        amplitudeAnalyst.setSessionTracking(isSession)
    }

    fun setUserProperty(property: String, value: String) {
        val identify = PropertyUpdate()
        // The backslash makes this the literal text $set rather than a Kotlin string template.
        identify.add("\$set", property, value)
        amplitudeClient.identify(identify, true)
    }
}
