/*
 * Turns player events into CanPlay wishes: true while the event carries file info, false
 * otherwise. A wish is emitted only when that value changes.
 */
package app.player.play

import app.player.event.PlayerEventSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

internal class OpenFilePlayWishes(
	openFileFeature: PlayerEventSource
) : ObservableSource<PlayWish> {
	private val wishes = Observable
		.wrap(openFileFeature)
		.map { it.fileInfo != null }
		.distinctUntilChanged()
		.map { PlayWish.CanPlay(it) }

	override fun subscribe(observer: Observer<in PlayWish>) {
		wishes.subscribe(observer)
	}
}
