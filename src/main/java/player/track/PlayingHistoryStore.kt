/*
 * Tracks listening time for the current track and keeps a set of track ids counted as played.
 * SetPlaying starts or resumes timing: it stamps the start time, clears the pause mark, and keeps
 * the time already played only when the id is unchanged. NoPlaying closes the running span by
 * adding the elapsed wall-clock time to playingTrackPlayedMs, and it records when the pause began.
 * Only an initial state and a reducer are passed to f, and PlayingHistoryReducer handles each
 * wish.
 */
package player.track

import com.facebook.login.t_2
import s.f.a.j.f

class PlayingHistoryStore :
	f<PlayingHistoryWish, PlayingHistoryState, Nothing>(
		initialState = PlayingHistoryState(),
		reducer = PlayingHistoryReducer()
	), PlayingHistoryFeature {

	class PlayingHistoryReducer : (PlayingHistoryState, PlayingHistoryWish) -> PlayingHistoryState {

		override fun invoke(state: PlayingHistoryState, wish: PlayingHistoryWish): PlayingHistoryState {
			return when (wish) {
				is PlayingHistoryWish.SetPlaying -> {
					val currentTime = System.currentTimeMillis()
					// Switching to another track resets the time played; the same id resumes it.
					val playingTrackPlayedMs = if (state.playingTrackId == wish.trackId)
						state.playingTrackPlayedMs else 0L
					// A track without a known duration counts as 30 s long
					val trackPlayedMap = if (!state.trackPlayedMap.contains(wish.trackId) &&
						t_2.c0(wish.trackDuration ?: 30_000L) < 30L
					) {
						// A track is counted as soon as it starts when t_2.c0 of its duration is
						// below 30; the contains check adds each id at most once.
						state.trackPlayedMap + wish.trackId
					} else {
						state.trackPlayedMap
					}
					state.copy(
						playingTrackId = wish.trackId,
						playingTrackStartedMs = currentTime,
						playingTrackPausedMs = 0L,
						playingTrackPlayedMs = playingTrackPlayedMs,
						trackPlayedMap = trackPlayedMap
					)
				}

				PlayingHistoryWish.NoPlaying -> {
					// A zero pause mark means timing is running. A repeated NoPlaying while
					// already paused returns the state unchanged, so elapsed time is not added
					// twice.
					if (state.playingTrackPausedMs == 0L) {
						val playingTrackStartedMs = state.playingTrackStartedMs
						val pausedTime = System.currentTimeMillis()
						// Example: started at 10_000 and paused at 25_000, with 5_000 already
						// played, gives 20_000.
						val playingTrackPlayedMs = state.playingTrackPlayedMs + pausedTime - playingTrackStartedMs
						// A longer track is counted once t_2.c0 of its total played time exceeds
						// 30.
						val trackPlayedMap =
							if (state.playingTrackId != null &&
								!state.trackPlayedMap.contains(state.playingTrackId) &&
								t_2.c0(playingTrackPlayedMs) > 30L
							) {
								state.trackPlayedMap + state.playingTrackId
							} else {
								state.trackPlayedMap
							}
						// The id and start time stay as they were; the next SetPlaying replaces
						// the start time.
						state.copy(
							playingTrackId = state.playingTrackId,
							playingTrackStartedMs = playingTrackStartedMs,
							playingTrackPausedMs = pausedTime,
							playingTrackPlayedMs = playingTrackPlayedMs,
							trackPlayedMap = trackPlayedMap
						)
					} else {
						state
					}
				}
			}
		}
	}
}
