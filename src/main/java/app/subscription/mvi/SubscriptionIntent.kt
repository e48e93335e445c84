package app.subscription.mvi

import app.track.model2.MixerSource
import app.premium.offer.AnalyticsScreen

/**
 * Each case maps one-to-one onto SubscriptionAction. A new case needs branches in both
 * SubscriptionReducer and SubscriptionActor.
 */
sealed class SubscriptionIntent {

    /**
     * Открыть пейвол.
     *
     * @property[source] Экран, с которого открыли пейвол.
     * @property[player] Плеер на котором играла мелодия перед появлением пейвола.
     */
    data class Open(
        val source: AnalyticsScreen,
        val player: MixerSource?
    ) : SubscriptionIntent()

    /**
     * Обработка закрытия пейвола.
     *
     * @property[withPurchase] true - если пейвол закрыт после совершения покупки; иначе - false.
     */

    data class OnClosed(
        val withPurchase: Boolean
    ) : SubscriptionIntent()
}
