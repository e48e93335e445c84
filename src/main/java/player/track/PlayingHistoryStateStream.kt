/*
 * Turns play and file-open events into playing-history wishes. The wrapped playFeature,
 * PlayStateCombiner and openFileFeature are passed to d1, and each result is mapped through
 * PlayingTrackMapper. Consecutive equal wishes are dropped, so the store does not see the same
 * wish twice in a row.
 */
package player.track

import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import x.a.e0.e.e.d1
import x.a.q
import x.a.t_2
import x.a.u_2

class PlayingHistoryStateStream : io.reactivex.ObservableSource<PlayingHistoryWish> {

	private val states: q<PlayingHistoryWish>

	constructor(playFeature: PlayFeature, openFileFeature: PlayerEventSource) {
		states = d1(q.wrap(playFeature), PlayStateCombiner.INSTANCE, openFileFeature)
			.map(PlayingTrackMapper.INSTANCE)
			.distinctUntilChanged()
	}

	override fun subscribe(observer: u_2<in PlayingHistoryWish>) {
		states.subscribe(observer)
	}
}
