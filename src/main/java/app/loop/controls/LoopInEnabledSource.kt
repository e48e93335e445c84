/*
 * Turns the loop feature's states into a Boolean stream that drives the In button's enabled state.
 * Every subscriber is forwarded to one mapped stream built when the source is created.
 */
package app.loop.controls

import app.loop.LoopFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class LoopInEnabledSource(
    private val loopFeature: LoopFeature
) : ObservableSource<Boolean> {
    private val canInSource: Observable<Boolean> =
        Observable.wrap(loopFeature).map(IsReadyPredicate.INSTANCE) as Observable<Boolean>

    override fun subscribe(observer: Observer<in Boolean>) {
        canInSource.subscribe(observer)
    }
}
