/*
 * Play state: whether a file can be played and whether playback is active. Both start false.
 */
package app.player.play

data class PlayState(
	@JvmField val canPlay: Boolean = false,
	@JvmField val playing: Boolean = false
)
