/*
 * Combines the play button stream with whether any cue is playing into a single flag through
 * PlayingOrFlagCombiner. Each change of that flag becomes a PlayRequest or a PauseRequest for the
 * play feature.
 */
package app.player.play

import app.dj.cue.CueStore
import playbutton.PlayButtonFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

internal class CombinedPlayWishes(
	playButtonFeature: PlayButtonFeature,
	cuesFeatures: Iterable<CueStore>
) : ObservableSource<PlayWish> {

	/**
	 * The inner combineLatest emits only after every cue store has emitted once.
	 * distinctUntilChanged drops repeated flags, so a request is sent only when the flag flips.
	 */
	private val wishes = Observable
		.combineLatest(
			playButtonFeature,
			Observable.combineLatest(
				cuesFeatures,
				AnyCuePlaying
			),
			PlayingOrFlagCombiner.INSTANCE
		)
		.distinctUntilChanged()
		.map {
			if (it) PlayWish.PlayRequest
			else PlayWish.PauseRequest
		}

	override fun subscribe(observer: Observer<in PlayWish>) {
		wishes.subscribe(observer)
	}
}
