/*
 * News published by the play feature; NoNews marks the end of playback.
 */
package app.player.play

sealed class PlayNews {
	object NoNews : PlayNews()
}
