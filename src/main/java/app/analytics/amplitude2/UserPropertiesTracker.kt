/*
 * Pushes Amplitude user properties from several callbacks: the visibility flag, boarding platform,
 * chosen level, A/B segment names and counter resets. Single string values go through
 * AmplitudeAnalyticsWrapper.setUserProperty, while reset and onNamesChanged build their own
 * PropertyUpdate and call the wrapper's amplitudeClient directly.
 */
package app.analytics.amplitude2

import amplitude.client.PropertyUpdate
import app.metrics.counters.CounterSource
import app.metrics.counters.Resettable
import app.analytics.listener.SelectionListener
import app.metrics.listeners.VisibilityListener
import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository
import s.a.h.login.repository.WebAmplitudeUserPropertyRepository
import app.promo.model.PlayerLevel
import org.json.JSONArray

class UserPropertiesTracker(
    val amplitudeAnalyticsWrapper: AmplitudeAnalyticsWrapper,
    val currentDateResolver: CounterSource
) : VisibilityListener, WebAmplitudeUserPropertyRepository, SelectionListener,
    SetDjLevelAmplitudeRepository, Resettable {

    override fun reset() {
        // The keys day, week and month carry the session, launch and purchase counts from
        // CounterSource, respectively, each as a decimal string.
        val properties = mapOf(
            "day" to currentDateResolver.getSessionCount().toString(),
            "week" to currentDateResolver.getLaunchCount().toString(),
            "month" to currentDateResolver.getPurchaseCount().toString()
        )
        // All three properties go into one PropertyUpdate, so they reach the client in a single
        // identify call.
        val identify = PropertyUpdate()
        for (entry in properties) {
            identify.add("\$set", entry.key, entry.value)
        }
        amplitudeAnalyticsWrapper.amplitudeClient.identify(identify, true)
    }

    override fun onVisibilityChanged(isConnected: Boolean) {
        amplitudeAnalyticsWrapper.setUserProperty("internet", isConnected.toString())
    }

    override fun sendUserPlatformProperty(isWebBoarding: Boolean) {
        amplitudeAnalyticsWrapper.setUserProperty("User Platform", if (isWebBoarding) "web" else "mobile")
    }

    override fun sendUserDjLevelProperty(level: PlayerLevel) {
        amplitudeAnalyticsWrapper.setUserProperty("level", level.name.lowercase())
    }

    override fun onNamesChanged(segments: List<String>) {
        // The segments are sent as one JSON array under ab_test, in list order; an empty list
        // sends an empty array.
        val variants = JSONArray()
        segments.forEach {  variants.put(it) }
        val variantsUpdate = PropertyUpdate()
        variantsUpdate.add("\$set", "ab_test", variants)
        amplitudeAnalyticsWrapper.amplitudeClient.identify(variantsUpdate, true)
    }
}
