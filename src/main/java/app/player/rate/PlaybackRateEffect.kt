/*
 * Single effect that carries a new playback rate for the rate reducer.
 */
package app.player.rate

sealed class PlaybackRateEffect {
	data class SetPlaybackRate(val playbackRate: Float) : PlaybackRateEffect()
}
