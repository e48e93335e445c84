/*
 * Current playback rate. It starts at 1 until the first effect arrives.
 */
package app.player.rate

data class PlaybackRateState(
	@JvmField val playbackRate: Float = 1F
)
