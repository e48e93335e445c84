/*
 * Returns a new, empty PlayingHistoryStore on every call, using neither the receiver nor the
 * source.
 */
package app.audio

import app.track.model2.MixerSource
import player.track.PlayingHistoryStore
import r.a.a.r0.y_2

class EmptyStateProvider : Function2<y_2, MixerSource, PlayingHistoryStore> {
    override fun invoke(receiver: y_2, player: MixerSource): PlayingHistoryStore = PlayingHistoryStore()
}
