/*
 * Turns one deck's loop feature state into DjPlayerAction values for that deck. A value goes on
 * only when the value extracted from the state differs from the previous one. Each subscriber
 * subscribes to the loop feature through the same chain.
 */
package app.player.syncstreams

import app.loop.LoopFeature
import app.track.model2.MixerSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class LoopActionSource(
    player: MixerSource,
    loopFeature: LoopFeature
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.wrap(loopFeature)
        .map(DataExtractor.INSTANCE)
        .distinctUntilChanged()
        .map(PlayPauseMapper(player))

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
