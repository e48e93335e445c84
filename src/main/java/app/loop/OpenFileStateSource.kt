/*
 * Maps each open-file player event through MapToFloatValue and drops consecutive equal results.
 * The remaining results go to subscribers as LoopActions.
 */
package app.loop

import app.player.event.PlayerEventSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class OpenFileStateSource(openFileFeature: PlayerEventSource) : ObservableSource<LoopAction> {
    val news = Observable.wrap(openFileFeature)
                    .map(MapToFloatValue.INSTANCE)
                    .distinctUntilChanged()

    override fun subscribe(observer: Observer<in LoopAction>) {
        news.subscribe(observer)
    }
}
