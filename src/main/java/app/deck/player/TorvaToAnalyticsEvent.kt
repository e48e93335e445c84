package app.deck.player

/**
 * A press on the beat jump minus or plus button, for analytics.
 */
sealed class TorvaToAnalyticsEvent {
    object Minus : TorvaToAnalyticsEvent()
    object Plus : TorvaToAnalyticsEvent()
}
