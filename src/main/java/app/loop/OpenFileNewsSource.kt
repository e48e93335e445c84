/*
 * Turns open-file player events into loop actions. Each event is mapped by HasDataFilter and
 * repeats are dropped, so only changes reach BoolToFlagAction.
 */
package app.loop

import app.player.event.PlayerEventSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class OpenFileNewsSource(openFileFeature: PlayerEventSource) : ObservableSource<LoopAction> {
    val news = Observable.wrap(openFileFeature)
                    .map(HasDataFilter.INSTANCE)
                    .distinctUntilChanged()
                    .map(BoolToFlagAction.INSTANCE)

    override fun subscribe(observer: Observer<in LoopAction>) {
        news.subscribe(observer)
    }
}
