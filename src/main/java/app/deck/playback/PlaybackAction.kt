/*
 * Carries the playing flag that starts or stops peak polling.
 */
package app.deck.playback

sealed class PlaybackAction {

    data class SetPlaying(val playing: Boolean) : PlaybackAction()

}
