/*
 * Turns the open-file and play-position streams into jog rotation Floats through combineLatest and
 * JogRotationCombiner. It emits only once both sources have emitted, then again whenever either
 * one emits. Each subscriber gets its own subscription to both sources.
 */
package app.deck.player

import app.deck.position.PositionFeature
import app.player.event.PlayerEventSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class JogRotationObservable(openFileFeature: PlayerEventSource, playPositionFeature: PositionFeature) : ObservableSource<Float> {

    private val source: Observable<Float> = Observable.combineLatest(
        openFileFeature,
        playPositionFeature,
        JogRotationCombiner.INSTANCE
    ) as Observable<Float>

    override fun subscribe(observer: Observer<in Float>) {
        source.subscribe(observer)
    }
}
