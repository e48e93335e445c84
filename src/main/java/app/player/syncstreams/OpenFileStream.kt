/*
 * Wraps the player event source and extracts a value through HasPositionFilter. It drops
 * consecutive repeats, then maps each change through StopMapper bound to this player into a
 * DjPlayerAction.
 */
package app.player.syncstreams

import app.track.model2.MixerSource
import app.player.event.PlayerEventSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class OpenFileStream(
    player: MixerSource,
    openFileFeature: PlayerEventSource
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.wrap(openFileFeature)
        .map(HasPositionFilter.INSTANCE)
        .distinctUntilChanged()
        .map(StopMapper(player))

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
