/*
 * Playing-history state: the current track id, timing marks in milliseconds, and the ids counted
 * as played.
 */
package player.track

data class PlayingHistoryState(
	val playingTrackId: String? = null,
	val playingTrackStartedMs: Long = 0L,
	val playingTrackPausedMs: Long = 0L,
	val playingTrackPlayedMs: Long = 0L,
	val trackPlayedMap: Set<String> = emptySet()
)
