/*
 * Both decks' titles and playing flags, plus which controller is currently active.
 */
package app.player.flow

import app.track.model2.MixerSource

data class StateWithActivePlayer(
    @JvmField val titleA: String?,
    @JvmField val titleB: String?,
    @JvmField val playingA: Boolean,
    @JvmField val playingB: Boolean,
    @JvmField val activePlayer: MixerSource.ControllerSource
) {
    /**
     * Defaults to activePlayer: with ControllerB active and playingB true, isPlayingFor() returns
     * true even when playingA is false.
     */
    fun isPlayingFor(player: MixerSource.ControllerSource = activePlayer) = when (player) {
        MixerSource.ControllerSource.ControllerA -> playingA
        MixerSource.ControllerSource.ControllerB -> playingB
    }
}
