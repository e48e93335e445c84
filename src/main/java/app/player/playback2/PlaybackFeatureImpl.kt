/*
 * Implements PlaybackFeature on f with a Unit state and a reducer that forwards each Play effect
 * to DeckController.
 */
package app.player.playback2

import app.audio2.DeckController
import s.f.a.j.f

internal class PlaybackFeatureImpl(
    audio: DeckController
) : f<PlaybackEffect, Unit, Nothing>(
    Unit,
    PlaybackReducer(audio)
), PlaybackFeature {

    private class PlaybackReducer(
        private val audio: DeckController
    ) : (Unit, PlaybackEffect) -> Unit {
        override fun invoke(state: Unit, effect: PlaybackEffect) {
            when (effect) {
                is PlaybackEffect.Play -> {
                    // This is only a side effect; the reducer returns Unit, so the state never
                    // changes.
                    audio.setSeekBeats(effect.playerId)
                }
            }
        }
    }
}
