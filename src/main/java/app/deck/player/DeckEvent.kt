/*
 * Deck events that PlayerBridge.start receives; only Rotate carries data, a playback rate.
 */
package app.deck.player

sealed class DeckEvent {
    object ResetEvent: DeckEvent()
    object ClearEvent: DeckEvent()
    data class Rotate(val playbackRate: Float): DeckEvent()
}
