/*
 * Keeps only play news accepted by IsSpecificEvent and expands each through
 * UnresolvedEntriesMapper, built with the loop feature, into zero or more loop actions.
 */
package app.loop

import app.player.play.PlayFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class PlayLoopNewsSource( playFeature: PlayFeature,
                          loopFeature: LoopFeature) : ObservableSource<LoopAction> {

    val news = Observable.wrap(playFeature.news)
        .filter(IsSpecificEvent.INSTANCE)
        .flatMap(UnresolvedEntriesMapper(loopFeature))

    override fun subscribe(observer: Observer<in LoopAction>) {
        news.subscribe(observer)
    }
}
