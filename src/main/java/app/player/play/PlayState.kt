package app.player.play

/**
 * Both default to false, so play requests are ignored until CanPlay(true) arrives.
 */
data class PlayState(
	val canPlay: Boolean = false,
	val playing: Boolean = false
)
