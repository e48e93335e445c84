/*
 * Open is the only news to the view; it names the analytics screen and an optional mixer source.
 */
package app.splash.subscription

import app.premium.offer.AnalyticsScreen
import app.track.model2.MixerSource

sealed class ViewNews {
    data class Open(
        val source: AnalyticsScreen,
        val player: MixerSource?
    ) : ViewNews()
}
