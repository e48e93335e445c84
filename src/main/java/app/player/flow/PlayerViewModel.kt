/*
 * One deck's player snapshot, read by both updaters; title is non-null here, unlike in
 * StateWithActivePlayer.
 */
package app.player.flow

import app.track.model2.MixerSource

data class PlayerViewModel(
    val deckPlayer: MixerSource,
    val playing: Boolean,
    val title: String,
    val shouldShowPlayer: Boolean
)
