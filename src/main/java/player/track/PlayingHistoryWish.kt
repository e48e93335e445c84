/*
 * Wishes the history store reduces: a track starting or resuming, or nothing playing.
 */
package player.track

sealed class PlayingHistoryWish {

	object NoPlaying : PlayingHistoryWish()
	data class SetPlaying(val trackId: String, val trackDuration: Long?) : PlayingHistoryWish()
}
