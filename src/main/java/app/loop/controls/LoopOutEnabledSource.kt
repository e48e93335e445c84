/*
 * Combines loop state with play position into the Boolean stream that enables the Out button.
 * combineLatest emits nothing until both features have emitted, then recomputes on every update
 * from either one.
 */
package app.loop.controls

import app.deck.position.PositionFeature
import app.loop.LoopFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class LoopOutEnabledSource(
    private val loopFeature: LoopFeature,
    private val getPlayPositionFeature: PositionFeature
) : ObservableSource<Boolean> {
    private val canOutSource: Observable<Boolean> =
        Observable.combineLatest(loopFeature, getPlayPositionFeature, ManualSeekAllowedFunction.INSTANCE) as Observable<Boolean>

    override fun subscribe(observer: Observer<in Boolean>) {
        canOutSource.subscribe(observer)
    }
}
