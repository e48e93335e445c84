/*
 * Sealed playback effect; its only case, Play, carries an integer player id.
 */
package app.player.playback2

sealed class PlaybackEffect {
    data class Play(val playerId: Int) : PlaybackEffect()
}
