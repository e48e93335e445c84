/*
 * Combines the play position stream with the loop state through ComputeLoopState, dropping
 * repeated loop states. It emits a LoopAction whenever either input changes, once both have
 * emitted. The chain is built once at construction, and each subscribe attaches to it.
 */
package app.loop

import app.deck.position.PositionFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class LoopPositionSource(
    val getPlayPositionFeature: PositionFeature,
    val loopFeature: LoopFeature) : ObservableSource<LoopAction>
{
    val news = Observable.combineLatest(getPlayPositionFeature, Observable.wrap(loopFeature).distinctUntilChanged(), ComputeLoopState.INSTANCE)

    override fun subscribe(observer: Observer<in LoopAction>) {
        news.subscribe(observer)
    }
}
