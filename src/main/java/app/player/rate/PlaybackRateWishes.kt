/*
 * Derives a playback rate from each bpm state through PlaybackRateRatio. It emits SetPlaybackRate
 * only when the rate differs from the previous one.
 */
package app.player.rate

import app.bpm.BpmFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

internal class PlaybackRateWishes(
	bpmFeature: BpmFeature
) : ObservableSource<PlaybackRateEffect> {

	private val wishes = Observable
		.wrap(bpmFeature)
		.map(PlaybackRateRatio.INSTANCE)
		.distinctUntilChanged()
		.map { PlaybackRateEffect.SetPlaybackRate(it) }

	override fun subscribe(observer: Observer<in PlaybackRateEffect>) {
		wishes.subscribe(observer)
	}
}
