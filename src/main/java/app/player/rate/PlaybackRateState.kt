package app.player.rate

/**
 * Rate stays 1F until the first SetPlaybackRate.
 */
data class PlaybackRateState(
	val playbackRate: Float = 1F
)
