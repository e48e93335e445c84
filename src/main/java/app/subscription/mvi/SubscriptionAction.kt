/*
 * Defines the news SubscriptionPresenter's actor publishes, one case per SubscriptionIntent,
 * carrying the same payload: the source screen and player, or the purchase flag.
 */
package app.subscription.mvi

import app.track.model2.MixerSource
import app.premium.offer.AnalyticsScreen

sealed class SubscriptionAction {

    data class Open(
        val source: AnalyticsScreen,
        val player: MixerSource?
    ) : SubscriptionAction()

    data class OnClosed(
        val withPurchase: Boolean
    ) : SubscriptionAction()
}
