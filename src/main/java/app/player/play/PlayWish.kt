/*
 * Inputs to the play feature: file availability changes, play requests and pause requests.
 */
package app.player.play

sealed class PlayWish {
	data class CanPlay(val canPlay: Boolean) : PlayWish()
	object PlayRequest : PlayWish()
	object PauseRequest : PlayWish()
}
